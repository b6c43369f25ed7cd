/*
 * Settable future that stores a Wrapper2's inner value instead of the wrapper; any other result is
 * stored unchanged.
 */
package futures;

import metadata.Wrapper2;

/** The retriever's future track groups; a Wrapper2 result is unwrapped. */
public class MediaSourceHandle extends SettableResult {
    @Override
    public boolean set(Object result) {
        return super.set(result instanceof Wrapper2 ? ((Wrapper2) result).value : result);
    }
}
