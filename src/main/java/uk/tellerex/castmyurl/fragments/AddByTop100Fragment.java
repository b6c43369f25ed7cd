/*
 * Screen for searching stations and adding the chosen ones as streams. A search click clears old
 * results, adds a FragmentResultListener to _populators, shows a busy state and asks each listener
 * to refresh. Listeners hand stations back through AddItem and report that they are finished
 * through UpdateView, which removes them. Once the last one is gone, UpdateView restores the
 * controls and builds a StationListAdapter over the results, and the add button passes its checked
 * stations to StreamContent. Messages and keyboard requests go out as local broadcasts, skipped
 * while the fragment has no context.
 */
package uk.tellerex.castmyurl.fragments;

import app.cast.support.StationListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import uk.tellerex.castmyurl.databinding.FragmentAddTop100Binding;

import kotlin.NotImplementedError;

import intents.IntentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import app.search.FragmentResultListener;
import app.search.ResultListener;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

import androidx.viewbinding.ViewBindings;

public final class AddByTop100Fragment extends Fragment implements IFragment {
    public static final int $stable = 8;
    /**
     * Set in onCreateView; every other use asserts it is non-null, so methods that touch views
     * must run only while the view exists.
     */
    private FragmentAddTop100Binding _binding;

    /**
     * Listeners whose search is still running; UpdateView removes each one as it finishes, and an
     * empty list means the search is done.
     */
    private final List<ResultListener> _populators = new ArrayList();
    /**
     * Number of listeners when the search started; it is the denominator of the progress text.
     */
    private int _populatorcount;
    /**
     * Stations gathered by AddItem; UpdateView gives this list to the adapter it builds.
     */
    private List<IStation> _searchresults;
    /**
     * Snapshot of the localtop switch taken when a search starts and passed to each listener; true
     * before the first search.
     */
    private boolean _searchLocal;
    /**
     * Null until UpdateView finds no listeners left, so AddItem and ClearResults notify it only
     * after that has happened.
     */
    private StationListAdapter adapter;
    /**
     * Set from outside through setListView; onPause hides it when it is set.
     */
    private RecyclerView listView;

    public AddByTop100Fragment() {
        this._searchresults = new ArrayList();
        this._searchLocal = true;
    }

    /**
     * Sends the checked stations to StreamContent.AddNewStream and turns the returned status into
     * a broadcast. If there is no adapter yet, or it gives no list, the no-selection message is
     * sent instead. requireContext() is used for the add because it throws rather than returning
     * null, while messages are only sent when getContext() returns a context.
     */
    private final void AddSelectedStream() {
        List list;
        StationListAdapter stationListAdapter = this.adapter;
        if (stationListAdapter != null) {
            list = stationListAdapter.getCheckedStations();
        } else {
            list = null;
        }
        if (list == null) {
            Intent putExtra = IntentFactory.createWithIntExtra(R.string.noResultSelected,
                    "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(putExtra);
                return;
            }
            return;
        }
        StreamContent streamContent = StreamContent.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Duplicate name, free limit reached and success each show a message named by its string
        // resource; Pending instead asks the host to go back to the stream list and shows no
        // message.
        switch (streamContent.AddNewStream(requireContext, list)) {
            case FailedToEdit:
                throw new NotImplementedError();
            case FailDuplicate:
                Intent duplicateSnackbar = IntentFactory.createWithIntExtra(R.string.DuplicateName,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context duplicateContext = getContext();
                if (duplicateContext != null) {
                    LocalBroadcastManager.getInstance(duplicateContext).sendBroadcast(duplicateSnackbar);
                    return;
                }
                return;
            case FailLimitForFree:
                Intent limitSnackbar = IntentFactory.createWithIntExtra(R.string.MaximumFreeLimit,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context limitContext = getContext();
                if (limitContext != null) {
                    LocalBroadcastManager.getInstance(limitContext).sendBroadcast(limitSnackbar);
                    return;
                }
                return;
            case Pending:
                Intent action = new Intent().setAction("ACTION_BACK_TO_STREAMLIST");
                Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                Context pendingContext = getContext();
                if (pendingContext != null) {
                    LocalBroadcastManager.getInstance(pendingContext).sendBroadcast(action);
                    return;
                }
                return;
            case Success:
                Intent successSnackbar = IntentFactory.createWithIntExtra(R.string.StringAddSuccess,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context successContext = getContext();
                if (successContext != null) {
                    LocalBroadcastManager.getInstance(successContext).sendBroadcast(successSnackbar);
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Empties the results list in place and redraws any existing adapter.
     */
    private final void ClearResults() {
        this._searchresults.clear();
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a search; view is the fragment's root view and is handed to each listener. A new
     * listener is added before counting. After one click on an idle screen, _populatorcount is 1
     * and the text reads "0 / 1"; a listener still pending from an earlier search would make it "0
     * / 2".
     */
    private final void PerformSearch(View view) {
        ClearResults();

        String canonicalName = AddByTop100Fragment.class.getCanonicalName();
        AppLog.debug(canonicalName, "Adding RadioBrowserResultPopulator");
        this._populators.add(new FragmentResultListener(this));
        // Asks the host, through a local broadcast, to hide the keyboard.
        Intent putExtra = new Intent().setAction("ACTION_SET_KEYBOARD_VISIBLE_STATE")
                .putExtra("KEYBOARD_VISIBLE_STATE", false);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(putExtra);
        }
        FragmentAddTop100Binding fragmentAddTop100Binding = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding);
        // Busy state: adding is disabled, spinner and progress text become visible, and the list
        // is removed from layout until UpdateView reverses it.
        fragmentAddTop100Binding.addeditStreamButton.setEnabled(false);
        FragmentAddTop100Binding fragmentAddTop100Binding2 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding2);
        fragmentAddTop100Binding2.searchProgress.setVisibility(View.VISIBLE);
        FragmentAddTop100Binding fragmentAddTop100Binding3 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding3);
        fragmentAddTop100Binding3.progess.setVisibility(View.VISIBLE);
        FragmentAddTop100Binding fragmentAddTop100Binding4 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding4);
        fragmentAddTop100Binding4.list.setVisibility(View.GONE);
        FragmentAddTop100Binding fragmentAddTop100Binding5 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding5);
        // Read before the refresh is started, because the refresh lambda passes _searchLocal to
        // each listener.
        this._searchLocal = fragmentAddTop100Binding5.localtop.isChecked();
        this._populatorcount = this._populators.size();
        FragmentAddTop100Binding fragmentAddTop100Binding6 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding6);
        fragmentAddTop100Binding6.progess.setText("0 / " + this._populatorcount);
        // runOnUiThread runs the refresh at once when called on the UI thread, as it is from the
        // click listener, and otherwise queues it. The fields above must be set first.
        requireActivity().runOnUiThread(() -> PerformSearch$lambda$3(this, view));
    }

    // Asks every registered populator for results; one failing populator does not stop the others.
    private static final void PerformSearch$lambda$3(AddByTop100Fragment addByTop100Fragment, View view) {
        Iterator<ResultListener> iterator = addByTop100Fragment._populators.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            ResultListener resultListener = iterator.next();
            try {
                resultListener.onRefreshRequested(view, addByTop100Fragment._searchLocal);
            } catch (Exception e) {
                // The error is only logged; the failing listener stays in _populators, because
                // only UpdateView removes entries.
                AppLog.error("PerformSearch", e);
            }
        }
    }

    /**
     * Click handler of the add button.
     */
    private static final void onCreateView$lambda$0(AddByTop100Fragment addByTop100Fragment, View view) {
        addByTop100Fragment.AddSelectedStream();
    }

    // Entry point for ClickHandler kind 5 (search button): the search receives the root view.
    public static void performSearchClick(AddByTop100Fragment fragment, View root, View view) {
        onCreateView$lambda$1(fragment, root, view);
    }

    /**
     * view2 is the clicked button and is not used.
     */
    private static final void onCreateView$lambda$1(AddByTop100Fragment addByTop100Fragment, View view, View view2) {
        addByTop100Fragment.PerformSearch(view);
    }

    /**
     * Listeners call this with each station they find; null stations are dropped. Positions from 0
     * to the new size are refreshed, so a third station refreshes positions 0 to 2, but only once
     * an adapter exists.
     */
    @Override
    public void AddItem(IStation station) {
        if (station != null) {
            this._searchresults.add(station);
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyItemRangeChanged(0, this._searchresults.size());
            }
        }
    }

    /**
     * Called when a listener finishes; removing it is what moves the search forward. While others
     * remain, only the progress text changes: with three listeners and one still running it reads
     * "2 / 3". When none remain, the busy state set by PerformSearch is undone and a new
     * StationListAdapter with a linear layout replaces any earlier one.
     */
    @Override
    public void UpdateView(View view, ResultListener resultPopulator) {
        Intrinsics.checkNotNullParameter(resultPopulator, "resultPopulator");
        this._populators.remove(resultPopulator);
        if (this._populators.isEmpty()) {
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            String canonicalName = AddByTop100Fragment.class.getCanonicalName();
            AppLog.debug(canonicalName, "_searchresults final count: " + this._searchresults.size());
            FragmentAddTop100Binding fragmentAddTop100Binding = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding);
            fragmentAddTop100Binding.addeditStreamButton.setEnabled(true);
            FragmentAddTop100Binding fragmentAddTop100Binding2 = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding2);
            fragmentAddTop100Binding2.searchProgress.setVisibility(View.GONE);
            FragmentAddTop100Binding fragmentAddTop100Binding3 = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding3);
            fragmentAddTop100Binding3.progess.setVisibility(View.GONE);
            FragmentAddTop100Binding fragmentAddTop100Binding4 = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding4);
            fragmentAddTop100Binding4.list.setVisibility(View.VISIBLE);
            FragmentAddTop100Binding fragmentAddTop100Binding5 = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding5);
            RecyclerView recyclerView = fragmentAddTop100Binding5.list;
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.adapter = new StationListAdapter(getContext(), this._searchresults);
            FragmentAddTop100Binding fragmentAddTop100Binding6 = this._binding;
            Intrinsics.checkNotNull(fragmentAddTop100Binding6);
            fragmentAddTop100Binding6.list.setAdapter(this.adapter);
            return;
        }
        FragmentAddTop100Binding fragmentAddTop100Binding7 = this._binding;
        Intrinsics.checkNotNull(fragmentAddTop100Binding7);
        fragmentAddTop100Binding7.progess.setText(
                (this._populatorcount - this._populators.size()) + " / " + this._populatorcount);

        String canonicalName2 = AddByTop100Fragment.class.getCanonicalName();
        AppLog.debug(canonicalName2, "_searchresults progress count: " + this._searchresults.size());
    }

    public final RecyclerView getListView() {
        return this.listView;
    }

    /**
     * Inflates the layout and binds each required child by id. id is updated before each lookup,
     * so if, for example, the localtop switch is missing, the exception names that id. Both
     * buttons are wired here, and the search button passes the captured root view to
     * PerformSearch.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent, so the root's layout attributes come from no container; the
        // returned root is attached by the fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_top100, null, false);
        int id = R.id.addedit_stream_button;
        MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.addedit_stream_button);
        if (materialButton != null) {
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.list);
            if (recyclerView != null) {
                id = R.id.localtop;
                SwitchMaterial switchMaterial = ViewBindings.findChildViewById(inflate, R.id.localtop);
                if (switchMaterial != null) {
                    id = R.id.progess;
                    MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, R.id.progess);
                    if (materialTextView != null) {
                        id = R.id.searchProgress;
                        ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.searchProgress);
                        if (progressBar != null) {
                            id = R.id.searchstreambutton;
                            MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, R.id.searchstreambutton);
                            if (materialButton2 != null) {
                                this._binding = new FragmentAddTop100Binding(
                                        (ConstraintLayout) inflate, materialButton, recyclerView, switchMaterial,
                                        materialTextView, progressBar, materialButton2);
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                FragmentAddTop100Binding fragmentAddTop100Binding = this._binding;
                                Intrinsics.checkNotNull(fragmentAddTop100Binding);
                                fragmentAddTop100Binding.addeditStreamButton.setOnClickListener(
                                        view -> onCreateView$lambda$0(this, view));
                                FragmentAddTop100Binding fragmentAddTop100Binding2 = this._binding;
                                Intrinsics.checkNotNull(fragmentAddTop100Binding2);
                                fragmentAddTop100Binding2.searchstreambutton.setOnClickListener(
                                        view -> onCreateView$lambda$1(this, root, view));
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onPause() {
        // Results are dropped when leaving the screen, and a set list view is made invisible
        // while keeping its layout space.
        ClearResults();
        if (this.listView != null) {
            RecyclerView recyclerView = this.listView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Replaces the results with a new empty list and redraws any existing adapter.
        super.onResume();
        this._searchresults = new ArrayList();
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the view that onPause hides.
     */
    public final void setListView(RecyclerView recyclerView) {
        this.listView = recyclerView;
    }
}
