// Stands in for the Play Billing product-details listener (shrunk name).
package d2;

import java.util.ArrayList;

public interface i_2 {

    void a(com.android.billingclient.api.a_2 result, ArrayList details);
}
