package com.valmelia.library.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Application base: keeps the process-wide instance and context, starts the router, and runs the
 * start-up steps that subclasses extend (initialize at creation, reinitialize once the user has
 * agreed to the privacy terms).
 */
public class BaseApplication extends Application {

    // Lists that set no header or footer of their own are pulled down and up through the classic ones.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static Context appContext;

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        initialize();
    }

    /**
     * Start-up work that needs no consent: the router that every screen is reached through.
     */
    public void initialize() {
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * Start-up work that waits for the privacy agreement; subclasses start their SDKs here.
     */
    public void reinitialize() {
        initShare();
    }

    /**
     * Called once the user has agreed to the privacy terms.
     */
    public void initSdk() {
        reinitialize();
    }

    /**
     * Called before a third-party (share SDK) sign-in. The share stand-in needs no start-up
     * call of its own, so nothing is started here.
     */
    public void initShare() {
    }
}
