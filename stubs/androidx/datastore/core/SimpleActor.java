// Stand-in for DataStore's SimpleActor: messageQueue = its update channel.
package androidx.datastore.core;

public final class SimpleActor {
    public Object messageQueue;
}
