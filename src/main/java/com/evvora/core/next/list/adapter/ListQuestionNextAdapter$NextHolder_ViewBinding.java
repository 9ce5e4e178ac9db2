/*
 * Fills a NextHolder's imgNextQuestion from the item view, and findRequiredView throws if that
 * view lacks img_next_question.
 */
package com.evvora.core.next.list.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.evvora.R;

public class ListQuestionNextAdapter$NextHolder_ViewBinding implements Unbinder {
    public ListQuestionNextAdapter$NextHolder_ViewBinding(ListQuestionNextAdapter.NextHolder target, View source) {
        target.imgNextQuestion = Utils.castView(Utils.findRequiredView(source, R.id.img_next_question, "field 'imgNextQuestion'"), R.id.img_next_question, "field 'imgNextQuestion'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
