/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel for the
 * Bluetooth rename page.
 */
package com.valmelia.module.urine.ui.activity.bluetooth;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class BluetoothModifyViewModel extends BaseViewModel {

    public BluetoothModifyViewModel(@NonNull Application application) {
        super(application);
    }
}
