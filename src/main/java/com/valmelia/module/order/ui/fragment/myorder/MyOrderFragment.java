/*
 * Shows one paged order list for a single list state and turns row actions into cancel, pay,
 * deposit, refund or navigation flows. initData reads the state, registers observers on the view
 * model, then builds the adapter and refresh layout; lazyLoadData then starts an auto refresh
 * whose listener loads page 1, and load-more raises pageNum. Every reload after a cancel, payment,
 * empty pay info or EventBus notice resets pageNum to 1 first, so the order observer replaces the
 * held list instead of appending to it.
 */
package com.valmelia.module.order.ui.fragment.myorder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.dialog.TipsChoiceDialog;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MyOrderBean;
import com.valmelia.library.model.model.bean.MyOrderItemBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.FragmentMyOrderLayoutBinding;
import com.valmelia.module.order.ui.activity.myorder.MyOrderActivity;
import com.valmelia.module.order.ui.adapter.MyOrderAdapter;
import com.valmelia.module.pay.PayUtils;
import com.valmelia.module.widget.ui.dialog.PayOrderBottomDialogFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Objects;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayCallback;

import service.ServiceNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One instance per order list state. Results are filtered by pageState, and taps and shared
 * results are handled only where pageState equals MyOrderActivity.current_tab.
 */
public class MyOrderFragment extends BaseFragment<MyOrderViewModel, FragmentMyOrderLayoutBinding> {

    /**
     * 页码
     */
    public int pageNum = 1;
    /**
     * 列表状态
     */
    public int pageState;

    /**
     * Set only when a non-empty page 1 arrives; later pages append into its list, so it stays null
     * until then.
     */
    public MyOrderBean myOrderBean;
    /**
     * Created in initOrderList, which initData calls only after all observers are registered.
     */
    public MyOrderAdapter adapter;

    /**
     * 创建订单列表页
     *
     * @param pageState pageState
     * @return MyOrderFragment
     */
    public static MyOrderFragment newInstance(int pageState) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        // The "state" key is read back in initData, so fragments must be built here for
        // getArguments to hold it.
        bundle.putInt("state", pageState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Routes the adapter's three row callbacks; cancel and next-action act only when this
     * fragment's state is the activity's current tab, while detail navigation always runs.
     */
    private void initOrderList() {
        adapter = new MyOrderAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new MyOrderAdapter.OrderActionListener() {
            @Override
            public void onCancelOrder(MyOrderItemBean bean) {
                // On confirm, cancelOrder fills the close LiveData, whose observer reloads page 1
                // for the current tab.
                if (pageState == ((MyOrderActivity) getActivity()).current_tab) {
                    new TipsChoiceDialog(context, getResources().getString(R.string.tips_public),
                            getResources().getString(R.string.order_my_order_close_tips_text)).setListener(new TipsChoiceDialog.mOnClickCallback() {
                        @Override
                        public void confirmOnClick() {
                            viewModel.cancelOrder(bean.getOrderNo());
                        }

                        @Override
                        public void cancelOnClick() {

                        }
                    });
                }
            }

            @Override
            public void onViewDetail(MyOrderItemBean bean) {
                // Opens order details by orderNo without checking the tab.
                ARouter.getInstance().build("/order/order_details_activity")
                        .withString("orderNo", bean.getOrderNo())
                        .navigation();
            }

            @Override
            public void onNextAction(MyOrderItemBean bean) {
                if (pageState == ((MyOrderActivity) Objects.requireNonNull(getActivity())).current_tab) {
                    // States 0 and 6 open the pay sheet with the amount formatted by
                    // NumberUtils.getDoubleTwo after the money_line prefix.
                    if (bean.getOrderState() == 0 || bean.getOrderState() == 6) {
                        PayOrderBottomDialogFragment payDialog = new PayOrderBottomDialogFragment(getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(bean.getOrderAmount()));
                        payDialog.show(getParentFragmentManager(), "PayOrderDialogFragment");
                        payDialog.setListener(new PayOrderBottomDialogFragment.OnPayConfirmListener() {
                            @Override
                            public void onConfirm(int payType) {
                                // The tab is checked again when confirm is tapped, not only when
                                // the sheet opened; payOrder's pay info then arrives through the
                                // pay LiveData observer.
                                if (pageState == ((MyOrderActivity) getActivity()).current_tab) {
                                    viewModel.payOrder(bean.getOrderNo(), payType);
                                }
                            }
                        });
                    } else if (bean.getOrderState() == 3 || bean.getOrderState() == 4 || bean.getOrderState() == 5) {
                        // States 3, 4 and 5 branch on goods type: 4 opens the report screen, 3
                        // fetches the deposit, any other type opens the set meal screen.
                        if (bean.getGoodsType() == 4) {
                            ARouter.getInstance().build("/inquiry/report_activity").navigation();
                        } else if (bean.getGoodsType() == 3) {
                            // Paired with dismissLoading in the deposit observer, which runs
                            // before its tab check so the spinner closes even when the tab has
                            // changed.
                            showLoading();
                            viewModel.loadDeposit();
                        } else {
                            ARouter.getInstance().build("/order/set_meal_activity").navigation();
                        }
                    } else if (bean.getOrderState() == 2) {
                        // State 2 opens the set meal screen unless the order is refundable.
                        if (!bean.isRefund()) {
                            ARouter.getInstance().build("/order/set_meal_activity").navigation();
                        } else {
                            // A refundable order whose tallanor device deposit has a name gets a
                            // tips dialog instead of the refund screen, and its confirm button
                            // opens the service dialog.
                            if (bean.getTallanorDeviceDeposit() != null  && !TextUtils.isEmpty(bean.getTallanorDeviceDeposit().getName())) {
                                TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                                        getString(R.string.multi_jaundice_tip_10), getString(R.string.home_device_activation_call_service2_text),
                                        getString(R.string.tips_i_see_my));
                                // Shown on the child fragment manager, the same one the confirm
                                // button passes to the service dialog.
                                tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
                                tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                                    @Override
                                    public void onConfirm() {
                                        ServiceNavigator.showServiceDialog(getChildFragmentManager());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else {
                                // The refund screen gets the numeric orderId, not the orderNo used
                                // for details and payment.
                                ARouter.getInstance().build("/order/order_my_order_refund_activity")
                                        .withInt("OrderId", bean.getOrderId()).navigation();
                            }
                        }
                    } else if (bean.getOrderState() == 7) {
                        // State 7 opens the refund details list; any state not handled above does
                        // nothing.
                        ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", bean.getOrderId()).navigation();
                    }
                }
            }
        });
    }

    /**
     * Pay type 0 selects Alipay and any other value WeChat; only onPayOrder reacts, reloading page
     * 1, while result and cancel callbacks are left empty.
     */
    private void payOrder(PayInfoBean infoBean){
        PayUtils.getInstance().pay((Activity) context, infoBean.getPayType() == 0 ? PayUtils.TypeEnum.ALIPAY : PayUtils.TypeEnum.WECHAT, infoBean)
                .setPayCallback(new PayCallback() {
                    @Override
                    public void onPayResult(PayInfoBean payInfoBean, int code, String message) {
                    }

                    @Override
                    public void onPayCancel() {
                    }

                    @Override
                    public void onPayOrder(PayInfoBean payInfoBean) {
                        // Page 1 makes the order observer replace myOrderBean with fresh data
                        // instead of appending.
                        pageNum = 1;
                        viewModel.loadOrders(pageState, pageNum);
                    }
                });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and hides the notice banner that the EventBus notices show.
                pageNum = 1;
                viewModel.loadOrders(pageState, pageNum);
                if (binding.tvNotice.getVisibility() == View.VISIBLE) {
                    binding.tvNotice.setVisibility(View.GONE);
                }
                // The order observer only calls finishLoadMore, so this 1000 ms timer is what
                // closes the refresh header, whatever the load result.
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
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum rises before the request; an empty reply for that page shows the no-more
                // toast instead of clearing the list.
                pageNum++;
                viewModel.loadOrders(pageState, pageNum);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires the refresh listener set in initRefreshLayout, so the first load
        // always runs through the page 1 path.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order_layout;
    }

    @Override
    public void initView() {
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry reloads the current pageNum rather than resetting it to 1.
                viewModel.loadOrders(pageState, pageNum);
            }
        });
    }

    @Override
    public void initData() {
        // Enables delivery to the three @Subscribe methods below.
        setUseEventBus(true);
        pageState = getArguments().getInt("state");
        binding.loadingView.setButtonVisibility(View.GONE);
        viewModel.getOrderLiveData().observe(this, new Observer<MyOrderBean>() {
            @Override
            public void onChanged(MyOrderBean bean) {
                // Pages for other list states are ignored, and finishLoadMore runs for both
                // refresh and load-more replies.
                if (pageState == bean.getPageState()) {
                    binding.refreshLayout.finishLoadMore();
                    if (!EmptyUtil.isEmpty(bean.getList())) {
                        // Page 1 replaces the held bean and later pages extend its list; the
                        // adapter always gets the whole list, e.g. two pages of 10 give 20 rows.
                        if (pageNum == 1) {
                            myOrderBean = bean;
                        } else {
                            myOrderBean.getList().addAll(bean.getList());
                        }
                        adapter.setData(myOrderBean.getList());
                        binding.loadingView.hide();
                    } else {
                        // An empty first page shows the empty view; an empty later page only shows
                        // a toast.
                        if (pageNum == 1) {
                            binding.loadingView.showEmpty();
                            binding.loadingView.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                        }

                    }
                }

            }
        });

        viewModel.getOrderCloseLiveData().observe(this, new Observer<OrderCloseBean>() {
            @Override
            public void onChanged(OrderCloseBean bean) {
                // The close result's contents are not read; it only triggers a page 1 reload for
                // the current tab.
                if (pageState == ((MyOrderActivity) Objects.requireNonNull(getActivity())).current_tab) {
                    pageNum = 1;
                    viewModel.loadOrders(pageState, pageNum);
                }
            }
        });

        viewModel.getPayLiveData().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean infoBean) {
                if (pageState == ((MyOrderActivity) Objects.requireNonNull(getActivity())).current_tab) {
                    // Non-empty pay info starts the payment, while empty info reloads from page
                    // 1.
                    if (!EmptyUtil.isEmpty(infoBean)) {
                        payOrder(infoBean);
                    } else {
                        pageNum = 1;
                        viewModel.loadOrders(pageState, pageNum);
                    }
                }
            }
        });

        viewModel.getDepositLiveData().observe(this, new Observer<DepositBean>() {
            @Override
            public void onChanged(DepositBean bean) {
                // Closes the spinner opened in onNextAction before any tab check.
                dismissLoading();
                if (pageState == ((MyOrderActivity) Objects.requireNonNull(getActivity())).current_tab) {
                    if (bean != null) {
                        // Device deposit without normal deposit goes by onlinePayState: 0 opens
                        // the service dialog, 1 opens confirm order with the bean, other values do
                        // nothing; both deposits or no device deposit show different toasts; a
                        // null bean does nothing.
                        if (bean.isHasDeviceDeposit() && !bean.isHasNormalDeposit()) {
                            if (bean.getOnlinePayState() == 0) {
                                //线下支付押金
                                ServiceNavigator.showServiceDialog(getChildFragmentManager());
                            } else if (bean.getOnlinePayState() == 1) {
                                //线上支付设备押金
                                ARouter.getInstance().build("/order/confirm_order_activity")
                                        .withSerializable("DeviceDepositBean", bean)
                                        .navigation();
                            }
                        } else if (bean.isHasDeviceDeposit() && bean.isHasNormalDeposit()) {
                            //已有押金且为黄疸产品
                            ToastUtils.showSafeToast(getString(R.string.device_details_jaundice_device_deposit_pay));
                        } else if (!bean.isHasDeviceDeposit()) {
                            //不是黄疸试产品
                            ToastUtils.showSafeToast(getString(R.string.device_details_jaundice_device_deposit_not));
                        }
                    }
                }
            }
        });
        // Built after the observers; lazyLoadData relies on the refresh listener set here.
        initOrderList();
        initRefreshLayout();
    }

    /**
     * Left empty; reloads come from the refresh listener, the observers and the EventBus handlers.
     */
    @Override
    public void refreshData() {

    }

    /**
     * 刷新页面
     *
     * @param bean bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeOrderEvent bean) {
        if (bean != null) {
            // Unlike setPay, this reloads page 1 whatever the current tab and shows the notice
            // banner until the next pull refresh.
            if (bean.isRefresh()) {
                binding.tvNotice.setVisibility(View.VISIBLE);
                pageNum = 1;
                viewModel.loadOrders(pageState, pageNum);
            }
        }
    }

    /**
     * 设置支付
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPay(PayEvent event) {
        if (event != null) {
            // Any non-null PayEvent reloads page 1, but only for the fragment whose state is the
            // current tab.
            if (pageState == ((MyOrderActivity) getActivity()).current_tab) {
                pageNum = 1;
                viewModel.loadOrders(pageState, pageNum);
            }
        }
    }

    /**
     * 退款通知刷新页面
     *
     * @param bean bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent bean) {
        if (bean != null) {
            // Handled like NoticeOrderEvent: the banner is shown and page 1 reloads without a tab
            // check.
            if (bean.isRefresh()) {
                binding.tvNotice.setVisibility(View.VISIBLE);
                pageNum = 1;
                viewModel.loadOrders(pageState, pageNum);
            }
        }
    }
}
