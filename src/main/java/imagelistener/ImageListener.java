/*
 * Abstract load target that subclasses implement to react to a load's start, failure and success;
 * each call receives an image state that may be null.
 */
package imagelistener;

import imageload.ImageState;

/** coil Target: told on the main thread when a load starts, fails or succeeds (null when there is no image). */
public abstract class ImageListener {
    public abstract void onStart(ImageState placeholder);

    public abstract void onError(ImageState error);

    public abstract void onSuccess(ImageState result);
}
