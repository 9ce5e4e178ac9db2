/*
 * Click handler for one result row that sends the position it was built with to the adapter's
 * resultListener, but only when the row's entity is not a suggestion; taps on suggestion entries
 * do nothing.
 */
package com.evvora.core.main;

import android.view.View;

import com.evvora.core.entity.BatChuResultShowEntity;

public final class ResultItemClickListener implements View.OnClickListener {

    public final BatChuResultAdapter adapter;
    public final BatChuResultShowEntity entity;
    public final int position;

    public ResultItemClickListener(BatChuResultAdapter adapter, BatChuResultShowEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BatChuResultShowEntity itemData = entity;
        if (!itemData.isSuggestion()) {
            adapter.resultListener.onResultClick(position);
        }
    }
}
