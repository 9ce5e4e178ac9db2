package listener;

import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;
import com.evvora.core.main.BatChuMainActivity;

import java.util.ArrayList;

/**
 * Puts one question on the main screen: its letters, one empty slot per letter, its tiles (all
 * showing) in the adapter's own list, its image, then the slot grid.
 */
public final class LoadQuestionRunnable implements Runnable {
    public final BatChuMainActivity activity;
    public final BatChuEntity question;

    public LoadQuestionRunnable(BatChuMainActivity activity, BatChuEntity question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final void run() {
        activity.currentQuestion = question;
        activity.correctResults = question.getResult();
        activity.resultMessage = question.getResultShow();
        activity.resultShows = new ArrayList<>();
        for (int i = 0; i < activity.correctResults.size(); i++) {
            activity.resultShows.add(new BatChuResultShowEntity());
        }
        // Refilled in place: the suggestion adapter keeps this very list.
        activity.suggestions.clear();
        for (BatChuSuggestionEntity suggestion : question.getSuggestion()) {
            suggestion.setVisible(false);
            activity.suggestions.add(suggestion);
        }
        activity.suggestionAdapter.notifyDataSetChanged();
        activity.imageUrl = question.getImage();
        BatChuMainActivity.setupResultViews(activity);
    }
}
