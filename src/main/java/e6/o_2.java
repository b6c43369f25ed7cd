package e6;

/** media3's Extractor, obfuscated name. */
public interface o_2 extends androidx.media3.extractor.Extractor {
}
