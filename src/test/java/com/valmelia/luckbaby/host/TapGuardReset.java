package com.valmelia.luckbaby.host;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of the tap guard: on a device each start of the app is a new process, so the first
 * tap is never taken for a repeat of a tap in an earlier start. Robolectric keeps one class loader for
 * many tests, so the guard's last tap time goes back to "none" before each test's application starts.
 */
public class TapGuardReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        CheckDoubleClick.lastClickTime = 0;
    }
}
