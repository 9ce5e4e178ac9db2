// Stands in for the Play Billing client (shrunk name) on a phone with no store app: it is ready
// only once a store service is bound, and o() runs the call it is given at once.
package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.g0_2;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.w_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c_2 {

    // connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int o;
    public final String p = "stand-in";
    public final Handler q = new Handler(Looper.getMainLooper());
    public final UpdatesReceiver r;
    public final Context s;
    public d2.w_2 v;
    public boolean w;
    public boolean y;
    public boolean z;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean I;
    public final g0_2 H;

    public c_2(g0_2 params, Context context, k_2 listener) {
        H = params;
        s = context;
        r = new UpdatesReceiver(listener);
    }

    public boolean i() {
        return o == 2;
    }

    public Handler j() {
        return q;
    }

    // reports a purchase flow's result to the purchases-updated listener
    public void k(a_2 result) {
        r.b.a(result, null);
    }

    public a_2 m() {
        return b_2.j;
    }

    public Future<?> o(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(call);
        future.run();
        return future;
    }

    public void p(String failure) {
        w_2.d("BillingClient", failure);
    }

    public void q(String success) {
        w_2.d("BillingClient", success);
    }

    // holds the purchases-updated listener
    public static final class UpdatesReceiver {

        public final k_2 b;

        UpdatesReceiver(k_2 b) {
            this.b = b;
        }
    }
}
