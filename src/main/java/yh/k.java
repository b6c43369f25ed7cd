package yh;

/** The marker a channel's poll gives once it is closed (kotlinx ChannelResult.Closed). */
public final class k {
    public final Throwable cause;

    public k(Throwable cause) { this.cause = cause; }
}
