/*
 * Runs a landmark quiz round: each question shows a landmark's picture and name and asks for its
 * country from four buttons. initiate restores or draws the question list, and LoadQuestion then
 * fills the screen from questionNo. Each tap goes to answerControl, which advances after a
 * half-second delay on a right answer or spends a life on a wrong one. Every change of position or
 * lives is saved at once, and resetProgress wipes the stored round when it is passed or lost.
 * Popups handle completion, failure and an offer of a life for an ad, and Unity Ads also supplies
 * a banner and interstitials.
 */
package com.selneren.africaquiz;

import android.app.Dialog;
import android.content.Intent;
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

/**
 * Landmark quiz screen with four country options per landmark image. The question list, position and remaining
 * lives are kept in storage through LandmarkQuizHelper, so a round survives leaving the screen.
 */
public class LandmarkFourCountriesActivity extends AppCompatActivity {
    /**
     * Five hearts show the lives, imageViewQuestion holds the landmark picture, and the back and
     * menu icons leave the round.
     */
    ImageView imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5, imageViewMenu, imageViewBack, imageViewQuestion;
    TextView textViewQuestionCount, textViewLandmark;
    Button optionA, optionB, optionC, optionD;
    LinearLayout linearLayOutQuestion, linearLayOutOptions;
    /**
     * Lives left, with hearts for values 0 to 5. Every value passed to loadLifeLines is written to
     * storage, so this field matches the stored count after each miss.
     */
    int lifeLine;
    private Animation nextAnim;
    private Intent categoryIntent;
    /**
     * The list entry at questionNo. Its country name is both shown on one button and used by
     * answerControl as the right answer.
     */
    private Landmark correctLandmark;
    /**
     * Indexed copy of mixQuizOptions, read at positions 0 to 3 to label the buttons.
     */
    private ArrayList<Landmark> quizOptionList = new ArrayList<>();
    private ArrayList<Landmark> wrongOptionsList;
    String quizSelection;
    /**
     * Gathers the correct landmark and three wrong ones before they are copied into
     * quizOptionList.
     */
    HashSet<Landmark> mixQuizOptions = new HashSet<>();
    Dialog dialog;
    /**
     * Zero-based position in the question list. It rises by one per correct answer, so it also
     * equals the number answered so far.
     */
    int questionNo = 0;
    /**
     * Questions for the whole round in play order. They are saved once when drawn so reopening
     * keeps the same sequence.
     */
    ArrayList<Landmark> landmarkFourCountriesQuestionList = new ArrayList<>();


    LinearLayout banner_ad;
    /**
     * Read from resources in initiate and used by the ad methods, which is why onCreate calls
     * initiate before loading ads.
     */
    String GameID, BannerID, InterID;
    Boolean TestMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landmark_four_countries);

        //This code hides the top panel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the status bar is hidden through the insets controller; earlier
            // versions set the full-screen window flag.
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Views and ad IDs must exist before LoadBannerAd and LoadInterstitialAd use them.
        initiate();
        LoadBannerAd();
        // The interstitial is requested right after the SDK start in LoadBannerAd; if the SDK is
        // not ready yet, LoadInterstitialAd retries after a delay.
        LoadInterstitialAd();
    }


    /**
     * Prepares the screen: ad settings, quiz selection, views, stored lives, the stored or freshly
     * drawn questions, the first question on display, and all click listeners.
     */
    public void initiate() {

        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // The quiz selection is passed on to the category screen so it returns to the same quiz.
        quizSelection = getIntent().getStringExtra("quiz");
        // One slide animation is reused on both layouts for every move to the next question.
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);

        // The picture and the landmark label are filled by LoadQuestion.
        imageViewQuestion = findViewById(R.id.imageViewQuestion);
        textViewLandmark = findViewById(R.id.textViewLandmark);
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
        linearLayOutQuestion = findViewById(R.id.linearLayOutQuestion);
        linearLayOutOptions = findViewById(R.id.linearLayOutOptions);


//********** This section helps load the lifelines for the first time **********
        setLifeLines();
        // The beat starts on all five hearts, including any that setLifeLines has just hidden.
        animateLifeLines();
//======================================================================


        landmarkFourCountriesQuestionList = LandmarkQuizHelper.LoadLandmarkFourCountriesQuestions(getApplicationContext());
        // Position and list are stored separately, so a restored position must be a valid index
        // into the restored list before LoadQuestion reads it.
        questionNo = LandmarkQuizHelper.LoadLandmarkFourCountriesProgress(getApplicationContext());

        // An empty list means no round is stored. A new random set is drawn and saved immediately
        // so later visits replay the same order.
        if (landmarkFourCountriesQuestionList.size() == 0) {
            landmarkFourCountriesQuestionList = new LandmarkQuizDAO().getRandomLandmarkImages(getApplicationContext());
            LandmarkQuizHelper.SaveLandmarkFourCountriesQuestions(getApplicationContext(), landmarkFourCountriesQuestionList);
        }

        // Shows the restored or first question before any listener is attached.
        LoadQuestion();


        // Every option hands its own button to answerControl, which reads its label and changes
        // its background.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(optionA);
            }
        });

        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(optionB);
            }
        });

        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(optionC);
            }
        });

        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerControl(optionD);
            }
        });

        // Going back keeps the stored round, so this quiz resumes at the same question next time.
        // The quiz extra brings the category screen back to this quiz.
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

        // Settings is started without finish, so this screen and its stored state stay in place
        // behind it.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("setting", "quiz");
                startActivity(intent);
            }
        });
    }


    /**
     * Decides the outcome of one tap. A right answer locks every option and advances once the
     * timer ends. A wrong one disables only the tapped button and charges a life, so other options
     * on the same question remain available.
     */
    public void answerControl(final Button button) {
        // Correctness is decided by comparing the button text with the country name, so any option
        // sharing that name would also count as correct.
        if (button.getText().toString().equals(correctLandmark.getName())) {
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            optionA.setClickable(false);
            optionB.setClickable(false);
            optionC.setClickable(false);
            optionD.setClickable(false);
            // A 500 ms timer with a 500 ms interval: onTick paints the correct-answer background,
            // and onFinish moves on after the pause.
            new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    button.setBackgroundResource(R.drawable.drawable_correct_answer_button_background);
                }

                @Override
                public void onFinish() {

                    // The position is stored before the ad or end-of-round checks, so the answer
                    // is kept if the screen is closed now.
                    questionNo++;
                    LandmarkQuizHelper.SaveLandmarkFourCountriesProgress(getApplicationContext(), questionNo);

                    // After the 10th and 35th correct answers an interstitial is shown, since
                    // questionNo now equals the count answered.
                    if (questionNo == 10 || questionNo == 35) {
                        ShowInterstitialAd();
                    }

                    // The round ends once questionNo reaches the list size. For a 30-question
                    // list, the 30th correct answer raises it to 30 and lands here instead of
                    // loading index 30.
                    if (questionNo >= landmarkFourCountriesQuestionList.size()) {
                        LandmarkQuizHelper.SaveLandmarkFourCountriesCompletion(getApplicationContext(), true);
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                        // The stored round is cleared after the completion flag is written, so the
                        // next visit starts fresh while the popup stays up.
                        resetProgress();
                    } else {
                        // Both layouts slide while LoadQuestion replaces the picture, label and
                        // options.
                        linearLayOutOptions.startAnimation(nextAnim);
                        linearLayOutQuestion.startAnimation(nextAnim);
                        LoadQuestion();
                    }
                }
            }.start();
        } else {
            // A wrong tap colours and locks only that button; the rest stay tappable.
            CommonHelper.WrongAnswerSound(getApplicationContext());
            button.setBackgroundResource(R.drawable.drawable_wrong_answer_button_backgroud);
            button.setClickable(false);

            // The life check happens before the decrement, so a miss at 0 lives ends the round.
            // From 1 life, one miss leaves 0, and the next miss clears the stored round and opens
            // the failed popup.
            if (lifeLine <= 0) {
                resetProgress();
                showQuizFailedPopup();
            } else {
                lifeLine--;
                loadLifeLines(lifeLine);
                // The ad offer is made only when a miss brings the count down to exactly one.
                if (lifeLine == 1) {
                    showPopupAdDialog();
                }
            }
        }
    }

    /**
     * Deletes the stored questions, position and lives so the next visit draws a new round. The
     * completion flag is not touched.
     */
    private void resetProgress() {
        LandmarkQuizHelper.DeleteLandmarkFourCountriesQuestions(getApplicationContext());
        LandmarkQuizHelper.DeleteLandmarkFourCountriesProgress(getApplicationContext());
        LandmarkQuizHelper.DeleteLandmarkFourCountriesLifeLine(getApplicationContext());
    }


    /**
     * The passed popup's OK button returns to the category screen with status passed and the quiz
     * selection, then finishes this screen.
     */
    private void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(LandmarkFourCountriesActivity.this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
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
     * After a failed round, OK restarts this same screen with the stored round already cleared,
     * and Cancel returns to the category screen. Both pass status failed, but initiate here reads
     * only the quiz extra.
     */
    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(LandmarkFourCountriesActivity.this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), LandmarkFourCountriesActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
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
     * Offered when the player drops to one life; accepting shows an interstitial and grants one
     * life.
     */
    public void showPopupAdDialog() {
        CommonHelper.PopupWindowSound(getApplicationContext());

        dialog = new Dialog(LandmarkFourCountriesActivity.this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button buttonAdOk = dialog.findViewById(R.id.buttonAdOk);
        Button buttonAdCancel = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();


        buttonAdOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                dialog.dismiss();

                // The life is granted straight after the show call and saved here, because
                // addLifeLine only sets heart visibility. Going from 1 to 2 makes hearts four and
                // five visible.
                ShowInterstitialAd();
                lifeLine++;
                addLifeLine(lifeLine);
                LandmarkQuizHelper.SaveLandmarkFourCountriesLifeLine(getApplicationContext(), lifeLine);

            }
        });


        // Declining only closes the popup; the player continues on one life.
        buttonAdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows questionNo's landmark and fills the four buttons with its country plus three other names,
     * after clearing the previous question's button state.
     */
    public void LoadQuestion() {
        // Clears the lock and colouring left by the previous answer before new options are shown.
        resetButtons();

        // The counter is one-based: index 0 in a 30-question list reads 1/30.
        textViewQuestionCount.setText((questionNo + 1) + "/" + String.valueOf(landmarkFourCountriesQuestionList.size()));
        // Depends on questionNo being below the list size, which answerControl checks before
        // calling here.
        correctLandmark = landmarkFourCountriesQuestionList.get(questionNo);

        // The drawable is found by name: lm_image is lower-cased and looked up among this
        // package's drawable resources.
        imageViewQuestion.setImageResource(getResources().getIdentifier(correctLandmark.getLm_image().toLowerCase(), "drawable", getPackageName()));
        textViewLandmark.setText(correctLandmark.getLandmark());

        // getRandomThreeOptions must return at least three landmarks that differ from correctLandmark and
        // from each other, because the lines below read indices 0 to 2 and need four distinct
        // options.
        wrongOptionsList = new LandmarkQuizDAO().getRandomThreeOptions(getApplicationContext(), correctLandmark.getId());

        // The set and list are fields reused for every question, so both are emptied first.
        mixQuizOptions.clear();
        mixQuizOptions.add(correctLandmark);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));
        quizOptionList.clear();
        // Button order comes from the HashSet's iteration order, not insertion order, so the
        // correct answer does not always land on optionA. The lines below read index 3, so the set
        // must hold four distinct entries under Landmark's equals and hashCode, or get(3) throws.
        for (Landmark landmark : mixQuizOptions) {
            quizOptionList.add(landmark);
        }

        // Buttons show country names, the same field answerControl compares against
        // correctLandmark.
        optionA.setText(quizOptionList.get(0).getName());
        optionB.setText(quizOptionList.get(1).getName());
        optionC.setText(quizOptionList.get(2).getName());
        optionD.setText(quizOptionList.get(3).getName());

    }

    /**
     * Five separate Animation instances are loaded from one resource, one per heart, and started
     * together.
     */
    public void animateLifeLines() {
        Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        Animation a2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        Animation a3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        Animation a4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);
        Animation a5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat);

        imageViewLife1.startAnimation(a1);
        imageViewLife2.startAnimation(a2);
        imageViewLife3.startAnimation(a3);
        imageViewLife4.startAnimation(a4);
        imageViewLife5.startAnimation(a5);

    }

    /**
     * Loads the saved life count into lifeLine and shows it; initiate calls this once.
     */
    public void setLifeLines() {
        lifeLine = LandmarkQuizHelper.LoadLandmarkFourCountriesLifeLine(getApplicationContext());

        loadLifeLines(lifeLine);

    }


    /**
     * Saves the count, then hides hearts from imageViewLife1 upward, so remaining lives are the
     * higher-numbered hearts. Case 5 changes nothing, and this method never makes a heart visible.
     * A value outside 0 to 5 is saved but changes no heart.
     */
    public void loadLifeLines(int newLife) {
        LandmarkQuizHelper.SaveLandmarkFourCountriesLifeLine(getApplicationContext(), newLife);

        switch (newLife) {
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
        }
    }


    /**
     * Sets all five hearts explicitly, so it can restore hearts hidden earlier. The parameter
     * hides the lifeLine field, and nothing is saved here. For 3, hearts one and two are hidden
     * and three to five are shown.
     */
    public void addLifeLine(int lifeLine) {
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
     * Returns all four options to tappable with the neutral background; LoadQuestion calls it for
     * each question.
     */
    public void resetButtons() {
        optionA.setClickable(true);
        optionB.setClickable(true);
        optionC.setClickable(true);
        optionD.setClickable(true);

        optionA.setBackgroundResource(R.drawable.drawable_other_button_background);
        optionB.setBackgroundResource(R.drawable.drawable_other_button_background);
        optionC.setBackgroundResource(R.drawable.drawable_other_button_background);
        optionD.setBackgroundResource(R.drawable.drawable_other_button_background);
    }

    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);
        // Initializes the Unity Ads SDK, then loads a 320 by 50 banner and adds it to the
        // banner_ad container.
        UnityAds.initialize(this, GameID, TestMode);
        BannerView bottomBanner = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bottomBanner.load();
        banner_ad.addView(bottomBanner);

    }

    /**
     * Loads the interstitial at once if the SDK is initialized. Otherwise it makes one more
     * attempt after 3000 ms, without checking again.
     */
    public void LoadInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(InterID);
        } else {
            // This Handler uses the looper of the thread that calls it, the main thread when
            // reached from onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
        }
    }

    /**
     * Shows the ad only once the SDK is initialized, then always asks for the next interstitial to
     * load.
     */
    public void ShowInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.show(this, InterID);
        }

        LoadInterstitialAd();
    }
}
