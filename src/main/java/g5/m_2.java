package g5;

/** media3 ExoPlaybackException (type, cause, error code), obfuscated name. */
public final class m_2 extends x4.h0_2 {
    public final int type;

    public m_2(int type, Throwable cause, int errorCode) {
        super(type == 2 ? "Unexpected runtime error" : cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
