/*
 * View model for the heart rate activity. It only passes the Application to BaseViewModel and adds
 * no state.
 */
package com.valmelia.module.monitor.ui.activity.heart;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 心率测量
 */
public class HeartMonitorViewModel extends BaseViewModel {

    public HeartMonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
