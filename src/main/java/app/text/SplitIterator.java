/*
 * Asks the strategy for its iterator once, at construction, and forwards hasNext and next to it.
 * remove keeps the Iterator default, which throws UnsupportedOperationException.
 */
package app.text;

/** Guava Splitter's iterator over the parts a strategy cuts. */
public final class SplitIterator implements java.util.Iterator<String> {
    private final java.util.Iterator<String> parts;

    public SplitIterator(app.split.SplitStrategy strategy, Object splitter, CharSequence input) { parts = strategy.iterator(splitter, input); }

    @Override public boolean hasNext() { return parts.hasNext(); }

    @Override public String next() { return parts.next(); }
}
