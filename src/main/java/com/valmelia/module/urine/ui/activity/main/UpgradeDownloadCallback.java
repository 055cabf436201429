/*
 * Handles the two buttons of the tip dialog shown when install permission is denied. Confirm
 * starts an APK download with the URL, file name and size taken from the version info held by the
 * owning VersionUpgradeCallback. Either button then dismisses the dialog.
 */
package com.valmelia.module.urine.ui.activity.main;

import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;

public class UpgradeDownloadCallback implements TipsContentDialogFragment.ContentButtonListener {
    public final VersionUpgradeCallback callback;
    public final TipsContentDialogFragment dialogFragment;
    public UpgradeDownloadCallback(final VersionUpgradeCallback callback, final TipsContentDialogFragment dialogFragment) {
        this.callback = callback;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onConfirm() {
        String downloadUrl = callback.versionInfo.getDownloadUrl();
        ApkDownloader.getInstance().download(callback.activity.context, downloadUrl, callback.versionInfo.getFileName(), callback.versionInfo.getSize());
        dialogFragment.dismiss();
    }

    @Override
    public void onCancel() {
        dialogFragment.dismiss();
    }
}
