/*
 * Shows a paged list of one baby's jaundice records for the user passed in through the fragment
 * arguments. Pages are requested through TallanorViewModel and arrive on its data list LiveData,
 * where showRecords converts them with TallanorUtils and either replaces or appends the adapter's
 * items. The shared page counter ties these steps together. Pull-to-refresh and setBabyInfo reset
 * the counter to 1, load-more raises it, and a failed request lowers it again. The loading view
 * doubles as the empty or offline tip.
 */
package com.valmelia.module.multi.ui.fragment.icteruslistrecord;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ErrorCallback;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TallanorDataListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentTallanorListRecordLayoutBinding;
import com.valmelia.module.multi.ui.adapter.TallanorRecordAdapter;
import com.valmelia.module.multi.ui.fragment.tallanor.TallanorViewModel;

import app.config.DeviceSettingAccessor;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import jaundice.TallanorUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.JaundiceRecord;

import org.jetbrains.annotations.NotNull;

public class TallanorListRecordFragment extends BaseFragment<TallanorViewModel, FragmentTallanorListRecordLayoutBinding> {

    public UserInfoBean userInfo;

    public BabyInfoBean babyInfo;

    /**
     * One-based index of the page last requested. It is 1 for a fresh list and above 1 only after
     * load-more.
     */
    public int page = 1;

    public TallanorRecordAdapter adapter;

    /**
     * Jaundice display unit from the device settings, defaulting to 0. It is re-read on each
     * delivered page so that a changed setting takes effect.
     */
    public int unit;

    /**
     * 列表记录
     */
    public static TallanorListRecordFragment newInstance(UserInfoBean userInfo, BabyInfoBean babyInfo) {
        TallanorListRecordFragment fragment = new TallanorListRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserInfo", userInfo);
        bundle.putSerializable("BabyInfo", babyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tallanor_list_record_layout;
    }

    @Override
    public void lazyLoadData() {
        // Without arguments, userInfo and babyInfo stay null and no request is made.
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
            babyInfo = (BabyInfoBean) getArguments().getSerializable("BabyInfo");
            resetAndRequest();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initData() {
        unit = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        // The observer is registered before initAdapter, so showRecords guards against a null
        // adapter.
        viewModel.getDataList().observe(this, this::showRecords);
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissLoading();
                stopRefreshing();
                // The empty tip is shown only when a first-page request fails and nothing is
                // already listed, so a failed refresh keeps the old rows visible.
                if (page == 1 && (adapter == null || adapter.getItemCount() == 0)) {
                    showEmptyView();
                }
                // Undoes the increment from onLoadMore so the same page is retried. For example,
                // if page 3 fails, page goes back to 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }
        });

        initAdapter();
        initRefresh();
    }

    public final void showRecords(TallanorDataListBean bean) {
        dismissLoading();
        stopRefreshing();
        if (binding == null || adapter == null) {
            return;
        }
        unit = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        // With no baby info, 0 is passed as the birthday.
        long birthday = babyInfo != null ? babyInfo.getBirthday() : 0L;
        List<JaundiceRecord> list = TallanorUtils.toSeriesList(bean, birthday, unit);
        // Page 1 replaces the whole list together with the current unit, while later pages are
        // appended.
        if (page == 1) {
            adapter.setItemsWithUnit(list, unit);
            if (list.isEmpty()) {
                showEmptyView();
            } else if (binding.loading != null) {
                binding.loading.hide();
            }
        } else if (list.isEmpty()) {
            // getResources needs the fragment attached, so the no-more-data toast is skipped once
            // it is detached.
            if (isAdded()) {
                ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
            }
        } else {
            adapter.appendItems(list);
            if (binding.loading != null) {
                binding.loading.hide();
            }
        }
    }

    public final void initAdapter() {
        adapter = new TallanorRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndRequest();
                // Ends the refresh animation after 1000 ms if it is still running, so the spinner
                // stops even when requestRecords returns early or no response has arrived.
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
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is raised before the request. The error callback lowers it again if
                // that request fails.
                page++;
                requestRecords();
            }
        });
    }

    /**
     * 重置页码并请求
     */
    public void resetAndRequest() {
        page = 1;
        requestRecords();
    }

    /**
     * 更新宝宝信息并刷新
     */
    public void setBabyInfo(BabyInfoBean babyInfo) {
        this.babyInfo = babyInfo;
        resetAndRequest();
    }

    /**
     * 获取数据
     */
    private void requestRecords() {
        if (binding == null) {
            return;
        }
        // When the user, the baby or the network is missing, the load-more spinner is stopped and
        // the tip is shown instead of a request.
        if (userInfo == null || babyInfo == null || !NetworkUtils.isNetworkAvailable()) {
            binding.refreshLayout.finishLoadMore();
            showEmptyView();
            return;
        }
        // Uses getId unless it is 0, in which case getUserId is used.
        int uid = userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId();
        // Pages are requested ten records at a time.
        viewModel.loadDataList(uid, babyInfo.getId(), page, 10);
    }

    public final void stopRefreshing() {
        // Both spinners are stopped, because a response may answer either a refresh or a
        // load-more.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void showEmptyView() {
        if (binding != null && binding.loading != null) {
            // The loading view is switched to its TIP state on a white background and made
            // visible.
            binding.loading.setEnum(LoadingView.LoadingEnum.TIP);
            binding.loading.setBackground(R.color.white);
            binding.loading.setVisibility(View.VISIBLE);
        }
    }
}
