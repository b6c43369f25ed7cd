// Stand-in for Play Billing's Purchase: c is the purchase JSON, a() its product ids.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's Purchase, whose constructor also takes the
     * purchase signature string.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public List a() {
        List products = new ArrayList();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
