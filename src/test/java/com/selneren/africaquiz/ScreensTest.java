/*
 * Drives the category screen, Settings and the other-apps list through Robolectric as a user
 * would. A click starts an intent; the test reads the next started intent and, when it needs the
 * next screen, launches it. Settings is always reached from the category menu through
 * settingsFromCategories. State that must outlive a screen, such as the sound preference and quiz
 * progress, is checked both on screen and through the helpers. The mail, store and browser targets
 * are only inspected as intents and never opened.
 */
package com.selneren.africaquiz;

import static com.selneren.africaquiz.QuizTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;
import com.selneren.africaquiz.helper.LandmarkQuizHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The category screen, Settings and All Apps, opened as a user opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Tile labels in adapter order. Indices 8, 9 and 13 are the three landmark quizzes, whose
     * progress counts out of 30 rather than 53.
     */
    private static final String[] LABELS = {"4 - Countries(Flag)", "4 - Flags", "6 - Flags", "4 - Countries(Map)",
            "4 - Flags(Map)", "4 - Capitals", "4 - Flags(Capital)", "6 - Flags(Capital)", "Countries(Landmark)",
            "Flags(Landmark)", "Hard Quiz(Flag)", "Hard Quiz(Map)", "Hard Quiz(Capital)", "Hard Quiz(Landmark)"};

    @Test
    public void startShowsFourteenTilesWithNoProgress() {
        Activity categories = categories();
        RecyclerView grid = categories.findViewById(R.id.rViewCategorySelect);
        assertEquals(14, grid.getAdapter().getItemCount());
        for (int i = 0; i < LABELS.length; i++) {
            View tile = tile(categories, i);
            assertEquals(LABELS[i], ((TextView) tile.findViewById(R.id.textViewQuiz)).getText().toString());
            assertEquals(i == 8 || i == 9 || i == 13 ? "0/30" : "0/53", tileProgress(categories, i));
        }
    }

    /**
     * Opens the category screen, taps its menu icon and launches the activity that tap started, so
     * Settings is reached as it is from the categories.
     */
    private Activity settingsFromCategories() {
        Activity categories = categories();
        click(categories, R.id.imageViewMenu);
        return launch(nextStarted(categories));
    }

    @Test
    public void muteIsRememberedAndSilencesTheSounds() {
        AtomicInteger players = new AtomicInteger();
        // Counts MediaPlayer creations. An audible sound call creates one player, as checked just
        // below, so an unchanged count means nothing played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.incrementAndGet());

        Activity settings = settingsFromCategories();
        TextView sound = settings.findViewById(R.id.textViewSound);
        assertEquals("Mute", sound.getText().toString());
        int opened = players.get();
        CommonHelper.WrongAnswerSound(context());
        assertEquals(opened + 1, players.get());

        // Tapping the sound icon flips both the label and the stored preference. While muted,
        // neither the correct-answer sound nor the popup sound may create a player.
        click(settings, R.id.imageViewSound);
        assertEquals("Unmute", sound.getText().toString());
        assertFalse(CommonHelper.GetUserSoundPreference(context()));
        int before = players.get();
        CommonHelper.CorrectAnswerSound(context());
        CommonHelper.PopupWindowSound(context());
        assertEquals(before, players.get());

        // A new Settings screen must read the stored preference, so its label is already Unmute.
        // Its tap turns sound back on.
        Activity again = settingsFromCategories();
        assertEquals("Unmute", ((TextView) again.findViewById(R.id.textViewSound)).getText().toString());
        click(again, R.id.imageViewSound);
        assertTrue(CommonHelper.GetUserSoundPreference(context()));
    }

    @Test
    public void resetFromCategoriesAsksAndYesClearsEveryQuiz() {
        // The first and last quizzes are opened before the reset. Progress is then written for
        // three quizzes across two helpers.
        openQuiz(0).finish();
        openQuiz(13).finish();
        FlagQuizHelper.SaveFlagFourCountriesProgress(context(), 7);
        LandmarkQuizHelper.SaveLandmarkWordProgress(context(), 4);
        LandmarkQuizHelper.SaveLandmarkFourFlagsProgress(context(), 3);

        Activity settings = settingsFromCategories();
        // The reset row is shown when Settings comes from the category screen.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layoutResetProgress).getVisibility());
        click(settings, R.id.imageViewReset);
        clickInPopup(R.id.buttonNo);
        // No must leave progress alone, so the 7 saved above still loads.
        assertEquals(7, (int) FlagQuizHelper.LoadFlagFourCountriesProgress(context()));

        click(settings, R.id.imageViewReset);
        clickInPopup(R.id.buttonYes);
        // Yes returns to the category screen, where every tile must show zero progress. The
        // landmark Hard Quiz question list must also be empty.
        Activity categories = launch(nextStarted(settings));
        for (int i = 0; i < LABELS.length; i++) {
            assertTrue(tileProgress(categories, i).startsWith("0/"));
        }
        assertTrue(LandmarkQuizHelper.LoadLandmarkWordQuestions(context()).isEmpty());
    }

    @Test
    public void mailAndRateSendTheirIntents() {
        Activity settings = settingsFromCategories();
        click(settings, R.id.imageViewMail);
        Intent chooser = nextStarted(settings);
        // Mail goes through a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        Activity again = settingsFromCategories();
        click(again, R.id.imageViewRate);
        Intent rate = nextStarted(again);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store scheme with the app's own package id.
        assertEquals("market://details?id=com.selneren.africaquiz", rate.getData().toString());
    }

    @Test
    public void otherAppsListsThirteenAppsThatOpenTheirStorePages() {
        Activity settings = settingsFromCategories();
        click(settings, R.id.imageViewApps);
        Activity apps = launch(nextStarted(settings));
        RecyclerView grid = apps.findViewById(R.id.recyclerViewAllApps);
        // Thirteen other apps are listed; the first is Asia Quiz, and tapping it starts its
        // store-scheme page.
        assertEquals(13, grid.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("Asia Quiz", ((TextView) first.itemView.findViewById(R.id.textViewAppName)).getText().toString());
        first.itemView.performClick();
        assertEquals("market://details?id=com.selneren.asiaquiz", nextStarted(apps).getData().toString());

        // With no store app, the web page opens instead.
        shadowOf(apps.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves fails. A browser is
        // registered only for this https store address, so the web fallback can start while the
        // store scheme cannot.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selneren.nflquiz"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(apps.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The last tile is scrolled to and layout is run so its view holder exists.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        grid.scrollToPosition(12);
        idle(0);
        RecyclerView.ViewHolder last = grid.findViewHolderForAdapterPosition(12);
        assertNotNull(last);
        last.itemView.performClick();
        assertEquals(web.getData(), nextStarted(apps).getData());
        // The web intent must be the next one started, and no other may follow it.
        assertNull(nextStarted(apps));
    }
}
