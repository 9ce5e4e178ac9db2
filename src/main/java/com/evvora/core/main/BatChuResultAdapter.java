/*
 * Shows the answer slots in a RecyclerView from a list of BatChuResultShowEntity that the adapter
 * keeps by reference, so callers change entries in place and call notifyDataSetChanged to redraw.
 * Each bound row shows the slot's value, a background that sets suggested slots apart, a click
 * listener tied to the entry and its position, and optionally a shake.
 */
package com.evvora.core.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvora.R;
import com.evvora.core.entity.BatChuResultShowEntity;

import callback.ResultClickCallback;

import java.util.ArrayList;

public final class BatChuResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While true, every bind plays the shake, including rebinds caused by notifyDataSetChanged.
     * Callers set it false before a redraw that should not shake, as SuggestionSetupRunnable does
     * when it fills a slot.
     */
    public boolean animateResults;
    public final Context context;
    public final ArrayList<BatChuResultShowEntity> results;
    public ResultClickCallback resultListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultHolder vh = (ResultHolder) holder;
        try {
            final BatChuResultShowEntity entity = results.get(position);
            vh.txtResult.setText(entity.getValue());
            // INVISIBLE rather than GONE keeps the space of an empty slot, so the row of slots
            // does not shift.
            vh.txtResult.setVisibility(TextUtils.isEmpty(entity.getValue()) ? View.INVISIBLE : View.VISIBLE);
            if (entity.isSuggestion()) {
                vh.rlResult.setBackgroundResource(R.drawable.bg_suggested);
            } else
                vh.rlResult.setBackgroundResource(R.drawable.bg_result_press);

            vh.rlResult.setOnClickListener(new ResultItemClickListener(this, entity, position));

            if (animateResults) {
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.bat_chu_anim_shake);
                vh.rlResult.startAnimation(shake);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BatChuResultAdapter(Context context, ArrayList<BatChuResultShowEntity> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        return results.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bat_chu_item_result, parent, false);
        return new ResultHolder(view);
    }

    public class ResultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_result)
        RelativeLayout rlResult;
        @BindView(R.id.txt_result)
        TextView txtResult;

        public ResultHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
