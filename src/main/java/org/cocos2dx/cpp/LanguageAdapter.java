/*
 * Lists languages with their flag images in a RecyclerView, highlights the one tapped row and
 * passes its index to a listener. It pairs two parallel arrays by index, so languages and flags
 * must be in the same order. flags must also be at least as long as languages, because the row
 * count comes from languages. Resources come from LanguageSelectionActivity.contextlanguage, which
 * must be set before any row is bound.
 */
package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImageView;
        public TextView languageTextView;
        public TextView tickTextView;

        public LanguageViewHolder(@NonNull View itemView, final OnLanguageClickListener listener) {
            super(itemView);
            flagImageView = itemView.findViewById(R.id.image_view_flag);
            languageTextView = itemView.findViewById(R.id.text_view_language);
            tickTextView = itemView.findViewById(R.id.text_view_tick);
        }
    }

    private String[] languages;
    /**
     * Drawable resource ids, where flags[i] is the image shown beside languages[i].
     */
    private int[] flags;
    private OnLanguageClickListener listener;
    /**
     * -1 means nothing is selected yet, so every row first binds with the default background.
     */
    private int selectedPosition = -1;

    public LanguageAdapter(String[] languages, int[] flags, OnLanguageClickListener listener) {
        this.languages = languages;
        this.flags = flags;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.languageTextView.setText(languages[position]);
        // Throws ArrayIndexOutOfBoundsException for any row whose index is past the end of flags.
        holder.flagImageView.setImageResource(flags[position]);

        // Highlight the selected item

        if (position == selectedPosition) {
            // Both branches set the same black text color, so only the background shows which row
            // is selected.
            holder.itemView.setBackground(ContextCompat.getDrawable(LanguageSelectionActivity.contextlanguage,  R.drawable.languageselectionscreen_itemselected)); // Selected background
            holder.languageTextView.setTextColor(ContextCompat.getColor(LanguageSelectionActivity.contextlanguage, R.color.black)); // Set text color
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(LanguageSelectionActivity.contextlanguage,  R.drawable.languageselectionscreen_item)); // Default background
            holder.languageTextView.setTextColor(ContextCompat.getColor(LanguageSelectionActivity.contextlanguage, R.color.black)); // Set text color
        }
        // Optionally add a visual indication for selection (e.g., changing background color)
        holder.itemView.setSelected(selectedPosition == position);

        // Set click listener to handle item selection
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previousSelectedPosition = selectedPosition;
                // position is the index captured at the last bind, and the rebinds below refresh
                // it.
                selectedPosition = position;
                // Rebinding the old row clears its highlight, and rebinding the new row applies
                // it. Tapping the selected row again just rebinds it twice with the highlight
                // kept.
                notifyItemChanged(previousSelectedPosition); // Unselect previous item
                notifyItemChanged(selectedPosition); // Select current item

                // Call the listener if it's not null
                if (listener != null) {
                    listener.onLanguageClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows languages only; flags is never checked against it.
        return languages.length;
    }

    /**
     * Receives the tapped row index. The receiver turns it into a language, using the same order
     * as the arrays given to the constructor.
     */
    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }
}
