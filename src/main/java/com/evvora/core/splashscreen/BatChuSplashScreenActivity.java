/*
 * Shows the splash image with a shake animation while the ads SDK starts and an interstitial
 * loads, then opens BatChuStartScreenActivity. Two paths lead there: a runnable posted to run
 * after 8 seconds, and finishSplash. The static flags finishedSplash and timeoutNavigated record
 * which path has run, and each path checks the other's flag. Once the timeout has navigated,
 * finishSplash opens nothing, and once finishSplash has run, the timeout opens nothing. The icon
 * bitmap is loaded through Glide's submit(), and onDestroy drops the pending timeout.
 */
package com.evvora.core.splashscreen;

import com.bumptech.glide.request.RequestListener;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.evvora.R;
import com.evvora.core.startscreen.BatChuStartScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import navigation.ActivityNavigator;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import base.BaseActivity;

import com.bumptech.glide.load.engine.GlideException;


/**
 * The type splash screen activity
 */
@SuppressLint({"NonConstantResourceId", "CustomSplashScreen"})
public class BatChuSplashScreenActivity extends BaseActivity {

  @BindView(R.id.img_splash_screen)
  ImageView imgSplashScreen;

  // Static, so it is shared by every instance; finishSplash sets it and the timeout runnable reads
  // it.
  public static boolean finishedSplash;

  // Set only by the timeout runnable when it opens the start screen; once it is set, finishSplash
  // skips its own navigation.
  public static boolean timeoutNavigated;

  // Created while the activity is constructed on the UI thread, so runnables posted to it run on
  // the UI thread's looper.
  public final Handler handler = new Handler();

  public InterstitialAd interstitialAd;

  @Override
  public final int getLayoutId() {
    return R.layout.bat_chu_activity_splash_screen;
  }

  @Override
  public final void initData() {
    // Reset on each start, because the static flags outlive any earlier splash instance and, left
    // set, could block both paths.
    BatChuSplashScreenActivity.timeoutNavigated = false;
    BatChuSplashScreenActivity.finishedSplash = false;
    MobileAds.initialize(this, new AdsInitListener());
    // Add ID interstitial ad
    InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    // Load the start icon as a bitmap and show it in the splash image
    RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(this)
      .asBitmap()
      .load(R.drawable.icon_start);
    RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {
        @Override
        public final boolean onResourceReady(Bitmap model, Object source, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
          Bitmap bitmap = (Bitmap) model;
          // submit() answers on a Glide thread, so the view is set on the UI thread
          runOnUiThread(new Runnable() {
            @Override
            public final void run() {
              imgSplashScreen.setImageBitmap(bitmap);
            }
          });
          return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException e, Object source, Target<Bitmap> target, boolean isFirstResource) {
          return false;
        }
      };
    requestBuilder = requestBuilder.listener(listener);
    // submit() starts the load without a view target, so the listener is the only place the bitmap
    // is applied to the image view.
    requestBuilder.submit();
    Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.bat_chu_anim_shake);
    imgSplashScreen.startAnimation(shakeAnimation);
    // After 8000 ms this navigates only if finishSplash has not run; for example, if finishSplash
    // ran at 3 s, finishedSplash is true at 8 s and this runnable does nothing.
    handler.postDelayed(new Runnable() {
      @Override
      public final void run() {
        if (!BatChuSplashScreenActivity.finishedSplash) {
          BatChuSplashScreenActivity.timeoutNavigated = true;
          ActivityNavigator.getInstance().openActivity(BatChuSplashScreenActivity.this, BatChuStartScreenActivity.class, true);
        }
      }
    }, 8000L); // splash screen timeout
  }

  @Override
  protected void onDestroy() {
    // A splash that is left before the timeout opens nothing later.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Opens the start screen unless the timeout already did, or the splash was left
   */
  public final void finishSplash() {
    BatChuSplashScreenActivity.finishedSplash = true;
    if (!BatChuSplashScreenActivity.timeoutNavigated && !isDestroyed()) {
      ActivityNavigator.getInstance().openActivity(BatChuSplashScreenActivity.this, BatChuStartScreenActivity.class, true);
    }
  }

}
