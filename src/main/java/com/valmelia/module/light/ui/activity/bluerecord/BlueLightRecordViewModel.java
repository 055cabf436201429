/*
 * View model for the record screen, using the raw BaseViewModel type and only handing it the
 * Application.
 */
package com.valmelia.module.light.ui.activity.bluerecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BlueLightRecordViewModel extends BaseViewModel {

    public BlueLightRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
