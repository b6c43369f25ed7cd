/*
 * Sits between an extractor and delegate for one text track. When the factory supports the format,
 * sampleData collects sample bytes into the local array data between start and end, and
 * sampleMetadata parses one finished sample from that range. Otherwise every call goes straight
 * through to delegate. format decides which of these two modes applies to all later calls.
 */
package app.media.core;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import app.tasks.ParsableBytes;
import extractor.TrackSink;
import java.util.Arrays;

/**
 * A text track that parses its samples into cues and writes them to delegate as media3 cue samples
 * (media3's SubtitleTranscodingTrackOutput). Formats the factory can't parse pass through.
 */
public final class TranscodingTrackSink implements TrackSink {
    public final TrackSink delegate;
    public final SubtitleDecoderFactory factory;
    public final ParsableBytes sampleBuffer = new ParsableBytes();
    public Format currentFormat;
    /**
     * Null means pass-through mode. It is replaced only when a format that is not equal to
     * currentFormat arrives, so repeated equal formats keep the same parser.
     */
    public SubtitleParser parser;
    public boolean suppressParsingErrors;
    public byte[] data = new byte[0];
    public int start;
    public int end;

    public TranscodingTrackSink(TrackSink delegate, SubtitleDecoderFactory factory) {
        this.delegate = delegate;
        this.factory = factory;
    }

    @Override
    public void format(Format format) {
        if (!format.equals(currentFormat)) {
            currentFormat = format;
            parser = factory.supports(format) ? factory.createDecoder(format) : null;
        }
        if (parser == null) {
            delegate.format(format);
        } else {
            // The delegate sees a cues track, and codecs carries the original sample MIME type.
            delegate.format(format.buildUpon().setSampleMimeType("application/x-media3-cues")
                    .setCodecs(format.sampleMimeType).setSubsampleOffsetUs(Long.MAX_VALUE)
                    .setCueReplacementBehavior(factory.getSupportLevel(format)).build());
        }
    }

    @Override
    public void sampleData(ParsableBytes bytes, int length, int sampleDataPart) {
        if (parser == null) {
            delegate.sampleData(bytes, length, sampleDataPart);
            return;
        }
        if (data.length - end < length) {
            // Growth at least doubles the array. For example, a 100-byte chunk into an empty array
            // gives max(0, 100) = 100; then 50 more bytes with end 100 give max(200, 150) = 200.
            data = Arrays.copyOf(data, Math.max(data.length * 2, end + length));
        }
        System.arraycopy(bytes.data, bytes.position, data, end, length);
        bytes.position += length;
        end += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        if (parser == null) {
            delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            return;
        }
        // offset counts the bytes written after this sample. With end 300, size 100 and offset 0,
        // the sample starts at 200.
        int sampleStart = end - offset - size;
        try {
            parser.parseInto(data, sampleStart, size, ParseOptions.UNSET, new CallbackAdapter(this, timeUs, flags));
        } catch (RuntimeException e) {
            if (!suppressParsingErrors) {
                throw e;
            }
        }
        // The sample's bytes count as consumed even when a suppressed error skipped them. Once
        // every buffered byte is consumed, both indexes return to 0 so the array is reused from
        // its start.
        start = sampleStart + size;
        if (start == end) {
            start = 0;
            end = 0;
        }
    }
}
