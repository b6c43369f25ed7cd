package a5;

/** media3's Consumer, obfuscated name. */
public interface q_2 extends androidx.media3.common.util.Consumer<Object> {
}
