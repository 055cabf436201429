/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel.
 */
package com.valmelia.module.light.ui.fragment.blue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BlueLightViewModel extends BaseViewModel {
    public BlueLightViewModel(@NonNull Application application) {
        super(application);
    }
}
