/*
 * Adapter that shows a list of PR/SpO2 records as rows, each with min SpO2, max and min PR,
 * formatted start and end times, and buttons to delete or upload. Callers supply the list through
 * setData and react to row, delete and upload taps through the OnRecordActionListener given to
 * setListener. Rows are bound by index into the shared records list, so that list must not shrink
 * between a bind and a tap on that row.
 */
package com.valmelia.module.spo2.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.ItemPrTelviVexLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PrRecordAdapter extends RecyclerView.Adapter<PrRecordAdapter.PrSpo2RoundViewHolder> {


    /**
     * Stored but not read by the adapter itself; inflation uses the parent view's context instead.
     */
    public Context context;

    /**
     * Held by reference, not copied, so later changes by the caller show up on the next bind.
     */
    public List<PrRecordDataBean> records;

    /**
     * May stay null; every click helper checks it before forwarding, so taps do nothing until
     * setListener is called.
     */
    public OnRecordActionListener listener;

    public PrRecordAdapter(Context context) {
        this.context = context;

    }

    /**
     * One callback per row action. Each receives the record at the tapped row's bound position,
     * not a copy of its fields.
     */
    public interface OnRecordActionListener {
        void onUpdate(PrRecordDataBean data);

        void onDetail(PrRecordDataBean data);

        void onDelete(PrRecordDataBean data);
    }


    /**
     * Looks up the record by the position captured at bind time; the view argument is not used.
     */
    private void onDetailClick(int position, View view) {
        if (listener != null) {
            listener.onDetail(records.get(position));
        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(records.get(position));
        }
    }

    private void onUpdateClick(int position, View view) {
        if (listener != null) {
            listener.onUpdate(records.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Counts zero whenever EmptyUtil reports the list empty, so no row is bound before setData
        // supplies records.
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrSpo2RoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The divider line and upload button are visible only when the record's create time is
        // zero or negative; any positive value hides both.
        PrSpo2RoundViewHolder.getBinding(holder).line.setVisibility(records.get(position).getCreateTime() > 0 ? View.GONE : View.VISIBLE);
        PrSpo2RoundViewHolder.getBinding(holder).btUpload.setVisibility(records.get(position).getCreateTime() > 0 ? View.GONE : View.VISIBLE);

        // Numbers are shown with a unit suffix, e.g. a min SpO2 of 95 becomes "95%" and a max PR
        // of 110 becomes "110bpm".
        PrSpo2RoundViewHolder.getBinding(holder).tvSpo2Min.setText(String.valueOf(records.get(position).getMinSpo2() + "%"));
        PrSpo2RoundViewHolder.getBinding(holder).tvPrMax.setText(String.valueOf(records.get(position).getMaxPr() + "bpm"));
        PrSpo2RoundViewHolder.getBinding(holder).tvPrMin.setText(String.valueOf(records.get(position).getMinPr() + "bpm"));

        // Both times pass through DateUtils.convertTimeMillis before formatting with the
        // "yyyy/MM/dd HH:mm:ss" pattern.
        PrSpo2RoundViewHolder.getBinding(holder).tvStartTime.setText(String.valueOf(DateUtils.longToString(DateUtils.convertTimeMillis(records.get(position).getStartTime()), "yyyy/MM/dd HH:mm:ss")));
        PrSpo2RoundViewHolder.getBinding(holder).tvEndTime.setText(String.valueOf(DateUtils.longToString(DateUtils.convertTimeMillis(records.get(position).getEndTime()), "yyyy/MM/dd HH:mm:ss")));
        // The whole row opens detail, while the delete and upload buttons have their own listeners
        // below.
        PrSpo2RoundViewHolder.getBinding(holder).rootLayout.setOnClickListener(v -> {
            onDetailClick(position, v);
        });

        PrSpo2RoundViewHolder.getBinding(holder).btDelete.setOnClickListener(v -> {
            onDeleteClick(position, v);
        });

        PrSpo2RoundViewHolder.getBinding(holder).btUpload.setOnClickListener(v -> {
            onUpdateClick(position, v);
        });


    }

    @NonNull
    @Override
    public PrSpo2RoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pr_spo2_record_layout, parent, false);
        return new PrSpo2RoundViewHolder(view);
    }

    public static class PrSpo2RoundViewHolder extends RecyclerView.ViewHolder {

        public ItemPrTelviVexLayoutBinding binding;

        public PrSpo2RoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Attaches the generated data binding to the already inflated row view, so getBinding
            // can reach the child views without findViewById.
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemPrTelviVexLayoutBinding getBinding(PrSpo2RoundViewHolder holder) {
            return holder.binding;
        }
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<PrRecordDataBean> records) {
        this.records = records;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

}
