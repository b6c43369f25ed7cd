package com.google.android.gms.common.images;

import android.net.Uri;

/** Stand-in for play-services-base WebImage: an image URL with its size. */
public final class WebImage {
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        // Negative sizes are kept; the library's constructor rejects them.
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() {
        return url;
    }
}
