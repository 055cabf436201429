/*
 * Shows a service's bill details with paid and refundable totals, and submits a refund, optionally
 * with an appeal. loadData requests the details, and the observer registered in init stores them
 * and calls updateBillSummary, which fills the adapter and the summary. submitRefund builds a
 * RefundBody from the stored details and appealState. The refundCheck observer then routes by type
 * and appeal state and closes the screen.
 */
package com.valmelia.module.order.ui.activity.stopservice;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.body.AppealBody;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.library.model.model.body.RefundDetailsBody;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityStopServiceLayoutBinding;
import com.valmelia.module.order.ui.adapter.StopServiceAdapter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/stop_service_activity")
public class StopServiceActivity extends BaseActivity<StopServiceViewModel, ActivityStopServiceLayoutBinding> implements View.OnClickListener {

    /**
     * Filled from the intent extra "Int"; only the value 1 allows the guide-screen route after a
     * refund.
     */
    @Autowired(name = "Int")
    public int type;
    public StopServiceAdapter adapter;
    public List<MonitorServiceBillDetailsBean> billDetails;
    public double totalAmount;
    public double totalRefundAmount;
    /**
     * Read from the first bill detail. False hides the extra layout and rules out the guide-screen
     * route.
     */
    public boolean preComputeRefundAmount;
    public TextView totalRefundView;
    public String currencySymbol;
    /**
     * 0 means no appeal and 1 means appeal; the value is sent with the refund.
     */
    public int appealState = 0;
    public int costState = 2;

    /**
     * Inflates a title/content row into the container and hides its divider only for position 0.
     */
    private void addDetailRow(LinearLayout linearLayoutContent, String title,
                              String content, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_my_order_addview_layout,
                        linearLayoutContent, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvContent)).setText(content);
        ((TextView) view.findViewById(R.id.tvTitle)).setTextColor(context.getResources().getColor(R.color.color_333333));
        view.findViewById(R.id.line).setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        linearLayoutContent.addView(view);
        if (title.equals(getResources().getString(R.string.order_my_order_details_return_total_amount2_text))) {
            totalRefundView = view.findViewById(R.id.tvContent);
        }
    }

    private void initAdapter() {
        adapter = new StopServiceAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * State 1 shows the check image and the reason input; state 0 clears the image and hides the
     * input.
     */
    private void updateAppealCheckbox(int on) {
        appealState = on;
        binding.imageView.setImageResource(appealState == 0 ? 0 : R.mipmap.icon_check_ok_fill);
        binding.editText.setVisibility(appealState == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadData() {
        // Progress is dismissed either by the billDetails observer or by the error callback set in
        // init.
        showProgressHud();
        viewModel.fetchBillDetails();
    }

    /**
     * For example, amounts 100 and 50 with refund amounts 100 and 20 give totals 150 and 120. Each
     * total is shown after the currency symbol, formatted by NumberUtils.getDoubleTwo, and because
     * the two differ the bottom layout is shown.
     */
    @SuppressLint("SetTextI18n")
    public final void updateBillSummary(List<MonitorServiceBillDetailsBean> data) {
        currencySymbol = getResources().getString(R.string.money_line);
        if (data != null && data.size() > 0) {
            if (adapter != null) {
                adapter.setData(data);
            }
            preComputeRefundAmount = data.get(0).isPreComputeRefundAmount();
        }

        for (int i = 0; i < data.size(); i++) {
            totalAmount += data.get(i).getAmount();
            totalRefundAmount += data.get(i).getRefundAmount();
        }

        binding.tvBoldThree.setText("状态还没字段");
        binding.layoutTop.setVisibility(View.VISIBLE);
        binding.tvBoldTwo.setText(currencySymbol + NumberUtils.getDoubleTwo(totalAmount));
        binding.tvBoldOne.setText(currencySymbol + NumberUtils.getDoubleTwo(totalRefundAmount));
        // Hidden only when both totals are exactly equal, as with a full refund.
        binding.layoutBottom.setVisibility(totalAmount == totalRefundAmount ? View.GONE : View.VISIBLE);
        if (!preComputeRefundAmount) {
            binding.layoutExtra1.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before details have loaded. Each detail becomes a RefundDetailsBody with its id
     * and refund amount. These are wrapped with an appeal carrying the typed reason, which is sent
     * even when appealState is 0.
     */
    public final void submitRefund() {
        if (billDetails == null) {
            return;
        }
        showProgressHud();
        RefundBody body = new RefundBody();
        AppealBody appeal = new AppealBody();
        List<RefundDetailsBody> refundDetails = new ArrayList<>();
        appeal.setAppealReason(binding.editText.getText().toString());
        appeal.setAppealState(appealState);
        body.setAppeal(appeal);
        for (MonitorServiceBillDetailsBean bean : billDetails) {
            RefundDetailsBody details = new RefundDetailsBody();
            details.setRefundAmount(bean.getRefundAmount());
            details.setBillDetailId(bean.getBillDetailId());
            refundDetails.add(details);
        }
        body.setRefundDetails(refundDetails);
        LogUtil.e(new Gson().toJson(body));
        viewModel.submitRefund(body);
    }

    @Override
    public void onRightClick(View view) {
        ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
    }

    @Override
    public void setupViews() {
        // Both views route to onClick, which dispatches by view id.
        binding.shapeButton.setOnClickListener(this);
        binding.layoutExtra3.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stop_service_layout;
    }

    @Override
    public void init() {
        setRightText(getString(R.string.gravid_service_end_record_text));
        // A null or empty list keeps the previous billDetails and calls resetLoading.
        viewModel.getBillDetails().observe(this, list -> {
            dismissProgressHud();
            if (list != null && list.size() > 0) {
                billDetails = list;
                updateBillSummary(billDetails);
            } else {
                resetLoading();
            }
        });

        // A non-empty result with type 1, pre-computed refunds and no appeal posts a RefundEvent
        // and opens the guide screen with a successful CostStateBody. Any other non-empty result
        // opens the approval list, and in both cases the screen then finishes. An empty result
        // only dismisses progress.
        viewModel.getRefundCheck().observe(this, bean -> {
            dismissProgressHud();
            if (!EmptyUtil.isEmpty(bean)) {
                if (type == 1) {
                    if (preComputeRefundAmount && appealState == 0) {
                        EventBus.getDefault().post(new RefundEvent(true));
                        CostStateBody costState = new CostStateBody();
                        // Always true here, because the enclosing branch already required both
                        // conditions.
                        costState.setSuccess(appealState == 0 && preComputeRefundAmount);
                        costState.setState(this.costState);
                        ARouter.getInstance().build("/gravid/guide_activity")
                                .withSerializable("Model", costState)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
                }
                finish();
            }
        });

        // Errors only dismiss progress and leave the screen as it was.
        viewModel.registerCallback((msg, code) -> dismissProgressHud());
        initAdapter();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Taps that CheckDoubleClick reports as too fast are dropped before dispatch.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.btn) {//提交按钮
            submitRefund();
        } else if (v.getId() == R.id.llSelect) {//选择框
            updateAppealCheckbox(appealState == 0 ? 1 : 0);
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.gravid_service_stop_refund);
    }
}
