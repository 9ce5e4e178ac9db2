/*
 * A Glide listener for an image request on PlayNextActivity. Either outcome hides the loading
 * indicator. A failed load also opens a dialog and records the image URL that failed. Both
 * callbacks return false, so Glide still carries out its own default handling afterwards.
 */
package com.evvora.core.next.play;

import com.bumptech.glide.request.RequestListener;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evvora.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import dialogs.DialogClickListener;

import util.AppHelper;

public final class NoInternetImageListener implements RequestListener<Drawable> {
  public final PlayNextActivity activity;

  public NoInternetImageListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) model;
    activity.aviLoading.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object source, Target<Drawable> target, boolean isFirstResource) {
    PlayNextActivity localPlayNextActivity = activity;
    localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    // The dialog is built on the activity so it shows over that screen, and its OK button gets a
    // DialogClickListener that holds both the activity and this dialog.
    final Dialog dialog = new Dialog(localPlayNextActivity, R.style.theme_sms_receive_dialog);
    dialog.setContentView(R.layout.bat_chu_dialog_connect_internet);
    // With cancel disabled, back presses and taps outside the dialog will not close it.
    dialog.setCancelable(false);
    ((TextView) dialog.findViewById(R.id.btn_ok))
      .setOnClickListener(new DialogClickListener(localPlayNextActivity, dialog));
    dialog.show();
    // Stores the activity's current imageUrl under the key KEY_LINK_ERROR at the moment the load
    // fails.
    AppHelper.saveString(localPlayNextActivity, "KEY_LINK_ERROR", localPlayNextActivity.imageUrl);
    return false;
  }
}
