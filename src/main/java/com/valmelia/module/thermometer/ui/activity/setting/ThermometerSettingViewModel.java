/*
 * Empty view model that passes the Application to BaseViewModel, serving as the settings
 * activity's view-model type.
 */
package com.valmelia.module.thermometer.ui.activity.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

/**
 * 测温仪设置页面
 */
public class ThermometerSettingViewModel extends BaseViewModel {
    public ThermometerSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
