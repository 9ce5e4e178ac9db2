// Stands in for the Play Billing product details (shrunk name): b the JSON, c the product id, d its
// type, f the title, g the details token, h the serialized doc id, i the subscription offers, and
// a() the one-time offer (a its price text, b its offer token), kept in e.
package d2;

import java.util.List;

import org.json.JSONObject;

public class h_2 {

    public JSONObject b;
    public String c;
    public String d;
    public a_2 e;
    public String f;
    public String g;
    public String h;
    public List i;

    public a_2 a() {
        return e;
    }

    public static class a_2 {

        public String a;
        public String b;
    }
}
