/*
 * Lists a doctor's DoctorSchedulesBean time slots as tappable rows. Each row shows the slot's time
 * range and, depending on its state, the remaining places, a full label or nothing. Each bind
 * first resets the row and then applies one case: chosen, already ended, fully booked, or open
 * with places left; ended and full rows are disabled. selectPosition sets the choice flags so that
 * at most one bean is chosen, and getSelectedSchedule returns that bean. selectPosition and
 * setData both redraw every row.
 */
package com.valmelia.module.consultation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ItemSchedulesLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SchedulesAdapter extends RecyclerView.Adapter<SchedulesAdapter.SchedulesViewHolder> {

    public Context context;
    /**
     * Null until setData; getItemCount then reports zero rows, so binding never reads a null list.
     */
    public List<DoctorSchedulesBean> schedules;

    public OnScheduleClickListener listener;

    public SchedulesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public SchedulesViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedules_layout, parent, false);
        return new SchedulesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SchedulesViewHolder holder, int position) {
        //时间
        SchedulesViewHolder.getBinding(holder).secondText.setText(schedules.get(position).getStartTime() + "-" + schedules.get(position).getEndTime());
        // The background, enabled state, label text and colours are reset first, because the branches
        // below change them only in some cases and rows are recycled.
        SchedulesViewHolder.getBinding(holder).rootLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_round_f6f6f6_5_bg));
        SchedulesViewHolder.getBinding(holder).rootLayout.setEnabled(true);
        SchedulesViewHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(R.color.color_333333));
        SchedulesViewHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(R.color.app_style_color));
        SchedulesViewHolder.getBinding(holder).firstText.setText("");

        // Branch order matters: a chosen slot keeps the chosen look even if its end time has
        // passed or it has no places left, and the end-time check runs before the balance check.
        if (schedules.get(position).isChoice()) {
            SchedulesViewHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(R.color.app_style_color));
            SchedulesViewHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(R.color.app_style_color));
            // With a balance of 3 and a total of 10, the label reads "(" plus the surplus string,
            // then "3/10)".
            SchedulesViewHolder.getBinding(holder).firstText.setText("(" + context.getString(R.string.inquire_surplus) + schedules.get(position).getBalanceQuantity() + "/" + schedules.get(position).getTotalQuantity() + ")");
            SchedulesViewHolder.getBinding(holder).rootLayout.setBackground(context.getResources().getDrawable(R.mipmap.icon_choice_time_slot));
        } else if (schedules.get(position).getEndDateTime() > 0 && schedules.get(position).getEndDateTime() < System.currentTimeMillis()) {
            SchedulesViewHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            SchedulesViewHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(R.color.color_999999));
            SchedulesViewHolder.getBinding(holder).firstText.setText("(" + context.getString(R.string.inquire_surplus) + schedules.get(position).getBalanceQuantity() + "/" + schedules.get(position).getTotalQuantity() + ")");
            // Disabling the root stops its click listener from firing, so an ended slot cannot be
            // tapped. An end time of 0 never counts as ended.
            SchedulesViewHolder.getBinding(holder).rootLayout.setEnabled(false);
        } else {
            // A balance of exactly 0 marks the slot as full and disables it.
            if (schedules.get(position).getBalanceQuantity() == 0) {
                SchedulesViewHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                SchedulesViewHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(R.color.color_999999));
                SchedulesViewHolder.getBinding(holder).firstText.setText(context.getString(R.string.inquire_reservation_full));
                SchedulesViewHolder.getBinding(holder).rootLayout.setEnabled(false);
            } else {
                // When the total is 0 or the balance is negative, the text and colours stay as reset
                // above.
                if (schedules.get(position).getTotalQuantity() > 0 && schedules.get(position).getBalanceQuantity() > 0) {
                    SchedulesViewHolder.getBinding(holder).secondText.setTextColor(context.getResources().getColor(R.color.color_333333));
                    SchedulesViewHolder.getBinding(holder).firstText.setTextColor(context.getResources().getColor(R.color.app_style_color));
                    SchedulesViewHolder.getBinding(holder).firstText.setText("(" + context.getString(R.string.inquire_surplus) + schedules.get(position).getBalanceQuantity() + "/" + schedules.get(position).getTotalQuantity() + ")");
                }
            }
        }

        // The position is captured at bind time; selectPosition and setData rebind all rows, which
        // keeps it current.
        SchedulesViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return schedules != null ? schedules.size() : 0;
    }

    public class SchedulesViewHolder extends RecyclerView.ViewHolder {
        public ItemSchedulesLayoutBinding binding;

        public SchedulesViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemSchedulesLayoutBinding getBinding(SchedulesViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnScheduleClickListener {
        /**
         * 点击选择
         *
         * @param position 位置
         */
        void onItemClick(int position);
    }

    public void setListener(OnScheduleClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * 选择某一个
     */
    public void selectPosition(int position) {
        // Sets the flag true only at the given index and false everywhere else, so at most one
        // slot is chosen; an index outside the list clears them all. The redraw runs even when no
        // list is set.
        if (schedules != null) {
            for (int i = 0; i < schedules.size(); i++) {
                schedules.get(i).setChoice(position == i);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<DoctorSchedulesBean> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    /**
     * Returns the first bean whose choice flag is set, or null when none is chosen or no list is
     * set.
     */
    public DoctorSchedulesBean getSelectedSchedule() {
        if (schedules != null) {
            for (int i = 0; i < schedules.size(); i++) {
                if (schedules.get(i).isChoice())
                    return schedules.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it appear in rows the next
     * time they are bound.
     */
    public List<DoctorSchedulesBean> getSchedules() {
        return schedules;
    }
}
