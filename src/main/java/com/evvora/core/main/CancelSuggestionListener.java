/*
 * Click listener that only dismisses the dialog given at construction; the hint confirm dialog
 * uses it for cancel.
 */
package com.evvora.core.main;

import android.app.Dialog;
import android.view.View;

public final class CancelSuggestionListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelSuggestionListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
