// Stands in for the Play Billing library's purchase screen (only referenced as a class).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
