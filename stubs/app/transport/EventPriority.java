// Stand-in for Firebase datatransport: events handed to it are dropped (nothing is uploaded).
package app.transport;

public enum EventPriority {
    DEFAULT, VERY_LOW
}
