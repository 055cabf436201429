/*
 * ViewModel typed on CommonViewModel that only passes the Application to its base class; it holds
 * no LiveData and starts no work.
 */
package com.taltavel.luckbaby.ui.activity.heartmonitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import common.CommonViewModel;

public class MonitorHeartViewModel extends BaseViewModel<CommonViewModel> {
    public MonitorHeartViewModel(@NonNull Application application) {
        super(application);
    }
}
