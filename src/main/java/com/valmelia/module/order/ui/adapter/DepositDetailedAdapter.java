/*
 * Lists PaymentInfoBean entries as deposit payment rows and reports taps to a
 * DepositDetailClickListener. When a payment is present, each row shows its name, amount, pay
 * method, refund-or-paid state and creation time. A row is clickable only when the entry has a
 * paymentOrder. setData swaps the list and rebinds every row; the listener is read at tap time, so
 * it may be set at any point.
 */
package com.valmelia.module.order.ui.adapter;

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
import com.valmelia.library.model.model.bean.PaymentInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemDepositDetailsLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DepositDetailedAdapter extends RecyclerView.Adapter<DepositDetailedAdapter.DepositDetailedViewHolder> {

    /**
     * 上下文
     */
    public Context context;

    /**
     * Read when a tap happens, so setting it after binding still takes effect.
     */
    public DepositDetailClickListener listener;


    /**
     * Null until setData runs; getItemCount treats that as no rows.
     */
    public List<PaymentInfoBean> payments;

    public DepositDetailedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DepositDetailedViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_details_layout, parent, false);
        return new DepositDetailedViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull DepositDetailedViewHolder holder, int position){
        // Without a payment, the five text fields keep whatever the view already holds.
        if (payments.get(position).getPayment() != null) {

            DepositDetailedViewHolder.getBinding(holder).tvContent1.setText(payments.get(position).getPayment().getName());
            // The amount is prefixed with the money_line string and formatted by
            // NumberUtils.isIntegerDouble.
            DepositDetailedViewHolder.getBinding(holder).tvContent2.setText(context.getString(R.string.money_line) + NumberUtils.isIntegerDouble(payments.get(position).getPayment().getAmount()));
            // Pay method text comes from StateContentUtils.getPayState, using both payWay and
            // payType.
            DepositDetailedViewHolder.getBinding(holder).tvContent3.setText(StateContentUtils.getPayState(payments.get(position).getPayment().getPayWay(), payments.get(position).getPayment().getPayType()));
            // refundState 1 shows the order_details_service_state_4_text string; any other value
            // shows the paid text.
            DepositDetailedViewHolder.getBinding(holder).tvContent4.setText(payments.get(position).getPayment().getRefundState() ==1? context.getString(R.string.order_details_service_state_4_text):context.getString(R.string.order_my_order_pay_text));
            // createTime is read as a long and printed with the pattern year.month.day
            // hour:minute.
            DepositDetailedViewHolder.getBinding(holder).tvContent5.setText(DateUtils.longToString(payments.get(position).getPayment().getCreateTime(), "yyyy.MM.dd HH:mm"));

        }

        // Only this branch sets the click listener. The else branch hides the marker and clears
        // the listener.
        if (payments.get(position).getPaymentOrder() != null) {
            DepositDetailedViewHolder.getBinding(holder).tvOrder.setVisibility(View.VISIBLE);
            DepositDetailedViewHolder.getBinding(holder).layout.setOnClickListener(view -> handleDetailClick(position, view));
        } else {
            DepositDetailedViewHolder.getBinding(holder).tvOrder.setVisibility(View.GONE);
            DepositDetailedViewHolder.getBinding(holder).layout.setOnClickListener(null);
        }
    }

    /**
     * 点击事件
     * @param position
     * @param view
     */
    private void handleDetailClick(int position, View view) {
        // Only the position is passed on, so the receiver resolves the entry from the position
        // itself.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }


    public void setListener(DepositDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return payments != null ? payments.size() : 0;
    }

    public class DepositDetailedViewHolder extends RecyclerView.ViewHolder {
        public ItemDepositDetailsLayoutBinding binding;

        public DepositDetailedViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemDepositDetailsLayoutBinding getBinding(DepositDetailedViewHolder holder) {
            return holder.binding;
        }
    }


    public void setData(List<PaymentInfoBean> payments) {
        this.payments = payments;
        // Rebinds all rows at once rather than notifying per-item changes.
        notifyDataSetChanged();
    }


    public interface DepositDetailClickListener {

        void onItemClick(int position);

    }

}
