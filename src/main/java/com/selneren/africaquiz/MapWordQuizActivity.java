/*
 * Runs a spelling quiz: a map image is shown, and the player fills a row of answer slots with
 * letter tiles taken from a shuffled suggestion grid. onCreate calls initiate, which restores the
 * saved question list, question index and lifeline count through MapQuizHelper. When the saved
 * list is empty, initiate draws and saves a fresh random list from MapQuizDAO instead.
 * LoadQuestion then builds both grids for the current index, and the letters placed so far live in
 * the static array CommonHelper.user_submit_answer, which LoadQuestion resets and showHint writes
 * into. Lifelines, drawn as five heart images, pay for hints, and a popup that shows a Unity Ads
 * interstitial adds them back one at a time.
 */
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

import com.selneren.africaquiz.adapter.MapsAnswerAdapter;
import com.selneren.africaquiz.adapter.MapsSuggestionAdapter;
import com.selneren.africaquiz.db.MapQuizDAO;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.MapQuizHelper;
import com.selneren.africaquiz.model.Map;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MapWordQuizActivity extends AppCompatActivity {

    /**
     * Both adapters are replaced with new instances whenever a grid changes: LoadQuestion builds
     * them for each question and showHint rebuilds them after placing a letter.
     */
    public MapsSuggestionAdapter mapsSuggestionAdapter;
    public MapsAnswerAdapter mapsAnswerAdapter;

    public GridView gridViewAnswer;
    public GridView gridViewSuggestion;

    public LinearLayout linearLayOutQuestion;
    public LinearLayout layoutHint;

    public ImageView imageViewQuestion;

    public ImageView imageViewLife1;
    public ImageView imageViewLife2;
    public ImageView imageViewLife3;
    public ImageView imageViewLife4;
    public ImageView imageViewLife5;

    public ImageView imageViewBack;
    public ImageView imageViewMenu;

    public TextView textViewQuestionCount;

    public ImageView imageViewHint;

    /**
     * One-character strings, one per tile in the suggestion grid; showHint overwrites a used tile
     * with the literal text "null" so the tile stays in place.
     */
    public List<String> suggestSource = new ArrayList<String>();

    /**
     * Name of the current Map; answer holds the same characters, spaces included, and its
     * positions line up with CommonHelper.user_submit_answer.
     */
    public String correct_answer;

    public char[] answer;

    /**
     * Current number of hearts; the display switches handle 0 to 5, and loadLifeLines saves this
     * value through MapQuizHelper each time it runs.
     */
    public int lifeLine;

    /**
     * Index into quizQuestionList, restored from saved progress; LoadQuestion reads the list at
     * this index, so it has to stay below the list size.
     */
    public int questionNo = 0;

    public String quizSelection;

    public ArrayList<Map> quizQuestionList;

    /**
     * Every popup stores its Dialog here, and each click listener dismisses through this field, so
     * a listener acts on whichever dialog was created most recently.
     */
    Dialog dialog;

    private Intent categoryIntent;

    private Map correctMap;

    /**
     * One Animation instance, started on both the question layout and the hint layout.
     */
    public Animation nextAnim;

    /**
     * Unity Ads settings, read from resources in initiate; LoadBannerAd and LoadInterstitialAd use
     * them, so initiate must run first.
     */
    String GameID;
    String BannerID;
    String InterID;
    Boolean TestMode;

    LinearLayout banner_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initiate looks up its views with findViewById.
        setContentView(R.layout.activity_map_word_quiz);

        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions get the same effect from the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        }
        else {
            //noinspection deprecation
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Runs before both ad loaders because it fills GameID, BannerID, InterID and TestMode.
        initiate();

        // load banner ad
        LoadBannerAd();

        // load interstitial ad
        LoadInterstitialAd();
    }

    public void initiate() {

        // banner ad area
        banner_ad = findViewById(R.id.banner_ad);

        // Ad IDs and the test-mode flag come from app resources, so each build can change them
        // without code changes.
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);

        // get mode from xml
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // load animation
        nextAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);

        // assign layouts
        layoutHint = findViewById(R.id.layoutHint);
        linearLayOutQuestion = findViewById(R.id.linearLayOutQuestion);

        //assign grid views
        gridViewAnswer = findViewById(R.id.gridViewAnswer);
        gridViewSuggestion = findViewById(R.id.gridViewSuggestion);

        //assign imageviews
        imageViewQuestion = findViewById(R.id.imageViewQuestion);

        imageViewBack = findViewById(R.id.imageViewBack);
        imageViewMenu = findViewById(R.id.imageViewMenu);

        // Hearts are numbered left to right; the display switches hide from heart 1 upward as
        // lifelines run out.
        imageViewLife1 = findViewById(R.id.imageViewLife1);
        imageViewLife2 = findViewById(R.id.imageViewLife2);
        imageViewLife3 = findViewById(R.id.imageViewLife3);
        imageViewLife4 = findViewById(R.id.imageViewLife4);
        imageViewLife5 = findViewById(R.id.imageViewLife5);
        imageViewHint = findViewById(R.id.imageViewHint);

        //assign textviews
        textViewQuestionCount = findViewById(R.id.textViewQuestionCount);

        //get quiz selection
        quizSelection = getIntent().getStringExtra("quiz");

        //set life lines
        setLifeLines();

        //play life line animation
        animateLifeLines();

        //load questions to game
        quizQuestionList = MapQuizHelper.LoadMapWordQuestions(getApplicationContext());
        // The question index and the question list are saved separately, so a restart resumes at
        // the same position in the same list.
        questionNo = MapQuizHelper.LoadMapWordProgress(getApplicationContext());
        // With no saved list, a random list is fetched and saved right away, so later launches
        // reuse the same questions in the same order.
        if (quizQuestionList.size() == 0) {
            quizQuestionList = new MapQuizDAO().getRandomMapWords(getApplicationContext());
            MapQuizHelper.SaveMapWordQuestions(getApplicationContext(), quizQuestionList);
        }

        //set animations for elements
        linearLayOutQuestion.startAnimation(nextAnim);
        layoutHint.startAnimation(nextAnim);

        // Needs quizQuestionList and questionNo to be set, which the lines above do.
        LoadQuestion();

        //on clicks
        //hint image on-click
        imageViewHint.setOnClickListener(view -> showHint());

        // Back returns to the category screen for the same quiz and finishes this activity, so it
        // does not remain on the back stack.
        imageViewBack.setOnClickListener(view ->  {
            CommonHelper.ButtonClickSound(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
            intent.putExtra("quiz", quizSelection);
            startActivity(intent);
            finish();
        });

        // Settings opens on top without finishing, so the quiz is still there when the user comes
        // back.
        imageViewMenu.setOnClickListener(view -> {
            CommonHelper.ButtonClickSound(getApplicationContext());
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            intent.putExtra("setting", "quiz");
            intent.putExtra("quiz", quizSelection);
            startActivity(intent);
        });
    }

    /**
     * Walks the tiles in order and uses the first one whose letter appears in the answer and still
     * has an unplaced copy. That letter goes into the first empty slot, meaning a '\0' entry, that
     * holds it in the answer. The tile becomes "null", both grids are rebuilt and one lifeline is
     * spent. Example: answer "CHAD" and tiles ["X","A",…]: X is skipped, A fills slot 2, tile 1
     * becomes "null", and lifeLine goes from 3 to 2.
     */
    public void showHint() {
        if(lifeLine > 0) {
            boolean isSubmitted = false;
            int position = 0;
            for(int i = 0; i < suggestSource.size(); i++) {
                if(String.valueOf(answer).contains(String.valueOf(suggestSource.get(i).charAt(0)))) {
                    // The answer holds the letter more often than the user's answer, so a copy is unplaced.
                    if(CommonHelper.HasUnplacedLetter(answer, suggestSource.get(i).charAt(0))) {
                        char charToCheck = suggestSource.get(i).charAt(0);
                        for(int j = 0; j < answer.length; j++) {
                            // A zero char marks an empty slot, because LoadQuestion creates
                            // user_submit_answer as a new char array.
                            if(charToCheck == answer[j] && CommonHelper.user_submit_answer[j] == 0) {
                                CommonHelper.user_submit_answer[j] = charToCheck;
                                isSubmitted = true;
                                position = i;
                                break;
                            }
                        }
                        mapsAnswerAdapter = new MapsAnswerAdapter(getApplicationContext(), CommonHelper.user_submit_answer, this);
                        gridViewAnswer.setAdapter(mapsAnswerAdapter);
                        mapsAnswerAdapter.notifyDataSetChanged();
                        // Marking the tile keeps the grid's positions unchanged while the letter
                        // is no longer offered.
                        suggestSource.set(position, "null");
                        mapsSuggestionAdapter = new MapsSuggestionAdapter(suggestSource, getApplicationContext(), this);
                        gridViewSuggestion.setAdapter(mapsSuggestionAdapter);
                        mapsSuggestionAdapter.notifyDataSetChanged();
                        if(lifeLine > 0) {
                            lifeLine--;
                            loadLifeLines(lifeLine);
                            // When the count drops to one heart, the ad popup offers a refill.
                            if(lifeLine == 1) showAdPopup();
                        }
                    }
                }
                // Stopping after the first placement means one hint places exactly one letter.
                if(isSubmitted) break;
            }
            // If no tile qualified, no lifeline is spent and the player is told there is no hint.
            if(!isSubmitted) showNoHintPopup();
        }
        else showNoHintPopup();
    }

    /**
     * Deletes the saved question list, lifeline count and question index kept by MapQuizHelper.
     */
    public void resetProgress() {
        MapQuizHelper.DeleteMapWordQuestions(getApplicationContext());
        MapQuizHelper.DeleteMapWordLifeLine(getApplicationContext());
        MapQuizHelper.DeleteMapWordProgress(getApplicationContext());
    }

    public void showQuizCompletionPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_quiz_completion);
        // A transparent window background removes the default dialog frame, so only the popup
        // layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        dialog.show();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                categoryIntent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                // The category screen receives the "passed" status along with the quiz selection;
                // this activity finishes after launching it.
                categoryIntent.putExtra("status", "passed");
                categoryIntent.putExtra("quiz", quizSelection);
                startActivity(categoryIntent);
                finish();
            }
        });
    }

    public void showQuizFailedPopup() {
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
                // OK starts a new instance of this activity, which restores the saved list, index
                // and lifelines again in initiate; Cancel goes back to the category screen
                // instead.
                categoryIntent = new Intent(getApplicationContext(), MapWordQuizActivity.class);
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

    private void showNoHintPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_nohint_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonHelpOk = dialog.findViewById(R.id.buttonHelpOk);
        dialog.show();
        buttonHelpOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * OK shows an interstitial if the SDK is ready and adds one lifeline either way; Cancel only
     * closes the popup.
     */
    public void showAdPopup() {
        CommonHelper.PopupWindowSound(getApplicationContext());
        dialog = new Dialog(this);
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
                lifeLine++;
                // addLifeLine redraws all five hearts for the new count, which loadLifeLines
                // cannot do because it only hides hearts.
                addLifeLine(lifeLine);
                // Saved here because addLifeLine, unlike loadLifeLines, does not write the count.
                MapQuizHelper.SaveMapWordLifeLine(getApplicationContext(), lifeLine);
            }
        });
        buttonAdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void LoadQuestion() {
        //set question count
        String progress = String.valueOf(questionNo + 1) + "/" + String.valueOf(quizQuestionList.size());
        textViewQuestionCount.setText(progress);

        //individual item from array list
        correctMap = quizQuestionList.get(questionNo);

        //set image to view
        imageViewQuestion.setImageResource(getResources().getIdentifier(correctMap.getMap_image().toLowerCase(), "drawable", getPackageName()));

        //set correct answer
        correct_answer = correctMap.getName();

        //split the answer into chars
        answer = correct_answer.toCharArray();

        //init user answer
        CommonHelper.user_submit_answer = new char[answer.length];

        //clear suggestion options list
        suggestSource.clear();

        //add answer to suggestion list
        for (char item:answer) {
            suggestSource.add(String.valueOf(item));
        }

        //remove null and space values
        suggestSource.removeAll(Arrays.asList(null, " "));

        //fill up the suggestions with random letters
        Random random = new Random();

        // At least 16 tiles, or 1.5 times the answer length when that is larger, truncated: 4
        // letters gives 16, 11 letters gives 16 (16.5 truncated), and 12 letters gives 18.
        int suggestionCount = 16;
        if((answer.length * 1.5) > 16)
            suggestionCount = (int) (answer.length * 1.5);

        for (int i = answer.length; i < suggestionCount; i++) {
            // Random letters from CommonHelper.alphabet_character fill the gap, and they may
            // repeat letters that are already in the answer.
            suggestSource.add(CommonHelper.alphabet_character[random.nextInt(CommonHelper.alphabet_character.length)]);
            // For any non-empty answer, suggestionCount is always greater than answer.length, so at
            // least one shuffle runs and the letters never stay in spelling order.
            Collections.shuffle(suggestSource);
        }

        //answer adapter
        mapsAnswerAdapter = new MapsAnswerAdapter(this, setupNullList(), this);

        //suggestion answer adapter
        mapsSuggestionAdapter = new MapsSuggestionAdapter(suggestSource, this, this);

        // The answer grid starts from the placeholder array returned by setupNullList, which is a
        // separate array from CommonHelper.user_submit_answer; showHint later passes
        // user_submit_answer instead.
        mapsAnswerAdapter.notifyDataSetChanged();
        mapsSuggestionAdapter.notifyDataSetChanged();

        gridViewAnswer.setAdapter(mapsAnswerAdapter);
        gridViewSuggestion.setAdapter(mapsSuggestionAdapter);
    }

    /**
     * Each heart gets its own animation from loadAnimation, so the five beats run independently.
     */
    private void animateLifeLines() {
        imageViewLife1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
        imageViewLife5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_beat));
    }

    /**
     * Called during initiate before any question loads, so the hearts match the saved count from
     * the start.
     */
    public void setLifeLines() {
        lifeLine = MapQuizHelper.LoadMapWordLifeLine(getApplicationContext());
        loadLifeLines(lifeLine);
    }

    /**
     * Works from the field lifeLine: it saves the field, then hides hearts from the left until the
     * number still shown equals the count. For example, 3 hides hearts 1 and 2, and 5 changes
     * nothing. This method never makes a heart visible again.
     */
    public void loadLifeLines(int life) {
        MapQuizHelper.SaveMapWordLifeLine(getApplicationContext(), lifeLine);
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
     * Sets all five hearts explicitly so that the rightmost life hearts are visible: 2 shows
     * hearts 4 and 5. Values outside 0 to 5 leave the views as they are.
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
        }
    }

    /**
     * Gives an underscore where the answer has a space and a blank everywhere else, so "SOUTH
     * SUDAN" becomes five blanks, '_', then five more blanks.
     */
    public char[] setupNullList() {
        int count = answer.length;
        char[] nul_list = new char[count];
        for(int i = 0; i < answer.length; i++) {
            if(answer[i] == ' ') nul_list[i] = '_';
            else nul_list[i] = ' ';
        }
        return nul_list;
    }

    // Loading banner ad...
    public void LoadBannerAd() {

        //Banner ad area
        banner_ad = findViewById(R.id.banner_ad);

        //Initializing the Unity Ad SDK
        UnityAds.initialize(this, GameID, TestMode);

        //Create a banner with width and height
        BannerView bannerView = new BannerView(this, BannerID, new UnityBannerSize(320, 50));

        //Load the banner ad
        bannerView.load();

        //Adding the bannerView to the layout
        banner_ad.addView(bannerView);
    }

    // Loading interstitial view...
    public void LoadInterstitialAd() {
        // If the SDK is not initialized yet, one load is tried after 3000 ms without checking
        // again; the Handler posts to the thread's looper, which here is the main thread.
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

    // Displaying interstitial view...
    public void ShowInterstitialAd() {
        // Shows the interstitial only when the SDK is initialized; the next line loads another one
        // after every call either way.
        if (UnityAds.isInitialized()) {
            UnityAds.show(this, InterID);
        }
        LoadInterstitialAd();
    }

}
