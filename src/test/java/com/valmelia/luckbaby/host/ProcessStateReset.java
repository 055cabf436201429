package com.valmelia.luckbaby.host;

import android.os.Looper;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;

import app.constants3.UserTypeHolder;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The host's part of the app's process state: on a device each start of the app is a new process, so
 * the first tap is never taken for a repeat of a tap in an earlier start, toasts are on until a
 * screen turns them off, no user type is known until the start reads one, and no screen of an
 * earlier start is registered on the event bus.
 * Robolectric keeps one class loader for many tests, so before each test's application starts, the
 * tap guard's last tap goes back to "none", toasts back to on, the user type to none, and the
 * default event bus is new.
 */
public class ProcessStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        CheckDoubleClick.lastClickTime = 0;
        CheckDoubleClick.handling = false;
        UserTypeHolder.userType = null;
        UserTypeHolder.userRoleKey = null;
        // Before the first test there is no main looper yet, and toasts are on anyway.
        if (Looper.getMainLooper() != null) {
            ToastUtils.isShow = true;
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
