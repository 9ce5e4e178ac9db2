// Stands in for the Play Billing library's internal empty list (shrunk name).
package com.google.android.gms.internal.play_billing;

public class m_2 extends h_2 {

    public static final m_2 s = new m_2();
}
