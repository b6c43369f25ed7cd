package results;

/** Stand-in for a result callback (renamed) implemented by MultiCallbackAdapter. */
public interface ResultCallback {
    void onActivityResult(Object data);
}
