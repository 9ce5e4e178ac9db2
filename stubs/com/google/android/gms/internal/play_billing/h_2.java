// Stands in for the Play Billing library's internal list type (shrunk name).
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public class h_2 extends f_2 {

    public static final h_2 p = new h_2();

    public static h_2 k(Collection<?> items) {
        h_2 list = new h_2();
        list.addAll(items);
        return list;
    }
}
