/*
 * When the banner loads, it puts the activity's adView into llBanner, clearing existing children
 * first so a repeat load does not add a view that already has a parent.
 */
package com.evvora.core.next.list;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    public final ListQuestionNextActivity activity;
    public BannerAdListener(ListQuestionNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            activity.llBanner.removeAllViews();
            activity.llBanner.addView(activity.adView);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
