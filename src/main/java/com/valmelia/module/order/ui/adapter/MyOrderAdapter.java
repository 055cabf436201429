/*
 * Shows a list of orders in a RecyclerView, one card per order, with its creation time, a total
 * price computed while binding, a status label and cancel, action and detail tap targets. setData
 * supplies the orders. Each bind walks the order's goods entries by goods type, adds each detail's
 * price to a running total, and either hands the details to a nested ItemMyOrderAdapter or adds
 * title and price rows to the discount or service containers. Binding also writes results back
 * into the order objects: the computed amount, a refund flag and, for types 3 and 4, the goods
 * type. Taps go to the OrderActionListener set with setListener, along with the order at the bound
 * position.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.GoodsListBean;
import com.valmelia.library.model.model.bean.MyOrderItemBean;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder> {

    /**
     * Stays null until setListener is called; every click handler checks for null first, so taps
     * before then do nothing.
     */
    private OrderActionListener listener;

    public MyOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Used to inflate the info rows, build the nested adapter and layout manager, and look up
     * strings and colors.
     */
    private Context context;
    /**
     * Holds the order being bound; it is reassigned at the start of every onBindViewHolder, so it
     * only means something during a bind.
     */
    private MyOrderItemBean currentItem;
    private List<MyOrderItemBean> orderList;
    /**
     * Running total for the card being bound; reset to zero at the start of each bind because the
     * field is shared by all rows.
     */
    private double totalAmount = 0;

    public interface OrderActionListener {
        void onCancelOrder(MyOrderItemBean item);
        void onViewDetail(MyOrderItemBean item);

        /**
         * Receives the order for the state-dependent action button, whose label (pay, refund, buy
         * again, close refund) is chosen in onBindViewHolder.
         */
        void onNextAction(MyOrderItemBean orderBean);

    }

    public class MyOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText, statusText, priceText;
        private ShapeTextView actionButton;
        private TextView cancelText;
        private FrameLayout detailLayout;
        private LinearLayout discountLayout;


        private LinearLayout goodsContainer;

        private LinearLayout serviceLayout;

        private View discountDivider;

        private View serviceDivider;
        private RecyclerView goodsRecycler;


        /**
         * Looks up every view once per inflated card, so binding only changes their content and
         * visibility.
         */
        public MyOrderViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            goodsRecycler = itemView.findViewById(R.id.recycler);
            timeText = itemView.findViewById(R.id.tvTime);
            statusText = itemView.findViewById(R.id.tvStatus);
            priceText = itemView.findViewById(R.id.tvPrice);
            actionButton = itemView.findViewById(R.id.tvNext);
            cancelText = itemView.findViewById(R.id.tvClose);
            detailLayout = itemView.findViewById(R.id.layout);
            discountLayout = itemView.findViewById(R.id.layout1);
            serviceLayout = itemView.findViewById(R.id.layout2);
            discountDivider = itemView.findViewById(R.id.line1);
            serviceDivider = itemView.findViewById(R.id.line2);
            goodsContainer = itemView.findViewById(R.id.llRecycler);

        }
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_layout, parent, false);
        return new MyOrderViewHolder(view);
    }

    /**
     * Rebuilds the whole card from the order at this position. The containers and dividers are
     * cleared first because holders are reused, then goods are totalled and their rows added, and
     * then the status, buttons and click handlers are set. The click handlers capture this
     * position and read orderList again when tapped.
     */
    @Override
    public void onBindViewHolder(MyOrderViewHolder holder, @SuppressLint("RecyclerView") int position) {
        totalAmount = 0.0d;
        currentItem = orderList.get(position);
        holder.timeText.setText(DateUtils.longToStringS(currentItem.getCreateTime()));
        // Recycled holders still hold rows added for an earlier order; without this clearing, rows
        // would pile up across binds.
        holder.discountLayout.removeAllViews();
        holder.serviceLayout.removeAllViews();
        holder.discountDivider.setVisibility(View.GONE);
        holder.serviceDivider.setVisibility(View.GONE);
        holder.goodsRecycler.setVisibility(View.GONE);
        // Collects the details of every type 1 goods entry in this order, so the nested list shows
        // all of them, not only the last entry's.
        List<OrderMonitorServiceInfoBean> allGoodsDetails = new ArrayList<>();
        if (currentItem.getGoodsList() != null) {
            for (int i = 0; i < currentItem.getGoodsList().size(); i++) {
                if (currentItem.getGoodsList().get(i).getGoodsType() == 1) {
                    if (currentItem.getGoodsList().get(i).getGoodsDetails() != null) {
                        List<OrderMonitorServiceInfoBean> goodsDetails = currentItem.getGoodsList().get(i).getGoodsDetails();
                        if (!EmptyUtil.isEmpty(goodsDetails)) {
                            if (goodsDetails.size() > 0) {
                                for (int j = 0; j < goodsDetails.size(); j++) {
                                    // Package codes 2 and 6 are priced by days, 3 and 7 by
                                    // quantity, and any other code by the detail's own price. For
                                    // example, package price 10 for 3 days adds 30; detail price 5
                                    // with quantity 2 adds 10; any other code with price 8 adds 8.
                                    if (goodsDetails.get(j).getMonitorPackage().getPackageCode() == 2 || goodsDetails.get(j).getMonitorPackage().getPackageCode() == 6) {
                                        totalAmount = totalAmount + goodsDetails.get(j).getMonitorPackage().getPrice() * goodsDetails.get(j).getDays();
                                    } else if (goodsDetails.get(j).getMonitorPackage().getPackageCode() == 3 || goodsDetails.get(j).getMonitorPackage().getPackageCode() == 7) {
                                        totalAmount = totalAmount + goodsDetails.get(j).getPrice() * goodsDetails.get(j).getQuantity();
                                    } else {
                                        totalAmount = totalAmount + goodsDetails.get(j).getPrice();
                                    }
                                }
                                // A new nested adapter is built for each type 1 entry that has
                                // details. It is given the list holding all details gathered so
                                // far, so the last one set on the RecyclerView shows every type 1
                                // detail.
                                ItemMyOrderAdapter itemMyOrderAdapter = new ItemMyOrderAdapter(context);
                                holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
                                holder.goodsRecycler.setAdapter(itemMyOrderAdapter);
                                allGoodsDetails.addAll(goodsDetails);
                                itemMyOrderAdapter.setData(allGoodsDetails);
                                // Tapping inside the nested goods list opens the same order detail
                                // as tapping the card itself.
                                itemMyOrderAdapter.setListener(new ItemMyOrderAdapter.OrderClickListener() {
                                    @Override
                                    public void onOrderClick() {
                                        if (listener != null) {
                                            listener.onViewDetail(orderList.get(position));
                                        }
                                    }
                                });
                                holder.goodsRecycler.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (currentItem != null) {
                        if (currentItem.getGoodsList().get(i).getGoodsDetails() != null) {
                            for (int k = 0; k < currentItem.getGoodsList().get(i).getGoodsDetails().size(); k++) {
                                // Detail states 0, 1 and 8 mark the order as refundable. This
                                // adapter only ever sets the flag to true and never clears it.
                                boolean stateO = currentItem.getGoodsList().get(i).getGoodsDetails().get(k).getState() == 0;
                                boolean stateOne = currentItem.getGoodsList().get(i).getGoodsDetails().get(k).getState() == 1;
                                boolean stateEight = currentItem.getGoodsList().get(i).getGoodsDetails().get(k).getState() == 8;
                                if (stateO || stateOne || stateEight) {
                                    currentItem.setRefund(true);
                                    if (orderList != null && orderList.size() > position) {
                                        orderList.get(position).setRefund(true);
                                    }
                                }
                            }
                        }
                    }
                } else if (currentItem.getGoodsList().get(i).getGoodsType() == 0) {
                    // Type 0 entries are priced by summing their detail prices. Each non-empty
                    // detail becomes a row titled with the entry's name in the discount container,
                    // and the order is marked refundable.
                    if (currentItem.getGoodsList().get(i).getGoodsDetails() != null
                            && currentItem.getGoodsList().get(i).getGoodsDetails().size() > 0) {
                        for (int m = 0; m < currentItem.getGoodsList().get(i).getGoodsDetails().size(); m++) {
                            if (!EmptyUtil.isEmpty(currentItem.getGoodsList().get(i).getGoodsDetails().get(m))) {
                                totalAmount = totalAmount + currentItem.getGoodsList().get(i).getGoodsDetails().get(m).getPrice();
                                addInfoRow(holder.discountLayout, currentItem.getGoodsList().get(i).getName(), context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(currentItem.getGoodsList().get(i).getGoodsDetails().get(m).getPrice()));
                                holder.discountDivider.setVisibility(View.VISIBLE);
                            }
                        }
                        currentItem.setRefund(true);
                    } else {
                        // An empty type 0 entry hides the discount divider here, even if an
                        // earlier entry in the same order made it visible.
                        holder.discountDivider.setVisibility(View.GONE);
                    }
                } else if (currentItem.getGoodsList().get(i).getGoodsType() == 2) {
                    // Type 2 entries show the service divider and add one row per detail, titled
                    // with the detail's own name, to the service container.
                    if (!EmptyUtil.isEmpty(currentItem.getGoodsList().get(i).getGoodsDetails())
                            && currentItem.getGoodsList().get(i).getGoodsDetails().size() > 0) {
                        holder.serviceDivider.setVisibility(View.VISIBLE);
                        for (OrderMonitorServiceInfoBean orderMonitorServiceInfoBean : currentItem.getGoodsList().get(i).getGoodsDetails()) {
                            totalAmount = totalAmount + orderMonitorServiceInfoBean.getPrice();
                            addInfoRow(holder.serviceLayout, orderMonitorServiceInfoBean.getName(), context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderMonitorServiceInfoBean.getPrice()));
                        }
                    } else {
                        holder.serviceDivider.setVisibility(View.GONE);
                    }
                } else if (currentItem.getGoodsList().get(i).getGoodsType() == 3) {
                    // Type 3 and type 4 entries also list their non-null details in the service
                    // container. Unlike type 2, they do not show the service divider.
                    if (currentItem.getGoodsList().get(i).getGoodsDetails() != null) {
                        for (int k = 0; k < currentItem.getGoodsList().get(i).getGoodsDetails().size(); k++) {
                            OrderMonitorServiceInfoBean orderMonitorServiceInfoBean = currentItem.getGoodsList().get(i).getGoodsDetails().get(k);
                            if (orderMonitorServiceInfoBean != null) {
                                addInfoRow(holder.serviceLayout, orderMonitorServiceInfoBean.getName(), context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderMonitorServiceInfoBean.getPrice()));
                                totalAmount = totalAmount + orderMonitorServiceInfoBean.getPrice();
                            }
                        }
                    }
                    // Records the goods type on the stored order so that code receiving it through
                    // the listener can tell this kind of order apart.
                    orderList.get(position).setGoodsType(3);

                } else if (currentItem.getGoodsList().get(i).getGoodsType() == 4) {
                    if (currentItem.getGoodsList().get(i).getGoodsDetails() != null) {
                        for (int k = 0; k < currentItem.getGoodsList().get(i).getGoodsDetails().size(); k++) {
                            OrderMonitorServiceInfoBean orderMonitorServiceInfoBean = currentItem.getGoodsList().get(i).getGoodsDetails().get(k);
                            if (orderMonitorServiceInfoBean != null) {
                                addInfoRow(holder.serviceLayout, orderMonitorServiceInfoBean.getName(), context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderMonitorServiceInfoBean.getPrice()));
                                totalAmount = totalAmount + orderMonitorServiceInfoBean.getPrice();
                            }
                        }
                    }
                    // As with type 3, the stored order keeps the type of the last type 4 entry
                    // seen.
                    orderList.get(position).setGoodsType(4);
                }
            }
        }
        // The total is formatted by NumberUtils.getDoubleTwo after the money prefix string. For
        // example, 30 plus 10 from the type 1 details and a 5 service row give 45.
        holder.priceText.setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(totalAmount));
        // Written back so that the orders passed to the listener carry the amount shown on the
        // card.
        orderList.get(position).setOrderAmount(totalAmount);

        // The cancel link appears only for states 0 and 6, the two states whose action button
        // reads as pay.
        if (currentItem.getOrderState() == 0 || currentItem.getOrderState() == 6) {
            holder.cancelText.setVisibility(View.VISIBLE);
        } else {
            holder.cancelText.setVisibility(View.GONE);
        }

        // States 3, 4 and 5 use the grey status color and every other state uses the other color;
        // case 2 below switches to grey as well.
        if (currentItem.getOrderState() == 3 || currentItem.getOrderState() == 4 || currentItem.getOrderState() == 5) {
            holder.statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.statusText.setTextColor(context.getResources().getColor(R.color.app_FF85A8));
        }
        // Made visible again before the switch because states -1 and 1 hide it and a recycled
        // holder may still be hidden.
        holder.actionButton.setVisibility(View.VISIBLE);

        // Status label and action button text per order state
        switch (currentItem.getOrderState()) {
            case -1: {
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_01_text));
                holder.actionButton.setVisibility(View.GONE);
                break;

            }
            case 0: {
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_0_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_next_pay_text));
                break;
            }
            case 1: {
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_1_text));
                holder.actionButton.setVisibility(View.GONE);
                break;
            }
            // State 2 shows the same status text either way. Only the button changes: a refund
            // action when the refund flag was set while totalling goods above, and buy again
            // otherwise.
            case 2: {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
                if (currentItem.isRefund()) {
                    holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_9_text));
                    holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_back_money_text));
                } else {
                    holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_9_text));
                    holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_again_buy_text));
                }
                break;
            }
            case 3: {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_9_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_again_buy_text));
                break;
            }
            case 4: {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_4_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_again_buy_text));
                break;

            }
            case 5: {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_5_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_again_buy_text));
                break;
            }
            // State 6 mirrors state 0 in offering payment, but with its own status label.
            case 6: {
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_6_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_next_pay_text));
                break;
            }
            // State 7 offers the close-refund action. States outside -1 to 7 keep the button
            // visible with whatever text it last had.
            case 7: {
                holder.statusText.setText(context.getResources().getString(R.string.order_my_order_state_7_text));
                holder.actionButton.setText(context.getResources().getString(R.string.order_my_order_back_money_close_text));
                break;
            }
        }

        // Each click handler looks up orderList.get(position) at tap time rather than using
        // currentItem, which by then may point to a different row's order.
        holder.cancelText.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelOrder(orderList.get(position));
                }
            }
        });

        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNextAction(orderList.get(position));
                }
            }
        });

        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewDetail(orderList.get(position));
                }
            }
        });
    }

    /**
     * Inflates one title and content row into the given container without attaching it during
     * inflation, then adds it, so each call adds exactly one row.
     */
    private void addInfoRow(LinearLayout parent, String title, String content) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, parent, false);
        TextView titleView = rowView.findViewById(R.id.tvTitle);
        TextView contentView = rowView.findViewById(R.id.tvContent);
        titleView.setText(title);
        contentView.setText(content);
        // The title color is set in code on every row, whichever container it is added to.
        titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
        parent.addView(rowView);
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so onBindViewHolder is not called before
        // setData.
        return EmptyUtil.isEmpty(orderList) ? 0 : orderList.size();
    }

    /**
     * Keeps the caller's list by reference, so the amount, refund and goods type values written
     * during binding change the caller's objects. The full refresh rebinds every visible card and
     * recomputes its totals.
     */
    public void setData(List<MyOrderItemBean> myOrderItemBean) {
        this.orderList = myOrderItemBean;
        notifyDataSetChanged();
    }
}
