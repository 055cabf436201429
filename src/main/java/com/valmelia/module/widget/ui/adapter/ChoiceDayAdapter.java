/*
 * Renders BabyPositionItem entries as selectable day chips, setting each row's text, background
 * and text colour from the item's selected value and forwarding taps by position to an optional
 * ChoiceDayClickListener. The list is null until setData supplies one, which also triggers a full
 * rebind. The context given to the constructor is used on every bind to resolve colours, so it
 * must be non-null.
 */
package com.valmelia.module.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.widget.R;

import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class ChoiceDayAdapter extends RecyclerView.Adapter<ChoiceDayAdapter.ChoiceDayViewHolder> {

    public List<BabyPositionItem> items;
    public Context context;
    public ChoiceDayClickListener listener;


    public ChoiceDayAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ChoiceDayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ChoiceDayViewHolder holder, final int position) {
        holder.contentText.setText(items.get(position).getText());
        // A selected value of 0 gives a plain white background with grey text; any other value,
        // for example 1, gives the rounded pink shape with white text, as set on this line and the
        // next.
        holder.layout.setBackgroundResource(items.get(position).getSelected() == 0 ? R.color.white : R.drawable.shape_round_pink_5_layout);
        holder.contentText.setTextColor(context.getResources().getColor(items.get(position).getSelected() == 0 ? R.color.color_666666 : R.color.color_white));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public ChoiceDayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_day_layout, parent, false);
        return new ChoiceDayViewHolder(view);
    }

    /**
     * Replaces the list by reference and rebinds every row; later in-place changes to the same
     * list need another notify call before they show.
     */
    public void setData(List<BabyPositionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ChoiceDayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView contentText;

        public ChoiceDayViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            contentText = (TextView) itemView.findViewById(R.id.tvContent);
        }
    }

    public interface ChoiceDayClickListener {
        void onItemClick(int position);
    }
}
