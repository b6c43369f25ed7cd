// Stand-in for Jetpack Compose's ComposeView: a FrameLayout
// that composes its content into itself while attached to a window, again (from fresh views,
// keeping remembered values) whenever state it read changes, and ends its effects on detach.
// It provides the configuration and the view tree's lifecycle owner as composition locals.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import java.util.ArrayList;

public class ComposeView extends FrameLayout {
    private final ArrayList<Object> slots = new ArrayList<>();
    private app.functions.TwoArgFunction content;
    private boolean pending;
    private final Runnable recompose = () -> {
        pending = false;
        compose();
    };

    public ComposeView(Context context) { super(context); }

    public void setContent(app.functions.TwoArgFunction content) {
        this.content = content;
        // While attached, the new content shows only when the posted recompose runs, not during
        // this call as in Compose; while detached, it waits for onAttachedToWindow.
        invalidateComposition();
    }

    private void invalidateComposition() {
        if (!pending && isAttachedToWindow()) {
            pending = true;
            post(recompose);
        }
    }

    private void compose() {
        if (content == null || !isAttachedToWindow()) return;
        removeAllViews();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        androidx.compose.runtime.PersistentCompositionLocalMap locals = new androidx.compose.runtime.PersistentCompositionLocalMap(null, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalConfiguration, getResources().getConfiguration());
        if (owner != null) locals = new androidx.compose.runtime.PersistentCompositionLocalMap(locals, androidx.lifecycle.compose.LocalLifecycleOwnerKt.LocalLifecycleOwner, (LifecycleOwner) owner::getLifecycle);
        new androidx.compose.runtime.ComposerImpl(this, slots, locals, this::invalidateComposition).compose(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(recompose);
        pending = false;
        androidx.compose.runtime.ComposerImpl.dispose(slots);
    }
}
