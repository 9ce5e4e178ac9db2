// Stands in for the Play Billing consume listener (shrunk name).
package d2;

public interface g_2 {

    void a(com.android.billingclient.api.a_2 result);
}
