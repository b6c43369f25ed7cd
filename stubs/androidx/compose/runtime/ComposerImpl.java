// Stand-in for Jetpack Compose's ComposerImpl: a plain renderer that composes
// straight into Android views. Each pass re-emits every node (inserting is always true) into
// the current parent view; remembered values live in slots read in call order (rememberedValue reads the next
// slot, updateRememberedValue rewrites the slot just read) and survive the passes. Groups only mark structure, and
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
    /**
     * Never set to false in this stub, so every pass takes the inserting path; Compose keeps it
     * true only while composing groups that are new.
     */
    public boolean inserting = true;
    public int compoundKeyHash;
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
        for (DisposableEffectImpl r : remembered) r.onRemembered();
        remembered.clear();
    }

    /** Ends the effects remembered in these slots. */
    public static void dispose(List<Object> slots) {
        for (Object o : slots) if (o instanceof DisposableEffectImpl) ((DisposableEffectImpl) o).onForgotten();
        slots.clear();
    }

    public ViewGroup parent() { return parents.peek(); }

    public void emit(View view, androidx.compose.ui.Modifier modifier) {
        parents.peek().addView(view);
        if (modifier != null) modifier.apply(view);
    }

    /**
     * Slots are matched by read order alone, because group keys are ignored here. Compose keys
     * slots by group, so in this stub a branch that reads a different number of slots on a later
     * pass shifts every slot read after it.
     */
    public Object rememberedValue() {
        if (slot == slots.size()) slots.add(Composer.Empty);
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        Object old = slots.set(slot - 1, value);
        if (old != value && old instanceof DisposableEffectImpl) ((DisposableEffectImpl) old).onForgotten();
        if (old != value && value instanceof DisposableEffectImpl) remembered.add((DisposableEffectImpl) value);
    }

    // The changed checks compare with the slot and keep the new value.
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) { return changed((Object) value); }

    public boolean changed(long value) { return changed((Object) value); }

    public Object consume(ProvidableCompositionLocal local) { return locals.get(local); }

    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() { return locals; }

    // createNode: the factory makes the view.
    public void startReusableNode() {}

    public void createNode(kotlin.jvm.functions.Function1<android.content.Context, View> factory) {
        View v = factory.invoke(parents.peek().getContext());
        emit(v, null);
        parents.push((ViewGroup) v);
    }

    public void useNode() {}

    public void apply(Object value, kotlin.jvm.functions.Function2<View, Object, kotlin.Unit> setter) { setter.invoke(parents.peek(), value); }

    public void end(boolean isNode) {
        if (isNode) parents.pop();
    }

    // Groups only mark structure.
    public void startRestartGroup(int key) {}

    public void startReplaceGroup(int key) {}

    public void start(int key, Object objectKey, int kind, Object data) {}

    public void endDefaults() {}

    /**
     * Always null in this stub, so no restart block is ever set; Compose returns a scope when the
     * group read state.
     */
    public RecomposeScopeImpl endRestartGroup() { return null; }

    // Every group runs on every pass.
    public boolean getDefaultsInvalid() { return true; }

    public boolean shouldExecute(int force, boolean changed) { return true; }

    public void skipToGroupEnd() {}
}
