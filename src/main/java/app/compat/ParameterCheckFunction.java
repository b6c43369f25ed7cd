/*
 * One-argument function that returns its argument cast to Entry, so a non-Entry argument throws
 * ClassCastException while null passes through; INSTANCE is a shared arity-1 instance.
 */
package app.compat;

import app.functions.OneArgFunction;
import app.model.Entry;
import kotlin.jvm.internal.Lambda;

public final class ParameterCheckFunction extends Lambda<Object> implements OneArgFunction {
    public static final ParameterCheckFunction INSTANCE = new ParameterCheckFunction(1);

    public ParameterCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        return (Entry) argument;
    }
}
