// Stands in for the Play Billing consume call (shrunk name): the listener hears OK.
package d2;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Object> {

    private final g_2 listener;

    public n_2(c_2 client, f_2 params, g_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(b_2.i);
        return null;
    }
}
