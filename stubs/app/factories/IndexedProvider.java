// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (Provides the package name of the context.)
package app.factories;

import android.content.Context;

import app.di.ValueFactory;
import app.provide.ValueProvider;

public final class IndexedProvider implements ValueProvider {
    public final ValueFactory context;

    public IndexedProvider(int kind, ValueFactory context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return ((Context) context.value).getPackageName();
    }
}
