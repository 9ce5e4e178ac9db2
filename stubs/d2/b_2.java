// Stands in for the Play Billing acknowledge listener (shrunk name).
package d2;

public interface b_2 {

    void a(com.android.billingclient.api.a_2 result);
}
