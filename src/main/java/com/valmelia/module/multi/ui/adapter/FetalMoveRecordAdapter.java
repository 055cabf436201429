/*
 * Shows one list row per day: a date header formatted as yyyy-MM-dd and, below it, one
 * FetalMoveRecordView per record of that day, built into the row's container at bind time. setData
 * swaps in a new list and redraws every row, and getItemCount reads that same list, so the two
 * always agree on the row count.
 */
package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.SelriZoRecordItemBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.FetalMoveRecordView;

import java.util.ArrayList;
import java.util.List;

public class FetalMoveRecordAdapter extends RecyclerView.Adapter<FetalMoveRecordAdapter.FetalMoveRecordViewHolder> {

    public Context context;
    /**
     * Replaced by reference in setData and can become null there, which is why getItemCount checks
     * for null.
     */
    public List<SelriZoRecordItemBean> items = new ArrayList<>();

    public FetalMoveRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FetalMoveRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetal_move_record_layout, parent, false);

        return new FetalMoveRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FetalMoveRecordViewHolder holder, int position) {
        holder.dateText.setText(DateUtils.longToString(items.get(position).getDate(), "yyyy-MM-dd"));
        // Holders are recycled, so the container may still hold record views from an earlier day;
        // without clearing, records from several days would pile up in one row.
        holder.container.removeAllViews();
        // With no records (null or empty) the row shows only its date and an empty container.
        if (items.get(position).getSelriZoRecords() == null || items.get(position).getSelriZoRecords().size() <= 0) {
            return;
        }
        for (SelriZoRecordBean bean : items.get(position).getSelriZoRecords()) {
            // A fresh view is built for every record on every bind, using the adapter's context
            // rather than the parent's.
            FetalMoveRecordView recordView = new FetalMoveRecordView(context);
            recordView.setData(bean);
            holder.container.addView(recordView);
        }
    }




    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no bindings.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next redraw without
     * another call here.
     */
    public void setData(List<SelriZoRecordItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class FetalMoveRecordViewHolder extends RecyclerView.ViewHolder {


        public CustomBoldTextView dateText;
        public LinearLayout container;
        public TextView timeRangeView;
        public CustomBoldTextView timeText;
        public CustomBoldTextView clickNumText;
        public CustomBoldTextView fetalMoveText;

        public FetalMoveRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.addView);
            timeRangeView = itemView.findViewById(R.id.tvTimeRange);
            dateText = itemView.findViewById(R.id.tvDataTime);
            timeText = itemView.findViewById(R.id.tvTime);
            clickNumText = itemView.findViewById(R.id.tvClickNumb);
            fetalMoveText = itemView.findViewById(R.id.tvFetalMove);
        }

    }


}
