/*
 * RecyclerView adapter that shows each queued question as an image. It holds the activity's own
 * ArrayList, so entries the activity removes disappear once it calls notifyDataSetChanged. Each
 * bind loads the row image with Glide and gives the image a new ItemClickListener that holds that
 * bind's position, and this position is later sent to the play screen.
 */
package com.evvora.core.next.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;

import com.bumptech.glide.Glide;
import listener.OnItemClickListener;

import java.util.ArrayList;

public final class ListQuestionNextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<BatChuEntity> entities;
    /**
     * The activity sets this to an ItemClickDelegate. ItemClickListener casts it to that type to
     * reach the activity, and ignores clicks while it is null.
     */
    public OnItemClickListener itemClickListener;

    public ListQuestionNextAdapter(Context context, ArrayList<BatChuEntity> dataPackList) {
        super();
        this.context = context;
        this.entities = dataPackList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bat_chu_item_next_question, parent,false);
        return new NextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // There is only one view type, so every holder is a NextHolder; any exception while
            // binding is printed and the row is left as it was.
            NextHolder nextHolder = (NextHolder) holder;
            BatChuEntity item = entities.get(position);
            String url;
            // Image values starting with https are used as given. Any other value is appended to
            // the fixed prefix returned by ActivityNavigator.decode. With no entry or image, Glide
            // clears the row, and the row still gets this position's listener.
            if (item == null || item.getImage() == null) {
                url = null;
            } else if (item.getImage().startsWith("https")){
                url = item.getImage();
            } else {
                url = ActivityNavigator.decode("7NzhO2pJMCHb9WYvxYy5ClFeGY+KwV1p0Gr3RV6PZ1xd80kyOpvZt/ImyaCtC4vvREwyfn6PaiA=") + item.getImage();
            }
            Glide.with(context).load(url).into(nextHolder.imgNextQuestion);
            // A new listener on every bind keeps the stored position matched to this row's latest
            // binding.
            nextHolder.imgNextQuestion.setOnClickListener(new ItemClickListener(this,position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        // Reads the shared list, so the count drops as soon as the activity removes an entry.
        return entities.size();
    }

    @SuppressLint("NonConstantResourceId")
    static public class NextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_next_question)
        ImageView imgNextQuestion;

        public NextHolder(View view) {
            super(view);
            // Fills imgNextQuestion before any bind uses it.
            ButterKnife.bind(this, view);

        }
    }



}
