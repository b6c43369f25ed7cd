package n9;

/** coil ImageLoader as StationLogoFragment names it: b is enqueue. */
public interface s_2 {
    void b(z9.g_2 request);
}
