/*
 * Holds no state of its own; it only hands the Application to BaseViewModel for the heart monitor
 * settings screen.
 */
package com.taltavel.luckbaby.activity.heartsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class HeartMonitorSettingViewModel extends BaseViewModel {

    public HeartMonitorSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
