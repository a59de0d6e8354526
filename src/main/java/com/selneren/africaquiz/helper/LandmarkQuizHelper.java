/*
 * Keeps the state of three landmark quiz modes, FourCountries, FourFlags and Word, in
 * SharedPreferences: a question list, a progress count, a life count and a completion flag for
 * each. Every value has its own preference file, and the file name matches the key it is stored
 * under, so the Save, Load and Delete methods for one value never touch another. Question lists
 * pass through Gson as one JSON string, while numbers and flags are stored as native preference
 * types. A Load on a missing key writes the default back before returning it, and a Delete clears
 * the file so the next Load seeds that default again.
 */
package com.selneren.africaquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.africaquiz.model.Landmark;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Only static methods and no fields, so no instance is needed and all state lives in the
 * preference files, not in this class.
 */
public class LandmarkQuizHelper {

    /**
     * Replaces the stored list as a whole with one JSON array string; to change one question a
     * caller must load, edit and save the full list. A null list is written as the text null.
     */
    public static void SaveLandmarkFourCountriesQuestions(Context context, ArrayList<Landmark> questionList) {
        // MODE_PRIVATE means only this app can read the file.
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Gson reads the Landmark fields reflectively; a list of two landmarks becomes a JSON
        // array of two objects.
        String json = gson.toJson(questionList);
        editor.putString("LandmarkFourCountriesQuestions", json);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // Load right after sees the new list, but a write still pending when the process dies can
        // be lost.
        editor.apply();
    }

    /**
     * The list is rebuilt from JSON on every call, so its Landmark objects are new instances;
     * editing them changes nothing stored until Save is called again.
     */
    public static ArrayList<Landmark> LoadLandmarkFourCountriesQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourCountriesQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("LandmarkFourCountriesQuestions", null);
            // The anonymous TypeToken subclass keeps the element type that erasure would drop;
            // with plain ArrayList.class Gson would fill the list with map objects instead of
            // Landmark.
            Type type = new TypeToken<ArrayList<Landmark>>() {
            }.getType();
            // Text that is not valid JSON for this type makes fromJson throw, and nothing here
            // catches it.
            ArrayList<Landmark> questionList = gson.fromJson(json, type);
            // Saving a null list stores the text null, which fromJson turns back into null; that
            // case becomes an empty list, so this method does not return null.
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            // First read: the empty list is written back, so later calls find the key and take the
            // JSON branch, decoding the text [] to an empty list.
            ArrayList<Landmark> empty = new ArrayList<>();
            SaveLandmarkFourCountriesQuestions(context, empty);
            return empty;
        }
    }

    /**
     * clear() empties the whole file, but the file holds only this key, so just the question list
     * goes; the next Load seeds an empty list again.
     */
    public static void DeleteLandmarkFourCountriesQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * No range check: negative or very large values are stored as given.
     */
    public static void SaveLandmarkFourCountriesProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkFourCountriesProgress", progress);
        editor.apply();
    }

    /**
     * Example: on a fresh install contains() is false, so 0 is saved and returned; after saving 7,
     * the same call returns 7.
     */
    public static Integer LoadLandmarkFourCountriesProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesProgress", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourCountriesProgress")) {
            return prefs.getInt("LandmarkFourCountriesProgress", 0);
        } else {
            SaveLandmarkFourCountriesProgress(context, 0);
            return 0;
        }
    }

    /**
     * The next Load after this writes and returns 0.
     */
    public static void DeleteLandmarkFourCountriesProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * No bounds are applied, so a count below zero or above LIFE_COUNT is kept as given.
     */
    public static void SaveLandmarkFourCountriesLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkFourCountriesLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * A mode never played starts at QuizConstantHelper.LIFE_COUNT, which is 5, and that 5 is
     * written to the file on the first read.
     */
    public static Integer LoadLandmarkFourCountriesLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourCountriesLifeLine")) {
            return prefs.getInt("LandmarkFourCountriesLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveLandmarkFourCountriesLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * After clearing, the next Load returns LIFE_COUNT again.
     */
    public static void DeleteLandmarkFourCountriesLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * putBoolean takes a primitive boolean, so a null argument is unboxed and throws
     * NullPointerException before anything is written.
     */
    public static void SaveLandmarkFourCountriesCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("LandmarkFourCountriesCompletion", completion);
        editor.apply();
    }

    public static Boolean LoadLandmarkFourCountriesCompletion(Context context) {
        // The default written on first read is false, which matches the fallback passed to
        // getBoolean.
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourCountriesCompletion")) {
            return prefs.getBoolean("LandmarkFourCountriesCompletion", false);
        } else {
            SaveLandmarkFourCountriesCompletion(context, completion);
            return completion;
        }
    }

    /**
     * The next Load after clearing returns false and stores it.
     */
    public static void DeleteLandmarkFourCountriesCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourCountriesCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }



    /**
     * Same layout as the FourCountries list but in its own file, so saving here leaves those
     * questions untouched.
     */
    public static void SaveLandmarkFourFlagsQuestions(Context context, ArrayList<Landmark> questionList) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(questionList);
        editor.putString("LandmarkFourFlagsQuestions", json);
        editor.apply();
    }

    public static ArrayList<Landmark> LoadLandmarkFourFlagsQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourFlagsQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("LandmarkFourFlagsQuestions", null);
            // Carries ArrayList<Landmark> past type erasure, for the same reason as in the
            // FourCountries loader.
            Type type = new TypeToken<ArrayList<Landmark>>() {
            }.getType();
            ArrayList<Landmark> questionList = gson.fromJson(json, type);
            // Both a stored null and a missing key end in an empty list, not null.
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            ArrayList<Landmark> empty = new ArrayList<>();
            SaveLandmarkFourFlagsQuestions(context, empty);
            return empty;
        }
    }

    /**
     * Removes only the FourFlags question list; this mode's progress, lives and completion sit in
     * other files and stay.
     */
    public static void DeleteLandmarkFourFlagsQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveLandmarkFourFlagsProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkFourFlagsProgress", progress);
        editor.apply();
    }

    /**
     * The 0 given to getInt is never what comes back, because contains() was checked first.
     */
    public static Integer LoadLandmarkFourFlagsProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsProgress", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourFlagsProgress")) {
            return prefs.getInt("LandmarkFourFlagsProgress", 0);
        } else {
            SaveLandmarkFourFlagsProgress(context, 0);
            return 0;
        }
    }

    public static void DeleteLandmarkFourFlagsProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * This count is separate from the FourCountries lives; each mode keeps its own.
     */
    public static void SaveLandmarkFourFlagsLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkFourFlagsLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * First read stores 5; after a save of 3 this returns 3 until deleted or saved again.
     */
    public static Integer LoadLandmarkFourFlagsLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourFlagsLifeLine")) {
            return prefs.getInt("LandmarkFourFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveLandmarkFourFlagsLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    public static void DeleteLandmarkFourFlagsLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * A null Boolean fails on unboxing here too.
     */
    public static void SaveLandmarkFourFlagsCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("LandmarkFourFlagsCompletion", completion);
        editor.apply();
    }

    /**
     * Returns false and stores it when the flag was never set.
     */
    public static Boolean LoadLandmarkFourFlagsCompletion(Context context) {
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkFourFlagsCompletion")) {
            return prefs.getBoolean("LandmarkFourFlagsCompletion", false);
        } else {
            SaveLandmarkFourFlagsCompletion(context, completion);
            return completion;
        }
    }

    public static void DeleteLandmarkFourFlagsCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkFourFlagsCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * An empty list is stored as the text [] and reloads as an empty list.
     */
    public static void SaveLandmarkWordQuestions(Context context, ArrayList<Landmark> questionList) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(questionList);
        editor.putString("LandmarkWordQuestions", json);
        editor.apply();
    }

    /**
     * Like the other question loaders, each path returns a non-null list unless fromJson throws.
     */
    public static ArrayList<Landmark> LoadLandmarkWordQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkWordQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("LandmarkWordQuestions", null);
            Type type = new TypeToken<ArrayList<Landmark>>() {
            }.getType();
            ArrayList<Landmark> questionList = gson.fromJson(json, type);
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            ArrayList<Landmark> empty = new ArrayList<>();
            SaveLandmarkWordQuestions(context, empty);
            return empty;
        }
    }

    public static void DeleteLandmarkWordQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * Overwrites the Word progress only; other modes keep their own values.
     */
    public static void SaveLandmarkWordProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkWordProgress", progress);
        editor.apply();
    }

    public static Integer LoadLandmarkWordProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordProgress", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkWordProgress")) {
            return prefs.getInt("LandmarkWordProgress", 0);
        } else {
            SaveLandmarkWordProgress(context, 0);
            return 0;
        }
    }

    public static void DeleteLandmarkWordProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveLandmarkWordLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LandmarkWordLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Seeds LIFE_COUNT on first read, as the other life loaders do.
     */
    public static Integer LoadLandmarkWordLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkWordLifeLine")) {
            return prefs.getInt("LandmarkWordLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveLandmarkWordLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    public static void DeleteLandmarkWordLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveLandmarkWordCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("LandmarkWordCompletion", completion);
        editor.apply();
    }

    /**
     * A missing flag is seeded as false before it is returned.
     */
    public static Boolean LoadLandmarkWordCompletion(Context context) {
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("LandmarkWordCompletion")) {
            return prefs.getBoolean("LandmarkWordCompletion", false);
        } else {
            SaveLandmarkWordCompletion(context, completion);
            return completion;
        }
    }

    /**
     * Clears only the Word completion file, so the next Load reports false again.
     */
    public static void DeleteLandmarkWordCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LandmarkWordCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }




}
