/*
 * Renders a list of ChoiceItem days whose state picks the look. State 0 gives a white background
 * with grey text; any other state gives a pink rounded background with white text. The list stays
 * null until setData supplies one. Clicks report only the position to an optional
 * DayClickListener, so the caller changes states and then calls setData again.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bean.ChoiceItem;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.widget.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChoiceDayAdapter extends RecyclerView.Adapter<ChoiceDayAdapter.ChoiceDayViewHolder> {

    public Context context;
    //数据
    public List<ChoiceItem> days;
    /**
     * Each row's click handler reads this field at click time, so a listener set after binding
     * still takes effect.
     */
    public DayClickListener dayClickListener;

    @Override
    public ChoiceDayAdapter.ChoiceDayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_day_layout, parent, false);
        return new ChoiceDayViewHolder(view);
    }

    public ChoiceDayAdapter(Context context) {
        this.context = context;
    }

    public static DayClickListener getDayClickListener(ChoiceDayAdapter adapter) {
        return adapter.dayClickListener;
    }

    @Override
    public void onBindViewHolder(ChoiceDayViewHolder holder, int position) {
        //显示内容
        ChoiceDayViewHolder.getContent(holder).setText(days.get(position).getContent());
        //值 0：正常，非0：选中
        ChoiceDayViewHolder.getLayout(holder).setBackgroundResource(days.get(position).getState() == 0 ? R.color.white : R.drawable.shape_round_pink_5_layout);
        //设置文字选中颜色
        ChoiceDayViewHolder.getContent(holder).setTextColor(context.getResources().getColor(days.get(position).getState() == 0 ? R.color.color_666666 : R.color.color_white));
        // Each click reports the position from this bind; with no listener set it is ignored.
        ChoiceDayViewHolder.getLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dayClickListener != null) {
                    dayClickListener.onDayClick(position);
                }
            }
        });
    }

    public void setOnDayClickListener(DayClickListener onDayClickListener) {
        this.dayClickListener = onDayClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever EmptyUtil.isEmpty reports the list as empty, as before the first
        // setData; otherwise the list size.
        return EmptyUtil.isEmpty(days) ? 0 : days.size();
    }

    /**
     * Replaces the whole list and redraws every row, so the caller passes the list with the
     * updated states.
     */
    public void setData(List<ChoiceItem> days) {
        this.days = days;
        notifyDataSetChanged();
    }

    public class ChoiceDayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvContent;

        /**
         * Both views come from this module's ids and are used in onBindViewHolder without a null
         * check.
         */
        public ChoiceDayViewHolder(@NonNull @NotNull View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tvContent = view.findViewById(R.id.tvContent);
        }

        public static TextView getContent(ChoiceDayViewHolder holder) {
            return holder.tvContent;
        }

        public static LinearLayout getLayout(ChoiceDayViewHolder holder) {
            return holder.layout;
        }
    }

    /**
     * 设置条目点击事件
     */
    public interface DayClickListener {
        void onDayClick(int position);
    }
}
