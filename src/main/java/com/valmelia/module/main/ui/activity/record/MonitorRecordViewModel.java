/*
 * Holds no state or requests of its own; it only hands the Application to BaseViewModel.
 */
package com.valmelia.module.main.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorRecordViewModel extends BaseViewModel {
    public MonitorRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
