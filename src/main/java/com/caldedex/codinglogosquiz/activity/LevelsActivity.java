/*
 * Shows the level list with each level's solved count out of ten, the total solved out of 50 and
 * the coin balance, and offers an about button. onCreate builds five Level rows from the
 * HelperDatabase counts and hands them to LevelAdapter. A Runnable posted on the main-thread
 * Handler re-reads the counts and coins whenever the screen is created or resumed. It is removed
 * in onPause and onDestroy, so it does not run while the screen is hidden or gone. Coins come from
 * the SharedPreferences file that MainActivity names.
 */
package com.caldedex.codinglogosquiz.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.adcoresdk.manager.AdManager;
import com.ad.adcoresdk.tools.PrivacyDialog;
import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.adapter.LevelAdapter;
import com.caldedex.codinglogosquiz.model.Level;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import java.util.ArrayList;
import java.util.List;

public class LevelsActivity extends AppCompatActivity {

    private List<Level> mLevels;
    private LevelAdapter levelAdapter;
    private HelperDatabase helperDatabase;
    private SharedPreferences preferences;
    /**
     * The Handler is made when the activity is constructed on the main thread, so the posted
     * refresh runs there and can update views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);

        mLevels = new ArrayList<>();
        helperDatabase = new HelperDatabase(this);
        final TextView txt_coins = findViewById(R.id.txt_coins);
        final TextView txt_score_total = findViewById(R.id.txt_score_total);
        preferences = getSharedPreferences(MainActivity.SHARED_PREFS, Context.MODE_PRIVATE);

        // Coins default to 0 when the key was never written, which is the case before the first
        // start tap in MainActivity seeds them.
        int counter = preferences.getInt(MainActivity.KEY_COINS, 0);
        txt_coins.setText(String.valueOf(counter));

        RecyclerView recyclerLevels = findViewById(R.id.recycler_levels);
        recyclerLevels.setLayoutManager(new LinearLayoutManager(LevelsActivity.this));

        // Each row label is paired with a solved count formatted against ten, for example 7 solved
        // gives "7/10". These row strings are built once, here.
        Level level01 = new Level("Level 01",
                String.format("%s/10", helperDatabase.getCountQuestionSolved01()));
        mLevels.add(level01);
        Level level02 = new Level("Level 02",
                String.format("%s/10", helperDatabase.getCountQuestionSolved2()));
        mLevels.add(level02);
        Level level03 = new Level("Level 03",
                String.format("%s/10", helperDatabase.getCountQuestionSolved3()));
        mLevels.add(level03);
        Level level04 = new Level("Level 04",
                String.format("%s/10", helperDatabase.getCountQuestionSolved4()));
        mLevels.add(level04);
        Level level05 = new Level("Level 05",
                String.format("%s/10", helperDatabase.getCountQuestionSolved5()));
        mLevels.add(level05);
        recyclerLevels.setHasFixedSize(true);

        levelAdapter = new LevelAdapter(LevelsActivity.this, mLevels);
        recyclerLevels.setAdapter(levelAdapter);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Sums the five levels' solved counts. Each level has ten questions, so the total
                // is shown out of 50: 3+10+0+0+0 gives "13/50".
                int levelsScore = helperDatabase.getCountQuestionSolved01() + helperDatabase.getCountQuestionSolved2() + helperDatabase.getCountQuestionSolved3() + helperDatabase.getCountQuestionSolved4() + helperDatabase.getCountQuestionSolved5();
                levelAdapter.notifyDataSetChanged();
                txt_score_total.setText(String.format("%s/%s",
                        levelsScore, 50));
                txt_coins.setText(String.format("%s",
                        preferences.getInt(MainActivity.KEY_COINS, 0)));
            }
        };
        // A delay of 0 queues the refresh to run after onCreate returns rather than calling it
        // inline; onResume posts it again.
        handler.postDelayed(runnable, 0);

        findViewById(R.id.btn_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is available the click shows ad type 1 instead of the contact dialog;
                // only one of the two branches runs.
                if (AdManager.getInstance().hasAd()) {
                    AdManager.getInstance().showAd(1, LevelsActivity.this, null, null);
                } else {
                    PrivacyDialog.showContactDialog(getApplicationContext(), LevelsActivity.this);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Drops any refresh still queued so it cannot touch the views while the screen is paused.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        handler.postDelayed(runnable, 0);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
