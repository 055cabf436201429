/*
 * Forwards the Application to BaseViewModel, typed to CareRecordRepository. It adds no state or
 * behaviour of its own.
 */
package com.valmelia.module.thermometer.ui.activity.carerecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import repository.CareRecordRepository;

public class CareRecordViewModel extends BaseViewModel<CareRecordRepository> {

    public CareRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
