/*
 * Adds nothing to BaseViewModel beyond passing the Application up to its constructor.
 */
package com.valmelia.module.urine.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class UrinalysisMainViewModel extends BaseViewModel {

    public UrinalysisMainViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
