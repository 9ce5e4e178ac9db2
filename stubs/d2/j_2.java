// Stands in for the Play Billing purchases-query listener (shrunk name).
package d2;

public interface j_2 {

    void a(com.android.billingclient.api.a_2 result, java.util.List<com.android.billingclient.api.Purchase> purchases);
}
