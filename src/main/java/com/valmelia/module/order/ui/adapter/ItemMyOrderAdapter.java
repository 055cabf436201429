/*
 * Shows the monitor service entries of one order as rows and passes taps on any row to an
 * OrderClickListener. Each row is built by adding title and content lines into a container.
 * setOrderItem stores the order and, if it carries service entries, hands them to setData, which
 * replaces the list and rebinds. On each bind the adapter also adds the entry's price into the
 * shared total field, and addInfoRow inflates the lines using the stored context.
 */
package com.valmelia.module.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.MyOrderItemBean;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemItemMyOrderLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ItemMyOrderAdapter extends RecyclerView.Adapter<ItemMyOrderAdapter.OrderDetailsViewHolder> {

    /**
     * 上下文
     */
    public Context context;

    /**
     * Starts as an empty bean, so the field is non-null before setOrderItem is called.
     */
    public MyOrderItemBean orderItem = new MyOrderItemBean();
    /**
     * Null until setData runs; getItemCount reports 0 then.
     */
    public List<OrderMonitorServiceInfoBean> orderMonitors;
    public String moneyLine;
    /**
     * Running sum kept across binds; this class only ever adds to it.
     */
    public double total;
    public OrderClickListener listener;


    public ItemMyOrderAdapter(Context context) {
        this.context = context;
        this.moneyLine = context.getResources().getString(R.string.money_line);
    }

    @NonNull
    @NotNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_my_order_layout, parent, false);
        return new OrderDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OrderDetailsViewHolder holder, int position) {
        // layout1 is emptied first. With a null or empty list, binding then only sets the click
        // listener. Entries without a monitorPackage add no rows.
        OrderDetailsViewHolder.getBinding(holder).layout1.removeAllViews();
        if (!EmptyUtil.isEmpty(orderMonitors) && orderMonitors.size() >0){

            if (orderMonitors.get(position).getMonitorPackage() != null) {
                // billingWay 1 or packageCode 5 adds the unit price, and billingWay 2 adds price
                // times quantity; for example price 12.5 and quantity 4 add 50. Other billing ways
                // add nothing.
                if (orderMonitors.get(position).getMonitorPackage().getBillingWay() == 1 || orderMonitors.get(position).getMonitorPackage().getPackageCode()  == 5) {
                    total = total + orderMonitors.get(position).getPrice();
                } else if (orderMonitors.get(position).getMonitorPackage().getBillingWay() == 2) {
                    total = total + orderMonitors.get(position).getPrice() * orderMonitors.get(position).getQuantity();
                }
                // line1 is made visible only here; an entry without monitorPackage leaves it as
                // the view holds it.
                OrderDetailsViewHolder.getBinding(holder).line1.setVisibility(View.VISIBLE);
                String packageCode = "";

                // Codes 2 and 6 add a per-day suffix to the price, codes 3 and 7 a per-times
                // suffix, and others none; for example price 9 with code 6 shows money_line, 9
                // formatted by getDoubleTwo, then a slash and the day string.
                if (orderMonitors.get(position).getMonitorPackage().getPackageCode() == 2 || orderMonitors.get(position).getMonitorPackage().getPackageCode() == 6) {
                    packageCode = "/" + context.getResources().getString(R.string.day);
                } else if (orderMonitors.get(position).getMonitorPackage().getPackageCode() == 3 || orderMonitors.get(position).getMonitorPackage().getPackageCode() == 7) {
                    packageCode = "/" + context.getResources().getString(R.string.times);
                } else {
                    packageCode = "";
                }

                // 套餐名称
                addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, orderMonitors.get(position).getName() ,  context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderMonitors.get(position).getPrice()) + packageCode  );

                // The second row is picked in order: code 1 shows the fixed package text; next, a
                // quantity-per-constraint row when billing way 2 has both values above 0; then the
                // entry's days; then its quantity.
                if (orderMonitors.get(position).getMonitorPackage().getPackageCode() == 1) {
                    addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, context.getResources().getString(R.string.order_my_order_service_time_text) , context.getString(R.string.order_my_order_service_package_text)  );
                } else if (orderMonitors.get(position).getMonitorPackage().getConstraintValue() > 0 && orderMonitors.get(position).getMonitorPackage().getBillingWay() == 2 && orderMonitors.get(position).getMonitorPackage().getQuantity() > 0) {
                    // Example: quantity 3 and constraintValue 7 give 3, the times string, a slash,
                    // 7 and the day string.
                    addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, context.getResources().getString(R.string.order_my_order_service_times_text) , orderMonitors.get(position).getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) + "/" + orderMonitors.get(position).getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day)  );
                } else {
                    if (orderMonitors.get(position).getDays() > 0) {
                        addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, context.getResources().getString(R.string.order_my_order_service_time_text) , orderMonitors.get(position).getDays() + context.getResources().getString(R.string.day)  );

                    } else if (orderMonitors.get(position).getQuantity() > 0) {
                        addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, context.getResources().getString(R.string.order_my_order_service_times_text) , orderMonitors.get(position).getQuantity() + context.getResources().getString(R.string.times)  );

                    } else {
                        // Reached when days and quantity are both 0 or less, so this row shows
                        // that value with the day unit for billingWay 1 and the times unit
                        // otherwise.
                        addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, orderMonitors.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text) , (orderMonitors.get(position).getMonitorPackage().getBillingWay() == 1 ? orderMonitors.get(position).getDays() : orderMonitors.get(position).getQuantity()) + (orderMonitors.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times))  );
                    }
                }

                // Every entry with a monitorPackage ends with a state row built by
                // StateContentUtils.getPackageStatusText.
                addInfoRow(OrderDetailsViewHolder.getBinding(holder).layout1, context.getResources().getString(R.string.order_my_order_service_state_text) , StateContentUtils.getPackageStatusText(orderMonitors.get(position).getState())  );

            }

        }

        // Set on every bind, even for rows with no content; the listener receives no position.
        OrderDetailsViewHolder.getBinding(holder).rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderClick();
                }
            }
        });

    }


    public void setOrderItem(MyOrderItemBean orderItem) {
        this.orderItem = orderItem;
        // A null service list leaves the previous list and rows in place; only a non-null one
        // reaches setData.
        if (orderItem.getOrderMonitorServiceInfo() != null) {
            setData(orderItem.getOrderMonitorServiceInfo());
        }

    }

    @Override
    public int getItemCount() {
        return orderMonitors != null ? orderMonitors.size() : 0;
    }

    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemItemMyOrderLayoutBinding binding;

        public OrderDetailsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemItemMyOrderLayoutBinding getBinding(OrderDetailsViewHolder holder) {
            return holder.binding;
        }
    }


    /**
     * Replaces the reference and rebinds every row, and each rebind adds that row's price to total
     * again.
     */
    public void setData(List<OrderMonitorServiceInfoBean> orderMonitors) {
        this.orderMonitors = orderMonitors;
        notifyDataSetChanged();
    }


    /**
     * Inflates one view_my_order_addview_layout line with infoName in tvTitle and infoTitle in
     * tvContent, then appends it, so lines appear in call order.
     */
    public final void addInfoRow(LinearLayout container, String infoName, String infoTitle) {
        // 使用 LayoutInflater 动态加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the container with attachToRoot false gives the line the container's layout
        // params without adding it; addView below does the adding.
        View infoRow = inflater.inflate(R.layout.view_my_order_addview_layout, container, false);

        // 设置名称和标题
        TextView infoNameTextView = infoRow.findViewById(R.id.tvTitle);
        infoNameTextView.setText(infoName);
        TextView infoTitleTextView = infoRow.findViewById(R.id.tvContent);
        infoTitleTextView.setText(infoTitle);
        // Only the title text gets color_333333; the content keeps the color from its layout.
        infoNameTextView.setTextColor(context.getResources().getColor(R.color.color_333333));

        // 添加到容器中
        container.addView(infoRow);
    }

    public void setListener(OrderClickListener  listener) {
        this.listener = listener;
    }

    public interface OrderClickListener {

        void onOrderClick();

    }


}
