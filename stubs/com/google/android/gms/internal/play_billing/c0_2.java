// Stand-in for Play Billing's internal immutable list (obfuscated name); l() copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public class c0_2 extends AbstractList {
    private final Object[] items;

    c0_2(Object[] items) {
        this.items = items;
    }

    public static c0_2 l(Collection items) {
        return new c0_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
