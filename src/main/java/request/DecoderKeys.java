/*
 * The one shared key named "decoders"; keys compare by identity, so only this instance matches.
 */
package request;

/** The key of the decoder factories in the builder's registry. */
public final class DecoderKeys {
    public static final keys.Key instance = new keys.Key("decoders");
}
