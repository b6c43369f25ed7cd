package app.media.core;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import androidx.media3.common.util.Util;
import app.tasks.ParsableBytes;
import androidx.media3.common.util.Assertions;

import datasource.AssetSourceException;
import datasource.ContentSourceException;
import datasource.FileSourceException;
import datasource.HttpSourceException;
import datasource.ResponseCodeException;
import datasource.UdpSourceException;

import extractor.ExtractorSink;
import extractor.IndexedSeekMap;
import extractor.InputSource;
import extractor.MediaExtractor;
import extractor.SeekPosition;
import extractor.TrackSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import media.MimeTypeUtil;
import media.ParseFailure;

import com.google.common.primitives.Ints;

/**
 * Reads the whole input into memory and parses it once. It then writes each sample from the seek
 * position onward to a single track.
 */
public final class SubtitleExtractor implements MediaExtractor {

  @Override
  public final void init(ExtractorSink output) {
    // init may run only once, straight after construction.
    Assertions.checkState(state == STATE_CREATED);
    this.output = output.track(0, 3);
    // The track is always created, but the format and seek map are published only when a format is
    // known.
    if (format != null) {
      this.output.format(format);
      output.flush();
      // The seek map holds a single point at time 0 and byte 0, so every seek restarts reading
      // from the start of the input.
      output.seekMap(
          new IndexedSeekMap(C.TIME_UNSET, new long[] {0}, new long[] {0}));
    }
    state = STATE_INITIALIZED;
  }

  private static final int STATE_CREATED = 0;
  private static final int STATE_INITIALIZED = 1;
  private static final int STATE_BUFFERED_ALL_DATA = 2;
  private static final int STATE_WRITING_SAMPLES = 3;
  private static final int STATE_WRITTEN_SAMPLES = 4;
  private static final int STATE_NOT_SNIFFED_AND_UNINITIALIZED = 5;

  public final SubtitleParser parser;

  // A buffer to hold sample data as we are reading it, and deliver it to the parser when all the
  // data has been read.
  public byte[] buffer;
  public int bufferLength;
  public final ParsableBytes scratch;
  public TrackSink output;

  public final ArrayList samples;
  // The sorted timestamps of the samples in microseconds.
  public long[] sampleTimes;

  public final Format format;

  public int state;

  // Indicates the playback position for which we are currently writing samples to the output.
  public long seekTimeUs;

  /**
   * Creates a new instance that delegates parsing of subtitles to {@code parser}.
   *
   * @param parser The parser to delegate to.
   */
  public SubtitleExtractor(SubtitleParser parser, Format format) {
    this.parser = parser;
    buffer = Util.EMPTY_BYTE_ARRAY;
    scratch = new ParsableBytes();
    if (format != null) {
      Format.Builder builder = format.buildUpon();
      // Samples are re-emitted as cues. The output format keeps the input's codecs but switches
      // the MIME type and records the parser's cue type.
      builder.setSampleMimeType(MimeTypeUtil.normalize("application/x-media3-cues"));
      builder.setCodecs(format.codecs);
      builder.setCueReplacementBehavior(parser.getCueType());
      this.format = builder.build();
    } else this.format = null;
    samples = new ArrayList<>();
    state = STATE_CREATED;
    sampleTimes = Util.EMPTY_LONG_ARRAY;
    seekTimeUs = C.TIME_UNSET;
  }

  @Override
  public final boolean sniff(InputSource input) {
    return true;
  }

  @Override
  public final int read(InputSource input, SeekPosition output)
      throws androidx.datastore.preferences.protobuf.PlaybackLoadException, AssetSourceException, UdpSourceException,
          ContentSourceException, FileSourceException, HttpSourceException, ResponseCodeException,
          ParseFailure {
    // read is invalid before init and after release.
    Assertions.checkState(state != STATE_CREATED && state != STATE_NOT_SNIFFED_AND_UNINITIALIZED);

    if (state == STATE_INITIALIZED) {
      int bufferSize;
      if (input.getLength() != -1L) {
        // The input length is known. Use it as a guide for the initial capacity of the buffer.
        bufferSize = Ints.checkedCast(input.getLength());
      } else {
        // The input length is unknown. Use the default initial buffer size.
        bufferSize = 1024;
      }
      // The buffer only grows here; a larger buffer kept from an earlier pass is reused.
      if (bufferSize > buffer.length) {
        buffer = new byte[bufferSize];
      }
      bufferLength = 0;
      state = STATE_BUFFERED_ALL_DATA;
    }

    if (state == STATE_BUFFERED_ALL_DATA) {
      // A full buffer grows by 1024 bytes before the next read, so read is never handed zero free
      // space.
      if (buffer.length == bufferLength) {
        buffer = Arrays.copyOf(buffer, buffer.length + 1024);
      }
      int bytesRead =
          input.read(
              buffer,
              bufferLength,
              buffer.length - bufferLength);
      if (bytesRead != -1) {
        bufferLength += bytesRead;
      }
      long inputLength = input.getLength();
      // Parsing starts once all known bytes are in, or at end of input when the length is unknown.
      if ((inputLength != C.LENGTH_UNSET && bufferLength == inputLength)
          || bytesRead == C.RESULT_END_OF_INPUT) {
        try {
          ParseOptions parseOptions;
          // A seek made before parsing is passed on as seekable ParseOptions; otherwise UNSET is
          // used.
          long subsampleOffsetUs = seekTimeUs;
          if (subsampleOffsetUs != C.TIME_UNSET) {
            parseOptions = new ParseOptions(true, subsampleOffsetUs);
          } else {
            parseOptions = ParseOptions.UNSET;
          }
          parser.parseInto(
              buffer,
              0,
              bufferLength,
              parseOptions,
              new app.ui.IndexedCallback(2, this));
          // Sorting by time lets sampleTimes be binary searched after a seek.
          Collections.sort(samples);
          sampleTimes = new long[samples.size()];
          for (int i = 0; i < samples.size(); i++) {
            sampleTimes[i] = ((SubtitleSample) samples.get(i)).timeUs;
          }
          // The raw bytes are dropped once parsed, since the samples hold everything written
          // later.
          buffer = Util.EMPTY_BYTE_ARRAY;
        } catch (RuntimeException e) {
          throw ParseFailure.malformed(e, "SubtitleParser failed.");
        }

        state = STATE_WRITTEN_SAMPLES;
      }
    }

    if (state == STATE_WRITING_SAMPLES) {
      // The input is skipped to its end. Samples are written only once skip reports end of input
      // with C.RESULT_END_OF_INPUT.
      int skipResult =
          input.skip(
              input.getLength() != C.LENGTH_UNSET
                  ? Ints.checkedCast(input.getLength())
                  : 1024);
      if (skipResult == C.RESULT_END_OF_INPUT) {
        // Picks the last sample at or before seekTimeUs (its cue still shows), else index 0, or
        // index 0 with no seek. For example, times [0, 2000, 5000] with a seek to 3000 give index 1.
        int index =
            seekTimeUs == C.TIME_UNSET
                ? 0
                : Util.binarySearchFloor(sampleTimes, seekTimeUs, true, true);
        for (int i = index; i < samples.size(); i++) {
          SubtitleSample sample = (SubtitleSample) samples.get(i);
          writeSample(sample);
        }
        state = STATE_WRITTEN_SAMPLES;
      }
    }
    // -1 tells the caller the input is finished; 0 asks to be called again.
    if (state == STATE_WRITTEN_SAMPLES) {
      return -1;
    } else {
      return 0;
    }
  }

  @Override
  public final void release() {
    // Release is idempotent, so the parser is reset only once.
    if (state == STATE_NOT_SNIFFED_AND_UNINITIALIZED) {
      return;
    }
    parser.reset();
    state = STATE_NOT_SNIFFED_AND_UNINITIALIZED;
  }

  @Override
  public final void seek(long timeUs, long timeUs2) {
    Assertions.checkState(
        state != STATE_CREATED && state != STATE_NOT_SNIFFED_AND_UNINITIALIZED);
    // Only the second argument is used, as the time to resume writing from.
    seekTimeUs = timeUs2;
    // A seek during buffering restarts reading. A seek after writing replays samples from the new
    // time without parsing again.
    if (state == STATE_BUFFERED_ALL_DATA) {
      state = STATE_INITIALIZED;
    }
    if (state == STATE_WRITTEN_SAMPLES) {
      state = STATE_WRITING_SAMPLES;
    }
  }

  public final void writeSample(SubtitleSample sample) {
    // Requires init to have created the output track.
    Assertions.checkNotNull(output);
    int sampleSize = sample.data.length;
    // Each sample is written whole as one chunk, then its metadata with flag value 1 and no
    // offset.
    scratch.reset(sample.data.length, sample.data);
    output.sampleData(
        scratch, sampleSize, 0);
    output.sampleMetadata(
        sample.timeUs,
        1,
        sampleSize,
        0,
        null);
  }
}
