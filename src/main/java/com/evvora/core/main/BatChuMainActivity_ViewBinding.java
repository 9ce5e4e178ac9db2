/*
 * Wires the main screen's layout to BatChuMainActivity: it finds each view by id, casts it to the
 * field's type and stores it on the activity, then attaches debouncing click listeners. Six views
 * get a listener, and all six call the same clickMainDHBC method with the clicked view, which is
 * the only thing passed to tell them apart. The description strings only feed the error
 * ButterKnife raises when a required view is missing or has the wrong type.
 */
package com.evvora.core.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;
import com.evvora.widget.image.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class BatChuMainActivity_ViewBinding implements Unbinder {
    /**
     * References to the six views that got click listeners; unbind clears neither these nor the
     * listeners.
     */
    public final View muteButton;
    public final View answerButton;
    public final View suggestionButton;
    public final View backButton;
    public final View shareButton;
    public final View nextQuestionButton;

    /**
     * Must run after the activity's layout is in source, because every lookup is required and
     * fails at once if an id is absent.
     */
    public BatChuMainActivity_ViewBinding(final BatChuMainActivity target, View source) {
        target.rcSuggestion = Utils.castView(Utils.findRequiredView(source, R.id.rc_suggestion, "field 'rcSuggestion'"), R.id.rc_suggestion, "field 'rcSuggestion'", RecyclerView.class);
        target.rcResult = Utils.castView(Utils.findRequiredView(source, R.id.rc_result, "field 'rcResult'"), R.id.rc_result, "field 'rcResult'", RecyclerView.class);
        target.imgContent = Utils.castView(Utils.findRequiredView(source, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'", RoundedImageView.class);
        target.txtCurrentLevel = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_level, "field 'txtCurrentLevel'"), R.id.txt_current_level, "field 'txtCurrentLevel'", TextView.class);
        target.txtCurrentGem = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_gem, "field 'txtCurrentGem'"), R.id.txt_current_gem, "field 'txtCurrentGem'", TextView.class);
        View view;
        // For the mute and answer buttons, the same found view is both stored on the activity as
        // an ImageView and given a listener, so a wrong view type fails at the cast before any
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_control_mute, "field 'btnControlMute' and method 'clickMainDHBC'");
        target.btnControlMute = Utils.castView(view, R.id.btn_control_mute, "field 'btnControlMute'", ImageView.class);
        muteButton = view;
        muteButton.setOnClickListener(new MuteClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'clickMainDHBC'");
        target.btnAnswer = Utils.castView(view, R.id.btn_answer, "field 'btnAnswer'", ImageView.class);
        answerButton = view;
        answerButton.setOnClickListener(new AnswerClickListener(target));
        target.aviLoading = Utils.castView(Utils.findRequiredView(source, R.id.avi_loading, "field 'aviLoading'"), R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        // These four views are only click targets; nothing is stored on the activity for them.
        view = Utils.findRequiredView(source, R.id.btn_suggestion, "method 'clickMainDHBC'");
        suggestionButton = view;
        view.setOnClickListener(new SuggestionButtonClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickMainDHBC'");
        backButton = view;
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'clickMainDHBC'");
        shareButton = view;
        view.setOnClickListener(new ShareClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_next_question, "method 'clickMainDHBC'");
        nextQuestionButton = view;
        view.setOnClickListener(new NextQuestionClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
