/*
 * Listens to the buttons of the tips dialog shown when upgrade permission is denied. Confirm
 * downloads the APK using the download URL, file name and size from the upgrade listener's version
 * info, with the activity's context. Both buttons dismiss the dialog.
 */
package com.valmelia.module.mine.ui.activity.more;

import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;

public class DownloadConfirmListener implements TipsContentDialogFragment.ContentButtonListener {
    public final MoreSettingUpgradeListener listener;
    public final TipsContentDialogFragment fragment;

    public DownloadConfirmListener(MoreSettingUpgradeListener upgradeListener, TipsContentDialogFragment tipsContentDialogFragment) {
        listener = upgradeListener;
        fragment = tipsContentDialogFragment;
    }

    @Override
    public void onConfirm() {
        String url = listener.bean.getDownloadUrl();
        ApkDownloader
                .getInstance()
                .download(listener.activity.context, url, listener.bean.getFileName(), listener.bean.getSize());
        // The dialog is dismissed right after the download call returns, so the download must not
        // depend on the dialog staying open.
        fragment.dismiss();
    }

    @Override
    public void onCancel() {
        fragment.dismiss();
    }
}
