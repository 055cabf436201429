package com.valmelia.module.monitor.ui.activity.help;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yv.k_2;

public class HelpViewModel extends BaseViewModel {
    public HelpViewModel(@NonNull @k_2 Application application) {
        super(application);
    }
}
