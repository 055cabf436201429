/*
 * Carries no state of its own; it only forwards the Application to BaseViewModel for the record
 * screen.
 */
package com.valmelia.module.light.ui.fragment.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BlueLightRecordViewModel extends BaseViewModel {
    public BlueLightRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
