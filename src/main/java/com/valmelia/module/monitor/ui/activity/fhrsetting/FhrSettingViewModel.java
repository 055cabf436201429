/*
 * Passes the Application to BaseViewModel and adds no state or behaviour of its own for the
 * settings screen.
 */
package com.valmelia.module.monitor.ui.activity.fhrsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class FhrSettingViewModel extends BaseViewModel {

    public FhrSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
