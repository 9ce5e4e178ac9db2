// Stands in for the Play Billing log records (shrunk name): a failure (reason, operation, result)
// and a success (operation), as text.
package d2;

public class x_2 {

    public static String a(int reason, int operation, com.android.billingclient.api.a_2 result) {
        return "operation " + operation + " failed, reason " + reason + ", code " + result.a;
    }

    public static String b(int operation) {
        return "operation " + operation + " succeeded";
    }
}
