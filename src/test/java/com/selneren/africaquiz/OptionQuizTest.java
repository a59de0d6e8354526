/*
 * Runs four user-level scenarios against each of ten option quizzes, one runner instance per Quiz
 * row. Each test opens a quiz through its category tile, finds the options with options() and
 * value(), and takes the right one from the saved question list via Quiz.answer(). Progress, lives
 * and completion are then read back through the app's helper classes.
 */
package com.selneren.africaquiz;

import static com.selneren.africaquiz.QuizTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The ten quizzes that offer four or six options, each opened from its tile on the category screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OptionQuizTest {

    /**
     * The name pattern uses Quiz.toString, so each run is labelled by quiz name; the last value is
     * the question count, which answer() checks against the saved list.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> quizzes() {
        return Arrays.asList(new Object[][]{
                {new Quiz(0, "FlagQuizHelper", "FlagFourCountries", "getName", 53)},
                {new Quiz(1, "FlagQuizHelper", "FlagFourFlags", "getName", 53)},
                {new Quiz(2, "FlagQuizHelper", "FlagSixFlags", "getName", 53)},
                {new Quiz(3, "MapQuizHelper", "MapFourCountries", "getName", 53)},
                {new Quiz(4, "MapQuizHelper", "MapFourFlags", "getName", 53)},
                {new Quiz(5, "CapitalQuizHelper", "CapitalFourCapitals", "getCapital", 53)},
                {new Quiz(6, "CapitalQuizHelper", "CapitalFourFlags", "getName", 53)},
                {new Quiz(7, "CapitalQuizHelper", "CapitalSixFlags", "getName", 53)},
                {new Quiz(8, "LandmarkQuizHelper", "LandmarkFourCountries", "getName", 30)},
                {new Quiz(9, "LandmarkQuizHelper", "LandmarkFourFlags", "getName", 30)},
        });
    }

    /**
     * The two arrays pair by index: slot i is either a Button whose text is the option, or a
     * layout whose tag is. Slots a quiz lacks give null from findViewById and are skipped.
     */
    private static final int[] BUTTONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD, R.id.optionE, R.id.optionF};
    private static final int[] LAYOUTS = {R.id.layoutOptionA, R.id.layoutOptionB, R.id.layoutOptionC, R.id.layoutOptionD, R.id.layoutOptionE, R.id.layoutOptionF};

    private final Quiz quiz;

    public OptionQuizTest(Quiz quiz) {
        this.quiz = quiz;
    }

    /** The views a user taps for the options, with the answer each stands for. */
    private List<View> options(Activity activity) {
        List<View> options = new ArrayList<>();
        for (int i = 0; i < BUTTONS.length; i++) {
            View button = activity.findViewById(BUTTONS[i]);
            if (button instanceof Button) {
                options.add(button);
            } else if (activity.findViewById(LAYOUTS[i]) != null) {
                options.add(activity.findViewById(LAYOUTS[i]));
            }
        }
        return options;
    }

    private static String value(View option) {
        // A layout without a tag gives the text "null", which matches no real answer, so it counts
        // as a wrong option.
        return option instanceof Button ? ((Button) option).getText().toString() : String.valueOf(option.getTag());
    }

    private void answerRight(Activity activity) {
        String answer = quiz.answer();
        for (View option : options(activity)) {
            if (value(option).equals(answer)) {
                option.performClick();
                // Lets 1500 ms of looper time pass so the delayed step after a right answer runs
                // before the caller reads the screen.
                idle(1500);
                return;
            }
        }
        throw new AssertionError("no option shows " + answer);
    }

    /** Taps an option that is wrong and still enabled; false when none is left on this question. */
    private boolean answerWrong(Activity activity) {
        String answer = quiz.answer();
        for (View option : options(activity)) {
            // Options already made unclickable are passed over, so repeated calls pick a fresh
            // wrong option each time until none is left.
            if (!value(option).equals(answer) && option.isClickable()) {
                option.performClick();
                idle(0);
                return true;
            }
        }
        return false;
    }

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textViewQuestionCount)).getText().toString();
    }

    @Test
    public void rightAnswerMovesOnAndTheTileShowsTheProgress() {
        Activity activity = openQuiz(quiz.tile);
        assertEquals("1/" + quiz.total, count(activity));
        // Tiles 2 and 7 are the two six-option quizzes; every other tile shows four.
        assertEquals(quiz.tile == 2 || quiz.tile == 7 ? 6 : 4, options(activity).size());

        // The right option first, then more taps before the next question shows: only the first counts.
        String answer = quiz.answer();
        List<View> options = options(activity);
        // Sorting by the boolean puts false first, so the right option leads; tap sends real
        // touches, which views the app has made unclickable ignore.
        options.sort(Comparator.comparing(option -> !value(option).equals(answer)));
        for (View option : options) {
            tap(option);
            tap(option);
        }
        idle(1500);
        assertEquals("2/" + quiz.total, count(activity));
        // One right answer saves progress 1 and leaves all five lives.
        assertEquals(1, quiz.progress());
        assertEquals(5, quiz.lives());

        click(activity, R.id.imageViewBack);
        assertTrue(activity.isFinishing());
        // Back finishes the quiz and starts the category screen, whose tile then reads "1/" plus
        // the total, e.g. "1/30" for a landmark quiz.
        Activity categories = launch(nextStarted(activity));
        assertEquals("1/" + quiz.total, tileProgress(categories, quiz.tile));
    }

    @Test
    public void wrongAnswersCostLivesTheAdAddsOneAndNoLivesFails() {
        Activity activity = openQuiz(quiz.tile);
        assertTrue(answerWrong(activity));
        assertEquals(4, quiz.lives());

        // When a question has no enabled wrong option left, a right answer moves to the next so
        // wrong taps can go on until one life remains.
        while (quiz.lives() > 1) {
            if (!answerWrong(activity)) {
                answerRight(activity);
            }
        }
        assertTrue("ad offer at one life", popupShows(R.id.buttonAdOk));
        clickInPopup(R.id.buttonAdOk);
        // Watching the ad raises the lives from 1 to 2 and shows the fourth life icon again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewLife4).getVisibility());
        assertEquals(2, quiz.lives());

        while (!popupShows(R.id.buttonCancel)) {
            if (!answerWrong(activity)) {
                answerRight(activity);
            }
        }
        // Losing the last life resets saved progress to 0; OK restarts the same activity with five
        // lives.
        assertEquals(0, quiz.progress());
        clickInPopup(R.id.buttonOk);
        Intent again = nextStarted(activity);
        assertEquals(activity.getClass().getName(), again.getComponent().getClassName());
        assertEquals(5, quiz.lives());
    }

    @Test
    public void lastRightAnswerShowsTheCompletionPopup() {
        Activity first = openQuiz(quiz.tile);
        first.finish();
        // Saving index total - 1, e.g. 52 of 53, puts the quiz on its last question, so the
        // counter reads "53/53".
        quiz.saveProgress(quiz.total - 1);
        Activity activity = openQuiz(quiz.tile);
        assertEquals(quiz.total + "/" + quiz.total, count(activity));

        answerRight(activity);
        assertTrue(popupShows(R.id.buttonOk));
        assertFalse(popupShows(R.id.buttonCancel));
        assertTrue((Boolean) quiz.load("Completion"));
        assertEquals(0, quiz.progress());
    }

    @Test
    public void menuOpensSettingsWithoutReset() {
        Activity activity = openQuiz(quiz.tile);
        click(activity, R.id.imageViewMenu);
        Intent intent = nextStarted(activity);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = launch(intent);
        assertEquals(View.GONE, settings.findViewById(R.id.layoutResetProgress).getVisibility());
    }
}
