/*
 * Shows a list of LastFMTag values as clickable chips in a ChipGroup, and each chip opens its
 * tag's Uri in a browser. setTags stores the list and rebuilds the chips through UpdateTags.
 * onCreateView also calls UpdateTags once the binding exists, so tags given before the view was
 * created are drawn when it appears. UpdateTags and the animation helpers do nothing while
 * _binding is null, which is the case before onCreateView and again after onDestroyView. addChip
 * relies on that check, because it reads the binding without testing it.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import uk.tellerex.castmyurl.databinding.FragmentSongTagsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.LastFMTag;

import androidx.viewbinding.ViewBindings;

public final class SongTagsFragment extends Fragment {
    public static final int $stable = 8;
    /**
     * Holds the last list passed to setTags. Both a null list and an empty list lead to the single
     * fallback chip.
     */
    private ArrayList<LastFMTag> _Tags;
    private FragmentSongTagsBinding _binding;

    private final void UpdateTags() {
        FragmentSongTagsBinding binding = this._binding;
        if (binding != null) {
            Intrinsics.checkNotNull(binding);
            // Each rebuild starts from an empty group, so calling setTags twice with the same list
            // does not duplicate chips.
            binding.tagGroup.removeAllViews();
            ArrayList<LastFMTag> arrayList = this._Tags;
            if (arrayList != null) {
                Intrinsics.checkNotNull(arrayList);
                if (!arrayList.isEmpty()) {
                    ArrayList<LastFMTag> arrayList2 = this._Tags;
                    Intrinsics.checkNotNull(arrayList2);
                    Iterator<LastFMTag> it = arrayList2.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        LastFMTag next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        addChip(next);
                    }
                    // Returning here skips the fallback chip, and it is reached only when the list
                    // had at least one tag.
                    return;
                }
            }
            // No tags: show a single fallback chip
            LastFMTag lastFMTag = new LastFMTag();
            lastFMTag.name = "Off Piste";
            lastFMTag.url = Uri.parse("https://www.last.fm/dashboard");
            addChip(lastFMTag);
        }
    }

    private final void addChip(LastFMTag lastFMTag) {
        // The Uri is captured in a final local, so the click listener keeps the Uri object this
        // tag held when the chip was built.
        final Uri uri = lastFMTag.url;
        FragmentSongTagsBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        // The context comes from the bound root view, so this must only run while _binding is set;
        // the not-null checks throw otherwise.
        Context context = binding.root.getContext();
        Chip chip = new Chip(context, null);
        chip.setText(lastFMTag.name);
        chip.setChipBackgroundColorResource(R.color.accent);
        chip.setCloseIconVisible(false);
        // The colour is resolved through the fragment's resources, which needs the fragment to be
        // attached when the chip is built.
        chip.setTextColor(getResources().getColor(R.color.background));
        chip.setOnClickListener(view -> launchTagUrl(uri, this, view));
        FragmentSongTagsBinding binding2 = this._binding;
        Intrinsics.checkNotNull(binding2);
        binding2.tagGroup.addView(chip);
    }

    // Entry point for ClickHandler's tag chip kind.
    public static void onUriClick(Uri uri, SongTagsFragment fragment, View view) {
        launchTagUrl(uri, fragment, view);
    }

    /**
     * Builds a VIEW intent with the BROWSABLE category for the tag's Uri and starts it from the
     * fragment. If no installed activity handles the Uri, startActivity throws
     * ActivityNotFoundException.
     */
    private static final void launchTagUrl(Uri uri, SongTagsFragment fragment, View view) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addCategory("android.intent.category.BROWSABLE");
        fragment.startActivity(intent);
    }

    public final void clearAnimation() {
        FragmentSongTagsBinding binding = this._binding;
        if (binding != null) {
            Intrinsics.checkNotNull(binding);
            binding.tagGroup.clearAnimation();
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the container argument is not used for layout params here.
        View inflate = inflater.inflate(R.layout.fragment_song_tags, null, false);
        ChipGroup chipGroup = ViewBindings.findChildViewById(inflate, R.id.tagGroup);
        if (chipGroup == null) {
            // A layout without tagGroup fails at once, and the message carries the resource name
            // of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tagGroup)));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this._binding = new FragmentSongTagsBinding(root, chipGroup);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Draws chips for any tags set before the view existed, or the fallback chip when there
        // were none.
        UpdateTags();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding turns UpdateTags, clearAnimation and setAnimation into no-ops.
        // _Tags is kept, so the next onCreateView redraws the same tags.
        this._binding = null;
    }

    public final void setAnimation(Animation animation) {
        FragmentSongTagsBinding binding = this._binding;
        if (binding != null) {
            Intrinsics.checkNotNull(binding);
            binding.tagGroup.setAnimation(animation);
        }
    }

    /**
     * Safe to call before the view exists, because the list is kept and drawn in onCreateView.
     */
    public final void setTags(ArrayList<LastFMTag> tags) {
        this._Tags = tags;
        UpdateTags();
    }
}
