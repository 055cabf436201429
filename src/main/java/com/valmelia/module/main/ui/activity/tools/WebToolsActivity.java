/*
 * Shows a page in a WebView and links it to native features through a bridge object named
 * "client". Through it the page can ask for user or baby info, request runtime permissions, save a
 * due date, add or remove a calendar reminder, open an article, or close the screen. Bridge calls
 * arrive on a WebView background thread, so the methods that send data back post their javascript:
 * loadUrl calls with runOnUiThread. Calendar work starts in handleExamineNotify, which stores
 * examineNotify before checking permissions. EasyPermissions then reruns the check methods after a
 * grant, because onRequestPermissionsResult forwards to it. init registers two LiveData observers
 * and then builds the WebView.
 */
package com.valmelia.module.main.ui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CalendarReminderUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.BabyInfoCalendarBean;
import com.valmelia.library.model.model.bean.ExamineNotifyBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.databinding.ActivityWebToolsLayoutBinding;

import app.constants3.ApiConfig;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import url.PathNormalizer;

import app.config.UserManager;

@Route(path = "/main/web_tools_activity")
public class WebToolsActivity extends BaseActivity<WebToolsViewModel, ActivityWebToolsLayoutBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * initWebView rewrites this with PathNormalizer and stores the result back; the rewritten
     * value is the reference for the scheme-and-host checks on links and permission requests.
     */
    @Autowired(name = "WebViewUrl")
    public String webViewUrl; // 页面链接

    /**
     * When false, initWebView switches the WebView to LOAD_NO_CACHE; when true the default cache
     * mode stays.
     */
    @Autowired(name = "Boolean")
    public boolean useCache; // 是否使用缓存

    public final int permissionRequestCode = 3;// 权限

    /**
     * onActivityResult matches this code to push refreshed baby info to the page.
     */
    public int babyInfoRequestCode = 100;


    /**
     * Both calendar permissions are checked and requested together, for adding and for deleting
     * reminders.
     */
    public String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    public final static int REQUEST_PERMISSION_BASE = 1;//请求权限基准
    public final static int REQUEST_CALENDAR_ADD = REQUEST_PERMISSION_BASE;//添加日历
    public static final int REQUEST_CALENDAR_DELETE = 2;//删除日历
    /**
     * Holds the rationale of the most recent request; onPermissionsDenied shows whatever was set
     * last, whichever request code was denied.
     */
    public String permissionTip = "";

    /**
     * Set by handleExamineNotify and read by addCalendarReminder or deleteCalendarReminder. Those
     * can run later, after a permission grant, so the value has to live in a field.
     */
    public ExamineNotifyBean examineNotify;//产检结构体

    public boolean pendingReload;

    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive;
     * handleMessage returns once the reference is cleared.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<WebToolsActivity> activityRef;

        public ActivityHandler(WebToolsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            WebToolsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                default:
                    break;
            }
        }
    }


    /**
     * Page script calls these methods as the "client" object. They run on a WebView background
     * thread, not the main thread, which is why the activity methods that touch the WebView post
     * their work with runOnUiThread.
     */
    public static class JsBridge {

        public final WebToolsActivity activity;

        public JsBridge(WebToolsActivity webActivity) {
            this.activity = webActivity;
        }

        /**
         * The code argument is only logged; the baby info screen opens whatever it holds.
         */
        @JavascriptInterface
        public void babyInfo(String code) {
            LogUtil.e("回调babyInfo" + code);
            if (activity != null) {
                activity.openBabyInfoScreen();
            }
        }

        /**
         * 返回按钮
         */
        @JavascriptInterface
        public void back(String code) {
            // The argument is unused; back and onFinish both just finish the activity.
            if (activity != null) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void getBabyInfo(String code) {
            LogUtil.e("回调getBabyInfo");
            if (activity != null) {
                activity.pushBabyInfo();
            }
        }

        @JavascriptInterface
        public void getSettingResult(String jsonData) {//获取app档期日期结果
            if (activity != null) {
                LogUtil.e("getSettingResult>>>" + jsonData);
                // TextUtils.isEmpty drops both null and empty payloads before Gson sees them.
                if (!TextUtils.isEmpty(jsonData))
                    activity.handleExamineNotify(jsonData);
            }
        }

        @JavascriptInterface
        public void initUser(String code) { // 获取用户信息
            if (activity != null) {
                // Sends the user info UserManager already holds; no refresh is requested.
                activity.pushUserInfo(UserManager.getUserInfo());
            }
        }

        @JavascriptInterface
        public void onFinish(String code) { // 关闭页面
            if (activity != null) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void requestPermission(int code) { // 请求权限
            if (activity != null) {
                // The int selects a permission set; requestPermissions maps codes 1 to 4.
                activity.requestPermissions(code);
            }
        }

        /**
         * 设置预产期
         */
        @JavascriptInterface
        public void setDueDate(String dueDate) {
            if (activity != null && !TextUtils.isEmpty(dueDate)) {
                //保存预产期
                activity.saveDueDate(dueDate);
            }
        }

        @JavascriptInterface
        public void toArticleDetails(String article) { // 跳入详情页
            if (activity != null) {
                // The raw JSON is passed on; parsing and navigation happen on the main thread
                // inside parseArticleJson.
                activity.parseArticleJson(article);
            }
        }
    }

    /**
     * 获取宝宝信息
     */
    private void pushBabyInfo() {
        // When no baby info is stored, nothing is sent to the page.
        BabyInfoBean mBabyInfo = ConfigDataUtils.getInstance().getBabyInfo();
        if (mBabyInfo != null) {
            BabyInfoCalendarBean babyInfoCalendarBean = new BabyInfoCalendarBean();
            babyInfoCalendarBean.setId(mBabyInfo.getId());
            babyInfoCalendarBean.setBirthWeeks(mBabyInfo.getBirthWeeks());
            // Timestamps become strings through DateUtils.longToStringY before serialization, so
            // the page receives formatted dates instead of longs.
            babyInfoCalendarBean.setBirthday(DateUtils.longToStringY(mBabyInfo.getBirthday()));
            babyInfoCalendarBean.setGender(mBabyInfo.getGender());
            babyInfoCalendarBean.setName(mBabyInfo.getName());
            babyInfoCalendarBean.setCreateTime(DateUtils.longToStringY(mBabyInfo.getCreateTime()));
            babyInfoCalendarBean.setUpdateTime(DateUtils.longToStringY(mBabyInfo.getUpdateTime()));
            Gson gson = new Gson();
            String json = gson.toJson(babyInfoCalendarBean);
            LogUtil.e("setBabyInfo>>>：" + json);
            // loadUrl must run on the main thread, and this method is reached both from the bridge
            // thread (getBabyInfo) and from onActivityResult.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 以JS字符串字面量传入，避免引号破坏脚本
                    binding.webView.loadUrl("javascript:window.main.setBabyInfo(" + JSONObject.quote(json) + ")");
                }
            });
        }

    }


    /**
     * 显示权限申请说明
     */
    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // The dialog only explains the need. The system request is made only in the listener's
        // onConfirm.
        runOnUiThread(() -> {
            Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
            PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
            permissionDialogFragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
            permissionDialogFragment.setPermissions(permissions);
            permissionDialogFragment.setListener(listener);
        });
    }


    /**
     * 申请H5所需权限
     */
    public final void requestPermissions(int code) {

        // Any code other than 1 to 4 leaves this array empty and permissionTip unchanged.
        String[] permissions = new String[0];
        // Code 1: microphone plus camera and images on API 33 and above; microphone plus storage
        // read and write below it.
        if (code == 1) {
            // From Android 13 (TIRAMISU), storage access is split into media permissions, so
            // READ_MEDIA_IMAGES takes the place of the external storage pair.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                permissionTip = getString(com.valmelia.module.main.R.string.permission_audio) + "，" + getString(com.valmelia.module.main.R.string.permission_camera_images);
            } else {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                permissionTip = getString(com.valmelia.module.main.R.string.permission_audio) + "，" + getString(com.valmelia.module.main.R.string.permission_camera_pic);
            }
        } else if (code == 2) {
            // Code 2: microphone only.
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            permissionTip = getString(com.valmelia.module.main.R.string.permission_audio);
        } else if (code == 3 || code == 4) {
            // Codes 3 and 4 share one set: camera and images on API 33 and above, and only storage
            // read and write below it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                permissionTip = getString(com.valmelia.module.main.R.string.permission_camera_images);
            } else {
                permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                permissionTip = getString(com.valmelia.module.main.R.string.permission_camera_pic);
            }
        }


        // Every request from this method uses permissionRequestCode. A full grant therefore reruns
        // refreshPermission, and a denial reaches onPermissionsDenied.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(context), permissions)) {
            //已经打开权限
            LogUtil.e("有权限>>>");
        } else {
            //没有打开相关权限、申请权限
            EasyPermissions.requestPermissions(this, permissionTip, permissionRequestCode, permissions);
        }


    }

    /**
     * EasyPermissions calls this again once all permissions for request code 1 are granted. The
     * second pass finds them and adds the reminder.
     */
    @AfterPermissionGranted(REQUEST_CALENDAR_ADD)
    private void checkAddPermissions() {
        if (EasyPermissions.hasPermissions(context, calendarPermissions)) {
            //已经打开权限
            addCalendarReminder();
        } else {
            //没有打开相关权限、申请权限
            showPermissionDialog(calendarPermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    permissionTip = getString(R.string.permission_read_write_calendar);
                    // The result returns through onRequestPermissionsResult with
                    // REQUEST_CALENDAR_ADD, which is what triggers the second pass.
                    EasyPermissions.requestPermissions((Activity) context, permissionTip, REQUEST_CALENDAR_ADD, calendarPermissions);
                }
            });
        }
    }

    /**
     * Same two-pass flow as checkAddPermissions, under request code 2, ending in
     * deleteCalendarReminder.
     */
    @AfterPermissionGranted(REQUEST_CALENDAR_DELETE)
    private void checkDeletePermissions() {
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(context), calendarPermissions)) {
            //已经打开权限
            deleteCalendarReminder();
        } else {
            //没有打开相关权限、申请权限
            showPermissionDialog(calendarPermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    permissionTip = getString(R.string.permission_read_write_calendar);
                    EasyPermissions.requestPermissions((Activity) context, permissionTip, REQUEST_CALENDAR_DELETE, calendarPermissions);
                }
            });
        }
    }

    /**
     * Runs after a full grant of a page-driven request. It only logs, and nothing is sent back to
     * the page.
     */
    @AfterPermissionGranted(permissionRequestCode)
    private void refreshPermission() {
        LogUtil.e("刷新权限");
    }


    /**
     * 加入日历备忘录
     */
    public final void addCalendarReminder() {
        long startTime = System.currentTimeMillis();
        // Needs API 24 or later and a stored examineNotify; otherwise nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && examineNotify != null) {
            // Falls back to a string resource when the notify data has no tips.
            String tips = getString(R.string.home_monitor_monitor_notify_text);
            if (!TextUtils.isEmpty(examineNotify.getTips())) {
                tips = examineNotify.getTips();
            }
            // The event title is examineNotify's name, and deleteCalendarReminder later finds the
            // event by that same name.
            CalendarReminderUtils.addCalendarEvent(
                    context,
                    examineNotify.getName(),
                    tips,
                    examineNotify.getNotifyDate(),
                    0
            );
        }
    }

    /**
     * 删除日历中的备忘录
     */
    public final void deleteCalendarReminder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && examineNotify != null) {
            // Deletion matches by the notify name, the title addCalendarReminder wrote.
            CalendarReminderUtils.deleteCalendarEvent(context, examineNotify.getName());
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * 打开宝宝信息界面
     */
    public final void openBabyInfoScreen() {
        startBabyInfoActivity();
    }


    public boolean canWebGoBack() {
        return binding.webView.canGoBack();
    }


    /**
     * Rewrites createTime from a "yyyy-MM-dd HH:mm:ss" string to the long returned by
     * DateUtils.dateToStamp, then has Gson build the article. If the text is not a JSON object or
     * has no createTime, the JSONException is caught and the original string goes to Gson
     * unchanged.
     */
    public final void parseArticleJson(String json) {
        LogUtil.e("json>>>" + json);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String tempJson = json;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // For example, {"id":5,"createTime":"<date text>"} becomes
                    // {"id":5,"createTime":<long>}.
                    long time = DateUtils.dateToStamp(jsonObject.getString("createTime"), "yyyy-MM-dd HH:mm:ss");
                    jsonObject.put("createTime", time);
                    // Indented two spaces; Gson reads this the same as compact JSON.
                    tempJson = jsonObject.toString(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                ArticleItemBean articleItemBean = gson.fromJson(tempJson, ArticleItemBean.class);
                openArticleDetails(articleItemBean);
            }
        });

    }


    public void goBackWeb() {
        binding.webView.goBack();
    }

    /**
     * 加载页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {


        // Without a URL the method stops before any setup, so the WebView gets no settings, no
        // bridge and no clients.
        if (TextUtils.isEmpty(webViewUrl)) return;

        // Both rewrites finish before loading, so the origin checks below compare against the
        // rewritten address.
        webViewUrl = PathNormalizer.normalize(webViewUrl);

        webViewUrl = PathNormalizer.decorate(webViewUrl);

        LogUtil.e(webViewUrl);

        WebSettings settings = binding.webView.getSettings();

        settings.setTextZoom(100);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);        //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        if (!useCache) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 缓存模式
        }
        binding.webView.loadUrl(webViewUrl);

        binding.webView.addJavascriptInterface(new JsBridge(this), "client");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only a non-null response from super gets the header; 604800 seconds is 7 × 24 ×
                // 3600, one week.
                WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, request);
                if (webResourceResponse != null) {
                    webResourceResponse.getResponseHeaders().put("Cache-Control", "public, max-age=604800");
                }

                return webResourceResponse;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only scheme and host are compared: a different port or path stays in this
                // WebView, while a switch between http and https counts as another site.
                Uri target = Uri.parse(url);
                Uri start = Uri.parse(webViewUrl);
                if (TextUtils.equals(target.getScheme(), start.getScheme())
                        && TextUtils.equals(target.getHost(), start.getHost())) {
                    // Same-site links load in this WebView, where the "client" bridge remains
                    // attached.
                    binding.webView.loadUrl(url);
                } else {
                    // Pages of other sites open outside the app, without the "client" bridge.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Both branches return true, so the WebView never follows a link on its own.
                return true;
            }
        };

        binding.webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // An empty FrameLayout that fills its parent is shown as the video loading view.
                View view = new FrameLayout(context);
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The page's resource request is granted in full only when its origin has the same
                // scheme and host as webViewUrl; a null origin or another site is denied.
                Uri origin = request.getOrigin();
                Uri start = Uri.parse(webViewUrl);
                if (origin != null
                        && TextUtils.equals(origin.getScheme(), start.getScheme())
                        && TextUtils.equals(origin.getHost(), start.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onHideCustomView() {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }
        };

        binding.webView.setWebChromeClient(webChromeClient);

    }

    /**
     * 打开文章详情页
     */
    public void openArticleDetails(ArticleItemBean articleItemBean) {
        // The bean is changed in place, with IMAGE_HOST prefixed to cover, so cover is expected to
        // hold a relative path.
        articleItemBean.setCover(ApiConfig.IMAGE_HOST + articleItemBean.getCover());
        // For id 42, url becomes WEB_HOST + "/article/42?lang=zh", while the WebViewUrl extra is
        // WEB_HOST + "/article/42" without the query.
        articleItemBean.setUrl(ApiConfig.WEB_HOST + "/article/" + articleItemBean.getId() + "?lang=zh");
        ARouter.getInstance().build("/main/web_interaction_activity")
                .withString("WebViewTitle", context.getResources().getString(com.valmelia.module.widget.R.string.title_article_details_title))
                .withString("WebViewUrl", ApiConfig.WEB_HOST + "/article/" + articleItemBean.getId())
                .withBoolean("WebShare", true)
                .withSerializable("ArticleItemBean", articleItemBean)
                .navigation();
    }

    @Override
    public boolean isApplyBottomInset() {
        return false;
    }


    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return com.valmelia.module.main.R.layout.activity_web_tools_layout;
    }

    @Override
    public void init() {
        // User info is saved through UserManager before it is pushed, so a later initUser bridge
        // call reads the same data.
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                UserManager.saveUserInfo(userInfoBean);
                pushUserInfo(userInfoBean);
            }
        });
        // Ignores what the result holds; any value triggers a user info refresh on the view model.
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean res) {
                viewModel.refreshUserInfo();
            }
        });
        // The WebView is built only after both observers are registered.
        initWebView();
    }

    public final void saveDueDate(String dueDate) {
        viewModel.saveSetting(dueDate);
    }

    /**
     * 把用户信息推送到H5
     */
    public final void pushUserInfo(UserInfoBean userInfo) {
        Gson gson = new Gson();
        // Gson turns a null userInfo into the text null, which still reaches the page as a quoted
        // string.
        String jsonUseInfo = gson.toJson(userInfo);
        LogUtil.e("userInfo传给H5" + jsonUseInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 以JS字符串字面量传入，避免引号破坏脚本
                binding.webView.loadUrl("javascript:main.setUserInfo(" + JSONObject.quote(jsonUseInfo) + ")");
            }
        });
    }

    /**
     * 解析json串，并且设置数据
     */
    public final void handleExamineNotify(String jsonSet) {
        Gson gson = new Gson();
        // A null parse result does nothing.
        ExamineNotifyBean examineNotifyBean = gson.fromJson(jsonSet, ExamineNotifyBean.class);
        if (examineNotifyBean != null) {
            // A notifyDate above 0 adds a reminder; 0 or below deletes one, so notifyDate 0 takes
            // the delete path. Both branches store the bean first, because the permission flow may
            // call add or delete later.
            if (examineNotifyBean.getNotifyDate() > 0) {//设置日历
                examineNotify = examineNotifyBean;
                checkAddPermissions();
            } else {//删除日历
                examineNotify = examineNotifyBean;
                checkDeletePermissions();
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Shows the settings dialog with the last stored rationale, for calendar and page-driven
        // codes alike.
        showSettingsDialog(permissionTip);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen opened with babyInfoRequestCode re-reads the
        // stored baby info and sends it to the page.
        if (resultCode == RESULT_OK && requestCode == babyInfoRequestCode) {
            //获取宝宝信息
            pushBabyInfo();
        }
    }

    /**
     * 打开宝宝信息页
     */
    public final void startBabyInfoActivity() {
        // Stored baby info is passed under "Model"; without it the screen opens with no extra.
        // Both routes use babyInfoRequestCode so the result reaches onActivityResult.
        BabyInfoBean mBabyInfo = ConfigDataUtils.getInstance().getBabyInfo();
        if (mBabyInfo != null) {
            ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", mBabyInfo).navigation(this, babyInfoRequestCode);
        } else {
            ARouter.getInstance().build("/main/baby_info_activity").navigation(this, babyInfoRequestCode);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped, cleared and destroyed before super.onDestroy; clearCache(true)
        // also removes disk cache files.
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.clearFormData();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when there is no page to return to does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && canWebGoBack()) {
            goBackWeb();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and run
        // the @AfterPermissionGranted method that matches requestCode.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
