package com.valmelia.module.urine.ui.activity.science;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

/**
 * Holds no state; it serves only as the page's view-model type.
 */
public class ScienceViewModel extends BaseViewModel {

    public ScienceViewModel(@NonNull Application application) {
        super(application);
    }
}
