/*
 * Receives each finished packet from DeviceSender, one byte array per call.
 */
package protocol3;

public interface PacketListener {
    void onPacket(byte[] bytes);
}
