package com.valmelia.module.urine.ui.activity.setname;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotations.NonNullParam;

public class UrinalysisUpdateNameViewModel extends BaseViewModel {
    public UrinalysisUpdateNameViewModel(@NonNull @NonNullParam Application application) {
        super(application);
    }
}
