/*
 * Applies a tapped suggestion on the UI thread. It flips that suggestion's visibility, copies its
 * value and index into the first empty result slot, and refreshes both adapters. It then asks the
 * activity to check the result and plays a click sound.
 */
package com.evvora.core.next.play;

import android.text.TextUtils;

import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;

public final class SuggestionSelectRunnable implements Runnable {
  public final SuggestionItemClickListener listener;
  public final int position;

  public SuggestionSelectRunnable(SuggestionItemClickListener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void run() {
    // The read and the toggle here run before the try, so an exception from them is not caught
    // below.
    listener.setupRunnable.activity.suggestions.get(position).setVisible(!listener.setupRunnable.activity.suggestions.get(position).isVisible());
    listener.setupRunnable.activity.suggestionAdapter.notifyDataSetChanged();
    PlayNextActivity active = listener.setupRunnable.activity;
    BatChuSuggestionEntity suggestionEntity = active.suggestions.get(position);
    try {
      // put the chosen letter into the first empty result slot
      for (int i = 0; i < active.resultItems.size(); i++) {
        BatChuResultShowEntity resultShowEntity = active.resultItems.get(i);
        // Slots marked as suggestions are skipped. For example, with values A, empty, empty and no
        // slot marked, index 1 takes the value and the loop stops.
        if (!resultShowEntity.isSuggestion() && TextUtils.isEmpty(resultShowEntity.getValue())) {
          active.resultItems.get(i).setValue(suggestionEntity.getValue());
          active.resultItems.get(i).setPosSuggestion(suggestionEntity.getPosition());
          active.resultAdapter.animateResults = false;
          active.resultAdapter.notifyDataSetChanged();
          break;
        }
      }
      // This runs even when no slot was free; any exception from the fill or the check is printed
      // and swallowed, so the sound below still plays.
      active.checkResult();
    } catch (Exception e) {
      e.printStackTrace();
    }
    PlayNextActivity.playClickSound(listener.setupRunnable.activity);
  }
}
