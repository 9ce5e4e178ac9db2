/*
 * Click listener that only dismisses the dialog given at construction; the answer dialog uses it
 * for its cancel button.
 */
package com.evvora.core.main;

import android.app.Dialog;
import android.view.View;

public final class CancelAnswerListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelAnswerListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
