/*
 * Handles callbacks from the version upgrade dialog for MoreSettingActivity, keeping the activity
 * and version info for later steps. On a permission denial, it replaces any dialog already tagged
 * TipsContentDialogFragment with a new tips dialog. That dialog's confirm button, through
 * DownloadConfirmListener, downloads the APK that bean describes. A denied unknown-source install
 * asks the activity for storage permission, and the remaining callbacks do nothing.
 */
package com.valmelia.module.mine.ui.activity.more;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.mine.R;
import com.valmelia.module.widget.ui.dialog.VersionUpgradeDialogFragment;

public class MoreSettingUpgradeListener implements VersionUpgradeDialogFragment.VersionUpgradeListener {

    public final MoreSettingActivity activity;
    public final VersionInfoBean bean;

    public MoreSettingUpgradeListener(MoreSettingActivity activity, VersionInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onPermissionDenied() {
        LogUtil.e("版本升级", "onDenied: 授权失败");
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                activity.getResources().getString(R.string.tips_public),
                activity.getResources().getString(R.string.tips_version_update_tips)
        );

        // Removing the earlier dialog with the same tag first leaves only one such tips dialog.
        // commitAllowingStateLoss lets both transactions go through even after the activity's
        // state has been saved.
        if (activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment") != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).commitAllowingStateLoss();
        }
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(tipsContentDialogFragment, "TipsContentDialogFragment")
                .commitAllowingStateLoss();

        tipsContentDialogFragment.setButtonListener(new DownloadConfirmListener(this, tipsContentDialogFragment));
    }

    @Override
    public void onUnknownSourceDenied() {
        activity.requestStoragePermissions();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {
    }
}
