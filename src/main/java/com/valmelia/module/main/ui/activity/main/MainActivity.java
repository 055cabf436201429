/*
 * Runs the main tabbed screen: a ViewPager2 whose page list is rebuilt for the current use mode
 * (home first, then mode-specific monitor and record pages, then the personal page), switched only
 * by a BottomNavigationView. In init it registers locale and time-change receivers and observes
 * the view model's foldable, config, delete-result and appointment LiveData. The config observer
 * acts on the first non-empty config and shows the upgrade, recommendation, notification,
 * appointment and service-stopped prompts, and it also sets the analytics switches. The @Subscribe
 * handlers and onNewIntent feed back in: unread changes fan counts out to the built pages, and a
 * new "State" extra rebuilds the pages. NotifyService is bound in onResume and unbound, along with
 * the receivers, in onDestroy.
 */
package com.valmelia.module.main.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.config.DeviceSettingAccessor;
import app.config.LocalStateStore;
import app.config.UserManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.valmelia.library.analyse.bean.InstallBean;
import com.valmelia.library.analyse.bean.RunningBean;
import com.valmelia.library.analyse.utils.CollectAnalyseUtils;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.ViewPager2Adapter;
import com.valmelia.library.im.demo.ImSessionManager;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.utils.MessageManager;
import com.valmelia.library.im.utils.ImUnreadCounter;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentInfoBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.EventLogBean;
import com.valmelia.library.model.model.config.RecommendBean;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.model.model.event.BindingHospitalEvent;
import com.valmelia.library.model.model.event.CloseMainEvent;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.MessageManagerEvent;
import com.valmelia.library.model.model.event.SwitchHomeEvent;
import com.valmelia.library.model.model.event.SystemTimeEvent;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.share.model.event.SignEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment;
import com.valmelia.module.lp3.ui.fragment.record.Lp3RecordFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMainLayoutBinding;
import com.valmelia.module.main.foldable.FoldableLayoutInfo;
import com.valmelia.module.main.foldable.FoldableWindowHelper;
import com.valmelia.module.main.service.NotifyService;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.valmelia.module.main.ui.fragment.mine.MineFragment;
import com.valmelia.module.main.ui.fragment.monitor.MonitorFragment;
import com.valmelia.module.main.ui.fragment.record.RecordUpLoadFragment;
import com.valmelia.module.monitor.ui.fragment.heart.HeartMonitorFragment;
import com.valmelia.module.multi.ui.fragment.tallanor.TallanorFragment;
import com.valmelia.module.multi.ui.fragment.record.TallanorRecordFragment;
import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;
import com.valmelia.module.spo2.ui.fragment.record.PrRecordFragment;
import com.valmelia.module.thermometer.ui.fragment.record.ThermometerRecordFragment;
import com.valmelia.module.urine.ui.fragment.monitor.UrinalysisMonitorFragment;
import com.valmelia.module.urine.ui.fragment.record.UrinalysisRecordFragment;
import com.valmelia.module.widget.ui.dialog.HomeRecommendDialogFragment;
import com.valmelia.module.widget.ui.dialog.PermissionBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.VersionUpgradeDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.audio2.MonitorUtils;
import app.audio2.NotificationPermissionHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import com.alibaba.android.arouter.launcher.ARouter;
import prefs.AccountStore;
import im.ImClient;
import im.ImLogoutHelper;
import analyse.AnalyseFlags;
import app.home.PageShowUtils;
import badge.BadgeManager;
import app.push.PushManager;

/**
 * @Description 主界面
 */
@Route(path = "/main/main_activity")
public class MainActivity extends BaseActivity<HomeViewModel, ActivityMainLayoutBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * The ARouter injector fills this from the "State" extra. It selects which pages
     * createFragments builds, and setupViewPager overwrites it with the stored user's client use
     * mode when that mode is non-zero.
     */
    @Autowired(name = "State")
    int useMode;
    /**
     * The adapter is created once in setupViewPager. On a mode change, createFragments swaps its
     * fragment list instead of creating a new adapter.
     */
    private ViewPager2Adapter mainFragmentPagerAdapter;
    /**
     * These page references come from the latest createFragments call. Each one is null unless the
     * current mode built it, so refreshFragmentUnread and the callbacks check for null and isAdded
     * before using it.
     */
    private HomeFragment homeFragment;
    private HeartMonitorFragment heartMonitorFragment;
    /**
     * 监测界面
     */
    private MonitorFragment monitorFragment;
    /**
     * 黄疸
     */
    private TallanorFragment tallanorFragment;
    /**
     * 黄疸-记录界面
     */
    private TallanorRecordFragment tallanorRecordFragment;
    /**
     * 监测记录
     */
    private RecordUpLoadFragment recordUpLoadFragment;
    /**
     * 尿检界面
     */
    private UrinalysisMonitorFragment urinalysisMonitorFragment;
    /**
     * 尿检记录界面
     */
    private UrinalysisRecordFragment urinalysisRecordFragment;
    /**
     * 扫描界面
     */
    private DeviceSearchFragment deviceSearchFragment;
    /**
     * 温度记录界面
     */
    private ThermometerRecordFragment thermometerRecordFragment;
    /**
     * 血压记录界面
     */
    private Lp3RecordFragment lp3RecordFragment;
    /**
     * 心率血氧监测界面
     */
    private PrSpo2MonitorFragment prSpo2MonitorFragment;
    /**
     * 心率血氧 记录界面
     */
    private PrRecordFragment prRecordFragment;
    /**
     * Lets the config observer act only on the first non-empty ConfigBean. Nothing in this class
     * sets it back to true, so later config responses (after hospital binding, sign-up or device
     * events) pass through that observer without effect.
     */
    private boolean configPending = true;

    /**
     * Set by showVersionUpgradeDialogBox. The non-forced upgrade branch checks it, while the
     * forced branch shows the dialog without checking.
     */
    private boolean versionDialogShown;

    /**
     * notifyBinder and notifyService are filled by notifyConnection. serviceBound is set once
     * bindService returns without throwing and is not reset after unbinding.
     */
    private NotifyService.LocalBinder notifyBinder;
    private NotifyService notifyService;
    private boolean serviceBound;

    /**
     * Kept so that switchPage can close the service-stopped prompt when another mode is picked,
     * and so that showServiceStopTips doesn't open a second copy while one is visible.
     */
    private TipsDialogFragment serviceStopDialog;

    /**
     * 键盘执行退出操作
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the pages,
        // receivers and bound service stay alive. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * App状态退出
     */
    private void exitApp() {
        // finishAffinity closes this task's activities first, and then System.exit(0) ends the
        // process.
        finishAffinity();
        System.exit(0);
    }


    public static final int STORAGE_PERMISSION_REQUEST = 1;
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    @Override
    public void initAnalyse() {
    }

    /**
     * Redisplays the home page's cached data after a screen size change, whatever the isSuccess
     * value. It does nothing if the home page hasn't been built.
     */
    @Override
    public void onScreenSizeChanged(boolean isSuccess) {
        //判断首页加载，当前的一些数据回显
        if (homeFragment != null) {
            homeFragment.loadCachedData();
        }
    }

    /**
     * On a system locale change, applies the language stored in LocalStateStore to the application
     * again.
     */
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                String language = LocalStateStore.getLanguage();
                SystemUtils.setLanguage(BaseApplication.getInstance(), language);
            }
        }
    };

    /**
     * 本地时间变化广播接收者
     */
    private boolean timeReceiverRegistered = false;

    /**
     * Picks up the NotifyService instance through its LocalBinder so updateNotify can call
     * requestReload. A binder of another type is ignored and notifyService stays null. A
     * disconnect leaves both references as they were.
     */
    private final ServiceConnection notifyConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.e("Connect!");
            if (service instanceof NotifyService.LocalBinder) {
                notifyBinder = (NotifyService.LocalBinder) service;
                notifyService = notifyBinder.getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Runs on every onResume, and the serviceBound guard limits it to one bind. An
     * IllegalStateException from bindService is logged and leaves serviceBound false, so the next
     * resume tries again.
     */
    private void bindNotifyService() {
        if (serviceBound) {
            return;
        }
        try {
            Intent service = new Intent(this, NotifyService.class);
            bindService(service, notifyConnection, BIND_AUTO_CREATE);
            serviceBound = true;
        } catch (IllegalStateException e) {
            LogUtil.e("NotifyService bind failed: " + e.getMessage());
        }
    }

    /**
     * Unbinds only after a successful bind, because unbindService throws for a connection that was
     * never registered.
     */
    private void unbindNotifyService() {
        if (serviceBound) {
            unbindService(notifyConnection);
        }
    }

    /**
     * Turns a system clock change into a SystemTimeEvent posted on the default EventBus.
     */
    private final BroadcastReceiver timeSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
                EventBus.getDefault().post(new SystemTimeEvent(true));
            }
        }
    };

    /**
     * 重启软件
     */
    private void restartApp() {
        LogUtil.e("重启App");
        //重启app，先于退出：exitApp 结束进程
        SystemUtils.resetApp(context);
        //退出app
        exitApp();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {
        // Sends the app version code as a string. The config result arrives through
        // getConfigLiveData, which init observes.
        String appVersionCode = String.valueOf(SystemUtils.getAppVersionCode());
        viewModel.requestConfig(appVersionCode);
    }


    /**
     * 绑定院所事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindingHospital(BindingHospitalEvent event) {
        // After a hospital is bound, fetches config and home content again. The config observer
        // won't repeat its prompts unless the first config had not arrived yet, because
        // configPending is already false.
        if (event != null && event.isBinding()) {
            String appVersionCode = String.valueOf(SystemUtils.getAppVersionCode());
            viewModel.requestConfig(appVersionCode);
            viewModel.requestHomeContent();
        }
    }

    @Override
    public void init() {
        //系统语言变更广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the exported flag is passed when registering at runtime. Earlier
            // versions use the two-argument form.
            registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
        setKeepLoadingVisible(false);
        setFullScreen(true);
        setupViewPager();
        // Sends window layout changes into the view model. The observer below pads both the pager
        // and the bottom bar on each side by the hinge width; for example, a 30 px hinge gives 30
        // px of left and right padding on each.
        FoldableWindowHelper.observeWindowLayout(this, viewModel);
        viewModel.getFoldableLiveData().observe(this, new Observer<FoldableLayoutInfo>() {
            @Override
            public void onChanged(FoldableLayoutInfo foldableLayoutInfo) {
                if (foldableLayoutInfo != null && binding != null) {
                    int hingeWidth = foldableLayoutInfo.hingeWidth;

                    // 设置 ViewPager 的边距
                    binding.viewPager.setPadding(hingeWidth, 0, hingeWidth, 0);

                    binding.bottomNavigation.setPadding(hingeWidth, 0, hingeWidth, 0);
                }
            }
        });
        DeviceSettingAccessor.setFactoryMode(0);
        // 确保录像存放文件夹的建立
        MonitorUtils.ensureRecordDir();
        //配置信息监听
        viewModel.getConfigLiveData().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {

                // A null or empty config returns before configPending is cleared, so a later
                // non-empty config is still handled.
                if (EmptyUtil.isEmpty(configBean)) {
                    return;
                }

                if (!configPending) {
                    return;
                }

                // Cleared before any prompt is shown, so later responses can't show the dialogs
                // again.
                configPending = false;


                // This is the forced update case: the server's version code is higher than the
                // installed one and forceState is 1. Only the upgrade dialog appears, and the
                // recommendation, notification and appointment prompts are skipped. For example,
                // server code 120, installed 115 and forceState 1 show just the upgrade dialog,
                // while the event-log switches and page check below still run.
                if (!EmptyUtil.isEmpty(configBean.getVersionInfo())
                        && configBean.getVersionInfo().getCode() > SystemUtils.getAppVersionCode()
                        && configBean.getVersionInfo().getForceState() == 1//判断是否强制更新
                ) {
                    showVersionUpgradeDialogBox(configBean);
                    //判断当前是否有可用版本号大于当前app版本
                } else {
                    // For a newer, non-forced version, the upgrade dialog takes the
                    // recommendation's place, and VersionUpgradeCallback.onDismiss shows the
                    // recommendation when the dialog closes. Without a newer version, the
                    // recommendation is shown directly if the config carries one.
                    if (!versionDialogShown && !EmptyUtil.isEmpty(configBean.getVersionInfo()) && configBean.getVersionInfo().getCode() > SystemUtils.getAppVersionCode()) {
                        showVersionUpgradeDialogBox(configBean);
                        //判断当前是否需要展示推荐页面
                    } else {
                        if (configBean.getAppConfig() != null && configBean.getAppConfig().getIndexPage() != null && configBean.getAppConfig().getIndexPage().getRecommend() != null) {
                            showHomeRecommendDialog(configBean.getAppConfig().getIndexPage().getRecommend());
                        }
                    }

                    //权限引导
                    if (!NotificationPermissionHelper.isNotificationEnabled(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {//当没有权限的时候
                        LogUtil.e("是否有权限:" + NotificationPermissionHelper.isNotificationEnabled(context) + " 是否小于安卓13:" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU));
                        //弹出提示提示用户开启消息权限
                        showNotificationReminder();
                    } else {//当已经授权申请的时候再做判断
                        // This branch is reached when notifications are enabled or the device runs
                        // Android 13 or later. On 13 and later POST_NOTIFICATIONS is a runtime
                        // permission, so it is requested under NOTIFICATION_PERMISSION_REQUEST
                        // when not held. Below 13, the earlier branch can only show a reminder
                        // that leads to settings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//安卓推送权限YES/NO
                            if (!EasyPermissions.hasPermissions(context, Manifest.permission.POST_NOTIFICATIONS)) {
                                EasyPermissions.requestPermissions((Activity) context, getString(R.string.permission_notifications),
                                        NOTIFICATION_PERMISSION_REQUEST,
                                        Manifest.permission.POST_NOTIFICATIONS);
                            }
                        }
                    }
                    //latest appointment state
                    if (configBean.getAppointmentInfo() != null) {
                        showAppointmentReminder(configBean.getAppointmentInfo());
                    }
                }
                //配置信息类型监听
                if (configBean.getUserSwitch() != null && configBean.getUserSwitch().getEventLog() != null) {
                    // Applied whether or not an update was forced. applyEventLogSwitches also
                    // schedules the analytics upload.
                    applyEventLogSwitches(configBean.getUserSwitch().getEventLog());
                }
                //判断当前选择模式的是否在可用范围
                if (configBean.getAppConfig() != null && configBean.getAppConfig().getPageShows() != null) {
                    // When the server's list of shown pages lacks the current useMode, a
                    // non-cancelable prompt sends the user to pick another mode.
                    if (!PageShowUtils.containsMonitorType(configBean.getAppConfig().getPageShows(), useMode)) {
                        //当前业务已停止
                        showServiceStopTips();
                    }
                }

            }
        });

        viewModel.getDeleteResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                if (resultBean != null) {
                    // Any non-null delete result starts a new analytics collection.
                    uploadAnalyticsData();
                }
            }
        });
        viewModel.getAppointmentLiveData().observe(this, new Observer<AppointmentBean>() {
            @Override
            public void onChanged(AppointmentBean response) {
                // Hides the HUD opened by the appointment dialog's confirm, whatever the response.
                // Only states 1, 2 and 5 open the chat session with the appointment attached.
                dismissProgressHud();
                if (response != null) {
                    if (response.getState() == 2 || response.getState() == 5 || response.getState() == 1) {
                        SessionHelper.startSession(context, response.getChatId(), response);
                    }
                }
            }
        });

        //获取友盟的数量
        storedMessageCount = LocalStateStore.getUmengMsgNumb(0);
        //设置消息总数
        PushManager.getInstance(context).addBadge(storedMessageCount);
        // Delays the first message and badge refresh (see scheduleMessageRefresh). The
        // privacy-gated folder setup and the time receiver follow.
        scheduleMessageRefresh();
        // 确保录像存放文件夹的建立
        initOptionalServices();
        registerTimeReceiver();
    }

    private void setupViewPager() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            // A stored user's non-zero client use mode overrides the injected mode, and 0 keeps
            // the injected value. For example, a "State" extra of 1 with a user mode of 7 builds
            // the mode 7 pages.
            useMode = (userInfo.getClientUseMode() == 0) ? useMode : userInfo.getClientUseMode();
        }
        // With isCreate true, createFragments only returns the list and doesn't touch the adapter,
        // which doesn't exist yet at this point.
        mainFragmentPagerAdapter = new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), createFragments(useMode, true));
        // Keeps every page alive offscreen, not just the neighbours, so badge updates and
        // onActivityResult forwarding can reach pages that aren't visible.
        binding.viewPager.setOffscreenPageLimit(mainFragmentPagerAdapter.getItemCount());
        binding.viewPager.setAdapter(mainFragmentPagerAdapter);
        // Swiping is off, so pages change only through the bottom bar or selectBottomTab.
        binding.viewPager.setUserInputEnabled(false);

        // 应用沉浸式状态栏/导航栏适配
        setupWindowInsets(binding.bottomNavigation, false);
        binding.bottomNavigation.setItemIconTintList(null); // 关键代码：解除颜色限制
        binding.bottomNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * Maps the four menu items to page indexes 0 to 3 without animation. Each known mode builds
     * exactly four pages (home, monitor, record, personal). Returning true marks the item as
     * selected.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.homeFragment) {
            binding.viewPager.setCurrentItem(0, false);
        } else if (id == R.id.monitorFragment) {
            binding.viewPager.setCurrentItem(1, false);
        } else if (id == R.id.recordFragment) {
            binding.viewPager.setCurrentItem(2, false);
        } else if (id == R.id.personalFragment) {
            binding.viewPager.setCurrentItem(3, false);
        }
        return true;
    }

    /**
     * Works by menu position: setSelectedItemId triggers onBottomNavItemSelected, which moves the
     * pager. The adapter item count bounds the position, and any exception is printed and
     * swallowed.
     */
    public void selectBottomTab(int lid) {
        try {
            if (mainFragmentPagerAdapter != null && mainFragmentPagerAdapter.getItemCount() > lid) {
                BottomNavigationView bottomNavigationView = binding.bottomNavigation;
                int itemId = bottomNavigationView.getMenu().getItem(lid).getItemId();
                bottomNavigationView.setSelectedItemId(itemId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUnreadCount(MessageManagerEvent event) {
        if (event != null && event.isChange()) {
            refreshFragmentUnread();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        if (event != null) {
            // Only a logged-out event acts. A logged-in event is ignored.
            if (!event.isLogin()) {
                logout();
            }
        }
    }

    /**
     * Clears local user data, then the IM session, the stored token and the IM client, and only
     * then opens the login route and finishes this screen.
     */
    public void logout() {
        clearUserData();
        ImSessionManager.logout();
        AccountStore.setToken("");
        ImLogoutHelper.logout();
        ARouter.getInstance().build("/login/ali_login_activity").navigation();
        this.finish();
    }

    /**
     * Opens the IM screen when already logged in. Otherwise it only starts an IM login with the
     * stored chat credentials and doesn't navigate. Without stored credentials it does nothing.
     */
    public void openChatSession() {
        if (ImClient.getInstance().isLogin()) {
            ARouter.getInstance().build("/nim/im_activity").navigation();
        } else {
            ChatInfoBean loginResponse = UserManager.getChatInfo();
            if (loginResponse != null && loginResponse.getChatSecret() != null) {
                ImClient.getInstance().login(loginResponse.getChatSecret().getChatId(), loginResponse.getChatSecret().getChatKey());
            }
        }
    }

    public void refreshHomeFragment() {
        Fragment fragment;
        fragment = findFragmentByPosition(0);
        // Acts only when page 0 is an added HomeFragment, so it is a no-op before the pager has
        // created that page.
        if (fragment != null && fragment.isAdded() && fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.checkUserHospitalBinding();
        }
    }

    public void reloadHomeFragment() {
        Fragment fragment;
        fragment = findFragmentByPosition(0);
        // Same guard as refreshHomeFragment, but asks home to check the due date and then scan.
        if (fragment != null && fragment.isAdded() && fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.checkDueDateThenScan();
        }
    }

    private Fragment findFragmentByPosition(int position) {
        // Looks up the tag "f" + position, the form ViewPager2's fragment adapter uses when item
        // ids equal positions; for example, 1 becomes "f1". Returns null if that page hasn't been
        // created.
        return getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private void scheduleMessageRefresh() {
        // Runs 1500 ms after init and refreshes only if IM is logged in by then. new Handler()
        // binds to the calling thread's looper, which is the main thread here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ImClient.getInstance().isLogin()) {
                    MessageManager.getInstance().refresh();
                    refreshFragmentUnread();
                }
            }
        }, 1500);
    }

    private void scheduleEventLogUpload() {
        // With no event data yet, collects right away. Otherwise, after 1000 ms it sends terminal
        // data when only the terminal switch (not the event switch) is on, and event data in every
        // other case. It sends nothing if terminal data is null.
        if (CollectAnalyseUtils.getInstance(context).getEventData() == null) {
            uploadAnalyticsData();
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CollectAnalyseUtils.getInstance(context).getTerminalData() != null) {
                    if (!AnalyseFlags.event && AnalyseFlags.terminal) {
                        viewModel.updateCollectAnalyse(CollectAnalyseUtils.getInstance(context).getTerminalData());
                    } else {
                        viewModel.updateCollectAnalyse(CollectAnalyseUtils.getInstance(context).getEventData());
                    }
                }
            }
        }, 1000);
    }

    private void applyEventLogSwitches(EventLogBean eventLog) {
        if (eventLog == null) {
            return;
        }
        // The flags are copied before scheduling because scheduleEventLogUpload and
        // uploadAnalyticsData read them.
        AnalyseFlags.setTerminal(eventLog.isTerminal());
        AnalyseFlags.setPage(eventLog.isPage());
        AnalyseFlags.setInstall(eventLog.isInstall());
        AnalyseFlags.setRuntime(eventLog.isRuntime());
        AnalyseFlags.setEvent(eventLog.isEvent());
        scheduleEventLogUpload();
    }

    private void initOptionalServices() {
        // Folders are created here only when LocalStateStore.getPrivacy() is true.
        if (LocalStateStore.getPrivacy()) {
            MonitorUtils.createFolders();
        }
    }

    // 8.手动注册广播接收器
    public void registerTimeReceiver() {
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(timeSetReceiver, timeFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(timeSetReceiver, timeFilter);
        }
        // Lets unregisterReceivers skip the time receiver if it was never registered.
        timeReceiverRegistered = true;
    }

    // 10.取消已检测的广播接收器
    public void unregisterReceivers() {
        // The time receiver is guarded by its flag. The locale receiver is unregistered without a
        // check because init registers it every time.
        if (timeSetReceiver != null && timeReceiverRegistered) {
            unregisterReceiver(timeSetReceiver);
        }
        unregisterReceiver(localeReceiver);
    }

    /**
     * Rebuilds the pages for a new mode and first closes the service-stopped prompt, since the new
     * mode may be allowed. createFragments(id, false) selects the home tab, and fromBack then
     * moves the selection to the monitor tab.
     */
    private void switchPage(int id, boolean fromBack) {
        if (mainFragmentPagerAdapter != null) {
            if (serviceStopDialog != null && serviceStopDialog.isVisible()) {
                serviceStopDialog.dismiss();
            }

            createFragments(id, false);

            //设置选中的fragment
            if (mainFragmentPagerAdapter != null && fromBack) {
                int monitorFragmentId = R.id.monitorFragment;
                binding.bottomNavigation.setSelectedItemId(monitorFragmentId);
            }
        }
    }

    /**
     * Builds the list home, mode pages, personal. Modes 1 and -1 get monitor and upload record, 3
     * heart monitor and upload record, 2 the Tallanor pair, 4 urinalysis, 5 and 6 device search
     * with their record page, and 7 SpO2. Any other id gives just home and personal. With isCreate
     * false it also swaps the list into the adapter, selects tab 0 and refreshes badges. The id is
     * saved as the current mode either way.
     */
    private List<Fragment> createFragments(int id, boolean isCreate) {
        //清除 之前创建的fragment
        if (homeFragment != null) {
            homeFragment = null;
        }
        if (heartMonitorFragment != null) {
            heartMonitorFragment = null;
        }
        if (tallanorFragment != null) {
            tallanorFragment = null;
        }
        if (tallanorRecordFragment != null) {
            tallanorRecordFragment = null;
        }
        if (monitorFragment != null) {
            monitorFragment = null;
        }
        if (recordUpLoadFragment != null) {
            recordUpLoadFragment = null;
        }
        if (urinalysisMonitorFragment != null) {
            urinalysisMonitorFragment = null;
        }
        if (deviceSearchFragment != null) {
            deviceSearchFragment = null;
        }
        if (thermometerRecordFragment != null) {
            thermometerRecordFragment = null;
        }
        if (lp3RecordFragment != null) {
            lp3RecordFragment = null;
        }
        if (prSpo2MonitorFragment != null) {
            prSpo2MonitorFragment = null;
        }
        if (prRecordFragment != null) {
            prRecordFragment = null;
        }

        //首页fragment
        List<Fragment> fragments = new ArrayList<>();
        homeFragment = HomeFragment.newInstanceWithMonitorType(id);
        fragments.add(homeFragment);

        //根据选择的模式展示页面
        switch (id) {
            case 3:
                heartMonitorFragment = HeartMonitorFragment.newInstance(true);
                heartMonitorFragment.setListener(new HeartMonitorFragment.ClickListener() {
                    @Override
                    public void onAction() {
                        // The heart monitor's action opens or logs into the IM chat.
                        openChatSession();
                    }
                });
                fragments.add(heartMonitorFragment);
                recordUpLoadFragment = RecordUpLoadFragment.newInstance(true, 1);
                fragments.add(recordUpLoadFragment);
                break;
            case 5:
                deviceSearchFragment = DeviceSearchFragment.newInstanceWithBoolean(true, 8);
                fragments.add(deviceSearchFragment);
                thermometerRecordFragment = ThermometerRecordFragment.newInstanceForHome(true);
                fragments.add(thermometerRecordFragment);
                break;
            case 2:
                tallanorFragment = TallanorFragment.newInstance(true);
                tallanorFragment.setCallback(new TallanorFragment.TallanorCallback() {

                    @Override
                    public void onMessageClick() {
                        openChatSession();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling in the Tallanor page returns to the home tab.
                        selectBottomTab(0);
                    }

                    @Override
                    public void onSaved() {
                        // After a save, reloads the records only if the record page is attached.
                        if (tallanorRecordFragment != null && tallanorRecordFragment.isAdded()) {
                            tallanorRecordFragment.loadRecords();
                        }
                    }
                });
                fragments.add(tallanorFragment);
                tallanorRecordFragment = TallanorRecordFragment.newInstance(true);
                tallanorRecordFragment.setAddClickListener(new TallanorRecordFragment.OnAddClickListener() {

                    @Override
                    public void onAddClick() {
                        openChatSession();
                    }
                });
                fragments.add(tallanorRecordFragment);
                break;
            case 4:
                urinalysisMonitorFragment = UrinalysisMonitorFragment.newInstance(true);
                fragments.add(urinalysisMonitorFragment);
                urinalysisRecordFragment = UrinalysisRecordFragment.newInstance(true);
                fragments.add(urinalysisRecordFragment);
                break;
            case 6:
                deviceSearchFragment = DeviceSearchFragment.newInstanceWithBoolean(true, 10);
                fragments.add(deviceSearchFragment);
                lp3RecordFragment = Lp3RecordFragment.newInstance(true);
                fragments.add(lp3RecordFragment);
                break;
            case 7:
                prSpo2MonitorFragment = PrSpo2MonitorFragment.newInstance(true);
                prSpo2MonitorFragment.setRecordListener(new PrSpo2MonitorFragment.RecordListener() {
                    @Override
                    public void onShowRecord() {
                        // Jumps to tab 2, which is the record page in this mode's four-page list.
                        selectBottomTab(2);
                    }
                });
                fragments.add(prSpo2MonitorFragment);
                prRecordFragment = PrRecordFragment.newInstance(true);
                fragments.add(prRecordFragment);
                break;
            // -1 shares mode 1's pages.
            case -1:
            case 1://胎心仪
                monitorFragment = MonitorFragment.newInstance(true);
                fragments.add(monitorFragment);
                recordUpLoadFragment = RecordUpLoadFragment.newInstance(true, 0);
                fragments.add(recordUpLoadFragment);
                break;
            default:
                break;
        }

        //用户数据
        MineFragment mPersonalFragment = MineFragment.newInstance();
        fragments.add(mPersonalFragment);

        // Reassigning the adapter makes the pager bind to the new list. Failures are rethrown as
        // RuntimeException, not swallowed.
        if (!isCreate) {
            try {
                //创建fragment
                mainFragmentPagerAdapter.setFragments(fragments);
                binding.viewPager.setAdapter(mainFragmentPagerAdapter);

                //设置选中的fragment
                selectBottomTab(0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            refreshFragmentUnread();
        }

        //保存当前模式
        LocalStateStore.setUseMode(id);
        return fragments;
    }

    private void showServiceStopTips() {
        // Creates a new dialog only when none is visible. Back, outside touch and button tap don't
        // close it. Confirm opens the set_monitor_type_activity route and leaves the dialog up
        // until switchPage closes it.
        if (serviceStopDialog == null || !serviceStopDialog.isVisible()) {
            serviceStopDialog = new TipsDialogFragment(getString(R.string.current_service_stop_tip), R.mipmap.icon_sigh_gray, getString(R.string.current_service_stop_button));
            serviceStopDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
            serviceStopDialog.setDismissOnClick(false);
            serviceStopDialog.setBackCancelable(false);//点击返回键取消
            serviceStopDialog.setTouchOutsideCancelable(false);//点击外部取消
            serviceStopDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/main/set_monitor_type_activity").navigation();
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 101, 102 and 103 reach page 3 (personal) only with RESULT_OK. Codes 2, 3 and 4
        // need only non-null data and go to page 1, and code 2 also goes to page 2. Codes 200 and
        // 1002 reach page 1 only with RESULT_OK. Anything else stops here.
        if (requestCode == 103 || requestCode == 101 || requestCode == 102) {//分享,扫码,可见性操作
            if (resultCode == RESULT_OK) {
                Fragment fragment = findFragmentByPosition(3);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else {
            if (data != null && requestCode == 3) {//监测手动输入，回传数据操作
                Fragment fragment = findFragmentByPosition(1);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (data != null && requestCode == 4) {//黄疸手动输入，回传数据操作
                Fragment fragment = findFragmentByPosition(1);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (data != null && requestCode == 2) {//黄疸记录保存结果回传操作
                Fragment fragment = findFragmentByPosition(1);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                Fragment fragment2 = findFragmentByPosition(2);
                if (fragment2 != null) {
                    fragment2.onActivityResult(requestCode, resultCode, data);
                }
            } else if (resultCode == RESULT_OK && (requestCode == 1002 || requestCode == 200)) {
                Fragment fragment = findFragmentByPosition(1);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }

    /**
     * 当未读数量有变化的时候调用
     */
    private void refreshFragmentUnread() {
        // Reads the IM unread total once and sends it to the app badge, the view model and each
        // added page that shows a count. While IM is logged out it does nothing, so earlier badges
        // stay as they were.
        if (ImClient.getInstance().isLogin()) {
            unreadMessageCount = ImUnreadCounter.getUnreadCount();
            BadgeManager.setBadgeCount(unreadMessageCount);
            viewModel.postUnreadCount(unreadMessageCount);
            if (heartMonitorFragment != null && heartMonitorFragment.isAdded()) {
                heartMonitorFragment.showFetalCount(unreadMessageCount);
            }
            if (tallanorFragment != null && tallanorFragment.isAdded()) {
                tallanorFragment.setMessageBadge(unreadMessageCount);
            }
            if (tallanorRecordFragment != null && tallanorRecordFragment.isAdded()) {
                tallanorRecordFragment.setHeaderValue(unreadMessageCount);
            }
            if (monitorFragment != null && monitorFragment.isAdded()) {
                monitorFragment.setUnreadCount(unreadMessageCount);
            }
            if (recordUpLoadFragment != null && recordUpLoadFragment.isAdded()) {
                recordUpLoadFragment.updateMessageCount(unreadMessageCount);
            }
        }
    }

    /**
     * Used for the POST_NOTIFICATIONS request made by the config observer.
     */
    public static final int NOTIFICATION_PERMISSION_REQUEST = 2;

    private int unreadMessageCount;

    @AfterPermissionGranted(value = STORAGE_PERMISSION_REQUEST)
    void checkStoragePermissions() {
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            Logger.getInstance().info("版本升级获取读写权限");
        } else {
            showStoragePermissionDialog();
        }
    }

    @AfterPermissionGranted(value = NOTIFICATION_PERMISSION_REQUEST)
    private void checkNotificationsPermissions() {
    }

    private void showStoragePermissionDialog() {
        // The system request starts only from the sheet's confirm, under
        // STORAGE_PERMISSION_REQUEST.
        PermissionBottomDialogFragment dialogFragment = new PermissionBottomDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        dialogFragment.updatePermissions(storagePermissions);
        dialogFragment.setListener(new PermissionBottomDialogFragment.OnPermissionConfirmListener() {
            @Override
            public void onConfirm() {
                EasyPermissions.requestPermissions((Activity) context,
                        getString(R.string.permission_external_storage),
                        STORAGE_PERMISSION_REQUEST,
                        storagePermissions);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied here and runs the matching @AfterPermissionGranted method once all
        // are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only storage denials are handled, by sending the user to app settings. A denied
        // notification request gets no response.
        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST:
                if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSettingsDialog(getString(R.string.tips_version_update_store_tips));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unbindNotifyService in onDestroy.
        bindNotifyService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bind from onResume and the receivers registered in init.
        unbindNotifyService();
        unregisterReceivers();
        LogUtil.e("我退出了>>>哈哈");
    }

    /**
     * Terminal data is always collected, while page, install and runtime data depend on their
     * AnalyseFlags switches. Install data goes as JSON with the first install time and version
     * name, and runtime data as JSON of start and run time. The call ends with the base
     * initAnalyse, which this class's own override leaves empty, so that base work runs only from
     * here.
     */
    private void uploadAnalyticsData() {
        CollectAnalyseUtils.getInstance(context).collectTerminal();
        if (AnalyseFlags.page) {
            CollectAnalyseUtils.getInstance(context).collectPage();
        }
        //安装采集
        if (AnalyseFlags.install) {
            String installJson = new Gson().toJson(new InstallBean("Umeng", SystemUtils.getFirstInstallTime(context), SystemUtils.getAppVersionName()));
            CollectAnalyseUtils.getInstance(context).collectInstall(installJson);
        }
        //运行采集
        if (AnalyseFlags.runtime) {
            RunningBean runningBean = new RunningBean(CollectAnalyseUtils.getInstance(context).getStartTime(), CollectAnalyseUtils.getInstance(context).getRunTime());
            CollectAnalyseUtils.getInstance(context).collectRunning(new Gson().toJson(runningBean));
        }
        super.initAnalyse();
    }

    /**
     * The push badge count restored from LocalStateStore in init. setMessage saves it again after
     * each push message.
     */
    private int storedMessageCount;

    /**
     * 展示预约提示弹框
     *
     * @param appointmentInfo
     */
    @SuppressLint("StringFormatMatches")
    private void showAppointmentReminder(AppointmentInfoBean appointmentInfo) {
        // A state of -1 skips the reminder entirely.
        if (appointmentInfo.getState() == -1) {
            return;
        }

        //judge the appointment state
        int yesState = 0;
        int noState = 0;
        int ing = 0;
        AppointmentBean appointmentBean = null;
        String title = "";
        String content = "";
        String value = "";
        //判断是否有进行中的方案

        for (int i = 0; i < appointmentInfo.getAppointmentInfos().size(); i++) {

            // Each slot's start comes from its date formatted as yyyy-MM-dd plus its start time,
            // parsed as yyyy-MM-dd HH:mm to compare with now. A slot counts in at most one bucket,
            // tested in order: state 2, then start already passed, then state 1. value keeps the
            // first "start~end" range among past or state 1 slots, and appointmentBean keeps the
            // first slot overall.
            long appotin = DateUtils.dateToTimeMillis(DateUtils.longToString(appointmentInfo.getAppointmentInfos().get(i).getDate(), "yyyy-MM-dd") + " " + appointmentInfo.getAppointmentInfos().get(i).getStartTime(), "yyyy-MM-dd HH:mm");

            if (appointmentInfo.getAppointmentInfos().get(i).getState() == 2) {

                yesState = yesState + 1;

            } else if (appotin < System.currentTimeMillis()) {

                noState = noState + 1;
                if (TextUtils.isEmpty(value)) {
                    value = appointmentInfo.getAppointmentInfos().get(i).getStartTime() + "~" + appointmentInfo.getAppointmentInfos().get(i).getEndTime();

                }
            } else if (appointmentInfo.getAppointmentInfos().get(i).getState() == 1) {
                ing = ing + 1;
                if (TextUtils.isEmpty(value)) {
                    value = appointmentInfo.getAppointmentInfos().get(i).getStartTime() + "~" + appointmentInfo.getAppointmentInfos().get(i).getEndTime();

                }
            }

            if (appointmentBean == null) {
                appointmentBean = appointmentInfo.getAppointmentInfos().get(i);
            }

        }

        // State 2 slots take priority, with one giving tip1 and several tip2. Otherwise past slots
        // decide, then state 1 slots. The formatted single-slot text is used only when the list
        // has exactly one entry; for example, one past slot 09:00~09:30 gives tip3 filled with
        // "09:00~09:30".
        if (yesState > 0) {
            content = yesState == 1 ? getString(R.string.inquire_consultation_home_tip1) : getString(R.string.inquire_consultation_home_tip2);
            title = getString(R.string.inquire_consultation_service);
        } else {

            if (noState > 0) {
                title = getString(R.string.inquire_consultation_service);
                content = appointmentInfo.getAppointmentInfos().size() > 1 ? getString(R.string.inquire_consultation_home_tip4) : String.format(getString(R.string.inquire_consultation_home_tip3), value);
            } else if (ing > 0) {
                title = getString(R.string.inquire_consultation_query);
                content = appointmentInfo.getAppointmentInfos().size() > 1 ? getString(R.string.inquire_consultation_home_tip6) : String.format(getString(R.string.inquire_consultation_home_tip5), value);
            }
        }


        // With no matching slot, content stays empty and no dialog appears.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), content, title, getString(R.string.tips_i_see_my));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        int finalYesState = yesState;
        int finalIng = ing;
        int finalNoState = noState;
        AppointmentBean finalAppointmentBean = appointmentBean;
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {

                // When any bucket holds exactly one slot, confirm shows the HUD and requests the
                // first slot's appointment by id, and the appointment observer in init may then
                // open the chat. Otherwise it opens the history route; for example, yesState 2
                // with no others goes to history.
                if (!(finalYesState == 1 || finalIng == 1 || finalNoState == 1)) {//跳转预约历史记录页面
                    ARouter.getInstance().build("/inquiry/record_activity").navigation();
                } else {
                    //判断是否可精准跳转
                    showProgressHud();
                    viewModel.requestAppointments(finalAppointmentBean.getId());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 展示通知权限提示
     */
    private void showNotificationReminder() {

        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_notification));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the system notification settings, and cancel does nothing.
                NotificationPermissionHelper.openNotificationSettings(context);
            }

            @Override
            public void onCancel() {

            }

        });

    }

    /**
     * 租户消息推送事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessage(MessageEvent event) {
        if (event != null) {
            // Refreshes the IM badges and stores the push badge count so init can restore it on
            // the next start.
            refreshFragmentUnread();
            //保存友盟统计数量
            LocalStateStore.setUmengMsgNumb(PushManager.getInstance(MainActivity.this).getBadge());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotify(UpdateNotifyEvent event) {
        if (event != null && event.isUpdateNotify()) {
            // Ignored until the service connection has delivered the NotifyService instance.
            if (notifyService != null) {
                notifyService.requestReload();
            }
        }
    }

    /**
     * 注销事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeMain(CloseMainEvent event) {
        if (event != null && event.isCloseMain()) {
            finish();
        }

    }

    /**
     * 注册成功监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSign(SignEvent event) {
        if (event != null && event.isSign()) {
            // Sign-up and activation both fetch config again. Once configPending is cleared, the
            // observer's prompts don't repeat.
            reportVersionCode();
        }
    }

    /**
     * 激活事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isActivation(ActivationEvent event) {
        if (event != null && event.isActivation()) {
            reportVersionCode();
        }
    }

    private void reportVersionCode() {
        // Same config request as loadData.
        String appVersionCode = String.valueOf(SystemUtils.getAppVersionCode());
        viewModel.requestConfig(appVersionCode);
    }

    /**
     * 扫描设备内容回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(NoticeDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            reportVersionCode();
            // Fetches config and then the device list.
            viewModel.requestDevice();
        }
    }

    /**
     * 返回设备内容回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnDevice(NoticeRefundEvent event) {
        // Only refresh events with sub-type 1 act here.
        if (event != null && event.isRefresh() && event.getSubType() == 1) {
            reportVersionCode();
            viewModel.requestDevice();
        }
    }

    /**
     * 切换到首页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchHome(SwitchHomeEvent event) {
        if (event != null) {
            selectBottomTab(0);
        }
    }


    /**
     * 版本升级弹框
     *
     * @param configBean
     */
    private void showVersionUpgradeDialogBox(ConfigBean configBean) {
        // Marked before display. The callback holds this activity and the config so that closing
        // the dialog can show the recommendation and a permission failure can offer the download.
        versionDialogShown = true;
        VersionUpgradeDialogFragment dialogFragment = new VersionUpgradeDialogFragment(configBean.getVersionInfo());
        dialogFragment.show(getSupportFragmentManager(), "VersionDialogFragment");
        dialogFragment.setListener(new VersionUpgradeCallback(this, configBean));
    }

    /**
     * 首页推荐弹框
     *
     * @param recommendInfo
     */
    void showHomeRecommendDialog(RecommendBean recommendInfo) {

        // Shows only when the config utils report a recommend service and the type is above 0. It
        // also needs the day distance since the stored reminder time to reach interval, or to be 0
        // with frequency 1. For example, with interval 3, a gap of 4 days shows it and stores now.
        // A gap of 0 with frequency 1 shows it again but keeps the stored time, because the time
        // is written only when the gap is above 0.
        if (ConfigDataUtils.getInstance().isRecommendService()) {//如果当前配置信息中推荐信息存在，此时运行
            if (recommendInfo.getType() > 0) {
                long lastRemindTime = LocalStateStore.getRecommendDate();
                //计算出现推荐提示的时间差是否说明符合要求
                long interval = DateUtils.getDistanceDay2(lastRemindTime, System.currentTimeMillis());
                if (interval >= recommendInfo.getInterval() || (interval == 0 && recommendInfo.getFrequency() == 1)) {
                    HomeRecommendDialogFragment dialogFragment = new HomeRecommendDialogFragment();
                    dialogFragment.show(getSupportFragmentManager(), "HomeRecommendDialogFragment");
                    dialogFragment.setRecommendType(recommendInfo.getType());
                    if (interval > 0) {
                        //记录本次弹窗的时间
                        LocalStateStore.setRecommendDate(System.currentTimeMillis());
                    }
                }
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra defaults to mode 1 and "Boolean" defaults to false. A changed mode
            // rebuilds the pages, while the same mode with fromBack only selects tab 1.
            int mode = intent.getIntExtra("State", 1);
            boolean fromBack = intent.getBooleanExtra("Boolean", false);

            if (useMode != mode) {
                useMode = mode;
                switchPage(mode, fromBack);
            } else {
                if (fromBack) {
                    selectBottomTab(1);
                }
            }
        } else {
            //展示首页
            selectBottomTab(0);
        }
    }
}
