/*
 * Keeps a map of counts per event target and a list of items behind one shared lock. getCount
 * reads the map under that lock and returns 0 for a key it does not contain. iterator() takes the
 * lock only while fetching an iterator over whatever list items refers to at that moment.
 */
package app.tasks;

import drm.EventTarget;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CounterCollection implements Iterable {

    public final Object lock;
    public final HashMap counts;
    public List items;
    public Set keySet;

    public CounterCollection() {
        this.lock = new Object();
        this.counts = new HashMap();
        // Starts with immutable empty placeholders; items and keySet are public and not final, so
        // other code can replace them.
        this.keySet = Collections.emptySet();
        this.items = Collections.emptyList();
    }

    public final int getCount(EventTarget key) {
        int count;
        synchronized (this.lock) {
            if (this.counts.containsKey(key)) {
                count = ((Integer) this.counts.get(key)).intValue();
            } else {
                count = 0;
            }
        }
        return count;
    }

    @Override
    public final Iterator iterator() {
        synchronized(this.lock) {
            return this.items.iterator();
        }
    }
}
