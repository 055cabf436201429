/*
 * Preheat screen's view model, only passing the Application to BaseViewModel.
 */
package com.valmelia.module.light.ui.activity.preheat;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class PreheatViewModel extends BaseViewModel {

    public PreheatViewModel(@NonNull Application application) {
        super(application);
    }
}
