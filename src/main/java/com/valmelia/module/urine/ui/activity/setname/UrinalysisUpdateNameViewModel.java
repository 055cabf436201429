/*
 * Passes the Application to BaseViewModel; the update-name screen has no view-model state or logic
 * of its own.
 */
package com.valmelia.module.urine.ui.activity.setname;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class UrinalysisUpdateNameViewModel extends BaseViewModel {
    public UrinalysisUpdateNameViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
