/*
 * Loads the start screen's rewarded ad and shows it as soon as it loads. The reward adds 20 gems
 * to the stored count and updates the gem label. A load failure closes the loading dialog and
 * shows a toast.
 */
package listener;

import com.evvora.R;
import com.evvora.core.startscreen.BatChuStartScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import navigation.ActivityNavigator;

/**
 * The start screen's Earn gems ad: its reward adds one suggestion's price (20 gems).
 */
public final class RewardAdListener extends RewardedAdLoadCallback {
    public final BatChuStartScreenActivity activity;

    public RewardAdListener(BatChuStartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // The spinner shown while loading is closed before the ad takes the screen.
        activity.loadingDialog.dismiss();
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Reads the stored count, adds 20, stores it and shows it. For example, 50 becomes
                // 70, and the label reads "70".
                int gems = activity.preferences.getGems() + 20;
                activity.preferences.setGems(gems);
                activity.txtGem.setText(String.valueOf(gems));
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Closing the dialog here keeps a failed load from leaving the spinner up.
        activity.loadingDialog.dismiss();
        ActivityNavigator.getInstance().showMessage(activity, activity.getString(R.string.batchu_ad_failed));
    }
}
