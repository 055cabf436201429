/*
 * Builds fixed-layout command frames: the header bytes 85 and -86, the total frame length at byte
 * 2, two zero bytes, a command byte at byte 5, any payload, and a final checksum. The checksum is
 * the byte-wrapped sum of all bytes before it, accumulated in the last slot, which starts at zero
 * because new Java arrays are zero-filled. copyBytes cuts a sub-range out of an array.
 */
package frame;

public class CommandFrames {

    public static byte[] buildStateFrame(int state) {
        byte[] frame = new byte[8];
        frame[0] = 85;
        frame[1] = -86;
        frame[2] = 8;
        frame[3] = 0;
        frame[4] = 0;
        frame[5] = 5;
        // Only the low 8 bits of state are sent, so 300 becomes 44.
        frame[6] = (byte) (state & 0xFF);
        // last byte is the checksum: sum of all preceding bytes
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] = (byte) (frame[frame.length - 1] + frame[i]);
        }
        return frame;
    }

    public static byte[] buildMacFrame(byte b1, byte b2, byte b3, byte b4, byte b5, byte b6) {
        byte[] frame = new byte[13];
        frame[0] = 85;
        frame[1] = -86;
        frame[2] = 13;
        frame[3] = 0;
        frame[4] = 0;
        frame[5] = 2;
        frame[6] = b1;
        frame[7] = b2;
        frame[8] = b3;
        frame[9] = b4;
        frame[10] = b5;
        frame[11] = b6;
        // last byte is the checksum: sum of all preceding bytes
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] = (byte) (frame[frame.length - 1] + frame[i]);
        }
        return frame;
    }

    public static byte[] buildPingFrame() {
        byte[] frame = new byte[8];
        frame[0] = 85;
        frame[1] = -86;
        frame[2] = 8;
        frame[3] = 0;
        frame[4] = 0;
        frame[5] = 86;
        frame[6] = 0;
        // last byte is the checksum: sum of all preceding bytes
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] = (byte) (frame[frame.length - 1] + frame[i]);
        }
        return frame;
    }

    /**
     * A negative len fails at the allocation, and a range past the end of arr makes
     * System.arraycopy throw.
     */
    public static byte[] copyBytes(byte[] arr, int offset, int len) {
        byte[] result = new byte[len];
        System.arraycopy(arr, offset, result, 0, len);
        return result;
    }
}
