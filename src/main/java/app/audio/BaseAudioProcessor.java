/*
 * Keeps the shared state of an audio processor: input and output formats, an end-of-input flag and
 * a reusable output buffer. configure records the input format and asks the subclass's onConfigure
 * for the output format. A processor is active only when that result is not NOT_SET. Subclasses
 * fill data through replaceOutputBuffer, getOutput hands that buffer out once, and flush and reset
 * finish with the onFlush and onReset hooks.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base class for {@link AudioProcessor} implementations.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat outputFormat;
    public ByteBuffer buffer;
    public AudioFormat inputFormat;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        buffer = EMPTY_BUFFER;
        outputBuffer = buffer;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        pendingInputFormat = AudioFormat.NOT_SET;
        pendingOutputFormat = AudioFormat.NOT_SET;
    }

    /**
     * Reuses the backing buffer when its capacity is large enough, clearing it; otherwise it
     * allocates a direct buffer in native byte order. Either way the buffer becomes the pending
     * output.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }

        outputBuffer = buffer;
        return buffer;
    }

    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;

    /**
     * Called when {@link #flush()} is called.
     */
    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public boolean isActive() {
        return outputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat)
            throws UnhandledAudioFormatException {
        inputFormat = inputAudioFormat;
        outputFormat = onConfigure(inputAudioFormat);
        return isActive() ? outputFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        // After one call the processor holds EMPTY_BUFFER until new output is set; isEnded depends
        // on this through an identity comparison.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // flush keeps the configured formats and copies them into the pending fields, while reset
        // clears every format to NOT_SET and drops the buffer.
        pendingInputFormat = inputFormat;
        pendingOutputFormat = outputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        buffer = EMPTY_BUFFER;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        pendingInputFormat = AudioFormat.NOT_SET;
        pendingOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }
}
