package app.billing;

import java.util.ArrayList;

/**
 * Runs on the start screen's UI thread and hands the matched products to the listener.
 */
public final class ProductListTask implements Runnable {
    public final PurchaseListenerHost host;
    public final ArrayList products;

    public ProductListTask(PurchaseListenerHost host, ArrayList products) {
        this.host = host;
        this.products = products;
    }

    @Override
    public final void run() {
        host.listener.products = products;
    }

}
