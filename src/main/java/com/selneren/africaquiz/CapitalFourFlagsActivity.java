/*
 * Runs a quiz round in which a capital's name is shown and the player taps the matching country
 * among four flag images. The round's question list and the index reached are restored from saved
 * state through CapitalQuizHelper; a fresh random list is fetched from CapitalQuizDAO and saved
 * when none is stored. A correct tap locks the options, waits one second, saves the new index if
 * it beats the stored one and loads the next question or ends the round. A wrong tap costs a life,
 * and a wrong tap with no lives left clears all saved state and ends the round as failed. Unity
 * Ads supplies a banner and interstitials, one of which can be watched for an extra life.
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

public class CapitalFourFlagsActivity extends AppCompatActivity {
    LinearLayout banner_ad;
    String GameID, BannerID, InterID;
    Boolean TestMode;

    /**
     * Zero-based index of the current question; after a correct answer it also equals the number
     * answered so far.
     */
    int questionNo = 0;
    /**
     * Questions of the current round, either restored from storage or freshly drawn and then
     * stored, so a reopened screen continues the same set.
     */
    ArrayList<Capital> quizQuestionList = new ArrayList<>();
    /**
     * Gathers the correct country and three wrong ones; its iteration order decides which slot
     * each flag lands in.
     */
    HashSet<Capital> mixQuizOptions = new HashSet<>();

    private TextView textViewQuestion, textViewQuestionCount;
    private ImageView optionA, optionB, optionC, optionD;
    private Capital correctCapital;
    private ArrayList<Capital> wrongOptionsList;
    /**
     * Set contents copied into an indexable list so slots A to D can be filled by position 0 to 3.
     */
    private ArrayList<Capital> quizOptionList = new ArrayList<>();
    private ImageView imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5, imageViewBack, imageViewMenu;
    /**
     * Remaining lives as shown by the hearts and persisted by loadLifeLines and the ad dialog.
     */
    int lifeLine;
    private LinearLayout layoutOptionA, layoutOptionB, layoutOptionC, layoutOptionD,linearLayoutQuestion, parentLayoutOption;
    private Animation nextAnim;

    String questionText, quizSelection;
    /**
     * Shared by all three popups; each click handler reads this field when tapped, so it dismisses
     * whichever dialog was built last.
     */
    Dialog dialog;
    private Intent categoryIntent;

    /**
     * Hides the status bar with the insets controller on API 30 and later, and with the fullscreen
     * window flag before that. initiate must run before the ad calls because it reads the ad IDs
     * and test mode they use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_four_flags);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initiate();
        LoadBannerAd();
        LoadInterstitialAd();
    }

    /**
     * Binds views, reads ad settings, restores lives and the question list, shows the current
     * question and wires the option, back and menu taps.
     */
    public void initiate() {
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // The quiz selection is only passed along to the category and settings screens when
        // leaving.
        quizSelection = getIntent().getStringExtra("quiz");
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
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

        // Lives are restored before the question so the hearts already match the saved count when
        // the first question appears.
        setLifeLines();
        animateLifeLines();

        // An empty stored list means no round is in progress, for example after resetProgress ran
        // at the end of the last round.
        quizQuestionList = CapitalQuizHelper.LoadCapitalFourFlagsQuestions(getApplicationContext());
        questionNo = CapitalQuizHelper.LoadCapitalFourFlagsProgress(getApplicationContext());

        if (quizQuestionList.size() == 0) {
            CapitalQuizDAO quizDAO = new CapitalQuizDAO();
            quizQuestionList = quizDAO.getRandomCapitalImages(getApplicationContext());
            CapitalQuizHelper.SaveCapitalFourFlagsQuestions(getApplicationContext(), quizQuestionList);
        }

        // Uses questionNo as restored above, so a saved progress of 7 shows the eighth question.
        LoadQuestion();

        // All four options share answerControl, which judges the tap by the tag LoadQuestion put
        // on the layout.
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

        // Leaving by the back icon finishes this screen; the saved list, index and lives stay
        // stored, so reopening resumes the round.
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

        // Unlike the back icon this does not finish, so returning from settings comes back to the
        // same question.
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
     * Judges a tapped option by comparing its tag, set in LoadQuestion to the country name, with
     * the current correct country's name.
     */
    public void answerControl(LinearLayout optionChoosed) {
        String userAnswer = optionChoosed.getTag().toString();
        String correctAnswer = correctCapital.getName();

        if (userAnswer.equals(correctAnswer)) {
            // Fills in the answer in the question line, with the capital in bold and the country
            // in green.
            questionText = "<b>" + correctCapital.getCapital() + "</b>  is Capital of <b> <font color=\"green\">" + correctAnswer + " </b>";
            textViewQuestion.setText(Html.fromHtml(questionText));
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            layoutOptionA.setClickable(false);
            layoutOptionB.setClickable(false);
            layoutOptionC.setClickable(false);
            layoutOptionD.setClickable(false);

            // With a 1000 ms span and 500 ms interval the green background is applied on the ticks
            // and onFinish advances after about one second.
            new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    optionChoosed.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }

                @Override
                public void onFinish() {
                    // Only the highest index reached is stored, so a replayed question can never
                    // lower saved progress.
                    questionNo++;

                    if (questionNo > CapitalQuizHelper.LoadCapitalFourFlagsProgress(getApplicationContext())){
                        CapitalQuizHelper.SaveCapitalFourFlagsProgress(getApplicationContext(), questionNo);
                    }

                    // Interstitials appear after the 10th, 30th and 43rd correct answers, counted
                    // by the incremented index.
                    if (questionNo == 10 || questionNo == 30 || questionNo == 43) {
                        ShowInterstitialAd();
                    }

                    // Reaching the list size means the last question was just answered; for a
                    // 50-question list that happens when questionNo becomes 50.
                    if (questionNo >= quizQuestionList.size()) {
                        CapitalQuizHelper.SaveCapitalFourFlagsCompletion(getApplicationContext(), true);

                        // Clears the stored list, lives and progress so the next visit draws a new
                        // round, after the completion flag has been saved.
                        resetProgress();
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                    } else {

                        // The same slide animation plays on the question and option areas while
                        // the next question is filled in.
                        linearLayoutQuestion.startAnimation(nextAnim);
                        parentLayoutOption.startAnimation(nextAnim);

                        LoadQuestion();
                    }
                }
            }.start();

        } else {
            // Only the tapped option turns red and is disabled; the others stay open, so the
            // player can keep trying on the same question.
            CommonHelper.WrongAnswerSound(getApplicationContext());
            optionChoosed.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            optionChoosed.setClickable(false);

            // Failure comes on a wrong tap made with zero lives, so with one life left the next
            // miss drops to zero and the one after that ends the round.
            if (lifeLine <= 0) {
                resetProgress();
                showQuizFailedPopup();
            } else {
                // loadLifeLines also persists the new count, so a restart keeps the lost life.
                lifeLine--;
                loadLifeLines(lifeLine);
                // At one remaining life the player is offered an ad in exchange for an extra life.
                if (lifeLine == 1) {
                    showPopupAdDialog();
                }
            }
        }
    }

    /**
     * Removes the stored question list, life count and progress index together, so the next
     * onCreate takes the branch that builds a new round.
     */
    private void resetProgress() {
        CapitalQuizHelper.DeleteCapitalFourFlagsQuestions(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalFourFlagsLifeLine(getApplicationContext());
        CapitalQuizHelper.DeleteCapitalFourFlagsProgress(getApplicationContext());
    }

    /**
     * Shown once the final question is answered; OK returns to the category screen with status
     * passed and closes this one.
     */
    private void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.buttonOk);
        dialog.show();
        // The listener is set after show, which still works because taps are delivered later on
        // the main thread.
        btnOk.setOnClickListener(new View.OnClickListener() {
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
     * Offers a retry or a return to the category screen; both carry status failed and finish this
     * screen.
     */
    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.buttonOk);
        Button btnCancel = dialog.findViewById(R.id.buttonCancel);
        dialog.show();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Retry opens this same screen again, which finds the saved state cleared by
                // resetProgress and so begins a new round.
                categoryIntent = new Intent(getApplicationContext(), CapitalFourFlagsActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel leaves for the category screen instead of retrying.
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }

    /**
     * Offers one extra life for watching an interstitial; Cancel just closes the dialog and leaves
     * lives unchanged.
     */
    public void showPopupAdDialog() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.buttonAdOk);
        Button btnCancel = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShowInterstitialAd();
                // The life is granted on OK regardless of whether the ad actually showed, since
                // ShowInterstitialAd returns without reporting.
                lifeLine++;
                // addLifeLine sets every heart explicitly because loadLifeLines only hides hearts
                // and could not make one visible again.
                addLifeLine(lifeLine);
                CapitalQuizHelper.SaveCapitalFourFlagsLifeLine(getApplicationContext(), lifeLine);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Resets the option styling, then shows the counter, the capital and four flags for the
     * question at questionNo.
     */
    public void LoadQuestion() {
        resetButtons();
        // Counter is one-based, so questionNo 0 in a 50-question list reads 1/50.
        textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(quizQuestionList.size()));
        correctCapital = quizQuestionList.get(questionNo);

        questionText = "<b>" + correctCapital.getCapital() + "</b>  is Capital of ";
        textViewQuestion.setText(Html.fromHtml(questionText));
        CapitalQuizDAO quizDAO = new CapitalQuizDAO();
        // The correct country's id is passed so the DAO can pick three other countries.
        wrongOptionsList = quizDAO.getRandomThreeOptions(getApplicationContext(), correctCapital.getId());

        // Filling four slots needs four distinct entries in the set, so the three wrong options
        // must differ from the correct one and from each other.
        mixQuizOptions.clear();
        mixQuizOptions.add(correctCapital);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));

        // Rebuilt on every question so old options from the previous question never remain in the
        // list.
        quizOptionList.clear();
        for (Capital capital : mixQuizOptions) {
            quizOptionList.add(capital);
        }

        // Each flag image name is lowercased and looked up as a drawable in this package; the tag
        // keeps the country name for answerControl to compare.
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
     * Each heart gets its own loaded animation instance and so runs its own heartbeat.
     */
    public void animateLifeLines() {
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
    }

    /**
     * Reads the stored life count and hides hearts to match it.
     */
    public void setLifeLines() {
        lifeLine = CapitalQuizHelper.LoadCapitalFourFlagsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    /**
     * Saves the count, then hides hearts from the first one upward, so 3 lives hides hearts 1 and
     * 2 and leaves 3, 4 and 5 visible.
     */
    public void loadLifeLines(int life) {
        CapitalQuizHelper.SaveCapitalFourFlagsLifeLine(getApplicationContext(), life);
        // Values of 5 and above, and negatives, match no case and leave every heart as it is.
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
     * Sets all five hearts for counts 0 to 5 with the same left-to-right hiding as loadLifeLines;
     * it does not save the count, so the caller must.
     */
    public void addLifeLine(int life) {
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

    /**
     * Makes all options tappable and restores the neutral background, undoing the locks and colors
     * applied in answerControl.
     */
    public void resetButtons() {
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
     * Initializes Unity Ads with the game ID and test mode from resources, then loads a 320 by 50
     * banner into the banner container.
     */
    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);
        // This is the only initialize call here, so LoadInterstitialAd and ShowInterstitialAd
        // depend on it having run first.
        UnityAds.initialize(this, GameID, TestMode);
        BannerView bannerAd = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        bannerAd.load();
        banner_ad.addView(bannerAd);
    }

    /**
     * Loads an interstitial at once if Unity Ads is initialized, otherwise tries again one time
     * after 3000 ms.
     */
    public void LoadInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.load(InterID);
        } else {
            // The delayed load runs once without checking initialization again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);
        }
    }

    /**
     * Shows the loaded interstitial only when Unity Ads is initialized; otherwise nothing is
     * shown.
     */
    public void ShowInterstitialAd() {
        if (UnityAds.isInitialized()) {
            UnityAds.show(this, InterID);
        }
        // A new load always follows, so the next show has an ad ready.
        LoadInterstitialAd();
    }
}
