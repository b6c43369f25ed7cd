package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

/** Stand-in for play-services-cast MediaMetadata: typed fields and images of a media item. */
public final class MediaMetadata {
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_ARTIST = "com.google.android.gms.cast.metadata.ARTIST";
    public final int mediaType;
    public final Bundle bundle = new Bundle();
    public final ArrayList<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Checks a key before a string value is stored under it. */
    public static void throwIfWrongType(String key) {
        // Only null or empty keys throw; the library also throws for a known key of non-string
        // type.
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
    }

    public String getString(String key) {
        throwIfWrongType(key);
        return bundle.getString(key);
    }
}
