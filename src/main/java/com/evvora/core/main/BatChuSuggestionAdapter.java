/*
 * Shows the suggestion tiles in a RecyclerView from a list it keeps by reference and shares with
 * the activity. Each bound tile shows its value and gets a click listener carrying its position;
 * suggestionListener is assigned by the setup code after construction.
 */
package com.evvora.core.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvora.R;
import com.evvora.core.entity.BatChuSuggestionEntity;

import base.BaseActivity;

import callback.SuggestionClickCallback;

import java.util.ArrayList;

public final class BatChuSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SuggestionClickCallback suggestionListener;
    public final Context context;
    public final ArrayList<BatChuSuggestionEntity> suggestions;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SuggestionHolder vh = (SuggestionHolder) holder;
        try {
            final BatChuSuggestionEntity entity = suggestions.get(position);
            vh.txtSuggestion.setText(entity.getValue());
            // The flag is read inverted: a tile whose isVisible is true is hidden, so a tapped
            // tile, which the toggle marks true, disappears while keeping its grid cell.
            vh.txtSuggestion.setVisibility(entity.isVisible() ? View.INVISIBLE : View.VISIBLE);
            vh.txtSuggestion.setOnClickListener(new SuggestionClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bat_chu_item_suggestion, parent, false);
        return new SuggestionHolder(view);
    }

    /**
     * The list arrives unparameterized and is stored as the adapter's list. Its elements must be
     * BatChuSuggestionEntity, or binding hits a cast error that the catch only prints.
     */
    public BatChuSuggestionAdapter(BaseActivity context, ArrayList suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    public class SuggestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_suggestion)
        TextView txtSuggestion;

        public SuggestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
