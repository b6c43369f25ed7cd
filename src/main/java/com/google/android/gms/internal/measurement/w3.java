package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.TypedValue;
import com.google.android.material.resources.MaterialAttributes;
import kotlin.ranges.RangesKt;

/** Outlined statics: Material attribute lookups and a clamp. */
public class w3 {
    /** The theme's value of attr, or null when it has none. */
    public static TypedValue D(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** The theme's value of attr; throws naming the component when missing. */
    public static TypedValue F(int attr, Context context, String component) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, component);
    }

    public static long m(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
