/*
 * Converts between hex text and strings and splits a BLE advertising packet into service UUIDs and
 * a local name. The three methods are static and independent and keep no state.
 */
package ble;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import advertising.AdvertisementData;

public final class BleUtils {
    public static final String TAG = "a";

    /**
     * 16进制转单字符
     */
    public static String hexToString(String hexString) {
        // Null or empty input returns null instead of a string.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // 去除所有空格
        hexString = hexString.replace(" ", "");
        // Integer division drops a trailing odd digit, so "41 4" becomes "414" and decodes only
        // the byte 0x41.
        int byteLength = hexString.length() / 2; // 通常两个字符确定一个字节（0f）
        byte[] byteArray = new byte[byteLength];
        for (int i = 0; i < byteLength; i++) {
            try {
                // 从值中每次取2个字符，如 0f
                String subString = hexString.substring(i * 2, i * 2 + 2); // "0f" 转为16进制后返回一个8位的整型：00001111
                // A pair that is not valid hex is printed and skipped, leaving a zero byte; "4142"
                // yields bytes 0x41 0x42 and then "AB".
                byteArray[i] = (byte) (Integer.parseInt(subString, 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Falls back to the space-stripped input if UTF-8 decoding throws.
        String value = hexString;
        try {
            value = new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String stringToHex(String input) {
        String output = "";
        for (int i = 0; i < input.length(); i++) {
            // Each char is written as its code in lowercase hex, so "AB" gives "4142".
            output += Integer.toHexString((int) input.charAt(i));
        }
        return output;
    }

    public static AdvertisementData parseAdvertisement(byte[] packet) {
        List<UUID> uuids = new ArrayList<UUID>();
        String localName = null;
        if (packet == null) {
            return new AdvertisementData(uuids, localName);
        }
        // Each AD structure is a length byte that counts the type byte plus the data, then the
        // type, then the data; little-endian order reads multi-byte UUID fields in the order they
        // are sent.
        ByteBuffer buffer = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);

        // Parsing stops at a zero length byte or when a structure claims more data than remains.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xff;
            if (length == 0)
                break;
            byte type = buffer.get();
            if (length - 1 > buffer.remaining())
                break;
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    for (; length >= 2 && buffer.remaining() >= 2; length -= 2) {
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.getShort())));
                    }
                    break;
                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs
                    while (length >= 16 && buffer.remaining() >= 16) {
                        // The low half of a 128-bit UUID comes first in the packet, so it is read
                        // before the high half.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuids.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;
                case 0x09:
                    // Type 0x09 is read as the complete local name; the length minus the type byte
                    // gives the name size.
                    byte[] nameBytes = new byte[length - 1];
                    buffer.get(nameBytes);

                    try {
                        localName = new String(nameBytes, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                default: // skip
                    ((Buffer) buffer).position(buffer.position() + length - 1);
                    break;
            }
        }
        return new AdvertisementData(uuids, localName);
    }

}
