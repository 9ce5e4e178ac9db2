// Stands in for the Play Billing consume parameters (shrunk name): the purchase token a, and its
// builder a_2.
package d2;

public class f_2 {

    public String a;

    public static class a_2 {
    }
}
