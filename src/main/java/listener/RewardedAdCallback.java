/*
 * Main screen version of the answer reward. Once the rewarded ad loads it is shown, and its reward
 * fills each slot not already revealed with the correct letter at the same index. Each such slot
 * frees any tile the player placed and claims a free tile with that letter. Then checkAnswer runs.
 * A failed load closes the dialog and shows a toast.
 */
package listener;

import android.text.TextUtils;

import com.evvora.R;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;
import com.evvora.core.main.BatChuMainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import navigation.ActivityNavigator;

/**
 * The answer button's ad: its reward reveals every slot as applySuggestion reveals one, then the
 * answer is checked.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final BatChuMainActivity activity;

    public RewardedAdCallback(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.loadingDialog.dismiss();
        rewardedAd.show(activity, reward -> {
            // resultShows and correctResults are read by the same index, so they must match in
            // length.
            for (int i = 0; i < activity.resultShows.size(); i++) {
                BatChuResultShowEntity result = activity.resultShows.get(i);
                // Slots revealed earlier already hold the right letter and their tile, so they are
                // left alone.
                if (result.isSuggestion()) {
                    continue;
                }
                String letter = activity.correctResults.get(i).getResult();
                // A player-placed letter gives its tile back (visible false) before the slot is
                // overwritten.
                if (!TextUtils.isEmpty(result.getValue())) {
                    activity.suggestions.get(result.getPosSuggestion()).setVisible(false);
                }
                result.setSuggestion(true);
                result.setValue(letter);
                for (BatChuSuggestionEntity suggestion : activity.suggestions) {
                    // A tile that another slot holds is left to it.
                    if (!suggestion.isVisible() && letter.equals(suggestion.getValue())) {
                        // Only the first matching free tile is taken. If none is free,
                        // posSuggestion keeps its previous value.
                        result.setPosSuggestion(suggestion.getPosition());
                        suggestion.setVisible(true);
                        break;
                    }
                }
            }
            activity.resultAdapter.animateResults = false;
            activity.resultAdapter.notifyDataSetChanged();
            activity.suggestionAdapter.notifyDataSetChanged();
            // Runs after every slot is filled and both lists are refreshed.
            activity.checkAnswer();
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.loadingDialog.dismiss();
        ActivityNavigator.getInstance().showMessage(activity, activity.getString(R.string.batchu_ad_failed));
    }
}
