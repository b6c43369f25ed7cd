/*
 * Handles the confirm button of a dialog that offers to remember what a stream click should do.
 * The checkbox state arrives through the shared checkedFlags array and is read only when the
 * button is clicked. The kind field then picks the branch. Kind 0 records the cast choice, hands
 * the stream to the cast controller and triggers the toolbar's cast action. Any other kind records
 * the local choice and plays the stream through the activity.
 */
package app.cast.support;

import android.content.DialogInterface;
import android.content.SharedPreferences;


import app.audio.AppUtil;
import logging.AppLog;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamItem;

public final class BehaviourDialogListener implements DialogInterface.OnClickListener {
    public final StreamListMainActivity activity;
    /**
     * Holds a reference to the caller's array rather than a copy, so the click reads the
     * checkbox's last state.
     */
    public final boolean[] checkedFlags;
    public final StreamItem item;
    /**
     * 0 selects the cast branch; every other value selects the local-play branch.
     */
    public final int kind;

    public BehaviourDialogListener(StreamItem item, StreamListMainActivity activity, boolean[] checkedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.activity = activity;
        this.checkedFlags = checkedFlags;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean[] checkedFlags = this.checkedFlags;
        StreamListMainActivity activity = this.activity;
        StreamItem streamItem = this.item;
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = StreamListMainActivity.preferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // checkedFlags[0] is written by ChipCheckListener kind 0 while the dialog is open.
                if (checkedFlags[0]) {
                    editor.putInt("CLICKBEHAVIOUR", 1);
                } else {
                    // Writing 0 when the box is unchecked clears any choice remembered earlier
                    // instead of leaving it in place.
                    editor.putInt("CLICKBEHAVIOUR", 0);
                }
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                CastStreamController castController = AppUtil.getCastController();
                AppLog.debug("StreamController", "setmStreamItem: Called with - mStreamItem: " + streamItem);
                // The item is stored before the cast action fires, so it is already on the
                // controller when that action runs.
                castController.setStreamItem(streamItem);
                uk.tellerex.castmyurl.databinding.ActivityBrowseBinding binding = activity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // Triggers the toolbar's cast menu item as if it had been tapped; the checkNotNull
                // above throws if the activity has no binding yet.
                binding.toolbar.getMenu().performIdentifierAction(R.id.action_cast, 0);
                return;
            default:
                SharedPreferences preferences = StreamListMainActivity.preferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor playEditor = preferences.edit();
                if (checkedFlags[0]) {
                    // 2 records local playback as the remembered choice, distinct from 1 for
                    // casting.
                    playEditor.putInt("CLICKBEHAVIOUR", 2);
                } else {
                    playEditor.putInt("CLICKBEHAVIOUR", 0);
                }
                playEditor.apply();
                activity.playStream(streamItem);
                return;
        }
    }
}
