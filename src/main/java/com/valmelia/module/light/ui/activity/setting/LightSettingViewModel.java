/*
 * Gives LightSettingActivity its BaseActivity view model type and adds nothing beyond
 * BaseViewModel.
 */
package com.valmelia.module.light.ui.activity.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class LightSettingViewModel extends BaseViewModel {
    public LightSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
