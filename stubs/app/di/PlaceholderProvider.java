// Stand-in for Firebase components internals.
// Stands for a provider not available yet: it provides nothing.
package app.di;

import app.inject.Provider;

public final class PlaceholderProvider implements Provider {
    public final int kind;

    public PlaceholderProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
