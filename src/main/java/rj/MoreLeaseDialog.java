package rj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.module.multi.R;

/**
 * 多参数服务（租赁）信息弹框：列出配置中的各项服务及停止时间
 */
public class MoreLeaseDialog {

    public interface LeaseListener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }

    public final Activity activity;
    public AlertDialog dialog;
    public LeaseListener listener;

    private MoreLeaseDialog(Activity activity) {
        this.activity = activity;
    }

    public static MoreLeaseDialog create(Activity activity) {
        return new MoreLeaseDialog(activity);
    }

    public void setListener(LeaseListener listener) {
        this.listener = listener;
    }

    /**
     * 按配置中的服务列表显示弹框
     */
    public void setConfig(ConfigBean config) {
        StringBuilder message = new StringBuilder();
        if (config != null && config.getMoreParamsLeaseInfos() != null) {
            for (LeaseInfoBean lease : config.getMoreParamsLeaseInfos()) {
                if (lease == null) {
                    continue;
                }
                if (message.length() > 0) {
                    message.append('\n');
                }
                if (lease.getMonitorPackage() != null && lease.getMonitorPackage().getPackageName() != null) {
                    message.append(lease.getMonitorPackage().getPackageName()).append(' ');
                }
                if (lease.getStopTime() > 0) {
                    message.append(DateUtils.longToString(lease.getStopTime(), "yyyy-MM-dd"));
                }
            }
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.tips_public))
                .setMessage(message.toString())
                .setPositiveButton(activity.getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                })
                .show();
    }
}
