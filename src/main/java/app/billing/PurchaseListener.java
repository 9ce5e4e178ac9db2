package app.billing;

import com.evvora.core.startscreen.BatChuStartScreenActivity;

import java.util.ArrayList;

/**
 * Lets PurchaseManager reach the start screen: the gems a purchase grants, its loading dialog and
 * the products the store matched.
 */
public final class PurchaseListener {
    public final BatChuStartScreenActivity activity;

    // the matched products, handed over by ProductListTask
    public ArrayList products;

    public PurchaseListener(BatChuStartScreenActivity activity) {
        this.activity = activity;
    }

    public final void addCoins(int n) {
        int gems = activity.preferences.getGems() + n;
        activity.preferences.setGems(gems);
        activity.txtGem.setText(String.valueOf(gems));
    }

    public final boolean isShowing() {
        return activity.loadingDialog.isShowing();
    }

    public final void hide() {
        activity.loadingDialog.dismiss();
    }

}
