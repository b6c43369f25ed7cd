package wh;

/** kotlinx.coroutines.CompletableDeferred; M completes it with a value or a CompletedExceptionally. */
public interface f1_2 extends kotlinx.coroutines.CompletableDeferred {
    default boolean M(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return completeExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return complete(state);
    }
}
