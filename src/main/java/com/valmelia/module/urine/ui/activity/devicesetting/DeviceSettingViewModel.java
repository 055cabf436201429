/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel for the
 * settings page.
 */
package com.valmelia.module.urine.ui.activity.devicesetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class DeviceSettingViewModel extends BaseViewModel {

    public DeviceSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
