/*
 * Fills a result row holder's fields, the answer text and its surrounding layout, from the row
 * view. A missing or mistyped view makes the lookup fail rather than leave a field null.
 */
package com.evvora.core.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class BatChuResultAdapter$ResultHolder_ViewBinding implements Unbinder {
    public BatChuResultAdapter$ResultHolder_ViewBinding(BatChuResultAdapter.ResultHolder target, View source) {
        target.txtResult = Utils.castView(Utils.findRequiredView(source, R.id.txt_result, "field 'txtResult'"), R.id.txt_result, "field 'txtResult'", TextView.class);
        target.rlResult = Utils.castView(Utils.findRequiredView(source, R.id.rl_result, "field 'rlResult'"), R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
