package com.evvora.core.next.play;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Requests a new interstitial after the current one is dismissed or fails to show. An interstitial
 * ad object is shown only once.
 */
public final class AdCloseCallback extends FullScreenContentCallback {
  public final AdCloseHandler owner;

  public AdCloseCallback(AdCloseHandler owner) {
    this.owner = owner;
 }

  /**
   * Called when ad fails to show.
   */
  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    // Called when ad fails to show.
    super.onAdFailedToShowFullScreenContent(adError);
    // A failed show also triggers a reload, so a later attempt has a fresh ad.
    owner.activity.loadInterstitialAd();
  }

  /**
   * Called when ad is dismissed.
   */
  @Override
  public final void onAdDismissedFullScreenContent() {
    // Called when ad is dismissed.
    super.onAdDismissedFullScreenContent();
    owner.activity.loadInterstitialAd();
  }

  /**
   * Called when ad is shown.
   */
  @Override
  public final void onAdShowedFullScreenContent() {
    // Called when ad is shown.
    super.onAdShowedFullScreenContent();
  }
}
