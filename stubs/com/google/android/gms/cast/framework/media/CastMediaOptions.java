package com.google.android.gms.cast.framework.media;

/** Stand-in for play-services-cast-framework CastMediaOptions: media receiver and notification settings. */
public final class CastMediaOptions {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final NotificationOptions notificationOptions;

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName,
            Object imagePicker, NotificationOptions notificationOptions, boolean disableRemoteControlNotification,
            boolean mediaSessionEnabled) {
        // Image picker and both flags are dropped; the library keeps and exposes them.
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.notificationOptions = notificationOptions;
    }
}
