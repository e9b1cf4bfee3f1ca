/*
 * Runs one round of a logo-guessing puzzle. The starting intent supplies a list of logos, an index
 * into it and a level, and from these the screen shows the logo, a 14-key letter keyboard and one
 * answer slot per letter. onClick moves a key's letter into the first empty slot, and a slot
 * filled that way hands its letter back when tapped; hints, a full solve and the logo description
 * each cost coins stored in shared preferences. A runnable on handler_game reposts itself and
 * compares the slots with the answer. On a match it marks the row solved through HelperDatabase,
 * awards a coin and shows the success panel; on a mismatch it shakes the logo and opens a retry
 * dialog. Next and retry both relaunch this activity with the same list, and the lifecycle methods
 * stop and restart the runnables.
 */
package com.caldedex.codinglogosquiz.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.ad.adcoresdk.manager.AdManager;
import com.ad.adcoresdk.module.AdCallBack;
import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.model.Logo;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Name of the private preference file that holds the coin count, the next logo index and the
     * score total. It is public, so other classes can open the same file.
     */
    public static final String SHARED_PREFS = "codingQuiz";
    /**
     * KEY_COINS is used both as a preference key and as the key for the coin count in the saved
     * instance bundle.
     */
    private static final String KEY_INDEX="myIndex",KEY_COINS = "myCoins";


    /**
     * One dynamically created slot button per answer character, where slot i holds the guess for
     * character i. The check runnable reads their texts, and both the keyboard and the hint logic
     * write into them.
     */
    private Button[] btnanswer;

    /**
     * The current logo's name, which is the string the player must rebuild. Its length sets the
     * number of slots and must not exceed 14, because the keyboard pads the answer with 14 minus
     * that many filler letters and subList throws for a negative end.
     */
    private String answer;
    /**
     * Sum of the solved counts of the five level tables. It is recomputed in onCreate and after
     * each solve, written to preferences under MainActivity's key, and kept in the instance
     * bundle.
     */
    private int scoreTotal;
    private ImageView logoImage;
    private Logo mCurrentLogo;
    /**
     * The whole list for the level. The same list is passed on to every relaunched screen, so
     * solved flags set on its elements travel with it.
     */
    private ArrayList<Logo> logoArrayList;
    private HelperDatabase mHelper;
    /**
     * index is the current logo's position in the list and, plus one, its row id in the level
     * table. position is the zero-based level that picks the table (0 to 4). coins caches the
     * count from preferences and is reread before every spend.
     */
    private int index,position,coins;
    private SharedPreferences sharedPreferences;
    private TextView txt_coins;
    private Typeface typeface;
    private TextView txt_score,textView_desc;
    /**
     * Rebuilt on each pass of the check runnable from the texts of all slots, in slot order.
     */
    private StringBuilder str;
    /**
     * smalltobigforth plays on a key as it hides after giving its letter to a slot, and stob plays
     * when the key comes back.
     */
    private Animation smalltobigforth,stob;
    /**
     * Every popup writes into this one field. The dismiss listeners read it when clicked, so they
     * close whichever dialog was created last.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    boolean updated;

    /**
     * Index of the next slot a paid hint will reveal. It counts up on every paid hint, even after
     * every letter has been revealed.
     */
    private int hintCounter=0;
    /**
     * Records the last kind of help used: "0" none, "1" paid description, "2" hint, "3" solve. The
     * note shown on success is chosen from it, and each later help overwrites the earlier value.
     */
    private String correctNote = "0";

    /**
     * Description of the current logo, shown by the info button after one coin is spent.
     */
    private String string_desc = "";



    // Solved update
    String solved = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved bundle is read before the layout is set. Both restored values are set again
        // further down, from the database and from preferences, and those later values are the
        // ones the screen shows.
        super.onCreate(savedInstanceState);

        if (savedInstanceState!=null){
            scoreTotal = savedInstanceState.getInt(MainActivity.KEY_SCORE_TOTAL);
            coins = savedInstanceState.getInt(KEY_COINS);
        }
        setContentView(R.layout.activity_game);

        // Every coin read and write in this class goes through this private preference file.
        sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);

        txt_score = findViewById(R.id.txt_score);
        textView_desc = findViewById(R.id.desc);
        mHelper = new HelperDatabase(this);

        smalltobigforth = AnimationUtils.loadAnimation(this, R.anim.stob_forth);
        stob = AnimationUtils.loadAnimation(this,R.anim.stob);

        Intent intent = getIntent();
        // Zero-based level, defaulting to 0. It selects which level table is counted and updated.
        position = intent.getIntExtra("level",0);



        // Shows this level's solved count out of 10. Only positions 0 to 4 set the text; any other
        // value leaves the layout's own text in place.
        if(position == 0)
            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved01()));
        if(position == 1)
            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved2()));
        if(position == 2)
            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved3()));
        if(position == 3)
            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved4()));
        if(position == 4)
            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved5()));

        // The list may be absent from the intent. When it is null or empty, no current logo is
        // chosen, and the code below that reads answer and mCurrentLogo needs one to exist.
        logoArrayList = intent.getParcelableArrayListExtra("logos");
        index = intent.getIntExtra("logo_index",0);

        // Total solved over all five levels, for example 10 + 4 + 0 + 0 + 0 = 14.
        scoreTotal = mHelper.getCountQuestionSolved01() + mHelper.getCountQuestionSolved2() + mHelper.getCountQuestionSolved3()+
                mHelper.getCountQuestionSolved4()+ mHelper.getCountQuestionSolved5();

        TextView txt_level = findViewById(R.id.txt_level);

        // The label is one-based, so position 2 shows "Level 3".
        txt_level.setText(String.format("Level %s",position+1));

        logoImage = findViewById(R.id.logo);

        // An index outside the list falls back to 0. For a list of 10, Next after the last logo
        // passes index 10, and this screen then opens logo 0.
        if(logoArrayList!=null&&!logoArrayList.isEmpty()){
            if (index>logoArrayList.size()-1||index<0)
                index = 0;
            mCurrentLogo = logoArrayList.get(index);
        }
        // Copies the name, solved flag and description out of the chosen logo. The answer slots
        // and the keyboard are built from answer further down.
        if (mCurrentLogo!=null){
            logoImage.setImageResource(mCurrentLogo.getLogo_bg());
            answer = mCurrentLogo.getLogoName();
            solved = mCurrentLogo.isLogoSolved();
            string_desc = mCurrentLogo.getLogoDesc();
        }

        //Video ad
        final TextView btnVideo = findViewById(R.id.btn_video);
        final ImageButton btn_info = findViewById(R.id.btn_info);
        final Button hintButton = findViewById(R.id.btn_hint);
        final Button solveButton = findViewById(R.id.btn_solve);

        // The video button is wired only when the ad manager reports an ad; otherwise it is
        // removed from the layout.
        if(AdManager.getInstance().hasAd()) {

            btnVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks the ad manager for ad 4 and shows the full-screen ad as soon as it has
                    // loaded. The other callbacks have empty bodies, so errors, clicks, closes and
                    // skips change nothing on this screen.
                    AdManager.getInstance().showAd(4,
                            GameActivity.this,
                            new AdCallBack() {
                                @Override
                                public void onLoaded() {
                                    AdManager.getInstance().showFullAd(GameActivity.this);
                                }

                                @Override
                                public void onShow(View view, int adNum) {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onClick(View view, int adNum) {

                                }

                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onSkip() {

                                }
                            },
                            null);


                }
            });

        }else
            btnVideo.setVisibility(View.GONE);

        // The info button sells the description for one coin. Once it is bought, the button
        // switches to its clicked image and is disabled, so the description can be bought only
        // once per screen instance.
        btn_info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the coin count from preferences rather than trusting the field, so coins
                // spent or earned elsewhere are counted.
                coins = sharedPreferences.getInt(KEY_COINS,0);

                if (coins>=1){
                    coins = coins - 1;
                    sharedPreferences.edit().putInt(KEY_COINS,coins).apply();
                    // apply() updates the in-memory preferences at once, so reading the value
                    // straight back already shows the lowered count.
                    txt_coins.setText(String.valueOf(sharedPreferences.getInt(KEY_COINS,0)));
                    btn_info.setImageResource(R.drawable.ic_info_click);
                    btn_info.setEnabled(false);
                    // Marks that the description was paid for, which picks "Great" on success
                    // unless a later hint or solve overwrites the mark.
                    correctNote = "1";
                    infoShow(string_desc);

                }else
                    infoShow("Not Enough Coins!");



            }
        });

        //Logo onclick
        logoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the logo opens a dialog with a larger copy of the logo image; tapping
                // that image, or outside the dialog, closes it. The image comes from mCurrentLogo,
                // so a current logo is required here.
                builder = new AlertDialog.Builder(GameActivity.this);
                View view = getLayoutInflater().inflate(R.layout.pop_up, null);

                ImageView zoom = view.findViewById(R.id.logo_zoom);
                zoom.setImageResource(mCurrentLogo.getLogo_bg());

                builder.setView(view);
                dialog = builder.create();
                dialog.setCancelable(true);
                dialog.show();

                zoom.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


            }
        });

        /**
         * Array of the 14 keyboard buttons
         */
        keyboard_buttons[0] = findViewById(R.id.btn1);
        // Key k is bound to layout button btn(k+1); onClick relies on exactly this pairing between
        // view id and array index. The array itself is a 14-element field declared further down.
        keyboard_buttons[1] = findViewById(R.id.btn2);
        keyboard_buttons[2] = findViewById(R.id.btn3);
        keyboard_buttons[3] = findViewById(R.id.btn4);
        keyboard_buttons[4] = findViewById(R.id.btn5);
        keyboard_buttons[5] = findViewById(R.id.btn6);
        keyboard_buttons[6] = findViewById(R.id.btn7);
        keyboard_buttons[7] = findViewById(R.id.btn8);
        keyboard_buttons[8] = findViewById(R.id.btn9);
        keyboard_buttons[9] = findViewById(R.id.btn10);
        keyboard_buttons[10] = findViewById(R.id.btn11);
        keyboard_buttons[11] = findViewById(R.id.btn12);
        keyboard_buttons[12] = findViewById(R.id.btn13);
        keyboard_buttons[13] = findViewById(R.id.btn14);

        //Get coins value from shared pref
        coins = sharedPreferences.getInt(KEY_COINS,0);

         // txt_coins is looked up here, after the info listener that uses it has been registered.
         // That works because click listeners only run after onCreate has returned.
         txt_coins = findViewById(R.id.txt_coins);

        txt_coins.setText(coins+"");


        // Answer length, which sets the number of slots, the slot size tier, the margin and how
        // many filler letters are needed.
        int answer_length = answer.length();//Length of the answer

        String[] arrayAns = new String[answer_length];

        // Splits the answer into one-character strings; for example "java" becomes "j", "a", "v",
        // "a".
        for (int i = 0; i < answer_length; i++){ //add the characters of the answer in an array

            arrayAns[i] = String.valueOf(answer.charAt(i));
        }

        //The answer in type List
        List<String> list_ans = new ArrayList<>(Arrays.asList(arrayAns));

        //Fill the alphabet array with randomly picked letters
        Random myRandom = new Random();
        // Each entry of alphabet is overwritten in place with a randomly chosen entry of the same
        // array. Later draws can therefore pick letters already copied, and repeats are likely;
        // because alphabet is an instance field, every new screen starts again from a to z. Below,
        // the first 14 minus answer-length fillers are added: "java" takes 10 fillers to reach 14
        // letters, which are then shuffled so the answer letters land on random keys.
        for (int i = 0; i<alphabet.length; i++){

            alphabet[i] = alphabet[myRandom.nextInt(alphabet.length)];
        }

        /**
         * Pad the list with random letters up to 14 characters
         */
        list_ans.addAll(Arrays.asList(alphabet).subList(0,14-answer_length ));

        //Shuffle 14 letters in the list
        Collections.shuffle(list_ans);
        //fontType
        typeface =  ResourcesCompat.getFont(this, R.font.fredokaoneregular);

        // Sets the text of the hint and solve buttons and applies the same font as the keyboard.
        hintButton.setText("提示");
        hintButton.setTypeface(typeface);

        solveButton.setText("解决");
        solveButton.setTypeface(typeface);

        /**
         * Put the 14 shuffled letters on the keyboard buttons.
         */
        for (int i =0; i <keyboard_buttons.length; i++){

            for (int i7 = 0; i7 < 7; i7++){

                // Key i receives shuffled letter i, so the 14 keys show exactly the 14 letters of
                // list_ans, in white with the game font.
                String choice = list_ans.get(i);
                keyboard_buttons[i].setText(choice);

                keyboard_buttons[i].setTextColor(Color.parseColor("#ffffff"));
                keyboard_buttons[i].setTypeface(typeface);
            }
        }


        /**
         * Find the real view to attach dynamically created answer buttons to them
         */

        LinearLayout theanswer = findViewById(R.id.answer);
        // A second answer row that is shown only once the logo is solved.
        final LinearLayout theanswer2 = findViewById(R.id.answer2);

        // One slot per answer character; the slots start with no text.
        btnanswer = new Button[answer_length];


        //转换dp到px。
        Resources r = getResources();
        // Converts 45 dp to pixels for the current screen density. The tier chosen in the loop
        // below replaces this value for every slot.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, r.getDisplayMetrics());

        for (int i = 0; i<answer_length; i++){//number of answer buttons is equal to number your answer length

            // Each slot is a plain Button created in code, not taken from the layout.
            btnanswer[i] = new Button(this);


           //以下是根据答案按钮数自适应调整

            if (answer_length<=4){

                // Size tiers by answer length (square side in dp, text in sp): up to 4 letters
                // 45/17, up to 6 42/16, up to 8 40/15, up to 10 32/14, up to 12 27/13, up to 14
                // 24/12. A 7-letter answer takes the 40 dp, 15 sp tier.
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, r.getDisplayMetrics());
                btnanswer[i].setTextSize(17);
                btnanswer[i].setPadding(1,0,1,0);
            }
            else if (answer_length<=6){

               px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, r.getDisplayMetrics());
               btnanswer[i].setTextSize(16);
               btnanswer[i].setPadding(1,0,1,0);
            }
            else if (answer_length<=8){

                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, r.getDisplayMetrics());
               btnanswer[i].setTextSize(15);
               btnanswer[i].setPadding(1,0,1,0);
            }
            else if (answer_length<=10){

                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, r.getDisplayMetrics());
                btnanswer[i].setTextSize(14);
                btnanswer[i].setPadding(1,0,1,0);
            }
            else if (answer_length<=12){

                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, r.getDisplayMetrics());
               btnanswer[i].setTextSize(13);
               btnanswer[i].setPadding(1,0,1,0);
            }
            else if (answer_length<=14){

                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, r.getDisplayMetrics());
               btnanswer[i].setTextSize(12);
                btnanswer[i].setPadding(1,0,1,0);
            }


            // Square layout params, px wide and px tall, built per slot from the tier's size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px, px);



            btnanswer[i].setLayoutParams(layoutParams);
            // Slots get ids 1 to n in slot order.
            btnanswer[i].setId(i+1);


            //Set Background Answer Button

            btnanswer[i].setBackgroundResource(R.drawable.btn_answer_bg);

            btnanswer[i].setTextColor(Color.parseColor("#ffffff"));//text color
            btnanswer[i].setTypeface(typeface);

            // Slots are appended left to right. The margin is set afterwards on the same params
            // object the slot already holds: 2 px on each side for answers of up to 11 letters, 1
            // px for longer ones.
            theanswer.addView(btnanswer[i], layoutParams);

            if (answer_length<=11){

                layoutParams.setMargins(2, 2, 2, 2);
            }
            else{
                layoutParams.setMargins(1, 1, 1, 1);
            }
        }

        /**
         * Register a callback to be invoked when each of the keyboard buttons
         * is clicked.
         * This register is to handle the movements between the buttons of the
         * keyboard and the answer buttons
         */
        for (Button keyboard_button : keyboard_buttons) {

            // All 14 keys share this activity's onClick, which tells them apart by view id.
            keyboard_button.setOnClickListener(GameActivity.this);
        }
        // An already solved logo skips the puzzle. It shows the answer image and the success panel
        // with the note "Done", hides the keyboard and help areas, and hides the description when
        // it is the literal string "null". Nothing is paid or written in this branch.
        if(mCurrentLogo.isLogoSolved().equals("true")) {
            logoImage.setImageResource(mCurrentLogo.getAnswer_bg());

            findViewById(R.id.suggest).setVisibility(View.GONE);
            theanswer.setVisibility(View.GONE);
            findViewById(R.id.help).setVisibility(View.GONE);
            theanswer.setVisibility(View.GONE);
            findViewById(R.id.layout_correct).setVisibility(View.VISIBLE);
            TextView correct = findViewById(R.id.txt_after_success);
            correct.setTypeface(typeface);
            correct.setText(answer);
            theanswer2.setVisibility(View.VISIBLE);
            final Button next = findViewById(R.id.next);
            final TextView note = findViewById(R.id.note);
            next.setTypeface(typeface);
            note.setTypeface(typeface);

            note.setText(String.format("%s", "Done"));
            ScrollView scrollView = findViewById(R.id.layout_desc);
            scrollView.setVisibility(View.VISIBLE);
            // The description is compared with the four-letter string "null", not with a null
            // reference.
            if (mCurrentLogo.getLogoDesc().equals("null")) {
                scrollView.setVisibility(View.GONE);
            }
            TextView textView_desc = findViewById(R.id.desc);
            textView_desc.setText(mCurrentLogo.getLogoDesc());
            textView_desc.setTypeface(typeface);
            txt_coins.setText(coins + "");

            next.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Next opens this screen again for the following logo, index + 1. Past the end
                    // of the list, the new screen's range check wraps it to 0.
                    Intent intent_level = new Intent(GameActivity.this, GameActivity.class);
                    intent_level.putParcelableArrayListExtra("logos", logoArrayList);
                    intent_level.putExtra("logo_index", index + 1);
                    intent_level.putExtra("level", position);

                    startActivity(intent_level);
                    GameActivity.this.overridePendingTransition(R.anim.from_left, R.anim.from_right);
                    // finish is overridden below to remove the pending runnables before the screen
                    // closes.
                    finish();

                }
            });
        }

        // Hint and solve both read the coin count from preferences, and each shows "Not Enough
        // Coins!" when the balance is too low.
        hintButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                hintShow();

            }
        });

        solveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                solveShow();
            }
        });
        //Correct update instantly

        runOnUiThread(runnable_game = new Runnable() {
            // runOnUiThread runs this at once when called from the main thread, so the first check
            // pass happens inside onCreate.
            @Override
            public void run() {

                // The runnable reposts itself with zero delay at the start of each pass, so it
                // runs again on every turn of the main looper. Because the repost comes first, a
                // removeCallbacks later in the same pass cancels the copy that was just queued.
                handler_game.postDelayed(runnable_game,0);//Delay time


                // A fresh builder on each pass, so str holds only the current slot texts.
                str = new StringBuilder();

                for (int k=0; k<btnanswer.length; k++){

                    str.append(btnanswer[k].getText());

                    // Slots seen as empty are skipped. The answer is compared only when the loop
                    // reaches the last slot and finds it filled.
                    if (btnanswer[k].getText()==null||btnanswer[k].getText()==""){

                        continue;
                    }
                    else if(k == btnanswer.length-1){

                        // The comparison ignores case. With answer "Java" and slots "j", "a", "v",
                        // "a", str is "java" and it matches.
                        if (answer.toLowerCase().equals(String.valueOf(str).toLowerCase())){

                            // The index is brought back into range before it is used as a row id.
                            if (logoArrayList!=null) {
                                if (index>logoArrayList.size()-1||index<0)
                                    index = 0;
                                if (k == btnanswer.length - 1) {
                                    // Stops the loop before anything is written, so the solve is
                                    // recorded and rewarded only once.
                                    handler_game.removeCallbacks(runnable_game);

                                    // The level picks which table is updated; the row id is index
                                    // + 1, so list entry 0 is row 1. After the update, the level's
                                    // solved count is read again for the score label.
                                    switch (position) {
                                        case 0:
                                            updated = mHelper.updateTableLevel1(index + 1, mCurrentLogo.getLogo_bg(), mCurrentLogo.getAnswer_bg(), answer, mCurrentLogo.getLogoDesc(), "true");
                                            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved01()));
                                            break;

                                        case 1:
                                            updated = mHelper.updateTableLevel2(index + 1, mCurrentLogo.getLogo_bg(), mCurrentLogo.getAnswer_bg(), answer, mCurrentLogo.getLogoDesc(), "true");
                                            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved2()));
                                            break;

                                        case 2:
                                            updated = mHelper.updateTableLevel3(index + 1, mCurrentLogo.getLogo_bg(), mCurrentLogo.getAnswer_bg(), answer, mCurrentLogo.getLogoDesc(), "true");
                                            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved3()));
                                            break;

                                        case 3:
                                            updated = mHelper.updateTableLevel4(index + 1, mCurrentLogo.getLogo_bg(), mCurrentLogo.getAnswer_bg(), answer, mCurrentLogo.getLogoDesc(), "true");
                                            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved4()));
                                            break;

                                        case 4:
                                            updated = mHelper.updateTableLevel5(index + 1, mCurrentLogo.getLogo_bg(), mCurrentLogo.getAnswer_bg(), answer, mCurrentLogo.getLogoDesc(), "true");
                                            txt_score.setText(String.format("%s/10", mHelper.getCountQuestionSolved5()));
                                            break;
                                    }

                                    // From here the screen changes to the same solved layout that
                                    // onCreate builds for an already solved logo.
                                    logoImage.setImageResource(mCurrentLogo.getAnswer_bg());

                                    // mCurrentLogo is the object stored in logoArrayList, so the
                                    // list passed to the next screen carries the solved flag.
                                    mCurrentLogo.setLogoSolved("true");

                                    findViewById(R.id.suggest).setVisibility(View.GONE);
                                    findViewById(R.id.answer).setVisibility(View.GONE);
                                    findViewById(R.id.help).setVisibility(View.GONE);
                                    theanswer.setVisibility(View.GONE);
                                    findViewById(R.id.layout_desc).setVisibility(View.VISIBLE);

                                    findViewById(R.id.layout_correct).setVisibility(View.VISIBLE);
                                    TextView correct = findViewById(R.id.txt_after_success);
                                    correct.setTypeface(typeface);
                                    correct.setText(answer);
                                    theanswer2.setVisibility(View.VISIBLE);
                                    final Button next = findViewById(R.id.next);
                                    final TextView note = findViewById(R.id.note);
                                    next.setTypeface(typeface);
                                    note.setTypeface(typeface);


                                    // textView_desc here is the field looked up near the top of
                                    // onCreate, the same view id that the solved branch looks up
                                    // again.
                                    textView_desc.setText(String.format("%s", mCurrentLogo.getLogoDesc()));
                                    textView_desc.setTypeface(typeface);

                                    // The note follows the last help used. For example, buying the
                                    // description and then a hint leaves "2", which shows "Good".
                                    if (correctNote.equals("0"))
                                        note.setText(String.format("%s", "Perfect"));
                                    if (correctNote.equals("1"))
                                        note.setText(String.format("%s", "Great"));
                                    if (correctNote.equals("2"))
                                        note.setText(String.format("%s", "Good"));
                                    if (correctNote.equals("3"))
                                        note.setText(String.format("%s", "Not Bad"));

                                    // Saves the new total, one reward coin on top of the current
                                    // count and the next index, in a single apply.
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    scoreTotal = mHelper.getCountQuestionSolved01() + mHelper.getCountQuestionSolved2() + mHelper.getCountQuestionSolved3() +
                                            mHelper.getCountQuestionSolved4() + mHelper.getCountQuestionSolved5();

                                    editor.putInt(MainActivity.KEY_SCORE_TOTAL, scoreTotal);
                                    // The coins field was refreshed by the last spend, so the
                                    // reward adds to the current balance: 2 coins left after a
                                    // solve become 3.
                                    editor.putInt(KEY_COINS, coins + 1);
                                    editor.putInt(KEY_INDEX, index + 1);
                                    editor.apply();

                                    // Reads back the saved values. index becomes the next logo's
                                    // index, so the Next button below passes it unchanged.
                                    coins = sharedPreferences.getInt(KEY_COINS, 0);
                                    index = sharedPreferences.getInt(KEY_INDEX, 0);

                                    txt_coins.setText(String.format("%s", coins));

                                    next.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {


                                            Intent intent_level = new Intent(GameActivity.this, GameActivity.class);
                                            intent_level.putParcelableArrayListExtra("logos", logoArrayList);
                                            // index was already advanced from preferences just
                                            // above, so no + 1 is added here, unlike the Next
                                            // button in the solved branch.
                                            intent_level.putExtra("logo_index", index);
                                            intent_level.putExtra("level", position);

                                            startActivity(intent_level);
                                            GameActivity.this.overridePendingTransition(R.anim.from_left, R.anim.from_right);
                                            finish();
                                        }
                                    });

                                }
                            }
                        }
                        else if (!answer.toLowerCase().equals(String.valueOf(str).toLowerCase())){

                            // A wrong full answer shakes the logo and stops both runnables, so the
                            // check does not keep firing while the retry dialog is open.
                            logoImage.startAnimation(AnimationUtils.loadAnimation(GameActivity.this,R.anim.shake));
                            handler_game.removeCallbacks(runnable_game);
                            handler_txt_game.removeCallbacks(runnable_txt_coins);
                            // The level is passed so that retry reopens the same level and logo.
                            retryShow(position);

                        }


                    }
                }
            }
        });


        // Refreshes the coin label from preferences. It does not repost itself, so it runs once
        // for each post: one from onCreate and one from each onResume.
        runnable_txt_coins= new Runnable() {
            @Override
            public void run() {

                txt_coins.setText(String.valueOf(sharedPreferences.getInt(KEY_COINS,0)));
            }
        };
        // First run one second after onCreate.
        handler_txt_game.postDelayed(runnable_txt_coins,1000);//Delay time
    }
    /**
     * Each of the 14 cases below repeats the same steps for one key. Find the first empty slot,
     * hide the key, copy its letter into the slot, and give that slot a listener that clears it
     * and shows that key again. If no slot is empty, the tap does nothing. Each new fill replaces
     * the slot's listener, so a tapped slot returns only the key that filled it last.
     */
    @Override
    // Moves the clicked keyboard letter into the first empty answer slot
    public void onClick(View v) {

        // Cases are chosen by layout id, and each case works on keyboard_buttons at the index
        // paired with that id (btn1 is index 0).
        switch (v.getId()){
            case R.id.btn1:

                // Scans slots in order: with slots "j", "", "" and key btn1 showing "v", the
                // letter goes into slot 1.
                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        // INVISIBLE keeps the key's space in the layout, so the other keys do not
                        // move.
                        keyboard_buttons[0].setVisibility(View.INVISIBLE);
                        keyboard_buttons[0].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[0].getText()));

                        // A final copy of i for the listener, which must return to this exact
                        // slot.
                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                    // Empties the slot so a later key or hint can fill it; the key
                                    // below becomes visible again with its original letter.
                                    btnanswer[position_index].setText("");


                                    keyboard_buttons[0].setEnabled(true);
                                    keyboard_buttons[0].setVisibility(View.VISIBLE);
                                    keyboard_buttons[0].startAnimation(stob);


                            }
                        });
                        // Stops after the first empty slot, so one tap fills only one slot.
                        break;
                    }
                }
                break;

            // The same steps for key btn2 at index 1. The cases that follow continue the pattern
            // up to btn14 at index 13.
            case R.id.btn2:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[1].setVisibility(View.INVISIBLE);
                        keyboard_buttons[1].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[1].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[1].setEnabled(true);
                                keyboard_buttons[1].setVisibility(View.VISIBLE);
                                keyboard_buttons[1].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn3:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[2].setVisibility(View.INVISIBLE);
                        keyboard_buttons[2].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[2].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[2].setEnabled(true);
                                keyboard_buttons[2].setVisibility(View.VISIBLE);
                                keyboard_buttons[2].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn4:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[3].setVisibility(View.INVISIBLE);
                        keyboard_buttons[3].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[3].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[3].setEnabled(true);
                                keyboard_buttons[3].setVisibility(View.VISIBLE);
                                keyboard_buttons[3].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn5:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[4].setVisibility(View.INVISIBLE);
                        keyboard_buttons[4].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[4].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[4].setEnabled(true);
                                keyboard_buttons[4].setVisibility(View.VISIBLE);
                                keyboard_buttons[4].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn6:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[5].setVisibility(View.INVISIBLE);
                        keyboard_buttons[5].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[5].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[5].setEnabled(true);
                                keyboard_buttons[5].setVisibility(View.VISIBLE);
                                keyboard_buttons[5].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn7:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[6].setVisibility(View.INVISIBLE);
                        keyboard_buttons[6].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[6].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[6].setEnabled(true);
                                keyboard_buttons[6].setVisibility(View.VISIBLE);
                                keyboard_buttons[6].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn8:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[7].setVisibility(View.INVISIBLE);
                        keyboard_buttons[7].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[7].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[7].setEnabled(true);
                                keyboard_buttons[7].setVisibility(View.VISIBLE);
                                keyboard_buttons[7].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn9:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[8].setVisibility(View.INVISIBLE);
                        keyboard_buttons[8].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[8].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[8].setEnabled(true);
                                keyboard_buttons[8].setVisibility(View.VISIBLE);
                                keyboard_buttons[8].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn10:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[9].setVisibility(View.INVISIBLE);
                        keyboard_buttons[9].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[9].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[9].setEnabled(true);
                                keyboard_buttons[9].setVisibility(View.VISIBLE);
                                keyboard_buttons[9].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn11:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[10].setVisibility(View.INVISIBLE);
                        keyboard_buttons[10].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[10].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[10].setEnabled(true);
                                keyboard_buttons[10].setVisibility(View.VISIBLE);
                                keyboard_buttons[10].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn12:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[11].setVisibility(View.INVISIBLE);
                        keyboard_buttons[11].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[11].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[11].setEnabled(true);
                                keyboard_buttons[11].setVisibility(View.VISIBLE);
                                keyboard_buttons[11].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            case R.id.btn13:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[12].setVisibility(View.INVISIBLE);
                        keyboard_buttons[12].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[12].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[12].setEnabled(true);
                                keyboard_buttons[12].setVisibility(View.VISIBLE);
                                keyboard_buttons[12].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;

            // Last key, index 13, the highest index in the 14-key array.
            case R.id.btn14:

                for (int i = 0; i<btnanswer.length; i++){
                    if (btnanswer[i].getText()==null||btnanswer[i].getText()==""){

                        keyboard_buttons[13].setVisibility(View.INVISIBLE);
                        keyboard_buttons[13].startAnimation(smalltobigforth);

                        btnanswer[i].setText(String.valueOf(keyboard_buttons[13].getText()));

                        final int position_index = i;
                        btnanswer[position_index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                btnanswer[position_index].setText("");

                                keyboard_buttons[13].setEnabled(true);
                                keyboard_buttons[13].setVisibility(View.VISIBLE);
                                keyboard_buttons[13].startAnimation(stob);
                            }
                        });
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Source of the filler letters for the keyboard. onCreate overwrites its entries in place with
     * random picks.
     */
    private String[] alphabet = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};

    //the array of keyboard buttons
    private Button[] keyboard_buttons = new Button[14];


    /**
     * Removes both runnables before finishing, so no check or coin refresh runs after Next or
     * retry has closed this screen.
     */
    @Override
    public void finish() {

        handler_game.removeCallbacks(runnable_game);
        handler_txt_game.removeCallbacks(runnable_txt_coins);
        super.finish();
    }

    private void rewardShow() {
        builder = new AlertDialog.Builder(GameActivity.this);
        // Builds the video dialog from its own layout; its watch button only dismisses the dialog
        // through the shared dialog field.
        View view = getLayoutInflater().inflate(R.layout.video_diaog, null);
        Button watch = view.findViewById(R.id.videoAd);

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();


        watch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {



                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a message in a cancelable dialog: the paid description, or "Not Enough Coins!" from
     * hint, solve and info.
     */
    private void infoShow(String message){
        builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.info_diaog,null);


        Button cancel = view.findViewById(R.id.btn_info_cancel);

        TextView textView_info = view.findViewById(R.id.text_info);
        textView_info.setText(message);
        textView_info.setTypeface(typeface);

        builder.setView(view);
        // Overwrites the shared dialog field, so the cancel listener below closes this dialog if
        // no other popup was opened after it.
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }
        });


    }
    /**
     * Each paid hint reveals the next letter in order: the first hint fills slot 0, the second
     * slot 1, and so on. A letter a key put in that slot goes back to its key first, and the
     * revealed letter cannot be tapped away. One coin is spent per revealed letter.
     */
    private void hintShow(){

        // Reads the count from preferences so a spend by another button is included.
        coins = sharedPreferences.getInt(KEY_COINS,0);

        if (coins>=1){

            // When every letter has already been revealed, no coin is spent, but the counter and
            // the note still change below.
            if (hintCounter<answer.length()){
                String letter = String.valueOf(answer.charAt(hintCounter));

                // A slot filled from a key is emptied through its own listener, which shows that
                // key again. For example, if slot 0 holds "x" from some key, that key comes back
                // and slot 0 then gets "j" for answer "java".
                if (btnanswer[hintCounter].getText().length()>0)
                    btnanswer[hintCounter].performClick();
                // With its listener removed, the revealed letter cannot be tapped away and stays
                // in its slot.
                btnanswer[hintCounter].setOnClickListener(null);
                btnanswer[hintCounter].setText(letter);

                coins--;

                txt_coins.setText(String.format("%s",coins));

                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putInt(KEY_COINS,coins);
                editor.apply();


            }
            // The counter moves on by one per paid hint, so repeated hints walk through the slots
            // from left to right.
            hintCounter++;
            // Overwrites any earlier mark, so a hint after a paid description still shows "Good"
            // on success.
            correctNote = "2";


        }else
            infoShow("Not Enough Coins!");

    }

    /**
     * Costs 10 coins and writes every answer letter straight into its slot. Keys already hidden
     * stay hidden and the slots keep their listeners. The check runnable then sees a full match
     * and records the solve: 12 coins become 2 here, and the reward makes them 3.
     */
    private void solveShow(){

        coins = sharedPreferences.getInt(KEY_COINS,0);

        // Needs at least 10 coins; 9 or fewer show "Not Enough Coins!" and change nothing.
        if (coins>=10){

            for (int i=0; i<answer.length(); i++){
                String letter = String.valueOf(answer.charAt(i));

                btnanswer[i].setText(letter);
            }
            coins -=10;

            txt_coins.setText(String.format("%s",coins));

            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putInt(KEY_COINS,coins);
            editor.apply();

            correctNote = "3";

        }else
            infoShow("Not Enough Coins!");
    }


    /**
     * After a wrong answer, offers a restart of the same logo in a fresh screen, with a new
     * shuffled keyboard and empty slots. Hint count and help mark start again at their initial
     * values, because they are instance fields.
     */
    private void retryShow(final int level){

        builder = new AlertDialog.Builder(GameActivity.this);

        View view = getLayoutInflater().inflate(R.layout.retry,null);

        Button retry = view.findViewById(R.id.btn_retry);

        TextView textView_wrong = view.findViewById(R.id.wrong);
        textView_wrong.setTypeface(typeface);


        builder.setView(view);
        dialog = builder.create();
        // Not cancelable, so the retry button is the only way out of this dialog.
        dialog.setCancelable(false);
        dialog.show();

        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent_level = new Intent(GameActivity.this,GameActivity.class);

                intent_level.putParcelableArrayListExtra("logos",logoArrayList);
                intent_level.putExtra("level",level);
                // Passes the current index, so the same logo comes back.
                intent_level.putExtra("logo_index",index);
                startActivity(intent_level);
                GameActivity.this.overridePendingTransition(R.anim.from_left, R.anim.from_right);
                dialog.dismiss();
                finish();
            }
        });

    }



    /**
     * Handler.
     */
    private Handler handler_game = new Handler();
    /**
     * Both handlers are created while the activity is being constructed, so with no looper given
     * they post to the main thread's looper, where the views are updated.
     */
    private Handler handler_txt_game = new Handler();
    /**
     * runnable_game is the repeating answer check and runnable_txt_coins the one-shot coin label
     * refresh; both are created in onCreate.
     */
    private Runnable runnable_game,runnable_txt_coins;

    /**
     * Stops the answer check and the coin refresh while the screen is not in the foreground;
     * onResume posts them again.
     */
    @Override
    protected void onPause() {
        handler_game.removeCallbacks(runnable_game);
        handler_txt_game.removeCallbacks(runnable_txt_coins);
        super.onPause();
    }

    /**
     * Removes any copy of either runnable still queued, so none runs after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        handler_game.removeCallbacks(runnable_game);
        handler_txt_game.removeCallbacks(runnable_txt_coins);
        super.onDestroy();
    }

    /**
     * Restarts both runnables; the check loop only while the logo is unsolved, so a solved logo
     * is not paid and saved again. On the first resume the check loop is already running from
     * onCreate, so two copies are posted. removeCallbacks drops every pending copy at once, which
     * keeps the later stops complete.
     */
    @Override
    protected void onResume() {

        if (!mCurrentLogo.isLogoSolved().equals("true"))
            handler_game.postDelayed(runnable_game,0);
        handler_txt_game.postDelayed(runnable_txt_coins,1000);
        super.onResume();
    }





    /**
     * Keeps the coin count and score total across recreation; onCreate reads them back first thing
     * when a bundle is present.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(KEY_COINS,coins);
        savedInstanceState.putInt(MainActivity.KEY_SCORE_TOTAL,scoreTotal);


    }
}
