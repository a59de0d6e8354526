/*
 * Shows other quiz apps as a scrolling three-column grid of names with logos, with the status bar
 * hidden. onCreate sets the layout, hides the bar in a way that depends on the Android release,
 * then calls initiate, which fills two parallel lists and hands them to AllAppsAdapter.
 */
package com.selneren.africaquiz;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.africaquiz.adapter.AllAppsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the other apps, opened from Settings. Tapping one opens its store page.
 */
public class AllAppsActivity extends AppCompatActivity {

    private RecyclerView recyclerViewAllApps;
    /**
     * appNames and appImages are parallel lists in the order AllAppsAdapter picks the packages by
     * position (0 to 12).
     */
    private List<String> appNames;
    private List<Integer> appImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_apps);
        //Hide the system UI for fullscreen immersive experience
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getInsetsController exists only from API 30, which the version check guards; the
            // null check skips hiding when no controller is returned.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Older releases use the window flag instead; FLAG_FULLSCREEN is passed as both value
            // and mask, so only that bit changes.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Initiate views
        initiate();
    }

    public void initiate() {

        recyclerViewAllApps = findViewById(R.id.recyclerViewAllApps);

        // Both lists are rebuilt on each call and must stay the same length, 13 here.
        appNames = new ArrayList<>();
        appImages = new ArrayList<>();

        // Entries pair by index with appImages, so "Africa Quiz" at index 1 goes with
        // logo_africaquiz at index 1; a new app is appended to both lists at the same position.
        appNames.add("Asia Quiz");
        appNames.add("Africa Quiz");
        appNames.add("America Quiz");
        appNames.add("Oceania Quiz");
        appNames.add("Europe Quiz");
        appNames.add("US Quiz");
        appNames.add("Quiz Whiz");
        appNames.add("Sports Quiz");
        appNames.add("Logo Quiz");
        appNames.add("Emoji Quiz");
        appNames.add("Soccer Quiz");
        appNames.add("US Presidents Quiz");
        appNames.add("NFL Quiz");

        appImages.add(R.drawable.logo_asiaquiz);
        appImages.add(R.drawable.logo_africaquiz);
        appImages.add(R.drawable.logo_americaquiz);
        appImages.add(R.drawable.logo_oceaniaquiz);
        appImages.add(R.drawable.logo_europequiz);
        appImages.add(R.drawable.logo_usquiz);
        appImages.add(R.drawable.logo_quizwhiz);
        appImages.add(R.drawable.logo_sportsquiz);
        appImages.add(R.drawable.logo_logoquiz);
        appImages.add(R.drawable.logo_emojiquiz);
        appImages.add(R.drawable.logo_soccerquiz);
        appImages.add(R.drawable.logo_uspresidentsquiz);
        appImages.add(R.drawable.logo_nflquiz);

        // The adapter starts the store intents from this activity, so it is the adapter's context.
        AllAppsAdapter allAppsAdapter = new AllAppsAdapter(AllAppsActivity.this, appNames, appImages);
        // With three columns, the 13 entries fill four full rows and a fifth row holding one item.
        recyclerViewAllApps.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Fixed size lets RecyclerView skip relayout when adapter content changes, which fits
        // because both lists are filled before the adapter is attached.
        recyclerViewAllApps.setHasFixedSize(true);
        recyclerViewAllApps.setAdapter(allAppsAdapter);
    }
}
