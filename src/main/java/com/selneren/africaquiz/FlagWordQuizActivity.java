package com.selneren.africaquiz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selneren.africaquiz.adapter.FlagsAnswerAdapter;
import com.selneren.africaquiz.adapter.FlagsSuggestionAdapter;
import com.selneren.africaquiz.db.FlagQuizDAO;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;
import com.selneren.africaquiz.model.Flag;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * This is Fill the blank style of Flag Quiz Activity
 * The player have to complete the word of the flag image
 */
public class FlagWordQuizActivity extends AppCompatActivity {

    //ad variables
    String GameID, BannerID, InterID;
    Boolean TestMode;
    LinearLayout banner_ad;

    //other variables
    private Flag correctFlag;
    public String correct_answer;
    public ImageView imageViewQuestion, imageViewBack, imageViewHint, imageViewMenu, imageViewLife1, imageViewLife2, imageViewLife3;
    public ImageView imageViewLife4, imageViewLife5;
    public TextView textViewQuestionCount;
    public GridView gridViewAnswer, gridViewSuggestion;
    public Animation nextAnim;
    public int questionNo, lifeLine;
    public ArrayList<Flag> quizQuestionList;
    public LinearLayout linearLayOutQuestion, layoutHint;
    public FlagsSuggestionAdapter flagsSuggestionAdapter;
    public FlagsAnswerAdapter flagsAnswerAdapter;
    /**
     * This holds one string per suggestion tile. Tiles used by a hint are overwritten with "null".
     */
    public List<String> suggestSource = new ArrayList<>();
    /**
     * These are the characters of the current answer, spaces included.
     */
    public char[] answer;
    private Intent categoryIntent;
    public String quizSelection;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag_word_quiz);

        //set full screen - hide status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the status bar is hidden through the insets controller. Older
            // versions use the fullscreen window flag.
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        initiate();
        // The order matters. initiate() reads the ad IDs and test flag that LoadBannerAd() uses,
        // and LoadBannerAd() starts the UnityAds initialization that LoadInterstitialAd() checks.
        LoadBannerAd();
        LoadInterstitialAd();
    }

    public void initiate() {

        //get ad ids from strings.xml
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);

        //Debugging mode - true = test ad , false = real ad
        TestMode = getResources().getBoolean(R.bool.test_mode);

        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);

        //initialize views
        layoutHint = findViewById(R.id.layoutHint);
        linearLayOutQuestion = findViewById(R.id.linearLayOutQuestion);
        gridViewAnswer = findViewById(R.id.gridViewAnswer);
        gridViewSuggestion = findViewById(R.id.gridViewSuggestion);
        imageViewQuestion = findViewById(R.id.imageViewQuestion);
        imageViewBack = findViewById(R.id.imageViewBack);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        imageViewLife1 = findViewById(R.id.imageViewLife1);
        imageViewLife2 = findViewById(R.id.imageViewLife2);
        imageViewLife3 = findViewById(R.id.imageViewLife3);
        imageViewLife4 = findViewById(R.id.imageViewLife4);
        imageViewLife5 = findViewById(R.id.imageViewLife5);
        imageViewHint = findViewById(R.id.imageViewHint);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);

        //quiz selection for back and menu button of quiz screen
        quizSelection = getIntent().getStringExtra("quiz");

        setLifeLines();     //set life lines to player
        animateLifeLines();     //life lines glow animation

        //get the current question number [if the game is started]
        quizQuestionList = FlagQuizHelper.LoadFlagWordQuestions(getApplicationContext());     //get saved questions for current level if players started the game

        // This saved index is used directly as a list index by LoadQuestion, so it must be below
        // the list size. Questions are saved when first drawn, so a resumed session keeps the same
        // order this index points into. The label shows it one-based: index 0 of 20 reads "1/20".
        questionNo = FlagQuizHelper.LoadFlagWordProgress(getApplicationContext());      //last question user answered

        //If there is no saved questions,
        if (quizQuestionList.size() == 0) {

            //get completely fresh and shuffled questions
            quizQuestionList = new FlagQuizDAO().getRandomFlagWords(getApplicationContext());

            //save the questions
            FlagQuizHelper.SaveFlagWordQuestions(getApplicationContext(), quizQuestionList);

        }

        //load quiz screen from right to left
        linearLayOutQuestion.startAnimation(nextAnim);
        layoutHint.startAnimation(nextAnim);

        //Load the question to user
        LoadQuestion();

        //player wants a hint
        imageViewHint.setOnClickListener(v -> showHint());

        //player wants to exit quiz
        imageViewBack.setOnClickListener(v -> {
            //sound effects
            CommonHelper.ButtonClickSound(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
            intent.putExtra("quiz", quizSelection);
            startActivity(intent);
            // Finishing keeps the quiz from staying underneath the category screen.
            finish();
        });

        //player wants to go menu
        imageViewMenu.setOnClickListener(v -> {
            //sounds effects
            CommonHelper.ButtonClickSound(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            intent.putExtra("setting", "quiz");
            intent.putExtra("quiz", quizSelection);
            // The menu does not finish this activity, so returning from settings shows the same
            // question.
            startActivity(intent);
        });
    }

    /**
     * When user hits the life line (hint button)
     * show a correct letter in the answer grid
     * remove a life line from the life lines
     * offer an ad when only one life line is left
     */
    public void showHint() {

        //player still has life lines
        if (lifeLine > 0) {

            // A suggestion qualifies only when its letter occurs in the answer more often than in
            // the user's answer, so each copy of a letter that repeats can be hinted.
            boolean found = false;
            int index;

            //find a correct letters and put them to user answer grid view
            for (index = 0; index < suggestSource.size(); index++) {

                //letter is part of the answer and not yet placed by the user as often
                if (String.valueOf(answer).contains(String.valueOf(suggestSource.get(index).charAt(0))) && CommonHelper.HasUnplacedLetter(answer, suggestSource.get(index).charAt(0))) {
                    char charToCheck = suggestSource.get(index).charAt(0);    //it is a character which is coming from user source

                    // The hinted letter goes to the first empty position in the answer that holds it.
                    for (int j = 0; j < this.answer.length; j++) {       //loop through with source data

                        if (charToCheck == this.answer[j] && CommonHelper.user_submit_answer[j] == 0) {      //if we found a character from user source, same character from source data [answer]

                            //put it to user_submit_answer char
                            CommonHelper.user_submit_answer[j] = charToCheck;

                            found = true;
                            break;  //break the loop
                        }
                    }

                    //set the answer grid view
                    flagsAnswerAdapter = new FlagsAnswerAdapter(getApplicationContext(), CommonHelper.user_submit_answer, this);
                    gridViewAnswer.setAdapter(flagsAnswerAdapter);
                    flagsAnswerAdapter.notifyDataSetChanged();

                    suggestSource.set(index, "null");       //mark the used suggestion letter so it is no longer offered

                    //set the source grid view again
                    flagsSuggestionAdapter = new FlagsSuggestionAdapter(suggestSource, getApplicationContext(), this);
                    gridViewSuggestion.setAdapter(flagsSuggestionAdapter);
                    flagsSuggestionAdapter.notifyDataSetChanged();

                    //discard a life line
                    if (lifeLine > 0) {
                        // The ad offer appears only on the drop from two life lines to one, not
                        // when reaching zero.
                        lifeLine--;
                        loadLifeLines(lifeLine);

                        //only one life line left
                        if (lifeLine == 1) {
                            //offer an ad to gain a life line
                            showAdPopup();
                        }
                    }
                }
                // Only one letter is revealed per tap. The outer loop stops after the first match.
                if (found) {
                    break;
                }
            }

            //if there is no character match with the correct answer character in the user suggession grid view
            if (!found) {
                // This is also reached when lives remain but no suggestion qualifies. In that case
                // no life line is spent.
                showNoHintPopup();
            }
        } else {
            // With no life lines left, the same popup is shown and nothing else changes.
            showNoHintPopup();
        }
    }

    /**
     * if user completed the quiz we have to reset all the progress
     */
    public void resetProgress() {

        //reset progress
        FlagQuizHelper.DeleteFlagWordQuestions(getApplicationContext());
        FlagQuizHelper.DeleteFlagWordLifeLine(getApplicationContext());
        FlagQuizHelper.DeleteFlagWordProgress(getApplicationContext());

    }

    /**
     * Show quiz completed popup
     */
    public void showQuizCompletionPopup() {
        //sound effects
        CommonHelper.PopupWindowSound(getApplicationContext());

        // The dialog field always holds the most recently opened popup. Each button handler
        // dismisses whatever it holds at click time.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_ok = dialog.findViewById(R.id.buttonOk);

        dialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                //mark the level as passed
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "passed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();

            }

        });
    }

    /**
     * Player failed the level but if they want try again the quiz
     */
    public void showQuizFailedPopup() {
        //sound effects
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_ok = dialog.findViewById(R.id.buttonOk);
        Button btn_cancel = dialog.findViewById(R.id.buttonCancel);

        dialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // OK restarts this same quiz activity with a "failed" status, while Cancel returns
                // to the category screen.
                categoryIntent = new Intent(getApplicationContext(), FlagWordQuizActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }

    /**
     * No hint can be given, tell the user
     */
    private void showNoHintPopup() {

        //sound effects
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_nohint_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_ok = dialog.findViewById(R.id.buttonHelpOk);

        dialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Offer an ad to the user
     * If they accept, the ad is shown and they gain one life line
     */
    public void showAdPopup() {
        //sound effects
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_ok = dialog.findViewById(R.id.buttonAdOk);
        Button btn_cancel = dialog.findViewById(R.id.buttonAdCancel);

        dialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // The life line is granted right after the show request, whether or not an ad was
                // actually displayed or watched.
                ShowInterstitialAd();

                //give the player an extra life line
                lifeLine += 1;
                addLifeLine(lifeLine);
                FlagQuizHelper.SaveFlagWordLifeLine(getApplicationContext(), lifeLine);

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Load the current question to the screen
     */
    public void LoadQuestion() {

        //get the current question number and set as a label in top
        textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(quizQuestionList.size()));

        //get the current question
        correctFlag = quizQuestionList.get(questionNo);

        //set question image to question image view
        int resId = getResources().getIdentifier(correctFlag.getFlag_image().toLowerCase(), "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable matches the lowercased flag_image name.
        imageViewQuestion.setImageResource(resId);

        //get correct answer
        correct_answer = correctFlag.getName();
        answer = correct_answer.toCharArray();

        //set user source
        CommonHelper.user_submit_answer = new char[answer.length];

        //suggestion alphabets list
        suggestSource.clear();

        for (char item : answer) {
            suggestSource.add(String.valueOf(item));
        }
        // Spaces are dropped so a word gap never appears as a tile. The answer grid marks gaps
        // instead.
        suggestSource.removeAll(Arrays.asList(null, " "));

        // The tile count is the larger of 16 and one and a half times the answer length,
        // truncated. A 10-character answer gives 15, so 16 is used. A 14-character answer gives
        // 21.
        int suggestionCount = 16;       //minimum number of suggestion letters

        //create another list which need to show in game UI
        Random random = new Random();       //generate random numbers

        //set the hint boxes
        if (answer.length * 1.5 > suggestionCount) {
            suggestionCount = (int) (answer.length * 1.5);
        }

        // Counting from answer.length rather than suggestSource.size() means dropped spaces are
        // not replaced. For an 11-character name with one space, 10 letter tiles remain and 16 -
        // 11 = 5 random letters are added, giving 15 tiles. The target always exceeds the answer
        // length, so this loop runs at least once and the shuffle always happens.
        for (int i = answer.length; i < suggestionCount; i++) {
            suggestSource.add(CommonHelper.alphabet_character[random.nextInt(CommonHelper.alphabet_character.length)]);
            Collections.shuffle(suggestSource);
        }

        //set the adapters
        flagsAnswerAdapter = new FlagsAnswerAdapter(this, setupNullList(), this);        //user submitted answer source
        flagsSuggestionAdapter = new FlagsSuggestionAdapter(suggestSource, this, this);      //creates for English alphabet characters

        flagsAnswerAdapter.notifyDataSetChanged();
        flagsSuggestionAdapter.notifyDataSetChanged();

        //set the adapters
        gridViewAnswer.setAdapter(flagsAnswerAdapter);
        gridViewSuggestion.setAdapter(flagsSuggestionAdapter);

    }

    /**
     * Animate the life lines to make them noticable in user device
     */
    private void animateLifeLines() {

        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        imageViewLife1.startAnimation(myAnim);

        Animation myAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        imageViewLife2.startAnimation(myAnim2);

        Animation myAnim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        imageViewLife3.startAnimation(myAnim3);

        Animation myAnim4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        imageViewLife4.startAnimation(myAnim4);

        Animation myAnim5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        imageViewLife5.startAnimation(myAnim5);
    }

    /**
     * Load the saved life lines in last question answered
     */
    public void setLifeLines() {
        lifeLine = FlagQuizHelper.LoadFlagWordLifeLine(getApplicationContext());

        loadLifeLines(lifeLine);
    }

    /**
     * Save the current life lines and hide the lost ones
     */
    public void loadLifeLines(int lifeLine) {

        // This saves and switches on the field, not the parameter. Both callers pass the field, so
        // the two match. Saving on every loss lets a restarted quiz resume with the same count.
        FlagQuizHelper.SaveFlagWordLifeLine(getApplicationContext(), this.lifeLine);

        // Icons are hidden from the first upward. With N lives, icons 1 to 5-N are hidden, so 3
        // lives hides 1 and 2. Nothing is made visible again, and 5 or more leaves the icons as
        // they are.
        switch (this.lifeLine) {

            case 0:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.INVISIBLE);
                break;

            case 1:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                break;

            case 2:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                break;

            case 3:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                break;

            case 4:
                imageViewLife1.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * If user watch an ad, to win a extra life
     **/
    public void addLifeLine(int lifeLine) {

        // Unlike loadLifeLines, this sets every icon explicitly so regained lives reappear, and it
        // does not save the count. Values above 5 leave the icons unchanged.
        switch (lifeLine) {

            case 0:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.INVISIBLE);

                break;

            case 1:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 2:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 3:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.VISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 4:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.VISIBLE);
                imageViewLife3.setVisibility(View.VISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 5:
                imageViewLife1.setVisibility(View.VISIBLE);
                imageViewLife2.setVisibility(View.VISIBLE);
                imageViewLife3.setVisibility(View.VISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * set user grid view
     */
    public char[] setupNullList() {
        // Positions holding a space in the answer start as '_' so word gaps show. Every other slot
        // starts as ' ' and waits for a letter.
        char[] temp_user_grid = new char[answer.length];

        for (int i = 0; i < answer.length; i++) {
            if (answer[i] == ' ') {
                temp_user_grid[i] = '_';
            } else {
                temp_user_grid[i] = ' ';
            }
        }
        return temp_user_grid;
    }


    /**
     * Load the Banner Ad view
     **/
    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);
        UnityAds.initialize(this, GameID, TestMode);
        // The banner uses a fixed 320 by 50 size and is added to its holder right after the load
        // request.
        BannerView bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerView.load();
        banner_ad.addView(bannerView);
    }

    /**
     * Load Interstitial Ad
     **/
    public void LoadInterstitialAd() {

        // If initialization has not finished, one load is retried after 3000 ms on this thread's
        // looper. It is not checked or retried again.
        if (UnityAds.isInitialized())
            UnityAds.load(InterID);
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
    }

    /**
     * Display the interstitial Ad
     **/
    public void ShowInterstitialAd() {

        // When the SDK is not yet initialized, the show is skipped without notice. A new load is
        // always requested so the next offer can have an ad ready.
        if (UnityAds.isInitialized())
            UnityAds.show(this, InterID);
        LoadInterstitialAd();
    }

}
