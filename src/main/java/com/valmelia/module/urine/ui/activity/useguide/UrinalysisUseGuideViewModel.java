/*
 * Holds no state or logic of its own and only passes the Application to BaseViewModel for the
 * use-guide activity.
 */
package com.valmelia.module.urine.ui.activity.useguide;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class UrinalysisUseGuideViewModel extends BaseViewModel {

    public UrinalysisUseGuideViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
