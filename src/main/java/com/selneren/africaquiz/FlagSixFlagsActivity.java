/*
 * Runs a six-image flag quiz in which each question names a country and the player picks its flag
 * from six tiles. onCreate hides the status bar, then initiate binds the views. It restores the
 * saved life count, question list and progress index through FlagQuizHelper, fetching a fresh
 * random list from FlagQuizDAO when none is stored, and shows the current question. Every tap goes
 * through answerControl, which either advances questionNo after a short highlight or spends a
 * life, saving progress or the life count as it goes. Finishing the list, or missing with no lives
 * left, clears the stored questions, lives and progress before a popup sends the player on. Unity
 * banner and interstitial ads are set up at start and shown at fixed question counts or when the
 * player takes an extra life.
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

public class FlagSixFlagsActivity extends AppCompatActivity {

    //Banner and Intersitial Ad set up
    LinearLayout banner_ad;
    /**
     * Ad identifiers and test flag read from resources in initiate; LoadBannerAd,
     * LoadInterstitialAd and ShowInterstitialAd all depend on them being set first.
     */
    String GameID, BannerID, InterID;
    Boolean TestMode;


    /**
     * One dialog field is shared by all three popups; each popup replaces it, and the button
     * listeners dismiss whatever dialog the field holds when they are clicked.
     */
    Dialog dialog;
    private Intent categoryIntent;
    /**
     * Ordered questions for the whole run; questionNo indexes into it, and its size sets both the
     * quiz length and the total shown in the counter.
     */
    ArrayList<Flag> quizQuestionList;

    /**
     * A HashSet holds the correct flag plus the five wrong ones, so its hash iteration order, not
     * insertion order, decides which tile gets the correct flag.
     */
    HashSet<Flag> mixQuizOptions;
    /**
     * The set copied into a list for index access: entries 0 to 5 go to tiles A to F in
     * LoadQuestion.
     */
    private ArrayList<Flag> quizOptionList;
    /**
     * Five wrong flags fetched per question from FlagQuizDAO using the correct flag's id.
     */
    private ArrayList<Flag> wrongOptionsList;


    /**
     * The current answer; answerControl compares each tapped tile's tag against its name.
     */
    private Flag correctFlag;
    /**
     * questionText holds HTML with the country name in bold; quizSelection comes from the "quiz"
     * extra and is passed on to every activity this screen opens.
     */
    String questionText,quizSelection;

    /**
     * Loaded once and reused for every question transition on both containers.
     */
    private Animation nextAnim;

    private ImageView optionA,optionB,optionC,optionD,optionE,optionF;

    private TextView textViewQuestion;
    private TextView textViewQuestionCount;

    private ImageView imageViewLife1,imageViewLife2,imageViewLife3,imageViewLife4,imageViewLife5;

    private ImageView imageViewBack,imageViewMenu;
    private LinearLayout layoutOptionA,layoutOptionB,layoutOptionC,layoutOptionD,layoutOptionE,layoutOptionF;
    private LinearLayout linearLayoutQuestion,parentLayoutOption;

    /**
     * Zero-based index of the current question, overwritten from stored progress in initiate and
     * raised by one per correct answer.
     */
    int questionNo = 0;
    /**
     * Remaining lives, shown by the five heart icons: 5 shows all, 0 hides all.
     */
    int lifeLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flag_six_flags);

        // API 30 and later hide the status bar through WindowInsetsController; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        this.quizQuestionList = new ArrayList<>();

        // These must exist before initiate runs, because initiate ends in LoadQuestion, which
        // clears and fills both collections.
        this.mixQuizOptions = new HashSet<>();
        this.quizOptionList = new ArrayList<>();


        initiate();
        // Must follow initiate, which reads GameID, BannerID and InterID; the banner call also
        // initialises UnityAds, which LoadInterstitialAd checks next.
        LoadBannerAd();
        LoadInterstitialAd();


    }

    /**
     * Binds views, restores saved lives and progress, loads or creates the question list, shows
     * the current question and wires every tap handler.
     */
    public void initiate(){

        //Banner and Intersitial Ad set up
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);


        // Not used for the quiz itself; only forwarded in the extras of the screens opened from
        // here.
        quizSelection = getIntent().getStringExtra("quiz");

        this.nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);

        this.textViewQuestion = findViewById(R.id.textViewQuestion);
        this.textViewQuestionCount = findViewById(R.id.textViewQuestionCount);
        this.optionA= findViewById(R.id.optionA);
        this.optionB = findViewById(R.id.optionB);
        this.optionC = findViewById(R.id.optionC);
        this.optionD = findViewById(R.id.optionD);
        this.optionE = findViewById(R.id.optionE);
        this.optionF = findViewById(R.id.optionF);

        this.imageViewLife1 = findViewById(R.id.imageViewLife1);
        this.imageViewLife2= findViewById(R.id.imageViewLife2);
        this.imageViewLife3= findViewById(R.id.imageViewLife3);
        this.imageViewLife4= findViewById(R.id.imageViewLife4);
        this.imageViewLife5= findViewById(R.id.imageViewLife5);

        this.imageViewBack = findViewById(R.id.imageViewBack);
        this.imageViewMenu = findViewById(R.id.imageViewMenu);

        this.layoutOptionA = findViewById(R.id.layoutOptionA);
        this.layoutOptionB = findViewById(R.id.layoutOptionB);
        this.layoutOptionC = findViewById(R.id.layoutOptionC);
        this.layoutOptionD = findViewById(R.id.layoutOptionD);
        this.layoutOptionE = findViewById(R.id.layoutOptionE);
        this.layoutOptionF = findViewById(R.id.layoutOptionF);

        this.linearLayoutQuestion = findViewById(R.id.linearLayOutQuestion);
        this.parentLayoutOption = findViewById(R.id.parentLayoutOption);

        //life line and animation set up when create activity
        setLifeLines();
        // Every heart is animated, including those setLifeLines just hid.
        animateLifeLines();

        //load quiz question into quizQuestionList arrayList
        this.quizQuestionList = FlagQuizHelper.LoadFlagSixFlagsQuestions(getApplicationContext());

        //load question no
        this.questionNo = FlagQuizHelper.LoadFlagSixFlagsProgress(getApplicationContext());

        //If no questions are stored yet, load them from the DB and save them
        if (this.quizQuestionList.size() ==0){
            this.quizQuestionList = new FlagQuizDAO().getRandomFlagImages(getApplicationContext());
            // Saving the drawn list keeps its order stable across launches, so the stored progress
            // index still points at the same question.
            FlagQuizHelper.SaveFlagSixFlagsQuestions(getApplicationContext(), this.quizQuestionList);
        }


        //Load the current question and its flag options.
        LoadQuestion();

        // The six tile listeners differ only in the layout they pass; that layout's tag carries
        // the country name LoadQuestion assigned.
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

        layoutOptionE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answerControl(layoutOptionE);

            }
        });

        layoutOptionF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answerControl(layoutOptionF);

            }
        });

        // Back returns to the category screen and finishes this one; stored questions, lives and
        // progress stay, so re-entering resumes at the same question.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommonHelper.ButtonClickSound(getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);
                finish();

            }
        });



        // Settings opens without finish, so this quiz stays underneath and continues on return.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonHelper.ButtonClickSound(getApplicationContext());

                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("setting", "quiz");
                intent.putExtra("quiz", quizSelection);
                startActivity(intent);

            }
        });

    }

    /**
     * Matches the tapped tile's tag against correctFlag's name. A match locks all tiles, pauses,
     * then advances or completes. A miss marks only that tile, then spends a life or fails the
     * quiz.
     */
    public void answerControl(LinearLayout option) {

        if (option.getTag().toString().equals(correctFlag.getName())) {

            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            this.layoutOptionA.setClickable(false);
            this.layoutOptionB.setClickable(false);
            this.layoutOptionC.setClickable(false);
            this.layoutOptionD.setClickable(false);
            this.layoutOptionE.setClickable(false);
            this.layoutOptionF.setClickable(false);
            // The timer holds the answered state for about half a second before onFinish moves on.
            new CountDownTimer(500, 500) {

                @Override
                public void onTick(long l) {

                    option.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }

                @Override
                public void onFinish() {

                    // Progress is saved only when it passes the stored value, so the saved index
                    // never goes backwards; for example, a correct answer at index 4 gives 5, and
                    // a stored 4 becomes 5.
                    questionNo++;

                    if(questionNo > FlagQuizHelper.LoadFlagSixFlagsProgress(getApplicationContext())){

                        FlagQuizHelper.SaveFlagSixFlagsProgress(getApplicationContext(), questionNo);
                    }

                    // Interstitials appear after the 10th, 30th and 43rd correct answers, counted
                    // by questionNo after the increment.
                    if (questionNo == 10 || questionNo==30 || questionNo==43){

                        ShowInterstitialAd();

                    }



                    // With a list of n questions, answering index n-1 raises questionNo to n,
                    // which ends the quiz instead of calling LoadQuestion out of range.
                    if (questionNo >= quizQuestionList.size()) {

                        // The completion flag is stored separately and is not touched by
                        // resetProgress, which wipes the list so the next attempt draws a new one.
                        FlagQuizHelper.SaveFlagSixFlagsCompletion(getApplicationContext(), true);
                        resetProgress();
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();

                    } else {

                        // Both containers run the same Animation instance, so they slide together.
                        linearLayoutQuestion.startAnimation(nextAnim);
                        parentLayoutOption.startAnimation(nextAnim);

                        // LoadQuestion calls resetButtons, which makes the six tiles clickable
                        // again.
                        LoadQuestion();
                    }
                }

            }.start();
        } else {
            CommonHelper.WrongAnswerSound(getApplicationContext());
            option.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            // Only the wrong tile is disabled, so the player can keep trying the remaining tiles
            // on the same question.
            option.setClickable(false);

            // The check runs before the decrement, so the quiz fails on a miss made with 0 lives;
            // from 2 lives, misses go to 1 (with the ad offer), then 0, and the next miss fails.
            if (lifeLine <= 0) {

                resetProgress();
                showQuizFailedPopup();

            } else {
                lifeLine--;
                // loadLifeLines both saves the new count and hides the matching hearts.
                loadLifeLines(lifeLine);

                // The extra-life offer appears each time the count drops to exactly 1.
                if (lifeLine == 1){
                    showPopupAdDialog();
                }

            }
        }
    }

    /**
     * Clears the stored list, lives and progress, so the next initiate finds an empty list and
     * draws a fresh one from the database.
     */
    private void resetProgress(){
        FlagQuizHelper.DeleteFlagSixFlagsQuestions(getApplicationContext());
        FlagQuizHelper.DeleteFlagSixFlagsLifeLine(getApplicationContext());
        FlagQuizHelper.DeleteFlagSixFlagsProgress(getApplicationContext());

    }

    /**
     * Shown once the last question is answered; its single button returns to the category screen
     * with status "passed".
     */
    private void showQuizCompletionPopup() {

        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        // A transparent window background lets the popup layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "passed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();

            }
        });

    }

    /**
     * OK relaunches this activity with status "failed"; since resetProgress has already run, the
     * new instance starts with a fresh list. Cancel goes back to the category screen.
     */
    public void showQuizFailedPopup(){

        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), FlagSixFlagsActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();


            }

        });

    }

    /**
     * Offered when lives drop to 1: OK shows an interstitial and adds one life, while Cancel only
     * closes the dialog and leaves the count unchanged.
     */
    public void showPopupAdDialog(){

        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonAdOk = dialog.findViewById(R.id.buttonAdOk);
        Button buttonAdCancel = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();

        buttonAdOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // The life is granted once the show call returns, without waiting for the ad to
                // end.
                ShowInterstitialAd();

                // addLifeLine only changes icon visibility, so the new count is saved here.
                lifeLine++;
                // For example, going from 1 to 2 lives shows hearts 4 and 5 again and hides the
                // first three.
                addLifeLine(lifeLine);
                FlagQuizHelper.SaveFlagSixFlagsLifeLine(getApplicationContext(), lifeLine);

            }
        });


        buttonAdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }

        });

    }




    /**
     * Resets the tiles, updates the counter, builds the question text, and fills six tiles with
     * the correct flag and five wrong ones in set order.
     */
    public void LoadQuestion() {

        resetButtons();
        // The counter is one-based: questionNo 0 in a 20-question list shows "1/20".
        this.textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(this.quizQuestionList.size()));
        // questionNo must be below the list size; answerControl checks this before calling here.
        this.correctFlag = this.quizQuestionList.get(questionNo);
        this.questionText = "Flag of <b>" + this.correctFlag.getName() + " </b>";
        // Html.fromHtml turns the b tags around the country name into bold text.
        this.textViewQuestion.setText(Html.fromHtml(this.questionText));
        // The five get calls below need at least five entries in this list.
        this.wrongOptionsList = new FlagQuizDAO().getRandomFiveOptions(getApplicationContext(),correctFlag.getId());

        // The set and list are reused across questions, so they are emptied first to drop the
        // previous question's flags.
        this.mixQuizOptions.clear();
        this.mixQuizOptions.add(this.correctFlag);
        this.mixQuizOptions.add(this.wrongOptionsList.get(0));
        this.mixQuizOptions.add(this.wrongOptionsList.get(1));
        this.mixQuizOptions.add(this.wrongOptionsList.get(2));
        this.mixQuizOptions.add(this.wrongOptionsList.get(3));
        this.mixQuizOptions.add(this.wrongOptionsList.get(4));

        this.quizOptionList.clear();
        // Copied into a list because the tiles need index access, which the HashSet does not give.
        for (Flag option : this.mixQuizOptions){

            this.quizOptionList.add(option);

        }



        // set each element of quizOptionList to each button/option.
        this.optionA.setImageResource(getResources().getIdentifier(this.quizOptionList.get(0).getFlag_image().toLowerCase(), "drawable",getPackageName()));
        // The image resolves by the lower-cased flag_image value as a drawable name; the tag
        // stores the country name for the answer check.
        this.layoutOptionA.setTag(this.quizOptionList.get(0).getName());

        this.optionB.setImageResource(getResources().getIdentifier(this.quizOptionList.get(1).getFlag_image().toLowerCase(), "drawable",getPackageName()));
        this.layoutOptionB.setTag(this.quizOptionList.get(1).getName());

        this.optionC.setImageResource(getResources().getIdentifier(this.quizOptionList.get(2).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        this.layoutOptionC.setTag(this.quizOptionList.get(2).getName());

        this.optionD.setImageResource(getResources().getIdentifier(this.quizOptionList.get(3).getFlag_image().toLowerCase(), "drawable",getPackageName()));
        this.layoutOptionD.setTag(this.quizOptionList.get(3).getName());

        this.optionE.setImageResource(getResources().getIdentifier(this.quizOptionList.get(4).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        this.layoutOptionE.setTag(this.quizOptionList.get(4).getName());

        this.optionF.setImageResource(getResources().getIdentifier(this.quizOptionList.get(5).getFlag_image().toLowerCase(), "drawable", getPackageName()));
        this.layoutOptionF.setTag(this.quizOptionList.get(5).getName());

    }

    /**
     * Each heart gets its own Animation instance loaded from the same resource.
     */
    public void animateLifeLines(){

        this.imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat));
        this.imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat));
        this.imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat));
        this.imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat));
        this.imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat));

    }

    /**
     * Reads the stored count, then loadLifeLines writes it straight back and hides the spent
     * hearts.
     */
    public void setLifeLines(){

        this.lifeLine = FlagQuizHelper.LoadFlagSixFlagsLifeLine(getApplicationContext());
        loadLifeLines(this.lifeLine);

    }

    /**
     * Saves the count, then hides hearts from Life1 upward and never shows any; for example, 3
     * hides Life1 and Life2. A value of 5, or any outside 0 to 5, changes no icon.
     */
    public void loadLifeLines(int lifeLine){

        FlagQuizHelper.SaveFlagSixFlagsLifeLine(getApplicationContext(), lifeLine);

        switch (lifeLine){

            case 4:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                break;

            case 3:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                break;

            case 2:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                break;

            case 1:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                this.imageViewLife4.setVisibility(View.INVISIBLE);
                break;

            case 0:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                this.imageViewLife4.setVisibility(View.INVISIBLE);
                this.imageViewLife5.setVisibility(View.INVISIBLE);
                break;

            default:
                break;

        }
    }

    /**
     * Unlike loadLifeLines, this sets all five hearts explicitly, so it can restore hidden ones.
     * It does not save the count, which the caller must do.
     */
    public void addLifeLine(int lifeLine){

        switch (lifeLine){

            case 5:
                this.imageViewLife1.setVisibility(View.VISIBLE);
                this.imageViewLife2.setVisibility(View.VISIBLE);
                this.imageViewLife3.setVisibility(View.VISIBLE);
                this.imageViewLife4.setVisibility(View.VISIBLE);
                this.imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 4:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.VISIBLE);
                this.imageViewLife3.setVisibility(View.VISIBLE);
                this.imageViewLife4.setVisibility(View.VISIBLE);
                this.imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 3:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.VISIBLE);
                this.imageViewLife4.setVisibility(View.VISIBLE);
                this.imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 2:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                this.imageViewLife4.setVisibility(View.VISIBLE);
                this.imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 1:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                this.imageViewLife4.setVisibility(View.INVISIBLE);
                this.imageViewLife5.setVisibility(View.VISIBLE);
                break;

            case 0:
                this.imageViewLife1.setVisibility(View.INVISIBLE);
                this.imageViewLife2.setVisibility(View.INVISIBLE);
                this.imageViewLife3.setVisibility(View.INVISIBLE);
                this.imageViewLife4.setVisibility(View.INVISIBLE);
                this.imageViewLife5.setVisibility(View.INVISIBLE);
                break;

            default:
                break;

        }
    }


    /**
     * Restores every tile's clickability and neutral background after a question has marked tiles
     * green, red or unclickable.
     */
    public void resetButtons(){

        this.layoutOptionA.setClickable(true);
        this.layoutOptionB.setClickable(true);
        this.layoutOptionC.setClickable(true);
        this.layoutOptionD.setClickable(true);
        this.layoutOptionE.setClickable(true);
        this.layoutOptionF.setClickable(true);

        this.layoutOptionA.setBackgroundResource(R.drawable.drawable_image_button_background);
        this.layoutOptionB.setBackgroundResource(R.drawable.drawable_image_button_background);
        this.layoutOptionC.setBackgroundResource(R.drawable.drawable_image_button_background);
        this.layoutOptionD.setBackgroundResource(R.drawable.drawable_image_button_background);
        this.layoutOptionE.setBackgroundResource(R.drawable.drawable_image_button_background);
        this.layoutOptionF.setBackgroundResource(R.drawable.drawable_image_button_background);

    }

    /**
     * Initialises UnityAds with the game id and test flag, then loads a 320 by 50 banner into the
     * banner_ad container.
     */
    public void LoadBannerAd(){

        banner_ad = findViewById(R.id.banner_ad);

        UnityAds.initialize(this, GameID, TestMode);
        BannerView bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerView.load();
        banner_ad.addView(bannerView);

    }

    /**
     * Loads the interstitial at once if UnityAds is ready; otherwise it waits 3 seconds and loads
     * once more, without checking again.
     */
    public void LoadInterstitialAd(){

        if (UnityAds.isInitialized()) {
            UnityAds.load(InterID);

        }else {
            // A Handler created without a looper posts to the current thread's looper, here the
            // main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
        }

    }

    /**
     * Shows the interstitial only when UnityAds is initialised, then always starts loading the
     * next one so a later call has an ad ready.
     */
    public void ShowInterstitialAd(){

        if (UnityAds.isInitialized()) {
            UnityAds.show(this,InterID);

        }

        LoadInterstitialAd();

    }

}
