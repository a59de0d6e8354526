package com.selneren.africaquiz.helper;

/**
 * Constants shared by the quiz helpers.
 */
public class QuizConstantHelper
{
    /**
     * Starting lifeline count. Every Load...LifeLine method returns it, and stores it, when no
     * value has been saved yet.
     */
    public static final int LIFE_COUNT = 5;
    public static final String DB_FILE_NAME = "africaquizdb.json";
    public static final String PUBNAME = "ExamplePublisher";


    //Flag Image quiz constants
    public static final int FLAG_IMAGE_QUESTION_COUNT = 53;

    //Flag Word quiz constants
    public static final int FLAG_WORD_QUESTION_COUNT = 53;

    //Capital Image quiz constants
    public static final int CAPITAL_IMAGE_QUESTION_COUNT = 53;

    //Capital Word quiz constants
    public static final int CAPITAL_WORD_QUESTION_COUNT = 53;

    //Map Image quiz constants
    public static final int MAP_IMAGE_QUESTION_COUNT = 53;

    //Map Word quiz constants
    public static final int MAP_WORD_QUESTION_COUNT = 53;


    //Landmark Image quiz constants
    public static final int LANDMARK_IMAGE_QUESTION_COUNT = 30;

    //Landmark Word quiz constants
    public static final int LANDMARK_WORD_QUESTION_COUNT = 30;


    public static final int TOTAL_QUESTIONS = 53;
    public static final long TOTAL_TIME = 60000;

}
