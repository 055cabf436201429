/*
 * Holds no state or requests of its own; it only passes the Application to BaseViewModel for the
 * horizontal page.
 */
package com.valmelia.module.thermometer.ui.activity.horizontal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class ThermometerHorizontalViewModel extends BaseViewModel {
    public ThermometerHorizontalViewModel(@NonNull Application application) {
        super(application);
    }
}
