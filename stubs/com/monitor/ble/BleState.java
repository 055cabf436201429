// Stand-in for com.monitor.ble.BleState (an outside BLE module that no registry serves): it holds the name of the
// monitor device last chosen.
package com.monitor.ble;

public class BleState {

    public static String deviceName;
}
