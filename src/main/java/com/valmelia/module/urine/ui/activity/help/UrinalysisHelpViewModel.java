package com.valmelia.module.urine.ui.activity.help;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

/**
 * Holds no state; it serves only as the page's view-model type.
 */
public class UrinalysisHelpViewModel extends BaseViewModel {

    public UrinalysisHelpViewModel(@NonNull Application application) {
        super(application);
    }
}
