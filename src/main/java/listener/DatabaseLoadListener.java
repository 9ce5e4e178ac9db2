package listener;

import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.evvora.core.startscreen.BatChuStartScreenActivity;

import util.SharedPrefsHelper;

/**
 * Stores the loaded questions under KEY_DATABASE and closes the start screen's loading dialog.
 */
public final class DatabaseLoadListener {
    public final BatChuStartScreenActivity activity;

    public DatabaseLoadListener(BatChuStartScreenActivity activity) {
        this.activity = activity;
    }

    public final void onLoaded(BatChuDatabaseEntity entity) {
        SharedPrefsHelper.saveObject("KEY_DATABASE", activity, entity);
        activity.loadingDialog.dismiss();
    }
}
