/*
 * Exercises the start screen under Robolectric with the preferences file named by
 * MainActivity.SHARED_PREFS. It covers the privacy notice, which shows without an ad until it is
 * accepted, the coin and score grant on the first start, the survival of both values across
 * recreation, and the about path into Settings. Preferences persist within a test, so later steps
 * see what earlier clicks wrote, and tearDown clears the AdManager singleton's ad flag.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.ad.adcoresdk.manager.AdManager;
import com.caldedex.codinglogosquiz.activity.LevelsActivity;
import com.caldedex.codinglogosquiz.activity.MainActivity;
import com.caldedex.codinglogosquiz.activity.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so this handle is fetched again each time.
     */
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.SHARED_PREFS, Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        AdManager.getInstance().setAdAvailable(false);
    }

    @Test
    public void thePrivacyNoticeShowsWithoutAnAdUntilAccepted() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // The positive button accepts the notice. Idling the looper runs the queued dismissal
        // before the isShowing check.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        // Once the notice has been accepted, a second main screen must not show it again, so reset
        // clears the record of the first dialog.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withAnAdThePrivacyNoticeIsNotShown() {
        // When an ad is available, the notice is expected not to appear at all.
        AdManager.getInstance().setAdAvailable(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theFirstStartGrantsTwentyCoinsAndOpensTheLevelsLaterOnesGrantNothing() {
        // The first start writes 20 coins and a total score of 0, then opens the levels screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start_game).performClick();
        assertEquals(20, preferences.getInt(MainActivity.KEY_COINS, -1));
        assertEquals(0, preferences.getInt(MainActivity.KEY_SCORE_TOTAL, -1));
        assertEquals(LevelsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once values exist, later start clicks must keep them, 5 and 3 here, and still open the
        // levels screen.
        preferences.edit().putInt(MainActivity.KEY_COINS, 5).putInt(MainActivity.KEY_SCORE_TOTAL, 3).apply();
        main.findViewById(R.id.start_game).performClick();
        assertEquals(5, preferences.getInt(MainActivity.KEY_COINS, -1));
        assertEquals(3, preferences.getInt(MainActivity.KEY_SCORE_TOTAL, -1));
        assertEquals(LevelsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatingTheMainScreenKeepsCoinsAndTotalScore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.start_game).performClick();
        preferences.edit().putInt(MainActivity.KEY_COINS, 25).putInt(MainActivity.KEY_SCORE_TOTAL, 7).apply();

        // recreate destroys and builds the activity again. The stored 25 coins and score of 7 must
        // survive that, and a later start click must not grant coins again.
        controller.recreate();
        assertEquals(25, preferences.getInt(MainActivity.KEY_COINS, -1));
        assertEquals(7, preferences.getInt(MainActivity.KEY_SCORE_TOTAL, -1));
        controller.get().findViewById(R.id.start_game).performClick();
        assertEquals(25, preferences.getInt(MainActivity.KEY_COINS, -1));
    }

    @Test
    public void aboutOpensSettingsWithTheAppsNameAndVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // aboutDialog is called directly, and the test expects it to start Settings rather than
        // show a dialog.
        main.aboutDialog();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());

        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) settings.findViewById(R.id.settings_version)).getText().toString());
        // The Settings screen's title is expected to be the app_name string.
        assertEquals(settings.getString(R.string.app_name), settings.getTitle().toString());
    }
}
