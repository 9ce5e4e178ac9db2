/*
 * Binds BatChuSplashScreenActivity's imgSplashScreen field to the ImageView with id
 * img_splash_screen under the given root, throwing if that view is missing or is not an ImageView.
 */
package com.evvora.core.splashscreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class BatChuSplashScreenActivity_ViewBinding implements Unbinder {
  public BatChuSplashScreenActivity_ViewBinding(BatChuSplashScreenActivity target, View source) {
    target.imgSplashScreen = Utils.castView(Utils.findRequiredView(source, R.id.img_splash_screen, "field 'imgSplashScreen'"), R.id.img_splash_screen, "field 'imgSplashScreen'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
