/*
 * Raw-typed BaseViewModel for the heart monitor settings screen; it only passes the Application to
 * its base class and sets no model.
 */
package com.taltavel.luckbaby.ui.activity.heartsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class HeartMonitorSettingViewModel extends BaseViewModel {

    public HeartMonitorSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
