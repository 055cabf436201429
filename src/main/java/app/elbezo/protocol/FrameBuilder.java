/*
 * Builds outgoing request packets laid out as 0x55 0xAA, a total-length byte, a type byte,
 * optional data, and a final checksum byte. The checksum is the sum of all earlier bytes, kept to
 * its low 8 bits because the byte addition overflows. Each call returns a new array.
 * buildRequestWithValue makes a seven-byte packet with a two-byte value; every other method makes
 * a five-byte packet with no data that differs only in its type byte.
 */
package app.elbezo.protocol;

/**
 * 功能：组包
 * 校验和为前面各字节之和
 */

public class FrameBuilder {

    public static byte[] buildRequest61() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_61;
        // Checksum example for type 0x61: 0x55 + 0xAA + 0x05 + 0x61 is 357, and the byte keeps 357
        // - 256 = 101, which is 0x65.
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequest58() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_58;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequest5A() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_5A;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequest60() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_60;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    /**
     * Only the low 16 bits of motor are sent, big-endian in bytes 4 and 5, so 0x1234 gives 0x12
     * then 0x34, and any higher bits are dropped.
     */
    public static byte[] buildRequestWithValue(int motor) {
        //55-AA-07-5F-XX-YY-ZZ

        byte[] arrayOfByte = new byte[7];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 7;
        arrayOfByte[3] = ProtocolCodes.TYPE_5F;
        arrayOfByte[4] = (byte) (motor >> 8 & 0xFF);
        arrayOfByte[5] = (byte) (motor & 0xFF);
        // Here the checksum runs over six bytes, including the two value bytes.
        for (int m = 0; m < 6; m++) {
            arrayOfByte[6] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequest55() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_55;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequest56() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_56;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

    public static byte[] buildRequestA1() {
        byte[] arrayOfByte = new byte[5];
        arrayOfByte[0] = ProtocolCodes.HEADER_55;
        arrayOfByte[1] = ProtocolCodes.HEADER_AA;
        arrayOfByte[2] = (byte) 5;
        arrayOfByte[3] = ProtocolCodes.TYPE_A1;
        for (int m = 0; m < 4; m++) {
            arrayOfByte[4] += arrayOfByte[m];
        }
        return arrayOfByte;
    }

}
