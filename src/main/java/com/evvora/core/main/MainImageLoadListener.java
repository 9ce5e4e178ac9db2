package com.evvora.core.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import request.ImageLoadListener;

import load.ImageLoadException;

/**
 * Hides the loading spinner when the image loads and also when it fails. No other reaction to a
 * failed load happens here.
 */
public final class MainImageLoadListener implements ImageLoadListener<Drawable> {
    public final BatChuMainActivity activity;

    public MainImageLoadListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable e) {
        BatChuMainActivity activity = this.activity;
        if (activity.aviLoading.isShown()) activity.aviLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(ImageLoadException e) {
        BatChuMainActivity activity = this.activity;
        if (activity.aviLoading.isShown()) activity.aviLoading.setVisibility(View.GONE);
    }
}
