/*
 * Subclasses MediaRouteChooserDialog without changes and only forwards the context to its
 * constructor.
 */
package androidx.mediarouter.app;

import android.content.Context;

/** androidx.mediarouter's route chooser dialog (the real MediaRouteChooserDialog). */
public class f_2 extends MediaRouteChooserDialog {
    public f_2(Context context) {
        super(context);
    }
}
