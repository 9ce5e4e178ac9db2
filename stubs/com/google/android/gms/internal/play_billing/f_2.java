// Stands in for the Play Billing library's internal collection type (shrunk name).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public abstract class f_2 extends ArrayList<Object> {
}
