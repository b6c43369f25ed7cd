// Stand-in for Jetpack Compose's LazyColumn: a vertical RecyclerView, kept across passes, taking the rest of
// its column. Each pass runs content on a new scope; each row composes its interval's item
// content into the row's view, with the composition locals in force at the list. The modifier,
// state, padding, arrangement, alignment and fling
// arguments are not given by the callers (null).
package androidx.compose.foundation.lazy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.functions.FourArgFunction;
import app.intervals.IndexedInterval;
import androidx.compose.foundation.lazy.layout.IntervalListKt;
import java.util.ArrayList;

public final class LazyDslKt {
    public static void LazyColumn(Object modifier, Object state, Object padding, Object reverse, Object arrangement,
            Object alignment, boolean flag, Object fling, app.functions.OneArgFunction content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        Object kept = c.rememberedValue();
        RecyclerView list;
        if (kept instanceof RecyclerView) {
            list = (RecyclerView) kept;
            ((ViewGroup) list.getParent()).removeView(list);
        } else {
            list = new RecyclerView(c.parent().getContext());
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(new Rows(c.invalidate));
            c.updateRememberedValue(list);
        }
        c.emit(list, null);
        if (list.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        LazyListScopeImpl scope = new LazyListScopeImpl();
        content.invoke(scope);
        ((Rows) list.getAdapter()).show(scope.intervals, c.getCurrentCompositionLocalMap());
    }

    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Runnable invalidate;
        private androidx.compose.foundation.lazy.layout.MutableIntervalList intervals = new androidx.compose.foundation.lazy.layout.MutableIntervalList();
        private androidx.compose.runtime.PersistentCompositionLocalMap locals;

        Rows(Runnable invalidate) { this.invalidate = invalidate; }

        void show(androidx.compose.foundation.lazy.layout.MutableIntervalList intervals, androidx.compose.runtime.PersistentCompositionLocalMap locals) {
            this.intervals = intervals;
            this.locals = locals;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() { return intervals.size; }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            androidx.compose.runtime.collection.MutableVector<Object> vector = intervals.intervals;
            IndexedInterval interval = (IndexedInterval) vector.content[IntervalListKt.binarySearch(position, vector)];
            // Only the item lambda is read. The key and content type that Compose's
            // LazyListInterval also holds are unused, so rows are never matched by key.
            FourArgFunction item = (FourArgFunction) ((androidx.compose.foundation.lazy.LazyListInterval) interval.value).item;
            new androidx.compose.runtime.ComposerImpl(row, new ArrayList<>(), locals, invalidate)
                    .compose((composer, changed) -> item.invoke(new LazyItemScope() {}, position - interval.startIndex, composer, 0));
        }
    }
}
