// Stands in for ButterKnife's shrunk view lookup helper: hands each call on to butterknife.internal.Utils.
package c2;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View view, int id, String who) {
        return Utils.findRequiredView(view, id, who);
    }
}
