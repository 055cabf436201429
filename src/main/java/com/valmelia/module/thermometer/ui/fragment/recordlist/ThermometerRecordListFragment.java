/*
 * Shows one tab of temperature records, fetched page by page from the server through
 * ThermometerRecordListViewModel, or read from the local database when monitorType is 3. initData
 * reads the arguments, builds the adapter and refresh layout, registers observers for list,
 * upload, delete and update answers, then issues the first load. Adapter actions open dialogs that
 * delete, mark or upload a record, and each successful one posts a RecordEvent. refresh() receives
 * that event, resets page to 1 and reloads. page is shared by the refresh, load-more, error and
 * observer code and decides whether an answer replaces or extends recordList.
 */
package com.valmelia.module.thermometer.ui.fragment.recordlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.ThermometerLocalStateStore;
import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordListLayoutBinding;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;
import com.valmelia.module.thermometer.ui.adapter.ThermometerRecordAdapter;

import app.monitor3.MonitorFileUtils;
import app.monitor3.TempDataUtils;

import app.callback.ErrorCallback;

import com.valmelia.module.thermometer.model.event.RecordEvent;

import db.ThermometerRecordDao;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class ThermometerRecordListFragment extends BaseFragment<ThermometerRecordListViewModel, FragmentThermometerRecordListLayoutBinding> {

    public ThermometerRecordAdapter adapter;
    /**
     * Current rows behind the adapter: page 1 replaces this list with the answer's list, later
     * pages append to it, and the local path replaces it with converted database rows.
     */
    public List<TempRecordBean> recordList = new ArrayList<>();

    public UserInfoBean userInfo;

    /**
     * Tab type from the "MonitorType" argument. A value of 3 switches loading, deleting and
     * load-more to the local database, and every server answer is dropped unless its page type
     * equals this value.
     */
    public int monitorType;
    /**
     * Page requested from the server, starting at 1. Refresh and RecordEvent reset it, load-more
     * raises it before loading, and a failed load-more lowers it again.
     */
    public int page = 1;
    /**
     * Record last shown in the update dialog; after a successful upload, its start time selects
     * the local database row to delete.
     */
    public TempRecordBean currentRecord;

    /**
     * Limits read once in initData. convertRecords uses them to set each local record's state, and
     * if either limit is zero or below, every record gets state 1.
     */
    public int maxTempLimit;
    public int minTempLimit;
    /**
     * Start time from the "Long" argument, passed to the local query for type 3; it stays 0 when
     * the fragment was created without it.
     */
    public long startTime;
    public Integer childId;

    private void setUnitState(int unit) {
        if (adapter != null) {
            adapter.setUnit(unit);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thermometer_record_list_layout;
    }


    @Override
    public void initData() {
        // Asks the base class to use EventBus; the @Subscribe method refresh listens for the
        // RecordEvent that the observers below post.
        setUseEventBus(true);
        if (getArguments() != null) {
            monitorType = getArguments().getInt("MonitorType");
            startTime = getArguments().getLong("Long");
        }
        userInfo = UserManager.getUserInfo();
        maxTempLimit = ThermometerLocalStateStore.getMax();
        minTempLimit = ThermometerLocalStateStore.getMin();
        // The adapter and refresh layout must exist before loadRecords, because the local path
        // writes to the adapter and the loading view immediately.
        initAdapter();
        initRefresh();
        viewModel.getRecordListLiveData().observe(this, new Observer<TempRecordListBean>() {
            @Override
            public void onChanged(TempRecordListBean recordListBean) {

                // Answers for another tab type are ignored entirely; an answer with page type 1
                // reaching a tab whose monitorType is 2 changes nothing, not even the load-more
                // spinner.
                if (recordListBean.getPageType() == monitorType) {
                    binding.refreshLayout.finishLoadMore();
                    if (!EmptyUtil.isEmpty(recordListBean) && recordListBean.getList() != null && !recordListBean.getList().isEmpty()) {
                        // Page 1 takes the answer's list as recordList; on page 2, ten new rows
                        // are appended to ten existing ones and the adapter receives all twenty.
                        if (page == 1) {
                            recordList = recordListBean.getList();
                        } else {
                            recordList.addAll(recordListBean.getList());
                        }
                        adapter.setData(recordList);
                        binding.loadingView.showContent();
                    } else {
                        // An empty first page shows the empty view, while an empty later page only
                        // shows a no-more toast and keeps the rows already loaded.
                        if (page == 1) {
                            binding.loadingView.showEmpty();
                        } else {
                            ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                        }

                    }
                }
            }
        });
        viewModel.getUploadResultLiveData().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean upLoadMonitorBean) {
                // After a successful upload, the local copy of currentRecord is deleted by its
                // start time and temporary files are cleared; the RecordEvent then makes every
                // subscribed list reload.
                dismissLoading();

                ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
                if (currentRecord != null) {
                    ThermometerRecordDao.deleteByStartTime(context, currentRecord.getStartTime());
                }
                MonitorFileUtils.clearTempFiles();
                EventBus.getDefault().post(new RecordEvent(true));
            }
        });
        viewModel.getDeleteResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {

                // A server delete only posts RecordEvent, and refresh reloads the list from page
                // 1.
                EventBus.getDefault().post(new RecordEvent(true));
            }
        });

        viewModel.getUpdateResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Closes the loading shown by the delete dialog before the refresh event goes out.
                dismissLoading();

                EventBus.getDefault().post(new RecordEvent(true));
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {

                // Every error closes the loading dialog, whichever request failed.
                dismissLoading();
                if (binding.refreshLayout.isLoading()) {
                    // A failing load-more moves page back: if page 3 fails, page returns to 2 and
                    // the next scroll asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        loadRecords();
        // Passes the value returned by updateThermometerUnit(0) to the adapter; this runs after
        // initAdapter, so setUnitState finds an adapter.
        setUnitState(ThermometerLocalStateStore.updateThermometerUnit(0));
        initLoadingView();
    }

    public static ThermometerRecordListFragment newInstance() {
        // Created without arguments, the fragment keeps monitorType and startTime at 0.
        return new ThermometerRecordListFragment();
    }

    public static ThermometerRecordListFragment newInstance(int type) {
        ThermometerRecordListFragment thermometerRecordListFragment = new ThermometerRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MonitorType", type);
        thermometerRecordListFragment.setArguments(bundle);
        return thermometerRecordListFragment;
    }

    public static ThermometerRecordListFragment newInstanceWithTime(int type, long recordTime) {
        ThermometerRecordListFragment thermometerRecordListFragment = new ThermometerRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MonitorType", type);
        // The "MonitorType" and "Long" keys must match the ones initData reads.
        bundle.putLong("Long", recordTime);
        thermometerRecordListFragment.setArguments(bundle);
        return thermometerRecordListFragment;
    }

    private void initAdapter() {
        adapter = new ThermometerRecordAdapter(context, monitorType);
        // Two columns on a tablet, one otherwise; onScreenSizeChanged applies the same rule when
        // the screen changes.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(new ThermometerRecordAdapter.OnRecordActionListener() {
            @Override
            public void onItemClick(TempRecordBean bean) {
                // Tapping the item itself opens the delete confirmation, not the detail screen;
                // the note and share buttons open the details instead.
                showDeleteDialog(bean);
            }

            @Override
            public void onNoteClick(TempRecordBean bean) {
                navigateDetail(bean, false);
            }

            @Override
            public void onShareClick(TempRecordBean bean) {
                navigateDetail(bean, true);
            }

            @Override
            public void onDeleteClick(TempRecordBean bean) {

                // The delete button goes through handleRecordAction, which may upload the record
                // rather than delete it.
                handleRecordAction(bean);
            }

            @Override
            public void onEditClick(TempRecordBean bean) {
                // Editing needs a network; nothing opens when checkNetworkTip returns false.
                if (NetworkUtils.checkNetworkTip()) {
                    showUpdateDialog(bean, false);
                }
            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshlayout) {
                // The reload waits one second. finishRefresh then runs right after loadRecords
                // starts, so the header closes before any server answer arrives.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadRecords();
                        binding.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Local records load all at once, so type 3 has no load-more.
        binding.refreshLayout.setEnableLoadMore(monitorType != 3);

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page rises before the request, and the error callback lowers it again if this
                // load fails.
                page++;
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        // When UserManager returned no user info, nothing loads and the view stays as it was.
        if (userInfo != null) {
            // 类型 3：读取本地数据库中的记录
            if (monitorType == 3) {
                List<ThermometerRecordBean> thermometerRecordBeans = ThermometerRecordDao.queryRecords(context, userInfo.getId(),startTime);
                // A null query result keeps the previous recordList. An empty one replaces it, and
                // then the rows are cleared and the empty view is shown.
                if(thermometerRecordBeans!=null){
                    recordList = convertRecords(thermometerRecordBeans);
                }
                if (adapter != null && recordList != null && !recordList.isEmpty()) {

                    adapter.setData(recordList);
                    binding.loadingView.showContent();
                } else {
                    if (adapter != null) {
                        adapter.setData(recordList);
                    }
                    binding.loadingView.showEmpty();
                }
            } else {
                // Server path: the answer comes back through recordListLiveData and is merged by
                // the observer in initData according to page.
                viewModel.loadRecordList(userInfo.getId(), childId, monitorType, page);
            }


        }
    }

    private List<TempRecordBean> convertRecords(List<ThermometerRecordBean> thermometerRecordBeans) {
        List<TempRecordBean> list = new ArrayList<>();
        if (thermometerRecordBeans != null) {
            for (ThermometerRecordBean bean : thermometerRecordBeans) {
                TempRecordBean model = new TempRecordBean();
                // Each row's base JSON supplies the max and min shown for the record and used for
                // the state below.
                TempBaseBean tempBaseBean = new Gson().fromJson(bean.getBase(), TempBaseBean.class);
                model.setChildId(bean.getBabyId());
                model.setChild(new Gson().fromJson(bean.getBaby(), BabyInfoBean.class));
                model.setStartTime(bean.getStartTime());
                model.setEndTime(bean.getEndTime());

                model.setMaxValue(tempBaseBean.getMax());
                model.setMinValue(tempBaseBean.getMin());
                // State 0 needs both limits above zero, the max strictly below maxTempLimit and
                // the min strictly above minTempLimit. With limits 380 and 350, max 372 and min
                // 360 give 0, while max 380 gives 1.
                if (maxTempLimit > 0 && minTempLimit > 0) {
                    model.setDataState(tempBaseBean.getMax() < maxTempLimit && tempBaseBean.getMin() > minTempLimit ? 0 : 1);
                } else {
                    model.setDataState(1);
                }

                // Care records are stored as a JSON array and read back through a TypeToken,
                // because a plain class cannot carry the ArrayList element type.
                model.setCareRecords(new Gson().fromJson(bean.getCareRecords(), new TypeToken<ArrayList<TempCareRecordsBean>>() {
                }.getType()));

                list.add(model);
            }
        }
        return list;
    }


    private void navigateDetail(TempRecordBean thermometerRecord, boolean isShare) {
        // The detail screen receives the record under "Model" and the share flag under "Boolean".
        ARouter.getInstance().build("/thermometer/details_activity")
                .withSerializable("Model", thermometerRecord).withBoolean("Boolean", isShare).navigation();

    }

    private void initLoadingView() {

        binding.loadingView.setBackground(R.color.app_default);
        // The loading view's retry reloads with the current page rather than resetting it.
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });
    }


    private void showDeleteDialog(TempRecordBean bean) {
        String tip = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), tip, getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (bean != null) {
                    // On the local tab, confirming deletes the database row by start time and
                    // reloads at once. On other tabs it calls updateRecord, and the loading shown
                    // here is closed by the update observer or the error callback.
                    if(monitorType==3){
                        ThermometerRecordDao.deleteByStartTime(context,bean.getStartTime());
                        loadRecords();
                    }else {
                        showLoading();
                        viewModel.updateRecord(bean.getId());
                    }

                }
            }

            @Override
            public void onCancel() {
            }

        });
    }

    private void handleRecordAction(TempRecordBean bean) {
        // A createTime of 0 leads to the upload dialog with its collect wording, whose confirm
        // uploads with isCare true; any other record is deleted on the server by id.
        if (bean.getCreateTime() == 0) {
            showUpdateDialog(bean, true);
        } else {
            viewModel.deleteRecord(bean.getId());
        }
    }

    public final void showUpdateDialog(TempRecordBean bean, boolean isOrign) {
        // Stored before the dialog opens, so the upload observer knows which local row to delete
        // when the upload is confirmed later.
        currentRecord = bean;
        // isOrign picks between two sets of tip and button texts, and it is also passed on as the
        // isCare flag of uploadRecord.
        String tip = !isOrign ? getResources().getString(R.string.thermometer_care_record_update_tip) : getString(R.string.thermometer_care_record_update_collect_tip);
        String leftBtn = !isOrign ? getResources().getString(R.string.confirm) : getString(R.string.thermometer_care_record_update_collect_btn);
        String rightBtn = !isOrign ? getResources().getString(R.string.cancel) : getString(R.string.tips_i_think);

        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), tip, leftBtn, rightBtn);
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (bean != null) {
                    uploadRecord(bean, isOrign);
                }
            }

            @Override
            public void onCancel() {
            }

        });
    }

    public final void uploadRecord(TempRecordBean bean, boolean isCare) {
        List<MultipartBody.Part> params = TempDataUtils.buildUploadParts(bean, isCare, context);
        // When buildUploadParts returns null, nothing is sent and no loading is shown.
        if(params!=null){
            LogUtil.e("上传："+new Gson().toJson(params));
            showLoading();
            viewModel.uploadRecords(params);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * Each tab keeps its own ViewModel, so answers for two tabs arriving together both reach
     * their tab.
     */
    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onScreenSizeChanged(boolean isPad) {
        // Rebuilds the layout manager with the same one-or-two-column rule as initAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, isPad ? 2 : 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RecordEvent eventBean) {
        // Any non-null RecordEvent triggers a reload from page 1, whatever its flag holds,
        // including the events this fragment posts itself.
        if (eventBean != null) {
            page = 1;
            loadRecords();
        }
    }

    @Override
    public void lazyLoadData() {

    }


}
