/*
 * Abstract base for one-click login page configurations. It holds the host activity, its
 * application context, the PhoneNumberAuthHelper and a callback, and provides view factories plus
 * an orientation-to-size calculation. create2 is the factory: id 6 builds a
 * CustomXmlQuickLoginConfig and also stores it in the static activeConfig. refreshUiConfig then
 * acts on that static instance rather than on this, so it refreshes whichever config create2 made
 * last. Subclasses implement configure.
 */
package app.quicklogin;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.login.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import screen.ScreenSizeUtils;

/**
 * @function: 一键登录配置
 */
public abstract class QuickLoginConfig {

    /**
     * The application context, used for resources and to construct every view built here.
     */
    public Context context;

    public FragmentActivity activity;

    //当前生效的自定义配置
    public static CustomXmlQuickLoginConfig activeConfig;

    public PhoneNumberAuthHelper authHelper;

    public QuickLoginCallback callback;

    /**
     * 刷新当前授权页配置
     */
    public void refreshUiConfig() {
        // Does nothing until create2 has produced a config for id 6. Calling it on any instance
        // refreshes the shared static activeConfig.
        if (null != activeConfig) {
            activeConfig.refreshAuthUiConfig();
        }
    }

    public QuickLoginConfig(FragmentActivity activity, PhoneNumberAuthHelper authHelper, QuickLoginCallback callback) {
        this.activity = activity;
        // Taking the application context makes activity a required non-null argument.
        context = activity.getApplicationContext();
        this.authHelper = authHelper;
        this.callback = callback;
    }

    /**
     * 字体加载
     */
    public static Typeface loadTypeface(Context context, String fileName) {
        //字体
        AssetManager mgr = context.getAssets();
        // fileName is a path relative to the app's assets folder; a fresh Typeface is created on
        // every call.
        Typeface typeface = Typeface.createFromAsset(mgr, fileName);
        return typeface;
    }

    /**
     * 根据ID创建配置，6为自定义XML布局
     */
    public static QuickLoginConfig create2(int id, FragmentActivity activity, PhoneNumberAuthHelper authHelper,
                                           QuickLoginCallback callback) {
        QuickLoginConfig config;
        switch (id) {
            // Only id 6 is recognised. The chained assignment also records the new instance in
            // activeConfig, replacing any earlier one.
            case 6:
                config = activeConfig = new CustomXmlQuickLoginConfig(
                        activity,
                        authHelper,
                        callback);
                break;
            default:
                // Any other id yields null, so callers must check the result before calling
                // configure.
                config = null;
                break;
        }
        return config;
    }

    /**
     * 配置授权页
     */
    public abstract void configure();

    /**
     * 创建Button
     */
    public View createLoginButton(int loginBtnOffsetY) {
        CustomBoldTextView login = new CustomBoldTextView(context);
        RelativeLayout.LayoutParams lpLogin = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Offsets are in dp. The side margins (80dp on wide screens, else 30dp) keep this button in
        // line with the auth page's login button.
        float val = 30;
        if (ScreenUtils.isWideScreen()) {
            val = 80;
        }
        // With loginBtnOffsetY 360 on a normal screen this gives dp2px(30) side margins and a
        // dp2px(360) top margin.
        lpLogin.setMargins(DisplayUtil.dp2px(val), DisplayUtil.dp2px(loginBtnOffsetY), DisplayUtil.dp2px(val), 0);
        lpLogin.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        login.setText(context.getString(R.string.quick_login_log_btn_text));
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        login.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        login.setLayoutParams(lpLogin);
        login.setGravity(Gravity.CENTER);
        login.setPadding(0, DisplayUtil.dp2px(12), 0, DisplayUtil.dp2px(12));
        login.setTextColor(context.getResources().getColor(R.color.white));
        login.setBackgroundResource(R.drawable.shape_app_style_btn_25_bg);
        return login;
    }

    /**
     * 其他登录方式按钮
     */
    public View createOtherLoginButton(int switchAccOffsetY) {
        CustomBoldTextView other = new CustomBoldTextView(context);
        RelativeLayout.LayoutParams lpOther = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        /* 以下属性需要借助RelativeLayout.LayoutParams */
        float val = 30;
        if (ScreenUtils.isWideScreen()) {
            val = 80;
        }
        // For example, createOtherLoginButton(430) on a wide screen gives dp2px(80) left and right
        // and dp2px(430) top. MATCH_PARENT width minus those margins sets the button width.
        lpOther.setMargins(DisplayUtil.dp2px(val), DisplayUtil.dp2px(switchAccOffsetY), DisplayUtil.dp2px(val), 0);
        lpOther.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        other.setText(context.getString(R.string.quick_login_other_login_methods));
        other.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        other.setLayoutParams(lpOther);
        other.setGravity(Gravity.CENTER);
        other.setPadding(0, DisplayUtil.dp2px(12), 0, DisplayUtil.dp2px(12));
        other.setTextColor(context.getResources().getColor(R.color.app_style_color));
        other.setBackgroundResource(R.drawable.shape_line_app_25_bg);
        return other;
    }

    /**
     * 创建InputView
     */
    public View createInputView(int inputOffsetY) {
        // A fixed 200x50dp field, horizontally centred, placed inputOffsetY dp from the top, with
        // black 13sp text.
        final EditText etInput = new EditText(context);
        RelativeLayout.LayoutParams lpInput = new RelativeLayout.LayoutParams(
                DisplayUtil.dp2px(200),
                DisplayUtil.dp2px(50));
        lpInput.setMargins(0, DisplayUtil.dp2px(inputOffsetY), 0, 0);
        lpInput.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        etInput.setTextColor(Color.BLACK);
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        etInput.setLayoutParams(lpInput);
        return etInput;
    }

    /**
     * 创建Logo
     */
    public ImageView createLogoView(int imageOffsetY) {
        ImageView logo = new ImageView(context);
        logo.setImageResource(R.mipmap.icon_quick_logo);
        logo.setScaleType(ImageView.ScaleType.FIT_XY);
        // 73dp square from a dimen resource, the same size the subclass passes to setLogoWidth and
        // setLogoHeight.
        RelativeLayout.LayoutParams lpLogo = new RelativeLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.dp_73), context.getResources().getDimensionPixelSize(R.dimen.dp_73));
        lpLogo.setMargins(0, DisplayUtil.dp2px(imageOffsetY), 0, 0);
        lpLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        logo.setLayoutParams(lpLogo);
        return logo;
    }


    /**
     * 屏幕旋转
     */
    public void updateScreenOrientation(int targetOrientation) {
        // Screen dimensions are converted to dp, so width and height end up in dp.
        int currentWith = ScreenSizeUtils.px2dp(context, ScreenSizeUtils.getScreenWidthPixels(context));
        int currentHeight = ScreenSizeUtils.px2dp(context, ScreenSizeUtils.getScreenHeightPixels(context));
        int currentRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // The value 3 is replaced by the activity's currently requested orientation before it is
        // mapped below.
        if (targetOrientation == 3) {
            targetOrientation = activity.getRequestedOrientation();
        }
        // Landscape-family values force ROTATION_90, and portrait-family values force
        // ROTATION_180, which is treated like 0. Any other value keeps the display's real
        // rotation.
        switch (targetOrientation) {
            case 0:// ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case 6:// ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            case 11:// ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                currentRotation = Surface.ROTATION_90;
                break;
            case 1:// ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 7:// ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            case 12:// ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                currentRotation = Surface.ROTATION_180;
                break;
            default:
                break;
        }
        // Example: a 360x780dp measurement with target 7 becomes ROTATION_180, so width is 360 and
        // height is 780. Target 6 becomes ROTATION_90, which swaps them to width 780 and height
        // 360.
        switch (currentRotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                width = currentWith;
                height = currentHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                width = currentHeight;
                height = currentWith;
                break;
            default:
                break;
        }
    }

    /**
     * Both are in dp and written only by updateScreenOrientation; they stay 0 until it runs.
     */
    public int width;
    public int height;

    /**
     * 空实现，子类按需覆盖
     */
    public void onCustomViewReady() {
    }
}
