/*
 * Subclasses the drag-drop-swipe adapter and exposes its data list as items. Items captures the
 * adapter's dataSet reference at construction, so reads through items see that list.
 */
package listing;

import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import java.util.List;

/** DragDropSwipeAdapter whose rows' data the state callback reads as items. */
public abstract class ListState<T, VH extends RecyclerView.ViewHolder> extends DragDropSwipeAdapter<T, VH> {
    public final List<T> items;

    protected ListState(List<T> dataSet) {
        super(dataSet);
        items = this.dataSet;
    }
}
