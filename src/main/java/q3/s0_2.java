package q3;

import java.util.WeakHashMap;

/** ViewCompat under its shrunk name: a is the per-view property map. */
public final class s0_2 {
    public static final WeakHashMap a = coreview.ViewSupport.VIEW_MAP;
}
