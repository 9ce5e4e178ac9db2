/*
 * Sends clicks on the answer button to clickMainDHBC with the clicked view; the ButterKnife
 * debouncing base drops repeated clicks that land in quick succession.
 */
package com.evvora.core.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AnswerClickListener extends DebouncingOnClickListener {
    public final BatChuMainActivity activity;

    public AnswerClickListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.clickMainDHBC(view);
    }
}
