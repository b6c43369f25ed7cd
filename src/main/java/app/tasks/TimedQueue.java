package app.tasks;

import androidx.media3.common.util.TimedValueQueue;

/** media3 TimedValueQueue. */
public final class TimedQueue<V> {
    public final TimedValueQueue<V> real = new TimedValueQueue<>();
}
