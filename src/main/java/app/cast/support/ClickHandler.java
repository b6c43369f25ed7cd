/*
 * One View.OnClickListener class serves several screens: the kind given at construction picks the
 * action and fixes the types that target and argument must have. Kind 0 toggles a station's
 * checked flag and mirrors it on the row's checkbox. Kind 2 finds the item adapter that covers a
 * clicked adapter row. Kind 3 runs a wrapped listener and then dismisses its snackbar. Kinds 4 to
 * 6 forward the click to a search fragment's static handler, and any other kind passes a Uri and a
 * SongTagsFragment to SongTagsFragment.onUriClick. Objects of the wrong type for a kind fail with
 * ClassCastException only when clicked.
 */
package app.cast.support;

import adapters.ItemAdapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.ui.item.SimpleLibraryItem;

import fastadapter.AdapterItem;
import fastadapter.ClickHook;
import fastadapter.FastAdapter;

import hooks.BindHook;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.fragments.AddByCuratedFragment;
import uk.tellerex.castmyurl.fragments.AddByTop100Fragment;
import uk.tellerex.castmyurl.fragments.AddNewSearchStreamFragment;
import uk.tellerex.castmyurl.fragments.SongTagsFragment;
import uk.tellerex.castmyurl.model.IStation;

// Click listener whose action depends on kind.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0 to 6 fall to the default Uri branch.
     */
    public final int kind;
    /**
     * First object the branch needs, cast per kind: for example an IStation for kind 0 or a
     * Snackbar for kind 3.
     */
    public final Object target;
    /**
     * Second object, such as the StationViewHolder for kind 0 or the wrapped listener for kind 3.
     */
    public final Object argument;
    public ClickHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
                SimpleLibraryItem libraryItem = (SimpleLibraryItem) this.target;
                Context context = (Context) this.argument;
                // aboutlibraries' private SimpleLibraryItem click lambda: the library wires its own; no app caller.
                return;
            // Flips the model flag first and then copies it to the checkbox, so the box ends up
            // matching the stored value whatever state the click itself left it in.
            case 0:
                IStation station = (IStation) this.target;
                StationViewHolder holder = (StationViewHolder) this.argument;
                    station.setChecked(!station.getChecked());
                    holder.selectedBox.setChecked(station.getChecked());
                return;
            // Only goes on when the row carries a FastAdapter tag, still has an adapter position,
            // and its item tag is an enabled AdapterItem.
            case 2:
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                final BindHook onBindListener = (BindHook) this.argument;
                Intrinsics.checkNotNullParameter(onBindListener, "$this_attachToView");
                Object adapterTag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                ItemAdapter itemAdapter = null;

                FastAdapter fastItemAdapter = (adapterTag instanceof FastAdapter) ? (FastAdapter) adapterTag : null;
                if (fastItemAdapter != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        View itemView = viewHolder.itemView;
                        Object tag = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;
                        AdapterItem foundTag = (tag instanceof AdapterItem) ? (AdapterItem) tag : null;
                        if (foundTag != null) {
                            ClickHook clickHook = (ClickHook) onBindListener;
                            Intrinsics.checkNotNullExpressionValue(v, "v");

                            if (foundTag.isEnabled()) {
                                // An out-of-range position leaves itemAdapter null, so the hook
                                // loop below is skipped.
                                if (adapterPosition >= 0 && adapterPosition < fastItemAdapter.itemCount) {
                                    fastItemAdapter.itemLookup.getClass();
                                    // Adapters are keyed by their first position; take the one at or before this position
                                    SparseArray sparseArray = fastItemAdapter.adapterOffsets;
                                    // On a miss, indexOfKey returns -(insertion point) - 1.
                                    // Flipping the bits recovers the insertion point, and
                                    // subtracting one takes the previous key. With keys 0 and 5
                                    // and position 3, indexOfKey gives -2, ~(-2) is 1, and 1 - 1
                                    // is index 0, the adapter starting at 0.
                                    int index = sparseArray.indexOfKey(adapterPosition);
                                    if (index < 0) {
                                        index = (index ^ (-1)) - 1;
                                    }
                                    itemAdapter = (ItemAdapter) sparseArray.valueAt(index);
                                }

                                if (itemAdapter != null) {
                                    Iterator eventHooks = fastItemAdapter.extensions.values().iterator();
                                    if (eventHooks.hasNext()) {
                                        eventHooks.next().getClass();
                                        throw new ClassCastException();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            // The wrapped listener gets the same clicked view and runs before the snackbar is
            // dismissed.
            case 3:
                Snackbar snackbar = (Snackbar) this.target;
                final View.OnClickListener listener = (View.OnClickListener) this.argument;
                    listener.onClick(v);
                    snackbar.dismiss();
                return;
            // Kinds 4, 5 and 6 differ only in the fragment class whose static handler receives the
            // fragment, its layout and the clicked view.
            case 4:
                AddByCuratedFragment mainFragment = (AddByCuratedFragment) this.target;
                ConstraintLayout viewablePortion = (ConstraintLayout) this.argument;

                    AddByCuratedFragment.onSearchButtonClick(mainFragment, viewablePortion, v);
                return;
            case 5:
                AddByTop100Fragment top100Fragment = (AddByTop100Fragment) this.target;
                ConstraintLayout top100Layout = (ConstraintLayout) this.argument;

                    AddByTop100Fragment.performSearchClick(top100Fragment, top100Layout, v);
                return;
            case 6:
                AddNewSearchStreamFragment searchFragment = (AddNewSearchStreamFragment) this.target;
                ConstraintLayout searchLayout = (ConstraintLayout) this.argument;

                AddNewSearchStreamFragment.performSearchClick(searchFragment, searchLayout, v);
                return;
            // Reached by every kind not listed above, so for those kinds the target must be a Uri
            // and the argument a SongTagsFragment.
            default:
                final Uri finalUri = (Uri) this.target;

                SongTagsFragment tagsFragment = (SongTagsFragment) this.argument;

                    SongTagsFragment.onUriClick(finalUri, tagsFragment, v);
                return;
        }
    }

}
