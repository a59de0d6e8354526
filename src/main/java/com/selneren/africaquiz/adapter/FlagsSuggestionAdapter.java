package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.FlagWordQuizActivity;
import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.FlagQuizHelper;

import java.util.List;

public class FlagsSuggestionAdapter extends BaseAdapter {

    private Context context;
    private List<String> suggestSource;

    private FlagWordQuizActivity flagWordQuizActivity;

    public  FlagsSuggestionAdapter(List<String> suggestSource, Context context, FlagWordQuizActivity flagWordQuizActivity){
        this.suggestSource = suggestSource;
        this.context = context;
        this.flagWordQuizActivity = flagWordQuizActivity;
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
                        if(String.valueOf(flagWordQuizActivity.answer).contains(suggestSource.get(i))){

                            //Fill character to user submit field

                            //get character by getting the character value of selected list item
                            char character = suggestSource.get(i).charAt(0);

                            //finds character and fill to the user submit field

                            boolean filled = false;
                            for(int index=0; index<flagWordQuizActivity.answer.length; index++){
                                if( character == flagWordQuizActivity.answer[index]){

                                    if(CommonHelper.user_submit_answer[index] == '\u0000'){
                                        CommonHelper.user_submit_answer[index] = character;
                                        filled = true;
                                        break;
                                    }
                                }
                            }

                            //Update user submit answer view
                            FlagsAnswerAdapter flagsAnswerAdapter = new FlagsAnswerAdapter(context, CommonHelper.user_submit_answer, flagWordQuizActivity);
                            flagWordQuizActivity.gridViewAnswer.setAdapter(flagsAnswerAdapter);
                            flagsAnswerAdapter.notifyDataSetChanged();

                            //if character is found, play success sound and set letter placeholder to null
                            if(filled){
                                CommonHelper.CorrectAnswerSound(context);
                                flagWordQuizActivity.suggestSource.set(i, "null");
                                flagWordQuizActivity.flagsSuggestionAdapter = new FlagsSuggestionAdapter(flagWordQuizActivity.suggestSource, context, flagWordQuizActivity);
                                flagWordQuizActivity.gridViewSuggestion.setAdapter(flagWordQuizActivity.flagsSuggestionAdapter);
                                flagWordQuizActivity.flagsSuggestionAdapter.notifyDataSetChanged();
                            }else{
                                CommonHelper.WrongAnswerSound(context);
                                flagWordQuizActivity.lifeLine--;
                                if(flagWordQuizActivity.lifeLine < 0){
                                    flagWordQuizActivity.resetProgress();
                                    flagWordQuizActivity.showQuizFailedPopup();
                                }else{
                                    flagWordQuizActivity.loadLifeLines(flagWordQuizActivity.lifeLine);
                                    if(flagWordQuizActivity.lifeLine == 1)
                                        flagWordQuizActivity.showAdPopup();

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

                            if(user_submit_string.equals(flagWordQuizActivity.correct_answer)){
                                CommonHelper.CorrectAnswerSound(context);
                                CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {

                                        flagWordQuizActivity.questionNo++;
                                        FlagQuizHelper.SaveFlagWordProgress(context, flagWordQuizActivity.questionNo);

                                        //Show Interstitial Ad on 10th and 35th Question
                                        if(flagWordQuizActivity.questionNo == 10 || flagWordQuizActivity.questionNo == 35)
                                            flagWordQuizActivity.ShowInterstitialAd();

                                        if(flagWordQuizActivity.questionNo >= flagWordQuizActivity.quizQuestionList.size()){
                                            FlagQuizHelper.SaveFlagWordCompletion(context, true);
                                            flagWordQuizActivity.resetProgress();
                                            // A screen closed during the delay has no window left for the popup.
                                            if (!flagWordQuizActivity.isDestroyed()) flagWordQuizActivity.showQuizCompletionPopup();
                                        }else{
                                            CommonHelper.user_submit_answer = new char[flagWordQuizActivity.correct_answer.length()];
                                            FlagsAnswerAdapter flagsAnswerAdapter = new FlagsAnswerAdapter(context, flagWordQuizActivity.setupNullList(), flagWordQuizActivity);
                                            flagWordQuizActivity.gridViewAnswer.setAdapter(flagsAnswerAdapter);
                                            flagsAnswerAdapter.notifyDataSetChanged();
                                            flagWordQuizActivity.flagsSuggestionAdapter = new FlagsSuggestionAdapter(flagWordQuizActivity.suggestSource, context, flagWordQuizActivity);
                                            flagWordQuizActivity.gridViewSuggestion.setAdapter(flagWordQuizActivity.flagsSuggestionAdapter);
                                            flagWordQuizActivity.flagsSuggestionAdapter.notifyDataSetChanged();

                                            flagWordQuizActivity.imageViewQuestion.startAnimation(flagWordQuizActivity.nextAnim);
                                            flagWordQuizActivity.gridViewAnswer.startAnimation(flagWordQuizActivity.nextAnim);
                                            flagWordQuizActivity.gridViewSuggestion.startAnimation(flagWordQuizActivity.nextAnim);
                                            flagWordQuizActivity.layoutHint.startAnimation(flagWordQuizActivity.nextAnim);
                                            flagWordQuizActivity.LoadQuestion();
                                        }
                                    }
                                };
                                countDownTimer.start();
                            }

                        }else{
                            //if character is not found, play failed sound
                            CommonHelper.WrongAnswerSound(context);
                            flagWordQuizActivity.lifeLine--;
                            if(flagWordQuizActivity.lifeLine < 0){
                                flagWordQuizActivity.resetProgress();
                                flagWordQuizActivity.showQuizFailedPopup();
                            }else{
                                flagWordQuizActivity.loadLifeLines(flagWordQuizActivity.lifeLine);
                                if(flagWordQuizActivity.lifeLine == 1)
                                    flagWordQuizActivity.showAdPopup();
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
