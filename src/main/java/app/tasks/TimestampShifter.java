package app.tasks;

import androidx.media3.common.util.TimestampAdjuster;

/** media3 TimestampAdjuster: adjust is adjustTsTimestamp. */
public final class TimestampShifter {
    public final TimestampAdjuster real;

    public TimestampShifter(TimestampAdjuster real) {
        this.real = real;
    }

    public long adjust(long pts90Khz) {
        return real.adjustTsTimestamp(pts90Khz);
    }
}
