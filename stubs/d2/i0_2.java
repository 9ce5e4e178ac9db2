// Stands in for the Play Billing buy-intent call (shrunk name): with no store, BILLING_UNAVAILABLE (3).
package d2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class i0_2 implements Callable<Bundle> {

    public i0_2(c_2 client, String productId, String productType) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }
}
