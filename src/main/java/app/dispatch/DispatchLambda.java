/*
 * Runs one of twenty behaviours picked by a case number, using two captured objects and the single
 * argument passed to invoke. Several branches are completion handlers that take a Throwable and
 * clean up: they cancel a future, remove waiters or frame callbacks, shut down a Recomposer, or
 * fail queued DataStore updates. Others place lazy-list items, load and cache typefaces, register
 * component callbacks for a disposable effect, or set composition content. The captures are read
 * only by invoke, and several branches lock on the captured object before touching its
 * collections.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;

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

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import z.n1_2;
import z.q1_2;
import androidx.compose.foundation.gestures.Orientation;

import z1.d1_2;
import androidx.compose.ui.platform.WrappedCompositionContent;
import androidx.compose.ui.platform.WrappedComposition;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.FrameClockCallback;

import androidx.datastore.core.Message;

import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.media.core.SessionDelegate;
import app.measurement.service.v_2;
import androidx.compose.ui.node.LayoutNode;

/**
 * Single-argument callback whose behaviour is selected by {@code caseId}.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda<Object> implements OneArgFunction {
    /**
     * Their meaning depends on caseId; invoke casts them to the types that branch needs, so a
     * capture of the wrong type fails with ClassCastException only when invoked.
     */
    public final Object capture0, capture1;
    /**
     * Values 0 to 18 pick a named branch, and any other value falls to the default branch.
     */
    public final int caseId;

    /**
     * Arity 1 is passed to Lambda; the captures are stored as given, with no type or null check.
     */
    public DispatchLambda(Object capture0, Object capture1, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture1 = capture1;
    }

    /**
     * Always builds the item-placement branch, with the two lists placed in the order they are
     * passed.
     */
    public DispatchLambda(ArrayList arrayList, List list, boolean marker) {
        super(1);
        this.caseId = 1;
        this.capture0 = arrayList;
        this.capture1 = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most branches return Unit, but case 2 returns a LazySaveableStateHolder, cases 3, 14 and
        // 15 a DisposableEffectResult, and case 6 a loaded TypefaceResult.
        switch (this.caseId) {
            case 0:
                Throwable cause = (Throwable) obj;
                // A WorkerStoppedException forwards its stop reason to the captured Worker; any
                // other cause, including null, skips this step.
                if (cause instanceof androidx.work.impl.WorkerStoppedException) {
                    Worker worker = (Worker) this.capture0;
                    int stopReason = ((androidx.work.impl.WorkerStoppedException) cause).getReason();
                    worker.stop(stopReason);
                }
                ((java.util.concurrent.Future) this.capture1).cancel(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                ArrayList firstNodes = (ArrayList) this.capture0;
                int firstSize = firstNodes.size();
                // All items of the first list are placed before any item of the second list.
                for (int i = 0; i < firstSize; i++) {
                    ((androidx.compose.foundation.lazy.LazyListMeasuredItem) firstNodes.get(i)).place(placementScope);
                }
                // The size of each list is read once before its loop.
                List secondNodes = (List) this.capture1;
                int size = secondNodes.size();
                for (int i = 0; i < size; i++) {
                    ((androidx.compose.foundation.lazy.LazyListMeasuredItem) secondNodes.get(i)).place(placementScope);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Map it = (Map) obj;
                // The incoming map becomes the restored state for the new holder, alongside the
                // captured registry and wrapped holder.
                return new LazySaveableStateHolder((androidx.compose.runtime.saveable.SaveableStateRegistry) this.capture0, it, (androidx.compose.runtime.saveable.SaveableStateHolder) this.capture1);
            case 3:
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                LazySaveableStateHolder holder = (LazySaveableStateHolder) this.capture0;
                // The captured key is removed from previouslyComposedKeys before the effect result
                // is built, and the result carries the same holder and key with tag 0.
                holder.previouslyComposedKeys.remove(this.capture1);
                return new DisposableEffectResult(holder, this.capture1, 0);
            case 4:
                androidx.compose.ui.node.HitTestResult hitResult = (androidx.compose.ui.node.HitTestResult) obj;
                // A null hit result throws here, before the deferred is cancelled or anything is
                // sent.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hitResult, "it");
                ((kotlinx.coroutines.Deferred) this.capture0).cancel(null);
                ((yh.TrySendChannel) (kotlinx.coroutines.channels.Channel) this.capture1).trySend(hitResult);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope2 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                androidx.compose.ui.layout.Placeable this_buildCache = (androidx.compose.ui.layout.Placeable) this.capture0;
                LayoutNode layoutNode = ((androidx.compose.ui.node.NodeCoordinator) this.capture1).layoutNode;
                // With offset 0, the packed value (0 & 0xffffffffL) | (0 << 32) is 0, so the item
                // is placed at apparentToRealOffset unchanged, with zero z-index and the
                // coordinator's layout node.
                long offset = 0;
                placementScope2.getClass();
                androidx.compose.ui.layout.Placeable.PlacementScope.handleMotionFrameOfReferencePlacement(placementScope2, this_buildCache);
                this_buildCache.placeAt(androidx.compose.ui.unit.IntOffset.plus(offset & 0xffffffffL | offset << 32, this_buildCache.apparentToRealOffset), 0.0f, layoutNode);
                return kotlin.Unit.INSTANCE;
            case 6:
                OneArgFunction onLoadResult = (OneArgFunction) obj;
                FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) this.capture0;
                FontListFontFamilyTypefaceAdapter keyFactory = resolver.fontListFontFamilyTypefaceAdapter;
                TypefaceRequest request = (TypefaceRequest) this.capture1;
                // getClass serves as a null check, so a null adapter throws NullPointerException
                // before any font is loaded.
                keyFactory.getClass();
                FontFamily fontFamily = request.fontFamily;
                FontWeight fontWeight = request.fontWeight;
                int fontStyle = request.fontStyle;
                // Loading goes through the platform adapter's resolver, taking the weight and
                // style from the request in both branches.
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
                androidx.compose.ui.text.font.TypefaceRequestCache cacheHolder = (androidx.compose.ui.text.font.TypefaceRequestCache) this.capture0;
                v_2 lock = cacheHolder.lock;
                TypefaceRequest fontRequest = (TypefaceRequest) this.capture1;
                // Both branches touch cacheHolder.resultCache only while holding the lock from
                // cacheHolder.lock, and which call runs depends on result.cacheable.
                synchronized (lock) {
                    // A cacheable result is stored for its request, while a non-cacheable one
                    // removes any earlier entry, so a stale result is not served again.
                    if (result.cacheable) {
                        cacheHolder.resultCache.put(fontRequest, result);
                    } else {
                        cacheHolder.resultCache.remove(fontRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Throwable awaiterCause = (Throwable) obj;
                androidx.compose.runtime.BroadcastFrameClock owner = (androidx.compose.runtime.BroadcastFrameClock) this.capture0;
                // Removing the awaiter and resetting hasAwaiters to 0 happen under one lock, so
                // another thread that adds an awaiter under the same lock never finds the flag
                // cleared while the list is non-empty.
                synchronized (owner.lock) {
                    owner.awaiters.remove((androidx.compose.runtime.FrameAwaiter) this.capture1);
                    if (owner.awaiters.isEmpty()) {
                        owner.hasAwaiters.set(0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Throwable frameCause = (Throwable) obj;
                SessionDelegate delegate = (SessionDelegate) this.capture0;
                // The handle is removed from the secondary list while holding the primary object's
                // monitor; the Throwable argument is not used.
                synchronized (delegate.primary) {
                    ((ArrayList) delegate.secondary).remove((kotlinx.coroutines.DisposableHandle) this.capture1);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Throwable closeCause = (Throwable) obj;
                Recomposer controller = (Recomposer) this.capture0;
                Object stateLock = controller.stateLock;
                Throwable cancellationException = (Throwable) this.capture1;
                synchronized (stateLock) {
                    // When capture1 is null, d is cleared whatever the close cause. Otherwise a
                    // CancellationException close cause is dropped, and any other cause is passed
                    // to kotlin's addSuppressed with capture1.
                    if (cancellationException != null) {
                        // Example: capture1 set and a CancellationException close cause leaves
                        // capture1 unchanged with nothing suppressed, while an
                        // IllegalStateException cause is attached to it as suppressed.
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
                    controller.closeCause = cancellationException;
                    // The state becomes ShutDown only if stateHolder still holds null; any other
                    // current value is left as it is.
                    controller.stateHolder.compareAndSet(null, Recomposer.State.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                ((androidx.compose.runtime.snapshots.SnapshotReadObserver) this.capture0).y(obj);
                androidx.collection.MutableScatterSet tracked = (androidx.collection.MutableScatterSet) this.capture1;
                if (tracked != null) {
                    tracked.add(obj);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Throwable failure = (Throwable) obj;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.capture0;
                // A null argument means success, so the deferred's completed value is handed to
                // the completer; the deferred must already be complete for getCompleted to return.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        // A cancellation is reported as cancelled rather than as an exception.
                        completer.setCancelled();
                    } else {
                        completer.setException(failure);
                    }
                } else {
                    completer.set(((kotlinx.coroutines.Deferred) this.capture1).getCompleted());
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.gestures.DragEvent.DragDelta event = (androidx.compose.foundation.gestures.DragEvent.DragDelta) obj;
                n1_2 receiver = (n1_2) this.capture0;
                q1_2 state = (q1_2) this.capture1;
                long packedValue = event.delta;
                // The selector is 1 for a horizontal orientation and 2 otherwise, and it picks
                // which float is unpacked from the packed delta before that value goes to the
                // receiver together with 1.
                int component = state.d == Orientation.Horizontal ? 1 : 2;
                receiver.a(1, androidx.compose.ui.geometry.Offset.unpackFloat(component, packedValue));
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.DisposableEffectScope callbackScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                Context context = (Context) this.capture0;
                androidx.compose.ui.platform.ConfigurationCallbacks callbacks = (androidx.compose.ui.platform.ConfigurationCallbacks) this.capture1;
                // The effect result holds the original context and callbacks, with tag 2, while
                // registration uses the application context.
                Context applicationContext = context.getApplicationContext();
                // Callbacks are registered on the application context, and the returned DisposableEffectResult keeps
                // the original context and callbacks.
                applicationContext.registerComponentCallbacks(callbacks);
                return new DisposableEffectResult(context, callbacks, 2);
            case 15:
                androidx.compose.runtime.DisposableEffectScope otherCallbackScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                Context context2 = (Context) this.capture0;
                androidx.compose.ui.platform.MemoryCallbacks callbacks2 = (androidx.compose.ui.platform.MemoryCallbacks) this.capture1;
                // Works like case 14 with memory callbacks, registered on the application context,
                // and returns tag 3.
                Context applicationContext2 = context2.getApplicationContext();
                applicationContext2.registerComponentCallbacks(callbacks2);
                return new DisposableEffectResult(context2, callbacks2, 3);
            case 16:
                obj = (Throwable) obj;
                AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) this.capture0;
                FrameClockCallback frameCallback = (FrameClockCallback) this.capture1;
                // The callback is removed from toRunOnFrame under the dispatcher's lock; the cause
                // is not used.
                synchronized (dispatcher.lock) {
                    dispatcher.toRunOnFrame.remove(frameCallback);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Throwable callbackCause = (Throwable) obj;
                ((AndroidUiFrameClock) this.capture0).choreographer.removeFrameCallback((FrameClockCallback) this.capture1);
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners ownerHolder = (androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners) obj;
                TwoArgFunction content = (TwoArgFunction) this.capture1;
                WrappedComposition wrapper = (WrappedComposition) this.capture0;
                // Once wrapper.disposed is set, later calls do nothing and the content is not stored.
                if (!wrapper.disposed) {
                    // The lifecycle comes from the owners passed in, and lastContent is updated
                    // before either branch runs.
                    androidx.lifecycle.Lifecycle compositionLifecycleOwner = ownerHolder.lifecycleOwner.getLifecycle();
                    wrapper.lastContent = content;
                    // On the first call the lifecycle is stored and the wrapper observes it, and
                    // no content is set here; later calls set content directly only when the state
                    // is CREATED, STARTED or RESUMED.
                    if (wrapper.addedToLifecycle == null) {
                        wrapper.addedToLifecycle = compositionLifecycleOwner;
                        compositionLifecycleOwner.addObserver(wrapper);
                    } else if (compositionLifecycleOwner.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        // The content is wrapped in a composable lambda that closes over the
                        // wrapper and the new content.
                        wrapper.original.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(-2000640158, true, new WrappedCompositionContent(wrapper, content, 1)));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The cause may be null, and both steps below accept that.
                Throwable scopeCause = (Throwable) obj;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((d1_2) this.capture0).invoke(scopeCause);
                yh.BufferedChannel channel = (yh.BufferedChannel) ((androidx.datastore.core.SimpleActor) this.capture1).messageQueue;
                // The queue is closed with the cause, so no new messages join it while the loop
                // drains what remains.
                channel.closeOrCancelImpl(scopeCause, false);
                kotlin.Unit handled;
                // Fail every update still waiting in the channel.
                do {
                    Object pending = channel.tryReceive();
                    handled = null;
                    // A Closed result means the queue is empty, and the loop ends by treating it
                    // like null.
                    if (pending instanceof kotlinx.coroutines.channels.ChannelResult.Closed) {
                        pending = null;
                    }
                    if (pending != null) {
                        // Every queued message is cast to Message.Update, so the queue must hold
                        // only updates.
                        kotlinx.coroutines.CompletableDeferred ack = ((Message.Update) pending).ack;
                        // A null cause is replaced with a new CancellationException, so every
                        // waiting ack still fails with a non-null Throwable.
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
