/*
 * Has no state or methods of its own and only passes the Application to BaseViewModel.
 */
package com.valmelia.module.spo2.ui.activity.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class PrSettingViewModel  extends BaseViewModel {

    public PrSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
