/*
 * Static entry points that take a JaundiceBleService data listener and a mode, one of them also
 * taking int data; neither returns a value.
 */
package app.jaundice.ble;

import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;

public final class JaundiceBleHelper {

    public static void sendCommand(JaundiceBleService.DataListener listener, int mode) {
        // 空实现
    }

    public static void sendCommandWithData(JaundiceBleService.DataListener listener, int mode, int[] data) {
        // 空实现
    }
}
