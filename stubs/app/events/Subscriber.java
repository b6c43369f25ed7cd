// Stand-in for Firebase components internals.
package app.events;

public interface Subscriber {
}
