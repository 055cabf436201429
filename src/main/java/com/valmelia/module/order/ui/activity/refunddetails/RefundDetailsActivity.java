/*
 * Shows the refund details of one order and lets the user cancel that refund. init connects two
 * observers. Details data goes to bindRefundDetails, which stores the bean and fills the views for
 * the goods type. A non-empty cancel result posts a RefundEvent and requests the details again.
 * The order id comes from the "OrderId" extra and drives every request: the first load,
 * pull-to-refresh, the cancel dialog and NoticeRefundEvent. Cancelling does nothing until a
 * details bean has been bound, because the confirm handler reads its goods type.
 */
package com.valmelia.module.order.ui.activity.refunddetails;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.RefundDetailsBean;
import com.valmelia.library.model.model.bean.RefundResultBean;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityRefundDetailsLayoutBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.TipPopup;

@Route(path = "/order/order_refund_details_activity")
public class RefundDetailsActivity extends BaseActivity<RefundDetailsViewModel, ActivityRefundDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * 订单id
     */
    @Autowired(name = "OrderId")
    public int orderId;
    /**
     * 金额符号
     */
    public String moneySymbol;

    /**
     * Built in init as a one-element list holding a single tips string, then shown by TipPopup
     * when ivTips is clicked.
     */
    public List<String> deviceTips;
    /**
     * 退款详情
     */
    public RefundDetailsBean refundDetails;


    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_details_layout;
    }

    @Override
    public void init() {
        setFullScreen(true);
        // Arrays.asList wraps the single string in a fixed-size list, which TipPopup takes as its
        // content.
        deviceTips = Arrays.asList(getResources().getString(R.string.order_my_order_details_device_tips_text));
        moneySymbol = getResources().getString(R.string.money_line);
        //退款详情
        viewModel.getRefundDetailsLiveData().observe(this, new Observer<RefundDetailsBean>() {
            @Override
            public void onChanged(RefundDetailsBean refundDetailsBean) {
                // The progress indicator is dismissed first, so it closes even when
                // bindRefundDetails returns early on an empty bean.
                dismissProgressHud();
                bindRefundDetails(refundDetailsBean);
            }
        });
        //退款状态
        viewModel.getRefundResultLiveData().observe(this, new Observer<RefundResultBean>() {
            @Override
            public void onChanged(RefundResultBean refundResultBean) {
                dismissProgressHud();
                // Only a non-empty result counts as success. An empty result just closes the
                // progress indicator and shows nothing.
                if (!EmptyUtil.isEmpty(refundResultBean)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                    EventBus.getDefault().post(new RefundEvent(true));
                    // The details are requested again so that the status text and cancel button
                    // show the state after the cancel.
                    viewModel.requestRefundDetails(orderId);
                }

            }
        });

        // On any error this screen only closes the progress indicator. It shows no message of its
        // own here.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });
        initRefreshLayout();

    }

    @Override
    public void setupViews() {
        binding.ivTips.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);

    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An orderId of 0 means no id was injected, so no request is sent, but the timer
                // below still ends the refresh.
                if (orderId != 0) {
                    viewModel.requestRefundDetails(orderId);
                }
                // The refresh header is closed after 1000 ms whether or not the request has
                // returned. The null and isRefreshing checks skip finishRefresh when the binding
                // is gone or the refresh already ended.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });

    }


    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_my_refund_details_text);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTips) {

            // The popup is anchored to the clicked tips icon.
            new TipPopup(context, deviceTips).show(v);
        } else if (v.getId() == R.id.tvBack) {
            // Cancelling goes through a confirmation dialog. No request is sent unless the user
            // confirms.
            TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                    getResources().getString(R.string.tips_public),
                    getResources().getString(R.string.tips_order_refund_cancel_tips_text));
            tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    //取消退款
                    if (!EmptyUtil.isEmpty(refundDetails)) {
                        // The request depends on the goods type of the last bound details. Types 0
                        // and 3 call requestRefundResult, 1 calls requestRefundCancel and 2 calls
                        // requestRefundAudit. Any other type sends no request.
                        showProgressHud();
                        switch (refundDetails.getGoodsType()) {
                            case 0:
                            case 3:
                                viewModel.requestRefundResult(orderId);
                                break;
                            case 1:
                                viewModel.requestRefundCancel(orderId);
                                break;
                            case 2:
                                viewModel.requestRefundAudit(orderId);
                                break;
                        }

                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 显示退款详情信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindRefundDetails(RefundDetailsBean refundDetails) {
        // An empty bean returns before any view or the stored refundDetails changes, so the screen
        // keeps what it showed before.
        if (EmptyUtil.isEmpty(refundDetails)) {
            return;
        }
        // The empty-state image is hidden as soon as real data is bound.
        if (binding.ivEmpty.getVisibility() == View.VISIBLE) {
            binding.ivEmpty.setVisibility(View.GONE);
        }
        //退款状态
        String refundStateText = "";
        // Stored for the cancel dialog, which reads its goods type when the user confirms.
        this.refundDetails = refundDetails;
        // Maps refund state to a label. For state 1, isApprovalState() of 0 picks
        // device_round_type1 and any other value picks device_round_type8. States outside 0 to 3
        // leave the label empty.
        switch (refundDetails.getRefundState()) {
            case 0:
                refundStateText = getResources().getString(R.string.order_my_order_back_text);
                break;
            case 1:
                getResources().getString(R.string.device_round_type7);
                refundStateText = refundDetails.isApprovalState() == 0 ?
                        context.getResources().getString(R.string.device_round_type1) : context.getResources().getString(R.string.device_round_type8);
                break;
            case 3:
                refundStateText = getResources().getString(R.string.order_my_order_details_refund_fail_text);
                break;
            case 2:
                refundStateText = getResources().getString(R.string.order_my_order_details_refund_close_text);
                break;
        }


        //判断是否显示取消按钮
        if (refundDetails.isCanBeCancelled()) {
            // The cancel button shows only when the details say the refund can be cancelled.
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            binding.tvBack.setVisibility(View.GONE);
        }
        //显示对应的商品类型
        switch (refundDetails.getGoodsType()) {
            // For goods type 0 the refund state label goes into mDevicePrice. mDeviceName is not
            // set, unlike types 3 and 4, which show the goods name and price.
            case 0:
                binding.tvGoodsTitle.setText(refundDetails.getName());
                binding.groupGoods.setVisibility(View.VISIBLE);
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.mDevicePrice.setText(refundStateText);
                binding.mDeviceAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRefundAmount()));
                // The real-amount row shows only when the refund state is 0. Any other state hides
                // it.
                if (refundDetails.getRefundState() == 0) {
                    binding.realAmount.setVisibility(View.VISIBLE);
                    binding.mDeviceTruePay.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRealAmount()));
                } else {
                    binding.realAmount.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Type 4 uses the same goods layout as type 3: name, unit price, refund amount,
                // and real amount only when the state is 0.
                binding.groupGoods.setVisibility(View.VISIBLE);
                binding.tvGoodsTitle.setText(refundDetails.getName());
                binding.groupGoods.setVisibility(View.VISIBLE);
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.mDeviceName.setText(refundDetails.getGoodsInfo().getName());
                binding.mDevicePrice.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getPrice()));
                binding.mDeviceAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRefundAmount()));

                if (refundDetails.getRefundState() == 0) {
                    binding.realAmount.setVisibility(View.VISIBLE);
                    binding.mDeviceTruePay.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRealAmount()));
                } else {
                    binding.realAmount.setVisibility(View.GONE);
                }

                break;
            case 2:
                // Type 2 builds its rows on the fly. removeAllViews runs first so that a second
                // bind, for example after a refresh, does not stack duplicate rows. The name and
                // refund rows get a divider, and the real-amount row has none.
                binding.groupAddvalue.setVisibility(View.VISIBLE);
                binding.tvAddValueTitle.setText(refundDetails.getName());
                binding.addValueInfoLayout.removeAllViews();
                addInfoRow(binding.addValueInfoLayout,
                        refundDetails.getGoodsInfo().getName(),
                        moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getPrice()), 1);
                addInfoRow(binding.addValueInfoLayout,
                        getResources().getString(R.string.order_my_order_details_refund_money_text),
                        moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRefundAmount()), 1);
                if (refundDetails.getRefundState() == 0) {
                    addInfoRow(binding.addValueInfoLayout,
                            getResources().getString(R.string.order_my_order_details_real_amount_text),
                            moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRealAmount()), 0);
                }

                break;
            case 3:
                binding.tvGoodsTitle.setText(refundDetails.getName());
                binding.groupGoods.setVisibility(View.VISIBLE);
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.mDeviceName.setText(refundDetails.getGoodsInfo().getName());
                binding.mDevicePrice.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getPrice()));
                binding.mDeviceAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRefundAmount()));
                if (refundDetails.getRefundState() == 0) {
                    binding.realAmount.setVisibility(View.VISIBLE);
                    binding.mDeviceTruePay.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRealAmount()));
                } else {
                    binding.realAmount.setVisibility(View.GONE);
                }

                break;
            case 1:
                binding.groupService.setVisibility(View.VISIBLE);
                binding.tvServiceTitle.setText(refundDetails.getName());
                // If goods info or its monitor package is missing, only the title is shown. The
                // break leaves only the switch, so the shared order fields after it are still
                // filled.
                if (refundDetails.getGoodsInfo() == null || refundDetails.getGoodsInfo().getMonitorPackage() == null) {
                    //订单异常，页面不展示项目信息
                    break;
                }
                binding.serviceName.setText(refundDetails.getGoodsInfo().getName());

                String priceUnitText = "";
                // Price unit suffix: package codes 2 and 4 add "/day" only when days is 1, and
                // codes 3 and 5 add "/times" only when quantity is 1. For example, code 3 with
                // quantity 1 gives price + "/" + the times string, while quantity 2 adds no
                // suffix.
                if (refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 2 ||
                        refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 4) {
                    if (refundDetails.getGoodsInfo().getDays() == 1) {
                        priceUnitText = "/" + context.getResources().getString(R.string.day);
                    }

                } else if (refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 3 ||
                        refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 5) {
                    if (refundDetails.getGoodsInfo().getQuantity() == 1) {
                        priceUnitText = "/" + context.getResources().getString(R.string.times);
                    }
                }
                // Code 5 shows the plain price. Other codes show the price when the billing way is
                // 1 and price × quantity otherwise. For example, price 9.9 and quantity 3 gives
                // 29.7, formatted by getDoubleTwo.
                if (refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 5) {
                    binding.servicePrice.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getPrice()) + priceUnitText);
                } else {
                    double price = refundDetails.getGoodsInfo().getMonitorPackage().getBillingWay() == 1 ?
                            refundDetails.getGoodsInfo().getPrice() :
                            refundDetails.getGoodsInfo().getPrice() * refundDetails.getGoodsInfo().getQuantity();
                    binding.servicePrice.setText(moneySymbol + NumberUtils.getDoubleTwo(price) + priceUnitText);
                }


                // The duration label follows the billing way: the time text for 1, the times text
                // for any other value.
                binding.mPackageAmount.setText(refundDetails.getGoodsInfo().getMonitorPackage().getBillingWay() == 1 ?
                        context.getResources().getString(R.string.order_my_order_service_time_text) :
                        context.getResources().getString(R.string.order_my_order_service_times_text));
                //套餐时长
                if (refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode() == 1) {
                    // Package code 1 shows a fixed package text instead of a computed duration.
                    binding.serviceTime.setText(getResources().getString(R.string.order_my_order_service_package_text));
                } else {

                    // A positive constraint value shows the package quantity per constraint days.
                    // For example, quantity 10 and constraint 30 gives "10" + times + "/30" + day.
                    // This uses the package's quantity, not the goods quantity.
                    if (refundDetails.getGoodsInfo().getMonitorPackage().getConstraintValue() > 0) {
                        binding.serviceTime.setText(refundDetails.getGoodsInfo().getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times)
                                + "/" + refundDetails.getGoodsInfo().getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
                    } else {
                        // With no constraint, billing way 1 shows the goods days and any other way
                        // shows the goods quantity.
                        binding.serviceTime.setText(refundDetails.getGoodsInfo().getMonitorPackage().getBillingWay() == 1 ?
                                refundDetails.getGoodsInfo().getDays() + context.getResources().getString(R.string.day) :
                                refundDetails.getGoodsInfo().getQuantity() + context.getResources().getString(R.string.times));
                    }


                }


                binding.mServiceAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRefundAmount()));
                // The real-amount layout and its text show only in refund state 0. Any other state
                // hides the whole layout.
                if (refundDetails.getRefundState() == 0) {
                    binding.realAmountLayout.setVisibility(View.VISIBLE);
                    binding.realAmount1.setVisibility(View.VISIBLE);
                    binding.realAmount1.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getGoodsInfo().getRealAmount()));
                } else {
                    binding.realAmountLayout.setVisibility(View.GONE);
                }
                // The approval reason is shown only when hasApprove is true. Nothing in this
                // method hides it again.
                if (refundDetails.getGoodsInfo().isHasApprove()) {
                    binding.refundReasonLayout.setVisibility(View.VISIBLE);
                    binding.reasonText.setText("                  " + refundDetails.getGoodsInfo().getReason());
                }

                //退款时候显示的项目
                if (refundDetails.getGoodsInfo() == null || refundDetails.getGoodsInfo().getMonitorPackage() == null) {
                    //订单异常，页面不展示项目信息
                } else {
                    //服务信息都在这
                    binding.groupServiceInfo.setVisibility(View.VISIBLE);

                    // The code and billing way read here decide which usage rows show below.
                    int packageCode = refundDetails.getGoodsInfo().getMonitorPackage().getPackageCode();
                    int billingWay = refundDetails.getGoodsInfo().getMonitorPackage().getBillingWay();
                    //套餐有效期
                    binding.effectiveDate.setVisibility(refundDetails.getGoodsInfo().getStartDate() > 0 ? View.VISIBLE : View.GONE);
                    // The start-date row shows only for a positive start date, but its text is set
                    // either way.
                    binding.packageEffectiveDate.setText(DateUtils.longToStringM(refundDetails.getGoodsInfo().getStartDate()));
                    // Billing way 2 with a package code other than 1 shows the used count. It also
                    // shows used days when the constraint value is positive. Billing way 1, or
                    // package code 1, shows only used days. Goods state 8 hides the used-days row
                    // in both paths.
                    if (packageCode != 1 && billingWay != 1) {
                        if (billingWay == 2) {
                            //显示已使用次数，日期
                            binding.effectiveTimes.setVisibility(View.VISIBLE);
                            binding.packageUseTimes.setText(refundDetails.getGoodsInfo().getUsedQuantity() + getResources().getString(R.string.times));
                            //有效天数
                            if (refundDetails.getGoodsInfo().getMonitorPackage().getConstraintValue() > 0) {
                                //有效天数
                                binding.packageEffectiveTime.setVisibility(refundDetails.getGoodsInfo().getState() == 8 ? View.GONE : View.VISIBLE);
                                binding.packageUseTime.setText(refundDetails.getGoodsInfo().getUsedDays() + getResources().getString(R.string.day));
                            }
                        }
                    } else {
                        //有效天数
                        binding.packageEffectiveTime.setVisibility(refundDetails.getGoodsInfo().getState() == 8 ? View.GONE : View.VISIBLE);
                        binding.packageUseTime.setText(refundDetails.getGoodsInfo().getUsedDays() + getResources().getString(R.string.day));
                    }
                }

                // The pre-computed refund title is hidden when no pre-computation applies. It is
                // never made visible here.
                if (!refundDetails.isPreComputeRefundAmount()) {
                    binding.serviceLongTimeToReceiveTitle.setVisibility(View.GONE);
                }

                // The whole refund section hides only when all three of its parts are gone. If any
                // one is visible, the section shows.
                if (binding.serviceLongTimeToReceiveTitle.getVisibility() == View.GONE
                        && binding.realAmountLayout.getVisibility() == View.GONE
                        && binding.refundReasonLayout.getVisibility() == View.GONE) {
                    binding.deviceOrderRefund.setVisibility(View.GONE);
                } else {
                    binding.deviceOrderRefund.setVisibility(View.VISIBLE);
                }
                // The service status text comes from the goods state through StateContentUtils.
                binding.mServiceStatus.setText(StateContentUtils.
                        getPackageStatusText(refundDetails.getGoodsInfo().getState()));

                break;
        }
        // The refund state label is set for every goods type, including types the switch does not
        // handle.
        binding.mRefundStatus.setText(refundStateText);

        binding.mOrderId.setText(refundDetails.getOrderNo());
        binding.mOrderCreateTime.setText(DateUtils.longToStringM(refundDetails.getCreateTime()));
        binding.orderPayTime.setText(DateUtils.longToStringM(refundDetails.getPayTime()));
        // The payment text is built from both the pay way and the pay type.
        binding.payment.setText(StateContentUtils.getPayState(refundDetails.getPayWay(), refundDetails.getPayType()));
        binding.mOrderTotalAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getTotalAmount()));
        binding.mRefundAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(refundDetails.getRefundAmount()));
        //审核信息
        if (!EmptyUtil.isEmpty(refundDetails.getRefundApproveInfo())) {
            // The approval block shows whenever approve info exists. A create time of 0 hides the
            // review time. The refusal reason shows only in refund state 3 and only when the
            // reason is not empty.
            binding.mCheckInfo.setVisibility(View.VISIBLE);
            if (refundDetails.getRefundApproveInfo().getCreateTime() == 0) {
                binding.reviewTime.setVisibility(View.GONE);
            } else {
                binding.reviewTime.setVisibility(View.VISIBLE);
                binding.mReviewTime.setText(DateUtils.longToStringM(refundDetails.getRefundApproveInfo().getCreateTime()));
            }
            if (TextUtils.isEmpty(refundDetails.getRefundApproveInfo().getReason()) || refundDetails.getRefundState() != 3) {
                binding.mRefusalReasonLayout.setVisibility(View.GONE);
            } else {
                binding.mRefusalReasonLayout.setVisibility(View.VISIBLE);
                binding.mRefusalReason.setText("                  " + refundDetails.getRefundApproveInfo().getReason());
            }
        }

        // The main content group is shown last, after all fields are filled.
        binding.LGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // The first load sends orderId even when it is 0, unlike refresh and the NoticeRefundEvent
        // handler, which skip an id of 0.
        viewModel.requestRefundDetails(orderId);
    }

    private void addInfoRow(LinearLayout parent, String title, String content, int showLine) {
        // The row is inflated against the parent so it gets the parent's layout params.
        // attachToRoot is false because addView attaches it below.
        View row = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, parent, false);
        ((TextView) row.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) row.findViewById(R.id.tvContent)).setText(content);
        // A showLine of 0 hides the divider, and any other value shows it.
        row.findViewById(R.id.line).setVisibility(showLine == 0 ? View.GONE : View.VISIBLE);
        parent.addView(row);
    }

    /**
     * Runs on the main thread through EventBus. It requests the details again only when the event
     * asks for a refresh and an order id is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent refreshEvent) {
        if (refreshEvent != null) {
            if (refreshEvent.isRefresh()) {
                if (orderId != 0) {
                    viewModel.requestRefundDetails(orderId);
                }
            }

        }
    }
}
