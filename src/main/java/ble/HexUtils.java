package ble;

import android.text.TextUtils;

import com.peng.ppscale.vo.PPUserSex;

/**
 * Builds hex strings and XOR checksums for byte frames and maps hex text and user sex to integers;
 * every method is static and stateless.
 */
public class HexUtils {
    public static String intToHex(int value) {
        int hex = 0;
        String hexStr = "";
        String hexStrTemp = "";
        String hexString = "";
        // Digits come out least significant first and are prepended, and the loop ends once the
        // quotient is zero; for 255 it yields "F" and then "FF".
        for (int i = 0; i < 9; i++) { // 0-8 9组 /16
            hex = value % 16; // 取余数
            value = value / 16; // 商继续进一步计算
            switch (hex) {
                case (0x0a):
                    hexStr = "A";
                    break;
                case (0x0b):
                    hexStr = "B";
                    break;
                case (0x0c):
                    hexStr = "C";
                    break;
                case (0x0d):
                    hexStr = "D";
                    break;
                case (0x0e):
                    hexStr = "E";
                    break;
                case (0x0f):
                    hexStr = "F";
                    break;
                default:
                    hexStr = "" + hex;
                    break;
            }

            hexStrTemp = hexStr;
            hexString = hexStrTemp + hexString;
            if (value == 0) {
                break;
            }
        }
        // Pads to whole bytes, so 10 gives "0A" and 0 gives "00".
        if (hexString.length() % 2 != 0) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    public static byte[] appendXorChecksum(byte[] dataOriginal) {
        // Copies the input and appends the XOR of all its bytes; {0x01, 0x02, 0x03} becomes {0x01,
        // 0x02, 0x03, 0x00}. The input must be non-empty.
        byte[] dataResult = new byte[dataOriginal.length + 1];
        byte checksum = dataOriginal[0];
        dataResult[0] = checksum;
        for (int i = 1; i < dataOriginal.length; i++) {
            dataResult[i] = dataOriginal[i];
            checksum ^= dataOriginal[i];
        }
        dataResult[dataOriginal.length] = checksum;
        return dataResult;
    }

    public static byte[] appendChecksumAfterFirst(byte[] dataOriginal) {
        byte[] dataResult = new byte[dataOriginal.length + 1];
        // Same as appendXorChecksum, except byte 0 is copied but left out of the XOR, so the input
        // needs at least two bytes.
        byte checksum = dataOriginal[1];
        dataResult[0] = dataOriginal[0];
        dataResult[1] = checksum;
        for (int i = 2; i < dataOriginal.length; i++) {
            dataResult[i] = dataOriginal[i];
            checksum ^= dataOriginal[i];
        }
        dataResult[dataOriginal.length] = checksum;
        return dataResult;
    }

    public static byte xorChecksum(byte[] dataOriginal) {
        byte[] dataResult = new byte[dataOriginal.length + 1];
        byte checksum = dataOriginal[0];
        dataResult[0] = checksum;
        for (int i = 1; i < dataOriginal.length; i++) {
            dataResult[i] = dataOriginal[i];
            checksum ^= dataOriginal[i];
        }
        // Returns the XOR of every byte, the same value appendXorChecksum appends.
        return checksum;
    }

    public static int hexToInt(String hexStr) {
        if (TextUtils.isEmpty(hexStr)) {
            return 0;
        }
        // Parses base 16, so "ff" gives 255; non-hex text or values above 7fffffff throw
        // NumberFormatException.
        return Integer.valueOf(hexStr, 16);
    }

    public static int sexToInt(PPUserSex sex) {
        int i = 0;
        // Male maps to 1 and every other value to 0.
        switch (sex) {
            case PPUserSexMale:
                i = 1;
                break;
            default:
                break;
        }
        return i;
    }
}
