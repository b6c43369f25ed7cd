/*
 * BroadcastReceiver shared by several owners: the kind chosen at construction decides how owner is
 * cast and what a broadcast does. Kind 0 shows snackbars on a BaseActivity. Kind 1 queues a
 * PlayStreamRunnable on a TaskRunner's executor. Kind 2 calls dismiss on its owner when the screen
 * turns off. Kind 3 passes new capabilities to a CapabilitiesWatcher, and any other kind calls
 * handle on a BroadcastHandler. An owner of the wrong type fails only when a broadcast arrives.
 */
package app.cast.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import capabilities.Capabilities;
import capabilities.CapabilitiesWatcher;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import tasks.BroadcastHandler;
import app.tasks.PlayStreamRunnable;
import tasks.TaskRunner;

// Receiver whose reaction depends on kind; owner is the object it reports to.
public final class MultiReceiver extends BroadcastReceiver {
    /**
     * Branch selector for onReceive; kinds outside 0 to 3 go to the default BroadcastHandler
     * branch.
     */
    public final int kind;
    /**
     * The object that does the work; it must match the type its kind casts to.
     */
    public final Object owner;
    public MultiReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 1:
                TaskRunner runner = ((TaskRunner) this.owner);
                // The work runs on the owner's executor instead of inside onReceive, with this
                // receiver and the context passed along.
                runner.executor.execute(new PlayStreamRunnable(this, context, 2));
                return;

            case 2:
                androidx.mediarouter.app.f_2 localPickerFragment = ((androidx.mediarouter.app.f_2) this.owner);
                // Any other action is ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    localPickerFragment.dismiss();
                }
                return;

            case 3:
                // Skips the sticky value replayed at registration, so only changes after
                // registering reach the watcher.
                if (this.isInitialStickyBroadcast()) {
                    return;
                }

                CapabilitiesWatcher watcher = ((CapabilitiesWatcher) this.owner);
                watcher.onCapabilitiesChanged(Capabilities.fromIntent(context, intent, watcher.attributes, watcher.device));
                return;

            case 0:
                BaseActivity activity = (BaseActivity) this.owner;

                AppLog.debug(
                        "baseSnackbarReceiver onReceive",
                        String.valueOf(intent != null ? intent.getAction() : null)
                );
                // A null intent, or any action other than ACTION_SHOW_SNACKBAR, does nothing.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ACTION_SHOW_SNACKBAR")) {
                    // Both extras are read independently, so a broadcast carrying both text and a
                    // resource ID shows two snackbars, the text first.
                    String stringExtra = intent.getStringExtra("SNACKBAR_STRING_TEXT");
                    // 0 is the default when the extra is absent and means no resource.
                    int resourceID = intent.getIntExtra("SNACKBAR_RESOURCEID_TEXT", 0);

                    if (stringExtra != null) {
                        try {
                            // The snackbar is anchored on the activity's content view. Failures
                            // are logged rather than thrown out of onReceive.
                            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                            AppLog.debug(MultiReceiver.class.getCanonicalName(), "SnackBar (String):" + stringExtra);
                            Snackbar snackbar = Snackbar.make(view, stringExtra, Snackbar.LENGTH_SHORT);
                            snackbar.setAction("Action", (View.OnClickListener) null);
                            snackbar.show();
                        } catch (Exception e) {
                            AppLog.error(MultiReceiver.class.getCanonicalName(), "Exception showing snackbar (String):" + e.getMessage());
                        }
                    }

                    if (resourceID != 0) {
                        try {
                            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                            AppLog.debug(MultiReceiver.class.getCanonicalName(), "SnackBar (ResourceID):" + resourceID);
                            // getText resolves the ID through the activity's resources, so an
                            // unknown ID throws and is caught below.
                            Snackbar snackbar = Snackbar.make(view, activity.getText(resourceID), Snackbar.LENGTH_SHORT);
                            snackbar.setAction("Action", (View.OnClickListener) null);
                            snackbar.show();
                        } catch (Exception e) {
                            AppLog.error(MultiReceiver.class.getCanonicalName(), "Exception showing snackbar (String):" + e.getMessage());
                        }
                    }
                }
                return;

            default:
                ((BroadcastHandler) this.owner).handle();
                return;
        }
    }
}
