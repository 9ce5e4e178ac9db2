/*
 * Prepares the suggestion grid: a seven-column GridLayoutManager, a new empty list stored in
 * activity.suggestions, and a BatChuSuggestionAdapter built over that same list, whose item taps
 * go to a SuggestionItemClickListener tied to this runnable.
 */
package com.evvora.core.next.play;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvora.core.main.BatChuSuggestionAdapter;

import java.util.ArrayList;

public final class SuggestionSetupRunnable implements Runnable {
  public final PlayNextActivity activity;

  public SuggestionSetupRunnable(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Any exception is printed and swallowed, leaving in place whichever of these steps already
    // ran.
    try {
      GridLayoutManager layoutManager = new GridLayoutManager(activity, 7);
      activity.rcSuggestion.setLayoutManager(layoutManager);
      activity.suggestions = new ArrayList<>();
      activity.suggestionAdapter = new BatChuSuggestionAdapter(activity, activity.suggestions);
      activity.suggestionAdapter.suggestionListener = new SuggestionItemClickListener(this);
      activity.rcSuggestion.setAdapter(activity.suggestionAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
