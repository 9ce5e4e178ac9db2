// Stands in for the Play Billing flow parameters (shrunk name) with its product parameters a_2,
// their builder a_2.a_3 and the update parameters b_2.
package d2;

import java.util.ArrayList;

public class e_2 {

    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public com.google.android.gms.internal.play_billing.h_2 e;
    public ArrayList f;
    public boolean g;

    public static class a_2 {

        public final h_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class a_3 {

            public h_2 a;
            public String b;
        }
    }

    public static class b_2 {

        public String a;
        public String b;
        public int c;
    }
}
