// Stands in for the Play Billing library's internal logger and bundle reader (shrunk name).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class w_2 {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    // the response code in a store bundle; a missing bundle is ERROR (6)
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
