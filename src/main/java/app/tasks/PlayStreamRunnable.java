/*
 * Carries two untyped arguments, and run casts them by kind. Kind 4 expects a stream item and an
 * activity, kind 5 a stream item and the main activity, and kinds 8 and 22 a command and its
 * serial executor, given in opposite orders. An instance built with any other kind fails only when
 * it runs.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;

import app.room.SerialExecutor;

import logging.AppLog;

import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamItem;

/**
 * Runnables folded into one class, chosen by kind: 4 plays a shared link's stream through the main
 * activity and closes the link receiver, 5 plays the quick-launch station locally, 8 and 22 run a
 * serial executor's command and then start its next one.
 */
public final class PlayStreamRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PlayStreamRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                StreamItem item = (StreamItem) first;
                Activity receiver = (Activity) second;
                if (item != null) {
                    // The intent names the activity class and this app's own package, so it is
                    // delivered to the main activity only; the stream travels as a parcelable
                    // extra.
                    Intent play = new Intent(receiver, StreamListMainActivity.class).setAction("PLAY_STREAM")
                            .putExtra("PARCELABLE_STREAM_CONTENT", item).setPackage(receiver.getPackageName());
                    receiver.startActivity(play);
                } else {
                    AppLog.error(PlayStreamRunnable.class.getCanonicalName(), "Shared link lacks NAME, URL or IMGURL");
                }
                // The receiving activity is finished on both paths, so a shared link that lacks a
                // field still closes it after logging.
                receiver.finish();
                return;
            }
            case 5:
                // first is the station found for quick launch, or null when none matched.
                if (first != null) {
                    ((StreamListMainActivity) second).playStream((StreamItem) first);
                } else {
                    AppLog.error(PlayStreamRunnable.class.getCanonicalName(), "Quick launch station not found");
                }
                return;
            case 8:
                runThenNext((Runnable) first, (SerialExecutor) second);
                return;
            case 22:
                // Same as kind 8 with the arguments swapped: first is the executor and second is
                // the command.
                runThenNext((Runnable) second, (SerialExecutor) first);
                return;
            default:
                throw new IllegalStateException("PlayStreamRunnable kind " + kind + " has no task");
        }
    }

    private static void runThenNext(Runnable command, SerialExecutor executor) {
        try {
            // The finally block starts the next queued command even when this one throws, so one
            // failure never stalls the executor's queue.
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
