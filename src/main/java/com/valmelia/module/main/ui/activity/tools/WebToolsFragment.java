/*
 * Shows a web page, taken from the fragment arguments, in a WebView. It exposes a JavaScript
 * bridge named "client" so the page can ask for user and baby data, submit a due date and send a
 * reminder setting that becomes a calendar event. Page calls go through JavascriptBridge into
 * fragment methods. Five of the seven bridge methods act only while the loading page has the same
 * scheme, host and port as the starting URL, which the WebViewClient tracks in pageUrl. Replies go
 * back through javascript: URLs that call main.setUserInfo or main.setBabyInfo. A saved due date
 * leads to a user info reload, which is stored and then pushed to the page.
 */
package com.valmelia.module.main.ui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CalendarReminderUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ExamineNotifyBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.databinding.FragmentWebToolsLayoutBinding;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.util.Arrays;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class WebToolsFragment extends BaseFragment<WebToolsViewModel, FragmentWebToolsLayoutBinding> {

    
    /**
     * 请求码-添加日历事件
     */
    public static final int REQUEST_ADD_CALENDAR = 1;

    /**
     * 请求码-删除日历事件
     */
    public static final int REQUEST_DELETE_CALENDAR = 2;

    /**
     * Last reminder setting parsed from the page. It must be assigned before the permission check,
     * because addReminder and deleteReminder read it, possibly later once EasyPermissions re-runs
     * the check after a grant.
     */
    public ExamineNotifyBean examineNotify;

    /**
     * Starting URL. It stays empty when there are no arguments, in which case initWebView loads
     * nothing and isFromStartOrigin returns false.
     */
    public String webUrl = "";

    /**
     * 当前主框架页面地址
     */
    private volatile String pageUrl;

    /**
     * Both permissions must be held before any calendar event is added or deleted.
     */
    public String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * Request code passed to the router when the baby info page is opened.
     */
    public int babyInfoRequestCode = 100;

    @Override
    public int getLayoutId() {
        return com.valmelia.module.main.R.layout.fragment_web_tools_layout;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // getString yields null when the key is absent; the later TextUtils.isEmpty checks
            // treat null like empty.
            webUrl = getArguments().getString("webUrl");
        }
        // Each user info update is persisted first and then pushed to the page, so the page and
        // UserManager hold the same data.
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                UserManager.saveUserInfo(userInfoBean);
                sendUserInfoToH5(userInfoBean);
            }
        });
        // Any save result, whatever its content, starts a user info reload. The chain runs
        // setDueDate, saveSetting, resultLiveData, refreshUserInfo, userInfoLiveData,
        // sendUserInfoToH5.
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                viewModel.refreshUserInfo();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoadData() {
        // WebView setup and the first page load happen here, not in initView.
        initWebView();
    }

    @Override
    public void refreshData() {

    }


    /**
     * 新建一个fragment
     *
     * @return WebToolsFragment
     */
    public static WebToolsFragment newInstance(String webUrl) {
        WebToolsFragment webFragment = new WebToolsFragment();
        Bundle bundle = new Bundle();
        // Stored under "webUrl", the key that initData reads back.
        bundle.putString("webUrl", webUrl);
        webFragment.setArguments(bundle);
        return webFragment;

    }


    /**
     * Page scripts call these methods as client.name(data). WebView runs them on a background
     * thread, which is why the fragment methods they reach switch to the UI thread before touching
     * views.
     */
    public static class JavascriptBridge {

        public final WebToolsFragment fragment;

        public JavascriptBridge(WebToolsFragment activity) {
            this.fragment = activity;
        }


        /**
         * 关闭当前activity
         */
        @JavascriptInterface
        public void back(String data) {
            ToastUtils.showSafeToast("安卓收到>>>back" + data);
            // Finishes the host activity whenever the fragment is attached, with no origin check.
            // requireNonNull throws if the activity is already gone.
            if (fragment != null) {
                if (fragment.isAdded()) {
                    Objects.requireNonNull(fragment.getActivity()).finish();
                }
            }
        }

        /**
         * 获取宝宝信息
         */
        @JavascriptInterface
        public void getBabyInfo(String data) {
            ToastUtils.showSafeToast("安卓收到>>>getBabyInfo" + data);
            if (fragment != null) {
                // Runs only while the current page shares scheme, host and port with webUrl.
                if (fragment.isAdded() && fragment.isFromStartOrigin()) {
                    fragment.sendBabyInfoToH5();
                }
            }
        }


        /**
         * 开启宝宝信息选择
         */
        @JavascriptInterface
        public void babyInfo(String data) {
            if (fragment != null) {
                if (fragment.isAdded() && fragment.isFromStartOrigin()) {
                    // Opens the baby info page only when no baby info is stored.
                    fragment.ensureBabyInfo();
                }
            }
        }


        /**
         * 关闭当前activity
         */
        @JavascriptInterface
        public void onFinish(String data) {
            if (fragment != null) {
                if (fragment.isAdded()) {
                    Objects.requireNonNull(fragment.getActivity()).finish();
                }
            }
        }


        @JavascriptInterface
        public void setDueDate(String dueDate) {
            if (fragment != null) {
                if (fragment.isAdded() && fragment.isFromStartOrigin()) {
                    // Null or empty due dates are ignored, so nothing is submitted.
                    if (!TextUtils.isEmpty(dueDate)) {
                        fragment.saveSetting(dueDate);
                    }
                }
            }
        }

        @JavascriptInterface
        public void initUser(String data) {
            if (fragment != null) {
                if (fragment.isAdded() && fragment.isFromStartOrigin()) {
                    ToastUtils.showSafeToast("安卓收到" + data + "调用VUE的setUserInfo");
                    // Replies with the cached user from UserManager rather than reloading it.
                    UserInfoBean userInfoBean = UserManager.getUserInfo();
                    fragment.sendUserInfoToH5(userInfoBean);

                }
            }

        }

        @JavascriptInterface
        public void getSettingResult(String json) {
            if (fragment != null) {
                if (fragment.isAdded() && fragment.isFromStartOrigin()) {
                    LogUtil.e(json);
                    // Empty payloads are dropped before parsing.
                    if (!TextUtils.isEmpty(json)) {
                        fragment.handleExamineNotify(json);
                    }
                }
            }
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        String url = webUrl;
        // With no URL, no settings are applied, no page loads and no bridge is added.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings settings = binding.webView.getSettings();
        // A fixed 100 percent keeps page text from following the system font scale.
        settings.setTextZoom(100);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setDomStorageEnabled(true); // 设置是否打开 DOM 存储
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //设置适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // WebView 不使用缓存
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url);
        // Makes the bridge visible to page scripts as window.client.
        binding.webView.addJavascriptInterface(new JavascriptBridge(this), "client");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL at the start of every load, so origin checks compare against the
                // page now loading. Until the first load starts this is null, and every origin
                // check fails.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView. Returning true cancels the
                // default handling, and each new load still passes through onPageStarted, so
                // pageUrl keeps up.
                binding.webView.loadUrl(url);
                return true;
            }
        };
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");

                // The bar hides at 100. Any lower value, for example 40, shows the bar at 40.
                if (progress == 100) {
                    binding.progress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progress.setProgress(progress);//设置进度值
                }
            }

            //WebView的标题回调方法
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            //播放网络视频时全屏会被调用的方法
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size FrameLayout serves as the view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

        });

    }



    private void addReminder() {
        // Needs an attached fragment and API 24 or newer; otherwise nothing is added.
        if (isAdded() && getActivity() != null) {
            //原始时间戳
            long startMillis = System.currentTimeMillis();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (null != examineNotify) {
                    String text = getString(R.string.home_monitor_monitor_notify_text);
                    // The page's tips text replaces the default description only when non-empty.
                    // The event title is the setting's name, and its time is notifyDate.
                    if (!TextUtils.isEmpty(examineNotify.getTips())) {
                        text = examineNotify.getTips();
                    }
                    CalendarReminderUtils.addCalendarEvent(getActivity(), examineNotify.getName(), text, examineNotify.getNotifyDate(), 0);
                }
            }
        }
    }

    private void deleteReminder() {
        if (isAdded() && getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (null != examineNotify) {
                    // Events are matched by title, so the name must equal the one used when
                    // adding.
                    CalendarReminderUtils.deleteCalendarEvent(getActivity(), examineNotify.getName());
                }
            }
        }
    }


    /**
     * 权限申请
     */
    @AfterPermissionGranted(REQUEST_ADD_CALENDAR)
    private void checkAddPermissions() {
        // Without permission, an explanation dialog opens and its confirm button starts the
        // request with REQUEST_ADD_CALENDAR. The annotation makes EasyPermissions call this method
        // again after that request is granted, and then the else branch adds the event.
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), calendarPermissions)) {
            showPermissionDialog(calendarPermissions, new PermissionDialogFragment.PermissionListener() {

                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(WebToolsFragment.this, getString(R.string.permission_read_write_calendar),
                            REQUEST_ADD_CALENDAR, calendarPermissions);
                }
            });
        } else {
            addReminder();
        }

    }

    /**
     * 权限申请
     */
    @AfterPermissionGranted(REQUEST_DELETE_CALENDAR)
    private void checkDeletePermissions() {
        // Same flow as checkAddPermissions, except a grant for REQUEST_DELETE_CALENDAR re-runs
        // this method, which then deletes the event.
        if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), calendarPermissions)) {
            showPermissionDialog(calendarPermissions, new PermissionDialogFragment.PermissionListener() {

                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(WebToolsFragment.this, getString(R.string.permission_read_write_calendar),
                            REQUEST_DELETE_CALENDAR, calendarPermissions);
                }
            });
        } else {
            deleteReminder();
        }
    }

    /**
     * 提交设置结果
     *
     * @param dueDate
     */
    private void saveSetting(String dueDate) {
        // The outcome comes back through resultLiveData, which initData observes.
        viewModel.saveSetting(dueDate);
    }

    /**
     * 发送用户信息到h5
     */
    private void sendUserInfoToH5(UserInfoBean userInfoBean) {
        // Gson output is placed inside single quotes of a javascript: URL and passed to
        // main.setUserInfo.
        final String json = new Gson().toJson(userInfoBean);
        LogUtil.e("userInfo传给H5" + json);
        // WebView must be driven from the UI thread, while this method can be reached from the
        // bridge thread.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The origin is checked again here because the page may have changed before the
                // Runnable runs.
                if (isFromStartOrigin()) {
                    binding.webView.loadUrl("javascript:main.setUserInfo('" + json + "')");
                }
            }
        });
    }

    /**
     * 当前页面是否与初始地址同源
     */
    private boolean isFromStartOrigin() {
        // Reads the volatile field once, so both checks below use the same value.
        String current = pageUrl;
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(webUrl)) {
            return false;
        }
        Uri start = Uri.parse(webUrl);
        Uri page = Uri.parse(current);
        return String.valueOf(start.getScheme()).equalsIgnoreCase(String.valueOf(page.getScheme()))
                && String.valueOf(start.getHost()).equalsIgnoreCase(String.valueOf(page.getHost()))
                && start.getPort() == page.getPort();
    }

    /**
     * 发送宝宝信息到h5
     */
    public void sendBabyInfoToH5() {
        BabyInfoBean babyInfoBean = ConfigDataUtils.getInstance().getBabyInfo();
        // With no stored baby info, nothing is shown or sent.
        if (babyInfoBean != null) {
            final String json = new Gson().toJson(babyInfoBean);
            LogUtil.e("babyInfo传给H5" + json);
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the raw JSON in a tips dialog, then passes it to main.setBabyInfo on
                    // the page.
                    TipsContentDialogFragment tipsDialog = new TipsContentDialogFragment(getString(com.valmelia.module.main.R.string.tips_public), json, "确定", "取消");
                    tipsDialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
                    binding.webView.loadUrl("javascript:main.setBabyInfo('" + json + "')");
                }
            });
        }
    }

    /**
     * 处理h5返回的检查提醒设置
     */
    private void handleExamineNotify(String json) {
        // Malformed JSON makes Gson throw here. Empty input never arrives, because the bridge
        // filters it out.
        ExamineNotifyBean examineNotifyBean = new Gson().fromJson(json, ExamineNotifyBean.class);
        if (null != examineNotifyBean) {
            // A notifyDate above zero adds an event, and zero or below deletes one. Both branches
            // store the bean before checking permission.
            if (examineNotifyBean.getNotifyDate() > 0) {
                this.examineNotify = examineNotifyBean;
                checkAddPermissions();
            } else {
                this.examineNotify = examineNotifyBean;
                checkDeletePermissions();
            }
        }
    }

    /**
     * 设置弹窗显示
     *
     * @param permissions 权限列表
     */
    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // Does nothing when the fragment is detached. The dialog is built on the UI thread and
        // shown on the activity's fragment manager.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
                    PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
                    permissionDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "PermissionDialogFragment");
                    permissionDialogFragment.setPermissions(permissions);
                    permissionDialogFragment.setListener(listener);
                }
            });
        }

    }

    /**
     * 没有宝宝信息时打开宝宝信息页
     */
    private void ensureBabyInfo() {
        // Kept as a separate entry point for the bridge; it delegates directly.
        openBabyInfoIfMissing();
    }

    /**
     * 打开档案选择页
     */
    private void openBabyInfoIfMissing() {
        BabyInfoBean babyInfoBean = ConfigDataUtils.getInstance().getBabyInfo();
        // Navigates only when nothing is stored and the fragment is attached, using
        // babyInfoRequestCode for the started page.
        if (babyInfoBean == null && isAdded()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/baby_info_activity").navigation(getActivity(), babyInfoRequestCode);
        }
    }
}
