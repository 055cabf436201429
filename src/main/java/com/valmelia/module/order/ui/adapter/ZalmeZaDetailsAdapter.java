/*
 * Shows one row per service-package entry of an approval record in a RecyclerView. setApproveInfo
 * stores the record and its entry list and rebinds every row, and getItemCount reports 0 until
 * then. onBindViewHolder fills each row from the entry's monitor service detail, and reads the
 * record's approval state and nurse-submit flag to show or hide sections. calculateTotalRefund
 * sums the entries' refund amounts into a field, setDisplayMode hides the ll11 section when set to
 * 1, and order-query taps go to the registered OnOrderDetailClickListener with the row position.
 */
package com.valmelia.module.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.library.model.model.bean.ZalmeZaDetailsBean;
import com.valmelia.library.model.model.bean.ZalmeZaInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemZalmeZaDetailsLayoutBinding;

import java.util.List;

/**
 * desc      : 服务审批详情适配器
 * package   : com.valmelia.module.order.ui.adapter
 */
public class ZalmeZaDetailsAdapter extends RecyclerView.Adapter<ZalmeZaDetailsAdapter.ZalmeZaDetailsViewHolder> {

    /**
     * 为 1 时隐藏 ll11 区域
     */
    public int displayMode;

    /**
     * Used to look up string resources while binding; the constructor reads from it at once, so it
     * must not be null.
     */
    public Context context;

    /**
     * 审批详情信息
     */
    public ZalmeZaInfoBean approveInfo;

    /**
     * 服务包详情
     */
    public List<ZalmeZaDetailsBean> serviceDetails;

    /**
     * Read once in the constructor and put in front of every two-decimal amount shown in a row.
     */
    public String moneyUnit;

    /**
     * 总退款
     */
    public double totalRefundAmount;

    /**
     * May stay null; the query click checks it before calling.
     */
    public OnOrderDetailClickListener clickListener;


    public ZalmeZaDetailsAdapter(Context context) {
        this.context = context;
        moneyUnit = context.getResources().getString(R.string.money_line);
    }

    /**
     * Resets the field to 0 on each call so that repeated calls don't add up. A null list gives 0,
     * and entries of 10.5 and 4.5 give 15.0.
     */
    public double calculateTotalRefund() {
        totalRefundAmount=0;
        if (serviceDetails!=null){
            for (int i = 0; i < serviceDetails.size(); i++) {
                totalRefundAmount+=serviceDetails.get(i).getRefundAmount();
            }
        }
        return totalRefundAmount;
    }

    public List<ZalmeZaDetailsBean> getServiceDetails(){
        return serviceDetails;
    }

    @NonNull
    @Override
    public ZalmeZaDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_approve_details_layout, parent, false);
        return new ZalmeZaDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZalmeZaDetailsViewHolder holder, final int position) {
        // If the entry has no monitor detail, or no record has been set, the row is left
        // unchanged.
        OrderMonitorServiceInfoBean msi = serviceDetails.get(position).getMonitorServiceDetail();
        if (EmptyUtil.isEmpty(msi) || EmptyUtil.isEmpty(msi) || approveInfo == null)
            return;

        holder.binding.layout2.setVisibility(View.VISIBLE);
        holder.binding.tvContent7.setText(msi.getName());
        holder.binding.tvContent8.setText(StateContentUtils.getPackageStatusText(msi.getState()));
        // A billing way of 1 uses the time-based label; any other value uses the count-based
        // label.
        holder.binding.tvTitle9.setText(msi.getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text)
                : context.getResources().getString(R.string.order_my_order_service_times_text));
        // Package code 1 shows fixed package text. Otherwise a positive constraint gives quantity
        // per constraint days, so quantity 3 and constraint 7 read "3" + times + "/7" + day.
        // Otherwise it shows days when billing way is 1 and quantity when it isn't.
        if (msi.getMonitorPackage().getPackageCode() == 1) {
            holder.binding.tvContent9.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
        } else {
            if (msi.getMonitorPackage().getConstraintValue() > 0) {
                holder.binding.tvContent9.setText(msi.getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) + "/"
                        + msi.getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
            } else {
                holder.binding.tvContent9.setText(msi.getMonitorPackage().getBillingWay() == 1 ? msi.getDays() + context.getResources().getString(R.string.day) :
                        msi.getQuantity() + context.getResources().getString(R.string.times));
            }
        }
        holder.binding.tvContent10.setText(moneyUnit + NumberUtils.getDoubleTwo(msi.getMonitorPackage().getPrice()));
        holder.binding.tvContent11.setText(moneyUnit + NumberUtils.getDoubleTwo(msi.getAmount()));
        // Each amount is formatted by NumberUtils.getDoubleTwo and prefixed with moneyUnit.
        holder.binding.tvContent12.setText(moneyUnit + NumberUtils.getDoubleTwo(msi.getRealAmount()));//实付款
        // The ll12 section appears only when the record's approval state is 1.
        holder.binding.ll12.setVisibility(approveInfo.getApproveState() == 1 ? View.VISIBLE : View.GONE);
        // The nurse-submitted amount comes from the entry itself, not from the monitor detail.
        if (approveInfo.isHasNurseSubmit()){
            holder.binding.ll17.setVisibility(View.VISIBLE);
            holder.binding.tvContent17.setText(moneyUnit + NumberUtils.getDoubleTwo(serviceDetails.get(position).getNurseSubmitAmount()));
        }else {
            holder.binding.ll17.setVisibility(View.GONE);
        }

        holder.binding.llDate.setVisibility(View.VISIBLE);
        int packageCode = msi.getMonitorPackage().getPackageCode();
        int billingWay = msi.getMonitorPackage().getBillingWay();
        // The start-date row appears only for a start date above 0, but its text is set either
        // way.
        holder.binding.llPackageStart.setVisibility(msi.getStartDate() > 0 ? View.VISIBLE : View.GONE);
        holder.binding.contentPackageStart.setText(DateUtils.longToStringM(msi.getStartDate()));
        // Both usage rows are hidden first, so a recycled holder never keeps the previous row's
        // visibility. Package code 1 or billing way 1 shows used days. Billing way 2 shows the
        // used count, and also used days when a constraint value is set.
        holder.binding.llPackageDate.setVisibility(View.GONE);
        holder.binding.llPackageTimer.setVisibility(View.GONE);
        if (packageCode == 1 || billingWay == 1) {
            holder.binding.llPackageDate.setVisibility(View.VISIBLE);
            holder.binding.contentPackageDate.setText(msi.getUsedDays() + context.getResources().getString(R.string.day));
        } else if (billingWay == 2){
            holder.binding.llPackageTimer.setVisibility(View.VISIBLE);
            holder.binding.contentPackageTimes.setText(msi.getUsedQuantity() + context.getResources().getString(R.string.times));
            if (msi.getMonitorPackage().getConstraintValue() > 0) {
                holder.binding.llPackageDate.setVisibility(View.VISIBLE);
                holder.binding.contentPackageDate.setText(msi.getUsedDays() + context.getResources().getString(R.string.day));
            }
        }

        // The query row and its listener are set up only when the entry has an order detail with a
        // non-empty order number.
        if (serviceDetails.get(position).getOrderDetail()!=null
                && !TextUtils.isEmpty(serviceDetails.get(position).getOrderDetail().getOrderNo())){
            holder.binding.llQueryOrder.setVisibility(View.VISIBLE);
            holder.binding.tvQuery.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (clickListener!=null){
                        // Sends the position captured when the row was bound.
                        clickListener.onDetailClick(position);
                    }
                }
            });
        }

        // The ll11 section is only ever hidden here and is not made visible again for other modes.
        if (displayMode == 1) {
            holder.binding.ll11.setVisibility(View.GONE);
        }

    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so onBindViewHolder never runs on a null list.
        return serviceDetails != null ? serviceDetails.size() : 0;
    }

    /**
     * 提供数据
     *
     * @param approveInfo
     */
    public void setApproveInfo(ZalmeZaInfoBean approveInfo) {
        // A null record or a record without an entry list is ignored, and the earlier data stays
        // shown.
        if (approveInfo == null || approveInfo.getServiceDetails() == null) return;
        this.approveInfo = approveInfo;
        serviceDetails = approveInfo.getServiceDetails();
        // Rebinds every row, because both the record and the list may have changed.
        notifyDataSetChanged();
    }

    public void setOnOrderDetailClickListener(OnOrderDetailClickListener listener){
        this.clickListener=listener;
    }

    /**
     * Binds the inflated row view once, so onBindViewHolder only touches the cached binding.
     */
    public class ZalmeZaDetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemZalmeZaDetailsLayoutBinding binding;

        public ZalmeZaDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the position of the row whose query action was tapped.
     */
    public interface OnOrderDetailClickListener{
        void onDetailClick(int position);
    }
}
