package api;

/** Stand-in for a play-services-base listener key, identifying a registered call. */
public final class CallToken {
    public final String type;

    public CallToken(String type) {
        this.type = type;
    }
}
