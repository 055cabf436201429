/*
 * Shows one service refund approval record: its per-service list, summed service and refund
 * amounts, status text, reason, approver remark and a cancel button.
 * ZalmeZaDetailsViewModel.requestApproveInfo(recordId) feeds the approve-info observer in init.
 * That observer stores approveState, approveUserType and preComputeRefund, clears the totals and
 * calls showApproveInfo. Confirming the cancel dialog calls requestClose with approveId, and any
 * result then triggers a fresh requestApproveInfo, so the screen redraws from the reply.
 * initRecyclerView runs at the end of init, before any data is drawn, because showApproveInfo
 * writes to serviceAdapter.
 */
package com.valmelia.module.order.ui.activity.serviceapprovedetails;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ZalmeZaDetailsBean;
import com.valmelia.library.model.model.bean.ZalmeZaInfoBean;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityZalmeZaDetailsLayoutBinding;
import com.valmelia.module.order.ui.adapter.ZalmeZaDetailsAdapter;

import store.BabyIdStore;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务退款审核详情
 */
@Route(path = "/gravid/service_approve_details_activity")
public class ZalmeZaDetailsActivity extends BaseActivity<ZalmeZaDetailsViewModel, ActivityZalmeZaDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * 记录id
     */
    @Autowired(name = "recordId")
    public int recordId;

    /**
     * 来源
     */
    @Autowired(name = "Int")
    public int sourceType;

    /**
     * 申请id
     */
    public int approveId;

    /**
     * 货币符号
     */

    public String moneySymbol;

    /**
     * 服务金额
     */
    public double totalServiceAmount;
    /**
     * 实退金额
     */
    public double totalRealAmount;

    /**
     * 是否预计退款
     */
    public boolean preComputeRefund;


    /**
     * 审核类型
     */
    public int approveUserType;

    /**
     * 退款状态
     */
    public int refundState;
    /**
     * 审核状态
     */
    public int approveState;

    /**
     * 服务适配器
     */
    public ZalmeZaDetailsAdapter serviceAdapter;


    @Override
    public boolean isHeaderTransparent() {
        return true;
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        serviceAdapter = new ZalmeZaDetailsAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(serviceAdapter);
        serviceAdapter.setOnOrderDetailClickListener(new ZalmeZaDetailsAdapter.OnOrderDetailClickListener() {
            @Override
            public void onDetailClick(int position) {
                // Guards against a missing list or a stale position before indexing, and the next
                // check skips entries without an order number, so only rows with an order number
                // open the order detail page.
                if (serviceAdapter.getServiceDetails() == null || position >= serviceAdapter.getServiceDetails().size()) {
                    return;
                }
                if (serviceAdapter.getServiceDetails().get(position).getOrderDetail() == null || TextUtils.isEmpty(serviceAdapter.getServiceDetails().get(position).getOrderDetail().getOrderNo())) {
                    return;
                }
                ARouter.getInstance().build("/order/order_details_activity")
                        .withString("orderNo", serviceAdapter.getServiceDetails().get(position).getOrderDetail().getOrderNo()).navigation();
            }
        });
        // Here the injected sourceType is overwritten with the value from BabyIdStore. That value
        // drives both the adapter's display mode and the sourceType == 1 checks in
        // showApproveInfo.
        sourceType = BabyIdStore.getType();
        serviceAdapter.setDisplayMode(sourceType);
    }

    @Override
    public void loadData() {
        // Only ends the refresh indicator; the record is fetched in onRefresh2.
        finishRefreshing();
    }

    @Override
    public void onRefresh2() {
        viewModel.requestApproveInfo(recordId);
    }

    @SuppressLint("SetTextI18n")
    public final void showApproveInfo(ZalmeZaInfoBean bean) {
        // approveId is kept for the cancel dialog, which passes it to requestClose.
        approveId = bean.getApproveId();
        // Sums amounts across every detail that has a monitor service detail. For two details with
        // amounts 100 and 50 and real amounts 80 and 50, totalServiceAmount ends at 150 and
        // totalRealAmount at 130. The sums start from whatever the fields hold, which is why the
        // observer zeroes them before each call.
        if (!EmptyUtil.isEmpty(bean) && bean.getServiceDetails() != null) {
            for (ZalmeZaDetailsBean details : bean.getServiceDetails()) {
                if (details.getMonitorServiceDetail() != null) {
                    totalServiceAmount = totalServiceAmount + details.getMonitorServiceDetail().getAmount();
                    totalRealAmount = totalRealAmount + details.getMonitorServiceDetail().getRealAmount();
                    // Overwritten for each detail, so refundState ends as the last monitored
                    // detail's state. The status text uses it when approveState is 1.
                    refundState = details.getMonitorServiceDetail().getRefundState();
                }
            }
        }
        serviceAdapter.setApproveInfo(bean);
        if (bean.getServiceDetails() != null && bean.getServiceDetails().size() > 0) {
            //赋值价格显示
            OrderDetailsBean orderBean = bean.getServiceDetails().get(0).getOrderDetail();
            if (orderBean != null) {
                // The price row uses the first detail's order total. The refund and real rows use
                // the summed amounts, each formatted by NumberUtils.getDoubleTwo and prefixed with
                // the moneySymbol set in init.
                binding.tvPrice.setText(moneySymbol + NumberUtils.getDoubleTwo(orderBean.getTotalAmount()));
                binding.tvRefund.setText(moneySymbol + NumberUtils.getDoubleTwo(totalServiceAmount));
                binding.tvReal.setText(moneySymbol + NumberUtils.getDoubleTwo(totalRealAmount));
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.llRefund.setVisibility(View.VISIBLE);
                binding.lineOrder.setVisibility(View.VISIBLE);

                // The real-amount row shows only when the approval state is 1. The price and
                // refund rows and the order line show whenever the first detail has an order.
                if (bean.getApproveState() == 1) {
                    binding.llReal.setVisibility(View.VISIBLE);
                } else {
                    binding.llReal.setVisibility(View.GONE);
                }
            }
            binding.layout4.setVisibility(View.VISIBLE);
        }
        //处理结果
        if (approveState != 1) {
            // When approval is not in state 1 the status text describes the approval; in state 1
            // it describes the refund, using refundState.
            binding.tvStatus.setText(StateContentUtils.getApproveStateContent(approveState));
        } else {
            binding.tvStatus.setText(StateContentUtils.getRefundStateContent(refundState));
        }


        //关闭按钮
        binding.tvBtn.setVisibility(bean.isHasNurseSubmit() || bean.getApproveState() != 2 ? View.GONE : View.VISIBLE);
        //原因
        if (!TextUtils.isEmpty(bean.getReason())) {
            binding.llAppeal.setVisibility(View.VISIBLE);
            binding.lineAppeal.setVisibility(View.VISIBLE);
            // The reason text is prefixed with a fixed run of spaces.
            binding.tvAppeal.setText("                  " + bean.getReason());

            // For sourceType 1, the reason row and its line are hidden again when the refund
            // amount isn't precomputed and approveUserType is 7.
            if (sourceType == 1) {
                if (!preComputeRefund && approveUserType == 7) {
                    binding.llAppeal.setVisibility(View.GONE);
                    binding.lineAppeal.setVisibility(View.GONE);
                }
            }
        }

        // The remark row, its time row and line appear only when an approval result exists with a
        // non-empty remark. Its createTime is formatted by DateUtils.longToStringM.
        if (!EmptyUtil.isEmpty(bean.getApproveResult()) && !TextUtils.isEmpty(bean.getApproveResult().getRemark())) {
            binding.llReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText("                  " + bean.getApproveResult().getRemark());
            binding.tvTime.setText(DateUtils.longToStringM(bean.getApproveResult().getCreateTime()));
            binding.llTime.setVisibility(View.VISIBLE);
            binding.lineTime.setVisibility(View.VISIBLE);
        }
        // Repeats the button visibility rule set above: the button shows only when there is no
        // nurse submission and the approval state is 2, and then it gets the cancel label.
        if (!bean.isHasNurseSubmit() && bean.getApproveState() == 2) {
            binding.tvBtn.setText(getResources().getString(R.string.device_your_device_money_return_cancel));
        } else {
            binding.tvBtn.setVisibility(View.GONE);
        }
        // sourceType 1 hides the refund row, overriding the visibility set above.
        if (sourceType == 1) {
            binding.llRefund.setVisibility(View.GONE);
        }
    }

    /**
     * 订单取消
     */
    public final void showCloseDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.order_my_order_close_tips2_text),
                getResources().getString(R.string.button_text_confirm),
                getResources().getString(R.string.service_tips0));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm sends the close request for approveId, and its reply reaches the result
                // observer, which reloads the record. The cancel callback is empty.
                viewModel.requestClose(approveId);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void setupViews() {
        binding.tvBtn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_approve_details_layout;
    }


    @Override
    public void init() {
        // moneySymbol is set here, before any response is drawn, because showApproveInfo prefixes
        // every price with it.
        moneySymbol = getResources().getString(R.string.money_line);
        setFullScreen(true);
        //审核结果
        viewModel.getApproveInfoLiveData().observe(this, new Observer<ZalmeZaInfoBean>() {
            @Override
            public void onChanged(ZalmeZaInfoBean bean) {

                // The totals are reset on every delivery, even an empty one, because
                // showApproveInfo adds onto them; without this a reload would double the sums.
                totalServiceAmount = 0.0;
                totalRealAmount = 0.0;
                if (!EmptyUtil.isEmpty(bean)) {
                    //审查结果
                    approveState = bean.getApproveState();
                    //审核类型
                    approveUserType = bean.getApproveUserType();
                    //是否预计退款
                    preComputeRefund = bean.isPreComputeRefundAmount();
                    showApproveInfo(bean);
                }
            }
        });

        //提交结果
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // The result body is not read; any close response just reloads the record.
                viewModel.requestApproveInfo(recordId);
            }
        });

        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // Errors reported by the view model are shown through showLoadingEmptyMessage.
                showLoadingEmptyMessage(msg);
            }
        });

        initRecyclerView();
    }


    @Override
    @SingleClick
    public void onClick(View v) {
        int id = v.getId();
        // Only tvBtn is given this listener, in setupViews, and it opens the cancel confirmation.
        if (id == R.id.tvBtn) {
            showCloseDialog();
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.gravid_service_stop_refund_details);
    }


    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent event) {
        // A refresh notice reloads this record; events without the refresh flag are ignored.
        if (event != null && event.isRefresh()) {
            viewModel.requestApproveInfo(recordId);
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefundEvent event) {
        // Any RefundEvent only ends the refresh indicator, without reloading.
        if (event != null) {
            finishRefreshing();
        }
    }
}
