/*
 * View model for the fetal monitor search screen with no state or logic of its own; it only hands
 * the Application to BaseViewModel.
 */
package com.valmelia.module.main.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class FetalMonitorSearchViewModel extends BaseViewModel {

    /**
     * 构造函数
     *
     * @param application application
     */
    public FetalMonitorSearchViewModel(@NonNull @NotNull Application application) {
        super(application);
         
    }


}
