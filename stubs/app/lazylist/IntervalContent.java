// Stand-in for Jetpack Compose's LazyLayoutIntervalContent (renamed app.lazylist.IntervalContent):
// the list's intervals, kept in a MultiTypeHolder of kind 8 (index = item count, payload = vector).
package app.lazylist;

import app.ui.MultiTypeHolder;

public class IntervalContent {
    public final MultiTypeHolder intervals = new MultiTypeHolder();
}
