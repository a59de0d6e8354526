/*
 * Runs the settings screen. Each button plays a click sound and then does one thing: closes the
 * screen, opens an email chooser, opens the store page, toggles the saved sound preference, opens
 * AllAppsActivity, or asks to reset progress. The "setting" extra read in initiate decides both
 * whether the reset row is shown and what ResetProgress deletes: "quiz" hides the row, "main"
 * wipes every listed quiz, and a single quiz key wipes just that quiz. onCreate calls initiate
 * before LoadBannerAd because the ad IDs and test flag are read in initiate. After a confirmed
 * reset, a new QuizCategoryActivity is started so that the cleared progress is loaded again.
 */
package com.selneren.africaquiz;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;
import com.selneren.africaquiz.helper.LandmarkQuizHelper;
import com.selneren.africaquiz.helper.MapQuizHelper;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsActivity extends AppCompatActivity {

    // Declare views
    private ImageView imageViewClose;
    private CircleImageView imageViewMail,imageViewSound,imageViewApps,imageViewReset,imageViewRate;
    private TextView textViewSound;
    private LinearLayout layoutResetProgress;

    // Banner ad variables
    String GameID,BannerID,InterID;
    LinearLayout banner_ad;
    Boolean TestMode;

    // Other variables
    private String quizSelection;
    Intent intent;
    /**
     * Kept as a field so that the Yes and No listeners can dismiss the dialog that
     * showResetProgressPopup built.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        //Hide the system UI for fullscreen immersive experience
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Same status-bar hiding as the category screen: the insets controller on API 30 and
            // above, the fullscreen window flag below that.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // initiate all views
        initiate();
        //Load Benner Ad
        LoadBannerAd();

    }

    public void initiate(){

        // Initiate ad views
        banner_ad = findViewById(R.id.banner_ad);

        // Initiate ad variables
        GameID = getResources().getString(R.string.game_id);
        BannerID = getResources().getString(R.string.bannar_ad_id);
        InterID = getResources().getString(R.string.interstitial_ad_id);
        TestMode = getResources().getBoolean(R.bool.test_mode);

        // Retrieve intent data
        quizSelection = getIntent().getStringExtra("setting");

        // Initiate views
        textViewSound = findViewById(R.id.textViewSound);
        imageViewClose = findViewById(R.id.imageViewClose);
        imageViewMail = findViewById(R.id.imageViewMail);
        imageViewSound = findViewById(R.id.imageViewSound);
        imageViewApps = findViewById(R.id.imageViewApps);
        imageViewReset = findViewById(R.id.imageViewReset);
        imageViewRate = findViewById(R.id.imageViewRate);
        layoutResetProgress = findViewById(R.id.layoutResetProgress);

        // Hide 'Reset Progress' button in the 'Quiz'activity
        if(quizSelection.equals("quiz")){
            layoutResetProgress.setVisibility(View.GONE);
        }
        else{
            layoutResetProgress.setVisibility(View.VISIBLE);
        }

        // Check sound status and set 'sound icon and text' accordingly
        if(CommonHelper.GetUserSoundPreference(getApplicationContext())){
            textViewSound.setText("Mute");
            imageViewSound.setImageResource(R.drawable.mute_button);
        }else{
            textViewSound.setText("Unmute");
            imageViewSound.setImageResource(R.drawable.unmute_button);
        }

        // Close button
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());
                // Close current activity
                finish();
            }
        });

        // Email button (To email the developer)
        imageViewMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                // Email developer
                contactAction();

            }
        });

        // 'Rate' button
        imageViewRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                //Rate the App
                rateApp();
            }
        });

        // 'Mute' button
        imageViewSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                // The label holds the state. "Mute" means sound is currently on, so this tap saves
                // false and switches the icon and label to unmute. Any other label turns sound
                // back on by saving true and restoring the mute icon and label.
                if(textViewSound.getText().equals("Mute")){

                    imageViewSound.setImageResource(R.drawable.unmute_button);
                    textViewSound.setText("Unmute");
                    CommonHelper.SetUserSoundPreference(getApplicationContext(), false);
                }
                else{

                    imageViewSound.setImageResource(R.drawable.mute_button);
                    textViewSound.setText("Mute");
                    CommonHelper.SetUserSoundPreference(getApplicationContext(), true);
                }
            }
        });

        // 'Other' Apps button
        imageViewApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                // Open 'All Apps' activity
                intent = new Intent(getApplicationContext(), AllAppsActivity.class);
                startActivity(intent);

            }
        });

        // 'Reset Progress' button
        imageViewReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                // Show 'Reset Progress' popup window; progress is reset only on confirmation
                showResetProgressPopup();

            }
        });

    }

    private void showResetProgressPopup() {

        // Pop-up window sound
        CommonHelper.PopupWindowSound(getApplicationContext());

        // Load confirmation popup window
        dialog = new Dialog(SettingsActivity.this);
        dialog.setContentView(R.layout.popup_dialog_reset_progress);
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonYes = dialog.findViewById(R.id.buttonYes);
        Button buttonNo = dialog.findViewById(R.id.buttonNo);

        // Show dialog window
        dialog.show();

        // 'Yes' button closes the window, and executes the 'ResetProgress()' method
        // Then goes to 'QuizCategory' activity
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close popup window
                dialog.dismiss();

                // Execute 'ResetProgress()' method
                ResetProgress();

                // Open 'QuizCAtegory' activity
                Intent intent = new Intent(getApplicationContext(), QuizCategoryActivity.class);
                // A new instance is needed because the category grid reads progress only when it
                // is created.
                startActivity(intent);
            }
        });

        // 'No' button closes the window
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close popup window
                dialog.dismiss();
            }
        });

    }

    /**
     * Maps quizSelection to the quizzes to clear. A value with no matching case, such as "quiz",
     * deletes nothing and leaves all saved data as it was.
     */
    public void ResetProgress(){

        // Reset progress by deleting questions, progress, lifeline and completions
        switch (quizSelection) {
            // Covers the flag, map, capital and landmark quizzes, 14 quizzes in all (56
            // deletions).
            case "main":
                // Flag, Images
                FlagQuizHelper.DeleteFlagFourCountriesQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesCompletion(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsCompletion(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsCompletion(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordCompletion(getApplicationContext());
                // Map
                MapQuizHelper.DeleteMapFourCountriesQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesProgress(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesCompletion(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsProgress(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsCompletion(getApplicationContext());
                MapQuizHelper.DeleteMapWordQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapWordProgress(getApplicationContext());
                MapQuizHelper.DeleteMapWordLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapWordCompletion(getApplicationContext());
                // Capital
                CapitalQuizHelper.DeleteCapitalFourCapitalsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsCompletion(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsCompletion(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsCompletion(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordCompletion(getApplicationContext());
                // Landmark
                LandmarkQuizHelper.DeleteLandmarkFourCountriesQuestions(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourCountriesProgress(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourCountriesLifeLine(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourCountriesCompletion(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourFlagsQuestions(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourFlagsProgress(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourFlagsLifeLine(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkFourFlagsCompletion(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkWordQuestions(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkWordProgress(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkWordLifeLine(getApplicationContext());
                LandmarkQuizHelper.DeleteLandmarkWordCompletion(getApplicationContext());
                break;
            // Flag
            case "flagfourcountries":
                FlagQuizHelper.DeleteFlagFourCountriesQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourCountriesCompletion(getApplicationContext());
                break;
            case "flagfourflags":
                FlagQuizHelper.DeleteFlagFourFlagsQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagFourFlagsCompletion(getApplicationContext());
                break;
            case "flagsixflags":
                FlagQuizHelper.DeleteFlagSixFlagsQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagSixFlagsCompletion(getApplicationContext());
                break;
            case "flagword":
                FlagQuizHelper.DeleteFlagWordQuestions(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordProgress(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordLifeLine(getApplicationContext());
                FlagQuizHelper.DeleteFlagWordCompletion(getApplicationContext());
                break;
            // Map
            case "mapfourcountries":
                MapQuizHelper.DeleteMapFourCountriesQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesProgress(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapFourCountriesCompletion(getApplicationContext());
                break;
            case "mapfourflags":
                MapQuizHelper.DeleteMapFourFlagsQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsProgress(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapFourFlagsCompletion(getApplicationContext());
                break;
            case "mapword":
                MapQuizHelper.DeleteMapWordQuestions(getApplicationContext());
                MapQuizHelper.DeleteMapWordProgress(getApplicationContext());
                MapQuizHelper.DeleteMapWordLifeLine(getApplicationContext());
                MapQuizHelper.DeleteMapWordCompletion(getApplicationContext());
                break;
            // Capital
            case "capitalfourcapitals":
                CapitalQuizHelper.DeleteCapitalFourCapitalsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourCapitalsCompletion(getApplicationContext());
                break;
            case "capitalfourflags":
                CapitalQuizHelper.DeleteCapitalFourFlagsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalFourFlagsCompletion(getApplicationContext());
                break;
            case "capitalsixflags":
                CapitalQuizHelper.DeleteCapitalSixFlagsQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalSixFlagsCompletion(getApplicationContext());
                break;
            case "capitalword":
                CapitalQuizHelper.DeleteCapitalWordQuestions(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordProgress(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordLifeLine(getApplicationContext());
                CapitalQuizHelper.DeleteCapitalWordCompletion(getApplicationContext());
                break;
        }

    }

    // 'Share' the app with friends
    public void shareAction(){

        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the body
        // and subject taken from string resources. The chooser, titled with share_with_friends,
        // makes the user pick the target app each time.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getString(R.string.share_link_body);
        String shareSubject = getString(R.string.share_link_subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with_friends)));

    }

    // Rate the app
    public void rateApp(){
        try{
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        }catch (ActivityNotFoundException e){
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it. On API 21
        // and above, MULTIPLE_TASK with NEW_DOCUMENT opens the page as its own task; older
        // versions use CLEAR_WHEN_TASK_RESET instead.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        }
        else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;

    }

    // To email the developer
    public void contactAction() {

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses;
        // only a subject prefix is filled in.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","contact@mail.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: ");
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        // The settings screen closes as soon as the chooser starts, so returning from the mail app
        // lands on the activity that opened settings.
        finish();

    }

    // Initiate, load and show banner ad
    public void LoadBannerAd(){

        // Initiate view
        banner_ad = findViewById(R.id.banner_ad);

        // Initialize Unity Ads
        UnityAds.initialize(SettingsActivity.this, GameID, TestMode);

        // Load banner ad
        BannerView bottomBanner = new BannerView(SettingsActivity.this, BannerID, new UnityBannerSize(320, 50));
        bottomBanner.load();

        // Show banner ad
        banner_ad.addView(bottomBanner);
    }
}
