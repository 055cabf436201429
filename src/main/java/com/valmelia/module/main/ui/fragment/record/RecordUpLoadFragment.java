/*
 * Shows monitoring records in two tabs: records already on the server, fetched page by page
 * through the ViewModel, and unsent recordings of the logged-in user, read from local files.
 * Adapter callbacks send each row to playback, deletion or upload. An upload passes lease and
 * duration checks, then a confirmation or symptom dialog, then a multipart request whose LiveData
 * result deletes the local file and rebuilds the local list. Shared fields such as pageIndex,
 * dataSource, needReload, symptom and uploadingItem carry state between these callbacks, and
 * EventBus events and refresh gestures reload either tab.
 */
package com.valmelia.module.main.ui.fragment.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.LocalStateStore;
import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.dialog.TipsChoiceDialog;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentRecordLayoutBinding;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.MonitorRecordAdapter;
import com.valmelia.module.widget.ui.dialog.MonitorChoiceUpLoadBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.MonitorUploadBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.PermissionBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.TipsStyleDialogFragment;
import com.taltavel.luckbaby.bean.RecordListItem;

import badge.BadgeFormatter;

import app.callback.ErrorCallback;

import service.ServiceNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.audio2.FetalRecordManager;
import app.audio2.MonitorUtils;

import app.ui.popup.GuideRecordPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import record.MonitorRecordRepo;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

/**
 * @description 已上传模块
 */
public class RecordUpLoadFragment extends BaseFragment<RecordUpLoadViewModel, FragmentRecordLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    //0 普医 1 心率
    public static final int HEART_MONITOR_TYPE = 1;
    /**
     * Shared by both tabs: switchDataSource, getMonitorFileData and the page observer each replace
     * its rows, so its contents always reflect whichever tab loaded last.
     */
    public MonitorRecordAdapter adapter;
    /**
     * Cache of server pages. Page 1 replaces it with the response list and later pages append to
     * it, so switchDataSource can show the uploaded tab again without a request while needReload
     * is false.
     */
    public List<MonitorUpLoadItemBean> uploadedList = new ArrayList<>();
    //设备类型
    public int monitorType, packageType;
    /**
     * needReload is set after a successful upload and cleared whenever either list loads. It makes
     * the next switch to the uploaded tab refresh from page 1 instead of showing the cached
     * uploadedList.
     */
    public boolean showMessageEntry, needReload, tipShown;
    //加载更多
    public int pageIndex = 1;
    //选择数据展示类型 0:已上传数据 1:未上传数据
    public int dataSource;
    //当前用户本地数据
    public ArrayList<RecordListItem> localRecords = new ArrayList<>();
    /**
     * selectedItem is the row that playback opens after the storage permission check.
     * uploadingItem is set only in uploadRecord, so the upload observers delete the file that was
     * actually sent even if another row was tapped meanwhile.
     */
    public MonitorUpLoadItemBean selectedItem;
    private MonitorUpLoadItemBean uploadingItem;
    /**
     * Symptom text typed in the upload sheet. uploadRecord reads it for data type 0,
     * handleUploadSuccess passes it on, and it is cleared once the doctor-reply request is
     * submitted.
     */
    public String symptom;
    public ProgressDialog uploadProgressDialog = null;


    //代开权限请求用
    public static final int PERMISSION_REQUEST_EXTERNAL_STORAGE = 202;
    /**
     * Requested through requestStoragePermission with code 202, whose grant re-runs
     * getMonitorFileData through its AfterPermissionGranted annotation.
     */
    public String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Entry load and the retry action of the loading view. autoRefresh starts the header
     * animation, and its refresh listener issues its own delayed request for the tab in view.
     */
    @Override
    public void lazyLoadData() {
        beginRefreshing();
        // Requests the page given by pageIndex for this monitorType. The result is handled by the
        // getMonitorUpload observer registered in initData.
        viewModel.uploadMonitor(monitorType, pageIndex);
        loadFetalPackageType();
    }

    @Override
    public void refreshData() {

    }

    /**
     * Every listener set here goes to onClick, which tells the views apart by id.
     */
    @Override
    public void initView() {
        binding.includeTitle.layoutLeftBtn.setOnClickListener(this);
        binding.includeTitle.imgRightBtn.setOnClickListener(this);
        binding.includeTitle.imgRightBtnMore.setOnClickListener(this);
        binding.rlUploaded.setOnClickListener(this);
        binding.llUploadedNo.setOnClickListener(this);
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    @Override
    public void onScreenSizeChanged(boolean isSmallDevice) {
        // A small device gets two grid columns and any other device gets one, replacing the linear
        // manager set in initAdapter.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, isSmallDevice ? 2 : 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_layout;
    }

    /**
     * Keeps the previous packageType when there is no lease. A value of 1 makes
     * handleUploadSuccess offer the doctor-reply dialog instead of the plain success tip.
     */
    private void loadFetalPackageType() {
        LeaseInfoBean leaseInfo = ConfigDataUtils.getInstance().getLeaseInfo();
        if (leaseInfo != null) {
            packageType = leaseInfo.getFetalPackageType();
        }
    }

    private void dismissProgressDialog() {
        // Skips the dismiss when the fragment is detached or its activity is finishing, because
        // the callbacks that call this can arrive after the user has left.
        if (isAdded() && context != null && !activity.isFinishing()) {
            if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
                uploadProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void initData() {
        // Read once here, so a tip shown in another screen is not shown again by
        // showUploadTipOnResume.
        tipShown = LocalStateStore.getIsHeartMonitorUploadTip();
        // Arguments come from newInstance. Without them (createInstance) monitorType stays 0 and
        // the message entry stays hidden.
        if (getArguments() != null) {
            this.monitorType = getArguments().getInt("MonitorType");
            showMessageEntry = getArguments().getBoolean("Boolean");
        }
        setUseEventBus(true);
        binding.includeTitle.imgRightBtn.setImageResource(R.mipmap.icon_message_pink);
        // The message icon and the back button are mutually exclusive: embedded use shows
        // messages, standalone use shows back.
        binding.includeTitle.imgRightBtn.setVisibility(showMessageEntry ? View.VISIBLE : View.GONE);
        binding.includeTitle.imgRightBtnMore.setImageResource(R.mipmap.icon_refresh_pink);
        binding.includeTitle.imgRightBtnMore.setVisibility(View.VISIBLE);
        binding.includeTitle.layoutLeftBtn.setVisibility(showMessageEntry ? View.GONE : View.VISIBLE);
        binding.includeTitle.tvTitle.setText(getResources().getString(R.string.title_record_fragment_title));
        viewModel.getPendingUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean upLoadMonitorBean) {
                // An empty result counts as a failed upload: the dialog closes and the local file
                // is kept.
                if (EmptyUtil.isEmpty(upLoadMonitorBean)) {
                    dismissProgressDialog();
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_fail));
                    return;
                }

                // The order matters. handleUploadSuccess reads symptom and starts a 1 second
                // delay. deleteLocalFile then removes the file of uploadingItem and relists the
                // local records. needReload makes the next switch to the uploaded tab fetch again
                // from page 1.
                dismissProgressDialog();
                handleUploadSuccess(upLoadMonitorBean.getDataId(), symptom);
                //上传成功移除本地数据
                deleteLocalFile(uploadingItem);
                needReload = true;
                pageIndex = 1;
            }
        });
        viewModel.getCompletedUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean upLoadMonitorBean) {
                // Result of the upload through uploadCompletedRecords, which uploadRecord uses for
                // heart data. Unlike the pending path it only toasts success and offers no
                // doctor-reply dialog.
                if (EmptyUtil.isEmpty(upLoadMonitorBean)) {
                    dismissProgressDialog();
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_fail));
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                //上传成功移除本地数据
                deleteLocalFile(uploadingItem);
                needReload = true;
                pageIndex = 1;
            }
        });
        //删除已上传的文件
        viewModel.getDeleteResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // After a server record is deleted, the uploaded list is fetched again from page 1
                // so the removed row disappears.
                if (resultBean != null) {
                    dismissLoading();
                    pageIndex = 1;
                    viewModel.uploadMonitor(monitorType, pageIndex);
                }
            }
        });

        //网络数据
        viewModel.getMonitorUpload().observe(this, new Observer<MonitorUpLoadBean>() {
            @Override
            public void onChanged(MonitorUpLoadBean monitorUpLoadBean) {
                // Any arriving page counts as a fresh load, so a later tab switch uses this cache
                // instead of reloading.
                needReload = false;
                binding.refreshLayout.finishLoadMore();
                // For example, page 1 with 10 rows replaces the cache, and page 2 with 10 more
                // grows it to 20. An empty page 1 shows the empty view, and an empty later page
                // only toasts that nothing more is available.
                if (!EmptyUtil.isEmpty(monitorUpLoadBean.getList()) && !monitorUpLoadBean.getList().isEmpty()) {
                    //第一页
                    if (pageIndex == 1) {
                        uploadedList = monitorUpLoadBean.getList();
                    } else {
                        uploadedList.addAll(monitorUpLoadBean.getList());
                    }
                    if (dataSource == 0) {
                        adapter.setData(uploadedList);
                        binding.loadingView.showContent();
                    }
                } else {
                    if (pageIndex == 1) {
                        if (dataSource == 0) {
                            binding.loadingView.showEmpty();
                        }
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        // The toast is followed by a MonitorReplyEvent, which updateMonitorRecord in this fragment
        // also receives, so the uploaded list reloads from page 1.
        viewModel.getDiagnosticsResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_doctor_reply_success));
                //医生回复上传刷新列表
                org.greenrobot.eventbus.EventBus.getDefault().post(new MonitorReplyEvent(true));
            }
        });
        // Every ViewModel error closes the progress dialogs and shows the error code as a toast.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String code, int type) {
                dismissLoading();
                dismissProgressDialog();
                ToastUtils.showSafeToast(code);
            }
        });
        // Order matters: initSmartRefresh and initLoadingView use the adapter and binding views
        // prepared before them.
        initAdapter();
        initSmartRefresh();
        initLoadingView();
    }

    /**
     * Adapter  点击事件处理
     */
    private void initAdapter() {
        // The linear manager here may later be replaced by onScreenSizeChanged with a grid.
        adapter = new MonitorRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MonitorRecordAdapter.OnMonitorItemListener() {
            @Override
            public void onItemUpload(int position, MonitorUpLoadItemBean bean) {
                if (bean != null) {
                    // Rows with isUpLoad -1 are local files built in getMonitorFileData, so the
                    // delete confirmation removes the file. Any other value is a server record
                    // deleted by id.
                    if (bean.isUpLoad() == -1) {
                        showDeleteConfirmDialog(bean, getResources().getString(R.string.tips_delete_local_data_text));
                    } else {
                        showDeleteUploadDialog(bean.getId());
                    }
                }
            }

            @Override
            public void onItemPlay(int position, MonitorUpLoadItemBean bean) {
                if (bean != null) {
                    //心音本地文件
                    if (bean.getMonitorDataType() == HEART_MONITOR_TYPE) {
                        selectedItem = bean;
                        checkStoragePermissions();
                        return;
                    }

                    if (bean.isUpLoad() == 0) {
                        // A server record with sourceType 1 plays back locally. Any other
                        // sourceType opens the doctor reply screen, which also receives
                        // packageType.
                        if (bean.getSourceType() == 1) {
                            selectedItem = bean;
                            checkStoragePermissions();
                        } else {
                            //医生回复
                            ARouter.getInstance().build("/main/doctor_replay_activity")
                                    .withSerializable("MonitorUpLoadItemBean", bean)
                                    .withInt("Int", packageType).navigation();
                        }
                    } else if (bean.isUpLoad() == -1) {
                        //有网络时查询本地监护记录，无网执行旧逻辑
                        if (!NetworkUtils.isNetworkAvailable()) {
                            // Offline, a local record is played directly, and the EFM60E flag
                            // picks between the two player routes.
                            if (LocalStateStore.getIsEfm60E()) {
                                ARouter.getInstance().build("/baby/efm60e_monitor_play_activity").withSerializable("Bean", bean).navigation();
                            } else {
                                ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).navigation();
                            }
                        } else {
                            // Online, the stored monitor entry is looked up by createTime divided
                            // by 1000. An entry with deviceType 0 opens the doctor reply screen
                            // with it, and anything else falls back to local playback.
                            MonitorBean monitorBean = MonitorRecordRepo.findByCreateTime(context, bean.getCreateTime() / 1000);
                            if (monitorBean != null && monitorBean.getDeviceType() == 0) {
                                ARouter.getInstance().build("/main/doctor_replay_activity").withSerializable("MonitorBean", monitorBean).navigation();
                            } else {
                                selectedItem = bean;
                                checkStoragePermissions();
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemCancel(int position, MonitorUpLoadItemBean bean) {
                // Set before the dialog so later playback or permission handling refers to this
                // row.
                selectedItem = bean;
                if (isAdded()) {
                    if (bean != null && bean.isUpLoad() == -1) {
                        //判断是否选择当前bean的数据类型的上传
                        boolean isCurrentChoice = (bean.getMonitorDataType() != monitorType);
                        MonitorChoiceUpLoadBottomDialogFragment mixDialogFragment =
                                new MonitorChoiceUpLoadBottomDialogFragment(bean, isCurrentChoice);
                        mixDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "MonitorChoiceUpLoadDialogFragment");
                        mixDialogFragment.setListener(new MonitorChoiceUpLoadBottomDialogFragment.MonitorUploadListener() {
                            @Override
                            public void onDelete(MonitorUpLoadItemBean bean) {
                                showDeleteConfirmDialog(bean, getResources().getString(R.string.tips_delete_local_data_text));
                            }

                            @Override
                            public void onUpload(MonitorUpLoadItemBean bean) {
                                // The upload choice runs the same lease and duration checks as a
                                // direct upload tap.
                                handleItemLongClick(position, bean);
                            }
                        });
                    } else {
                        // Server rows get the sheet without the choice flag. Its delete removes
                        // the record by id and its upload action does nothing.
                        MonitorChoiceUpLoadBottomDialogFragment mixDialogFragment = new MonitorChoiceUpLoadBottomDialogFragment(bean);
                        mixDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "MonitorChoiceUpLoadDialogFragment");
                        mixDialogFragment.setListener(new MonitorChoiceUpLoadBottomDialogFragment.MonitorUploadListener() {
                            @Override
                            public void onDelete(MonitorUpLoadItemBean bean) {
                                showDeleteUploadDialog(bean.getId());
                            }

                            @Override
                            public void onUpload(MonitorUpLoadItemBean bean) {
                            }
                        });
                    }

                }
            }

            @Override
            public void onItemDelete(int position, MonitorUpLoadItemBean bean) {
                //网络不可用
                if (!NetworkUtils.checkNetworkTip()) {
                    return;
                }
                handleItemLongClick(position, bean);
            }
        });

    }


    /**
     * 设置下拉刷新，加载更多
     */
    private void initSmartRefresh() {
        // The header is created from activity, so this must run after the fragment has a host.
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // A 1000 ms delay keeps the header visible before the load. The uploaded tab needs
                // network and restarts at page 1, while the local tab rereads files without
                // network.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dataSource == 0) {
                            if (NetworkUtils.isNetworkAvailable()) {
                                pageIndex = 1;
                                viewModel.uploadMonitor(monitorType, pageIndex);
                            } else {
                                binding.loadingView.showNetworkError();
                            }
                        } else {
                            getMonitorFileData();
                        }

                        // Finished here without waiting for the server response, so the header
                        // closes after the delay whatever the request does.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });

        binding.refreshLayout.setEnableLoadMore(true);
        //设置加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Only reachable on the uploaded tab, since switchDataSource and the events turn
                // load-more off for the local list, which is not paged.
                pageIndex++;
                viewModel.uploadMonitor(monitorType, pageIndex);
            }
        });
    }

    /**
     * 用来判断是否有开过套餐
     */
    private boolean checkLeaseValid() {
        // A lease with state 0 passes at once. Any other case shows a dialog offering to open the
        // service and returns false, so callers stop the upload.
        LeaseInfoBean leaseInfo = ConfigDataUtils.getInstance().getLeaseInfo();
        // 检查是否开通空中档案
        if (leaseInfo != null && leaseInfo.getState() == 0) {
            return true;
        }
        String message = "";
        // With a lease whose state is not 0, a positive stopTime and an interval below 24 select
        // the expired-package text. A non-positive stopTime, or an interval of exactly 24, leaves
        // the message empty. A larger interval, or no lease, selects the not-opened text.
        if (leaseInfo != null && (leaseInfo.getState() == 0 ||
                leaseInfo.getStopTime() <= 0 || 24 >= DateUtils.getIntervalTime(leaseInfo.getStopTime(), System.currentTimeMillis()))) {
            if (leaseInfo.getState() != 0 && leaseInfo.getStopTime() > 0 &&
                    (24 > DateUtils.getIntervalTime(leaseInfo.getStopTime(), System.currentTimeMillis()))) {
                //套餐到期
                message = getString(R.string.tips_monitor_empty_package_exceed_time_text);
            }
        } else {
            //空中档案套餐未开通
            message = getString(R.string.tips_monitor_empty_package_not_open_text);
        }
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                message,
                getString(R.string.gravid_service_open_text),
                getString(R.string.tips_i_see));
        tipsContentDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ClientUserInfoBean userInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
                // Business model 0 opens the in-app service dialog and every other value,
                // including no client info, opens the order screen.
                if (userInfoBean != null && userInfoBean.getBusinessModel() == 0) {
                    //独立版开通服务
                    ServiceNavigator.showServiceDialog(getChildFragmentManager());
                } else {
                    //普医版跳转
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        return false;
    }

    /**
     * 刷新转圈显示
     */
    public final void beginRefreshing() {
        // Only starts the header animation. The actual load is done by the refresh listener after
        // its 1000 ms delay.
        binding.refreshLayout.autoRefresh();
    }

    private void initLoadingView() {
        // Shows the network error right away when offline. Retrying from the loading view runs
        // lazyLoadData again.
        if (!NetworkUtils.isNetworkAvailable()) {
            binding.loadingView.showNetworkError();
        }
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lazyLoadData();
            }
        });
    }

    /**
     * 选择展示的文件类型
     *
     * @param type
     */
    public final void switchDataSource(int type) {
        // The tab style follows the requested type even when the load below returns early without
        // network.
        dataSource = type;
        updateTabStyle(type);
        //已上传的数据
        if (type == 0) {
            if (!NetworkUtils.isNetworkAvailable()) {
                binding.loadingView.showNetworkError();
                return;
            }
            //对删除本地的数据重新处理
            if (needReload) {
                pageIndex = 1;
                binding.refreshLayout.autoRefresh();
            } else {
                if (EmptyUtil.isEmpty(uploadedList) || uploadedList.isEmpty()) {
                    binding.loadingView.showEmpty();
                } else {
                    adapter.setData(uploadedList);
                    binding.loadingView.showContent();
                }
            }
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            //Android 9 及以下读取本地数据需要存储权限
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                //判断一下sd卡权限，进行提醒
                if (!EasyPermissions.hasPermissions(Objects.requireNonNull(context), storagePermissions)) {
                    requestStoragePermission();
                } else {
                    getMonitorFileData();
                }
            } else {
                getMonitorFileData();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * 展示未上传界面
     *
     * @param position
     */
    public final void switchTabVisibility(int position) {
        // Position 1 shows local heart records and hides the top tab switch. Any other position
        // shows the uploaded tab with the switch visible.
        if (position == HEART_MONITOR_TYPE) {
            switchDataSource(1);
            binding.llTopBtn.setVisibility(View.GONE);
        } else {
            switchDataSource(0);
            binding.llTopBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换样式处理
     *
     * @param type
     */
    public final void updateTabStyle(int type) {
        // The selected tab gets the dark text and the pink underline as its bottom drawable, and
        // the other tab gets grey text with no underline.
        binding.tvUploaded.setTextColor(context.getResources().getColor(type == 0 ? R.color.color_333333 : R.color.color_999999));
        binding.tvUploadedNo.setTextColor(context.getResources().getColor(type == 0 ? R.color.color_999999 : R.color.color_333333));
        binding.tvUploaded.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_record_network_choice, 0, 0, type == 0 ? R.mipmap.icon_text_line_pink : 0);
        binding.tvUploadedNo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_record_local_choice, 0, 0, type == 0 ? 0 : R.mipmap.icon_text_line_pink);
    }

    /**
     * 更新标题栏消息数
     *
     * @param count
     */
    @SuppressLint("SetTextI18n")
    public void updateMessageCount(int count) {
        // Zero or a negative count hides the badge. Larger counts are passed through
        // BadgeFormatter before display.
        if (count > 0) {
            binding.includeTitle.tvMessageCount.setVisibility(View.VISIBLE);
            binding.includeTitle.tvMessageCount.setText("" + BadgeFormatter.format(count));
        } else {
            binding.includeTitle.tvMessageCount.setVisibility(View.GONE);
        }
    }


    /**
     * 获取本地保存的文件
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_REQUEST_EXTERNAL_STORAGE)
    private void getMonitorFileData() {
        // Clears needReload because the local list now reflects any deleted file, and the uploaded
        // tab state no longer needs it.
        needReload = false;
        localRecords = FetalRecordManager.getInstance().listRecords(MonitorUtils.getLocalDir());
        List<MonitorUpLoadItemBean> localUploads = new ArrayList<>();
        UserInfoBean infoBean = UserManager.getUserInfo();
        //登录人的信息
        String currentUserId = "";
        if (infoBean != null) {
            currentUserId = "" + UserManager.getUserInfo().getId();
        }
        // Nothing is listed when the user info is missing, since the empty id fails the check.
        if (!EmptyUtil.isEmpty(localRecords) && !TextUtils.isEmpty(currentUserId)) {
            for (RecordListItem item : localRecords) {
                //为0时是未上传状态，extraText 是用户id
                if (item.count == 0 && item.extraText.equals(currentUserId)) {
                    //根据设备类型来过滤
                    if (monitorType != HEART_MONITOR_TYPE || item.dataType == 1) {
                        MonitorUpLoadItemBean itemBean = new MonitorUpLoadItemBean();
                        itemBean.setGestationalWeek(item.spannedTitle.toString());
                        itemBean.setCreateTime(item.time);
                        itemBean.setTimeLong(item.level);
                        itemBean.setMonitorDataType(item.dataType);
                        itemBean.setFileName(item.subject);
                        // isUpLoad -1 marks the row as local, and the adapter callbacks use this
                        // to choose file deletion, local upload and offline playback.
                        itemBean.setUpLoad(-1);
                        localUploads.add(itemBean);
                    }
                }
            }
        }
        if (!localUploads.isEmpty()) {
            adapter.setData(localUploads);
            binding.loadingView.showContent();
        } else {
            binding.loadingView.showEmpty();
        }
        // Also ends a load-more animation, since this list replaces the adapter data without
        // paging.
        binding.refreshLayout.finishLoadMore();
    }

    //删除listView 上传的对象
    public final void deleteLocalFile(MonitorUpLoadItemBean bean) {
        // A null bean reaches here when an upload result arrives and no upload started through
        // uploadRecord. The user sees a toast and no file is touched.
        if (bean == null) {
            ToastUtils.showSafeToast(getString(R.string.record_uploaded_remove_position_tips));
            return;
        }
        FetalRecordManager.deleteRecord(context, bean.getFileName());
        // Rebuilding from disk shows the list without the removed file, and it also replaces the
        // adapter data if the uploaded tab is visible.
        getMonitorFileData();
    }

    /**
     * 图标点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Back closes the host activity. The two tab buttons switch data source, the message icon
        // opens a chat in MainActivity, and the refresh icon runs the same delayed reload as a
        // pull-down.
        if (view.getId() == R.id.layout_left_btn) {//返回
            Objects.requireNonNull(getActivity()).finish();
        } else if (view.getId() == R.id.rlUploaded) {
            switchDataSource(0);
        } else if (view.getId() == R.id.llUploadedNo) {
            switchDataSource(1);
        } else if (view.getId() == R.id.img_right_btn) {
            ((MainActivity) getActivity()).openChatSession();
        } else if (view.getId() == R.id.img_right_btn_more) {
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call onPermissionsDenied and re-run the
        // methods annotated with the matching request code once all permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, RecordUpLoadFragment.this);
    }

    /**
     * 权限请求回调处理
     *
     * @param requestCode
     * @param list
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> list) {

    }

    /**
     * 权限请求回调处理
     *
     * @param requestCode
     * @param list
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> list) {
        // Any denial sends the user to the app's settings page to grant storage access by hand.
        if (getActivity() != null) {
            SystemUtils.startAppSettings((AppCompatActivity) Objects.requireNonNull(getActivity()));
        }
    }


    /**
     * 创建实例
     *
     * @return 当前实例对象
     */
    public static RecordUpLoadFragment createInstance() {
        // No arguments are attached, so initData keeps monitorType 0 and hides the message entry.
        return new RecordUpLoadFragment();
    }

    /**
     * 是否显示右按钮
     *
     * @param showMessageEntry 是否显示
     * @param monitorType      设备类型
     * @return 当前实例对象
     */
    public static RecordUpLoadFragment newInstance(boolean showMessageEntry, int monitorType) {
        // The keys must match those read in initData: "MonitorType" and "Boolean".
        RecordUpLoadFragment fragment = new RecordUpLoadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MonitorType", monitorType);
        bundle.putBoolean("Boolean", showMessageEntry);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 心率监测去上传提示dialog
     */
    public final void showUploadTipOnResume() {
        //如果当前是心率监测，进行一次性弹窗提醒
        if (!tipShown && monitorType == HEART_MONITOR_TYPE) {
            // Called from onResume on every resume, but tipShown and the stored flag make the tip
            // appear once. The isAdded check covers the fragment leaving during the 1000 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    tipShown = true;
                    LocalStateStore.setIsHeartMonitorUploadTip(true);
                    TipsContentDialog dialog = new TipsContentDialog(context, "", getString(R.string.heart_monitor_can_upload_tip), R.mipmap.icon_sigh_gray);
                    dialog.show();
                    dialog.setButtonContent(getString(com.taltavel.luckbaby.R.string.tips_i_see_my));
                    dialog.setListener(new TipsContentDialog.mOnClickCallback() {
                        @Override
                        public void confirmOnClick() {
                            // Confirming the tip jumps to the local tab, where heart recordings
                            // that can be uploaded are listed.
                            switchDataSource(1);
                        }
                    });

                }
            }, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showUploadTipOnResume();
    }

    /**
     * 监听 UpdateMonitorDataEvent 事件  处理胎心数据上传
     *
     * @param event
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void setUpdateMonitorData(UpdateMonitorDataEvent event) {
        // Event type 0 switches to the uploaded tab and reloads page 1. Another type only reloads
        // the local list when that tab is showing.
        if (event != null && event.isUpdate()) {
            if (event.getType() == 0) {
                pageIndex = 1;
                dataSource = 0;
                updateTabStyle(0);
                viewModel.uploadMonitor(monitorType, pageIndex);
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                if (event.getType() == dataSource) {
                    getMonitorFileData();
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
            // A non-empty data id with monitor data type 0 starts the same post-upload dialogs as
            // an upload made from this list.
            if (!TextUtils.isEmpty(event.getDataId())) {
                if (event.getMonitorDataType() == 0) {
                    handleUploadSuccess(event.getDataId(), event.getSymptoms());
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMonitorRecord(MonitorReplyEvent event) {
        // A reply event resets the view to the uploaded tab at page 1. The diagnostics observer in
        // this fragment posts such an event.
        if (event != null)
            if (event.isReply()) {
                //医生回复之后，更新记录
                pageIndex = 1;
                dataSource = 0;
                updateTabStyle(0);
                viewModel.uploadMonitor(monitorType, pageIndex);
                binding.refreshLayout.setEnableLoadMore(true);
            }
    }

    /**
     * 处理上传成功间隔1秒后弹窗
     */
    private void handleUploadSuccess(String dataId, String symptom) {
        //获取当前用户绑定信息
        loadFetalPackageType();
        // Re-reads the package type first, then waits 1000 ms. Type 1 shows the doctor-reply
        // offer, with dataId parsed as an int; any other type shows a plain success tip if the
        // fragment is still attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (packageType == 1) {
                    showDoctorReplyDialog(Integer.parseInt(dataId), symptom);
                } else {
                    if (isAdded() && getActivity() != null) {
                        TipsDialogFragment tipsContentDialogFragment = new TipsDialogFragment(
                                getResources().getString(R.string.tips_public),
                                getResources().getString(R.string.uploaded_success_please_wait),
                                getString(R.string.confirm_text)
                        );
                        tipsContentDialogFragment.show(getActivity().getSupportFragmentManager(), "TipsDialogFragment");
                    }
                }
            }
        }, 1000);
    }


    /**
     * 生成报告，指向引导的页面
     *
     * @param item
     */
    public final void generateRecordReport(RecordListItem item) {
        // Both tab buttons are disabled during the 500 ms delay and enabled again when the guide
        // popup is shown, so the tab cannot switch under it.
        binding.rlUploaded.setClickable(false);
        binding.llUploadedNo.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideRecordPopup guideRecordPopup =
                        new GuideRecordPopup(context, item.spannedTitle.toString(), DateUtils.longToStringM(item.time), DateUtils.timeConversion(item.level));
                guideRecordPopup.show(adapter.getRootLayout());
                //第一次更新完本地引导后，不在显示
                LocalStateStore.setRecord(true);
                binding.rlUploaded.setClickable(true);
                binding.llUploadedNo.setClickable(true);
            }
        }, 500);
    }

    /**
     * 弹窗，请求存储权限
     */
    private void requestStoragePermission() {
        Logger.getInstance().info("搜索设备未开启权限");
        // An explanation sheet is shown first. The system request with code 202 only starts when
        // the user confirms it.
        PermissionBottomDialogFragment permissionDialogFragment = new PermissionBottomDialogFragment();
        permissionDialogFragment.show(getChildFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.updatePermissions(storagePermissions);
        permissionDialogFragment.setListener(new PermissionBottomDialogFragment.OnPermissionConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    // Casts context to an Activity. Any exception from the request is printed and
                    // swallowed, leaving the list unloaded.
                    EasyPermissions.requestPermissions((Activity) context, getString(R.string.permission_monitor_external_storage), PERMISSION_REQUEST_EXTERNAL_STORAGE, storagePermissions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 弹窗，填写症状信息上传
     */
    public final void confirmUpload(MonitorUpLoadItemBean bean) {
        if (!isAdded()) {
            return;
        }
        //普医上传
        if (bean.getMonitorDataType() != HEART_MONITOR_TYPE) {
            MonitorUploadBottomDialogFragment uploadFragment = new MonitorUploadBottomDialogFragment();
            uploadFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "MonitorUploadDialogFragment");
            uploadFragment.setListener(new MonitorUploadBottomDialogFragment.UploadListener() {
                @Override
                public void onSuccess(String symptom) {
                    RecordUpLoadFragment.this.symptom = symptom;
                    uploadRecord(bean);
                }
            });

        } else {
            //心率上传
            TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                    getResources().getString(com.taltavel.luckbaby.R.string.tips_public),
                    getString(com.taltavel.luckbaby.R.string.heart_monitor_upload_tip),
                    getString(com.taltavel.luckbaby.R.string.confirm2_text),
                    getResources().getString(com.taltavel.luckbaby.R.string.cancel_text));
            tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
            // The heart confirmation cannot be dismissed by tapping outside, so only the two
            // buttons close it.
            tipsContentDialogFragment.setCancelable(false);
            tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    uploadRecord(bean);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    /**
     * 开始上传
     *
     * @param bean
     */
    public final void uploadRecord(MonitorUpLoadItemBean bean) {
        // Nothing is uploaded while the adapter holds no rows. uploadingItem is set here so that
        // the success observers delete this bean's local file afterwards.
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            // Both fields are set before the request, because the result observers act on
            // uploadingItem and not on a parameter.
            selectedItem = bean;
            uploadingItem = bean;
            adapter.getData();
            //通过文件名获取到上传的数据
            List<MultipartBody.Part> parts = FetalRecordManager.buildUploadParts(bean.getFileName(), bean.getMonitorDataType());
            // When no parts can be built from the file, the call returns quietly, without a
            // progress dialog or a request.
            if (parts != null) {
                // Only data type 0 carries the symptom field. Heart data goes through
                // uploadCompletedRecords and other types through uploadPendingRecords, matching
                // the completed-upload and pending-upload observers in initData.
                if (bean.getMonitorDataType() == 0) {
                    //普医上传附带症状
                    parts.add(MultipartBody.Part.createFormData("symptom", symptom));
                }
                LogUtil.e("上传：" + new Gson().toJson(parts));
                showUploadProgress();
                if (bean.getMonitorDataType() == HEART_MONITOR_TYPE) {
                    //调用心率的上传
                    viewModel.uploadCompletedRecords(parts);
                } else {
                    //普医
                    viewModel.uploadPendingRecords(parts);
                }

            }
        }
    }

    /**
     * 展示上传时显示提示自定义dialog
     */
    private void showUploadProgress() {
        // Returns early when detached or finishing. One ProgressDialog is created on first use and
        // reused for later uploads.
        if (!isAdded() || context == null || activity.isFinishing()) {
            return;
        }
        if (uploadProgressDialog == null) {
            uploadProgressDialog = new ProgressDialog(context);
        }
        uploadProgressDialog.setMessage(getResources().getString(com.taltavel.luckbaby.R.string.uploading));
        uploadProgressDialog.show();
    }

    /**
     * 检查存储权限
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void checkStoragePermissions() {
        final String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //Android 10 及以上有了沙盒机制，不再需要存储权限
        if (EasyPermissions.hasPermissions(context, perms) || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (selectedItem != null) {
                //非心音数据打开普医回放
                if (selectedItem.getMonitorDataType() != HEART_MONITOR_TYPE) {
                    openMonitorPlayback();
                } else {
                    openHeartPlayback();
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage), 1, perms);
        }
    }

    /**
     * 处理长按上传事件
     *
     * @param position 位置
     * @param bean     当前bean 对象
     */

    public final void handleItemLongClick(int position, MonitorUpLoadItemBean bean) {
        // An empty bean only shows a toast. Heart data needs a timeLong of at least 10, and other
        // data needs a valid lease and at least 360. For example, a 300 recording is refused with
        // the monitor note. The duration checks apply only while localRecords is non-empty.
        if (EmptyUtil.isEmpty(bean)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
            return;
        }
        if (bean.getMonitorDataType() == HEART_MONITOR_TYPE) {
            //判断是否满足10s 可以上传，不满足进行提示
            if (!EmptyUtil.isEmpty(localRecords) && bean.getTimeLong() < 10) {
                ToastUtils.showSafeToast(getResources().getString(R.string.heart_monitor_upload_discontent_tip));
                return;
            }
        } else {
            //未开通套餐进行提示
            if (!checkLeaseValid()) {
                return;
            }
            //普医时长不足6分钟进行提示
            if (!EmptyUtil.isEmpty(localRecords) && bean.getTimeLong() < 360) {
                ToastUtils.showSafeToast(getResources().getString(R.string.monitor_note));
                return;
            }
        }
        confirmUpload(bean);
    }

    /**
     * 打开心音回播放放界面
     */
    public final void openHeartPlayback() {
        // Passes the file name separately along with the bean. Nothing opens when no row has been
        // selected.
        if (selectedItem != null) {
            ARouter.getInstance().build("/baby/heart_play_back_activity")
                    .withString("f_name", selectedItem.getFileName())
                    .withSerializable("Bean", selectedItem)
                    .navigation();
        }
    }

    /**
     * 打开普医回播放放界面
     */
    public final void openMonitorPlayback() {
        // The EFM60E flag picks the player route. selectedItem is passed as set by the caller.
        if (LocalStateStore.getIsEfm60E()) {
            ARouter.getInstance().build("/baby/efm60e_monitor_play_activity").withSerializable("Bean", selectedItem).navigation();
        } else {
            ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", selectedItem).navigation();
        }
    }

    /**
     * 删除已上传的列表指定列
     *
     * @param id
     */
    public final void showDeleteUploadDialog(int id) {
        TipsChoiceDialog dialog = new TipsChoiceDialog(context, getResources().getString(R.string.tips_public), getString(R.string.tips_delete_upload_data_text));
        dialog.setListener(new TipsChoiceDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {
                // The loading indicator stays up until the delete observer or the error callback
                // dismisses it.
                showLoading();
                viewModel.deleteRecord(id);
            }

            @Override
            public void cancelOnClick() {

            }
        });
    }

    /**
     * 删除本地存储的文件
     *
     * @param bean
     * @param text
     */
    public final void showDeleteConfirmDialog(MonitorUpLoadItemBean bean, String text) {
        // Confirming deletes the file through deleteLocalFile, which also rebuilds the local list.
        TipsChoiceDialog dialog = new TipsChoiceDialog(context, getResources().getString(R.string.tips_public), text);
        dialog.setListener(new TipsChoiceDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {
                //删除
                deleteLocalFile(bean);
            }

            @Override
            public void cancelOnClick() {

            }
        });

    }

    /**
     * 提示医生回复弹窗
     *
     * @param recordId
     */
    public final void showDoctorReplyDialog(int recordId, String reply) {
        // The dialog is only shown while attached. Declining keeps symptom, and confirming sends
        // the record id with the reply text.
        if (isAdded()) {
            TipsStyleDialogFragment styleDialogFragment = new TipsStyleDialogFragment(
                    "",
                    getString(R.string.uploaded_details_ok),
                    getString(R.string.doctor_reply_tip),
                    getString(R.string.unwanted),
                    getString(R.string.need),
                    R.mipmap.icon_upload_doctor_reply);
            styleDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TipsStyleDialogFragment");
            styleDialogFragment.setListener(new TipsStyleDialogFragment.TipsStyleListener() {
                @Override
                public void onConfirm() {
                    viewModel.submitDiagnostics(new DiagnosticsBody(recordId, reply));
                    // Cleared after submitting so the next upload of type 0 starts without the
                    // previous symptom.
                    symptom = "";
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }


}
