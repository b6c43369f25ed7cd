/*
 * A plain View that adds only a public pendingAnimation field, null until a caller sets it;
 * PooledViewHolder gives access to the view.
 */
package widgets;

import android.content.Context;
import android.view.View;

/** A view kept in a pooling container; pendingAnimation is cancelled when it is released. */
public class PooledView extends View {
    public AnimationTask pendingAnimation;

    public PooledView(Context context) { super(context); }
}
