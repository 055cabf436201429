/*
 * View model for the main activity that adds nothing to BaseViewModel; its constructor only hands
 * the Application to the base class.
 */
package com.valmelia.module.main.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MainViewModel extends BaseViewModel {

    /**
     * 构造函数
     *
     * @param application application
     */
    public MainViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


}
