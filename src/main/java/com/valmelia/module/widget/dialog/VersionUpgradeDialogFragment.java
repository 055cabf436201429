/*
 * Shows an app-upgrade prompt built from a VersionInfoBean, lists its release notes, and drives
 * the APK download through UpgradeManager. On confirm, storage permission is checked below API 33.
 * startUpgrade then registers a DownloadListener and calls downloadApk, which checks the file name
 * and starts the download into PathConfig.DOWNLOAD_PATH. Progress updates the bar; on completion
 * the dialog asks for install permission and installs the APK. A forceState of 1 makes the upgrade
 * mandatory: cancel is hidden, the dialog cannot be cancelled, and it stays open after the
 * download.
 */
package com.valmelia.module.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.upgrade.UpgradeManager;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import config.PathConfig;

import download.DownloadListener;

import pub.devrel.easypermissions.EasyPermissions;

import installer.ApkInstaller;
import installer.DownloadHelper;

/**
 * 版本升级Dialog
 */
public  class VersionUpgradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView progressText;
    public ProgressBar progressBar;
    public TextView codeView;

    public LinearLayout itemContainer; // 更新说明条目的容器
    public LinearLayout progressLayout;
    public ShapeTextView cancelButton;
    public ShapeTextView confirmButton;
    /**
     * Set in initView to whichever separator the content contains, and appended back onto each
     * note item.
     */
    public String separator;
    // 默认内容
    public List<String> defaultContents = Arrays.asList(
            "【优化】改版大升级，全新视觉、精彩内容，等你来看",
            "【优化】从界面到交互更加流畅的用户体验",
            "【修复】修复已知问题，提升性能和稳定性，使用更快更流畅"
    );

    public VersionUpgradeDialogFragment() {
    }

    public VersionUpgradeDialogFragment(VersionInfoBean versionInfo) {
        this.versionInfo = versionInfo;
    }

    public VersionInfoBean versionInfo;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand. itemContainer must already
     * be bound by initView.
     */
    public final void addContentItem(String text) {
        // 从布局文件加载 item_point_content_layout
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_point_content_layout, itemContainer, false);
        TextView txt = itemView.findViewById(R.id.tvContent);
        txt.setText(text);
        itemContainer.addView(itemView);
    }

    public UpgradeListener listener;

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }


    /**
     * Checked only below API 33; from 33 on, the download starts without them.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Registers the download listener before downloadApk runs, so no progress event is missed.
     * Below API 33 without storage permission, the listener is registered but no download starts
     * and nothing reports it.
     */
    public final void startUpgrade() {
        if (versionInfo != null) { // 检查 versionInfo 是否为 null
            progressLayout.setVisibility(View.VISIBLE);
            // Forced upgrades hide confirm and show no cancel, since initView already hid it.
            // Otherwise cancel is relabelled and recoloured to serve as the button shown during
            // the download.
            if (versionInfo.getForceState() == 1) {
                confirmButton.setEnabled(false);
                confirmButton.setVisibility(View.GONE);
            } else {
                confirmButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(getResources().getString(R.string.version_tips3));
                cancelButton.setSolidColor(getResources().getColor(R.color.app_90FF85A8))
                        .
                        setStrokeColor(getResources().getColor(R.color.app_FF85A8)).build();
            }
        }
        Logger.getInstance().info("开始下载apk");
        UpgradeManager.getInstance().setDownloadListener(new DownloadListener() {
            // Values of 5 or less are not drawn. For example, 3 leaves the bar unchanged, while 42
            // sets the bar to 42 and the text to "42%". At 100, cancel is swapped for confirm only
            // if the dialog is still showing.
            private void updateProgress(int progress) {

                if (progressBar != null && progressText !=null) {
                    if (progress > 5) {
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }
                    if (progress == 100) {
                        if (getDialog() == null || !getDialog().isShowing()) {
                            return;
                        }
                        cancelButton.setVisibility(View.GONE);
                        confirmButton.setVisibility(View.VISIBLE);
                        confirmButton.setEnabled(true);
                    }
                }

            }

            @Override
            public void onProgress(int progress) {
                // Progress is posted to the UI thread through the activity. With no activity
                // attached, the update is dropped.
                try {
                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(() -> updateProgress(progress));
                    }
                } catch (Throwable throwable ){
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onPause(int errorCode) {
                Logger.getInstance().info("下载暂停");
                StringBuilder supplementOnFailureBuilder = new StringBuilder();
                supplementOnFailureBuilder.append("下载暂停::").append(errorCode);
            }

            @Override
            public void onComplete(@NotNull File file) {
                LogUtil.e("下载完成:" + file.getAbsolutePath());
                Logger.getInstance().info("版本升级下载完成");
                // Unlike onProgress, this touches the views directly, not through runOnUiThread.
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
                // Completes the bar when the last progress event reported less than 100.
                if (progressBar.getProgress() != 100) {
                    progressBar.setProgress(100);
                    progressText.setText(100 + "%");
                }
                DownloadHelper.onDownloadComplete(mContext);
                // mContext must be an Activity here, or the cast throws ClassCastException. If
                // install permission is denied, the listener is told onConfirm.
                ApkInstaller.checkInstallPermission((Activity) mContext, new ApkInstaller.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }

                    @Override
                    public void onGranted() {
                        Logger.getInstance().info("版本升级安装apk");
                        ApkInstaller.install(mContext, file);
                    }
                });
                // 只有当 versionInfo 非空且 forceState 不为 1 时才关闭 Dialog
                if (getDialog() != null && getDialog().isShowing() && versionInfo != null && versionInfo.getForceState() != 1) {
                    getDialog().dismiss();
                }
            }

            @Override
            public void onFailed(int error) {
                // Confirm is shown and re-enabled so the user can try again after a failure.
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
                Logger.getInstance().info("下载异常");
                StringBuilder supplementOnFailureBuilder = new StringBuilder();
                supplementOnFailureBuilder.append("下载异常::").append(error);
            }
        });
        // From API 33 the download starts without any permission check.
        if (Build.VERSION.SDK_INT >= 33) {
            downloadApk();
        } else {
            if (EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                downloadApk();
            }
        }
    }

    /**
     * Uses only names without path parts. For example, "app.apk" downloads to DOWNLOAD_PATH +
     * "app.apk", while "../app.apk" is logged and nothing is downloaded.
     */
    public final void downloadApk() {
        if (versionInfo != null) { // 检查 versionInfo 是否为 null
            String fileName = versionInfo.getFileName();
            if (!isPlainFileName(fileName)) {
                Logger.getInstance().info("下载文件名无效");
                return;
            }
            String filePath = PathConfig.DOWNLOAD_PATH + fileName;
            UpgradeManager.getInstance().download(mContext, filePath, versionInfo.getSize());
        }
    }

    /**
     * Rejects null, empty, "." and "..", and any name containing '/' or '\'. The name must also
     * equal File.getName() of itself.
     */
    private static boolean isPlainFileName(String fileName) {
        if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
            return false;
        }
        return fileName.indexOf('/') < 0 && fileName.indexOf('\\') < 0
                && new File(fileName).getName().equals(fileName);
    }

    @Override
    public void onClick(View v) {
        // onCancel always fires; a forced upgrade does nothing further. Otherwise a bar at 100
        // restarts startUpgrade, and any other value dismisses the dialog.
        if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            // 只有当 versionInfo 非空且 forceState 不为 1 时才处理更新逻辑
            if (versionInfo != null && versionInfo.getForceState() != 1) {
                if (progressBar.getProgress() == 100) {
                    startUpgrade();
                } else {
                    dismiss();
                }
            }
        } else if (v.getId() == R.id.tvConfirm) {
            Logger.getInstance().info("选择升级");
            String permissionRationale = getString(R.string.permission_external_storage);
            int apiVersion = Build.VERSION.SDK_INT;
            // Below API 33 without permission, a set listener receives onPermissionDenied and this
            // fragment requests nothing. Only when no listener is set does it request the
            // permissions with request code 1 and show the rationale toast.
            if (apiVersion < 33) {
                // 判断用户是否已对写外部存储器进行授权
                if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                    Logger.getInstance().info("选择升级>>> 安卓" + apiVersion + "用户未授权安装未知来源");

                    if (listener != null) {
                        listener.onPermissionDenied();
                        return;
                    }

                    // 未授权，申请授权(从外部存储中读取)
                    EasyPermissions.requestPermissions(this,
                            permissionRationale,
                            1,
                            storagePermissions);
                    ToastUtils.showSafeToast(permissionRationale);
                    return;
                }
            }
            // 如果 apiVersion >= 33 或者已经授权，则继续升级
            startUpgrade();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the listener hears of every dismissal, including the
        // automatic one after a non-forced download.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_layout;
    }

    @Override
    public void initView() {
        progressText = rootView.findViewById(R.id.progressText);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressLayout = rootView.findViewById(R.id.llProgress);
        codeView = rootView.findViewById(R.id.tvCode);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        itemContainer = rootView.findViewById(R.id.llAddItemView);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The notes are split on the full-width semicolon first, then on the ASCII one, and the
        // separator is re-appended to each piece. For example, "A；B" gives the items "A；" and
        // "B；". Content with neither separator adds no items, and the default list is not used in
        // that case.
        if(!EmptyUtil.isEmpty( versionInfo)) {
            //如果是强制升级，显示唯一的升级按钮
            if(versionInfo.getForceState() ==1){
                cancelButton.setVisibility(View.GONE);
            }
            codeView.setText(versionInfo.getName());
            String[] newTexts = new String[0];
            if (versionInfo.getContent().contains("；")) {
                separator = "；";
                newTexts = versionInfo.getContent().split("；");
            } else if (versionInfo.getContent().contains(";")) {
                separator = ";";
                newTexts = versionInfo.getContent().split(";");
            }
            if (newTexts.length > 0) {
                for (String newText : newTexts) {
                    addContentItem(newText + separator);
                }
            }
        }else {
            // The default notes are used only when versionInfo is empty.
            for (String content : defaultContents) {
                addContentItem(content);
            }
        }

    }

    /**
     * Only forceState 0 defers to the base rule. A null versionInfo or any other state, such as 1,
     * makes the dialog non-cancellable.
     */
    @Override
    public boolean isCancelEnabled() {
        if (versionInfo != null && versionInfo.getForceState() == 0) {//不需要强制升级
            return super.isCancelEnabled();
        } else {
            return false;
        }
    }


    public interface UpgradeListener {
        void onConfirm();

        void onPermissionDenied();

        void onCancel();

        void onDismiss();

        void onUpdate();
    }

}
