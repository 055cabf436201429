/*
 * View model for the blue-light monitor screen, typed to BlueLightRepository; it only passes the
 * Application to BaseViewModel.
 */
package com.valmelia.module.light.ui.activity.blue;

import android.app.Application;

import androidx.annotation.NonNull;

import repository.BlueLightRepository;

import com.valmelia.module.base.base.BaseViewModel;

public class BlueLightViewModel extends BaseViewModel<BlueLightRepository> {

    public BlueLightViewModel(@NonNull Application application) {
        super(application);
    }
}
