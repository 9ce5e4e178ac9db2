// Stands in for the Play Billing acknowledge call (shrunk name): the listener hears OK.
package d2;

import java.util.concurrent.Callable;

public class j0_2 implements Callable<Object> {

    private final b_2 listener;

    public j0_2(c_2 client, a_2 params, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(com.android.billingclient.api.b_2.i);
        return null;
    }
}
