/*
 * View model for DeviceSearchActivity; it holds no state and only passes the Application to
 * BaseViewModel.
 */
package com.valmelia.module.device.ui.activity.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class DeviceSearchViewModel extends BaseViewModel {
    public DeviceSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
