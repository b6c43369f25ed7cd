/*
 * Keeps the product details gathered after connecting, keyed by product id, and the purchases
 * gathered from updates. A missing details entry makes launchPurchase reconnect instead of
 * launching. Each successful update adds to purchases and hands the listener a copy of the whole
 * list.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.bridge.MultiCallbackAdapter;
import app.cast.support.BillingPurchases;

import billing.BillingConnection;
import billing.BillingResult;

import ea.e_2;
import ea.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Play Billing client of the app: connects on creation, and once connected (MultiCallbackAdapter.
// onBillingSetupFinished) queries the products and the purchases, which BillingQueryHandler hands to
// BillingPurchases. launchPurchase starts the purchase flow; its outcome arrives in onPurchasesUpdated.
public final class BillingManager {
    public final Context context;
    public final BillingPurchases listener;
    public final BillingPurchases purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BillingConnection billingClient;
    public final List purchases = new ArrayList();
    public Map productDetails = new HashMap();
    /**
     * This class never sets it; while it is false, a launch with no product details starts a new
     * connection.
     */
    public boolean connected;

    public BillingManager(Context context, BillingPurchases listener) {
        this.context = context;
        this.listener = listener;
        this.purchasesListener = listener;
        this.billingClient = new BillingConnection(this::onPurchasesUpdated);
        startConnection();
    }

    public void startConnection() {
        // Each setup result gets a new MultiCallbackAdapter bound to this manager.
        billingClient.startConnection(result -> new MultiCallbackAdapter(this).onBillingSetupFinished((BillingResult) result));
    }

    public void launchPurchase(Activity activity, String productId) {
        g_2 details = (g_2) productDetails.get(productId);
        if (details == null) {
            Log.e("BillingManager", "No product details for " + productId);
            // With no details, reconnecting lets the product query run again; the purchase itself
            // is not retried.
            if (!connected) {
                startConnection();
            }
            return;
        }
        e_2 result = billingClient.launchBillingFlow(activity, details);
        // A response code other than 0 is only logged, and nothing is retried.
        if (result.a != 0) {
            Log.e("BillingManager", "Launch purchase failed: " + result.b);
        }
    }

    // Outcome of a purchase flow.
    void onPurchasesUpdated(e_2 result, List updated) {
        if (result.a == 0 && updated != null) {
            purchases.addAll(updated);
            // Purchases build up across calls, and the listener gets a copy of the full list, so
            // later changes to purchases don't reach it.
            purchasesListener.handlePurchaseResult(new ArrayList(purchases));
        } else if (result.a == 1) {
            Log.i("BillingManager", "Purchase canceled by the user");
        } else {
            Log.e("BillingManager", "Purchase failed: " + result.b);
        }
    }
}
