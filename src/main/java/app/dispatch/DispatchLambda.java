package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;

import androidx.recyclerview.widget.a2;
import androidx.work.Worker;

import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

import f0.k0_2;
import f0.l0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import z.n1_2;
import z.q1_2;
import z.r0_2;

import z1.d1_2;
import z1.j2_2;
import z1.k2_2;
import z1.m0_2;
import z1.n0_2;

import androidx.datastore.core.Message;

import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.media.core.SessionDelegate;
import app.measurement.service.v_2;
import app.ui.c_2;

/**
 * Single-argument callback whose behaviour is selected by {@code caseId}.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda<Object> implements OneArgFunction {
    /**
     * Each case casts these two captures to its own types, so a mismatched caseId and capture pair
     * fails with ClassCastException only when invoke runs.
     */
    public final Object capture0, capture1;
    public final int caseId;

    public DispatchLambda(Object capture0, Object capture1, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture1 = capture1;
    }

    /**
     * The marker flag is ignored; this constructor always selects case 1.
     */
    public DispatchLambda(ArrayList arrayList, List list, boolean marker) {
        super(1);
        this.caseId = 1;
        this.capture0 = arrayList;
        this.capture1 = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseId other than 0 to 18 falls to the default branch.
        switch (this.caseId) {
            case 0:
                Throwable cause = (Throwable) obj;
                // A null cause is not an instance, so only MediaController causes record a stop
                // reason, but capture1 is cancelled in every case.
                if (cause instanceof androidx.work.impl.WorkerStoppedException) {
                    Worker worker = (Worker) this.capture0;
                    int stopReason = ((androidx.work.impl.WorkerStoppedException) cause).getReason();
                    // This only replaces the value while it still equals -256, so a stop reason
                    // stored earlier is kept.
                    worker.stop(stopReason);
                }
                ((java.util.concurrent.Future) this.capture1).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                w1.a0_2 changes = (w1.a0_2) obj;
                ArrayList firstNodes = (ArrayList) this.capture0;
                int firstSize = firstNodes.size();
                // All nodes of the first list receive the changes before any node of the second
                // list.
                for (int i = 0; i < firstSize; i++) {
                    ((e0.r) firstNodes.get(i)).b(changes);
                }
                List secondNodes = (List) this.capture1;
                int size = secondNodes.size();
                for (int i = 0; i < size; i++) {
                    ((e0.r) secondNodes.get(i)).b(changes);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Map it = (Map) obj;
                return new l0_2((androidx.compose.runtime.saveable.SaveableStateRegistry) this.capture0, it, (androidx.compose.runtime.saveable.SaveableStateHolder) this.capture1);
            case 3:
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                l0_2 holder = (l0_2) this.capture0;
                holder.c.i(this.capture1);
                return new k0_2(holder, this.capture1, 0);
            case 4:
                f9.c_2 hitResult = (f9.c_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hitResult, "it");
                ((kotlinx.coroutines.Deferred) this.capture0).cancel(null);
                ((yh.r) (kotlinx.coroutines.channels.Channel) this.capture1).j(hitResult);
                return kotlin.Unit.INSTANCE;
            case 5:
                w1.a0_2 changes2 = (w1.a0_2) obj;
                w1.b0_2 this_buildCache = (w1.b0_2) this.capture0;
                c_2 layoutNode = ((j1.x_2) this.capture1).W;
                long offset = 0;
                changes2.getClass();
                w1.a0_2.a(changes2, this_buildCache);
                // The offset goes into both the low and high 32 bits; with offset 0 the packed
                // value is 0.
                this_buildCache.L(t2.i_2.c(offset & 0xffffffffL | offset << 32, this_buildCache.D), 0.0f, layoutNode);
                return kotlin.Unit.INSTANCE;
            case 6:
                OneArgFunction onLoadResult = (OneArgFunction) obj;
                FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) this.capture0;
                FontListFontFamilyTypefaceAdapter keyFactory = resolver.fontListFontFamilyTypefaceAdapter;
                TypefaceRequest request = (TypefaceRequest) this.capture1;
                keyFactory.getClass();
                FontFamily fontFamily = request.fontFamily;
                FontWeight fontWeight = request.fontWeight;
                int fontStyle = request.fontStyle;
                PlatformTypefaces typefaceLoader = resolver.platformFamilyTypefaceAdapter.platformTypefaceResolver;
                TypefaceResult.Immutable loaded = null;
                // A null family or a DefaultFontFamily loads by weight and style alone, and a GenericFontFamily loads
                // through the family. Any other family type leaves loaded null and throws.
                if (fontFamily == null || (fontFamily instanceof DefaultFontFamily)) {
                    Typeface typeface = typefaceLoader.createDefault(fontWeight, fontStyle);
                    loaded = new TypefaceResult.Immutable(typeface);
                } else if (fontFamily instanceof GenericFontFamily) {
                    Typeface typeface = typefaceLoader.createNamed((GenericFontFamily) fontFamily, fontWeight, fontStyle);
                    loaded = new TypefaceResult.Immutable(typeface);
                }
                if (loaded != null) {
                    return loaded;
                }
                throw new IllegalStateException("Could not load font");
            case 7:
                TypefaceResult.Immutable result = (TypefaceResult.Immutable) obj;
                j9.e_2 cacheHolder = (j9.e_2) this.capture0;
                v_2 lock = (v_2) cacheHolder.A;
                TypefaceRequest fontRequest = (TypefaceRequest) this.capture1;
                // Both branches touch cacheHolder.B only while holding the lock from
                // cacheHolder.A, and which call runs depends on result.cacheable.
                synchronized (lock) {
                    if (result.cacheable) {
                        ((a2) cacheHolder.B).k(fontRequest, result);
                    } else {
                        ((a2) cacheHolder.B).l(fontRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Throwable awaiterCause = (Throwable) obj;
                androidx.compose.runtime.BroadcastFrameClock owner = (androidx.compose.runtime.BroadcastFrameClock) this.capture0;
                synchronized (owner.A) {
                    owner.C.remove((androidx.compose.runtime.FrameAwaiter) this.capture1);
                    // E is reset to 0 only after the last waiter is removed, and inside the same
                    // lock as the removal.
                    if (owner.C.isEmpty()) {
                        owner.E.set(0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Throwable frameCause = (Throwable) obj;
                SessionDelegate delegate = (SessionDelegate) this.capture0;
                synchronized (delegate.primary) {
                    ((ArrayList) delegate.secondary).remove((kotlinx.coroutines.DisposableHandle) this.capture1);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Throwable closeCause = (Throwable) obj;
                Recomposer controller = (Recomposer) this.capture0;
                Object stateLock = controller.b;
                Throwable cancellationException = (Throwable) this.capture1;
                synchronized (stateLock) {
                    // When capture1 is null, d is cleared whatever the close cause. Otherwise a
                    // CancellationException close cause is dropped, and any other cause is passed
                    // to kotlin's addSuppressed with capture1.
                    if (cancellationException != null) {
                        if (closeCause != null) {
                            if (closeCause instanceof CancellationException) {
                                closeCause = null;
                            }
                            if (closeCause != null) {
                                kotlin.ExceptionsKt.addSuppressed(cancellationException, closeCause);
                            }
                        }
                    } else {
                        cancellationException = null;
                    }
                    // d is stored before the ShutDown state is published, and both happen under
                    // stateLock.
                    controller.d = cancellationException;
                    controller.t.i(null, Recomposer.State.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                ((androidx.compose.runtime.snapshots.SnapshotReadObserver) this.capture0).y(obj);
                // capture1 is optional; capture0 always receives the value first.
                androidx.collection.MutableScatterSet tracked = (androidx.collection.MutableScatterSet) this.capture1;
                if (tracked != null) {
                    tracked.add(obj);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Throwable failure = (Throwable) obj;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.capture0;
                // A null failure means normal completion, so capture1's result is handed to the
                // completer.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(failure);
                    }
                } else {
                    completer.set(((kotlinx.coroutines.Deferred) this.capture1).getCompleted());
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                z.n_2 event = (z.n_2) obj;
                n1_2 receiver = (n1_2) this.capture0;
                q1_2 state = (q1_2) this.capture1;
                long packedValue = event.a;
                // Horizontal maps to component 1; every other orientation maps to 2.
                int component = state.d == r0_2.Horizontal ? 1 : 2;
                receiver.a(1, i1.b_2.a(component, packedValue));
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.DisposableEffectScope callbackScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                Context context = (Context) this.capture0;
                z1.h0_2 callbacks = (z1.h0_2) this.capture1;
                Context applicationContext = context.getApplicationContext();
                // Callbacks are registered on the application context, and the returned k0_2 keeps
                // the original context and callbacks.
                applicationContext.registerComponentCallbacks(callbacks);
                return new k0_2(context, callbacks, 2);
            case 15:
                androidx.compose.runtime.DisposableEffectScope otherCallbackScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                Context context2 = (Context) this.capture0;
                z1.i0_2 callbacks2 = (z1.i0_2) this.capture1;
                Context applicationContext2 = context2.getApplicationContext();
                applicationContext2.registerComponentCallbacks(callbacks2);
                return new k0_2(context2, callbacks2, 3);
            case 16:
                obj = (Throwable) obj;
                m0_2 dispatcher = (m0_2) this.capture0;
                n0_2 frameCallback = (n0_2) this.capture1;
                synchronized (dispatcher.D) {
                    dispatcher.F.remove(frameCallback);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Throwable callbackCause = (Throwable) obj;
                ((Choreographer) ((AndroidUiFrameClock) this.capture0).A).removeFrameCallback((n0_2) this.capture1);
                return kotlin.Unit.INSTANCE;
            case 18:
                z1.m_2 ownerHolder = (z1.m_2) obj;
                TwoArgFunction content = (TwoArgFunction) this.capture1;
                k2_2 wrapper = (k2_2) this.capture0;
                // Once wrapper.B is set, later calls do nothing and the content is not stored.
                if (!wrapper.B) {
                    androidx.lifecycle.Lifecycle compositionLifecycleOwner = ownerHolder.a.getLifecycle();
                    wrapper.D = content;
                    // The first call records the lifecycle and adds the wrapper to it. Later calls
                    // only push new content when the state is at least CREATED.
                    if (wrapper.C == null) {
                        wrapper.C = compositionLifecycleOwner;
                        compositionLifecycleOwner.addObserver(wrapper);
                    } else if (compositionLifecycleOwner.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        wrapper.A.j(new androidx.compose.runtime.internal.ComposableLambdaImpl(-2000640158, true, new j2_2(wrapper, content, 1)));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Throwable scopeCause = (Throwable) obj;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((d1_2) this.capture0).invoke(scopeCause);
                yh.BufferedChannel channel = (yh.BufferedChannel) ((j9.i_2) this.capture1).B;
                channel.closeOrCancelImpl(scopeCause, false);
                kotlin.Unit handled;
                // Fail every update still waiting in the channel.
                do {
                    Object pending = channel.tryReceive();
                    handled = null;
                    if (pending instanceof yh.k) {
                        pending = null;
                    }
                    if (pending != null) {
                        kotlinx.coroutines.CompletableDeferred ack = ((Message.Update) pending).ack;
                        Throwable failureCause = scopeCause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : scopeCause;
                        ack.completeExceptionally(failureCause);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
        }
    }
}
