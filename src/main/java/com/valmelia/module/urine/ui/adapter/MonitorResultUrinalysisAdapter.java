/*
 * Shows each test item of a monitoring result as a row with its name in Chinese or English and a
 * good or bad badge, and colors the name by result type. The owner sets the list and the language
 * through updateData, setData or setEnglish, and each of these rebinds every row. Taps forward the
 * position and the bean to the registered listener. A result of zero or less is drawn as a neutral
 * "--" badge whatever its result type.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemMonitorResultUrinalysisLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;

import java.util.List;

/**
 * @包名： com.valmelia.module.urine.ui.adapter
 * @描述： 监测结果适配器
 */
public class MonitorResultUrinalysisAdapter extends RecyclerView.Adapter<MonitorResultUrinalysisAdapter.MonitorResultViewHolder> {

    public Context context;
    public List<MonitorDetailBean> data;
    public boolean english;

    public MonitorResultUrinalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Receives row taps. If it stays null, taps do nothing.
     */
    public MonitorResultListener listener;

    @NonNull
    @Override
    public MonitorResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_monitor_result_urinalysis_layout, parent, false);
        return new MonitorResultViewHolder(view);
    }

    private void dispatchItemClick(int pos, View view) {
        if (null != listener) {
            listener.onItemClick(pos, data.get(pos));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MonitorResultViewHolder holder, int position) {
        // When english is set the row uses getPaperNameEn, otherwise getPaperName.
        holder.binding.tvName.setText(english ? data.get(position).getPaperNameEn() : data.get(position).getPaperName());
        // Result type 0 gets the dark color and any other type the highlight color. The branch for
        // rows without a result resets this to dark.
        holder.binding.tvName.setTextColor(data.get(position).getResultType() == 0 ? context.getResources().getColor(R.color.color_333333) : context.getResources().getColor(R.color.color_FF7856));
        // With a positive result, type 0 shows the result_good text and image and any other type
        // shows result_bad. For example, result 2 with type 1 gives the bad badge and a
        // highlighted name.
        if (data.get(position).getResult() > 0) {
            holder.binding.tvResult.setText(data.get(position).getResultType() == 0 ? context.getText(R.string.result_good) : context.getText(R.string.result_bad));
            holder.binding.tvResult.setBackgroundResource(data.get(position).getResultType() == 0 ? R.mipmap.icon_result_good_urinalysis : R.mipmap.icon_result_bad_urinalysis);
        } else {
            // A result of 0 or less shows white "--" on the good background and turns the name
            // dark again, so an item without a value never looks abnormal.
            holder.binding.tvResult.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.tvResult.setText("--");
            holder.binding.tvResult.setBackgroundResource(R.mipmap.icon_result_good_urinalysis);
            holder.binding.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // Sizes are pixels taken from getDimension. English uses dp_11 for the result and dp_9 for
        // the name, any other language dp_14 and dp_12.
        holder.binding.tvResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, english ? context.getResources().getDimension(R.dimen.dp_11) : context.getResources().getDimension(R.dimen.dp_14));
        holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, english ? context.getResources().getDimension(R.dimen.dp_9) : context.getResources().getDimension(R.dimen.dp_12));
        //点击事件
        holder.binding.rootLayout.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    public void updateData(List<MonitorDetailBean> list, boolean english) {
        this.data = list;
        this.english = english;
        this.notifyDataSetChanged();
    }

    /**
     * Changes only the language and rebinds all rows, keeping the current list.
     */
    public void setEnglish(boolean english) {
        this.english = english;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null != data ? data.size() : 0;
    }

    public void setListener(MonitorResultListener listener) {
        this.listener = listener;
    }

    public void setData(List<MonitorDetailBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public class MonitorResultViewHolder extends RecyclerView.ViewHolder {
        public ItemMonitorResultUrinalysisLayoutBinding binding;

        public MonitorResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated row layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface MonitorResultListener {
        void onItemClick(int position, MonitorDetailBean bean);
    }
}
