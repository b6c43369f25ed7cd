package f6;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.amr.AmrExtractor;
import java.io.IOException;

/** media3's AmrExtractor (the extractor of AmrExtractor.FACTORY), obfuscated name. */
public final class a_2 implements e6.o_2 {
    public final AmrExtractor real = new AmrExtractor();

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return real.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        real.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return real.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        real.seek(position, timeUs);
    }

    @Override
    public void release() {
        real.release();
    }
}
