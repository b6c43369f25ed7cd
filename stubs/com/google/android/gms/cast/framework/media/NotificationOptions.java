package com.google.android.gms.cast.framework.media;

/** Stand-in for play-services-cast-framework NotificationOptions: the activity the media notification opens. */
public final class NotificationOptions {
    public final String targetActivityClassName;

    public NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public static final class Builder {
        private String targetActivityClassName;

        public Builder setTargetActivityClassName(String targetActivityClassName) {
            this.targetActivityClassName = targetActivityClassName;
            return this;
        }

        /**
         * Only the target activity is kept; the library's options also carry actions and icons.
         */
        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
