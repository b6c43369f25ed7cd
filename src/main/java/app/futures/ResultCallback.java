package app.futures;

/** Told a future's outcome (Guava FutureCallback). */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
