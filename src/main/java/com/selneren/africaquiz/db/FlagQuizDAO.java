package com.selneren.africaquiz.db;

import android.content.Context;

import com.selneren.africaquiz.helper.QuizConstantHelper;
import com.selneren.africaquiz.model.Flag;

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
 *                  a) getRandomFlagImages -> return ArrayList of Flag object using json file via getJsonFromAssets
 *                  b) getRandomFlagWords -> return ArrayList of Flag object using json file via getJsonFromAssets
 *                  c) getAllFlags -> return ArrayList of Flag object using json file via getJsonFromAssets
 *      b) this class provides ArrayList of three/five options object used to display on choose option Recyclerview
 */

public class FlagQuizDAO {

    /**
     * Holds no state. Each method re-reads and re-parses the asset, so every result list is built
     * from scratch.
     */
    public FlagQuizDAO() {
        // do nothing
    }

    /**
     * method used to get json data as string from json file under assets document directory
     */
    public String getJsonFromAssets(Context context, String fileName) {
        // Stays null when the asset cannot be opened or read, and that null is returned to the
        // caller.
        String strJson = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer length comes from available() on the asset stream, and one read call
            // fills it.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The bytes are decoded as UTF-8, so the asset must use that encoding.
            strJson = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * method used to get list of flag questions with images from json file under assets document
     * directory, the method will return list of flag questions in random order
     */
    public ArrayList<Flag> getRandomFlagImages(Context context) {
        ArrayList<Flag> flagQuestionsArList = new ArrayList<>();

        try {
            // A missing or non-array "africa" key throws a JSONException, and the method then
            // returns null instead of a list.
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // The loop always reads indices 0 to 52, so the array must hold at least 53
                // entries or the call returns null. Later entries are ignored. Only an exact,
                // case-sensitive "yes" in flag_img_quiz selects an entry.
                JSONObject flagQuestionObject = jsonArray.getJSONObject(i);

                // check the flag_img_quiz values
                if (flagQuestionObject.getString("flag_img_quiz").equals("yes")) {
                    // populate ArrayList
                    flagQuestionsArList.add(
                            new Flag(
                                    flagQuestionObject.getInt("id"),
                                    flagQuestionObject.getString("name"),
                                    flagQuestionObject.getString("capital"),
                                    flagQuestionObject.getString("flag_image"),
                                    flagQuestionObject.getString("flag_img_quiz"),
                                    flagQuestionObject.getString("flag_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(flagQuestionsArList);

            // An empty list means no entry matched. Null means a JSON error, so callers must
            // handle both cases.
            return flagQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            // A single entry missing any of the six keys, or holding a non-integer id, discards
            // the whole result.
            return null;
        }
    }

    /**
     * method used to get list of flag questions with words only from json file under assets document
     * directory, the method will return list of flag questions in random order
     */
    public ArrayList<Flag> getRandomFlagWords(Context context) {
        ArrayList<Flag> flagQuestionsArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // this for loop will loop through the first 53 json objects
            // and populate ArrayList with them
            for (int i = 0; i < QuizConstantHelper.TOTAL_QUESTIONS; i++) {

                // Uses the same 53-entry bound as the image list but filters on flag_word_quiz.
                JSONObject flagQuestionObject = jsonArray.getJSONObject(i);

                // check the flag_word_quiz values
                if (flagQuestionObject.getString("flag_word_quiz").equals("yes")) {
                    // populate ArrayList
                    flagQuestionsArList.add(
                            new Flag(
                                    flagQuestionObject.getInt("id"),
                                    flagQuestionObject.getString("name"),
                                    flagQuestionObject.getString("capital"),
                                    flagQuestionObject.getString("flag_image"),
                                    flagQuestionObject.getString("flag_img_quiz"),
                                    flagQuestionObject.getString("flag_word_quiz")
                            )
                    );
                }
            }

            // shuffle the ArrayList for random display order whenever method is called
            Collections.shuffle(flagQuestionsArList);

            return flagQuestionsArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * this method will return random three options object used in choose option Recyclerview
     */
    public ArrayList<Flag> getRandomThreeOptions(Context context, int id) {
        // Options are drawn from the shuffled image-quiz list, so entries not marked for the image
        // quiz never appear. The entry whose id equals the given id is skipped without counting,
        // which keeps the correct answer out of the options.
        ArrayList<Flag> flagChooseOptionArList = new ArrayList<>();

        // get array list of all flags options
        ArrayList<Flag> totalFlagArList = getRandomFlagImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all flags
        for (int i = 0; i < totalFlagArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 3
            if ((totalFlagArList.get(i).getId() != id) && (counter < 3)) {
                // add the current object in option ArrayList
                flagChooseOptionArList.add(totalFlagArList.get(i));
                // increments counter
                counter++;
            }
        }

        // shuffle the ArrayList for random display order whenever method is called
        Collections.shuffle(flagChooseOptionArList);

        return flagChooseOptionArList;
    }

    /**
     * this method will return random five options object used in choose option Recyclerview
     */
    public ArrayList<Flag> getRandomFiveOptions(Context context, int id) {
        // Uses the same pool and skip rule as the three-option method, with a higher counter
        // limit.
        ArrayList<Flag> flagChooseOptionArList = new ArrayList<>();

        // get array list of all flags options
        ArrayList<Flag> totalFlagArList = getRandomFlagImages(context);
        // counter to limit option array list items
        int counter = 0;
        // loop through ArrayList of all flags
        for (int i = 0; i < totalFlagArList.size(); i++) {
            // compare id of current object in ArrayList with the given id
            // if the ids are not equal and the counter is below 5
            if ((totalFlagArList.get(i).getId() != id) && (counter < 5)) {
                // add the current object in option ArrayList
                flagChooseOptionArList.add(totalFlagArList.get(i));
                // increments counter
                counter++;
            }
        }

        // shuffle the ArrayList for random display order whenever method is called
        Collections.shuffle(flagChooseOptionArList);

        return flagChooseOptionArList;
    }

    /**
     * this method return all options available for choose option Recyclerview
     */
    public ArrayList<Flag> getAllFlags(Context context) {
        // Walks the full array length instead of 53 entries. It keeps only entries whose
        // flag_img_quiz is "yes" and preserves file order, since nothing shuffles the list.
        ArrayList<Flag> flagChooseOptionArList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(getJsonFromAssets(context, QuizConstantHelper.DB_FILE_NAME));
            JSONArray jsonArray = jsonObject.getJSONArray("africa");

            // loop through the all json objects
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject flagOptionObject = jsonArray.getJSONObject(j);
                if (flagOptionObject.getString("flag_img_quiz").equals("yes")) {
                    // populate the option ArrayList with object
                    flagChooseOptionArList.add(
                            new Flag(
                                    flagOptionObject.getInt("id"),
                                    flagOptionObject.getString("name"),
                                    flagOptionObject.getString("capital"),
                                    flagOptionObject.getString("flag_image"),
                                    flagOptionObject.getString("flag_img_quiz"),
                                    flagOptionObject.getString("flag_word_quiz")
                            )
                    );
                }
            }
            // Returns an empty list when no entry matched. Null is returned only on a JSON error.
            return flagChooseOptionArList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }



    }


}
