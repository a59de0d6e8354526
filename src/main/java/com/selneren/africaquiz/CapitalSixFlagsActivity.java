/*
 * Runs a flag quiz in which a capital city is shown and the player taps which of six flags belongs
 * to its country. initiate binds the views and restores the saved question list, question index
 * and life count through CapitalQuizHelper; when no list is saved, it fetches a random list from
 * CapitalQuizDAO and saves it. LoadQuestion then fills the six slots. Each tap goes to
 * answerControl, which either moves on after a one-second highlight or costs a life. Finishing or
 * running out of lives clears the saved state through resetProgress and opens a popup. Unity Ads
 * supplies a banner, plus interstitials shown at set question counts and in exchange for a life.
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
import android.text.Html;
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

import com.selneren.africaquiz.db.CapitalQuizDAO;
import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.model.Capital;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashSet;

public class CapitalSixFlagsActivity extends AppCompatActivity {
    private ImageView optionA,optionB,optionC,optionD,optionE,optionF,imageViewBack,imageViewMenu,imageViewLife1,imageViewLife2,imageViewLife3,imageViewLife4,imageViewLife5;
    private LinearLayout layoutOptionA,layoutOptionB,layoutOptionC,layoutOptionD,layoutOptionE,layoutOptionF,linearLayoutQuestion,parentLayoutOption;
    private TextView textViewQuestion, textViewQuestionCount;
    private Intent categoryIntent;
    /**
     * Index into quizQuestionList of the question on screen, which also equals the number of
     * questions answered; it starts from the saved progress, so a reopened quiz resumes where it
     * stopped.
     */
    int questionNo = 0;
    /**
     * Lives left; a wrong answer when this is already 0 ends the quiz, so a player holding 3 lives
     * fails on the fourth wrong answer unless a life is earned.
     */
    int lifeLine;
    ArrayList<Capital> quizQuestionList = new ArrayList<>();
    /**
     * Reused for every question; its iteration order, not the order in which entries were added,
     * decides which flag lands in which slot.
     */
    HashSet<Capital> mixQuizOptions = new HashSet<Capital>();
    private ArrayList<Capital> quizOptionList = new ArrayList<>();
    String questionText;
    private ArrayList<Capital> wrongOptionsList;
    /**
     * Question on screen: its getCapital is the city shown, and its getName is compared with the
     * tag of the tapped slot.
     */
    private Capital correctCapital;
    /**
     * One slide animation shared by the question layout and the option layout.
     */
    private Animation nextAnim;
    String quizSelection;
    Dialog dialog;
    String GameID;
    String BannerID;
    String InterID;
    Boolean TestMode;
    LinearLayout banner_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_six_flags);

        // for android 11 and above full screen version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Older versions hide the status bar through the window fullscreen flag instead.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // initiate must run first because it reads the game, banner and interstitial IDs and the
        // test flag that both ad loaders use.
        initiate();
        LoadBannerAd();
        // Runs after LoadBannerAd, which is where UnityAds initialization is started.
        LoadInterstitialAd();
    }
    /**
     * Binds every view, restores the saved quiz state and wires the click handlers; each option
     * handler only passes its own layout to answerControl, where the layout's tag decides the
     * answer.
     */
    public void initiate(){
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode =  getResources().getBoolean(R.bool.test_mode);
        // The quiz extra is forwarded unchanged on every intent this activity starts.
        quizSelection = getIntent().getStringExtra("quiz");
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        textViewQuestion = findViewById(R.id.textViewQuestion);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        optionE = findViewById(R.id.optionE);
        optionF = findViewById(R.id.optionF);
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
        layoutOptionE = findViewById(R.id.layoutOptionE);
        layoutOptionF = findViewById(R.id.layoutOptionF);
        linearLayoutQuestion = findViewById(R.id.linearLayOutQuestion);
        parentLayoutOption = findViewById(R.id.parentLayoutOption);
        setLifeLines();
        animateLifeLines();

        // A saved list and a saved index let an interrupted quiz resume with the same questions in
        // the same order.
        quizQuestionList = CapitalQuizHelper.LoadCapitalSixFlagsQuestions(getApplicationContext());
        questionNo = CapitalQuizHelper.LoadCapitalSixFlagsProgress(getApplicationContext());

        // An empty saved list means no quiz is in progress, since resetProgress deletes it on
        // finish or failure; a new random list is drawn and saved at once so that later launches
        // resume it.
        if(quizQuestionList.size() == 0){
            quizQuestionList = new CapitalQuizDAO().getRandomCapitalImages(getApplicationContext());
            CapitalQuizHelper.SaveCapitalSixFlagsQuestions(getApplicationContext(), quizQuestionList);
        }

        // Reads the entry at questionNo, so it needs both quizQuestionList and questionNo set
        // above.
        LoadQuestion();

        layoutOptionA.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionA);
            }
        });
        layoutOptionB.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionB);
            }
        });
        layoutOptionC.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionC);
            }
        });
        layoutOptionD.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionD);
            }
        });
        layoutOptionE.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionE);
            }
        });
        layoutOptionF.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                answerControl(layoutOptionF);
            }
        });
        imageViewBack.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                // Leaves without clearing the saved state, so the questions, progress and lives
                // are restored on the next visit.
                Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);
                finish();
            }
        });
        imageViewMenu.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                // Settings opens on top without finish, so this quiz stays on the back stack
                // underneath it.
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("setting", "quiz");
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);
            }
        });

    }
    public void answerControl(final LinearLayout selectedOption){
        // The tag was set to a country name in LoadQuestion and is compared with the current
        // question's country name.
        String answer = selectedOption.getTag().toString();
        String correctAnswer = correctCapital.getName();
        if (answer.equals(correctAnswer)) {
            questionText = "<b>"+correctCapital.getCapital()+"</b>  is Capital of <b> <font color=\"green\">"+correctAnswer+" </b>";
            textViewQuestion.setText(Html.fromHtml(questionText));
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            layoutOptionA.setClickable(false);
            layoutOptionB.setClickable(false);
            layoutOptionC.setClickable(false);
            layoutOptionD.setClickable(false);
            layoutOptionE.setClickable(false);
            layoutOptionF.setClickable(false);
            // For the 1000 ms run, onTick repaints the tapped slot green at 500 ms intervals;
            // onFinish then moves on.
            new CountDownTimer(1000, 500) {
                public void onTick(long millisUntilFinished) {
                    selectedOption.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }
                public void onFinish() {
                    // Moves the index past the answered question; saving only a larger value keeps
                    // the stored progress from ever going backwards.
                    questionNo++;
                    if (questionNo > CapitalQuizHelper.LoadCapitalSixFlagsProgress(getApplicationContext())) {
                        CapitalQuizHelper.SaveCapitalSixFlagsProgress(getApplicationContext(), questionNo);
                    }
                    // questionNo now counts answered questions, so interstitials appear right
                    // after the 10th, 30th and 43rd correct answers.
                    if(questionNo == 10 || questionNo == 30 || questionNo == 43){ShowInterstitialAd(); }

                    // Once the index passes the last entry, for example 20 after answering
                    // question 20 of 20, the quiz is complete; clearing the saved state makes the
                    // next launch draw a new list.
                    if (questionNo >= quizQuestionList.size()) {
                        CapitalQuizHelper.SaveCapitalSixFlagsCompletion(getApplicationContext(), true);
                        resetProgress();
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                    }else {
                        // Otherwise both layouts slide in while LoadQuestion resets the slots and
                        // fills in the next question.
                        linearLayoutQuestion.startAnimation(nextAnim);
                        parentLayoutOption.startAnimation(nextAnim);
                        LoadQuestion();
                    }
                }
            }.start();
        }else{
            CommonHelper.WrongAnswerSound(getApplicationContext());
            // Only the wrong slot is disabled, so the player can keep trying the other five on the
            // same question.
            selectedOption.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            selectedOption.setClickable(false);
            // A wrong tap with no lives left ends the quiz and clears the saved state, so the
            // retry in the failed popup starts a fresh list.
            if(lifeLine <= 0){
                resetProgress();
                showQuizFailedPopup();
            }else
            {
                // Example: with 2 lives a wrong answer drops the count to 1, and loadLifeLines(1)
                // saves 1 and hides hearts 1 to 4. The offer to watch an ad for a life then
                // appears, and it appears only on a drop to exactly 1.
                lifeLine--;
                loadLifeLines(lifeLine);
                if(lifeLine == 1) {
                    showPopupAdDialog();
                }
            }
        }
    }

    // reset saved progress when completed or failed
    private  void resetProgress(){
        CapitalQuizHelper.DeleteCapitalSixFlagsQuestions(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalSixFlagsLifeLine(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalSixFlagsProgress(getApplicationContext());
    }
    // popup for quiz completion
    private void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        // Held in the shared dialog field so the button handler can dismiss it; every popup method
        // overwrites this field.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOK = dialog.findViewById(R.id.buttonOk);
        dialog.show();
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                // Marks the result as passed for the category screen, and finish keeps back
                // navigation from returning to the completed quiz.
                categoryIntent.putExtra("status", "passed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }
    // popup for quiz failed
    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOK = dialog.findViewById(R.id.buttonOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // OK relaunches this same quiz; because resetProgress already deleted the saved
                // list, the new instance draws fresh questions and starts at index 0.
                categoryIntent = new Intent(getApplicationContext(), CapitalSixFlagsActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel returns to the category screen with the failed status instead of
                // retrying.
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }
    // popup for earn life by ad
    public void showPopupAdDialog() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOK = dialog.findViewById(R.id.buttonAdOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The interstitial appears only when UnityAds has initialized, but the life is
                // added either way.
                ShowInterstitialAd();
                // addLifeLine only changes heart visibility, so the new count is saved here.
                lifeLine++;
                addLifeLine(lifeLine);
                CapitalQuizHelper.SaveCapitalSixFlagsLifeLine(getApplicationContext(), lifeLine);
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Declining keeps the single remaining life; the offer comes back only if lives
                // drop to 1 again.
                dialog.dismiss();
            }
        });
    }
    /**
     * Resets the six slots and shows the capital at questionNo. It fills the slots with that
     * country's flag plus five from getRandomFiveOptions, tagging each slot with the country name
     * that answerControl compares against.
     */
    public void LoadQuestion(){
        resetButtons();
        // Shows a 1-based position; for example, index 0 in a list of 20 reads 1/20.
        textViewQuestionCount.setText(String.valueOf(questionNo+1)+"/"+String.valueOf(quizQuestionList.size()));
        correctCapital = quizQuestionList.get(questionNo);
        questionText = "<b>"+correctCapital.getCapital()+"</b> is Capital of : </b>";
        textViewQuestion.setText(Html.fromHtml(questionText));
        wrongOptionsList = new CapitalQuizDAO().getRandomFiveOptions(getApplicationContext(),correctCapital.getId());
        // Cleared first because the set is reused across questions.
        mixQuizOptions.clear();
        mixQuizOptions.add(correctCapital);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));
        mixQuizOptions.add(wrongOptionsList.get(3));
        mixQuizOptions.add(wrongOptionsList.get(4));
        // The slots read indices 0 to 5, so the set must end up with six distinct entries; copying
        // it into a list fixes its order for indexing.
        quizOptionList.clear();
        for(Capital capital : mixQuizOptions){
            quizOptionList.add(capital);
        }
        // Each flag is looked up as a drawable of this package by its lowercased flag_image name.
        optionA.setImageResource(getResources().getIdentifier(quizOptionList.get(0).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionA.setTag(quizOptionList.get(0).getName());
        optionB.setImageResource(getResources().getIdentifier(quizOptionList.get(1).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionB.setTag(quizOptionList.get(1).getName());
        optionC.setImageResource(getResources().getIdentifier(quizOptionList.get(2).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionC.setTag(quizOptionList.get(2).getName());
        optionD.setImageResource(getResources().getIdentifier(quizOptionList.get(3).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionD.setTag(quizOptionList.get(3).getName());
        optionE.setImageResource(getResources().getIdentifier(quizOptionList.get(4).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionE.setTag(quizOptionList.get(4).getName());
        optionF.setImageResource(getResources().getIdentifier(quizOptionList.get(5).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionF.setTag(quizOptionList.get(5).getName());
    }
    /**
     * Each heart gets its own freshly loaded heart_beat animation instance.
     */
    public void animateLifeLines(){
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
    }
    public void setLifeLines(){
        // Restores the saved life count and hides hearts to match it.
        lifeLine = CapitalQuizHelper.LoadCapitalSixFlagsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }
    /**
     * Saves the count, then only hides hearts, starting from heart 1; for example, 3 lives hides
     * hearts 1 and 2 and leaves 3 to 5. It never makes a heart visible again, and 5 or any value
     * outside 0 to 4 changes nothing.
     */
    public void loadLifeLines(int lives) {
        CapitalQuizHelper.SaveCapitalSixFlagsLifeLine(getApplicationContext(), lives);
        switch (lives) {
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

        }
    }
    /**
     * Sets all five hearts explicitly, so it can show a heart again after a life is earned; for
     * example, 2 shows hearts 4 and 5 only. Counts outside 0 to 5 leave the hearts as they are,
     * and this method does not save the count.
     */
    public void addLifeLine(int lives) {

        switch (lives) {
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

        }
    }
    /**
     * Undoes the per-question effects of answerControl, making every slot clickable again and
     * returning it to the neutral background.
     */
    public void resetButtons(){
        layoutOptionA.setClickable(true);
        layoutOptionB.setClickable(true);
        layoutOptionC.setClickable(true);
        layoutOptionD.setClickable(true);
        layoutOptionE.setClickable(true);
        layoutOptionF.setClickable(true);
        layoutOptionA.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionB.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionC.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionD.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionE.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionF.setBackgroundResource(R.drawable.drawable_image_button_background);
    }
    public void LoadBannerAd(){

            banner_ad = findViewById(R.id.banner_ad);

            // Starts Unity Ads with the game ID and test flag read in initiate; the 320 by 50
            // banner is requested right after this call and added to the banner_ad container.
            UnityAds.initialize(this, GameID, TestMode);
            // Create a banner view
            BannerView bannerView = new BannerView(
                    this,
                    BannerID,
                    new UnityBannerSize(320, 50));

            bannerView.load();
            banner_ad.addView(bannerView);

    }
    public void LoadInterstitialAd() {
        // If initialization has not finished, one load is tried again after 3000 ms, and that
        // delayed load does not check again.
        if (UnityAds.isInitialized()) {
            UnityAds.load(InterID);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
        }
    }

    /**
     * Shows the interstitial when the SDK is initialized, then requests another one so that a load
     * is under way for the next call.
     */
    public void ShowInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.show(this,InterID);
        }
        LoadInterstitialAd();
    }
	
}
