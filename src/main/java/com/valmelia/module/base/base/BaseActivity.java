/*
 * Provides a shared base Activity: a common shell layout with a title bar, pull-to-refresh
 * container and loading view, into which each subclass's data-bound layout is placed. onCreate
 * fixes the order: window styling, the base layout, the subclass binding and a ViewModel resolved
 * from the first generic type argument, then the init, setupViews and initListeners hooks,
 * refresh, retry and inset setup, title visibility, onViewReady, and loadData only when a network
 * is available. The title-bar, HUD and loading helpers all look views up in the base layout, so
 * they work only after onCreate has set it. EventBus login and prohibit events clear stored user
 * data and show a blocking dialog, but only in the activity at the top of the task.
 */
package com.valmelia.module.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityStackManager;
import app.config.DeviceInfoStore;
import app.config.Hospital;
import app.config.LocalStateStore;
import app.config.UserManager;

import com.valmelia.library.analyse.base.CollectAnalyseActivity;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.CloseMainEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.module.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import store.BabyIdStore;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses must supply concrete type arguments in their own extends clause, because onCreate
 * casts the direct generic superclass to ParameterizedType and its first argument to Class; a
 * generic or further-derived subclass would make those casts throw.
 */
public abstract class BaseActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends CollectAnalyseActivity {
    /**
     * Set to this in onCreate; the HUD and dialog helpers build their UI with it, so they are
     * meant to be called after onCreate.
     */
    public Context context;
    public int pageState;
    /**ViewModel*/
    public VM viewModel;
    /**ViewDataBinding*/
    public VDB binding;
    /**
     * Created lazily by the first showProgressHud or showProgressWithMask call and then reused, so
     * the activity keeps one HUD.
     */
    public SVProgressHUD progressHud;
    /**刷新*/
    public SmartRefreshLayout refreshLayout;
    /**异常相关*/
    public boolean loadingEnabled = true; //默认开启异常
    public boolean fullScreen = false; //默认非全屏
    /**
     * Read through isApplyBottomInset when onCreate installs the insets listener, after init and
     * setupViews, so a subclass must change it in those hooks at the latest for it to take effect.
     */
    public boolean applyBottomInset = true;
    /** 是否保留加载中展示，true 则不会调用 hideLoadingLayout 隐藏（默认开启） */
    public boolean keepLoadingVisible = true;
    /**
     * Built once by showLoginExpiredDialog with the message of the first call; later calls reuse
     * the same dialog and text.
     */
    public TipsContentDialog tipsDialog;
    /**
     * Set once in onStart from ScreenUtils, then on every configuration change from
     * smallestScreenWidthDp.
     */
    public boolean isTablet; // 是否为宽屏
    /**
     * Keeps the onStart screen check to the first start of this instance; later changes arrive
     * through onConfigurationChanged.
     */
    public boolean screenChecked; // 是否已检查屏幕尺寸
    public String webUrl; // 网页地址（网页类页面）
    public boolean arriveBottom; // 网页是否已浏览到底部

    /**
     * 重置异常状态
     */
    public void resetLoading() {
        // Like hideLoadingView and closeLoadingView, this asks the LoadingView to hide itself
        // rather than setting its visibility directly as hideLoadingLayout does.
        hideLoadingView();
    }

    /**
     * 设置 Loading 背景
     *
     * @param bgRes 背景
     */
    public void setLoadingBackground(int bgRes) {
        // findViewById returns null until onCreate has set activity_base_layout, so this and the
        // other loading helpers must run after that.
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.setBackground(bgRes);
    }

    /**
     * 设置空态气泡文字
     *
     * @param text 文字
     */
    public void setLoadingEmptyText(String text) {
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.setEmpty(text);
    }

    public boolean isLoadingEnabled() {
        return true;  // 默认启用 loading
    }

    // 设置是否启用 loading
    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    // 通用方法：隐藏加载中
    public void hideLoadingLayout() {
        // Sets GONE directly instead of calling LoadingView.hide; showEmptyState sets it VISIBLE
        // again before showing the empty state.
        findViewById(R.id.baseLoading).setVisibility(View.GONE);
    }

    // 隐藏加载中
    public void hideLoading() {
        hideLoadingLayout();
    }

    // 唯一入口：根据开关决定是否调用 hideLoadingLayout
    private void hideLoadingIfNotKept() {
        // With the default true the loading view remains after onCreate, and a subclass has to
        // hide it itself, for example through hideLoading or hideLoadingView once its data
        // arrives.
        if (!keepLoadingVisible) {  // 只有 false 才调用 hideLoadingLayout
            hideLoadingLayout();
        }
    }
    /**
     * 设置是否保留加载中展示
     * true: 显示加载中，不会调用 hideLoadingLayout（默认开启）
     * false: 调用 hideLoadingLayout 隐藏加载中
     */
    public void setKeepLoadingVisible(boolean keepLoadingVisible) {
        // Consulted only once, at the end of onCreate, so it must be changed in init, setupViews,
        // initListeners, onViewReady or loadData to matter.
        this.keepLoadingVisible = keepLoadingVisible;
    }

    /**
     * 0、是否有标题
     */
    public String getPageTitle() {
        // The default empty string makes onCreate hide the title text, the status-bar seat and the
        // title row; any non-empty value is shown and makes all three visible.
        return "";
    }

    /**
     * 1、标题栏背景色
     */
    public void setTitleBarColor(int color) {
        // color is a color resource id, since it goes through getResources().getColor, and is
        // applied to both the status-bar seat and the title row so they match.
        View viewTitleSeat = findViewById(R.id.viewTitleSeat);
        viewTitleSeat.setBackgroundColor(getResources().getColor(color));
        View rlTitle = findViewById(R.id.rlTitle);
        rlTitle.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 2、初始化
     */
    public abstract void init();

    /**
     * 3、布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 4. UI 初始化
     */
    public abstract void setupViews();

    /**
     * 5、数据加载
     */
    public abstract void loadData();

    /**
     * Listeners of the page's views, set after setupViews.
     */
    public void initListeners() {
    }

    /**
     * 6、说白了就是上下拉动
     * 取值方法
     */
    public static SmartRefreshLayout getRefreshLayout(BaseActivity baseActivity) {
        // The refresh and load-more callbacks read the field through this each time their delayed
        // task runs instead of keeping their own reference.
        return baseActivity.refreshLayout;
    }

    /**
     * 7、下拉刷新
     */
    public void onRefresh2() {

    }

    /**
     * 8、完成下拉刷新
     */
    public void finishRefreshing() {
        refreshLayout.autoRefresh();
    }

    /**
     * 9、判断顶部状态栏是否透面
     */
    public boolean isHeaderTransparent() {
        // initRefreshLayout passes this value to setEnableRefresh, so returning true turns
        // pull-to-refresh on; the default false leaves it off.
        return false;
    }

    /**
     * 11、上拉加载
     */
    public boolean isLoadMoreEnabled() {
        // Read once in onCreate and passed to setEnableLoadMore; when true, onLoadMore is called
        // as the user pulls up.
        return false;
    }

    /**
     * 12、上拉刷新
     */
    public void onLoadMore() {
    }

    /**
     * 13、设置页面背景颜色
     */
    public void setLayoutBackground(int color) {

        // color is a resource id; the refresh layout and content container are made transparent so
        // the background of the outer layout shows through them.
        findViewById(R.id.layoutBase).setBackgroundResource(color);
        findViewById(R.id.refresh).setBackgroundResource(R.color.transparent);
        findViewById(R.id.contentLayout).setBackgroundResource(R.color.transparent);
    }

    /**
     * 14、沉浸式事件处理
     */
    public static WindowInsetsCompat applyInsetsPadding(boolean isBottomNeeded, View view, WindowInsetsCompat insets) {
        // Only the bottom padding changes: with isBottomNeeded it becomes the system bars' bottom
        // inset, e.g. 48px for a 48px navigation bar, otherwise 0. The top is left alone because
        // viewTitleSeat is sized to the status bar height, and insets are returned as received.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), isBottomNeeded ? systemBars.bottom : 0);
        return insets;
    }

    /**
     * 15、设置Activity属性
     */
    public void setupWindowFeatures() {
    }

    /**
     * 16、是否需要有base的foot部分
     */
    public boolean isApplyBottomInset() {
        // Subclasses can override this or change applyBottomInset before onCreate reaches
        // setupWindowInsets.
        return applyBottomInset;
    }

    /**
     * 17、设置沉浸式样式的activity
     */
    private void setTranslucentStatusBar() {
        // Runs before super.onCreate. From Android 10 androidx EdgeToEdge lets content draw behind
        // the system bars; older versions get a translucent status bar with dark icons from
        // StatusBarUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdge.enable(this);
        } else {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    /**
     * 18、隐藏导航栏
     */
    public void hideNavigationBar() {
        // On Android 11 and later the navigation bar is hidden through the insets controller and
        // comes back briefly on a swipe, with decor fitting turned off only when a controller is
        // returned; older versions use the immersive-sticky system UI flags.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = decorView.getWindowInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                getWindow().setDecorFitsSystemWindows(false);
            }
        } else {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 19、给沉浸式状态上色
     */
    public void setStatusBarColor(int resId) {
        StatusBarUtil.setColor(this, resId, 255);
    }

    /**
     * 20、设置状态栏的样式（1：非深色主题，2：深色主题）
     */
    public void setStatusBarStyle(int style) {
        // Any style value other than 1 or 2 leaves the status bar icons unchanged.
        if (style == 1) {
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        } else if (style == 2) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    /**
     * 21、结束activify
     */
    public void finishActivity() {
        finish();
    }

    /**
     * 22、显示加载中
     */
    public void showProgressHud() {
        // Does nothing before onCreate has set context; repeated calls while the HUD is visible
        // neither create a second HUD nor show it again.
        if (context != null) {
            if (progressHud == null) {
                progressHud = new SVProgressHUD(context);
            }
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
        }
    }

    /**
     * 23、设置全屏
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 24、设置中间对话框
     */
    public void showProgressWithMask(SVProgressHUD.SVProgressHUDMaskType maskType, String title, int duration) {
        // If the HUD is already visible only its text is replaced, so this call's maskType and
        // duration apply only when the HUD is shown fresh.
        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.isShowing()) {
            progressHud.showWithMaskType(maskType, title, duration);
        } else {
            progressHud.setText(title);
        }
    }

    /**
     * 25、关闭对话框
     */
    public void dismissProgressHud() {
        // Calling this when no HUD exists or it is already hidden does nothing.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    /**
     * 26、判断触摸点是否在输入框之外
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Compares the raw event coordinates with the view's window position; a touch on the exact
        // border counts as outside. Example: an EditText at (100,200) sized 300x50 covers x
        // 100..400 and y 200..250, so a touch at (150,260) returns true.
        if (view != null && view instanceof EditText) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > (float) left && event.getX() < (float) right && event.getY() > (float) top && event.getY() < (float) bottom);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs once per gesture, on ACTION_DOWN.
        // getCurrentFocus may return null; isTouchOutsideEditText then returns false, so
        // view.getWindowToken is never reached.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (this.isTouchOutsideEditText(view, ev)) {
                // Only the window token is needed to close the soft keyboard; focus is left on the
                // EditText.
                hideKeyboard(view.getWindowToken());
            }
        }

        // The event is always passed on, so closing the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开应用详情设置页
     */
    private void openAppDetailsSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 27、显示设置页
     */
    public void showSettingsDialog(String des) {
        // Builds the dialog with context, so it must be called after onCreate; cancel only closes
        // it, confirm opens this app's system settings through SystemUtils.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(getResources().getString(R.string.tips_public))
                .setMessage(des)
                .setNegativeButton(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SystemUtils.startAppSettings(((AppCompatActivity) context));
                    }
                }).show();
    }

    /**
     * 26、关闭异常状态
     */
    public void hideLoadingView() {
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.hide();
    }

    /**
     * 关闭异常状态
     */
    public void closeLoadingView() {
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.hide();
    }

    /**
     * 27、显示异常
     */
    public void showLoadingEmptyMessage(String text) {
        // Only sets the empty-state text, the same as setLoadingEmptyText; showEmptyState is what
        // makes the view visible in its empty state.
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.setEmpty(text);
    }

    /**
     * 显示空态
     */
    public void showEmptyState() {
        LoadingView loadingView = findViewById(R.id.baseLoading);
        // Visibility is set first so the empty state appears even after hideLoadingLayout has set
        // the view GONE.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showEmpty();
    }

    /**
     * 反注册 EventBus
     */
    public void unregisterEventBus(Object subscriber) {
        // The registration check lets this be called for a subscriber that was never registered or
        // was already unregistered, which onDestroy also relies on.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 记下网页地址
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * 记下网页是否已浏览到底部
     */
    public void setArriveBottom(boolean arriveBottom) {
        this.arriveBottom = arriveBottom;
    }

    /**
     * 页面销毁后从页面栈移除
     */
    public void releaseActivity(Activity activity) {
        ActivityStackManager.getInstance().detachActivity(activity);
    }

    /**
     * 28、视图就绪回调
     */
    public void onViewReady() {
    }

    /**
     * 29、左侧按钮点击事件
     */
    private void onLeftBtnClick(View view) {
        // Wired to the layout_left_btn container in onCreate, so the back button goes through
        // finishActivity and a subclass override of that changes what back does.
        finishActivity();
    }

    /**
     * 30、设置左侧按钮图标
     */
    public void setLeftButtonIcon(int resId) {
        // A resource id of 0 hides the left button; any other id shows it with that image.
        if (resId == 0) {
            findViewById(R.id.imgLeftBtn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgLeftBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.imgLeftBtn).setVisibility(View.VISIBLE);
            ImageView leftImage = findViewById(R.id.imgLeftBtn);
            leftImage.setImageResource(resId);
        }
    }

    /**
     * 31、工具栏右侧自定义
     */
    public View getRightImageButton() {
        return findViewById(R.id.img_right_btn);
    }

    /**
     * 32、工具栏右侧图标点击
     */
    @SingleClick
    public void onRightImageClick() {
    }

    /**
     * 33、工具栏更多图标点击
     */
    @SingleClick
    public void onMoreClick() {
    }

    /**
     * 34、拉右侧按钮点击
     */
    @SingleClick
    public void onRightClick(View view) {
    }

    /**
     * 35、设置右侧图片
     */
    public void setRightImageResource(int resId) {
        // Showing an image also hides the right text button and shows the more icon, and taps go
        // to onRightImageClick; 0 hides only the image and leaves the other two as they were.
        if (resId == 0) {
            findViewById(R.id.img_right_btn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tvRightBtn).setVisibility(View.GONE);
            findViewById(R.id.img_right_btn_more).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn).setVisibility(View.VISIBLE);
            ImageView rightImage = findViewById(R.id.img_right_btn);
            rightImage.setImageResource(resId);
            findViewById(R.id.img_right_btn).setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    onRightImageClick();
                }
            });
        }
    }

    /**
     * 36、设置更多是否可用
     */
    public void setMoreEnabled(boolean enabled) {
        // Disables the more container, which carries the listeners set by setMoreImageResource and
        // setMoreButtonText.
        findViewById(R.id.rlMore).setEnabled(enabled);
    }

    /**
     * 37、获取标题
     */
    public String getTitleText() {
        // Returns whatever the title view shows now, whether it came from getPageTitle or
        // setTitleText.
        return ((TextView) findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * 38、获取更多/右边文字按钮
     */
    public TextView getMoreTextButton() {
        return findViewById(R.id.tvMoreBtn);
    }

    /**
     * 39、工具栏右侧添加更多图标点击
     */
    public final void onMoreImageClick(View view) {
        // Image, layout and text taps on the more area all end in onMoreClick; since these
        // wrappers are final, a subclass changes that behaviour only by overriding onMoreClick.
        onMoreClick();
    }

    /**
     * 40、工具栏右侧添加更多布局点击
     */
    public final void onMoreLayoutClick(View view) {
        onMoreClick();
    }

    /**
     * 41、工具栏更多文字点击
     */
    public final void onMoreTextClick(View view) {
        onMoreClick();
    }

    /**
     * 42、设置工具栏更多布局图标
     */
    public int setMoreImageResource(int resId) {
        // resId is set as the icon's background, not its image source. 0 hides the whole more
        // container, including any more text inside it.
        if (resId == 0) {
            findViewById(R.id.rlMore).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rlMore).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn_more).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn_more).setBackgroundResource(resId);
            findViewById(R.id.rlMore).setOnClickListener(this::onMoreImageClick);
        }
        return 0;
    }

    /*44、设置更多文字点击*/
    public void setMoreButtonText(final String text) {
        // Empty or null text hides only the text button, leaving the more container and its
        // listener as they were; non-empty text shows both and routes taps on either to
        // onMoreClick.
        if (TextUtils.isEmpty(text)) {
            findViewById(R.id.tvMoreBtn).setVisibility(View.GONE);
        } else {
            TextView btn = findViewById(R.id.tvMoreBtn);
            btn.setText(text);
            findViewById(R.id.rlMore).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMoreBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMoreBtn).setOnClickListener(this::onMoreTextClick);
            findViewById(R.id.rlMore).setOnClickListener(this::onMoreLayoutClick);
        }
    }

    /**
     * 45、设置右边图片按钮是否可用
     */
    public void setRightButtonEnabled(boolean enabled) {
        this.findViewById(R.id.img_right_btn).setEnabled(enabled);
    }

    /**
     * 46、设置工具栏右侧添加文字点击
     */
    public final void onRightTextButtonClick(View view) {
        // Text and container taps on the right side both end in onRightClick, which receives the
        // view actually tapped.
        onRightClick(view);
    }

    /**
     * 47、设置工具栏右侧添加布局
     */
    public final void onRightLayoutClick(View view) {
        onRightClick(view);
    }

    /**
     * 工具栏右侧样式文字按钮点击，回调传入该文字按钮
     */
    public final void onRightTextClick(TextView textView, View view) {
        // Passes the text button rather than the tapped view, so clicks wired by
        // setRightTextButton reach onRightClick with tvRightBtn.
        onRightClick(textView);
    }

    /**
     * 48、设置工具栏右侧按钮文字
     */
    public void setRightText(final String text) {
        // Empty or null text hides the text button but keeps any container listener set by an
        // earlier call.
        if (TextUtils.isEmpty(text)) {
            findViewById(R.id.tvRightBtn).setVisibility(View.GONE);
        } else {
            TextView btn = findViewById(R.id.tvRightBtn);
            btn.setText(text);
            findViewById(R.id.tvRightBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.tvRightBtn).setOnClickListener(this::onRightTextButtonClick);
            findViewById(R.id.layout_right_btn).setOnClickListener(this::onRightLayoutClick);
        }
    }

    /**
     * 49、设置工具栏右侧右侧文字颜色
     */
    public void setRightTextColor(int color) {
        // color here is a color value, not a resource id as in setTitleBarColor.
        TextView btn = ((TextView) findViewById(R.id.tvRightBtn));
        btn.setTextColor(color);
    }

    /**
     * 50、按系统字体缩放重设 scaledDensity
     */
    @Override
    public Resources getResources() {
        // scaledDensity is recomputed on every call as density times the current fontScale, e.g.
        // density 3.0 with fontScale 1.15 gives 3.45, so sp sizes follow the system font scale.
        Resources resources = super.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        metrics.scaledDensity = metrics.density * configuration.fontScale;
        return resources;
    }

    /**
     * 51、获取点击背景
     */
    public View getRightImageView() {
        return findViewById(R.id.img_right_btn);
    }

    /**
     * 52、获取点击文字
     */
    public TextView getRightTextButton() {
        return findViewById(R.id.tvRightBtn);
    }

    /**
     * 53、获取父类布局
     */
    public LinearLayout getTitleLayout() {
        return findViewById(R.id.llTitle);
    }

    /**
     * 54、获取标题布局
     */
    public TextView getTitleTextView() {
        return findViewById(R.id.tv_title);
    }

    /**
     * 55、设置工具栏右侧右侧文字
     */
    public void setRightTextButton(String text) {
        // Restyles tvRightBtn as a filled button with white text, a 15dp right margin and 15dp by
        // 5dp padding; unlike setRightText it wires only the text view, not the right container.
        TextView btn = findViewById(R.id.tvRightBtn);
        btn.setText(text);
        btn.setTextColor(getResources().getColor(R.color.white));
        btn.setBackground(getDrawable(R.drawable.shape_app_style_btn_7_bg));
        LayoutUtils.setRelativeLayoutMargin(btn, 0, 0, DisplayUtil.dp2px(15), 0);
        btn.setPadding(DisplayUtil.dp2px(15), DisplayUtil.dp2px(5), DisplayUtil.dp2px(15), DisplayUtil.dp2px(5));
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(view -> onRightTextClick(btn, view));
    }

    /**
     * 56、自定义title
     */
    public void setTitleText(String text) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(text);
    }

    /**
     * 57、登录状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(LoginEvent event) {
        // Acts only on a logged-out event and only in the activity at the top of the task, so with
        // several pages alive just that one shows the dialog; stored user data is cleared only
        // while user info still exists.
        if (event != null) {
            if (!event.isLogin() && isTopActivity(this)) {
                if (!EmptyUtil.isEmpty(UserManager.getUserInfo())) {
                    clearUserData();
                }
                showLoginExpiredDialog(getResources().getString(R.string.password_token_tips));
            }
        }
    }

    /**
     * 58、注册Event禁用事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isProhibit(ProhibitEvent event) {
        // Same flow as isLogin, but triggered when the event reports the user as prohibited, with
        // its own message.
        if (event != null) {
            if (event.isProhibit() && isTopActivity(this)) {
                if (!EmptyUtil.isEmpty(UserManager.getUserInfo())) {
                    clearUserData();
                }
                showLoginExpiredDialog(getResources().getString(R.string.network_disable_user));
            }
        }
    }

    /**
     * 59、判断是否为任务栈底Activity
     */
    public boolean isBaseActivity(Activity activity) {
        // A null component from getRunningTaskComponent gives false; otherwise the task's root
        // class name only has to contain this activity's class name.
        ComponentName cn = getRunningTaskComponent(false);
        if (cn != null && cn.getClassName().contains(activity.getClass().getName())) {
            return true;
        }
        return false;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyTitleBarStyle(int drawable) {
        // drawable becomes the llTitle background, and the back arrow, title and right text are
        // switched to their white variants.
        View rlTitle = findViewById(R.id.llTitle);
        rlTitle.setBackground(getResources().getDrawable(drawable));
        ImageView imgLeftBtn = findViewById(R.id.imgLeftBtn);
        imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left_white);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        TextView tvRightBtn = findViewById(R.id.tvRightBtn);
        tvRightBtn.setTextColor(getResources().getColor(R.color.white));
    }

    public void applyWhiteTitleStyle(int color) {
        // Only when the id passed equals R.color.white are the arrow and title switched to white;
        // any other id changes nothing.
        if (color == R.color.white) {
            ImageView imgLeftBtn = findViewById(R.id.imgLeftBtn);
            imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left_white);
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public final ComponentName getRunningTaskComponent(boolean isTopActivity) {
        // Asks for at most one running task and returns its top or root component depending on
        // isTopActivity; returns null when the service is missing or the list is null or empty.
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        if (mActivityManager == null) return null;
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            ActivityManager.RunningTaskInfo info = runningTaskInfos.get(0);
            return isTopActivity ? info.topActivity : info.baseActivity;
        }
        return null;
    }

    /**
     * 判断是否为当前Activity
     */
    private boolean isTopActivity(Activity activity) {
        ComponentName cn = getRunningTaskComponent(true);
        // Matching is by substring of the fully qualified class name; no component means false.
        if (cn != null && cn.getClassName().contains(activity.getClass().getName())) {
            return true;
        }
        return false;
    }

    /**
     * 显示登陆
     */
    private void showLoginExpiredDialog(String tips) {
        // Later calls reuse the dialog built here and only reapply the non-cancelable flags,
        // button text, listener and colour before showing it.
        if (tipsDialog == null) {
            tipsDialog = new TipsContentDialog(context, "", tips, R.mipmap.icon_sigh_gray);
        }
        tipsDialog.setTipsCancelable(false);
        tipsDialog.setTipsCanceledOnTouchOutside(false);
        tipsDialog.setButtonContent(getString(R.string.password_token_btn));
        tipsDialog.setListener(new TipsContentDialog.mOnClickCallback() {
            @SingleClick
            @Override
            public void confirmOnClick() {
                // A second fast tap is ignored so the login route is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //发通知关闭掉MainActivity
                ARouter.getInstance().build("/login/login_activity").navigation();
                EventBus.getDefault().post(new CloseMainEvent(true));
            }
        });
        tipsDialog.setButtonColor(getResources().getColor(R.color.app_button_style));
        tipsDialog.show();
    }

    public void clearUserData() {
        // Nulls the stored user, token, login, device and hospital info, clears the baby id store
        // and config data, resets the agreement and local tip flags to false, and sets the
        // recommend date and baby id to 0.
        UserManager.saveUserInfo(null);
        UserManager.saveTokenInfo(null);
        UserManager.setLoginInfo(null);
        DeviceInfoStore.setDeviceInfo(null);
        Hospital.setHospitalInfoBean(null);
        BabyIdStore.clear();
        ConfigDataUtils.getInstance().removeAllData();
        SPUtils.getInstance().setCheckAgree(false);
        LocalStateStore.setIsHideJaundiceServiceNotTip(false);
        LocalStateStore.setIsHideJaundiceDepositNotTip(false);
        LocalStateStore.setIsNotTipSwitchService(false);
        LocalStateStore.setIsDoubleFetalTips(false);
        LocalStateStore.setRecommendDate(0L);
        BabyIdStore.setBabyId(0);
    }

    /**
     * Order matters here: init, setupViews and initListeners run once binding and viewModel exist
     * but before the refresh layout, retry listener and insets are set up, so overrides such as
     * isHeaderTransparent, isLoadMoreEnabled and isApplyBottomInset may depend on state set in
     * init.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置沉浸式样式的activity
      setTranslucentStatusBar();
        //设置Activity属性
      setupWindowFeatures();
        // setupWindowFeatures runs before super.onCreate and before any content view is set, so
        // overrides can still request window features.
        super.onCreate(savedInstanceState);
        context = this;
        // Every page shares activity_base_layout; its title, refresh, baseLoading and
        // ab_contentRoot ids are what the helper methods look up.
        setContentView(R.layout.activity_base_layout);
        // Injection happens before init, so route parameters filled by ARouter are already
        // available there.
        ARouter.getInstance().inject(this);
        getLifecycle().addObserver(new CustomLifecycle());
        refreshLayout = findViewById(R.id.refresh);
        findViewById(R.id.layout_left_btn).setOnClickListener(this::onLeftBtnClick);
        // Inflated with no parent and attached to ab_contentRoot by hand, so the root's own
        // layout_ size attributes are not applied.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        FrameLayout contentLayout = findViewById(R.id.ab_contentRoot);
        contentLayout.addView(binding.getRoot());
        // Lets LiveData used in the subclass layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // For example, class FooActivity extends BaseActivity<FooViewModel, ActivityFooBinding>
        // yields FooViewModel.class here.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // ViewModelProvider keeps the instance across configuration-change recreation of the
        // activity.
        this.viewModel = new ViewModelProvider(this).get(viewModelClass);
        //允许显示Toash
        ToastUtils.setIsShow(true);
        //开始初始化。
        this.init();
        //处理视图
        setupViews();
        // Runs after setupViews, so listeners can be attached to views prepared there.
        initListeners();
        //设置刷新模块
        initRefreshLayout();
        //设置Loading异常
        setLoadingRetryListener();
        //设置沉浸式
        setupWindowInsets(((ViewGroup) this.getWindow().getDecorView()).getChildAt(0), isApplyBottomInset());
        //标题替代栏高度
        adjustTitleSeatHeight();
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取标题
        String title = getPageTitle();
        // Empty or null hides the whole title bar including the status-bar seat; otherwise the
        // text is set and all three are shown.
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.GONE);
            findViewById(R.id.rlTitle).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
            findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.VISIBLE);
            findViewById(R.id.rlTitle).setVisibility(View.VISIBLE);
        }
        // Called after the title has been applied and before loadData.
        onViewReady();
        //判断网络状态
        boolean isNetWork = NetworkUtils.isNetworkAvailable();
        // Without a network loadData is skipped and the page relies on the loading view's retry,
        // which calls loadData later.
        if (isNetWork)
            loadData();
        // With the default keepLoadingVisible of true this leaves the loading view visible.
        hideLoadingIfNotKept();
    }

    /**
     * The retry callback calls loadData with no network check, so loadData may run several times
     * for one page.
     */
    public final void setLoadingRetryListener() {
        LoadingView loadingView = findViewById(R.id.baseLoading);
        loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    public void setupWindowInsets(View rootView, boolean isBottomNeeded) {
        // The padding listener is installed only from Android 10, the same threshold at which
        // setTranslucentStatusBar turns on edge-to-edge; below it no bottom padding is applied.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                return applyInsetsPadding(isBottomNeeded, v, insets);
            });
        }
    }

    public final void adjustTitleSeatHeight() {
        // Gives viewTitleSeat exactly the status bar height so the title row sits below the status
        // bar when content draws behind it.
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.viewTitleSeat).getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.viewTitleSeat).setLayoutParams(layoutParams);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        // isHeaderTransparent decides whether pull-to-refresh is on at all.
        refreshLayout.setEnableRefresh(isHeaderTransparent());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefresh2();
                // The spinner is stopped after one second whether or not the work started in
                // onRefresh2 has finished.
                getRefreshLayout(BaseActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getRefreshLayout(BaseActivity.this) != null)
                            if (getRefreshLayout(BaseActivity.this).isRefreshing()) {
                                getRefreshLayout(BaseActivity.this).finishRefresh();
                            }
                    }
                }, 1000);
            }
        });
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        // Auto load-more is switched on regardless; isLoadMoreEnabled above decides whether
        // loading more happens at all.
        refreshLayout.setEnableAutoLoadMore(true);
        //监听加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                BaseActivity.this.onLoadMore();
                // As with refresh, the load-more indicator is closed after one second whatever
                // onLoadMore has done by then.
                getRefreshLayout(BaseActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getRefreshLayout(BaseActivity.this) != null)
                            if (getRefreshLayout(BaseActivity.this).isLoading()) {
                                getRefreshLayout(BaseActivity.this).finishLoadMore();
                            }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 在onStart中检查屏幕尺寸，仅首次检查
        if (!screenChecked) {
            // The flag is set before the check so later starts of the same instance skip it,
            // leaving updates to onConfigurationChanged.
            screenChecked = true;
            isTablet = ScreenUtils.isWideScreen();
            onScreenSizeChanged(isTablet);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A smallest width of 600dp or more counts as wide here, e.g. 800dp gives true and 411dp
        // gives false; the first value in onStart comes from ScreenUtils.isWideScreen instead.
        isTablet = newConfig.smallestScreenWidthDp >= 600; // 更新当前屏幕尺寸状态
        onScreenSizeChanged(isTablet); // 通知子类
    }

    /**
     * 屏幕尺寸变化通知（宽屏/窄屏），子类按宽度调整布局
     *
     * @param isTablet 是否为宽屏
     */
    public void onScreenSizeChanged(boolean isTablet) {
    }

    @Override
    public void onDestroy() {
        // The guard matches the guarded register in onCreate, so a subclass that already
        // unregistered through unregisterEventBus causes no second unregister.
        super.onDestroy();
        //反注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
