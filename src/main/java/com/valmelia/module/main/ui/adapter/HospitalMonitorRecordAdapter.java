/*
 * Shows in-hospital monitoring records in a `RecyclerView`, binding each `HospitalMonitorBean` to
 * a data-bound row with its gestational weeks, id, creation time, phone and appointment state. The
 * owner fills the list through `setData` and reacts to taps through an `OnRecordActionListener`. A
 * tap on the whole row goes to `onItemClick`, and a tap on the action text goes to
 * `onStatusClick`. The action text is visible only while `StatusUtils` reports the state as idle.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemHospitalMonitorRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.settings.StatusUtils;

/**
 * 院内监护使用记录
 */
public class HospitalMonitorRecordAdapter extends RecyclerView.Adapter<HospitalMonitorRecordAdapter.RecordViewHolder> {

    public final Context context;
    public List<HospitalMonitorBean> records = new ArrayList<>();
    public OnRecordActionListener listener;

    public HospitalMonitorRecordAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<HospitalMonitorBean> newRecords) {
        // A null argument becomes an empty list, so binding and counting never see null from this
        // path. A non-null list is kept by reference, not copied.
        this.records = newRecords == null ? new ArrayList<>() : newRecords;
        // Refreshes every row, since no per-item change information is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hospital_monitor_record_layout, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HospitalMonitorBean record = records.get(position);
        // Raw week text such as "32+4" is turned into the localized week/day string by
        // `formatWeeks`.
        holder.binding.tvWeeks.setText(formatWeeks(record.getWeeks()));
        holder.binding.tvNumber.setText(String.valueOf(record.getId()));
        holder.binding.tvTime.setText(DateUtils.longToString(record.getCreateTime(), "yyyy/MM/dd HH:mm"));
        // A null or empty phone shows as blank text.
        holder.binding.tvPhone.setText(TextUtils.isEmpty(record.getPhone()) ? "" : record.getPhone());
        holder.binding.tvState.setText(StatusUtils.getStatusText(context, record.getAppointmentState()));
        // `getStatusColor` yields a color resource id, which is resolved to an actual color here.
        holder.binding.tvState.setTextColor(context.getResources().getColor(StatusUtils.getStatusColor(record.getAppointmentState())));
        // `GONE` rather than `INVISIBLE`, so a non-idle row leaves no gap where the action would
        // be.
        holder.binding.tvAction.setVisibility(StatusUtils.isStateIdle(record.getAppointmentState()) ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this row's record, so callbacks always report the record currently shown.
        holder.binding.layout.setOnClickListener(view -> dispatchItemClick(record, view));
        holder.binding.tvAction.setOnClickListener(view -> dispatchStatusClick(record, view));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ItemHospitalMonitorRecordLayoutBinding binding;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // `bind` only works if the item layout is a data-binding layout; the generated binding
            // exposes the `tv*` views and `layout`.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Null or empty input gives "". Text already containing either marker character is returned
     * unchanged. Text with '+' is split into week and day: "32+4" gives week "32" and day "4", and
     * "32+" splits to just ["32"], so day defaults to "0". Any other text is returned as is.
     */
    public final String formatWeeks(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        String tmp = raw;
        if (tmp.contains("孕") || tmp.contains("周")) {
            return tmp;
        }
        if (tmp.contains("+")) {
            String[] temp = tmp.split("\\+");
            String week = temp[0];
            String day = temp.length > 1 ? temp[1] : "0";
            return context.getString(R.string.hospital_monitor_week_format, week, day);
        }
        return tmp;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public final void dispatchItemClick(HospitalMonitorBean bean, View view) {
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    public final void dispatchStatusClick(HospitalMonitorBean bean, View view) {
        if (listener != null) {
            listener.onStatusClick(bean);
        }
    }

    public interface OnRecordActionListener {
        void onStatusClick(HospitalMonitorBean record);

        void onItemClick(HospitalMonitorBean record);
    }
}
