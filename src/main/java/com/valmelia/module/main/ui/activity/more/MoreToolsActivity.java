/*
 * Shows two grids of tool entries built from default page lists and routes a tapped entry to its
 * tool screen. navigateToPage identifies an entry by comparing its title with localized string
 * resources, while onClick maps fixed views by id to the same routes, so the two must stay in
 * step. The runtime permission set and its rationale text depend on the Android version, and the
 * weight entry only opens once location service is on. babyInfo arrives with the Intent and is
 * replaced by BabyInfoEvent posts flagged as refresh.
 */
package com.valmelia.module.main.ui.activity.more;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.UserManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMoreToolsLayoutBinding;
import com.valmelia.module.main.ui.adapter.HomeMultiAdapter;
import com.valmelia.module.multi.ui.activity.fetalmove.FetalMoveService;

import app.home.PageShowUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 更多工具
 */
@Route(path = "/main/more_tools_activity")
public class MoreToolsActivity extends BaseActivity<MoreToolsViewModel, ActivityMoreToolsLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    //宝宝资料
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;
    //用户信息
    public UserInfoBean userInfo;
    //授权权限
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Rationale text for the system permission request and for the settings dialog shown on
     * denial; it is reassigned together with permissions, so the text matches the array being
     * asked for.
     */
    public String permissionText;
    /**
     * Column count of both grids: 5 by default and 4 when the language is English, set in init
     * before the grids are built.
     */
    public int spanCount = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_tools_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        // From Android 12 (API 31) on, the Bluetooth runtime permissions replace the storage and
        // location list, and the rationale text changes to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            permissionText = getString(R.string.permission_monitor_bluetooth);
        } else {
            permissionText = getString(R.string.permission_monitor_external_storage);
        }
        if(SystemUtils.getLanguage() == SystemUtils.Language.EN) {
            spanCount = 4;
        }
        // Read once here. openBabyInfoOrTallanor does nothing while it is null.
        userInfo = UserManager.getUserInfo();
        // Both grids read spanCount for their GridLayoutManager, so they are built only after the
        // language check.
        initTopTools();
        initBottomTools();
    }

    @Override
    public void setupViews() {
        binding.tvMove.setOnClickListener(this);
        binding.tvFetalHeartCount.setOnClickListener(this);
        binding.tvFetalHeartListen.setOnClickListener(this);
        binding.tvPrepareDelivery.setOnClickListener(this);
        binding.tvMonitorNotify.setOnClickListener(this);
        binding.tvBabyVaccine.setOnClickListener(this);
        binding.tvGestationalWeek.setOnClickListener(this);
    }

    public final void initTopTools() {
        // The top grid uses default page list 1; unlike the bottom grid, it also makes layoutMulti
        // visible.
        List<PageShowBean> topPageShows = PageShowUtils.createDefaultPages(context, 1);
        HomeMultiAdapter topToolsAdapter = new HomeMultiAdapter(context);
        binding.pregnancyRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.pregnancyRecycler.setAdapter(topToolsAdapter);
        topToolsAdapter.setData(topPageShows);
        binding.layoutMulti.setVisibility(View.VISIBLE);
        topToolsAdapter.setListener(new HomeMultiAdapter.OnMultiItemClickListener() {
            @Override
            public void onItemClick(PageShowBean pageShowBean) {
                navigateToPage(pageShowBean);
            }
        });
    }

    public final void initBottomTools() {
        // The bottom grid uses default page list 2 and shares navigateToPage with the top grid.
        List<PageShowBean> bottomPageShows = PageShowUtils.createDefaultPages(context, 2);
        HomeMultiAdapter bottomToolsAdapter = new HomeMultiAdapter(context);
        binding.toolsRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.toolsRecycler.setAdapter(bottomToolsAdapter);
        bottomToolsAdapter.setData(bottomPageShows);
        bottomToolsAdapter.setListener(new HomeMultiAdapter.OnMultiItemClickListener() {
            @Override
            public void onItemClick(PageShowBean pageShowBean) {
                navigateToPage(pageShowBean);
            }
        });


    }

    /**
     * 跳转页面
     *
     * @param pageShowBean
     */
    public final void navigateToPage(PageShowBean pageShowBean) {
        // Objects.equals lets a null title fall through every branch, and a title that matches
        // none of the strings does nothing. Matching follows the current locale: the fetal heart
        // count entry only routes if its title equals the text of
        // R.string.multi_fetal_heart_count.
        if (Objects.equals(pageShowBean.getTitle(), getString(R.string.multi_fetal_heart_count))) {   // 胎心率计数
            ARouter.getInstance().build("/multi/fetal_heart_activity").navigation();
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.multi_fetal_heart_listen))) {  // 胎心率听诊器
            ARouter.getInstance().build("/multi/fetal_heart_listen_activity")
                    .navigation();
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.home_monitor_move))) {   // 胎动计数
            // isRunning is read from FetalMoveService; while a recording runs, onAlreadyRunning is
            // called instead of opening a second recording screen.
            if (!FetalMoveService.isRunning) {
                ARouter.getInstance().build("/multi/record_fetal_move_activity").navigation();
            } else {
                FetalMoveService.onAlreadyRunning();
            }
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.home_monitor_prepare_delivery))) {   // 待产包
            // WebViewUrl carries a path with a hash fragment, not a full address.
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", "/web-tools/maternity-package/#/")
                    .navigation();
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.home_monitor_monitor_notify_text))) {   // 产检时间提醒
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", "/web-tools/prenatal-check-remind/#/dateTable")
                    .navigation();
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.home_monitor_baby_vaccine_text))) {   // 宝宝疫苗
            // The vaccine path ends with the stored user's id, read fresh from UserManager rather
            // than from the userInfo field; an id of 1234 gives "/web-tools/baby-vaccine/#/1234".
            String url = new StringBuilder()
                    .append("/web-tools/baby-vaccine/#/")
                    .append(UserManager.getUserInfo().getUserId()).toString();
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", url)
                    .navigation();
        } else if (Objects.equals(pageShowBean.getTitle(), getString(R.string.home_monitor_gestational_week_calculator_text))) {
            // 孕周计算器
            ARouter.getInstance().build("/main/week_calculator_activity")
                    .navigation();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are checked one by one; the weight screen opens only when checkLocationService
        // returns true, and otherwise its tips dialog is shown instead.
        if (v.getId() == R.id.tvWeight) {
            if (checkLocationService()) {
                ARouter.getInstance().build("/multi/weight_activity").navigation();
            }
        } else if (v.getId() == R.id.tvMove) {
            // Same fetal-move guard as in navigateToPage, so a tap while recording does not start
            // a second session.
            if (!FetalMoveService.isRunning) {
                ARouter.getInstance().build("/multi/record_fetal_move_activity").navigation();
            } else {
                FetalMoveService.onAlreadyRunning();
            }
        } else if (v.getId() == R.id.tvFetalHeartCount) {
            ARouter.getInstance().build("/multi/fetal_heart_activity").navigation();
        } else if (v.getId() == R.id.tvFetalHeartListen) {
            ARouter.getInstance().build("/multi/fetal_heart_listen_activity")
                    .navigation();
        } else if (v.getId() == R.id.tvPrepareDelivery) {
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", "/web-tools/maternity-package/#/")
                    .navigation();
        } else if (v.getId() == R.id.tvMonitorNotify) {
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", "/web-tools/prenatal-check-remind/#/dateTable")
                    .navigation();
        } else if (v.getId() == R.id.tvBabyVaccine) {
            // Builds the same user-specific vaccine path as navigateToPage.
            String url = new StringBuilder()
                    .append("/web-tools/baby-vaccine/#/")
                    .append(UserManager.getUserInfo().getUserId()).toString();
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", url)
                    .navigation();
        } else if (v.getId() == R.id.tvGestationalWeek) {
            ARouter.getInstance().build("/main/week_calculator_activity")
                    .navigation();
        }
    }

    /**
     * 检测宝宝信息
     */
    private void openBabyInfoOrTallanor() {
        // Goes to the baby-info route when babyInfo is empty and to the tallanor route otherwise.
        // Without a stored user it does nothing.
        if (userInfo == null) {
            return;
        }
        if (EmptyUtil.isEmpty(babyInfo)) {
            // The baby-info route gets the "Boolean" extra set to true, while the tallanor route
            // gets no extras.
            ARouter.getInstance()
                    .build("/main/baby_info_activity")
                    .withBoolean("Boolean", true)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/multi/tallanor_activity")
                    .navigation();
        }
    }

    /**
     * 检测定位服务是否开启
     */
    private boolean checkLocationService() {
        // A false result from isVolleyLocation shows the location tips dialog and returns false,
        // so the caller skips navigation until the service is on.
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationServiceTips();
            return false;
        }
        return true;
    }

    /**
     * 检测读写权限
     */
    private boolean checkStoragePermissions() {
        // Rebuilds the array on each call with the same version split as init, so permissions and
        // permissionText describe the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            permissionText = getString(R.string.permission_monitor_bluetooth);
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            permissionText = getString(R.string.permission_monitor_external_storage);
        }
        // When any listed permission is missing, the explanatory dialog appears first and the
        // system prompt only follows its confirm button. False is returned either way, so the
        // caller does not proceed on this tap.
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // Inside this listener, permissions is the activity field, read when the user
                    // confirms; request code 0 comes back in the EasyPermissions callbacks.
                    EasyPermissions.requestPermissions(MoreToolsActivity.this, permissionText, 0, permissions);
                }
            });
            return false;
        }
        return true;
    }


    /**
     * Nothing is loaded here, because init fills both grids from default pages.
     */
    @Override
    public void loadData() {

    }

    /**
     * 定位服务提示框
     */
    private void showLocationServiceTips() {
        Logger.getInstance().info("未开启定位服务");
        // Dialog texts come from the com.taltavel.luckbaby resources, not this module's R.
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(com.taltavel.luckbaby.R.string.tips_public),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_location), getResources().getString(com.taltavel.luckbaby.R.string.tips_open),
                getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text));
        // The confirm button opens the system location settings; cancel only logs.
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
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
     * 权限设置页提示框
     *
     * @param permissions 权限列表
     * @param listener    监听
     */
    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        // The permission list and confirm listener are handed to the dialog after show.
        permissionDialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.setPermissions(permissions);
        permissionDialogFragment.setListener(listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Granting starts no navigation here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> list) {
        // A denial points the user to the settings dialog with the same rationale text that was
        // used for the request.
        showSettingsDialog(permissionText);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.home_monitor_more_tools_text);
    }

    //----------------------------- 事件处理 ---------------------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent baby) {
        // Only an event flagged as refresh replaces babyInfo, and it runs on the main thread; the
        // new value is whatever the event carries, which openBabyInfoOrTallanor later checks with
        // EmptyUtil.isEmpty.
        if (baby != null) {
            if (baby.isRefresh()) {
                //更新宝宝信息
                babyInfo = baby.getBabyInfo();
            }
        }
    }
}
