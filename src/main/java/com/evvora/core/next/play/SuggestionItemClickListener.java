/*
 * Receives a tap on a suggestion cell and, unless the activity's isAllFilled check returns true,
 * posts a SuggestionSelectRunnable for that position to the UI thread.
 */
package com.evvora.core.next.play;

import callback.SuggestionClickCallback;

public final class SuggestionItemClickListener implements SuggestionClickCallback {
  public final SuggestionSetupRunnable setupRunnable;

  public SuggestionItemClickListener(SuggestionSetupRunnable setupRunnable) {
    this.setupRunnable = setupRunnable;
  }

  @Override
  public final void onSuggestionClick(int position) {
    PlayNextActivity active = setupRunnable.activity;
    if (!active.isAllFilled()) {
      setupRunnable.activity.runOnUiThread(new SuggestionSelectRunnable(this, position));
    }
  }
}
