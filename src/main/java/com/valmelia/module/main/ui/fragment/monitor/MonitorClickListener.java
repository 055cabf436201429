/*
 * Handles the monitor start click for MonitorFragment. onClick builds an AspectJ join point and
 * hands it, with this listener and the view, to SingleClickAspect through a ClickAroundClosure,
 * while the click logic itself sits in the static onClickBody. That logic checks, in order, the
 * refresh-label case, system time, device name, expiry, SD card and memory, and returns at the
 * first check that stops it. Only then does it show the agreement when permissions are held, or
 * ask for them otherwise.
 */
package com.valmelia.module.main.ui.fragment.monitor;

import android.text.TextUtils;
import android.view.View;

import ic.DeviceNameFilter;

import closure.ClickAroundClosure;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.main.R;

import java.util.Objects;

import org.aspectj.lang.Aspects;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import pub.devrel.easypermissions.EasyPermissions;

public class MonitorClickListener implements View.OnClickListener {
    public final MonitorFragment fragment;

    public MonitorClickListener(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    public static final void onClickBody(MonitorClickListener listener, View view, JoinPoint joinPoint) {
        // When the label equals the refresh string, the click starts autoRefresh on the search
        // list instead of starting anything else.
        if (TextUtils.equals(MonitorFragment.getBindingForBluetoothSearch(listener.fragment).textView.getText().toString(), listener.fragment.getString(R.string.network_loading_refresh))) {
            MonitorFragment.getBindingForSearch(listener.fragment).refreshLayout.autoRefresh();
            return;
        }

        // The system-time check runs only when the fragment enables it; a wrong time shows the
        // time-error dialog with true.
        if (MonitorFragment.isTimeCheckEnabled(listener.fragment)) {
            if (MonitorFragment.isSystemTimeError(listener.fragment)) {
                MonitorFragment.callShowTimeErrorDialog(listener.fragment, true);
                return;
            }
        }

        // A disabled target device name ends the click silently, with no message.
        if (DeviceNameFilter.isDeviceDisabled(0, MonitorFragment.getTargetDeviceName(listener.fragment))) {
            return;
        }

        if (DeviceNameFilter.isOverdue(0)) {
            MonitorFragment.callShowOverdueDialog(listener.fragment);
            return;
        }

        // 判断是否插入sd卡
        if (!SystemUtils.existSDCard()) {
            ToastUtils.showSafeToast(listener.fragment.getString(R.string.tips_sd_card));
            return;
        }

        // Memory is checked only once permissions are held; when callCheckMemory, given 100 and
        // the low-memory text, returns true, the click stops here.
        if (SystemUtils.existSDCard()) {
            if (EasyPermissions.hasPermissions(Objects.requireNonNull(MonitorFragment.getContextForDevice(listener.fragment)), MonitorFragment.getPermissions(listener.fragment)) &&
                    MonitorFragment.callCheckMemory(listener.fragment, 100L, listener.fragment.getString(R.string.tips_monitor_low_memory2))) {
                return;
            }
        }

        // Reached only if no earlier guard returned.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(MonitorFragment.getContextForSearch(listener.fragment)), MonitorFragment.getPermissions(listener.fragment))) {
            MonitorFragment.callShowAgreement(listener.fragment);
        } else {
            // 还没有获取权限，开始申请
            MonitorFragment.callShowPermissionDialog(listener.fragment);
        }
    }

    /**
     * Static join-point metadata is built once in the static initializer and reused by onClick on
     * every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MonitorFragment.java", MonitorClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.valmelia.module.main.ui.fragment.monitor.MonitorFragment$c", "android.view.View", "v", "", "void"), 468);
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is made per click, with this listener as both this and target and
            // the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = Aspects.aspectOf(SingleClickAspect.class);
            aspect.doSingleClickMethod(new ClickAroundClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked ones included, is rethrown unchanged and
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw.
        throw (T) throwable;
    }
}
