/*
 * Start screen: depending on ad availability it shows a privacy dialog or a banner ad, plus the
 * start button that opens LevelsActivity. It owns the SharedPreferences file name and the coin and
 * total-score keys that the other screens read. A "btn_clicked" counter kept in those preferences
 * marks the first start tap, which seeds 20 coins and a zero total. onSaveInstanceState copies
 * coins, total and counter into the Bundle, and onCreate writes them back into the preferences
 * when the activity is recreated.
 */
package com.caldedex.codinglogosquiz.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.ad.adcoresdk.manager.AdManager;
import com.ad.adcoresdk.tools.PrivacyDialog;
import com.ad.adcoresdk.tools.SharedPreferencesTools;
import com.caldedex.codinglogosquiz.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * GameActivity declares the same file and coin key under its own names, so change them
     * together.
     */
    public static final String SHARED_PREFS = "codingQuiz";
    public static final String KEY_COINS = "myCoins";
    public static final String KEY_SCORE_TOTAL = "score_total";

    private Typeface typeface;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private ArrayList<Integer> myScoreLevel;

    private int counterActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null Bundle means the activity is being recreated, so the saved values are put
        // back into preferences before the layout is built.
        if (savedInstanceState != null) {
            preferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
            myScoreLevel = savedInstanceState.getIntegerArrayList("levelsProgress");
            counterActivity = savedInstanceState.getInt("btn_clicked");
            editor = preferences.edit();
            editor.putInt(KEY_COINS, savedInstanceState.getInt(KEY_COINS));
            editor.putInt(KEY_SCORE_TOTAL, savedInstanceState.getInt(KEY_SCORE_TOTAL));
            editor.apply();
        } else {
            counterActivity = 0;
        }
        setContentView(R.layout.activity_main);

        // The privacy dialog is considered only when no ad is available and the stored flag says
        // to show it. When an ad is available, a banner goes into banner_container instead.
        if(!AdManager.getInstance().hasAd()){
            if (SharedPreferencesTools.getIsShowPrivacyDialog(getApplicationContext())) {
                PrivacyDialog.showPrivacyDialog(getApplicationContext(), this);
            }
        }
        ViewGroup bannerContainer = findViewById(R.id.banner_container);
        if(AdManager.getInstance().hasAd()){
            AdManager.getInstance().showAd(2, this, null, new Object[]{bannerContainer, 500, 0});
        }
        Button start = findViewById(R.id.start_game);

        preferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        myScoreLevel = new ArrayList<>();

        editor = preferences.edit();

        typeface = ResourcesCompat.getFont(this, R.font.fredokaoneregular);
        start.setTypeface(typeface);
        // The counter is read from preferences on each tap, so it keeps growing across launches.
        // The first tap makes it 1 and seeds the coins; later taps make it 2, 3 and so on without
        // seeding again.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, LevelsActivity.class);

                counterActivity = preferences.getInt("btn_clicked", 0);
                counterActivity += 1;
                // First start: grant the initial coins and reset the total score
                if (counterActivity == 1) {
                    editor.putInt(KEY_COINS, 20);
                    editor.putInt(KEY_SCORE_TOTAL, 0);
                    editor.apply();
                }
                editor.putInt("btn_clicked", counterActivity);
                editor.apply();

                startActivity(intent);
                overridePendingTransition(R.anim.from_left, R.anim.from_right);
            }
        });
    }

    public void aboutDialog(){
        startActivity(new Intent(MainActivity.this, Settings.class));
        overridePendingTransition(R.anim.from_left, R.anim.from_right);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Coins, total and counter are read from preferences rather than from fields, so the
        // Bundle holds whatever was last applied.
        outState.putIntegerArrayList("levelsProgress", myScoreLevel);
        outState.putInt(KEY_COINS, preferences.getInt(KEY_COINS, 0));
        outState.putInt(KEY_SCORE_TOTAL, preferences.getInt(KEY_SCORE_TOTAL, 0));
        outState.putInt("btn_clicked", preferences.getInt("btn_clicked", 0));
    }
}
