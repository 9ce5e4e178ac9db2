// Stands in for the Play Billing library's result constants (shrunk name). Each carries the
// store's documented response code, chosen from the log message beside its use.
package com.android.billingclient.api;

public class b_2 {

    // acknowledge on a client without the needed version: FEATURE_NOT_SUPPORTED
    public static final a_2 b = new a_2(-2, "Client doesn't support acknowledging purchases.");
    public static final a_2 c = new a_2(3, "Billing service unavailable on device.");
    public static final a_2 d = new a_2(5, "Client is already in the process of connecting to billing service.");
    public static final a_2 e = new a_2(5, "Please provide a valid product type.");
    public static final a_2 f = new a_2(-2, "Current client doesn't support extra params for buy intent.");
    public static final a_2 g = new a_2(5, "Please provide a valid purchase token.");
    public static final a_2 i = new a_2(0, "");
    // not ready, already closed, or failed to reach the service: SERVICE_DISCONNECTED
    public static final a_2 j = new a_2(-1, "Service connection is disconnected.");
    public static final a_2 k = new a_2(-3, "Time out while launching billing flow.");
    public static final a_2 l = new a_2(-2, "Current client doesn't support subscriptions.");
    public static final a_2 m = new a_2(-2, "Current client doesn't support multi-item purchases.");
    // offer tokens on a client that does not take them: FEATURE_NOT_SUPPORTED
    public static final a_2 n = new a_2(-2, "Current client doesn't support offer tokens.");
    public static final a_2 o = new a_2(-2, "Current client doesn't support purchases with ProductDetails.");
    // no purchases-updated listener: DEVELOPER_ERROR
    public static final a_2 q = new a_2(5, "Please provide a valid listener for purchases updates.");

    public static a_2 a(String message, int code) {
        return new a_2(code, message);
    }
}
