/*
 * Hosts a WebViewFragment for a routed url and title. initView turns a relative url into an
 * absolute one, optionally forces landscape, and adds the fragment. For one specific title (the AI
 * reply page), setupRotation also creates a Handler, a RotationObserver and an OrientationSensor.
 * These let a manual portrait/landscape toggle hand control back to the system once the device is
 * physically turned to match. The back key and back button walk the fragment's web history before
 * closing. onDestroy releases the rotation objects only when they were created.
 */
package com.valmelia.module.widget.activity.web;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseWebviewLayoutBinding;

import applog.AppLog;

import config.UrlConfig;

import rotation.OrientationSensor;
import rotation.RotationObserver;

import weburl.WebUrlUtils;

/**
 * @desc: 通用WebView
 */
@Route(path = "/widget/web_view_activity")
public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityBaseWebviewLayoutBinding> {

    /**
     * May be a full http/https/file url or a path relative to UrlConfig.BASE_URL.
     */
    @Autowired(name = "WebViewUrl")
    public String url;

    @Autowired(name = "WebViewTitle")
    public String title;

    /**
     * 0 forces landscape in initView; any other value leaves the orientation alone.
     */
    @Autowired(name = "Orientation")
    public int orientation = 1;
    public WebViewFragment fragment;
    // AI 回复界面是否需要跟随自动旋转的逻辑
    public Handler handler;
    /**
     * What value of the Handler message that releases a manual orientation lock back to the
     * system.
     */
    public static final int ROTATE_MSG = 10086;
    public RotationObserver rotationObserver;
    /**
     * Like handler and rotationObserver, it stays null unless setupRotation matched the AI reply
     * title.
     */
    public OrientationSensor orientationSensor;

    @Override
    public void initView() {

        // With no url the fragment is never added, so fragment stays null and back handling falls
        // through to the superclass.
        if (TextUtils.isEmpty(url)) return;

        // A path such as "page/x" becomes BASE_URL + "page/x"; urls with one of the three schemes
        // are kept as they are.
        if (!url.startsWith("https:") && !url.startsWith("http:") && !url.startsWith("file:")) {
            url = UrlConfig.BASE_URL + url;
        }

        url = WebUrlUtils.formatUrl(url);
        LogUtil.e("WebView Url:" + url);

        setWebUrl(url);

        //横屏
        if (orientation==0){
            // Applied before the fragment is added, so the page first lays out in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // 获取 FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启一个事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 创建 WebViewFragment 并传入 URL
        fragment = WebViewFragment.newInstance(url);
        // 将 WebViewFragment 添加到指定容器
        fragmentTransaction.add(R.id.wvFragment, fragment);
        // 提交事务
        fragmentTransaction.commit();

    }


    /**
     * Static helpers like this one let the anonymous listeners in setupRotation reach the
     * activity's members.
     */
    public static void handleRotationChange(WebViewActivity activity) {
        activity.handleAutoRotate();
    }

    /**
     * 判断系统的自动旋转开关是否打开
     */
    public static boolean canAutoRotate(WebViewActivity activity) {
        return activity.isAutoRotateEnabled();
    }

    public static Handler getRotationHandler(WebViewActivity activity) {
        return activity.handler;
    }

    public static OrientationSensor getOrientationSensor(WebViewActivity activity) {
        return activity.orientationSensor;
    }

    /**
     * reset comes before enable so that the sensor starts from a fresh state after a manual
     * toggle.
     */
    private void resetRotationListener() {
        orientationSensor.reset();
        orientationSensor.enable();
    }

    /**
     * Requires setupRotation to have created handler and orientationSensor. With system
     * auto-rotate on, the sensor is re-armed after 500 ms; with it off, the sensor stays disabled
     * so the manual orientation holds.
     */
    public final void handleAutoRotate() {
        if (isAutoRotateEnabled()) {
            AppLog.d("开启屏幕旋转检测");
            handler.postDelayed(this::resetRotationListener, 500);
        } else {
            AppLog.d("关闭了自动旋转");
            orientationSensor.disable();
        }
    }

    @Override
    public void checkAutoRotate(){
        // Only the AI reply page has the rotation objects, so the toggle is ignored for every
        // other title.
        if (!TextUtils.isEmpty(title) && title.equals(getString(R.string.monitor_upload_ai_reply_title))) {
            applyRotationSetting();
        }
    }

    /**
     * 获取系统“自动旋转”开关是否开启的值
     */
    public final boolean isAutoRotateEnabled() {
        try {
            // Only a setting value of exactly 1 counts as enabled; a missing setting is logged and
            // treated as off.
            return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            AppLog.e("canActivityAutoRotate error", e);
        }
        return false;
    }

    /**
     * 设置旋转角度
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void applyRotationSetting() {
        // Drops any pending release so that it cannot undo the orientation about to be requested.
        handler.removeMessages(ROTATE_MSG);

        // Flips the current configuration: landscape requests portrait, anything else requests
        // landscape.
        if (isLandscape()) {
            // 横屏 -> 竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // 竖屏 -> 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Re-arms the sensor so that, if auto-rotate is on, the lock is released once the device
        // matches the new orientation.
        handleAutoRotate();
    }

    public final void setupRotation(){
        // The rotate icon, observer and sensor are set up only for the AI reply title; handler
        // must be assigned before register and handleAutoRotate below use it.
        if (!TextUtils.isEmpty(title) && title.equals(getString(R.string.monitor_upload_ai_reply_title))) {

            setRightIcon(R.mipmap.icon_rotate_screen);

            // 监听系统是否有横竖屏锁定
            rotationObserver = new RotationObserver(handler, getContentResolver());
            rotationObserver.setListener(new RotationObserver.OnChangeListener() {
                @Override
                public void onRotationSettingChanged() {
                    AppLog.d("系统自动选择设置发生变化");
                    WebViewActivity.handleRotationChange(WebViewActivity.this);
                }
            });
            orientationSensor = new OrientationSensor(this, SensorManager.SENSOR_DELAY_NORMAL);
            orientationSensor.setListener(new OrientationSensor.OrientationListener() {
                @Override
                public void onOrientationChanged(int currentOrientation) {
                    AppLog.d("横竖屏计算发生变化，当前状态 = " + currentOrientation);
                    if (WebViewActivity.canAutoRotate(WebViewActivity.this)) {
                        // Fires only when the sensed orientation equals the current configuration,
                        // meaning the device now physically matches the locked orientation; the
                        // release then follows 500 ms later.
                        if (getResources().getConfiguration().orientation == currentOrientation) {
                            WebViewActivity.getRotationHandler(WebViewActivity.this).sendEmptyMessageDelayed(ROTATE_MSG, 500);
                        }
                    }
                }
            });
            handler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == ROTATE_MSG) {
                        // UNSPECIFIED returns orientation control to the system, and the sensor
                        // stays off until handleAutoRotate re-enables it.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        WebViewActivity.getOrientationSensor(WebViewActivity.this).disable();
                    }
                }
            };
            rotationObserver.register();
            handleAutoRotate();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // Runs setupRotation, which only acts for the AI reply title.
        setupRotation();
    }

    /**
     * @desc: 是否本来是横屏
     */
    public final boolean isLandscape() {
        // Reads the live configuration, so the result reflects any forced orientation that has
        // already been applied.
        int configuration = getResources().getConfiguration().orientation;
        if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview_layout;
    }

    @Override
    public String getTitleText() {
        // A null title becomes "" so the title bar never receives null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A non-null rotationObserver implies setupRotation ran, so orientationSensor and handler
        // exist too.
        if (rotationObserver != null) {
            rotationObserver.setListener(null);
            orientationSensor.setListener(null);
            orientationSensor.disable();
            rotationObserver.unregister();
            handler.removeMessages(ROTATE_MSG);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Runs for every title, whether or not the rotation objects were created.
        removeActivity(WebViewActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first and closes the activity only when none remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment != null && fragment.canGoBack()) {
            fragment.goBack();  //后退
            return true;        //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick() {
        // Mirrors onKeyDown for the title bar's back button.
        if (fragment != null && fragment.canGoBack()) {
            fragment.goBack();  //后退
            return;
        }
        super.onBackClick();
    }

}
