package android.support.v4.media.session;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * One obfuscated name for several things: AppCompat's TintTypedArray (C the wrapped TypedArray),
 * MediaSessionCompat's class-loader helper, and Firebase datatransport's work-scheduler factory,
 * which keeps its inputs.
 */
public class z_2 {
    public final Object A;
    public final Object B;
    public final Object C;
    public final int kind;
    private final TintTypedArray tinted;

    /** The work-scheduler factory over its context, event store and clock. */
    public z_2(Object context, Object eventStore, Object clock, int kind) {
        this(context, eventStore, clock, kind, null);
    }

    private z_2(Object a, Object b, Object c, int kind, TintTypedArray tinted) {
        A = a;
        B = b;
        C = c;
        this.kind = kind;
        this.tinted = tinted;
    }

    public static z_2 z(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        TintTypedArray tinted = TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
        return new z_2(null, null, tinted.getWrappedTypeArray(), 0, tinted);
    }

    public ColorStateList o(int index) {
        return tinted.getColorStateList(index);
    }

    public void B() {
        tinted.recycle();
    }

    public static void m(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
