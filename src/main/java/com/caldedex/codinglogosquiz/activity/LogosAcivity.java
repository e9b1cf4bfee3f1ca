/*
 * Shows the logos of one level in a three-column grid, along with that level's solved count and
 * the coin balance. The level index arrives as the "level" intent extra. A switch maps it to the
 * matching HelperDatabase question list and solved count, and the list goes to LogoAdapter
 * together with the index.
 */
package com.caldedex.codinglogosquiz.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.adapter.LogoAdapter;
import com.caldedex.codinglogosquiz.model.Logo;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import java.util.ArrayList;

public class LogosAcivity extends AppCompatActivity {
    private LogoAdapter logoAdapter;
    private ArrayList<Logo> mLogos;
    private HelperDatabase helper;
    private int position_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logos);

        TextView txt_score = findViewById(R.id.txt_score);
        TextView txt_coins = findViewById(R.id.txt_coins);
        TextView txt_level = findViewById(R.id._level);

        Intent intent = getIntent();
        helper = new HelperDatabase(this);
        SharedPreferences preferences = getSharedPreferences(MainActivity.SHARED_PREFS, Context.MODE_PRIVATE);
        // Reads the same preferences file and coin key as the other screens, defaulting to 0.
        txt_coins.setText(String.format("%s", preferences.getInt(MainActivity.KEY_COINS, 0)));

        // The index is zero-based, so 0 is shown as "Level 1". Without the extra it defaults to 1,
        // which is shown as "Level 2".
        position_level = intent.getIntExtra("level", 1);
        txt_level.setText(String.format("Level %s", (position_level + 1)) );
        // Only indexes 0 to 4 have a case. Any other value leaves mLogos null and txt_score with
        // its layout text.
        switch (position_level){
            case 0:
                mLogos = helper.getAllQuestion01();
                txt_score.setText(String.format("%s/10",
                        helper.getCountQuestionSolved01()));
                break;
            case 1:
                mLogos = helper.getAllQuestion02();
                txt_score.setText(String.format("%s/10",
                        helper.getCountQuestionSolved2()));
                break;
            case 2:
                mLogos = helper.getAllQuestion3();
                txt_score.setText(String.format("%s/10",
                        helper.getCountQuestionSolved3()));
                break;
            case 3:
                mLogos = helper.getAllQuestion4();
                txt_score.setText(String.format("%s/10",
                        helper.getCountQuestionSolved4()));
                break;
            case 4:
                mLogos = helper.getAllQuestion5();
                txt_score.setText(String.format("%s/10",
                        helper.getCountQuestionSolved5()));
                break;
        }

        RecyclerView recycler = findViewById(R.id.recycler_logos);
        // Three logos per row. setHasFixedSize tells RecyclerView that the grid's own size does
        // not change when items change.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setHasFixedSize(true);


        logoAdapter = new LogoAdapter(LogosAcivity.this, mLogos, position_level);
        recycler.setAdapter(logoAdapter);


    }
}
