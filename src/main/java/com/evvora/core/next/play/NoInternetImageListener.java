package com.evvora.core.next.play;

import a3.e_2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evvora.R;

import k2.s_2;

import k3.DialogDismissListener;

import p3.AppHelper;

/**
 * When the image fails, hides the spinner, shows a connection dialog and saves imageUrl under
 * KEY_LINK_ERROR.
 */
public final class NoInternetImageListener implements e_2<Drawable> {
  public final PlayNextActivity activity;

  public NoInternetImageListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void c(Object model) {
    Drawable drawable = (Drawable) model;
    activity.aviLoading.setVisibility(View.GONE);
  }

  @Override
  public final void d(s_2 e) {
    PlayNextActivity localPlayNextActivity = activity;
    localPlayNextActivity.aviLoading.setVisibility(View.GONE);
    final Dialog dialog = new Dialog(localPlayNextActivity, R.style.theme_sms_receive_dialog);
    dialog.setContentView(R.layout.bat_chu_dialog_connect_internet);
    // Back presses and outside taps cannot close the dialog, so btn_ok is the only way to dismiss
    // it.
    dialog.setCancelable(false);
    ((TextView) dialog.findViewById(R.id.btn_ok))
      .setOnClickListener(new DialogDismissListener(localPlayNextActivity, dialog));
    dialog.show();
    AppHelper.saveValue(localPlayNextActivity, "KEY_LINK_ERROR", localPlayNextActivity.imageUrl);
  }
}
