/*
 * View model for the detail screen; it adds nothing beyond passing the Application to
 * BaseViewModel.
 */
package com.valmelia.module.spo2.ui.activity.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class PrDetailViewModel extends BaseViewModel {

    public PrDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
