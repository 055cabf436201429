/*
 * View model for MonitorSettingActivity; it adds no state or behaviour and only passes the
 * Application to BaseViewModel.
 */
package com.valmelia.module.device.ui.activity.settingmonitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorSettingViewModel extends BaseViewModel {
    public MonitorSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
