// Stand-in for Dagger's DoubleCheck: a provider that asks its source once.
package app.di;

import app.provide.ValueProvider;

public final class Providers {
    public static ValueProvider cached(ValueProvider source) {
        return new ValueProvider() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
