/*
 * Runs the same four tests once for each Hard Quiz. Each run gets a Quiz row with its category
 * tile index, helper class, stored quiz name, answer getter and question total. The tests tap
 * letters in the suggestion grid and read placed letters back from the answer grid. Lives,
 * progress and completion are read through the Quiz object to see what each action stored. Each
 * tap is followed by idle, so its effects have run before the next check.
 */
package com.selneren.africaquiz;

import static com.selneren.africaquiz.QuizTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The four Hard Quizzes: the answer is spelt by tapping letter tiles.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WordQuizTest {

    @Parameters(name = "{0}")
    public static List<Object[]> quizzes() {
        // Tile indices 10 to 13 are the four Hard Quiz tiles on the category screen. The capital
        // quiz spells the capital, and the landmark quiz has 30 questions.
        return Arrays.asList(new Object[][]{
                {new Quiz(10, "FlagQuizHelper", "FlagWord", "getName", 53)},
                {new Quiz(11, "MapQuizHelper", "MapWord", "getName", 53)},
                {new Quiz(12, "CapitalQuizHelper", "CapitalWord", "getCapital", 53)},
                {new Quiz(13, "LandmarkQuizHelper", "LandmarkWord", "getName", 30)},
        });
    }

    private final Quiz quiz;

    public WordQuizTest(Quiz quiz) {
        this.quiz = quiz;
    }

    /** Taps the first shown tile for which the test holds; false when there is none. */
    private static boolean tapTile(Activity activity, java.util.function.Predicate<String> letter) {
        GridView grid = activity.findViewById(R.id.gridViewSuggestion);
        Adapter tiles = grid.getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            String tile = (String) tiles.getItem(i);
            // Tiles whose text is the string "null" are never tapped. The click goes to a view the
            // adapter builds for that position, so the tile does not need to be on screen.
            if (!tile.equals("null") && letter.test(tile)) {
                tiles.getView(i, null, grid).performClick();
                idle(0);
                return true;
            }
        }
        return false;
    }

    private void spell(Activity activity) {
        // Spaces are dropped because only letters have tiles, so a two-word answer is spelled as
        // one run of letters. A letter with no matching tile fails the test and names that letter.
        for (char letter : quiz.answer().replace(" ", "").toCharArray()) {
            assertTrue("no tile " + letter, tapTile(activity, tile -> tile.charAt(0) == letter));
        }
        // The longer idle after the last letter lets the move to the next question finish before
        // anything is read.
        idle(1500);
    }

    private String placedLetters(Activity activity) {
        Adapter cells = ((GridView) activity.findViewById(R.id.gridViewAnswer)).getAdapter();
        StringBuilder placed = new StringBuilder();
        for (int i = 0; i < cells.getCount(); i++) {
            char cell = (Character) cells.getItem(i);
            // Answer cells hold characters, and only letters count as placed, so empty cells are
            // skipped.
            if (Character.isLetter(cell)) {
                placed.append(cell);
            }
        }
        return placed.toString();
    }

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textViewQuestionCount)).getText().toString();
    }

    @Test
    public void spellingAnswersMovesOnAndTheTileCountsThem() {
        Activity activity = openQuiz(quiz.tile);
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        spell(activity);
        spell(activity);
        // Two correct answers move the counter from question 1 to question 3, and no wrong-answer
        // sound may have been created.
        assertEquals("3/" + quiz.total, count(activity));
        for (ShadowMediaPlayer sound : sounds) {
            assertNotEquals(R.raw.wrong_answer, sound.getSourceResId());
        }

        click(activity, R.id.imageViewBack);
        Activity categories = launch(nextStarted(activity));
        // The category tile counts answered questions (2), while the quiz screen shows the current
        // question number (3).
        assertEquals("2/" + quiz.total, tileProgress(categories, quiz.tile));

        Activity again = openQuiz(quiz.tile);
        // Reopening resumes at the saved question.
        assertEquals("3/" + quiz.total, count(again));
        click(again, R.id.imageViewMenu);
        Intent settings = nextStarted(again);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Settings opened from a quiz carries the extra setting=quiz.
        assertEquals("quiz", settings.getStringExtra("setting"));
    }

    @Test
    public void hintPlacesALetterForALifeUntilNothingIsLeftToHint() {
        Activity activity = openQuiz(quiz.tile);
        click(activity, R.id.imageViewHint);
        // One hint costs one life, from 5 to 4, and places exactly one letter of the answer.
        assertEquals(4, quiz.lives());
        String placed = placedLetters(activity);
        assertEquals(1, placed.length());
        assertTrue(quiz.answer().contains(placed));

        // Hints are tapped until the no-hint popup appears, at most 10 taps, and any ad offer is
        // cancelled along the way.
        for (int taps = 0; taps < 10 && !popupShows(R.id.buttonHelpOk); taps++) {
            if (popupShows(R.id.buttonAdOk)) {
                clickInPopup(R.id.buttonAdCancel);
            }
            click(activity, R.id.imageViewHint);
        }
        assertTrue("no-hint popup", popupShows(R.id.buttonHelpOk));
        int lives = quiz.lives();
        clickInPopup(R.id.buttonHelpOk);
        click(activity, R.id.imageViewHint);
        assertTrue(popupShows(R.id.buttonHelpOk));
        // Once nothing is left to hint, another tap shows the same popup and spends no life.
        assertEquals(lives, quiz.lives());
    }

    @Test
    public void wrongLettersCostLivesTheAdAddsOneAndNoLivesFails() {
        Activity activity = openQuiz(quiz.tile);
        String answer = quiz.answer();
        // A tile whose letter is not in the answer costs one life.
        assertTrue(tapTile(activity, tile -> !answer.contains(tile)));
        assertEquals(4, quiz.lives());

        while (quiz.lives() > 1) {
            tapTile(activity, tile -> !answer.contains(tile));
        }
        // At one life an ad offer appears. Accepting it adds a life back, so the fourth life icon
        // shows and lives become 2.
        assertTrue("ad offer at one life", popupShows(R.id.buttonAdOk));
        clickInPopup(R.id.buttonAdOk);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewLife4).getVisibility());
        assertEquals(2, quiz.lives());

        // Wrong tiles are tapped until the failure popup appears. Cancelling it returns to the
        // categories and resets lives to 5 and progress to 0.
        while (!popupShows(R.id.buttonCancel)) {
            tapTile(activity, tile -> !answer.contains(tile));
        }
        clickInPopup(R.id.buttonCancel);
        assertEquals(QuizCategoryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(5, quiz.lives());
        assertEquals(0, quiz.progress());
    }

    @Test
    public void lastAnswerShowsTheCompletionPopup() {
        openQuiz(quiz.tile).finish();
        // The quiz is opened once first, then progress is saved as total - 1, so the reopened quiz
        // shows the last question: 52 saved gives 53/53.
        quiz.saveProgress(quiz.total - 1);
        Activity activity = openQuiz(quiz.tile);
        assertEquals(quiz.total + "/" + quiz.total, count(activity));

        spell(activity);
        assertTrue(popupShows(R.id.buttonOk));
        // Answering the last question stores completion as true and resets progress to 0.
        assertTrue((Boolean) quiz.load("Completion"));
        assertEquals(0, quiz.progress());
    }
}
