/*
 * Gives the jaundice binding success screen its view model type, adding nothing to BaseViewModel
 * beyond passing the Application through.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccessjaundice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BindingHospitalSuccessJaundiceViewModel extends BaseViewModel {
    public BindingHospitalSuccessJaundiceViewModel(@NonNull Application application) {
        super(application);
    }
}
