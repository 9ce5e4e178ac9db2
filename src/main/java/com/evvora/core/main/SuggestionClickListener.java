/*
 * Click handler for one suggestion row that passes the position it was built with to the adapter's
 * suggestionListener.
 */
package com.evvora.core.main;

import android.view.View;

public final class SuggestionClickListener implements View.OnClickListener {

    public final BatChuSuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(BatChuSuggestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.suggestionListener.onSuggestionClick(position);
    }
}
