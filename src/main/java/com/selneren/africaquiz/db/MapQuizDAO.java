package com.selneren.africaquiz.db;

import android.content.Context;

import com.selneren.africaquiz.helper.QuizConstantHelper;
import com.selneren.africaquiz.model.Map;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DAO class is the data layer that is responsible to get data.
 *
 * For our app
 *      a) this class is used to get data from json file and convert them into ArrayList of objects
 *          1) Step1 : get json file from assets document directory
 *                  a) getJsonFromAssets -> return json string using context and json file name
 *          2) Step2: get json from json file and convert into ArrayList of object
 *                  a) getRandomMapImages -> return ArrayList of Map object using json file via getJsonFromAssets
 *                  b) getRandomMapWords -> return ArrayList of Map object using json file via getJsonFromAssets
 *                  c) getAllMaps -> return ArrayList of Map object using json file via getJsonFromAssets
 *      b) this class provides ArrayList of three/five options object used to display on choose option Recyclerview
 */

public class MapQuizDAO {

    /**
     * Holds no state. Each call re-reads the asset and builds fresh Map objects.
     */
    public MapQuizDAO() {
        // do nothing
    }

    /**
     * method used to get json data as string from json file under assets document directory
     */
    public String getJsonFromAssets(Context context, String fileName) {
        // Stays null when the asset cannot be opened or read, and that null is passed back to the
        // caller.
        String strJson = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer size comes from available() on the asset stream, and one read call fills
            // it.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The bytes are decoded as UTF-8, so the asset must be stored in that encoding.
            strJson = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * method used to get list of map questions with images from json file under assets document
     * directory, the method will return list of map questions in random order
     */
    public ArrayList<Map> getRandomMapImages(Context context) {
        ArrayList<Map> mapQuestionsArList = new ArrayList<>();

        try {
            // A missing or non-array "africa" key throws a JSONException, and null is returned.
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Only indices 0 to 52 are read, so the array must hold at least 53 entries or the
                // method returns null. Only an exact, case-sensitive "yes" in map_img_quiz selects
                // an entry.
                JSONObject mapQuestionObject = jsonArray.getJSONObject(i);
                // check the map_img_quiz values
                if (mapQuestionObject.getString("map_img_quiz").equals("yes")) {
                    // populate ArrayList
                    mapQuestionsArList.add(
                            new Map(
                                    mapQuestionObject.getInt("id"),
                                    mapQuestionObject.getString("name"),
                                    mapQuestionObject.getString("capital"),
                                    mapQuestionObject.getString("flag_image"),
                                    mapQuestionObject.getString("map_image"),
                                    mapQuestionObject.getString("map_img_quiz"),
                                    mapQuestionObject.getString("map_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(mapQuestionsArList);

            // An empty list means no match. Null means a JSON error, so callers must check for
            // both.
            return mapQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            // A single entry missing "map_image" or another of the seven keys discards the whole
            // list.
            return null;
        }
    }

    /**
     * method used to get list of map questions with words only from json file under assets document
     * directory, the method will return list of map questions in random order
     */
    public ArrayList<Map> getRandomMapWords(Context context) {
        ArrayList<Map> mapQuestionsArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Uses the same 53-entry bound as the image list but filters on map_word_quiz.
                JSONObject mapQuestionObject = jsonArray.getJSONObject(i);
                // check the map_word_quiz values
                if (mapQuestionObject.getString("map_word_quiz").equals("yes")) {
                    // populate ArrayList
                    mapQuestionsArList.add(
                            new Map(
                                    mapQuestionObject.getInt("id"),
                                    mapQuestionObject.getString("name"),
                                    mapQuestionObject.getString("capital"),
                                    mapQuestionObject.getString("flag_image"),
                                    mapQuestionObject.getString("map_image"),
                                    mapQuestionObject.getString("map_img_quiz"),
                                    mapQuestionObject.getString("map_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(mapQuestionsArList);

            return mapQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * this method will return random three options object used in choose option Recyclerview
     */
    public ArrayList<Map> getRandomThreeOptions(Context context, int id) {
        // Options come from the shuffled image-quiz list, so only entries marked for the image
        // quiz qualify. The entry whose id matches the given id is skipped without counting.
        ArrayList<Map> mapChooseOptionArList = new ArrayList<>();

        // get array list of all map options
        ArrayList<Map> totalMapArList = getRandomMapImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all maps
        for (int i = 0; i < totalMapArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 3
            if ((totalMapArList.get(i).getId() != id) && (counter < 3)) {
                // add the current object in option ArrayList
                mapChooseOptionArList.add(totalMapArList.get(i));
                // increments counter
                counter++;
            }
        }

        // The result is not reshuffled, but its order is already random because the pool was
        // shuffled.
        return mapChooseOptionArList;
    }

    /**
     * this method will return random five options object used in choose option Recyclerview
     */
    public ArrayList<Map> getRandomFiveOptions(Context context, int id) {
        // Uses the same pool and skip rule as the three-option method, with a higher counter
        // limit.
        ArrayList<Map> mapChooseOptionArList = new ArrayList<>();

        // get array list of all map options
        ArrayList<Map> totalMapArList = getRandomMapImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all maps
        for (int i = 0; i < totalMapArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 5
            if ((totalMapArList.get(i).getId() != id) && (counter < 5)) {
                // add the current object in option ArrayList
                mapChooseOptionArList.add(totalMapArList.get(i));
                // increments counter
                counter++;
            }
        }

        return mapChooseOptionArList;
    }

    /**
     * this method return all options available for choose option Recyclerview
     */
    public ArrayList<Map> getAllMaps(Context context) {
        ArrayList<Map> mapChooseOptionArList = new ArrayList<>();

        try {
            // Walks the whole array with no quiz-flag filter, so every entry becomes a Map and
            // each must carry all seven keys.
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // loop through the all json objects
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject mapOptionObject = jsonArray.getJSONObject(j);
                // populate the option ArrayList with object
                mapChooseOptionArList.add(
                        new Map(
                                mapOptionObject.getInt("id"),
                                mapOptionObject.getString("name"),
                                mapOptionObject.getString("capital"),
                                mapOptionObject.getString("flag_image"),
                                mapOptionObject.getString("map_image"),
                                mapOptionObject.getString("map_img_quiz"),
                                mapOptionObject.getString("map_word_quiz")
                        )
                );
            }
            // The order follows the file, because nothing shuffles this list.
            return mapChooseOptionArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
