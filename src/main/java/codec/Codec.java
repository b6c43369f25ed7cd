package codec;

/** A decoder (media3's decoder.Decoder), type only. */
public interface Codec {
}
