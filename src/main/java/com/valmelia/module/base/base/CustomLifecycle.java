package com.valmelia.module.base.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.common.utils.utils.LogUtil;

/**
 * Writes the lifecycle of each BaseActivity page to the log.
 */
public class CustomLifecycle implements DefaultLifecycleObserver {

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        LogUtil.d("Lifecycle", owner.getClass().getSimpleName() + " onCreate");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        LogUtil.d("Lifecycle", owner.getClass().getSimpleName() + " onResume");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        LogUtil.d("Lifecycle", owner.getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.d("Lifecycle", owner.getClass().getSimpleName() + " onDestroy");
    }
}
