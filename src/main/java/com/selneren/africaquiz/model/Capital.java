package com.selneren.africaquiz.model;

/**
 * One country of the capital quizzes, as read from africaquizdb.json. Gson saves and loads it by
 * its fields.
 */
public class Capital {

    private int id;
    private String name;
    private String capital;
    private String flag_image;
    private String capital_img_quiz;
    private String capital_word_quiz;

    public Capital(int id, String name, String capital, String flag_image, String capital_img_quiz, String capital_word_quiz) {
        this.id = id;
        this.name = name;
        this.capital = capital;
        this.flag_image = flag_image;
        this.capital_img_quiz = capital_img_quiz;
        this.capital_word_quiz = capital_word_quiz;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCapital() {
        return capital;
    }

    public String getFlag_image() {
        return flag_image;
    }
}
