/*
 * Displays monitoring rows built from BabyPositionItem, each with a main label and, beside it,
 * either an icon or a coloured sub-text. onCreateViewHolder inflates item_monitor_multi_layout and
 * binds it through data binding once per holder. onBindViewHolder then picks which of the two
 * views to show for each item. setData swaps in a new list by reference and rebinds all rows.
 */
package com.valmelia.module.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemMonitorMultiLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class MonitorMultiAdapter extends RecyclerView.Adapter<MonitorMultiAdapter.MonitorMultiViewHolder> {

    public List<BabyPositionItem> dataList = new ArrayList<>();
    public Context context;

    public MonitorMultiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorMultiViewHolder holder, final int position) {
        holder.getBinding().tvFirst.setText(dataList.get(position).getText());
        // An icon resource above 0 selects the icon; 0 or a negative value falls back to the
        // sub-text drawn in the item's own colour. Each branch sets the visibility of both views,
        // because a reused holder may still show whichever one its previous row used.
        if (dataList.get(position).getIconRes() > 0) {
            holder.getBinding().ivMonitor.setImageResource(dataList.get(position).getIconRes());
            holder.getBinding().ivMonitor.setVisibility(View.VISIBLE);
            holder.getBinding().tvSecond.setVisibility(View.GONE);
        } else {
            holder.getBinding().ivMonitor.setVisibility(View.GONE);
            holder.getBinding().tvSecond.setVisibility(View.VISIBLE);
            holder.getBinding().tvSecond.setTextColor(dataList.get(position).getTextColor());
            holder.getBinding().tvSecond.setText(dataList.get(position).getSubText());
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @NotNull
    @NonNull
    @Override
    public MonitorMultiViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_multi_layout, parent, false);
        return new MonitorMultiViewHolder(view);
    }

    public void setData(List<BabyPositionItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class MonitorMultiViewHolder extends RecyclerView.ViewHolder {
        public ItemMonitorMultiLayoutBinding binding;

        public MonitorMultiViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The binding is created once here and reused on every bind instead of repeating view
            // lookups.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemMonitorMultiLayoutBinding getBinding() {
            return binding;
        }

    }

}
