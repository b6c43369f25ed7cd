package qh;

/** kotlin.time.DurationUnit. */
public final class c_2 {
    public static final kotlin.time.DurationUnit SECONDS = kotlin.time.DurationUnit.SECONDS;
}
