/*
 * Turns the billing library's purchase list into the app's tier and stream limit, held in static
 * fields that other code reads directly. handlePurchaseResult is the entry point. A non-empty list
 * goes to processPurchases, while an empty or null list resets to the free tier. In every case a
 * completion broadcast follows. onBillingUnavailable sends the same broadcast with billingReady
 * false, so listeners waiting for billing setup proceed whether or not billing works.
 */
package app.cast.support;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.audio.AppUtil;
import logging.AppLog;
import uk.tellerex.castmyurl.MainApplication;

public final class BillingPurchases {
    public static boolean billingReady = false;
    /**
     * Stays UNKNOWN until a purchase result or an empty result assigns a tier.
     */
    public static PurchaseTier purchaseState = PurchaseTier.UNKNOWN;
    /**
     * Stream limit that goes with purchaseState: 5 for free, 20 for premium, Integer.MAX_VALUE for
     * unlimited.
     */
    public static int maxStreams = 5;

    public static void processPurchases(List purchases) {
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase != null) {
                JSONObject jSONObject = purchase.c;
                // A purchase with an empty list is logged and reported, then still reaches the
                // scan below, which finds nothing and leaves the tier as it was.
                if (purchase.a().isEmpty()) {
                    Log.i(BillingPurchases.class.getCanonicalName(), "Purchase has no SKUs.");
                    oe.b_2 crashlytics = oe.b_2.a();
                    String message = "Warning:".concat("Purchase has no SKUs.");
                    se.p_2 core = crashlytics.a;
                    long elapsed = System.currentTimeMillis() - core.d;
                    core.o.a.a(new se.n_2(core, elapsed, message, 0));
                } else {
                    String str = (String) purchase.a().get(0);
                    AppLog.debug(BillingPurchases.class.getCanonicalName(), "Purchased SKU: " + str);
                    AppLog.debug(BillingPurchases.class.getCanonicalName(), "Purchase Order ID: " + (true ^ TextUtils.isEmpty(jSONObject.optString("orderId")) ? jSONObject.optString("orderId") : null));
                    // The order id is used only when non-empty. optString returns an empty string
                    // for a missing key, which is mapped to null here and skips the event.
                    if ((!TextUtils.isEmpty(jSONObject.optString("orderId")) ? jSONObject.optString("orderId") : null) != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                        String optString = jSONObject.optString("orderId");
                        if (TextUtils.isEmpty(optString)) {
                            optString = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(optString);
                        AppLog.logEvent(str, optString);
                    }
                }
                Iterator it2 = purchase.a().iterator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    // "unlimited" ends the scan because nothing ranks above it; "premium" does
                    // not, so a later "unlimited" in the same list still wins. Example:
                    // ["premium", "unlimited"] ends as UNLIMITED with Integer.MAX_VALUE.
                    if ("unlimited".equals(str2)) {
                        purchaseState = PurchaseTier.UNLIMITED;
                        maxStreams = Integer.MAX_VALUE;
                        break;
                    } else if ("premium".equals(str2)) {
                        purchaseState = PurchaseTier.PREMIUM;
                        maxStreams = 20;
                    }
                }
                // The tier fields are assigned per purchase, so the last matching purchase decides
                // the result. The limit is reset to 5 only when the tier is already FREE, not
                // while it is still UNKNOWN.
                if (purchaseState == PurchaseTier.FREE) {
                    maxStreams = 5;
                }
            }
        }
    }

    public final void onBillingUnavailable() {
        billingReady = false;
        Intent action = new Intent().setAction("ACTION_BILING_INIT_COMPLETE");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        Bundle bundle = MainApplication.appBundle;
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(action);
    }

    /**
     * A parsing exception is logged, and the tier stays wherever processPurchases had got to. The
     * finally block still sends the completion broadcast.
     */
    public final void handlePurchaseResult(List purchases) {
        try {
            if (purchases != null && !purchases.isEmpty()) {
                processPurchases(purchases);
            } else {
                AppLog.debug(BillingPurchases.class.getCanonicalName(), "No purchases found.");
                purchaseState = PurchaseTier.FREE;
                maxStreams = 5;
            }
        } catch (Exception e) {
            AppLog.error(BillingPurchases.class.getCanonicalName(), "Exception parsing purchases: " + e.getMessage());
        } finally {
            Intent action = new Intent().setAction("ACTION_BILING_INIT_COMPLETE");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
            Bundle bundle = MainApplication.appBundle;
            LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(action);
        }
    }
}
