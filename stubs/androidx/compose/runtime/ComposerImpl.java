// Stand-in for Jetpack Compose's ComposerImpl: a plain renderer that composes
// straight into Android views. Each pass re-emits every node (inserting, O, is always true) into
// the current parent view; remembered values live in slots read in call order (H reads the next
// slot, b0 rewrites the slot just read) and survive the passes. Groups only mark structure, and
// every group executes (no skipping), so restart scopes are not needed.
package androidx.compose.runtime;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ComposerImpl implements Composer {
    /** The composer of the pass running now (state reads register its invalidate). */
    public static ComposerImpl current;
    public boolean O = true;
    public int P;
    public final Runnable invalidate;
    PersistentCompositionLocalMap locals;
    private final List<Object> slots;
    private int slot;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayList<DisposableEffectImpl> remembered = new ArrayList<>();

    public ComposerImpl(ViewGroup root, List<Object> slots, PersistentCompositionLocalMap locals, Runnable invalidate) {
        parents.push(root);
        this.slots = slots;
        this.locals = locals;
        this.invalidate = invalidate;
    }

    /** Runs one pass of content into the root, then starts the effects remembered in it. */
    public void compose(app.functions.TwoArgFunction content) {
        ComposerImpl previous = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = previous;
        }
        for (DisposableEffectImpl r : remembered) r.a();
        remembered.clear();
    }

    /** Ends the effects remembered in these slots. */
    public static void dispose(List<Object> slots) {
        for (Object o : slots) if (o instanceof DisposableEffectImpl) ((DisposableEffectImpl) o).b();
        slots.clear();
    }

    public ViewGroup parent() { return parents.peek(); }

    public void emit(View view, androidx.compose.ui.Modifier modifier) {
        parents.peek().addView(view);
        if (modifier != null) modifier.apply(view);
    }

    // rememberedValue / updateRememberedValue
    public Object H() {
        if (slot == slots.size()) slots.add(Composer.Empty);
        return slots.get(slot++);
    }

    public void b0(Object value) {
        Object old = slots.set(slot - 1, value);
        if (old != value && old instanceof DisposableEffectImpl) ((DisposableEffectImpl) old).b();
        if (old != value && value instanceof DisposableEffectImpl) remembered.add((DisposableEffectImpl) value);
    }

    // changed(Object), changedInstance, changed(int), changed(long): compare with the slot, keep the new value
    public boolean g(Object value) {
        if (Objects.equals(H(), value)) return false;
        b0(value);
        return true;
    }

    public boolean i(Object value) {
        if (H() == value) return false;
        b0(value);
        return true;
    }

    public boolean e(int value) { return g(value); }

    public boolean f(long value) { return g(value); }

    // consume(CompositionLocal) / currentCompositionLocalMap
    public Object k(ProvidableCompositionLocal local) { return locals.get(local); }

    public PersistentCompositionLocalMap m() { return locals; }

    // createNode (the factory makes the view), useNode, apply(value, setter), end(isNode)
    public void U() {}

    public void l(kotlin.jvm.functions.Function1<android.content.Context, View> factory) {
        View v = factory.invoke(parents.peek().getContext());
        emit(v, null);
        parents.push((ViewGroup) v);
    }

    public void e0() {}

    public void c(Object value, kotlin.jvm.functions.Function2<View, Object, kotlin.Unit> setter) { setter.invoke(parents.peek(), value); }

    public void p(boolean isNode) {
        if (isNode) parents.pop();
    }

    // startRestartGroup, startReplaceGroup, start (defaults), endDefaults, endRestartGroup
    public void S(int key) {}

    public void R(int key) {}

    public void O(int key, Object objectKey, int kind, Object data) {}

    public void q() {}

    public RecomposeScopeImpl r() { return null; }

    // shouldExecute, skipToGroupEnd, defaultsInvalid: every group runs on every pass
    public boolean K(int force, boolean changed) { return true; }

    public void N() {}

    public boolean w() { return true; }

    public boolean shouldExecute(int force, boolean changed) { return K(force, changed); }

    public void skipToGroupEnd() { N(); }
}
