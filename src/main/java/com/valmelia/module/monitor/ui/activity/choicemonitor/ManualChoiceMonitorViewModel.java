/*
 * Holds no state or logic; it only passes the Application to BaseViewModel so the activity can use
 * it as its view model type.
 */
package com.valmelia.module.monitor.ui.activity.choicemonitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ManualChoiceMonitorViewModel extends BaseViewModel {
    public ManualChoiceMonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
