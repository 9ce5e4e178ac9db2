/*
 * A Glide listener that only hides PlayNextActivity's loading indicator, on success and failure
 * alike. It never consumes the event: returning false leaves Glide to put the image into its
 * target or to run the target's failure handling.
 */
package com.evvora.core.next.play;

import com.bumptech.glide.request.RequestListener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public final class PlayNextImageListener implements RequestListener<Drawable> {
  public final PlayNextActivity activity;

  public PlayNextImageListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) model;
    PlayNextActivity localPlayNextActivity = activity;
    // isShown is true only when the indicator and all of its ancestors are visible and attached,
    // so an indicator that is already hidden is left untouched.
    if (localPlayNextActivity.aviLoading.isShown()) {
      localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    }
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException localImageLoadException, Object source, Target<Drawable> target, boolean isFirstResource)
  {
    PlayNextActivity localPlayNextActivity = activity;
    if (localPlayNextActivity.aviLoading.isShown()) {
      localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    }
    return false;
  }
}
