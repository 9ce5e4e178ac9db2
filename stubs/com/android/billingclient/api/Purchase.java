// Stands in for the Play Billing library's purchase: built from the store's JSON and signature.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> ids = new ArrayList<>();
        ids.add(c.optString("productId"));
        return ids;
    }
}
