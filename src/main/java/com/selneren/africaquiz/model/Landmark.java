/*
 * Holds one landmark country: the constructor sets all seven values once and getters return five.
 * lm_img_quiz and lm_word_quiz have no getter, so outside this class only reflection can read
 * them.
 */
package com.selneren.africaquiz.model;

/**
 * One country with a landmark, as read from africaquizdb.json. Gson saves and loads it by its
 * fields.
 */
public class Landmark {

    /**
     * By default Gson maps these field names to JSON keys, so renaming one stops its value
     * loading.
     */
    private int id;
    private String name;
    private String landmark;
    private String flag_image;
    private String lm_image;
    private String lm_img_quiz;
    private String lm_word_quiz;

    public Landmark(int id, String name, String landmark, String flag_image, String lm_image, String lm_img_quiz, String lm_word_quiz) {
        this.id = id;
        this.name = name;
        this.landmark = landmark;
        this.flag_image = flag_image;
        this.lm_image = lm_image;
        this.lm_img_quiz = lm_img_quiz;
        this.lm_word_quiz = lm_word_quiz;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getFlag_image() {
        return flag_image;
    }

    public String getLm_image() {
        return lm_image;
    }
}
