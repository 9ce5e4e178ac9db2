// Stands in for the Play Billing consume call's timeout (shrunk name).
package d2;

import com.android.billingclient.api.b_2;

public class o_2 implements Runnable {

    private final g_2 listener;

    public o_2(c_2 client, g_2 listener, f_2 params, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(b_2.k);
    }
}
