/*
 * Shows ChoiceItem rows as a label plus either an icon or a coloured value text, chosen per row by
 * the item's icon resource. Views are reached through a data-binding object created for each
 * inflated row. setItems swaps in a new list and redraws every row.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bean.ChoiceItem;

import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemMonitorMultiLayoutBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MonitorMultiAdapter extends RecyclerView.Adapter<MonitorMultiAdapter.MonitorMultiViewHolder> {
    public Context context;
    /**
     * Empty at first; setItems may set null, which getItemCount reports as zero rows.
     */
    public List<ChoiceItem> items = new ArrayList<>();

    public MonitorMultiAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    @NotNull
    public MonitorMultiViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_multi_layout, parent, false);
        return new MonitorMultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorMultiViewHolder holder, int position) {
        MonitorMultiViewHolder.getBinding(holder).tvContent.setText(items.get(position).getContent());
        // A positive icon resource shows the icon and hides the value. Zero or a negative value
        // shows the value text and hides the icon. Both branches set both visibilities because
        // RecyclerView reuses holders, and a reused holder still carries the visibility from its
        // previous row.
        if (items.get(position).getIconRes() > 0) {
            MonitorMultiViewHolder.getBinding(holder).ivIcon.setImageResource(items.get(position).getIconRes());
            MonitorMultiViewHolder.getBinding(holder).ivIcon.setVisibility(View.VISIBLE);
            MonitorMultiViewHolder.getBinding(holder).tvValue.setVisibility(View.GONE);
        } else {
            MonitorMultiViewHolder.getBinding(holder).ivIcon.setVisibility(View.GONE);
            MonitorMultiViewHolder.getBinding(holder).tvValue.setVisibility(View.VISIBLE);
            // getValueColor goes straight to setTextColor, so it must hold a colour int, not a
            // colour resource id.
            MonitorMultiViewHolder.getBinding(holder).tvValue.setTextColor(items.get(position).getValueColor());
            MonitorMultiViewHolder.getBinding(holder).tvValue.setText(items.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<ChoiceItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public static class MonitorMultiViewHolder extends RecyclerView.ViewHolder {
        public ItemMonitorMultiLayoutBinding binding;

        public MonitorMultiViewHolder(@NonNull @NotNull View view) {
            super(view);
            // All row views are then reached through this binding's generated fields, not through
            // findViewById.
            binding = DataBindingUtil.bind(view);
        }

        public static ItemMonitorMultiLayoutBinding getBinding(MonitorMultiViewHolder holder) {
            return holder.binding;
        }
    }
}
