/*
 * Builds fixed-layout command packets: a two-byte 0x55 0xAA header, a command byte, one or two
 * parameter bytes padded with zeros, and a final checksum byte. Parameters are cast to byte and
 * keep only their low 8 bits, so 300 becomes 44.
 */
package app.ble;

public class PacketBuilder {

    public static byte[] buildConfigPacket(int para1, int para2) {
        byte[] b = new byte[7];

        b[0] = (byte) 0x55;
        b[1] = (byte) 0xAA;
        b[2] = (byte) 0x2B;
        b[3] = (byte) para1;
        b[4] = (byte) para2;

        b[5] = 0;
        // The last byte is the 8-bit wrapped sum of every byte before it. It starts at zero by
        // array default.
        for (int i = 0; i < 6; i++) {
            b[6] += b[i];
        }
        return b;
    }

    public static byte[] buildModePacket(int n) {
        byte[] b = new byte[7];

        b[0] = (byte) 0x55;
        b[1] = (byte) 0xAA;
        b[2] = (byte) 0x2A;
        b[3] = (byte) n;

        b[4] = 0;
        b[5] = 0;
        // For n = 1: 0x55 + 0xAA + 0x2A + 0x01 = 298, and 298 mod 256 = 42, so b[6] is 0x2A.
        for (int i = 0; i < 6; i++)
            b[6] += b[i];

        return b;
    }

    public static byte[] buildQueryPacket(int n) {
        byte[] b = new byte[6];

        b[0] = (byte) 0x55;
        b[1] = (byte) 0xAA;
        b[2] = (byte) 0x22;
        b[3] = (byte) n;

        b[4] = 0;
        for (int i = 0; i < 5; i++)
            b[5] += b[i];

        return b;
    }

    public static byte[] buildStatusRequest() {
        byte[] b = new byte[6];

        b[0] = (byte) 0x55;
        b[1] = (byte) 0xAA;
        b[2] = (byte) 0x25;
        b[3] = (byte) 0x3F;

        b[4] = 0;
        for (int i = 0; i < 5; i++)
            b[5] += b[i];

        return b;
    }

    public static byte[] buildEmptyPacket() {
        byte[] b = new byte[0];
        String s = "";

        //noinspection ConstantConditions
        s += s + formatBytes(b);

        return b;
    }

    /**
     * Null yields "null" and an empty array yields "[]". Otherwise each byte's formatted text is
     * appended, followed by a closing bracket.
     */
    public static String formatBytes(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }

        if (bytes.length == 0) {
            return "[]";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("", bytes[0]));

        for (int i=1; i<bytes.length; i++) {
            sb.append(String.format("", bytes[i]));
        }

        sb.append("]");

        return sb.toString();
    }
}
