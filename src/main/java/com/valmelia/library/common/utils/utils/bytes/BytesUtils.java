package com.valmelia.library.common.utils.utils.bytes;

/**
 * 字节转换
 */
public class BytesUtils {

    /**
     * 小端字节数组（最多 4 字节）转 int
     */
    public static int bytesToIntLittle(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
