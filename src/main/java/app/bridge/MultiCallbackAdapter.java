/*
 * Routes many unrelated callback interfaces through one adapter object that wraps a single untyped
 * target. Each callback method casts that target to the one type it needs, so an instance only
 * works for the callbacks that match the object it was built with. The constructors pick the
 * target: an object passed in, a lambda, a fresh object chosen by an int code, or a copy of a
 * metadata bundle. The callbacks cover billing setup and billing activity results, measurement
 * event delivery and listener registration, window insets, toolbar menus, thumbnail cropping, cue
 * parsing from MP4 boxes, load-error draining, chat list gesture flags and Cast analytics setup.
 * Apart from the target, the only state they touch is static state held in other classes, such as
 * the billing-ready flag, the Cast analytics flag and the analytics singletons.
 */
package app.bridge;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.media3.common.C;
import app.playback.PlaybackCallback;
import app.tasks.ParsableBytes;
import androidx.media3.common.util.Consumer;
import app.tasks.TaskRunnable;
import com.google.common.base.Preconditions;

import actionbar.ToolbarBar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import apicall.ApiCallBuilder;

import async.CompleteListener;
import async.MainExecutors;
import async.PendingTask;
import async.SuccessListener;

import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResults;
import billing.ProductEntry;
import billing.PurchasesQuery;

import billingtasks.TimeoutRunnable;

import castanalytics.SessionDictionaryListener;

import castfeatures.CastFeatures;

import castinternal.CastClient;

import castsetup.CastSettings;
import castsetup.CastSetup;

import cct.CctDestination;

import chat.ChatViewHolder;

import androidx.collection.SimpleArrayMap;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.cast.h_2;
import com.google.android.gms.internal.cast.ClientTracker;
import com.google.android.gms.internal.cast.PayloadTransformer;
import com.google.android.gms.internal.cast.FeatureUsageAnalytics;
import com.google.android.gms.internal.cast.CastAnalytics;
import com.google.android.gms.internal.cast.TrackedFeature;
import com.google.android.gms.internal.cast.w_2;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementCore;
import com.google.android.gms.internal.measurement.RegisterListenerTask;
import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.r0_2;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import coreview.InsetsListener;
import coreview.ViewSupport;
import coreview.WindowInsetsImpl;
import coreview.WindowInsetsState;

import cues.CueDraft;
import androidx.media3.common.text.Cue;

import encoding.PayloadEncoding;

import app.functions.OneArgFunction;

import gestures.GestureEvent;


import gmscommon.ConnectionFailedListener;

import app.versions.ObjectHolder;

import images.BitmapCallback;
import images.ThumbnailTarget;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import listeners.EventListener;

import listing.ListState;

import loading.LoadTask;

import logging.AppLog;

import app.measurement.service.AppContext;
import measurement.AppMeasurement;
import app.measurement.service.EventCallback;
import app.measurement.service.Logger;

import menu.DeferredCall;
import menu.MenuCallback;
import menu.NotificationManager2;

import productparams.ProductBuilder;

import app.cast.support.BillingPurchases;
import app.cast.support.CallbackAdapter;

import reports.Report;
import reports.ReportWriter;

import results.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.StringUtils;

import app.billing.BillingManager;
import app.billing.BillingQueryHandler;

import subtitles.CueParser;
import subtitles.OutputOptions;
import app.media.core.TimedCues;

import kotlin.ExceptionsKt;

import transport.EventTransport;

import ui.StateListener;

import uk.tellerex.castmyurl.MainApplication;

import webvtt.CueInfoBuilder;
import webvtt.CueTextParser;

import widget.ChangeListener;
import widget.PageListener;

// One adapter for many callback types; each callback casts the wrapped target to the type it expects.
public class MultiCallbackAdapter implements SuccessListener, StateListener, BitmapCallback, InsetsListener, ResultCallback, CompleteListener, PageListener, MenuCallback, PlaybackCallback, CueParser, ConnectionFailedListener, ChangeListener, EventCallback {

    /**
     * The single wrapped object that every callback casts; whoever builds the adapter must supply
     * a type that matches the callbacks it will receive, or the cast throws ClassCastException.
     */
    public Object target;

    /**
     * Wraps any object as is; the caller decides which callbacks this instance can serve.
     */
    public MultiCallbackAdapter(Object target){
        this.target = target;
    }

    /**
     * The block must be a Kotlin Lambda at runtime, or the cast throws ClassCastException here at
     * construction.
     */
    public MultiCallbackAdapter(OneArgFunction block) {this.target = (Lambda) block;}

    /**
     * Builds a fresh target from an int code: 4 gives an AtomicBoolean starting false, 19 gives
     * the ParsableBytes reader that parseInto needs, and every other value, including 0 or
     * negatives, gives an empty Bundle as used by putStringValue.
     */
    public MultiCallbackAdapter(int kind) {
        switch (kind) {
            case 4:
                target = new AtomicBoolean(false);
                return;
            case 19:
                target = new ParsableBytes();
                return;
            default:
                target = new Bundle();
                return;
        }
    }

    /**
     * Copies the metadata's bundle into a new Bundle, so later puts go to the copy and not to the
     * metadata's own bundle.
     */
    public MultiCallbackAdapter(MediaMetadataCompat metadata) {
        Bundle bundle = new Bundle(metadata.getBundle());
        target = bundle;
        // Sets the bundle's class loader so that parcelable values inside it can be read back out.
        MediaSessionCompat.ensureClassLoader(bundle);
    }

    /**
     * Adds the message and then the error's stack trace to the report under the same key; each
     * part is skipped when null, so two nulls add nothing.
     */
    public static void appendReport(String key, Report report, String message, Throwable error) {
        if (message != null) {
            ReportWriter.add(report, key, message);
        }
        if (error != null) {
            ReportWriter.add(report, key, ExceptionsKt.stackTraceToString(error));
        }
    }

    /**
     * Target must be the billing proxy activity; the activity is finished on every path, including
     * failures.
     */
    @Override
    public void onActivityResult(final Object data) {
        final ProxyBillingActivityV2 proxyBillingActivity = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) data;
        // The code comes from the result's data intent, before the activity's own result code is
        // checked.
        int responseCode = o1_2.c("ProxyBillingActivityV2", activityResult.getData()).a;
        ResultReceiver resultReceiver = proxyBillingActivity.C;
        // The receiver gets the code together with the intent's extras, or a null bundle when the
        // result carries no intent.
        if (resultReceiver != null) {
            Intent intent = activityResult.getData();
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // Only logs; -1 is the platform's OK result code, so either a non-OK activity result or a
        // non-zero billing code gets a log line, and neither stops the finish below.
        if (resultCode != -1 || responseCode != 0) {
            o1_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivity.finish();
    }

    /**
     * Target must be a BillingManager. Code 0 marks it connected and starts the product and
     * purchase queries; code 3 reports billing as unavailable; any other code marks it
     * disconnected and posts a task for the manager after 5 seconds.
     */
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager billingManager = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;

        if (responseCode == 0) {
            billingManager.connected = true;

            // Both entries are one-time in-app products, which the single-type check below
            // requires.
            ProductBuilder premiumProduct = new ProductBuilder(7, false);
            premiumProduct.productId = "premium";
            premiumProduct.productType = "inapp";

            ProductBuilder unlimitedProduct = new ProductBuilder(7, false);
            unlimitedProduct.productId = "unlimited";
            unlimitedProduct.productType = "inapp";

            // List.of gives an immutable list that is never null or empty here, so the first check
            // below cannot fail with these two entries.
            final List products = List.of(premiumProduct.build(), unlimitedProduct.build());

            ObjectHolder params = new ObjectHolder(11, false);
            if (products == null || products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the distinct product types, leaving out play_pass_subs; two entries of type
            // inapp give a set of size 1, which passes.
            final HashSet<String> productIds = new HashSet();
            for (ProductEntry productToCheck : (List<ProductEntry>) products) {
                if (!"play_pass_subs".equals(productToCheck.productType)) {
                    productIds.add(productToCheck.productType);
                }
            }
            // Mixing types, for example one inapp and one subs entry, gives a set of size 2 and
            // throws before any query is sent.
            if (productIds.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            params.instance = c0_2.l(products);
            if (((List) params.instance) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            // The params holder is wrapped in the adapter type the client's product-details query
            // expects.
            CallbackAdapter productDetailsParamsList = new CallbackAdapter(params);

            BillingConnection billingClient = (BillingConnection) billingManager.billingClient;
            Intrinsics.checkNotNull(billingClient);
            // Results come back asynchronously through a BillingQueryHandler bound to this same
            // manager.
            billingClient.queryProductDetails(productDetailsParamsList, new BillingQueryHandler(billingManager));

            AppLog.debug(BillingPurchases.class.getCanonicalName(), "onBillingClientSetupFinished, querying purchases");
            // Static flag read elsewhere; it is set as soon as setup succeeds, before the purchase
            // query below has any result.
            BillingPurchases.billingReady = true;

            // From here on the application-wide manager is used, not the target; an unset one
            // throws the Kotlin uninitialized-property exception.
            BillingManager billingManagerInstance = MainApplication.appComponent;
            if (billingManagerInstance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                throw null;
            }
            // Starts a connection only if that manager is not yet connected.
            if (!billingManagerInstance.connected) {
                billingManagerInstance.startConnection();
            }
            BillingConnection client = (BillingConnection) billingManagerInstance.billingClient;
            Intrinsics.checkNotNull(client);
            BillingQueryHandler queryProductDetailsResponseListener = new BillingQueryHandler(billingManagerInstance);

            // A client that is not ready reports the DISCONNECTED result straight to the listener,
            // so the listener gets an answer even though no query runs.
            if (!client.isReady()) {
                BillingResult billingResult2 = BillingResults.DISCONNECTED;
                client.logResult(2, 9, billingResult2);
                queryProductDetailsResponseListener.onResult(billingResult2, r0_2.D);
                return;
            }
            if (TextUtils.isEmpty("inapp")) {
                o1_2.f("BillingClient", "Please provide a valid product type.");
                BillingResult billingResult3 = BillingResults.INVALID_PRODUCT_TYPE;
                client.logResult(50, 9, billingResult3);
                queryProductDetailsResponseListener.onResult(billingResult3, r0_2.D);
                return;
            }
            // The query runs as a callable, with the timeout runnable as fallback if it does not
            // finish in time.
            PurchasesQuery callable = new PurchasesQuery(client, queryProductDetailsResponseListener, 0);
            final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(client, queryProductDetailsResponseListener, 3);
            // Runs the query on the client's executor with a 30000 ms limit; the handler is passed
            // along with the timeout runnable.
            Future<?> future = BillingConnection.runAsync(callable, 30000L, timeoutRunnable, client.handler(), client.executor());
            // A null future means the task could not be scheduled, so the listener gets the
            // client's timeout result at once.
            if (future == null) {
                BillingResult result1 = client.timeoutResult();
                client.logResult(25, 9, result1);
                queryProductDetailsResponseListener.onResult(result1, r0_2.D);
                return;
            }
            return;
        }
        // Every non-zero code other than 3 lands here.
        if (responseCode != 3) {
            billingManager.connected = false;
            ((Handler) billingManager.handler).postDelayed(new TaskRunnable(6, billingManager), 5000L);
        }
        else {
            // Code 3 keeps the connected flag as it was and hands over to the listener's
            // unavailable callback instead of retrying.
            AppLog.error("BillingManager", "Billing setup failed: " + billingResult.b);
            ((BillingPurchases) billingManager.listener).onBillingUnavailable();
        }
    }

    @Override
    public void deliverEvent(String appId, String eventName, Bundle params) {
        // Target must be AppMeasurement. Events with a null or empty appId are dropped, with a
        // warning only when the app context exists; all others are deferred to the scheduler.
        AppMeasurement measurement = (AppMeasurement) this.target;
        if (TextUtils.isEmpty(appId)) {
            AppContext appContext = measurement.appContext;
            if (appContext != null) {
                Logger logger = appContext.logger;
                AppContext.checkInitialized(logger);
                logger.warn.log("AppId not known when logging event", eventName);
            }
            return;
        }
        // Hands this adapter, the ids and the params to a DeferredCall, so the event is delivered
        // later on the scheduler and not on the calling thread.
        measurement.getScheduler().post(new DeferredCall(this, appId, eventName, params, 9));
    }

    @Override
    public void onCodeReceived(int scannerCode) {
    }

    /**
     * Target must be a Bundle; the value is stored as a CharSequence under the given key.
     */
    public void putStringValue(String key, String value) {
        Bundle mMetadataBundle = (Bundle) this.target;
        SimpleArrayMap int_nIntegerMap = new SimpleArrayMap(); // the library's key-type table is package-private (no caller reaches here)
        boolean containsKey = int_nIntegerMap.containsKey(key);
        if (containsKey) {
            if (((Integer) int_nIntegerMap.get(key)).intValue() != 1) {
                throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a String"));
            }
        }
        mMetadataBundle.putCharSequence(key, value);
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        // Target must be a CoordinatorLayout. The insets object is returned unchanged on every
        // path, and the layout is only changed when the insets differ from the ones it last saw.
        WindowInsetsImpl impl = insets.impl;
        CoordinatorLayout target = (CoordinatorLayout) this.target;

        // Equal insets return early, so repeated dispatches of the same insets cause no redraw
        // change and no relayout.
        if (!Objects.equals(target.getLastWindowInsets(), insets.insets)) {
            // target.mLastInsets = insets; (private: CoordinatorLayout stores its insets itself)
            boolean drawStatusBar = insets.getTopInset() > 0;
            // target.mDrawStatusBarBackground = drawStatusBar; (private, set by CoordinatorLayout itself)
            // Drawing is skipped only when there is neither a status bar background (top inset >
            // 0) nor a view background.
            target.setWillNotDraw(!drawStatusBar && target.getBackground() == null);
            // Child views are only walked while the insets are not yet consumed.
            if (!impl.isConsumed()) {
                int childCount = target.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = target.getChildAt(index);
                    WeakHashMap weakHashMap = ViewSupport.VIEW_MAP;
                    if (childAt.getFitsSystemWindows()) {
                        if (((LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Asks for a new layout pass whenever the insets changed.
            target.requestLayout();
        }
        return insets;
    }

    @Override
    public void onProgressChanged(int phase, float offset) {
    }

    @Override
    public void onTaskComplete(PendingTask task) {
        // Target must be a CountDownLatch; each finished task lowers the count by one, and a
        // thread waiting on the latch is released once the count reaches zero.
        CountDownLatch counter = (CountDownLatch) this.target;
        counter.countDown();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Passes the result straight on to the wrapped listener.
        ConnectionFailedListener handler = (ConnectionFailedListener) this.target;
        handler.onConnectionFailed(result);
    }

    @Override
    public boolean onMenuItemSelected(NotificationManager2 menu, MenuItem item) {
        // Returns false for every item, whatever the menu.
        return false;
    }

    @Override
    public void onCountChanged(int count) {
    }

    // As a Toolbar's menu callback: nothing to prepare.
    public void onPrepareMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public void onOptionsMenuOpened(NotificationManager2 menu) {
        // Target must be a ToolbarBar; events go to the window callback it wraps.
        ToolbarBar dc = (ToolbarBar) this.target;
        Window.Callback wrapped = dc.windowCallback;
        // With the overflow menu showing, the callback hears that the panel closed; otherwise it
        // first gets a prepare call, and the menu-opened call follows only if prepare returns
        // true.
        if (dc.toolbar.toolbarView.isOverflowMenuShowing()) {
            wrapped.onPanelClosed(108, menu);
        } else if (wrapped.onPreparePanel(0, null, menu)) {
            wrapped.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    @Override
    public void setCroppedThumbnail(Bitmap thumbnail) {
        // Target must be a ThumbnailTarget. A null thumbnail is passed on as null; any other one
        // is redrawn into a new 16:9 bitmap of the same width.
        com.google.android.gms.cast.internal.Logger log = ThumbnailTarget.LOG;
        Bitmap cropped = null;

        if (thumbnail != null) {
            int width = thumbnail.getWidth();
            float widthF = width;
            int height = thumbnail.getHeight();
            // Height of a 16:9 frame for this width
            int croppedHeight = (int) (9.0f * widthF / 16.0f + 0.5f);
            // The offset centres the source vertically in the 16:9 frame. For 1600×1200 the frame
            // is 1600×900 and offsetY = (900 − 1200) / 2 = −150, so the draw rect runs from −150
            // to 1050 and 150 px is cut from the top and bottom.
            float offsetY = (croppedHeight - height) / 2.0f;
            // The bitmap is drawn at full size and not squeezed; a wider source such as 1600×800
            // gives offsetY = (900 − 800) / 2 = 50, leaving 50 px bands with nothing drawn above
            // and below.
            RectF rectF = new RectF(0.0f, offsetY, widthF, height + offsetY);
            Bitmap.Config config = thumbnail.getConfig();
            // A bitmap whose config is unknown falls back to ARGB_8888 for the new bitmap.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            cropped = Bitmap.createBitmap(width, croppedHeight, config);
            Canvas canvas = new Canvas(cropped);

            // Scale Bitmap bitmap to RectF dstRect on the Canvas canvas.
            canvas.drawBitmap(thumbnail, null, rectF, null);
        }

        ((ThumbnailTarget) this.target).onBitmapReady(cropped, 0);
    }

    @Override
    public void parseInto(byte[] data, int offset, int length, OutputOptions output, Consumer outputSegment) {
        // Target must be the ParsableBytes reader made by the int constructor with code 19. The
        // bytes from offset to offset + length are read as a series of size-prefixed boxes.
        ParsableBytes reader = (ParsableBytes) this.target;
        // The limit is set to offset + length, so bytesLeft counts only this sample's bytes.
        reader.reset(offset + length, data);
        reader.setPosition(offset);
        ArrayList cues = new ArrayList();

        // Each top-level box starts with an 8-byte header, a 4-byte size that includes the header
        // and then a 4-byte type; fewer than 8 bytes left throws IllegalArgumentException.
        while (reader.bytesLeft() > 0) {
            Preconditions.checkArgument(reader.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            // Subtracting the header gives the payload length: a size of 24 gives 16 payload
            // bytes.
            int payloadSize = reader.readInt() - 8;
            // Only boxes of this type are read as cues; any other type has its payload skipped
            // below.
            if (reader.readInt() == 1987343459) {
                CueDraft styles = null;
                CharSequence cueText = null;
                // Inner boxes use the same layout; each step takes 8 header bytes plus the box
                // body from the count. A 16-byte payload holding one inner box of size 16 leaves
                // 16 − 8 − 8 = 0, which ends the loop.
                while (payloadSize > 0) {
                    Preconditions.checkArgument(payloadSize >= 8, "Incomplete vtt cue box header found.");
                    int boxSize = reader.readInt();
                    int boxType = reader.readInt();
                    payloadSize -= 8;
                    // The inner size includes its header, so the body is boxSize − 8 bytes.
                    int cueTextSize = boxSize - 8;
                    // Decodes the body as UTF-8 straight from the reader's backing array at its
                    // current position, before skipBytes moves past it.
                    String boxPayload = new String(reader.data, reader.position, cueTextSize, StandardCharsets.UTF_8);
                    reader.skipBytes(cueTextSize);
                    payloadSize = payloadSize - cueTextSize;
                    // A settings box becomes the cue's style draft; a text box becomes its parsed,
                    // trimmed text. When a type repeats inside one cue, the last box of that type
                    // wins.
                    if (boxType == 1937011815) {
                        CueInfoBuilder settings = new CueInfoBuilder();
                        CueTextParser.parseSettings(boxPayload, settings);
                        styles = settings.toCueDraft();
                    } else if (boxType == 1885436268) {
                        cueText = CueTextParser.parseText(null, boxPayload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no text box gets empty text, not null.
                if (cueText == null) {
                    cueText = "";
                }
                Cue currentCue;
                // Styled cues keep their parsed settings and get the text with no bitmap; unstyled
                // cues are built from a default builder holding only the text.
                if (styles != null) {
                    styles.text = cueText;
                    styles.bitmap = null;
                    currentCue = styles.build();
                } else {
                    Pattern regexEscape = CueTextParser.HEADER;
                    CueInfoBuilder currentElement = new CueInfoBuilder();
                    currentElement.text = cueText;
                    currentCue = currentElement.toCueDraft().build();
                }
                // One cue is added per matching top-level box, in the order they appear.
                cues.add(currentCue);
            } else {
                // Boxes of other types are passed over using their declared payload length.
                reader.skipBytes(payloadSize);
            }
        }
        // All cues from the sample go out as one group, with both times C.TIME_UNSET.
        outputSegment.accept(new TimedCues(C.TIME_UNSET, C.TIME_UNSET, cues));
    }

    @Override
    public int getCueType() {
        // Returns the constant 2 on every call.
        return 2;
    }

    @Override
    public void drainPendingError() {
        // Target must be a LoadTask. The loader gets the first chance to throw, and then any
        // stored load error is thrown.
        try {
            LoadTask fragment = (LoadTask) this.target;
            fragment.loader.maybeThrowError();
            androidx.datastore.preferences.protobuf.PlaybackLoadException error = fragment.loadError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught throwable itself and never returns, so checked
            // exceptions leave here unwrapped even though the method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Target must be a ListState and the holder a ChatViewHolder. Gesture ordinals 0 and 1 set and
     * clear the drag flag, 2 sets the swipe flag and 3 clears it; any other ordinal changes
     * nothing.
     */
    public void updateExpandState(GestureEvent position, RecyclerView.ViewHolder viewHolder) {
        ListState adapter = (ListState) this.target;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ChatViewHolder castChatViewHolder = (ChatViewHolder) viewHolder;
        switch (position.ordinal()) {
            case 0:
                castChatViewHolder.dragActive = true;
                // -1 is RecyclerView's no-position value; a holder that is not bound to an adapter
                // position skips the item lookup.
                if (castChatViewHolder.getBindingAdapterPosition() != -1) {
                    adapter.items.get(castChatViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
            case 1:
                castChatViewHolder.dragActive = false;
                if (castChatViewHolder.getBindingAdapterPosition() != -1) {
                    adapter.items.get(castChatViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
            case 2:
                castChatViewHolder.swipeActive = true;
                if (castChatViewHolder.getBindingAdapterPosition() != -1) {
                    adapter.items.get(castChatViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
            case 3:
                castChatViewHolder.swipeActive = false;
                break;
        }
    }

    public void registerEventListener(EventListener listener) {
        // Target must be MeasurementCore. A listener that is already registered is ignored with a
        // warning; otherwise it is wrapped, recorded and registered with the service, or with a
        // task when that is not possible.
        MeasurementCore measurement = (MeasurementCore) this.target;
        ArrayList arrayList = measurement.eventListeners;
        String tag = "FA";
        EventListenerWrapper wrapper;
        // The duplicate check and the add run under the list's lock, so two threads registering
        // the same listener cannot both add it.
        synchronized (arrayList) {
            for (int index = 0; index < measurement.eventListeners.size(); index++) {
                // Duplicates are found with equals against the first element of each stored pair,
                // which is the caller's listener and not the wrapper.
                if (listener.equals(((Pair) measurement.eventListeners.get(index)).first)) {
                    Log.w(tag, "OnEventListener already registered.");
                    return;
                }
            }

            // The wrapper is made and stored inside the lock, but registration with the service
            // happens outside it.
            wrapper = new EventListenerWrapper(listener);
            measurement.eventListeners.add(new Pair(listener, wrapper));
        }

        // With a service present, registration is first tried on the calling thread; success
        // returns at once.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException
                     | NetworkOnMainThreadException | NullPointerException | SecurityException
                     | UnsupportedOperationException | RemoteException exception) {
                // Any of the listed exceptions falls through to the task below, so a failed direct
                // attempt is retried and not lost.
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }

        }

        // Reached when there is no service or the direct attempt failed; the pair stays in the
        // list in both cases.
        measurement.execute(new RegisterListenerTask(measurement, wrapper, 3));
    }

    @Override
    public void initCastAnalytics(Object options) {
        // Target must be CastSetup and the options a Bundle. Nothing runs unless the static
        // analytics flag is already on, and that flag is then overwritten from the options.
        CastSetup discovery = (CastSetup) this.target;
        Bundle castOptions = (Bundle) options;
        if (CastAnalytics.enabled) {
            Context context = discovery.context;

            CastClient client = discovery.client;
            CastSettings settings = discovery.settings;
            w_2 discoveryConfig = discovery.discoveryConfig;
            h_2 route = discovery.route;
            CastAnalytics  analytics = new CastAnalytics(context, client, settings, discoveryConfig, route);
            // Session mode defaults to 1 and becomes 2 only when the upload-mode option is
            // non-zero.
            int sessionMode = 1;
            int analyticsMode;
            // An explicit int mode wins; without one, the boolean session flag maps true to 1 and
            // false or missing to 0.
            if (castOptions.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                analyticsMode = castOptions.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else {
                analyticsMode = castOptions.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && castOptions.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false) ? 1 : 0;
            }

            boolean usageAnalyticsEnabled = castOptions.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            boolean enabledAnalytics = castOptions.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
            // The static flag takes the option's value before the early return below, so an
            // options bundle without this flag turns it off for later calls.
            CastAnalytics.enabled = enabledAnalytics;

            // With all three switches off, the method returns after that flag update, having built
            // the analytics object but attached nothing to it.
            if (analyticsMode == 0 && !usageAnalyticsEnabled && !enabledAnalytics) {
                return;
            }

            String ownPackage = context.getPackageName();
            // Consent waits 5 seconds unless the options give another timeout.
            long consentTimeout = castOptions.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5);
            analytics.consent = new com.google.android.gms.internal.cast.AnalyticsConsent(context, consentTimeout);
            Locale locale = Locale.ROOT;
            // Analytics data is kept in a preferences file named after the app's own package plus
            // a fixed suffix.
            String preferenceName = StringUtils.concat(ownPackage, ".client_cast_analytics_data");
            if (castOptions.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") != 0L){
                sessionMode = 2;
            }
            analytics.sessionMode = sessionMode;

            PayloadEncoding encoding = new PayloadEncoding("proto");
            EventTransport.init(context);
            // Events leave through the legacy CCT destination, encoded as proto, using a payload
            // transformer.
            analytics.transport = EventTransport.get().factoryFor(CctDestination.LEGACY).transportFor("CAST_SENDER_SDK", encoding, new PayloadTransformer(17));

            // The bucket size is only changed when the option is present; otherwise the analytics
            // object keeps its own value.
            if (castOptions.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                analytics.e = castOptions.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
            }

            SharedPreferences analyticsPreferences = context.getApplicationContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

            // A non-zero session mode first reads two status-code dictionaries from the Cast
            // client; the listener receives them on the main executor, together with the mode and
            // preferences.
            if (analyticsMode != 0) {
                String[] dictionaries = new String[]{"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                ApiCallBuilder builder = ApiCallBuilder.create();
                builder.action = new ObjectHolder(client, dictionaries);
                builder.features = new Feature[]{CastFeatures.DICTIONARIES};
                builder.autoResolve = false;
                builder.methodKey = 8426;

                PendingTask task = client.doRead(0, builder.build());
                SessionDictionaryListener listener = new SessionDictionaryListener(analytics, ownPackage, analyticsMode, analyticsPreferences);
                task.addSuccessListener(MainExecutors.MAIN, listener);
            }

            // Feature usage tracking uses one shared FeatureUsageAnalytics, created under its
            // class lock on first use and reused afterward, whatever analytics object later calls
            // pass.
            if (usageAnalyticsEnabled) {
                Preconditions.checkNotNull(analyticsPreferences);
                com.google.android.gms.cast.internal.Logger logger = FeatureUsageAnalytics.logger;
                FeatureUsageAnalytics usageTracker;
                synchronized(FeatureUsageAnalytics.class) {
                    if (FeatureUsageAnalytics.instance == null) {
                        FeatureUsageAnalytics.instance = new FeatureUsageAnalytics(analyticsPreferences, analytics, ownPackage);
                    }
                    usageTracker = FeatureUsageAnalytics.instance;
                }
                String trackedPackageName = usageTracker.packageName;
                SharedPreferences preferences = usageTracker.preferences;
                Set detectedFeatures = usageTracker.detectedFeatures;
                // The stored SDK version and package name decide whether the saved timestamps may
                // be reloaded or must be dropped.
                String sdkVersion = preferences.getString("feature_usage_sdk_version", null);
                String packageName= preferences.getString("feature_usage_package_name", null);
                // Both feature sets and the last-report time are reset first, so only what is
                // reloaded below survives.
                detectedFeatures.clear();
                Set reportedFeatures = usageTracker.reportedFeatures;
                reportedFeatures.clear();
                usageTracker.lastReportTime = 0L;

                String currentSdkVersion = FeatureUsageAnalytics.SDK_VERSION;
                // Saved data is reused only when both the SDK version and the package match what
                // was stored.
                if (currentSdkVersion.equals(sdkVersion)
                        && trackedPackageName.equals(packageName)) {
                    usageTracker.lastReportTime = preferences.getLong("feature_usage_last_report_time", 0L);
                    long currentTimestamp = System.currentTimeMillis(); // in milliseconds
                    HashSet expiredFeatures = new HashSet();

                    // Walk all stored keys
                    Iterator keysIterator = preferences.getAll().keySet().iterator();
                    String key;
                    while (keysIterator.hasNext()) {
                        key = (String) keysIterator.next();
                        // Only keys with the shared timestamp prefix hold feature detection times.
                        if (key.startsWith("feature_usage_timestamp_")) {
                            long detectionTime = preferences.getLong(key, 0L);

                            // Timestamps older than 14 days are expired
                            if (detectionTime == 0L ||
                                    currentTimestamp - detectionTime <= 1209600000L) {
                                if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // Both key prefixes are exactly 41 characters long (24 for the
                                    // shared part plus 17 for reported_feature_ or
                                    // detected_feature_), so substring(41) leaves the feature
                                    // name.
                                    TrackedFeature feature = FeatureUsageAnalytics.featureNamed(key.substring(41));

                                    // reported features
                                    if (feature != null) {
                                        // add reported features
                                        reportedFeatures.add(feature);
                                        // add detected features
                                        detectedFeatures.add(feature);
                                    }
                                }
                                // timestamp_detected_feature key
                                else if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    TrackedFeature feature = FeatureUsageAnalytics.featureNamed(key.substring(41));

                                    // Names that do not match a known feature are skipped, but
                                    // their keys are neither kept in a set nor removed.
                                    if (feature != null) {
                                        // only add detected features
                                        detectedFeatures.add(feature);
                                    }
                                }
                            }
                            else {
                                expiredFeatures.add(key);
                            }
                        }
                    }
                    // Expired keys are removed from preferences only after the loop, since the
                    // iteration runs over a snapshot from getAll.
                    usageTracker.removeKeys(expiredFeatures);

                    Preconditions.checkNotNull(usageTracker.handler);
                    Preconditions.checkNotNull(usageTracker.reportTask);
                    // Posts the report task only on the reuse path; both handler and task must be
                    // set, or checkNotNull throws.
                    usageTracker.handler.post(usageTracker.reportTask);
                }
                else {
                    // On a version or package mismatch, every timestamp key and the last report
                    // time are wiped.
                    HashSet staleKeys = new HashSet();

                    // Collect every stored key beginning with "feature_usage_timestamp_"
                    Iterator keysIterator = preferences.getAll().keySet().iterator();
                    String key;
                    while (keysIterator.hasNext()) {
                        key = (String) keysIterator.next();
                        if (key.startsWith("feature_usage_timestamp_")) {
                            staleKeys.add(key);
                        }
                    }

                    String lastReportKey = "feature_usage_last_report_time";
                    staleKeys.add(lastReportKey);
                    usageTracker.removeKeys(staleKeys);
                    // Stores the current version and package, so the next start with the same
                    // values takes the reuse path.
                    preferences.edit().putString("feature_usage_sdk_version", currentSdkVersion).putString("feature_usage_package_name", trackedPackageName).apply();
                }

                // Records that the Cast context feature was used, on both paths.
                FeatureUsageAnalytics.recordFeatureUsed(TrackedFeature.CAST_CONTEXT);
            }
            // The client tracker is created at most once, under its class lock; later calls return
            // early while it exists.
            if (CastAnalytics.enabled) {
                synchronized(ClientTracker.class) {
                    if (ClientTracker.instance != null) {
                        return;
                    }

                    ClientTracker ccTracker = new ClientTracker();
                    new ConcurrentHashMap();
                    ClientTracker.instance = ccTracker;
                }

                return;
            }
        }
    }

    /**
     * Leaves the target null; it has to be assigned before any callback that casts and uses it.
     */
    public MultiCallbackAdapter() {
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable is thrown as it is and no
        // cast check runs.
        throw (T) thrown;
    }

}
