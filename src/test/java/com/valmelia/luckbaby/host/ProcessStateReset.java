package com.valmelia.luckbaby.host;

import android.os.Looper;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of the app's process state: on a device each start of the app is a new process, so
 * the first tap is never taken for a repeat of a tap in an earlier start, and toasts are on until a
 * screen turns them off. Robolectric keeps one class loader for many tests, so before each test's
 * application starts, the tap guard's last tap goes back to "none" and toasts back to on.
 */
public class ProcessStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        CheckDoubleClick.lastClickTime = 0;
        // Before the first test there is no main looper yet, and toasts are on anyway.
        if (Looper.getMainLooper() != null) {
            ToastUtils.isShow = true;
        }
    }
}
