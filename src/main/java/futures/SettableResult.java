/*
 * Makes AbstractFuture's protected set public, so outside code can complete the future with a
 * value.
 */
package futures;

/** A future completed by set or setException (Guava SettableFuture). */
public class SettableResult extends AbstractResult {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }
}
