/*
 * Presents the pool of suggested letters for the capital-word quiz and runs the turn when one is
 * tapped. A tap checks the letter against the activity's `answer` and writes it into the first
 * matching empty slot of the shared `CommonHelper.user_submit_answer`. It then rebuilds both grids
 * with new adapters. A wrong tap costs a life line, and dropping below zero ends the quiz with the
 * failed popup. Once the filled slots spell `correct_answer`, a 500 ms timer saves progress and
 * either finishes the quiz or loads the next question.
 */
package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.africaquiz.CapitalWordQuizActivity;
import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CapitalQuizHelper;
import com.selneren.africaquiz.helper.CommonHelper;

import java.util.List;

public class CapitalsSuggestionAdapter extends BaseAdapter {

    /**
     * Entries are single letters, or the string "null" for a letter already placed; the click
     * handler rebuilds this adapter from the activity's `suggestSource`.
     */
    private List<String> suggestSource;
    private Context context;

    private CapitalWordQuizActivity capitalWordQuizActivity;

    public CapitalsSuggestionAdapter(List<String> suggestSource, Context context, CapitalWordQuizActivity capitalWordQuizActivity) {

        this.suggestSource = suggestSource;
        this.context = context;

        this.capitalWordQuizActivity = capitalWordQuizActivity;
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

        Button button;

        if (view == null) {
            // A used letter still yields a framed, sized button, but an invisible one, so the
            // remaining letters keep their grid positions.
            if (suggestSource.get(i).equals("null")) {
                button = new Button(context);
                button.setBackgroundResource(R.drawable.letter_frame);
                button.setPadding(8,8,8,8);
                button.setTextSize(20);
                button.setVisibility(View.INVISIBLE);
            } else {
                button = new Button(context);
                button.setPadding(8, 8, 8, 8);
                button.setBackgroundResource(R.drawable.letter_frame);
                button.setTextColor(Color.BLACK);
                button.setText(suggestSource.get(i));
                button.setTextSize(20);
                button.setAllCaps(true);

                //click event for the letter button
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //check if the user selection has the character in the word
                        if (String.valueOf(capitalWordQuizActivity.answer).contains(suggestSource.get(i)))
                        {
                            //get the character at the index
                            char c = suggestSource.get(i).toCharArray()[0];

                            /*Fill the user selection item with the character if it is available in the selection
                            and also show the correct/wrong sound*/
                            boolean isAnswerRight = false;

                            // Scans left to right for the first slot where the answer has c and
                            // the submitted slot is still 0. For "ACCRA" with the first C already
                            // placed, j=1 is skipped and j=2 is filled. If every matching slot is
                            // filled, `isAnswerRight` stays false and the tap counts as wrong.
                            for (int j = 0; j < capitalWordQuizActivity.answer.length; j++) {
                                if ((c == capitalWordQuizActivity.answer[j]) && (CommonHelper.user_submit_answer[j] == 0)) {
                                    CommonHelper.user_submit_answer[j] = c;
                                    isAnswerRight = true;
                                    break;
                                }
                            }

                            //refresh the answer grid
                            CapitalsAnswerAdapter capitalsAnswerAdapter = new CapitalsAnswerAdapter(context, CommonHelper.user_submit_answer, capitalWordQuizActivity);
                            capitalWordQuizActivity.gridViewAnswer.setAdapter(capitalsAnswerAdapter);
                            capitalsAnswerAdapter.notifyDataSetChanged();

                            if (isAnswerRight) {
                                CommonHelper.CorrectAnswerSound(context);
                                // Marking the slot "null" hides this letter in the rebuilt grid,
                                // so each suggestion can be placed once.
                                capitalWordQuizActivity.suggestSource.set(i, "null");
                                capitalWordQuizActivity.capitalsSuggestionAdapter = new CapitalsSuggestionAdapter(capitalWordQuizActivity.suggestSource, context, capitalWordQuizActivity);
                                capitalWordQuizActivity.gridViewSuggestion.setAdapter(capitalWordQuizActivity.capitalsSuggestionAdapter);
                                capitalWordQuizActivity.capitalsSuggestionAdapter.notifyDataSetChanged();
                            } else {
                                CommonHelper.WrongAnswerSound(context);
                                //decrease the life line
                                capitalWordQuizActivity.lifeLine--;
                                // Life lines run out only below zero, so a tap at 0 leaves -1 and
                                // fails the quiz; when exactly 1 remains, the ad popup is offered.
                                if (capitalWordQuizActivity.lifeLine < 0) {
                                    capitalWordQuizActivity.resetProgress();
                                    capitalWordQuizActivity.showQuizFailedPopup();
                                } else {
                                    capitalWordQuizActivity.loadLifeLines(capitalWordQuizActivity.lifeLine);
                                    if (capitalWordQuizActivity.lifeLine == 1) {
                                        capitalWordQuizActivity.showAdPopup();
                                    }
                                }
                            }

                            //check answer
                            String submit_answer = "";
                            // Empty slots become spaces, so the string lines up index for index
                            // with `correct_answer`, and the spaces of a multi-word answer match
                            // unfilled slots.
                            for (int j = 0; j < CommonHelper.user_submit_answer.length; j++) {
                                if (CommonHelper.user_submit_answer[j] != 0) {
                                    submit_answer += String.valueOf(CommonHelper.user_submit_answer[j]);
                                } else {
                                    submit_answer += " ";
                                }
                            }

                            if (submit_answer.equals(capitalWordQuizActivity.correct_answer)) {

                                CommonHelper.CorrectAnswerSound(context);

                                //move to next question
                                new CountDownTimer(500,500) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {

                                        //increase total question
                                        capitalWordQuizActivity.questionNo++;
                                        CapitalQuizHelper.SaveCapitalWordProgress(context, capitalWordQuizActivity.questionNo);

                                        // The interstitial shows only when the count is exactly 10
                                        // or 35.
                                        if (capitalWordQuizActivity.questionNo == 10 || capitalWordQuizActivity.questionNo == 35) {
                                            capitalWordQuizActivity.ShowInterstitialAd();
                                        }

                                        // Reaching the list size means the last question was just
                                        // answered, so completion is recorded and the progress is
                                        // reset.
                                        if (capitalWordQuizActivity.questionNo >= capitalWordQuizActivity.quizQuestionList.size()) {

                                            CapitalQuizHelper.SaveCapitalWordCompletion(context, true);

                                            capitalWordQuizActivity.resetProgress();
                                            // A screen closed during the delay has no window left for the popup.
                                            if (!capitalWordQuizActivity.isDestroyed()) capitalWordQuizActivity.showQuizCompletionPopup();

                                        } else {
                                            //reset the user submit answer
                                            CommonHelper.user_submit_answer = new char[capitalWordQuizActivity.correct_answer.length()];

                                            // The blank answer row comes from the activity's
                                            // `setupNullList()` rather than the shared submitted
                                            // array.
                                            CapitalsAnswerAdapter capitalsAnswerAdapter = new CapitalsAnswerAdapter(context, capitalWordQuizActivity.setupNullList(), capitalWordQuizActivity);
                                            capitalWordQuizActivity.gridViewAnswer.setAdapter(capitalsAnswerAdapter);
                                            capitalsAnswerAdapter.notifyDataSetChanged();

                                            capitalWordQuizActivity.capitalsSuggestionAdapter = new CapitalsSuggestionAdapter(capitalWordQuizActivity.suggestSource, context, capitalWordQuizActivity);
                                            capitalWordQuizActivity.gridViewSuggestion.setAdapter(capitalWordQuizActivity.capitalsSuggestionAdapter);
                                            capitalWordQuizActivity.capitalsSuggestionAdapter.notifyDataSetChanged();

                                            // The same animation object is started on all four
                                            // views, so they move together.
                                            capitalWordQuizActivity.textViewQuestion.startAnimation(capitalWordQuizActivity.nextAnim);
                                            capitalWordQuizActivity.gridViewAnswer.startAnimation(capitalWordQuizActivity.nextAnim);
                                            capitalWordQuizActivity.gridViewSuggestion.startAnimation(capitalWordQuizActivity.nextAnim);
                                            capitalWordQuizActivity.layoutHint.startAnimation(capitalWordQuizActivity.nextAnim);

                                            //load the next question
                                            capitalWordQuizActivity.LoadQuestion();
                                        }
                                    }
                                }.start();
                            }
                        } else {
                            // A letter absent from the answer gets the same penalty path as a
                            // surplus letter above.
                            CommonHelper.WrongAnswerSound(context);
                            //decrease the life line
                            capitalWordQuizActivity.lifeLine--;
                            if (capitalWordQuizActivity.lifeLine < 0) {
                                capitalWordQuizActivity.resetProgress();
                                capitalWordQuizActivity.showQuizFailedPopup();
                            } else {
                                capitalWordQuizActivity.loadLifeLines(capitalWordQuizActivity.lifeLine);
                                if (capitalWordQuizActivity.lifeLine == 1) {
                                    capitalWordQuizActivity.showAdPopup();
                                }
                            }
                        }
                    }
                });
            }
        } else {
            button = (Button) view;
        }
        return button;
    }
}
