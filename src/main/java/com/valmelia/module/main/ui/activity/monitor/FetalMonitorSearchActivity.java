/*
 * Hosts MonitorFragment in frameLayout and offers public actions: onScanClick opens the QR scanner
 * after checking user info and camera permission, and checkServiceMode routes by the client's
 * hospital and business model. The camera check goes through EasyPermissions.
 * onRequestPermissionsResult forwards results to it, a grant reruns checkCameraPermissions through
 * its annotation, and a denial shows the settings dialog. userInfo is read once in init and then
 * used by onScanClick.
 */
package com.valmelia.module.main.ui.activity.monitor;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityFetalMonitorSearchLayoutBinding;
import com.valmelia.module.main.ui.fragment.monitor.MonitorFragment;

import app.config.UserManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import service.ServiceNavigator;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/fetal_monitor_search_activity")
public class FetalMonitorSearchActivity extends
        BaseActivity<FetalMonitorSearchViewModel, ActivityFetalMonitorSearchLayoutBinding>
        implements EasyPermissions.PermissionCallbacks {

    /**
     * Used both as the permission request code and as the request code the scanner page is started
     * with.
     */
    public final static int CAMERA_REQUEST_CODE = 1;
    public UserInfoBean userInfo;
    public ClientUserInfoBean clientUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_monitor_search_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        initFragment();//加载fragment布局显示
        // Read once here; onScanClick checks this stored value, not a fresh one.
        userInfo = UserManager.getUserInfo();
    }

    /**
     * 加载监护fragment布局
     */
    private void initFragment() {
        // After the activity is recreated the fragment manager may already hold the fragment, and
        // adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MonitorFragment) {
            return;
        }
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.frameLayout, MonitorFragment.newInstance());
        fm.commit();
    }

    @Override
    public void setupViews() {

    }

    /**
     * 检测相机权限是否被允许
     */
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            //有权限，跳转扫码页面
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/qr_code_activity").navigation(this, CAMERA_REQUEST_CODE);
        } else {
            // 没有权限，现在去申请
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera),
                    CAMERA_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> list) {
        // Any denial, for whatever request code, shows the settings dialog with the camera text.
        showSettingsDialog(getString(R.string.permission_camera));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is what lets EasyPermissions run the granted, denied and annotated callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 扫一扫允许点击
     */
    public void onScanClick() {
        // With no user info the scanner is never opened and the camera permission is not
        // requested.
        if (!EmptyUtil.isEmpty(userInfo)) {
            checkCameraPermissions();//检查相机授权是否被允许
        } else {
            ToastUtils.showSafeToast(getResources().getString(R.string.home_not_set_expect_text));
        }
    }

    /**
     * 服务模式判断展示不同弹窗
     */
    public void checkServiceMode() {
        clientUserInfo = ConfigDataUtils.getInstance().getClientUserInfo();
        // A hospital id of 0 counts the same as missing info and leads to the binding page.
        // Example: hospital 5 with business model 1 opens the set-meal page, while business model
        // 3 matches neither branch and nothing happens.
        if (!EmptyUtil.isEmpty(clientUserInfo) && clientUserInfo.getHospitalId() != 0) {
            if (!EmptyUtil.isEmpty(clientUserInfo) && clientUserInfo.getBusinessModel() == 0) {
                showHospitalModeDialog();
            } else if (!EmptyUtil.isEmpty(clientUserInfo) && (clientUserInfo.getBusinessModel() == 1 ||
                    clientUserInfo.getBusinessModel() == 2)) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/binding_hospital_activity").navigation();
        }
    }

    /**
     * 展示医院模式提示弹窗
     */
    public final void showHospitalModeDialog() {
        TipsContentDialogFragment tipsContentDialogFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                        getResources().getString(R.string.tips_hospital_mode_text),
                        getResources().getString(R.string.home_device_activation_call_service_text),
                        getResources().getString(R.string.cancel_text));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the service dialog on this activity's fragment manager; the cancel
                // callback is empty.
                ServiceNavigator.showServiceDialog(getSupportFragmentManager());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void loadData() {

    }
}
