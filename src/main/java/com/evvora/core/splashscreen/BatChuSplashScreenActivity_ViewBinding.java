package com.evvora.core.splashscreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c2.c_2;

import com.evvora.R;

/**
 * Binds only imgSplashScreen, which initData fills with a bitmap and shakes.
 */
public class BatChuSplashScreenActivity_ViewBinding implements Unbinder {
  public BatChuSplashScreenActivity_ViewBinding(BatChuSplashScreenActivity target, View source) {
    target.imgSplashScreen = c_2.a(c_2.b(source, R.id.img_splash_screen, "field 'imgSplashScreen'"), R.id.img_splash_screen, "field 'imgSplashScreen'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
