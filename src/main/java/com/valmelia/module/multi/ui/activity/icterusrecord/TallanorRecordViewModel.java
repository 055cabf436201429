/*
 * A ViewModel with no data or calls of its own; it only passes the Application to BaseViewModel.
 */
package com.valmelia.module.multi.ui.activity.icterusrecord;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

/**
 * 黄疸记录ViewModel
 *
 */
public class TallanorRecordViewModel extends BaseViewModel {
    public TallanorRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
