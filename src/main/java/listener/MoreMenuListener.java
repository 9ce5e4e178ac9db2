/*
 * Handles the start screen's popup menu. Share goes through AppHelper.shareApp, and rate opens the
 * app's store page in a market-scheme view intent.
 */
package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.evvora.R;
import com.evvora.core.startscreen.BatChuStartScreenActivity;

import util.AppHelper;

/**
 * The start screen's more menu: share the app, or rate it on its store page.
 */
public final class MoreMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BatChuStartScreenActivity activity;

    public MoreMenuListener(BatChuStartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                AppHelper.shareApp(activity);
                break;
            case R.id.menu_rate:
                // The store URI is built from this app's own package name, so it needs no
                // hardcoded id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
        }
        // Returns true for every item, including ids not matched above, so the click is always
        // reported as handled.
        return true;
    }
}
