/*
 * Shows a grid of app tiles, each with a logo and a name, and opens the store listing for the
 * tapped tile. The adapter inflates `grid_item_app` for each row and binds the logo and name by
 * position from two parallel lists. Each view holder listens for clicks on its whole item view and
 * maps the tapped position to a fixed package id. A click plays the shared button sound, then
 * tries the store app's `market:` scheme and falls back to the web store page.
 */
package com.selneren.africaquiz.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneren.africaquiz.R;
import com.selneren.africaquiz.helper.CommonHelper;

import java.util.List;

public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.CategoryAllAppsViewHolder> {

    private Context context;
    private List<String> appNameList;
    /**
     * Parallel to `appNameList`: index i of both lists describes the same tile, and the item count
     * is taken from this list's size.
     */
    private List<Integer> appImageList;

    public AllAppsAdapter(Context context, List<String> appNameList, List<Integer> appImageList) {

        this.context = context;
        this.appNameList = appNameList;
        this.appImageList = appImageList;
    }

    @Override
    public CategoryAllAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the grid's layout params while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_app, parent, false);
        return new CategoryAllAppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryAllAppsViewHolder holder, int position) {
        // Both lists are read at the same position, so a recycled holder is fully rebound here for
        // its new tile.
        holder.imageViewAppLogo.setImageResource(appImageList.get(position));
        holder.textViewAppName.setText(appNameList.get(position));
    }

    @Override
    public int getItemCount() {
        return appImageList.size();
    }

    /**
     * An inner (non-static) class, so `onClick` can reach the adapter's `context` to start the
     * store activity.
     */
    public class CategoryAllAppsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewAppLogo;
        TextView textViewAppName;
        /**
         * Kept as a field, so it carries the package id chosen by the last click on this holder.
         */
        private String userSelection;

        public CategoryAllAppsViewHolder(View itemView) {
            super(itemView);

            imageViewAppLogo = itemView.findViewById(R.id.imageViewAppLogo);
            textViewAppName = itemView.findViewById(R.id.textViewAppName);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            CommonHelper.ButtonClickSound(view.getContext());

            // The tile order in the constructor's lists must match these cases; for example, the
            // tile at index 1 opens the id assigned in case 1.
            switch (getAdapterPosition()) {
                case 0:
                    userSelection = "com.selneren.asiaquiz";
                    break;
                case 1:
                    userSelection = "com.selneren.africaquiz";
                    break;
                case 2:
                    userSelection = "com.selneren.americaquiz";
                    break;
                case 3:
                    userSelection = "com.selneren.oceaniaquiz";
                    break;
                case 4:
                    userSelection = "com.selneren.europequiz";
                    break;
                case 5:
                    userSelection = "com.selneren.usquiz";
                    break;
                case 6:
                    userSelection = "com.selneren.quizwhiz";
                    break;
                case 7:
                    userSelection = "com.selneren.sportsquiz";
                    break;
                case 8:
                    userSelection = "com.selneren.logoquiz";
                    break;
                case 9:
                    userSelection = "com.selneren.emojiquiz";
                    break;
                case 10:
                    userSelection = "com.selneren.soccerquiz";
                    break;
                case 11:
                    userSelection = "com.selneren.uspresidentsquiz";
                    break;
                case 12:
                    userSelection = "com.selneren.nflquiz";
                    break;
            }

            // The store app handles `market:` URIs; if no installed app can, `startActivity`
            // throws `ActivityNotFoundException` and the catch opens the same listing over https
            // instead.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + userSelection)));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + userSelection)));
            }
        }
    }
}
