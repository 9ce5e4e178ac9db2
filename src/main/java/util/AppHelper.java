/*
 * Static helpers for logging, sharing, dialogs and storing strings. Both dialogs come from
 * limitGameDialog, which sets a non-cancelable layout with a Glide-loaded background. The two show
 * methods then differ only in the title and the OK action.
 */
package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvora.R;

import dialogs.DialogClickListener;

public class AppHelper {

    public static void logEvent(Context context, String key, String value) {
        // Only writes key and value to logcat under the AppHelper tag; the context is not read.
        Log.d("AppHelper", key + ": " + value);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.batchu_share_text));
        // A chooser with no title lets the user pick the app to share the text with.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The limit dialog with the layout's own title; OK closes it and runs the callback.
     */
    public static void showLimitDialog(Activity activity, ActionCallback callback) {
        Dialog dialog = limitGameDialog(activity);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        // LimitDialogOkListener dismisses the dialog before running the callback.
        btnOk.setOnClickListener(new LimitDialogOkListener(callback, dialog));
        dialog.show();
    }

    /**
     * The same layout with the win text; OK closes the dialog and the game screen.
     */
    public static void showWinDialog(Activity activity) {
        Dialog dialog = limitGameDialog(activity);
        // Replaces the layout's own title with the win text. The limit dialog keeps the original
        // title.
        TextView txtTitle = dialog.findViewById(R.id.txt_result_title);
        txtTitle.setText(activity.getString(R.string.batchu_win_game));
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        // DialogClickListener finishes the activity as well, so winning closes the game screen.
        btnOk.setOnClickListener(new DialogClickListener(activity, dialog));
        dialog.show();
    }

    private static Dialog limitGameDialog(Activity activity) {
        // Uses the same dialog theme as BaseActivity's loading spinner.
        Dialog dialog = new Dialog(activity, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_limit_game);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);
        Glide.with(activity).load(R.drawable.background_dialog).into(imgBg);
        // Back and outside taps do nothing, so OK is the only way to close the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    public static void saveString(Context context, String key, String value) {
        // Writes to the same file as PreferencesHelper, so both classes can read the value.
        context.getSharedPreferences(PreferencesHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }
}
