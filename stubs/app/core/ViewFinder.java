// Stand-in for Firebase components internals (renamed).
// (Despite its name, the event type under which component listeners are registered.)
package app.core;

public final class ViewFinder {
}
