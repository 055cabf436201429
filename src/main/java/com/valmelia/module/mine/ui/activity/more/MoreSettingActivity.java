/*
 * Settings screen that shows the app version and cache size, and turns taps on its rows into
 * navigation, dialogs or view-model requests. didGetData, called from init, observes the
 * version-check and log-upload results; those observers hide the progress hud and then show a
 * toast or the upgrade dialog. Clearing the cache takes three steps: a confirm dialog, a storage
 * permission check, then deletion of two directories and the stored records. After that,
 * cacheHandler refreshes the size later, and onDestroy drops its pending callbacks. Permission
 * results go to EasyPermissions, which calls the annotated check methods again once access is
 * granted.
 */
package com.valmelia.module.mine.ui.activity.more;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.widget.ui.dialog.SelectLanguageDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityMoreSettingLayoutBinding;
import com.valmelia.module.widget.ui.dialog.PermissionBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.VersionUpgradeDialogFragment;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.util.List;

import app.callback.ErrorCallback;

import okhttp3.MultipartBody;

import pub.devrel.easypermissions.EasyPermissions;

import url.PathNormalizer;

import record.MonitorRecordRepo;

import app.audio2.FetalRecordManager;

import app.audio2.MonitorUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 更多设置
 */
@Route(path = "/mine/more_setting_activity")
public class MoreSettingActivity extends BaseActivity<MoreSettingViewModel, ActivityMoreSettingLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * 存储权限
     */
    public static final int REQUEST_CODE_STORAGE = 1;
    public static final int REQUEST_CODE_CLEAR_STORAGE = 2;
    /**
     * 存储权限
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Sum of the sizes reported for the download and local directories. updateCacheSize recomputes
     * it and formats it into tvCache.
     */
    public long cacheSize;
    /**
     * Runs the delayed refresh after a cache clear. onDestroy empties its queue so the runnable
     * cannot touch the binding after the activity is gone.
     */
    private final Handler cacheHandler = new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_setting_layout;
    }

    @Override
    public void init() {
        // The label is the version name with a V in front, e.g. 1.2.3 shows as V1.2.3.
        binding.tvVersionCode.setText("V"+SystemUtils.getAppVersionName());
        didGetData();
        // If reading the directories fails, only the stack trace is printed and tvCache keeps its
        // layout text, so the screen still opens.
        try {
            updateCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupViews() {
        binding.llAbout.setOnClickListener(this);
        binding.llLanguage.setOnClickListener(this);
        binding.llVersion.setOnClickListener(this);
        binding.llCache.setOnClickListener(this);
        binding.llUpload.setOnClickListener(this);
        binding.llPersonalInfoCollect.setOnClickListener(this);
        binding.llSDKInfoCollect.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A second guard against rapid taps on top of @SingleClick; a tap judged too fast is
        // dropped without feedback.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.llAbout) {
            ARouter.getInstance().build("/mine/about_activity").navigation();
        } else if (v.getId() == R.id.llVersion) {
            // Sends a fixed client type and the installed numeric version code as a string. The
            // reply reaches the versionInfoLiveData observer registered in didGetData.
            viewModel.checkVersion("LUCK_BABY_APP_ANDROID", SystemUtils.getAppVersionCode()+"");
        } else if (v.getId() == R.id.llCache) {
            showClearCacheDialog();
        } else if (v.getId() == R.id.llUpload) {
            showUploadLogDialog();
        } else if (v.getId() == R.id.llLanguage) {
            showLanguageDialog();
        } else if (v.getId() == R.id.llPersonalInfoCollect) {
            // Both agreement pages are built from the server base URL. The web view also receives
            // a title and a true flag under the key Boolean.
            String url = PathNormalizer.getBaseUrl() + "/agreement/luckbaby/personal_info_collection_cn.html";
            ARouter.getInstance()
                    .build("/widget/web_view_activity")
                    .withString("WebViewUrl", url)
                    .withString("WebViewTitle",getString(R.string.personal_more_setting_title8))
                    .withBoolean("Boolean",true)
                    .navigation();
        } else if (v.getId() == R.id.llSDKInfoCollect) {
            String url = PathNormalizer.getBaseUrl() + "/agreement/luckbaby/sdk_info_collection_cn.html";
            ARouter.getInstance()
                    .build("/widget/web_view_activity")
                    .withString("WebViewUrl", url)
                    .withString("WebViewTitle",getString(R.string.personal_more_setting_title9))
                    .withBoolean("Boolean",true)
                    .navigation();
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.personal_my_setting);
    }

    @Override
    public void onDestroy() {
        cacheHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // A denial of either storage permission is enough to show the settings dialog with the
        // update storage tip.
        if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showSettingsDialog(getString(R.string.tips_version_update_store_tips));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted, onPermissionsDenied and the
        // annotated method for the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /*******************************************
     * 权限相关方法
     ******************************************/
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    private void checkStoragePermissions() {
        // When access is missing, an explanatory bottom sheet appears first, and the system
        // request only follows its confirm button. When access is already held, nothing happens.
        if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
            showPermissionDialog();
        }
    }

    /**
     * Lets the version upgrade listener start the storage permission check.
     */
    public void requestStoragePermissions() {
        checkStoragePermissions();
    }

    @AfterPermissionGranted(REQUEST_CODE_CLEAR_STORAGE)
    private void checkClearStoragePermissions() {
        // Unlike the upgrade path, this asks the system directly. Once access is granted,
        // EasyPermissions calls this method again, and clearCache runs through the else branch.
        if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage), REQUEST_CODE_CLEAR_STORAGE, storagePermissions);
        } else {
            clearCache();
        }
    }

    private void showPermissionDialog() {
        PermissionBottomDialogFragment permissionDialogFragment = new PermissionBottomDialogFragment();
        permissionDialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.updatePermissions(storagePermissions);
        permissionDialogFragment.setListener(new PermissionBottomDialogFragment.OnPermissionConfirmListener() {
            @Override
            public void onConfirm() {
                // REQUEST_CODE_STORAGE sends a grant back to checkStoragePermissions, which then
                // finds the permissions held and does nothing further.
                EasyPermissions.requestPermissions((Activity) context, getString(R.string.permission_external_storage), REQUEST_CODE_STORAGE, storagePermissions);
            }
        });
    }

    /*******************************************
     * 业务相关
     ******************************************/

    private void didGetData() {
        viewModel.getVersionInfoLiveData().observe(this, new Observer<VersionInfoBean>() {
            @Override
            public void onChanged(VersionInfoBean versionInfoBean) {
                dismissProgressHud();
                // An empty reply, or a server code not above the installed code, counts as no
                // update. For example, server 12 against installed 12 shows the no-update toast,
                // while 13 opens the upgrade dialog.
                if (EmptyUtil.isEmpty(versionInfoBean) || versionInfoBean.getCode() <= SystemUtils.getAppVersionCode()) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.no_update));
                } else {
                    showVersionUpgradeDialog(versionInfoBean);
                }
            }
        });
        viewModel.getUploadResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                // The result's contents are not checked; any emitted value shows the success
                // toast.
                ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                // An error only hides the hud; the message and code are not shown to the user.
                dismissProgressHud();

            }
        });
    }

    public final void clearCache() {
        // Empties the download and local directories, then removes the stored monitor records.
        FileSizeUtil.cleanCustomCache(MonitorUtils.getDownloadDir().getPath());
        FileSizeUtil.cleanCustomCache(MonitorUtils.getLocalDir().getPath());
        MonitorRecordRepo.clearRecords(this);
        // The hud stays up for a fixed 1500 ms before the size is read again on cacheHandler.
        showProgressHud();
        cacheHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressHud();
                updateCacheSize();
            }
        }, 1500);

    }

    public final void updateCacheSize() {
        // Adds the two directory sizes before formatting, e.g. 3000 + 500 gives 3500 for tvCache.
        cacheSize = FileSizeUtil.getAutoFileSize(MonitorUtils.getDownloadDir().getPath());
        cacheSize += FileSizeUtil.getAutoFileSize(MonitorUtils.getLocalDir().getPath());
        binding.tvCache.setText(FileSizeUtil.FormatFileSize(cacheSize));
    }

    public final void showClearCacheDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.personal_more_setting_tips));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm does not clear directly. It goes through the permission check, which
                // clears only once storage access is held.
                checkClearStoragePermissions();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showLanguageDialog() {
        SelectLanguageDialogFragment languageDialogFragment = new SelectLanguageDialogFragment();
        languageDialogFragment.show(getSupportFragmentManager(), "SelectDialogFragment");
    }

    public final void showUploadLogDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.personal_more_setting_tips2));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                try {
                    // An empty collection shows the no-log toast and returns before the hud or any
                    // request.
                    List<MultipartBody.Part> data =  FetalRecordManager.getInstance().collectUploadParts();
                    if (EmptyUtil.isEmpty(data)) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_log));
                        return;
                    }
                    // Gson serialises the part list only for the error log.
                    LogUtil.e("上传日志：" + new Gson().toJson(data));
                    // The hud is shown just before the request; the upload result or error
                    // observer in didGetData hides it.
                    showProgressHud();
                    viewModel.uploadLogs(data);
                    // The logger's buffered text is only written to the log here and is not part
                    // of the upload.
                    String logs = Logger.getInstance().getLogs();
                    if (!EmptyUtil.isEmpty(logs)) {
                        LogUtil.e("logs：" + logs);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressHud();
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_fail));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void showVersionUpgradeDialog(VersionInfoBean versionInfo) {
        VersionUpgradeDialogFragment versionUpgradeDialogFragment = new VersionUpgradeDialogFragment(versionInfo);
        versionUpgradeDialogFragment.show(getSupportFragmentManager(), "VersionDialogFragment");
        // The listener keeps this activity and the version info, so later permission callbacks can
        // show dialogs and start the download.
        versionUpgradeDialogFragment.setListener(new MoreSettingUpgradeListener(this, versionInfo));
    }
}
