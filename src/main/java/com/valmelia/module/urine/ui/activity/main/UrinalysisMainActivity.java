/*
 * Hosts the urinalysis app's four main pages in a ViewPager driven by a bottom navigation bar, and
 * asks the server for a newer app version when data loads. init registers a locale receiver,
 * builds the pager, creates the monitor directories and observes the view model's version data; a
 * reply with a code above the installed one opens the upgrade dialog wired to
 * VersionUpgradeCallback. EventBus events log the user out on a not-logged-in IsLoginEvent, or
 * restart from the splash screen on a caring-mode change. Activity results are passed on to
 * specific pages by request code.
 */
package com.valmelia.module.urine.ui.activity.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.urine.db.MonitorBeanDao;

import app.config.LocalStateStore;
import app.config.UrinalysisStateStore;
import app.config.UserInfoStore;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.event.CaringModeEvent;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisMainLayoutBinding;
import com.valmelia.module.urine.ui.dialog.UrinalysisVersionUpgradeDialogFragment;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeFragment;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeViewModel;
import com.valmelia.module.urine.ui.fragment.mine.UrinalysisMineFragment;
import com.valmelia.module.urine.ui.fragment.monitor.UrinalysisMonitorFragment;
import com.valmelia.module.urine.ui.fragment.record.UrinalysisRecordFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import app.urine.monitor.MonitorFileUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 尿检仪主界面
 */
@Route(path = "/urinalysis/urinalysis_main_activity")
public class UrinalysisMainActivity extends BaseActivity<UrinalysisHomeViewModel, ActivityUrinalysisMainLayoutBinding> {

    /**
     * Created in setupPagerAndNavigation during init and null until then, which is why
     * onActivityResult checks it.
     */
    public ViewPagerAdapter pagerAdapter;

    public static final int STORAGE_PERMISSION_REQUEST = 1;

    /**
     * 存储权限
     */
    public String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Registered in init and unregistered in onDestroy; a system locale change restarts the whole
     * process through restartApp.
     */
    public BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                // 重启App
                restartApp();
            }
        }
    };

    @Override
    public void loadData() {
        // The installed version code is sent as a string; the reply comes back through
        // getVersionLiveData, which init observes.
        viewModel.fetchVersionInfo("URINE_ANALYSIS_APP_ANDROID", String.valueOf(SystemUtils.getAppVersionCode()));
    }

    /**
     * Local data is cleared before the login screen opens, and this activity is finished so back
     * does not return to it.
     */
    public void logout() {
        clearUserData();
        clearAppData();
        ARouter.getInstance().build("/login/login_activity").navigation();
        finish();
    }

    /**
     * 清除用户数据
     */
    private void clearAppData() {
        // Deletes cached monitor files and every stored monitor record, then resets the tips flag,
        // the user id (to 0) and the help-reminder flag, so the next user starts from defaults.
        FileSizeUtil.cleanCustomCache(MonitorFileUtils.getLocalDir().getPath());
        MonitorBeanDao.deleteAll(this);
        LocalStateStore.setIsUrinalysisTips(false);
        UserInfoStore.setId(0);
        //保存使用帮助状态
        UrinalysisStateStore.setIsNotRemindUseHelp(false);
    }


    public void selectTab(int position) {
        try {
            // The menu item is looked up only when the ViewPager has more children than the
            // position. Selecting it triggers selectPage, which moves the pager. Any exception is
            // printed and ignored.
            if (binding.viewPager.getChildCount() > position) {
                binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(position).getItemId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_main_layout;
    }

    @Override
    public void init() {
        // The overload that takes an export flag is used from API 33 (TIRAMISU), where that
        // argument exists; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
        setKeepLoadingVisible(false);
        setFullScreen(true);
        setupPagerAndNavigation();
        startServices();
        // Only a non-empty reply with a higher code shows the dialog. For example, server code 12
        // against installed 11 shows it, while 11 against 11 does not.
        viewModel.getVersionLiveData().observe(this, new Observer<VersionInfoBean>() {
            @Override
            public void onChanged(VersionInfoBean versionInfoBean) {
                if (!EmptyUtil.isEmpty(versionInfoBean)) {
                    if (versionInfoBean.getCode() > SystemUtils.getAppVersionCode()) {
                        showVersionUpgrade(versionInfoBean);
                    }
                }
            }
        });

        // Clearing the insets listener and the padding stops the bar from padding itself for
        // system window insets in full-screen mode.
        binding.bottomNavigationView.setOnApplyWindowInsetsListener(null);
        binding.bottomNavigationView.setPadding(0,0,0,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent isLoginEvent) {
        // A null event or a logged-in event is ignored; only an explicit not-logged-in state logs
        // out.
        if (null != isLoginEvent) {
            if (!isLoginEvent.isLogin()) {
                logout();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before init has built the adapter are dropped.
        if (pagerAdapter == null) {
            return;
        }
        switch (requestCode) {
            // Codes 101–103 reach page 3 only on RESULT_OK; code 3
            // reaches page 1 whatever the result. These indices follow the order in
            // createFragments.
            case 103:
            case 101:
            case 102:
                if (resultCode == RESULT_OK) {
                    pagerAdapter.getItem(3).onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 3:
                pagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(localeReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down (action 0 is ACTION_DOWN) moves the task to the background instead of
        // finishing, so the activity and its pages stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 0) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCaringMode(CaringModeEvent event) {
        // Any non-null caring-mode event finishes this screen and relaunches the splash screen.
        if (null != event) {
            finish();
            ARouter.getInstance().build("/app/splash_activity").navigation();
        }
    }

    private void startServices() {
        MonitorFileUtils.createMonitorDirs();
    }

    private void finishAndExit() {
        finishAffinity();
        // finishAffinity closes the task's activities first; System.exit then ends the process so
        // the relaunch from resetApp starts fresh.
        System.exit(0);
    }


    private void setupPagerAndNavigation() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. An offscreen limit
        // equal to the page count keeps all four pages alive once they are created.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, createFragments());
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.bottomNavigationView.setItemIconTintList(null);
        // Bar taps move the pager through selectPage; the page-change listener added below has
        // empty callbacks.
        binding.bottomNavigationView.setOnItemSelectedListener(this::selectPage);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The list order fixes the page indices 0 to 3 (home, monitor, record, mine), which selectPage
     * and onActivityResult use by number.
     */
    public final List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UrinalysisHomeFragment.newInstance());
        fragments.add(UrinalysisMonitorFragment.newInstance(true));
        fragments.add(UrinalysisRecordFragment.newInstance(true));
        fragments.add(UrinalysisMineFragment.newInstance());
        return fragments;
    }


    private boolean selectPage(MenuItem item) {
        if (item.getItemId() == R.id.homeFragment) {
            binding.viewPager.setCurrentItem(0);
        } else if (item.getItemId() == R.id.monitorFragment) {
            binding.viewPager.setCurrentItem(1);
        } else if (item.getItemId() == R.id.recordFragment) {
            binding.viewPager.setCurrentItem(2);
        } else if (item.getItemId() == R.id.personalFragment) {
            binding.viewPager.setCurrentItem(3);
        }
        // Returning true for every item, including unmatched ones, shows that item as selected in
        // the bar.
        return true;
    }

    private void restartApp() {
        LogUtil.e("重启App");
        // The launch is asked for first: finishAndExit ends the process.
        SystemUtils.resetApp(context);
        finishAndExit();
    }


    /**
     * 显示版本升级
     */
    private void showVersionUpgrade(VersionInfoBean versionInfoBean) {
        // The upgrade listener is a VersionUpgradeCallback that holds this activity and the
        // version info, so its permission and download paths can reach both.
        UrinalysisVersionUpgradeDialogFragment versionDialogFragment = new UrinalysisVersionUpgradeDialogFragment(versionInfoBean);
        versionDialogFragment.show(getSupportFragmentManager(), "VersionDialogFragment");
        versionDialogFragment.setUpgradeListener(new VersionUpgradeCallback(this, versionInfoBean));
    }

    /**
     * Static entry point used by VersionUpgradeCallback to reach the private permission check.
     */
    public static void requestStoragePermissions(UrinalysisMainActivity activity) {
        activity.checkStoragePermissions();
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void checkStoragePermissions() {
        String rationale = getString(R.string.permission_external_storage);
        // When both permissions are already held, only a log line is written. Otherwise
        // EasyPermissions asks with the rationale, and this method runs again after a full grant.
        if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
            EasyPermissions.requestPermissions(this, rationale, STORAGE_PERMISSION_REQUEST, storagePermissions);
        } else {
            Logger.getInstance().info("版本升级获取读写权限");
        }
    }

}
