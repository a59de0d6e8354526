/*
 * Runs a quiz screen where each question names a country and shows four flag images, one of which
 * is that country's flag. The question list, the current index and the life count are saved
 * through FlagQuizHelper, so a quiz resumes where it stopped. A new list is drawn from FlagQuizDAO
 * only when no saved list is found. Each tap goes to answerControl, which either highlights the
 * answer and moves on through LoadQuestion after half a second, or costs a life. After the last
 * question, or on a wrong tap with no lives left, saved progress is cleared and a popup is shown.
 * Unity banner and interstitial ads are set up in onCreate, and interstitials are shown at fixed
 * question counts or in exchange for an extra life.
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

import com.selneren.africaquiz.db.FlagQuizDAO;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;
import com.selneren.africaquiz.model.Flag;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashSet;

public class FlagFourFlagsActivity extends AppCompatActivity {

    private TextView textViewQuestionCount;
    private ImageView imageViewLife1, imageViewLife2,imageViewLife3,imageViewLife4,imageViewLife5;
    private ImageView imageViewBack,imageViewMenu;
    private TextView textViewQuestion;
    private ImageView optionA,optionB,optionC,optionD;
    private LinearLayout layoutOptionA,layoutOptionB,layoutOptionC,layoutOptionD;
    /**
     * Remaining lives, loaded from saved state in setLifeLines; the heart views only react to
     * values 0 to 5, and any other value leaves them unchanged.
     */
    int lifeLine;
    private Animation nextAnim;
    private LinearLayout linearLayoutQuestion,parentLayoutOption;
    /**
     * Holds whichever popup was created last; every popup button dismisses through this field.
     */
    Dialog dialog;
    private Intent categoryIntent;
    String quizSelection;

    /**
     * Zero-based index into quizQuestionList of the question on screen, restored from saved
     * progress; LoadQuestion reads the list at this index, so it has to stay below the list size.
     */
    int questionNo = 0;
    ArrayList<Flag> quizQuestionList = new ArrayList<>();
    private Flag correctFlag;
    private ArrayList<Flag> wrongOptionsList;
    /**
     * Collects the correct flag and three wrong ones for a question; a HashSet iterates in hash
     * order rather than insertion order, and that order decides which slot each flag lands in.
     */
    HashSet<Flag> mixQuizOptions = new HashSet<>();
    /**
     * The four options in slot order: index 0 fills A, 1 fills B, 2 fills C and 3 fills D.
     */
    private ArrayList<Flag> quizOptionList = new ArrayList<>();
    String questionText;

    //Ads
    String GameID, BannerID,InterID;
    /**
     * Read from resources in initiate and passed to UnityAds.initialize in LoadBannerAd.
     */
    Boolean TestMode;
    LinearLayout banner_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag_four_flags);
        // Hide the status bar for the current Window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // For older devices
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // initiate must run before the ad calls because LoadBannerAd reads GameID, BannerID and
        // TestMode, which are only assigned there.
        initiate();
        LoadBannerAd();
        LoadInterstitialAd();
    }

    public void initiate(){

        //Ads initiate
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // Passed unchanged into every Intent this screen starts, so the next screen knows which
        // quiz it came from.
        quizSelection = getIntent().getStringExtra("quiz");
        // Loading Animations
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        // Mapping With the Activity View
        textViewQuestion = findViewById(R.id.textViewQuestion);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);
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

        // update life Line view
        setLifeLines();
        // Animate complete Life Lines
        animateLifeLines();
        // Getting the question list to show in quiz, question list will save in sharedPreference so that if an user starts quiz and accidental quits from app, next time he can continue quiz
        quizQuestionList = FlagQuizHelper.LoadFlagFourFlagsQuestions(getApplicationContext());
        // Progress is read separately from the list; when no list was saved, a freshly drawn one
        // is stored at once, so a later restart reloads the same questions.
        questionNo = FlagQuizHelper.LoadFlagFourFlagsProgress(getApplicationContext());
        if(quizQuestionList.size() == 0){
            quizQuestionList = new FlagQuizDAO().getRandomFlagImages(getApplicationContext());
            FlagQuizHelper.SaveFlagFourFlagsQuestions(getApplicationContext(), quizQuestionList);
        }
        // Control how question options will shown in show, DB option row & quizOptionList row contents may differ, and to check correct answer these options needed to be controlled
        LoadQuestion();
        // Each listener passes its own layout so answerControl can read the country name stored in
        // that layout's tag.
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
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());

                // Returns to the category screen with the same quiz selection; saved progress is
                // left in place, so reopening the quiz resumes it.
                Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                intent.putExtra("quiz",quizSelection);
                startActivity(intent);
                // Make sure this activity cannot be found by pressing the back button
                finish();
            }
        });

        // Settings opens on top of this screen without finishing it, so coming back resumes the
        // current question.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("setting","quiz");
                intent.putExtra("quiz",quizSelection);
                startActivity(intent);
            }
        });
    }
    /**
     * Judges a tap by comparing the tapped layout's tag, set in LoadQuestion to that option's
     * country name, with the name of correctFlag. A correct answer locks all options, highlights
     * the tapped one and advances after 500 ms. A wrong answer marks and disables only the tapped
     * option, then spends a life or ends the quiz.
     */
    public void answerControl(LinearLayout layoutOption){
        if(    layoutOption.getTag().toString().equals(correctFlag.getName())       ){
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            layoutOptionA.setClickable(false);
            layoutOptionB.setClickable(false);
            layoutOptionC.setClickable(false);
            layoutOptionD.setClickable(false);
            // With a 500 ms span and a 500 ms interval, the highlight is drawn from onTick and
            // onFinish follows once the span runs out.
            new CountDownTimer(500, 500)
            {
                public void onTick(long millisUntilFinished) {
                    // highlight the selected option as correct
                    layoutOption.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }
                public void onFinish() {
                    questionNo++;
                    // Saved progress only moves forward: the new index is stored only when it is
                    // higher than the value already saved.
                    if( questionNo > FlagQuizHelper.LoadFlagFourFlagsProgress(getApplicationContext())){
                        FlagQuizHelper.SaveFlagFourFlagsProgress(getApplicationContext(),questionNo);
                    }
                    // display Ads
                    if(   questionNo == 10 || questionNo == 30 || questionNo == 43){
                        // display Ads
                        ShowInterstitialAd();
                    }
                    // Completion happens when the index has moved past the last question; with a
                    // 50-question list, questionNo reaches 50 after the 50th correct answer.
                    if(questionNo>=quizQuestionList.size()){
                        // The completion flag is saved before resetProgress, which clears only the
                        // question list, life count and progress.
                        FlagQuizHelper.SaveFlagFourFlagsCompletion(getApplicationContext(),true);
                        //When quiz is completed save the user status
                        resetProgress();
                        // quiz completed now show completion scene
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                    }else{
                        //Load next question
                        linearLayoutQuestion.startAnimation(nextAnim);
                        // The next question's content is swapped in just as the slide animation
                        // starts on both layouts.
                        parentLayoutOption.startAnimation(nextAnim);
                        LoadQuestion();
                    }

                }
            }.start();
        }else{
            // when the answer is wrong it needs to be reduced number of life lines
            CommonHelper.WrongAnswerSound(getApplicationContext());
            // Only the tapped option is marked and disabled, so the player can still choose among
            // the remaining options of the same question.
            layoutOption.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            layoutOption.setClickable(false);
            // The check runs before the decrement: starting from 5 lives, wrong answers take the
            // count to 4, 3, 2, 1 and 0, and only the sixth wrong answer fails the quiz.
            if(lifeLine<=0){
                resetProgress();
                showQuizFailedPopup();
            }else{
                // life line will decrement by 1 and call for loading & display it on UI view
                lifeLine--;
                // loadLifeLines also saves the lowered count, so a restart keeps the lost life.
                loadLifeLines(lifeLine);
                // With one life left, the player is offered an extra life in exchange for watching
                // an ad.
                if(lifeLine==1){
                    showPopupAdDialog();
                }
            }
        }
    }

    /**
     * Deletes the saved question list, life count and progress, so the next visit to this screen
     * starts from a fresh question set.
     */
    private void resetProgress(){
        FlagQuizHelper.DeleteFlagFourFlagsQuestions(getApplicationContext());
        FlagQuizHelper.DeleteFlagFourFlagsLifeLine(getApplicationContext());
        FlagQuizHelper.DeleteFlagFourFlagsProgress(getApplicationContext());
    }

    /**
     * Shown after the last correct answer; its button returns to the category screen with status
     * "passed".
     */
    private void showQuizCompletionPopup(){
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
                categoryIntent = new Intent(getApplicationContext(),QuizCategoryActivity.class);
                categoryIntent.putExtra("status","passed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }
    /**
     * Shown after a wrong answer with no lives left. OK restarts this same activity, whose saved
     * state resetProgress has already cleared. Cancel returns to the category screen. Both buttons
     * send status "failed".
     */
    public void showQuizFailedPopup(){
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk=dialog.findViewById(R.id.buttonOk);
        Button buttonCancel=dialog.findViewById(R.id.buttonCancel);
        dialog.show();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // restart quiz from initial question
                categoryIntent = new Intent(getApplicationContext(),FlagFourFlagsActivity.class);
                categoryIntent.putExtra("status","failed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(),QuizCategoryActivity.class);
                categoryIntent.putExtra("status","failed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }
    /**
     * Offers an extra life for watching an ad. OK calls ShowInterstitialAd and adds the life right
     * after that call, without waiting on any ad result; cancel only closes the popup.
     */
    public void showPopupAdDialog(){
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonAdOk=dialog.findViewById(R.id.buttonAdOk);
        Button buttonAdCancel=dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();
        buttonAdOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShowInterstitialAd();
                // addLifeLine only updates the hearts, so the raised count is saved here.
                lifeLine++;
                // addLifeLine is used here because loadLifeLines only hides hearts and cannot
                // bring one back.
                addLifeLine(lifeLine);
                FlagQuizHelper.SaveFlagFourFlagsLifeLine(getApplicationContext(), lifeLine);
            }
        });
        buttonAdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Prepares the question at questionNo. It clears earlier highlights, shows a 1-based counter,
     * builds the four options from correctFlag plus three wrong flags, and stores each option's
     * country name as its layout's tag for answerControl to compare.
     */
    public void LoadQuestion(){
        resetButtons();
        // Counter is 1-based for display: questionNo 0 in a 20-question list shows "1/20".
        textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(quizQuestionList.size())) ;
        correctFlag = quizQuestionList.get(questionNo);
        questionText = "Flag of <b>" + correctFlag.getName() + " </b>";
        textViewQuestion.setText(Html.fromHtml(questionText));

        // The correct flag's id is passed in so the DAO can pick other flags; entries 0 to 2 of
        // the result are read below, so it must return at least three.
        wrongOptionsList = new FlagQuizDAO().getRandomThreeOptions(getApplicationContext(), correctFlag.getId());

        mixQuizOptions.clear();
        mixQuizOptions.add( correctFlag );
        mixQuizOptions.add( wrongOptionsList.get(0) );
        mixQuizOptions.add( wrongOptionsList.get(1) );
        mixQuizOptions.add( wrongOptionsList.get(2) );
        quizOptionList.clear();
        // Copying the set into a list fixes one slot order for this question, which the image and
        // tag assignments below rely on.
        for(Flag flag: mixQuizOptions){
            quizOptionList.add(flag);
        }
        // Each drawable is looked up by the lowercased image name; getIdentifier returns 0 when no
        // drawable has that name.
        optionA.setImageResource(getResources().getIdentifier(quizOptionList.get(0).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionA.setTag(quizOptionList.get(0).getName());
        optionB.setImageResource(getResources().getIdentifier(quizOptionList.get(1).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionB.setTag(quizOptionList.get(1).getName());
        optionC.setImageResource(getResources().getIdentifier(quizOptionList.get(2).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionC.setTag(quizOptionList.get(2).getName());
        optionD.setImageResource(getResources().getIdentifier(quizOptionList.get(3).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        layoutOptionD.setTag(quizOptionList.get(3).getName());
    }

    /**
     * loadAnimation is called once per heart, so each heart gets its own Animation object.
     */
    public void animateLifeLines(){
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
    }

    public void setLifeLines(){
        lifeLine = FlagQuizHelper.LoadFlagFourFlagsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }
    /**
     * Saves the count, then hides hearts from the left: life 3 hides hearts 1 and 2 and leaves 3
     * to 5 showing. It never makes a heart visible again, so it only fits a falling count.
     */
    public void loadLifeLines(int life){

        // when Life line reduces by 1, life line saves to the sharedPreference
        FlagQuizHelper.SaveFlagFourFlagsLifeLine(getApplicationContext(),life);

        switch (life){
            case 5:
                break;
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
            default:
                break;
        }
    }

    /**
     * Sets every heart explicitly, so it can show hearts that loadLifeLines hid; life 4 hides
     * heart 1 and shows 2 to 5. It does not save the count, so the caller must.
     */
    public void addLifeLine(int life){

        // shows the life lines again after one was restored
        switch (life){
            case 5:
                imageViewLife1.setVisibility(View.VISIBLE);
                imageViewLife2.setVisibility(View.VISIBLE);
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
            case 3:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.VISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.VISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.VISIBLE);
                break;
            case 0:
                imageViewLife1.setVisibility(View.INVISIBLE);
                imageViewLife2.setVisibility(View.INVISIBLE);
                imageViewLife3.setVisibility(View.INVISIBLE);
                imageViewLife4.setVisibility(View.INVISIBLE);
                imageViewLife5.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Turns all four options clickable again and restores the default background, clearing both
     * the correct and the wrong highlights from the previous question.
     */
    public void resetButtons(){
        layoutOptionA.setClickable(true);
        layoutOptionB.setClickable(true);
        layoutOptionC.setClickable(true);
        layoutOptionD.setClickable(true);
        layoutOptionA.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionB.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionC.setBackgroundResource(R.drawable.drawable_image_button_background);
        layoutOptionD.setBackgroundResource(R.drawable.drawable_image_button_background);
    }


    //Banner ads load
    public void LoadBannerAd()
    {
        // Starts the Unity SDK with GameID and TestMode, then adds a 320x50 banner to the
        // banner_ad container; it runs before LoadInterstitialAd, which checks whether this start
        // has finished.
        banner_ad = findViewById(R.id.banner_ad);
        UnityAds.initialize(this, GameID,TestMode);
        BannerView bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerView.load();
        banner_ad.addView(bannerView);
    }

    //Interstitial Ads
    public void LoadInterstitialAd()
    {
        // If the SDK is not ready yet, one load is retried after 3000 ms, without checking
        // readiness again.
        if(UnityAds.isInitialized())
        {
            UnityAds.load(InterID);
        }
        else
        {
            // retry once the SDK had time to initialize
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
        }
    }

    /**
     * Shows an interstitial only when the SDK is ready, then always requests the next one.
     */
    public void ShowInterstitialAd()
    {
        if(UnityAds.isInitialized())
        {
            UnityAds.show(this,InterID);
        }

        LoadInterstitialAd();
    }

}
