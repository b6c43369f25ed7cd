/*
 * Shows the saved streams in a drag, drop and swipe list and keeps it in step with StreamContent.
 * onAttach must run first to capture the host as the StreamItemClickListener; onCreateView then
 * binds the layout, builds a StreamListAdapter from the current LiveData list and observes later
 * changes through a FunctionObserver. Swipes go to the hosting StreamListMainActivity and drops to
 * StreamContent, while UpdateData, run from onCreateView and onResume, applies the UI lock
 * preference and moves the cast selection highlight. Companion.getInstance packs an optional
 * parent stream into the arguments, which set the toolbar subtitle on resume.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.audio.AppUtil;
import app.cast.support.CastStreamController;
import castsupport.StreamItemClickListener;
import streamlist.StreamListAdapter;

import uk.tellerex.castmyurl.databinding.ActivityBrowseBinding;
import uk.tellerex.castmyurl.databinding.FragmentStreamlistBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation.SwipeFlag;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener.SwipeDirection;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import lambdas.DispatchFunction;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

import logging.AppLog;

public final class StreamListFragment extends Fragment
        implements OnItemDragListener, OnItemSwipeListener {

    public static final StreamListFragment.Companion Companion = new StreamListFragment.Companion((DefaultConstructorMarker) null);
    private static final String ARG_PARENT_STREAM = "PARENT_STREAM";
    public static final int $stable = 8;
    /**
     * Built in onCreateView; UpdateData and the list observer dereference it and fail if it is
     * still null.
     */
    private StreamListAdapter _streamAdapter;
    /**
     * Set in onAttach; onCreateView throws if it was never set.
     */
    private StreamItemClickListener listener;
    /**
     * Non-null only after onCreateView has found all three required views; UpdateData does nothing
     * while it is null.
     */
    private FragmentStreamlistBinding _binding;
    /**
     * Rebuilt from the PARENT_STREAM arguments bundle; stays null when no parent was given, which
     * clears the toolbar subtitle.
     */
    private StreamItem _parentStream;
    /**
     * With no free slots left this sends ACTION_SHOW_IAP as a local broadcast, dropped when there
     * is no context; otherwise it asks the activity for the add-stream screen, skipped when
     * detached.
     */
    private static final void onCreateView$lambda$1(StreamListFragment streamListFragment, View view) {
        if (!StreamContent.FreeSlotsAvailable()) {
            Intent intent = (new Intent()).setAction("ACTION_SHOW_IAP");
            Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
            Context context = streamListFragment.getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } else {
            StreamListMainActivity browseActivity = streamListFragment.getBrowseActivity();
            if (browseActivity != null) {
                browseActivity.showAddStreamFragment();
            }
        }
    }

    /**
     * Needs both an attached activity and a bound view; if either is missing it returns without
     * changes, so calls before onCreateView or after detaching alter nothing.
     */
    private final void UpdateData() {
            if (getActivity() != null && _binding != null) {
                boolean uiLocked = PreferenceManager.getDefaultSharedPreferences(this.requireActivity())
                        .getBoolean("UI_LOCKED", false);
                // A locked UI allows no swiping or dragging and hides the add button
                if (uiLocked) {
                    FragmentStreamlistBinding binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.disableSwipeDirection(SwipeFlag.LEFT);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.disableSwipeDirection(SwipeFlag.RIGHT);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.disableDragDirection(SwipeFlag.DOWN);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.disableDragDirection(SwipeFlag.UP);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.fab.setVisibility(View.GONE);
                } else {
                    FragmentStreamlistBinding binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.enableSwipeDirection(SwipeFlag.LEFT);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.enableSwipeDirection(SwipeFlag.RIGHT);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.enableDragDirection(SwipeFlag.DOWN);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.enableDragDirection(SwipeFlag.UP);

                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.fab.setVisibility(View.VISIBLE);
                }

                // The selection highlight only moves while a cast session is connected. A missing
                // ARG_SELECTED_INDEX reads as -1. The old row is refreshed with selectedState
                // reset to 0 before selectedIndex changes, then the new row.
                if (CastStreamController.isCastConnected()) {
                    int selectedIndex = MainApplication.appBundle.getInt("ARG_SELECTED_INDEX", -1);
                    StreamListAdapter adapter = _streamAdapter;
                    Intrinsics.checkNotNull(adapter);
                    // Example: with oldIndex 2 and a stored index of 5, row 2 redraws unselected
                    // and row 5 redraws as the selection.
                    int oldIndex = adapter.selectedIndex;
                    adapter.selectedState = 0;
                    adapter.notifyItemChanged(oldIndex);
                    AppLog.info("Setting Index:" + selectedIndex);
                    adapter.selectedIndex = selectedIndex;
                    adapter.notifyItemChanged(selectedIndex);
                }
            }
    }

    // Entry points used by the shared lambda classes
    public static Unit updateStreamList(StreamListFragment fragment, List items) {
        return onCreateView$lambda$2(fragment, items);
    }

    public static void onFabClick(StreamListFragment fragment, View view) {
        onCreateView$lambda$1(fragment, view);
    }

    /**
     * Returns null while detached; a host activity of any other type fails the cast with
     * ClassCastException.
     */
    private final StreamListMainActivity getBrowseActivity() {
        return (StreamListMainActivity)this.getActivity();
    }

    /**
     * Drag progress is ignored; only the final drop is persisted.
     */
    public void onItemDragged(int previousPosition, int newPosition, StreamItem item) {
    }

    /**
     * The Object overloads satisfy the listener interfaces and cast to StreamItem before
     * delegating to the typed versions; any other item type fails the cast.
     */
    @Override
    public void onItemDropped(int previousPosition, int newPosition, Object item) {
        onItemDropped(previousPosition, newPosition, (StreamItem) item);
    }

    @Override
    public boolean onItemSwiped(int position, SwipeDirection swipeDirection, Object item) {
        return onItemSwiped(position, swipeDirection, (StreamItem) item);
    }

    @Override
    public void onItemDragged(int previousPosition, int newPosition, Object item) {
        onItemDragged(previousPosition, newPosition, (StreamItem) item);
    }

    public void onItemDropped(int previousPosition, int newPosition, StreamItem item) {
        // Persists the move by position: dropping row 0 at row 3 asks StreamContent to move index
        // 0 to 3.
        StreamContent.MoveItem(AppUtil.getApplication(), previousPosition, newPosition);
    }

    public boolean onItemSwiped(int position, SwipeDirection swipeDirection, StreamItem streamItem) {
        Intrinsics.checkNotNullParameter(swipeDirection, "swipeDirection");
        Intrinsics.checkNotNullParameter(streamItem, "streamItem");
        // A right-to-left swipe deletes through the activity and any other direction opens the
        // edit screen; both are skipped while detached, and true is returned either way.
        if (swipeDirection == SwipeDirection.RIGHT_TO_LEFT) {
            AppLog.debug(StreamListFragment.class.getCanonicalName(), "Item Swipe Delete");
            StreamListMainActivity browseActivity = this.getBrowseActivity();
            if (browseActivity != null) {
                browseActivity.removeStream(streamItem);
            }
        } else {
            AppLog.debug(StreamListFragment.class.getCanonicalName(), "Item Swipe Edit");
            StreamListMainActivity browseActivity = this.getBrowseActivity();
            if (browseActivity != null) {
                browseActivity.showEditStreamFragment(streamItem);
            }
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement StreamItemClickListener because the adapter uses it as its click
        // callback; attaching to any other context throws.
        if (context instanceof StreamItemClickListener) {
            this.listener = (StreamItemClickListener) context;
        } else {
            throw new RuntimeException(context + " must implement StreamItemClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle args = this.getArguments();
        // A parent stream is rebuilt only when the key is present; a present key holding a null
        // bundle fails checkNotNull.
        if (args != null && args.containsKey(ARG_PARENT_STREAM)) {
            Bundle parentBundle = args.getBundle(ARG_PARENT_STREAM);
            Intrinsics.checkNotNull(parentBundle);
            this._parentStream = new StreamItem(parentBundle);
        }

        View view = inflater.inflate(R.layout.fragment_streamlist, container, false);
        // missingId tracks the view being looked up so the final exception names the first absent
        // one: if android.R.id.empty is found but fab2 is not, the message names fab2.
        int missingId = android.R.id.empty;
        // The empty-state view is only checked for presence and is not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, android.R.id.empty) != null) {
            missingId = R.id.fab2;
            FloatingActionButton fab = ViewBindings.findChildViewById(view, R.id.fab2);
            if (fab != null) {
                missingId = R.id.list;
                DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
                if (list != null) {
                    FrameLayout root = (FrameLayout) view;
                    _binding = new FragmentStreamlistBinding(root, fab, list);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    FragmentStreamlistBinding binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.fab.setOnClickListener(new androidx.mediarouter.app.StreamListFabClickListener(14, this));
                    // The LiveData must already hold a list; a null current value fails
                    // checkNotNull before the adapter is built.
                    LiveData liveItems = StreamContent.GetItems(AppUtil.getApplication());
                    Object liveListValue = liveItems.getValue();
                    Intrinsics.checkNotNull(liveListValue);
                    List liveList = (List)liveListValue;
                    StreamItemClickListener clickListener = this.listener;
                    if (clickListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    this._streamAdapter = new StreamListAdapter(liveList, clickListener);
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    DispatchFunction updateFunction = new DispatchFunction(18, this);
                    // Tied to the view lifecycle, so the observer stops when the view is
                    // destroyed; each new list reaches the DispatchFunction.
                    liveItems.observe(viewLifecycleOwner, new FunctionObserver(updateFunction));
                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.setAdapter(_streamAdapter);
                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.setOrientation(ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);
                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    // The layout is vertical and not reversed, which matches the vertical dragging
                    // set above.
                    binding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.setSwipeListener(this);
                    binding = _binding;
                    Intrinsics.checkNotNull(binding);
                    binding.list.setDragListener(this);
                    AppLog.logEvent("ViewType", "ListView");
                    // Runs once the binding exists so the lock state and the selection apply to
                    // the new view.
                    UpdateData();
                    return root;
                }
            }
        }
        // Reached only when a required child view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires an attached StreamListMainActivity; checkNotNull below fails when it is null.
        StreamListMainActivity browseActivity = this.getBrowseActivity();
        boolean hasParent;
        if (this._parentStream != null) {
            hasParent = true;
        } else {
            hasParent = false;
        }

        Intrinsics.checkNotNull(browseActivity);
        ActivityBrowseBinding activityBinding;
        if (hasParent) {
            StreamItem parent = this._parentStream;
            Intrinsics.checkNotNull(parent);
            String displayName = parent.getDisplayName();
            activityBinding = browseActivity.binding;
            Intrinsics.checkNotNull(activityBinding);
            activityBinding.toolbar.setSubtitle(displayName);
        } else {
            activityBinding = browseActivity.binding;
            Intrinsics.checkNotNull(activityBinding);
            activityBinding.toolbar.setSubtitle((CharSequence)null);
        }

        UpdateData();
        // Unlike UpdateData, a missing index defaults to 0 here, so the list scrolls to the top.
        int selectedIndex = MainApplication.appBundle.getInt("ARG_SELECTED_INDEX", 0);
        FragmentStreamlistBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView.LayoutManager layoutManager = binding.list.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(selectedIndex);
        }

    }

    /**
     * A null list is treated as empty; items is replaced, and dataSet gets a mutable copy so later
     * edits to it leave the observed list untouched.
     */
    private static final Unit onCreateView$lambda$2(StreamListFragment fragment, List items) {
            StreamListAdapter adapter = fragment._streamAdapter;
            Intrinsics.checkNotNull(adapter);
            List newItems = items;
            if (items == null) {
                newItems = new ArrayList();
            }

            adapter.items = newItems;
            // Fails if dataSet is null before it is replaced.
            Intrinsics.checkNotNullParameter(adapter.dataSet, "oldList");
            adapter.dataSet = CollectionsKt.toMutableList(newItems);
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null stream leaves the arguments empty, so onCreateView keeps _parentStream null and
         * onResume clears the subtitle.
         */
        public final StreamListFragment getInstance(StreamItem stream) {
            StreamListFragment fragment = new StreamListFragment();
            Bundle args = new Bundle();
            if (stream != null) {
                args.putBundle(ARG_PARENT_STREAM, stream.toBundle());
            }

            fragment.setArguments(args);
            return fragment;
        }
    }


}
