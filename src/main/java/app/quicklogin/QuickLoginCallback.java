package app.quicklogin;

/**
 * 一键登录授权页上其他登录方式与退出的回调
 */
public interface QuickLoginCallback {
    void onEmailLogin();

    void onWechatLogin();

    void onFinish();
}
