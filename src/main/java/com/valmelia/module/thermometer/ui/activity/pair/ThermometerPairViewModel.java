/*
 * Holds no state or requests of its own; it only passes the Application to BaseViewModel for the
 * pairing page.
 */
package com.valmelia.module.thermometer.ui.activity.pair;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class ThermometerPairViewModel extends BaseViewModel {
    public ThermometerPairViewModel(@NonNull Application application) {
        super(application);
    }
}
