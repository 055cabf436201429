/*
 * Shows a list of refund service entries as cards and collects the user's refund choices on them.
 * Each card shows price, length or usage, refund amount or state, package status and package
 * dates. Lists from setData or addData become serviceList, and onBindViewHolder reads one bean per
 * row to fill text and set the visibility of each section. The row's check, approve and reason
 * controls write straight back into the same beans, so a caller reading getServiceItems sees those
 * edits. Toggling a check also notifies the optional OnItemCheckListener and rebinds every row.
 * anchorView keeps the root of the first refundable row that gets bound.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.valmelia.module.order.databinding.ItemRefundServiceLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RefundServiceAdapter extends RecyclerView.Adapter<RefundServiceAdapter.OrderDetailsViewHolder> {

    /**
     * Assigned only once, on the first bind of a refundable item, and never cleared by this
     * adapter afterwards.
     */
    public View anchorView;
    /**
     * Starts as an empty list. setData replaces the reference, so a null list makes getItemCount
     * return 0 and makes addData skip the append.
     */
    public List<OrderMonitorServiceInfoBean> serviceList = new ArrayList<>();

    public Context context;

    /**
     * Resolved once from R.string.money_line and put in front of every amount the rows display.
     */
    public String moneySymbol;

    /**
     * Optional; while it is null, check toggles still flip the bean and rebind but report to no
     * one.
     */
    public OnItemCheckListener listener;

    public RefundServiceAdapter(Context context) {
        this.context = context;
        moneySymbol = context.getResources().getString(R.string.money_line);
    }

    /**
     * Keeps the caller's list object itself, so later check, approve and reason edits change the
     * caller's beans.
     */
    public void setData(List<OrderMonitorServiceInfoBean> list) {
        this.serviceList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to whatever list setData stored, so that caller-owned list grows too; the
     * redraw happens even when nothing was appended.
     */
    public void addData(List<OrderMonitorServiceInfoBean> list) {
        if (serviceList != null) {
            serviceList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refund_service_layout, viewGroup, false);
        return new OrderDetailsViewHolder(view);
    }

    /**
     * Visibility of llEdit is set by several rules in turn, and a later rule overrides an earlier
     * one, so the order of the blocks below decides the final state.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderDetailsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only refundable items qualify as anchor; a non-refundable first row leaves anchorView
        // null until a refundable one is bound.
        if (anchorView == null) {
            if (serviceList.get(position).isRefundable()) {
                anchorView = holder.binding.rootLayout;
            }
        }

        // Everything up to the date section runs only when EmptyUtil does not report this bean as
        // empty.
        if (!EmptyUtil.isEmpty(serviceList.get(position))) {

            // Unit suffix for the price. For example, package code 2 with days 5 gives "/" plus
            // the day string, while code 3 with quantity 0 gives an empty suffix.
            String billing = "";
            if ((serviceList.get(position).getMonitorPackage().getPackageCode() == 2 || serviceList.get(position).getMonitorPackage().getPackageCode() == 6)
                    && serviceList.get(position).getDays() > 0) {
                billing = "/" + context.getResources().getString(R.string.day);
            } else if ((serviceList.get(position).getMonitorPackage().getPackageCode() == 3 || serviceList.get(position).getMonitorPackage().getPackageCode() == 7)
                    && serviceList.get(position).getQuantity() > 0) {
                billing = "/" + context.getResources().getString(R.string.times);
            }

            // Codes 2, 3, 6 and 7 show the item's own price; every other code shows the package
            // price, both formatted by NumberUtils.getDoubleTwo.
            if (serviceList.get(position).getMonitorPackage().getPackageCode() == 2 || serviceList.get(position).getMonitorPackage().getPackageCode() == 3 || serviceList.get(position).getMonitorPackage().getPackageCode() == 6 || serviceList.get(position).getMonitorPackage().getPackageCode() == 7) {
                holder.binding.tvContent1.setText(moneySymbol + NumberUtils.getDoubleTwo(serviceList.get(position).getPrice()) + billing);
            } else {
                holder.binding.tvContent1.setText(moneySymbol + NumberUtils.getDoubleTwo(serviceList.get(position).getMonitorPackage().getPrice()) + billing);
            }


            holder.binding.rootLayout.setVisibility(View.VISIBLE);

            holder.binding.title1.setText(serviceList.get(position).getName());
            // billingWay 1 picks the service-time label; any other value picks the service-times
            // label.
            holder.binding.tvTitle2.setText(serviceList.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));
            //服务时长
            if (serviceList.get(position).getMonitorPackage().getPackageCode() == 1) {
                // Package code 1 gets fixed text. Otherwise a positive constraintValue shows a
                // usage limit, such as quantity 10 and constraint 30 giving "10" + times + "/30" +
                // day. Without a constraint, the row shows days for billingWay 1 and quantity for
                // any other billingWay.
                holder.binding.tvContent2.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
            } else {
                if (serviceList.get(position).getMonitorPackage().getConstraintValue() > 0) {
                    holder.binding.tvContent2.setText(serviceList.get(position).getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) + "/" + serviceList.get(position).getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
                } else {
                    holder.binding.tvContent2.setText((serviceList.get(position).getMonitorPackage().getBillingWay() == 1 ? serviceList.get(position).getDays() : serviceList.get(position).getQuantity()) + (serviceList.get(position).getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times)));
                }
            }

            //退款总金额
            holder.binding.tvContent4.setText(moneySymbol + NumberUtils.getDoubleTwo(serviceList.get(position).getRefundAmount()));
            // For refundState 2, llSelect is hidden and tvAppeal gets a fixed literal label; the
            // tvTitle4 text set here is replaced again in the state-2 block below.
            if (serviceList.get(position).getRefundState() == 2) {
                holder.binding.tvTitle4.setText(context.getResources().getString(R.string.order_my_order_details_return_total_amount_text));
                holder.binding.llSelect.setVisibility(View.GONE);
                holder.binding.tvAppeal.setText("申诉内容");
            } else {
                holder.binding.tvTitle4.setText(context.getResources().getString(R.string.order_my_order_details_refund_money_text));
                holder.binding.llSelect.setVisibility(View.VISIBLE);
            }

            // The refund check box exists only for refundable items.
            holder.binding.llCheck2.setVisibility(serviceList.get(position).isRefundable() ? View.VISIBLE : View.GONE);
            // A recycled holder still has the info rows from its previous item, so they are
            // cleared before any new ones are added.
            holder.binding.addView1.removeAllViews();
            // For refundState 2, the amount slot shows a state label instead of money. An
            // estimated-amount row is added only when the amount was pre-computed, and the
            // real-amount row is always added; type 0 hides each row's divider.
            if (serviceList.get(position).getRefundState() == 2) {
                holder.binding.tvTitle4.setText(context.getResources().getString(R.string.order_my_order_refund_state_text));
                holder.binding.tvContent4.setText(context.getResources().getString(R.string.order_my_order_state_4_text));

                //预计退款金额
                if (serviceList.get(position).isPreComputeRefundAmount()) {
                    addInfoRow(holder.binding.addView1, context.getResources().getString(R.string.order_my_order_details_refund_money_text), moneySymbol + NumberUtils.getDoubleTwo(serviceList.get(position).getRefundAmount()), 0);
                }

                //实际退款金额
                addInfoRow(holder.binding.addView1, context.getResources().getString(R.string.order_my_order_details_real_amount_text), moneySymbol + NumberUtils.getDoubleTwo(serviceList.get(position).getRealAmount()), 0);
            }

            //套餐状态
            holder.binding.tvContent3.setText(StateContentUtils.getPackageStatusText(serviceList.get(position).getState()));

            //判断是否隐藏申诉
            if (!serviceList.get(position).isRefundable() && serviceList.get(position).isHasApprove()) {
                // A non-refundable item that already has an approve flag shows its reason as
                // read-only text, preceded by a run of spaces, and hides the editor toggle.
                holder.binding.llEdit.setVisibility(View.VISIBLE);
                holder.binding.llSelect.setVisibility(View.GONE);
                holder.binding.tvAppeal.setVisibility(View.VISIBLE);
                holder.binding.tvAppeal.setText("                  " + serviceList.get(position).getReason());
            } else if (serviceList.get(position).isRefundable() && serviceList.get(position).isPreComputeRefundAmount()) {
                // Editing is offered only for states 0 and 1. For package codes 3 or 5 with
                // nothing used yet, it is hidden again.
                if (serviceList.get(position).getState() == 0 || serviceList.get(position).getState() == 1) {
                    holder.binding.llEdit.setVisibility(View.VISIBLE);
                    holder.binding.llSelect.setVisibility(View.VISIBLE);
                    holder.binding.tvAppeal.setVisibility(View.GONE);

                    if (((serviceList.get(position).getMonitorPackage().getPackageCode() == 3 || serviceList.get(position).getMonitorPackage().getPackageCode() == 5)
                            && serviceList.get(position).getUsedQuantity() == 0)) {

                        holder.binding.llEdit.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.llEdit.setVisibility(View.GONE);
                }
            } else {
                holder.binding.llEdit.setVisibility(View.GONE);
            }

            if (!EmptyUtil.isEmpty(serviceList.get(position)) && serviceList.get(position).getState() == 1) {
                // Overrides the branch above, so a state-1 item never keeps llEdit visible and, in
                // effect, only state 0 reaches this point with the editor shown.
                holder.binding.llEdit.setVisibility(View.GONE);
            }

            // Hides the editor when the refund equals the full value. For example, days 3 at
            // package price 10.0 with refundAmount 30.0 hides it, and days is checked before
            // quantity. The comparison is an exact double ==.
            if (serviceList.get(position).getMonitorPackage().getPackageCode() == 2 || serviceList.get(position).getMonitorPackage().getPackageCode() == 3 || serviceList.get(position).getMonitorPackage().getPackageCode() == 6 || serviceList.get(position).getMonitorPackage().getPackageCode() == 7) {
                if (serviceList.get(position).getDays() > 0
                        && serviceList.get(position).getDays() * serviceList.get(position).getMonitorPackage().getPrice() == serviceList.get(position).getRefundAmount()) {
                    holder.binding.llEdit.setVisibility(View.GONE);
                } else if (serviceList.get(position).getQuantity() > 0
                        && serviceList.get(position).getQuantity() * serviceList.get(position).getMonitorPackage().getPrice() == serviceList.get(position).getRefundAmount()) {
                    holder.binding.llEdit.setVisibility(View.GONE);
                }
            } else {
                // For other package codes, the item's own price is compared with the refund
                // amount.
                if (serviceList.get(position).getPrice() == serviceList.get(position).getRefundAmount()) {
                    holder.binding.llEdit.setVisibility(View.GONE);
                }
            }

            // Without a pre-computed amount, the refund row, its divider and the editor are
            // hidden, whatever the earlier rules decided.
            if (!serviceList.get(position).isPreComputeRefundAmount()) {
                holder.binding.line4.setVisibility(View.GONE);
                holder.binding.ll4.setVisibility(View.GONE);
                holder.binding.llEdit.setVisibility(View.GONE);
            }

            if (serviceList.get(position) != null) {
                // The date block is always shown. State 8 hides the start divider and the
                // used-days and used-times rows, and the start row appears only for a positive
                // startDate.
                holder.binding.llDate.setVisibility(View.VISIBLE);
                holder.binding.linePackageStart.setVisibility(serviceList.get(position).getState() == 8 ? View.GONE : View.VISIBLE);
                int packageCode = serviceList.get(position).getMonitorPackage().getPackageCode();
                int billingWay = serviceList.get(position).getMonitorPackage().getBillingWay();
                holder.binding.llPackageStart.setVisibility(serviceList.get(position).getStartDate()>0?View.VISIBLE:View.GONE);
                holder.binding.contentPackageStart.setText(DateUtils.longToStringM(serviceList.get(position).getStartDate()));
                // Package code 1, or billingWay 1, shows used days. billingWay 2 shows used times,
                // plus used days when a constraint is set. Any other billingWay touches neither
                // row.
                if (packageCode == 1 || billingWay == 1) {
                    holder.binding.llPackageDate.setVisibility(serviceList.get(position).getState() == 8 ? View.GONE : View.VISIBLE);
                    holder.binding.linePackageStart.setVisibility(serviceList.get(position).getState() == 8 ? View.GONE : View.VISIBLE);
                    holder.binding.contentPackageDate.setText(serviceList.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                } else {
                    if (billingWay == 2) {
                        holder.binding.llPackageTimer.setVisibility(View.VISIBLE);
                        holder.binding.contentPackageTimes.setText(serviceList.get(position).getUsedQuantity() + context.getResources().getString(R.string.times));
                        // This line decides the final visibility of the times row, replacing the
                        // VISIBLE set two lines above.
                        holder.binding.llPackageTimer.setVisibility(serviceList.get(position).getState() == 8 ? View.GONE : View.VISIBLE);
                        //设置了天数约束
                        if (serviceList.get(position).getMonitorPackage().getConstraintValue() > 0) {
                            holder.binding.llPackageDate.setVisibility(serviceList.get(position).getState() == 8 ? View.GONE : View.VISIBLE);
                            holder.binding.contentPackageDate.setText(serviceList.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                        }
                    }
                }
            }
        }

        // Runs even for beans EmptyUtil reports as empty; resource 0 clears the icon.
        holder.binding.ivCheck2.setImageResource(serviceList.get(position).isChecked() ? R.mipmap.icon_check_ok_fill : 0);
        // Uses the position captured at bind time. The listener receives the new checked value,
        // and notifyDataSetChanged then redraws every row, which re-runs the icon line above.
        holder.binding.llCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceList.get(position).setChecked(!serviceList.get(position).isChecked());
                if (listener != null) {
                    listener.onItemChecked(position, serviceList.get(position).isChecked());
                }
                notifyDataSetChanged();
            }
        });

        // The reason text is pushed into the editor only for approved items; for the others the
        // editor keeps whatever text it already had, but is hidden.
        if (serviceList.get(position).isHasApprove()) {
            holder.binding.et.setText(serviceList.get(position).getReason());
        }
        holder.binding.et.setVisibility(serviceList.get(position).isHasApprove() ? View.VISIBLE : View.GONE);
        holder.binding.ivSelect.setImageResource(serviceList.get(position).isHasApprove() ? R.mipmap.icon_check_ok_fill : 0);

        // Flips hasApprove and updates only this row's editor and icon directly, with no rebind,
        // so the bean and the view stay in step.
        holder.binding.llSelect.setOnClickListener(v -> {
            serviceList.get(position).setHasApprove(!serviceList.get(position).isHasApprove());
            holder.binding.et.setVisibility(serviceList.get(position).isHasApprove() ? View.VISIBLE : View.GONE);
            holder.binding.ivSelect.setImageResource(serviceList.get(position).isHasApprove() ? R.mipmap.icon_check_ok_fill : 0);
        });

        // A new watcher is attached on each bind, and it writes edits into the bean at the
        // captured position.
        holder.binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input is stored as an empty reason. Any other text is
                // stored untrimmed, so "  ok " is kept exactly as typed.
                if (s == null || TextUtils.isEmpty(s.toString().trim())) {
                    serviceList.get(position).setReason("");
                } else {
                    serviceList.get(position).setReason(s.toString());
                }
            }
        });
    }

    /**
     * Inflates one title/content row into container. type 0 hides its divider, and the copy button
     * appears only when the title equals the order-number string, copying the given content.
     */
    private void addInfoRow(LinearLayout container, String title, String content, int type) {
        View infoView = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, container, false);

        TextView tvTitle = infoView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        TextView tvContent = infoView.findViewById(R.id.tvContent);
        tvContent.setText(content);

        View line = infoView.findViewById(R.id.line);
        line.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        if (title.equals(context.getResources().getString(R.string.order_my_order_details_order_numb_text))) {
            infoView.findViewById(R.id.ivCheck).setVisibility(View.VISIBLE);
            ((ImageButton) infoView.findViewById(R.id.ivCheck)).setImageResource(R.mipmap.icon_copy_pink);
            ((ImageButton) infoView.findViewById(R.id.ivCheck)).setBackground(null);
            infoView.findViewById(R.id.ivCheck).setOnClickListener(v -> copyText(content, v));
        }

        container.addView(infoView);
    }

    private void copyText(String value, View view) {
        // Hands the value to SystemUtils.copyText with the adapter's context.
        SystemUtils.copyText(context, value);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setData has stored null, so RecyclerView binds nothing.
        return serviceList != null ? serviceList.size() : 0;
    }

    /**
     * Null until a refundable item has been bound at least once.
     */
    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Returns the live list, holding every check, approve and reason change made in the rows.
     */
    public List<OrderMonitorServiceInfoBean> getServiceItems() {
        return serviceList;
    }


    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemRefundServiceLayoutBinding binding;

        public OrderDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding comes from DataBindingUtil.bind on the inflated item view, which must use
            // the data-binding layout item_refund_service_layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the toggled row's position and its new checked state, before the adapter redraws.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
