package com.evvora.core.next.play;

import android.view.View;

import c2.b_2;

/**
 * Passes suggestion button clicks to clickMainDHBC, along with the clicked view.
 */
public final class SuggestionClickListener extends b_2 {
  public final PlayNextActivity activity;

  public SuggestionClickListener(PlayNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.clickMainDHBC(view);
  }
}
