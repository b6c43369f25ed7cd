/*
 * Links a retriever to the period callback that reports back to it. state is a mutable int that
 * starts at zero.
 */
package metadata;

import retriever.MediaSourceCreator;

/** The retriever a period callback reports to (media3 MetadataRetriever's MediaPeriodCallback). */
public final class PreparedCallback {
    public final MediaSourceCreator retriever;
    public int state;

    public PreparedCallback(MediaSourceCreator retriever) {
        this.retriever = retriever;
    }
}
