package com.selneren.africaquiz;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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

import com.selneren.africaquiz.adapter.CapitalsAnswerAdapter;
import com.selneren.africaquiz.adapter.CapitalsSuggestionAdapter;
import com.selneren.africaquiz.db.CapitalQuizDAO;
import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.model.Capital;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Word quiz on capitals: the player fills the answer grid from a grid of letter tiles. The
 * question list, the current question index and the life line count are all read from and written
 * to shared preferences, so progress survives a restart.
 */
public class CapitalWordQuizActivity extends AppCompatActivity {

    public GridView gridViewAnswer, gridViewSuggestion;

    // Letters offered to the user as suggestions
    public List<String> suggestSource = new ArrayList<>();

    Dialog dialog;


    public TextView textViewQuestion;
    public String questionText;
    public LinearLayout linearLayOutQuestion, layoutHint;
    public ImageView imageViewBack, imageViewMenu, imageViewHint, imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5;

    //TextView question count
    public TextView textViewQuestionCount;

    public CapitalsAnswerAdapter capitalsAnswerAdapter;
    public CapitalsSuggestionAdapter capitalsSuggestionAdapter;

    public ArrayList<Capital> quizQuestionList;
    private Capital correctCapital;

    public int lifeLine, questionNo = 0;
    public String quizSelection;

    public char[] answer;

    public String correct_answer;
    public Animation nextAnim;
    private Intent categoryIntent;

    LinearLayout banner_ad;


    String GameID;
    String InterID;

    Boolean TestMode;
    String BannerID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_word_quiz);

        // Hide Status bar and Specific to API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // This has to run before the ads load, because it reads the game, banner and interstitial
        // IDs and the test flag that both ad methods use.
        initiate();

        // Load ads
        LoadBannerAd();
        // This comes after LoadBannerAd because that method calls UnityAds.initialize. If the SDK
        // is still not ready, the load is retried once after a delay.
        LoadInterstitialAd();

    }


    public void initiate() {

        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        layoutHint = findViewById(R.id.layoutHint);
        linearLayOutQuestion = findViewById(R.id.linearLayOutQuestion);
        gridViewAnswer = findViewById(R.id.gridViewAnswer);
        gridViewSuggestion = findViewById(R.id.gridViewSuggestion);
        textViewQuestion = findViewById(R.id.textViewQuestion);
        imageViewBack = findViewById(R.id.imageViewBack);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        imageViewLife1 = findViewById(R.id.imageViewLife1);
        imageViewLife2 = findViewById(R.id.imageViewLife2);
        imageViewLife3 = findViewById(R.id.imageViewLife3);
        imageViewLife4 = findViewById(R.id.imageViewLife4);
        imageViewLife5 = findViewById(R.id.imageViewLife5);
        imageViewHint = findViewById(R.id.imageViewHint);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);

        //Get the quiz selection from previous page
        quizSelection = getIntent().getStringExtra("quiz");

        // Load life lines
        setLifeLines();

        // Animate the life lines
        animateLifeLines();


        // Load questions from shared preference
        quizQuestionList = CapitalQuizHelper.LoadCapitalWordQuestions(getApplicationContext());

        // Load user progress from shared preference
        questionNo = CapitalQuizHelper.LoadCapitalWordProgress(getApplicationContext());

        /*
        Load Questions from database if shared preference is empty
         */
        if (quizQuestionList.size() == 0) {
            // This runs only when nothing was saved. The new list is saved at once so that later
            // launches reuse the same questions. questionNo still comes from the saved progress.
            quizQuestionList = new CapitalQuizDAO().getRandomCapitalWords(getApplicationContext());
            // Save to shared preference
            CapitalQuizHelper.SaveCapitalWordQuestions(getApplicationContext(), quizQuestionList);
        }

        //on screen animations on load activity
        linearLayOutQuestion.startAnimation(nextAnim);
        layoutHint.startAnimation(nextAnim);

        /*
        Load question text, question numbers, set answers and suggestions
         */
        LoadQuestion();


        // Hint button on click action
        imageViewHint.setOnClickListener(view -> showHint());

        //Back button on click action
        imageViewBack.setOnClickListener(view -> {

            CommonHelper.ButtonClickSound(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
            intent.putExtra("quiz", quizSelection);
            startActivity(intent);
            // Finishing here means Back on the category screen does not return to this quiz. The
            // menu button below leaves the quiz running underneath.
            finish();
        });
        // Menu button on click action
        imageViewMenu.setOnClickListener(view -> {

            CommonHelper.ButtonClickSound(getApplicationContext());

            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            intent.putExtra("setting", "quiz");
            intent.putExtra("quiz", quizSelection);
            startActivity(intent);

        });
    }

    /**
     * Enact logic for when hint is clicked. Reveal uncovered correct answer when available,
     * show no hint dialog if no more suggestion and show ad when accessing the last life line
     */
    public void showHint() {
        // Set to true once a letter has been revealed
        boolean found = false;

        // The hint needs at least one life line. With zero, only the no-hint popup is shown.
        if (lifeLine > 0) {

            for (int i = 0; i < suggestSource.size(); i++) {
                // A tile qualifies if its letter is in the answer more often than in the user's
                // answer, so each copy of a repeated letter can be offered.
                if (String.valueOf(answer).contains(String.valueOf(suggestSource.get(i).charAt(0)))
                        && CommonHelper.HasUnplacedLetter(answer, suggestSource.get(i).charAt(0))) {
                    found = true;

                    char charToCheck = suggestSource.get(i).charAt(0);  //get first character of answer suggestion
                    // Reveal the first empty position of this letter in the answer
                    for (int j = 0; j < answer.length; j++) {
                        // Only the first empty matching position is filled. For example, in
                        // "ACCRA" a hint for 'C' fills index 1, and the next one index 2.
                        if (charToCheck == answer[j] && CommonHelper.user_submit_answer[j] == 0) {
                            CommonHelper.user_submit_answer[j] = charToCheck;
                            break;
                        }
                    }
                    // Update adapter
                    capitalsAnswerAdapter = new CapitalsAnswerAdapter(getApplicationContext(), CommonHelper.user_submit_answer, CapitalWordQuizActivity.this);
                    // Apply adapter to view
                    gridViewAnswer.setAdapter(capitalsAnswerAdapter);
                    capitalsAnswerAdapter.notifyDataSetChanged();
                    //clear answer from suggestAnswer
                    suggestSource.set(i, "null");

                    // Update suggestion adapter to list with the corrected answers removed
                    capitalsSuggestionAdapter = new CapitalsSuggestionAdapter(suggestSource, getApplicationContext(), CapitalWordQuizActivity.this);
                    //set all data to adapter
                    gridViewSuggestion.setAdapter(capitalsSuggestionAdapter);
                    capitalsSuggestionAdapter.notifyDataSetChanged();

                    // Use up a life line and offer an ad when only one is left
                    if (lifeLine > 0) {
                        lifeLine--;
                        loadLifeLines(lifeLine);
                        // Dropping from 2 to 1 is the only point where the ad offer appears.
                        if (lifeLine == 1) {
                            showAdPopup();
                        }
                    }
                }
                // At most one letter is revealed and one life line spent per tap.
                if (found) {  // Stop after one revealed letter
                    break;
                }
            }
            // found stays false when there are no more hints
            if (!found) {
                // This is reached when lives remain but no tile still holds an unplaced answer
                // letter.
                showNoHintPopup();
            }
        } else {
            showNoHintPopup();
        }

    }

    public void resetProgress() {
        // This clears the stored questions, life lines and progress together. The next launch then
        // loads a fresh list from the database and starts at the saved default.
        CapitalQuizHelper.DeleteCapitalWordQuestions(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalWordLifeLine(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalWordProgress(getApplicationContext());
    }

    /**
     * Displays the popup when all questions have been attended to successfully.
     */

    public void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(CapitalWordQuizActivity.this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        dialog.show();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "passed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();

            }
        });
    }

    /**
     * Presents two dialogs: one that allows retrying the quiz from start and the other returns user
     * to the category screen
     */

    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(CapitalWordQuizActivity.this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();

        // Retry Quiz
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Retry restarts this activity with status "failed". The finish() below keeps the
                // old instance off the back stack.
                categoryIntent = new Intent(getApplicationContext(), CapitalWordQuizActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();

            }
        });

        //Go back to Category
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
     * Displays the no hint message. Fired when out of lifelines or hints
     */
    private void showNoHintPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(CapitalWordQuizActivity.this);
        dialog.setContentView(R.layout.popup_nohint_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button nohintOk = dialog.findViewById(R.id.buttonHelpOk);
        dialog.show();
        nohintOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Display ad dialog offering an additional life line for watching an ad.
     */

    public void showAdPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(CapitalWordQuizActivity.this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonAdOk = dialog.findViewById(R.id.buttonAdOk);
        Button buttonAdCancel = dialog.findViewById(R.id.buttonAdCancel);

        dialog.show();

        buttonAdOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShowInterstitialAd();
                // The life line is added after the ad is shown, whether or not the SDK was ready
                // to show it.
                lifeLine++;
                addLifeLine(lifeLine);
                CapitalQuizHelper.SaveCapitalWordLifeLine(getApplicationContext(), lifeLine);


            }
        });
        buttonAdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }


    @SuppressLint("SetTextI18n")
    public void LoadQuestion() {

        // The display is 1-based, for example questionNo 0 of 20 questions shows "1/20".
        textViewQuestionCount.setText((questionNo + 1) + "/" + quizQuestionList.size());

        // Load the question
        correctCapital = quizQuestionList.get(questionNo);
        // questionNo must be a valid index into quizQuestionList, or get throws
        // IndexOutOfBoundsException.
        questionText = "Capital of  <b>" + correctCapital.getName() + "</b> is : ";
        textViewQuestion.setText(Html.fromHtml(questionText));

        // Set the correct capital as the answer
        correct_answer = correctCapital.getCapital();

        // Set the answer
        answer = correct_answer.toCharArray();

        // Create array for user to place the submitted answer
        CommonHelper.user_submit_answer = new char[answer.length];

        // Clear the suggestion list of data
        suggestSource.clear();

        // Break the answer into letters to create a suggestion source
        for (char s : answer) {
            suggestSource.add(String.valueOf(s));
        }

        // Remove invalid entries from list
        suggestSource.removeAll(Arrays.asList(null, " "));

        // Random letters to complete the suggestions
        Random random = new Random();

        // Set the range to be 1.5 times the answer length
        int suggestionCount = (int) ((answer.length) * 1.5);

        int min = 16; //Minimum number of suggestions
        suggestionCount = ((suggestionCount > min) ? suggestionCount : min); // Depending on its value, set the range

        // Pick out letters from the alphabet to fill the remaining suggestions
        for (int i = answer.length; i < suggestionCount; i++) {
            // This adds suggestionCount minus answer.length random letters, counted on the full
            // answer including spaces. The loop always runs at least once because suggestionCount
            // is at least 16 and at least answer.length.
            suggestSource.add(CommonHelper.alphabet_character[random.nextInt(CommonHelper.alphabet_character.length)]);

            //Mix answers to bring the positional ones away from the initial sequence order
            Collections.shuffle(suggestSource);
        }
        // Create the adapters
        //answer : give a blank list at start with _ so that user can know how many letter he has to find
        capitalsAnswerAdapter = new CapitalsAnswerAdapter(this, setupNullList(), this);

        // Send the list of random suggestions + the answers to create the suggestion words
        capitalsSuggestionAdapter = new CapitalsSuggestionAdapter(suggestSource, this, this);

        // A fresh adapter is built for every question, so the grids never keep the previous
        // question's letters.
        capitalsAnswerAdapter.notifyDataSetChanged();
        capitalsSuggestionAdapter.notifyDataSetChanged();

        // Apply adapter to view
        gridViewAnswer.setAdapter(capitalsAnswerAdapter);
        gridViewSuggestion.setAdapter(capitalsSuggestionAdapter);

    }


    /**
     * Animate the life line symbols.
     */

    private void animateLifeLines() {

        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));

    }


    /*
     * Load the saved life lines and hide the icons of the used ones
     */
    public void setLifeLines() {
        lifeLine = CapitalQuizHelper.LoadCapitalWordLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    public void loadLifeLines(int lifeLine) {

        // This saves and draws the field this.lifeLine, not the parameter.
        CapitalQuizHelper.SaveCapitalWordLifeLine(getApplicationContext(), this.lifeLine);

        // Icons are hidden from imageViewLife1 upward, so a count of n leaves the last n visible.
        // For example, 3 hides Life1 and Life2. This method only hides icons and never shows them
        // again; a count of 5 or more changes nothing.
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

    /*
     * Show the life line icons for the given count after the player watched an ad
     */

    public void addLifeLine(int life) {

        // Unlike loadLifeLines, this sets every icon explicitly, so it can show icons again after
        // they were hidden. Values outside 0 to 5 change nothing.
        switch (life) {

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


    // Create a null list that cover the number for letters in a given answer
    public char[] setupNullList() {

        // Every position is either '_' for a space or ' ' for a letter still to be found. The
        // array length equals answer.length, so the grid shows the full answer width.
        char[] result = new char[answer.length];

        for (int i = 0; i < answer.length; i++) {
            // Mark spaces in the answer with _
            if (answer[i] == ' ')
                result[i] = '_';
            else result[i] = ' ';
        }
        return result;
    }


    //Banner ad
    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);

        // Initialisation happens here, so LoadBannerAd must run before LoadInterstitialAd.
        UnityAds.initialize(this, GameID, TestMode);

        BannerView bottomBanner = new BannerView(this, BannerID, new UnityBannerSize(320, 50));

        bottomBanner.load();

        banner_ad.addView(bottomBanner);

    }

    public void LoadInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(InterID);
        } else {
            // There is a single retry after 3000 ms, with no check that initialisation has
            // finished by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);

        }
    }

    public void ShowInterstitialAd() {

        if (UnityAds.isInitialized()) {
            // Nothing is shown if the SDK is not initialised, but the load below still runs so
            // that the next request has an ad ready.
            UnityAds.show(CapitalWordQuizActivity.this, InterID);
        }


        LoadInterstitialAd();


    }


}
