/*
 * Shows the signed-in user's LP3 records, read from the local RecordRepository, in a
 * pull-to-refresh list, and lets each one be opened, deleted or uploaded. initData registers the
 * upload observer, builds the refresh layout and adapter, then calls loadRecords, which queries
 * the repository and converts each Room row into a display bean. Uploading goes from a row action
 * through a confirm dialog to the view model. When the upload result arrives, the local copy is
 * deleted and an Lp3MonitorEvent is posted, which the refresh subscriber turns into another
 * loadRecords. Unit changes come in through SettingEvent and are handed to the adapter.
 */
package com.valmelia.module.lp3.ui.fragment.recordlist;

import app.lp3.util.Lp3UploadHelper;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.Lp3RecordBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordListLayoutBinding;
import com.valmelia.module.lp3.model.bean.Lp3BaseBean;
import com.valmelia.module.lp3.model.event.Lp3MonitorEvent;
import com.valmelia.module.lp3.model.event.SettingEvent;
import com.valmelia.module.lp3.ui.activity.record.Lp3RecordViewModel;
import com.valmelia.module.lp3.ui.adapter.Lp3RecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import repository.RecordRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class Lp3RecordListFragment extends BaseFragment<Lp3RecordViewModel, FragmentLp3RecordListLayoutBinding> {

    public Lp3RecordAdapter adapter;
    public UserInfoBean userInfo;
    public int page = 1;
    /**
     * Holds the last converted query result; loadRecords replaces it only when the repository
     * returns a non-null list.
     */
    public List<Lp3RecordDataBean> recordList = new ArrayList<>();
    /**
     * The record most recently chosen for upload; the upload observer deletes its local copy by
     * start time once the server replies.
     */
    public Lp3RecordDataBean selectedRecord;

    public static Lp3RecordListFragment newInstance() {
        return new Lp3RecordListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lp3_record_list_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setUseEventBus(true);
        userInfo = UserManager.getUserInfo();
        // Each upload result emitted here clears the loading indicator, removes the uploaded
        // record locally and posts a refresh event, so the list drops the uploaded row.
        viewModel.getUploadMonitorData().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean upLoadMonitorBean) {
                dismissLoading();
                ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
                // The null check covers a result that arrives without a row having been chosen
                // through onDelete.
                if (selectedRecord != null)
                RecordRepository.deleteRecord(context, selectedRecord.getStartTime());
                org.greenrobot.eventbus.EventBus.getDefault().post(new Lp3MonitorEvent());
            }
        });
        // The adapter must exist before loadRecords runs; otherwise loadRecords falls into its
        // empty branch and no rows are shown.
        initRefreshLayout();
        initRecyclerView();
        binding.loadingView.setBackground(R.color.app_default);
        // The empty state is shown first, so a user with no records, or no user info, never sees a
        // blank area.
        binding.loadingView.showEmpty();
        loadRecords();
    }

    /**
     * Builds one display bean per Room row: the base, baby and data columns are JSON strings
     * parsed with Gson. A null or empty input gives an empty list, never null.
     */
    public final List<Lp3RecordDataBean> convertRecords(List<Lp3RecordBean> records) {
        List<Lp3RecordDataBean> databeans = new ArrayList<>();
        if (records != null && records.size() > 0) {
            for (Lp3RecordBean bean : records) {
                Lp3RecordDataBean lp3RecordDataBean = new Lp3RecordDataBean();
                Lp3BaseBean baseBean = new Gson().fromJson(bean.getBase(), Lp3BaseBean.class);
                lp3RecordDataBean.setChildId(bean.getBabyId());
                lp3RecordDataBean.setChild(new Gson().fromJson(bean.getBaby(), BabyInfoBean.class));
                lp3RecordDataBean.setStartTime(bean.getStartTime());
                lp3RecordDataBean.setEndTime(bean.getEndTime());
                lp3RecordDataBean.setData(bean.getData());
                // Each summary block is optional. For example, a base with spo2 and pr but no temp
                // sets min SpO2 and the PR range, and leaves the temperature fields at their
                // defaults.
                if (baseBean.getSpo2() != null) {
                    lp3RecordDataBean.setMinSpo2(baseBean.getSpo2().getMin());
                }
                if (baseBean.getPr() != null) {
                    lp3RecordDataBean.setMaxPr(baseBean.getPr().getMax());
                    lp3RecordDataBean.setMinPr(baseBean.getPr().getMin());
                }
                if (baseBean.getTemp() != null) {
                    lp3RecordDataBean.setMinTemp(baseBean.getTemp().getMin());
                    lp3RecordDataBean.setMaxTemp(baseBean.getTemp().getMax());
                }
                databeans.add(lp3RecordDataBean);
            }
        }
        return databeans;
    }

    private void initRecyclerView() {
        adapter = new Lp3RecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        // The adapter's callbacks are mapped as follows: onDetail opens the detail screen,
        // onDelete asks to upload, and onShare asks to delete.
        adapter.setListener(new Lp3RecordAdapter.OnRecordActionListener() {
            @Override
            public void onDetail(Lp3RecordDataBean bean) {
                // A second tap within the double-click window is dropped, so the detail screen is
                // not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The whole bean is passed under the key "Model" as a Serializable extra for the
                // detail route.
                ARouter.getInstance().build("/lp3/detail_activity").withSerializable("Model", bean).navigation();
            }

            @Override
            public void onDelete(Lp3RecordDataBean bean) {
                // The record is stored before the dialog opens because the upload observer reads
                // it later to delete the local copy.
                selectedRecord = bean;
                showUpdateConfirm(bean);
            }

            @Override
            public void onShare(Lp3RecordDataBean bean) {
                showDeleteConfirm(bean);
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {

                // Reloading waits 1000 ms so the refresh header stays visible. finishRefresh runs
                // after the synchronous reload, so the header closes only once the list is
                // updated.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords();
                        binding.refreshLayout.finishRefresh();
                    }
                },1000);

            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * Reads records synchronously on the calling thread. It does nothing while userInfo is null.
     */
    private void loadRecords() {
        if (userInfo != null) {
            List<Lp3RecordBean> records = RecordRepository.queryRecords(context, userInfo.getId());
            // A null query result keeps the previous recordList, and that older list is then shown
            // again.
            if (records != null)
                recordList = convertRecords(records);
            // An empty result only switches the loading view to its empty state; the adapter keeps
            // whatever rows it last received.
            if (adapter == null || recordList == null || recordList.isEmpty()) {
                binding.loadingView.showEmpty();
            } else {
                adapter.setData(recordList);
                binding.loadingView.showContent();
            }
        }
    }

    /**
     * Confirming starts the upload of dataBean, and cancelling does nothing. The dialog is shown
     * before its listener is attached, and the listener captures dataBean directly rather than
     * reading selectedRecord.
     */
    public final void showUpdateConfirm(Lp3RecordDataBean dataBean) {
        String updateTip = getResources().getString(R.string.thermometer_care_record_update_tip);
        TipsContentDialogFragment tipsDialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                updateTip,
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel));
        tipsDialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (dataBean != null) {
                    uploadRecord(dataBean);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showDeleteConfirm(Lp3RecordDataBean dataBean) {
        String deleteTip = getResources().getString(R.string.thermometer_care_record_delete_tip);
        TipsContentDialogFragment tipsDialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                deleteTip,
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel));
        tipsDialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (dataBean != null) {
                    // Records are keyed by start time for deletion, and the list is reloaded
                    // straight away instead of going through an event.
                    RecordRepository.deleteRecord(context, dataBean.getStartTime());
                    loadRecords();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void uploadRecord(Lp3RecordDataBean dataBean) {
        // The helper turns the bean into the upload payload; a null result skips the request and
        // the loading indicator.
        List records = Lp3UploadHelper.buildUploadParts(dataBean, context);
        if (records != null) {
            LogUtil.e("上传：" + new Gson().toJson(records));
            // The loading indicator shown here is dismissed only by the upload observer in
            // initData.
            showLoading();
            viewModel.uploadMonitorRecord(records);
        }
    }

    /**
     * Runs on the main thread, because loadRecords touches views. It is triggered by this
     * fragment's own post after an upload, and by any other poster of Lp3MonitorEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Lp3MonitorEvent event) {
        if (event != null) {
            loadRecords();
        }
    }

    /**
     * Unit changes received before the adapter exists are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(SettingEvent event) {
        if (event != null) {
            if (adapter != null) adapter.setUnitType(event.getUnitState());
        }
    }

}
