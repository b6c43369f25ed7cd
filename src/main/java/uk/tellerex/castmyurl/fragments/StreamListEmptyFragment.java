/*
 * Shows the screen for an empty stream list, with buttons to create the default streams or add a
 * stream, and clears the activity's options menu while this screen is resumed. The button handlers
 * send local broadcasts for a snackbar or an in-app purchase prompt. They then either ask
 * StreamContent to create the defaults or open the add-stream screen through
 * StreamListMainActivity. onCreate can read a parent stream from the arguments, and onResume shows
 * it as the toolbar subtitle, although getInstance supplies no arguments.
 */
package uk.tellerex.castmyurl.fragments;

import intents.IntentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.databinding.ActivityBrowseBinding;
import uk.tellerex.castmyurl.databinding.StreamListEmptyBinding;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.audio.AppUtil;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

import logging.AppLog;

public final class StreamListEmptyFragment extends Fragment implements MenuProvider {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_PARENT_STREAM = "PARENT_STREAM";
    public static final int $stable = 8;
    /**
     * Set only when the arguments carry ARG_PARENT_STREAM. Otherwise it stays null and onResume
     * clears the subtitle.
     */
    private StreamItem mParentStream;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final StreamListEmptyFragment getInstance() {
            return new StreamListEmptyFragment();
        }
    }

    private final StreamListMainActivity getBrowseActivity() {
        return (StreamListMainActivity) getActivity();
    }

    private final void onAddDefaults() {
        // The snackbar broadcast is sent before CreateDefaultStreams is called. Without a context
        // only the broadcast is skipped, and the defaults are still created.
        Intent intentPutExtra = IntentFactory.newIntentWithExtra(R.string.CreatingDefaultStreams, "ACTION_SHOW_SNACKBAR",
                "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intentPutExtra);
        }
        StreamContent.CreateDefaultStreams(AppUtil.getApplication());
    }

    static final void handleAddDefaultsClick(StreamListEmptyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        fragment.onAddDefaults();
    }

    static final void handleAddStreamClick(StreamListEmptyFragment fragment, View view) {
        // Follows the same rule as the card grid's add button. With no free slot it sends an
        // ACTION_SHOW_IAP broadcast, and otherwise it opens the add screen if an activity is
        // attached.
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

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments, or no parent key, mParentStream stays null.
        if (arguments == null || !arguments.containsKey(ARG_PARENT_STREAM)) {
            return;
        }
        Bundle parentBundle = arguments.getBundle(ARG_PARENT_STREAM);
        Intrinsics.checkNotNull(parentBundle);
        this.mParentStream = new StreamItem(parentBundle);
    }

    @Override // androidx.core.view.MenuProvider
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Empties the host menu, so no menu items show while this provider is active.
        menu.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        try {
            StreamListEmptyBinding binding = StreamListEmptyBinding.inflate(inflater, viewGroup);
            FrameLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            MenuHost menuHost = requireActivity();
            Intrinsics.checkNotNullExpressionValue(menuHost, "requireActivity(...)");
            // Registered against the view lifecycle with the RESUMED state, so the host adds the
            // provider on resume and removes it when the view leaves that state.
            menuHost.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
            binding.addDefaultsButton.setOnClickListener(view -> handleAddDefaultsClick(this, view));
            binding.addStreamButton.setOnClickListener(view -> handleAddStreamClick(this, view));
            return root;
        } catch (Exception e) {
            AppLog.exception("StreamListEmptyFragment onCreateView", e);
            if (viewGroup != null) {
                return viewGroup.getRootView();
            }
            return null;
        }
    }

    @Override // androidx.core.view.MenuProvider
    public void onMenuClosed(Menu menu) {
    }

    @Override // androidx.core.view.MenuProvider
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Reports every item as handled, so a selection is not passed on to other handlers.
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public void onPrepareMenu(Menu menu) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        StreamListMainActivity browseActivity = getBrowseActivity();
        String displayName = null;
        boolean hasParentStream = this.mParentStream != null;
        // Throws if the fragment has no activity when it resumes.
        Intrinsics.checkNotNull(browseActivity);
        if (hasParentStream) {
            StreamItem streamItem = this.mParentStream;
            Intrinsics.checkNotNull(streamItem);
            displayName = streamItem.getDisplayName();
        }
        ActivityBrowseBinding browseBinding = browseActivity.binding;
        Intrinsics.checkNotNull(browseBinding);
        browseBinding.toolbar.setSubtitle(displayName);
    }
}
