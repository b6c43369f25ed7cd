package t3;

/**
 * AutoScrollHelper's ClampedScroller: d the target speed, e the start, f the last delta time, g the
 * stop time (-1 while running), h the value when stopped, i the ramp-down and b the ramp-up (ms).
 */
public class a_2 {
    public int b = 500, i = 500;
    public float d, h;
    public long e = Long.MIN_VALUE, f, g = -1L;

    /** The ramp value (0 to 1) at time now. */
    public float a(long now) {
        if (now < e) return 0f;
        if (g < 0 || now < g) return 0.5f * clamp((now - e) / (float) b);
        return (1 - h) + h * clamp((now - g) / (float) i);
    }

    private static float clamp(float v) { return v < 0f ? 0f : Math.min(v, 1f); }
}
