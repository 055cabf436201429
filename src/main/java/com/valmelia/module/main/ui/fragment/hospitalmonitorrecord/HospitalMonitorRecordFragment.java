/*
 * Shows one paged list of hospital monitoring records for the state passed to newInstance.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it before loadRecords asks the view
 * model for that state and page. Results arrive through the record LiveData: responses for another
 * state are dropped, page 1 replaces recordList, later pages append, and empty or failed results
 * switch to an empty or error view whose look depends on isEmbedded. Cancelling a record goes
 * through a confirm dialog and fetchResult, and its result or error code 12283 posts a refresh
 * string on EventBus that updateRecord handles by reloading page 1. For state -1 the host
 * activity's add mode follows whether rows exist.
 */
package com.valmelia.module.main.ui.fragment.hospitalmonitorrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.HospitalMonitorRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHospitalMonitorRecordLayoutBinding;
import com.valmelia.module.main.ui.activity.hospitalmonitorrecord.HospitalMonitorRecordActivity;
import com.valmelia.module.main.ui.activity.hospitalmonitorrecord.HospitalMonitorRecordViewModel;
import com.valmelia.module.main.ui.adapter.HospitalMonitorRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

public class HospitalMonitorRecordFragment extends BaseFragment<HospitalMonitorRecordViewModel, FragmentHospitalMonitorRecordLayoutBinding> {
    /**
     * Sent with every fetch and compared with getPageState of each response; -1 is also the only
     * value for which notifyActivityRefresh reaches the host activity.
     */
    public int state;
    public HospitalMonitorRecordAdapter adapter;
    /**
     * Page index starting at 1: reset to 1 for a reload, incremented before a load-more, and
     * decremented back when that load-more fails.
     */
    public int pageNo = 1;
    /**
     * Rows on screen: replaced by a new list when page 1 arrives, appended to for later pages, and
     * passed whole to adapter.setData each time.
     */
    public List<HospitalMonitorBean> recordList = new ArrayList<>();
    /**
     * Chooses the empty and error look: true uses loadingView's no-data and error states, false
     * uses layoutEmpty. Read from the arguments in initData and set to true once records arrive or
     * a refresh event comes.
     */
    public boolean isEmbedded = false;
    /**
     * Stays 0 when UserManager has no user info.
     */
    public int userId;
    /**
     * Makes onResume skip its reload once, so only resumes after the first reload page 1.
     */
    public boolean firstResume = true;

    /**
     * initData reads the "State" and "Boolean" keys back from these arguments, so the fragment has
     * to be built through this method.
     */
    public static HospitalMonitorRecordFragment newInstance(int state, boolean isEmbedded) {
        HospitalMonitorRecordFragment fragment = new HospitalMonitorRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("State", state);
        bundle.putBoolean("Boolean", isEmbedded);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hospital_monitor_record_layout;
    }

    @Override
    public void initView() {
        binding.tvApply.setOnClickListener(this::onBackClick);

        // The retry listener is attached only if isEmbedded is already true when initView runs;
        // retrying restarts from page 1.
        if (isEmbedded) {
            binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pageNo = 1;
                    loadRecords();
                }
            });
        }
    }

    /**
     * 初始化状态视图（空视图、加载视图等）
     */
    public final void initStatusView() {
        binding.layoutEmpty.setVisibility(View.GONE);
        // layoutEmpty is hidden in both modes; embedded mode keeps loadingView but hides its
        // button, the other mode hides loadingView entirely.
        if (isEmbedded) {
            binding.loadingView.setButtonVisibility(View.GONE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        navigateToMonitorHome();
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh fires the OnRefreshListener from initRefreshLayout, which sets pageNo to 1
        // and loads.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        // 注册EventBus
        setUseEventBus(true);

        state = getArguments().getInt("State");
        // isEmbedded falls back to false when the key is absent.
        isEmbedded = getArguments().getBoolean("Boolean", false);

        initAdapter();
        initRefreshLayout();
        // initStatusView runs after isEmbedded is read because it branches on it.
        initStatusView();

        // 获取用户ID
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId();
        }

        // 数据观察者
        viewModel.getRecordLiveData().observe(this, new Observer<HospitalMonitorRecordBean>() {
            @Override
            public void onChanged(HospitalMonitorRecordBean recordBean) {
                // Indicators are cleared before the state check, so a response for another state
                // still stops the spinner.
                dismissLoading();
                finishRefreshing();
                // Example: with state 2, a response whose getPageState is 1 returns here and
                // changes nothing.
                if (recordBean == null || recordBean.getPageState() != state)
                    return;
                if (recordBean.getList() == null || recordBean.getList().isEmpty()) {
                    // An empty first page clears the rows, shows the empty view and turns off the
                    // host's add mode. An empty later page keeps the rows and only shows a toast.
                    if (pageNo == 1) {
                        recordList = new ArrayList<>();
                        adapter.setData(recordList);
                        showEmptyView();
                        notifyActivityRefresh(false);
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                } else {
                    // From here on, empty and error results use loadingView instead of
                    // layoutEmpty.
                    isEmbedded = true;
                    // Example: page 1 with 10 items gives a new list of 10; page 2 with 10 more
                    // grows the same list to 20.
                    if (pageNo == 1) {
                        recordList = new ArrayList<>(recordBean.getList());
                    } else {
                        recordList.addAll(recordBean.getList());
                    }
                    hideNoDataView();
                    adapter.setData(recordList);
                    notifyActivityRefresh(true);
                }
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissLoading();
                // 通知列表刷新
                EventBus.getDefault().post("MAIN_HOSPITAL_MONITOR_REFRESH");
            }
        });

        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissLoading();
                // Checked before finishRefreshing, which ends the loading state. Only a failed
                // load-more undoes its increment: pageNo 3 drops to 2, so the next load-more asks
                // for page 3 again.
                if (binding.refreshLayout.isLoading() && pageNo > 1) {
                    pageNo--;
                }
                finishRefreshing();
                // The error or empty view appears only when nothing is shown; a failure on a later
                // page or with rows leaves the list in place.
                if (pageNo == 1 && recordList.isEmpty()) {
                    if (isEmbedded) {
                        binding.loadingView.showError();
                    } else {
                        showEmptyView();
                    }
                }

                // For error code 12283 a cancel-error dialog is shown and the refresh event
                // reloads the list.
                if (code == 12283) {
                    showCancelErrorDialog();
                    // 通知列表刷新
                    EventBus.getDefault().post("MAIN_HOSPITAL_MONITOR_REFRESH");
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new HospitalMonitorRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);

        adapter.setListener(new HospitalMonitorRecordAdapter.OnRecordActionListener() {
            @Override
            public void onItemClick(HospitalMonitorBean record) {
                // The whole record travels as a Serializable extra under "Bean".
                ARouter.getInstance().build("/main/hospital_monitor_details_activity")
                        .withSerializable("Bean", record)
                        .navigation();
            }

            @Override
            public void onStatusClick(HospitalMonitorBean record) {
                TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                        getString(R.string.tips_public),
                        getString(R.string.hospital_monitor_cancel_tip),
                        getString(R.string.confirm2_text),
                        getString(R.string.cancel_text));
                tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
                tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm shows loading and calls fetchResult with the record id; the
                        // outcome comes back through getResultLiveData or the error callback.
                        if (record != null) {
                            showLoading();
                            viewModel.fetchResult(record.getId());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                pageNo = 1;
                loadRecords();
                // Fallback after 1000 ms that stops the refresh spinner if no response or error
                // has ended it yet.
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
        // Auto load-more starts loading when the list is scrolled to its end, without a pull
        // gesture.
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull @NotNull RefreshLayout refreshLayout) {
                // 上拉加载
                pageNo++;
                loadRecords();
            }
        });
    }

    /**
     * 加载数据
     */
    public final void loadRecords() {
        // Results come back only through the observers registered in initData.
        viewModel.fetchRecords(state, pageNo);
    }

    /**
     * 显示空视图
     */
    public final void showEmptyView() {
        // Embedded mode shows loadingView's no-data state; the other mode shows layoutEmpty and
        // hides loadingView.
        if (isEmbedded) {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.loadingView.showNoData();
        } else {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏空视图
     */
    public final void hideNoDataView() {
        binding.layoutEmpty.setVisibility(View.GONE);
        // Both empty displays are hidden, whichever mode showed one.
        binding.loadingView.hide();
    }

    /**
     * 完成刷新
     */
    public final void finishRefreshing() {
        // Each indicator is ended only if active, so calling this when neither is running does
        // nothing.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 通知Activity刷新按钮状态
     */
    public final void notifyActivityRefresh(boolean enabled) {
        // Only the state -1 list drives the host's add mode; every other state returns here.
        if (state != -1) {
            return;
        }
        // instanceof is false for a null activity, so a detached fragment skips the call.
        if (getActivity() instanceof HospitalMonitorRecordActivity) {
            ((HospitalMonitorRecordActivity) getActivity()).setAddMode(enabled);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload page 1, but only while the fragment is visible.
        if (firstResume) {
            firstResume = false;
        } else if (isVisible()) {
            // 刷新数据
            pageNo = 1;
            loadRecords();
        }
    }

    /**
     * 显示取消错误提示
     */
    public final void showCancelErrorDialog() {
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getString(R.string.hospital_monitor_cancel_error),
                R.mipmap.icon_sigh_gray, getString(R.string.tips_i_see_my));
        tipsDialogFragment.show(getChildFragmentManager(), "TipsDialogFragment");
    }

    /**
     * 跳转到院内监护页面
     */
    public final void navigateToMonitorHome() {
        ARouter.getInstance().build("/main/hospital_monitor_activity")
                .navigation();
    }

    /**
     * 通知刷新消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRecord(String action) {
        // Only the exact refresh string counts: it sets isEmbedded, enables add mode for state -1,
        // and reloads from page 1.
        if (action != null && TextUtils.equals(action, "MAIN_HOSPITAL_MONITOR_REFRESH")) {
            isEmbedded = true;
            notifyActivityRefresh(true);
            pageNo = 1;
            loadRecords();
        }
    }

    @Override
    public void onScreenSizeChanged(boolean isScreenMax) {
        // Wide screens get dp_100 of padding on both left and right; otherwise the padding is 0.
        int leftGap = isScreenMax ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setLayoutPadding(binding.refreshLayout, leftGap, 0, leftGap, 0);
    }
}
