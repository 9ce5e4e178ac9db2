/*
 * Logs fields a and b of each acknowledgement result under tag iap and does nothing else.
 */
package app.billing;

import android.util.Log;

public final class AcknowledgeListener implements d2.b_2 {
    public final void a(final com.android.billingclient.api.a_2 result) {
        Log.d("iap", "non-consumable purchase acknowledged, result:" + result.a + ", " + result.b);
    }

}
