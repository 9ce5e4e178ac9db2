/*
 * Loads the play screen's rewarded ad, shows it as soon as it arrives, and on reward fills every
 * answer slot with its correct letter before checking the answer. A tile's visible flag set to
 * true marks it as taken by a slot, and false means it is free to tap. So each revealed slot frees
 * the tile it held and claims a free tile with the same letter. A load failure closes the loading
 * dialog and shows a toast instead.
 */
package com.evvora.core.next.play;

import android.text.TextUtils;

import com.evvora.R;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import navigation.ActivityNavigator;

/**
 * The answer button's rewarded ad. Its reward reveals every slot the way applySuggestion reveals
 * one, then the answer is checked.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final PlayNextActivity activity;

    public RewardedAdCallback(PlayNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // The loading dialog stays up while the ad loads, so it is closed before the ad takes the
        // screen.
        activity.loadingDialog.dismiss();
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Slot i is paired with correctResults at the same index, so both lists must be as
                // long as the answer.
                for (int i = 0; i < activity.resultItems.size(); i++) {
                    BatChuResultShowEntity item = activity.resultItems.get(i);
                    // Slots revealed by an earlier suggestion already hold their letter.
                    if (item.isSuggestion()) {
                        continue;
                    }
                    String letter = activity.correctResults.get(i).getResult();
                    // A letter the player placed is returned: its tile becomes free again before
                    // the slot is overwritten.
                    if (!TextUtils.isEmpty(item.getValue())) {
                        activity.suggestions.get(item.getPosSuggestion()).setVisible(false);
                    }
                    item.setSuggestion(true);
                    item.setValue(letter);
                    // The first free tile with the same letter is claimed. If none matches, the
                    // slot keeps its old posSuggestion. Example: answer AB, slot 0 holds B from
                    // tile 3. Tile 3 is freed, slot 0 becomes A and takes the first free A tile.
                    for (BatChuSuggestionEntity tile : activity.suggestions) {
                        // A tile that another slot holds is left to it.
                        if (!tile.isVisible() && letter.equals(tile.getValue())) {
                            item.setPosSuggestion(tile.getPosition());
                            tile.setVisible(true);
                            break;
                        }
                    }
                }
                activity.resultAdapter.animateResults = false;
                activity.resultAdapter.notifyDataSetChanged();
                activity.suggestionAdapter.notifyDataSetChanged();
                // Called only after the loop, so the check sees every slot filled.
                activity.checkResult();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The dialog is closed here too, so a failed load never leaves the spinner up.
        activity.loadingDialog.dismiss();
        ActivityNavigator.getInstance().showMessage(activity, activity.getString(R.string.batchu_ad_failed));
    }
}
