/*
 * Binds the inflated layout's views into the activity's fields and wires the back image to
 * BackButtonClickListener. findRequiredView throws if an id is missing from the layout, so these
 * ids must exist in the activity's layout.
 */
package com.evvora.core.next.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class ListQuestionNextActivity_ViewBinding implements Unbinder {
    public final View backView;

    public ListQuestionNextActivity_ViewBinding(ListQuestionNextActivity activity, View view) {
        activity.rcNextQuestion = Utils.castView(Utils.findRequiredView(view, R.id.rc_next_question,
                "field 'rcNextQuestion'"), R.id.rc_next_question,
                "field 'rcNextQuestion'", RecyclerView.class);
        activity.txtEmpty = Utils.castView(Utils.findRequiredView(view, R.id.txt_empty,
                "field 'txtEmpty'"), R.id.txt_empty, "field 'txtEmpty'",
                TextView.class);
        activity.llBanner = Utils.castView(Utils.findRequiredView(view, R.id.ll_banner,
                "field 'llBanner'"), R.id.ll_banner, "field 'llBanner'",
                LinearLayout.class);
        // The back view is kept in a field; because unbind is empty, the listener and the
        // activity's view fields stay in place after unbinding.
        backView = Utils.findRequiredView(view, R.id.img_back, "method 'clickMainDHBC'");
        backView.setOnClickListener(new BackButtonClickListener(activity));
    }

    @Override
    public void unbind() {
    }
}
