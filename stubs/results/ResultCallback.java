package results;

/** Stand-in for a result callback implemented by MultiCallbackAdapter. */
public interface ResultCallback {
    void onActivityResult(Object data);
}
