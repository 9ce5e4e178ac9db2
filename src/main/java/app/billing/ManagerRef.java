/*
 * Carries a PurchaseManager into the purchases query callback and passes each returned list to
 * processPurchases, ignoring the result code.
 */
package app.billing;

public final class ManagerRef implements d2.j_2 {
    public final PurchaseManager manager;

    public ManagerRef(PurchaseManager manager) {
        this.manager = manager;
    }

    // the purchases query answers here
    public final void a(com.android.billingclient.api.a_2 result, java.util.List<com.android.billingclient.api.Purchase> purchases) {
        PurchaseManager.processPurchases(manager, purchases);
    }

}
