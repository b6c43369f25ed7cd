package com.google.android.gms.internal.cast;

/** Stand-in for a Cast analytics protobuf-lite message: session id, app id and an event code. */
public class AnalyticsEvent {
    public String sessionId;
    public String applicationId;
    public int eventCode;

    AnalyticsEvent copy() {
        AnalyticsEvent copy = new AnalyticsEvent();
        copy.sessionId = sessionId;
        copy.applicationId = applicationId;
        copy.eventCode = eventCode;
        return copy;
    }

    public static final class Builder {
        /** the message being built */
        public AnalyticsEvent instance;
        boolean shared = true;

        Builder(AnalyticsEvent template) {
            instance = template;
        }

        /** Copies the message before its first change. */
        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public AnalyticsEvent build() {
            shared = true;
            return instance;
        }
    }

    /** A builder starting from template. */
    public static Builder newBuilder(AnalyticsEvent template) {
        return new Builder(template);
    }

    public static void setSessionId(AnalyticsEvent message, String sessionId) {
        message.sessionId = sessionId;
    }

    public static void setApplicationId(AnalyticsEvent message, String applicationId) {
        message.applicationId = applicationId;
    }

    public static void setEventCode(AnalyticsEvent message, int eventCode) {
        message.eventCode = eventCode;
    }
}
