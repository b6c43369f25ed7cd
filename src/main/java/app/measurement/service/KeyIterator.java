/*
 * Walks the keys of an EventParams bundle through the plain Iterator interface, delegating each
 * call to the key set's own iterator.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.EventParams;

import java.util.Iterator;

/**
 * Read-only iteration over the key set of params.bundle, captured at construction.
 */
public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        // Each key is cast to String, matching Bundle's String keys.
        return (String) this.keys.next();
    }

    @Override
    public final void remove() {
        // Throws on every call, whatever the iterator's position.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
