package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

/** Stand-in for play-services-cast MediaMetadata: typed fields (in A) and images (in z) of a media item. */
public final class MediaMetadata {
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_ARTIST = "com.google.android.gms.cast.metadata.ARTIST";
    public final int mediaType;
    /** the field values */
    public final Bundle A = new Bundle();
    /** the images */
    public final ArrayList<WebImage> z = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Checks a key before a string value is stored under it. */
    public static void o0(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
    }

    public String getString(String key) {
        o0(key);
        return A.getString(key);
    }
}
