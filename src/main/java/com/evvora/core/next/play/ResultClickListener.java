package com.evvora.core.next.play;

import android.text.TextUtils;

import com.evvora.core.entity.BatChuResultShowEntity;

import callback.ResultClickCallback;

/**
 * A tap on a filled slot gives its letter back to the tile it came from and empties the slot.
 * Revealed slots never get here: the adapter's click listener skips them.
 */
public final class ResultClickListener implements ResultClickCallback {
    public final PlayNextActivity activity;

    public ResultClickListener(PlayNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(int position) {
        BatChuResultShowEntity item = activity.resultItems.get(position);
        // An empty slot has no letter to give back.
        if (TextUtils.isEmpty(item.getValue())) {
            return;
        }
        activity.suggestions.get(item.getPosSuggestion()).setVisible(false);
        item.setValue("");
        activity.resultAdapter.animateResults = false;
        activity.resultAdapter.notifyDataSetChanged();
        activity.suggestionAdapter.notifyDataSetChanged();
        PlayNextActivity.playClickSound(activity);
    }
}
