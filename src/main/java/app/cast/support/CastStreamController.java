/*
 * Connects the app to Cast receivers by tracking the current Cast session, listening for media
 * route changes and loading a StreamItem on the receiver. The static castSession is shared with
 * MediaLoadCallback. In this class it is set only by initSessionManager and CastSession(), so one
 * of them must run before playStream, disconnectCast or isCastConnected can see a device. Route
 * and playback events end in broadcastCastState, which sends local listeners either the current
 * volume or a visibility of false. Many session calls are preceded by
 * Preconditions.checkMainThread, which throws when called off the main thread.
 */
package app.cast.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.LoadRequest;
import com.google.android.gms.cast.framework.media.PlaybackRequest;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.images.WebImage;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.audio.AppUtil;
import app.database.CastSessionListener;
import logging.AppLog;
import uk.tellerex.castmyurl.model.StreamItem;

public final class CastStreamController extends MediaRouter.Callback {
    /**
     * Static, so every controller instance and MediaLoadCallback read the same session; null means
     * no Cast session has been adopted.
     */
    public static CastSession castSession;
    /**
     * Id of the route that onRouteSelected last announced; compared against new selections to skip
     * repeats.
     */
    public String lastRouteId;
    /**
     * Set by setStreamItem; within this class it is only logged.
     */
    public StreamItem mStreamItem;
    public MediaRouter mediaRouter;
    /**
     * Guards the constructor's registration; attachListeners registers without checking it and
     * sets it true again.
     */
    public boolean callbackRegistered = false;
    public final CastSessionListener sessionListener = new CastSessionListener(this);

    public CastStreamController() {
        this.mediaRouter = MediaRouter.getInstance(AppUtil.getApplication());
        ArrayList<String> categories = new ArrayList<>();
        // The list is new, so this check always passes and the selector holds exactly this one
        // category.
        if (!categories.contains("android.media.intent.category.REMOTE_PLAYBACK")) {
            categories.add("android.media.intent.category.REMOTE_PLAYBACK");
        }
        Bundle selectorBundle = new Bundle();
        selectorBundle.putStringArrayList("controlCategories", categories);
        MediaRouteSelector selector = MediaRouteSelector.fromBundle(selectorBundle);
        // callbackRegistered is still false for a new instance, so each construction registers the
        // callback once.
        if (this.callbackRegistered) {
            return;
        }
        MediaRouter router = this.mediaRouter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(router);
        // Active scanning asks route providers to discover routes actively for as long as the
        // callback stays registered.
        router.addCallback(selector, this, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
        this.callbackRegistered = true;
    }

    public static void broadcastCastState() {
        Session session = castSession;
        double volume = 0.0d;
        // Only a connected session reports volume. Otherwise, including when no session is
        // adopted, listeners receive CAST_VISIBILITY false.
        if (session != null && session.isConnected()) {
            try {
                CastSession currentSession = castSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentSession);
                // If getVolume throws IllegalStateException the volume stays 0.0, so 0 is still
                // broadcast.
                volume = currentSession.getVolume();
            } catch (IllegalStateException e) {
                AppLog.exception("IllegalStateException", e);
            }
            // The 0.0–1.0 volume becomes a rounded percent, e.g. 0.374 × 100 = 37.4 → 37.
            Intent volumeIntent = a3.IntentHelpers.withIntExtra((int) Math.round(volume * 100), "ACTION_SET_CAST_VOLUME", "CAST_VOLUME", "putExtra(...)");
            LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(volumeIntent);
            return;
        }
        Intent visibilityIntent = new Intent().setAction("ACTION_SET_CAST_VISIBILITY").putExtra("CAST_VISIBILITY", false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibilityIntent, "putExtra(...)");
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(visibilityIntent);
    }

    public static boolean isCastConnected() {
        CastSession session = castSession;
        if (session != null) {
            Preconditions.checkMainThread();
            // A session that has no device yet counts as not connected.
            if (session.getCastDevice() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adopts the current session only if it is an CastSession; otherwise castSession is null.
     * Exceptions are logged and swallowed, so castSession may stay null.
     */
    public final void initSessionManager() {
        try {
            CastContext castContext = CastContext.getSharedInstance(AppUtil.getApplication());
            castContext.getClass();
            Preconditions.checkMainThread();
            SessionManager sessionManager = castContext.getSessionManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionManager, "getSessionManager(...)");
            Preconditions.checkMainThread();
            Session currentSession = sessionManager.getCurrentSession();
            castSession = currentSession != null && (currentSession instanceof CastSession) ? (CastSession) currentSession : null;
            Preconditions.checkMainThread();
            // Registered for the general Session type rather than only CastSession, so the
            // listener is told about later session changes of any kind.
            sessionManager.addSessionManagerListener(this.sessionListener, Session.class);
        } catch (Exception e) {
            AppLog.exception(CastStreamController.class.getCanonicalName(), e);
        }
    }

    @Override // MediaRouter.Callback
    public final void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
        AppLog.debug("StreamController", "onRouteSelected: Starting - mStreamItem: " + this.mStreamItem);
        String routeId = route.getId();
        // Ignores the default route, a reselection of the same route id, and any reason other than
        // a route change.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(routeId, "DEFAULT_ROUTE") && !kotlin.jvm.internal.Intrinsics.areEqual(routeId, this.lastRouteId) && reason == MediaRouter.UNSELECT_REASON_ROUTE_CHANGED) {
            // Records the id and broadcasts only when the router's default route is not this route.
            if (router.getDefaultRoute() != route) {
                this.lastRouteId = routeId;
                broadcastCastState();
            }
        }
        AppLog.debug("StreamController", "onRouteSelected: Ending - mStreamItem: " + this.mStreamItem);
    }

    @Override // MediaRouter.Callback
    public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
        // Clearing the id lets onRouteSelected announce the same route again after it has been
        // unselected.
        this.lastRouteId = "";
        broadcastCastState();
    }

    /**
     * Returns a pair of a code and a message: -1 with "OK" when a route was selected, otherwise 0
     * with the reason.
     */
    public final androidx.core.util.Pair selectRoute(String routeName) {
        AppUtil.initCastController(AppUtil.getApplication());
        // Stays "Not Connected" when there is no router or the router lists no routes. It becomes
        // "No Matching Route (typo?)" when routes exist but none match. Example: routes "Kitchen"
        // and "Lounge" with name "lounge" select Lounge and return (-1, "OK").
        androidx.core.util.Pair result = new androidx.core.util.Pair(0, "Not Connected");
        if (this.mediaRouter != null) {
            List routes = this.mediaRouter.getRoutes();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routes, "getRoutes(...)");
            if (!routes.isEmpty()) {
                result = new androidx.core.util.Pair(0, "No Matching Route (typo?)");
                int size = routes.size();
                int i = 0;
                while (i < size) {
                    MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) routes.get(i);
                    i++;
                    // The first route whose name matches routeName ignoring case is selected; later matches
                    // are never reached.
                    if (kotlin.text.StringsKt.equals(route.getName(), routeName, true)) {
                        this.mediaRouter = MediaRouter.getInstance(AppUtil.getApplication());
                        route.select();
                        return new androidx.core.util.Pair(-1, "OK");
                    }
                }
            }
        }
        return result;
    }

    public final void setStreamItem(StreamItem streamItem) {
        AppLog.debug("StreamController", "setmStreamItem: Before setting - mStreamItem: " + this.mStreamItem);
        this.mStreamItem = streamItem;
        AppLog.debug("StreamController", "setmStreamItem: After setting - mStreamItem: " + streamItem);
    }

    public final void playStream(StreamItem stream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        CastSession session = castSession;
        RemoteMediaClient remoteMediaClient;
        // Nothing happens when no session is adopted or the session has no remote media client,
        // and the caller gets no error in that case.
        if (session != null) {
            Preconditions.checkMainThread();
            remoteMediaClient = session.getRemoteMediaClient();
        } else {
            remoteMediaClient = null;
        }
        if (remoteMediaClient != null) {
            // Analytics and crash-report keys are recorded before the load, so they are present
            // even if the load fails.
            AppLog.logEvent("cast_url_play", String.valueOf(stream.getURL()));
            AppLog.setCustomKey("StreamName", String.valueOf(stream.getDisplayName()));
            AppLog.setCustomKey("ListenType", "Cast");
            Bundle bundle = new Bundle();
            bundle.putString("Name", stream.getDisplayName());
            bundle.putString("URL", stream.getURL());
            bundle.putString("LogoURL", stream.getLogoURL());
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppUtil.getApplication());
            firebaseAnalytics.logEvent("PlayCast", bundle);
            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
            // throwIfWrongType checks that the key is registered as a string key before the value
            // is written straight into the metadata bundle.
            MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.ARTIST");
            mediaMetadata.bundle.putString("com.google.android.gms.cast.metadata.ARTIST", "Various");
            String title = String.valueOf(stream.getDisplayName());
            MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.TITLE");
            mediaMetadata.bundle.putString("com.google.android.gms.cast.metadata.TITLE", title);
            String logoURL = stream.getLogoURL();
            // A null logo leaves the metadata without images.
            if (logoURL != null) {
                mediaMetadata.images.add(new WebImage(Uri.parse(logoURL), 0, 0));
            }
            // The stream URL is the content id handed to the receiver.
            MediaInfo mediaInfo = new MediaInfo(String.valueOf(stream.getURL()), -1, null, mediaMetadata, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
            MediaLoadCallback mediaLoadCallback = new MediaLoadCallback(this, AppUtil.getApplication());
            mediaLoadCallback.streamItem = stream;
            // Autoplay true makes the receiver start playing once loaded, at the 1.0 rate passed
            // below.
            Boolean autoplay = Boolean.TRUE;
            // Checks the fixed 1.0 rate against the 0.5 to 2.0 range; with these constants it does
            // not throw.
            if (Double.compare(1.0d, 2.0d) > 0 || Double.compare(1.0d, 0.5d) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            MediaLoadRequestData loadRequest = new MediaLoadRequestData(mediaInfo, null, autoplay, -1L, 1.0d, null, null, null, null, null, null, 0L);
            Preconditions.checkMainThread();
            BasePendingResult pendingResult;
            // When hasReceiver() is false, the result from notConnectedResult() replaces the load request, and the callback
            // still receives it.
            if (!remoteMediaClient.hasReceiver()) {
                pendingResult = RemoteMediaClient.notConnectedResult();
            } else {
                LoadRequest loadTask = new LoadRequest(remoteMediaClient, loadRequest, 1);
                pendingResult = loadTask;
                RemoteMediaClient.send(loadTask);
            }
            // Readiness is checked and the listener added under the same lock. A result that
            // arrives concurrently is therefore either seen as ready here or delivered to the
            // listener, and is never missed.
            synchronized (pendingResult.lock) {
                if (pendingResult.isReady()) {
                    mediaLoadCallback.onResult(pendingResult.result);
                } else {
                    pendingResult.listeners.add(mediaLoadCallback);
                }
            }
            // Handler() binds to the calling thread's looper, which is the main thread after the
            // checks above, and the cast state is re-broadcast one second later.
            new Handler().postDelayed(new a5.CastStateRebroadcast(3, this), 1000L);
        }
    }

    public final androidx.core.util.Pair disconnectCast() {
        // Returns (-1, "OK") whenever a remote media client exists, even when it has no receiver
        // and no request is sent; otherwise it returns (0, "Not Connected").
        androidx.core.util.Pair result = new androidx.core.util.Pair(0, "Not Connected");
        if (castSession == null) {
            // A missing session is looked up first, so this still acts when nothing adopted a
            // session earlier.
            initSessionManager();
        }
        CastSession session = castSession;
        if (session != null) {
            Preconditions.checkMainThread();
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                Preconditions.checkMainThread();
                if (!remoteMediaClient.hasReceiver()) {
                    RemoteMediaClient.notConnectedResult();
                } else {
                    RemoteMediaClient.send(new PlaybackRequest(remoteMediaClient, 4));
                }
                result = new androidx.core.util.Pair(-1, "OK");
            }
        }
        return result;
    }

    /** Adopts the session manager's current Cast session (or none) as castSession. */
    public final CastSession CastSession() {
        try {
            Session current = CastContext.getSharedInstance(AppUtil.getApplication()).getSessionManager().getCurrentSession();
            castSession = current instanceof CastSession ? (CastSession) current : null;
        } catch (Exception e) {
            AppLog.exception(CastStreamController.class.getCanonicalName(), e);
        }
        // When the lookup throws, the previously adopted session is returned unchanged.
        return castSession;
    }

    /** Listens again for sessions and routes; onPause detaches both. */
    public final void attachListeners() {
        initSessionManager();
        ArrayList<String> categories = new ArrayList<>();
        categories.add("android.media.intent.category.REMOTE_PLAYBACK");
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        this.mediaRouter = MediaRouter.getInstance(AppUtil.getApplication());
        // The router instance is fetched again and the callback is added without checking
        // callbackRegistered, unlike in the constructor.
        this.mediaRouter.addCallback(MediaRouteSelector.fromBundle(bundle), this, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
        this.callbackRegistered = true;
    }

    /** Restores the cast state after a pause: adopts the current session and broadcasts its state. */
    public final void StateCheck() {
        CastSession();
        broadcastCastState();
    }

    /** Casts the clicked stream now; it also becomes the stream a new session starts with. */
    public final void castStream(StreamItem stream) {
        setStreamItem(stream);
        playStream(stream);
    }

    /**
     * Returns the same listener instance that initSessionManager registers, so callers can use it
     * to unregister it.
     */
    public final CastSessionListener getSessionManagerListener() {
        return this.sessionListener;
    }
}
