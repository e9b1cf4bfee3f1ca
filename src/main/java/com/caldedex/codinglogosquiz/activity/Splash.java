/*
 * Full-screen splash that starts the ad manager and then moves on to MainActivity. AdManager.init
 * receives mHandler, whose messages pick the path. One message shows a splash ad in
 * splash_container; closing or skipping that ad opens the main screen at once. The other message
 * waits and then opens the main screen. Errors and exceptions fall back to the delayed move, and
 * onDestroy clears the handler so no pending move fires after the splash is gone.
 */
package com.caldedex.codinglogosquiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ad.adcoresdk.manager.AdManager;
import com.ad.adcoresdk.module.AdCallBack;
import com.ad.adcoresdk.tools.Lg;
import com.caldedex.codinglogosquiz.R;

public class Splash extends AppCompatActivity {
    FrameLayout mSplashContainer;
    /**
     * Starts false; onResume jumps straight to the main screen only when it is true.
     */
    private Boolean canJump = false;
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // 100: show the splash ad; 101: go on to the main screen
                switch (msg.what) {
                    case 100: {
                        AdManager.getInstance().showAd(3, Splash.this, new AdCallBack() {
                            @Override
                            public void onLoaded() {
                            }

                            @Override
                            public void onError(int code, String message) {
                                // The delayed move is taken only while canJump is false.
                                if (!canJump) {
                                    delayNext();
                                }
                            }

                            @Override
                            public void onShow(View view, int type) {
                            }

                            @Override
                            public void onClick(View view, int type) {
                            }

                            @Override
                            public void onClose() {
                                // Closing or skipping the ad moves on immediately, with no 1.5 s
                                // wait.
                                next();
                            }

                            @Override
                            public void onSkip() {
                                next();
                            }
                        }, new Object[]{mSplashContainer});
                    }
                    break;
                    case 101: {
                        delayNext();
                    }
                    break;
                }
            } catch (Throwable throwable) {
                // Any exception while handling a message, including one thrown by showAd, still
                // leads on to the main screen after the delay, and is then logged.
                delayNext();

                Lg.e(throwable);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);

        mSplashContainer = findViewById(R.id.splash_container);
        AdManager.getInstance().init(getApplicationContext(), mHandler);
    }

    /**
     * Opens the main screen and finishes the splash at once, without the slide transition that
     * delayNext uses, so Back does not return here.
     */
    private void next() {
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    private void delayNext(){
        // Waits 1500 ms (1.5 s), then opens the main screen with the slide transition and finishes
        // the splash. onDestroy drops it if the splash has gone by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(Splash.this, MainActivity.class);
                Splash.this.startActivity(mainIntent);
                Splash.this.overridePendingTransition(R.anim.from_left,R.anim.from_right);
                Splash.this.finish();
            }
        }, 1500);

    }

    @Override
    protected void onDestroy() {
        // Passing null clears every message and Runnable on mHandler, not just those matching one
        // token.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
    }
}
