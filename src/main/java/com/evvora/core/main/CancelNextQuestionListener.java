/*
 * Click listener that only dismisses the dialog given at construction; the skip confirm dialog
 * uses it for cancel.
 */
package com.evvora.core.main;

import android.app.Dialog;
import android.view.View;

public final class CancelNextQuestionListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelNextQuestionListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
