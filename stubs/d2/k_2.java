// Stands in for the Play Billing purchases-updated listener (shrunk name).
package d2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k_2 {

    void a(com.android.billingclient.api.a_2 result, List<Purchase> purchases);
}
