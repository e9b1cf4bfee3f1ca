/*
 * Shows the quiz levels as RecyclerView rows, locks each row until a score threshold is met, and
 * opens the chosen level's logo grid. On bind, a row reads the total score from the shared
 * preferences named by MainActivity and compares it with the fixed threshold for its position. An
 * unlocked row shows its solved count out of 10 from HelperDatabase, and a locked row shows how
 * many more logos it needs. Each row also previews the first four logo images of its level. On
 * click, the holder reloads that level's logos from HelperDatabase and sends them, with the level
 * index, to LogosAcivity.
 */
package com.caldedex.codinglogosquiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.activity.LogosAcivity;
import com.caldedex.codinglogosquiz.activity.MainActivity;
import com.caldedex.codinglogosquiz.model.Level;
import com.caldedex.codinglogosquiz.model.Logo;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    /**
     * Supplies the row names and the item count; rows are matched to levels purely by position.
     */
    private List<Level> mLevelsList;
    /**
     * Used to inflate rows, open the database, read preferences and start activities; the click
     * handler casts it to Activity, so an Activity must be passed in.
     */
    private Context context;
    /**
     * Minimum total score that unlocks each level, by row position 0 to 4; at 0, the first row is
     * unlocked for any non-negative score.
     */
    private static final int REQUIRED_LEVEL1 = 0;
    private static final int REQUIRED_LEVEL2 = 8;
    private static final int REQUIRED_LEVEL3 = 15;
    private static final int REQUIRED_LEVEL4 = 22;
    private static final int REQUIRED_LEVEL5 = 30;
    /**
     * Logos of the row bound most recently, overwritten on each bind and read only for the four
     * preview images.
     */
    private ArrayList<Logo> mlist;
    /**
     * Per-level logo lists, filled in the click handler just before being sent to LogosAcivity.
     */
    private ArrayList<Logo> mLogosList1;
    private ArrayList<Logo> mLogosList2;
    private ArrayList<Logo> mLogosList3;
    private ArrayList<Logo> mLogosList4;
    private ArrayList<Logo> mLogosList5;



    /**
     * Uses the position as the stable id, which setHasStableIds(true) in the constructor relies
     * on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives every position its own view type, so RecyclerView reuses a holder only for the same
     * row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The logo lists start empty and are filled only by onBindViewHolder and onClick.
     */
    public LevelAdapter(Context context, List<Level> mLevelsList) {
        this.context = context;
        this.mLevelsList = mLevelsList;
        mLogosList1 = new ArrayList<>();
        mLogosList2 = new ArrayList<>();
        mLogosList3 = new ArrayList<>();
        mLogosList4 = new ArrayList<>();
        mLogosList5 = new ArrayList<>();
        mlist = new ArrayList<>();

        setHasStableIds(true);
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.level_layout, parent, false);

        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LevelViewHolder holder, final int position) {
        // A fresh helper per bind supplies both the preview logos and the solved count for this
        // row.
        HelperDatabase helperDatabase = new HelperDatabase(context);
        // Selects the level's logo list by position; only positions 0 to 4 have a case, and any
        // other position keeps the previous value of mlist.
        switch (position){
            case 0:
                mlist = helperDatabase.getAllQuestion01();
                break;
            case 1:
                mlist = helperDatabase.getAllQuestion02();
                break;
            case 2:
                mlist = helperDatabase.getAllQuestion3();
                break;
            case 3:
                mlist = helperDatabase.getAllQuestion4();
                break;
            case 4:
                mlist = helperDatabase.getAllQuestion5();
                break;
        }
        SharedPreferences mpref = context.getSharedPreferences(MainActivity.SHARED_PREFS, Context.MODE_PRIVATE);
        // A score that was never saved counts as 0.
        int total_score = mpref.getInt(MainActivity.KEY_SCORE_TOTAL, 0);
        Level level = mLevelsList.get(position);
        holder.levelName.setText(level.getName());
        // Resets the row to locked before the switch, so only a met threshold shows the arrow and
        // re-enables the row; a disabled item view does not deliver taps to onClick.
        holder.pass.setImageResource(R.drawable.ic_lock);
        holder.itemView.setEnabled(false);

        switch (position) {
            case 0:
                if (total_score >= REQUIRED_LEVEL1) {
                    holder.pass.setImageResource(R.drawable.ic_arrow_right);
                    holder.itemView.setEnabled(true);
                    int mCountQuestionSolved1 = helperDatabase.getCountQuestionSolved01();
                    // A level counts as completed at exactly 10 solved; with 7 solved the text
                    // reads "7/10".
                    if (mCountQuestionSolved1 == 10 ){
                        holder.levelProgress.setText("Completed");
                        holder.levelProgress.setTextColor(Color.GREEN);
                    }else {
                        holder.levelProgress.setText(String.format("%s/10", mCountQuestionSolved1));

                    }

                } else {
                    // The guard shows the unlock hint only when the difference is positive; with a
                    // threshold of 0, this branch is reached only by a negative score.
                    int remaining_total_score = REQUIRED_LEVEL1 - total_score;
                    if (remaining_total_score > 0) {
                        holder.levelProgress.setText(String.format("solve %s logo to unlock", remaining_total_score));
                    }

                }
                break;

            case 1:
                if (total_score >= REQUIRED_LEVEL2) {
                    holder.pass.setImageResource(R.drawable.ic_arrow_right);
                    holder.itemView.setEnabled(true);
                    // Same unlock rule as the first level, with a threshold of 8 and this level's
                    // own solved counter.
                    int mCountQuestionSolved2 = helperDatabase.getCountQuestionSolved2();
                    if (mCountQuestionSolved2 == 10){
                        holder.levelProgress.setText("Completed");
                        holder.levelProgress.setTextColor(Color.GREEN);
                    }else {
                        holder.levelProgress.setText(String.format("%s/10", mCountQuestionSolved2));

                    }

                } else {
                    // Example: a total of 5 against REQUIRED_LEVEL2 of 8 gives 3, so the row reads
                    // "solve 3 logo to unlock".
                    int remaining_total_score = REQUIRED_LEVEL2 - total_score;
                    if (remaining_total_score > 0) {
                        holder.levelProgress.setText(String.format("solve %s logo to unlock", remaining_total_score));
                    }

                }
                break;
            case 2:
                // Third level unlocks at a total score of 15.
                if (total_score >= REQUIRED_LEVEL3) {
                    holder.pass.setImageResource(R.drawable.ic_arrow_right);
                    holder.itemView.setEnabled(true);
                    int mCountQuestionSolved3 = helperDatabase.getCountQuestionSolved3();
                    if (mCountQuestionSolved3 == 10 ){
                        holder.levelProgress.setText("Completed");
                        holder.levelProgress.setTextColor(Color.GREEN);
                    }else {
                        holder.levelProgress.setText(String.format("%s/10", mCountQuestionSolved3));
                    }

                } else {
                    int remaining_total_score = REQUIRED_LEVEL3 - total_score;
                    if (remaining_total_score > 0) {
                        holder.levelProgress.setText(String.format("solve %s logo to unlock", remaining_total_score));
                    }

                }
                break;
            case 3:
                // Fourth level unlocks at a total score of 22.
                if (total_score >= REQUIRED_LEVEL4) {
                    holder.pass.setImageResource(R.drawable.ic_arrow_right);
                    holder.itemView.setEnabled(true);
                    int mCountQuestionSolved4 = helperDatabase.getCountQuestionSolved4();
                    if (mCountQuestionSolved4 == 10 ){
                        holder.levelProgress.setText("Completed");
                        holder.levelProgress.setTextColor(Color.GREEN);
                    }else {
                        holder.levelProgress.setText(String.format("%s/10", mCountQuestionSolved4));
                    }

                } else {
                    int remaining_total_score = REQUIRED_LEVEL4 - total_score;
                    if (remaining_total_score > 0) {
                        holder.levelProgress.setText(String.format("solve %s logo to unlock", remaining_total_score));
                    }

                }
                break;
            case 4:
                // Fifth level unlocks at a total score of 30.
                if (total_score >= REQUIRED_LEVEL5) {
                    holder.pass.setImageResource(R.drawable.ic_arrow_right);
                    holder.itemView.setEnabled(true);
                    int mCountQuestionSolved5 = helperDatabase.getCountQuestionSolved5();
                    if (mCountQuestionSolved5 == 10){
                        holder.levelProgress.setText("Completed");
                        holder.levelProgress.setTextColor(Color.GREEN);
                    }else {
                        holder.levelProgress.setText(String.format("%s/10", mCountQuestionSolved5));

                    }

                } else {
                    int remaining_total_score = REQUIRED_LEVEL5 - total_score;
                    if (remaining_total_score > 0) {
                        holder.levelProgress.setText(String.format("solve %s logo to unlock", remaining_total_score));
                    }

                }
                break;

        }
        // Fills the four preview images from the first four logos of the list chosen above, so
        // each level's list needs at least four entries or get throws.
        holder.levelLogo_0.setImageResource(mlist.get(0).getLogo_bg());
        holder.levelLogo_1.setImageResource(mlist.get(1).getLogo_bg());
        holder.levelLogo_2.setImageResource(mlist.get(2).getLogo_bg());
        holder.levelLogo_3.setImageResource(mlist.get(3).getLogo_bg());
    }

    @Override
    public int getItemCount() {
        // The row count comes from the level list, but binding and clicking handle only positions
        // 0 to 4.
        return mLevelsList.size();
    }

    /**
     * Holds one row's views and acts as its own click listener, reaching the adapter's context and
     * lists as an inner class.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView levelName;
        TextView levelProgress;
        ImageView levelLogo_0;
        ImageView levelLogo_1;
        ImageView levelLogo_2;
        ImageView levelLogo_3;
        ImageView pass;

        LevelViewHolder(View itemView) {
            super(itemView);
            levelName = itemView.findViewById(R.id.level_name);
            levelProgress = itemView.findViewById(R.id.level_progress);
            pass = itemView.findViewById(R.id.go);
            levelLogo_0 = itemView.findViewById(R.id.level_logo_0);
            levelLogo_1 = itemView.findViewById(R.id.level_logo_1);
            levelLogo_2 = itemView.findViewById(R.id.level_logo_2);
            levelLogo_3 = itemView.findViewById(R.id.level_logo_3);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the position at tap time, so it matches the row's current place in the
            // adapter.
            int position = getAdapterPosition();
            // Logos are read again at click time, so the list sent reflects the solved state
            // stored at that moment rather than what was bound.
            HelperDatabase helperDatabase = new HelperDatabase(context);
            switch (position) {
                case 0:
                    mLogosList1 = helperDatabase.getAllQuestion01();
                    Intent intent = new Intent(context, LogosAcivity.class);
                    // The logo list travels as the Parcelable extra "logos", and "level" carries
                    // the index 0 to 4.
                    intent.putParcelableArrayListExtra("logos",mLogosList1);
                    intent.putExtra("level" , position);

                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    break;
                case 1:
                    mLogosList2 = helperDatabase.getAllQuestion02();
                    Intent intent1 = new Intent(context, LogosAcivity.class);
                    intent1.putParcelableArrayListExtra("logos",mLogosList2);
                    intent1.putExtra("level" , position);

                    context.startActivity(intent1);
                    ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    break;
                case 2:
                    mLogosList3 = helperDatabase.getAllQuestion3();
                    Intent intent2 = new Intent(context, LogosAcivity.class);
                    intent2.putParcelableArrayListExtra("logos",mLogosList3);
                    intent2.putExtra("level" , position);

                    context.startActivity(intent2);
                    ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    break;
                case 3:
                    mLogosList4 = helperDatabase.getAllQuestion4();
                    Intent intent3 = new Intent(context, LogosAcivity.class);
                    intent3.putParcelableArrayListExtra("logos",mLogosList4);
                    intent3.putExtra("level" , position);

                    context.startActivity(intent3);
                    ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    break;
                case 4:
                    mLogosList5 = helperDatabase.getAllQuestion5();
                    Intent intent4 = new Intent(context, LogosAcivity.class);
                    intent4.putParcelableArrayListExtra("logos",mLogosList5);
                    intent4.putExtra("level" , position);

                    context.startActivity(intent4);
                    ((Activity) context).overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    break;

            }
        }
    }
}
