package com.selneren.africaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/**
 * Drives the app as a user does: start the launcher, tap a tile, follow the intents the app sends.
 * Saved state is read through the app's own helper classes, named by quiz.
 */
final class QuizTestSupport {

    private QuizTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity an intent names, as the system would. */
    static Activity launch(Intent intent) {
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity categories() {
        return launch(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    static View tile(Activity categories, int position) {
        RecyclerView grid = categories.findViewById(R.id.rViewCategorySelect);
        grid.scrollToPosition(position);
        idle(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + position + " is not shown", holder);
        return holder.itemView;
    }

    static String tileProgress(Activity categories, int position) {
        return ((TextView) tile(categories, position).findViewById(R.id.textViewProgress)).getText().toString();
    }

    /** Taps a category tile and starts the quiz it opens. */
    static Activity openQuiz(int position) {
        Activity categories = categories();
        tile(categories, position).performClick();
        return launch(nextStarted(categories));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** A finger's tap: unlike performClick, a view that takes no clicks ignores it. */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(0);
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", dialog);
        return dialog;
    }

    /** The layout the latest popup shows, told by the id of one of its buttons. */
    static boolean popupShows(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(buttonId) != null;
    }

    static void clickInPopup(int buttonId) {
        latestDialog().findViewById(buttonId).performClick();
        idle(0);
    }

    /** Calls a static method of a quiz helper, e.g. ("FlagQuizHelper", "Load", "FlagWord", "Progress"). */
    static Object helper(String helperClass, String verb, String quiz, String part, Object... value) {
        try {
            Class<?> type = Class.forName("com.selneren.africaquiz.helper." + helperClass);
            for (java.lang.reflect.Method method : type.getMethods()) {
                if (method.getName().equals(verb + quiz + part)) {
                    Object[] args = new Object[value.length + 1];
                    args[0] = context();
                    System.arraycopy(value, 0, args, 1, value.length);
                    return method.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + verb + quiz + part + " in " + helperClass);
    }

    static String text(Object model, String getter) {
        try {
            return (String) model.getClass().getMethod(getter).invoke(model);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One quiz: its tile, the helper that keeps its state, and what its answers are. */
    static final class Quiz {
        final int tile;
        final String helperClass;
        final String name;
        final String answerGetter;
        final int total;

        Quiz(int tile, String helperClass, String name, String answerGetter, int total) {
            this.tile = tile;
            this.helperClass = helperClass;
            this.name = name;
            this.answerGetter = answerGetter;
            this.total = total;
        }

        Object load(String part) {
            return helper(helperClass, "Load", name, part);
        }

        int progress() {
            return (Integer) load("Progress");
        }

        int lives() {
            return (Integer) load("LifeLine");
        }

        void saveProgress(int index) {
            helper(helperClass, "Save", name, "Progress", index);
        }

        /** The answer to the question the quiz shows now, from its saved question list. */
        String answer() {
            List<?> questions = (List<?>) load("Questions");
            assertEquals(total, questions.size());
            return text(questions.get(progress()), answerGetter);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
