/*
 * Holds one item's bound views and forwards taps and long presses on the root view to the listener
 * stored statically in UpgradeAdapter, along with the item's current adapter position.
 */
package app.cast.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.components.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ItemBinding item;

    public ItemViewHolder(ItemBinding item) {
        super(item.root);
        this.item = item;
        item.root.setOnClickListener(this);
        item.root.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ItemClickListener itemClickListener = UpgradeAdapter.upgradesListener;
        // The static listener must be set before any tap arrives, or this check fails.
        Intrinsics.checkNotNull(itemClickListener);
        // The position can be RecyclerView.NO_POSITION (-1) while a removed item awaits layout,
        // and it is passed on as is.
        itemClickListener.onItemClick(getBindingAdapterPosition(), v);
    }

    @Override
    public boolean onLongClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ItemClickListener itemClickListener = UpgradeAdapter.upgradesListener;
        Intrinsics.checkNotNull(itemClickListener);
        itemClickListener.onItemLongClick(getBindingAdapterPosition(), v);
        // The long click is consumed, so the view does not also report a click.
        return true;
    }
}
