/*
 * Static builders for the device's byte frames. Each built frame starts 0x55 0xAA, then a length
 * byte equal to the whole array size, two zero bytes, a type byte and the payload. The last byte
 * is the sum of all earlier bytes, kept to its low 8 bits. Multi-byte values are written low byte
 * first.
 */
package protocol3;

public class PacketFactory {
    /**
     * Returns four bytes with only the low 16 bits filled, low byte first; e.g. 500 (0x01F4) gives
     * F4 01 00 00, and any bits above 16 are dropped.
     */
    public static byte[] encodeSeconds(int secDelta) {
        byte[] db = new byte[4];
        db[0] = (byte) (secDelta & 0x000000FF); // 低8位数据
        db[1] = (byte) (secDelta >> 8 & 0x000000FF); // 占用9~16位
        return db;
    }

    public static byte[] buildStatusQuery() {
        byte db[] = new byte[8];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x08;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x53;
        db[6] = (byte) 0x20;
        // Byte += wraps modulo 256, so this checksum is 0x55+0xAA+0x08+0x53+0x20 = 0x17A, stored
        // as 0x7A.
        for (int i = 0; i < 7; i++) db[7] += db[i];
        return db;
    }

    public static byte[] buildTimePacket(int year, int month, int day, int hour, int min, int sec) {
        byte db[] = new byte[17];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x11;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x40;
        // Each date field is cast straight to one byte, so only its low 8 bits are kept;
        // DeviceSender passes a two-digit year.
        db[6] = (byte) year;
        db[7] = (byte) month;
        db[8] = (byte) day;
        db[9] = (byte) hour;
        db[10] = (byte) min;
        db[11] = (byte) sec;
        // Bytes 12 to 15 stay zero, padding the frame out to its declared 17 bytes.
        db[12] = (byte) 0x00;
        db[13] = (byte) 0x00;
        db[14] = (byte) 0x00;
        db[15] = (byte) 0x00;
        for (int i = 0; i < 16; i++) db[16] += db[i];
        return db;
    }

    public static byte[] buildPositionPacket(int pos, int gear1degre, int gear2degre) {
        byte db[] = new byte[14];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x0E;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x53;
        db[6] = (byte) 0x21;
        db[7] = (byte) (pos & 0x000000FF); // 低8位数据
        // The byte cast keeps bits 8 to 15 of the value; e.g. pos 300 (0x012C) gives 0x2C here and
        // 0x01 in the next byte.
        db[8] = (byte) (pos >> 8); // 占用9~16位
        db[9] = (byte) (gear1degre & 0x000000FF); // 低8位数据
        db[10] = (byte) (gear1degre >> 8); // 占用9~16位
        db[11] = (byte) (gear2degre & 0x000000FF); // 低8位数据
        db[12] = (byte) (gear2degre >> 8); // 占用9~16位
        for (int i = 0; i < 13; i++) db[13] += db[i];
        return db;
    }

    public static byte[] buildDurationPacket(int heatSec) {
        byte db[] = new byte[9];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x09;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x57;
        db[6] = (byte) (heatSec & 0x000000FF);
        db[7] = (byte) (heatSec >> 8 & 0x000000FF);
        for (int i = 0; i < 8; i++) db[8] += db[i];
        return db;
    }

    public static byte[] buildResetPacket() {
        byte db[] = new byte[8];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x08;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x5A;
        db[6] = (byte) 0x01;
        for (int i = 0; i < 7; i++) db[7] += db[i];
        return db;
    }

    public static byte[] buildHeatPacket(int action) {
        byte db[] = new byte[8];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x08;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x54;
        // action is stored as one byte, so only its low 8 bits survive.
        db[6] = (byte) action;
        for (int i = 0; i < 7; i++) db[7] += db[i];
        return db;
    }

    public static byte[] buildLightPacket(int action, int power) {
        byte db[] = new byte[9];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x09;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x56;
        db[6] = (byte) action;
        db[7] = (byte) power;
        for (int i = 0; i < 8; i++) db[8] += db[i];
        return db;
    }

    public static byte[] buildStartPacket() {
        byte db[] = new byte[8];
        db[0] = (byte) 0x55;
        db[1] = (byte) 0xAA;
        db[2] = (byte) 0x08;
        db[3] = (byte) 0x00;
        db[4] = (byte) 0x00;
        db[5] = (byte) 0x5B;
        db[6] = (byte) 0x01;
        for (int i = 0; i < 7; i++) db[7] += db[i];
        return db;
    }

    /**
     * new byte[count] throws on a negative count, and System.arraycopy throws if begin is negative
     * or begin plus count runs past the end of src.
     */
    public static byte[] copyRange(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);

        return bs;
    }
}
