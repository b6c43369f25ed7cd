/*
 * Collects image-loader settings in public fields: a fresh component registry, the shared default
 * options, and three providers that stay null until set. The constructor prefers the application
 * context and falls back to the given one when it is null.
 */
package loader;

import android.content.Context;

import images.ComponentRegistry;
import request.ImageOptions;

/** coil ImageLoader.Builder: AppUtil sets these fields and then builds the loader itself. */
public final class ImageLoaderBuilder extends app.context.ContextHolder {
    public ComponentRegistry registry = new ComponentRegistry();
    public ImageOptions options = ImageOptions.DEFAULT;
    public Object memoryProvider;
    public Object diskProvider;
    public Object eventListener;

    public ImageLoaderBuilder(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
