package com.valmelia.module.urine.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yv.k_2;

/**
 * Holds no state of its own; the main activity uses UrinalysisHomeViewModel.
 */
public class UrinalysisMainViewModel extends BaseViewModel {

    public UrinalysisMainViewModel(@NonNull @k_2 Application application) {
        super(application);
    }
}
