/*
 * Lists a baby's jaundice readings, loaded page by page from the server through
 * JaundiceRecordViewModel, or from JaundiceDao when there is no network. Raw MultiItemBean values
 * collect in multiItems. Each path that changes them converts them with convertToRecords and
 * passes the result to JaundiceRecordAdapter.setData. The page field is shared by refresh,
 * load-more, requestData, the LiveData observer and the error callback. It is reset to 1 for a
 * refresh, raised for load-more, and lowered again when a request cannot be sent or fails. The
 * autoRefresh in lazyLoadData relies on the listeners that setupRefresh installs from initData.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.JaundiceRecordBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceRecordLayoutBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.callback.ErrorCallback;

import jaundice.TallanorUtils;

import app.database.dao.JaundiceDao;

import app.constants3.UserTypeHolder;

public class JaundiceRecordFragment extends BaseFragment<JaundiceRecordViewModel, FragmentJaundiceRecordLayoutBinding> {

    /**
     * Selects the scaling in convertValue: 1 multiplies by 17, any other value by 1.
     */
    public int state;
    public boolean isFlagged;
    public UserInfoBean userInfo;
    public BabyInfoBean babyInfo;
    /**
     * Reference time for each record's duration. It is refreshed from babyInfo only when userInfo
     * and babyInfo are both set; otherwise the previous value is used, which is 0 at start.
     */
    public long birthday;

    /**
     * Raw items accumulated across pages. It is cleared for page 1 results, for a new or null
     * baby, and when local records are loaded.
     */
    public List<MultiItemBean> multiItems = new ArrayList<>();
    public JaundiceRecordAdapter adapter;

    /**
     * 第一页开始
     */
    public int page = 1;


    /**
     * The argument keys here must match the ones initData reads back.
     */
    public static JaundiceRecordFragment newInstance(UserInfoBean userInfo, int state, boolean isFlagged) {
        JaundiceRecordFragment fragment = new JaundiceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserInfo", userInfo);
        bundle.putInt("State", state);
        bundle.putBoolean("Boolean", isFlagged);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both branches go through NumberUtils.mul with last argument 1; convertToRecords uses the
     * result for both the display string and the numeric value.
     */
    public final double convertValue(float value) {
        if (state == 1) {
            return NumberUtils.mul(value, 17, 1);
        } else {
            return NumberUtils.mul(value, 1, 1);
        }
    }

    private List<JaundiceRecordBean> convertToRecords(List<MultiItemBean> multiItems) {
        if (userInfo != null && babyInfo != null) {
            birthday = babyInfo.getBirthday();
        }
        List<JaundiceRecordBean> jaundiceRecordBeans = new ArrayList<>();
        if (multiItems != null && !multiItems.isEmpty()) {
            // The shared multiItems list is handed to sortList before it is read, so the records
            // follow the order that call leaves.
            TallanorUtils.sortList(multiItems);
            for (int i = 0; i < multiItems.size(); i++) {
                JaundiceRecordBean bean = new JaundiceRecordBean();
                bean.setMonitorTime(multiItems.get(i).getTime());
                // Duration runs from birthday to the record time.
                bean.setDuration(DateUtils.getDistanceDayHour(birthday, multiItems.get(i).getTime()));
                bean.setMonitorValue("" + convertValue(TallanorUtils.hundredthsToFloat(multiItems.get(i).getValue())));//展示
                bean.setValue(convertValue(TallanorUtils.hundredthsToFloat(multiItems.get(i).getValue())));
                // bigValue keeps the unscaled value. The adapter averages it for the doctor group
                // rows, so state does not change those averages.
                bean.setBigValue(multiItems.get(i).getValue());
                // Building a position name needs a context; without one the position stays unset.
                if (context != null) {
                    bean.setMonitorPosition(TallanorUtils.positionName(context, multiItems.get(i).getPosition()));
                }
                jaundiceRecordBeans.add(bean);
            }
        }
        return jaundiceRecordBeans;
    }

    /**
     * Re-converts the items already held with the new scaling, without fetching again.
     */
    public void setState(int state) {
        this.state = state;
        //刷新
        if (adapter != null && multiItems != null) {
            adapter.setData(convertToRecords(multiItems));
        }
    }

    private void setupRecyclerView() {
        adapter = new JaundiceRecordAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public void reloadData() {
        page = 1;
        requestData();
    }

    public void setBabyInfo(BabyInfoBean babyInfo) {
        if (babyInfo != null) {
            this.babyInfo = babyInfo;
            // Drops the previous baby's items before any reload.
            if (multiItems != null) {
                multiItems.clear();
            }
            Logger.getInstance().info("宝宝信息>>> name：" + babyInfo.getName() + " id：" + babyInfo.getId());
            if (NetworkUtils.isNetworkAvailable()) {
                Logger.getInstance().info("有网络设置宝宝信息刷新列表>>> ");
                reloadData();
            } else if (userInfo != null) {
                Logger.getInstance().info("没有网络设置宝宝信息刷新列表>>> ");
                setLocalRecords(JaundiceDao.queryJaundiceList(context, userInfo.getId(), babyInfo.getId()));
            }
        } else {
            // A null baby empties the list and shows the tip, but only once the adapter exists.
            if (multiItems != null && adapter != null) {
                multiItems.clear();
                adapter.setData(convertToRecords(multiItems));
                showEmptyState();
            }
        }
    }

    private void setupRefresh() {
        // 设置刷新列表样式
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
                // The observer only finishes load-more, so this timer closes the refresh header
                // after 1000 ms if it is still spinning.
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
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; requestData or onError lower it again on
                // failure.
                page++;
                requestData();
            }
        });
    }

    private void requestData() {
        if (binding == null) return;
        if (userInfo != null && babyInfo != null) {
            if (NetworkUtils.isNetworkAvailable()) {
                // A user id of 0 falls back to getUserId; the 5 is passed as checkType.
                viewModel.loadRecords(userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(),
                        babyInfo.getId(),5, page);
                return;
            }
        }
        // The request was not sent because of a missing user or baby or no network. This undoes
        // the load-more raise without dropping below 1 and stops the footer.
        if (page > 1) page--;
        binding.refreshLayout.finishLoadMore();
        if (multiItems.isEmpty()) showEmptyState();
    }

    /**
     * Copies database rows into MultiItemBean so that local data goes through the same conversion
     * as server data. The list is replaced, not appended, and an empty result shows the tip.
     */
    public void setLocalRecords(List<JaundiceBean> jaundices) {
        List<MultiItemBean> multiItemBeans = new ArrayList<>();
        if (jaundices != null) {
            for (int i = 0; i < jaundices.size(); i++) {
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setChildId(jaundices.get(i).getChildId());
                multiItemBean.setId(jaundices.get(i).getId());
                multiItemBean.setMode(jaundices.get(i).getMode());
                multiItemBean.setPosition(jaundices.get(i).getPosition());
                multiItemBean.setTime(jaundices.get(i).getTime());
                multiItemBean.setValue(jaundices.get(i).getValue());
                multiItemBeans.add(multiItemBean);
            }
        }
        multiItems.clear();
        if (!multiItemBeans.isEmpty()) {
            multiItems.addAll(multiItemBeans);
            if (adapter != null) {
                adapter.setData(convertToRecords(multiItems));
            }
            if (binding != null) {
                binding.loadingView.hide();
            }
        } else {
            if (binding != null) {
                showEmptyState();
            }
        }
    }

    public void setBabyRecords(BabyInfoBean babyInfo, List<JaundiceBean> jaundices) {
        // Sets the baby directly, without the clearing or reload done by setBabyInfo.
        this.babyInfo = babyInfo;
        setLocalRecords(jaundices);
    }

    private void showEmptyState() {
        if (binding != null && binding.loadingView != null) {
            binding.loadingView.setEnum(LoadingView.LoadingEnum.TIP);
            binding.loadingView.setBackground(R.color.white);
            binding.loadingView.setVisibility(View.VISIBLE);
            // Only Graivd users get this empty image.
            if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
                binding.loadingView.setEmptyImage(R.mipmap.icon_multi_empty);
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoadData() {
        // Non-Graivd users start with an automatic refresh, which reaches reloadData through the
        // refresh listener; Graivd users get no header, pull-to-refresh or load-more.
        if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {
            binding.refreshLayout.autoRefresh();
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        binding.loadingView.setImageSize(140, 140);
        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            binding.contentLayout.setBackgroundResource(R.drawable.shape_fbfbfb_round_3_bg);
            binding.lineView.setVisibility(View.GONE);
            LayoutUtils.setRelativeLayoutMargin(binding.contentLayout, DisplayUtil.dp2px(10), 0, DisplayUtil.dp2px(10), 0);
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.shape_line_eee_bg);
            LayoutUtils.setRelativeLayoutMargin(binding.contentLayout, 0, DisplayUtil.dp2px(10), 0, 0);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_record_layout;
    }

    @Override
    public void initData() {
        setAlwaysLoad(true);
        // The tip shows until data arrives and hideLoading runs.
        showEmptyState();
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
            state = getArguments().getInt("State");
            isFlagged = getArguments().getBoolean("Boolean");
        }
        // babyInfo starts from the stored config, not from the arguments.
        babyInfo = ConfigDataUtils.getInstance().getBabyInfo();
        viewModel.getRecords().observe(this, new Observer<MultiListBean>() {
            @Override
            public void onChanged(MultiListBean multiListBean) {
                if (binding != null) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (!EmptyUtil.isEmpty(multiListBean) && multiListBean.getList() != null && !multiListBean.getList().isEmpty()) {
                        // Page 1 replaces the list and later pages append to it.
                        if (page == 1) {
                            multiItems.clear();
                        }
                        multiItems.addAll(multiListBean.getList());
                        if (adapter != null) {
                            adapter.setData(convertToRecords(multiItems));
                        }
                        binding.loadingView.hide();
                    } else {
                        // An empty page 1 shows the tip only if nothing is listed; an empty later
                        // page means no more data and shows a toast.
                        if (page == 1) {
                            if (multiItems.isEmpty()) {
                                showEmptyState();
                            }
                        } else {
                            // getResources needs the fragment to be attached.
                            if (isAdded()) {
                                ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                            }
                        }
                    }
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                // A failed request undoes the load-more page raise.
                if (page > 1) page--;
                if (binding != null) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
        // The adapter is created only here, so earlier setData calls are skipped by their null
        // checks.
        setupRecyclerView();
        if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) setupRefresh();
    }
}
