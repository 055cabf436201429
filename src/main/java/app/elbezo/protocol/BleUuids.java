/*
 * Holds UUID strings for a Bluetooth LE service and its notify and write characteristics, plus the
 * standard Serial Port Profile UUID, parsed once when the class loads.
 */
package app.elbezo.protocol;

import java.util.UUID;

public class BleUuids {
    public static final String SERVICE_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_CHAR_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_CHAR_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final java.util.UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
