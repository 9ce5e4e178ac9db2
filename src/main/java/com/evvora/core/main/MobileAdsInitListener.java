/*
 * Empty completion callback passed to MobileAds.initialize; the status is ignored, and ad loading
 * starts without waiting for it.
 */
package com.evvora.core.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
