/*
 * An update prompt driven by a VersionInfoBean. initViews lists the release notes and hides cancel
 * for a forced update. Confirm checks storage permission below Android 11 before calling
 * startDownload. startDownload swaps the buttons, registers a DownloadListener on ApkDownloader
 * and starts downloadApk. Progress is posted to the UI thread; on completion the fragment asks for
 * install permission and then installs the file. A force state of 1 marks a forced update, which
 * can't be cancelled and stays open after the download.
 */
package com.valmelia.module.widget.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.ApkFileHelper;
import apk.ApkInstallHelper;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import download.DownloadListener;

import pub.devrel.easypermissions.EasyPermissions;

import org.jetbrains.annotations.NotNull;

public class VersionUpgradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView codeView;
    public ShapeTextView cancelView;
    public ShapeTextView confirmView;
    public ProgressBar progressBar;
    public TextView progressText;

    public LinearLayout itemContainer;
    public LinearLayout progressLayout;

    public VersionUpgradeListener listener;
    /**
     * Set in initViews to the separator that split the notes, and appended back to each item; it
     * is empty when the notes form a single piece.
     */
    public String separator;

    /**
     * Checked only below Android 11 (API R); from R onward the download starts without them.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Listed only when versionInfo is empty.
     */
    public List<String> defaultContents = Arrays.asList(
            "【优化】改版大升级，全新视觉、精彩内容，等你来看",
            "【优化】从界面到交互更加流畅的用户体验",
            "【修复】修复已知问题，提升性能和稳定性，使用更快更流畅"
    );


    public VersionInfoBean versionInfo;


    public VersionUpgradeDialogFragment() {
    }

    public VersionUpgradeDialogFragment(VersionInfoBean versionInfoBean) {
        this.versionInfo = versionInfoBean;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setListener(VersionUpgradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            // For a non-forced update, cancel doubles as a retry: a full progress bar calls
            // startDownload again, otherwise the dialog closes. For a forced update or a null
            // versionInfo it only notifies the listener.
            if (versionInfo != null && versionInfo.getForceState() != 1) {
                if (progressBar.getProgress() == 100) {
                    startDownload();
                } else {
                    dismiss();
                }

            }
        } else if (v.getId() == R.id.tvConfirm) {
            //选择升级
            Logger.getInstance().info("选择升级");
            String tips = getString(R.string.permission_external_storage);

            // Below API 30, missing storage grants stop the flow here. A listener receives
            // onUnknownSourceDenied; without one, the fragment requests the permissions with
            // request code 1 and shows the rationale as a toast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (!EasyPermissions.hasPermissions(context, permissions)) {
                    Logger.getInstance().info("选择升级>>> 安卓" + Build.VERSION.SDK_INT + "用户未授权安装未知来源");
                    if (listener != null) {
                        listener.onUnknownSourceDenied();
                    } else {
                        EasyPermissions.requestPermissions(this, tips, 0x01, permissions);
                        ToastUtils.showSafeToast(tips);
                    }

                    return;
                }
            }
            // Reached on API 30 and later, or when the permissions are already held.
            startDownload();

        }


    }



    /**
     * APK下载监听回调
     */
    private void startDownload() {
        if (versionInfo != null) {
            // Non-forced updates hide confirm and turn cancel into a pink button. Forced updates
            // disable and hide confirm, leaving no button until the download finishes or fails.
            progressLayout.setVisibility(View.VISIBLE);
            if (versionInfo.getForceState() != 1) {
                confirmView.setVisibility(View.GONE);
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setText(getResources().getString(R.string.version_tips3));
                cancelView.setSolidColor(getResources().getColor(R.color.app_90FF85A8))
                        .setPressedColor(getResources().getColor(R.color.app_FF85A8)).apply();
            } else {
                confirmView.setEnabled(false);
                confirmView.setVisibility(View.GONE);
            }
        }

        Logger.getInstance().info("开始下载apk");
        // The listener is registered before downloadApk runs, so progress, completion and failure
        // reach this fragment.
        ApkDownloader.getInstance().setDownloadListener(new DownloadListener() {
            @Override
            public void onProgress(final int progress) {
                try {
                    // Views are updated only through runOnUiThread. When the fragment has no
                    // activity, the update is dropped.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            updateProgress(progress);
                        });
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

            @Override
            public void onComplete(@NotNull File file) {
                LogUtil.e("下载完成:" + file.getAbsolutePath());
                Logger.getInstance().info("版本升级下载完成");
                // Confirm is re-shown and enabled, and the bar is forced to 100 in case the last
                // progress value was lower.
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setEnabled(true);
                if (progressBar.getProgress() != 100) {
                    progressBar.setProgress(100);
                    progressText.setText("100%");
                }
                ApkFileHelper.onDownloaded(context);
                //校验权限，安装
                ApkInstallHelper.requestInstallPermission((Activity) context, new ApkInstallHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Logger.getInstance().info("版本升级安装apk");
                        ApkInstallHelper.installApk(context, file);

                    }

                    @Override
                    public void onDenied() {
                        if (listener != null) {
                            listener.onPermissionDenied();
                        }


                    }
                });

                // A non-forced update closes the dialog once install permission has been
                // requested; a forced update keeps it open with confirm enabled.
                if (getDialog()!=null&&getDialog().isShowing()) {
                    if (versionInfo != null && versionInfo.getForceState() != 1) {
                        getDialog().dismiss();
                    }
                }

            }

            @Override
            public void onFailed(int errorCode) {
                // Confirm is restored so the user can retry; the retry goes through the permission
                // check in onClick and then startDownload again.
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setEnabled(true);
                Logger.getInstance().info("下载异常");
                new StringBuilder().append("下载异常::").append(errorCode);
            }
        });

        // The same permission rule as in onClick. On older versions without the grants, the
        // listener is registered but no download starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || EasyPermissions.hasPermissions(context, permissions)) {
            downloadApk();
        }


    }


    /**
     * 下载apk
     */
    private void downloadApk() {
        if (versionInfo != null) {
            String downloadUrl = versionInfo.getDownloadUrl();
            // Uses the URL and expected size from versionInfo; with no versionInfo nothing is
            // downloaded.
            ApkDownloader.getInstance().download(context, downloadUrl, "", versionInfo.getSize());
        }
    }

    /**
     * 更新进度
     *
     * @param progress
     */
    private void updateProgress(int progress) {
        if (progressBar != null && progressText != null) {
            // Values up to 5 are not drawn, so the bar keeps its layout value until progress
            // passes 5: 3 is skipped, while 6 shows "6%".
            if (progress > 5) {
                progressBar.setProgress(progress);
                progressText.setText(progress + "%");
            }
            // At 100, cancel is hidden and confirm is shown, but only while the dialog is still on
            // screen.
            if (progress >= 100) {
                if (getDialog() != null && getDialog().isShowing()) {
                    cancelView.setVisibility(View.GONE);
                    confirmView.setVisibility(View.VISIBLE);
                    confirmView.setEnabled(true);
                }
            }
        }
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, so the listener hears about both the cancel close and the close
        // after download.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version_layout;
    }


    @Override
    public void initViews() {
        progressText = rootView.findViewById(R.id.progressText);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressLayout = rootView.findViewById(R.id.llProgress);
        codeView = rootView.findViewById(R.id.tvCode);
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        itemContainer = rootView.findViewById(R.id.llAddItemView);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Without usable version info, the fixed default notes are listed instead.
        if (!EmptyUtil.isEmpty(versionInfo)) {

            // A forced update gets no cancel button from the start.
            if (versionInfo.getForceState() == 1) {
                cancelView.setVisibility(View.GONE);
            }

            codeView.setText(versionInfo.getName());

            String[] contents = new String[]{};

            // The full-width semicolon is tried before the ASCII one. For example, "A;B;" splits
            // into "A" and "B" (split drops trailing empty parts), which are shown as "A;" and
            // "B;". Text with neither semicolon becomes one item with nothing appended, and empty
            // text adds no items.
            if (versionInfo.getContent().contains("；")) {
                this.separator = "；";
                contents = versionInfo.getContent().split("；");
            } else if (versionInfo.getContent().contains(";")) {
                this.separator = ";";
                contents = versionInfo.getContent().split(";");
            } else if (!EmptyUtil.isEmpty(versionInfo.getContent())) {
                this.separator = "";
                contents = new String[]{versionInfo.getContent()};
            }
            if (contents.length > 0) {
                for (String content : contents) {
                    addItemView(content + separator);
                }
            }
        } else {
            for (String content : defaultContents) {
                addItemView(content);
            }
        }

    }

    @Override
    public boolean allowsCancel() {
        if (versionInfo != null) {
            // Only force state 0 defers to the base rule; any other state, or a null versionInfo,
            // blocks cancelling.
            return versionInfo.getForceState() == 0 ? super.allowsCancel() : false;
        }
        return false;
    }

    private void addItemView(String content) {
        // Inflated against the container without attaching, so it takes the container's layout
        // params; addView then appends the items in order.
        View view = LayoutInflater.from(context).inflate(R.layout.item_point_content_layout, itemContainer, false);
        TextView contentView = view.findViewById(R.id.tvContent);
        contentView.setText(content);
        itemContainer.addView(view);
    }

    public interface VersionUpgradeListener {


        void onPermissionDenied();

        void onUnknownSourceDenied();

        void onCancel();

        void onDismiss();

        void onUpdate();
    }
}
