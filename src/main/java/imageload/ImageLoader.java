/*
 * Single-call interface that takes an image request to load.
 */
package imageload;

/** coil ImageLoader as SongArtworkFragment names it. */
public interface ImageLoader {
    void enqueue(imagerequest.ImageRequest request);
}
