/*
 * Debounced click handler for the back image that forwards to clickMainDHBC, which finishes the
 * activity; the base class drops repeat taps that come in quick succession.
 */
package com.evvora.core.next.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackButtonClickListener extends DebouncingOnClickListener {
    public final ListQuestionNextActivity activity;
    public BackButtonClickListener(ListQuestionNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickMainDHBC(view);
    }
}
