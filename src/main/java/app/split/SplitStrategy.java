/*
 * Turns an input and its splitter into an iterator over the pieces.
 */
package app.split;

/** Guava Splitter.Strategy: how a splitter cuts its input into parts. */
public interface SplitStrategy {
    java.util.Iterator<String> iterator(Object splitter, CharSequence input);
}
