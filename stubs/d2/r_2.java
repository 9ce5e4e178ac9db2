// Stands in for the Play Billing buy-intent call with extra parameters (shrunk name): with no
// store, BILLING_UNAVAILABLE (3).
package d2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Bundle> {

    public r_2(c_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle buyParams) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }
}
