/*
 * Forwards clicks on btn_start to clickStartScreen, through ButterKnife's debouncing base, which
 * drops rapid repeat clicks.
 */
package com.evvora.core.startscreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartClickListener extends DebouncingOnClickListener {
  public StartClickListener(BatChuStartScreenActivity activity) {
    this.activity = activity;
  }

  public final BatChuStartScreenActivity activity;
  @Override
  public final void doClick(View view) {
    activity.clickStartScreen(view);
  }
}
