// Stand-in for Jetpack Compose's ComposeUiNode companion: Constructor (a LinearLayout, made in the
// parent's context) and the setters of a node's modifier, composition locals, measure policy (row
// or column orientation) and composite key hash. Locals and key hashes do not change the views.
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final Function1<Context, View> Constructor = LinearLayout::new;
    public static final Function2<View, Object, Unit> SetModifier = (node, value) -> {
        ((androidx.compose.ui.Modifier) value).apply(node);
        return Unit.INSTANCE;
    };
    public static final Function2<View, Object, Unit> SetResolvedCompositionLocals = (node, value) -> Unit.INSTANCE;
    /**
     * Any policy other than ColumnMeasurePolicy gives a horizontal row, whereas Compose keeps the
     * policy itself on the node and measures by it.
     */
    public static final Function2<View, Object, Unit> SetMeasurePolicy = (node, value) -> {
        ((LinearLayout) node).setOrientation(
                value instanceof androidx.compose.foundation.layout.ColumnMeasurePolicy ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return Unit.INSTANCE;
    };
    public static final Function2<View, Object, Unit> SetCompositeKeyHash = (node, value) -> Unit.INSTANCE;
}
