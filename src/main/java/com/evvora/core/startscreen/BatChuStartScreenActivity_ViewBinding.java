package com.evvora.core.startscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

/**
 * Binds the start screen fields from the layout and routes clicks from img_more, btn_start,
 * btn_gem and btn_list_next to clickStartScreen, which picks the action by view id.
 */
public class BatChuStartScreenActivity_ViewBinding implements Unbinder {
  public BatChuStartScreenActivity_ViewBinding(BatChuStartScreenActivity r, View view) {
    r.txtGem = Utils.castView(Utils.findRequiredView(view, R.id.txt_gem, "field 'txtGem'"), R.id.txt_gem, "field 'txtGem'", TextView.class);
    r.imgAds = Utils.castView(Utils.findRequiredView(view, R.id.img_ads, "field 'imgAds'"), R.id.img_ads, "field 'imgAds'", ImageView.class);
    r.txtLevel = Utils.castView(Utils.findRequiredView(view, R.id.txt_level, "field 'txtLevel'"), R.id.txt_level, "field 'txtLevel'", TextView.class);
    // img_more serves as both the imgMore field and a click source, from one view.
    View view2 = Utils.findRequiredView(view, R.id.img_more, "field 'imgMore' and method 'clickStartScreen'");
    r.imgMore = Utils.castView(view2, R.id.img_more, "field 'imgMore'", ImageView.class);
    this.imgMoreView = view2;
    view2.setOnClickListener(new ImgMoreClickListener(r));
    r.imgApp = Utils.castView(Utils.findRequiredView(view, R.id.img_app, "field 'imgApp'"), R.id.img_app, "field 'imgApp'", ImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.btn_start, "method 'clickStartScreen'");
    this.startButtonView = view3;
    view3.setOnClickListener(new StartClickListener(r));
    View view4 = Utils.findRequiredView(view, R.id.btn_gem, "method 'clickStartScreen'");
    this.gemButtonView = view4;
    view4.setOnClickListener(new GemClickListener(r));
    View view5 = Utils.findRequiredView(view, R.id.btn_list_next, "method 'clickStartScreen'");
    this.listNextButtonView = view5;
    view5.setOnClickListener(new ListNextClickListener(r));
  }

  @Override
  public void unbind() {
  }

  /**
   * Each view that got a click listener is also kept on this binding.
   */
  public final View imgMoreView;
  public final View gemButtonView;
  public final View listNextButtonView;
  public final View startButtonView;

}
