/*
 * Runs a capital-city quiz round: each question names a country and offers four capitals, one
 * correct and three drawn from the database. initiate restores the saved question list, position
 * and life count through CapitalQuizHelper, or draws and saves a fresh list, and then LoadQuestion
 * fills the screen from questionNo. Each tap goes to answerControl, which either advances after a
 * half-second delay or takes a life; the completion, failure and extra-life popups branch off from
 * there. Progress is written to storage at every step, so leaving and reopening the screen resumes
 * the round, and resetProgress wipes it when a round ends. Unity Ads supplies a banner and
 * interstitials shown at fixed points in the round.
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
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.model.Capital;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashSet;

public class CapitalFourCapitalsActivity extends AppCompatActivity {

    /**
     * Zero-based index into capitalFourCapitalsQuestionList. It also counts the questions answered
     * correctly, because it only grows by one per correct answer and is saved each time.
     */
    int questionNo = 0;
    /**
     * Lives left, which the hearts can show for values 0 to 5. loadLifeLines saves every value it
     * shows, so this field and the stored count move together.
     */
    int lifeLine;
    Button optionA, optionB, optionC, optionD;
    ImageView imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5, imageViewBack, imageViewMenu ;
    LinearLayout linearLayOutQuestion, linearLayOutOptions;
    /**
     * Set by LoadQuestion to the list entry at questionNo. answerControl compares the tapped
     * button's text with its capital.
     */
    private Capital correctCapital;
    Dialog dialog;
    /**
     * Indexed copy of mixQuizOptions, so the four buttons can read positions 0 to 3.
     */
    private ArrayList<Capital> quizOptionList = new ArrayList<>();
    private ArrayList<Capital> wrongOptionsList;
    TextView textViewQuestion, textViewQuestionCount;
    private Intent categoryIntent;
    private Animation nextAnim;
    /**
     * The round's questions in play order. They are kept in storage so a reopened screen shows the
     * same order.
     */
    ArrayList<Capital> capitalFourCapitalsQuestionList = new ArrayList<>();
    /**
     * Collects the correct capital and the three wrong ones. Its iteration order decides which
     * button gets which option.
     */
    HashSet<Capital> mixQuizOptions = new HashSet<>();
    String quizSelection;

    /**
     * Ad identifiers and the test flag, read from resources in initiate. LoadBannerAd and
     * LoadInterstitialAd read them, so initiate has to run before either.
     */
    String GameID, BannerID, InterID;
    Boolean TestMode;
    LinearLayout banner_ad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_four_capitals);

        //Hide the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the insets controller hides the status bar; older versions use the
            // full-screen window flag instead.
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // initiate binds the views and sets the ad IDs that the two ad loaders read next, so it
        // must come first.
        initiate();
        LoadBannerAd();
        // Preloads an interstitial right after the SDK is initialized in LoadBannerAd; if the SDK
        // is not ready yet, the load is retried once later.
        LoadInterstitialAd();
    }

    /**
     * Reads the ad settings and the quiz selection, binds the views, restores lives and the round
     * from storage, shows the current question and wires the button listeners.
     */
    public void initiate() {

        //AD MODS
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // quizSelection is passed back to the category screen so it knows which
        // quiz this is.
        quizSelection = getIntent().getStringExtra("quiz");

        // One animation object is started on both the question and option layouts each time a
        // correct answer advances the round.
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_left);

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
        linearLayOutQuestion = findViewById(R.id.linearLayOutQuestion);
        linearLayOutOptions = findViewById(R.id.linearLayOutOptions);
        // Restores and displays the stored life count before any answer can be given.
        setLifeLines();
        animateLifeLines();

        // Saved questions and position are restored first. An empty list means no round is stored,
        // so a random set is drawn from the database and saved at once, which keeps the same order
        // if the screen is reopened.
        capitalFourCapitalsQuestionList = CapitalQuizHelper.LoadCapitalFourCapitalsQuestions(getApplicationContext());
        questionNo = CapitalQuizHelper.LoadCapitalFourCapitalsProgress(getApplicationContext());
        if (capitalFourCapitalsQuestionList.size() == 0) {
            CapitalQuizDAO db = new CapitalQuizDAO();
            capitalFourCapitalsQuestionList = db.getRandomCapitalImages(getApplicationContext());
            CapitalQuizHelper.SaveCapitalFourCapitalsQuestions(getApplicationContext(), capitalFourCapitalsQuestionList);
        }

        // LoadQuestion indexes the list with questionNo, so the restored position has to be below
        // the list size.
        LoadQuestion();

        // Each option button passes itself, so answerControl can read its text and recolour it.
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

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored questions, position and lives are left untouched, so opening this quiz
                // again resumes where it stopped. The quiz extra tells the category screen which
                // quiz to show.
                CommonHelper.ButtonClickSound(getApplicationContext());
                Intent i = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                i.putExtra("quiz", quizSelection);
                startActivity(i);
                finish();
            }
        });

        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                // Settings opens on top without finish, so this screen keeps its state underneath.
                Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
                i.putExtra("setting", "quiz");
                startActivity(i);
            }
        });
    }

    /**
     * Judges a tap. A correct answer locks all four buttons, marks the choice and moves on when a
     * timer ends. A wrong answer marks and disables only the tapped button, so the player can keep
     * guessing on the same question while lives last.
     */
    public void answerControl(Button optionSelected) {
        // The answer is matched on the button's displayed capital, so the four option capitals
        // must differ for the check to be meaningful.
        if (optionSelected.getText().toString().equals(correctCapital.getCapital())) {
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            optionA.setClickable(false);
            optionB.setClickable(false);
            optionC.setClickable(false);
            optionD.setClickable(false);
            // The timer runs for 500 ms with a 500 ms interval. onTick sets the correct-answer
            // background and onFinish advances, which gives the player a moment to see the result.
            new CountDownTimer(500,500) {
                @Override
                public void onTick(long l) {
                    optionSelected.setBackgroundResource(R.drawable.drawable_correct_answer_button_background);
                }

                @Override
                public void onFinish() {
                    // The new position is saved before the ad and completion checks, so the answer
                    // still counts if the screen closes now.
                    questionNo++;
                    CapitalQuizHelper.SaveCapitalFourCapitalsProgress(getApplicationContext(),questionNo);
                    // Interstitials come after the 10th and 35th correct answer, because
                    // questionNo equals the number of questions answered at this point.
                    if (questionNo == 10 || questionNo == 35) {
                        ShowInterstitialAd();
                    }
                    // questionNo passes the last index once every question is answered. With 20
                    // questions, the 20th correct answer makes it 20, which equals the size and
                    // ends the round.
                    if (questionNo >= capitalFourCapitalsQuestionList.size()) {
                        //After completing the quiz, mark it completed and reset the progress
                        CapitalQuizHelper.SaveCapitalFourCapitalsCompletion(getApplicationContext(), true);
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                        // Stored questions, position and lives are wiped after the completion flag
                        // is saved, so the next visit starts a new round even while the popup is
                        // still on screen.
                        resetProgress();
                    } else {
                        // The slide runs on both layouts while LoadQuestion swaps their content.
                        linearLayOutOptions.startAnimation(nextAnim);
                        linearLayOutQuestion.startAnimation(nextAnim);
                        LoadQuestion();
                    }
                }
            }.start();
        } else {
            CommonHelper.WrongAnswerSound(getApplicationContext());
            optionSelected.setBackgroundResource(R.drawable.drawable_wrong_answer_button_backgroud);
            optionSelected.setClickable(false);
            // Lives are checked before one is taken, so a miss with 0 lives ends the round.
            // Starting from 2 lives, the first miss leaves 1 and offers the ad popup, the second
            // leaves 0, and the third triggers resetProgress and the failed popup.
            if (lifeLine <= 0) {
                resetProgress();
                showQuizFailedPopup();
            } else {
                lifeLine--;
                loadLifeLines(lifeLine);
                // The ad offer appears only on the step down to exactly one life, not on later
                // misses.
                if (lifeLine == 1) {
                    showPopupAdDialog();
                }
            }
        }
    }

    /**
     * Clears the stored questions, position and lives. The completion flag saved by answerControl
     * is left alone.
     */
    private void resetProgress() {
        CapitalQuizHelper.DeleteCapitalFourCapitalsQuestions(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalFourCapitalsProgress(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalFourCapitalsLifeLine(getApplicationContext());
    }

    /**
     * Shows the passed popup. Its OK button returns to the category screen with status passed and
     * the quiz selection, then closes this screen.
     */
    private void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        //Custom Popup Dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button okButton = dialog.findViewById(R.id.buttonOk);
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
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
     * Shows the failed popup. Play again starts a new instance of this screen and closes this one,
     * and answerControl has already cleared the stored round by then. Cancel goes back to the
     * category screen. Both send status failed, though initiate reads only the quiz extra.
     */
    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        //Custom Popup Dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button playAgainButton = dialog.findViewById(R.id.buttonOk);
        Button cancelButton = dialog.findViewById(R.id.buttonCancel);
        dialog.show();

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(),CapitalFourCapitalsActivity.class);
                categoryIntent.putExtra("status","failed");
                categoryIntent.putExtra("quiz",quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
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
     * Offers an extra life in exchange for an ad when the player is down to one life.
     */
    public void showPopupAdDialog() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        //Custom Popup Dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button adOkButton = dialog.findViewById(R.id.buttonAdOk);
        Button adCancelButton = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();

        adOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                dialog.dismiss();
                // The life is added right after the show call, without waiting for the ad to
                // close. From 1 life this gives 2, and addLifeLine shows hearts four and five.
                ShowInterstitialAd();
                // addLifeLine only changes heart visibility, so the new count is saved here.
                lifeLine++;
                addLifeLine(lifeLine);
                CapitalQuizHelper.SaveCapitalFourCapitalsLifeLine(getApplicationContext(), lifeLine);
            }
        });

        adCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonHelper.ButtonClickSound(getApplicationContext());
                // Cancel leaves lifeLine at 1 and the current question as it was.
                dialog.dismiss();
            }
        });

    }

    /**
     * Displays the question at questionNo with its four options. The counter is one-based, so
     * index 0 of a 20-question list reads 1/20. The prompt bolds the country name through
     * Html.fromHtml.
     */
    public void LoadQuestion(){
        // Re-enables and recolours all buttons, undoing the lock and the right or wrong
        // backgrounds left by the last answer.
        resetButtons();

        //Question count, shown 1-based
        textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(capitalFourCapitalsQuestionList.size()));
        //Correct answer
        correctCapital = capitalFourCapitalsQuestionList.get(questionNo);
        //Ask for the capital of the country
        textViewQuestion.setText(Html.fromHtml("Capital of <b>" + correctCapital.getName() + "</b> is :"));

        //Get 3 random wrong options
        CapitalQuizDAO db = new CapitalQuizDAO();
        // Exactly three entries are read from this list, so it must hold at least three capitals.
        wrongOptionsList = db.getRandomThreeOptions(getApplicationContext(), correctCapital.getId());

        //Add all 4 capital options to a Set
        mixQuizOptions.clear();
        // The correct capital goes in first, then the three wrong ones. The set keeps one entry
        // per equal Capital, so the wrong options must differ from the correct one and from each
        // other to fill four buttons.
        mixQuizOptions.add(correctCapital);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));

        //Empty the Capital Option List
        quizOptionList.clear();
        //Go through each Capital option and add it to the Capital Options List
        for (Capital capital: mixQuizOptions) {
            // Copies in the set's iteration order, which follows hashing rather than insertion, so
            // the correct capital is not pinned to optionA.
            quizOptionList.add(capital);
        }

        //Load the capital options into the UI
        optionA.setText(quizOptionList.get(0).getCapital());
        optionB.setText(quizOptionList.get(1).getCapital());
        optionC.setText(quizOptionList.get(2).getCapital());
        optionD.setText(quizOptionList.get(3).getCapital());
    }

    /**
     * Each heart gets its own Animation instance loaded from the same heart-beat resource.
     */
    public void animateLifeLines() {
        Animation beatAnim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat);
        imageViewLife1.startAnimation(beatAnim1);
        Animation beatAnim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat);
        imageViewLife2.startAnimation(beatAnim2);
        Animation beatAnim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat);
        imageViewLife3.startAnimation(beatAnim3);
        Animation beatAnim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat);
        imageViewLife4.startAnimation(beatAnim4);
        Animation beatAnim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.heart_beat);
        imageViewLife5.startAnimation(beatAnim5);
    }

    /**
     * Reads the stored life count into lifeLine and shows it. It runs once, from initiate.
     */
    public void setLifeLines() {
        lifeLine = CapitalQuizHelper.LoadCapitalFourCapitalsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    /**
     * Saves the count, then hides hearts from imageViewLife1 upward, so the remaining lives are
     * the higher-numbered hearts. For example, 3 hides hearts one and two and leaves three to
     * five. It only hides and never shows, and a value outside 0 to 5 is saved but changes no
     * heart.
     */
    public void loadLifeLines(int life) {
        CapitalQuizHelper.SaveCapitalFourCapitalsLifeLine(getApplicationContext(),life);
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
     * Sets every heart's visibility explicitly, so it can bring back hearts that loadLifeLines
     * hid. It does not save the count; the caller does that. For 2, hearts one to three are hidden
     * and hearts four and five are shown.
     */
    public void addLifeLine(int life) {
        switch (life) {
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
     * Makes all four options tappable again and gives them the neutral background. LoadQuestion
     * calls it before filling in a new question.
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


    //UNITY ADS
    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);

        // Starts the Unity Ads SDK with the game ID and test flag, then loads a 320 by 50 banner
        // and places it in the banner_ad container.
        UnityAds.initialize(this,GameID,TestMode);
        BannerView banner = new BannerView(this, BannerID, new UnityBannerSize(320,50));
        banner.load();
        banner_ad.addView(banner);

    }

    /**
     * Requests the interstitial if the SDK is ready. Otherwise it waits 3000 ms once and loads
     * then, without checking readiness again.
     */
    public void LoadInterstitialAd() {
        if(UnityAds.isInitialized()){
            UnityAds.load(InterID);
        }else{
            // The no-argument Handler is bound to the calling thread's looper, which is the main
            // thread when called from onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            },3000);
        }
    }

    /**
     * Shows the interstitial only when the SDK is initialized, and in every case requests another
     * load for the next showing.
     */
    public void ShowInterstitialAd() {
        if(UnityAds.isInitialized()){
            UnityAds.show(CapitalFourCapitalsActivity.this,InterID);
        }
        LoadInterstitialAd();
    }

}
