/*
 * Keeps per-mode quiz state on the device so a game can resume after the app restarts. Four modes
 * each keep four values: the question list (stored as JSON through Gson), a progress index, a
 * remaining life count and a completion flag. A timed mode keeps only a life count. Each value
 * lives alone in its own private SharedPreferences file, under a key with the same name as the
 * file. Save overwrites the value, Load reads it or first writes and returns a default, and Delete
 * clears the file, so the next Load rebuilds the default.
 */
package com.selneren.africaquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.africaquiz.model.Flag;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Every method is static and the class has no fields, so all state lives in the preference files.
 * Calls made from different screens with different Context objects of the same app read and write
 * the same files.
 */
public class FlagQuizHelper {

    //FLAG FOUR COUNTRIES-----------------------------------------------------------------------------------------------------------------------

    //region Flag Four Countries Questions------------------------------------------------------------------------------------

    public static void SaveFlagFourCountriesQuestions(Context context, ArrayList<Flag> questions) {

        // The file and key share one name, and every Load and Delete for this value must use the
        // same string.
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesQuestions", Context.MODE_PRIVATE);
        // Each Save replaces the whole stored list with one JSON string; nothing is merged with
        // what was stored before.
        SharedPreferences.Editor editor = mPrefs.edit();

        Gson gson = new Gson();
        // An empty list becomes "[]" and a null list becomes "null", and the Load method turns
        // either one back into an empty list.
        String json = gson.toJson(questions);
        editor.putString("FlagFourCountriesQuestions", json);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // Load right after this call already sees the new list.
        editor.apply();
    }

    /**
     * Returns a list in every path unless Gson throws on malformed text. The first call on a fresh
     * install also creates the file by saving an empty list.
     */
    public static ArrayList<Flag> LoadFlagFourCountriesQuestions(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesQuestions", Context.MODE_PRIVATE);

        // Checking contains() first separates a missing key from a stored value, and only the
        // missing case writes a default.
        if (mPrefs.contains("FlagFourCountriesQuestions")) {

            String json = mPrefs.getString("FlagFourCountriesQuestions", null);
            Gson gson = new Gson();

            // The anonymous TypeToken subclass keeps the generic argument Flag at runtime; with a
            // raw ArrayList type Gson would not know the element class and would fill the list
            // with generic map objects instead.
            Type type = new TypeToken<ArrayList<Flag>>() {
            }.getType();
            // Each Load builds new Flag objects from the text, so edits to them are not stored
            // until the list is passed to Save again.
            ArrayList<Flag> myFlagQuestions = gson.fromJson(json, type);

            // fromJson gives null when the stored text is "null", which is what Save writes for a
            // null list.
            if (myFlagQuestions == null) {
                return new ArrayList<>();
            }

            return myFlagQuestions;
        } else {
            ArrayList<Flag> myFlagQuestions = new ArrayList<>();
            // Saving "[]" here makes later contains() checks true, so the default is written only
            // once. The caller fills the returned list and saves it back.
            SaveFlagFourCountriesQuestions(context, myFlagQuestions);
            return myFlagQuestions;
        }
    }

    /**
     * clear() removes every key in this file, and the file holds only this one key. Questions are
     * cleared on their own: the progress, life and completion files of this mode are left as they
     * are, so a full reset must call each Delete.
     */
    public static void DeleteFlagFourCountriesQuestions(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesQuestions", Context.MODE_PRIVATE);
        mPrefs.edit().clear().apply();
    }


    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Countries Progress-------------------------------------------------------------------------------------

    public static void SaveFlagFourCountriesProgress(Context context, int index) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesProgress", Context.MODE_PRIVATE);
        // The index is stored as given, with no range check, so a negative index or one past the
        // end of the question list comes back unchanged from Load.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagFourCountriesProgress", index);
        editor.apply();
    }

    /**
     * Example: after SaveFlagFourCountriesProgress(ctx, 3) this returns 3; after
     * DeleteFlagFourCountriesProgress it writes 0 and returns 0.
     */
    public static Integer LoadFlagFourCountriesProgress(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesProgress", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourCountriesProgress")) {

            // The fallback 0 is not reached, because contains() was just checked. A value stored
            // under this key with another type makes getInt throw ClassCastException rather than
            // fall back.
            return mPrefs.getInt("FlagFourCountriesProgress", 0);
        } else {
            int index = 0;
            // Writing the default means later calls take the contains() branch and read the stored
            // 0.
            SaveFlagFourCountriesProgress(context, index);
            return index;
        }
    }

    public static void DeleteFlagFourCountriesProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesProgress", Context.MODE_PRIVATE);
        // Clearing only this file resets progress to 0 on the next Load, while the stored question
        // list keeps its order and content.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Countries LifeLine-------------------------------------------------------------------------------------

    public static void SaveFlagFourCountriesLifeLine(Context context, int lifeLine) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesLifeLine", Context.MODE_PRIVATE);
        // Any int is accepted; the count is not checked against QuizConstantHelper.LIFE_COUNT or
        // against zero.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagFourCountriesLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Example: Save 2, then Load returns 2; Delete, then Load stores and returns
     * QuizConstantHelper.LIFE_COUNT.
     */
    public static Integer LoadFlagFourCountriesLifeLine(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesLifeLine", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourCountriesLifeLine")) {

            // The fallback matches the default written in the else branch.
            return mPrefs.getInt("FlagFourCountriesLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // The constant is read only when no count has been stored, so a changed LIFE_COUNT
            // affects new or cleared files and leaves stored counts alone.
            int lifeLine = QuizConstantHelper.LIFE_COUNT;
            SaveFlagFourCountriesLifeLine(context, lifeLine);
            return lifeLine;
        }
    }

    public static void DeleteFlagFourCountriesLifeLine(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesLifeLine", Context.MODE_PRIVATE);
        // After this clear the next Load refills the count with LIFE_COUNT.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Countries Completion-----------------------------------------------------------------------------------

    public static void SaveFlagFourCountriesCompletion(Context context, Boolean isComplete) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesCompletion", Context.MODE_PRIVATE);
        // The Boolean parameter is unboxed for putBoolean, so passing null throws
        // NullPointerException before anything is written.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putBoolean("FlagFourCountriesCompletion", isComplete);
        editor.apply();
    }

    /**
     * A mode counts as not complete until true is saved, and a missing key is stored as false on
     * the first read.
     */
    public static Boolean LoadFlagFourCountriesCompletion(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesCompletion", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourCountriesCompletion")) {

            return mPrefs.getBoolean("FlagFourCountriesCompletion", false);
        } else {
            Boolean isComplete = false;
            SaveFlagFourCountriesCompletion(context, isComplete);
            return isComplete;
        }
    }

    public static void DeleteFlagFourCountriesCompletion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourCountriesCompletion", Context.MODE_PRIVATE);
        // After clearing, the next Load stores false and reports the mode as not complete.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------


    //FLAG FOUR FLAGS-----------------------------------------------------------------------------------------------------------------------

    //region Flag Four Flags Questions------------------------------------------------------------------------------------

    public static void SaveFlagFourFlagsQuestions(Context context, ArrayList<Flag> questions) {

        // Same scheme as the four-countries list, with "FlagFourFlagsQuestions" used as both file
        // name and key; Load and Delete below use the same string.
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(questions);
        editor.putString("FlagFourFlagsQuestions", json);
        editor.apply();
    }

    /**
     * Returns the stored list parsed as JSON, an empty list for "null", or a new empty list that
     * is also saved when the key is missing.
     */
    public static ArrayList<Flag> LoadFlagFourFlagsQuestions(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsQuestions", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourFlagsQuestions")) {

            String json = mPrefs.getString("FlagFourFlagsQuestions", null);
            Gson gson = new Gson();

            Type type = new TypeToken<ArrayList<Flag>>() {
            }.getType();
            // A list saved with two Flag entries is read back as a new ArrayList of size two with
            // new Flag objects.
            ArrayList<Flag> myFlagQuestions = gson.fromJson(json, type);

            if (myFlagQuestions == null) {
                return new ArrayList<>();
            }

            return myFlagQuestions;
        } else {
            ArrayList<Flag> myFlagQuestions = new ArrayList<>();
            // The empty default is written before it is returned, so a second Load reads "[]" from
            // the file.
            SaveFlagFourFlagsQuestions(context, myFlagQuestions);
            return myFlagQuestions;
        }
    }

    public static void DeleteFlagFourFlagsQuestions(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsQuestions", Context.MODE_PRIVATE);
        // Leaves the progress, life and completion files of this mode untouched.
        mPrefs.edit().clear().apply();
    }


    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Flags Progress-------------------------------------------------------------------------------------

    public static void SaveFlagFourFlagsProgress(Context context, int index) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsProgress", Context.MODE_PRIVATE);
        // Stores the raw index; whether it fits the question list is left to the caller.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagFourFlagsProgress", index);
        editor.apply();
    }

    /**
     * Missing key: writes 0 and returns 0. Stored key: returns the stored int as a boxed Integer.
     */
    public static Integer LoadFlagFourFlagsProgress(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsProgress", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourFlagsProgress")) {

            return mPrefs.getInt("FlagFourFlagsProgress", 0);
        } else {
            int index = 0;
            SaveFlagFourFlagsProgress(context, index);
            return index;
        }
    }

    public static void DeleteFlagFourFlagsProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsProgress", Context.MODE_PRIVATE);
        // After clearing, the next Load starts this mode again at index 0.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Flags LifeLine-------------------------------------------------------------------------------------

    public static void SaveFlagFourFlagsLifeLine(Context context, int lifeLine) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsLifeLine", Context.MODE_PRIVATE);
        // Overwrites any earlier count for this mode only; the other modes keep their own life
        // files.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagFourFlagsLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Reads the remaining lives, or stores and returns QuizConstantHelper.LIFE_COUNT when nothing
     * has been saved.
     */
    public static Integer LoadFlagFourFlagsLifeLine(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsLifeLine", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourFlagsLifeLine")) {

            return mPrefs.getInt("FlagFourFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            // Same default as the getInt fallback above, so both paths agree on a fresh count.
            int lifeLine = QuizConstantHelper.LIFE_COUNT;
            SaveFlagFourFlagsLifeLine(context, lifeLine);
            return lifeLine;
        }
    }

    public static void DeleteFlagFourFlagsLifeLine(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsLifeLine", Context.MODE_PRIVATE);
        // After this clear the next Load restores the full LIFE_COUNT.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Four Flags Completion-----------------------------------------------------------------------------------

    public static void SaveFlagFourFlagsCompletion(Context context, Boolean isComplete) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsCompletion", Context.MODE_PRIVATE);
        // A null isComplete fails at unboxing, as in the other completion savers.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putBoolean("FlagFourFlagsCompletion", isComplete);
        editor.apply();
    }

    /**
     * Returns the stored flag, or writes false and returns false when the key is missing.
     */
    public static Boolean LoadFlagFourFlagsCompletion(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsCompletion", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagFourFlagsCompletion")) {

            return mPrefs.getBoolean("FlagFourFlagsCompletion", false);
        } else {
            Boolean isComplete = false;
            SaveFlagFourFlagsCompletion(context, isComplete);
            return isComplete;
        }
    }

    public static void DeleteFlagFourFlagsCompletion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagFourFlagsCompletion", Context.MODE_PRIVATE);
        // Clears only the completion flag for this mode.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //FLAG SIX FLAGS-----------------------------------------------------------------------------------------------------------------------

    //region Flag Six Flags Questions-------------------------------------------------------------------------------------

    public static void SaveFlagSixFlagsQuestions(Context context, ArrayList<Flag> questions) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsQuestions", Context.MODE_PRIVATE);
        // Serializes the six-flag question list into one string under "FlagSixFlagsQuestions",
        // replacing what was stored there.
        SharedPreferences.Editor editor = mPrefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(questions);
        editor.putString("FlagSixFlagsQuestions", json);
        editor.apply();
    }

    /**
     * On a missing key saves and returns an empty list; otherwise parses the stored JSON, mapping
     * a "null" result to an empty list.
     */
    public static ArrayList<Flag> LoadFlagSixFlagsQuestions(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsQuestions", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagSixFlagsQuestions")) {

            String json = mPrefs.getString("FlagSixFlagsQuestions", null);
            Gson gson = new Gson();

            Type type = new TypeToken<ArrayList<Flag>>() {
            }.getType();
            // The TypeToken gives Gson the full ArrayList<Flag> type so the elements are rebuilt
            // as Flag objects.
            ArrayList<Flag> myFlagQuestions = gson.fromJson(json, type);

            if (myFlagQuestions == null) {
                return new ArrayList<>();
            }

            return myFlagQuestions;
        } else {
            ArrayList<Flag> myFlagQuestions = new ArrayList<>();
            // The default is written at once, so the file exists after the first Load even if the
            // caller never saves.
            SaveFlagSixFlagsQuestions(context, myFlagQuestions);
            return myFlagQuestions;
        }
    }

    public static void DeleteFlagSixFlagsQuestions(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsQuestions", Context.MODE_PRIVATE);
        // The next Load after this clear writes and returns an empty list.
        mPrefs.edit().clear().apply();
    }


    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Six Flags Progress-------------------------------------------------------------------------------------

    public static void SaveFlagSixFlagsProgress(Context context, int index) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsProgress", Context.MODE_PRIVATE);
        // The index is kept as given; progress is not linked to the stored question list in this
        // class.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagSixFlagsProgress", index);
        editor.apply();
    }

    /**
     * Example: Save 5, Load gives 5; with no stored key, Load writes 0 and gives 0.
     */
    public static Integer LoadFlagSixFlagsProgress(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsProgress", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagSixFlagsProgress")) {

            return mPrefs.getInt("FlagSixFlagsProgress", 0);
        } else {
            int index = 0;
            SaveFlagSixFlagsProgress(context, index);
            return index;
        }
    }

    public static void DeleteFlagSixFlagsProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsProgress", Context.MODE_PRIVATE);
        // Resets only the progress file; the stored questions stay.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Six Flags LifeLine-------------------------------------------------------------------------------------

    public static void SaveFlagSixFlagsLifeLine(Context context, int lifeLine) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsLifeLine", Context.MODE_PRIVATE);
        // Stores the six-flag life count in its own file, separate from the other modes.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagSixFlagsLifeLine", lifeLine);
        editor.apply();
    }

    public static Integer LoadFlagSixFlagsLifeLine(Context context) {

        // Both the stored default and the getInt fallback are 5.
        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsLifeLine", Context.MODE_PRIVATE);

        // Only the missing-key case writes the default; a stored 0 is read back as 0 and not
        // replaced.
        if (mPrefs.contains("FlagSixFlagsLifeLine")) {

            return mPrefs.getInt("FlagSixFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            int lifeLine = QuizConstantHelper.LIFE_COUNT;
            SaveFlagSixFlagsLifeLine(context, lifeLine);
            // Writing before returning keeps the stored value and the returned value equal.
            return lifeLine;
        }
    }

    public static void DeleteFlagSixFlagsLifeLine(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsLifeLine", Context.MODE_PRIVATE);
        // The next Load after this clear stores LIFE_COUNT again.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Six Flags Completion-----------------------------------------------------------------------------------

    public static void SaveFlagSixFlagsCompletion(Context context, Boolean isComplete) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsCompletion", Context.MODE_PRIVATE);
        // Writes the completion flag; a null argument throws when unboxed.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putBoolean("FlagSixFlagsCompletion", isComplete);
        editor.apply();
    }

    /**
     * Missing key: stores false and returns false; otherwise returns the stored flag.
     */
    public static Boolean LoadFlagSixFlagsCompletion(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsCompletion", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagSixFlagsCompletion")) {

            return mPrefs.getBoolean("FlagSixFlagsCompletion", false);
        } else {
            Boolean isComplete = false;
            SaveFlagSixFlagsCompletion(context, isComplete);
            return isComplete;
        }
    }

    public static void DeleteFlagSixFlagsCompletion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagSixFlagsCompletion", Context.MODE_PRIVATE);
        // The next Load after clearing reports this mode as not complete.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //FLAG WORD-----------------------------------------------------------------------------------------------------------------------

    //region Flag Word Questions------------------------------------------------------------------------------------

    public static void SaveFlagWordQuestions(Context context, ArrayList<Flag> questions) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordQuestions", Context.MODE_PRIVATE);
        // The word-mode list is stored under "FlagWordQuestions" in its own file, using the same
        // JSON format as the other modes.
        SharedPreferences.Editor editor = mPrefs.edit();

        Gson gson = new Gson();
        String json = gson.toJson(questions);
        editor.putString("FlagWordQuestions", json);
        editor.apply();
    }

    /**
     * Returns a list in every path: parsed from JSON, empty for a "null" text, or a newly saved
     * empty list.
     */
    public static ArrayList<Flag> LoadFlagWordQuestions(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordQuestions", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagWordQuestions")) {

            String json = mPrefs.getString("FlagWordQuestions", null);
            Gson gson = new Gson();

            Type type = new TypeToken<ArrayList<Flag>>() {
            }.getType();
            ArrayList<Flag> myFlagQuestions = gson.fromJson(json, type);

            // Covers a stored "null" string, which Save writes when given a null list.
            if (myFlagQuestions == null) {
                return new ArrayList<>();
            }

            return myFlagQuestions;
        } else {
            ArrayList<Flag> myFlagQuestions = new ArrayList<>();
            // Saving the empty list means the contains() branch handles every later call.
            SaveFlagWordQuestions(context, myFlagQuestions);
            return myFlagQuestions;
        }
    }

    public static void DeleteFlagWordQuestions(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordQuestions", Context.MODE_PRIVATE);
        // Only this mode's question list is cleared.
        mPrefs.edit().clear().apply();
    }


    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Word Progress-------------------------------------------------------------------------------------

    public static void SaveFlagWordProgress(Context context, int index) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordProgress", Context.MODE_PRIVATE);
        // The index is stored unchanged; no bounds are checked here.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagWordProgress", index);
        editor.apply();
    }

    /**
     * Example: with no stored key this writes 0 and returns 0; after SaveFlagWordProgress(ctx, 4)
     * it returns 4.
     */
    public static Integer LoadFlagWordProgress(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordProgress", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagWordProgress")) {

            return mPrefs.getInt("FlagWordProgress", 0);
        } else {
            int index = 0;
            SaveFlagWordProgress(context, index);
            return index;
        }
    }

    public static void DeleteFlagWordProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordProgress", Context.MODE_PRIVATE);
        // Resets word progress so the next Load starts from 0.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Word LifeLine-------------------------------------------------------------------------------------

    public static void SaveFlagWordLifeLine(Context context, int lifeLine) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordLifeLine", Context.MODE_PRIVATE);
        // Accepts any int, including negative values, and returns it unchanged from Load.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagWordLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Reads the word-mode lives, or writes and returns QuizConstantHelper.LIFE_COUNT the first
     * time.
     */
    public static Integer LoadFlagWordLifeLine(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordLifeLine", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagWordLifeLine")) {

            return mPrefs.getInt("FlagWordLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            int lifeLine = QuizConstantHelper.LIFE_COUNT;
            // Stored right away, so this default is fixed even if LIFE_COUNT changes later.
            SaveFlagWordLifeLine(context, lifeLine);
            return lifeLine;
        }
    }

    public static void DeleteFlagWordLifeLine(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordLifeLine", Context.MODE_PRIVATE);
        // After this clear the word mode gets a full LIFE_COUNT again on the next Load.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //region Flag Word Completion-----------------------------------------------------------------------------------

    public static void SaveFlagWordCompletion(Context context, Boolean isComplete) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordCompletion", Context.MODE_PRIVATE);
        // A null isComplete throws NullPointerException when unboxed, before any write.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putBoolean("FlagWordCompletion", isComplete);
        editor.apply();
    }

    /**
     * Returns the stored flag, or false, which is also written, when the key is missing.
     */
    public static Boolean LoadFlagWordCompletion(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordCompletion", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagWordCompletion")) {

            return mPrefs.getBoolean("FlagWordCompletion", false);
        } else {
            Boolean isComplete = false;
            SaveFlagWordCompletion(context, isComplete);
            return isComplete;
        }
    }

    public static void DeleteFlagWordCompletion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagWordCompletion", Context.MODE_PRIVATE);
        // Clears only the word-mode completion flag.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------

    //Timed Flag Quiz-----------------------------------------------------------------------------------------------------------------------

    //region Flag Timer Quiz LifeLine------------------------------------------------------------------------------------------

    public static void SaveFlagTimerQuizLifeLine(Context context, int lifeLine) {

        // SaveFlagTimerQuizLifeLine, LoadFlagTimerQuizLifeLine and DeleteFlagTimerQuizLifeLine all
        // use the one file and key "FlagTimerImageQuizLifeLine".
        SharedPreferences mPrefs = context.getSharedPreferences("FlagTimerImageQuizLifeLine", Context.MODE_PRIVATE);
        // The timed mode stores only a life count here; it has no question, progress or completion
        // entries in this class.
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putInt("FlagTimerImageQuizLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Example: Save 1, then Load returns 1; after Delete, the next Load stores and returns
     * QuizConstantHelper.LIFE_COUNT.
     */
    public static Integer LoadFlagTimerQuizLifeLine(Context context) {

        SharedPreferences mPrefs = context.getSharedPreferences("FlagTimerImageQuizLifeLine", Context.MODE_PRIVATE);

        if (mPrefs.contains("FlagTimerImageQuizLifeLine")) {

            return mPrefs.getInt("FlagTimerImageQuizLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            int lifeLine = QuizConstantHelper.LIFE_COUNT;
            SaveFlagTimerQuizLifeLine(context, lifeLine);
            return lifeLine;
        }
    }

    public static void DeleteFlagTimerQuizLifeLine(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("FlagTimerImageQuizLifeLine", Context.MODE_PRIVATE);
        // Clearing this file resets the timed mode's lives without touching any other mode.
        mPrefs.edit().clear().apply();
    }

    //endregion---------------------------------------------------------------------------------------------------------------
}
