/*
 * Receives version-upgrade dialog events for UrinalysisMainActivity and keeps the activity and
 * version info it was built with. A denied install permission shows a tip dialog whose buttons are
 * handled by UpgradeDownloadCallback, which reads both fields back from this object. A storage
 * request goes to the activity's permission check. Update, cancel and dismiss do nothing.
 */
package com.valmelia.module.urine.ui.activity.main;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.dialog.UrinalysisVersionUpgradeDialogFragment;

public class VersionUpgradeCallback implements UrinalysisVersionUpgradeDialogFragment.UpgradeListener {
    public final UrinalysisMainActivity activity;
    public final VersionInfoBean versionInfo;

    public VersionUpgradeCallback(final UrinalysisMainActivity activity, final VersionInfoBean versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onInstallPermissionDenied() {
        LogUtil.e("版本升级", "onDenied: 授权失败");
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(activity.getResources().getString(R.string.tips_public), activity.getResources().getString(R.string.tips_version_update_tips));
        // Any tip dialog already added under this tag is removed first, so repeated denials leave
        // only one such dialog in the fragment manager.
        if (activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment") != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).commitAllowingStateLoss();
        }
        // commitAllowingStateLoss lets these transactions go through even after the activity's
        // state has been saved.
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialogFragment, "TipsContentDialogFragment")
                .commitAllowingStateLoss();
        dialogFragment.setButtonListener(new UpgradeDownloadCallback(this, dialogFragment));
    }

    @Override
    public void onStoragePermissionRequired() {
        UrinalysisMainActivity.requestStoragePermissions(activity);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {

    }


}
