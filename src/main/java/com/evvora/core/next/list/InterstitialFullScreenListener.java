/*
 * Full-screen callback attached to each loaded interstitial. Whether the ad is closed or fails to
 * show, it opens the play screen for the activity's pendingPosition, which ItemClickListener sets
 * just before showing the ad. It then starts loading a new interstitial, because a shown
 * InterstitialAd cannot be shown again.
 */
package com.evvora.core.next.list;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenListener extends FullScreenContentCallback {

    public final ListQuestionNextActivity owner;
    public InterstitialFullScreenListener(ListQuestionNextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        ListQuestionNextActivity activity = owner;
        ListQuestionNextActivity.launchPlayActivity(activity, activity.pendingPosition);
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        ListQuestionNextActivity activity = owner;
        ListQuestionNextActivity.launchPlayActivity(activity, activity.pendingPosition);
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }

}
