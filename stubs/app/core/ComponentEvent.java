// Stand-in for Firebase components internals.
// (The event type under which component listeners are registered.)
package app.core;

public final class ComponentEvent {
}
