package com.valmelia.module.multi.ui.activity.jaundicesetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yv.k_2;

/**
 * Has no state of its own. It only fills BaseActivity's view model type.
 */
public class JaundiceSettingViewModel extends BaseViewModel {

    public JaundiceSettingViewModel(@NonNull @k_2 Application application) {
        super(application);
    }
}
