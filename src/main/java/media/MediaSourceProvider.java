/*
 * Turns a holder's clipping builder into a configuration once, at construction; later builder
 * edits are not seen.
 */
package media;

/** media3 MediaItem.ClippingProperties, built from its builder. */
public final class MediaSourceProvider {
    public final androidx.media3.common.MediaItem.ClippingConfiguration real;

    public MediaSourceProvider(DataSpecHolder holder) {
        real = holder.builder.build();
    }
}
