/*
 * Adapts a one-argument function to a LiveData Observer: each onChanged value goes straight to the
 * wrapped function, and equality and hashing follow that function, so two wrappers around one
 * function count as the same observer.
 */
package uk.tellerex.castmyurl.fragments;

import androidx.lifecycle.Observer;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver
        implements Observer,
        FunctionAdapter {
    private final OneArgFunction function;

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    public FunctionObserver(OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final OneArgFunction getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this one's, per Intrinsics.areEqual.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
