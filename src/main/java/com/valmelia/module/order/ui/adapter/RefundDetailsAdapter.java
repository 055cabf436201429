/*
 * Shows refund records as RecyclerView rows with creation time, package name, refunded amount and
 * a state label. A click on a row's layout reports that row's position to an optional listener.
 * setData swaps in a new list and refreshes every row, and getItemCount returns 0 whenever
 * EmptyUtil considers the list empty.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.RefundItemBean;
import com.valmelia.module.order.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RefundDetailsAdapter extends RecyclerView.Adapter<RefundDetailsAdapter.RefundDetailsViewHolder> {

    public Context context;
    public List<RefundItemBean> refundItems;
    /**
     * Optional, and checked for null on each click, so rows bound before a listener is set still
     * report to it once it is set.
     */
    public OnItemClickListener listener;

    public RefundDetailsAdapter(Context context) {
        this.context = context;
    }

    public class RefundDetailsViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView timeView;
        public TextView stateView;
        public TextView contentView1;
        public TextView contentView2;

        public RefundDetailsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            timeView = itemView.findViewById(R.id.tvTime);
            stateView = itemView.findViewById(R.id.tvState);
            contentView1 = itemView.findViewById(R.id.tvContent1);
            contentView2 = itemView.findViewById(R.id.tvContent2);
        }
    }

    @NonNull
    @NotNull
    @Override
    public RefundDetailsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_details_layout, parent, false);
        return new RefundDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RefundDetailsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //时间
        holder.timeView.setText(DateUtils.longToStringM(refundItems.get(position).getCreateTime()));
        //服务包名
        holder.contentView1.setText(refundItems.get(position).getName());
        //退款金额
        holder.contentView2.setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(refundItems.get(position).getAmount()));
        // State 0 shows success, 2 closed and 3 failed. For state 1 the text depends on the
        // approval flag: a value of 0 shows device_round_type1 and any other value shows
        // device_round_type8.
        switch (refundItems.get(position).getState()) {
            case 0: {
                holder.stateView.setText(context.getResources().getString(R.string.order_my_order_details_refund_success_text));
                break;
            }
            case 1: {
                holder.stateView.setText(context.getResources().getString(R.string.device_round_type7));
                holder.stateView.setText(
                        refundItems.get(position).isApprovalState() == 0
                                ? context.getResources().getString(R.string.device_round_type1)
                                : context.getResources().getString(R.string.device_round_type8));
                break;
            }
            case 2: {
                holder.stateView.setText(context.getResources().getString(R.string.order_my_order_details_refund_close_text));
                break;
            }
            case 3: {
                holder.stateView.setText(context.getResources().getString(R.string.order_my_order_details_refund_fail_text));
                break;
            }
        }

        // The click reports the position captured when this row was bound, which is why the lint
        // warning on the position parameter is suppressed.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, and null turns the clicks off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Also covers a null list before the first setData call.
        if (EmptyUtil.isEmpty(refundItems)) {
            return 0;
        }
        return refundItems.size();
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setData(List<RefundItemBean> items) {
        this.refundItems = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
