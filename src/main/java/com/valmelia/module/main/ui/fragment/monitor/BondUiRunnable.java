/*
 * Runs on the UI thread after bonding succeeds, passing the task's fragment and device plus the
 * fragment's BLE flag to the navigation call.
 */
package com.valmelia.module.main.ui.fragment.monitor;

public class BondUiRunnable implements Runnable {
    public final BondCheckTask bondCheckTask;

    public BondUiRunnable(BondCheckTask bondCheckTask) {
        this.bondCheckTask = bondCheckTask;
    }

    @Override
    public void run() {
        MonitorFragment.callNavigateToMonitor(bondCheckTask.fragment, bondCheckTask.device, MonitorFragment.getBleFlag(bondCheckTask.fragment));
    }
}
