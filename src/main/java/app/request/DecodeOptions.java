/*
 * Immutable bundle handed to decoders, with every field set once. extras is kept as the map
 * reference given, not copied, so later changes made by its owner are visible through it.
 */
package app.request;

import android.content.Context;

import java.util.Map;

import app.size.Precision;
import app.size.Scale;
import app.size.Size;

/** coil Options: what a decoder is asked for (target size, scale, precision) and the extras by key. */
public final class DecodeOptions {
    public final Context context;
    public final Size size;
    public final Scale scale;
    public final Precision precision;
    public final Map<Object, Object> extras;

    public DecodeOptions(Context context, Size size, Scale scale, Precision precision, Map<Object, Object> extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
