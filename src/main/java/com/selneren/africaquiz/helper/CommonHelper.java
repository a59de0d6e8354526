package com.selneren.africaquiz.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.selneren.africaquiz.R;

/**
 * Helpers shared by every screen: the short sounds, the user's sound preference and the letters of
 * the Hard Quiz games.
 */
public class CommonHelper {

    /**
     * The letters the player has placed in the answer grid of the current Hard Quiz question.
     */
    public static char[] user_submit_answer;

    /**
     * The letters that fill the Hard Quiz suggestion grid beside those of the answer.
     */
    public static String[] alphabet_character = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * True while the answer holds the letter more often than user_submit_answer does, so a copy of
     * it is still unplaced. Both arrays have the same length, empty slots included.
     */
    public static boolean HasUnplacedLetter(char[] answer, char letter) {
        String text = String.valueOf(letter);
        return String.valueOf(answer).replace(text, "").length() < String.valueOf(user_submit_answer).replace(text, "").length();
    }

    public static void ButtonClickSound(Context context) {
        playSound(context, R.raw.button_click);
    }

    public static void CorrectAnswerSound(Context context) {
        playSound(context, R.raw.correct_answer);
    }

    public static void WrongAnswerSound(Context context) {
        playSound(context, R.raw.wrong_answer);
    }

    public static void PopupWindowSound(Context context) {
        playSound(context, R.raw.popup_window);
    }

    /**
     * Plays the clip only while the user's sound preference is on. MediaPlayer.create returns null
     * when the clip cannot be prepared, and then nothing plays.
     */
    private static void playSound(Context context, int soundId) {
        if (!GetUserSoundPreference(context)) {
            return;
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(context, soundId);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    /**
     * Sound is on until the user mutes it in Settings.
     */
    public static boolean GetUserSoundPreference(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("UserSoundPreference", Context.MODE_PRIVATE);
        return mPrefs.getBoolean("UserSoundPreference", true);
    }

    public static void SetUserSoundPreference(Context context, boolean isSoundOn) {
        SharedPreferences mPrefs = context.getSharedPreferences("UserSoundPreference", Context.MODE_PRIVATE);
        mPrefs.edit().putBoolean("UserSoundPreference", isSoundOn).apply();
    }
}
