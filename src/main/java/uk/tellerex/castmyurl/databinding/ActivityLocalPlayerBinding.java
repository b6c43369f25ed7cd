/*
 * Binds the local player layout: inflate creates it and can add it to a parent, and bind looks up
 * eight child views by id and stores them, with the root, as plain View fields.
 */
package uk.tellerex.castmyurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.tellerex.castmyurl.R;
import views.ViewFinder;

/** View binding of layout activity_local_player. */
public final class ActivityLocalPlayerBinding implements ViewBinding {
    /**
     * Every field is typed View, so callers must cast to reach widget-specific methods such as
     * those of the pager or toolbar.
     */
    public final View root;
    public final View audioInfo;
    public final View audioInfoGroup;
    public final View dotsIndicator;
    public final View playerView;
    public final View radioStationName;
    public final View toolbar;
    public final View trackName;
    public final View viewPager;

    public ActivityLocalPlayerBinding(View root, View audioInfo, View audioInfoGroup, View dotsIndicator, View playerView, View radioStationName, View toolbar, View trackName, View viewPager) {
        this.root = root;
        this.audioInfo = audioInfo;
        this.audioInfoGroup = audioInfoGroup;
        this.dotsIndicator = dotsIndicator;
        this.playerView = playerView;
        this.radioStationName = radioStationName;
        this.toolbar = toolbar;
        this.trackName = trackName;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityLocalPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned value the inflated root, which bind casts, instead
        // of the parent.
        View root = inflater.inflate(R.layout.activity_local_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocalPlayerBinding bind(View root) {
        // All nine constructor parameters are View, so two ids in the wrong order would still
        // compile; the order here must match the constructor's. The cast also requires the layout
        // root to be a LinearLayout.
        return new ActivityLocalPlayerBinding((LinearLayout) root, ViewFinder.require(R.id.audioInfo, root),
                ViewFinder.require(R.id.audioInfoGroup, root), ViewFinder.require(R.id.dotsIndicator, root),
                ViewFinder.require(R.id.player_view, root), ViewFinder.require(R.id.radioStationName, root),
                ViewFinder.require(R.id.toolbar, root), ViewFinder.require(R.id.trackName, root),
                ViewFinder.require(R.id.view_pager, root));
    }
}
