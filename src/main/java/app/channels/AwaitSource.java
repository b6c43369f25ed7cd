/*
 * One call that yields the awaited value as an untyped Object.
 */
package app.channels;

/** A kotlinx channel/select source whose value is awaited. */
public interface AwaitSource {
    Object awaitValue();
}
