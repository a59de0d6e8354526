/*
 * Fills the map answer grid with one Button per array character, so the grid shows the letters
 * entered so far. The suggestion adapter builds a new one after each pick instead of updating this
 * one.
 */
package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.MapWordQuizActivity;
import com.selneren.africaquiz.R;

public class MapsAnswerAdapter extends BaseAdapter {


    private Context context;
    private char[] answerCharArray;
    private MapWordQuizActivity mapWordQuizActivity;

    public MapsAnswerAdapter(Context context, char[] answerCharArray, MapWordQuizActivity mapWordQuizActivity) {
        this.context = context;
        this.answerCharArray = answerCharArray;
        this.mapWordQuizActivity = mapWordQuizActivity;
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


            if(answerCharArray[i] == '_'){
                btn.setVisibility(View.INVISIBLE);
            }else if(mapWordQuizActivity.answer[i] == ' '){
                btn.setVisibility(View.INVISIBLE);
            }else{
                btn.setText(String.valueOf(answerCharArray[i]));
                btn.setBackgroundResource(R.drawable.letter_frame);
            }

        }else{
            // A recycled button is returned unchanged, keeping the text and visibility it was
            // first built with. That is why the callers swap in a fresh adapter to refresh the
            // grid.
            btn = (Button) view;
        }

        return btn;
    }

}
