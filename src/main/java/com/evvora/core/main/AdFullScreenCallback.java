/*
 * Reacts to the end of a full-screen ad. Whether the ad is dismissed or fails to show, it reaches
 * the main activity through the host and asks it to load the next interstitial, so one is ready
 * for the next show. Showing the ad adds nothing beyond the base behaviour.
 */
package com.evvora.core.main;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final BatChuMainActivity.AdCallbackHost host;

    public AdFullScreenCallback(BatChuMainActivity.AdCallbackHost host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        host.activity.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        host.activity.loadInterstitialAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
