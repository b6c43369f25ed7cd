// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView adapter base (library not served):
// a RecyclerView adapter over a mutable dataSet that DragDropSwipeRecyclerView reorders and trims.
package com.ernestoyaquello.dragdropswiperecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> dataSet;

    protected DragDropSwipeAdapter(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void moveItem(int from, int to) {
        dataSet.add(to, dataSet.remove(from));
        notifyItemMoved(from, to);
    }

    public void removeItem(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }
}
