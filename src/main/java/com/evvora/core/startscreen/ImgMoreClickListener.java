package com.evvora.core.startscreen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends img_more clicks to clickStartScreen, which branches on view id.
 */
public final class ImgMoreClickListener extends DebouncingOnClickListener {
  public ImgMoreClickListener(BatChuStartScreenActivity r) {
    val$r = r;
  }

  public final BatChuStartScreenActivity val$r;
  @Override
  public final void doClick(View view) {
    val$r.clickStartScreen(view);
  }
}
