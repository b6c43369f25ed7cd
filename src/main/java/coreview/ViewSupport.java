/*
 * One shared map with weak view keys, so an entry goes once nothing else holds its view.
 */
package coreview;

import java.util.WeakHashMap;

/** ViewCompat's per-view property map (views to their animators). */
public final class ViewSupport {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();
}
