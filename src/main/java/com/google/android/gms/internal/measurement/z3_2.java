package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.Futures;
import futures.PendingResult;
import futures.SettableResult;
import java.util.concurrent.ExecutionException;

/** Outlined future helpers. */
public class z3_2 {
    /** The value of a done future; its failure as ExecutionException, cancel as CancellationException. */
    public static Object l(PendingResult future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** A future already done with value. */
    public static PendingResult n(Object value) {
        SettableResult result = new SettableResult();
        result.set(value);
        return result;
    }
}
