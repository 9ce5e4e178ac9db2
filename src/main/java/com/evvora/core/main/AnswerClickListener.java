package com.evvora.core.main;

import android.view.View;

import binding.ButterKnifeClickListener;

/**
 * Forwards an answer click, with the clicked view, to the activity's shared clickMainDHBC.
 */
public final class AnswerClickListener extends ButterKnifeClickListener {
    public final BatChuMainActivity activity;

    public AnswerClickListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.clickMainDHBC(view);
    }
}
