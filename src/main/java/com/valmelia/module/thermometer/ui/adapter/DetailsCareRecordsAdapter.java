/*
 * Fills a RecyclerView with care records. Each card shows the record time, a delete control and a
 * stack of rows built at bind time: one row for each non-empty section (medicine, physical
 * cooling, body state, note). setData swaps in the list and redraws every card. A delete tap goes
 * through dispatchItemClick to the listener set by setListener.
 */
package com.valmelia.module.thermometer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ItemDetailsCareRecordsLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.monitor3.TempDataUtils;

public class DetailsCareRecordsAdapter extends RecyclerView.Adapter<DetailsCareRecordsAdapter.CareRecordsViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before setData. setData may later replace it
     * with null, and getItemCount also treats null as 0.
     */
    public List<TempCareRecordsBean> careRecords = new ArrayList<>();
    public Context context;
    public OnRecordClickListener listener;

    public DetailsCareRecordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CareRecordsViewHolder holder, int position) {
        // The delete control is INVISIBLE when monitorRecordId is above 0, so it still keeps its
        // space in the layout. It is shown for 0 or below.
        CareRecordsViewHolder.getBinding(holder).llDelete.setVisibility(careRecords.get(position).getMonitorRecordId() > 0 ? View.INVISIBLE : View.VISIBLE);
        CareRecordsViewHolder.getBinding(holder).tvStartTime.setText(TempDataUtils.formatTimeString(careRecords.get(position).getTime(), "yyyy-MM-dd HH:mm"));
        CareRecordsViewHolder.getBinding(holder).llDelete.setOnClickListener(v -> dispatchItemClick(position, v));
        // Holders are reused, so the previous bind's rows must be removed before this record's
        // rows are added; without this, rows would pile up across binds.
        CareRecordsViewHolder.getBinding(holder).addView.removeAllViews();
        // Tracks whether a row has been added yet. The first row gets no divider and each later
        // row gets one. For a record with only a body state and a note, the body-state row has no
        // line and the note row has one.
        boolean line = false;
        if (careRecords.get(position).getTakeMedicine() != null && !careRecords.get(position).getTakeMedicine().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String medicine : careRecords.get(position).getTakeMedicine()) {
                // Entries are joined with the one-character separator and the trailing one is then
                // dropped: ["A", "B"] gives "A、B、" and then "A、B". The non-empty check above
                // ensures there is a character to delete.
                stringBuilder.append(medicine).append("、");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            addRecordRow(CareRecordsViewHolder.getBinding(holder).addView, context.getString(R.string.thermometer_add_care_record_drug),
                    stringBuilder.toString(), R.mipmap.icon_temp_drug, line);
            line = true;
        }
        if (careRecords.get(position).getPhysicalCool() != null && !careRecords.get(position).getPhysicalCool().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String cool : careRecords.get(position).getPhysicalCool()) {
                stringBuilder.append(cool).append("、");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            addRecordRow(CareRecordsViewHolder.getBinding(holder).addView, context.getString(R.string.thermometer_add_care_record_low),
                    stringBuilder.toString(), R.mipmap.icon_temp_heat_low, line);
            line = true;
        }
        if (careRecords.get(position).getBodyState() != null && !careRecords.get(position).getBodyState().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String bodyState : careRecords.get(position).getBodyState()) {
                stringBuilder.append(bodyState).append("、");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            addRecordRow(CareRecordsViewHolder.getBinding(holder).addView, context.getString(R.string.thermometer_add_care_record_state),
                    stringBuilder.toString(), R.mipmap.icon_temp_baby_state, line);
            line = true;
        }
        // TextUtils.isEmpty treats null and "" alike, so the note row is added only for real text.
        // It is the last section, so line is not updated after it.
        if (!TextUtils.isEmpty(careRecords.get(position).getNote())) {
            addRecordRow(CareRecordsViewHolder.getBinding(holder).addView, context.getString(R.string.thermometer_add_care_record_remarks),
                    careRecords.get(position).getNote(), R.mipmap.icon_temp_remarks, line);
        }
    }

    @NonNull
    @Override
    public CareRecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new CareRecordsViewHolder(layoutInflater.inflate(R.layout.item_details_care_records_layout, parent, false));
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return careRecords != null ? careRecords.size() : 0;
    }

    /**
     * Keeps the given list reference and rebinds every card. A null list gives an empty view.
     */
    public void setData(List<TempCareRecordsBean> records) {
        this.careRecords = records;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no listener is set.
     */
    private void dispatchItemClick(int position, View v) {
        if (listener != null) {
            listener.onRecordClick(careRecords.get(position));
        }
    }

    /**
     * Inflates one title/value row with its icon. Passing parent with attachToRoot false gives the
     * row the parent's layout params. The explicit addView then appends it below the rows added
     * earlier in this bind. A GONE divider takes no space.
     */
    private void addRecordRow(LinearLayout parent, String title, String value, int iconResId, boolean showLine) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.view_details_care_records_layout,
                parent,
                false
        );
        TextView tvNote = itemView.findViewById(R.id.tvNote);
        tvNote.setText(title);
        TextView tvContent = itemView.findViewById(R.id.tvContent);
        tvContent.setText(value);
        View line = itemView.findViewById(R.id.line);
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        ImageView ivIcon = itemView.findViewById(R.id.ivPic);
        ivIcon.setImageResource(iconResId);
        parent.addView(itemView);
    }

    public interface OnRecordClickListener {
        void onRecordClick(TempCareRecordsBean careRecordsBean);
    }

    public static class CareRecordsViewHolder extends RecyclerView.ViewHolder {
        public ItemDetailsCareRecordsLayoutBinding binding;

        /**
         * DataBindingUtil.bind attaches the generated binding to the already inflated item view,
         * so the binding fields refer to this view's children.
         */
        public CareRecordsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemDetailsCareRecordsLayoutBinding getBinding(CareRecordsViewHolder holder) {
            return holder.binding;
        }
    }
}
