/*
 * Runs one word-puzzle screen. It reads a saved question list, shows the question picked by the
 * index passed in the intent, and lets the player spend gems on a letter hint or watch a rewarded
 * ad for the answer. initData loads the list on a background task and posts setup work to the UI
 * thread; setupContent binds the image and the answer grid. The answer cells, hint tiles and
 * expected letters (resultItems, suggestions, correctResults) are shared by the adapters and the
 * hint code. A hint ends in checkResult, which on a full, correct grid awards gems and returns the
 * index with result code 123.
 */
package com.evvora.core.next.play;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.BatChuResultShowEntity;
import com.evvora.core.entity.BatChuSuggestionEntity;
import com.evvora.core.entity.database.BatChuCorrectResult;
import com.evvora.core.main.BatChuResultAdapter;
import com.evvora.core.main.BatChuSuggestionAdapter;
import com.evvora.widget.image.RoundedImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Date;

import navigation.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import base.BaseActivity;

import listener.CorrectSoundCompletionListener;
import listener.ClickSoundCompletionListener;
import listener.ClickSoundPreparedListener;
import listener.WrongSoundCompletionListener;

import util.ActionCallback;
import util.AppHelper;
import util.SharedPrefsHelper;

/**
 * The switch on R.id values in clickMainDHBC is why this lint check is suppressed.
 */
@SuppressLint({"NonConstantResourceId"})
public class PlayNextActivity extends BaseActivity {
    // Default for the "KEY_SEND_1" extra, so a missing extra plays the question at index 0.
    public static final int NO_VALUE = 0;
    @BindView(R.id.btn_control_mute)
    ImageView btnControlMute;
    @BindView(R.id.btn_answer)
    ImageView btnAnswer;
    @BindView(R.id.img_content)
    RoundedImageView imgContent;
    // Index into questions of the question being played; it is also sent back to the caller on
    // success.
    public int position;
    @BindView(R.id.txt_current_gem)
    TextView txtCurrentGem;
    // In-memory copy of the stored gem count; applySuggestion and showSuccessDialog write each
    // change back to preferences at once.
    public int gems;
    public BatChuSuggestionAdapter suggestionAdapter;
    public BatChuResultAdapter resultAdapter;
    public MediaPlayer clickSound;
    public MediaPlayer wrongSound;
    public MediaPlayer correctSound;
    // Text shown in the success dialog; it starts empty.
    public String resultText = "";

    // Filled on the background task in initData from the list stored under
    // "KEY_LIST_NEXT_QUESTION".
    public ArrayList<BatChuEntity> questions;
    @BindView(R.id.rc_suggestion)
    RecyclerView rcSuggestion;
    @BindView(R.id.rc_result)
    RecyclerView rcResult;
    // Answer cells, one per letter; cell i is compared with correctResults entry i in both
    // checkResult and applySuggestion, so the two lists must line up by index.
    public ArrayList<BatChuResultShowEntity> resultItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_next;
    }

    public ArrayList<BatChuCorrectResult> correctResults;
    @BindView(R.id.avi_loading)
    AVLoadingIndicatorView aviLoading;

    @SuppressLint("StaticFieldLeak")
    @Override
    public void initData() {
        position = getIntent().getIntExtra("KEY_SEND_1", NO_VALUE);
        gems = preferences.getGems();
        // doInBackground runs off the UI thread, so all view work inside it is posted with
        // runOnUiThread. SuggestionSetupRunnable is posted before the stored list is even read.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Any exception, such as position falling outside the stored list, is caught and
                // printed, and the screen is left without a question.
                try {
                    questions = new ArrayList<>();
                    runOnUiThread(new SuggestionSetupRunnable(PlayNextActivity.this));
                    // A null read means nothing is stored; then no question is shown.
                    ArrayList<BatChuEntity> list = (ArrayList<BatChuEntity>) SharedPrefsHelper.readObject(PlayNextActivity.this, "KEY_LIST_NEXT_QUESTION");
                    if (list != null) {
                        questions.addAll(list);
                        BatChuEntity item = questions.get(position);
                        runOnUiThread(new ShowQuestionTask(PlayNextActivity.this, item));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();

        // execute() returns without waiting, so these lines run at once and must not depend on
        // questions being loaded.
        btnAnswer.setVisibility(View.VISIBLE);
        txtCurrentGem.setText(String.valueOf(gems));
        btnControlMute.setImageResource(preferences.isSoundOn() ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);

        loadInterstitialAd();
        ArrayList<BatChuEntity> itemsList = (ArrayList<BatChuEntity>) SharedPrefsHelper.readObject(this, "KEY_LIST_NEXT_QUESTION");
        if (itemsList == null) {
            itemsList = new ArrayList<>();
        }

        // The whole date is compared. For example, a stored "2026-12-05" and today's "2026-12-06"
        // reset all daily counters.
        String day = (String) DateFormat.format("yyyy-MM-dd", new Date());
        if (!preferences.getSavedDay().equals(day)) {
            preferences.setSavedDay(day);
            preferences.setCountEarnGem(0);
            preferences.setAnswerCount(0);
            preferences.setNextCount(0);
        }
    }

    // Creates a new player on each call, and only when sound is on. It does not call start itself;
    // the player is handed to the prepared and completion listeners set here. A failure in
    // creation is caught and printed.
    public static void playClickSound(PlayNextActivity instance) {
        if (instance.preferences.isSoundOn()) {
            try {
                instance.clickSound = MediaPlayer.create(instance, R.raw.bat_chu_sound_click);
                instance.clickSound.setLooping(false);
                instance.clickSound.setOnPreparedListener(new ClickSoundPreparedListener(instance));
                instance.clickSound.setOnCompletionListener(new ClickSoundCompletionListener(instance));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Shows the loading indicator and then builds two Glide requests for the same imageUrl: one
    // with NoInternetImageListener used as the thumbnail, and the main one with
    // PlayNextImageListener, which loads into imgContent. It then sets up the answer grid.
    public static void setupContent(PlayNextActivity instance) {
        try {
            instance.aviLoading.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilderImage = Glide.with(instance.context)
                    .load(instance.imageUrl);
            requestBuilderImage.listener(new NoInternetImageListener(instance));
            RequestBuilder requestBuilder = Glide.with(instance)
                    .load(instance.imageUrl);
            requestBuilder.thumbnail(requestBuilderImage);
            requestBuilder.listener(new PlayNextImageListener(instance));
            requestBuilder.into(instance.imgContent);
            GridLayoutManager gridLayoutManager;
            // Up to 8 cells fit in one row with one column each. More than 8 use 7 columns: 6
            // cells give 6 columns, and 10 cells give rows of 7 and 3. With no cells the span
            // count is 0, which GridLayoutManager rejects; the exception is caught below and
            // rcResult gets no adapter.
            if (instance.resultItems.size() <= 8) {
                gridLayoutManager = new GridLayoutManager(instance, instance.resultItems.size());
            } else {
                gridLayoutManager = new GridLayoutManager(instance, 7);
            }
            instance.rcResult.setLayoutManager(gridLayoutManager);
            instance.resultAdapter = new BatChuResultAdapter(instance, instance.resultItems);
            // The click listener is set on the adapter before it is attached, so the first bound
            // cells already use it.
            instance.resultAdapter.resultListener = new ResultClickListener(instance);
            instance.rcResult.setAdapter(instance.resultAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Charges 20 gems before looking for a cell, so the gems are spent even when every cell is
    // already a hint and nothing changes. Example: 35 gems become 15. The caller checks for at
    // least 20 gems before this dialog opens.
    public static void applySuggestion(PlayNextActivity instance) {
        try {
            instance.gems = instance.gems - 20;
            instance.preferences.setGems(instance.gems);
            instance.txtCurrentGem.setText(String.valueOf(instance.gems));
            for (int i = 0; i < instance.resultItems.size(); i++) {
                try {
                    BatChuResultShowEntity item = instance.resultItems.get(i);
                    // Cells already filled by a hint are passed over; the break at the end of this
                    // body stops after the first other cell.
                    if (item.isSuggestion()) {
                        continue;
                    }

                    // If the player already placed a tile in this cell, that tile's flag is
                    // cleared so it becomes free before the cell is overwritten.
                    if (!TextUtils.isEmpty(item.getValue())) {
                        instance.suggestions.get(item.getPosSuggestion()).setVisible(false);
                    }

                    // The cell is marked as a hint and given the expected letter at the same
                    // index.
                    instance.resultItems.get(i).setSuggestion(true);
                    instance.resultItems.get(i).setValue(instance.correctResults.get(i).getResult());

                    // The labelled break leaves both loops once a tile is linked. If no free tile
                    // matches, the cell keeps the letter but its posSuggestion is left unchanged.
                    link:
                    for (int j = 0; j < instance.correctResults.size(); j++) {
                        try {
                            // This reads index i, not j: every pass matches the same cell, and the
                            // first link ends the loop, so the cell takes one tile.
                            BatChuCorrectResult correctResult = instance.correctResults.get(i);
                            // Links the cell to the first unused suggestion tile whose letter
                            // equals the correct letter. A tile that another cell holds is left
                            // to it.
                            for (int k = 0; k < instance.suggestions.size(); k++) {
                                try {
                                    if (!instance.suggestions.get(k).isVisible()
                                            && correctResult.getResult().equals(instance.suggestions.get(k).getValue())) {
                                        instance.resultItems.get(i).setPosSuggestion(instance.suggestions.get(k).getPosition());
                                        instance.suggestions.get(k).setVisible(true);
                                        break link;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // only one letter is revealed per suggestion
                    break;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Cleared so that this refresh does not play the animation that checkResult turns on
            // for a wrong answer.
            instance.resultAdapter.animateResults = false;
            instance.resultAdapter.notifyDataSetChanged();
            instance.suggestionAdapter.notifyDataSetChanged();
            // A hint can fill the last empty cell, so the answer is checked here too.
            instance.checkResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // One handler serves all five buttons and dispatches on the view id. Each branch's errors are
    // caught and printed.
    @OnClick({R.id.btn_suggestion, R.id.btn_answer, R.id.img_back, R.id.btn_control_mute, R.id.btn_share})
    @SuppressLint("StaticFieldLeak")
    public void clickMainDHBC(View view) {
        try {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.btn_share:
                    AppHelper.shareApp(this);
                    break;
                case R.id.btn_suggestion:
                    // The threshold matches the 20 gems that applySuggestion takes. The click is
                    // logged whether or not the dialog opens.
                    if (this.gems < 20) {
                        ActivityNavigator.getInstance().showMessage(this, getString(R.string.batchu_not_enough_gem));
                    } else {
                        showSuggestionDialog();
                    }
                    AppHelper.logEvent(this, "KEY_CLICK_SHOW_DIALOG_SUGGESTION", "KEY_CLICK_SHOW_DIALOG_SUGGESTION");
                    break;
                case R.id.btn_answer:
                    showAnswerDialog();
                    break;
                case R.id.btn_control_mute:
                    try {
                        // Flips the stored flag; the icon is then chosen from the value read back.
                        if (this.preferences.isSoundOn()) {
                            this.preferences.setSoundOn(false);
                        } else {
                            this.preferences.setSoundOn(true);
                        }
                        this.btnControlMute.setImageResource(this.preferences.isSoundOn() ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<BatChuSuggestionEntity> suggestions;

    // Asks the player to confirm a paid hint. The dialog can't be cancelled by Back or an outside
    // touch, so only OK or Cancel closes it. A finishing activity shows nothing.
    public void showSuggestionDialog() {
        if (isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_chose_suggestion);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);

        Glide.with(this)
                .asBitmap()
                .load(R.drawable.background_dialog)
                .into(imgBg);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The hint is applied before dismissing, so the grid has already changed when
                    // the dialog closes.
                    applySuggestion(PlayNextActivity.this);
                    dialog.dismiss();
                    AppHelper.logEvent(PlayNextActivity.this, "KEY_CLICK_SUGGESTION", "KEY_CLICK_SUGGESTION");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // Counts answer reveals per day. The stored count is raised before the check, so stored values
    // 0 to 4 are saved as 1 to 5 and allowed, and a stored 5 becomes 6 and is refused. That allows
    // five reveals a day. A refused attempt is not saved, so the count stays at 5 until a new day
    // resets it, here or in initData.
    public boolean checkAnswerLimit() {
        int numberIncorrect = preferences.sharedPreferences.getInt("KEY_COUNT_ANSWER", 0);
        numberIncorrect++;
        if (numberIncorrect > 5) {
            final String day = (String) DateFormat.format("yyyy-MM-dd", new Date());
            // A new day resets the counters too, so the next reveal is allowed.
            if (!preferences.getSavedDay().equals(day)) {
                preferences.setSavedDay(day);
                preferences.setCountEarnGem(0);
                preferences.setAnswerCount(0);
                preferences.setNextCount(0);
            }
            // The dialog's action shows the interstitial if one is loaded. Otherwise it only
            // starts a new load, and no ad appears on that tap.
            AppHelper.showLimitDialog(this, new ActionCallback() {
                @Override
                public void onAction() {
                    if (interstitialAd != null) {
                        interstitialAd.show(PlayNextActivity.this);
                    } else {
                        loadInterstitialAd();
                    }
                }
            });
            AppHelper.logEvent(this, "KEY_LIMIT_ANSWER", "KEY_LIMIT_ANSWER");
            return true;
        } else {
            preferences.setAnswerCount(numberIncorrect);
            return false;
        }
    }

    // Adds 10 gems as soon as the dialog opens, before Next is tapped. For example, 15 gems become
    // 25.
    public void showSuccessDialog() {
        gems = gems + 10;
        preferences.setGems(gems);
        txtCurrentGem.setText(String.valueOf(gems));

        final Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        dialog.setContentView(R.layout.bat_chu_dialog_answer_success);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final TextView btnNext = dialog.findViewById(R.id.btn_next);
        final TextView txtResult = dialog.findViewById(R.id.txt_result_show);
        ImageView imgBg = dialog.findViewById(R.id.img_bg);

        Glide.with(this)
                .asBitmap()
                .load(R.drawable.background_dialog)
                .into(imgBg);

        txtResult.setText(resultText);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    try {
                        // Result code 123 with "pos" and "pass" tells the caller which question
                        // was solved. finish() does not destroy the activity at once, so the
                        // dismiss after it still runs.
                        Intent pos = new Intent();
                        pos.putExtra("pos", position);
                        pos.putExtra("pass", true);
                        setResult(123, pos);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

    // Offers the answer in return for a rewarded ad. Unlike the other dialogs this one keeps the
    // default cancel behaviour, so Back or an outside touch closes it.
    public void showAnswerDialog() {
        try {
            if (isFinishing()) {
                return;
            }

            final Dialog dialog = new Dialog(this, R.style.theme_sms_receive_dialog);
            dialog.setContentView(R.layout.bat_chu_dialog_answer_question);

            final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
            final LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);
            ImageView imgBg = dialog.findViewById(R.id.img_bg);
            ImageView imgAds = dialog.findViewById(R.id.img_ads);

            imgAds.startAnimation(AnimationUtils.loadAnimation(context, R.anim.earn_gem_anim_shake));

            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.background_dialog)
                    .into(imgBg);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // When the reveal is allowed, checkAnswerLimit has already saved the
                        // raised count, so the day's reveal is used even if the ad then fails to
                        // load. loadingDialog stays up while RewardedAdCallback handles the load.
                        if (!checkAnswerLimit()) {
                            loadingDialog.show();
                            RewardedAd.load(PlayNextActivity.this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdCallback(PlayNextActivity.this));
                            AppHelper.logEvent(PlayNextActivity.this, "KEY_CLICK_ADS_ANSWER", "KEY_CLICK_ADS_ANSWER");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
            AppHelper.logEvent(this, "KEY_CLICK_SHOW_DIALOG_ADS_ANSWER", "KEY_CLICK_SHOW_DIALOG_ADS_ANSWER");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public String imageUrl = "";

    // Does nothing until every cell has a value. Then it compares each cell with the expected
    // letter at the same index and stops at the first mismatch.
    public void checkResult() {
        try {
            if (!isAllFilled()) {
                return;
            }

            boolean isCorrect = true;
            // The loop runs over correctResults, so resultItems must be at least as long.
            for (int i = 0; i < correctResults.size(); i++) {
                String originResult = resultItems.get(i).getValue();
                String correctResult = correctResults.get(i).getResult();
                if (!originResult.equals(correctResult)) {
                    isCorrect = false;
                    break;
                }
            }

            if (isCorrect) {
                // The success dialog opens first. The returns below only skip the sound when it is
                // off.
                showSuccessDialog();
                try {
                    if (!this.preferences.isSoundOn()) {
                        return;
                    }

                    this.correctSound = MediaPlayer.create(this, R.raw.bat_chu_sound_corect);
                    this.correctSound.start();
                    this.correctSound.setOnCompletionListener(new CorrectSoundCompletionListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A full but wrong grid turns on the adapter's animation and rebinds every cell.
                resultAdapter.animateResults = true;
                resultAdapter.notifyDataSetChanged();
                try {
                    if (!this.preferences.isSoundOn()) {
                        return;
                    }

                    this.wrongSound = MediaPlayer.create(this, R.raw.bat_chu_sound_wrong);
                    this.wrongSound.start();
                    this.wrongSound.setOnCompletionListener(new WrongSoundCompletionListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // An empty or null value counts as unfilled. An empty resultItems list counts as filled.
    public boolean isAllFilled() {
        for (int i = 0; i < resultItems.size(); i++) {
            if (TextUtils.isEmpty(resultItems.get(i).getValue())) {
                return false;
            }
        }
        return true;
    }

    public InterstitialAd interstitialAd;

    // Starts SDK initialization, with an empty completion callback, then requests an interstitial.
    // The callbacks store the loaded ad in interstitialAd or clear it. It is called from initData
    // and again from the limit dialog when no ad is loaded.
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(), new AdCloseHandler(this) {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        PlayNextActivity.this.interstitialAd = interstitialAd;
                        // Here this refers to the anonymous AdCloseHandler, not the activity.
                        PlayNextActivity.this.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field makes the limit dialog's action request a new ad
                        // instead of showing one.
                        PlayNextActivity.this.interstitialAd = null;
                    }
                });
    }
}
