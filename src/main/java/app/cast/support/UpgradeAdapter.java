/*
 * RecyclerView adapter that shows upgrade entries as cards with a name, a description and an icon.
 * onCreateViewHolder inflates the upgradeitem layout and wraps its three child views in a binding
 * held by an ItemViewHolder. onBindViewHolder fills those views from the UpgradeInfo at the same
 * position.
 */
package app.cast.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.audio.AppUtil;
import uk.tellerex.castmyurl.databinding.UpgradeitemBinding;
import uk.tellerex.castmyurl.R;
import androidx.viewbinding.ViewBindings;

public final class UpgradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance shares this one listener.
     */
    public static ItemClickListener upgradesListener;
    /**
     * The constructor keeps the caller's list itself, so later changes to it show only after the
     * adapter is notified.
     */
    public final List<UpgradeInfo> upgrades;

    public UpgradeAdapter(List<UpgradeInfo> upgrades) {
        super();
        this.upgrades = upgrades;
    }

    @Override
    public final int getItemCount() {
        return upgrades.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder upgradeViewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) upgradeViewHolder;
        ((MaterialTextView) holder.item.description).setText(upgrades.get(position).upgradeDescription);
        ((MaterialTextView) holder.item.name).setText(upgrades.get(position).upgradeName);
        ((ImageView) holder.item.logo).setImageResource(upgrades.get(position).iconResId);
        // The enabled state follows upgradeRequired, so entries that need no upgrade are drawn
        // disabled.
        holder.item.description.setEnabled(upgrades.get(position).upgradeRequired);
        holder.item.name.setEnabled(upgrades.get(position).upgradeRequired);
        holder.item.logo.setEnabled(upgrades.get(position).upgradeRequired);
        // Only rows that need no upgrade have their click listener cleared; nothing here sets a
        // listener for the other rows.
        if (!upgrades.get(position).upgradeRequired) {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the application context, not the parent's, and passes false so RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(AppUtil.getApplication())
                .inflate(R.layout.upgradeitem, parent, false);
        // missingId always holds the id being looked up, so the exception names the first missing
        // view. For example, a layout without upgrade_logo fails with that id's resource name.
        int missingId = R.id.upgrade_description;
        MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.upgrade_description);
        if (description != null) {
            missingId = R.id.upgrade_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.upgrade_logo);
            if (logo != null) {
                missingId = R.id.upgrade_name;
                MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.upgrade_name);
                if (name != null) {
                    // The layout's root must be a CardView, or this cast throws.
                    CardView root = (CardView) view;
                    return new ItemViewHolder(new UpgradeitemBinding(root, description, logo, name));
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
