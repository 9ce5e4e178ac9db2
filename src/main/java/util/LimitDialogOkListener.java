package util;

import android.app.Dialog;
import android.view.View;

/**
 * OK of a limit dialog: closes the dialog, then runs the callback.
 */
public class LimitDialogOkListener implements View.OnClickListener {
    public final ActionCallback callback;
    public final Dialog dialog;

    public LimitDialogOkListener(ActionCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onAction();
    }
}
