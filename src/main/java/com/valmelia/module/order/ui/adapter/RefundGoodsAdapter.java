/*
 * Lists purchased service items for a refund request. Items whose refundState is 0 get a check
 * toggle, which flips the bean's checked flag, tells the listener and rebinds that row. Items
 * already in a refund show a state label instead, and for states 1 and 2 also show the real
 * amount. The checked flag lives in the beans themselves, so a caller reads the selection back
 * from the same list objects. The layout of the first bound refundable row is kept for
 * getFirstRefundableView.
 */
package com.valmelia.module.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RefundGoodsAdapter.RefundGoodsViewHolder> {

    public Context context;
    /**
     * Starts as an empty list so addGoods can append before any setData call. After setData,
     * addGoods appends into the caller's own list.
     */
    public List<OrderMonitorServiceInfoBean> goodsList = new ArrayList<>();
    /**
     * Set only in onBindViewHolder and only while still null. It is therefore null until a
     * refundable row has been bound, and after that it keeps the first such layout. Neither
     * setData nor addGoods clears it.
     */
    public View firstRefundableView;
    public OnItemCheckListener listener;

    public RefundGoodsAdapter(Context context) {
        this.context = context;
    }


    public class RefundGoodsViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public LinearLayout layout;
        public LinearLayout layout1;
        public LinearLayout layout2;
        public LinearLayout layout3;
        public LinearLayout layout4;
        public TextView titleView1;
        public TextView titleView2;
        public TextView titleView3;
        public TextView titleView4;
        public TextView contentView1;
        public TextView contentView2;
        public TextView contentView3;
        public TextView contentView4;
        public ImageView checkIcon;
        public LinearLayout checkLayout;

        public RefundGoodsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(com.valmelia.module.order.R.id.line);
            layout = itemView.findViewById(com.valmelia.module.order.R.id.layout);
            layout1 = itemView.findViewById(com.valmelia.module.order.R.id.layout1);
            layout2 = itemView.findViewById(com.valmelia.module.order.R.id.layout2);
            layout3 = itemView.findViewById(com.valmelia.module.order.R.id.layout3);
            layout4 = itemView.findViewById(com.valmelia.module.order.R.id.layout4);
            titleView1 = itemView.findViewById(com.valmelia.module.order.R.id.tvTitle1);
            titleView2 = itemView.findViewById(com.valmelia.module.order.R.id.tvTitle2);
            titleView3 = itemView.findViewById(com.valmelia.module.order.R.id.tvTitle3);
            titleView4 = itemView.findViewById(com.valmelia.module.order.R.id.tvTitle4);
            contentView1 = itemView.findViewById(com.valmelia.module.order.R.id.tvContent1);
            contentView2 = itemView.findViewById(com.valmelia.module.order.R.id.tvContent2);
            contentView3 = itemView.findViewById(com.valmelia.module.order.R.id.tvContent3);
            contentView4 = itemView.findViewById(com.valmelia.module.order.R.id.tvContent4);
            checkIcon = itemView.findViewById(com.valmelia.module.order.R.id.ivCheck1);
            checkLayout = itemView.findViewById(com.valmelia.module.order.R.id.llCheck1);
        }
    }

    /**
     * Appends to the current list instead of replacing it, then redraws every row.
     */
    public void addGoods(List<OrderMonitorServiceInfoBean> goodsList) {
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    public View getFirstRefundableView() {
        return firstRefundableView;
    }

    /**
     * These strings come from the common library's R imported by this file, not the order module's
     * R used elsewhere here. Codes other than 1, 2 and 3 return an empty string.
     */
    public String getRefundStateText(int code) {
        String refundState = "";
        switch (code) {
            case 1: {
                refundState = context.getResources().getString(R.string.device_round_type7);
                break;
            }
            case 2: {
                refundState = context.getResources().getString(R.string.order_my_order_back_text);
                break;
            }
            case 3: {
                refundState = context.getResources().getString(R.string.order_my_order_state_8_text);
                break;
            }
        }
        return refundState;
    }

    @NonNull
    @NotNull
    @Override
    public RefundGoodsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.valmelia.module.order.R.layout.item_refund_goods_layout, parent, false);
        return new RefundGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RefundGoodsViewHolder holder, int position) {
        // The first row hides its top divider, and every later row shows one.
        if (position == 0) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        if (firstRefundableView == null && goodsList.get(position).isRefundable()) {
            firstRefundableView = holder.layout;
        }

        holder.titleView1.setText(goodsList.get(position).getName());
        holder.contentView2.setText(context.getResources().getString(com.valmelia.module.order.R.string.money_line)
                + NumberUtils.getDoubleTwo(goodsList.get(position).getAmount()));

        holder.contentView3.setText(context.getResources().getString(com.valmelia.module.order.R.string.money_line)
                + NumberUtils.getDoubleTwo(goodsList.get(position).getRefundAmount()));

        // Resource id 0 clears the image, so an unchecked row shows an empty check box.
        holder.checkIcon.setImageResource(goodsList.get(position).isChecked() ? com.valmelia.module.order.R.mipmap.icon_check_ok_fill : 0);

        // A refundState of 0 means the item has no refund yet and is selectable. Any other value
        // shows the state text and hides the check control.
        if (goodsList.get(position).getRefundState() == 0) {
            holder.contentView1.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.layout4.setVisibility(View.GONE);
            holder.checkLayout.setVisibility(View.VISIBLE);
            // Toggles the bean's flag, passes the new value to the listener, and then rebinds only
            // this row so the check icon matches. The position used is the one captured when the
            // row was bound.
            holder.checkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsList.get(position).isChecked()) {
                        goodsList.get(position).setChecked(false);
                    } else {
                        goodsList.get(position).setChecked(true);
                    }
                    if (listener != null) {
                        listener.onItemCheckChanged(position, goodsList.get(position).isChecked());
                    }
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.contentView1.setVisibility(View.VISIBLE);
            holder.contentView1.setText(getRefundStateText(goodsList.get(position).getRefundState()));
            // Refund states 1 and 2 show the real amount row. Every other state hides it, so a
            // recycled holder does not keep the previous item's amount showing.
            if (goodsList.get(position).getRefundState() == 1 || goodsList.get(position).getRefundState() == 2) {
                holder.contentView4.setText(context.getResources().getString(com.valmelia.module.order.R.string.money_line) +
                        NumberUtils.getDoubleTwo(goodsList.get(position).getRealAmount()));
                holder.layout4.setVisibility(View.VISIBLE);
            } else {
                holder.layout4.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Also returns 0 if setData has been given null.
        if (EmptyUtil.isEmpty(goodsList)) {
            return 0;
        }
        return goodsList.size();
    }

    /**
     * Replaces any earlier listener, and null stops the check notifications.
     */
    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference, so later addGoods calls and check toggles change that
     * list directly.
     */
    public void setData(List<OrderMonitorServiceInfoBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public interface OnItemCheckListener {
        void onItemCheckChanged(int pos, boolean isChecked);
    }


}
