/*
 * Hosts a web page in a WebViewFragment and, only on the page whose title matches one string
 * resource, adds a button and sensor logic to switch between portrait and landscape. init builds
 * the final URL and adds or reuses the fragment, while the back key and finishActivity step back
 * through the web history first. On the rotate page, setupRotationSupport wires a system-setting
 * observer, a sensor listener and a main-looper Handler that work on shared fields. A manual
 * toggle locks the orientation, and the lock is released once system auto-rotate is on and the
 * sensor reports the locked orientation. Insets and navigation-bar visibility follow the current
 * orientation.
 */
package com.valmelia.module.widget.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseWebviewLayoutBinding;

import app.constants3.ApiConfig;
import logging.AppLog;
import rotation.OrientationListener;
import rotation.SystemRotationObserver;
import url.PathNormalizer;

@Route(path = "/widget/web_view_activity")
public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityBaseWebviewLayoutBinding> {

    @Autowired(name = "WebViewUrl")
    public String webUrl;

    @Autowired(name = "WebViewTitle")
    public String webTitle;

    @Autowired(name = "Boolean")
    public boolean zoomEnabled;

    /**
     * Only 0 has an effect: init then forces landscape. Any other value, including this default,
     * leaves the orientation unchanged.
     */
    @Autowired(name = "Orientation")
    public int orientation = 1;

    public WebViewFragment webFragment;

    /**
     * The what-code of the message that releases a forced orientation; toggleOrientation and
     * onDestroy remove pending copies of it by this code.
     */
    public static final int AUTO_ROTATE_MSG = 10086;
    /**
     * Delay in milliseconds, used both before restarting the sensor listener and before releasing
     * the orientation lock.
     */
    private static final int ROTATION_CHECK_IV = 500;

    public SystemRotationObserver rotationObserver;
    public OrientationListener orientationListener;
    public Handler rotateHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview_layout;
    }

    @Override
    public void setupViews() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        setupRotationSupport();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void init() {
        // With no URL there is no fragment, so webFragment stays null and back handling falls
        // through to the base class.
        if (TextUtils.isEmpty(webUrl)) return;
        // Relative paths get the API base URL in front, so "page/x" becomes ApiConfig.baseUrl +
        // "page/x"; http, https and file URLs pass through unchanged.
        if (!webUrl.startsWith("https:") && !webUrl.startsWith("http:") && !webUrl.startsWith("file:")) {
            webUrl = ApiConfig.baseUrl + webUrl;
        }

        webUrl = PathNormalizer.normalize(webUrl);

        LogUtil.e("WebView Url:" + webUrl);
        setWebUrl(webUrl);
        if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        FragmentManager fm = getSupportFragmentManager();
        // A WebViewFragment may already sit in the container, for example when the FragmentManager
        // restores it after the activity is recreated. Reusing it avoids stacking a second
        // fragment.
        if (fm.findFragmentById(R.id.wvFragment) instanceof WebViewFragment) {
            webFragment = (WebViewFragment) fm.findFragmentById(R.id.wvFragment);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        webFragment = WebViewFragment.newInstance(webUrl, zoomEnabled);
        ft.add(R.id.wvFragment, webFragment);
        ft.commit();
    }

    @Override
    public void onRightImageClick() {
        // The right image is only set on the rotate page, and the rotation objects that
        // toggleOrientation relies on are only created there.
        if (isRotateScreenPage()) {
            toggleOrientation();
        }
    }

    /**
     * 切换屏幕
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void toggleOrientation() {
        // Drops any pending release of the lock so a release scheduled before this tap cannot undo
        // the new orientation.
        if (rotateHandler != null) {
            rotateHandler.removeMessages(AUTO_ROTATE_MSG);
        }

        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Restarts the sensor listener after the delay so that the lock can be released once the
        // device is turned to match.
        scheduleAutoRotateCheck();
    }

    @Override
    public void finishActivity() {
        // Closes the activity only when the web view has no history left.
        if (webFragment != null && webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            super.finishActivity();
        }
    }

    public final void setupRotationSupport() {
        // On other pages rotationObserver, orientationListener and rotateHandler stay null, which
        // onDestroy checks before cleanup.
        if (!isRotateScreenPage()) return;
        setRightImageResource(R.mipmap.icon_rotate_screen);
        rotationObserver = new SystemRotationObserver(rotateHandler, getContentResolver());
        rotationObserver.setListener(new SystemRotationObserver.Callback() {
            @Override
            public void onRotationChanged() {
                AppLog.d("\u7cfb\u7edf\u81ea\u52a8\u9009\u62e9\u8bbe\u7f6e\u53d1\u751f\u53d8\u5316");
                scheduleAutoRotateCheck();
            }
        });

        orientationListener = new OrientationListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        orientationListener.setCallback(new OrientationListener.OrientationCallback() {
            @Override
            public void onOrientationChanged(int orientation) {
                AppLog.d("\u6a2a\u7ad6\u5c4f\u8ba1\u7b97\u53d1\u751f\u53d8\u5316\uff0c\u5f53\u524d\u72b6\u6001 = " + orientation);
                // Schedules the release only when the reported value equals the current
                // configuration orientation, that is when the device is held the way the screen
                // was forced.
                if (isAutoRotateEnabled() && getResources().getConfiguration().orientation == orientation && rotateHandler != null) {
                    rotateHandler.sendEmptyMessageDelayed(AUTO_ROTATE_MSG, ROTATION_CHECK_IV);
                }
            }
        });

        // Must exist before register and scheduleAutoRotateCheck below, because both post through
        // rotateHandler and skip posting while it is null.
        rotateHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == AUTO_ROTATE_MSG) {
                    // Hands orientation back to the system and stops the sensor until the next
                    // toggle or setting change restarts it.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    orientationListener.disable();
                }
            }
        };

        rotationObserver.register();
        // Runs once now so the listener state matches the current auto-rotate setting.
        scheduleAutoRotateCheck();
        refreshSystemBars();
    }

    /**
     * 判断当前页面是否是屏幕旋转
     */
    public final boolean isRotateScreenPage() {
        // The rotate page is identified purely by its title text, so any page launched with this
        // exact title gets the rotation features.
        return !TextUtils.isEmpty(webTitle) && webTitle.equals(getString(R.string.monitor_upload_ai_reply_title));
    }
    /**
     * 判断当前页面是否横屏显示
     */
    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 判断手机是否开启了自动旋转
     */
    public final boolean isAutoRotateEnabled() {
        try {
            // The system setting is 1 when auto-rotate is on; a missing setting counts as off.
            return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            AppLog.e("canActivityAutoRotate error", e);
            return false;
        }
    }

    /**
     * 设置 Navigation Bar
     * @param show true 显示  false 隐藏
     */
    public final void setNavigationBarVisible(boolean show) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // With this behavior, a hidden navigation bar can still be swiped in briefly.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        if (show) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    public final void refreshSystemBars() {
        if (!isRotateScreenPage()) return;
        // The navigation bar is hidden in landscape and shown in portrait.
        setNavigationBarVisible(!isLandscape());
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Asking the content root to reapply insets makes applyInsets run again with the new bar
        // visibility.
        View rootView = decorView.getChildAt(0);
        if (rootView != null) {
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    public final void scheduleAutoRotateCheck() {
        // When auto-rotate is off, the listener is disabled and a forced orientation stays until
        // the next toggle.
        if (isAutoRotateEnabled()) {
            AppLog.d("\u5f00\u542f\u5c4f\u5e55\u65cb\u8f6c\u68c0\u6d4b");
            if (rotateHandler != null) {
                rotateHandler.postDelayed(this::restartOrientationListener, ROTATION_CHECK_IV);
            }
        } else {
            AppLog.d("\u5173\u95ed\u4e86\u81ea\u52a8\u65cb\u8f6c");
            orientationListener.disable();
        }
    }

    public final void restartOrientationListener() {
        // reset is called before enable on every restart, so each check starts from a fresh state.
        orientationListener.reset();
        orientationListener.enable();
    }

    @Override
    public void setupWindowInsets(View root, boolean applyBottomInset) {
        // On API 29 and later this activity computes its own padding; older versions keep the base
        // class behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> applyInsets(applyBottomInset, v, insets));
        } else {
            super.setupWindowInsets(root, applyBottomInset);
        }
    }

    public final WindowInsetsCompat applyInsets(boolean applyBottomInset, View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // For example, in landscape with a visible navigation bar 126 px wide on the right, the
        // view gets bars.left on the left, 126 on the right and 0 at the bottom; top padding is
        // always kept.
        if (isRotateScreenPage() && isLandscape()) {
            // 横屏布局：避让 Navigation Bar，避免 Navigation Bar 遮挡内容
            int rightPadding = insets.isVisible(WindowInsetsCompat.Type.navigationBars()) ?
                    bars.right : 0;
            v.setPadding(
                    bars.left,
                    v.getPaddingTop(),
                    rightPadding,
                    0);
        } else if(isRotateScreenPage()) {
            // 竖屏布局
            v.setPadding(
                    0,
                    v.getPaddingTop(),
                    0,
                    applyBottomInset ? bars.bottom : 0);
        } else {
            // Other pages keep their own side padding and only adjust the bottom.
            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    applyBottomInset ? bars.bottom : 0);
        }

        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation just changed, so bar visibility and padding are recomputed.
        refreshSystemBars();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus can bring the system bars back, so their state is applied again.
        if (hasFocus) {
            refreshSystemBars();
        }
    }

    @Override
    public String getPageTitle() {
        return TextUtils.isEmpty(webTitle) ? "" : webTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rotationObserver is non-null only after setupRotationSupport ran, which also created
        // orientationListener.
        if (rotationObserver != null) {
            // Callbacks are cleared before disabling and unregistering so no late event reaches
            // the destroyed activity.
            rotationObserver.setListener(null);
            orientationListener.setCallback(null);
            orientationListener.disable();
            rotationObserver.unregister();
            if (rotateHandler != null) {
                rotateHandler.removeMessages(AUTO_ROTATE_MSG);
                // Passing null removes every pending message and runnable, including delayed
                // listener restarts.
                rotateHandler.removeCallbacksAndMessages(null);
                rotateHandler = null;
            }
        }
        releaseActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page when there is one; otherwise the key is handled
        // normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webFragment != null && webFragment.canGoBack()) {
            webFragment.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
