/*
 * Shows the quiz category menu: a two-column grid of fourteen quiz tiles, each pairing a title, an
 * image and a saved progress value, plus a menu icon that opens the settings screen. onCreate sets
 * the layout, hides the status bar and then calls initiate, which fills three parallel lists and
 * hands them to QuizCategoryAdapter. Progress values are read from the four quiz helpers only
 * while initiate runs. Changed progress therefore shows only in a newly created instance of this
 * activity, which is why SettingsActivity starts a new one after a reset.
 */
package com.selneren.africaquiz;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.africaquiz.adapter.QuizCategoryAdapter;
import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;
import com.selneren.africaquiz.helper.LandmarkQuizHelper;
import com.selneren.africaquiz.helper.MapQuizHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizCategoryActivity extends AppCompatActivity {

    // Variables
    private RecyclerView rViewCategorySelect;
    /**
     * Tile titles. The adapter matches entries in categories, images and progresses by index, so
     * all three lists must have the same length (14 each) and the same order.
     */
    private List<String> categories;
    private List<Integer> images;
    private List<Integer> progresses;
    private QuizCategoryAdapter quizCategoryAdapter;
    ImageView imageViewMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_category);
        //Hide the system UI for fullscreen immersive experience
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 (R) and above, the insets controller hides only the status bar; the null
            // check skips hiding when no controller is available.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Older versions use FLAG_FULLSCREEN on the window instead, which also hides the
            // status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Initiate views
        initiate();
    }

    public void initiate(){

        // Initiate views
        rViewCategorySelect = findViewById(R.id.rViewCategorySelect);
        imageViewMenu = findViewById(R.id.imageViewMenu);

        // New lists are created on every call, so calling initiate again rebuilds the grid from
        // scratch instead of appending duplicate tiles.
        categories = new ArrayList<>();
        images = new ArrayList<>();
        progresses = new ArrayList<>();

        // Flag
        images.add(R.drawable.ago);
        images.add(R.drawable.bdi);
        images.add(R.drawable.caf);
        // Map
        images.add(R.drawable.map_zwe);
        images.add(R.drawable.map_ago);
        // Capital
        images.add(R.drawable.lm_pyramid);
        images.add(R.drawable.lm_richat_structure);
        images.add(R.drawable.lm_larabanga_mosque);
        // Landmark
        images.add(R.drawable.lm_mud_mosque_djenne);
        images.add(R.drawable.lm_kilimanjaro);
        // Word (Flag,Map,Capital & Landmark)
        images.add(R.drawable.egy);
        images.add(R.drawable.map_egy);
        images.add(R.drawable.lm_maropeng_visitor_centre);
        images.add(R.drawable.lm_zuma_rock);

        // Flag
        categories.add("4 - Countries(Flag)");
        categories.add("4 - Flags");
        categories.add("6 - Flags");
        // Map
        categories.add("4 - Countries(Map)");
        categories.add("4 - Flags(Map)");
        // Capital
        categories.add("4 - Capitals");
        categories.add("4 - Flags(Capital)");
        categories.add("6 - Flags(Capital)");
        // Landmark
        categories.add("Countries(Landmark)");
        categories.add("Flags(Landmark)");
        // Word (Flag,Map,Capital & Landmark)
        categories.add("Hard Quiz(Flag)");
        categories.add("Hard Quiz(Map)");
        categories.add("Hard Quiz(Capital)");
        categories.add("Hard Quiz(Landmark)");

        // Flag
        progresses.add(FlagQuizHelper.LoadFlagFourCountriesProgress(getApplicationContext()));
        progresses.add(FlagQuizHelper.LoadFlagFourFlagsProgress(getApplicationContext()));
        progresses.add(FlagQuizHelper.LoadFlagSixFlagsProgress(getApplicationContext()));
        // Map
        progresses.add(MapQuizHelper.LoadMapFourCountriesProgress(getApplicationContext()));
        progresses.add(MapQuizHelper.LoadMapFourFlagsProgress(getApplicationContext()));
        // Capital
        progresses.add(CapitalQuizHelper.LoadCapitalFourCapitalsProgress(getApplicationContext()));
        progresses.add(CapitalQuizHelper.LoadCapitalFourFlagsProgress(getApplicationContext()));
        progresses.add(CapitalQuizHelper.LoadCapitalSixFlagsProgress(getApplicationContext()));
        // Landmark
        progresses.add(LandmarkQuizHelper.LoadLandmarkFourCountriesProgress(getApplicationContext()));
        progresses.add(LandmarkQuizHelper.LoadLandmarkFourFlagsProgress(getApplicationContext()));
        // Word (Flag,Map,Capital & Landmark)
        progresses.add(FlagQuizHelper.LoadFlagWordProgress(getApplicationContext()));
        progresses.add(MapQuizHelper.LoadMapWordProgress(getApplicationContext()));
        progresses.add(CapitalQuizHelper.LoadCapitalWordProgress(getApplicationContext()));
        progresses.add(LandmarkQuizHelper.LoadLandmarkWordProgress(getApplicationContext()));

        // Initiate adapter & populate recyclerview
        quizCategoryAdapter = new QuizCategoryAdapter(QuizCategoryActivity.this, categories, images, progresses);
        // Two columns filled top to bottom, so the 14 tiles take 7 rows. Tile i lands in
        // zero-based row i / 2 and column i % 2; for example, tile 5 ("4 - Capitals") sits in row
        // 2, column 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rViewCategorySelect.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no relayout of the list itself.
        rViewCategorySelect.setHasFixedSize(true);
        rViewCategorySelect.setAdapter(quizCategoryAdapter);
        quizCategoryAdapter.notifyDataSetChanged();

        // imageViewMenu button to open 'Settings' activity
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play 'Button Click' sound
                CommonHelper.ButtonClickSound(getApplicationContext());

                // Start 'Settings' activity
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                // "main" makes Settings show the Reset button and picks the ResetProgress branch
                // that clears the flag, map, capital and landmark quizzes together.
                intent.putExtra("setting", "main");
                startActivity(intent);
            }
        });

    }

}
