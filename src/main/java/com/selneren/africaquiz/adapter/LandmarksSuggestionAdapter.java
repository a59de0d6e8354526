package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.LandmarkWordQuizActivity;
import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.LandmarkQuizHelper;

import java.util.List;

public class LandmarksSuggestionAdapter extends BaseAdapter {

    private Context context;
    private List<String> suggestSource;

    private LandmarkWordQuizActivity lmWordQuizActivity;

    public  LandmarksSuggestionAdapter(List<String> suggestSource, Context context, LandmarkWordQuizActivity lmWordQuizActivity){
        this.suggestSource = suggestSource;
        this.context = context;
        this.lmWordQuizActivity = lmWordQuizActivity;
    }

    @Override
    public int getCount() {
        return suggestSource.size();
    }

    @Override
    public Object getItem(int i) {
        return suggestSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        Button btn;
        if(view == null){
            if(suggestSource.get(i).equals("null")){
                btn = new Button(context);
                btn.setBackgroundResource(R.drawable.letter_frame);
                btn.setPadding(8,8,8,8);
                btn.setTextSize(20);
                btn.setVisibility(View.INVISIBLE);
            }else {
                btn = new Button(context);
                btn.setPadding(8,8,8,8);
                btn.setBackgroundResource(R.drawable.letter_frame);
                btn.setTextColor(Color.BLACK);
                btn.setText(suggestSource.get(i));
                btn.setTextSize(20);
                btn.setAllCaps(true);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //Check if the correct answer contains specific character
                        if(String.valueOf(lmWordQuizActivity.answer).contains(suggestSource.get(i))){

                            //Fill character to user submit field

                            //get character by getting the character value of selected list item
                            char character = suggestSource.get(i).charAt(0);

                            //finds character and fill to the user submit field

                            boolean filled = false;
                            for(int index=0; index<lmWordQuizActivity.answer.length; index++){
                                if( character == lmWordQuizActivity.answer[index]){

                                    if(CommonHelper.user_submit_answer[index] == '\u0000'){
                                        CommonHelper.user_submit_answer[index] = character;
                                        filled = true;
                                        break;
                                    }
                                }
                            }

                            //Update user submit answer view
                            LandmarksAnswerAdapter landmarksAnswerAdapter = new LandmarksAnswerAdapter(context, CommonHelper.user_submit_answer, lmWordQuizActivity);
                            lmWordQuizActivity.gridViewAnswer.setAdapter(landmarksAnswerAdapter);
                            landmarksAnswerAdapter.notifyDataSetChanged();

                            //if character is found, play success sound and set letter placeholder to null
                            if(filled){
                                CommonHelper.CorrectAnswerSound(context);
                                lmWordQuizActivity.suggestSource.set(i, "null");
                                lmWordQuizActivity.lmsSuggestionAdapter = new LandmarksSuggestionAdapter(lmWordQuizActivity.suggestSource, context, lmWordQuizActivity);
                                lmWordQuizActivity.gridViewSuggestion.setAdapter(lmWordQuizActivity.lmsSuggestionAdapter);
                                lmWordQuizActivity.lmsSuggestionAdapter.notifyDataSetChanged();
                            }else{
                                CommonHelper.WrongAnswerSound(context);
                                lmWordQuizActivity.lifeLine--;
                                if(lmWordQuizActivity.lifeLine < 0){
                                    lmWordQuizActivity.resetProgress();
                                    lmWordQuizActivity.showQuizFailedPopup();
                                }else{
                                    lmWordQuizActivity.loadLifeLines(lmWordQuizActivity.lifeLine);
                                    if(lmWordQuizActivity.lifeLine == 1)
                                        lmWordQuizActivity.showAdPopup();

                                }
                            }

                            //check if submitted answer is correct

                            String user_submit_string = "";
                            for(int index=0; index<CommonHelper.user_submit_answer.length; index++){
                                if(CommonHelper.user_submit_answer[index] == '\u0000'){
                                    user_submit_string += " ";
                                }else{
                                    user_submit_string += String.valueOf(CommonHelper.user_submit_answer[index]);
                                }
                            }

                            if(user_submit_string.equals(lmWordQuizActivity.correct_answer)){
                                CommonHelper.CorrectAnswerSound(context);
                                CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {

                                        lmWordQuizActivity.questionNo++;
                                        LandmarkQuizHelper.SaveLandmarkWordProgress(context, lmWordQuizActivity.questionNo);

                                        //Show Interstitial Ad on 10th and 35th Question
                                        if(lmWordQuizActivity.questionNo == 10 || lmWordQuizActivity.questionNo == 35)
                                            lmWordQuizActivity.ShowInterstitialAd();

                                        if(lmWordQuizActivity.questionNo >= lmWordQuizActivity.quizQuestionList.size()){
                                            LandmarkQuizHelper.SaveLandmarkWordCompletion(context, true);
                                            lmWordQuizActivity.resetProgress();
                                            // A screen closed during the delay has no window left for the popup.
                                            if (!lmWordQuizActivity.isDestroyed()) lmWordQuizActivity.showQuizCompletionPopup();
                                        }else{
                                            CommonHelper.user_submit_answer = new char[lmWordQuizActivity.correct_answer.length()];
                                            LandmarksAnswerAdapter landmarksAnswerAdapter = new LandmarksAnswerAdapter(context, lmWordQuizActivity.setupNullList(), lmWordQuizActivity);
                                            lmWordQuizActivity.gridViewAnswer.setAdapter(landmarksAnswerAdapter);
                                            landmarksAnswerAdapter.notifyDataSetChanged();
                                            lmWordQuizActivity.lmsSuggestionAdapter = new LandmarksSuggestionAdapter(lmWordQuizActivity.suggestSource, context, lmWordQuizActivity);
                                            lmWordQuizActivity.gridViewSuggestion.setAdapter(lmWordQuizActivity.lmsSuggestionAdapter);
                                            lmWordQuizActivity.lmsSuggestionAdapter.notifyDataSetChanged();

                                            lmWordQuizActivity.imageViewQuestion.startAnimation(lmWordQuizActivity.nextAnim);
                                            lmWordQuizActivity.gridViewAnswer.startAnimation(lmWordQuizActivity.nextAnim);
                                            lmWordQuizActivity.gridViewSuggestion.startAnimation(lmWordQuizActivity.nextAnim);
                                            lmWordQuizActivity.layoutHint.startAnimation(lmWordQuizActivity.nextAnim);
                                            lmWordQuizActivity.textViewLandmark.startAnimation(lmWordQuizActivity.nextAnim);
                                            lmWordQuizActivity.LoadQuestion();
                                        }
                                    }
                                };
                                countDownTimer.start();
                            }

                        }else{
                            //if character is not found, play failed sound
                            CommonHelper.WrongAnswerSound(context);
                            lmWordQuizActivity.lifeLine--;
                            if(lmWordQuizActivity.lifeLine < 0){
                                lmWordQuizActivity.resetProgress();
                                lmWordQuizActivity.showQuizFailedPopup();
                            }else{
                                lmWordQuizActivity.loadLifeLines(lmWordQuizActivity.lifeLine);
                                if(lmWordQuizActivity.lifeLine == 1)
                                    lmWordQuizActivity.showAdPopup();

                            }
                        }
                    }
                });
            }

        }else{
            btn = (Button) view;
        }

        return btn;
    }


}
