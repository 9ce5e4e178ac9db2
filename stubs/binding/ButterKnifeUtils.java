// Stands in for ButterKnife's view lookup helper: hands each call on to butterknife.internal.Utils.
package binding;

import android.view.View;

import butterknife.internal.Utils;

public final class ButterKnifeUtils {

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View findRequiredView(View view, int id, String who) {
        return Utils.findRequiredView(view, id, who);
    }
}
