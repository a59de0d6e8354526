/*
 * Holds one map country: the constructor sets all seven values once and getters return five.
 * map_img_quiz and map_word_quiz have no getter, so outside this class only reflection can read
 * them.
 */
package com.selneren.africaquiz.model;

/**
 * One country of the map quizzes, as read from africaquizdb.json. Gson saves and loads it by its
 * fields.
 */
public class Map {

    /**
     * By default Gson maps each field name to the JSON key of the same name, so a renamed field
     * loads no value.
     */
    private int id;
    private String name;
    private String capital;
    private String flag_image;
    private String map_image;
    private String map_img_quiz;
    private String map_word_quiz;

    public Map(int id, String name, String capital, String flag_image, String map_image, String map_img_quiz, String map_word_quiz) {
        this.id = id;
        this.name = name;
        this.capital = capital;
        this.flag_image = flag_image;
        this.map_image = map_image;
        this.map_img_quiz = map_img_quiz;
        this.map_word_quiz = map_word_quiz;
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

    public String getMap_image() {
        return map_image;
    }
}
