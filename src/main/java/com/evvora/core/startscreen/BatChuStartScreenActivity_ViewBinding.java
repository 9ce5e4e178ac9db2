/*
 * Binds the start screen's views. Each id is looked up as a required view, which fails when the
 * layout lacks it, and the view is cast into the activity's fields. Four clickable views get
 * debounced listeners that all forward to clickStartScreen. Those four views are kept in final
 * fields, and unbind has an empty body, so neither the fields nor the listeners are cleared.
 */
package com.evvora.core.startscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class BatChuStartScreenActivity_ViewBinding implements Unbinder {
  public BatChuStartScreenActivity_ViewBinding(BatChuStartScreenActivity target, View source) {
    target.txtGem = Utils.castView(Utils.findRequiredView(source, R.id.txt_gem, "field 'txtGem'"), R.id.txt_gem, "field 'txtGem'", TextView.class);
    target.imgAds = Utils.castView(Utils.findRequiredView(source, R.id.img_ads, "field 'imgAds'"), R.id.img_ads, "field 'imgAds'", ImageView.class);
    target.txtLevel = Utils.castView(Utils.findRequiredView(source, R.id.txt_level, "field 'txtLevel'"), R.id.txt_level, "field 'txtLevel'", TextView.class);
    // img_more is both a field and a click target, so one lookup serves both.
    View imgMore = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'clickStartScreen'");
    target.imgMore = Utils.castView(imgMore, R.id.img_more, "field 'imgMore'", ImageView.class);
    this.imgMoreView = imgMore;
    imgMore.setOnClickListener(new ImgMoreClickListener(target));
    target.imgApp = Utils.castView(Utils.findRequiredView(source, R.id.img_app, "field 'imgApp'"), R.id.img_app, "field 'imgApp'", ImageView.class);
    // btn_start, btn_gem and btn_list_next have no fields in the activity; only their listeners
    // and the references kept here point to them.
    View btnStart = Utils.findRequiredView(source, R.id.btn_start, "method 'clickStartScreen'");
    this.startButtonView = btnStart;
    btnStart.setOnClickListener(new StartClickListener(target));
    View btnGem = Utils.findRequiredView(source, R.id.btn_gem, "method 'clickStartScreen'");
    this.gemButtonView = btnGem;
    btnGem.setOnClickListener(new GemClickListener(target));
    View btnListNext = Utils.findRequiredView(source, R.id.btn_list_next, "method 'clickStartScreen'");
    this.listNextButtonView = btnListNext;
    btnListNext.setOnClickListener(new ListNextClickListener(target));
  }

  @Override
  public void unbind() {
  }

  public final View imgMoreView;
  public final View gemButtonView;
  public final View listNextButtonView;
  public final View startButtonView;

}
