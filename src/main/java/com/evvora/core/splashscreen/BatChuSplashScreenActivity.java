package com.evvora.core.splashscreen;

import a3.e_2;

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

import b3.ActivityNavigator;

import e2.g_2;

import h3.BaseActivity;

import k2.s_2;

import l3.AdsInitListener;
import l3.InterstitialLoadCallback;

/**
 * The type splash screen activity
 */
@SuppressLint({"NonConstantResourceId", "CustomSplashScreen"})
public class BatChuSplashScreenActivity extends BaseActivity {

  @BindView(R.id.img_splash_screen)
  ImageView imgSplashScreen;

  // These static flags let the timeout and finishSplash agree, so only one of them opens the start
  // screen.
  public static boolean finishedSplash;

  public static boolean timeoutNavigated;

  public final Handler handler = new Handler();

  public InterstitialAd interstitialAd;

  @Override
  public final int getLayoutId() {
    return R.layout.bat_chu_activity_splash_screen;
  }

  @Override
  public final void initData() {
    // Both flags are reset here, because static values would otherwise carry over from an earlier
    // launch.
    BatChuSplashScreenActivity.timeoutNavigated = false;
    BatChuSplashScreenActivity.finishedSplash = false;
    MobileAds.initialize(this, new AdsInitListener());
    // Add ID interstitial ad
    InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    // Load the start icon as a bitmap and show it in the splash image
    g_2 requestBuilder = (g_2) e2.c_2.c(this).b(this)
      .c()
      .x(R.drawable.icon_start).i();
    e_2<Bitmap> listener = new e_2<Bitmap>() {
        @Override
        public final void c(Object model) {
          Bitmap bitmap = (Bitmap) model;
          imgSplashScreen.setImageBitmap(bitmap);
        }

        @Override
        public final void d(s_2 e) {

        }
      };
    requestBuilder.U = null;
    requestBuilder.r(listener);
    a3.d_2 target = new a3.d_2<>();
    requestBuilder.w(target, target, requestBuilder, e3.e_2.b);
    Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.bat_chu_anim_shake);
    imgSplashScreen.startAnimation(shakeAnimation);
    // After 8000 ms, opens the start screen if finishSplash has not run yet. Setting
    // timeoutNavigated first keeps finishSplash from opening it a second time.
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

  /**
   * Opens the start screen unless the timeout already did
   */
  public final void finishSplash() {
    // Setting this first makes a pending timeout do nothing when it fires.
    BatChuSplashScreenActivity.finishedSplash = true;
    if (!BatChuSplashScreenActivity.timeoutNavigated) {
      ActivityNavigator.getInstance().openActivity(BatChuSplashScreenActivity.this, BatChuStartScreenActivity.class, true);
    }
  }

}
