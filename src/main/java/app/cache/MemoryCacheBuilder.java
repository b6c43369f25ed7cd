/*
 * Forwards each builder call to one WrappedValue created from the kind and flag, so every call
 * reaches the same WrappedValue in order.
 */
package app.cache;

import android.content.Context;

import app.compat.WrappedValue;

/** coil MemoryCache.Builder: WrappedValue plays this role (setPercent, buildCache); final there, so delegated. */
public final class MemoryCacheBuilder {
    private final WrappedValue builder;

    public MemoryCacheBuilder(int kind, boolean flag) { builder = new WrappedValue(kind, flag); }

    public void setMaxSizePercent(double percent, Context context) { builder.setPercent(percent, context); }

    public MemoryCache build() { return builder.buildCache(); }
}
