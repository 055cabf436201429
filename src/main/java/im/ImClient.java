package im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.im.demo.ImSessionManager;

import prefs.AccountStore;

/**
 * 云信 IM 登录：成功后保存账号与 token（下次启动自动登录）并记下登录状态
 */
public class ImClient {

    public static volatile ImClient instance;

    public static ImClient getInstance() {
        if (instance == null) {
            synchronized (ImClient.class) {
                if (instance == null) {
                    instance = new ImClient();
                }
            }
        }
        return instance;
    }

    public void login(final String account, final String token) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtil.e("IM登录成功");
                        AccountStore.setAccount(account);
                        AccountStore.setToken(token);
                        ImSessionManager.setAccount(account.toLowerCase());
                        ImSessionManager.setState(true);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e("IM登录失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e("IM登录异常", exception);
                    }
                });
    }

    public boolean isLogin() {
        return ImSessionManager.state;
    }
}
