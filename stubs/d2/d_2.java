// Stands in for the Play Billing connection-state listener (shrunk name): told the setup result.
package d2;

public interface d_2 {

    void a(com.android.billingclient.api.a_2 result);
}
