package com.selneren.africaquiz.model;

/**
 * One country of the flag quizzes, as read from africaquizdb.json. Gson saves and loads it by its
 * fields.
 */
public class Flag {

    private int id;
    private String name;
    private String capital;
    private String flag_image;
    private String flag_img_quiz;
    private String flag_word_quiz;

    public Flag(int id, String name, String capital, String flag_image, String flag_img_quiz, String flag_word_quiz) {
        this.id = id;
        this.name = name;
        this.capital = capital;
        this.flag_image = flag_image;
        this.flag_img_quiz = flag_img_quiz;
        this.flag_word_quiz = flag_word_quiz;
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
