package androidx.fragment.app;

import android.view.ViewGroup;

/** SpecialEffectsController under its shrunk name: a is the container whose children it animates. */
public class l_2 {
    public final ViewGroup a;

    public l_2(ViewGroup container) { a = container; }
}
