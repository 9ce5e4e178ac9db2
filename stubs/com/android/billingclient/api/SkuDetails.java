// Stands in for the Play Billing library's SKU details (only referenced as a type).
package com.android.billingclient.api;

public class SkuDetails {
}
