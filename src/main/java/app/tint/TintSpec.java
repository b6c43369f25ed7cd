package app.tint;

/** AppCompat's TintInfo: a tint list and mode and whether each is set. */
public class TintSpec extends androidx.appcompat.widget.TintInfo {}
