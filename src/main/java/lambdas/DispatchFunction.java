/*
 * A one-argument function whose kind selects the action. Kind 18 casts target to the fragment and
 * value to a list, then returns what the fragment's update returns. Any other kind throws
 * IllegalStateException when invoked. Wrong argument types fail with ClassCastException.
 */
package lambdas;

import app.functions.OneArgFunction;
import java.util.List;
import uk.tellerex.castmyurl.fragments.StreamListFragment;

/** The lambda StreamListFragment observes its items with; kind 18 shows the new list. */
public final class DispatchFunction implements OneArgFunction {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public Object invoke(Object value) {
        if (kind == 18) return StreamListFragment.updateStreamList((StreamListFragment) target, (List) value);
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
