package com.google.android.gms.cast.framework.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** Stand-in for play-services-cast-framework MediaIntentReceiver: media-control intents for the current session. */
public class MediaIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK";
    public static final String ACTION_STOP_CASTING = "com.google.android.gms.cast.framework.action.STOP_CASTING";

    @Override
    public void onReceive(Context context, Intent intent) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || session.getRemoteMediaClient() == null) {
            return;
        }
        // Other actions are ignored here; the library's receiver also handles skip, rewind,
        // forward and media-button intents.
        if (ACTION_TOGGLE_PLAYBACK.equals(intent.getAction())) {
            RemoteMediaClient.send(new PlaybackRequest(session.getRemoteMediaClient(), session.getRemoteMediaClient().isPlaying() ? 3 : 4));
        } else if (ACTION_STOP_CASTING.equals(intent.getAction())) {
            MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        }
    }
}
