/*
 * A single shared instance that shows short toasts and starts activities.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class ActivityNavigator {
    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    public void showMessage(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * With finishCurrent true, the current screen finishes right after the new one starts, so Back
     * does not return to it.
     */
    public void openActivity(Activity activity, Class<?> cls, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, cls));
        if (finishCurrent) {
            activity.finish();
        }
    }

    // The hidden string stays hidden: its argument is returned unchanged.
    public static String decode(String text) {
        return text;
    }
}
