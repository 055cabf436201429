/*
 * Circular 4096-byte buffer that PipeReader fills and FrameParser drains. Writes go in at
 * writeIndex, and once the buffer is full each new byte overwrites the oldest unread one.
 * nextFrame scans from readIndex for a 0x55 0xAA header and picks a fixed frame length from the
 * type byte at offset 3. It then copies that many bytes out, splitting the copy where the frame
 * runs past the array end. push, writeBytes, clear, hasEnoughData and nextFrame all synchronize on
 * the buffer, so the writer and parser threads can share it, but byteAt takes no lock itself.
 */
package app.elbezo.protocol;

import app.privenex.Frame;

// 用于存放读取的数据，并提供相应的数据操作功能，用于方便I/O操作。
public class FrameBuffer {
    // 常量，用于表示缓冲区的容量
    public static final int CAPACITY = 4096;
    // 缓冲区数据存储数组
    public byte[] data = new byte[CAPACITY];
    // 缓冲区写入位置
    public int writeIndex = 0;
    // 缓冲区读取位置
    public int readIndex = 0;
    // 缓冲区中有效数据的个数
    public int count = 0;

    // 写入数据的方法
    public synchronized void push(byte value) {
        data[writeIndex] = value;
        writeIndex++;
        if (writeIndex >= CAPACITY) {
            writeIndex = 0;
        }
        // Once count reaches CAPACITY, each further byte moves readIndex on, which drops the
        // oldest unread byte.
        if (count < CAPACITY) {
            count++;
        } else {
            readIndex++;
            if (readIndex >= CAPACITY) {
                readIndex = 0;
            }
        }
    }

    // 写入一组字节数据的方法
    public synchronized void writeBytes(byte[] bytes, int offset, int length) {
        // The copy count is length minus offset, so it covers bytes[offset] up to bytes[length -
        // 1]; PipeReader passes offset 0, so exactly length bytes are copied, and a count of zero
        // or -1 (end of stream) copies nothing.
        int len = length - offset;
        for (int i = 0; i < len; i++) {
            data[writeIndex] = bytes[offset + i];
            writeIndex++;
            if (writeIndex >= CAPACITY) {
                writeIndex = 0;
            }
            // Same overflow rule as push: while the buffer is full, every stored byte moves
            // readIndex on by one.
            if (count < CAPACITY) {
                count++;
            } else {
                readIndex++;
                if (readIndex >= CAPACITY) {
                    readIndex = 0;
                }
            }
        }
    }

    // 判断当前是否拥有足够数据进行解析
    public synchronized boolean hasEnoughData() {
        // Needs at least 27 buffered bytes, one more than the longest frame (26), before the
        // parser calls nextFrame.
        return count > 7 + 19;
    }

    public synchronized void clear() {
        // Only the indices and count are reset; old bytes stay in data but count 0 makes them
        // unreachable.
        writeIndex = 0;
        readIndex = 0;
        count = 0;
    }

    // 返回指定位置（按容量取模）的字节
    public final byte byteAt(int index) {
        // Lets nextFrame pass readIndex plus an offset without wrapping it first, e.g. readIndex
        // 4095 plus 3 reads index 2; the index must not be negative.
        index = index % CAPACITY;
        return data[index];
    }

    public synchronized Frame nextFrame() {
        Frame frame = null;
        // With count at least 27 and no frame longer than 26 bytes, every copy below reads only
        // buffered bytes; below that threshold the call returns null and moves nothing.
        if (count > 8 + 18) {
            // A byte that does not start a 0x55 0xAA pair is dropped by one of the two else
            // branches, so each such call removes one stray byte and returns null.
            if (ProtocolCodes.HEADER_55 == byteAt(readIndex)) {
                if (ProtocolCodes.HEADER_AA == byteAt(readIndex + 1)) {
                    frame = new Frame();
                    // 从读取位置到数组末尾的连续数据长度
                    int n = CAPACITY - readIndex;
                    // 解析控制命令
                    switch (byteAt(readIndex + 3)) {
                        // The type byte fixes both the copy length and frame.type: 0x16 copies 26
                        // bytes as type 1, 0x17 copies 9 as type 2, 0x1A copies 15 as type 3, 0x1B
                        // copies 7 as type 4, 0x1D copies 7 as type 5, 0xA0 copies 8 as type 6 and
                        // 0xA1 copies 8 as type 7.
                        case 0x16:
                            // 波形数据
                            frame.type = 0x01;
                            // Wrap example: with readIndex 4090, n is 6, so the first copy takes
                            // bytes 4090 to 4095, readIndex wraps to 0, and the second copy takes
                            // the other 20 bytes, leaving readIndex at 20.
                            if (n >= ProtocolCodes.LENGTH_26) {
                                System.arraycopy(data, readIndex, frame.data, 0, ProtocolCodes.LENGTH_26);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_26) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_26 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_26 - n) % CAPACITY));
                            }
                            // count drops by the length chosen from the type, not by the length
                            // byte at offset 2; frame.data must hold at least 26 bytes for these
                            // copies.
                            count -= ProtocolCodes.LENGTH_26;
                            break;
                        case (byte) 0xA1:
                            // 版本号
                            frame.type = 0x07;
                            if (n >= ProtocolCodes.LENGTH_8) {
                                System.arraycopy(data, readIndex, frame.data, 0, 8);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_8) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_8 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_8 - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_8;
                            break;

                        case (byte) 0xA0:
                            // 状态码
                            frame.type = 0x6;
                            if (n >= ProtocolCodes.LENGTH_8) {
                                System.arraycopy(data, readIndex, frame.data, 0, 8);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_8) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_8 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_8 - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_8;
                            break;

                        case 0x17:
                            // 通道强度
                            frame.type = 0x2;
                            if (n >= ProtocolCodes.LENGTH_9) {
                                System.arraycopy(data, readIndex, frame.data, 0, ProtocolCodes.LENGTH_9);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_9) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_9 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_9 - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_9;
                            break;
                        // Type 3 and type 4 frames are consumed here, but handleFrame has no case
                        // for them, so they produce no callback.
                        case 0x1a:
                            frame.type = 0x3;
                            if (n >= ProtocolCodes.LENGTH_15) {
                                System.arraycopy(data, readIndex, frame.data, 0, 15);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_15) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_15 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_15 - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_15;
                            break;
                        case 0x1b:
                            frame.type = 0x4;
                            if (n >= ProtocolCodes.LENGTH_7) {
                                System.arraycopy(data, readIndex, frame.data, 0, ProtocolCodes.LENGTH_7);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_7) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_7 - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_7 - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_7;
                            break;
                        case 0x1d:
                            // 数值数据
                            frame.type = 0x5;
                            if (n >= ProtocolCodes.LENGTH_7_ALT) {
                                System.arraycopy(data, readIndex, frame.data, 0, ProtocolCodes.LENGTH_7_ALT);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_7_ALT) % CAPACITY));
                            } else {
                                System.arraycopy(data, readIndex, frame.data, 0, n);
                                readIndex = (((readIndex + n) % CAPACITY));
                                System.arraycopy(data, readIndex, frame.data, n, ProtocolCodes.LENGTH_7_ALT - n);
                                readIndex = (((readIndex + ProtocolCodes.LENGTH_7_ALT - n) % CAPACITY));
                            }
                            count -= ProtocolCodes.LENGTH_7_ALT;
                            break;
                        default:
                            // For an unknown type, three bytes are dropped (both header bytes and
                            // the byte at offset 2), so the next call resumes scanning at the type
                            // byte.
                            readIndex = ((readIndex + 3) % CAPACITY);
                            count -= 3;
                            break;
                    }
                } else {
                    count -= 1;
                    ++readIndex;
                    if (readIndex >= CAPACITY) {
                        readIndex = readIndex % CAPACITY;
                    }
                }
            } else {
                count -= 1;
                ++readIndex;
                if (readIndex >= CAPACITY) {
                    readIndex = readIndex % CAPACITY;
                }
            }
        }
        // Null means no complete known frame was taken on this call, including after a skipped
        // byte or an unknown type, so callers must check it.
        return frame;
    }
}
