/*
 * Shows the urinalysis home screen: a greeting with the user's name and avatar, shortcuts to
 * product pages, and a summary of the most recent test record. Data arrives through three
 * ViewModel LiveData observers registered in initData, for user info, family members and the
 * latest server record, and lazyLoadData starts the chain by requesting user info. Each observer
 * stores its value in userInfo, familyUsers or monitorRecord. updateMonitorView then reads the
 * newest local database record for the family's member ids, keeps the newer of that and the server
 * record, and binds it. An EventBus update event clears the server record and reloads both
 * sources.
 */
package com.valmelia.module.urine.ui.fragment.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDetailDao;

import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.FragmentUrinalysisHomeLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.ui.activity.main.UrinalysisMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import app.urine.monitor.MonitorRecordHelper;
import app.urine.monitor.UrineResultUtils;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * 尿检首页。
 */
public class UrinalysisHomeFragment extends BaseFragment<UrinalysisHomeViewModel, FragmentUrinalysisHomeLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * 全局UserInfo
     */
    public UserInfoBean userInfo;

    /**
     * 家庭成员列表
     */
    public List<FamilyUserBean> familyUsers;

    /**
     * 最近一条监测记录
     */
    public MonitorRecordBean monitorRecord;

    /**
     * 通过默认构造方法创建实例
     *
     * @return 尿检首页 Fragment
     */
    public static UrinalysisHomeFragment newInstance() {
        return new UrinalysisHomeFragment();
    }

    /**
     * 刷新首页内容
     */
    @SuppressLint("SetTextI18n")
    private void refreshAll() {
        // Renders right away from the local database and whatever server record is held, then asks
        // for a fresh server record. Its response reaches the latestRecord observer, which calls
        // updateMonitorView again but not refreshAll, so the two calls do not loop.
        updateMonitorView();
        loadLatestRecord();
    }

    /**
     * 定位开关是否打开，未打开时弹出提示框
     *
     * @return Boolean 定位开关是否打开。true：打开，false：不打开
     */
    private boolean checkLocationEnabled() {
        // When location is off, the tips dialog is already showing by the time false is returned,
        // so a caller only needs to stop its own flow.
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationTips();
            return false;
        }
        // 定位开关打开
        return true;
    }

    /**
     * 设置状态栏高度
     */
    private void applyStatusBarPadding() {
        //获取状态栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBarText
                .getLayoutParams();
        // Setting the title bar's height to the status bar height turns it into a spacer of
        // exactly that size; alpha 0 below leaves its background fully transparent.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.titleBarText.setLayoutParams(layoutParams);
        //透明度0-255
        binding.titleBarText.getBackground().setAlpha(0);
    }

    /**
     * 显示开启定位服务的提示框
     */
    private void showLocationTips() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_location), getResources().getString(R.string.tips_open),
                getResources().getString(R.string.device_activation_button_2_text));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        // The listener is attached after show(). Confirm sends the user to the system location
        // settings, and cancel only logs.
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Logger.getInstance().info("定位服务开启");
                SystemUtils.gotoLocationServiceSettings(context);
            }

            @Override
            public void onCancel() {
                Logger.getInstance().info("定位服务取消");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void lazyLoadData() {
        // Only user info is requested here. Its observer in initData sets userInfo and calls
        // refreshAll, and the record summary depends on that step.
        viewModel.fetchUserInfo();
    }

    @Override
    public void refreshData() {

    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // Every click is routed to onClick. bindMonitorRecord later replaces monitorLayout's
        // listener with a lambda bound to the displayed record.
        binding.monitorText.setOnClickListener(this);
        binding.itemLayoutOne.setOnClickListener(this);
        binding.itemLayoutTwo.setOnClickListener(this);
        binding.itemLayoutThree.setOnClickListener(this);
        binding.monitorLayout.setOnClickListener(this);
    }

    @Override
    public void onScreenSizeChanged(boolean isCurrentInMultiWindowMode) {
        // In multi-window mode the content gets dp_100 of padding on both left and right;
        // otherwise that padding is reset to 0.
        int margin = 0;
        if (isCurrentInMultiWindowMode) {
            margin = getResources().getDimensionPixelSize(R.dimen.dp_100);
        }
        LayoutUtils.setLayoutPadding(binding.contentLayout, margin, 0, margin, 0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Any denial, whatever the request code or permissions, shows the camera permission
        // explanation.
        showPermissionDialog(getString(R.string.permission_camera));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    /**
     * 点击上次监测记录 跳转至检测结果页
     */
    public final void onRecordItemClick(MonitorRecordBean dataBean, View view) {
        openResultPage(dataBean);
    }

    /**
     * 加载最近一次监测记录
     */
    public final void loadLatestRecord() {
        // The answer is delivered asynchronously to the latestRecordLiveData observer registered
        // in initData, not returned here.
        viewModel.fetchLatestRecord();
    }

    /**
     * 使用 MonitorRecordBean 绑定最近一次监测记录摘要
     */
    @SuppressLint("SetTextI18n")
    public final void bindMonitorRecord(MonitorRecordBean monitorBean) {
        if (monitorBean != null) {
            // The creation time is shown as month.day hour:minute; a missing paper name shows
            // "--".
            binding.timeText.setText(DateUtils.longToString(monitorBean.getCreateTime(), "MM.dd HH:mm"));
            binding.paperNameText.setText(!TextUtils.isEmpty(monitorBean.getPaperName()) ? monitorBean.getPaperName() : "--");
            List<PaperDetailBean> paperItems = new ArrayList<>();
            int abNormalCount = 0;
            String resultRatio = "";
            // The record's item field holds the paper's test items as JSON; when it is empty, the
            // items are looked up in the local database by the record's paper code.
            if (!TextUtils.isEmpty(monitorBean.getItem())) {
                paperItems = new Gson().fromJson(monitorBean.getItem(), new TypeToken<ArrayList<PaperDetailBean>>() {
                }.getType());
            } else {
                // item 为空时从数据库查项目列表
                paperItems = PaperDetailDao.getByCode(context, monitorBean.getTestPaperCode());
            }
            // A null or empty item list makes the summary below fall back to "--"; a fully normal
            // result shows 0 abnormal items and its ratio.
            if (paperItems != null && !paperItems.isEmpty()) {
                // Both values are computed against the record's results string, so they stay at 0
                // and "" whenever the item list is null or empty.
                abNormalCount = UrineResultUtils.countAbnormalPapers(paperItems, monitorBean.getResults());
                resultRatio = UrineResultUtils.formatScoreRatio(paperItems, monitorBean.getResults());
            }
            if (paperItems != null && !paperItems.isEmpty()) {
                // With 2 abnormal items this shows "2" followed by the item_exception text and
                // makes the red point visible; with 0 the point is hidden.
                binding.exceptionText.setText(abNormalCount + getString(R.string.item_exception));
                binding.pointView.setVisibility(abNormalCount > 0 ? View.VISIBLE : View.GONE);
                binding.scoreText.setText(resultRatio + getString(R.string.item));
            } else {
                binding.exceptionText.setText("--");
                binding.pointView.setVisibility(View.GONE);
                binding.scoreText.setText("--");
            }
            binding.monitorLayout.setVisibility(View.VISIBLE);
            // The lambda captures this exact record, so a tap opens the result page for the
            // summary currently on screen.
            binding.monitorLayout.setOnClickListener(view -> onRecordItemClick(monitorBean, view));
        } else {
            // With no record the summary is hidden, every field is reset to "--", and the listener
            // is cleared so a stale record cannot be opened.
            binding.monitorLayout.setVisibility(View.GONE);
            binding.timeText.setText("--");
            binding.paperNameText.setText("--");
            binding.exceptionText.setText("--");
            binding.pointView.setVisibility(View.GONE);
            binding.scoreText.setText("--");
            binding.monitorLayout.setOnClickListener(null);
        }
    }

    /**
     * 更新"上次监测记录"区域
     */
    @SuppressLint("SetTextI18n")
    public final void updateMonitorView() {
        // Until the user info observer has run, calls triggered by the family list or the server
        // record are no-ops.
        if (userInfo == null) {
            return;
        }
        // 查询本地数据库中的记录
        List<Integer> userIds = MonitorRecordHelper.collectMemberIds(familyUsers, null);
        MonitorRecordBean latestDatas = MonitorRecordDao.getByUserIds(context, userIds);
        // monitorRecord is the converted server record, or null. The newer of the two is bound,
        // and a null result hides the summary.
        MonitorRecordBean latestMonitor = MonitorRecordHelper.pickNewerRecord(latestDatas, monitorRecord);
        bindMonitorRecord(latestMonitor);
    }

    /**
     * 点击事件
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        // A second debounce check on top of the SingleClick annotation drops rapid repeat taps.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.tvMonitor) {
            ((UrinalysisMainActivity) Objects.requireNonNull(getActivity())).selectTab(1);
        } else if (v.getId() == R.id.clItem1) {
            //产品介绍
            String url;
            // 判断当前语言环境，并选择对应的 URL
            if (SystemUtils.getSystemLanguage().equals("zh")) {
                // 中文版本的 URL
                url = "/app-h5/urine-analysis/cpjs.html";
            } else {
                // 英文版本的 URL
                url = "/app-h5/urine-analysis/cpjs-en.html";
            }
            // The relative page path and the localized title are passed as extras to the shared
            // web view route.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", url)
                    .withString("WebViewTitle", getResources().getString(R.string.home_product_introduce))
                    .navigation();
        } else if (v.getId() == R.id.clItem2) {
            //使用教程
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/urinalysis/use_guide_activity").withString("WebViewUrl", "/app-h5/urine-analysis/help/#/").withString("WebViewTitle", getString(R.string.home_using_tutorials)).navigation();
        } else if (v.getId() == R.id.clItem3) {
            //尿检知识
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/urinalysis/urinalysis_science_activity").navigation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUpdateMonitorData(UpdateMonitorDataEvent event) {
        // Delivered on the main thread. Events that are null or not flagged as updates are
        // ignored.
        if (event == null || !event.isUpdate()) {
            return;
        }
        // The server copy is dropped first so that an outdated one cannot win pickNewerRecord
        // before the new fetch answers.
        monitorRecord = null;
        refreshAll();
    }

    /**
     * 打开尿检结果页面
     *
     * @param monitorBean 监测记录
     */
    @SingleClick
    public final void openResultPage(MonitorRecordBean monitorBean) {
        // Fast repeat taps and a null record both leave without navigating.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (monitorBean != null) {
            // The whole record travels to the result screen as a serializable extra under the key
            // "Model".
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/urinalysis/urinalysis_result_activity")
                    .withSerializable("Model", monitorBean)
                    .navigation();
        }
    }

    //获取fragment布局
    @Override
    public int getLayoutId() {
        return R.layout.fragment_urinalysis_home_layout;
    }

    //初始化数据
    @Override
    public void initData() {
        // This enables the EventBus subscription that setUpdateMonitorData depends on.
        setUseEventBus(true);
        // The observers are tied to this fragment's lifecycle. The ViewModel posts cached user
        // info from its constructor, so a greeting can appear before the network fetch answers.
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(UserInfoBean userInfoBean) {

                if (userInfoBean != null) {
                    // Each non-null update is persisted globally before the fields and views are
                    // refreshed; null values are ignored.
                    UserManager.saveUserInfo(userInfoBean);
                    LogUtil.e(new Gson().toJson(userInfoBean));
                    userInfo = userInfoBean;
                    binding.nameText.setText(getString(R.string.hello_text) + viewModel.displayName(userInfoBean));
                    // Gender 1 gets the male icon; any other value gets the female icon.
                    binding.picImage.setImageResource(userInfoBean.getGender() == 1 ? R.mipmap.icon_man_urinalysis : R.mipmap.icon_woman_urinalysis);
                    refreshAll();
                }

            }
        });

        viewModel.getFamilyUsersLiveData().observe(this, new Observer<List<FamilyUserBean>>() {
            @Override
            public void onChanged(List<FamilyUserBean> familyUserBeans) {
                // A null list is stored as is and passed on to collectMemberIds during the
                // refresh.
                familyUsers = familyUserBeans;
                refreshAll();
            }
        });

        viewModel.getLatestRecordLiveData().observe(this, new Observer<UrinalysisRecordListBean>() {
            @Override
            public void onChanged(UrinalysisRecordListBean urinalysisRecordListBean) {
                // The record is reset first, so an empty or null response also clears the previous
                // server record.
                monitorRecord = null;
                if (urinalysisRecordListBean != null && urinalysisRecordListBean.getList() != null && !urinalysisRecordListBean.getList().isEmpty()) {
                    boolean isEn = !SystemUtils.getSystemLanguage().equals("zh");
                    // The paper list is read as its current value at this moment, so it is null if
                    // setPaperList has not posted one yet.
                    List<PaperDataListBean> paperList = viewModel.getPaperListLiveData().getValue();
                    // The first list entry is converted into a MonitorRecordBean, with English
                    // labels when the system language is not "zh".
                    monitorRecord = MonitorRecordHelper.convertRecord(context, urinalysisRecordListBean.getList().get(0), paperList, isEn);
                }
                updateMonitorView();
            }
        });

        // The status bar spacer is sized once the data observers are registered.
        applyStatusBarPadding();
    }
}
