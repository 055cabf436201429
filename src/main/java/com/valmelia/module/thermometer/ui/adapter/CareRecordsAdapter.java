/*
 * Shows care records in a RecyclerView. Each item shows its time, a delete control that reports
 * the record to an optional listener, and a container into which one row is inflated for each
 * non-empty section. The sections are medicine, physical cooling, body state and note, in that
 * order. List sections are joined with the ideographic comma "、", and a flag puts a divider line
 * on every row except the first one added. setData swaps in the list reference and redraws
 * everything.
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
import com.valmelia.module.thermometer.databinding.ItemCareRecordsLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class CareRecordsAdapter extends RecyclerView.Adapter<CareRecordsAdapter.CareRecordsViewHolder> {

    /**
     * Used to inflate the section rows and to read their label strings.
     */
    public Context context;

    /**
     * Optional; when it is null, taps on delete do nothing.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Holds whatever list setData was given; the adapter keeps no copy.
     */
    public List<TempCareRecordsBean> records = new ArrayList<>();

    public CareRecordsAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(TempCareRecordsBean recordsBean);
    }

    /**
     * Looks up the record at the position captured when the item was bound.
     */
    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(records.get(position));
        }
    }

    @NonNull
    @Override
    public CareRecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_care_records_layout, parent, false);
        return new CareRecordsViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CareRecordsViewHolder holder, int position) {
        holder.binding.tvStartTime.setText(records.get(position).getTime());
        // Although the control is the delete button, the listener receives the whole record and
        // decides what to do with it.
        holder.binding.llDelete.setOnClickListener(v -> {
            onItemClick(position, v);
        });
        // Recycled holders still carry the rows from their previous item. Without this clear, the
        // rows would pile up on each bind.
        holder.binding.addView.removeAllViews();

        // Set after the first row is added, so only later rows show a divider. For example, with
        // only physical cooling and a note, the cooling row has no line and the note row has one.
        boolean flag = false;
        //吃药
        if (records.get(position).getTakeMedicine() != null && !records.get(position).getTakeMedicine().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : records.get(position).getTakeMedicine()) {
                // Every item is followed by "、", so the string always ends with one separator.
                sb.append(item).append("\u3001");
            }
            // The list is non-empty here, so there is always a trailing separator to remove. For
            // example, ["A","B"] becomes "A、B、" and then "A、B".
            sb.deleteCharAt(sb.length() - 1);
            //解析药物集合，包含分隔符"、"
            addRecordItem(holder.binding.addView, context.getString(R.string.thermometer_add_care_record_drug), sb.toString(), R.mipmap.icon_temp_drug, false);
            flag = true;
        }
        //物理降温
        if (records.get(position).getPhysicalCool() != null && !records.get(position).getPhysicalCool().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : records.get(position).getPhysicalCool()) {
                sb.append(item).append("\u3001");
            }
            sb.deleteCharAt(sb.length() - 1);
            addRecordItem(holder.binding.addView, context.getString(R.string.thermometer_add_care_record_low), sb.toString(), R.mipmap.icon_temp_heat_low, flag);
            flag = true;
        }
        //身体状态
        if (records.get(position).getBodyState() != null && !records.get(position).getBodyState().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : records.get(position).getBodyState()) {
                sb.append(item).append("\u3001");
            }
            sb.deleteCharAt(sb.length() - 1);
            addRecordItem(holder.binding.addView, context.getString(R.string.thermometer_add_care_record_state), sb.toString(), R.mipmap.icon_temp_baby_state, flag);
            flag = true;
        }
        //备注
        if (!TextUtils.isEmpty(records.get(position).getNote())) {
            addRecordItem(holder.binding.addView, context.getString(R.string.thermometer_add_care_record_remarks), records.get(position).getNote(), R.mipmap.icon_temp_remarks, flag);
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero items instead of failing.
        return records != null ? records.size() : 0;
    }

    /**
     * Stores the caller's list itself; later changes to it appear only after another notify.
     */
    public void setData(List<TempCareRecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }


    /**
     * The view is inflated with parent but attachToRoot set to false, so the parent's layout
     * params apply. It is then attached explicitly with addView.
     */
    public final void addRecordItem(LinearLayout parent, String name, String note, int drawRes, boolean isShowLine) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_care_records_layout, parent, false);
        TextView tvNote = (TextView) view.findViewById(R.id.tvNote);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        View line = view.findViewById(R.id.line);
        line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        ImageView pic = (ImageView) view.findViewById(R.id.ivPic);
        tvNote.setText(name);
        tvContent.setText(note);
        pic.setImageResource(drawRes);
        parent.addView(view);
    }


    public class CareRecordsViewHolder extends RecyclerView.ViewHolder {

        public ItemCareRecordsLayoutBinding binding;

        public CareRecordsViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
