package com.selneren.africaquiz.db;

import android.content.Context;

import com.selneren.africaquiz.helper.QuizConstantHelper;
import com.selneren.africaquiz.model.Capital;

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
 *                  a) getRandomCapitalImages -> return ArrayList of Capital object using json file via getJsonFromAssets
 *                  b) getRandomCapitalWords -> return ArrayList of Capital object using json file via getJsonFromAssets
 *                  c) getAllCapitals -> return ArrayList of Capital object using json file via getJsonFromAssets
 *      b) this class provides ArrayList of three/five options object used to display on choose option Recyclerview
 */

public class CapitalQuizDAO {

    /**
     * Holds no state. Every method below reads and parses the asset file again on each call, so
     * each returned list holds newly built Capital objects.
     */
    public CapitalQuizDAO() {
        // do nothing
    }

    /**
     * method used to get json data as string from json file under assets document directory
     */
    public String getJsonFromAssets(Context context, String fileName) {
        // Stays null when the asset cannot be opened or read, and that null is what the caller
        // receives.
        String strJson = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer is sized to the byte count that available() reports for the asset stream,
            // and it is filled by a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The bytes are decoded as UTF-8, so the asset has to be stored in that encoding for
            // names to come through intact.
            strJson = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * method used to get list of capital questions with images from json file under assets document
     * directory, the method will return list of capital questions in random order
     */
    public ArrayList<Capital> getRandomCapitalImages(Context context) {
        ArrayList<Capital> capitalQuestionsArList = new ArrayList<>();

        try {
            // The root of "africaquizdb.json" must be an object with an "africa" array. If that
            // key is missing or is not an array, a JSONException is thrown and the method returns
            // null.
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // The fixed bound of 53 needs the array to hold at least 53 entries. With fewer,
                // this call throws and the whole method returns null. Entries past index 52 are
                // never read. Only the exact, case-sensitive string "yes" selects an entry.
                JSONObject capitalQuestionObject = jsonArray.getJSONObject(i);
                // check the capital_img_quiz values
                if (capitalQuestionObject.getString("capital_img_quiz").equals("yes")) {
                    // populate ArrayList
                    capitalQuestionsArList.add(
                            new Capital(
                                    capitalQuestionObject.getInt("id"),
                                    capitalQuestionObject.getString("name"),
                                    capitalQuestionObject.getString("capital"),
                                    capitalQuestionObject.getString("flag_image"),
                                    capitalQuestionObject.getString("capital_img_quiz"),
                                    capitalQuestionObject.getString("capital_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(capitalQuestionsArList);

            // Returns an empty list when no entry is marked "yes". Null comes back only on a JSON
            // error, so callers must handle both cases.
            return capitalQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            // One malformed entry, such as a missing key or a non-integer id, discards the whole
            // list, not just that entry.
            return null;
        }
    }

    /**
     * method used to get list of capital questions with words only from json file under assets document
     * directory, the method will return list of capital questions in random order
     */
    public ArrayList<Capital> getRandomCapitalWords(Context context) {
        ArrayList<Capital> capitalQuestionsArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Uses the same 53-entry bound and exact "yes" match as the image list, but it
                // tests capital_word_quiz instead.
                JSONObject capitalQuestionObject = jsonArray.getJSONObject(i);
                // check the capital_word_quiz values
                if (capitalQuestionObject.getString("capital_word_quiz").equals("yes")) {
                    // populate ArrayList
                    capitalQuestionsArList.add(
                            new Capital(
                                    capitalQuestionObject.getInt("id"),
                                    capitalQuestionObject.getString("name"),
                                    capitalQuestionObject.getString("capital"),
                                    capitalQuestionObject.getString("flag_image"),
                                    capitalQuestionObject.getString("capital_img_quiz"),
                                    capitalQuestionObject.getString("capital_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(capitalQuestionsArList);

            return capitalQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            // Null here means the file, the array or one of its first 53 entries could not be read
            // as expected.
            return null;
        }
    }

    /**
     * this method will return random three options object used in choose option Recyclerview
     */
    public ArrayList<Capital> getRandomThreeOptions(Context context, int id) {
        // The pool is the shuffled image-quiz list, so only entries marked for the image quiz can
        // become options, and each call picks different ones. The entry whose id matches the given
        // id is skipped without raising the counter, so it never appears among the options.
        ArrayList<Capital> capitalChooseOptionArList = new ArrayList<>();

        // get array list of all capital options
        ArrayList<Capital> totalCapitalArList = getRandomCapitalImages(context);
        // counter to limit option array list items
        int counter = 0;

        // loop through ArrayList of all capitals
        for (int i = 0; i < totalCapitalArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 3
            if ((totalCapitalArList.get(i).getId() != id) && (counter < 3)) {
                // add the current object in option ArrayList
                capitalChooseOptionArList.add(totalCapitalArList.get(i));
                // increments counter
                counter++;
            }
        }

        // shuffle the ArrayList for random display order whenever method is called
        Collections.shuffle(capitalChooseOptionArList);

        return capitalChooseOptionArList;
    }

    /**
     * this method will return random five options object used in choose option Recyclerview
     */
    public ArrayList<Capital> getRandomFiveOptions(Context context, int id) {
        // Uses the same pool and skip rule as the three-option method. Only the counter limit
        // differs.
        ArrayList<Capital> capitalChooseOptionArList = new ArrayList<>();

        // get array list of all capital options
        ArrayList<Capital> totalCapitalArList = getRandomCapitalImages(context);
        // counter to limit option array list items
        int counter = 0;

        // loop through ArrayList of all capitals
        for (int i = 0; i < totalCapitalArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 5
            if ((totalCapitalArList.get(i).getId() != id) && (counter < 5)) {
                // add the current object in option ArrayList
                capitalChooseOptionArList.add(totalCapitalArList.get(i));
                // increments counter
                counter++;
            }
        }

        // shuffle the ArrayList for random display order whenever method is called
        Collections.shuffle(capitalChooseOptionArList);

        return capitalChooseOptionArList;
    }

    /**
     * this method return all options available for choose option Recyclerview
     */
    public ArrayList<Capital> getAllCapitals(Context context) {
        // Unlike the random lists, this loops over the whole array length rather than 53 entries.
        // Entries are still limited to those with capital_img_quiz set to "yes".
        ArrayList<Capital> capitalChooseOptionArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // loop through the all json objects
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject capitalOptionObject = jsonArray.getJSONObject(j);
                if (capitalOptionObject.getString("capital_img_quiz").equals("yes")) {
                    // populate the option ArrayList with object
                    capitalChooseOptionArList.add(
                            new Capital(
                                    capitalOptionObject.getInt("id"),
                                    capitalOptionObject.getString("name"),
                                    capitalOptionObject.getString("capital"),
                                    capitalOptionObject.getString("flag_image"),
                                    capitalOptionObject.getString("capital_img_quiz"),
                                    capitalOptionObject.getString("capital_word_quiz")
                            )
                    );
                }
            }
            // Nothing shuffles this list, so its order follows the file.
            return capitalChooseOptionArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }
}
