/*
 * Forwards debounced taps on the mute button to PlayNextActivity.clickMainDHBC, passing the view,
 * since every tappable view there shares that handler.
 */
package com.evvora.core.next.play;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MuteClickListener extends DebouncingOnClickListener {
  public final PlayNextActivity activity;

  public MuteClickListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.clickMainDHBC(view);
  }
}
