/*
 * Shows a list of BabyPositionItem rows, each with its text, a selection check icon and a divider
 * line, and reports row taps by position to an optional ChoiceBoxClickListener. RecyclerView calls
 * onCreateViewHolder to inflate item_choice_box_window_layout and look up the views once per
 * holder. It then calls onBindViewHolder to fill those views from items for each position.
 * Selection state lives on the items, so a caller that changes it must update the list and refresh
 * the adapter itself.
 */
package com.valmelia.module.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class ChoiceBoxAdapter extends RecyclerView.Adapter<ChoiceBoxAdapter.ChoiceBoxViewHolder> {

    /**
     * Starts as an empty list so an adapter built with the context-only constructor can be counted
     * and bound without a null check; the list constructor replaces it with the caller's list.
     */
    public List<BabyPositionItem> items = new ArrayList<>();
    public Context context;
    public ChoiceBoxClickListener clickListener;


    public ChoiceBoxAdapter(Context context) {
        this.context = context;
    }

    public ChoiceBoxAdapter(List<BabyPositionItem> items) {
        this.items = items;
    }

    public void setItemClickListener(ChoiceBoxClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoiceBoxViewHolder holder, final int position) {
        // The divider is hidden only on the first row, so lines appear between rows and never
        // above the top one.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.contentText.setText(items.get(position).getText());
        // Both visibility states are set on every bind because holders are reused across rows and
        // would otherwise keep the previous row's icon state.
        holder.selectIcon.setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);
        holder.layout.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void onItemClicked(int position, View view) {
        // Taps made before setItemClickListener is called are dropped.
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NotNull
    @NonNull
    @Override
    public ChoiceBoxViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_box_window_layout, parent, false);
        return new ChoiceBoxViewHolder(view);
    }

    public class ChoiceBoxViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public LinearLayout layout;
        public ImageView selectIcon;
        public ImageView iconImage;
        public TextView contentText;

        public ChoiceBoxViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line);
            layout = (LinearLayout) itemView.findViewById(com.valmelia.library.common.R.id.ll);
            selectIcon = (ImageView) itemView.findViewById(com.valmelia.library.common.R.id.ivSelect);
            contentText = (TextView) itemView.findViewById(com.valmelia.library.common.R.id.tvContent);
        }
    }

    public interface ChoiceBoxClickListener {
        void onItemClick(int position);
    }
}
