/*
 * Adds nothing to BaseViewModel; it only forwards the Application so
 * BindingHospitalSuccessActivity has a concrete view model type to bind.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccess;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class BindingHospitalSuccessViewModel extends BaseViewModel {

    public BindingHospitalSuccessViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
