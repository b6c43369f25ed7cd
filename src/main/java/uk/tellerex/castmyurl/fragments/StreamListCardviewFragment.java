/*
 * Shows the saved streams as a grid of cards, with an add button and, while casting, a highlighted
 * selected row. Companion.getInstance packs an optional parent StreamItem into the arguments.
 * onCreateView restores that stream, binds the views, wires the add button and calls UpdateData.
 * UpdateData reads the current items from StreamContent and builds a fresh StreamListAdapter,
 * using the hosting activity as the click listener. onAttach must run first, because it takes that
 * listener from the activity. onResume sets the toolbar subtitle from the parent stream, refreshes
 * the data again and scrolls to the saved selection index.
 */
package uk.tellerex.castmyurl.fragments;

import app.cast.support.CastStreamController;
import app.cast.support.StreamItemClickListener;
import app.streamlist.StreamListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceNames;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.tellerex.castmyurl.databinding.ActivityBrowseBinding;
import uk.tellerex.castmyurl.databinding.FragmentStreamlistCardviewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.audio.AppUtil;

import logging.AppLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

import androidx.viewbinding.ViewBindings;

public final class StreamListCardviewFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Argument key under which the parent stream's Bundle is stored.
     */
    private static final String ARG_PARENT_STREAM = "PARENT_STREAM";
    public static final int $stable = 8;
    private FragmentStreamlistCardviewBinding _binding;
    private StreamItem _parentStream;
    private StreamListAdapter _streamAdapter;
    /**
     * Set in onAttach. UpdateData throws UninitializedPropertyAccessException if it is still
     * unset.
     */
    private app.cast.support.StreamItemClickListener listener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final StreamListCardviewFragment getInstance(StreamItem streamItem) {
            StreamListCardviewFragment streamListCardviewFragment = new StreamListCardviewFragment();
            Bundle bundle = new Bundle();
            if (streamItem != null) {
                // A null stream still gets an empty arguments Bundle, so onCreateView finds no
                // ARG_PARENT_STREAM key and leaves _parentStream null.
                bundle.putBundle(StreamListCardviewFragment.ARG_PARENT_STREAM, streamItem.toBundle());
            }
            streamListCardviewFragment.setArguments(bundle);
            return streamListCardviewFragment;
        }
    }

    private final StreamListMainActivity getBrowseActivity() {
        // Any other host activity type throws ClassCastException here, and a detached fragment
        // yields null.
        return (StreamListMainActivity) getActivity();
    }

    private static final void handleFabClick(StreamListCardviewFragment fragment, View view) {
        // When no free slot is left, a local ACTION_SHOW_IAP broadcast is sent instead of opening
        // the add screen. Without a context nothing happens at all.
        if (!StreamContent.FreeSlotsAvailable()) {
            Intent intentSetAction = new Intent().setAction("ACTION_SHOW_IAP");
            Intrinsics.checkNotNullExpressionValue(intentSetAction, "setAction(...)");
            Context context = fragment.getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentSetAction);
                return;
            }
            return;
        }
        StreamListMainActivity browseActivity = fragment.getBrowseActivity();
        if (browseActivity != null) {
            browseActivity.showAddStreamFragment();
        }
    }

    public final void UpdateData() {
        // Returns early when the fragment is detached or has no view yet, so both onCreateView and
        // onResume can call this without further checks.
        if (getActivity() == null || this._binding == null) {
            return;
        }
        // The LiveData's current value is read once rather than observed, so the grid changes only
        // on the next UpdateData call. A null value throws.
        Object items = StreamContent.GetItems(AppUtil.getApplication()).getValue();
        Intrinsics.checkNotNull(items);
        List list = (List) items;
        StreamItemClickListener streamItemClickListener = this.listener;
        if (streamItemClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // A new adapter replaces the previous one on every call, so any selection held by the old
        // adapter is dropped.
        this._streamAdapter = new StreamListAdapter(list, streamItemClickListener);
        // The column count comes from an integer resource, so it can differ between screen
        // configurations.
        int columnCount = getResources().getInteger(R.integer.gallery_columns);
        FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding = this._binding;
        Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding);
        RecyclerView recyclerView = fragmentStreamlistCardviewBinding.list;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columnCount));
        FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding2 = this._binding;
        Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding2);
        fragmentStreamlistCardviewBinding2.list.setAdapter(this._streamAdapter);
        Context contextRequireActivity = requireActivity();
        // When UI_LOCKED is true, the add button is hidden. Otherwise it is shown.
        if (contextRequireActivity.getSharedPreferences(PreferenceNames.getDefaultSharedPreferencesName(contextRequireActivity), Context.MODE_PRIVATE).getBoolean("UI_LOCKED", false)) {
            FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding3 = this._binding;
            Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding3);
            fragmentStreamlistCardviewBinding3.fab.setVisibility(View.GONE);
        } else {
            FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding4 = this._binding;
            Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding4);
            fragmentStreamlistCardviewBinding4.fab.setVisibility(View.VISIBLE);
        }
        AppUtil.getCastController();
        // The selection is shown only while casting. ARG_SELECTED_INDEX defaults to -1 here,
        // meaning no row is selected. The previously selected row and the new one are redrawn.
        if (CastStreamController.isCastConnected()) {
            int selectedIndex = MainApplication.appBundle.getInt("ARG_SELECTED_INDEX", -1);
            StreamListAdapter streamListAdapter = this._streamAdapter;
            Intrinsics.checkNotNull(streamListAdapter);
            AppLog.info("Setting Index:" + selectedIndex);
            int previousIndex = streamListAdapter.selectedIndex;
            streamListAdapter.selectedIndex = selectedIndex;
            streamListAdapter.notifyItemChanged(previousIndex);
            streamListAdapter.notifyItemChanged(selectedIndex);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The hosting activity must implement StreamItemClickListener; attaching to any other
        // context fails immediately.
        if (!(context instanceof StreamItemClickListener)) {
            throw new RuntimeException(context + " must implement StreamItemClickListener");
        }
        this.listener = (StreamItemClickListener) context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        // Rebuilds the parent stream from the nested Bundle written by getInstance. Without the
        // key, _parentStream stays null.
        if (arguments != null && arguments.containsKey(ARG_PARENT_STREAM)) {
            Bundle parentBundle = arguments.getBundle(ARG_PARENT_STREAM);
            Intrinsics.checkNotNull(parentBundle);
            this._parentStream = new StreamItem(parentBundle);
        }
        View viewInflate = inflater.inflate(R.layout.fragment_streamlist_cardview, viewGroup, false);
        int i = android.R.id.empty;
        // Each required view is looked up in turn, and i tracks the id being checked, so the
        // exception below names the first one missing. The empty view is only checked for presence
        // and is not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, android.R.id.empty)) != null) {
            i = R.id.fab2;
            FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(viewInflate, R.id.fab2);
            if (floatingActionButton != null) {
                i = R.id.list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, R.id.list);
                if (recyclerView != null) {
                    // The binding is built from the fab2 button, which serves as its fab.
                    this._binding = new FragmentStreamlistCardviewBinding((FrameLayout) viewInflate, floatingActionButton, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(viewInflate, "getRoot(...)");
                    FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding = this._binding;
                    Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding);
                    fragmentStreamlistCardviewBinding.fab.setOnClickListener(view -> handleFabClick(this, view));
                    AppLog.logEvent("ViewType", "CardView");
                    // The adapter and grid are first built here, once the binding exists, and
                    // onResume builds them again.
                    UpdateData();
                    return (FrameLayout) viewInflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        StreamListMainActivity browseActivity = getBrowseActivity();
        String displayName = null;
        // With no parent stream the subtitle is set to null, which clears any subtitle left by an
        // earlier screen.
        boolean hasParentStream = this._parentStream != null;
        // Throws if the fragment has no activity at resume time.
        Intrinsics.checkNotNull(browseActivity);
        if (hasParentStream) {
            StreamItem streamItem = this._parentStream;
            Intrinsics.checkNotNull(streamItem);
            displayName = streamItem.getDisplayName();
        }
        ActivityBrowseBinding browseBinding = browseActivity.binding;
        Intrinsics.checkNotNull(browseBinding);
        browseBinding.toolbar.setSubtitle(displayName);
        UpdateData();
        // Here the default for a missing index is 0, unlike the -1 in UpdateData, so with nothing
        // saved the list scrolls to the top.
        int i = MainApplication.appBundle.getInt("ARG_SELECTED_INDEX", 0);
        FragmentStreamlistCardviewBinding fragmentStreamlistCardviewBinding = this._binding;
        Intrinsics.checkNotNull(fragmentStreamlistCardviewBinding);
        RecyclerView.LayoutManager layoutManager = fragmentStreamlistCardviewBinding.list.getLayoutManager();
        // The layout manager is installed by UpdateData, so it is absent only if that call
        // returned early.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(i);
        }
    }
}
