/*
 * OK handler for AppHelper.showWinDialog. It closes the dialog first, then finishes the activity
 * that showed it, so the dialog does not outlive its screen.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog, then the screen behind it.
 */
public class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
