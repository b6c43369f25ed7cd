package app.text;

/** Guava CharMatcher: DEFAULT trims nothing. */
public final class CharFilter {
    public static final com.google.common.base.CharMatcher DEFAULT = com.google.common.base.CharMatcher.none();
}
