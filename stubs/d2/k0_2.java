// Stands in for the Play Billing acknowledge call's timeout (shrunk name).
package d2;

public class k0_2 implements Runnable {

    private final b_2 listener;

    public k0_2(c_2 client, int kind, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(com.android.billingclient.api.b_2.k);
    }
}
