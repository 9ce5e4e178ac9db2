package com.evvora.core.startscreen;

import android.view.View;

import c2.b_2;

/**
 * Sends btn_start clicks to clickStartScreen, which branches on view id.
 */
public final class StartClickListener extends b_2 {
  public StartClickListener(BatChuStartScreenActivity r) {
    val$r = r;
  }

  public final BatChuStartScreenActivity val$r;
  @Override
  public final void a(View view) {
    val$r.clickStartScreen(view);
  }
}
