/*
 * Shows quiz categories as grid cards, each with an image, a name and a progress bar, and opens
 * the matching quiz screen when a card is tapped. The adapter reads three parallel lists by the
 * same position, so category i uses image i and progress i. Binding picks the progress maximum
 * from the category name, while a tap picks the screen from the card's position. Each list
 * therefore has to stay in the order the click switch expects.
 */
package com.selneren.africaquiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selneren.africaquiz.CapitalFourCapitalsActivity;
import com.selneren.africaquiz.CapitalFourFlagsActivity;
import com.selneren.africaquiz.CapitalSixFlagsActivity;
import com.selneren.africaquiz.CapitalWordQuizActivity;
import com.selneren.africaquiz.FlagFourCountriesActivity;
import com.selneren.africaquiz.FlagFourFlagsActivity;
import com.selneren.africaquiz.FlagSixFlagsActivity;
import com.selneren.africaquiz.FlagWordQuizActivity;
import com.selneren.africaquiz.LandmarkFourCountriesActivity;
import com.selneren.africaquiz.LandmarkFourFlagsActivity;
import com.selneren.africaquiz.LandmarkWordQuizActivity;
import com.selneren.africaquiz.MapFourCountriesActivity;
import com.selneren.africaquiz.MapFourFlagsActivity;
import com.selneren.africaquiz.MapWordQuizActivity;
import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CommonHelper;
import com.selneren.africaquiz.helper.QuizConstantHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuizCategoryAdapter extends RecyclerView.Adapter<QuizCategoryAdapter.CategorySelectViewHolder>
{
    /**
     * Used both to inflate card layouts and to start the chosen quiz screen.
     */
    private Context context;
    private List<String> categories;
    /**
     * Drawable resource ids, one for each category at the same index.
     */
    private List<Integer> images;
    /**
     * Questions completed per category, read by position; a missing index throws when that card is
     * bound.
     */
    private List<Integer> progresses;

    public QuizCategoryAdapter(Context context, List<String> categories, List<Integer> images, List<Integer> progresses) {
        this.context = context;
        this.categories = categories;
        this.images = images;
        this.progresses = progresses;
    }

    @NonNull
    @Override
    public CategorySelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the card to the RecyclerView itself, which adds and
        // recycles item views on its own.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_main_menu, parent, false);
        return new CategorySelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySelectViewHolder holder, int position) {

        holder.imageViewCategory.setImageResource(images.get(position));
        holder.textViewQuiz.setText(categories.get(position));

        // Matches the exact display name, so a name spelled differently from these cases leaves
        // the progress text and maximum as the layout or an earlier binding set them.
        switch(categories.get(position))
        {
            case "4 - Countries(Flag)":
            case "4 - Flags":
            case "6 - Flags":
            case "4 - Capitals":
            case "6 - Flags(Capital)":
            case "4 - Countries(Map)":
            case "4 - Flags(Map)":
            case "4 - Flags(Capital)":
            case "Hard Quiz(Flag)":
            case "Hard Quiz(Map)":
            case "Hard Quiz(Capital)":
                // For example, a progress of 7 shows as 7 followed by a slash and TOTAL_QUESTIONS,
                // and the bar's maximum becomes that same total.
                holder.textViewProgress.setText(progresses.get(position) + "/" + QuizConstantHelper.TOTAL_QUESTIONS);
                holder.progressBarQuiz.setMax(QuizConstantHelper.TOTAL_QUESTIONS);
                break;
            case "Countries(Landmark)":
            case "Flags(Landmark)":
            case "Hard Quiz(Landmark)":
                // Landmark categories are measured against their own question count instead of the
                // general total.
                holder.textViewProgress.setText(progresses.get(position) + "/" + QuizConstantHelper.LANDMARK_IMAGE_QUESTION_COUNT);
                holder.progressBarQuiz.setMax(QuizConstantHelper.LANDMARK_IMAGE_QUESTION_COUNT);
                break;
        }

        // A stored progress of 0 is drawn as 1, so an untouched category still shows a minimal
        // filled bar rather than an empty one.
        if(progresses.get(position) == 0) {
            holder.progressBarQuiz.setProgress(1);
        }
        else{
            holder.progressBarQuiz.setProgress(progresses.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds one card's views and handles taps on the whole card.
     */
    public class CategorySelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        /**
         * Set just before launching and sent as the "quiz" extra; it holds the same name the card
         * shows for that position.
         */
        private String userSelection;
        CircleImageView imageViewCategory;
        TextView textViewQuiz;
        TextView textViewProgress;

        ProgressBar progressBarQuiz;

        public CategorySelectViewHolder(View view) {
            super(view);

            imageViewCategory = view.findViewById(R.id.imageViewCategory);
            textViewQuiz = view.findViewById(R.id.textViewQuiz);
            textViewProgress = view.findViewById(R.id.textViewProgress);

            progressBarQuiz = view.findViewById(R.id.progressBarQuiz);

            // The listener covers the entire card, not only its image or text.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The click sound plays before the position check, so it also plays for a tap that
            // launches nothing.
            CommonHelper.ButtonClickSound(view.getContext());

            Intent intent;

            // Dispatches on the adapter position rather than the category text, so reordering the
            // categories list without changing these cases opens the wrong quiz. A position with
            // no case, such as RecyclerView's -1 for a card being removed, opens nothing.
            switch(getAdapterPosition())
            {
                // Positions 0 to 2 are flag quizzes, 3 and 4 map quizzes, and 5 to 7 capital
                // quizzes.
                case 0:
                    userSelection = "4 - Countries(Flag)";
                    intent = new Intent(context, FlagFourCountriesActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 1:
                    userSelection = "4 - Flags";
                    intent = new Intent(context, FlagFourFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 2:
                    userSelection = "6 - Flags";
                    intent = new Intent(context, FlagSixFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 3:
                    userSelection = "4 - Countries(Map)";
                    intent = new Intent(context, MapFourCountriesActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 4:
                    userSelection = "4 - Flags(Map)";
                    intent = new Intent(context, MapFourFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 5:
                    userSelection = "4 - Capitals";
                    intent = new Intent(context,CapitalFourCapitalsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 6:
                    userSelection = "4 - Flags(Capital)";
                    intent = new Intent(context, CapitalFourFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 7:
                    userSelection = "6 - Flags(Capital)";
                    intent = new Intent(context, CapitalSixFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                // Positions 8 and 9 open the landmark quizzes, whose progress uses the landmark
                // question count.
                case 8:
                    userSelection = "Countries(Landmark)";
                    intent = new Intent(context, LandmarkFourCountriesActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 9:
                    userSelection = "Flags(Landmark)";
                    intent = new Intent(context, LandmarkFourFlagsActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                // Positions 10 to 13 open the word-entry variants, one for each of flag, map,
                // capital and landmark. For example, tapping position 11 starts
                // MapWordQuizActivity with "quiz" set to "Hard Quiz(Map)".
                case 10:
                    userSelection = "Hard Quiz(Flag)";
                    intent = new Intent(context, FlagWordQuizActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 11:
                    userSelection = "Hard Quiz(Map)";
                    intent = new Intent(context, MapWordQuizActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 12:
                    userSelection = "Hard Quiz(Capital)";
                    intent = new Intent(context, CapitalWordQuizActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
                case 13:
                    userSelection = "Hard Quiz(Landmark)";
                    intent = new Intent(context, LandmarkWordQuizActivity.class);
                    intent.putExtra("quiz", userSelection);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
