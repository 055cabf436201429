package im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 退出云信 IM 登录
 */
public class ImLogoutHelper {

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }
}
