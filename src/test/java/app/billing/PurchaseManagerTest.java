/*
 * Robolectric tests for PurchaseManager, driven through a real start screen that creates the
 * manager while it starts. Each test starts from a null singleton and a 50-gem balance. Purchases
 * are built from JSON and fed to the manager. The tests check the stored gem count, the gem label,
 * the loading dialog, the ads flags and the iap log lines. A pack's gems are granted only while it
 * is not yet acknowledged.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.bumptech.glide.Glide;
import com.evvora.R;
import com.evvora.core.startscreen.BatChuStartScreenActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private static final a_2 OK = new a_2(0, "");
    /**
     * The same preferences file the app writes, so gem counts can be read directly.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("evvora_prefs", Context.MODE_PRIVATE);
    private BatChuStartScreenActivity screen;
    private PurchaseManager mgr;

    @Before
    public void setUp() {
        // Cleared first so that building the activity creates a fresh manager.
        PurchaseManager.instance = null;
        // A do-nothing executor means the screen's AsyncTasks never run during the tests.
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the question loader is not under test
        // commit writes synchronously, so the screen starts with exactly 50 gems.
        prefs.edit().putInt("KEY_GEM", 50).commit();
        Context app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(BatChuStartScreenActivity.class,
                new Intent(app, BatChuStartScreenActivity.class)).setup().get();
        // The manager the screen just created.
        mgr = PurchaseManager.instance;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
        // Cleared again so no test sees another's manager.
        PurchaseManager.instance = null;
    }

    private static Purchase purchase(String id, int state, boolean acknowledged) throws JSONException {
        // Builds a Purchase from JSON with the given product id, state and acknowledged flag, plus
        // a fixed token.
        return new Purchase("{\"productId\":\"" + id + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"tok\"}", "sig");
    }

    private int gems() {
        return prefs.getInt("KEY_GEM", 0);
    }

    private static boolean logged(String text) {
        // Matches any log line with tag iap whose message starts with the given text.
        return ShadowLog.getLogsForTag("iap").stream().anyMatch(l -> l.msg.startsWith(text));
    }

    /** The start screen connects the store (unavailable); a reported 600 pack is consumed and grants 600 once; remove-ads is acknowledged and sets its flags. */
    @Test
    public void storeConnectsAndReportedPurchasesAreGrantedOnce() throws JSONException {
        assertSame(screen, mgr.host.listener.activity);
        assertEquals(6, mgr.products.size());
        // These two lines check billingClient members through their own names only.
        assertFalse(mgr.billingClient.i());
        assertEquals(0, mgr.billingClient.o);
        assertTrue(logged("error in billing service connection, error code:3"));

        // Shown here so the next step can prove the purchase closes it.
        screen.loadingDialog.show();
        mgr.purchaseListener.a(OK, Collections.singletonList(purchase("dhbc_moon_600", 1, false)));
        // 50 seeded + 600 from the pack = 650, in preferences and on screen.
        assertEquals(650, gems());
        assertEquals("650", ((TextView) screen.findViewById(R.id.txt_gem)).getText().toString());
        assertTrue(logged("consumable purchase consumed"));
        assertFalse(screen.loadingDialog.isShowing());
        // Reported again once consumed/acknowledged: nothing more.
        mgr.purchaseListener.a(OK, Collections.singletonList(purchase("dhbc_moon_600", 1, true)));
        assertEquals(650, gems());

        assertTrue(mgr.showAds);
        mgr.purchaseListener.a(OK, Collections.singletonList(purchase("example_remove_ads", 1, false)));
        assertTrue(logged("non-consumable purchase acknowledged"));
        assertFalse(mgr.showAds);
        assertTrue(mgr.adsRemoved);
        // Remove-ads changes the ads flags but not the gems.
        assertEquals(650, gems());
    }

    /** processPurchases: pending, cancelled and already-acknowledged packs grant nothing; an owned remove-ads still sets its flags. */
    @Test
    public void pendingCancelledAndAcknowledgedPurchasesGrantNothing() throws JSONException {
        PurchaseManager.processPurchases(mgr, Collections.singletonList(purchase("dhbc_moon_1200", 4, false)));
        // A non-OK result code with a fresh 1200 pack must grant nothing either.
        mgr.purchaseListener.a(new a_2(1, "cancelled"), Collections.singletonList(purchase("dhbc_moon_1200", 1, false)));
        PurchaseManager.processPurchases(mgr, Collections.singletonList(purchase("dhbc_moon_1200", 1, true)));
        PurchaseManager.processPurchases(mgr, Collections.singletonList(purchase("example_remove_ads", 4, false)));
        assertTrue(mgr.showAds);
        assertFalse(logged("consumable purchase consumed"));
        assertFalse(logged("non-consumable purchase acknowledged"));

        // An already-acknowledged remove-ads purchase still turns ads off, without a new
        // acknowledge.
        PurchaseManager.processPurchases(mgr, Collections.singletonList(purchase("example_remove_ads", 1, true)));
        assertFalse(mgr.showAds);
        assertFalse(logged("non-consumable purchase acknowledged"));
        // None of the calls above changed the seeded 50 gems.
        assertEquals(50, gems());
    }

    /** grantProduct: each pack adds its own coins only. */
    @Test
    public void eachPackGrantsItsOwnCoins() throws JSONException {
        // Running balance: 50 + 600 = 650, then 1850, 4350, 10350 and 30350.
        int before = gems();
        for (String[] pack : Arrays.asList(new String[][] {{"dhbc_moon_600", "600"}, {"dhbc_moon_1200", "1200"},
                {"dhbc_moon_2500", "2500"}, {"dhbc_moon_6000", "6000"}, {"dhbc_moon_20000", "20000"}})) {
            PurchaseManager.processPurchases(mgr, Collections.singletonList(purchase(pack[0], 1, false)));
            // The product id is the failure message, so a wrong pack is named.
            assertEquals(pack[0], before + Integer.parseInt(pack[1]), gems());
            before = gems();
        }
    }
}
