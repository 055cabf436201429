package com.valmelia.module.multi.ui.activity.fetalmove;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants3.RouteConstants;

/**
 * 数胎动计时服务：计数进行时在后台运行（NotifyStateUtils 按类名查它是否在运行）。
 */
public class FetalMoveService extends Service {

    /**
     * 计数进行中
     */
    public static boolean isRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 计数已在进行：把进行中的数胎动页带到前台，不再新开一次计数
     */
    public static void onAlreadyRunning() {
        ARouter.getInstance().build(RouteConstants.MULTI_RECORD_FETAL_MOVE_ACTIVITY)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation();
    }
}
