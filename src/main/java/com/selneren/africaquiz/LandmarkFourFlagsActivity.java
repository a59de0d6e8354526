/*
 * Runs a landmark quiz: each question shows a landmark's picture and name with four flag images,
 * and tapping the flag whose tagged name matches the landmark's getName() counts as correct.
 * initiate restores the saved question list, position and life count through LandmarkQuizHelper,
 * then LoadQuestion fills the views for the entry at questionNo. answerControl moves to the next
 * question after a one-second highlight, or takes a life on a wrong tap. Finishing the list, or
 * running out of lives, clears the stored round and opens a popup. Unity ads supply a banner and
 * interstitials, and LoadBannerAd must run before LoadInterstitialAd because it initializes the
 * SDK.
 */
package com.selneren.africaquiz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selneren.africaquiz.db.LandmarkQuizDAO;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.LandmarkQuizHelper;
import com.selneren.africaquiz.model.Landmark;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashSet;

public class LandmarkFourFlagsActivity extends AppCompatActivity {

    private TextView textViewQuestionCount, textViewLandmark;
    private Animation nextAnim;
    private ImageView imageViewQuestion, imageViewBack, imageViewMenu;
    /**
     * The five heart images stand for lives, hidden from the left as lives drop. With 3 lives,
     * hearts 1 and 2 are hidden and hearts 3, 4 and 5 stay showing.
     */
    private ImageView optionA, optionB, optionC, optionD, imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5;
    /**
     * Shared by all three popups; each new popup replaces it, and the button handlers dismiss
     * whatever dialog the field holds when they are clicked.
     */
    Dialog dialog;
    private LinearLayout layoutOptionA, layoutOptionB, layoutOptionC, layoutOptionD, layoutanswerText, linearLayoutQuestion, parentLayoutOption;
    String answerText;
    private Intent categoryIntent;
    /**
     * Set by LoadQuestion to the entry at questionNo; answerControl compares a tapped option's tag
     * with this landmark's getName().
     */
    private Landmark correctLandmark;
    private ArrayList<Landmark> wrongOptionsList;
    /**
     * Lives left. It is written to storage by loadLifeLines and by the extra-life handler, so a
     * reopened screen resumes with the same count.
     */
    int lifeLine;
    /**
     * Index into quizQuestionList of the question on screen, which also equals the number of
     * correct answers so far. initiate replaces the 0 with the saved position.
     */
    int questionNo = 0;
    ArrayList<Landmark> quizQuestionList = new ArrayList<>();
    /**
     * Scratch set for one question's four options, cleared before each fill. Its iteration order,
     * not the order the options were added, decides which slot each option lands in.
     */
    HashSet<Landmark> mixQuizOptions = new HashSet<>();
    private ArrayList<Landmark> quizOptionList = new ArrayList<>();
    /**
     * quizSelection comes from the launching intent's "quiz" extra and is passed on to every
     * screen this one starts.
     */
    String quizSelection, GameID, BannerID, InterID;
    Boolean TestMode;
    LinearLayout banner_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landmark_four_flags);
        // From API 30 the status bar is hidden through the insets controller; older versions use
        // the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        initiate();
        LoadBannerAd();
        LoadInterstitialAd();
    }

    public void initiate(){
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);
        quizSelection = getIntent().getStringExtra("quiz");
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        imageViewQuestion = findViewById(R.id.imageViewQuestion);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);
        textViewLandmark = findViewById(R.id.textViewLandmark);
        textViewLandmark.setText("");
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        imageViewLife1 = findViewById(R.id.imageViewLife1);
        imageViewLife2 = findViewById(R.id.imageViewLife2);
        imageViewLife3 = findViewById(R.id.imageViewLife3);
        imageViewLife4 = findViewById(R.id.imageViewLife4);
        imageViewLife5 = findViewById(R.id.imageViewLife5);
        imageViewBack = findViewById(R.id.imageViewBack);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        layoutOptionA = findViewById(R.id.layoutOptionA);
        layoutOptionB = findViewById(R.id.layoutOptionB);
        layoutOptionC = findViewById(R.id.layoutOptionC);
        layoutOptionD = findViewById(R.id.layoutOptionD);
        linearLayoutQuestion = findViewById(R.id.linearLayOutQuestion);
        parentLayoutOption = findViewById(R.id.parentLayoutOption);
        layoutanswerText = findViewById(R.id.layoutanswerText);
        // Lives are restored before the questions. loadLifeLines only hides hearts, so the others
        // keep the visibility the layout gives them.
        setLifeLines();
        animateLifeLines();

        //load quiz
        quizQuestionList = LandmarkQuizHelper.LoadLandmarkFourFlagsQuestions(getApplicationContext());
        // The saved position is read alongside the saved list; resetProgress deletes both
        // together, which keeps them in step.
        questionNo = LandmarkQuizHelper.LoadLandmarkFourFlagsProgress(getApplicationContext());
        // A stored list is reused, so a resumed game keeps the same questions in the same order
        // that questionNo indexes into. Only an empty list triggers a new random set, which is
        // saved at once.
        if (quizQuestionList.size() == 0) {
            LandmarkQuizDAO quizDatabase = new LandmarkQuizDAO();
            quizQuestionList = quizDatabase.getRandomLandmarkImages(getApplicationContext());
            LandmarkQuizHelper.SaveLandmarkFourFlagsQuestions(getApplicationContext(), quizQuestionList);
        }

        // LoadQuestion reads quizQuestionList at questionNo, so the list must be filled before
        // this call.
        LoadQuestion();

        // Each option passes its own layout to answerControl; LoadQuestion has set that layout's
        // tag to the option's name.
        layoutOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(layoutOptionA);
            }
        });

        layoutOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(layoutOptionB);
            }
        });

        layoutOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(layoutOptionC);
            }
        });

        layoutOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(layoutOptionD);
            }
        });

        // Returns to the category screen and finishes this one, so it is not left on the back
        // stack. Stored progress is kept.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);
                finish();
            }
        });

        // Opens settings without finishing, so going back from settings returns to the same
        // question.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("setting","quiz");
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);
            }
        });
    }

    /**
     * Judges a tap by comparing the option's tag with the current landmark's name. A match
     * highlights the option and advances after one second. A miss marks the option wrong and costs
     * a life, or ends the round when no lives remain.
     */
    public void answerControl(LinearLayout selectedOption){
        String selectedAnswer = selectedOption.getTag().toString();
        if(selectedAnswer.equals(correctLandmark.getName())){
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            layoutOptionA.setClickable(false);
            layoutOptionB.setClickable(false);
            layoutOptionC.setClickable(false);
            layoutOptionD.setClickable(false);
            // onTick runs as soon as the timer starts, so the option turns to the correct colour
            // at once. onFinish comes about one second later, and the colour stays until
            // resetButtons restores the default.
            CountDownTimer timer = new CountDownTimer(1000, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                    selectedOption.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }

                @Override
                public void onFinish() {
                    questionNo++;
                    // Progress is saved only when it passes the stored value, so the saved
                    // position never moves backwards here.
                    if(questionNo > LandmarkQuizHelper.LoadLandmarkFourFlagsProgress(getApplicationContext())){
                        LandmarkQuizHelper.SaveLandmarkFourFlagsProgress(getApplicationContext(), questionNo);
                    }

                    // Interstitials appear when questionNo reaches 10 and 30, that is, right after
                    // the tenth and thirtieth correct answers.
                    if(questionNo == 10 || questionNo == 30){
                        ShowInterstitialAd();
                    }

                    // questionNo equal to the list size means the last question was answered; for
                    // example, size 20 and questionNo 20. The completion flag is saved and the
                    // stored round is cleared before the popup opens.
                    if(questionNo >= quizQuestionList.size()){
                        LandmarkQuizHelper.SaveLandmarkFourFlagsCompletion(getApplicationContext(), true);
                        resetProgress();
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                    }else{
                        // The slide animation restarts on the question, options and name just
                        // before LoadQuestion replaces their content.
                        linearLayoutQuestion.startAnimation(nextAnim);
                        parentLayoutOption.startAnimation(nextAnim);
                        textViewLandmark.startAnimation(nextAnim);
                        LoadQuestion();
                    }
                }
            };
            timer.start();
        }else{
            CommonHelper.WrongAnswerSound(getApplicationContext());
            selectedOption.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            // Only the tapped option is disabled, so the player can still try the other options
            // for the same question. Its wrong-answer background stays until resetButtons.
            selectedOption.setClickable(false);

            // The round fails on a wrong tap made with no lives left. A player with 2 lives
            // survives two wrong taps and fails on the third.
            if(lifeLine <= 0){
                resetProgress();
                showQuizFailedPopup();
            }else{
                // loadLifeLines both saves the lowered count and hides one more heart; for
                // example, going from 3 to 2 hides hearts 1 to 3.
                lifeLine = lifeLine - 1;
                loadLifeLines(lifeLine);

                if(lifeLine == 1){
                    //only one life line left, offer an ad for an extra one
                    showPopupAdDialog();
                }

            }

        }
    }

    /**
     * Deletes the stored question list, life count and position together, so all three reset at
     * once for the next visit. The completion flag is not touched here.
     */
    private void resetProgress(){
        LandmarkQuizHelper.DeleteLandmarkFourFlagsQuestions(getApplicationContext());
        LandmarkQuizHelper.DeleteLandmarkFourFlagsLifeLine(getApplicationContext());
        LandmarkQuizHelper.DeleteLandmarkFourFlagsProgress(getApplicationContext());
    }

    /**
     * Its single button returns to the category screen with status "passed" and finishes this
     * screen.
     */
    private void showQuizCompletionPopup()
    {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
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
     * OK starts a fresh instance of this screen and finishes the current one, giving a retry from
     * the cleared state. Cancel goes back to the category screen instead. Both send status
     * "failed".
     */
    public void showQuizFailedPopup()
    {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), LandmarkFourFlagsActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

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
     * Shown when lives drop to 1. Accepting adds one life; cancelling just closes the dialog and
     * leaves the count unchanged.
     */
    public void showPopupAdDialog()
    {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonAdOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //show Ad and add one life line
                ShowInterstitialAd();
                // The life is added right after the show call, whatever the ad's outcome.
                // addLifeLine is used here rather than loadLifeLines because a hidden heart must
                // become visible again; for example, going from 1 to 2 shows hearts 4 and 5.
                lifeLine++;
                addLifeLine(lifeLine);
                // addLifeLine does not save, so the raised count is stored here.
                LandmarkQuizHelper.SaveLandmarkFourFlagsLifeLine(getApplicationContext(), lifeLine);
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the screen for quizQuestionList at questionNo, which must be below the list size. It
     * pairs the correct landmark with three others from the DAO and tags each option layout with
     * its landmark's name.
     */
    public void LoadQuestion(){
        // Runs first to re-enable all options and clear highlights left by the previous question.
        resetButtons();
        // Shows a one-based position; for example, questionNo 4 in a list of 20 gives "5/20".
        textViewQuestionCount.setText(String.valueOf(questionNo+1)+"/"+String.valueOf(quizQuestionList.size()));
        correctLandmark = quizQuestionList.get(questionNo);
        // Image names are lowercased before lookup, because drawable resource names are lowercase.
        imageViewQuestion.setImageResource(getResources().getIdentifier(correctLandmark.getLm_image().toLowerCase(),"drawable",getPackageName()));
        textViewLandmark.setText(correctLandmark.getLandmark());

        LandmarkQuizDAO quizDatabase = new LandmarkQuizDAO();
        // The correct landmark's id is passed so the DAO can pick other landmarks; the code reads
        // indexes 0 to 2 of the result.
        wrongOptionsList = quizDatabase.getRandomThreeOptions(getApplicationContext(), correctLandmark.getId());

        //add all options
        mixQuizOptions.clear();
        mixQuizOptions.add(correctLandmark);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));

        //assign to array to be able to set answer options one by one
        quizOptionList.clear();
        // Copied into a list so the options can be assigned to slots A to D by index.
        for (Landmark landmark : mixQuizOptions) {
            quizOptionList.add(landmark);
        }

        //set the question options or answers
        optionA.setImageResource(getResources().getIdentifier(quizOptionList.get(0).getFlag_image().toLowerCase(),"drawable",getPackageName()));
        // answerControl compares this name tag, not the image, with correctLandmark.getName().
        layoutOptionA.setTag(quizOptionList.get(0).getName());

        optionB.setImageResource(getResources().getIdentifier(quizOptionList.get(1).getFlag_image().toLowerCase(),"drawable",getPackageName()));
        layoutOptionB.setTag(quizOptionList.get(1).getName());

        optionC.setImageResource(getResources().getIdentifier(quizOptionList.get(2).getFlag_image().toLowerCase(),"drawable",getPackageName()));
        layoutOptionC.setTag(quizOptionList.get(2).getName());

        optionD.setImageResource(getResources().getIdentifier(quizOptionList.get(3).getFlag_image().toLowerCase(),"drawable",getPackageName()));
        layoutOptionD.setTag(quizOptionList.get(3).getName());
    }

    //animate life line - heart beat
    public void animateLifeLines(){
        // Each heart gets its own loaded animation instance rather than sharing one.
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
    }

    /**
     * Restores the stored life count and redraws the hearts through loadLifeLines, which also
     * writes the count back.
     */
    public void setLifeLines(){
        lifeLine = LandmarkQuizHelper.LoadLandmarkFourFlagsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    /**
     * Saves the count first, then hides the leftmost 5 minus life hearts. It never makes a heart
     * visible, and any value outside 0 to 4 hides nothing.
     */
    public void loadLifeLines(int life){
        LandmarkQuizHelper.SaveLandmarkFourFlagsLifeLine(getApplicationContext(), life);
        switch (life) {
            case 4:
                imageViewLife1.setVisibility(View.INVISIBLE);
                break;
            case 3:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                break;
            case 0:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Sets the visibility of all five hearts for counts 0 to 5, so hearts hidden earlier can come
     * back. Other values change nothing, and the count is not saved here.
     */
    public void addLifeLine(int life){
        switch (life) {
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
            case 0:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.INVISIBLE);
                break;
        }
    }

    //reset button background
    public void resetButtons(){
        // Undoes both of answerControl's effects: the disabled options and the coloured
        // backgrounds.
        layoutOptionA.setClickable(true);
        layoutOptionB.setClickable(true);
        layoutOptionC.setClickable(true);
        layoutOptionD.setClickable(true);
        layoutOptionA.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionB.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionC.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionD.setBackgroundResource(R.drawable.drawable_image_button_background);
    }


    /**
     * Initializes UnityAds with the game id and test-mode flag from resources, then loads a 320 by
     * 50 banner and adds it to the banner_ad container.
     */
    public void LoadBannerAd(){
        banner_ad = findViewById(R.id.banner_ad);

        UnityAds.initialize(this, GameID, TestMode);
        BannerView bottomBanner;
        // Initialize a BannerView object.
        bottomBanner = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        // Load a banner ad.
        bottomBanner.load();
        //Add to layout
        banner_ad.addView(bottomBanner);
    }

    /**
     * Loads the interstitial once the SDK is ready. If the SDK is not yet initialized, it loads
     * once after a delay instead.
     */
    public void LoadInterstitialAd(){
        if (UnityAds.isInitialized()) {
            // Load an ad.
            UnityAds.load(InterID);

        } else {
            // A single load after 3 seconds (3 * 1000 ms) gives the SDK started in LoadBannerAd
            // time to initialize. Readiness is not checked again before that load.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3*1000);
        }
    }

    /**
     * Shows an ad only when the SDK is initialized; in either case it then requests the next ad,
     * so one can be ready for the next show.
     */
    public void ShowInterstitialAd(){

        if (UnityAds.isInitialized()) {
            // Display an ad.
            UnityAds.show(this,InterID);

        }

        LoadInterstitialAd();
    }
}
