/*
 * Value object holding the context, the data to load and the listener, all final;
 * ImageRequestBuilder.build creates instances, and they can also be constructed directly.
 */
package imagerequest;

import android.content.Context;

import imagelistener.ImageListener;

/** coil ImageRequest: what to load (a URL) and the target told of the result. */
public class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageListener listener;

    public ImageRequest(Context context, Object data, ImageListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }
}
