/*
 * Completion callback passed to MobileAds.initialize that does nothing, so the initialization
 * status is never read.
 */
package com.evvora.core.next.list;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public AdInitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
