/*
 * Gives the success screen a view model with no state or requests of its own; it only passes the
 * Application to BaseViewModel.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitorsuccess;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class HospitalMonitorSuccessViewModel extends BaseViewModel {

    public HospitalMonitorSuccessViewModel(@NonNull Application application) {
        super(application);
    }
}
