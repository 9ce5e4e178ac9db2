/*
 * Runs a picture word puzzle screen: each question has an image, a row of answer slots and a pool
 * of letter tiles. initData restores the level, gems and skipped questions from preferences, reads
 * the question list on a background thread and posts the current question to LoadQuestionRunnable
 * on the UI thread. setupResultViews loads the image and builds the slot grid. A correct full row
 * in checkAnswer awards gems and leads through showSuccessDialog to goToNextLevel. Hints cost gems
 * and reveal one letter, while revealing the answer and skipping are capped by daily counters that
 * reset when the stored date changes. Interstitial ads load through AdCallbackHost and show on
 * even levels and from the limit dialogs.
 */
package com.evvora.core.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;
import com.evvora.core.entity.database.BatChuCorrectResult;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.evvora.widget.image.RoundedImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.wang.avi.AVLoadingIndicatorView;

import base.BaseActivity;
import navigation.ActivityNavigator;
import util.ActionCallback;
import util.AppHelper;
import util.LimitDialogOkListener;
import util.SharedPrefsHelper;

import listener.ClickSoundCompletionListener;
import listener.ClickSoundPreparedListener;
import listener.CorrectSoundCompletionListener;
import listener.LoadQuestionRunnable;
import listener.ResultClickListener;
import listener.RewardedAdCallback;
import listener.WrongSoundCompletionListener;

import java.util.ArrayList;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class BatChuMainActivity extends BaseActivity {

    /**
     * Value written to the daily answer, skip and earned-gem counters when the limit checks detect
     * a new day.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Image for the current question, set outside this file; setupResultViews loads it with Glide
     * as both the thumbnail and the full image.
     */
    public String imageUrl = "";
    /**
     * Text shown in the success dialog; showSuccessDialog reads it as it stands when the row is
     * solved.
     */
    public String resultMessage = "";
    @BindView(R.id.img_content)
    RoundedImageView imgContent;
    @BindView(R.id.rc_result)
    RecyclerView rcResult;
    @BindView(R.id.rc_suggestion)
    RecyclerView rcSuggestion;
    @BindView(R.id.btn_control_mute)
    ImageView btnControlMute;
    @BindView(R.id.txt_current_level)
    TextView txtCurrentLevel;
    @BindView(R.id.txt_current_gem)
    TextView txtCurrentGem;
    @BindView(R.id.btn_answer)
    ImageView btnAnswer;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;
    /**
     * Skipped questions, restored in initData from the object stored under KEY_LIST_NEXT_QUESTION
     * and saved back whole on each skip.
     */
    public ArrayList<BatChuEntity> nextQuestions;
    /**
     * The question on screen; a confirmed skip appends it to nextQuestions.
     */
    public BatChuEntity currentQuestion;
    /**
     * Letter tiles; a tile's visible flag marks it as taken by a slot, and its position is what a
     * slot records in posSuggestion.
     */
    public ArrayList<BatChuSuggestionEntity> suggestions;
    /**
     * Answer slots, matched by index to correctResults; a slot with an empty value counts as
     * unfilled.
     */
    public ArrayList<BatChuResultShowEntity> resultShows;
    /**
     * Expected letter for each slot, compared index by index in checkAnswer and copied into a slot
     * by applySuggestion.
     */
    public ArrayList<BatChuCorrectResult> correctResults;
    public ArrayList<BatChuEntity> questions;
    public BatChuSuggestionAdapter suggestionAdapter;
    public BatChuResultAdapter resultAdapter;
    /**
     * Gem balance kept in memory and written to preferences after each change; a hint takes 20 and
     * a solved question gives 10.
     */
    public int gems;
    /**
     * Zero-based index into questions, persisted as KEY_LEVEL; it reaches questions.size() when
     * the last question is finished.
     */
    public int currentLevel;
    public MediaPlayer clickSound;
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    /**
     * Loaded interstitial, or null before the first load finishes or after a load fails; callers
     * show it when set and otherwise request a new one.
     */
    public InterstitialAd interstitialAd;

    /**
     * Single click handler for the screen's buttons, dispatched by view id; any exception is
     * printed and swallowed.
     */
    @OnClick
    @SuppressLint("StaticFieldLeak")
    public void clickMainDHBC(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_suggestion:
                    // A hint costs 20 gems, so with 19 or fewer the dialog is not opened; the
                    // click event is logged in both cases.
                    if (gems < 20) {
                        ActivityNavigator.getInstance().showMessage(this, getString(R.string.batchu_not_enough_gem));
                    } else {
                        showSuggestionDialog();
                    }
                    AppHelper.logEvent(this, "KEY_CLICK_SHOW_DIALOG_SUGGESTION", "KEY_CLICK_SHOW_DIALOG_SUGGESTION");
                    break;
                case R.id.btn_next_question:
                    showNextQuestionDialog();
                    break;
                case R.id.btn_answer:
                    showAnswerDialog();
                    break;
                case R.id.btn_control_mute:
                    try {
                        // The preference is flipped first and then read back, so the icon matches
                        // the stored value.
                        if (preferences.isSoundOn()) {
                            preferences.setSoundOn(false);
                        } else {
                            preferences.setSoundOn(true);
                        }
                        if (preferences.isSoundOn()) {
                            btnControlMute.setImageResource(R.drawable.icon_sound_on);
                        } else {
                            btnControlMute.setImageResource(R.drawable.icon_sound_off);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btn_share:
                    AppHelper.shareApp(this);
                    break;
                case R.id.img_back:
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances one level, persists it and loads the next question, or ends the game after the last
     * one. With 10 questions, finishing index 9 makes currentLevel 10, which saves level 0 and
     * shows the win dialog.
     */
    public final void goToNextLevel() {
        try {
            ++currentLevel;
            // Even levels trigger an ad: going from 3 to 4 shows the loaded interstitial, or
            // starts a load if none is ready so it can appear at a later even level.
            if (currentLevel % 2 == 0) {
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else {
                    loadInterstitialAd();
                }
            }
            // After the last question the stored level is reset to 0 so the next launch starts
            // over, while the in-memory currentLevel stays at questions.size().
            if (currentLevel == questions.size()) {
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                editor.putInt("KEY_LEVEL", 0);
                editor.apply();
                AppHelper.showWinDialog(this);
                AppHelper.logEvent(this, "KEY_WINNER", "KEY_WINNER");
            } else {
                txtCurrentLevel.setText(String.valueOf(currentLevel));
                if (currentLevel == questions.size()) {
                    currentLevel = 0;
                }
                // The question is handed to LoadQuestionRunnable on the UI thread, which receives
                // the activity and the entity.
                BatChuEntity batChuEntity = questions.get(currentLevel);
                runOnUiThread(new LoadQuestionRunnable(this, batChuEntity));
                // The level is saved after the load is posted, so a restart resumes at this
                // question.
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                editor.putInt("KEY_LEVEL", currentLevel);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true and shows the limit dialog on the sixth or later answer request in a day. The
     * incremented count is stored only while it is within the limit, so it stays at 5 once the
     * limit is hit, until a new day resets it.
     */
    public final boolean checkAnswerLimit() {
        // Example: a stored count of 5 becomes 6 and leads to the limit dialog; a stored 4 becomes
        // 5 and is saved.
        int countAnswer = preferences.sharedPreferences.getInt("KEY_COUNT_ANSWER", 0);
        countAnswer = countAnswer + 1;
        if (countAnswer > 5) {
            // The whole date is compared, such as "2026-12-07". A new day resets the counters
            // too, so the next request is allowed.
            String date = (String) DateFormat.format("yyyy-MM-dd", new Date());
            String key_date = preferences.getSavedDay();
            if (!key_date.equals(date)) {
                preferences.setSavedDay(date);
                preferences.setCountEarnGem(INITIAL_VALUE);
                preferences.setAnswerCount(INITIAL_VALUE);
                preferences.setNextCount(INITIAL_VALUE);
            }
            // Call ads
            AppHelper.showLimitDialog(this,
                    () -> {
                        if (interstitialAd != null) {
                            interstitialAd.show(this);
                        } else {
                            loadInterstitialAd();
                        }
                    });

            // The blocked request is logged as an event.
            AppHelper.logEvent(this, "KEY_LIMIT_ANSWER", "KEY_LIMIT_ANSWER");

            // True tells showAnswerDialog not to load the rewarded ad.
            return true;
        }
        preferences.setAnswerCount(countAnswer);
        return false;
    }

    /**
     * Applies the same daily pattern as checkAnswerLimit to skips, with a limit of 15: a stored
     * count of 15 becomes 16 and is blocked, and the count is saved only when the skip is allowed.
     * The limit dialog is built inline with the skip message, and its OK button runs the ad
     * callback through LimitDialogOkListener.
     */
    public final boolean checkNextLimit() {
        int countNext = preferences.sharedPreferences.getInt("KEY_COUNT_NEXT", 0);
        countNext = countNext + 1;
        if (countNext > 15) {
            String date = (String) DateFormat.format("yyyy-MM-dd", new Date());
            String key_date = preferences.getSavedDay();
            // The reset lets the following skip pass, since the counter starts again from 0.
            if (!key_date.equals(date)) {
                preferences.setSavedDay(date);
                preferences.setCountEarnGem(INITIAL_VALUE);
                preferences.setAnswerCount(INITIAL_VALUE);
                preferences.setNextCount(INITIAL_VALUE);
            }
            // Call ads
            ActionCallback actionCallback = () -> {
                // Shows the cached interstitial if one loaded, otherwise starts loading one.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else {
                    loadInterstitialAd();
                }
            };
            Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
            dialog.setContentView(R.layout.bat_chu_dialog_limit_game);
            ImageView imgBg = dialog.findViewById(R.id.img_bg);
            TextView txtTitle = dialog.findViewById(R.id.txt_result_title);
            txtTitle.setText(getString(R.string.batchu_message_next_limit));
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.background_dialog)
                    .into(imgBg);

            // Back and outside taps don't close this dialog, so it closes only through the OK
            // listener.
            dialog.setCancelable(false);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            btnOk.setOnClickListener(new LimitDialogOkListener(actionCallback, dialog));
            dialog.show();

            AppHelper.logEvent(this, "KEY_LIMIT_NEXT", "KEY_LIMIT_NEXT");

            return true;
        }
        preferences.setNextCount(countNext);
        return false;
    }

    /**
     * Offers to reveal the answer in exchange for a rewarded ad; the request counts against the
     * daily answer limit only when OK is pressed.
     */
    public final void showAnswerDialog() {
        try {
            // Skips building a dialog for an activity that is already closing.
            if (isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
            dialog.setContentView(R.layout.bat_chu_dialog_answer_question);
            TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
            LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);
            ImageView imgBg = dialog.findViewById(R.id.img_bg);
            ImageView imgAds = dialog.findViewById(R.id.img_ads);
            Animation animShake = AnimationUtils.loadAnimation(context, R.anim.earn_gem_anim_shake);
            imgAds.startAnimation(animShake);
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.background_dialog)
                    .into(imgBg);
            btnCancel.setOnClickListener(new CancelAnswerListener(dialog));
            btnOk.setOnClickListener(v -> {
                try {
                    // The dialog is closed before the limit check, so the limit dialog or the
                    // loading dialog takes its place.
                    dialog.dismiss();
                    if (!checkAnswerLimit()) {
                        loadingDialog.show();
                        // The loading dialog is shown before the load starts; the result goes to
                        // RewardedAdCallback, which receives the activity.
                        RewardedAd.load(BatChuMainActivity.this,
                                "YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                                new AdRequest.Builder().build(), new RewardedAdCallback(BatChuMainActivity.this));
                        AppHelper.logEvent(this, "KEY_CLICK_ADS_ANSWER",
                                "KEY_CLICK_ADS_ANSWER");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialog.show();

            AppHelper.logEvent(this,
                    "KEY_CLICK_SHOW_DIALOG_ADS_ANSWER", "KEY_CLICK_SHOW_DIALOG_ADS_ANSWER");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewards a solved question with 10 gems, saved at once, then shows resultMessage in a dialog
     * that back and outside taps can't close.
     */
    public final void showSuccessDialog() {
        gems += 10;
        preferences.setGems(gems);
        txtCurrentGem.setText(String.valueOf(gems));
        Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_answer_success);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnNext = dialog.findViewById(R.id.btn_next);
        TextView txtResultShow = dialog.findViewById(R.id.txt_result_show);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.background_dialog)
                .into(imgBg);
        txtResultShow.setText(resultMessage);
        // Next advances the level before closing the dialog; goToNextLevel catches its own
        // exceptions, so the dismiss still runs.
        btnNext.setOnClickListener(v -> {
            try {
                goToNextLevel();
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Confirms a hint; the gem check has already happened in clickMainDHBC, and cancelling costs
     * nothing.
     */
    public final void showSuggestionDialog() {
        if (isFinishing()) {
            return;
        }

        Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_chose_suggestion);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.background_dialog)
                .into(imgBg);

        btnOk.setOnClickListener(v -> {
            try {
                // Gems are taken and one letter is revealed before the dialog is closed.
                BatChuMainActivity.applySuggestion(this);
                dialog.dismiss();
                AppHelper.logEvent(this, "KEY_CLICK_SUGGESTION",
                        "KEY_CLICK_SUGGESTION");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        btnCancel.setOnClickListener(new CancelSuggestionListener(dialog));
        dialog.show();
    }

    /**
     * Spends 20 gems, reveals the first slot not yet filled by a hint, then reruns checkAnswer so
     * a hint that completes the row counts as solving it. If saving or showing the new balance
     * throws, no letter is revealed.
     */
    public static void applySuggestion(BatChuMainActivity activity) {
        try {
            activity.gems -= 20;
            activity.preferences.setGems(activity.gems);
            activity.txtCurrentGem.setText(String.valueOf(activity.gems));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Example: with slots A, B and C where A came from an earlier hint, A is skipped, B is
            // revealed and C stays as it is.
            for (int i = 0; i < activity.resultShows.size(); i++) {
                try {
                    // Slots already filled by a hint are left as they are.
                    if (activity.resultShows.get(i).isSuggestion()) {
                        continue;
                    }
                    // A slot the player filled holds a tile; that tile's flag is cleared so it
                    // returns to the pool before the slot is overwritten.
                    if (!TextUtils.isEmpty(activity.resultShows.get(i).getValue())) {
                        activity.suggestions.get(activity.resultShows.get(i).getPosSuggestion())
                                .setVisible(false);
                    }
                    // The slot is marked as a hint and given the correct letter at the same index.
                    activity.resultShows.get(i).setSuggestion(true);
                    activity.resultShows.get(i).setValue(activity.correctResults.get(i).getResult());
                    link:
                    for (int j = 0; j < activity.correctResults.size(); j++) {
                        try {
                            BatChuCorrectResult correctResult = activity.correctResults.get(i);
                            for (int k = 0; k < activity.suggestions.size(); k++) {
                                try {
                                    // The first unused suggestion tile whose value matches the
                                    // correct letter is linked to the slot, which then takes no
                                    // other tile. A tile that another slot holds is left to it.
                                    if (!activity.suggestions.get(k).isVisible()
                                            && correctResult.getResult().equals(
                                            activity.suggestions.get(k).getValue())) {
                                        activity.resultShows.get(i).setPosSuggestion(
                                                activity.suggestions.get(k).getPosition());
                                        activity.suggestions.get(k).setVisible(true);
                                        break link;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure on one slot moves on to the next, so the hint can still land on a
                    // later slot.
                    continue;
                }
                // Only one letter is revealed per suggestion
                break;
            }
            // animateResults is set only by checkAnswer on a wrong full row, so it is cleared here
            // before the hint refresh.
            activity.resultAdapter.animateResults = false;
            activity.resultAdapter.notifyDataSetChanged();
            activity.suggestionAdapter.notifyDataSetChanged();
            // A hint that fills the last empty slot may complete the row, so the answer is checked
            // at once.
            activity.checkAnswer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms skipping the current question; a skip counts against the daily limit only when OK
     * is pressed.
     */
    public final void showNextQuestionDialog() {
        Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_confirm_next_question);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.background_dialog)
                .into(imgBg);

        btnCancel.setOnClickListener(new CancelNextQuestionListener(dialog));
        btnOk.setOnClickListener(v -> {
            try {
                if (!checkNextLimit()) {
                    try {
                        // The skipped question is added and the list is written to storage before
                        // the level changes.
                        nextQuestions.add(currentQuestion);
                        SharedPrefsHelper.saveObject("KEY_LIST_NEXT_QUESTION",
                                this, nextQuestions);
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The confirm dialog closes whether the skip went ahead or the limit dialog was
                // shown.
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        dialog.show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bat_chu_activity_main;
    }

    /**
     * Restores state and starts loading the question list; the code after execute() runs at once
     * on the UI thread without waiting for the background task.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public final void initData() {
        // Level and gems come from preferences; a first launch starts at level 0.
        currentLevel = preferences.sharedPreferences.getInt("KEY_LEVEL", 0);
        gems = preferences.getGems();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    questions = new ArrayList<>();
                    // Suggestion setup is posted to the UI thread before the database is read,
                    // since views may only be touched there.
                    runOnUiThread(new SuggestionSetupRunnable(BatChuMainActivity.this));

                    BatChuDatabaseEntity batChuDatabaseEntity =
                            (BatChuDatabaseEntity) SharedPrefsHelper.readObject(BatChuMainActivity.this, "KEY_DATABASE");
                    // Without a stored database no question is loaded.
                    if (batChuDatabaseEntity != null) {
                        questions.addAll(batChuDatabaseEntity.getDatabase());
                        // The restored level picks the question; an index outside the list throws
                        // here and is caught, so no question is loaded.
                        BatChuEntity batChuEntity = questions.get(currentLevel);
                        runOnUiThread(new LoadQuestionRunnable(BatChuMainActivity.this, batChuEntity));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();

        // These UI steps run right after the task starts, not after it ends.
        btnAnswer.setVisibility(View.VISIBLE);
        txtCurrentLevel.setText(String.valueOf(currentLevel));
        txtCurrentGem.setText(String.valueOf(gems));
        if (preferences.isSoundOn()) {
            btnControlMute.setImageResource(R.drawable.icon_sound_on);
        } else {
            btnControlMute.setImageResource(R.drawable.icon_sound_off);
        }

        loadInterstitialAd();

        // A missing stored list means no skips yet, so an empty list is used.
        nextQuestions = (ArrayList<BatChuEntity>) SharedPrefsHelper.readObject(this, "KEY_LIST_NEXT_QUESTION");
        if (nextQuestions == null) {
            nextQuestions = new ArrayList<>();
        }

        Date today = new Date();
        String date = (String) DateFormat.format("yyyy-MM-dd", today);
        Log.e("FFFFFSSSS", "day :" + date + " " + (String) DateFormat.format("mm", today));
        String key_date = preferences.getSavedDay();
        // A new date resets the daily, answer and skip counters. For example, saved "2026-12-07"
        // and today "2026-12-08" trigger a reset.
        if (!key_date.equals(date)) {
            preferences.setSavedDay(date);
            preferences.setCountEarnGem(0);
            preferences.setAnswerCount(0);
            preferences.setNextCount(0);
        }
    }

    /**
     * Shows the loading indicator, starts the image load and builds the answer grid over
     * resultShows. Both Glide requests load imageUrl; the first serves as the thumbnail with
     * ConnectErrorListener, and the main one uses MainImageLoadListener.
     */
    public static void setupResultViews(BatChuMainActivity activity) {
        try {
            activity.aviLoading.setVisibility(View.VISIBLE);
            BaseActivity context = activity.context;
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                    .load(activity.imageUrl);
            thumbnailRequest.listener(new ConnectErrorListener(activity));

            RequestBuilder imageRequest = Glide.with(activity)
                    .load(activity.imageUrl);
            imageRequest.thumbnail(thumbnailRequest);
            imageRequest.listener(new MainImageLoadListener(activity));
            imageRequest.into(activity.imgContent);

            GridLayoutManager gridLayoutManager;
            int rows;
            // The span count is the slot count up to 8, else 7: 6 slots give 6 columns in one row,
            // and 12 give 7 columns with 5 on a second row.
            if (activity.resultShows.size() <= 8) {
                rows = activity.resultShows.size();
                gridLayoutManager = new GridLayoutManager(activity, rows);
            } else {
                rows = 7;
                gridLayoutManager = new GridLayoutManager(activity, rows);
            }
            activity.rcResult.setLayoutManager(gridLayoutManager);
            BatChuResultAdapter resultAdapter = new BatChuResultAdapter(activity,
                    activity.resultShows);
            // The adapter is stored on the activity because applySuggestion and checkAnswer
            // refresh it later.
            activity.resultAdapter = resultAdapter;
            // Slot clicks go to ResultClickListener with the activity.
            resultAdapter.resultListener = new ResultClickListener(activity);
            activity.rcResult.setAdapter(resultAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when every slot holds a letter, comparing the row with correctResults and stopping
     * at the first mismatch. A right row shows the success dialog, and a wrong one rebinds the
     * slots with animateResults on; each then plays its sound when sound is on.
     */
    public final void checkAnswer() {
        try {
            if (isAllFilled()) {
                boolean isCorrect = true;
                // The loop runs over correctResults, so resultShows must have at least as many
                // entries.
                for (int i = 0; i < correctResults.size(); i++) {
                    if (!resultShows.get(i).getValue().equals(correctResults.get(i).getResult())) {
                        isCorrect = false;
                        break;
                    }
                }
                if (isCorrect) {
                    showSuccessDialog();
                    try {
                        // With sound off the method returns here, after the dialog has already
                        // been shown.
                        if (!preferences.isSoundOn()) {
                            return;
                        }
                        // A new MediaPlayer is created for each correct answer, and its completion
                        // listener receives the activity.
                        correctSound = MediaPlayer.create(this, R.raw.bat_chu_sound_corect);
                        correctSound.start();
                        correctSound.setOnCompletionListener(new CorrectSoundCompletionListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // applySuggestion clears this flag again before its own refresh.
                    resultAdapter.animateResults = true;
                    resultAdapter.notifyDataSetChanged();
                    try {
                        if (!preferences.isSoundOn()) {
                            return;
                        }
                        wrongSound = MediaPlayer.create(this, R.raw.bat_chu_sound_wrong);
                        wrongSound.start();
                        wrongSound.setOnCompletionListener(new WrongSoundCompletionListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false at the first slot with null or empty text; an empty slot list counts as
     * filled.
     */
    public final boolean isAllFilled() {
        for (int i = 0; i < resultShows.size(); i++) {
            if (TextUtils.isEmpty(resultShows.get(i).getValue())) {
                return false;
            }
        }
        return true;
    }

    //Khởi tạo quảng cáo xen kẽ
    public final void loadInterstitialAd() {
        // MobileAds.initialize runs on every load, and the ad is requested right after without
        // waiting for its callback.
        MobileAds.initialize(this, new MobileAdsInitListener());

        // The result reaches AdCallbackHost, which stores the ad on the activity or clears the
        // field.
        InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdCallbackHost(this));
    }

    /**
     * Load callback that holds the activity so the loaded ad can be stored in its interstitialAd
     * field.
     */
    public static final class AdCallbackHost extends InterstitialAdLoadCallback {
        public final BatChuMainActivity activity;

        public AdCallbackHost(BatChuMainActivity activity) {
            this.activity = activity;
        }

            /**
             * On success the ad is stored and given an AdFullScreenCallback built from this host.
             */
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                activity.interstitialAd = interstitialAd;
                activity.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
            }

            /**
             * A failed load leaves interstitialAd null, so the next ad point requests a new one.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                activity.interstitialAd = null;
            }
    }

    /**
     * When sound is on, builds a new non-looping click player and attaches prepared and completion
     * listeners that receive the activity.
     */
    public static void playClickSound(BatChuMainActivity activity) {
        if (activity.preferences.isSoundOn()) {
            try {
                activity.clickSound = MediaPlayer.create(activity, R.raw.bat_chu_sound_click);
                activity.clickSound.setLooping(false);
                activity.clickSound.setOnPreparedListener(new ClickSoundPreparedListener(activity));
                activity.clickSound.setOnCompletionListener(new ClickSoundCompletionListener(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
