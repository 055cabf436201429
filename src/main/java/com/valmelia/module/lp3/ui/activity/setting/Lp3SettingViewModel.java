/*
 * Adds no state or behaviour beyond the BaseViewModel it builds from the Application.
 */
package com.valmelia.module.lp3.ui.activity.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class Lp3SettingViewModel extends BaseViewModel {
    public Lp3SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
