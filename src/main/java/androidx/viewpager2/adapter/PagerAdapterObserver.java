/*
 * Sends every adapter change notification, of any kind and range, to onChanged, which asks the
 * mediator to rebuild all tabs from the pager adapter. The range arguments are ignored, so tabs
 * are never updated one by one.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Pager adapter observer: any change of the adapter's pages rebuilds the mediator's tabs. */
public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    private final tabs.TabMediator mediator;

    public PagerAdapterObserver(tabs.TabMediator mediator) { this.mediator = mediator; }

    @Override public void onChanged() { mediator.populateTabsFromPagerAdapter(); }
    @Override public void onItemRangeChanged(int start, int count) { onChanged(); }
    @Override public void onItemRangeInserted(int start, int count) { onChanged(); }
    @Override public void onItemRangeRemoved(int start, int count) { onChanged(); }
    @Override public void onItemRangeMoved(int from, int to, int count) { onChanged(); }
}
