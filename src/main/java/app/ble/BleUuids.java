/*
 * Public static final constants: a service UUID, a write UUID and a notify UUID, plus eight string
 * labels, each fixed once the class is initialised.
 */
package app.ble;

import java.util.UUID;

public class BleUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("");

    public static final UUID WRITE_UUID = UUID.fromString("");

    public static final UUID NOTIFY_UUID = UUID.fromString("");

    public static final String LABEL_A = "";
    public static final String LABEL_B = "";
    public static final String LABEL_C = "";
    public static final String LABEL_D = "";
    public static final String LABEL_F = "";
    public static final String LABEL_G = "";
    public static final String LABEL_H = "";
    public static final String LABEL_K = "";
}
