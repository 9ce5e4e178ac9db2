// Stands in for the Play Billing acknowledge parameters (shrunk name): the purchase token a.
package d2;

public class a_2 {

    public String a;
}
