/*
 * Lists test-paper detail entries as numbered rows showing name, content, reference range and
 * unit. The name and range switch to their English fields whenever the system language is not
 * "zh". Data arrives only through setData, which replaces the list and rebinds every row.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemUrinalysisReportLayoutBinding;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @包名： com.valmelia.module.urine.ui.adapter
 * @描述： 报告adapter
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    /**
     * Starts as an empty list, so the adapter shows zero rows before setData. setData may replace
     * it with null, which getItemCount handles.
     */
    public List<PaperDetailBean> data = new ArrayList<>();

    public Context context;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_urinalysis_report_layout, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        // The index is 1-based, so position 0 shows "1".
        holder.binding.tvIndex.setText(String.valueOf(position + 1));
        holder.binding.tvName.setText(data.get(position).getName());
        holder.binding.tvContent.setText(data.get(position).getContent());
        holder.binding.tvReferenceRange.setText(data.get(position).getReferenceRange());
        // A null or empty unit is shown as "---".
        holder.binding.tvUnit.setText(TextUtils.isEmpty(data.get(position).getUnit()) ? "---" : data.get(position).getUnit());

        // The language is read on every bind. For any language other than "zh", name and range are
        // overwritten with their English fields, while content and unit stay as set above.
        if (!SystemUtils.getSystemLanguage().equals("zh")) {
            holder.binding.tvName.setText(data.get(position).getNameEn());
            holder.binding.tvReferenceRange.setText(data.get(position).getReferenceRangeEn());
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return null != data && data.size() > 0 ? data.size() : 0;
    }

    public void setData(List<PaperDetailBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public ItemUrinalysisReportLayoutBinding binding;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
