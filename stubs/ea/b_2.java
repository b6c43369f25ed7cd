// Stand-in for Play Billing's BillingClientImpl (obfuscated name; the files also call it
// billing.BillingConnection). There is no Play Store here: it connects, the store sells the inapp
// products "premium" and "unlimited", nothing is owned, and every purchase flow ends USER_CANCELED.
// Only a test's own call (recordPurchaseForTest) adds an owned purchase, which later queries return.
package ea;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingResult;
import billing.BillingResults;
import billing.ProductInfo;
import billing.QueryListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    private static final String[] PRODUCTS = {"premium", "unlimited"};
    private static final List<Purchase> owned = new ArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final n_2 purchasesUpdated;
    private volatile int state; // 0 disconnected, 1 connecting, 2 connected

    public b_2(n_2 purchasesUpdated) {
        this.purchasesUpdated = purchasesUpdated;
    }

    // For tests only: records an owned purchase of productId, as if bought on another device.
    public static synchronized void recordPurchaseForTest(String productId, String orderId) {
        try {
            JSONObject json = new JSONObject().put("orderId", orderId).put("productIds", new JSONArray().put(productId))
                    .put("purchaseState", 1).put("purchaseTime", System.currentTimeMillis());
            owned.add(new Purchase(json.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // For tests only: forgets every recorded purchase.
    public static synchronized void clearPurchasesForTest() {
        owned.clear();
    }

    static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned);
    }

    public void startConnection(Consumer<e_2> setupFinished) {
        // Connected at once, with no connecting (1) phase and no Play Store binding as in the
        // library.
        state = 2;
        main.post(() -> setupFinished.accept(BillingResults.OK));
    }

    public void endConnection() {
        state = 0;
    }

    public boolean isReady() {
        return state == 2;
    }

    public Handler handler() {
        return main;
    }

    public ExecutorService executor() {
        return worker;
    }

    public BillingResult timeoutResult() {
        return state == 0 ? BillingResults.DISCONNECTED : new BillingResult(v_2.l.a, v_2.l.b);
    }

    // Runs task on executor; if it has not finished after timeoutMs, cancels it and runs onTimeout.
    public static Future<?> runAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future<?> future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public void m(int connectionState) {
        state = connectionState;
    }

    // Billing event log: dropped.
    public void t(int reason, int operation, e_2 result) {
        Log.d("BillingClient", "event " + reason + "/" + operation + ": " + result.a);
    }

    public void logResult(int reason, int operation, BillingResult result) {
        t(reason, operation, result);
    }

    // Answers the store's products; params is the app's product list (always both products).
    public void queryProductDetails(Object params, QueryListener listener) {
        ArrayList details = new ArrayList();
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingResults.DISCONNECTED, details);
            return;
        }
        for (String id : PRODUCTS) {
            details.add(new ProductInfo(id, "inapp"));
        }
        main.post(() -> listener.onProductDetailsResponse(BillingResults.OK, details));
    }

    // Answers the owned purchases (only those a test recorded).
    public void queryPurchases(QueryListener listener) {
        // Answers OK even when not connected, where the library answers SERVICE_DISCONNECTED.
        List<Purchase> purchases = ownedPurchases();
        main.post(() -> listener.onResult(BillingResults.OK, purchases));
    }

    // Shows no dialog: the flow starts and the user leaves it, so no purchase is made.
    public e_2 launchBillingFlow(Activity activity, g_2 product) {
        if (!isReady()) {
            return BillingResults.DISCONNECTED;
        }
        boolean known = false;
        for (String id : PRODUCTS) {
            known |= id.equals(product.productId);
        }
        if (!known) {
            return BillingResults.ITEM_UNAVAILABLE;
        }
        main.post(() -> purchasesUpdated.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
        return BillingResults.OK;
    }
}
