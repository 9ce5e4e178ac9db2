package com.evvora.core.next.play;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial load callback of PlayNextActivity.loadInterstitialAd. It holds the activity so
 * that AdCloseCallback can request the next interstitial once the current one closes.
 */
public abstract class AdCloseHandler extends InterstitialAdLoadCallback {
  public final PlayNextActivity activity;

  public AdCloseHandler(PlayNextActivity activity) {
    this.activity = activity;
  }
}
