package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.MapWordQuizActivity;
import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.MapQuizHelper;

import java.util.List;

public class MapsSuggestionAdapter extends BaseAdapter
{
    private List<String> suggestSource;
    private Context context;
    private MapWordQuizActivity mapWordQuizActivity;

    public MapsSuggestionAdapter(List<String> suggestSource, Context context, MapWordQuizActivity mapWordQuizActivity) {
        this.suggestSource = suggestSource;
        this.context = context;
        this.mapWordQuizActivity = mapWordQuizActivity;
    }

    @Override
    public int getCount() {
        return suggestSource.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Button button;

        if (convertView == null) {
            if(suggestSource.get(position).equals("null")) {
                button = new Button(context);
                button.setBackgroundResource(R.drawable.letter_frame);
                button.setPadding(8, 8, 8, 8);
                button.setTextSize(20);
                button.setVisibility(View.INVISIBLE);
            }
            else
            {
                button = new Button(context);
                button.setPadding(8, 8, 8, 8);
                button.setBackgroundResource(R.drawable.letter_frame);
                button.setTextColor(Color.BLACK);
                button.setText(suggestSource.get(position));
                button.setTextSize(20);
                button.setAllCaps(true);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (String.valueOf(mapWordQuizActivity.answer).contains(suggestSource.get(position)))//If Selected word is in correct ans, so findout is this first time
                        {
                            boolean filled = false;
                            char character = suggestSource.get(position).charAt(0);

                            //Check correct ans contain char
                            for (int i = 0; i < mapWordQuizActivity.answer.length; i++) {
                                if (character == mapWordQuizActivity.answer[i])//Found it is correct char
                                {
                                    if (CommonHelper.user_submit_answer[i] == '\u0000')//Only and the submit answer cell has no char
                                    {
                                        CommonHelper.user_submit_answer[i] = character;
                                        filled = true;
                                        break;
                                    }

                                }
                            }
                            //Display the result on grid view
                            MapsAnswerAdapter mapsAnswerAdapter = new MapsAnswerAdapter(context, CommonHelper.user_submit_answer, mapWordQuizActivity);
                            mapWordQuizActivity.gridViewAnswer.setAdapter(mapsAnswerAdapter);

                            mapsAnswerAdapter.notifyDataSetChanged();

                            if (filled)//if the character was placed in an empty cell
                            {
                                CommonHelper.CorrectAnswerSound(context);

                                //Disable button that correct
                                mapWordQuizActivity.suggestSource.set(position, "null");
                                mapWordQuizActivity.mapsSuggestionAdapter = new MapsSuggestionAdapter(mapWordQuizActivity.suggestSource, context, mapWordQuizActivity);
                                mapWordQuizActivity.gridViewSuggestion.setAdapter(mapWordQuizActivity.mapsSuggestionAdapter);
                                mapWordQuizActivity.mapsSuggestionAdapter.notifyDataSetChanged();
                            }
                            else {
                                CommonHelper.WrongAnswerSound(context);

                                mapWordQuizActivity.lifeLine--;

                                if (mapWordQuizActivity.lifeLine < 0) {
                                    mapWordQuizActivity.resetProgress();
                                    mapWordQuizActivity.showQuizFailedPopup();
                                }
                                else {
                                    mapWordQuizActivity.loadLifeLines(mapWordQuizActivity.lifeLine);

                                    if (mapWordQuizActivity.lifeLine == 1) {
                                        mapWordQuizActivity.showAdPopup();
                                    }
                                }
                            }

                            String result = "";
                            for (int i = 0; i < CommonHelper.user_submit_answer.length; i++) {
                                if (CommonHelper.user_submit_answer[i] != '\u0000') {
                                    result += String.valueOf(CommonHelper.user_submit_answer[i]);
                                }
                                else {
                                    result += " ";
                                }
                            }

                            if (result.equals(mapWordQuizActivity.correct_answer)) {
                                CommonHelper.CorrectAnswerSound(context);

                                new CountDownTimer(500, 500) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        mapWordQuizActivity.questionNo++;
                                        MapQuizHelper.SaveMapWordProgress(context, mapWordQuizActivity.questionNo);

                                        if (mapWordQuizActivity.questionNo == 10 || mapWordQuizActivity.questionNo == 35) {
                                            mapWordQuizActivity.ShowInterstitialAd();
                                        }

                                        if (mapWordQuizActivity.questionNo >= mapWordQuizActivity.quizQuestionList.size()) {
                                            MapQuizHelper.SaveMapWordCompletion(context, true);

                                            mapWordQuizActivity.resetProgress();

                                            // A screen closed during the delay has no window left for the popup.
                                            if (!mapWordQuizActivity.isDestroyed()) mapWordQuizActivity.showQuizCompletionPopup();
                                        }
                                        else {
                                            CommonHelper.user_submit_answer = new char[mapWordQuizActivity.correct_answer.length()];

                                            MapsAnswerAdapter mapsAnswerAdapter = new MapsAnswerAdapter(context, mapWordQuizActivity.setupNullList(), mapWordQuizActivity);
                                            mapWordQuizActivity.gridViewAnswer.setAdapter(mapsAnswerAdapter);
                                            mapsAnswerAdapter.notifyDataSetChanged();

                                            mapWordQuizActivity.mapsSuggestionAdapter = new MapsSuggestionAdapter(mapWordQuizActivity.suggestSource, context, mapWordQuizActivity);
                                            mapWordQuizActivity.gridViewSuggestion.setAdapter(mapWordQuizActivity.mapsSuggestionAdapter);
                                            mapWordQuizActivity.mapsSuggestionAdapter.notifyDataSetChanged();

                                            mapWordQuizActivity.imageViewQuestion.startAnimation(mapWordQuizActivity.nextAnim);
                                            mapWordQuizActivity.gridViewAnswer.startAnimation(mapWordQuizActivity.nextAnim);
                                            mapWordQuizActivity.gridViewSuggestion.startAnimation(mapWordQuizActivity.nextAnim);
                                            mapWordQuizActivity.layoutHint.startAnimation(mapWordQuizActivity.nextAnim);

                                            mapWordQuizActivity.LoadQuestion();
                                        }
                                    }
                                }.start();
                            }
                        }
                        else {
                            CommonHelper.WrongAnswerSound(context);

                            mapWordQuizActivity.lifeLine--;

                            if (mapWordQuizActivity.lifeLine < 0) {
                                mapWordQuizActivity.resetProgress();
                                mapWordQuizActivity.showQuizFailedPopup();
                            }
                            else {
                                mapWordQuizActivity.loadLifeLines(mapWordQuizActivity.lifeLine);

                                if (mapWordQuizActivity.lifeLine == 1) {
                                    mapWordQuizActivity.showAdPopup();
                                }
                            }
                        }
                    }
                });
            }
        } else {
            button = (Button) convertView;
        }

        return button;
    }
}
