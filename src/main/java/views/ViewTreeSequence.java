/*
 * Supplies the body of a Kotlin sequence builder. invoke gathers the whole tree under root into a
 * list, then hands it to the SequenceScope in one yieldAll call and returns whatever that
 * suspending call returns.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/** androidx.core's View.allViews sequence block: yields the view, then its descendants depth first. */
public final class ViewTreeSequence implements Function2<Object, Object, Object> {
    private final View root;

    public ViewTreeSequence(View root, Continuation<?> completion) { this.root = root; }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object continuation) {
        List<View> views = new ArrayList<>();
        // The tree is walked eagerly, so changes made after this point are not seen by the
        // sequence.
        collect(root, views);
        return ((SequenceScope<View>) scope).yieldAll(views, (Continuation<kotlin.Unit>) continuation);
    }

    private static void collect(View view, List<View> out) {
        // Walks in pre-order, each view before its children and the children in index order; a
        // group R with children A (holding A1) and B gives R, A, A1, B.
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
