/*
 * Handles the buttons of the permission-failure tip opened by
 * VersionUpgradeCallback.onPermissionDenied. Confirm starts an APK download through ApkDownloader
 * using the config's download URL, file name and size, then closes the tip, and cancel only closes
 * it. When the activity context or version info is null, confirm does nothing and the tip stays
 * open.
 */
package com.valmelia.module.main.ui.activity.main;

import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;

public class VersionDownloadAction implements TipsContentDialogFragment.ContentButtonListener {
    private final VersionUpgradeCallback callback;
    private final TipsContentDialogFragment fragment;


    public VersionDownloadAction(final VersionUpgradeCallback callback, final TipsContentDialogFragment fragment){
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

        if (callback.activity.context != null && callback.bean.getVersionInfo() != null) {
            String url = callback.bean.getVersionInfo().getDownloadUrl();
            //开始下载
            ApkDownloader.getInstance().download(
                    callback.activity.context,
                    url,
                    callback.bean.getVersionInfo().getFileName(),
                    callback.bean.getVersionInfo().getSize()
            );
            fragment.dismiss();
        }
    }

    @Override
    public void onCancel() {
        fragment.dismiss();
    }

}
