/*
 * Shows billing details for a service being stopped, one MonitorServiceBillDetailsBean per row,
 * through a data-bound item layout. setData hands in the list and rebinds all rows.
 * onBindViewHolder fills the package name, the amount with an optional per-day or per-time suffix,
 * the billing text, the quantity text, the refund amount, the status text and the start and usage
 * rows. These come from the bean's package code, billing way, constraint and counters. Every money
 * value is prefixed with moneyUnit, which is read once from resources in the constructor.
 */
package com.valmelia.module.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemStopServiceLayoutBinding;

import java.util.List;

public class StopServiceAdapter extends RecyclerView.Adapter<StopServiceAdapter.StopServiceViewHolder> {

    private Context context;
    private StopServiceCheckListener listener;
    private List<MonitorServiceBillDetailsBean> billDetails;
    private double amount;
    private boolean checked;
    /**
     * A cached resource string placed before each formatted amount.
     */
    private String moneyUnit;

    public StopServiceAdapter(Context context) {
        this.context = context;
        moneyUnit = context.getResources().getString(R.string.money_line);
    }

    @Override
    public void onBindViewHolder(@NonNull StopServiceViewHolder holder, int position) {

        if (!EmptyUtil.isEmpty(billDetails.get(position))) {
            // Builds the amount suffix. Codes 2 or 4 with exactly one day get "/" + day, and codes
            // 3 or 5 with a quantity of one get "/" + times. For example, code 3 with quantity 1
            // shows moneyUnit + amount + "/" + times, while quantity 2 shows no suffix.
            String packageName = "";
            if ((billDetails.get(position).getPackageCode() == 2 || billDetails.get(position).getPackageCode() == 4)
                 && billDetails.get(position).getDays() == 1){
                packageName = "/"+context.getResources().getString(R.string.day);
            }else if ((billDetails.get(position).getPackageCode() == 3 || billDetails.get(position).getPackageCode() == 5)
                   && billDetails.get(position).getQuantity() == 1 ){
                packageName = "/"+context.getResources().getString(R.string.times);
            }

            holder.getBinding().layoutStopServiceLayout.setVisibility(View.VISIBLE);
            holder.getBinding().title.setText(billDetails.get(position).getPackageName());
            holder.getBinding().tvContent1.setText(moneyUnit + NumberUtils.getDoubleTwo(billDetails.get(position).getAmount()) + packageName);
            holder.getBinding().tvTitle2.setText(billDetails.get(position).getBillingWay() == 1 ?
                    context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));
            if (billDetails.get(position).getPackageCode() == 1) {
                holder.getBinding().tvContent2.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
            } else {
                // A positive constraint shows quantity per constraint days. For example, quantity
                // 2 and constraint 7 read as "2" + times + "/7" + day. Otherwise billing way 1
                // shows days and any other way shows quantity, each with its unit.
                if (billDetails.get(position).getConstraint() > 0) {
                    holder.getBinding().tvContent2.setText(billDetails.get(position).getQuantity() + context.getResources().getString(R.string.times) + "/"
                            + billDetails.get(position).getConstraint() + context.getResources().getString(R.string.day));
                } else {
                    holder.getBinding().tvContent2.setText((billDetails.get(position).getBillingWay() == 1 ? billDetails.get(position).getDays() : billDetails.get(position).getQuantity())
                            + (billDetails.get(position).getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times)));
                }
            }

            // The refund amount is formatted to two places the same way as the amount. The state
            // code is mapped to a label by StateContentUtils.
            holder.getBinding().tvContent4.setText(moneyUnit + NumberUtils.getDoubleTwo(billDetails.get(position).getRefundAmount()));
            holder.getBinding().tvContent3.setText(StateContentUtils.getPackageStatusText(billDetails.get(position).getState()));

            if (billDetails.get(position) != null) {
                holder.getBinding().llDate.setVisibility(View.VISIBLE);
                int packageCode = billDetails.get(position).getPackageCode();
                int billingWay = billDetails.get(position).getBillingWay();
                // Hides the start row when the start date is 0 or less; its text is still filled
                // in either way.
                holder.getBinding().llPackageStart.setVisibility(billDetails.get(position).getStartDate() > 0 ? View.VISIBLE : View.GONE); //开始时间为0不显示
                holder.getBinding().contentPackageStart.setText(DateUtils.longToStringM(billDetails.get(position).getStartDate()));
                // Both usage rows are hidden first so a recycled holder never keeps rows from an
                // earlier bean. The branch below reopens only the rows that apply.
                holder.getBinding().llPackageDate.setVisibility(View.GONE);
                holder.getBinding().llPackageTimer.setVisibility(View.GONE);

                // Code 1 or billing way 1 shows used days. Billing way 2 shows used times, plus
                // used days when the constraint is positive. Any other combination shows neither
                // row.
                if (packageCode == 1 || billingWay == 1) { //服务时间
                    holder.getBinding().llPackageDate.setVisibility(View.VISIBLE);
                    holder.getBinding().contentPackageDate.setText(billDetails.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                } else if (billingWay == 2) { //服务次数
                    holder.getBinding().llPackageTimer.setVisibility(View.VISIBLE);
                    holder.getBinding().contentPackageTimes.setText(billDetails.get(position).getUsedQuantity() + context.getResources().getString(R.string.times));
                    if (billDetails.get(position).getConstraint() > 0) { //可用天数额度
                        holder.getBinding().llPackageDate.setVisibility(View.VISIBLE);
                        holder.getBinding().contentPackageDate.setText(billDetails.get(position).getUsedDays() + context.getResources().getString(R.string.day));
                    }
                }
            }
        }

        // Rows whose refund amount was not precomputed hide the divider line and the ll block.
        if (!billDetails.get(position).isPreComputeRefundAmount()){
            holder.getBinding().line.setVisibility(View.GONE);
            holder.getBinding().ll.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public StopServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_service_layout, parent, false);
        return new StopServiceViewHolder(inflate);
    }

    public class StopServiceViewHolder extends RecyclerView.ViewHolder {

        private ItemStopServiceLayoutBinding binding;

        public StopServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding for item_stop_service_layout to the inflated view, so
            // binding fields replace findViewById lookups.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemStopServiceLayoutBinding getBinding() {
            return binding;
        }

    }

    public void setListener(StopServiceCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder does not run until setData supplies
        // a list.
        return billDetails != null ? billDetails.size() : 0;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<MonitorServiceBillDetailsBean> billDetails) {
        this.billDetails = billDetails;
        notifyDataSetChanged();
    }

    public interface StopServiceCheckListener {
        void onCheck(boolean checked);
    }
}
