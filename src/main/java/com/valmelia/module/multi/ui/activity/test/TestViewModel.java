/*
 * Adds no state or behaviour; it only forwards the Application to BaseViewModel so TestActivity
 * has a view model type.
 */
package com.valmelia.module.multi.ui.activity.test;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class TestViewModel extends BaseViewModel {
    public TestViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
