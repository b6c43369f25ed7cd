package androidx.media3.session.legacy;

/** media3 legacy MediaControllerCompat implementation, obfuscated name; a is the platform controller. */
public final class a_2 {
    public final android.media.session.MediaController a;

    public a_2(android.media.session.MediaController a) {
        this.a = a;
    }
}
