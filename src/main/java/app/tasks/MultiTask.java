/*
 * Packs one deferred step into a single Runnable. The constructor fixes an integer kind and up to
 * three operands, and run() switches on that kind, casts the operands back to the types that
 * branch expects, and performs the step. Fields are only read after construction, so an instance
 * can be handed to any executor or handler and run later. Several branches settle a future or
 * completer from a source result or a callback, and callers see the outcome only through that
 * target. Others forward errors to listeners, update playback queue tracking, register session
 * controllers, select routes or record report attributes. Any kind without its own case, including
 * negative values, reaches the default branch, which processes an intent.
 */
package app.tasks;

import actions.VoidAction;

import analytics.AnalyticsHub;
import analytics.PeriodQueueTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import async.ResultSource;

import app.audio.AppUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import compat.RemoteUser;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import completers.CompleterFuture;

import drm.EventTarget;
import drm.SessionEventListener;

import emoji.EmojiLoader;
import emoji.FontMetadataLoader;
import emoji.LoaderCallback;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;

import engine.DrmEventRelay;
import engine.PlayerCore;

import app.functions.ZeroArgFunction;

import futures.AbstractResult;
import futures.CallbackListener;
import futures.CancellationState;
import futures.DirectExecutor;
import futures.PendingResult;
import futures.ResultFunction;
import futures.SettableResult;

import handlers.ResultLogger;

import helpers.FontConfigFactory;
import helpers.ProcessorTask;
import helpers.JobId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import loading.LoadCallback;

import logging.AppLog;

import androidx.media3.common.MediaMetadata;
import media.PlayerApi;
import media.TimelinePeriod;

import messaging.IntentProcessor;

import playback.PendingCommand;

import reporting.CrashReporter;
import reporting.ReportMetadata;

import reportlogs.LogFileManager;

import routing.ProviderRegistry;
import routing.RouteController;
import routing.RouteDescriptor;
import routing.RouteSelectionCallback;
import routing.RouteSession;
import routing.RouterCore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import session.CommandResult;
import session.CommandSet;
import session.CommandSpec;
import session.ControllerCallback;
import session.ControllerImpl;
import session.ControllerRecord;
import session.ControllerStub;
import session.KeyEventHandler;
import session.MediaPlayer;
import session.MediaSessionImpl;
import session.MetadataUtil;
import session.PlayerCommand;
import session.PlayerCommands;
import session.PlayerManager;
import session.SessionPlayer;
import session.SessionStub;
import session.StubTask;

import source.PeriodId;

import specs.SpecIds;

import app.cast.support.BaseActivity;
import app.cast.support.CastStreamController;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamItem;

import work.CompletionListener;
import work.JobProcessor;
import work.JobRunner;
import work.RunToken;

import workbase.RunExtras;
import workbase.WorkLogger;

/**
 * Runnable that carries up to three values and runs the task selected by {@link #kind}.
 */
public final class MultiTask implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 19 have their own cases, and every other value
     * reaches the intent-processing default.
     */
    public final int kind;
    /**
     * What each operand means depends on kind, and run() casts it only when the task executes, so
     * a wrongly typed operand fails with ClassCastException at run time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The parameter order puts the second operand before the first, so
     * callers pass (second, first, third, kind).
     */
    public MultiTask(Object secondArg, Object firstArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Kind 1: runs the command and then completes the future with the given result, unless the
     * future was already cancelled.
     */
    public MultiTask(SettableResult future, PendingCommand command, CommandResult result) {
        this.kind = 1;
        this.first = future;
        this.second = command;
        this.third = result;
    }

    /**
     * Kind 15: the action goes in first, the player in second and the extras in third, matching
     * the casts in the custom-action branch.
     */
    public MultiTask(PlayerManager manager, MediaPlayer player, String action, Bundle extras) {
        this.kind = 15;
        this.first = action;
        this.second = player;
        this.third = extras;
    }

    /**
     * Kind 3: block is stored as Lambda and cast back to ZeroArgFunction when run.
     */
    public MultiTask(java.util.concurrent.atomic.AtomicBoolean cancelled, Completer completer, ZeroArgFunction block) {
        this.kind = 3;
        this.first = completer;
        // The flag is read once, when the task starts running; setting it later does not stop a
        // block that is already running.
        this.second = cancelled;
        this.third = (Lambda) block;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PendingResult source = (PendingResult) this.second;
                SettableResult target = (SettableResult) this.first;
                ResultFunction function = (ResultFunction) this.third;
                Object value;
                try {
                    // getDone does not wait, so the source must already be finished; if it is not,
                    // the IllegalStateException it throws is caught below as a RuntimeException
                    // and fails target.
                    value = Futures.getDone(source);
                } catch (CancellationException e) {
                    // Cancellation of the source becomes cancellation of target, without
                    // requesting an interrupt.
                    target.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    // Unwraps the ExecutionException so target fails with the source's own cause;
                    // the wrapper itself is used only when it has no cause.
                    Throwable cause = e.getCause();
                    target.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    target.setException(e);
                    return;
                }
                // The function's errors are caught separately, so a throwing function fails target
                // instead of escaping run().
                try {
                    target.set(function.apply(value));
                } catch (Throwable e) {
                    target.setException(e);
                }
                break;
            }
            case 1: {
                AbstractResult future = (SettableResult) this.first;
                PendingCommand command = (PendingCommand) this.second;
                CommandResult result = (CommandResult) this.third;
                try {
                    // A cancelled future keeps its cancellation: the command is skipped and no
                    // result is set.
                    if (!(future.value instanceof CancellationState)) {
                        command.run();
                        future.complete(result);
                    }
                } catch (Throwable e) {
                    future.setException(e);
                }
                break;
            }
            case 2: {
                AtomicBoolean cancelled = (AtomicBoolean) this.second;
                Completer completer = (Completer) this.first;
                VoidAction action = (VoidAction) this.third;
                // When the flag is already set, nothing runs and this task neither sets nor fails
                // the completer.
                if (!cancelled.get()) {
                    try {
                        action.invoke();
                        // Completes with null because the action produces no value.
                        completer.set(null);
                    } catch (Throwable e) {
                        completer.setException(e);
                    }
                }
                break;
            }
            case 3: {
                AtomicBoolean cancelled = (AtomicBoolean) this.second;
                Completer completer = (Completer) this.first;
                Lambda block = (Lambda) this.third;
                if (!cancelled.get()) {
                    try {
                        // The block's return value becomes the completer's value; if the block
                        // throws, the completer fails instead.
                        completer.set(((ZeroArgFunction) block).invoke());
                    } catch (Throwable e) {
                        completer.setException(e);
                    }
                }
                break;
            }
            case 4: {
                StreamItem item = (StreamItem) this.second;
                String routeId = (String) this.first;
                BaseActivity activity = (StreamListMainActivity) this.third;
                SharedPreferences preferences = StreamListMainActivity.preferences;
                // With no item, the user is shown a snackbar that names the station stored under
                // DEFAULTSTATIONNAME, or an empty name if none is stored.
                if (item != null) {
                    try {
                        Bundle extras = MainApplication.extras;
                        // Selects the route and then waits 500 ms before handing over the item. If
                        // either step fails it is logged, and the item is still set afterwards.
                        AppUtil.getCastController().selectRoute(routeId);
                        Thread.sleep(500L);
                    } catch (Exception e) {
                        AppLog.exception("StreamController", new Exception("StartupTask ACTION_QUICKLAUNCH", e));
                        // Thread.sleep clears the interrupt flag when it throws, so the flag is
                        // set again here to keep the interrupt visible to later code.
                        if (e instanceof InterruptedException) Thread.currentThread().interrupt();
                    }
                    Bundle extras = MainApplication.extras;
                    CastStreamController controller = AppUtil.getCastController();
                    AppLog.debug("StreamController", "setmStreamItem: Called with - mStreamItem: " + item);
                    controller.setStreamItem(item);
                } else {
                    activity.showSnackbarMessage("Station " + preferences.getString("DEFAULTSTATIONNAME", "") + " not found (check settings)");
                }
                break;
            }
            case 5: {
                androidx.fragment.app.SpecialEffectsContainer controller = (androidx.fragment.app.SpecialEffectsContainer) this.second;
                View view = (View) this.first;
                androidx.fragment.app.SpecialEffectsInfo animationInfo = (androidx.fragment.app.AnimationInfo) this.third;
                // Kotlin null checks on the captured values; a null value throws before the
                // transition is touched.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // Ends the container's transition for this view first, and only then marks the
                // animation's special effect complete.
                controller.container.endViewTransition(view);
                animationInfo.completeSpecialEffect();
                break;
            }
            case 6: {
                JobProcessor processor = (JobProcessor) this.second;
                CompleterFuture future = (CompleterFuture) this.first;
                JobRunner runner = (JobRunner) this.third;
                // Reschedules unless the runner reported otherwise
                boolean reschedule = true;
                try {
                    // Blocks until the runner's future finishes; if the wait is interrupted or the
                    // future failed, reschedule keeps its default of true.
                    reschedule = (Boolean) future.future.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                // Runner removal and listener notification both happen while the processor lock is
                // held, so every listener is called under that lock.
                synchronized (processor.lock) {
                    JobId id = SpecIds.idOf(runner.spec);
                    String specId = id.specId;
                    // Removes the entry only if it still maps to this runner, so a newer runner
                    // registered under the same spec id is kept.
                    if (processor.getRunner(specId) == runner) {
                        processor.removeRunner(specId);
                    }
                    WorkLogger.get().debug(JobProcessor.TAG, JobProcessor.class.getSimpleName() + " " + specId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.listeners;
                    // The size is read once before the loop, and each listener receives the job id
                    // and the reschedule flag.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((CompletionListener) listener).onCompleted(id, reschedule);
                    }
                }
                break;
            }
            case 7: {
                // Starts work on the task's processor with this token and these extras, on
                // whichever thread runs this task.
                ProcessorTask task = (ProcessorTask) this.second;
                RunToken token = (RunToken) this.first;
                RunExtras extras = (RunExtras) this.third;
                ((JobProcessor) task.processor).startWork(token, extras);
                break;
            }
            case 8: {
                EmojiLoader loader = (EmojiLoader) this.second;
                LoadCallback callback = (LoadCallback) this.first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // Builds the font configuration from the loader's context; a null result is
                    // reported through the failure path below.
                    androidx.recyclerview.widget.OpenDelegate config = FontConfigFactory.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // Hands the executor to the metadata loader under the loader's own lock,
                    // before loading starts.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    ((MetadataRepoLoader) config.metadataLoader).load(new LoaderCallback(callback, executor));
                } catch (Throwable e) {
                    // Any failure, including a missing font provider, goes to the callback, and
                    // then the executor passed with this task is shut down.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                break;
            }
            case 9: {
                PlayerCore core = (PlayerCore) this.second;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.first;
                PeriodId readingId = (PeriodId) this.third;
                AnalyticsHub analytics = core.analytics;
                // Builds the new media period queue and stores an immutable copy of it in the
                // tracker.
                ImmutableList queue = builder.build();
                PeriodQueueTracker tracker = analytics.queueTracker;
                PlayerApi player = analytics.player;
                tracker.queue = ImmutableList.copyOf(queue);
                // The playing and reading periods are replaced only for a non-empty queue, so an
                // empty queue leaves their earlier values in place.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    tracker.readingPeriod = readingId;
                }
                // The current period is computed only when none is known yet, from the player, the
                // new queue, the playing period and the tracker's stored period.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (ImmutableList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                // Refreshes the tracker's timelines from the player's current timeline, whether or
                // not the queue was empty.
                tracker.updateTimelines(player.currentTimeline());
                break;
            }
            case 10: {
                DrmEventRelay relay = (DrmEventRelay) this.second;
                // The pair carries the window index as first and the period id as second, and both
                // are forwarded with the error to the analytics listener.
                Pair pair = (Pair) this.first;
                Exception error = (Exception) this.third;
                ((AnalyticsHub) relay.host.analyticsListener).onManagerError((Integer) pair.first, (PeriodId) pair.second, error);
                break;
            }
            case 11: {
                // Reports the same error as kind 10, but the window index and period id come from
                // the event target and go to a session event listener.
                EventTarget target = (EventTarget) this.second;
                Object listener = this.first;
                Exception error = (Exception) this.third;
                ((SessionEventListener) listener).onManagerError(target.windowIndex, target.periodId, error);
                break;
            }
            case 12: {
                PendingResult source = (PendingResult) this.second;
                AbstractResult target = (SettableResult) this.first;
                MediaMetadata metadata = (MediaMetadata) this.third;
                // The bitmap stays null when the source was cancelled or failed, so the metadata
                // is still delivered, only without artwork.
                Bitmap bitmap = null;
                try {
                    bitmap = (Bitmap) Futures.getDone(source);
                } catch (CancellationException | ExecutionException e) {
                    Log.d("MLSLegacyStub", "failed to get bitmap", e);
                }
                target.complete(MetadataUtil.withArtwork(metadata, bitmap));
                break;
            }
            case 13: {
                SessionStub stub = (SessionStub) this.second;
                ControllerRecord controller = (ControllerRecord) this.first;
                String value = (String) this.third;
                // The value reaches the custom handler only when the command tracker allows
                // command 50002 for this controller; otherwise the request is dropped without a
                // reply.
                if (stub.commandTracker.isAllowed(controller, 50002)) {
                    stub.customHandler.dispatch(controller, value);
                }
                break;
            }
            case 14: {
                MediaSessionImpl session = (MediaSessionImpl) this.second;
                ControllerRecord controller = (ControllerRecord) this.first;
                String key = (String) this.third;
                ControllerCallback callback = controller.callback;
                // Registers the controller under the key, then registers the key under the
                // controller's callback.
                session.controllersByKey.register(key, controller);
                session.keysByCallback.register(callback, key);
                break;
            }
            case 15: {
                MediaPlayer player = (MediaPlayer) this.second;
                String action = (String) this.first;
                Bundle extras = (Bundle) this.third;
                Object found = null;
                // ensureInitialized is called before each access to the controller in this branch.
                player.ensureInitialized();
                ControllerImpl controller = player.controller;
                // A disconnected controller counts as having the empty command set, so the search
                // finds nothing and nothing is sent.
                Iterator iterator = (!controller.isConnected() ? CommandSet.empty : controller.getQueue()).commands.iterate();
                while (iterator.hasNext()) {
                    CommandSpec spec = (CommandSpec) iterator.next();
                    // Takes the first spec whose code is 0 and whose action equals the requested
                    // action.
                    if (spec.code == 0 && spec.action.equals(action)) {
                        found = spec;
                        break;
                    }
                }
                if (found != null) {
                    player.ensureInitialized();
                    // Checks again that the found spec is still in the current command set, which
                    // may differ if the connection changed after the search.
                    if ((!controller.isConnected() ? CommandSet.empty : controller.getQueue()).commands.contains(found)) {
                        CommandSpec command = new CommandSpec(extras, action);
                        Bundle emptyExtras = Bundle.EMPTY;
                        player.ensureInitialized();
                        ListenableFuture<?> result;
                        if (controller.isConnected()) {
                            result = controller.addQueueItem(command);
                        } else {
                            // When disconnected, a finished future with result code -100 stands in
                            // for the reply, so the logging callback still runs.
                            result = Futures.immediateFuture(new CommandResult(-100));
                        }
                        ResultLogger callback = new ResultLogger(action);
                        DirectExecutor executor = DirectExecutor.INSTANCE;
                        // Attaches a ResultLogger tagged with the action, so the outcome is logged
                        // when the future completes.
                        result.addListener(new CallbackListener(result, callback, 0), executor);
                    }
                }
                break;
            }
            case 16: {
                KeyEventHandler handler = (KeyEventHandler) this.second;
                ControllerRecord controller = (ControllerRecord) this.first;
                KeyEvent event = (KeyEvent) this.third;
                MediaSessionImpl session = (MediaSessionImpl) handler.session;
                // Key events from trusted controllers are handled directly; events from any other
                // controller go through the stub's dispatch with a StubTask built with 7.
                if (session.isTrusted(controller)) {
                    session.handleKeyEvent(event, false, false);
                } else {
                    ControllerStub stub = session.stub;
                    RemoteUser remoteUser = controller.remoteInfo;
                    stub.dispatchCommand(1, new StubTask(stub, 7), remoteUser, true);
                }
                // The pending event is cleared in both cases, so the handler no longer holds this
                // event.
                handler.pendingEvent = null;
                break;
            }
            case 17: {
                MediaSessionImpl session = (MediaSessionImpl) this.second;
                PlayerCommand command = (PlayerCommand) this.third;
                // Skipped once the session is released, so commands queued before release never
                // reach the player wrapper.
                if (!session.isReleased()) {
                    SessionPlayer wrapper = session.playerWrapper;
                    PlayerCommands.run(wrapper, command);
                }
                break;
            }
            case 18: {
                RouteSelectionCallback callback = (RouteSelectionCallback) this.second;
                String routeId = (String) this.first;
                RouteDescriptor descriptor = (RouteDescriptor) this.third;
                RouteSession session = (RouteSession) callback.owner.state;
                RouterCore router = session.router;
                // The selected id is recorded before the controller is created, so it is set even
                // when no controller is produced.
                session.selectedId = routeId;
                RouteController controller = descriptor.createController();
                // A created controller is stored in the registry under the descriptor's id and
                // marks the router for refresh; refresh() runs in either case.
                if (controller != null) {
                    ProviderRegistry registry = router.providerRegistry;
                    int id = descriptor.id();
                    registry.controllers.byId.put(id, controller);
                    router.needsRefresh = true;
                }
                router.refresh();
                break;
            }
            case 19: {
                CrashReporter reporter = (CrashReporter) this.second;
                String key = (String) this.first;
                String value = (String) this.third;
                ReportMetadata metadata = reporter.metadata;
                // Adds the key and value to the report metadata's store; an
                // IllegalArgumentException from that call is handled below.
                try {
                    ((LogFileManager) metadata.store.keys).addEntry(key, value);
                } catch (IllegalArgumentException e) {
                    Context context = metadata.context;
                    // Debuggable builds rethrow instead of ignoring the bad key
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    // Non-debuggable builds, or a missing context, log the rejection and drop the
                    // attribute, so run() returns normally.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                break;
            }
            default: {
                IntentProcessor processor = (IntentProcessor) this.second;
                Intent intent = (Intent) this.first;
                ResultSource source = (ResultSource) this.third;
                try {
                    // The finally block sets a null result on the source even when processing
                    // throws, so anything waiting on it is released while the exception still
                    // leaves run().
                    processor.process(intent);
                } finally {
                    source.setResult(null);
                }
            }
        }
        return;
    }
}
