package app.cast.support;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;


import app.audio.AppUtil;
import logging.AppLog;
import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamItem;

/**
 * Click handler for the click-behaviour dialog. kind selects the cast variant or the play variant.
 */
public final class BehaviourDialogListener implements DialogInterface.OnClickListener {
    public final StreamListMainActivity activity;
    public final boolean[] checkedFlags;
    public final StreamItem item;
    public final int kind;

    public BehaviourDialogListener(StreamItem streamItem, StreamListMainActivity streamListMainActivity, boolean[] zArr, int i) {
        this.kind = i;
        this.item = streamItem;
        this.activity = streamListMainActivity;
        this.checkedFlags = zArr;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        boolean[] zArr = this.checkedFlags;
        StreamListMainActivity streamListMainActivity = this.activity;
        StreamItem streamItem = this.item;
        switch (i2) {
            case 0:
                SharedPreferences sharedPreferences = StreamListMainActivity.preferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // zArr[0] is written by ChipCheckListener kind 0 while the dialog is open.
                if (zArr[0]) {
                    // Stores 1 when the box is ticked, otherwise 0.
                    edit.putInt("CLICKBEHAVIOUR", 1);
                } else {
                    edit.putInt("CLICKBEHAVIOUR", 0);
                }
                // apply writes to disk asynchronously, but the new value is readable in memory at
                // once.
                edit.apply();
                Bundle bundle = MainApplication.appBundle;
                CastStreamController castController = AppUtil.getCastController();
                AppLog.debug("StreamController", "setmStreamItem: Called with - mStreamItem: " + streamItem);
                // The item is set before the cast menu action fires, so the controller already
                // holds it when that action runs.
                castController.setStreamItem(streamItem);
                uk.tellerex.castmyurl.databinding.ActivityBrowseBinding binding = streamListMainActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                binding.toolbar.getMenu().performIdentifierAction(R.id.action_cast, 0);
                return;
            // Any other kind stores 2 when ticked, otherwise 0, and then plays the stream through
            // the activity.
            default:
                SharedPreferences sharedPreferences2 = StreamListMainActivity.preferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                if (zArr[0]) {
                    edit2.putInt("CLICKBEHAVIOUR", 2);
                } else {
                    edit2.putInt("CLICKBEHAVIOUR", 0);
                }
                edit2.apply();
                streamListMainActivity.playStream(streamItem);
                return;
        }
    }
}
