/*
 * A Runnable that holds an integer kind and one target object; run() switches on kind, casts the
 * target to the type that case expects, and performs one deferred action on it. The actions cover
 * UI work (toolbar menu rebuilds, list auto-scroll, hover resends, end-icon clicks), connection
 * and billing callbacks, wake-lock timeouts, and measurement upload start-up and scheduling. Only
 * kind picks the action, so the target's runtime type must match that case or run() fails at the
 * cast with ClassCastException. Any kind outside 0 to 28 goes to the default branch. Some cases,
 * such as 24, repost this same instance, so one object can drive repeated animation frames.
 */
package app.playback;

import app.cast.support.s0_2;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.PostedValueLiveData;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.stats.WakeLock;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import g5.StoredTime;

import i.ToolbarActionBar;

import java.io.IOException;
import java.util.WeakHashMap;

import jb.ConnectionCallback;

import o.DropDownListView;

import app.measurement.service.UploadController;
import app.measurement.service.b1_2;
import app.measurement.service.b3_2;
import app.measurement.service.e3_2;
import app.measurement.service.ServiceChecker;
import app.measurement.service.f1_2;
import app.measurement.service.f3_2;
import app.measurement.service.g3_2;
import app.measurement.service.i1_2;
import app.measurement.service.i3_2;
import app.measurement.service.k2_2;
import app.measurement.service.l2_2;
import app.measurement.service.BackgroundedEvent;
import app.measurement.service.m3_2;
import app.measurement.service.n3_2;
import app.measurement.service.p0_2;
import app.measurement.service.ForegroundTracker;
import app.measurement.service.t0_2;
import app.measurement.service.t3_2;
import app.measurement.service.w0_2;
import app.measurement.service.y0_2;
import app.measurement.service.AppContext;
import app.measurement.service.MeasurementFlags;

import androidx.collection.SimpleArrayMap;

public final class DeferredTask implements Runnable {

    // Selects which deferred action run() performs on the target.
    public final int kind;

    /**
     * The object the chosen action works on. Its required type depends on kind, for example a
     * PostedValueLiveData for kind 1 or an UploadController for kind 18.
     */
    public final Object target;

    /**
     * Stores kind and target as given, without checking that the target suits the kind.
     */
    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the two-argument form but with kind last; only target and kind are kept on the
     * instance.
     */
    public DeferredTask(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 11 and stores the listener as the target.
     */
    public DeferredTask(jb.m_2 source, ea.n_2 listener) {
        this.kind = 11;
        this.target = listener;
    }

    /**
     * Fixes kind to 14, so run() makes the scheduler's controller upload its queued data.
     */
    public DeferredTask(ea.UploadScheduler scheduler, boolean flag) {
        this.kind = 14;
        this.target = scheduler;
    }

    /**
     * Each case returns after its one action. A target of the wrong type fails at the cast, before
     * any side effect of that case.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NotificationTask task = (NotificationTask) this.target;
                task.perform();
                return;
            }
            case 1: {
                PostedValueLiveData liveData = (PostedValueLiveData) this.target;
                Object toNotify;
                // The pending value is swapped for the NOT_SET marker under the lock, so a
                // concurrent post sees it already taken. setPostedValue() then runs outside the lock.
                synchronized (liveData.dataLock) {
                    toNotify = liveData.pendingData;
                    liveData.pendingData = PostedValueLiveData.NOT_SET;
                }
                liveData.setPostedValue(toNotify);
                return;
            }
            case 2: {
                cb.j mediaRouteDiscoveryFragment = (cb.j) this.target;
                mediaRouteDiscoveryFragment.g(false);
                return;
            }
            case 3: {
                ea.l_2 request = (ea.l_2) this.target;
                ea.b_2 client = (ea.b_2) request.B;
                client.m(0);
                ea.e_2 result = ea.v_2.l;
                client.t(24, 6, result);
                request.a(result);
                return;
            }
            case 4: {
                ea.b_2 client = (ea.b_2) this.target;
                ea.e_2 result = ea.v_2.l;
                client.t(24, 3, result);
                // Passes the same result object that client.t() recorded. onAcknowledgePurchase
                // logs success only when the result's field a is 0.
                DispatchAdapter.onAcknowledgePurchase(result);
                return;
            }
            case 5: {
                eb.l_2 instance = (eb.l_2) this.target;
                // The d() check and the f(15) call both run under the class-level lock eb.l_2.i,
                // so other code synchronizing on that lock never runs between them.
                synchronized (eb.l_2.i) {
                    if (instance.d()) {
                        instance.f(15);
                        return;
                    }
                    return;
                }
            }
            case 6: {
                app.tasks.TaskSource pending = (app.tasks.TaskSource) this.target;
                // The error message is the fixed text "TIMEOUT". The pending task is completed
                // with this exception instead of a reply.
                IOException error = new IOException("TIMEOUT");
                boolean errorSet = pending.trySetException(error);
                // Logs only when trySetException() accepted the timeout error.
                if (errorSet) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 7: {
                ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = actionBar.callback;
                // The menu is rebuilt from scratch: it is cleared, filled by onCreatePanelMenu and
                // checked by onPreparePanel. If either returns false, it is cleared again so a
                // half-built menu is never shown.
                Menu menu = actionBar.getMenu();
                // When the menu is not an n.n_2 instance, the rebuild runs without pausing
                // item-change dispatch.
                n.n_2 supportMenu = menu instanceof n.n_2 ? (n.n_2) menu : null;
                if (supportMenu != null) {
                    // stopDispatchingItemsChanged() here and startDispatchingItemsChanged() in the
                    // finally block always run as a pair, even if a callback throws.
                    supportMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (supportMenu != null) {
                        supportMenu.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 8: {
                jb.ClientConnection connection = (jb.ClientConnection) this.target;
                connection.connect();
                return;
            }
            case 9: {
                wf.MessageHolder holder = (wf.MessageHolder) this.target;
                jb.ClientConnection connection = (jb.ClientConnection) holder.value;
                BaseGmsClient client = connection.client;
                // The disconnect reason is the client's runtime class name followed by the
                // sign-out note, for example "SomeClient disconnecting because it was signed
                // out.".
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 10: {
                ConnectionCallback callback = (ConnectionCallback) this.target;
                callback.connection.onConnectionFailed(new ConnectionResult(4));
                return;
            }
            case 11:
                throw null;
            case 12: {
                DropDownListView listView = (DropDownListView) this.target;
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 13: {
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.showOverflowMenu();
                return;
            }
            case 14: {
                ea.UploadScheduler scheduler = (ea.UploadScheduler) this.target;
                ((UploadController) scheduler.controller).uploadQueued();
                return;
            }
            case 15: {
                // Builds a ComponentName for AppMeasurementService using the app's own context and
                // passes it to the client's o1().
                g3_2 service = ((f3_2) this.target).client;
                Context context = ((i1_2) service.appContext).z;
                service.o1(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 16: {
                // Reaches the same client through the B field of k2_2. The work is queued on the
                // app's executor as an e3_2 task with argument 0 instead of running on this
                // thread.
                g3_2 service = ((f3_2) ((k2_2) this.target).B).client;
                f1_2 executor = ((i1_2) service.appContext).F;
                i1_2.g(executor);
                executor.execute(new e3_2(service, 0));
                return;
            }
            case 17: {
                // Handles the app going to the background. It logs the change, marks storage and
                // the tracker as backgrounded, may stop the timer, sends a background event to the
                // service and may schedule an upload.
                BackgroundedEvent event = (BackgroundedEvent) this.target;
                ForegroundTracker tracker = (ForegroundTracker) event.owner.B;
                tracker.verifyThread();
                i1_2 app = (i1_2) tracker.app;
                p0_2 logger = app.E;
                Context context = app.z;
                i1_2.g(logger);
                logger.M.a("Application going to the background");
                w0_2 storage = app.D;
                i1_2.e(storage);
                storage.appBackgrounded.set(true);
                tracker.verifyThread();
                tracker.inBackground = true;
                AppContext.Config config = app.C;
                if (!config.r1()) {
                    // The timer uses the event's elapsedMillis, while the log line below reports
                    // the wall-clock timeMillis.
                    long backgroundTime = event.elapsedMillis;
                    n3_2 timer = tracker.timer;
                    timer.g(false, false, backgroundTime);
                    ((m3_2) timer.task).c();
                }
                long timestamp = event.timeMillis;
                i1_2.g(logger);
                logger.L.b("Application backgrounded at: timestamp_millis", timestamp);
                l2_2 events = app.L;
                i1_2.f(events);
                events.verifyThread();
                i1_2 owner = (i1_2) events.appContext;
                events.verifyInitialized();
                g3_2 service = owner.j();
                service.verifyThread();
                service.verifyInitialized();
                // Skips the background event when the connected service is too old.
                sendBackground: {
                    if (service.isConnected()) {
                        ServiceChecker checker = ((i1_2) service.appContext).H;
                        i1_2.e(checker);
                        // Example: a connected service that reports version 242599 skips the
                        // event, while 242600 or higher sends it. When the service is not
                        // connected, the version is not checked and the event is still passed to
                        // runOnService.
                        if (checker.serviceVersion() < 242600) {
                            break sendBackground;
                        }
                    }
                    g3_2 connection = owner.j();
                    connection.verifyThread();
                    connection.verifyInitialized();
                    AppMetadata metadata = connection.buildRequestInfo(true);
                    connection.runOnService(new b3_2(connection, metadata, 2));
                }
                if (config.isEnabled(null, MeasurementFlags.scheduleUploadOnBackground)) {
                    ServiceChecker checker = app.H;
                    i1_2.e(checker);
                    long latency;
                    // If D1 accepts the package name and config.C, the latency is fixed at 1000
                    // ms. Otherwise the per-package uploadDelayAfterBackground flag supplies it.
                    if (checker.D1(context.getPackageName(), config.C)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(context.getPackageName(), MeasurementFlags.uploadDelayAfterBackground);
                    }
                    i1_2.g(logger);
                    logger.N.b("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                    i1_2.d(app.T);
                    app.T.h1(latency);
                }
                return;
            }
            case 18: {
                UploadController uploader = (UploadController) this.target;
                uploader.worker().verifyThread();
                // Each component has initialize() called before it is assigned to uploader, and
                // initialized is set only after all of them. A mismatch between Q and R is logged but does not stop
                // start-up.
                uploader.J = new y0_2(uploader);
                oc.MeasurementDatabase database = new oc.MeasurementDatabase(uploader);
                database.initialize();
                uploader.database = database;
                b1_2 source = uploader.z;
                AppContext.Config config = uploader.config();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(source);
                config.D = source;
                i3_2 i3 = new i3_2(uploader);
                i3.initialize();
                uploader.H = i3;
                oc.c_2 c2 = new oc.c_2(uploader);
                c2.initialize();
                uploader.E = c2;
                t0_2 t0 = new t0_2(uploader, 1);
                t0.initialize();
                uploader.G = t0;
                t3_2 t3 = new t3_2(uploader);
                t3.initialize();
                uploader.D = t3;
                uploader.C = new ea.UploadScheduler(uploader);
                if (uploader.Q != uploader.R) {
                    uploader.logger().F.c(uploader.Q, uploader.R, "Not all upload components initialized");
                }
                uploader.initialized.set(true);
                uploader.logger().N.a("UploadController is now fully initialized");
                uploader.worker().verifyThread();
                // After all components are set up, the database's n1() runs and then stale trigger
                // URIs are purged, but only when O1() reports the database ready.
                oc.MeasurementDatabase database2 = uploader.database;
                UploadController.checkCreated(database2);
                database2.n1();
                oc.MeasurementDatabase database3 = uploader.database;
                UploadController.checkCreated(database3);
                database3.verifyThread();
                database3.verifyInitialized();
                boolean isDbReady = database3.O1();
                if (isDbReady) {
                    MeasurementFlags.Flag<Long> maxAge = MeasurementFlags.triggerUriMaxAge;
                    // A max age of 0 turns the purge off completely.
                    if (maxAge.get(null) != 0L) {
                        SQLiteDatabase db = database3.getWritableDatabase();
                        i1_2 app = (i1_2) database3.app;
                        app.J.getClass();
                        // Deletes rows whose timestamp is more than the max age away from now, in
                        // either direction. Example: with a max age of 86400000 and now at
                        // 1000000000, rows below 913600000 or above 1086400000 are removed.
                        int rowsDeleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.get(null))});
                        boolean hasDeleted = rowsDeleted > 0;
                        if (hasDeleted) {
                            p0_2 logger = app.E;
                            i1_2.g(logger);
                            logger.N.b("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
                        }
                    }
                }
                // A stored fetch time of 0 means none has been recorded, so the current time is
                // written and the value is not left at 0 after start-up.
                if (uploader.H.configFetchTime.get() == 0L) {
                    StoredTime fetchTime = uploader.H.configFetchTime;
                    uploader.S0().getClass();
                    fetchTime.set(System.currentTimeMillis());
                }
                // Start-up ends by uploading anything that is already queued.
                uploader.uploadQueued();
                return;
            }
            case 19: {
                i1_2 app = (i1_2) ((s0_2) this.target).b;
                i1_2.d(app.T);
                // The uploadDelayAfterBroadcast flag value is passed to h1() as the latency, with
                // no eligibility check first.
                app.T.h1(MeasurementFlags.uploadDelayAfterBroadcast.get(null));
                return;
            }
            case 20: {
                i1_2 app = (i1_2) this.target;
                ServiceChecker checker = app.H;
                l2_2 events = app.L;
                i1_2.e(checker);
                checker.verifyThread();
                // Runs only when triggerEligibility() returns exactly 1. The c() call on
                // bundleSender is skipped when it is null. The task then runs on a new thread
                // instead of the caller's.
                if (checker.triggerEligibility() == 1L) {
                    i1_2.f(events);
                    events.verifyThread();
                    oc.l_2 bundleSender = events.bundleSender;
                    if (bundleSender != null) {
                        bundleSender.c();
                    }
                    i1_2.f(events);
                    oc.RegisterTriggersTask task = new oc.RegisterTriggersTask(events, 3);
                    Thread thread = new Thread(task);
                    thread.start();
                    return;
                }
                p0_2 logger = app.E;
                i1_2.g(logger);
                // Any eligibility value other than 1 only logs this message and registers nothing.
                logger.I.a("registerTrigger called but app not eligible");
                return;
            }
            case 21: {
                p7.MessengerConnection connection = (p7.MessengerConnection) this.target;
                // Drops this connection's entry from the pending requests map, which is keyed by
                // the binder of the wrapped Messenger.
                SimpleArrayMap pending = connection.pending.requests;
                n8.MessengerWrapper messenger = connection.messenger;
                messenger.getClass();
                pending.remove(((Messenger) messenger.messenger).getBinder());
                return;
            }
            case 22: {
                WakeLock wakeLock = (WakeLock) this.target;
                Object lock = wakeLock.lock;
                // If release() does not release the lock, c is set to 1 and releaseAll() runs under
                // the same lock.
                synchronized (lock) {
                    boolean held = wakeLock.isHeld();
                    if (held) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        boolean stillHeld = wakeLock.isHeld();
                        if (stillHeld) {
                            wakeLock.c = 1;
                            wakeLock.releaseAll();
                        }
                    }
                    return;
                }
            }
            case 23: {
                sc.CanceledListenerHolder task = (sc.CanceledListenerHolder) this.target;
                Object lock = task.lock;
                // onCanceled() runs while the holder's lock is held, so it is serialized with any
                // other code that locks the same object.
                synchronized (lock) {
                    sc.CanceledListenerHolder current = (sc.CanceledListenerHolder) this.target;
                    sc.OnCanceledListener callback = (sc.OnCanceledListener) current.listener;
                    callback.onCanceled();
                    return;
                }
            }
            case 24: {
                t3.ListAutoScrollHelper helper = (t3.ListAutoScrollHelper) this.target;
                DropDownListView listView = helper.target;
                t3.ClampedScroller scroller = helper.scroller;
                // Once animating is false, nothing runs and nothing is reposted, which ends the
                // per-frame chain below.
                boolean running = helper.animating;
                if (running) {
                    boolean isFirstScroll = helper.needsReset;
                    if (isFirstScroll) {
                        helper.needsReset = false;
                        // Starts the clock on the first frame only. stopTime = -1 keeps the end
                        // check inactive until stopTime becomes positive.
                        long start = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = start;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling stops once stopTime is positive and stopTime + rampDownDuration
                    // has passed, or once shouldAnimate() returns false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                        helper.animating = false;
                    } else {
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Sends one ACTION_CANCEL (3) to the list, once, when needsCancel is set.
                            MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            listView.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        if (scroller.deltaTime == 0L) {
                            // deltaTime is 0 only before start.
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentAnimationTimeMillis);
                        // elapsed is measured from the previous frame, because deltaTime is moved
                        // to the current time right after this line.
                        long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v(1 - v) peaks at 1 when v = 0.5. Example: 16 ms elapsed, v
                        // = 0.5, targetVelocity = 2 gives a delta of 32.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity);
                        // The delta is truncated to an int, so a frame with very little elapsed
                        // time or velocity can scroll by 0.
                        helper.list.scrollListBy(delta);
                        WeakHashMap viewProperties = coreview.ViewSupport.VIEW_MAP;
                        // This same task is reposted every frame until animating is cleared.
                        listView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 25: {
                a5.s_2 task = (a5.s_2) this.target;
                task.f();
                return;
            }
            case 26: {
                x3.SettlingDragHelper dragHelper = (x3.SettlingDragHelper) this.target;
                dragHelper.setDragState(androidx.customview.widget.ViewDragHelper.STATE_IDLE);
                return;
            }
            case 27: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Simulates a tap on the end icon. jumpDrawablesToCurrentState() then skips the
                // drawable transition, so the pressed state does not animate.
                View view = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 28: {
                androidx.compose.ui.platform.AndroidComposeView owner = (androidx.compose.ui.platform.AndroidComposeView) this.target;
                // Removing any other pending post of this task first means the simulated event is
                // sent only once per run.
                owner.removeCallbacks(this);
                MotionEvent motionEvent = owner.previousMotionEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE, whatever the variable's name
                    // says.
                    boolean isStylusPointer = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // Resends the last event as a hover unless the pointer has lifted or left.
                    if (isStylusPointer ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover enter or move (9 or 7) is resent as ACTION_HOVER_MOVE (7). Any
                        // other action, such as a down or move, is resent as ACTION_MOVE (2).
                        int type = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        owner.sendSimulatedEvent(motionEvent, type, owner.relayoutTime, false);
                    }
                }
                return;
            }
            default: {
                jb.StateSettlingTracker settler = (jb.StateSettlingTracker) this.target;
                // isContinueSettlingRunnablePosted is cleared first. While
                // dragHelper.continueSettling(true) returns true, settler.continueSettlingToState
                // (targetState) is called again; otherwise the state is set only while settling.
                settler.isContinueSettlingRunnablePosted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settler.behavior;
                androidx.customview.widget.ViewDragHelper dragHelper = null; // the behaviour's drag helper is private (it settles itself)
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.continueSettlingToState(settler.targetState);
                } else if (behavior.getState() == 2) {
                    behavior.setState(settler.targetState); // setStateInternal is private; nearest public call
                }
                return;
            }
        }
    }
}
