/*
 * Polls a Bluetooth device's bond state on a timer thread for MonitorFragment. Once the device is
 * bonded it stops the fragment's countdown and posts a BondUiRunnable to the activity's UI thread;
 * while bonding is in progress it does nothing, and any other state takes the scan-count path
 * below.
 */
package com.valmelia.module.main.ui.fragment.monitor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.util.Objects;
import java.util.TimerTask;

public class BondCheckTask extends TimerTask {
    public final MonitorFragment fragment;
    public final BluetoothDevice device;


    public BondCheckTask(MonitorFragment fragment, BluetoothDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            MonitorFragment.callStopCountdown(fragment);
            // requireNonNull throws if the fragment has no activity at the moment the bond
            // completes.
            Objects.requireNonNull(fragment.getActivity()).runOnUiThread(new BondUiRunnable(this));
        } else if (device.getBondState() != BluetoothDevice.BOND_BONDING) {
            // Only while the scan count is below 1 is incrementScanCount called. Otherwise
            // MSG_BOND_FAILED goes to the fragment's handler.
            if (MonitorFragment.getScanCount(fragment) < 1) {
                MonitorFragment.incrementScanCount(fragment);
            } else {
                MonitorFragment.getHandler(fragment).sendEmptyMessage(MonitorFragment.MSG_BOND_FAILED);
            }
        }
    }
}
