/*
 * Shows a fixed array of age-range labels in a RecyclerView and highlights at most one tapped row.
 * It reports the tapped position to a listener. The adapter keeps the selected index itself: a tap
 * updates it and asks RecyclerView to rebind the old and new rows, and onBindViewHolder picks each
 * background from that index. Drawables are loaded through AgeSelectionActivity.contextage, so
 * that static must be set before any row is bound.
 */
package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeViewHolder> {

    private String[] ages;
    private OnAgeClickListener listener;
    /**
     * -1 means no row is selected, so on first display no position matches and every row gets the
     * default background.
     */
    private int selectedPosition = -1;

    public AgeAdapter(String[] ages, OnAgeClickListener listener) {
        this.ages = ages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_age, parent, false);
        return new AgeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeViewHolder holder, int position) {
        // position always lies in 0..ages.length-1, because getItemCount returns ages.length.
        holder.ageTextView.setText(ages[position]);

        if (position == selectedPosition) {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage,  R.drawable.languageselectionscreen_itemselected)); // Selected background
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage,  R.drawable.languageselectionscreen_item)); // Default background
        }
        // Optionally add a visual indication for selection (e.g., changing background color)
        holder.itemView.setSelected(selectedPosition == position);

        // Set click listener to handle item selection
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previousSelectedPosition = selectedPosition;
                // position is the value captured when this row was last bound. Each rebind
                // triggered below captures a fresh one.
                selectedPosition = position;
                // Rebinding the previous row removes its highlight. Tapping the already selected
                // row rebinds that same row twice and leaves it highlighted.
                notifyItemChanged(previousSelectedPosition); // Unselect previous item
                notifyItemChanged(selectedPosition); // Select current item

                // Call the listener if it's not null
                if (listener != null) {
                    listener.onAgeClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ages.length;
    }

    public static class AgeViewHolder extends RecyclerView.ViewHolder {
        public TextView ageTextView;
        public TextView tickTextView;

        public AgeViewHolder(@NonNull View itemView, final OnAgeClickListener listener) {
            super(itemView);
            ageTextView = itemView.findViewById(R.id.age_view_language);
            tickTextView = itemView.findViewById(R.id.age_view_tick);
        }
    }

    /**
     * Only the row index is passed, and the receiver maps it to a meaning. For the age screen,
     * that mapping must match the order of the ages array.
     */
    public interface OnAgeClickListener {
        void onAgeClick(int position);
    }
}
