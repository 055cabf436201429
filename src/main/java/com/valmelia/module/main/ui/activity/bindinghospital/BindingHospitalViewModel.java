/*
 * Adds nothing to BaseViewModel; it only forwards the Application so BindingHospitalActivity has a
 * concrete view model type to bind.
 */
package com.valmelia.module.main.ui.activity.bindinghospital;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BindingHospitalViewModel extends BaseViewModel {

    public BindingHospitalViewModel(@NonNull Application application) {
        super(application);
    }
}
