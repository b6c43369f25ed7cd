/*
 * Receives a loaded bitmap along with an int naming its source.
 */
package app.images;

/** An image request that takes the loaded bitmap and where it came from. */
public interface ImageRequest {
    void deliver(android.graphics.Bitmap bitmap, int source);
}
