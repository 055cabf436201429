/*
 * Keeps incoming bytes in a 4096-byte ring and cuts them into typed frames. Producers call push or
 * pushAll, which advance writeIndex and, once the ring is full, also push readIndex forward so the
 * oldest bytes are overwritten. parseFrame reads from readIndex and looks for the two header
 * bytes. It takes the frame length from the type byte at offset 3 and copies the whole frame out,
 * wrapping across the array end when needed. writeIndex, readIndex and count are shared state, and
 * every method that changes them is synchronized on the instance so writer and reader threads do
 * not interleave.
 */
package spo2.decoder;

import app.privenex.Frame;

public class FrameBuffer {

    /**
     * Ring capacity; the write and read positions are kept in 0..4095, and count never exceeds
     * this value.
     */
    public static final int BUFFER_SIZE = 4096;
    /**
     * Backing storage that is reused in place; reset only moves the indices and leaves old bytes
     * here until they are overwritten.
     */
    public byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * Slot the next pushed byte goes into; it wraps to 0 after 4095.
     */
    public int writeIndex = 0;
    /**
     * Position of the oldest unread byte, where parseFrame starts looking for a header.
     */
    public int readIndex = 0;
    /**
     * Number of unread bytes from readIndex onward; 0 means empty and 4096 means full, because the
     * two indices are equal in both cases and only count tells them apart.
     */
    public int count = 0;

    public FrameBuffer() {
    }

    /**
     * 增加保护机制
     * 当原始数据增加到4096个时，数值依然会增加，此时readIndex也会跟着增加覆盖头部数据
     *
     * @param data
     */
    public synchronized void push(byte data) {
        buffer[writeIndex] = data;
        writeIndex = (writeIndex + 1);
        // ******确保writeIndex不会越界，如果越界，就从头开始******
        // writeIndex永远不会大于等于4096
        if (writeIndex >= BUFFER_SIZE) {
            writeIndex = 0;
        }


        // Once count has reached the buffer size, each new byte also moves readIndex on, so the
        // oldest unread byte is lost.
        if (count < 4096) {
            count++;
        } else {
            readIndex++;
            if (readIndex >= BUFFER_SIZE) {
                readIndex = 0;
            }
        }
    }

    /**
     * Copies length - offset bytes starting at input[offset], so length acts as an end index:
     * offset 2 and length 10 push input[2] through input[9]. With offset 0, as ReaderThread calls
     * it, length is simply the byte count. Each byte is handled as in push when the ring is full.
     */
    public synchronized void pushAll(byte[] input, int offset, int length) {
        // 写入 length - offset 个字节
        int total = length - offset;
        for (int i = 0; i < total; i++) {
            buffer[writeIndex] = input[offset + i];
            writeIndex = (writeIndex + 1);
            // ******确保writeIndex不会越界，如果越界，就从头开始******
            // writeIndex永远不会大于等于4096
            if (writeIndex >= BUFFER_SIZE) {
                writeIndex = 0;
            }


            if (count < 4096) {
                count++;
            } else {
                readIndex++;
                if (readIndex >= BUFFER_SIZE) {
                    readIndex = 0;
                }
            }
        }
    }

    /**
     * 是否有足够数据可解析
     * <p>
     * 返回值：true 表示 count > 26
     */
    public synchronized boolean hasFrame() {
        // Strictly greater, so at least 27 bytes must be buffered even though most frame types are
        // shorter; a short frame waits until enough later bytes arrive.
        return count > FrameConstants.TYPE_1_LENGTH;
    }

    public synchronized void reset() {
        writeIndex = 0;
        readIndex = 0;
        count = 0;

    }

    /**
     * Wraps any position past the end of the array, so byteAt(4095 + 1) reads slot 0. It is not
     * synchronized itself; parseFrame calls it while holding the lock.
     */
    public final byte byteAt(int position) {
        return buffer[position % BUFFER_SIZE];
    }

    /**
     * 从环形缓冲区解析一帧数据。
     * 帧头匹配时按类型码取出整帧（未知类型跳过 3 个字节并返回无类型帧）；
     * 帧头不匹配时丢弃一个字节并返回 null。
     * 帧类型：0x16→1，0x17→2，0x1A→3，0x1B→4，0x1D→5，0xA0→6，0xA1→7
     */
    public synchronized Frame parseFrame() {
        // With 26 or fewer bytes buffered, it returns null and leaves all state untouched.
        if (count > FrameConstants.TYPE_1_LENGTH) {
            byte preHead1 = byteAt(readIndex);
            byte preHead2 = byteAt(readIndex + 1);
            if (FrameConstants.HEADER_BYTE_1 == preHead1 && FrameConstants.HEADER_BYTE_2 == preHead2) {
                Frame frame = new Frame();
                //读取剩余帧数据
                int remainingSpace = BUFFER_SIZE - readIndex;
                // Offset 3 holds the type code, and offset 2 is not checked. The copied frame
                // keeps the header and type bytes, so the data offsets used by Spo2Receiver count
                // from the first header byte.
                byte type = byteAt(readIndex + 3);
                switch (type) {
                    case FrameConstants.TYPE_1_CODE: // 波形数据帧
                        frame.type = 1;
                        if (remainingSpace >= FrameConstants.TYPE_1_LENGTH) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.TYPE_1_LENGTH);
                            readIndex = (readIndex + FrameConstants.TYPE_1_LENGTH) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.TYPE_1_LENGTH - remainingSpace);
                            readIndex = (readIndex + FrameConstants.TYPE_1_LENGTH - remainingSpace) % BUFFER_SIZE;

                        }
                        // count drops by the whole frame length, header included; each typed
                        // branch below does the same with its own length.
                        count -= FrameConstants.TYPE_1_LENGTH;
                        break;
                    case FrameConstants.TYPE_2_CODE: // SpO2/脉率帧
                        frame.type = 2;
                        if (remainingSpace >= FrameConstants.TYPE_2_LENGTH) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.TYPE_2_LENGTH);
                            readIndex = (readIndex + FrameConstants.TYPE_2_LENGTH) % BUFFER_SIZE;
                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.TYPE_2_LENGTH - remainingSpace);
                            readIndex = (readIndex + FrameConstants.TYPE_2_LENGTH - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.TYPE_2_LENGTH;
                        break;
                    case FrameConstants.TYPE_3_CODE:
                        frame.type = 3;
                        if (remainingSpace >= FrameConstants.TYPE_3_LENGTH) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.TYPE_3_LENGTH);
                            readIndex = (readIndex + FrameConstants.TYPE_3_LENGTH) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.TYPE_3_LENGTH - remainingSpace);
                            readIndex = (readIndex + FrameConstants.TYPE_3_LENGTH - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.TYPE_3_LENGTH;
                        break;
                    case FrameConstants.TYPE_4_CODE:
                        frame.type = 4;
                        if (remainingSpace >= FrameConstants.TYPE_4_LENGTH) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.TYPE_4_LENGTH);
                            readIndex = (readIndex + FrameConstants.TYPE_4_LENGTH) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.TYPE_4_LENGTH - remainingSpace);
                            readIndex = (readIndex + FrameConstants.TYPE_4_LENGTH - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.TYPE_4_LENGTH;
                        break;
                    case FrameConstants.TYPE_5_CODE: // SpO2帧
                        frame.type = 5;

                        if (remainingSpace >= FrameConstants.FRAME_LEN_TYPE_5) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.FRAME_LEN_TYPE_5);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_5) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.FRAME_LEN_TYPE_5 - remainingSpace);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_5 - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.FRAME_LEN_TYPE_5;
                        break;
                    case FrameConstants.TYPE_6_CODE: // 脉率值帧 0xA0
                        frame.type = 6;

                        if (remainingSpace >= FrameConstants.FRAME_LEN_TYPE_6) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.FRAME_LEN_TYPE_6);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_6) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.FRAME_LEN_TYPE_6 - remainingSpace);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_6 - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.FRAME_LEN_TYPE_6;
                        break;
                    case FrameConstants.TYPE_7_CODE: // 版本号帧 0xA1
                        frame.type = 7;

                        if (remainingSpace >= FrameConstants.FRAME_LEN_TYPE_7) {
                            System.arraycopy(buffer, readIndex, frame.data, 0, FrameConstants.FRAME_LEN_TYPE_7);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_7) % BUFFER_SIZE;

                        } else {
                            System.arraycopy(buffer, readIndex, frame.data, 0, remainingSpace);
                            readIndex = (readIndex + remainingSpace) % BUFFER_SIZE;

                            System.arraycopy(buffer, readIndex, frame.data, remainingSpace,
                                    FrameConstants.FRAME_LEN_TYPE_7 - remainingSpace);
                            readIndex = (readIndex + FrameConstants.FRAME_LEN_TYPE_7 - remainingSpace) % BUFFER_SIZE;

                        }
                        count -= FrameConstants.FRAME_LEN_TYPE_7;
                        break;
                    default:
                        // For an unknown code, only the two header bytes and offset 2 are skipped,
                        // which leaves the unknown type byte as the next header candidate. The
                        // Frame is returned without a type assigned here and without any copied
                        // data.
                        readIndex = (readIndex + 3) % BUFFER_SIZE;
                        count -= 3;
                        break;
                }
                return frame;
            } else {
                // On a header mismatch, exactly one byte is dropped and null is returned, so
                // scanning continues only when the caller calls again.
                count -= 1;
                readIndex += 1;// 丢弃第一个字节，继续查找
                if (readIndex >= 4096) readIndex = readIndex % BUFFER_SIZE;
            }
        }
        return null;
    }

}
