package work;

/** Type named by the first-commit files; no member of it is called there. */
public interface RunToken {
}
