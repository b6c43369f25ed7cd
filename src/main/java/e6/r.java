package e6;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** media3's ExtractorsFactory, obfuscated name: e creates the extractors. */
public interface r extends ExtractorsFactory {
    Extractor[] e();

    @Override
    default Extractor[] createExtractors() {
        return e();
    }
}
