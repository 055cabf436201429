/*
 * Holds no state or loads of its own and only passes the application to BaseViewModel.
 */
package com.valmelia.module.device.ui.activity.deviceinfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class DeviceInfoViewModel extends BaseViewModel {

    public DeviceInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
