/*
 * Drives the game screen under Robolectric against the real HelperDatabase and the "codingQuiz"
 * preferences. start builds an Intent with the "logos", "logo_index" and "level" extras and brings
 * the activity to resumed. type presses keys by letter, slots reads the answer row, visibleKeys
 * counts the keys still shown, and check runs queued main-looper tasks so the answer check can
 * fire. Within a test, coins, score and solved rows persist across screens, so each assertion sees
 * what earlier clicks wrote. tearDown resets the shared AdManager flag so that an ad enabled in
 * one test does not carry into the next.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.adcoresdk.manager.AdManager;
import com.caldedex.codinglogosquiz.activity.GameActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The Robolectric runner gives each test its own application, and the seeded tables and coin
 * counts the tests expect depend on starting from that fresh state.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * These three fields are set again in setUp before every test.
     */
    private Context context;
    private HelperDatabase helper;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        helper = new HelperDatabase(context);
        preferences = context.getSharedPreferences("codingQuiz", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // AdManager is a singleton that outlives one test, so the flag set in
        // theVideoButtonIsThereOnlyWithAnAd must be cleared here.
        AdManager.getInstance().setAdAvailable(false);
    }

    /** Starts the game screen as LogoAdapter does; its answer check loop forbids idling. */
    private GameActivity start(ArrayList<Logo> logos, int index, int level) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putParcelableArrayListExtra("logos", logos);
        intent.putExtra("logo_index", index);
        intent.putExtra("level", level);
        return start(intent);
    }

    private static GameActivity start(Intent intent) {
        return Robolectric.buildActivity(GameActivity.class, intent).create().start().resume().get();
    }

    private static Button key(GameActivity game, int number) {
        // Keys are found by resource name, btn1 to btn14, through getIdentifier, so number must
        // stay within that range.
        return game.findViewById(game.getResources().getIdentifier("btn" + number, "id", game.getPackageName()));
    }

    /** Presses, for each letter, a visible key that carries it. */
    private static void type(GameActivity game, String letters) {
        for (char letter : letters.toCharArray()) {
            // Only the first visible key that carries the letter is pressed, and break stops a
            // repeated letter on the keyboard from being pressed twice for one character. A letter
            // with no visible key is skipped without failing.
            for (int number = 1; number <= 14; number++) {
                Button key = key(game, number);
                // equalsIgnoreCase lets lowercase test strings match the keys whatever their case.
                if (key.getVisibility() == View.VISIBLE && key.getText().toString().equalsIgnoreCase(String.valueOf(letter))) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    private static int visibleKeys(GameActivity game) {
        int visible = 0;
        for (int number = 1; number <= 14; number++) {
            visible += key(game, number).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    private static String slots(GameActivity game) {
        LinearLayout answer = game.findViewById(R.id.answer);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < answer.getChildCount(); i++) {
            // Each child of the answer row is read as a Button. An empty slot adds no text, so a
            // seven-slot answer holding only its first letter reads as "a".
            text.append(((Button) answer.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** Runs queued main-looper tasks one by one (font callbacks, then the answer check). */
    private static void check() {
        // A fixed count of 100 single tasks bounds the run instead of idling the looper, which the
        // answer check loop does not allow.
        for (int task = 0; task < 100; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static String text(Window screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int imageOf(Window screen, int id) {
        // Images are compared by the resource id the drawable was created from, not by pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void playingALogoFromItsLevelSolvesItAndNextOpensTheFollowingOne() {
        // Starts with 20 coins, so the single coin won by a typed solve shows as 21 below.
        preferences.edit().putInt("myCoins", 20).apply();
        LogosAcivity logos = Robolectric.buildActivity(LogosAcivity.class,
                new Intent(context, LogosAcivity.class).putExtra("level", 0)).setup().get();
        RecyclerView grid = logos.findViewById(R.id.recycler_logos);
        // The tap goes through the logo grid's own click handler, and the Intent it starts is run
        // by hand on the next line, because Robolectric records a started activity but does not
        // launch it.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        GameActivity game = start(shadowOf(logos).getNextStartedActivity());

        StringBuilder keys = new StringBuilder();
        for (int number = 1; number <= 14; number++) {
            keys.append(key(game, number).getText());
        }
        // The 14 keys must include every letter of "android", with the rest as extra letters.
        for (char letter : "android".toCharArray()) {
            assertTrue(keys.toString().toLowerCase().indexOf(letter) >= 0);
        }
        // No ad is available in this test, so the video button is expected to be gone.
        assertEquals(View.GONE, game.findViewById(R.id.btn_video).getVisibility());

        // Typing "an" hides two keys, which leaves 12 of 14. Tapping slot 1 clears the "n" and
        // shows its key again, so the row reads "a" and 13 keys are visible.
        type(game, "an");
        assertEquals(12, visibleKeys(game));
        ((LinearLayout) game.findViewById(R.id.answer)).getChildAt(1).performClick();
        assertEquals("a", slots(game).toLowerCase());
        assertEquals(13, visibleKeys(game));
        // "ndroid" fills the remaining six slots, and check then runs the answer check that marks
        // the logo solved.
        type(game, "ndroid");
        check();

        // A solve with no help used is expected to mark row 0 solved, show 1/10, move coins from
        // 20 to 21 and the total score to 1, show the answer image and the name, and give the note
        // "Perfect".
        assertEquals("true", helper.getAllQuestion01().get(0).isLogoSolved());
        assertEquals("1/10", text(game.getWindow(), R.id.txt_score));
        assertEquals(21, preferences.getInt("myCoins", 0));
        assertEquals(1, preferences.getInt("score_total", 0));
        assertEquals(R.drawable.ic_android, imageOf(game.getWindow(), R.id.logo));
        assertEquals("Perfect", text(game.getWindow(), R.id.note));
        assertEquals("Android", text(game.getWindow(), R.id.txt_after_success));
        assertEquals(View.VISIBLE, game.findViewById(R.id.layout_desc).getVisibility());

        // next must finish this screen and start index 1 of the same level, which shows the atom
        // logo.
        game.findViewById(R.id.next).performClick();
        GameActivity next = start(shadowOf(game).getNextStartedActivity());
        assertTrue(game.isFinishing());
        assertEquals(R.drawable.ic_atom, imageOf(next.getWindow(), R.id.logo));
    }

    @Test
    public void aFullWrongAnswerOpensTheRetryDialogThatReopensTheSameLogo() {
        // Opens level 1 (the second table) at index 5, whose answer is Python.
        GameActivity game = start(helper.getAllQuestion02(), 5, 1);
        StringBuilder wrong = new StringBuilder();
        // Collects the letters of keys 1, 2, 3 and so on until there are six, as many as "Python"
        // has.
        for (int number = 1; wrong.length() < "Python".length(); number++) {
            wrong.append(key(game, number).getText());
        }
        // If the first six keys happen to spell python, reversing them gives "nohtyp", so the
        // typed answer is wrong in every case.
        if (wrong.toString().equalsIgnoreCase("python")) {
            wrong.reverse();
        }
        type(game, wrong.toString());
        check();

        Dialog retry = dialog();
        // The retry dialog must not close on back or an outside tap. btn_retry must restart the
        // same logo index and level.
        assertFalse(shadowOf(retry).isCancelable());
        retry.findViewById(R.id.btn_retry).performClick();
        Intent again = shadowOf(game).getNextStartedActivity();
        assertEquals(5, again.getIntExtra("logo_index", -1));
        assertEquals(1, again.getIntExtra("level", -1));
        assertEquals(R.drawable.ic_python, imageOf(start(again).getWindow(), R.id.logo));
    }

    @Test
    public void aHintCostsACoinAndGivesTheNextLetterThenRefusedHelpLeavesGood() {
        // Two coins pay for exactly two hints and leave none for the refusals tested below.
        preferences.edit().putInt("myCoins", 2).apply();
        GameActivity game = start(helper.getAllQuestion01(), 3, 0);
        game.findViewById(R.id.btn_hint).performClick();
        // The first hint fills slot 0 with "G" and costs one coin, from 2 to 1.
        assertEquals("G", slots(game));
        assertEquals(1, preferences.getInt("myCoins", -1));

        // A hint on a slot that a key filled gives that key back, and tapping the hint keeps it.
        type(game, "h");
        assertEquals(13, visibleKeys(game));
        game.findViewById(R.id.btn_hint).performClick();
        assertEquals("Gi", slots(game));
        assertEquals(14, visibleKeys(game));
        ((LinearLayout) game.findViewById(R.id.answer)).getChildAt(1).performClick();
        assertEquals("Gi", slots(game));
        assertEquals(0, preferences.getInt("myCoins", -1));

        // At 0 coins, solve, hint and info each show the same refusal dialog. Info stays enabled,
        // because only a paid info disables it.
        game.findViewById(R.id.btn_solve).performClick();
        assertEquals("Not Enough Coins!", text(dialog().getWindow(), R.id.text_info));
        game.findViewById(R.id.btn_hint).performClick();
        assertEquals("Not Enough Coins!", text(dialog().getWindow(), R.id.text_info));
        game.findViewById(R.id.btn_info).performClick();
        assertEquals("Not Enough Coins!", text(dialog().getWindow(), R.id.text_info));
        assertTrue(game.findViewById(R.id.btn_info).isEnabled());

        // Completing "Github" after a hint is expected to give the note "Good" and still pay one
        // coin, from 0 to 1.
        type(game, "thub");
        check();
        assertEquals("Good", text(game.getWindow(), R.id.note));
        assertEquals(1, preferences.getInt("myCoins", -1));
    }

    @Test
    public void returningToASolvedLogoDoesNotSolveItAgain() {
        preferences.edit().putInt("myCoins", 10).apply();
        // Without a "level" extra, the test expects the first table to be played, as the solved
        // count checked below shows.
        Intent intent = new Intent(context, GameActivity.class)
                .putParcelableArrayListExtra("logos", helper.getAllQuestion01()).putExtra("logo_index", 0);
        ActivityController<GameActivity> screen = Robolectric.buildActivity(GameActivity.class, intent).create().start().resume();
        // Solve costs 10 of the 10 coins and the solve pays 1 back. The pause and resume that
        // follow must not pay again or solve the next logo, so coins stay at 1 and row 1 stays
        // unsolved.
        screen.get().findViewById(R.id.btn_solve).performClick();
        check();
        screen.pause().resume();
        check();
        assertEquals(1, preferences.getInt("myCoins", -1));
        assertEquals(1, helper.getCountQuestionSolved01());
        assertEquals("false", helper.getAllQuestion01().get(1).isLogoSolved());
    }

    @Test
    public void infoCostsACoinShowsTheDescriptionOnceAndGivesGreat() {
        preferences.edit().putInt("myCoins", 1).apply();
        ArrayList<Logo> logos = helper.getAllQuestion01();
        // Index 5 of the first table is Linux.
        GameActivity game = start(logos, 5, 0);
        // Info shows the logo's description, disables itself and costs one coin, from 1 to 0.
        // Typing the answer afterwards gives the note "Great".
        game.findViewById(R.id.btn_info).performClick();
        assertEquals(logos.get(5).getLogoDesc(), text(dialog().getWindow(), R.id.text_info));
        assertFalse(game.findViewById(R.id.btn_info).isEnabled());
        assertEquals(0, preferences.getInt("myCoins", -1));

        type(game, "linux");
        check();
        assertEquals("Great", text(game.getWindow(), R.id.note));
    }

    @Test
    public void solveCostsTenSolvesAndGivesNotBad() {
        preferences.edit().putInt("myCoins", 10).apply();
        // Index 9 of the first table is Zend. Solve fills all four slots, costs 10 coins and pays
        // 1 back after the check, which leaves 1 coin.
        GameActivity game = start(helper.getAllQuestion01(), 9, 0);
        game.findViewById(R.id.btn_solve).performClick();
        assertEquals("Zend", slots(game));
        check();
        assertEquals("Not Bad", text(game.getWindow(), R.id.note));
        assertEquals("true", helper.getAllQuestion01().get(9).isLogoSolved());
        assertEquals(1, preferences.getInt("myCoins", -1));
    }

    @Test
    public void eachLevelSolvesInItsOwnTable() {
        // Fifty coins cover five paid solves: 50 − 5×10 + 5 rewards = 5.
        preferences.edit().putInt("myCoins", 50).apply();
        for (int level = 0; level < 5; level++) {
            // Maps levels 0 to 4 onto the five table getters, whose names are used as they stand.
            ArrayList<Logo> logos = level == 0 ? helper.getAllQuestion01() : level == 1 ? helper.getAllQuestion02()
                    : level == 2 ? helper.getAllQuestion3() : level == 3 ? helper.getAllQuestion4() : helper.getAllQuestion5();
            GameActivity game = start(logos, 1, level);
            assertEquals("Level " + (level + 1), text(game.getWindow(), R.id.txt_level));
            game.findViewById(R.id.btn_solve).performClick();
            check();
            assertEquals("1/10", text(game.getWindow(), R.id.txt_score));
            game.finish();
        }
        // One solve per level must land in that level's table only, so each table counts exactly 1
        // and the total score reaches 5.
        int[] counts = {helper.getCountQuestionSolved01(), helper.getCountQuestionSolved2(), helper.getCountQuestionSolved3(),
                helper.getCountQuestionSolved4(), helper.getCountQuestionSolved5()};
        for (int count : counts) {
            assertEquals(1, count);
        }
        assertEquals("true", helper.getAllQuestion5().get(1).isLogoSolved());
        assertEquals(5, preferences.getInt("score_total", 0));
    }

    @Test
    public void tappingTheLogoZoomsItAndTappingTheCopyClosesIt() {
        // Index 2 of the first table is Dart. Tapping the logo opens a zoom dialog with the same
        // drawable, and tapping the zoomed image must close it.
        GameActivity game = start(helper.getAllQuestion01(), 2, 0);
        game.findViewById(R.id.logo).performClick();
        Dialog zoom = dialog();
        assertEquals(R.drawable.ic_dart, imageOf(zoom.getWindow(), R.id.logo_zoom));
        zoom.findViewById(R.id.logo_zoom).performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void aSolvedLogoReopensOnItsAnswerAndNextAfterTheLastWrapsToTheFirst() {
        ArrayList<Logo> logos = helper.getAllQuestion02();
        // Only the in-memory list is changed, so the solved state reaches the screen through the
        // parcelled extra and not through the database.
        logos.get(9).setLogoSolved("true");
        GameActivity game = start(logos, 9, 1);
        // A logo that is already solved opens in its done state: the note "Done", the description
        // shown and the letter suggestions hidden.
        assertEquals("Done", text(game.getWindow(), R.id.note));
        assertEquals(logos.get(9).getLogoDesc(), text(game.getWindow(), R.id.desc));
        assertEquals(View.GONE, game.findViewById(R.id.suggest).getVisibility());
        assertEquals(R.drawable.ic_windows, imageOf(game.getWindow(), R.id.logo));

        // next on index 9, the last of ten, is expected to wrap to index 0, which is Flutter in
        // this table.
        game.findViewById(R.id.next).performClick();
        GameActivity first = start(shadowOf(game).getNextStartedActivity());
        assertEquals(R.drawable.ic_flutter, imageOf(first.getWindow(), R.id.logo));
    }

    @Test
    public void theVideoButtonIsThereOnlyWithAnAd() {
        AdManager.getInstance().setAdAvailable(true);
        GameActivity game = start(helper.getAllQuestion01(), 0, 0);
        View video = game.findViewById(R.id.btn_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        // performClick returns true only when a click listener ran, so this checks that the button
        // has a handler and is not merely visible.
        assertTrue(video.performClick());
    }
}
