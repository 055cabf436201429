/*
 * Holds fixed Bluetooth identifiers: one serial-port UUID, plus notify, write and notify-enable
 * descriptor UUIDs kept as strings.
 */
package ble.uuid;

import java.util.UUID;

/**
 * <pre>
 *     desc  : Uuid 管理类
 * </pre>
 */
public class BleUuids {

    /**
     * Kept as a UUID object, unlike the string constants below, which callers must parse.
     */
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * notify特征值
     */
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    /**
     * 写入特征值
     */
    public static final String WRITE_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";

    /**
     * 开启Notify功能的特征值
     */
    public static final String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";

}
