package com.evvora.core.next.play;

import a3.e_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import k2.s_2;

/**
 * Both callbacks only hide the loading spinner. The drawable passed in is never applied here.
 */
public final class PlayNextImageListener implements e_2<Drawable> {
  public final PlayNextActivity activity;

  public PlayNextImageListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void c(Object model) {
    Drawable drawable = (Drawable) model;
    PlayNextActivity localPlayNextActivity = activity;
    // isShown is false when the spinner or any of its parents is already hidden.
    if (localPlayNextActivity.aviLoading.isShown()) {
      localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    }
  }

  @Override
  public final void d(s_2 localImageLoadException)
  {
    PlayNextActivity localPlayNextActivity = activity;
    if (localPlayNextActivity.aviLoading.isShown()) {
      localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    }
  }
}
