/*
 * Fills the suggestion holder's single text field from the tile view; the required lookup fails if
 * the id is missing or the view is not a TextView.
 */
package com.evvora.core.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class BatChuSuggestionAdapter$SuggestionHolder_ViewBinding implements Unbinder {
    public BatChuSuggestionAdapter$SuggestionHolder_ViewBinding(BatChuSuggestionAdapter.SuggestionHolder target,
            View source) {
        target.txtSuggestion = Utils.castView(Utils.findRequiredView(source, R.id.txt_suggestion, "field 'txtSuggestion'"),
                        R.id.txt_suggestion, "field 'txtSuggestion'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
