/*
 * Shows the monitor categories and a header for the current monitor mode, and sends each tapped
 * entry to a monitor screen after checking location and permissions. init registers an observer
 * and an error callback on the view model, reads the page list from user info and app config, then
 * builds the recycler. refreshData shows a progress HUD and starts viewModel.loadAllMonitor. The
 * LiveData result dismisses the HUD and fills the adapter. useMode starts equal to initialUseMode
 * and changes when a SelectMonitorEvent arrives. finish compares the two fields to decide whether
 * to reopen the main screen with the new mode.
 */
package com.valmelia.module.main.ui.activity.all;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;

import app.callback.ErrorCallback;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.AllMonitorBean;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.SelectMonitorEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityAllMonitorLayoutBinding;
import com.valmelia.module.main.ui.adapter.AllMonitorAdapter;

import app.config.ConfigRepository;
import app.config.UserManager;

import org.greenrobot.eventbus.Subscribe;

import app.home.PageShowUtils;

import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/main/all_monitor_activity")
public class AllMonitorActivity extends BaseActivity<AllMonitorViewModel, ActivityAllMonitorLayoutBinding> implements View.OnClickListener  , EasyPermissions.PermissionCallbacks{

    /**
     * Filled from the "Model" extra by the generated injector. When empty, the tallanor entry sends
     * the user to enter baby info first.
     */
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;

    /**
     * Created in setupRecyclerView. Until then updateCategories skips the data.
     */
    public AllMonitorAdapter adapter;
    /**
     * The mode read from user info in loadPageShows. It stays 0 when there is no user info, and
     * finish compares useMode against it.
     */
    public int initialUseMode;
    /**
     * The currently selected mode. selectPageShow sets it, handlePageClick reads it to decide
     * whether to return to main, and finish reads it to decide whether to navigate.
     */
    public int useMode;
    /**
     * The list built by PageShowUtils for the header. selectPageShow searches it both at startup
     * and on each SelectMonitorEvent. It stays null when there is no user info or config.
     */
    public List<PageShowBean> pageShows;
    public List<PageShowBean> allPageShows;

    /**
     * The default set of permissions. checkPermissions replaces it on every call with the set for
     * the running SDK level.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Rationale text chosen by checkPermissions. It is used for the system request and again for
     * the settings dialog in onPermissionsDenied.
     */
    public String permissionTip;

    /**
     * Taps go through handlePageClick, so the double-click guard and the mode checks apply to
     * every list entry.
     */
    private void setupRecyclerView() {
        adapter = new AllMonitorAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new AllMonitorAdapter.OnPageSelectListener() {
            @Override
            public void onPageSelected(PageShowBean bean) {
                handlePageClick(bean);
            }
        });

    }

    /**
     * The progress HUD shown here is dismissed either by the LiveData observer or by the error
     * callback registered in init.
     */
    public final void refreshData() {
        showProgressHud();
        viewModel.loadAllMonitor();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    /**
     * Each open method first requires the location service. When it is off, the tips dialog is
     * shown and no navigation happens.
     */
    public final void openFetalMonitor() {
        if (!checkLocationEnabled()) return;
        ARouter.getInstance().build("/main/fetal_monitor_search_activity").navigation();
    }

    public final void openHeartMonitor() {
        if (!checkLocationEnabled()) return;
        ARouter.getInstance().build("/monitor/heart_monitor_activity").navigation();
    }

    public final void openTallanorMonitor() {
        if (!checkLocationEnabled()) return;
        // Tallanor monitoring needs baby info, so the user enters it first and is flagged with
        // Boolean=true.
        if (EmptyUtil.isEmpty(babyInfo)) {
            ARouter.getInstance().build("/main/baby_info_activity").withBoolean("Boolean", true).navigation();
        } else {
            ARouter.getInstance().build("/multi/tallanor_activity").navigation();
        }
    }

    /**
     * MonitorType 8 matches page type 8, which calls this method. Page type 10 opens the same
     * route with MonitorType 10.
     */
    public final void openDeviceSearch() {
        if (!checkLocationEnabled()) return;
        ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 8).navigation();
    }

    /**
     * Returns false and opens the location tips dialog when SystemUtils reports location as off.
     * Every caller returns at once on false.
     */
    public final boolean checkLocationEnabled() {
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationTips();
            return false;
        }
        return true;
    }

    /**
     * On Android 12 (S) and later this asks for Bluetooth scan, advertise and connect; on earlier
     * levels it asks for storage and location. If any permission is missing, it shows an
     * explanatory dialog whose confirm button starts the system request with request code 0. It
     * then returns false so the caller stops. After the user grants the permissions, the entry has
     * to be tapped again, because onPermissionsGranted does nothing.
     */
    public final boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT

            };
            permissionTip = getString(R.string.permission_monitor_bluetooth);
        }else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
            permissionTip = getString(R.string.permission_monitor_external_storage);
        }
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // The listener reads the permissions and permissionTip fields when the user
                    // confirms, not when the dialog is created.
                    EasyPermissions.requestPermissions(AllMonitorActivity.this, permissionTip, 0, permissions);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * The bean type picks the target screen. For types 0, 101, 5, 6 and 8, if useMode already
     * equals the paired mode (1, 3, 2, 4, 5), the screen returns to main with that mode instead.
     * For example, type 5 with useMode 2 calls returnToMain(2), while type 5 with useMode 1 calls
     * openTallanorMonitor. Any type not listed does nothing.
     */
    public final void handlePageClick(PageShowBean bean) {
        // A fast repeat tap is dropped here, so one gesture cannot open two screens.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        switch (bean.getType()) {
            case 0:
                if (useMode == 1) {
                    returnToMain(useMode);
                } else {
                    openFetalMonitor();
                }
                break;
            case 101:
                if (useMode == 3) {
                    returnToMain(useMode);
                } else {
                    openHeartMonitor();
                }
                break;
            case 5:
                if (useMode == 2) {
                    returnToMain(useMode);
                } else {
                    openTallanorMonitor();
                }
                break;
            case 6:
                if (useMode == 4) {
                    returnToMain(useMode);
                } else {
                    ARouter.getInstance().build("/urinalysis/urinalysis_monitor_activity").navigation();
                }
                break;
            case 8:
                if (useMode == 5) {
                    returnToMain(useMode);
                } else {
                    openDeviceSearch();
                }
                break;
            case 7:
                // Location is checked before permissions, so only one dialog appears at a time.
                // The location dialog comes first.
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/multi/health_activity").navigation();
                break;
            case 11:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/spo2/monitor_activity").navigation();
                break;
            case 1:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/multi/weight_activity").navigation();
                break;
            case 4:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/multi/monitor_activity").navigation();
                break;
            case 3:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/multi/sugar_activity").navigation();
                break;
            case 2:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/multi/bluetooth_conn_measure_activity").navigation();
                break;
            case 9:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/blue/blue_light_monitor_activity").navigation();
                break;
            case 10:
                if (!checkLocationEnabled()) return;
                if (!checkPermissions()) return;
                ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 10).navigation();
                break;
        }
    }


    /**
     * Takes the first bean whose useMode matches, makes it the current mode, swaps its icon for
     * PageShowUtils.getIcon(bean, 1), and shows its title and icon in the header. A null or empty
     * list, or no match, leaves useMode and the header unchanged.
     */
    public final void selectPageShow(List<PageShowBean> beans, int useMode){
        if (beans == null || beans.isEmpty()) return;
        for (int i = 0; i < beans.size(); i++){
            if (beans.get(i).getUseMode() == useMode){
                PageShowBean bean = beans.get(i);
                if (bean != null){
                    this.useMode = bean.getUseMode();
                    bean.setIcon(PageShowUtils.getIcon(bean, 1));
                    binding.tvCurrentName.setText(bean.getTitle());
                    binding.ivPic.setImageResource(bean.getIcon());
                }
                // The loop stops at the first match, so later beans with the same mode are
                // ignored.
                break;
            }
        }
    }

    /**
     * A null bean, or null categories, leaves the adapter's current content in place.
     */
    public final void updateCategories(AllMonitorBean monitorBean) {
        if (monitorBean == null || monitorBean.getCategories() == null) return;
        if (adapter != null) adapter.setData(monitorBean.getCategories());
    }

    /**
     * Must run before anything reads pageShows. Without user info it returns before useMode and
     * initialUseMode are set, so both stay at their previous values, which start at 0.
     */
    public final void loadPageShows() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (userInfo == null) return;
        initialUseMode = userInfo.getClientUseMode() == 0 ? 0 : userInfo.getClientUseMode();
        useMode = initialUseMode;
        AppConfigBean config = ConfigRepository.getAppConfig();
        if (config != null) {
            allPageShows = config.getPageShows();
            pageShows = PageShowUtils.buildPageList(config.getPageShows(), 2, initialUseMode);
            selectPageShow(pageShows, initialUseMode);
        }
    }

    /**
     * Changes each bean's icon in place and returns the same list. A null or empty list is
     * returned unchanged.
     */
    public final List<PageShowBean> updateIcons(List<PageShowBean> beans){
        if (beans == null || beans.isEmpty()) return beans;
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setIcon(PageShowUtils.getIcon(beans.get(i), 1));
        }
        return beans;
    }

    /**
     * Confirming opens the system location settings; cancelling only logs. Either way, the tapped
     * entry is not opened and has to be tapped again.
     */
    public final void showLocationTips() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                getResources().getString(com.taltavel.luckbaby.R.string.tips_public),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_location),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_open),
                getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text)
        );
        // The button listener is attached right after show, in the same call, so it is in place
        // before the user can press a button.
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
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

    /**
     * Logs the missing permissions, then shows the dialog and gives it the permission list and the
     * confirm listener.
     */
    public final void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        fragment.setPermissions(permissions);
        fragment.setListener(listener);
    }

    /**
     * Opens main with State set to the mode and Boolean set to true. The HUD shown here is not
     * dismissed in this class.
     */
    public final void returnToMain(int useMode) {
        showProgressHud();
        ARouter.getInstance().build("/main/main_activity")
                .withInt("State", useMode)
                .withBoolean("Boolean", true)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_monitor_layout;
    }

    @Override
    public void init() {
        // Every emission, including a null one, hides the loading state and the HUD.
        // updateCategories then ignores null.
        viewModel.getAllMonitorData().observe(this, new Observer<AllMonitorBean>() {
            @Override
            public void onChanged(AllMonitorBean monitorBean) {
                hideLoading();
                dismissProgressHud();
                updateCategories(monitorBean);
            }
        });
        // On failure only the HUD is dismissed, so the list keeps whatever it showed before.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
        // Runs before setupRecyclerView because it only touches the header views through binding,
        // not the adapter.
        loadPageShows();
        setupRecyclerView();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.home_all_monitor);
    }

    @Override
    public void setupViews() {
        binding.llCurrentMonitor.setOnClickListener(this);
    }

    /**
     * The header row opens the monitor type selection screen with Boolean true and State 1. The
     * fast-tap guard drops repeats.
     */
    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.llCurrentMonitor) {
            ARouter.getInstance().build("/main/set_monitor_type_activity")
                    .withBoolean("Boolean", true)
                    .withInt("State", 1)
                    .navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed so EasyPermissions can deliver the results to onPermissionsGranted
        // and onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty, so a granted request does not open anything by itself.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {
    }

    /**
     * Reuses the rationale picked by the last checkPermissions call.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        showSettingsDialog(permissionTip);
    }

    /**
     * If the mode changed on this screen, main is reopened with the new mode before finishing. For
     * example, with initialUseMode 1 and an event that set useMode to 3, main opens with State 3.
     * If the mode is unchanged, the screen just finishes.
     */
    @Override
    public void finish() {
        if (initialUseMode != useMode) {
            ARouter.getInstance().build("/main/main_activity")
                    .withInt("State", useMode)
                    .navigation();
        }
        super.finish();
    }

    /**
     * Delivered on the main thread, because selectPageShow writes to views. If pageShows is null
     * or has no matching mode, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchServiceMode(SelectMonitorEvent event) {
        if (event == null) return;
        selectPageShow(pageShows, event.getUseMode());
    }
}
