/*
 * Shows one order's details, loaded by order number, and drives its pay, close, refund and
 * buy-again actions. init registers LiveData observers on the view model. loadData,
 * pull-to-refresh, the close and pay results and the three EventBus handlers all call
 * loadOrderDetails, and its result reaches renderOrderDetails. renderOrderDetails caches the bean
 * in orderDetails, empties and rebuilds the dynamic rows, and sets the state text and the tvBack
 * and tvNext buttons; the click handlers later read that cache. For an unpaid order with a type 4
 * goods group, it also requests pay ways, whose observer fills the flags and payWays used by the
 * pay dialog; a confirmed pay type fetches pay info, which starts payment through PayUtils.
 */
package com.valmelia.module.order.ui.activity.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsChoiceDialog;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.GoodsListBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityOrderDetailsLayoutBinding;
import com.valmelia.module.order.ui.adapter.OrderDetailsAdapter;
import com.valmelia.module.pay.PayUtils;
import com.valmelia.module.widget.ui.dialog.PayOrderBottomDialogFragment;

import service.ServiceNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayCallback;

import popup.TipPopup;

/**
 * 订单详情
 */
@Route(path = "/order/order_details_activity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsViewModel, ActivityOrderDetailsLayoutBinding>
        implements View.OnClickListener {

    /**
     * Filled with the details of a type 1 goods group during rendering. It is created in
     * initRecyclerView, so init has to run before the first renderOrderDetails call.
     */
    public OrderDetailsAdapter adapter;

    /**
     * Injected from the "orderNo" extra. loadData, pull refresh and the EventBus handlers skip
     * loading when it is empty.
     */
    @Autowired(name = "orderNo")
    public String orderNo;

    /**
     * Set to true when a render meets a type 4 goods group. For an unpaid order it makes tvNext
     * require an enabled pay way and build the pay dialog with payWays.
     */
    public boolean hasMonitorGoods;
    /**
     * Set by the pay ways observer when an entry's desc equals the Alipay label.
     */
    public boolean alipayPayEnabled;
    /**
     * Set by the pay ways observer when an entry's desc equals the WeChat label.
     */
    public boolean wechatPayEnabled;

    /**
     * When true, a completed payment posts PayEvent(true) on EventBus before the order is
     * reloaded.
     */
    @Autowired(name = "Boolean")
    public boolean refreshOnPay;

    /**
     * The last rendered bean, null until the first render. onRightClick and tvNext return early
     * while it is null.
     */
    public OrderDetailsBean orderDetails;
    /**
     * The last non-null pay ways response, handed to the pay dialog for orders with type 4 goods.
     */
    public PayWaysBean payWays;
    /**
     * A single-element list holding the tips string, shown in a TipPopup when ivTips is tapped.
     */
    public List<String> tipsList;

    @Override
    public void init() {
        // The observers below are tied to this activity's lifecycle, so they deliver results only
        // while it is active.
        setFullScreen(true);
        setRightText(getResources().getString(R.string.order_my_order_details_right_button_text));
        viewModel.getOrderDetails().observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean bean) {
                // An empty result is ignored, so the previous render stays on screen.
                if (!EmptyUtil.isEmpty(bean)) {
                    renderOrderDetails(bean);
                }
            }
        });
        viewModel.getOrderClose().observe(this, new Observer<OrderCloseBean>() {
            @Override
            public void onChanged(OrderCloseBean bean) {
                // A successful close reloads the whole order rather than editing the cached bean,
                // so the new state is re-rendered from fresh details.
                if (!EmptyUtil.isEmpty(bean)) {
                    viewModel.loadOrderDetails(orderNo);
                }
            }
        });
        viewModel.getPayInfo().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean bean) {
                // Non-empty pay info starts payment. An empty result reloads the order so the
                // shown state stays current.
                if (!EmptyUtil.isEmpty(bean)) {
                    startPay(bean);
                } else {
                    viewModel.loadOrderDetails(orderNo);
                }
            }
        });
        viewModel.getPayWays().observe(this, new Observer<PayWaysBean>() {
            @Override
            public void onChanged(PayWaysBean payWaysBean) {
                // A null response leaves the flags and payWays untouched. Otherwise each entry
                // with a non-empty desc can set one flag, and the flags are only ever set to true
                // here. For example, entries described as WeChat plus some third label set
                // wechatPayEnabled alone.
                if (payWaysBean != null) {
                    for (DictionariesBean dictionariesBean : payWaysBean.getPayWays()) {
                        if (!TextUtils.isEmpty(dictionariesBean.getDesc())) {
                            if (dictionariesBean.getDesc().equals("微信")) {
                                wechatPayEnabled = true;
                            } else if (dictionariesBean.getDesc().equals("支付宝")) {
                                alipayPayEnabled = true;
                            }
                        }
                    }
                    // Stored after the loop, so payWays always matches the flags just set from it.
                    payWays = payWaysBean;
                }
            }
        });
        // Arrays.asList gives a fixed-size list here, holding exactly the one tips string.
        tipsList = Arrays.asList(getResources().getString(R.string.order_my_order_details_pop_tips_text));
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_my_order_details_text);
    }

    /**
     * Sets up a vertical list for the type 1 goods details.
     */
    private void initRecyclerView() {
        adapter = new OrderDetailsAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化RefreshLayou
     */
    private void initRefreshLayout() {
        // Pull-down refresh is enabled with a custom header. Each pull reloads the current order.
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no order number, nothing loads, and the delayed task below still ends the
                // spinner.
                if (!TextUtils.isEmpty(orderNo)) {
                    viewModel.loadOrderDetails(orderNo);
                }
                // Runs after 1000 ms whether or not the load has finished. It calls finishRefresh()
                // only when isRefreshing() is true.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Opens the refund details list for this order by its numeric id. The tap is ignored before
     * the first render or when it is a fast repeat.
     */
    @SingleClick
    @Override
    public void onRightClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (orderDetails == null) return;
        ARouter.getInstance().build("/order/order_refund_details_list_activity")
                .withInt("OrderId", orderDetails.getId())
                .navigation();
    }

    /**
     * Inflates one label and value row and appends it to container. A showLine of 0 hides the
     * divider; any other value shows it.
     */
    public final void addInfoRow(LinearLayout container, String label, String value, int showLine) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, container, false);
        TextView tvLabel = view.findViewById(R.id.tvTitle);
        TextView tvValue = view.findViewById(R.id.tvContent);
        tvLabel.setText(label);
        tvValue.setText(value);
        view.findViewById(R.id.line).setVisibility(showLine == 0 ? View.GONE : View.VISIBLE);

        // The copy button is chosen by comparing the label text, so only a row labelled with the
        // order number string gets a visible copy icon that copies value.
        if (label.equals(getResources().getString(R.string.order_my_order_details_order_numb_text))) {
            view.findViewById(R.id.ivCheck).setVisibility(View.VISIBLE);
            ((ImageButton) view.findViewById(R.id.ivCheck)).setImageResource(R.mipmap.icon_copy_pink);
            ((ImageButton) view.findViewById(R.id.ivCheck)).setBackground(null);
            view.findViewById(R.id.ivCheck).setOnClickListener(v -> copyOrderNo(value, v));
        }

        container.addView(view);
    }

    /**
     * 渲染订单详情
     */
    @SuppressLint("SetTextI18n")
    public final void renderOrderDetails(OrderDetailsBean bean) {
        // 订单缓存
        orderDetails = bean;
        // 商品列表
        List<GoodsListBean> mGoodsList = orderDetails.getGoodsList();
        // Currency prefix placed before every amount formatted by NumberUtils.getDoubleTwo.
        String moneyText = getResources().getString(R.string.money_line);

        if (binding.emptyView.getVisibility() == View.VISIBLE) {
            binding.emptyView.setVisibility(View.GONE);
        }
        // Every dynamic container is emptied and the device and monitor sections are hidden first.
        // Each render appends rows, so without this a reload would duplicate them.
        binding.layoutDevice.setVisibility(View.GONE);
        binding.layoutMonitorService.setVisibility(View.GONE);
        binding.llGoods.removeAllViews();
        binding.llMonitorService.removeAllViews();
        binding.llOrderInfo.removeAllViews();
        binding.llRecipient.removeAllViews();
        binding.llRefundInfo.removeAllViews();

        // goods marks a non-empty type 0 group and hasRealInstrumentBuy marks a non-empty type 1
        // group. Together they choose which of the two type 0 passes after the delivery block
        // runs.
        boolean goods = false;
        boolean hasRealInstrumentBuy = false;
        // Each group is handled by goodsType: type 1 fills the adapter, type 2 adds monitor
        // service rows, types 3 and 4 fill the single goods card, and type 0 is only noted here. A
        // later type 3 or 4 group overwrites the card text set by an earlier one.
        for (int i = 0; i < mGoodsList.size(); i++) {
            if (mGoodsList.get(i).getGoodsType() == 0) {
                if (!EmptyUtil.isEmpty(mGoodsList.get(i).getGoodsDetails())) {
                    goods = true;
                }
            } else if (mGoodsList.get(i).getGoodsType() == 1) {
                if (!EmptyUtil.isEmpty(mGoodsList.get(i).getGoodsDetails())) {
                    adapter.setData(mGoodsList.get(i).getGoodsDetails());
                    hasRealInstrumentBuy = true;
                }
            } else if (mGoodsList.get(i).getGoodsType() == 2) {
                if (!EmptyUtil.isEmpty(mGoodsList.get(i).getGoodsDetails())) {
                    // Each service adds a name and price row, then refund rows by refundState.
                    // State 2 adds the state, the refunded amount and the real amount; state 1
                    // adds the state and the refunded amount; any other value adds nothing more.
                    binding.layoutMonitorService.setVisibility(View.VISIBLE);
                    final List<OrderMonitorServiceInfoBean> list = mGoodsList.get(i).getGoodsDetails();
                    for (OrderMonitorServiceInfoBean monitorSetCustomBean : list) {
                        addInfoRow(binding.llMonitorService, monitorSetCustomBean.getName(), moneyText + NumberUtils.getDoubleTwo(monitorSetCustomBean.getPrice()), 1);
                        if (monitorSetCustomBean.getRefundState() == 2) {
                            addInfoRow(binding.llMonitorService, getResources().getString(R.string.order_my_order_refund_state_text),
                                    getResources().getString(R.string.order_my_order_state_4_text), 0);
                            addInfoRow(binding.llMonitorService, getResources().getString(R.string.order_details_service_back_money_text),
                                    moneyText + NumberUtils.getDoubleTwo(monitorSetCustomBean.getAmount()), 0);
                            addInfoRow(binding.llMonitorService, getResources().getString(R.string.order_my_order_details_real_amount_text),
                                    moneyText + NumberUtils.getDoubleTwo(monitorSetCustomBean.getRealAmount()), 0);
                        } else if (monitorSetCustomBean.getRefundState() == 1) {
                            addInfoRow(binding.llMonitorService, getResources().getString(R.string.order_my_order_refund_state_text),
                                    getResources().getString(R.string.order_my_order_state_7_text), 0);
                            addInfoRow(binding.llMonitorService, getResources().getString(R.string.order_details_service_back_money_text),
                                    moneyText + NumberUtils.getDoubleTwo(monitorSetCustomBean.getAmount()), 0);
                        }
                    }
                }
            } else if (mGoodsList.get(i).getGoodsType() == 3) {
                // Only the first detail of the group is shown on the goods card.
                if (mGoodsList.get(i).getGoodsDetails() != null && mGoodsList.get(i).getGoodsDetails().size() > 0) {
                    binding.layoutGoods.setVisibility(View.VISIBLE);
                    binding.tvGoodsName.setText(mGoodsList.get(i).getGoodsDetails().get(0).getName());
                    binding.tvGoodsPrice.setText(moneyText + NumberUtils.getDoubleTwo(mGoodsList.get(i)
                            .getGoodsDetails().get(0)
                            .getPrice()));
                }
            } else if (mGoodsList.get(i).getGoodsType() == 4) {
                hasMonitorGoods = true;
                // Unlike type 3, the card is shown and its title set even when the group has no
                // details.
                binding.layoutGoods.setVisibility(View.VISIBLE);
                binding.tvGoodsTitle.setText(mGoodsList.get(i).getName());
                if (mGoodsList.get(i).getGoodsDetails() != null && mGoodsList.get(i).getGoodsDetails().size() > 0) {
                    binding.tvGoodsName.setText(mGoodsList.get(i).getGoodsDetails().get(0).getName());
                    binding.tvGoodsPrice.setText(moneyText + NumberUtils.getDoubleTwo(mGoodsList.get(i)
                            .getGoodsDetails().get(0)
                            .getPrice()));
                }
                // Pay ways are requested only for an unpaid (state 0 or 6) order with a type 4 group.
                // Their response sets the flags that tvNext checks.
                if (orderDetails.getOrderState() == 0 || orderDetails.getOrderState() == 6) {
                    viewModel.requestPayWays();
                }
            }
        }

        // The delivery card and recipient rows are filled only when both the delivery and its
        // recipient are present.
        if (bean.getOrderDelivery() != null && bean.getOrderDelivery().getRecipient() != null) {
            binding.layoutDelivery.setVisibility(View.VISIBLE);

            addInfoRow(binding.llRecipient, getResources().getString(R.string.recipient),
                    bean.getOrderDelivery().getRecipient().getName(), 0);
            addInfoRow(binding.llRecipient, getResources().getString(R.string.register_edit_phone),
                    bean.getOrderDelivery().getRecipient().getPhone(), 0);

            binding.tvDeliveryState.setText(StateContentUtils.getDeliveryState(bean.getOrderDelivery().getDeliveryState()));
            // The address is a fixed prefix string, then the region text passed through
            // StringUtils.removeAllStr with a space argument, then the street address.
            binding.tvAddress.setText(getString(R.string.placeholder_long_text) + StringUtils.removeAllStr(bean.getOrderDelivery().getRecipient().getRegionText(), " ") + bean.getOrderDelivery().getRecipient().getAddress());

            // An empty tracking number hides its row, but the text and both listeners below are
            // still set.
            binding.layoutDeliveryNo.setVisibility(!TextUtils.isEmpty(bean.getOrderDelivery().getDeliveryNo()) ? View.VISIBLE : View.GONE);
            // The number is wrapped in u tags so Html.fromHtml renders it underlined, since
            // tapping it opens the tracking page.
            binding.tvDeliveryNo.setText(Html.fromHtml("<u>" + bean.getOrderDelivery().getDeliveryNo() + "</u>"));
            binding.tvDeliveryNo.setOnClickListener(view -> openDeliveryInfo(bean, view));
            binding.btnCopyDeliveryNo.setOnClickListener(view -> copyDeliveryNo(bean, view));
        }

        // Mixed case, device plus real purchase: the first detail of each type 0 group sets the
        // card price and shows the card. Refund rows go to llRefundInfo only when that detail's
        // refundState is 2, so inside that branch the switch always resolves to case 2.
        if (goods && hasRealInstrumentBuy) {
            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).getGoodsType() == 0) {
                    if (mGoodsList.get(i).getGoodsDetails() != null && mGoodsList.get(i).getGoodsDetails().size() > 0) {
                        binding.tvGoodsPrice.setText(moneyText + NumberUtils.getDoubleTwo(mGoodsList.get(i)
                                .getGoodsDetails().get(0)
                                .getPrice()));
                        binding.layoutGoods.setVisibility(View.VISIBLE);
                        if (mGoodsList.get(i).getGoodsDetails().get(0).getRefundState() == 2) {

                            String title = "";
                            switch (mGoodsList.get(i).getGoodsDetails().get(0).getRefundState()) {
                                case 1:
                                    title = context.getResources().getString(R.string.order_my_order_state_7_text);
                                    break;
                                case 2:
                                    title = context.getResources().getString(R.string.order_my_order_state_4_text);
                                    break;
                                case 3:
                                    title = context.getResources().getString(R.string.order_my_order_state_8_text);
                                    break;
                                case 0:
                                default:
                                    break;
                            }
                            addInfoRow(binding.llRefundInfo, context.getResources().getString(R.string.order_my_order_refund_state_text),
                                    title, 1);

                            addInfoRow(binding.llRefundInfo, context.getResources().getString(R.string.order_my_order_details_real_amount_text),
                                    moneyText + NumberUtils.getDoubleTwo(mGoodsList.get(i).getGoodsDetails().get(0).getRealAmount()), 0);
                        }
                    }
                }
            }
        } else if (goods && !hasRealInstrumentBuy) {
            // Device-only case: the first type 0 detail fills the device card. The single-device
            // layout is shown, and the three mixed layouts and tvBack are hidden.
            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).getGoodsType() == 0) {
                    OrderMonitorServiceInfoBean info = mGoodsList.get(i).getGoodsDetails().get(0);
                    binding.layoutDevice.setVisibility(View.VISIBLE);
                    binding.tvDeviceName.setText(info.getName());
                    binding.tvDevicePrice.setText(moneyText + NumberUtils.getDoubleTwo(info.getPrice()));
                    binding.layoutDeviceOnly.setVisibility(View.VISIBLE);
                    binding.layoutDeviceMixedTop.setVisibility(View.GONE);
                    binding.layoutDeviceMixedMiddle.setVisibility(View.GONE);
                    binding.layoutDeviceMixedBottom.setVisibility(View.GONE);
                    binding.tvBack.setVisibility(View.GONE);
                }
            }
        }


        // Order info rows are added in a fixed order: number, creation time, pay time, pay method,
        // total and refund total, with the pay time and refund rows being conditional.
        addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_order_numb_text),
                bean.getOrderNo(), 0);
        addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_order_time_text),
                DateUtils.longToStringM(bean.getCreateTime()), 0);
        // A payTime of 0 or less counts as not paid, so the pay time row is skipped.
        if (bean.getPayTime() > 0) {
            addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_pay_time_text),
                    DateUtils.longToStringM(bean.getPayTime()), 0);
        }
        addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_pay_type_text),
                StateContentUtils.getPayState(bean.getPayWay(), bean.getPayType()), 0);
        addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_total_amount_text),
                moneyText + NumberUtils.getDoubleTwo(bean.getTotalAmount()), 0);

        // State 4 shows the refund total even when refundAmount is 0.
        if (bean.getRefundAmount() > 0 || bean.getOrderState() == 4) {
            addInfoRow(binding.llOrderInfo, getResources().getString(R.string.order_my_order_details_return_total_amount_text),
                    moneyText + NumberUtils.getDoubleTwo(bean.getRefundAmount()), 0);
        }
        // Hidden by default. Only states 2 and 7 below show tvBack again, and only the states that
        // name tvNext show it.
        binding.tvBack.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.GONE);

        // States 0 and 6 show the pay button and the unpaid layout. States 3, 4 and 5 grey the
        // state text and offer buy again. State 2 offers a refund request and may show customer
        // service. State 7 shows tvBack with the refund-close text. States -1 and 1 show only
        // their text. Any other value leaves tvOrderState and layoutUnpaid as they were.
        switch (bean.getOrderState()) {
            case -1: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_01_text));
                binding.layoutUnpaid.setVisibility(View.GONE);
                break;
            }
            case 0: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_0_text));
                binding.tvNext.setText(getResources().getString(R.string.order_my_order_next_pay_text));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.layoutUnpaid.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_1_text));
                binding.layoutUnpaid.setVisibility(View.GONE);
                break;
            }
            case 2: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_2_text));
                binding.layoutUnpaid.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.VISIBLE);
                binding.tvBack.setText(getResources().getString(R.string.order_my_order_details_refund_apply_text));
                showCustomerServiceButton();
                break;
            }
            case 3: {
                // The grey text color is set only in states 3, 4 and 5; the other branches do not
                // set a color.
                binding.tvOrderState.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_3_text));
                binding.tvNext.setText(getResources().getString(R.string.order_my_order_again_buy_text));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.layoutUnpaid.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.GONE);
                break;
            }
            case 4: {
                binding.tvOrderState.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_4_text));
                binding.tvNext.setText(getResources().getString(R.string.order_my_order_again_buy_text));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.layoutUnpaid.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.GONE);
                break;
            }
            case 5: {
                binding.tvOrderState.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_5_text));
                binding.tvNext.setText(getResources().getString(R.string.order_my_order_again_buy_text));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.layoutUnpaid.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.GONE);
                break;
            }
            case 6: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_6_text));
                binding.tvNext.setText(getResources().getString(R.string.order_my_order_next_pay_text));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.layoutUnpaid.setVisibility(View.VISIBLE);
                binding.tvBack.setVisibility(View.GONE);
                break;
            }
            case 7: {
                binding.tvOrderState.setText(getResources().getString(R.string.order_my_order_state_7_text));
                binding.tvBack.setText(getResources().getString(R.string.order_my_order_back_money_close_text));
                binding.layoutUnpaid.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The content layout becomes visible only after the whole render has finished.
        binding.layoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // The first load is skipped when no order number was passed in.
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.loadOrderDetails(orderNo);
        }
    }

    @Override
    public void setupViews() {
        // All four views share onClick, which dispatches on the view id.
        binding.ivTips.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A fast repeat tap is dropped before dispatch.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.ivTips) {
            new TipPopup(context, tipsList).show(v);
        } else if (v.getId() == R.id.tvClose) {
            new TipsChoiceDialog(context, getResources().getString(R.string.tips_public),
                    getResources().getString(R.string.order_my_order_close_tips_text))
                    .setListener(new TipsChoiceDialog.mOnClickCallback() {
                        @Override
                        public void confirmOnClick() {
                            // Closes the order using the cached order number. The close observer
                            // then reloads the details.
                            viewModel.closeOrder(orderDetails.getOrderNo());
                        }

                        @Override
                        public void cancelOnClick() {

                        }
                    });
        } else if (v.getId() == R.id.tvNext) {
            // tvNext does nothing before the first render.
            if (orderDetails == null) return;
            if (orderDetails.getOrderState() == 0 || orderDetails.getOrderState() == 6) {
                // Orders with type 4 goods need at least one enabled pay way and pass payWays to
                // the dialog. Other orders get the dialog built from the formatted total alone.
                if (hasMonitorGoods) {
                    if (alipayPayEnabled || wechatPayEnabled) {
                        PayOrderBottomDialogFragment fragment = new PayOrderBottomDialogFragment(getResources()
                                .getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderDetails.getTotalAmount()), payWays);
                        fragment.show(getSupportFragmentManager(), "PayOrderDialogFragment");
                        fragment.setListener(new PayOrderBottomDialogFragment.OnPayConfirmListener() {
                            @Override
                            public void onConfirm(int type) {
                                // The chosen type goes to loadPayInfo. Its result reaches the pay
                                // info observer, which starts payment or reloads the order.
                                viewModel.loadPayInfo(orderDetails.getOrderNo(), type);
                            }
                        });
                    } else {
                        // No enabled pay way was found, so a toast is shown instead of the dialog.
                        ToastUtils.showSafeToast(getString(R.string.order_buy_pay_empty_mode_text));
                    }
                } else {
                    PayOrderBottomDialogFragment fragment = new PayOrderBottomDialogFragment(getResources()
                            .getString(R.string.money_line) + NumberUtils.getDoubleTwo(orderDetails.getTotalAmount()));
                    fragment.show(getSupportFragmentManager(), "PayOrderDialogFragment");
                    fragment.setListener(new PayOrderBottomDialogFragment.OnPayConfirmListener() {
                        @Override
                        public void onConfirm(int type) {
                            viewModel.loadPayInfo(orderDetails.getOrderNo(), type);
                        }
                    });
                }
            } else if (orderDetails.getOrderState() == 3 || orderDetails.getOrderState() == 4 || orderDetails.getOrderState() == 5) {
                // In states 3 to 5, the buy-again target depends on whether the order has monitor
                // service info.
                if (!EmptyUtil.isEmpty(orderDetails.getOrderMonitorServiceInfo())) {
                    // An order with monitor service info opens the set-meal screen; any other
                    // order opens the buy-material screen.
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                } else {
                    // The buy-material screen is opened with its "Boolean" extra set to true.
                    ARouter.getInstance().build("/order/buy_material_activity").withBoolean("Boolean", true).navigation();
                }
            } else if (orderDetails.getOrderState() == 7) {
                // State 7 builds a confirm dialog whose callbacks have empty bodies.
                new TipsChoiceDialog(context, getResources().getString(R.string.tips_public),
                        getResources().getString(R.string.order_my_order_back_money_close_tips_text))
                        .setListener(new TipsChoiceDialog.mOnClickCallback() {
                            @Override
                            public void confirmOnClick() {

                            }

                            @Override
                            public void cancelOnClick() {

                            }
                        });
            }

        } else if (v.getId() == R.id.tvBack) {
            // An order with a named device deposit gets a tips dialog that offers customer
            // service, instead of navigating.
            if (orderDetails != null && orderDetails.getTallanorDeviceDeposit() != null && !TextUtils.isEmpty(orderDetails.getTallanorDeviceDeposit().getName())) {
                TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(com.valmelia.module.multi.R.string.tips_public),
                        getString(com.valmelia.module.multi.R.string.multi_jaundice_tip_10),
                        getString(com.valmelia.module.multi.R.string.home_device_activation_call_service2_text),
                        getString(com.valmelia.module.multi.R.string.tips_i_see_my));
                dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
                dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming opens the service dialog through ServiceNavigator.
                        ServiceNavigator.showServiceDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                // State 7 opens the refund details list; every other state opens the refund
                // application. Both are passed the order's numeric id.
                if (orderDetails.getOrderState() == 7) {
                    ARouter.getInstance().build("/order/order_refund_details_list_activity")
                            .withInt("OrderId", orderDetails.getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/order/order_my_order_refund_activity")
                            .withInt("OrderId", orderDetails.getId())
                            .navigation();
                }

            }


        }
    }

    /**
     * 复制订单号
     */
    public final void copyOrderNo(String s, View v) {
        // Copies s to the clipboard through SystemUtils. It is called from the copy icon of the
        // order number row.
        SystemUtils.copyText(context, s);
    }

    /**
     * 跳转查看物流信息
     */
    public final void openDeliveryInfo(OrderDetailsBean bean, View view) {
        // Opens the web view screen on the delivery's query URL, titled with the delivery info
        // string.
        ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", bean.getOrderDelivery().getDeliveryQueryUrl())
                .withString("WebViewTitle", getString(R.string.delivery_info)).navigation();
    }

    /**
     * 复制运单号
     */
    public final void copyDeliveryNo(OrderDetailsBean bean, View view) {
        // Reads the number from the bean captured when the listener was set, not from
        // orderDetails.
        SystemUtils.copyText(context, bean.getOrderDelivery().getDeliveryNo());
    }

    public final void onCustomerServiceClick(View v) {
        // Click handler for the customer service button. It is attached by
        // showCustomerServiceButton.
        ServiceNavigator.openOnlineService(3, this);
    }

    public final void showCustomerServiceButton() {
        // The button is shown and wired only when both config switches are on. Otherwise this
        // method leaves it as it was.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isOnlineCustomerService()) {
            binding.btnCustomerService.setVisibility(View.VISIBLE);
            binding.btnCustomerService.setOnClickListener(this::onCustomerServiceClick);
        }
    }

    /**
     * Only onPayOrder acts: it broadcasts PayEvent(true) when refreshOnPay is set, then reloads
     * the order. The result and cancel callbacks do nothing.
     */
    private void startPay(PayInfoBean payInfoBean) {
        // 支付宝 payTye 0 其他是微信
        PayUtils.getInstance().pay((Activity) context, payInfoBean.getPayType() == 0 ? PayUtils.TypeEnum.ALIPAY : PayUtils.TypeEnum.WECHAT, payInfoBean)
                .setPayCallback(new PayCallback() {
                    @Override
                    public void onPayResult(PayInfoBean info, int code, String msg) {

                    }

                    @Override
                    public void onPayCancel() {

                    }

                    @Override
                    public void onPayOrder(PayInfoBean info) {
                        if (refreshOnPay) {
                            EventBus.getDefault().post(new PayEvent(true));
                        }
                        // This reload runs even when orderNo is empty.
                        viewModel.loadOrderDetails(orderNo);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details_layout;
    }


    /**
     * A RefundEvent of any kind reloads the order on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefundEvent refundEvent) {
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.loadOrderDetails(orderNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeOrderEvent noticeOrderEvent) {
        // Reloads only for a non-null event whose isRefresh() is true and when an order number
        // exists.
        if (noticeOrderEvent != null) {
            if (noticeOrderEvent.isRefresh()) {
                if (!TextUtils.isEmpty(orderNo)) {
                    viewModel.loadOrderDetails(orderNo);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent noticeRefundEvent) {
        // Same rule as the order notice handler: the event must be non-null and ask for a refresh,
        // and an order number must exist.
        if (noticeRefundEvent != null) {
            if (noticeRefundEvent.isRefresh()) {
                if (!TextUtils.isEmpty(orderNo)) {
                    viewModel.loadOrderDetails(orderNo);
                }
            }
        }

    }
}
