/*
 * Sets up the one-click login authorization page through PhoneNumberAuthHelper. configure installs
 * a listener that maps SDK event codes to actions, then clears any previously registered XML and
 * view configs. It then picks the page orientation, registers a custom XML layout and an extra
 * button, and finally builds and applies the AuthUIConfig. refreshAuthUiConfig rebuilds the same
 * AuthUIConfig from the titles and targetOrientation that configure stored, so it should only run
 * after configure. showTipsDialog asks the user to confirm and forwards a confirmation to the
 * callback.
 */
package app.quicklogin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.login.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import url.PathNormalizer;

/**
 * 使用自定义XML布局的一键登录授权页配置
 */
public class CustomXmlQuickLoginConfig extends QuickLoginConfig {

    /**
     * Filled from string resources at the start of configure and read again by
     * refreshAuthUiConfig, where each title is wrapped in 《》 to form a privacy entry name; before
     * configure runs they are null, and the names would read "《null》".
     */
    public String privacyUserAgreementTitle;
    public String privacyPolicyTitle;

    public final String configTag = "CustomXmlConfig";
    /**
     * Set only on the API 26 branch of configure, where it holds the activity's requested
     * orientation from before the page forced sensor portrait.
     */
    public int savedOrientation;
    /**
     * Defaults to sensor portrait and becomes SCREEN_ORIENTATION_BEHIND on API 26. Both
     * AuthUIConfig builds and updateScreenOrientation use it.
     */
    public int targetOrientation;

    public CustomXmlQuickLoginConfig(FragmentActivity activity, PhoneNumberAuthHelper authHelper, QuickLoginCallback callback) {
        super(activity, authHelper, callback);
    }

    @Override
    public void configure() {
        // context is the application context set by the base constructor, so these strings come
        // from application resources.
        privacyUserAgreementTitle = context.getString(R.string.title_personal_user_agreement_title);
        privacyPolicyTitle = context.getString(R.string.title_personal_privacy_policy_title);
        // Each SDK UI event arrives here as a code plus an optional JSON string; registering again
        // replaces the previous listener.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, final Context context, String jsonStr) {
                // An empty or null jsonStr leaves dataObj null. Malformed JSON gives an empty
                // object, so optBoolean returns false and optString returns "".
                JSONObject dataObj = null;
                try {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        dataObj = new JSONObject(jsonStr);
                    }
                } catch (JSONException e) {
                    dataObj = new JSONObject();
                }
                switch (code) {
                    // Quits the SDK page and finishes the host activity, the same action taken for
                    // codes 700010/700011 and for the close icon.
                    case "700000": {
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    }
                    case "700003": {
                        StringBuilder sb = new StringBuilder();
                        sb.append("checkbox状态变为").append(dataObj.optBoolean("isChecked"));
                        break;
                    }
                    case "700004": {
                        StringBuilder sb = new StringBuilder();
                        sb.append("点击协议，").append("name: ").append(dataObj.optString("name"));
                        sb.append(", url: ").append(dataObj.optString("url"));
                        // name and url come from the JSON payload of this event; a missing key
                        // yields "".
                        String name = dataObj.optString("name");
                        String url = dataObj.optString("url");
                        // Strips the 《》 that the AuthUIConfig builders put around each title, so
                        // "《X》" becomes "X" for the web page title; neither character is special
                        // in a regex.
                        name = name.replaceAll("《", "");
                        name = name.replaceAll("》", "");
                        // Opens the web view route with the entry's URL and its bracket-free name
                        // as extras.
                        ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", url)
                                .withString("WebViewTitle", name).navigation();
                        break;
                    }
                    case "700002": {
                        // This is the only branch that reads the payload after a null check. A
                        // missing or false isChecked shows the agreement prompt toast, standing in
                        // for the SDK toast that setLogBtnToastHidden(true) hides.
                        if (dataObj != null) {
                            LogUtil.e("登录按钮>>>" + dataObj.toString());
                            if (!dataObj.optBoolean("isChecked")) {
                                // The outer instance is named explicitly because the listener's
                                // own context parameter shadows the field.
                                ToastUtils.showSafeToast(CustomXmlQuickLoginConfig.this.context.getString(R.string.app_agreement_privacy_quick_login_tips_text));
                            }
                        }
                        break;
                    }
                    case "700010":
                    case "700011":
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Clears the XML and view configs, both normal and privacy, that an earlier configure call
        // registered, before new ones are added below.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();

        targetOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 only, the activity is first forced to sensor portrait using the current
        // targetOrientation. After that, targetOrientation is switched so the auth page follows
        // the activity beneath it. The order matters, because reassigning first would pass BEHIND
        // to setRequestedOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // 记录用户的方向信息，保存下用户当前的方向
            savedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(targetOrientation);
            // 授权页跟随下层Activity的方向
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Recomputes the base class width and height for the chosen orientation. This must run
        // before the AuthUIConfig below reads targetOrientation.
        updateScreenOrientation(targetOrientation);
        // 自定义授权页元素点击监听
        AuthRegisterXmlConfig xmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_ali_custom_login_layout, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // findViewById searches the inflated custom layout, so ivClose, ivWechat
                        // and ivEmail must exist in it or these calls fail with a null view.
                        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
                        findViewById(R.id.ivWechat).setOnClickListener(v -> onWechatClick(v));
                        findViewById(R.id.ivEmail).setOnClickListener(v -> onEmailClick(v));
                    }

                    /**
                     * 关闭点击
                     */
                    public final void onCloseClick(View v) {
                        authHelper.quitLoginPage();
                        activity.finish();
                    }

                    public final void onWechatClick(View view) {
                        // With no callback supplied, the WeChat and email icons do nothing.
                        if (callback != null) {
                            callback.onWechatLogin();
                        }
                    }

                    public final void onEmailClick(View view) {
                        if (callback != null) {
                            callback.onEmailLogin();
                        }
                    }
                })
                .build();
        // 添加自定义授权页元素
        authHelper.addAuthRegisterXmlConfig(xmlConfig);
        // 添加切换按钮
        authHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(createOtherLoginButton(430))
                        .setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            // Handles taps on the extra view registered under "switch_msg", built
                            // by createOtherLoginButton(430) with a 430dp top margin. It opens the
                            // login activity route with its Boolean extra set to true.
                            @Override
                            public void onClick(Context context) {
                                //跳转登陆界面
                                ARouter.getInstance().build("/login/login_activity").withBoolean("Boolean", true).navigation();
                            }
                        })
                        .build());
        // 设置授权页
        int margin = 30;
        // Side margin for the SDK login button: 80 on wide screens, else 30. These are the same
        // values createOtherLoginButton uses, so both buttons share one width.
        if (ScreenUtils.isWideScreen()) {
            margin = 80;
        }
        // These normalized paths are attached to the first two privacy entries below; the third
        // entry gets a blank name and URL.
        String userAgreementUrl =  PathNormalizer.normalize("/agreement/user/0/0", "/");
        String privacyUrl =  PathNormalizer.normalize("/agreement/privacy/0/0", "/");
        // Vertical offsets order the page top to bottom: number at 150, slogan at 190, privacy
        // text at 300, login button at 360, then the custom button at 430 dp. setScreenOrientation
        // reads the targetOrientation chosen above. This builder must stay identical to the one in
        // refreshAuthUiConfig.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《" + privacyUserAgreementTitle + "》",
                        userAgreementUrl)// 隐私条款名称一
                .setAppPrivacyTwo("《" + privacyPolicyTitle + "》",
                        privacyUrl)
                .setAppPrivacyThree(" ",
                        " ")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyBefore(context.getString(R.string.quick_login_privacy_before_text)) // 隐私前缀
                .setPrivacyConectTexts(getPrivacyConnectTexts())
                .setAppPrivacyColor(context.getResources().getColor(R.color.color_666666), context.getResources().getColor(R.color.app_style_color))
                .setPrivacyOffsetY(300) // 隐私条款y偏移量
                .setNumberTextSpace(0)// 号码字间距
                .setNumberSizeDp(20) // 手机号字体大小
                .setNumFieldOffsetY(150) // 手机号码y偏移量
                .setNavHidden(true)// 隐藏导航栏
                .setLogoImgDrawable(context.getResources().getDrawable(R.mipmap.icon_quick_logo))
                .setLogoHeight(73)
                .setLogoWidth(73)
                .setSloganOffsetY(190) // 显示网络服务提供商的偏移量
                .setSloganTextSizeDp(13)
                .setSwitchAccHidden(true) // 切换账号是否隐藏
                .setLogBtnToastHidden(true)
                .setLogBtnText(context.getString(R.string.quick_login_log_btn_text))
                .setLogBtnTextSizeDp(18)
                .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_app_style_btn_30_bg))
                .setLogBtnOffsetY(360) //登录按钮偏移量
                .setLogBtnMarginLeftAndRight(margin)
                .setPrivacyOperatorIndex(2) //运营商协议在隐私条款中的位置
                .setStatusBarColor(0)
                .setWebViewStatusBarColor(context.getResources().getColor(R.color.app_style_color))
                .setNumberSizeDp(20)//手机号字体
                // 选中未选中checkBox
                .setUncheckedImgDrawable(context.getResources().getDrawable(R.mipmap.icon_check))
                .setCheckedImgDrawable(context.getResources().getDrawable(R.drawable.quick_checkbox_style))
                .setCheckBoxHeight(12)
                .setCheckBoxWidth(12)
                .setCheckBoxMarginTop(1)
                .setNumberColor(context.getResources().getColor(R.color.color_333333))
                // 转屏
                .setScreenOrientation(targetOrientation)
                .create();
        // Applied last, after the listener and custom views are registered.
        authHelper.setAuthUIConfig(authUIConfig);
    }


    /**
     * 刷新
     */
    public void refreshAuthUiConfig() {
        // Repeats configure's builder with the margin re-read from ScreenUtils.isWideScreen at
        // refresh time, so a width-class change picks the new margin. Any edit to either builder
        // has to be mirrored in the other.
        if (null != authHelper) {
            int margin = 30;
            if (ScreenUtils.isWideScreen()) {
                margin = 80;
            }
            String userAgreementUrl =  PathNormalizer.normalize("/agreement/user/0/0", "/");
            String privacyUrl =  PathNormalizer.normalize("/agreement/privacy/0/0", "/");
            AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                    .setAppPrivacyOne("《" + privacyUserAgreementTitle + "》",
                            userAgreementUrl)// 隐私条款名称一
                    .setAppPrivacyTwo("《" + privacyPolicyTitle + "》",
                            privacyUrl)
                    .setAppPrivacyThree(" ",
                            " ")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setPrivacyBefore(context.getString(R.string.quick_login_privacy_before_text)) // 隐私前缀
                    .setPrivacyConectTexts(getPrivacyConnectTexts())
                    .setAppPrivacyColor(context.getResources().getColor(R.color.color_666666), context.getResources().getColor(R.color.app_style_color))
                    .setPrivacyOffsetY(300) // 隐私条款y偏移量
                    .setNumberTextSpace(0)// 号码字间距
                    .setNumberSizeDp(20) // 手机号字体大小
                    .setNumFieldOffsetY(150) // 手机号码y偏移量
                    .setNavHidden(true)// 隐藏导航栏
                    .setLogoImgDrawable(context.getResources().getDrawable(R.mipmap.icon_quick_logo))
                    .setLogoHeight(73)
                    .setLogoWidth(73)
                    .setSloganOffsetY(190) // 显示网络服务提供商的偏移量
                    .setSloganTextSizeDp(13)
                    .setSwitchAccHidden(true) // 切换账号是否隐藏
                    .setLogBtnToastHidden(true)
                    .setLogBtnText(context.getString(R.string.quick_login_log_btn_text))
                    .setLogBtnTextSizeDp(18)
                    .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_app_style_btn_30_bg))
                    .setLogBtnOffsetY(360) //登录按钮偏移量
                    .setLogBtnMarginLeftAndRight(margin)
                    .setPrivacyOperatorIndex(2) //运营商协议在隐私条款中的位置
                    .setStatusBarColor(0)
                    .setWebViewStatusBarColor(context.getResources().getColor(R.color.app_style_color))
                    .setNumberSizeDp(20)//手机号字体
                    // 选中未选中checkBox
                    .setUncheckedImgDrawable(context.getResources().getDrawable(R.mipmap.icon_check))
                    .setCheckedImgDrawable(context.getResources().getDrawable(R.drawable.quick_checkbox_style))
                    .setCheckBoxHeight(12)
                    .setCheckBoxWidth(12)
                    .setCheckBoxMarginTop(1)
                    .setNumberColor(context.getResources().getColor(R.color.color_333333))
                    // 转屏
                    .setScreenOrientation(targetOrientation)
                    .create();
            authHelper.setAuthUIConfig(authUIConfig);
        }
    }


    /**
     * 返回协议
     */
    public final String[] getPrivacyConnectTexts() {
        // The string-array resource is passed to setPrivacyConectTexts as the joining texts
        // between privacy entry names.
        String[] privacyConnectTexts = context.getResources().getStringArray(R.array.quick_login_privacy_connect_texts);
        return privacyConnectTexts;
    }

    /**
     * 展示退出提示框
     */
    public final void showTipsDialog() {
        // Title and message come from the tips_public and tips_finish string resources.
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                context.getString(R.string.tips_public),
                context.getString(R.string.tips_finish));
        tipsContentDialogFragment.show(activity.getSupportFragmentManager(), "TipsContentDialogFragment");
        // The listener is attached after show(). On confirm it calls callback.onFinish when a
        // callback exists; cancel only dismisses.
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


}
