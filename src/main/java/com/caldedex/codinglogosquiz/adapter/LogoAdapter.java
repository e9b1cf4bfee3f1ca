/*
 * Displays one level's logos as RecyclerView items, marks the solved ones, and opens GameActivity
 * on the logo tapped. The constructor supplies the list and the level index. Each bind shows a
 * logo's image and shows or hides a solved marker according to its string state. A click passes
 * the whole list, the tapped index and the level on, then finishes the hosting activity.
 */
package com.caldedex.codinglogosquiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.activity.GameActivity;
import com.caldedex.codinglogosquiz.model.Logo;

import java.util.ArrayList;

public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.LogoViewHolder> {
    private Context context;
    private ArrayList<Logo> mLogosList;
    /**
     * Level index, passed unchanged to GameActivity with every click.
     */
    private int level;

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives every position its own view type, so a holder is reused only for the row it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public LogoAdapter(Context context, ArrayList<Logo> mLogosList, int level) {
        this.context = context;
        this.mLogosList = mLogosList;
        this.level = level;
        setHasStableIds(true);
    }

    @Override
    public LogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.logos_layout, parent, false);
        return new LogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogoViewHolder holder, int position) {
        Logo logo = mLogosList.get(position);
        holder.logoBg.setImageResource(logo.getLogo_bg());
        // The solved state is a string, and only exactly "true" shows the marker; INVISIBLE hides
        // it but keeps its layout space.
        if (logo.isLogoSolved().equals("true")) {
            holder.logoState.setVisibility(View.VISIBLE);
        } else
            holder.logoState.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mLogosList.size();
    }

    public class LogoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView logoBg;
        ImageView logoState;

        public LogoViewHolder(View itemView) {
            super(itemView);
            logoBg = itemView.findViewById(R.id.my_logo);
            logoState = itemView.findViewById(R.id.logo_state);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            Intent intent = new Intent(context, GameActivity.class);
            // Sends the full list with the tapped index rather than a single logo.
            intent.putParcelableArrayListExtra("logos", mLogosList);
            intent.putExtra("logo_index", position);
            intent.putExtra("level", level);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
            ((Activity) context).finish();
        }
    }
}
