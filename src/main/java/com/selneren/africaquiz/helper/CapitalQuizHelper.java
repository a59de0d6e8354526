package com.selneren.africaquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.africaquiz.model.Capital;

import java.lang.reflect.Type;
import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;

/**
 * This class provides helper functions for the Capital quiz
 */
public class CapitalQuizHelper {

    /**
     * Save Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalQuestions quiz questions that are not asked yet
     */
    public static void SaveCapitalFourCapitalsQuestions(Context context, ArrayList<Capital> capitalQuestions) {
        // Each value lives in its own preferences file whose name equals its key, so no two values
        // share a file. Save, Load and Delete for one value must use the same string for both the
        // file and the key. Changing it in only one method leaves the earlier saved data unread.
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsQuestions", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        // Gson turns the list into a JSON array at this moment, so changes made to the list
        // afterwards are not stored until this method is called again. A null list is written as
        // the text "null", which Load reads back as an empty list.
        editSP.putString("CapitalFourCapitalsQuestions", gson.toJson(capitalQuestions));
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A Load right after this sees the new value without waiting for the write.
        editSP.apply();
    }

    /**
     * Load Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static ArrayList<Capital> LoadCapitalFourCapitalsQuestions(Context context) {

        ArrayList<Capital> capitalQuestions;

        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourCapitalsQuestions", MODE_PRIVATE);

        // Only an existing key is parsed. A missing key takes the else branch, which also creates
        // it.
        if (loadSP.contains("CapitalFourCapitalsQuestions")) {
            Gson gson = new Gson();
            String json = loadSP.getString("CapitalFourCapitalsQuestions", null);
            // The anonymous TypeToken subclass keeps the element type Capital, which erasure
            // removes from ArrayList<Capital>. With a plain ArrayList.class, Gson would fill the
            // list with maps instead of Capital objects.
            Type type = new TypeToken<ArrayList<Capital>>() {
            }.getType();
            // fromJson returns null for the stored text "null" or an empty string. Text that is
            // not valid JSON makes it throw JsonSyntaxException, which this method lets through to
            // the caller.
            capitalQuestions = gson.fromJson(json, type);

            // Callers never receive null from this method. An empty list stands both for "nothing
            // stored" and for "every question already asked", and the result alone cannot tell the
            // two apart.
            if (capitalQuestions == null) {
                capitalQuestions = new ArrayList<>();
            }

        } else {
            // On first use an empty list is stored, so the key exists from then on and later calls
            // take the parsing branch.
            capitalQuestions = new ArrayList<>();
            SaveCapitalFourCapitalsQuestions(context, capitalQuestions);
        }

        return capitalQuestions;
    }

    /**
     * Delete saved Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourCapitalsQuestions(Context context) {
        // clear() empties the whole file, not just one key. This equals removing the questions key
        // only because nothing else is stored in this file. The next Load recreates and saves an
        // empty list.
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsQuestions", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalProgress quiz progress that need to be saved
     */
    public static void SaveCapitalFourCapitalsProgress(Context context, int capitalProgress) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsProgress", MODE_PRIVATE).edit();
        editSP.putInt("CapitalFourCapitalsProgress", capitalProgress);
        editSP.apply();
    }

    /**
     * Load Capital quiz Progress saved
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalFourCapitalsProgress(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourCapitalsProgress", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourCapitalsProgress")) {
            // The 0 here is never returned as a fallback, because contains() already found the
            // key. It matches the value written below so both branches agree.
            return loadSP.getInt("CapitalFourCapitalsProgress", 0);
        } else {
            // Progress starts at 0 and is stored on first read, so every later read returns the
            // saved value.
            SaveCapitalFourCapitalsProgress(context, 0);
            return 0;
        }
    }

    /**
     * Delete saved Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourCapitalsProgress(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsProgress", MODE_PRIVATE).edit();
        // Emptying the file means the next Load stores and returns 0 again.
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz life line count
     * @param context pass the context of the activity, example is the 'this'
     * @param lifeline amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     */
    public static void SaveCapitalFourCapitalsLifeLine(Context context, int lifeline) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsLifeLine", MODE_PRIVATE).edit();
        editSP.putInt("CapitalFourCapitalsLifeLine", lifeline);
        editSP.apply();
    }

    /**
     * Load Capital quiz amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalFourCapitalsLifeLine(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourCapitalsLifeLine", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourCapitalsLifeLine")) {
            // The fallback only matters if the key vanished between contains() and getInt().
            return loadSP.getInt("CapitalFourCapitalsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // A new quiz starts with 5 lifelines.
            SaveCapitalFourCapitalsLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * Delete this quiz type's lifeline amount, the next time this is loaded it will load with a new lifeline amount;
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourCapitalsLifeLine(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsLifeLine", MODE_PRIVATE).edit();
        // After this the next Load starts over with 5 lifelines, not with the count that was left.
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     * @param completion true or false
     */
    public static void SaveCapitalFourCapitalsCompletion(Context context, Boolean completion) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsCompletion", MODE_PRIVATE).edit();
        // putBoolean takes a primitive boolean, so completion is unboxed here. A null argument
        // throws NullPointerException, so callers must pass true or false.
        editSP.putBoolean("CapitalFourCapitalsCompletion", completion);
        editSP.apply();
    }

    /**
     * Load Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Boolean LoadCapitalFourCapitalsCompletion(Context context) {
        // A quiz with no stored state counts as not completed, and that false is saved so the key
        // exists afterwards.
        Boolean bDefault = false;
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourCapitalsCompletion", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourCapitalsCompletion")) {
            // The key is known to exist, so the false fallback is never used here.
            return loadSP.getBoolean("CapitalFourCapitalsCompletion", false);
        } else {
            SaveCapitalFourCapitalsCompletion(context, bDefault);
            return bDefault;
        }
    }

    /**
     * Delete saved Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourCapitalsCompletion(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourCapitalsCompletion", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalQuestions quiz questions that are not asked yet
     */
    public static void SaveCapitalFourFlagsQuestions(Context context, ArrayList<Capital> capitalQuestions) {
        // The FourFlags methods follow the same scheme as the FourCapitals ones above, with their
        // own file and key names. Each quiz type keeps its own remaining questions, progress,
        // lifelines and completion, and resetting one never touches another.
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsQuestions", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editSP.putString("CapitalFourFlagsQuestions", gson.toJson(capitalQuestions));
        editSP.apply();
    }

    /**
     * Load Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static ArrayList<Capital> LoadCapitalFourFlagsQuestions(Context context) {

        ArrayList<Capital> capitalQuestions;

        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourFlagsQuestions", MODE_PRIVATE);

        if (loadSP.contains("CapitalFourFlagsQuestions")) {
            Gson gson = new Gson();
            String json = loadSP.getString("CapitalFourFlagsQuestions", null);
            Type type = new TypeToken<ArrayList<Capital>>() {
            }.getType();
            // As above, the text "null" or an empty string gives null here, and the check below
            // turns that into an empty list.
            capitalQuestions = gson.fromJson(json, type);

            if (capitalQuestions == null) {
                capitalQuestions = new ArrayList<>();
            }

        } else {
            // First use stores an empty list so later loads parse the saved text.
            capitalQuestions = new ArrayList<>();
            SaveCapitalFourFlagsQuestions(context, capitalQuestions);
        }

        return capitalQuestions;
    }

    /**
     * Delete saved Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourFlagsQuestions(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsQuestions", MODE_PRIVATE).edit();
        // Empties the whole FourFlags questions file, which holds only this key.
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalProgress quiz progress that need to be saved
     */
    public static void SaveCapitalFourFlagsProgress(Context context, int capitalProgress) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsProgress", MODE_PRIVATE).edit();
        editSP.putInt("CapitalFourFlagsProgress", capitalProgress);
        editSP.apply();
    }

    /**
     * Load Capital quiz Progress saved
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalFourFlagsProgress(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourFlagsProgress", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourFlagsProgress")) {
            return loadSP.getInt("CapitalFourFlagsProgress", 0);
        } else {
            // FourFlags progress also starts at 0 and is saved on first read.
            SaveCapitalFourFlagsProgress(context, 0);
            return 0;
        }
    }

    /**
     * Delete saved Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourFlagsProgress(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsProgress", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz life line count
     * @param context pass the context of the activity, example is the 'this'
     * @param lifeline amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     */
    public static void SaveCapitalFourFlagsLifeLine(Context context, int lifeline) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsLifeLine", MODE_PRIVATE).edit();
        editSP.putInt("CapitalFourFlagsLifeLine", lifeline);
        editSP.apply();
    }

    /**
     * Load Capital quiz amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalFourFlagsLifeLine(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourFlagsLifeLine", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourFlagsLifeLine")) {
            return loadSP.getInt("CapitalFourFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // FourFlags also starts with 5 lifelines, like the other quiz types.
            SaveCapitalFourFlagsLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * Delete this quiz type's lifeline amount, the next time this is loaded it will load with a new lifeline amount;
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourFlagsLifeLine(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsLifeLine", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     * @param completion true or false
     */
    public static void SaveCapitalFourFlagsCompletion(Context context, Boolean completion) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsCompletion", MODE_PRIVATE).edit();
        editSP.putBoolean("CapitalFourFlagsCompletion", completion);
        editSP.apply();
    }

    /**
     * Load Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Boolean LoadCapitalFourFlagsCompletion(Context context) {
        Boolean bDefault = false;
        SharedPreferences loadSP = context.getSharedPreferences("CapitalFourFlagsCompletion", MODE_PRIVATE);
        if (loadSP.contains("CapitalFourFlagsCompletion")) {
            // A missing FourFlags state counts as not completed.
            return loadSP.getBoolean("CapitalFourFlagsCompletion", false);
        } else {
            SaveCapitalFourFlagsCompletion(context, bDefault);
            return bDefault;
        }
    }

    /**
     * Delete saved Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalFourFlagsCompletion(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalFourFlagsCompletion", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalQuestions quiz questions that are not asked yet
     */
    public static void SaveCapitalSixFlagsQuestions(Context context, ArrayList<Capital> capitalQuestions) {
        // The SixFlags methods repeat the same scheme under their own names, so changes to the
        // storage format must be made in every quiz type's copy.
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsQuestions", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editSP.putString("CapitalSixFlagsQuestions", gson.toJson(capitalQuestions));
        editSP.apply();
    }

    /**
     * Load Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static ArrayList<Capital> LoadCapitalSixFlagsQuestions(Context context) {

        ArrayList<Capital> capitalQuestions;

        SharedPreferences loadSP = context.getSharedPreferences("CapitalSixFlagsQuestions", MODE_PRIVATE);

        if (loadSP.contains("CapitalSixFlagsQuestions")) {
            Gson gson = new Gson();
            String json = loadSP.getString("CapitalSixFlagsQuestions", null);
            Type type = new TypeToken<ArrayList<Capital>>() {
            }.getType();
            // The null result from the text "null" or an empty string is turned into an empty list
            // below.
            capitalQuestions = gson.fromJson(json, type);

            if (capitalQuestions == null) {
                capitalQuestions = new ArrayList<>();
            }

        } else {
            // First use stores an empty list for SixFlags.
            capitalQuestions = new ArrayList<>();
            SaveCapitalSixFlagsQuestions(context, capitalQuestions);
        }

        return capitalQuestions;
    }

    /**
     * Delete saved Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalSixFlagsQuestions(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsQuestions", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalProgress quiz progress that need to be saved
     */
    public static void SaveCapitalSixFlagsProgress(Context context, int capitalProgress) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsProgress", MODE_PRIVATE).edit();
        editSP.putInt("CapitalSixFlagsProgress", capitalProgress);
        editSP.apply();
    }

    /**
     * Load Capital quiz Progress saved
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalSixFlagsProgress(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalSixFlagsProgress", MODE_PRIVATE);
        if (loadSP.contains("CapitalSixFlagsProgress")) {
            return loadSP.getInt("CapitalSixFlagsProgress", 0);
        } else {
            // SixFlags progress starts at 0 and is saved on first read.
            SaveCapitalSixFlagsProgress(context, 0);
            return 0;
        }
    }

    /**
     * Delete saved Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalSixFlagsProgress(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsProgress", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz life line count
     * @param context pass the context of the activity, example is the 'this'
     * @param lifeline amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     */
    public static void SaveCapitalSixFlagsLifeLine(Context context, int lifeline) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsLifeLine", MODE_PRIVATE).edit();
        editSP.putInt("CapitalSixFlagsLifeLine", lifeline);
        editSP.apply();
    }

    /**
     * Load Capital quiz amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalSixFlagsLifeLine(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalSixFlagsLifeLine", MODE_PRIVATE);
        if (loadSP.contains("CapitalSixFlagsLifeLine")) {
            return loadSP.getInt("CapitalSixFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // SixFlags starts with 5 lifelines.
            SaveCapitalSixFlagsLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * Delete this quiz type's lifeline amount, the next time this is loaded it will load with a new lifeline amount;
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalSixFlagsLifeLine(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsLifeLine", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     * @param completion true or false
     */
    public static void SaveCapitalSixFlagsCompletion(Context context, Boolean completion) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsCompletion", MODE_PRIVATE).edit();
        // A null completion throws NullPointerException on unboxing here, as in the other quiz
        // types.
        editSP.putBoolean("CapitalSixFlagsCompletion", completion);
        editSP.apply();
    }

    /**
     * Load Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Boolean LoadCapitalSixFlagsCompletion(Context context) {
        Boolean bDefault = false;
        SharedPreferences loadSP = context.getSharedPreferences("CapitalSixFlagsCompletion", MODE_PRIVATE);
        if (loadSP.contains("CapitalSixFlagsCompletion")) {
            return loadSP.getBoolean("CapitalSixFlagsCompletion", false);
        } else {
            SaveCapitalSixFlagsCompletion(context, bDefault);
            return bDefault;
        }
    }

    /**
     * Delete saved Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalSixFlagsCompletion(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalSixFlagsCompletion", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalQuestions quiz questions that are not asked yet
     */
    public static void SaveCapitalWordQuestions(Context context, ArrayList<Capital> capitalQuestions) {
        // The Word quiz methods repeat the same scheme under the Word names.
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordQuestions", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editSP.putString("CapitalWordQuestions", gson.toJson(capitalQuestions));
        editSP.apply();
    }

    /**
     * Load Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static ArrayList<Capital> LoadCapitalWordQuestions(Context context) {

        ArrayList<Capital> capitalQuestions;

        SharedPreferences loadSP = context.getSharedPreferences("CapitalWordQuestions", MODE_PRIVATE);

        if (loadSP.contains("CapitalWordQuestions")) {
            Gson gson = new Gson();
            String json = loadSP.getString("CapitalWordQuestions", null);
            Type type = new TypeToken<ArrayList<Capital>>() {
            }.getType();
            // The null result from the text "null" or an empty string is turned into an empty list
            // below.
            capitalQuestions = gson.fromJson(json, type);

            if (capitalQuestions == null) {
                capitalQuestions = new ArrayList<>();
            }

        } else {
            // First use stores an empty list for the Word quiz.
            capitalQuestions = new ArrayList<>();
            SaveCapitalWordQuestions(context, capitalQuestions);
        }

        return capitalQuestions;
    }

    /**
     * Delete saved Capital quiz remaining Questions
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalWordQuestions(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordQuestions", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     * @param capitalProgress quiz progress that need to be saved
     */
    public static void SaveCapitalWordProgress(Context context, int capitalProgress) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordProgress", MODE_PRIVATE).edit();
        editSP.putInt("CapitalWordProgress", capitalProgress);
        editSP.apply();
    }

    /**
     * Load Capital quiz Progress saved
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalWordProgress(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalWordProgress", MODE_PRIVATE);
        if (loadSP.contains("CapitalWordProgress")) {
            return loadSP.getInt("CapitalWordProgress", 0);
        } else {
            // Word progress starts at 0 and is saved on first read.
            SaveCapitalWordProgress(context, 0);
            return 0;
        }
    }

    /**
     * Delete saved Capital quiz Progress
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalWordProgress(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordProgress", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz life line count
     * @param context pass the context of the activity, example is the 'this'
     * @param lifeline amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     */
    public static void SaveCapitalWordLifeLine(Context context, int lifeline) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordLifeLine", MODE_PRIVATE).edit();
        editSP.putInt("CapitalWordLifeLine", lifeline);
        editSP.apply();
    }

    /**
     * Load Capital quiz amount of lifeline(s) a user have. example, 7 means user has 7 lifeline(s)
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Integer LoadCapitalWordLifeLine(Context context) {
        SharedPreferences loadSP = context.getSharedPreferences("CapitalWordLifeLine", MODE_PRIVATE);
        if (loadSP.contains("CapitalWordLifeLine")) {
            return loadSP.getInt("CapitalWordLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // The Word quiz starts with 5 lifelines.
            SaveCapitalWordLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * Delete this quiz type's lifeline amount, the next time this is loaded it will load with a new lifeline amount;
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalWordLifeLine(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordLifeLine", MODE_PRIVATE).edit();
        editSP.clear().apply();
    }

    /**
     * Save Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     * @param completion true or false
     */
    public static void SaveCapitalWordCompletion(Context context, Boolean completion) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordCompletion", MODE_PRIVATE).edit();
        // A null completion throws NullPointerException on unboxing here, as in the other quiz
        // types.
        editSP.putBoolean("CapitalWordCompletion", completion);
        editSP.apply();
    }

    /**
     * Load Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static Boolean LoadCapitalWordCompletion(Context context) {
        Boolean bDefault = false;
        SharedPreferences loadSP = context.getSharedPreferences("CapitalWordCompletion", MODE_PRIVATE);
        if (loadSP.contains("CapitalWordCompletion")) {
            return loadSP.getBoolean("CapitalWordCompletion", false);
        } else {
            SaveCapitalWordCompletion(context, bDefault);
            return bDefault;
        }
    }

    /**
     * Delete saved Capital quiz completion or failure state
     * @param context pass the context of the activity, example is the 'this'
     */
    public static void DeleteCapitalWordCompletion(Context context) {
        SharedPreferences.Editor editSP = context.getSharedPreferences("CapitalWordCompletion", MODE_PRIVATE).edit();
        // Emptying this file makes the next Load store and return false.
        editSP.clear().apply();
    }


}
