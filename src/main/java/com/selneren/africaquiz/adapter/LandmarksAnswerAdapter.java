/*
 * Builds the landmark answer grid with one Button per character of the array. Each letter sits in
 * a framed cell. A cell stays invisible when its own char is '_' or when the activity's answer has
 * a space at that index, so word gaps keep their width. The suggestion adapter rebuilds this
 * adapter from the shared submitted-answer array after every letter press.
 */
package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.LandmarkWordQuizActivity;
import com.selneren.africaquiz.R;

public class LandmarksAnswerAdapter extends BaseAdapter {

    private Context context;
    private char[] answerCharArray;
    private LandmarkWordQuizActivity lmWordQuizActivity;

    public LandmarksAnswerAdapter(Context context, char[] answerCharArray, LandmarkWordQuizActivity lmWordQuizActivity) {
        this.context = context;
        this.answerCharArray = answerCharArray;
        this.lmWordQuizActivity = lmWordQuizActivity;
    }

    @Override
    public int getCount() {
        return answerCharArray.length;
    }

    @Override
    public Object getItem(int i) {
        return answerCharArray[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Button btn;
        if(view == null){
            btn = new Button(context);
            btn.setPadding(8,8,8,8);
            btn.setTextColor(Color.BLACK);
            btn.setTextSize(18);
            btn.setAllCaps(true);


            // Reads the activity's answer at the same index, so that answer must be at least as
            // long as this array. For example, with "CAPE TOWN", cell 4 is hidden.
            if(answerCharArray[i] == '_'){
                btn.setVisibility(View.INVISIBLE);

            }else if(lmWordQuizActivity.answer[i] == ' '){
                btn.setVisibility(View.INVISIBLE);

            }else{
                btn.setText(String.valueOf(answerCharArray[i]));
                btn.setBackgroundResource(R.drawable.letter_frame);

            }

        }else{
            btn = (Button) view;
        }

        return btn;
    }
}
