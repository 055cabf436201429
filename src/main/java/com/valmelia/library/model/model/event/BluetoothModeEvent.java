package com.valmelia.library.model.model.event;

public class BluetoothModeEvent {

    private int bluetoothMode;

    public BluetoothModeEvent(int bluetoothMode) {
        this.bluetoothMode = bluetoothMode;
    }

    public int getBluetoothMode() {
        return bluetoothMode;
    }
}
