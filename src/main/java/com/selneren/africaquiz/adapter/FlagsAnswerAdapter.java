/*
 * Renders the answer row of the flag-word quiz as one button per character of a char array, for a
 * GridView. A cell holding '_' is hidden, and so is one where the activity's `answer` has a space,
 * so word gaps keep their width. Other cells show their character in upper case on a letter frame.
 * The activity's `answer` is read at the same index, so it must be at least as long as the array
 * given here.
 */
package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.FlagWordQuizActivity;
import com.selneren.africaquiz.R;

public class FlagsAnswerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Index i is the answer cell at grid position i.
     */
    private char[] answerCharArray;

    private FlagWordQuizActivity flagWordQuizActivity;

    public FlagsAnswerAdapter(Context context, char[] answerCharArray, FlagWordQuizActivity flagWordQuizActivity) {

        this.context = context;
        this.answerCharArray = answerCharArray;

        this.flagWordQuizActivity = flagWordQuizActivity;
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

        Button button;

        // Buttons are built and given text only when no recycled view is supplied; a recycled
        // button is returned as it is, without re-reading the array.
        if (view == null) {

            button = new Button(context);
            button.setPadding(8,8,8,8);
            button.setTextColor(Color.BLACK);
            button.setTextSize(18);
            button.setAllCaps(true);

            if (answerCharArray[i] == '_') {
                button.setVisibility(View.INVISIBLE);
            } else if (flagWordQuizActivity.answer[i] == ' ') {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setText(String.valueOf(answerCharArray[i]));
                button.setBackgroundResource(R.drawable.letter_frame);
            }
        } else {
            button = (Button) view;
        }
        return button;
    }
}
