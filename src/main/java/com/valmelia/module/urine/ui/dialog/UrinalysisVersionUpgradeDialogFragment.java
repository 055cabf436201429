/*
 * Shows an app-update prompt built from a VersionInfoBean, lists its release notes, and then
 * drives an APK download with a progress bar. Tapping confirm checks storage permission (only
 * below API 33). It then calls startUpgrade, which registers a DownloadListener on the shared
 * ApkDownloader singleton before startDownload asks that singleton to fetch the file. Progress is
 * posted to the UI thread, and completion asks for install permission and then installs the APK. A
 * forceState of 1 marks a mandatory update: the close button is hidden, cancelling is refused and
 * the dialog stays open after the download. The host gets outcomes through UpgradeListener.
 */
package com.valmelia.module.urine.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.ApkInstallHelper;
import apk.ApkFileHelper;

import org.jetbrains.annotations.NotNull;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

import download.DownloadListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 版本升级提示框
 */
public class UrinalysisVersionUpgradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public CustomBoldTextView confirmButton;
    public UpgradeListener upgradeListener;
    public VersionInfoBean versionInfo;
    public ImageView closeButton;
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public TextView progressPercent;
    public LinearLayout itemContainer;
    public TextView versionName;
    /**
     * Holds the delimiter the content was split on, either the full-width or the ASCII semicolon;
     * it stays null when the content contains neither.
     */
    public String separator;

    /**
     * Callbacks to the hosting screen. If onStoragePermissionRequired is implemented, the host
     * handles the permission request instead of the dialog's own request. onDismiss fires on every
     * dismissal, whatever caused it.
     */
    public interface UpgradeListener {
        void onUpdate();

        void onCancel();

        void onInstallPermissionDenied();

        void onStoragePermissionRequired();

        void onDismiss();
    }

    public UrinalysisVersionUpgradeDialogFragment() {
    }

    /**
     * The no-argument constructor leaves versionInfo null, so initViews fills nothing and
     * startDownload does nothing.
     */
    public UrinalysisVersionUpgradeDialogFragment(VersionInfoBean versionInfoBean) {
        this.versionInfo = versionInfoBean;
    }

    public List<String> defaultUpdateNotes = Arrays.asList(
            "【优化】改版大升级，全新视觉、精彩内容，等你来看",
            "【优化】从界面到交互更加流畅的用户体验",
            "【修复】修复已知问题，提升性能和稳定性，使用更快更流畅"
    );

    /**
     * Needed before a download only below API 33; both onClick and startUpgrade check this.
     */
    public String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId() {
        return R.layout.dialog_urinalysis_version_layout;
    }

    @Override
    public void initViews() {
        progressPercent = rootView.findViewById(R.id.progressText);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressLayout = rootView.findViewById(R.id.llProgress);
        versionName = rootView.findViewById(R.id.tvCode);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        itemContainer = rootView.findViewById(R.id.llAddItemView);
        closeButton = rootView.findViewById(R.id.ivClose);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        if (!EmptyUtil.isEmpty(versionInfo)) {
            if (versionInfo.getForceState() == 1) {
                closeButton.setVisibility(View.GONE);
            }
            versionName.setText(versionInfo.getName());
            if (!TextUtils.isEmpty(versionInfo.getContent())) {
                String[] split = null;
                // The full-width semicolon is checked first, so "A；B;C" yields two notes, "A" and
                // "B;C".
                if (versionInfo.getContent().contains("；")) {
                    separator = "；";
                    split = versionInfo.getContent().split("；");
                } else if (versionInfo.getContent().contains(";")) {
                    separator = ";";
                    split = versionInfo.getContent().split(";");
                } else {
                    split = new String[]{versionInfo.getContent()};
                }

                // String.split drops trailing empty strings, so "A；" gives one note, and content
                // that is only "；" gives an empty array and adds nothing.
                if (split.length > 0) {
                    for (String content : split) {
                        addContentItem(content);
                    }
                }
            }
        }
    }

    /**
     * The item is inflated against itemContainer with attachToRoot false so it takes the
     * container's layout params, then it is added explicitly. Html.fromHtml lets notes carry
     * simple markup.
     */
    private void addContentItem(String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_point_content_urinalysis_layout, itemContainer, false);
        TextView textView = view.findViewById(R.id.tvContent);
        textView.setText(Html.fromHtml(content + ""));
        itemContainer.addView(view);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setUpgradeListener(UrinalysisVersionUpgradeDialogFragment.UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    /**
     * Hides confirm so it cannot be tapped twice, and registers the listener before any download
     * starts so no callback is missed. If storage permission is still missing below API 33, only
     * the listener is set, and startDownload must be called after the grant.
     */
    public final void startUpgrade() {
        if (versionInfo != null) {
            progressLayout.setVisibility(View.VISIBLE);
            if (versionInfo.getForceState() != 1) {
                confirmButton.setVisibility(View.GONE);
            } else {
                confirmButton.setEnabled(false);
                confirmButton.setVisibility(View.GONE);
            }
        }
        Logger.getInstance().info("开始下载apk");
        // Replaces any listener already on the singleton, and its callbacks write straight into
        // this fragment's views.
        ApkDownloader.getInstance().setDownloadListener(new DownloadListener() {

            @Override
            public void onProgress(int progress) {
                try {
                    if (getActivity() != null) {
                        // Progress is marshalled onto the UI thread and is dropped once the
                        // fragment has no activity.
                        getActivity().runOnUiThread(() -> updateProgress(progress));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPause(int progress) {
                Logger.getInstance().info("下载暂停");
                new StringBuilder().append("下载暂停::").append(progress);
            }

            private void updateProgress(int progress) {
                if (progressBar != null && progressPercent != null) {
                    // Values of 5 or below leave the bar and text as they were; 6 shows "6%".
                    if (progress > 5) {
                        progressBar.setProgress(progress);
                        progressPercent.setText(progress + "%");
                    }
                    // Confirm is restored and close hidden at 100 only while the dialog is still
                    // on screen.
                    if (progress == 100) {
                        if (getDialog() != null && getDialog().isShowing()) {
                            closeButton.setVisibility(View.GONE);
                            confirmButton.setVisibility(View.VISIBLE);
                            confirmButton.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onComplete(@NotNull File apkFile) {
                LogUtil.e("下载完成:" + apkFile.getAbsolutePath());
                Logger.getInstance().info("版本升级下载完成");
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
                if (progressBar.getProgress() != 100) {
                    progressBar.setProgress(100);
                    progressPercent.setText("100%");
                }
                ApkFileHelper.onDownloaded(context);
                ApkInstallHelper.requestInstallPermission((Activity) context, new ApkInstallHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        if (upgradeListener != null) {
                            upgradeListener.onInstallPermissionDenied();
                        }
                    }

                    @Override
                    public void onGranted() {
                        Logger.getInstance().info("版本升级安装apk");
                        ApkInstallHelper.installApk(context, apkFile);
                    }
                });
                // A non-forced update closes once the file is ready. A forced one stays open so
                // confirm can be tapped again to retry the install.
                if (getDialog() != null && getDialog().isShowing()) {
                    if (versionInfo != null && versionInfo.getForceState() != 1) {
                        getDialog().dismiss();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // Re-shows confirm so the user can start the download again.
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
                Logger.getInstance().info("下载异常");
                new StringBuilder().append("下载异常::").append(errorCode);
            }
        });
        // From API 33 on, no storage permission is checked.
        if (Build.VERSION.SDK_INT >= 33 || EasyPermissions.hasPermissions(context, storagePermissions)) {
            startDownload();
        }
    }


    /**
     * Public so the host can start the download itself after it obtains the storage permission.
     */
    public final void startDownload() {
        if (versionInfo != null) {
            String downloadUrl = versionInfo.getDownloadUrl();
            ApkDownloader.getInstance().download(context, downloadUrl, versionInfo.getFileName(), versionInfo.getSize());
        }
    }


    /**
     * Only forceState 0 defers to the base class; any other value, or a missing versionInfo,
     * refuses cancellation.
     */
    @Override
    public boolean allowsCancel() {
        if (versionInfo != null) {
            if (versionInfo.getForceState() == 0) {
                return super.allowsCancel();
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Close only dismisses; the listener hears about it through onDismiss.
        if (view.getId() == R.id.ivClose) {
            dismiss();
        } else if (view.getId() == R.id.tvCancel) {
            // The listener always hears the cancel. For a non-forced update, a finished download
            // (progress 100) restarts startUpgrade instead of dismissing; a forced update stays
            // open.
            if (upgradeListener != null) {
                upgradeListener.onCancel();
            }
            if (versionInfo != null) {
                if (versionInfo.getForceState() != 1) {
                    if (progressBar.getProgress() == 100) {
                        startUpgrade();
                        return;
                    }
                    dismiss();
                }
            }
        } else if (view.getId() == R.id.tvConfirm) {
            Logger.getInstance().info("选择升级");
            String permissionTxt = getString(R.string.permission_external_storage);
            // Without the storage permissions below API 33, the host listener takes over if one is
            // set. Otherwise the dialog itself requests them with request code 1 and shows the
            // rationale as a toast. With the permissions present, each tap runs startUpgrade
            // again.
            if (Build.VERSION.SDK_INT < 33 && !EasyPermissions.hasPermissions(context, storagePermissions)) {
                Logger.getInstance().info("选择升级>>> 安卓" + Build.VERSION.SDK_INT + "用户未授权安装未知来源");
                if (upgradeListener != null) {
                    upgradeListener.onStoragePermissionRequired();
                } else {
                    EasyPermissions.requestPermissions(this, permissionTxt, 1, storagePermissions);
                    ToastUtils.showSafeToast(permissionTxt);
                }
            } else {
                startUpgrade();
            }
        }
    }

    /**
     * Forwards every dismissal to the listener after the base handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (upgradeListener != null) {
            upgradeListener.onDismiss();
        }
    }
}
