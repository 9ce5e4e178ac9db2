/*
 * Wires PlayNextActivity to its layout. Each required view is found by id under the given root
 * view and cast to the type of its field. Five tappable views each get their own debounced
 * listener, and all of those listeners call the same clickMainDHBC method. The views that carry
 * listeners are also held in fields of this binding.
 */
package com.evvora.core.next.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evvora.R;
import com.evvora.widget.image.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class PlayNextActivity_ViewBinding implements Unbinder {
  /**
   * Each of these five fields holds a view that got a click listener, so the binding keeps a
   * reference to every tappable view it wired.
   */
  public final View btnControlMuteView;
  public final View btnAnswerView;
  public final View btnSuggestionView;
  public final View imgBackView;
  public final View btnShareView;

  /**
   * findRequiredView throws if the id is absent, and castView throws if the view has another type;
   * the quoted strings only name the field or method in that error message.
   */
  public PlayNextActivity_ViewBinding(PlayNextActivity target, View source) {
    target.rcSuggestion = Utils.castView(Utils.findRequiredView(source, R.id.rc_suggestion, "field 'rcSuggestion'"), R.id.rc_suggestion, "field 'rcSuggestion'", RecyclerView.class);
    target.rcResult = Utils.castView(Utils.findRequiredView(source, R.id.rc_result, "field 'rcResult'"), R.id.rc_result, "field 'rcResult'", RecyclerView.class);
    target.imgContent = Utils.castView(Utils.findRequiredView(source, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'", RoundedImageView.class);
    target.txtCurrentGem = Utils.castView(Utils.findRequiredView(source, R.id.txt_current_gem, "field 'txtCurrentGem'"), R.id.txt_current_gem, "field 'txtCurrentGem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_control_mute, "field 'btnControlMute' and method 'clickMainDHBC'");
    target.btnControlMute = Utils.castView(view, R.id.btn_control_mute, "field 'btnControlMute'", ImageView.class);
    btnControlMuteView = view;
    view.setOnClickListener(new MuteClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'clickMainDHBC'");
    target.btnAnswer = Utils.castView(view, R.id.btn_answer, "field 'btnAnswer'", ImageView.class);
    btnAnswerView = view;
    view.setOnClickListener(new AnswerClickListener(target));
    target.aviLoading = Utils.castView(Utils.findRequiredView(source, R.id.avi_loading, "field 'aviLoading'"), R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    // Suggestion, back and share have no field on the activity; they are looked up only to attach
    // a listener, and are kept here.
    view = Utils.findRequiredView(source, R.id.btn_suggestion, "method 'clickMainDHBC'");
    btnSuggestionView = view;
    view.setOnClickListener(new SuggestionClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickMainDHBC'");
    imgBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'clickMainDHBC'");
    btnShareView = view;
    view.setOnClickListener(new ShareClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
