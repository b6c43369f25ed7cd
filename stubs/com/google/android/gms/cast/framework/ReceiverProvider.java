/*
 * Publishes one remote-playback MediaRouter route per in-process receiver, and starts or ends a
 * session as a route is selected or unselected, unlike the Cast framework, whose routes come from
 * devices that Play services discovers on the network.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Cast stand-in (not in the real library): the pretend Cast receivers, published as
 * MediaRouter routes of the remote-playback category. Selecting a route starts a session on it,
 * unselecting ends it. Receivers come from addReceiver or the system property cast.receivers
 * (names separated by commas); each records what it is asked to do in its log.
 */
public final class ReceiverProvider extends MediaRouteProvider {
    public static final class Receiver {
        public final String id;
        public final String name;
        public final List<String> log = new ArrayList<>();
        /** false makes a session on it fail to start */
        public boolean available = true;
        public boolean connected;
        public boolean playing;
        public double volume = 1.0;
        public MediaInfo media;

        Receiver(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public void connect() {
            connected = true;
            log.add("connect");
        }

        public void disconnect() {
            connected = false;
            playing = false;
            log.add("disconnect");
        }

        public Status load(MediaLoadRequestData request) {
            if (!connected) {
                return notConnected();
            }
            media = request.mediaInfo;
            playing = request.autoplay == null || request.autoplay;
            log.add("load " + media.contentId);
            return new Status(Status.SUCCESS, null, null, null);
        }

        public Status pause() {
            return setPlaying(false, "pause");
        }

        public Status play() {
            return setPlaying(true, "play");
        }

        Status setPlaying(boolean play, String what) {
            if (!connected) {
                return notConnected();
            }
            if (media == null) {
                return new Status(RemoteMediaClient.STATUS_NOT_CONNECTED, "No media loaded", null, null);
            }
            playing = play;
            log.add(what);
            return new Status(Status.SUCCESS, null, null, null);
        }

        public void setVolume(double level) {
            if (Double.isNaN(level)) {
                throw new IllegalArgumentException("Volume cannot be NaN");
            }
            volume = Math.max(0.0, Math.min(1.0, level));
            log.add("volume " + volume);
            if (current != null) {
                current.publish();
            }
        }

        static Status notConnected() {
            return new Status(RemoteMediaClient.STATUS_NOT_CONNECTED, "Not connected to a receiver", null, null);
        }
    }

    static final List<Receiver> receivers = new ArrayList<>();
    static ReceiverProvider current;
    final CastContext castContext;

    static {
        String names = System.getProperty("cast.receivers", "");
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                receivers.add(new Receiver("receiver" + (receivers.size() + 1), name.trim()));
            }
        }
    }

    ReceiverProvider(Context context, CastContext castContext) {
        super(context);
        this.castContext = castContext;
        current = this;
        publish();
    }

    /** Adds a pretend receiver with this friendly name and publishes its route. */
    public static Receiver addReceiver(String name) {
        Receiver receiver = new Receiver("receiver" + (receivers.size() + 1), name);
        receivers.add(receiver);
        if (current != null) {
            current.publish();
        }
        return receiver;
    }

    public static List<Receiver> receivers() {
        return receivers;
    }

    /** Forgets all receivers. */
    public static void reset() {
        receivers.clear();
        if (current != null) {
            current.publish();
        }
    }

    void publish() {
        MediaRouteProviderDescriptor.Builder builder = new MediaRouteProviderDescriptor.Builder();
        for (Receiver receiver : receivers) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory("android.media.intent.category.REMOTE_PLAYBACK");
            filter.addCategory(CastContext.categoryForCast(castContext.options.receiverApplicationId));
            Bundle extras = new Bundle();
            new CastDevice(receiver.id, receiver.name).putInBundle(extras);
            builder.addRoute(new MediaRouteDescriptor.Builder(receiver.id, receiver.name)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE)
                    .setVolumeMax(100)
                    .setVolume((int) Math.round(receiver.volume * 100))
                    .setEnabled(true)
                    .setExtras(extras)
                    .build());
        }
        setDescriptor(builder.build());
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        for (Receiver receiver : receivers) {
            if (receiver.id.equals(routeId)) {
                return new Controller(receiver);
            }
        }
        return null;
    }

    final class Controller extends RouteController {
        final Receiver receiver;

        Controller(Receiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void onSelect() {
            castContext.sessionManager.startSession(receiver);
        }

        @Override
        public void onUnselect(int reason) {
            castContext.sessionManager.endSession(receiver, reason);
        }

        @Override
        public void onSetVolume(int volume) {
            if (receiver.connected) {
                receiver.setVolume(volume / 100.0);
            }
        }

        @Override
        public void onUpdateVolume(int delta) {
            onSetVolume((int) Math.round(receiver.volume * 100) + delta);
        }
    }
}
