package app.packet;

/**
 * Plain holder: buffer starts null and index and size start at 0. The setters do no bounds checks.
 */
public class PacketBuffer {
    /**
     * 原始数据包
     */
    public byte [] buffer = null;

    public int index = 0;

    public int size = 0;


    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
