/*
 * Buffers incoming bytes in a fixed 4096-byte ring and cuts them into fixed-length frames. put and
 * putAll append at writePos and, once the ring is full, overwrite the oldest byte. readPacket
 * consumes from readPos: it looks for the two header bytes, then uses the third byte to pick a
 * frame length and a numeric packet type before copying the frame into a new Packet. The two
 * positions and size are shared state, guarded by the object lock in every method except byteAt.
 * readPacket acts only while more than 107 bytes are buffered; each call consumes one frame, three
 * bytes of an unrecognised frame, or one stray byte.
 */
package protocol;

public class PacketBuffer {
    /**
     * Ring capacity. byteAt and the read and write positions all wrap at this value.
     */
    public static final int BUFFER_SIZE = 4096;

    /**
     * Backing array. The unread bytes are the size bytes starting at readPos, wrapping past the
     * end to index 0.
     */
    public byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * Index where the next byte is written. put, putAll and readPacket keep writePos equal to
     * (readPos + size) modulo BUFFER_SIZE.
     */
    public int writePos = 0;
    public int readPos = 0;
    /**
     * Count of unread bytes, from 0 to BUFFER_SIZE. It stops growing at BUFFER_SIZE because put
     * then advances readPos instead.
     */
    public int size = 0;


    /**
     * Reads with the index wrapped, so readPacket can look at readPos + 1 and readPos + 2 near the
     * end of the array: with readPos 4095, readPos + 1 is 4096 and reads buffer[0]. It takes no
     * lock of its own.
     */
    public final byte byteAt(int index) {
        index %= BUFFER_SIZE;
        return buffer[index];
    }

    public synchronized void put(byte data) {
        buffer[writePos++] = data;
        if (writePos >= BUFFER_SIZE) {
            writePos = 0;
        }
        // Once size has reached BUFFER_SIZE, each further byte advances readPos instead, so the
        // oldest unread byte is overwritten and dropped.
        if (size < BUFFER_SIZE) {
            size++;
        } else {
            if (++readPos >= BUFFER_SIZE) {
                readPos = 0;
            }
        }
    }

    /**
     * Appends data[begin] through data[end - 1] with the same per-byte overflow rule as put. The
     * lock is held for the whole batch, so readers never see half of it. If end is not greater
     * than begin, the loop runs zero times.
     */
    public synchronized void putAll(byte[] data, int begin, int end) {
        for (int i = 0; i < end - begin; i++) {
            buffer[writePos++] = data[begin + i];
            if (writePos >= BUFFER_SIZE) {
                writePos = 0;
            }
            if (size < BUFFER_SIZE) {
                size++;
            } else {
                if (++readPos >= BUFFER_SIZE) {
                    readPos = 0;
                }
            }
        }
    }

    /**
     * True once at least 108 bytes are buffered. That is more than the longest frame of 107 bytes,
     * so any frame readPacket copies lies entirely within unread data.
     */
    public synchronized boolean hasPacket() {
        return size > 107;
    }

    /**
     * Resets the positions and count. The old bytes stay in the array but no longer count as
     * unread.
     */
    public synchronized void clear() {
        readPos = writePos = 0;
        size = 0;
    }

    /**
     * Returns a Packet when a header is found at readPos. Returns null when fewer than 108 bytes
     * are buffered, or when the byte at readPos is not a header start and is discarded; a later
     * call then resumes the scan one byte further on.
     */
    public synchronized Packet readPacket() {

        if(size>107){


            // packet header 0x55 0xAA
            if (85 == byteAt(readPos) && -86 == byteAt(readPos + 1)) {
                Packet packet = new Packet();
                // Bytes left before the end of the array; a frame longer than r is copied in two
                // parts. Example: readPos 4090 gives r of 6, so a 10-byte frame copies
                // buffer[4090..4095] into data[0..5], readPos wraps to 0, and buffer[0..3] fills
                // data[6..9], leaving readPos at 4.
                int r = BUFFER_SIZE - readPos;
                byte type = byteAt(readPos + 2);
                // Each branch maps the type byte to a fixed frame length, counted from the first
                // header byte, and to a packet type. Here 0x01 and 0x03 both give a 10-byte frame
                // of type 2.
                if(type == 0x01 || type == 0x03){
                    packet.type = 2;
                    if (r >= 10) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 10);
                        readPos += 10;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 10 - r);
                        readPos += 10 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    // size falls by exactly the number of bytes copied, which keeps writePos equal
                    // to readPos plus size modulo BUFFER_SIZE.
                    size -= 10;
                    return packet;
                }else if(type == 0x13){
                    packet.type = 3;
                    if (r >= 12) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 12);
                        readPos += 12;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 12 - r);
                        readPos += 12 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 12;
                    return packet;
                }else if(type == 0x19 || type == 0x17){
                    packet.type = 1;

                    if (0x17 == byteAt(readPos + 2)) {
                        packet.type = 8;
                    }

                    if(0x19 == byteAt(readPos + 2)){
                        packet.type = 4;
                    }

                    if (r >= 107) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 107);
                        readPos += 107;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 107 - r);
                        readPos += 107 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 107;
                    return packet;
                }else if(type == 0x25){  //37
                    packet.type = 10;

                    if (r >= 10) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 10);
                        readPos += 10;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 10 - r);
                        readPos += 10 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 10;
                    return packet;
                }else if(type == 0x2a){  //42
                    packet.type = 12;

                    if (r >= 25) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 25);
                        readPos += 25;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 25 - r);
                        readPos += 25 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 25;
                    return packet;
                }else if(type == 0x20){  //32
                    packet.type = 7;

                    if (r >= 9) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 9);
                        readPos += 9;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 9 - r);
                        readPos += 9 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 9;
                    return packet;
                }else if(type == 0x2c){  //2c
                    packet.type = 13;

                    if (r >= 7) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 7);
                        readPos += 7;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 7 - r);
                        readPos += 7 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 7;
                    return packet;
                }else if(type == 0x21){  //33
                    packet.type = 11;

                    if (r >= 57) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 57);
                        readPos += 57;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 57 - r);
                        readPos += 57 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 57;
                    return packet;

                }else if(type == 0x56){  //56
                    packet.type = 14;

                    if (r >= 7) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 7);
                        readPos += 7;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 7 - r);
                        readPos += 7 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 7;
                    return packet;
                }else if(type == 0x2f){  //2f
                    packet.type = 15;

                    if (r >= 7) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 7);
                        readPos += 7;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 7 - r);
                        readPos += 7 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 7;
                    return packet;
                }else if(type == 0x30 || type == 0x31){
                    if(type == 0x30){
                        packet.type = 5;
                    }else{
                        packet.type = 6;
                    }

                    if (r >= 8) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 8);
                        readPos += 8;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 8 - r);
                        readPos += 8 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 8;
                    return packet;

                }else if(type == 0x22){
                    packet.type = 9;
                    if (r >= 7) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 7);
                        readPos += 7;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 7 - r);
                        readPos += 7 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 7;
                    return packet;
                }else if(type == 0x08 || type == 0x09){
                    packet.type = 1;

                    if (0x17 == byteAt(readPos + 2)) {
                        packet.type = 8;
                    }

                    if(0x19 == byteAt(readPos + 2)){
                        packet.type = 4;
                    }

                    if (r >= 107) {
                        System.arraycopy(buffer, readPos, packet.data, 0, 107);
                        readPos += 107;
                        readPos %= BUFFER_SIZE;
                    } else {
                        System.arraycopy(buffer, readPos, packet.data, 0, r);
                        readPos += r;
                        readPos %= BUFFER_SIZE;
                        System.arraycopy(buffer, readPos, packet.data, r, 107 - r);
                        readPos += 107 - r;
                        readPos %= BUFFER_SIZE;
                    }
                    size -= 107;
                    return packet;
                }else{
                    // unknown type: skip the header and type bytes
                    readPos += 3;
                    readPos %= BUFFER_SIZE;
                    size -= 3;
                    // This method sets no type on the returned Packet and copies nothing into it,
                    // so the caller gets a Packet object even though no frame was recognised.
                    return packet;
                }
            }else{
                // No header at readPos: drop that one byte so the next call tests the following
                // position. At most one byte is skipped per call.
                size -= 1;
                ++readPos;
                if (readPos >= BUFFER_SIZE) {
                    readPos %= BUFFER_SIZE;
                }
            }
        }

        // Reached when fewer than 108 bytes are buffered, or after discarding a non-header byte.
        return null;

    }
}
