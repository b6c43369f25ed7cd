/*
 * Holds an ordered list of audio processors and pumps data through the active ones. configure
 * flushes every processor, keeps those that report active, and gives each kept processor one
 * output slot. queueInput then moves bytes from the caller's buffer through that sequence, with
 * each stage reading the previous stage's slot. configure has to run before queueInput, and the
 * caller drains the final output from the last slot.
 */
package app.audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Runs audio through the active processors, each taking the previous one's output as input. */
public final class AudioProcessorChain {

    /**
     * All processors passed in; activeProcessors is the subset chosen by the last configure, in
     * the same order, and its index i matches outputBuffers[i].
     */
    public final ImmutableList processors;
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    public AudioProcessorChain(ImmutableList processors) {
        this.processors = processors;
        activeProcessors = new ArrayList<>();
        outputBuffers = new ByteBuffer[0];
        AudioFormat pendingOutputAudioFormat = AudioFormat.NOT_SET;
        ended = false;
    }

    public final void configure() {
        activeProcessors.clear();
        ended = false;
        for (int i = 0; i < processors.size(); i++) {
            AudioProcessor audioProcessor = (AudioProcessor) processors.get(i);
            audioProcessor.flush();
            if (audioProcessor.isActive()) {
                activeProcessors.add(audioProcessor);
            }
        }
        outputBuffers = new ByteBuffer[activeProcessors.size()];
        // Each slot starts with whatever output the processor holds after its flush.
        for (int i = 0; i <= this.getLastIndex(); ++i) {
            outputBuffers[i] = ((AudioProcessor) activeProcessors.get(i)).getOutput();
        }
    }

    /**
     * Index of the last active stage, or -1 when none is active.
     */
    public final int getLastIndex() {
        return outputBuffers.length - 1;
    }

    /** Returns whether all of the audio processors have ended. */
    public final boolean isEnded() {
        return ended
                && ((AudioProcessor) activeProcessors.get(getLastIndex())).isEnded()
                && !outputBuffers[getLastIndex()].hasRemaining();
    }

    /** Returns whether there are any active audio processors. */
    public final boolean hasActive() {
        return !activeProcessors.isEmpty();
    }

    /** Feeds input through the processors, repeating until no processor makes progress. */
    public final void queueInput(ByteBuffer inputBuffer) {
        boolean advancedInput = true;
        while (advancedInput) {
            advancedInput = false;
            for (int i = 0; i <= this.getLastIndex(); ++i) {
                // A stage whose earlier output is still unread is skipped, so no stage runs ahead
                // of its consumer.
                if (outputBuffers[i].hasRemaining()) {
                    continue;
                }

                AudioProcessor audioProcessor = (AudioProcessor) activeProcessors.get(i);

                // An ended stage with drained output signals end of stream to the next stage.
                if (audioProcessor.isEnded()) {
                    if (!outputBuffers[i].hasRemaining() && i < this.getLastIndex()) {
                        ((AudioProcessor) activeProcessors.get(i + 1)).queueEndOfStream();
                    }
                    continue;
                }

                ByteBuffer processorInputBuffer;
                if (i > 0) {
                    processorInputBuffer = outputBuffers[i - 1];
                } else if (inputBuffer.hasRemaining()) {
                    processorInputBuffer = inputBuffer;
                } else {
                    processorInputBuffer = AudioProcessor.EMPTY_BUFFER;
                }

                long processorInputRemaining = processorInputBuffer.remaining();
                audioProcessor.queueInput(processorInputBuffer);
                outputBuffers[i] = audioProcessor.getOutput();

                // A stage made progress if it consumed input bytes or produced output; the outer
                // loop repeats until a whole pass makes none.
                boolean advancedOutput =
                        processorInputRemaining - processorInputBuffer.remaining() > 0
                                || outputBuffers[i].hasRemaining();

                advancedInput |= advancedOutput;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProcessorChain)) {
            return false;
        }
        AudioProcessorChain that = (AudioProcessorChain) other;
        // Processors are compared by identity, in order; hashCode uses the list's hash, which
        // agrees for chains that hold the same instances.
        if (processors.size() != that.processors.size()) {
            return false;
        }
        for (int i = 0; i < processors.size(); i++) {
            if (processors.get(i) != that.processors.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return processors.hashCode();
    }
}
