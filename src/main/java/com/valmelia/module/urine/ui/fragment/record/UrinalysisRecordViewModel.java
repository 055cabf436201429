/*
 * Adds nothing to BaseViewModel: its only member is a constructor that passes the Application
 * straight to the base class.
 */
package com.valmelia.module.urine.ui.fragment.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class UrinalysisRecordViewModel extends BaseViewModel {

    public UrinalysisRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
