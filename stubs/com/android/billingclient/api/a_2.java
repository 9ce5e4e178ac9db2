// Stands in for the Play Billing library's result (shrunk name): response code a, debug message b.
package com.android.billingclient.api;

public class a_2 {

    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
