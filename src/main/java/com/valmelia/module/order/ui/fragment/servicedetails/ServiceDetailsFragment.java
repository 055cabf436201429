/*
 * Shows a paged list of service records for one page state, passed in through the fragment
 * arguments. The pull-to-refresh, load-more, loading-view retry and the refund event all end in
 * reload, which asks the view model for page pageIndex of pageState. The LiveData observer set up
 * in initData receives the answer and drops answers meant for another page state. It then filters
 * the records in place and either replaces or extends items before handing them to the adapter.
 * pageIndex is shared between the listeners and the observer, and a value of 1 means the list
 * starts over.
 */
package com.valmelia.module.order.ui.fragment.servicedetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ServiceDetailedBean;
import com.valmelia.library.model.model.bean.ServiceDetailedItemBean;
import com.valmelia.library.model.model.bean.ServiceInfoBean;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.FragmentServiceDetailsLayoutBinding;
import com.valmelia.module.order.ui.activity.servicedetailed.ServiceDetailedViewModel;
import com.valmelia.module.order.ui.adapter.ServiceDetailedAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: 服务详情页面
 */
public class ServiceDetailsFragment extends BaseFragment<ServiceDetailedViewModel, FragmentServiceDetailsLayoutBinding> {

    /**
     * 分页获取值
     */
    public int pageState;

    /**
     * 分页获取值
     */
    public int pageIndex = 1;

    /**
     * 监测服务列表
     */
    public List<ServiceDetailedItemBean> items = new ArrayList<>();

    /**
     * Created in initRecyclerView and fed by the observer through setDataAndBillVisible.
     */
    public ServiceDetailedAdapter adapter;

    /**
     * Once true it stays true for the fragment's life, including across refreshes, so the view
     * model stops receiving further postStopApproval calls.
     */
    public boolean billStopped;


    /**
     * Bundle.getInt returns 0 when the key is absent, so fragments made by the one-argument
     * factory get 0 here.
     */
    public int depositState;

    /**
     * Notified by the observer only when pageState is 0; may be null.
     */
    public PageListener listener;

    /**
     * Leaves depositState out of the arguments, so initData reads it as 0.
     */
    public static ServiceDetailsFragment newInstance(int pageState) {
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageState", pageState);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static ServiceDetailsFragment newInstance(int pageState, int depositState) {
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageState", pageState);
        bundle.putInt("depositState", depositState);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_details_layout;
    }


    /**
     * Turns on event bus use so that refresh receives NoticeRefundEvent, then reads the arguments
     * and wires the observer, list and refresh layout.
     */
    @Override
    public void initData() {
        setUseEventBus(true);
        binding.loadingView.setBackground(R.color.app_F8F7F7);
        // Without arguments, pageState and depositState keep their field defaults of 0.
        if (getArguments() != null) {
            pageState = getArguments().getInt("pageState");
            depositState = getArguments().getInt("depositState");
        }

        viewModel.getServiceInfo().observe(this, new Observer<ServiceInfoBean>() {
            @Override
            public void onChanged(ServiceInfoBean bean) {
                // Runs before the page-state check, so an answer for any page state stops this
                // page's load-more animation.
                binding.refreshLayout.finishLoadMore();
                // Answers whose pageState differs from this fragment's are ignored entirely.
                if (bean != null && bean.getMonitorService() != null && bean.getPageState() == pageState) {
                    ServiceDetailedBean monitorServiceBean = bean.getMonitorService();
                    if (!EmptyUtil.isEmpty(monitorServiceBean.getList()) && monitorServiceBean.getList().size() > 0) {
                        // A lone record whose details hold exactly one entry with startDate 0 is
                        // dropped, which leaves the list empty and skips the loop.
                        if (monitorServiceBean.getList().size() == 1 && !EmptyUtil.isEmpty(monitorServiceBean.getList().get(0).getMonitorServiceBillDetails()) && monitorServiceBean.getList().get(0).getMonitorServiceBillDetails().size() == 1 && monitorServiceBean.getList().get(0).getMonitorServiceBillDetails().get(0).getStartDate() == 0) {
                            monitorServiceBean.getList().remove(0);
                        }
                        // 过滤掉无效的服务记录
                        for (int i = 0; i < monitorServiceBean.getList().size(); i++) {
                            // Records without a bill skip every check below and are kept.
                            if (!EmptyUtil.isEmpty(monitorServiceBean.getList()) && !EmptyUtil.isEmpty(monitorServiceBean.getList().get(i).getMonitorServiceBill())) {
                                if (!billStopped) {
                                    // While no stopped bill has been seen, each bill's state posts
                                    // its own result: false until a bill with state 2 appears,
                                    // then true once.
                                    billStopped = monitorServiceBean.getList().get(i).getMonitorServiceBill().getState() == 2;
                                    viewModel.postStopApproval(billStopped);
                                }
                                if (!EmptyUtil.isEmpty(monitorServiceBean.getList().get(i).getMonitorServiceBillDetails())) {
                                    // Fires once for every record on page state 0 that has
                                    // details, so the listener can be called several times per
                                    // answer.
                                    if (pageState == 0 && monitorServiceBean.getList().get(i).getMonitorServiceBillDetails().size() > 0 && listener != null) {
                                        listener.onPageChanged(pageState);
                                    }
                                    // After a removal, i is decremented so the element shifted
                                    // into slot i is still checked; with [A, B], removing A sets i
                                    // to -1, the loop raises it to 0, and B is tested.
                                    if (monitorServiceBean.getList().get(i).getMonitorServiceBillDetails().size() == 1 && monitorServiceBean.getList().get(i).getMonitorServiceBillDetails().get(0).getState() == 5) {
                                        monitorServiceBean.getList().remove(i);
                                        i--;
                                    } else if (monitorServiceBean.getList().size() > 0 && monitorServiceBean.getList().size() > i && monitorServiceBean.getList().get(i).getMonitorServiceBill().getState() == 2 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getStartDate() == 0 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getStopDate() == 0 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getTotalAmount() == 0) {
                                        monitorServiceBean.getList().remove(i);
                                        i--;
                                    }
                                } else {
                                    // The same zero-bill rule applies to records that have no
                                    // details.
                                    if (monitorServiceBean.getList().get(i).getMonitorServiceBill().getState() == 2 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getStartDate() == 0 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getStopDate() == 0 && monitorServiceBean.getList().get(i).getMonitorServiceBill().getTotalAmount() == 0) {
                                        monitorServiceBean.getList().remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                    if (!EmptyUtil.isEmpty(monitorServiceBean.getList())) {
                        binding.loadingView.hideLoading();
                        // Page 1 replaces the shown records, and later pages are appended to them.
                        if (pageIndex == 1) {
                            items.clear();
                        }
                        items.addAll(monitorServiceBean.getList());
                        // The adapter is updated only when hospital info is present, and
                        // showAmountState 1 makes the bill amounts visible.
                        if (bean.getHospitalInfo() != null)
                            adapter.setDataAndBillVisible(items, bean.getHospitalInfo().getShowAmountState() == 1);

                    } else {
                        // pageIndex was already raised by load-more, so an empty answer for page 2
                        // or later shows the no-more toast instead of the empty view.
                        if (pageIndex == 1) {
                            binding.loadingView.showEmpty();
                            binding.loadingView.setEmpty(getString(R.string.tips_monitor_empty_package_text));
                        } else {
                            ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                        }
                    }
                }
            }
        });
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        adapter = new ServiceDetailedAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires the OnRefreshListener below, so the first visible load requests page
        // 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refreshData() {
    }


    /**
     * 初始化
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer clear items before adding the new answer.
                pageIndex = 1;
                reload();
                // The refresh header is closed after 1000 ms whatever the request does, because
                // the observer only finishes load-more.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 关闭页面刷新
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing())
                                binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        // Load-more starts by itself when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Raised before the request, so going from 1 to 2 sends requestServiceInfo(2,
                // pageState).
                pageIndex++;
                reload();
            }
        });
    }

    @Override
    public void initView() {
        // Retrying from the loading view reloads the current pageIndex without resetting it to 1.
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.loadingView.showLoading();
                reload();
            }
        });
    }


    /**
     * 刷新订阅者方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent noticeRefundEvent) {
        // Only events flagged isRefresh trigger the refresh, which reloads from page 1.
        if (noticeRefundEvent != null && noticeRefundEvent.isRefresh()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 提供刷新的方法
     */
    private void reload() {
        // The answer arrives through viewModel.getServiceInfo() and is handled by the observer in
        // initData.
        viewModel.requestServiceInfo(pageIndex, pageState);
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    //这里定义一个接口返回数据
    public interface PageListener {
        /**
         * Receives the fragment's pageState, which is always 0 at the one call site.
         */
        void onPageChanged(int pageState);
    }

}
