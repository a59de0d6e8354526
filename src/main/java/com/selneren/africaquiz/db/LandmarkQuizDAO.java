package com.selneren.africaquiz.db;

import android.content.Context;

import com.selneren.africaquiz.helper.QuizConstantHelper;
import com.selneren.africaquiz.model.Landmark;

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
 *                  a) getRandomLandmarkImages -> return ArrayList of Landmark object using json file via getJsonFromAssets
 *                  b) getRandomLandmarkWords -> return ArrayList of Landmark object using json file via getJsonFromAssets
 *                  c) getAllLandmarks -> return ArrayList of Landmark object using json file via getJsonFromAssets
 *      b) this class provides ArrayList of three/five options object used to display on choose option Recyclerview
 */

public class LandmarkQuizDAO {


    /**
     * Holds no state. Every call reads and parses the asset again and builds new Landmark objects.
     */
    public LandmarkQuizDAO() {
        // do nothing
    }

    /**
     * method used to get json data as string from json file under assets document directory
     */
    public String getJsonFromAssets(Context context, String fileName) {
        // Stays null when the asset cannot be opened or read, and the caller gets that null.
        String strJson = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer is sized from available() on the asset stream and filled by one read
            // call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The asset is decoded as UTF-8, so it must be saved in that encoding for landmark
            // names to read correctly.
            strJson = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * method used to get list of landmark questions with images from json file under assets document
     * directory, the method will return list of landmark questions in random order
     */
    public ArrayList<Landmark> getRandomLandmarkImages(Context context) {
        ArrayList<Landmark> landmarkQuestionsArList = new ArrayList<>();

        try {
            // The root must be an object holding an "africa" array. Otherwise a JSONException is
            // thrown and the method returns null.
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Indices 0 to 52 are always read, so the array needs at least 53 entries or the
                // call returns null. Later entries are never considered. Only an exact,
                // case-sensitive "yes" in lm_img_quiz selects an entry.
                JSONObject landmarkQuestionObject = jsonArray.getJSONObject(i);
                // check the lm_img_quiz values
                if (landmarkQuestionObject.getString("lm_img_quiz").equals("yes")) {
                    // populate ArrayList
                    landmarkQuestionsArList.add(
                            new Landmark(
                                    landmarkQuestionObject.getInt("id"),
                                    landmarkQuestionObject.getString("name"),
                                    landmarkQuestionObject.getString("landmark"),
                                    landmarkQuestionObject.getString("flag_image"),
                                    landmarkQuestionObject.getString("lm_image"),
                                    landmarkQuestionObject.getString("lm_img_quiz"),
                                    landmarkQuestionObject.getString("lm_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(landmarkQuestionsArList);

            // An empty list means no entry matched. Null signals a JSON error, and callers must
            // handle both.
            return landmarkQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            // One entry lacking "landmark", "lm_image" or another of the seven keys discards the
            // whole list.
            return null;
        }
    }

    /**
     * method used to get list of landmark questions with words only from json file under assets document
     * directory, the method will return list of landmark questions in random order
     */
    public ArrayList<Landmark> getRandomLandmarkWords(Context context) {
        ArrayList<Landmark> landmarkQuestionsArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Uses the same 53-entry bound as the image list but tests lm_word_quiz.
                JSONObject landmarkQuestionObject = jsonArray.getJSONObject(i);
                // check the lm_word_quiz values
                if (landmarkQuestionObject.getString("lm_word_quiz").equals("yes")) {
                    // populate ArrayList
                    landmarkQuestionsArList.add(
                            new Landmark(
                                    landmarkQuestionObject.getInt("id"),
                                    landmarkQuestionObject.getString("name"),
                                    landmarkQuestionObject.getString("landmark"),
                                    landmarkQuestionObject.getString("flag_image"),
                                    landmarkQuestionObject.getString("lm_image"),
                                    landmarkQuestionObject.getString("lm_img_quiz"),
                                    landmarkQuestionObject.getString("lm_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(landmarkQuestionsArList);

            return landmarkQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * this method will return random three options object used in choose option Recyclerview
     */
    public ArrayList<Landmark> getRandomThreeOptions(Context context, int id) {
        // The pool is the shuffled image-quiz list, so only entries marked for the image quiz can
        // become options. Skipping the matching id does not raise the counter, and the correct
        // answer never appears here.
        ArrayList<Landmark> landmarkChooseOptionArList = new ArrayList<>();

        // get array list of all landmark options
        ArrayList<Landmark> totalLandmarkArList = getRandomLandmarkImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all landmarks
        for (int i = 0; i < totalLandmarkArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 3
            if ((totalLandmarkArList.get(i).getId() != id) && (counter < 3)) {
                // add the current object in option ArrayList
                landmarkChooseOptionArList.add(totalLandmarkArList.get(i));
                // increments counter
                counter++;
            }
        }

        // Nothing reshuffles the options, but they already come out in random order because the
        // pool was shuffled.
        return landmarkChooseOptionArList;
    }

    /**
     * this method will return random five options object used in choose option Recyclerview
     */
    public ArrayList<Landmark> getRandomFiveOptions(Context context, int id) {
        // Uses the same pool, skip rule and unshuffled result as the three-option method, with a
        // higher counter limit.
        ArrayList<Landmark> landmarkChooseOptionArList = new ArrayList<>();

        // get array list of all landmark options
        ArrayList<Landmark> totalLandmarkArList = getRandomLandmarkImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all landmarks
        for (int i = 0; i < totalLandmarkArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 5
            if ((totalLandmarkArList.get(i).getId() != id) && (counter < 5)) {
                // add the current object in option ArrayList
                landmarkChooseOptionArList.add(totalLandmarkArList.get(i));
                // increments counter
                counter++;
            }
        }

        return landmarkChooseOptionArList;
    }

    /**
     * this method return all options available for choose option Recyclerview
     */
    public ArrayList<Landmark> getAllLandmarks(Context context) {
        // Walks the full array length and applies no quiz-flag filter, so every entry is included.
        // Each entry therefore needs all seven keys, or the whole call returns null.
        ArrayList<Landmark> landmarkChooseOptionArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // loop through the all json objects
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject landmarkOptionObject = jsonArray.getJSONObject(j);
                // populate the option ArrayList with object
                landmarkChooseOptionArList.add(
                        new Landmark(
                                landmarkOptionObject.getInt("id"),
                                landmarkOptionObject.getString("name"),
                                landmarkOptionObject.getString("landmark"),
                                landmarkOptionObject.getString("flag_image"),
                                landmarkOptionObject.getString("lm_image"),
                                landmarkOptionObject.getString("lm_img_quiz"),
                                landmarkOptionObject.getString("lm_word_quiz")
                        )
                );
            }
            // The order follows the file, since this list is never shuffled.
            return landmarkChooseOptionArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
