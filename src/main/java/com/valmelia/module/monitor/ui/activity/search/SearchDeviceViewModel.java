/*
 * View model for the device search screen; it adds no state or behavior and only hands the
 * application to its base class.
 */
package com.valmelia.module.monitor.ui.activity.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 搜索设备ViewModel
 */
public class SearchDeviceViewModel extends BaseViewModel {

    public SearchDeviceViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
