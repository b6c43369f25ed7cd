/*
 * Mutable builder: callers assign data and listener directly, and build copies the context and the
 * current fields into a new ImageRequest, so the builder can be reused.
 */
package imagebuilder;

import android.content.Context;

import imagelistener.ImageListener;
import imagerequest.ImageRequest;

/** coil ImageRequest.Builder: set data and listener, then build. */
public final class ImageRequestBuilder {
    private final Context context;
    public Object data;
    public ImageListener listener;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        return new ImageRequest(context, data, listener);
    }
}
