package com.valmelia.module.urine.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

/**
 * Holds no state; it serves only as the page's view-model type.
 */
public class UrinalysisMonitorViewModel extends BaseViewModel {

    public UrinalysisMonitorViewModel(@NonNull Application application) {
        super(application);
    }
}
