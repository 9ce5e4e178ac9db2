/*
 * Wraps the PurchaseListener that HostTask and ProductListTask reach through host.listener.
 */
package app.billing;

public final class PurchaseListenerHost {
    public final PurchaseListener listener;

    public PurchaseListenerHost(PurchaseListener listener) {
        this.listener = listener;
    }

}
