package ba;

import imageload.ImageState;

/** coil Target as StationLogoFragment names it: the callbacks take n9.j. */
public abstract class a_2 extends imagelistener.ImageListener {
    public abstract void onStart(n9.j placeholder);

    public abstract void onError(n9.j error);

    public abstract void onSuccess(n9.j result);

    @Override public final void onStart(ImageState placeholder) { onStart((n9.j) placeholder); }

    @Override public final void onError(ImageState error) { onError((n9.j) error); }

    @Override public final void onSuccess(ImageState result) { onSuccess((n9.j) result); }
}
