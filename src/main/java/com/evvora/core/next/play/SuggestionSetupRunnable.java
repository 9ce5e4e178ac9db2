package com.evvora.core.next.play;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvora.core.main.BatChuSuggestionAdapter;

import java.util.ArrayList;

/**
 * Builds the suggestion grid: seven columns, a new empty suggestions list given to the adapter,
 * and a click listener.
 */
public final class SuggestionSetupRunnable implements Runnable {
  public final PlayNextActivity activity;

  public SuggestionSetupRunnable(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      PlayNextActivity active = activity;
      GridLayoutManager layoutManager = new GridLayoutManager(active, 7);
      active.rcSuggestion.setLayoutManager(layoutManager);
      PlayNextActivity active2 = activity;
      // This replaces any earlier list, so suggestions must be filled after this runs.
      active2.suggestions = new ArrayList<>();
      PlayNextActivity active3 = activity;
      PlayNextActivity active4 = activity;
      BatChuSuggestionAdapter suggestionAdapter = new BatChuSuggestionAdapter(active3, active4.suggestions);
      active3.suggestionAdapter = suggestionAdapter;
      activity.suggestionAdapter.suggestionListener = new SuggestionItemClickListener(this);
      PlayNextActivity active5 = activity;
      active5.rcSuggestion.setAdapter(active5.suggestionAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
