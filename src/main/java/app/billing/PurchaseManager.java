/*
 * Runs in-app purchases through billingClient. Once the connection succeeds, setupListener queries
 * existing purchases of type inapp, and purchaseListener receives new ones; both feed
 * processPurchases. That method sends example_remove_ads for acknowledgement and every other
 * product for consumption, then calls grantProduct, which sets the ad flags and adds coins through
 * host.listener. skuDetailsListener stores the store's product details, matches them against the
 * local products list and posts the result to the UI thread. launchPurchaseFlow later needs those
 * stored details to build and start a purchase, and all of these share one lazily created instance
 * and its mutable fields.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.w_2;

import d2.i0_2;
import d2.j0_2;
import d2.k0_2;
import d2.n_2;
import d2.o_2;
import d2.r_2;
import d2.t_2;
import d2.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

// iap
public final class PurchaseManager {

    /**
     * Receives UI work and coin grants; its listener's activity runs the posted tasks.
     * skuDetailsListener dereferences it without a null check, while grantProduct returns early,
     * after setting the flags, when it is null.
     */
    public PurchaseListenerHost host;
    public PurchaseListener dialog;
    /**
     * Must be assigned before purchases arrive: setupListener and launchPurchaseFlow skip their
     * work when it is null, but the acknowledge and consume steps in processPurchases call it
     * directly.
     */
    public d2.c_2 billingClient;

    // product details returned by the store
    public List<d2.h_2> productDetails;
    /**
     * Local catalogue of ProductItem entries, matched against store details by productId; its
     * order decides the order of matchedProducts.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Rebuilt in place on every successful details callback; the same list object is handed to
     * ProductListTask, so a later callback clears and refills the list an earlier task received.
     */
    public final ArrayList matchedProducts = new ArrayList();

    // flags deciding whether the ad removal product is still offered
    public boolean showAds = true;
    /**
     * Both flags start true, so the ad removal product stays listed until grantProduct flips them
     * to adsRemoved true and showAds false, after which the details callback skips that product.
     */
    public boolean adsRemoved = true;

    public static PurchaseManager instance;

    public PurchaseManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    /**
     * Only a zero code with a non-null list reaches processPurchases. Code 1 is logged as a
     * cancellation; any other code, and also code 0 with a null list, is logged as an error
     * carrying that code, for example error code:0.
     */
    public final d2.k_2 purchaseListener = new d2.k_2() {
        public final void a(com.android.billingclient.api.a_2 result, List<Purchase> purchases) {
            if (result.a == 0 && purchases != null) {
                processPurchases(PurchaseManager.this, purchases);
            } else {
                StringBuilder message = (result.a == 1) ? new StringBuilder().append("IAP operation cancelled") : new StringBuilder().append("IAP error on purchase, error code:").append(result.a);
                Log.d("iap", message.toString());
            }
        }
    };

    /**
     * Runs when the connection attempt finishes. On code 0 with a non-null billingClient it starts
     * a query of inapp purchases, whose answer reaches processPurchases through ManagerRef; on any
     * other code it only logs that code.
     */
    public final d2.d_2 setupListener = new d2.d_2() {
        public final void a(com.android.billingclient.api.a_2 result) {

            String str;

            if (result.a == 0) {
                PurchaseManager purchaseManager = PurchaseManager.this;
                d2.c_2 billingClient = purchaseManager.billingClient;
                query:
                {
                    if (billingClient != null) {
                        ManagerRef managerRef = new ManagerRef(purchaseManager);
                        com.android.billingclient.api.a_2 queryResult;
                        int errorReason;

                        // Each fallback path picks a result and a reason number for p() below: i()
                        // false gives b_2.j with reason 2, and a null return from o() gives m()
                        // with reason 25.
                        if (!billingClient.i()) {
                            queryResult = com.android.billingclient.api.b_2.j;
                            errorReason = 2;
                        } else if (TextUtils.isEmpty("inapp")) {
                            w_2.e("BillingClient", "Please provide a valid product type.");
                            queryResult = com.android.billingclient.api.b_2.e;
                            errorReason = 50;
                        } else {
                            // o() receives the query task, a 30000 ms value, a second task built
                            // with the same ManagerRef, and j(); a non-null return leaves the
                            // block, so the answer is left to ManagerRef and nothing below runs.
                            if (billingClient.o(new t_2(billingClient, "inapp", managerRef), 30000L, new d2.m_2(billingClient, 0, managerRef), billingClient.j()) != null) {
                                break query;
                            }
                            queryResult = billingClient.m();
                            errorReason = 25;
                        }

                        // the query could not be started: handle an empty purchase list
                        billingClient.p(x_2.a(errorReason, 9, queryResult));
                        com.google.android.gms.internal.play_billing.f_2 sharedEmpty = com.google.android.gms.internal.play_billing.h_2.p;
                        com.google.android.gms.internal.play_billing.m_2 emptyPurchases = com.google.android.gms.internal.play_billing.m_2.s;
                        if (emptyPurchases != null) {
                            PurchaseManager.processPurchases(purchaseManager, emptyPurchases);
                        }
                    }
                }
                str = "billing service disconnected";
            } else {
                StringBuilder response = new StringBuilder().append("error in billing service connection, error code:");
                str = response.append(result.a).toString();
            }

            Log.d("iap", str);
        }
    };

    /**
     * One listener of each kind is shared by every purchase; both only log, so acknowledge and
     * consume outcomes never change coins or flags.
     */
    public final AcknowledgeListener acknowledgeListener = new AcknowledgeListener();
    public final ConsumeListener consumeListener = new ConsumeListener();

    /**
     * Posts HostTask to the host activity's UI thread before looking at the code, so it runs on
     * failure too. On code 0 it stores the details, rebuilds matchedProducts from the local
     * catalogue and posts ProductListTask; on other codes productDetails keeps its previous value.
     */
    public final d2.i_2 skuDetailsListener = new d2.i_2() {
        public final void a(com.android.billingclient.api.a_2 result, ArrayList details) {

            PurchaseListenerHost host = PurchaseManager.this.host;
            host.listener.activity.runOnUiThread(new HostTask(0, host));
            if (result.a == 0) {
                PurchaseManager manager = PurchaseManager.this;
                manager.productDetails = details;
                ArrayList temp = manager.matchedProducts;
                temp.clear();
                int i = 0;

                // The outer loop walks the local catalogue in its own order; the inner loop stops
                // at the first store entry whose c equals the productId, so each local product is
                // added at most once and products the store did not return are left out.
                for (ArrayList elements = manager.products; i < elements.size(); i++) {

                    ProductItem prod = (ProductItem) elements.get(i);

                    Iterator iterator = details.iterator();
                    while (iterator.hasNext()) {
                        d2.h_2 product = (d2.h_2) iterator.next();

                        // check if both store sku and ours match:
                        if (prod.productId.equals(product.c)) {

                            // Title rule: when f splits on single spaces into exactly three parts,
                            // the middle part is used, otherwise f as it is. Example: A B C gives
                            // B, while A B or A B C D stay whole; a double space creates an empty
                            // part and changes the count.
                            prod.offerText = product.a().a;
                            prod.title = product.f.split(" ").length == 3 ? product.f.split(" ")[1] : product.f;

                            // ignore ad removal product if the user already paid for it.
                            if (product.c.equals("example_remove_ads") && !manager.showAds) {
                                // Reached only for the ad removal product when showAds is false:
                                // it is listed only if adsRemoved is also false, and the break
                                // ends the search either way.
                                if (!manager.adsRemoved) {
                                    temp.add(prod);
                                }
                                break;
                            }

                            temp.add(prod);
                            break;
                        }
                    }
                }
                // Reads host again and hands the filled list to ProductListTask on the UI thread;
                // only the success path posts it.
                PurchaseListenerHost currentHost = manager.host;
                currentHost.listener.activity.runOnUiThread(new ProductListTask(currentHost, temp));
            }
        }
    };

    /**
     * Sets the ad flags for the ad removal product whatever justPurchased is. Only for a new
     * purchase with a host does it then add the pack's coins, hide the listener when it is
     * showing, and log. Example: dhbc_moon_2500 with true adds 2500 coins; with false nothing
     * happens beyond the flag step.
     */
    public final void grantProduct(String prodID, boolean justPurchased) {

        if (prodID.equals("example_remove_ads")) {
            adsRemoved = true;
            showAds = false;
        }

        // Purchases passed with false, and calls made while host is null, stop here after the flag
        // step, so they never add coins.
        if (justPurchased == false || host == null) {
            return;
        }

        // each pack adds its own coins only
        switch (prodID) {
            case "dhbc_moon_600":
                host.listener.addCoins(600);
                break;
            case "dhbc_moon_1200":
                host.listener.addCoins(1200);
                break;
            case "dhbc_moon_2500":
                host.listener.addCoins(2500);
                break;
            case "dhbc_moon_6000":
                host.listener.addCoins(6000);
                break;
            case "dhbc_moon_20000":
                host.listener.addCoins(20000);
                break;
        }

        // Also reached by IDs that matched no case, such as the ad removal product, so a new
        // purchase of it still hides the listener and is logged.
        if (host.listener.isShowing()) {
            host.listener.hide();
        }
        Log.d("iap", "has made a purchase:" + prodID + ", new: " + justPurchased);
    }

    /**
     * Walks every purchase in order. A purchase with state 1 that is not yet acknowledged is sent
     * for acknowledgement (ad removal product) or consumption (any other ID) and then granted with
     * true; an acknowledged one is granted with false only when it is the ad removal product. Only
     * the first product ID of each purchase is read.
     */
    public static void processPurchases(final PurchaseManager manager, List purchases) {

        int state;

        for (Object purchase : purchases) {
            // The state is 1 unless the JSON field purchaseState equals 4, in which case it is 2
            // and the purchase is skipped. A missing field defaults to 1, so it counts as state 1;
            // for example purchaseState 0 also gives 1.
            state = ((Purchase) purchase).c.optInt("purchaseState", 1) != 4 ? 1 : 2;
            if (state == 1) {
                Log.d("iap", "Found purchase:" + ((Purchase) purchase).a().get(0) + ", purchase state:" + (((Purchase) purchase).c.optInt("purchaseState", 1) != 4 ? 1 : 2));
                state = ((Purchase) purchase).c.optInt("purchaseState", 1) != 4 ? 1 : 2;

                if (state == 1) {
                    // A missing acknowledged field defaults to true, so such a purchase takes the
                    // already-purchased path below and is never acknowledged, consumed or granted
                    // coins.
                    if (((Purchase) purchase).c.optBoolean("acknowledged", true) != true) {

                        if ((((Purchase) purchase).a().get(0)).equals("example_remove_ads")) {

                            JSONObject purchaseObj = ((Purchase) purchase).c;
                            // The token comes from the token field, falling back to purchaseToken;
                            // optString yields an empty string when neither exists, which the
                            // acknowledge checks then report through b_2.g with reason 26.
                            String purchaseToken = purchaseObj.optString("token", purchaseObj.optString("purchaseToken"));
                            if (purchaseToken != null) {
                                d2.a_2 acknowledgeParams = new d2.a_2();
                                acknowledgeParams.a = purchaseToken;
                                d2.c_2 billingClient = manager.billingClient;
                                d2.b_2 ackNonconsumeListener = manager.acknowledgeListener;
                                com.android.billingclient.api.a_2 ackResult;

                                // Checks run in order and the first failure wins: i() false gives
                                // b_2.j (reason 2), an empty token gives b_2.g (26), z false gives
                                // b_2.b (27). Each failure is recorded through p() with 3 as the
                                // second argument of x_2.a and delivered to the listener at once.
                                if (!billingClient.i()) {
                                    ackResult = com.android.billingclient.api.b_2.j;
                                    billingClient.p(x_2.a(2, 3, ackResult));
                                    ackNonconsumeListener.a(ackResult);
                                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                    w_2.e("BillingClient", "Please provide a valid purchase token.");
                                    ackResult = com.android.billingclient.api.b_2.g;
                                    billingClient.p(x_2.a(26, 3, ackResult));
                                    ackNonconsumeListener.a(ackResult);
                                } else if (!billingClient.z) {
                                    ackResult = com.android.billingclient.api.b_2.b;
                                    billingClient.p(x_2.a(27, 3, ackResult));
                                    ackNonconsumeListener.a(ackResult);
                                } else if (billingClient.o(new j0_2(billingClient, acknowledgeParams, ackNonconsumeListener), 30000L, new k0_2(billingClient, 0, ackNonconsumeListener), billingClient.j()) == null) {
                                    // Reached when o() returns null; the result from m() gets
                                    // reason 25. A non-null return reports nothing here and leaves
                                    // the listener with j0_2 and k0_2, which received it along
                                    // with the 30000 ms value.
                                    ackResult = billingClient.m();
                                    billingClient.p(x_2.a(25, 3, ackResult));
                                    ackNonconsumeListener.a(ackResult);
                                }
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        } else {

                            // It's a consumable purchase, consume it.
                            new d2.f_2.a_2();

                            JSONObject purchaseObj = ((Purchase) purchase).c;
                            String purchaseToken = purchaseObj.optString("token", purchaseObj.optString("purchaseToken"));
                            if (purchaseToken != null) {

                                // The token goes into a fresh parameter object whose field a is
                                // the only value set before it is handed to n_2 and o_2.
                                d2.f_2 consumeParams = new d2.f_2();
                                consumeParams.a = purchaseToken;

                                d2.c_2 billingClient = manager.billingClient;
                                d2.g_2 onConsumeResponse = manager.consumeListener;

                                com.android.billingclient.api.a_2 consumeResult;
                                // Same pattern as acknowledgement but with 4 as the second
                                // argument of x_2.a and no empty-token or z check: i() false gives
                                // b_2.j (reason 2), a null from o() gives m() (25), and both reach
                                // the consume listener immediately.
                                if (!billingClient.i()) {
                                    consumeResult = com.android.billingclient.api.b_2.j;
                                    billingClient.p(x_2.a(2, 4, consumeResult));
                                    onConsumeResponse.a(consumeResult);
                                } else if (billingClient.o(new n_2(billingClient, consumeParams, onConsumeResponse), 30000L, new o_2(billingClient, onConsumeResponse, consumeParams, 0), billingClient.j()) == null) {
                                    consumeResult = billingClient.m();
                                    billingClient.p(x_2.a(25, 4, consumeResult));
                                    onConsumeResponse.a(consumeResult);
                                }
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        }
                        // Coins are granted right after the request is handed off, without waiting
                        // for the acknowledge or consume listener, whose callbacks only log.
                        manager.grantProduct((String) ((Purchase) purchase).a().get(0), true);
                        continue;
                    }

                    // The user has already purchased this
                    if ((((Purchase) purchase).a().get(0)).equals("example_remove_ads")) {
                        // Only the ad removal product is re-granted here, with false, which sets
                        // the ad flags but adds no coins; acknowledged purchases of other IDs are
                        // left alone.
                        manager.grantProduct((String) ((Purchase) purchase).a().get(0), false);
                    }
                }
            }
        }
    }

    /**
     * Builds purchase parameters for the product whose details ID equals id and asks billingClient
     * to start the buy activity from the given activity. It returns silently when billingClient is
     * null or id is not among productDetails. Failures along the way pass a result and a reason
     * number to p(), usually also to k(), and a nonzero final code is logged.
     */
    public final void launchPurchaseFlow(Activity activity, String id) {
        Log.d("iap", "START PURCHASE, product id to purchase:." + id);

        if (billingClient != null) {
            d2.h_2 selected = null;

            // The first entry with a matching c wins; productDetails is iterated directly, so
            // skuDetailsListener must already have stored a list.
            for (d2.h_2 details : productDetails) {
                if (details.c.equals(id)) {
                    selected = details;
                    break;
                }
            }

            if (selected == null) {
                return;
            }

            ArrayList productDetailsParamsList = new ArrayList();
            d2.e_2.a_2.a_3 builder = new d2.e_2.a_2.a_3();
            builder.a = selected;
            // The offer token b is copied only when a() and its field b are both non-null;
            // otherwise builder.b stays null.
            if (selected.a() != null && selected.a().b != null) {
                builder.b = selected.a().b;
            }

            d2.h_2 prodDetails = builder.a;
            if (prodDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }

            // An entry whose details have a non-null i must carry an offer token, otherwise
            // construction stops with NullPointerException; entries with a null i need none.
            if (prodDetails.i != null && builder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            productDetailsParamsList.add(new d2.e_2.a_2(builder));

            ArrayList productDetailsParamsListCopy = new ArrayList(productDetailsParamsList);

            boolean isNotEmpty = !productDetailsParamsListCopy.isEmpty() == true;

            if (!isNotEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            } else {
                d2.e_2.a_2 productDetailsParams = (d2.e_2.a_2) productDetailsParamsListCopy.get(0);

                // With the single entry added above, both loops compare it only with itself and
                // pass. With more entries, each would have to share the first entry's type d and
                // packageName, and entries of type play_pass_subs are exempt.
                for (int i = 0; i < productDetailsParamsListCopy.size(); ++i) {
                    d2.e_2.a_2 productDetailsParamsToVerify = (d2.e_2.a_2) productDetailsParamsListCopy.get(i);
                    if (productDetailsParamsToVerify == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }

                    if (i != 0 && !productDetailsParamsToVerify.a.d.equals(productDetailsParams.a.d) && !productDetailsParamsToVerify.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }

                String packageName = productDetailsParams.a.b.optString("packageName");
                Iterator iterator = productDetailsParamsListCopy.iterator();

                while (iterator.hasNext()) {
                    d2.e_2.a_2 productDetailsParamsToVerify = (d2.e_2.a_2) iterator.next();
                    if (!productDetailsParams.a.d.equals("play_pass_subs") &&
                            !productDetailsParamsToVerify.a.d.equals("play_pass_subs") &&
                            !packageName.equals(productDetailsParamsToVerify.a.b.optString("packageName"))) {

                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }

                d2.e_2 result = new d2.e_2();

                // result.a becomes true when the first entry's details JSON has a non-empty
                // packageName; that true later counts as an extra parameter, which requires y on
                // the client.
                boolean hasPackageName = isNotEmpty && !((d2.e_2.a_2) productDetailsParamsListCopy.get(0)).a.b.optString("packageName").isEmpty() == true;
                result.a = hasPackageName;

                result.b = null;
                result.c = null;

                boolean hasOldSku = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // Update parameters stay empty, with no token, no transaction ID and mode 0, so
                // none of oldSkuPurchaseToken, originalExternalTransactionId or prorationMode is
                // put in the bundle later.
                d2.e_2.b_2 updateParams = new d2.e_2.b_2();
                updateParams.a = null;
                updateParams.c = 0;
                updateParams.b = null;

                result.d = updateParams;
                result.f = new ArrayList();
                result.g = false;
                // result.e is built from the checked list and drives the launch below; result.f
                // stays empty, so skuDetailsList is empty and skuDetails is null.
                result.e = com.google.android.gms.internal.play_billing.h_2.k(productDetailsParamsListCopy);
                Log.d("iap", "billingClient.isReady(): " + billingClient.i());

                com.android.billingclient.api.a_2 launchResult;
                flow:
                {
                    // Without r and r.b the launch is refused with b_2.q and reason 12; unlike the
                    // other failures, this branch records through p() but does not call k().
                    if (billingClient.r != null && billingClient.r.b != null) {

                        // Client checks, first failure wins: i() false gives b_2.j (2); a subs
                        // product without w gives b_2.l (9); extra parameters without y give b_2.f
                        // (18); more than one sku detail without C gives b_2.m (19); a non-empty
                        // parameter list without D gives b_2.o (20).
                        if (!billingClient.i()) {
                            launchResult = com.android.billingclient.api.b_2.j;
                            billingClient.p(x_2.a(2, 2, launchResult));
                            billingClient.k(launchResult);
                        } else {
                            ArrayList skuDetailsList = new ArrayList();
                            skuDetailsList.addAll(result.f);
                            com.google.android.gms.internal.play_billing.h_2 paramsList = result.e;

                            Iterator skuIterator = skuDetailsList.iterator();
                            SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);

                            Iterator paramsIterator = paramsList.iterator();
                            d2.e_2.a_2 firstParams = (d2.e_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);

                            if (skuDetails != null) {
                                throw null;
                            }

                            String productId = firstParams.a.c;
                            String productType = firstParams.a.d;
                            if (productType.equals("subs") && !billingClient.w) {
                                w_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                launchResult = com.android.billingclient.api.b_2.l;
                                billingClient.p(x_2.a(9, 2, launchResult));
                                billingClient.k(launchResult);
                            } else {
                                // Any set field counts as an extra parameter; here result.a is the
                                // usual trigger, since it is true whenever the product's
                                // packageName is present.
                                boolean hasExtraParams = result.b != null || result.c != null || result.d.b != null || result.d.c != 0 || result.a || result.g;
                                if (hasExtraParams && !billingClient.y) {
                                    w_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    launchResult = com.android.billingclient.api.b_2.f;
                                    billingClient.p(x_2.a(18, 2, launchResult));
                                    billingClient.k(launchResult);
                                } else if (skuDetailsList.size() > 1 && !billingClient.C) {
                                    w_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    launchResult = com.android.billingclient.api.b_2.m;
                                    billingClient.p(x_2.a(19, 2, launchResult));
                                    billingClient.k(launchResult);
                                } else if (paramsList.isEmpty() || billingClient.D) {
                                    int errorReason;
                                    failure:
                                    {
                                        Future future;
                                        int failureReason;
                                        // With y the request carries a full bundle and goes
                                        // through r_2; without it, i0_2 gets only the ID and type,
                                        // and 80 replaces 78 as the reason used for a nonzero
                                        // response.
                                        if (billingClient.y) {
                                            boolean pendingPurchasesEnabled = billingClient.z;
                                            billingClient.H.getClass();
                                            billingClient.H.getClass();
                                            boolean alternativeBillingEnabled = billingClient.I;
                                            String libraryVersion = billingClient.p;
                                            // The bundle always carries the library version from
                                            // p; every other key is added only when its value is
                                            // set, so an unset field leaves no key.
                                            Bundle buyParams = new Bundle();
                                            buyParams.putString("playBillingLibraryVersion", libraryVersion);
                                            int prorationMode = result.d.c;
                                            if (prorationMode != 0) {
                                                buyParams.putInt("prorationMode", prorationMode);
                                            }

                                            if (!TextUtils.isEmpty(result.b)) {
                                                buyParams.putString("accountId", result.b);
                                            }

                                            if (!TextUtils.isEmpty(result.c)) {
                                                buyParams.putString("obfuscatedProfileId", result.c);
                                            }

                                            if (result.g) {
                                                buyParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                buyParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }

                                            if (!TextUtils.isEmpty(result.d.a)) {
                                                buyParams.putString("oldSkuPurchaseToken", result.d.a);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                buyParams.putString("oldSkuPurchaseId", null);
                                            }

                                            if (!TextUtils.isEmpty(result.d.b)) {
                                                buyParams.putString("originalExternalTransactionId", result.d.b);
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                buyParams.putString("paymentsPurchaseParams", null);
                                            }

                                            if (pendingPurchasesEnabled) {
                                                buyParams.putBoolean("enablePendingPurchases", true);
                                            }

                                            if (alternativeBillingEnabled) {
                                                buyParams.putBoolean("enableAlternativeBilling", true);
                                            }

                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator tokenIterator = skuDetailsList.iterator();
                                                if (tokenIterator.hasNext()) {
                                                    ((SkuDetails) tokenIterator.next()).getClass();
                                                    throw null;
                                                }

                                                if (!skuDetailsTokens.isEmpty()) {
                                                    buyParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }

                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                        throw null;
                                                    }

                                                    buyParams.putStringArrayList("additionalSkus", additionalSkus);
                                                    buyParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                // skuDetailsList is empty here, so the lists come
                                                // from paramsList: per entry it adds g when
                                                // non-empty, the offer token b even when null, and h
                                                // when non-empty, and entries after the first also
                                                // go to additionalSkus and additionalSkuTypes.
                                                // Example: one entry gives one offer token and no
                                                // additional SKUs.
                                                ArrayList<String> additionalSkus = new ArrayList<>(paramsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(paramsList.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();

                                                for (int i = 0; i < paramsList.size(); i++) {
                                                    d2.e_2.a_2 params = (d2.e_2.a_2) paramsList.get(i);
                                                    d2.h_2 details = params.a;
                                                    if (!details.g.isEmpty()) {
                                                        skuDetailsTokens.add(details.g);
                                                    }

                                                    offerTokens.add(params.b);

                                                    if (!TextUtils.isEmpty(details.h)) {
                                                        serializedDocIds.add(details.h);
                                                    }

                                                    if (i > 0) {
                                                        additionalSkus.add(((d2.e_2.a_2) paramsList.get(i)).a.c);
                                                        additionalSkuTypes.add(((d2.e_2.a_2) paramsList.get(i)).a.d);
                                                    }
                                                }

                                                buyParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    buyParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }

                                                if (!serializedDocIds.isEmpty()) {
                                                    buyParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }

                                                if (!additionalSkus.isEmpty()) {
                                                    buyParams.putStringArrayList("additionalSkus", additionalSkus);
                                                    buyParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }

                                            // SKU_OFFER_ID_TOKEN_LIST is always put when
                                            // skuDetailsList is empty, so A must be true or the
                                            // launch ends with b_2.n and reason 21.
                                            if (buyParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.A) {
                                                launchResult = com.android.billingclient.api.b_2.n;
                                                errorReason = 21;
                                                break failure;
                                            }

                                            if (skuDetails != null) {
                                                throw null;
                                            }

                                            boolean hasSkuPackageName;
                                            // skuPackageName is added only for a non-empty
                                            // packageName, and hasSkuPackageName records that for
                                            // the version choice below.
                                            if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                                buyParams.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                                hasSkuPackageName = true;
                                            } else {
                                                hasSkuPackageName = false;
                                            }

                                            if (!TextUtils.isEmpty(null)) {
                                                buyParams.putString("accountName", null);
                                            }

                                            // A PROXY_PACKAGE extra on the activity's intent is
                                            // passed on with that package's versionName, looked up
                                            // through billingClient.s.getPackageManager(); an
                                            // unknown package sends the text package not found
                                            // instead. A null intent is only logged.
                                            Intent intent = activity.getIntent();
                                            if (intent == null) {
                                                w_2.e("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                buyParams.putString("proxyPackage", proxyPackage);

                                                try {
                                                    buyParams.putString("proxyPackageVersion", billingClient.s.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException ex) {
                                                    buyParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }

                                            // Version choice, first match wins: D with a non-empty
                                            // list gives 17, else B with a package name gives 15,
                                            // else z gives 9, else 6. Example: D false, B true and
                                            // packageName present gives 15; D and B false with z
                                            // true gives 9.
                                            int apiVersion = billingClient.D && !paramsList.isEmpty() ? 17 : billingClient.B && hasSkuPackageName ? 15 : billingClient.z ? 9 : 6;
                                            // Submitted with a 5000 ms value and q; a null future
                                            // is reported below with b_2.j and reason 25 and ends
                                            // the flow.
                                            future = billingClient.o(new r_2(billingClient, apiVersion, productId, productType, result, buyParams), 5000L, null, billingClient.q);
                                            failureReason = 78;
                                        } else {
                                            future = billingClient.o(new i0_2(billingClient, productId, productType), 5000L, null, billingClient.q);
                                            failureReason = 80;
                                        }

                                        try {
                                            if (future == null) {
                                                launchResult = com.android.billingclient.api.b_2.j;
                                                billingClient.p(x_2.a(25, 2, launchResult));
                                                billingClient.k(launchResult);
                                                break flow;
                                            }

                                            // get blocks the calling thread for up to 5000 ms. A
                                            // timeout or cancellation gives b_2.k (4); any other
                                            // exception, such as an ExecutionException from the
                                            // task, gives b_2.j (5).
                                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = w_2.a(buyIntentBundle, "BillingClient");
                                            String debugMessage = w_2.c(buyIntentBundle, "BillingClient");
                                            // A nonzero response code becomes the result together
                                            // with the bundle's debug message; the reason is 23
                                            // when a bundle came back, otherwise the 78 or 80
                                            // chosen above.
                                            if (responseCode != 0) {
                                                StringBuilder response = new StringBuilder().append("Unable to buy item, Error response code: ");
                                                w_2.e("BillingClient", response.append(responseCode).toString());
                                                launchResult = com.android.billingclient.api.b_2.a(debugMessage, responseCode);
                                                billingClient.p(x_2.a(buyIntentBundle != null ? 23 : failureReason, 2, launchResult));
                                                billingClient.k(launchResult);
                                                break flow;
                                            }

                                            // The pending intent stored under BUY_INTENT is passed
                                            // to ProxyBillingActivity, which the given activity
                                            // starts; launchResult then becomes b_2.i.
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                        } catch (TimeoutException | CancellationException ex) {
                                            w_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                                            launchResult = com.android.billingclient.api.b_2.k;
                                            errorReason = 4;
                                            break failure;
                                        } catch (Exception ex) {
                                            w_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                                            launchResult = com.android.billingclient.api.b_2.j;
                                            errorReason = 5;
                                            break failure;
                                        }

                                        launchResult = com.android.billingclient.api.b_2.i;
                                        break flow;
                                    }

                                    // Shared exit of the failure block: the missing-A case and
                                    // both exception cases record their reason through p() and
                                    // pass the result to k() here.
                                    billingClient.p(x_2.a(errorReason, 2, launchResult));
                                    billingClient.k(launchResult);
                                } else {
                                    w_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    launchResult = com.android.billingclient.api.b_2.o;
                                    billingClient.p(x_2.a(20, 2, launchResult));
                                    billingClient.k(launchResult);
                                }
                            }
                        }
                    } else {
                        launchResult = com.android.billingclient.api.b_2.q;
                        billingClient.p(x_2.a(12, 2, launchResult));
                    }
                }

                // Every path assigns launchResult before this point; only a nonzero code is
                // logged, with fields a and b.
                if (launchResult.a != 0) {
                    Log.d("iap", "Failed to start purchase, error code:" + launchResult.a + ", " + launchResult.b);
                }

            }
        }
    }
}
