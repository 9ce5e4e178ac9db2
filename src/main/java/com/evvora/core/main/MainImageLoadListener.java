/*
 * Hides the loading spinner when Glide finishes loading the main image, whether the load succeeds
 * or fails. Both callbacks return false, which tells Glide the event was not consumed, so it still
 * sets the image or the error placeholder on the target as usual.
 */
package com.evvora.core.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class MainImageLoadListener implements RequestListener<Drawable> {
    public final BatChuMainActivity activity;

    public MainImageLoadListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BatChuMainActivity activity = this.activity;
        // isShown is true only when the spinner and all its ancestors are visible, so an already
        // hidden spinner is left untouched.
        if (activity.aviLoading.isShown()) activity.aviLoading.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        BatChuMainActivity activity = this.activity;
        if (activity.aviLoading.isShown()) activity.aviLoading.setVisibility(View.GONE);
        return false;
    }
}
