// Stands in for the Play Billing purchases query's timeout (shrunk name).
package d2;

import com.android.billingclient.api.b_2;

import java.util.ArrayList;

public class m_2 implements Runnable {

    private final j_2 listener;

    public m_2(c_2 client, int kind, j_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(b_2.k, new ArrayList<>());
    }
}
