/*
 * Shows the splash interstitial as soon as it loads. finishSplash is reached on three paths: the
 * ad is closed, the ad fails to show, or it fails to load. So the splash never waits on an ad that
 * cannot appear.
 */
package com.evvora.core.splashscreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the splash interstitial; the start screen opens once it closes, fails to show or fails to
 * load.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BatChuSplashScreenActivity activity;

    public InterstitialLoadCallback(BatChuSplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Kept on the activity so the loaded ad has an owner while it is on screen.
        activity.interstitialAd = ad;
        // The callback is attached before show so that a dismissal or show failure is always
        // caught.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finishSplash();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.finishSplash();
            }
        });
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // With no ad to show, the splash moves on at once.
        activity.finishSplash();
    }
}
