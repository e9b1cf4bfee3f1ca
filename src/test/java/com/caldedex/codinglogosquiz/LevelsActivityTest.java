/*
 * Runs the levels screen, and the logo grid it opens, under Robolectric over a database and
 * preferences that setUp seeds. Rows are reached through RecyclerView view holders, which exist
 * only for laid-out rows, so the tall-screen qualifier keeps all five rows on screen. The tests
 * read each row's progress text, enabled state and arrow or lock icon, the about button's
 * behaviour with and without an ad, and the ticks on the grid of a chosen level.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.adcoresdk.manager.AdManager;
import com.caldedex.codinglogosquiz.activity.LevelsActivity;
import com.caldedex.codinglogosquiz.activity.LogosAcivity;
import com.caldedex.codinglogosquiz.model.Logo;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** A screen tall enough to lay out all five level rows. */
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

    /** Ten logos of level 1 and three of level 2 solved, a total score of 15 and 12 coins. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        HelperDatabase helper = new HelperDatabase(context);
        // Update row ids are 1-based while list indexes are 0-based, hence row - 1. The other
        // fields are copied so that only the solved flag changes.
        for (int row = 1; row <= 10; row++) {
            Logo logo = helper.getAllQuestion01().get(row - 1);
            helper.updateTableLevel1(row, logo.getLogo_bg(), logo.getAnswer_bg(), logo.getLogoName(), logo.getLogoDesc(), "true");
        }
        for (int row = 1; row <= 3; row++) {
            Logo logo = helper.getAllQuestion02().get(row - 1);
            helper.updateTableLevel2(row, logo.getLogo_bg(), logo.getAnswer_bg(), logo.getLogoName(), logo.getLogoDesc(), "true");
        }
        // apply updates the in-memory preferences at once, so the activities built in each test
        // read 15 and 12 even before the disk write ends.
        context.getSharedPreferences("codingQuiz", Context.MODE_PRIVATE).edit()
                .putInt("score_total", 15).putInt("myCoins", 12).apply();
    }

    @After
    public void tearDown() {
        // The ad flag lives in a singleton, so it is cleared here after the about test sets it.
        AdManager.getInstance().setAdAvailable(false);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int imageOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View row(Activity screen, int list, int position) {
        // findViewHolderForAdapterPosition gives no holder for a row that has not been laid out,
        // so this relies on the h1000dp screen.
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theLevelsShowTheirProgressAndUnlockAtTheirThresholds() {
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        // The header is expected to read 13/50, the 10 plus 3 rows solved in the database, and not
        // the stored score_total of 15.
        assertEquals("13/50", ((TextView) levels.findViewById(R.id.txt_score_total)).getText().toString());
        assertEquals("12", ((TextView) levels.findViewById(R.id.txt_coins)).getText().toString());

        // Level 1 is fully solved and shows "Completed", levels 2 and 3 show their counts, and
        // levels 4 and 5 show unlock messages.
        String[] progress = {"Completed", "3/10", "0/10", "solve 7 logo to unlock", "solve 15 logo to unlock"};
        for (int position = 0; position < 5; position++) {
            View row = row(levels, R.id.recycler_levels, position);
            assertEquals("Level 0" + (position + 1), text(row, R.id.level_name));
            assertEquals(progress[position], text(row, R.id.level_progress));
            // With 13 logos solved, the first three rows must be enabled with an arrow, and the
            // last two disabled with a lock.
            boolean open = position < 3;
            assertEquals(open, row.isEnabled());
            assertEquals(open ? R.drawable.ic_arrow_right : R.drawable.ic_lock, imageOf(row, R.id.go));
        }
        // Each row shows its own level logos. Slot 0 of row 0 and slot 3 of row 3 are checked.
        assertEquals(R.drawable.ic_android, imageOf(row(levels, R.id.recycler_levels, 0), R.id.level_logo_0));
        assertEquals(R.drawable.ic_postgresql, imageOf(row(levels, R.id.recycler_levels, 3), R.id.level_logo_3));
    }

    @Test
    public void aboutShowsTheContactDialogWithoutAnAdAndTheAdWithOne() {
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        levels.findViewById(R.id.btn_about).performClick();
        // Without an ad, about shows an AlertDialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // reset forgets the earlier dialog, so the null check below sees only what the second
        // click made.
        ShadowAlertDialog.reset();
        AdManager.getInstance().setAdAvailable(true);
        levels.findViewById(R.id.btn_about).performClick();
        // With an ad available, the test expects no AlertDialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anUnlockedLevelOpensItsTenLogosWithTicksOnTheSolvedOnes() {
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        // Position 1 is Level 2. Its click must start the logo grid activity, whose class name is
        // used as it stands.
        row(levels, R.id.recycler_levels, 1).performClick();
        Intent intent = shadowOf(levels).getNextStartedActivity();
        assertEquals(LogosAcivity.class.getName(), intent.getComponent().getClassName());

        LogosAcivity logos = Robolectric.buildActivity(LogosAcivity.class, intent).setup().get();
        // The grid's header shows the level, its 3/10 progress from the database and the 12 stored
        // coins.
        assertEquals("Level 2", ((TextView) logos.findViewById(R.id._level)).getText().toString());
        assertEquals("3/10", ((TextView) logos.findViewById(R.id.txt_score)).getText().toString());
        assertEquals("12", ((TextView) logos.findViewById(R.id.txt_coins)).getText().toString());
        assertEquals(10, ((RecyclerView) logos.findViewById(R.id.recycler_logos)).getAdapter().getItemCount());
        // The first three cells are solved and show the tick. The fourth must be INVISIBLE, not
        // GONE, so it still takes up its space.
        for (int position = 0; position < 4; position++) {
            View logo = row(logos, R.id.recycler_logos, position);
            assertEquals(position < 3 ? View.VISIBLE : View.INVISIBLE, logo.findViewById(R.id.logo_state).getVisibility());
        }
        assertEquals(R.drawable.ic_flutter, imageOf(row(logos, R.id.recycler_logos, 0), R.id.my_logo));
        // Opening a level leaves the levels screen running so that back returns to it.
        assertFalse(levels.isFinishing());
    }
}
