/*
 * Minimal ViewModel for CycleActivity; it only forwards the Application to BaseViewModel and adds
 * no state.
 */
package com.valmelia.module.main.ui.activity.cycle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class CycleViewModel extends BaseViewModel {


    public CycleViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


}
