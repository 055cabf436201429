/*
 * Gives the fetal-heart find screen its view-model type, adding nothing beyond passing Application
 * to BaseViewModel.
 */
package com.valmelia.module.monitor.ui.activity.findheart;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class FetalHeartFindViewModel extends BaseViewModel {

    public FetalHeartFindViewModel(@NonNull Application application) {
        super(application);
    }
}
