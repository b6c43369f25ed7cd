package com.google.android.gms.internal.cast;

/** Stand-in for a Cast analytics protobuf-lite message (shrunk name): session id, app id and an event code. */
public class m2_2 {
    public String sessionId;
    public String applicationId;
    public int eventCode;

    m2_2 copy() {
        m2_2 copy = new m2_2();
        copy.sessionId = sessionId;
        copy.applicationId = applicationId;
        copy.eventCode = eventCode;
        return copy;
    }

    public static final class Builder {
        /** the message being built */
        public m2_2 A;
        boolean shared = true;

        Builder(m2_2 template) {
            A = template;
        }

        /** Copies the message before its first change. */
        public void c() {
            if (shared) {
                A = A.copy();
                shared = false;
            }
        }

        /** build */
        public m2_2 a() {
            shared = true;
            return A;
        }
    }

    /** A builder starting from template. */
    public static Builder n(m2_2 template) {
        return new Builder(template);
    }

    public static void x(m2_2 message, String sessionId) {
        message.sessionId = sessionId;
    }

    public static void r(m2_2 message, String applicationId) {
        message.applicationId = applicationId;
    }

    public static void u(m2_2 message, int eventCode) {
        message.eventCode = eventCode;
    }
}
