package com.google.android.gms.cast.framework.media;

/** Stand-in for play-services-cast-framework NotificationOptions: the activity the media notification opens. */
public final class NotificationOptions {
    public final String targetActivityClassName;

    public NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }
}
