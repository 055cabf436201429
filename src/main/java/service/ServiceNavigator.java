package service;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.R;
import com.valmelia.library.widget.ui.dialog.ConsultServiceDialogFragment;

import im.ImClient;

/**
 * 联系客服：底部弹出客服对话框（电话客服，配置开启时还有在线客服），或直接打开在线客服
 */
public class ServiceNavigator {
    public static final String TAG = "ConsultServiceDialogFragment";

    public static void showServiceDialog(FragmentManager fragmentManager) {
        showServiceDialog(fragmentManager, false);
    }

    /**
     * @param hideOnline 只显示电话客服
     */
    public static void showServiceDialog(FragmentManager fragmentManager, boolean hideOnline) {
        ConsultServiceDialogFragment fragment = new ConsultServiceDialogFragment();
        fragment.setHideOnline(hideOnline);
        fragment.setListener(() -> openOnlineService(0, fragment.getActivity()));
        fragment.show(fragmentManager, TAG);
    }

    /**
     * @param phoneNumber 客服电话
     */
    public static void showServiceDialog(FragmentManager fragmentManager, String phoneNumber, boolean hideOnline) {
        ConsultServiceDialogFragment fragment = new ConsultServiceDialogFragment();
        fragment.setPhoneNumber(phoneNumber);
        fragment.setHideOnline(hideOnline);
        fragment.setListener(() -> openOnlineService(0, fragment.getActivity()));
        fragment.show(fragmentManager, TAG);
    }

    /**
     * 客服对话框，选择在线客服时打开 type 业务的在线客服
     */
    public static void showServiceDialog(FragmentManager fragmentManager, final int type, final Activity activity) {
        ConsultServiceDialogFragment fragment = new ConsultServiceDialogFragment();
        fragment.setListener(new ConsultServiceDialogFragment.ConsultActionListener() {
            @Override
            public void onOnlineConsult() {
                openOnlineService(type, activity);
            }
        });
        fragment.show(fragmentManager, TAG);
    }

    /**
     * 在线客服：聊天已登录时进入会话列表，否则提示联系客服
     *
     * @param type 咨询的业务类型
     */
    public static void openOnlineService(int type, Activity activity) {
        if (ImClient.getInstance().isLogin()) {
            ARouter.getInstance().build("/nim/im_activity").navigation(activity);
        } else {
            ToastUtils.showSafeToast(activity.getString(R.string.please_contact_customer_service));
        }
    }
}
