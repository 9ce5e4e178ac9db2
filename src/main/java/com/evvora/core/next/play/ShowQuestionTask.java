package com.evvora.core.next.play;

import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;

import java.util.ArrayList;

/**
 * Puts one question on the play screen: its answer, one empty slot per letter, its tiles, and its
 * image through setupContent.
 */
public final class ShowQuestionTask implements Runnable {
    public final PlayNextActivity activity;
    public final BatChuEntity question;

    public ShowQuestionTask(PlayNextActivity activity, BatChuEntity question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public void run() {
        activity.correctResults = question.getResult();
        activity.resultText = question.getResultShow();
        activity.resultItems = new ArrayList<>();
        for (int i = 0; i < activity.correctResults.size(); i++) {
            activity.resultItems.add(new BatChuResultShowEntity());
        }
        // The suggestion adapter holds this very list, so it is refilled in place. Every tile
        // starts showing its letter.
        activity.suggestions.clear();
        for (BatChuSuggestionEntity tile : question.getSuggestion()) {
            tile.setVisible(false);
            activity.suggestions.add(tile);
        }
        activity.suggestionAdapter.notifyDataSetChanged();
        activity.imageUrl = question.getImage();
        PlayNextActivity.setupContent(activity);
    }
}
