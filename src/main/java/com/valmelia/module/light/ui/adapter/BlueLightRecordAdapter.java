/*
 * Feeds a RecyclerView from a list of LanveRia records, inflating one data-binding row per item
 * and filling it with text formatted through DateUtils. The host hands over a whole list through
 * setData, which rebinds everything at once; there are no per-item change notifications.
 */
package com.valmelia.module.light.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lanveria.LanveRia;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ItemBlueLightRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists LanveRia records, one row each with duration, start time and stop time.
 */
public class BlueLightRecordAdapter extends RecyclerView.Adapter<BlueLightRecordAdapter.BlueLightViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before any setData; setData swaps in the caller's list
     * reference rather than copying into this one.
     */
    public List<LanveRia> records = new ArrayList<>();
    public Context context;

    public BlueLightRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public BlueLightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blue_light_record_layout,
                parent, false);
        return new BlueLightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlueLightViewHolder holder, int position) {
        // Duration goes through timeConversion, while start and stop share one pattern that stops
        // at minutes, so seconds are never shown.
        holder.binding.tvDuration.setText(DateUtils.timeConversion(records.get(position).getDuration()));
        holder.binding.tvStartTime.setText(DateUtils.longToString(records.get(position).getStartTime(),
                "yyyy/MM/dd HH:mm"));
        holder.binding.tvEndTime.setText(DateUtils.longToString(records.get(position).getStopTime(),
                "yyyy/MM/dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // setData may be given null; this guard then reports zero rows, so onBindViewHolder is
        // never reached with a null list.
        return records != null ? records.size() : 0;
    }

    public void setData(List<LanveRia> records) {
        this.records = records;
        // Rebinds every visible row with no per-item animation, which suits replacing the whole
        // list at once.
        notifyDataSetChanged();
    }

    public class BlueLightViewHolder extends RecyclerView.ViewHolder {

        public ItemBlueLightRecordLayoutBinding binding;

        public BlueLightViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the already inflated row, so the row layout has to be a data-binding layout
            // or binding would be null.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
