/*
 * Logs fields a and b of each consume result under tag iap and takes no other action.
 */
package app.billing;

import android.util.Log;

public final class ConsumeListener implements d2.g_2 {
    public final void a(final com.android.billingclient.api.a_2 result) {

        Log.d("iap", "consumable purchase consumed, result:" + result.a + ", " + result.b);
    }

}
