package listener;

import android.text.TextUtils;

import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.main.BatChuMainActivity;

import callback.ResultClickCallback;

/**
 * A tap on a filled slot gives its letter back to the tile it came from and empties the slot.
 * Revealed slots never get here (ResultItemClickListener drops their taps).
 */
public final class ResultClickListener implements ResultClickCallback {
    public final BatChuMainActivity activity;

    public ResultClickListener(BatChuMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResultClick(int position) {
        BatChuResultShowEntity result = activity.resultShows.get(position);
        if (TextUtils.isEmpty(result.getValue())) {
            return;
        }
        activity.suggestions.get(result.getPosSuggestion()).setVisible(false);
        result.setValue("");
        activity.resultAdapter.animateResults = false;
        activity.resultAdapter.notifyDataSetChanged();
        activity.suggestionAdapter.notifyDataSetChanged();
        BatChuMainActivity.playClickSound(activity);
    }
}
