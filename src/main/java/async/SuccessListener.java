package async;

/** Told the result of a task that succeeded; the implementer's own methods carry it. */
public interface SuccessListener {
}
