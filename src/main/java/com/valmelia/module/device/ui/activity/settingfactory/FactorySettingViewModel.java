/*
 * View model with no state or behaviour of its own; the constructor only passes the Application on
 * to BaseViewModel.
 */
package com.valmelia.module.device.ui.activity.settingfactory;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class FactorySettingViewModel extends BaseViewModel {
    public FactorySettingViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
