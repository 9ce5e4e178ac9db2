/*
 * Sends clicks on the mute button to clickMainDHBC with the clicked view; the debouncing base
 * ignores rapid repeat taps.
 */
package com.evvora.core.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MuteClickListener extends DebouncingOnClickListener {
    public final BatChuMainActivity activity;

    public MuteClickListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.clickMainDHBC(view);
    }
}
