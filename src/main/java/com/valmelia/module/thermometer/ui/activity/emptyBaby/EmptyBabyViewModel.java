/*
 * Holds no state or requests of its own; it only passes the Application to BaseViewModel as this
 * page's view model.
 */
package com.valmelia.module.thermometer.ui.activity.emptyBaby;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class EmptyBabyViewModel extends BaseViewModel {
    public EmptyBabyViewModel(@NonNull Application application) {
        super(application);
    }
}
