/*
 * Glide listener for an image load in BatChuMainActivity that hides the activity's loading
 * indicator whether the load succeeds or fails. On failure it also shows a connection dialog whose
 * OK button is handled by DialogClickListener, and it stores the activity's current imageUrl under
 * KEY_LINK_ERROR. Both callbacks return false, so Glide still does its normal handling of the
 * target.
 */
package com.evvora.core.main;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evvora.R;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dialogs.DialogClickListener;
import util.AppHelper;

public final class ConnectErrorListener implements RequestListener<Drawable> {
    public final BatChuMainActivity activity;

    public ConnectErrorListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable imageData, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.aviLoading.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.aviLoading.setVisibility(View.GONE);
        Dialog dialog = new Dialog(activity, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_connect_internet);
        // With cancel turned off, back presses and outside taps do not close the dialog, so the OK
        // button's listener is the only way it can be closed.
        dialog.setCancelable(false);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new DialogClickListener(activity, dialog));
        dialog.show();
        AppHelper.saveString(activity, "KEY_LINK_ERROR", activity.imageUrl);
        return false;
    }
}
