/*
 * Click handler for one grid item that shows an interstitial on every second tap. It increments a
 * tap count kept in the activity's shared preferences under KEY_COUNT_LIST_NEXT. An odd count is
 * saved and the play screen opens at once. An even count is reset to 0 and the loaded ad is shown,
 * and the ad's callback then opens the play screen. Example: a stored 0 becomes 1 and opens
 * directly; the next tap makes 2, resets the count to 0 and shows the ad.
 */
package com.evvora.core.next.list.adapter;

import android.content.SharedPreferences;
import android.view.View;

import com.evvora.core.next.list.ItemClickDelegate;
import com.evvora.core.next.list.ListQuestionNextActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import listener.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final ListQuestionNextAdapter adapter;
    public final int position;

    public ItemClickListener(ListQuestionNextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OnItemClickListener itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            int index = (position);
            ListQuestionNextActivity activity = ((ItemClickDelegate) itemClickListener).activity;

            try {
                int count = activity.preferences.sharedPreferences.getInt("KEY_COUNT_LIST_NEXT", 0);
                count += 1;
                if (count % 2 == 0) {
                    SharedPreferences.Editor editorClear = activity.preferences.sharedPreferences.edit();
                    editorClear.putInt("KEY_COUNT_LIST_NEXT", 0);
                    editorClear.apply();
                    activity.pendingPosition = index;
                    InterstitialAd ad = activity.interstitialAd;
                    // With no ad loaded, the play screen opens now and a new load starts, so a
                    // later even tap may have an ad to show.
                    if (ad != null) {
                        ad.show(activity);
                    } else {
                        ListQuestionNextActivity.launchPlayActivity(activity, index);
                        activity.loadInterstitialAd();
                    }
                } else {
                    SharedPreferences.Editor editor = activity.preferences.sharedPreferences.edit();
                    editor.putInt("KEY_COUNT_LIST_NEXT", count);
                    editor.apply();
                    ListQuestionNextActivity.launchPlayActivity(activity, index);
                }
            } catch (Exception ex) {
                // Any failure while reading or writing the count still opens the play screen,
                // without an ad.
                ListQuestionNextActivity.launchPlayActivity(activity, index);
            }
        }
    }
}
