/*
 * Keeps no state or requests of its own for the record tab host; it only hands the Application to
 * BaseViewModel.
 */
package com.valmelia.module.thermometer.ui.fragment.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class ThermometerRecordViewModel extends BaseViewModel {
    /**
     * 构造
     *
     * @param application 应用上下文
     */
    public ThermometerRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
