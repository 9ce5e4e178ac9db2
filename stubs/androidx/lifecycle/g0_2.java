// Stands in for the Play Billing client's parameters (shrunk name).
package androidx.lifecycle;

public class g0_2 {
}
