/*
 * Binds a list of monitoring records into rows that show the user name, the paper name, the
 * formatted creation time and a normal or exception badge, and passes taps and long presses to a
 * registered listener. The owner supplies the list through updateData or setData, switches select
 * mode with setSelectMode and marks rows with selectAll. Each of these calls rebinds every row
 * through notifyDataSetChanged. The choice flag on each record bean is the selection state shared
 * with the caller. The adapter reads it to draw the check icon and to answer isAllSelected, and
 * selectAll writes it straight into the caller's list.
 */
package com.valmelia.module.urine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemMonitorRecordUrinalysisLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import java.util.List;

/**
 * @包名： com.valmelia.module.urine.ui.adapter
 * @描述： 监测界面记录 adapter
 */
public class MonitorRecordUrinalysisAdapter extends RecyclerView.Adapter<MonitorRecordUrinalysisAdapter.MonitorRoundViewHolder> {
    public Context context;
    public List<MonitorRecordBean> data;
    public boolean selectMode;

    /**
     * Holds the root layout of the last holder bound at position 0, returned by getFirstItemView.
     * It stays null until that row is first bound and is not cleared when the data changes.
     */
    public LinearLayout firstItemView;

    public MonitorRecordListener listener;

    /**
     * Picks the smaller badge text size. It is set only through updateData.
     */
    public boolean english;

    public MonitorRecordUrinalysisAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MonitorRoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_record_urinalysis_layout, parent, false);
        return new MonitorRoundViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MonitorRoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (0 == position) {
            firstItemView = holder.binding.rootLayout;
        }
        // Visibility and icon are set on every bind because holders are recycled. The icon shows
        // only in select mode, but it always reflects the bean's choice flag.
        holder.binding.ivSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.binding.ivSelect.setImageResource(data.get(position).isChoice() ? R.mipmap.icon_record_select_urinalysis : R.mipmap.icon_record_unselect_urinalysis);
        holder.binding.tvName.setText(data.get(position).getUserName());
        holder.binding.tvPager.setText(data.get(position).getPaperName());
        // The creation time is a long, formatted as a two-digit year, month and day followed by
        // the 24-hour time.
        holder.binding.tvTime.setText(DateUtils.longToString(data.get(position).getCreateTime(), "yy/MM/dd HH:mm"));
        // The divider line is visible only on the first row.
        holder.binding.line.setVisibility(0 == position ? View.VISIBLE : View.GONE);
        // A positive exception count shows the number followed by the item string (for example 3
        // becomes "3" plus that string) on the bad background. Zero or a negative count hides the
        // count and shows the normal badge.
        if (data.get(position).getExceptionCount() > 0) {
            holder.binding.tvItem.setVisibility(View.VISIBLE);
            holder.binding.tvItem.setText(data.get(position).getExceptionCount() + context.getString(R.string.item));
            holder.binding.tvState.setText(context.getString(R.string.exception));
            holder.binding.llState.setBackgroundResource(R.mipmap.bg_record_bad_urinalysis);

        } else {
            holder.binding.tvItem.setVisibility(View.GONE);
            holder.binding.tvState.setText(context.getString(R.string.normal));
            holder.binding.llState.setBackgroundResource(R.mipmap.bg_record_good_urinalysis);
        }
        // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used. English uses the
        // dp_10 dimension, any other language dp_15.
        holder.binding.tvState.setTextSize(TypedValue.COMPLEX_UNIT_PX, english ? context.getResources().getDimension(R.dimen.dp_10) : context.getResources().getDimension(R.dimen.dp_15));
        //点击事件
        holder.binding.rootLayout.setOnClickListener(view -> dispatchItemClick(position, view));

        // The long press vibrates for 50 ms and then notifies the listener only if the list still
        // holds the bound position. Returning true consumes the press, so no click follows it.
        holder.binding.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.vibrator(context, 50L);
                if (listener != null && data != null && data.size() > position) {
                    listener.onItemLongClick(position, data.get(position));
                }
                return true;
            }
        });
    }

    /**
     * Forwards the position captured at bind time together with the bean at that index. Nothing
     * happens when no listener is set.
     */
    private void dispatchItemClick(int pos, View view) {
        if (null != listener) {
            listener.onItemClick(pos, data.get(pos));
        }
    }

    public List<MonitorRecordBean> getData() {
        return data;
    }

    /**
     * Returns true only for a non-null list in which every bean has choice set. An empty non-null
     * list counts as all selected, and a null list counts as not.
     */
    public boolean isAllSelected() {
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isChoice()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Stores the caller's list reference as is, without copying it. Later changes the caller makes
     * to that list appear on the next bind.
     */
    public void updateData(List<MonitorRecordBean> list, boolean english) {
        this.data = list;
        this.english = english;
        this.notifyDataSetChanged();
    }

    public void setListener(MonitorRecordListener listener) {
        this.listener = listener;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Writes the choice flag into every bean of the shared list and then redraws all rows. With
     * null data the call only refreshes.
     */
    public void selectAll(boolean choice) {
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChoice(choice);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Rebinding every row after the switch makes each check icon show or hide.
     */
    public void setSelectMode(boolean mode) {
        this.selectMode = mode;
        this.notifyDataSetChanged();
    }

    public View getFirstItemView() {
        return firstItemView;
    }

    public class MonitorRoundViewHolder extends RecyclerView.ViewHolder {
        public ItemMonitorRecordUrinalysisLayoutBinding binding;

        public MonitorRoundViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Unlike updateData, this leaves the english flag unchanged.
     */
    public void setData(List<MonitorRecordBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the adapter position and the bean at that position.
     */
    public interface MonitorRecordListener {
        void onItemClick(int position, MonitorRecordBean bean);

        void onItemLongClick(int position, MonitorRecordBean bean);
    }
}
