/*
 * A click listener keyed by kind. Only kind 14 acts, casting target to StreamListFragment and
 * passing it and the clicked view to onFabClick; other kinds ignore the click.
 */
package androidx.mediarouter.app;

import android.view.View;

import uk.tellerex.castmyurl.fragments.StreamListFragment;

/** A merged click listener; kind 14 is the stream list's add button. */
public final class StreamListFabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StreamListFabClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            StreamListFragment.onFabClick((StreamListFragment) target, view);
        }
    }
}
