/*
 * Bundles several small callback interfaces in one class, with kind choosing the behaviour inside
 * each method. It supplies Gson collection constructors, Firebase component factories, Media3
 * extractor lookup, a timestamp mapping function, an executor-shutdown consumer, window-inset
 * padding and listener events. Most methods switch on kind and have a default branch, so one kind
 * value can mean different things in different methods. The static onAcknowledgePurchase logs
 * billing results and is called from DeferredTask kind 4.
 */
package app.playback;

import app.tasks.ListenerEvent;
import app.tasks.d0_2;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;

import logging.AppLog;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import x4.EventsForwardingListener;
import x4.ListenerTarget;

public final class DispatchAdapter
        implements ListenerEvent, OnApplyWindowInsetsListener, ObjectConstructor, ComponentFactory, ExtractorsFactory,
        com.google.common.base.Function<Object, Object>, androidx.media3.common.util.Consumer<Object> {

    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * Kind must suit the interface this instance will be used through. It is not checked here.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind to 21, which falls to the default branch of every switch in this class.
     */
    public DispatchAdapter(ExoPlayer player) {
        this.kind = 21;
    }

    /**
     * Loads optional decoder extensions by reflection. Kind 16 returns the FLAC extractor's int
     * constructor only when FlacLibrary.isAvailable() returns true, and null otherwise. Any other
     * kind returns the MIDI extractor's no-argument constructor. A missing class reaches the
     * caller as ClassNotFoundException.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Constructor<? extends Extractor> ctor = null;
        switch (this.kind) {
            case 16:
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    Class<? extends Extractor> cls = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
                    ctor = cls.getConstructor(Integer.TYPE);
                }
                return ctor;
            default:
                Class<? extends Extractor> cls2 = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);
                ctor = cls2.getConstructor(new Class[0]);
                return ctor;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Always returns a single new AMR extractor, whatever the kind.
        return new Extractor[]{new AmrExtractor()};
    }

    /**
     * Kinds 4 to 11 each pick a concrete collection, and any other kind gives a LinkedTreeMap.
     * Every call returns a new, empty instance.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 4:
                return new java.util.TreeSet<>();
            case 5:
                return new java.util.LinkedHashSet<>();
            case 6:
                return new java.util.ArrayDeque<>();
            case 7:
                return new java.util.ArrayList<>();
            case 8:
                return new java.util.concurrent.ConcurrentSkipListMap<>();
            case 9:
                return new java.util.concurrent.ConcurrentHashMap<>();
            case 10:
                return new java.util.TreeMap<>();
            case 11:
                return new java.util.LinkedHashMap<>();
            default:
                return new com.google.gson.internal.LinkedTreeMap<>();
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 2:
                // Kind 2 reads field b. The value -9223372036854775807, which is Long.MIN_VALUE +
                // 1, maps to 0, and any other value passes through unchanged, so 5000 stays 5000.
                long ts = ((b7.a_2) value).b;
                return ts == -9223372036854775807L ? 0L : ts;
            default:
                return new h5.g_2((d0_2) value);
        }
    }

    /**
     * The argument must be an ExecutorService. shutdown() lets already-submitted tasks finish but
     * accepts no new ones.
     */
    @Override
    public void accept(Object arg0) {
        ((ExecutorService) arg0).shutdown();
    }

    // Pads the view by the reported insets and consumes them.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning CONSUMED means child views receive no insets from this dispatch.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * A response code of 0 counts as success and is logged at debug level. Any other code is
     * logged as an error. Both log lines include the result's message b.
     */
    public static void onAcknowledgePurchase(ea.e_2 result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.a == 0) {
            String message = result.b;
            AppLog.debug("BillingManager", "Purchase Completed Successfully: " + message);
        } else {
            String message2 = result.b;
            AppLog.error("BillingManager", "Acknowledge purchase failed: " + message2);
        }
    }

    /**
     * Kinds 13 and 14 pick TransportRegistrar factories c and b, and any other kind uses a.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 13:
                return TransportRegistrar.c(container);
            case 14:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    /**
     * Kind 20 turns a player release timeout into an error sent to the listener. Every other kind
     * only throws if builder is null or not an h5.b_2, and otherwise does nothing.
     */
    @Override
    public void invoke(Object builder) {
        switch (this.kind) {
            case 20:
                ListenerTarget listener = (ListenerTarget) builder;
                kotlin.NoWhenBranchMatchedException releaseTimeout =
                        new kotlin.NoWhenBranchMatchedException("Player release timed out.");
                // Reports the release timeout to the listener as an unexpected error with the timeout code.
                listener.onPlayerError(ExoPlaybackException.createForUnexpected(releaseTimeout, PlaybackException.ERROR_CODE_TIMEOUT));
                return;
            case 22:
                ((h5.b_2) builder).getClass();
                return;
            case 23:
                ((h5.b_2) builder).getClass();
                return;
            case 24:
                ((h5.b_2) builder).getClass();
                return;
            case 25:
                ((h5.b_2) builder).getClass();
                return;
            case 26:
                ((h5.b_2) builder).getClass();
                return;
            case 27:
                ((h5.b_2) builder).getClass();
                return;
            case 28:
                ((h5.b_2) builder).getClass();
                return;
            default:
                ((h5.b_2) builder).getClass();
                return;
        }
    }

    /**
     * The listener is wrapped in EventsForwardingListener before it is handed to the player.
     */
    public void addPlayerListener(Object player, Player.Listener listener) {
        ((ListenerTarget) player).addListenerIfPlayer(new EventsForwardingListener(listener));
    }
}
