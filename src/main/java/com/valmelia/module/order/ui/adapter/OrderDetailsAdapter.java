/*
 * Binds a list of OrderMonitorServiceInfoBean items into RecyclerView rows. Each row shows a
 * service package's name, its price with a unit suffix, its quantity or duration, usage so far,
 * start date and status, plus extra rows when a refund exists. setData replaces the list and
 * redraws every row, and getItemCount treats a null list as empty. onBindViewHolder first hides
 * the optional sections, then turns on the ones that the package code and the day and quantity
 * counts call for. It appends refund rows through addInfoRow into rootLayout, which it clears at
 * the start of every bind.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemOrderDetailsLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder> {

    public Context context;
    public List<OrderMonitorServiceInfoBean> orderList;
    public double totalPrice;
    /**
     * Read once from resources in the constructor and put in front of every amount this adapter
     * shows.
     */
    public String moneySymbol;

    public OrderDetailsAdapter(Context context) {
        this.context = context;
        this.moneySymbol = context.getResources().getString(R.string.money_line);
    }


    /**
     * Inflates one title/content row and appends it to parent, so each call adds a row rather than
     * replacing one. A showLine of 0 hides the row's divider, and any other value shows it.
     */
    public final void addInfoRow(LinearLayout parent, String title, String content, int showLine) {
        View row = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, parent, false);
        TextView tvTitle = row.findViewById(R.id.tvTitle);
        TextView tvContent = row.findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);
        row.findViewById(R.id.line).setVisibility(showLine == 0 ? View.GONE : View.VISIBLE);
        // The copy button appears only when the title equals the order-number string exactly. The
        // match is on the displayed text, so a row whose title differs in any way gets no button.
        if (title.equals(context.getResources().getString(R.string.order_my_order_details_order_numb_text))) {
            row.findViewById(R.id.ivCheck).setVisibility(View.VISIBLE);
            ((ImageButton) row.findViewById(R.id.ivCheck)).setImageResource(R.mipmap.icon_copy_pink);
            ((ImageButton) row.findViewById(R.id.ivCheck)).setBackground(null);
            row.findViewById(R.id.ivCheck).setOnClickListener(view -> {
                onCopyClick(content, view);
            });
        }
        parent.addView(row);
    }

    /**
     * Copies the given text through SystemUtils.copyText using the adapter's context.
     */
    public final void onCopyClick(String orderNumber, View view) {
        SystemUtils.copyText(context, orderNumber);
    }


    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderDetailsLayoutBinding binding;

        public OrderDetailsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The holder reaches all its views through this binding, so item_order_details_layout
            // must be a data-binding layout or every bind fails.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @NonNull
    @NotNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details_layout, parent, false);
        return new OrderDetailsViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull OrderDetailsViewHolder holder, int position) {
        // addInfoRow only appends, so without this clear a recycled holder would still carry
        // refund rows from the item it showed before.
        holder.binding.rootLayout.removeAllViews();
        // When EmptyUtil treats the item as empty, nothing below runs for this row.
        if (!EmptyUtil.isEmpty(orderList.get(position))) {
            // Every optional section starts hidden so that only the branches below decide which
            // ones show for this item.
            holder.binding.layout1.setVisibility(View.VISIBLE);
            holder.binding.layout8.setVisibility(View.GONE);
            holder.binding.layout10.setVisibility(View.GONE);
            holder.binding.layout7.setVisibility(View.GONE);
            holder.binding.layout9.setVisibility(View.GONE);
            holder.binding.textView1.setText(orderList.get(position).getName());

            // Picks the unit suffix for the price. Codes 2 and 6 get "/" plus the day string only
            // when days > 0, and codes 3 and 7 get "/" plus the times string only when quantity >
            // 0. For example, code 3 with quantity 10 gets "/" followed by the times string, while
            // the same code with quantity 0 gets no suffix.
            String units = "";
            if (orderList.get(position).getMonitorPackage().getPackageCode() == 2 || orderList.get(position).getMonitorPackage().getPackageCode() == 6) {
                if (orderList.get(position).getDays() > 0) {
                    units = "/" + context.getResources().getString(R.string.day);
                }
            } else if (orderList.get(position).getMonitorPackage().getPackageCode() == 3 || orderList.get(position).getMonitorPackage().getPackageCode() == 7) {
                if (orderList.get(position).getQuantity() > 0) {
                    units = "/" + context.getResources().getString(R.string.times);
                }
            } else if (orderList.get(position).getMonitorPackage().getPackageCode() == 1) {
                units = "";
            }

            // Codes 2, 3, 6 and 7 show the item's own price, and every other code shows the
            // package's price. Both have the money symbol in front and the unit suffix after.
            if (orderList.get(position).getMonitorPackage().getPackageCode() == 2 || orderList.get(position).getMonitorPackage().getPackageCode() == 3 || orderList.get(position).getMonitorPackage().getPackageCode() == 6 || orderList.get(position).getMonitorPackage().getPackageCode() == 7) {
                holder.binding.boldText4.setText(moneySymbol + NumberUtils.getDoubleTwo(orderList.get(position).getPrice()) + units);
            } else {
                //其它包类型
                holder.binding.boldText4.setText(moneySymbol + NumberUtils.getDoubleTwo(orderList.get(position).getMonitorPackage().getPrice()) + units);
            }
            // Default label comes from the billing way: 1 selects the service-time text and any
            // other value the service-times text. The no-constraint branches below may overwrite
            // it.
            holder.binding.textView4.setText(orderList.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));

            //绑定是否是计时包类型
            if (orderList.get(position).getMonitorPackage().getPackageCode() == 1) {
                // Package code 1 shows the fixed package text in place of a count and displays the
                // used days.
                holder.binding.boldText5.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
                //已使用时长
                holder.binding.layout8.setVisibility(View.VISIBLE);
                holder.binding.titleText1.setText(orderList.get(position).getUsedDays() + context.getResources().getString(R.string.day));

            } else {
                // With a positive constraintValue and a positive package quantity, the row reads
                // quantity, times, "/", constraint, day, and shows both used days and used
                // quantity. For example, quantity 5 and constraint 30 give "5" + times + "/30" +
                // day. With no package quantity, only the constraint days and used days show.
                if (orderList.get(position).getMonitorPackage().getConstraintValue() > 0) {
                    if (orderList.get(position).getMonitorPackage().getQuantity() > 0) {
                        holder.binding.boldText5.setText(orderList.get(position).getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) + "/" + orderList.get(position).getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
                        //已使用时长
                        holder.binding.layout8.setVisibility(View.VISIBLE);
                        holder.binding.titleText1.setText(orderList.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                        //已使用次数
                        holder.binding.layout10.setVisibility(View.VISIBLE);
                        holder.binding.titleText3.setText(orderList.get(position).getUsedQuantity() + context.getResources().getString(R.string.times));
                    } else {
                        holder.binding.boldText5.setText(orderList.get(position).getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
                        //已使用时长
                        holder.binding.layout8.setVisibility(View.VISIBLE);
                        holder.binding.titleText1.setText(orderList.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                    }
                } else {
                    // Without a constraint, a positive day count wins over a positive quantity.
                    // Each of these two branches relabels textView4 to match, which overrides the
                    // billing-way label.
                    if (orderList.get(position).getDays() > 0) {
                        holder.binding.textView4.setText(context.getResources().getString(R.string.order_my_order_service_time_text));
                        holder.binding.boldText5.setText(orderList.get(position).getDays() + context.getResources().getString(R.string.day));
                        //已使用时长
                        holder.binding.layout8.setVisibility(View.VISIBLE);
                        holder.binding.titleText1.setText(orderList.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                    } else if (orderList.get(position).getQuantity() > 0) {
                        holder.binding.textView4.setText(context.getResources().getString(R.string.order_my_order_service_times_text));
                        holder.binding.boldText5.setText(orderList.get(position).getQuantity() + context.getResources().getString(R.string.times));
                        //已使用次数
                        holder.binding.layout10.setVisibility(View.VISIBLE);
                        holder.binding.titleText3.setText(orderList.get(position).getUsedQuantity() + context.getResources().getString(R.string.times));
                    } else {
                        // When neither days nor quantity is positive, the billing way picks which
                        // of the two is shown with its unit, and no usage section is made visible.
                        holder.binding.boldText5.setText((orderList.get(position).getMonitorPackage().getBillingWay() == 1 ? orderList.get(position).getDays() : orderList.get(position).getQuantity()) + (orderList.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times)));
                    }
                }
            }

            //服务期限
            if (orderList.get(position).getStartDate() > 0) {
                // A positive start date shows the start-date sections and the start date formatted
                // by DateUtils.longToStringM.
                holder.binding.layout7.setVisibility(View.VISIBLE);
                holder.binding.layout9.setVisibility(orderList.get(position).getStartDate() > 0 ? View.VISIBLE : View.GONE);
                holder.binding.titleText2.setText(DateUtils.longToStringM(orderList.get(position).getStartDate()));
            }
            //包状态
            holder.binding.boldText6.setText(StateContentUtils.getPackageStatusText(orderList.get(position).getState()));

            // A non-zero refundState adds refund rows. Codes 1, 2 and 3 each map to a state text,
            // and any other non-zero code leaves the text empty but still adds the rows.
            if (!EmptyUtil.isEmpty(orderList.get(position)) && orderList.get(position).getRefundState() != 0) {
                String stateText = "";
                switch (orderList.get(position).getRefundState()) {
                    case 1: {
                        stateText = context.getResources().getString(R.string.order_my_order_state_7_text);
                        break;
                    }
                    case 2: {
                        stateText = context.getResources().getString(R.string.order_my_order_state_4_text);
                        break;
                    }
                    case 3: {
                        stateText = context.getResources().getString(R.string.order_my_order_state_8_text);
                        break;
                    }
                }

                // The refund-state row keeps its divider (showLine 1), and the refunded-amount row
                // below it hides its divider.
                addInfoRow(holder.binding.rootLayout, context.getResources().getString(R.string.order_my_order_refund_state_text),
                        stateText, 1);

                addInfoRow(holder.binding.rootLayout, context.getResources().getString(R.string.order_details_service_back_money_text),
                        moneySymbol + NumberUtils.getDoubleTwo(orderList.get(position).getAmount()), 0);

                // Only refund state 2 adds a third row with the real amount.
                if (orderList.get(position).getRefundState() == 2) {
                    addInfoRow(holder.binding.rootLayout, context.getResources().getString(R.string.order_my_order_details_real_amount_text),
                            moneySymbol + NumberUtils.getDoubleTwo(orderList.get(position).getRealAmount()), 0);

                }
            }


        }
    }


    @Override
    public int getItemCount() {
        // orderList stays null until setData runs, so this guard lets the adapter be attached
        // before any data arrives.
        if (orderList != null) {
            return orderList.size();
        } else {
            return 0;
        }
    }


    /**
     * Keeps the caller's list reference rather than a copy of it, and redraws every row through
     * notifyDataSetChanged.
     */
    public void setData(List<OrderMonitorServiceInfoBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

}
