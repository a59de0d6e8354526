/*
 * Runs a quiz round in which a map image is shown and the player taps the matching flag among four
 * image options. The question list, the question index and the life count are kept in saved
 * storage through MapQuizHelper, so a reopened screen resumes the same round. initiate restores
 * that state, or draws a new random list from MapQuizDAO, and then LoadQuestion fills the options.
 * Each tap goes to answerControl: a right answer moves to the next question after one second, and
 * a wrong one spends a life. Completing or failing the round clears the saved state and shows a
 * dialog, and Unity Ads banners and interstitials are loaded at startup and shown at set points.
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

import com.selneren.africaquiz.db.MapQuizDAO;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.MapQuizHelper;
import com.selneren.africaquiz.model.Map;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.HashSet;

public class MapFourFlagsActivity extends AppCompatActivity {
    LinearLayout banner_ad;
    private Animation nextAnim;
    private ImageView imageViewQuestion;
    private ImageView optionA, optionB, optionC, optionD;
    private ImageView imageViewLife1, imageViewLife2, imageViewLife3, imageViewLife4, imageViewLife5;
    private ImageView imageViewMenu;
    private TextView textViewQuestionCount;
    private TextView textViewAnswer;
    private LinearLayout layoutanswerText;
    Dialog dialog;
    /**
     * The Map for the current question; answerControl compares its name with the tag of the tapped
     * option.
     */
    private Map correctMap;
    private Intent categoryIntent;
    /**
     * Zero-based index into quizQuestionList of the current question, which also counts the
     * questions already answered correctly; initiate restores it from saved progress.
     */
    int questionNo = 0;
    /**
     * Lives left, mirrored by the five heart images; a wrong answer when this is already 0 ends
     * the round.
     */
    int lifeLine;
    private LinearLayout layoutOptionA, layoutOptionB, layoutOptionC, layoutOptionD;
    private LinearLayout linearLayoutQuestion;
    private LinearLayout parentLayoutOption;
    private ImageView imageViewBack;
    /**
     * Questions for the whole round, saved on first build so that a later launch resumes the same
     * list.
     */
    ArrayList<Map> quizQuestionList = new ArrayList<>();
    /**
     * Collects the right answer and three other options; the set's iteration order, not the order
     * they were added, decides which slot each flag lands in.
     */
    HashSet<Map> mixQuizOptions = new HashSet<>();
    /**
     * The set copied into indexable order, where index 0 to 3 fills slot A to D.
     */
    private ArrayList<Map> quizOptionList = new ArrayList<>();
    /**
     * Three further options fetched for each question using the correct map's id.
     */
    private ArrayList<Map> wrongOptionsList;

    /**
     * The "quiz" extra received by this screen, passed unchanged on every Intent this screen
     * starts.
     */
    String quizSelection;
    Boolean TestMode;
    String BannerID;
    String GameID;
    String InterID;
    String answerText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_four_flags);

        // API 30 and above hide the status bar through WindowInsetsController; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars());
                }
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
              }



        // initiate must run first because it reads GameID, BannerID and InterID from resources,
        // and both ad loaders use those ids.
        initiate();
        LoadBannerAd();
        LoadInterstitialAd();


    }

    public void initiate() {
        banner_ad = findViewById(R.id.banner_ad);
        GameID = getResources().getString(R.string.game_id);
        BannerID =  getResources().getString(R.string.bannar_ad_id);
        InterID =  getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);
        quizSelection = getIntent().getStringExtra("quiz");
        nextAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_left);
        imageViewQuestion = findViewById(R.id.imageViewQuestion);
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);
        textViewAnswer = findViewById(R.id.textViewAnswer);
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
        imageViewMenu =  findViewById(R.id.imageViewMenu);
        layoutOptionA = findViewById(R.id.layoutOptionA);
        layoutOptionB = findViewById(R.id.layoutOptionB);
        layoutOptionC = findViewById(R.id.layoutOptionC);
        layoutOptionD = findViewById(R.id.layoutOptionD);
        linearLayoutQuestion = findViewById(R.id.linearLayOutQuestion);
        parentLayoutOption = findViewById(R.id.parentLayoutOption);
        layoutanswerText = findViewById(R.id.layoutanswerText);
        // Reads the saved life count and hides the spent hearts before any question is shown.
        setLifeLines();
        animateLifeLines();
        // Restores a round in progress: the saved question list and the index of the question to
        // show next.
        quizQuestionList = MapQuizHelper.LoadMapFourFlagsQuestions(this.getApplicationContext());
        questionNo = MapQuizHelper.LoadMapFourFlagsProgress(this.getApplicationContext());

        // An empty saved list means no round is in progress, because resetProgress deletes it
        // after a pass or fail. A new random list is drawn and saved immediately, so leaving and
        // reopening the screen keeps the same questions.
        if (quizQuestionList.size() == 0) {
            quizQuestionList = new MapQuizDAO().getRandomMapImages(this.getApplicationContext());
            MapQuizHelper.SaveMapFourFlagsQuestions(this.getApplicationContext(), quizQuestionList);
        }
        LoadQuestion();


        // Every option layout passes itself to answerControl, which reads the name tag that
        // LoadQuestion stored on it.
        layoutOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerControl(layoutOptionA);

            }
        });


        layoutOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerControl(layoutOptionB);

            }
        });
        layoutOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerControl(layoutOptionC);

            }
        });
        layoutOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerControl(layoutOptionD);

            }
        });

        // Goes back to the category screen and closes this one. Saved questions, lives and
        // progress are left untouched, so reopening the quiz resumes where the player stopped.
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

            // Opens settings without finishing, so this screen stays underneath and the round
            // continues on return.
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
     * Judges a tap by comparing the tapped layout's tag with correctMap's name. A right answer
     * locks the options, turns the tapped one green and advances once the timer ends. A wrong
     * answer marks the tapped option and either spends a life or ends the round.
     */
    public void answerControl(LinearLayout selectedOption) {

        String selectedAnswer = selectedOption.getTag().toString();
        String correctText = correctMap.getName();
        if (selectedAnswer.equals(correctText)) {
            textViewAnswer.setVisibility(View.VISIBLE);
            this.answerText = "<font color=\"green\"> It is <b> " + correctText + "!! </b>";
            textViewAnswer.setText(Html.fromHtml(this.answerText));
            CommonHelper.CorrectAnswerSound(getApplicationContext());
            // No option takes another tap until resetButtons readies the next question.
            layoutOptionA.setClickable(false);
            layoutOptionB.setClickable(false);
            layoutOptionC.setClickable(false);
            layoutOptionD.setClickable(false);
            // Runs for 1000 ms, ticking every 500 ms. Each tick repaints the same green
            // background, and onFinish fires about one second after the tap, so the player sees
            // the result before the next question.
            new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long l) {
                    selectedOption.setBackgroundResource(R.drawable.drawable_image_button_correct_answer_background);
                }

                @Override
                public void onFinish() {
                    // Progress is only written when it goes past the stored value. For example,
                    // with 4 stored, a correct answer that moves questionNo from 4 to 5 saves 5.
                    questionNo++;
                    if (questionNo > MapQuizHelper.LoadMapFourFlagsProgress(getApplicationContext())) {
                        MapQuizHelper.SaveMapFourFlagsProgress(getApplicationContext(), questionNo);
                    }
                    // An interstitial appears after the 10th and after the 30th correct answer of
                    // the round.
                    if (questionNo == 10 || questionNo == 30) {
                        ShowInterstitialAd();
                    }

                    // The round is done when the index passes the last question. For example, with
                    // 20 questions, answering index 19 makes questionNo 20, which marks completion
                    // and clears the saved state.
                    if (questionNo >= quizQuestionList.size()) {
                        MapQuizHelper.SaveMapFourFlagsCompletion(getApplicationContext(), true);
                        resetProgress();
                        // A screen closed during the delay has no window left for the popup.
                        if (!isDestroyed()) showQuizCompletionPopup();
                    } else {
                        // Both the question and option panels slide in, and LoadQuestion then
                        // shows the question at the new index.
                        linearLayoutQuestion.startAnimation(nextAnim);
                        parentLayoutOption.startAnimation(nextAnim);
                        LoadQuestion();
                    }
                }
            }.start();
        } else {
            // Only the tapped option is disabled, so the same wrong choice can't cost a second
            // life while the other options remain open.
            CommonHelper.WrongAnswerSound(getApplicationContext());
            selectedOption.setBackgroundResource(R.drawable.drawable_image_button_wrong_answer_background);
            selectedOption.setClickable(false);
            // Lives run down to 0 before the round fails. With 1 life left, one wrong answer drops
            // it to 0 and hides every heart, and the next wrong answer ends the round.
            if (lifeLine <= 0) {
                resetProgress();
                showQuizFailedPopup();
            } else {
                // loadLifeLines both saves the reduced count and hides the lost heart.
                lifeLine = lifeLine - 1;
                loadLifeLines(lifeLine);
                // Once only one life remains, the player is offered an ad in exchange for an extra
                // life.
                if (lifeLine == 1)
                    showPopupAdDialog();
            }
        }
    }

    /**
     * Deletes the saved questions, lives and progress so the next launch starts a fresh round; the
     * completion flag saved by answerControl is kept.
     */
    private void resetProgress() {
        MapQuizHelper.DeleteMapFourFlagsQuestions(getApplicationContext());
        MapQuizHelper.DeleteMapFourFlagsLifeLine(getApplicationContext());
        MapQuizHelper.DeleteMapFourFlagsProgress(getApplicationContext());
    }

    /**
     * OK returns to the category screen with status "passed" and closes this screen.
     */
    private void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button okButton = dialog.findViewById(R.id.buttonOk);
        dialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * OK restarts this activity, which finds the saved list empty because resetProgress ran first,
     * so it draws new questions. Cancel returns to the category screen; both buttons send status
     * "failed".
     */
    public void showQuizFailedPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_failed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button okButton = dialog.findViewById(R.id.buttonOk);
        Button cancelButton = dialog.findViewById(R.id.buttonCancel);
        dialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), MapFourFlagsActivity.class);
                categoryIntent.putExtra("status", "failed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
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
     * Offered when lives drop to 1; Cancel just closes the dialog and keeps the current count.
     */
    public void showPopupAdDialog() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_dialog_show_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button okButton = dialog.findViewById(R.id.buttonAdOk);
        Button cancelButton = dialog.findViewById(R.id.buttonAdCancel);
        dialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // ShowInterstitialAd does nothing visible if the SDK isn't initialized, but the
                // life below is granted either way.
                ShowInterstitialAd();
                // Each accepted ad adds one life with no upper limit. addLifeLine only updates the
                // hearts, so the count is saved here.
                lifeLine = lifeLine + 1;
                addLifeLine(lifeLine);
                MapQuizHelper.SaveMapFourFlagsLifeLine(getApplicationContext(), lifeLine);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Builds the screen for quizQuestionList at questionNo. Buttons are reset first so colours and
     * disabled states from the last question are cleared. The right answer is then mixed with
     * three fetched options, and each slot gets a flag image and a name tag.
     */
    public void LoadQuestion() {
        resetButtons();
        // The counter is one-based: questionNo 0 in a 20-question list shows "1/20".
        textViewQuestionCount.setText(String.valueOf(questionNo + 1) + "/" + String.valueOf(quizQuestionList.size()));
        correctMap = quizQuestionList.get(questionNo);
        // Image names are lowercased and resolved to drawable ids by name at run time through
        // getIdentifier.
        imageViewQuestion.setImageResource(getResources().getIdentifier(correctMap.getMap_image().toLowerCase(), "drawable", getPackageName()));
        wrongOptionsList = new MapQuizDAO().getRandomThreeOptions(getApplicationContext(), correctMap.getId());

        // The set and list are reused between questions, so both are cleared before the new
        // options go in.
        mixQuizOptions.clear();
        mixQuizOptions.add(correctMap);
        mixQuizOptions.add(wrongOptionsList.get(0));
        mixQuizOptions.add(wrongOptionsList.get(1));
        mixQuizOptions.add(wrongOptionsList.get(2));
        quizOptionList.clear();

        for (Map opt : mixQuizOptions) {
            quizOptionList.add(opt);
        }

        // Tags hold names, not ids, so any option whose name matches correctMap's name counts as
        // correct in answerControl.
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
     * Each heart gets its own Animation instance from a separate loadAnimation call rather than
     * sharing one object.
     */
    public void animateLifeLines() {
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.heart_beat));
    }

    /**
     * Restores the saved count into lifeLine; loadLifeLines writes the same value back.
     */
    public void setLifeLines() {
        lifeLine = MapQuizHelper.LoadMapFourFlagsLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    /**
     * Saves the count, then only hides hearts, starting from imageViewLife1. For example, 3 hides
     * hearts 1 and 2 and leaves 3, 4 and 5. It never makes a heart visible, and a count of 5 or
     * more hides nothing, so it is only suited to losing lives.
     */
    public void loadLifeLines(int life) {
        MapQuizHelper.SaveMapFourFlagsLifeLine(getApplicationContext(), life);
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
     * Sets every heart explicitly so hearts can reappear after an ad. For example, 2 shows hearts
     * 4 and 5 and hides 1 to 3. Counts outside 0 to 5 match no case, so the hearts stay as they
     * were.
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
     * Re-enables all four options, restores their plain background and hides the feedback text
     * left from the previous answer.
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
        textViewAnswer.setVisibility(View.GONE);
    }
    /**
     * Starts the Unity Ads SDK with the game id and test flag, then loads a 320 by 50 banner and
     * places it in the banner container.
     */
    public void LoadBannerAd() {
        banner_ad = findViewById(R.id.banner_ad);
        UnityAds.initialize(this, GameID, TestMode);

        BannerView bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));
        // Load a banner ad.
        bannerView.load();
        banner_ad.addView(bannerView);

    }

    /**
     * If the SDK isn't ready yet, because initialization started in LoadBannerAd may still be
     * running, the load is tried once more after 3 seconds. There is no further retry after that.
     */
    public void LoadInterstitialAd() {
        if (UnityAds.isInitialized()){
            UnityAds.load(InterID);
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(InterID);
                }
            }, 3000);

        }

    }
    /**
     * Shows an interstitial only when the SDK is initialized, then always requests another so a
     * later show has one to use.
     */
    public void ShowInterstitialAd(){
        if (UnityAds.isInitialized()){
            UnityAds.show(this, InterID);
        }
        LoadInterstitialAd();
    }


}
