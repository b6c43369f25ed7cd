// Stand-in for Firebase components internals (renamed).
package app.events;

public interface EventHandler {
}
