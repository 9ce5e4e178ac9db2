// Stands in for the Play Billing purchases query (shrunk name): with no store, no purchases.
package d2;

import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class t_2 implements Callable<Object> {

    private final j_2 listener;

    public t_2(c_2 client, String type, j_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(b_2.i, new ArrayList<>());
        return null;
    }
}
