/*
 * Subclass of CallbackListener that adds no behaviour, only a distinct type.
 */
package futures;

import java.util.concurrent.Future;

/** CallbackListener for the retriever's future. */
public class SourceCallback extends CallbackListener {
    public SourceCallback(Future<?> future, ResultCallback callback, int kind) {
        super(future, callback, kind);
    }
}
