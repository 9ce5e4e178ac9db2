/*
 * Builds the suggestion grid and handles taps on its tiles. run replaces the activity's suggestion
 * list and adapter, so it must run before any tap is handled. Once all answer slots are filled, a
 * tap is ignored. Otherwise the tap goes to the UI thread, where the tile's flag flips, the first
 * free slot takes the tile's value, the answer is checked and a click sound plays.
 */
package com.evvora.core.main;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;

import callback.SuggestionClickCallback;

import java.util.ArrayList;

public final class SuggestionSetupRunnable implements Runnable {
    public final BatChuMainActivity activity;

    @Override
    public final void run() {
        final BatChuMainActivity activity = this.activity;
        try {
            // Seven columns per grid row, so the eighth tile starts a second row.
            GridLayoutManager llm = new GridLayoutManager(activity, 7);
            activity.rcSuggestion.setLayoutManager(llm);
            // A fresh empty list replaces any earlier one. The adapter holds this same list, so
            // tiles added later to activity.suggestions show after a notify.
            activity.suggestions = new ArrayList<>();
            activity.suggestionAdapter = new BatChuSuggestionAdapter(activity, activity.suggestions);
            BatChuSuggestionAdapter adapter = activity.suggestionAdapter;
            SuggestionSetupRunnable.SuggestionItemListener itemListener = new SuggestionSetupRunnable.SuggestionItemListener(this);
            adapter.suggestionListener = itemListener;
            activity.rcSuggestion.setAdapter(activity.suggestionAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SuggestionSetupRunnable(BatChuMainActivity activity) {
        this.activity = activity;
    }

    public final class SuggestionItemListener implements SuggestionClickCallback {
        public final SuggestionSetupRunnable setupRunnable;

        public SuggestionItemListener(SuggestionSetupRunnable setupRunnable) {
            this.setupRunnable = setupRunnable;
        }

        @Override
        public final void onSuggestionClick(int position) {
            SuggestionSetupRunnable setupRunnable = this.setupRunnable;
            if (!setupRunnable.activity.isAllFilled()) {
                // runOnUiThread runs the toggle at once when already on the UI thread and posts it
                // otherwise.
                SuggestionToggleRunnable toggleRunnable = new SuggestionToggleRunnable(this, position);
                setupRunnable.activity.runOnUiThread(toggleRunnable);
            }
        }

        public final class SuggestionToggleRunnable implements Runnable {
            public final int position;
            public final SuggestionItemListener itemListener;

            @Override
            public final void run() {
                SuggestionItemListener itemListener = this.itemListener;
                int pos = this.position;
                // Flips the flag rather than setting it; when it becomes true, the adapter hides
                // the tile.
                itemListener.setupRunnable.activity.suggestions.get(pos).setVisible(!itemListener.setupRunnable.activity.suggestions.get(pos).isVisible());
                itemListener.setupRunnable.activity.suggestionAdapter.notifyDataSetChanged();
                BatChuMainActivity activity = itemListener.setupRunnable.activity;
                BatChuSuggestionEntity entity = activity.suggestions.get(pos);

                try {
                    // Finds the first slot that is neither marked as a suggestion nor filled. With
                    // slots "A", "", "" and a tapped tile of value "B" and position 3, slot 1 gets
                    // "B" and posSuggestion 3, and the loop stops, so only one slot fills.
                    for (int i = 0; i < activity.resultShows.size(); i++) {
                        BatChuResultShowEntity result = activity.resultShows.get(i);
                        if (!result.isSuggestion() && TextUtils.isEmpty(result.getValue())) {
                            activity.resultShows.get(i).setValue(entity.getValue());
                            activity.resultShows.get(i).setPosSuggestion(entity.getPosition());
                            // Filling a slot should not shake the row, so the flag is cleared
                            // before the redraw.
                            activity.resultAdapter.animateResults = false;
                            activity.resultAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    // Runs even when no free slot was found.
                    activity.checkAnswer();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sits outside the try, so the sound plays even when filling or checking threw.
                BatChuMainActivity.playClickSound(itemListener.setupRunnable.activity);
            }

            public SuggestionToggleRunnable(SuggestionItemListener itemListener, int position) {
                this.itemListener = itemListener;
                this.position = position;
            }
        }
    }
}
