package com.valmelia.library.model.bean;

public class BluetoothItemBean {
}
