/*
 * Saves, loads and deletes the state of three map quiz modes, FourCountries, FourFlags and Word,
 * through SharedPreferences, with the question list, progress, life count and completion flag of
 * each in a separate preference file. The file name and the key inside it are the same string, so
 * each file holds one value and clearing a file removes just that value. Question lists are held
 * as Gson JSON text, and the other values as native ints and booleans. Reading a missing value
 * stores its default (an empty list, 0, LIFE_COUNT or false) before returning it, so a caller can
 * always Load first without a setup step.
 */
package com.selneren.africaquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selneren.africaquiz.model.Map;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Here Map is the imported model class, not java.util.Map, so ArrayList<Map> is a list of quiz
 * items, not of key-value maps.
 */
public class MapQuizHelper {


    /**
     * Writes the entire list as one JSON string, replacing any earlier list; a null list is stored
     * as the text null.
     */
    public static void SaveMapFourCountriesQuestions(Context context, ArrayList<Map> questionList) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(questionList);
        editor.putString("MapFourCountriesQuestions", json);
        // Written asynchronously by apply(); reads in the same process see the new value at once,
        // even before it reaches disk.
        editor.apply();
    }

    /**
     * Decodes a new list on each call, so changes to the returned objects are not kept unless the
     * list is saved back.
     */
    public static ArrayList<Map> LoadMapFourCountriesQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourCountriesQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("MapFourCountriesQuestions", null);
            // Without this TypeToken, erasure would leave Gson no element type and the list would
            // hold map objects, not Map models.
            Type type = new TypeToken<ArrayList<Map>>() {
            }.getType();
            // Malformed JSON makes fromJson throw, and no handler is present here.
            ArrayList<Map> questionList = gson.fromJson(json, type);
            // A stored null text decodes to null and is replaced by an empty list.
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            // The first read creates the file with [] so later reads go through the JSON branch.
            ArrayList<Map> empty = new ArrayList<>();
            SaveMapFourCountriesQuestions(context, empty);
            return empty;
        }
    }

    /**
     * Clearing this file drops only the question list; the next Load writes [] again.
     */
    public static void DeleteMapFourCountriesQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * Stored as given, with no check for negative values.
     */
    public static void SaveMapFourCountriesProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapFourCountriesProgress", progress);
        editor.apply();
    }

    /**
     * Example: first call stores and returns 0; after saving 12, it returns 12.
     */
    public static Integer LoadMapFourCountriesProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesProgress", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourCountriesProgress")) {
            return prefs.getInt("MapFourCountriesProgress", 0);
        } else {
            SaveMapFourCountriesProgress(context, 0);
            return 0;
        }
    }

    /**
     * Next Load seeds 0 again.
     */
    public static void DeleteMapFourCountriesProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * Any int is accepted, including values above LIFE_COUNT or below zero.
     */
    public static void SaveMapFourCountriesLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapFourCountriesLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * A never-played mode reads LIFE_COUNT, which is 5, and writes that 5 to the file.
     */
    public static Integer LoadMapFourCountriesLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourCountriesLifeLine")) {
            return prefs.getInt("MapFourCountriesLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveMapFourCountriesLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    /**
     * The next Load after this returns LIFE_COUNT.
     */
    public static void DeleteMapFourCountriesLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * A null Boolean throws NullPointerException on unboxing into putBoolean.
     */
    public static void SaveMapFourCountriesCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("MapFourCountriesCompletion", completion);
        editor.apply();
    }

    public static Boolean LoadMapFourCountriesCompletion(Context context) {
        // false is both the seeded default and the getBoolean fallback.
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourCountriesCompletion")) {
            return prefs.getBoolean("MapFourCountriesCompletion", false);
        } else {
            SaveMapFourCountriesCompletion(context, completion);
            return completion;
        }
    }

    /**
     * The next Load writes and returns false.
     */
    public static void DeleteMapFourCountriesCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourCountriesCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }



    /**
     * Its own file, separate from the FourCountries list, so the two modes never overwrite each
     * other.
     */
    public static void SaveMapFourFlagsQuestions(Context context, ArrayList<Map> questionList) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(questionList);
        editor.putString("MapFourFlagsQuestions", json);
        editor.apply();
    }

    public static ArrayList<Map> LoadMapFourFlagsQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourFlagsQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("MapFourFlagsQuestions", null);
            // Same TypeToken need as the FourCountries loader: it keeps the Map element type.
            Type type = new TypeToken<ArrayList<Map>>() {
            }.getType();
            ArrayList<Map> questionList = gson.fromJson(json, type);
            // A stored null becomes an empty list, so callers get a list either way.
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            ArrayList<Map> empty = new ArrayList<>();
            SaveMapFourFlagsQuestions(context, empty);
            return empty;
        }
    }

    /**
     * Only the question list is cleared; this mode's progress, lives and flag remain.
     */
    public static void DeleteMapFourFlagsQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapFourFlagsProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapFourFlagsProgress", progress);
        editor.apply();
    }

    /**
     * The getInt fallback of 0 is unused, because contains() is checked first.
     */
    public static Integer LoadMapFourFlagsProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsProgress", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourFlagsProgress")) {
            return prefs.getInt("MapFourFlagsProgress", 0);
        } else {
            SaveMapFourFlagsProgress(context, 0);
            return 0;
        }
    }

    public static void DeleteMapFourFlagsProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapFourFlagsLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapFourFlagsLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * First read stores 5; after saving 2, this returns 2 until deleted.
     */
    public static Integer LoadMapFourFlagsLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourFlagsLifeLine")) {
            return prefs.getInt("MapFourFlagsLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveMapFourFlagsLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    public static void DeleteMapFourFlagsLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapFourFlagsCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("MapFourFlagsCompletion", completion);
        editor.apply();
    }

    /**
     * Returns and stores false when the flag is missing.
     */
    public static Boolean LoadMapFourFlagsCompletion(Context context) {
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("MapFourFlagsCompletion")) {
            return prefs.getBoolean("MapFourFlagsCompletion", false);
        } else {
            SaveMapFourFlagsCompletion(context, completion);
            return completion;
        }
    }

    public static void DeleteMapFourFlagsCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapFourFlagsCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    /**
     * An empty list is saved as [] and decodes back to an empty list.
     */
    public static void SaveMapWordQuestions(Context context, ArrayList<Map> questionList) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(questionList);
        editor.putString("MapWordQuestions", json);
        editor.apply();
    }

    /**
     * Every path returns a non-null list unless fromJson throws.
     */
    public static ArrayList<Map> LoadMapWordQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordQuestions", Context.MODE_PRIVATE);
        if (prefs.contains("MapWordQuestions")) {
            Gson gson = new Gson();
            String json = prefs.getString("MapWordQuestions", null);
            Type type = new TypeToken<ArrayList<Map>>() {
            }.getType();
            ArrayList<Map> questionList = gson.fromJson(json, type);
            return questionList != null ? questionList : new ArrayList<>();
        } else {
            ArrayList<Map> empty = new ArrayList<>();
            SaveMapWordQuestions(context, empty);
            return empty;
        }
    }

    public static void DeleteMapWordQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordQuestions", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapWordProgress(Context context, int progress) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapWordProgress", progress);
        editor.apply();
    }

    /**
     * Seeds 0 on first read, like the other progress loaders.
     */
    public static Integer LoadMapWordProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordProgress", Context.MODE_PRIVATE);
        if (prefs.contains("MapWordProgress")) {
            return prefs.getInt("MapWordProgress", 0);
        } else {
            SaveMapWordProgress(context, 0);
            return 0;
        }
    }

    public static void DeleteMapWordProgress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordProgress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapWordLifeLine(Context context, int lifeLine) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MapWordLifeLine", lifeLine);
        editor.apply();
    }

    /**
     * Missing value: LIFE_COUNT is written and returned.
     */
    public static Integer LoadMapWordLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordLifeLine", Context.MODE_PRIVATE);
        if (prefs.contains("MapWordLifeLine")) {
            return prefs.getInt("MapWordLifeLine", QuizConstantHelper.LIFE_COUNT);
        } else {
            SaveMapWordLifeLine(context, QuizConstantHelper.LIFE_COUNT);
            return QuizConstantHelper.LIFE_COUNT;
        }
    }

    public static void DeleteMapWordLifeLine(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordLifeLine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }


    public static void SaveMapWordCompletion(Context context, Boolean completion) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("MapWordCompletion", completion);
        editor.apply();
    }

    /**
     * A missing flag is stored as false before it is returned.
     */
    public static Boolean LoadMapWordCompletion(Context context) {
        Boolean completion = false;
        SharedPreferences prefs = context.getSharedPreferences("MapWordCompletion", Context.MODE_PRIVATE);
        if (prefs.contains("MapWordCompletion")) {
            return prefs.getBoolean("MapWordCompletion", false);
        } else {
            SaveMapWordCompletion(context, completion);
            return completion;
        }
    }

    /**
     * Clears only the Word completion file, so the next Load reports false again.
     */
    public static void DeleteMapWordCompletion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MapWordCompletion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }

}
