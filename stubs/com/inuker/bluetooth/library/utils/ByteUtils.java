// Stand-in for BluetoothKit's com.inuker.bluetooth.library.utils.ByteUtils, which no registry serves.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {

    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();
    }

    public static byte[] stringToBytes(String text) {
        int len = text.length();
        byte[] bytes = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            int size = Math.min(2, len - i);
            bytes[i / 2] = (byte) Integer.parseInt(text.substring(i, i + size), 16);
        }
        return bytes;
    }
}
