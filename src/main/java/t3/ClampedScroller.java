/*
 * Turns public timing fields, which callers set directly, into a ramp value.
 */
package t3;

/**
 * AutoScrollHelper's ClampedScroller (private there): the target velocity, the start time, the
 * last delta time, the stop time (-1 while running), the value when stopped, and the ramp-up and
 * ramp-down durations (ms).
 */
public class ClampedScroller {
    public int rampUpDuration = 500, rampDownDuration = 500;
    public float targetVelocity, stopValue;
    public long startTime = Long.MIN_VALUE, deltaTime, stopTime = -1L;

    /** The ramp value (0 to 1) at time now. */
    public float getValueAt(long now) {
        if (now < startTime) return 0f;
        // While running, 250 ms after start with a 500 ms ramp gives 0.5 * 0.5 = 0.25; from 500 ms
        // on, the value stays at 0.5.
        if (stopTime < 0 || now < stopTime) return 0.5f * clamp((now - startTime) / (float) rampUpDuration);
        // After stop, with stopValue 0.4 and 250 ms elapsed, the value is 0.6 + 0.4 * 0.5 = 0.8.
        return (1 - stopValue) + stopValue * clamp((now - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float v) { return v < 0f ? 0f : Math.min(v, 1f); }
}
