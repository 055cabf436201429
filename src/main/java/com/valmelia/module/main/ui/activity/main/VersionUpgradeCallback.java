/*
 * Receives VersionUpgradeDialogFragment events for MainActivity and keeps the activity and the
 * ConfigBean that opened the dialog. When the upgrade dialog closes, the home recommendation is
 * shown if the config carries one, so it follows the upgrade prompt instead of overlapping it. An
 * unknown-source denial leads to MainActivity's storage permission check. A permission failure
 * shows a tip whose confirm downloads the APK through VersionDownloadAction, and cancel and update
 * do nothing here.
 */
package com.valmelia.module.main.ui.activity.main;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.ui.dialog.VersionUpgradeDialogFragment;

public class VersionUpgradeCallback implements VersionUpgradeDialogFragment.VersionUpgradeListener {
    final ConfigBean bean;
    final MainActivity activity;

    VersionUpgradeCallback(final MainActivity activity, final ConfigBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onUpdate() {
    }


    /**
     * 当执行关闭操作的时候
     */
    @Override
    public void onDismiss() {
        if (bean.getAppConfig() != null && bean.getAppConfig().getIndexPage() != null && bean.getAppConfig().getIndexPage().getRecommend() != null) {
            activity.showHomeRecommendDialog(bean.getAppConfig().getIndexPage().getRecommend());
        }
    }

    @Override
    public void onUnknownSourceDenied() {
        activity.checkStoragePermissions();
    }

    @Override
    public void onPermissionDenied() {
        LogUtil.e("版本升级", "onDenied: 授权失败");
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(activity.getResources().getString(R.string.tips_public), activity.getResources().getString(R.string.tips_version_update_tips));
        // Removes any existing dialog under the shared tag first, including one from the
        // appointment or notification reminders. commitAllowingStateLoss lets both transactions
        // run even after the activity's state has been saved.
        if (activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment") != null) {
            //防止重复添加Fragment
            activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).commitAllowingStateLoss();
        }
        activity.getSupportFragmentManager().beginTransaction().add(dialogFragment, "TipsContentDialogFragment").commitAllowingStateLoss();
        // The listener is attached after the add is committed. VersionDownloadAction reads the
        // version info through this callback's bean.
        dialogFragment.setButtonListener(new VersionDownloadAction(this, dialogFragment));
    }
}
