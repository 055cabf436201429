/*
 * An abstract base for data-bound fragments. onCreateView inflates the layout from getLayoutId,
 * resolves the first generic type argument to a ViewModel taken from getViewModelOwner, then runs
 * initData and initView before optional EventBus registration. onResume calls refreshData on every
 * resume, but calls lazyLoadData only while needLoadData is set; onDestroyView sets it again so a
 * recreated view reloads. The permission helpers store the request code in permissionRequestCode,
 * and onRequestPermissionsResult matches against it before routing to onPermissionGranted or
 * onPermissionDenied. Screen width is judged once in onStart and again on each configuration
 * change, and both paths report through onScreenSizeChanged.
 */
package com.valmelia.module.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.module.base.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : Fragment基类
 */
public abstract class BaseFragment<VM extends ViewModel, VDB extends ViewDataBinding> extends Fragment {
    /**
     * Both are assigned in onAttach; the cast there means the host context must be an Activity or
     * attaching throws ClassCastException.
     */
    public Context context;
    public Activity activity;
    /**
     * Set true in onCreateView and cleared on the next onResume.
     */
    public boolean firstLaunch; // 首次启动
    public boolean isResumed; // 是否出于resume状态
    /**
     * Gates lazyLoadData: it is cleared after a load and reset to true in onDestroyView.
     */
    public boolean needLoadData = true; //是否需要加载数据
    public boolean translucentStatus = false; // 透明状态栏
    /**
     * When true, onResume loads without checking NetworkUtils.isNetworkAvailable().
     */
    public boolean alwaysLoad = false; // 是否总是需要加载数据
    /**
     * Read after initData and initView, so setting it from either of those still takes effect for
     * registration.
     */
    public boolean useEventBus = false; // 使用EventBus
    /**
     * First set from ScreenUtils.isWideScreen() in onStart, later from smallestScreenWidthDp >=
     * 600 on configuration changes.
     */
    public boolean isTablet; // 是否为宽屏
    public boolean screenChecked; // 是否已检查屏幕尺寸
    public VM viewModel;
    public VDB binding;
    public SVProgressHUD progressHud;
    /**
     * Static, so one map is shared by every fragment; keys identify the calling source line, not
     * the instance.
     */
    public static Map<String, Long> lastClickTimes = new HashMap<>();
    /**
     * Default code, overwritten by each checkAndRequestPermissions call.
     */
    public int permissionRequestCode = 0x99;

    // 同一调用位置500毫秒内重复调用视为快速点击
    public static boolean isRapidClick() {
        // Unbounded growth is capped by dropping all entries once more than 1000 call sites have
        // been recorded.
        if (lastClickTimes.size() > 1000) {
            lastClickTimes.clear();
        }

        // Frame 1 is the method that called isRapidClick; file name plus line number forms the
        // key, e.g. "Foo.java42".
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        String caller = stackTraceElement.getFileName() + stackTraceElement.getLineNumber();
        Long lastClick = lastClickTimes.get(caller);
        if (lastClick == null) {
            lastClick = 0L;
        }
        long currentClick = System.currentTimeMillis();
        lastClickTimes.put(caller, currentClick);

        // A first call compares against 0, so the gap is the full epoch time and the result is
        // false. Last 1000 and now 1300 gives 300, which is rapid. A gap of exactly 0 ms is not
        // rapid.
        return 0 < (currentClick - lastClick) && (currentClick - lastClick) < 500;
    }

    public void setAlwaysLoad(boolean alwaysLoad) {
        this.alwaysLoad = alwaysLoad;
    }

    /**
     * Returns this class's own flag, maintained in onResume and onPause, separate from Fragment's
     * isResumed().
     */
    public boolean isResumed2() {
        return isResumed;
    }

    public boolean getNeedLoadData() {
        return needLoadData;
    }

    public void setUseEventBus(boolean useEventBus) {
        this.useEventBus = useEventBus;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: smallest width 720dp gives true; 411dp gives false.
        isTablet = newConfig.smallestScreenWidthDp >= 600; // 更新当前屏幕尺寸状态
        onScreenSizeChanged(isTablet); // 通知子类
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injects routed arguments before initData and initView can read them.
        ARouter.getInstance().inject(this);
        firstLaunch = true;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData expressions in the layout observe with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Requires the direct superclass to be parameterized with concrete types; index 0 is VM. A
        // subclass of a subclass that does not re-declare the arguments fails this cast.
        Class<VM> clazz = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // With the default owner, fragments in the same activity asking for the same class receive
        // one shared instance.
        this.viewModel = new ViewModelProvider(getViewModelOwner()).get(clazz);
        initData(); //初始化数据
        initView(); //初始化控件
        // The isRegistered guard avoids registering the same object twice when the view is
        // recreated while registration from earlier is still in place.
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) { //开始注册
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * 获取ViewModel的ViewModelStoreOwner
     *
     * @return ViewModelStoreOwner
     */
    public ViewModelStoreOwner getViewModelOwner() {
        return getActivity(); //默认使用Activity作用域，保证同一Activity下的Fragment之间共享ViewModel
    }

    /**
     * 获取DataBinding的布局文件ID
     *
     * @return 布局文件ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化View操作
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreations.
        if (useEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next created view run lazyLoadData again on its first resume.
        needLoadData = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause");
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode == permissionRequestCode) {
            if (isAllGranted(grantResults)) {
                onPermissionGranted(permissionRequestCode);
            } else {
                onPermissionDenied(permissionRequestCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (firstLaunch) {
            firstLaunch = false;
        }
        // Runs on every resume, before the one-time lazy load decision below.
        refreshData(); //刷新数据
        if (firstLaunch) { // 首次启动
            // 设置状态栏样式
            if (translucentStatus) {
                StatusBarUtil.setTranslucentStatus(activity);
            } else {
                StatusBarUtil.setStatusBarColor(activity, getResources().getColor(R.color.white));
            }
        }
        // Without network and with alwaysLoad false, needLoadData stays true, so the load is
        // retried on the next resume.
        if (needLoadData && (alwaysLoad || NetworkUtils.isNetworkAvailable())) {
            lazyLoadData(); //懒加载数据
            needLoadData = false;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // 在onStart中检查屏幕尺寸，仅首次检查
        if (!screenChecked) {
            screenChecked = true;
            isTablet = ScreenUtils.isWideScreen();
            onScreenSizeChanged(isTablet);
        }
    }

    /**
     * 设置是否透明状态栏
     *
     * @param translucentStatus 是否透明
     */
    public void setTranslucentStatus(boolean translucentStatus) {
        this.translucentStatus = translucentStatus;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for window insets to be dispatched to the newly created view.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * 屏幕尺寸变化通知
     *
     * @param isTablet 是否为平板模式
     */
    public void onScreenSizeChanged(boolean isTablet) {
    }

    /**
     * 刷新界面，onResume时被调用
     */
    public abstract void refreshData();

    /**
     * 懒加载方法
     */
    public abstract void lazyLoadData();

    /**
     * 展示加载框
     */
    public void showLoading() {
        // The HUD is created lazily, on first use.
        if (progressHud == null && null != context) {
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.isShowing()) {
            if (null != context) {
                progressHud.show();
            }
        }
    }

    /**
     * @param type    自定义弹窗样式
     * @param message 等待文本
     * @param milliseconds 时长（毫秒）
     */
    public void showLoadingWithMask(SVProgressHUD.SVProgressHUDMaskType type, String message, int milliseconds) {
        // Unlike showLoading, this creates the HUD without checking context.
        if (progressHud == null ) {
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.isShowing()) {
            progressHud.showWithMaskType(type, message, milliseconds);
        } else {
            // While already showing, only the text changes; type and milliseconds are ignored.
            progressHud.setText(message);
        }
    }

    /***
     *  隐藏加载框
     */
    public void dismissLoading() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void checkAndRequestPermissions(String[] permissions, int requestCode) {
        // Stored so onRequestPermissionsResult can recognise the matching result.
        permissionRequestCode = requestCode; // 保存请求码

        if (hasAllPermissions(permissions)) {
            // When everything is already granted, the callback runs synchronously and no system
            // prompt appears.
            onPermissionGranted(permissionRequestCode); // 所有权限已授予
        } else {
            List<String> deniedPermissions = getDeniedPermissions(permissions);
            // Only the permissions collected by getDeniedPermissions are requested.
            requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), permissionRequestCode);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final boolean hasAllPermissions(String[] permissions) {
        // 检查所有权限是否已授予
        for (String permission : permissions) {
            // An empty array passes the loop and returns true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final List<String> getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is collected if it is not granted, or if the system reports that a
            // rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    public void onPermissionGranted(int requestCode) {
        // 所有权限已授予，可以执行相应操作
        LogUtil.e("获取权限成功=" + requestCode);
    }

    public void onPermissionDenied(int requestCode) {
        // 权限被拒绝，可以执行相应操作
        LogUtil.e("获取权限失败=" + requestCode);
    }

    // 弹窗提示，确认后打开应用设置页
    public void showPermissionDialog(String message) {
        // The negative button has an empty listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.tips_public))
                .setMessage(message)
                .setNegativeButton(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .setPositiveButton(getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseFragment.openAppSettings(BaseFragment.this);
                    }
                })
                .show();
    }

    /**
     * 判断是否全部授权
     */
    public final boolean isAllGranted(int[] grantResults) {
        // An empty grantResults array returns true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static entry point that reaches the private instance method below.
     */
    public static void openAppSettings(BaseFragment fragment) {
        fragment.openAppDetailSettings();
    }

    private void openAppDetailSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the settings details page for this application.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

}
