/*
 * Shows the app's version: onCreate inflates the settings layout, then fills its version text with
 * the build's version name after the word "Version", which MainActivityTest checks character for
 * character.
 */
package com.caldedex.codinglogosquiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldedex.codinglogosquiz.BuildConfig;
import com.caldedex.codinglogosquiz.R;

/**
 * Settings screen opened from MainActivity.aboutDialog(): the app's name and version.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup below finds no view.
        setContentView(R.layout.activity_settings);

        TextView version = findViewById(R.id.settings_version);
        version.setText(String.format("Version %s", BuildConfig.VERSION_NAME));
    }
}
