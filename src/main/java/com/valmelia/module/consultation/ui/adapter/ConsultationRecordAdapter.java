/*
 * Binds AppointmentBean consultation records to rows showing the creation time, appointment date,
 * doctor name and avatar, a duration-and-price line, a state label and up to two buttons. The
 * record's state code drives the label colour, the first button's text and which listener callback
 * that button fires, so onBindViewHolder and onActionClick keep the same mapping: 0 continues, 1,
 * 2 and 5 ask the doctor, anything else views content. Taps go to an OnRecordActionListener: the
 * row to onCancelClick, the first button through onActionClick, and the second button to
 * onItemClick. setData replaces the list and rebinds every row.
 */
package com.valmelia.module.consultation.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ItemConsultationRecordLayoutBinding;

import java.util.List;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * desc 问诊记录
 */
public class ConsultationRecordAdapter extends RecyclerView.Adapter<ConsultationRecordAdapter.ConsultationRecordViewHolder> {
    public Context context;
    public OnRecordActionListener listener;
    public List<AppointmentBean> records;

    public ConsultationRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ConsultationRecordViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_record_layout, parent, false);
        return new ConsultationRecordViewHolder(view);
    }

    /**
     * SetTextI18n is suppressed because several labels are built by joining resource strings with
     * numbers and separators.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ConsultationRecordViewHolder holder, int position) {
        //创建时间
        ConsultationRecordViewHolder.getBinding(holder).tvTime.setText(DateUtils.longToString(records.get(position).getCreateTime(), "yyyy-MM-dd HH:mm"));

        //预约日期
        ConsultationRecordViewHolder.getBinding(holder).tvTime2.setText(context.getString(R.string.inquire_appointment_time) + ":" + records.get(position).getAppointmentDate());

        //医生
        ConsultationRecordViewHolder.getBinding(holder).tvName.setText(records.get(position).getDoctorName());

        //医生头像
        ImageLoader.loadImage(records.get(position).getAvatar(), ConsultationRecordViewHolder.getBinding(holder).ivPic, R.mipmap.icon_doctor_woman);

        //价格
        ConsultationRecordViewHolder.getBinding(holder).tvPrice.setVisibility(View.VISIBLE);

        // The price line was made visible just above because a recycled row may still be hidden
        // from an earlier record. With timeLong 30 and a price above zero, it reads "30" plus the
        // minute string, a slash, the price as formatted by NumberUtils.getDoubleTwo, and the unit
        // string. With a price of zero only the minutes show, and with no duration the line is
        // hidden whatever the price.
        if (records.get(position).getTimeLong() > 0 && records.get(position).getPrice() > 0) {
            ConsultationRecordViewHolder.getBinding(holder).tvPrice.setText(records.get(position).getTimeLong() + context.getString(R.string.minute) + "/" + NumberUtils.getDoubleTwo(records.get(position).getPrice()) + context.getString(R.string.approve_goods_submit_tips4_text));
        } else if (records.get(position).getTimeLong() > 0) {
            ConsultationRecordViewHolder.getBinding(holder).tvPrice.setText(records.get(position).getTimeLong() + context.getString(R.string.minute));
        } else {
            ConsultationRecordViewHolder.getBinding(holder).tvPrice.setVisibility(View.GONE);
        }

        //状态
        ConsultationRecordViewHolder.getBinding(holder).tvState.setText(StateContentUtils.getAppointmentServiceState(records.get(position).getState()));

        // States 1, 2 and 5 are shown in the app style colour and all other states in grey.
        ConsultationRecordViewHolder.getBinding(holder).tvState.setTextColor(records.get(position).getState() == 2 || records.get(position).getState() == 5 || records.get(position).getState() == 1 ? context.getResources().getColor(R.color.app_style_color) : context.getResources().getColor(R.color.color_999999));

        ConsultationRecordViewHolder.getBinding(holder).button1Text.setText(records.get(position).getState() == 2 || records.get(position).getState() == 5 ? context.getString(R.string.inquire_ask_doctor) : context.getString(R.string.inquire_view_content));

        // The first button's label is decided here: state 0 shows continue, 1, 2 and 5 show ask
        // doctor, and the rest show view content. onActionClick must dispatch to the matching
        // callback for the same states.
        if (records.get(position).getState() == 0) {
            ConsultationRecordViewHolder.getBinding(holder).button1Text.setText(context.getString(R.string.order_my_order_continue_text));
        } else {
            if (records.get(position).getState() == 1 || records.get(position).getState() == 2 || records.get(position).getState() == 5) {
                ConsultationRecordViewHolder.getBinding(holder).button1Text.setText(context.getString(R.string.inquire_ask_doctor));
            } else {
                ConsultationRecordViewHolder.getBinding(holder).button1Text.setText(context.getString(R.string.inquire_view_content));
            }
        }
        // The second button appears only for state 3 records whose appraiseState is 0 and whose
        // isHasAppraise is true; in every other case it is removed from the layout.
        ConsultationRecordViewHolder.getBinding(holder).button2Text.setVisibility((records.get(position).getState() == 3 && records.get(position).getAppraiseState() == 0 && records.get(position).isHasAppraise()) ? View.VISIBLE : View.GONE);

        // A tap on the whole row reports to onCancelClick, not to onItemClick; onItemClick is
        // reached only through the second button.
        ConsultationRecordViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> onCancelClick(position, view));

        ConsultationRecordViewHolder.getBinding(holder).button1Text.setOnClickListener(view -> onActionClick(position, view));

        ConsultationRecordViewHolder.getBinding(holder).button2Text.setOnClickListener(view -> onDetailClick(position, view));

    }

    public class ConsultationRecordViewHolder extends RecyclerView.ViewHolder {
        public ItemConsultationRecordLayoutBinding binding;

        public ConsultationRecordViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemConsultationRecordLayoutBinding getBinding(ConsultationRecordViewHolder holder) {
            return holder.binding;
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list, so onBindViewHolder never reads a null list.
        return records != null ? records.size() : 0;
    }

    /**
     * Every callback receives the adapter position that was captured when the row was bound.
     */
    public interface OnRecordActionListener {

        void onItemClick(int position);

        /**
         * 继续操作
         */
        void onContinueClick(int position);

        void onCancelClick(int position);

        /**
         * 查看内容
         */
        void onViewContentClick(int position);

        /**
         * 问医生
         */
        void onAskDoctorClick(int position);
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener without a null check, so setListener must run before any row can be
     * tapped.
     */
    private void onCancelClick(int position, View view) {
        listener.onCancelClick(position);
    }

    /**
     * Reads the state from the current list at click time and follows the same state mapping as
     * the button label; with no listener set, the tap is ignored.
     */
    private void onActionClick(int position, View view) {
        if (listener != null) {
            if (records.get(position).getState() == 0) {
                //继续订单
                listener.onContinueClick(position);
            } else {
                if (records.get(position).getState() == 1 || records.get(position).getState() == 2 || records.get(position).getState() == 5) {
                    listener.onAskDoctorClick(position);
                } else {
                    listener.onViewContentClick(position);
                }
            }
        }
    }

    /**
     * Invoked by the second button; forwards the position as an item click when a listener is set.
     */
    public final void onDetailClick(int position, View view) {
        if (listener != null)
            listener.onItemClick(position);
    }


    /**
     * Keeps a reference to the caller's list rather than a copy, then rebinds all rows.
     */
    public void setData(List<AppointmentBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

}
