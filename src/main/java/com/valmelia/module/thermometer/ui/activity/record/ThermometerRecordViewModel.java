/*
 * View model for the record screen that adds nothing beyond BaseViewModel and is built with the
 * Application.
 */
package com.valmelia.module.thermometer.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class ThermometerRecordViewModel extends BaseViewModel {

    public ThermometerRecordViewModel(@NonNull Application application) {
        super(application);
    }

}
