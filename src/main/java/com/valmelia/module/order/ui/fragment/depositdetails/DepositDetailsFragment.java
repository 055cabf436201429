/*
 * Shows deposit payment records as a paged list with pull-to-refresh and load-more. A pull-down
 * sets pageIndex to 1, and a load-more raises it by one. Both then ask the view model for that
 * page. Each response arrives through the view model's LiveData observer. On page 1 the observer
 * replaces the collected paymentInfos, on later pages it appends, and then it hands the whole list
 * to the adapter. Tapping a row opens order details for that record's payment order, if it has
 * one.
 */
package com.valmelia.module.order.ui.fragment.depositdetails;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.PaymentInfoBean;
import com.valmelia.library.model.model.bean.PaymentInfoListBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.FragmentDepositDetailsLayoutBinding;
import com.valmelia.module.order.ui.adapter.DepositDetailedAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.launcher.ARouter;

public class DepositDetailsFragment extends BaseFragment<DepositDetailsViewModel, FragmentDepositDetailsLayoutBinding> {
    /**
     * Created in initRecyclerView, so it is null until initData has run.
     */
    public DepositDetailedAdapter adapter;
    /**
     * Page of the latest request: 0 at first, 1 after a refresh, then raised by one on each
     * load-more; the observer reads it to choose between replacing and appending, so it has to
     * match the page of the response being handled.
     */
    public int pageIndex;
    /**
     * Rows collected over all loaded pages; the click listener indexes this list by adapter
     * position, so its order must match the rows shown.
     */
    public List<PaymentInfoBean> paymentInfos = new ArrayList<>();

    public static DepositDetailsFragment newInstance() {
        return new DepositDetailsFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_details_layout;
    }

    @Override
    public void initData() {
        binding.loadingView.setBackground(R.color.app_default);
        viewModel.getPaymentInfoLiveData().observe(this, new Observer<PaymentInfoListBean>() {
            @Override
            public void onChanged(PaymentInfoListBean data) {
                // Called on every response, empty ones too, so the load-more spinner always stops;
                // the refresh spinner is ended by the timer in onRefresh instead.
                binding.refreshLayout.finishLoadMore();
                // For example, a refresh after three pages were loaded clears them all, and the
                // list then holds only the new page 1 rows.
                if (!EmptyUtil.isEmpty(data.getList())) {
                    binding.loadingView.showContent();
                    if (pageIndex == 1) {
                        paymentInfos.clear();
                        binding.titleLayout.setVisibility(View.VISIBLE);
                    }
                    paymentInfos.addAll(data.getList());
                    adapter.setData(paymentInfos);
                } else {
                    // An empty first page shows the empty state, while an empty later page only
                    // shows a toast and keeps the rows already shown.
                    if (pageIndex == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires the OnRefreshListener, so the first load takes the same page-1 path as
        // a manual pull-down.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refreshData() {

    }

    /**
     * 获取当前页的押金明细
     */
    private void requestPaymentInfo() {
        viewModel.loadPaymentInfo(pageIndex);
    }


    /**
     * RecyclerView 初始化
     */
    private void initRecyclerView() {
        adapter = new DepositDetailedAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new DepositDetailedAdapter.DepositDetailClickListener() {
            @Override
            public void onItemClick(int position) {
                //订单详情
                if (paymentInfos != null) {
                    // Rows whose record has no payment order do nothing when tapped.
                    if (paymentInfos.get(position).getPaymentOrder() != null) {
                        // Opens order details through an ARouter path, passing the order number
                        // and a true extra under the key "Boolean".
                        ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", paymentInfos.get(position).getPaymentOrder().getOrderNo())
                                .withBoolean("Boolean", true)
                                .navigation();
                    }
                }
            }
        });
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
                //下拉刷新，永远是第一页
                pageIndex = 1;
                requestPaymentInfo();
                // The refresh spinner is closed by a 1000 ms timer, not by the response, and only
                // if it is still refreshing.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延迟1秒后检查刷新状态并结束刷新
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);

            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        // With auto load-more, reaching the end of the list calls onLoadMore without the user
        // pulling up.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the observer sees the page being fetched, for
                // example 1 becomes 2.
                pageIndex++;
                requestPaymentInfo();
            }
        });
    }
}
