/*
 * View model tied to MonitorHeartRepository that adds nothing to BaseViewModel beyond passing the
 * Application to its constructor.
 */
package com.taltavel.luckbaby.activity.heartmonitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import heartmonitordata.MonitorHeartRepository;

/**
 * monitor view model
 */
public class MonitorHeartViewModel extends BaseViewModel<MonitorHeartRepository> {

    public MonitorHeartViewModel(@NonNull Application application) {
        super(application);
    }
}
