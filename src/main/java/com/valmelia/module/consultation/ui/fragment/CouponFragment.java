/*
 * Shows a paged coupon list for one coupon state, which newInstance passes in the arguments. The
 * fragment asks its own CouponViewModel for pages and observes the coupon LiveData. It keeps only
 * results tagged with this fragment's state, and either appends them to couponList or replaces it
 * depending on pageNum. Pull-to-refresh, the first lazy load and a payment-success event each
 * reset to page 1, while load-more moves to the next page. Tapping a coupon checks its validity
 * window before opening the report screen.
 */
package com.valmelia.module.consultation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.library.model.model.bean.CouponListBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.FragmentCouponLayoutBinding;
import com.valmelia.module.consultation.ui.activity.coupon.CouponViewModel;
import com.valmelia.module.consultation.ui.adapter.CouponAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class CouponFragment extends BaseFragment<CouponViewModel, FragmentCouponLayoutBinding> {

    //页码
    public int pageNum = 1;
    /**
     * Coupon state for this list, read from the "state" argument. It stays 0 if no arguments were
     * given, is sent with every page request and is compared with each response's page state.
     */
    public int state;

    /**
     * Items gathered across loaded pages. The list is cleared only when a non-empty page 1
     * arrives, and is then handed whole to the adapter.
     */
    public List<CouponBean> couponList = new ArrayList<>();
    public CouponAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_layout;
    }

    @Override
    public void initData() {
        // Turns on the base class's event bus use, which isPaySuccess relies on to receive
        // PayEvent.
        setUseEventBus(true);
        if (getArguments() != null) {
            state = (int) getArguments().get("state");
        }
        binding.loading.setBackground(R.color.app_default);

        viewModel.getCouponList().observe(this, new Observer<CouponListBean>() {
            @Override
            public void onChanged(CouponListBean couponListBean) {
                // The load-more spinner stops on every emission, whatever the result; the refresh
                // spinner is stopped by a timer in initRefresh instead.
                binding.refreshLayout.finishLoadMore();
                // Responses tagged with a different page state are ignored and leave this list
                // untouched.
                if (couponListBean.getPageState() == state) {
                    if (!EmptyUtil.isEmpty(couponListBean) && couponListBean.getList() != null && couponListBean.getList().size() > 0) {
                        if (pageNum == 1) {
                            couponList.clear();
                        }
                        couponList.addAll(couponListBean.getList());
                        adapter.setData(couponList);
                    } else {
                        // An empty result on page 1 shows the empty view, while an empty later
                        // page only shows a "no more" toast and keeps what is shown. For example,
                        // page 3 returning no items leaves pages 1 and 2 in the list.
                        if (pageNum == 1) {
                            binding.loading.showEmpty();
                        } else {
                            ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                        }
                    }
                }
            }
        });
        initRecyclerView();
        initRefresh();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public void initView() {
    }

    /**
     * Requests the current pageNum, so callers set pageNum first; results come back through the
     * observer registered in initData.
     */
    private void loadCoupons() {
        viewModel.loadCoupons(pageNum, state);
    }


    public static CouponFragment newInstance(int state) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        couponFragment.setArguments(args);
        return couponFragment;
    }


    private void initRecyclerView() {
        adapter = new CouponAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new CouponAdapter.OnCouponActionListener() {
            // A coupon whose start time is later than now is not yet usable, and one whose expire
            // time is earlier than now is expired. Both cases show a tips dialog and stop;
            // otherwise the report screen opens.
            @Override
            public void onCouponSelected(CouponBean coupon) {
                //未到生效时间
                if (coupon != null && DateUtils.convertTime(coupon.getStartTime()) > DateUtils.convertTime(System.currentTimeMillis())) {
                    showTipsDialog(getString(R.string.inquire_coupon_not_effective), getString(R.string.tips_i_see_my));
                    return;
                }
                //过期
                if (coupon != null && DateUtils.convertTime(coupon.getExpireTime()) < DateUtils.convertTime(System.currentTimeMillis())) {
                    showTipsDialog(getString(R.string.inquire_coupon_expire), getString(R.string.tips_i_see_my));
                    return;
                }
                ARouter.getInstance().build("/inquiry/report_activity").navigation();
            }

            @Override
            public void onIdSelected(int id) {
                // Opens the record screen with the chosen id under the extra key "Id".
                ARouter.getInstance().build("/inquiry/record_activity").withInt("Id", id).navigation();

            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, then stops the spinner after one second if it is
                // still running, so it ends on the timer rather than when data arrives.
                pageNum = 1;
                loadCoupons();
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout.isRefreshing()) {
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
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNum is increased before the request, so the load asks for the following
                // page.
                pageNum++;
                loadCoupons();
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires the refresh listener set in initRefresh, so the first visible load
        // takes the page-1 path.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Shows a tips dialog with a fixed heading, the given message and button text, using this
     * fragment's child fragment manager.
     */
    public final void showTipsDialog(String title, String btn) {
        new TipsDialogFragment(getResources().getString(R.string.tips_public),
                title, R.mipmap.icon_sigh_gray,
                btn).show(getChildFragmentManager()
                , "TipsDialogFragment");
    }

    /**
     * 订单支付完成 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(PayEvent payEvent) {
        // A successful payment reloads page 1, and a non-empty result then replaces the whole
        // list.
        if (payEvent != null && payEvent.isPaySuccess()) {
            pageNum = 1;
            loadCoupons();
        }
    }
}
