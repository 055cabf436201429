/*
 * Holds incoming bytes in a fixed 4096-byte ring and cuts them into frames. Writers append with
 * writeByte or writeBytes, while nextFrame looks for the two header bytes, picks a frame length
 * from the type byte three bytes after the header start, and copies that many bytes into a new
 * Frame. The methods keep writeIndex equal to (readIndex + count) % CAPACITY. Every mutating
 * method is synchronized, so one thread can fill the ring while another drains it. When the ring
 * is full, new bytes overwrite the oldest unread ones instead of blocking or failing.
 */
package app.privenex;

import com.valmelia.library.common.utils.utils.LogUtil;

public class FrameBuffer {
    /**
     * All wrap-around arithmetic in this class uses this constant, including the split copies in
     * nextFrame and the modulo in byteAt.
     */
    public static final int CAPACITY = 4096; // 定义缓冲区的容量
    /**
     * The array is never reallocated. clear only resets the indices, so old bytes stay in it until
     * they are overwritten.
     */
    public byte[] buffer = new byte[CAPACITY]; // 创建字节数组作为缓冲区
    public int writeIndex = 0; // 写入索引
    public int readIndex = 0; // 读取索引
    /**
     * count stays between 0 and CAPACITY. When it equals CAPACITY, writeIndex and readIndex point
     * at the same slot.
     */
    public int count = 0; // 缓冲区中当前的字节数

    // 将字节转换为十六进制字符串的工具方法
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        if (data.length == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[ %02X", data[0]));
        for (int i = 1; i < data.length; i++) {
            sb.append(String.format(", %02X", data[i]));
        }
        return sb.append("]").toString();
    }

    // 清空缓冲区
    public synchronized void clear() {
        // Unread bytes are discarded only by forgetting them; the array contents are left as they
        // are.
        writeIndex = 0; // 重置写入索引
        readIndex = 0; // 重置读取索引
        count = 0; // 重置字节计数
    }

    // 写入一个字节到缓冲区
    public synchronized void writeByte(byte b) {
        // The slot at writeIndex is the next free one, or the oldest unread byte when the ring is
        // full.
        buffer[writeIndex] = b; // 将字节写入当前写入索引位置
        writeIndex = (writeIndex + 1) >= CAPACITY ? 0 : writeIndex + 1; // 更新写入索引
        // When the ring is full, readIndex advances together with writeIndex. The overwritten
        // oldest byte is dropped and count stays at CAPACITY.
        if (count < CAPACITY) {
            count++;
        } else {
            // 缓冲区已满，覆盖旧数据
            readIndex = (readIndex + 1) >= CAPACITY ? 0 : readIndex + 1; // 更新读取索引
        }
    }

    // 将 data 中从 start 到 end（不含）的字节写入缓冲区
    public synchronized void writeBytes(byte[] data, int start, int end) {
        // Writes end - start bytes under one lock, so the parser never sees half a chunk. If end
        // is not greater than start, for example the -1 size that ReaderThread passes at end of
        // stream, nothing is written. Writing more than CAPACITY bytes keeps only the last
        // CAPACITY of them.
        for (int i = 0; i < end - start; i++) {
            writeByte(data[start + i]); // 逐字节写入
        }
    }

    // 检查缓冲区中的数据是否多于最长帧的长度
    public synchronized boolean hasMinimumData() {
        // The check is strictly greater than FRAME_LENGTH_A (26), so at least 27 bytes must be
        // buffered.
        return count > FrameConstants.FRAME_LENGTH_A; // 检查数据量是否足够
    }

    // 检查并处理数据，提取下一个帧
    public synchronized Frame nextFrame() {
        // 26 is the largest length in FrameConstants, so whichever type follows, its whole frame
        // is already unread. A short frame at the tail still waits until more than 26 bytes have
        // arrived.
        if (count > FrameConstants.FRAME_LENGTH_A) { // 如果数据量足够
            // byteAt wraps the position, so a header that starts at 4095 and continues at 0 still
            // matches.
            if (byteAt(readIndex) == FrameConstants.HEADER_FIRST && byteAt(readIndex + 1) == FrameConstants.HEADER_SECOND) { // 检查帧头
                Frame newFrame = new Frame();
                int index = readIndex;
                // remainingBytes counts the slots from readIndex to the end of the array; when it
                // is smaller than the frame length, the copy is split in two. Example: readIndex
                // 4090 with a type A frame gives remainingBytes 6. Bytes 4090 to 4095 fill
                // data[0..5], readIndex wraps to 0, bytes 0 to 19 fill data[6..25], and readIndex
                // ends at 20.
                int remainingBytes = CAPACITY - index;

                switch (byteAt(index + 3)) {
                    // Each type case, including the version case below, copies its fixed length
                    // the same way, advances readIndex by it and subtracts it from count. Only the
                    // length constant and the number stored in newFrame.type differ.
                    case FrameConstants.FRAME_TYPE_A:
                        newFrame.type = 1; // 类型 A
                        if (remainingBytes >= FrameConstants.FRAME_LENGTH_A) {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.FRAME_LENGTH_A);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_A) % CAPACITY;
                        } else {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                            readIndex = (readIndex + remainingBytes) % CAPACITY;
                            System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.FRAME_LENGTH_A - remainingBytes);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_A - remainingBytes) % CAPACITY;
                        }
                        count -= FrameConstants.FRAME_LENGTH_A; // 更新读取后的缓冲区数据量
                        return newFrame; // 成功返回一个帧

                    case FrameConstants.FRAME_TYPE_B:
                        newFrame.type = 2; // 类型 B
                        if (remainingBytes >= FrameConstants.FRAME_LENGTH_B) {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.FRAME_LENGTH_B);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_B) % CAPACITY;
                        } else {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                            readIndex = (readIndex + remainingBytes) % CAPACITY;
                            System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.FRAME_LENGTH_B - remainingBytes);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_B - remainingBytes) % CAPACITY;
                        }
                        count -= FrameConstants.FRAME_LENGTH_B; // 更新读取后的缓冲区数据量
                        return newFrame; // 成功返回一个帧

                    case FrameConstants.FRAME_TYPE_C:
                        newFrame.type = 3; // 类型 C
                        if (remainingBytes >= FrameConstants.FRAME_LENGTH_C) {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.FRAME_LENGTH_C);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_C) % CAPACITY;
                        } else {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                            readIndex = (readIndex + remainingBytes) % CAPACITY;
                            System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.FRAME_LENGTH_C - remainingBytes);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_C - remainingBytes) % CAPACITY;
                        }
                        count -= FrameConstants.FRAME_LENGTH_C; // 更新读取后的缓冲区数据量
                        return newFrame; // 成功返回一个帧

                    case FrameConstants.FRAME_TYPE_D:
                        newFrame.type = 4; // 类型 D
                        if (remainingBytes >= FrameConstants.FRAME_LENGTH_D) {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.FRAME_LENGTH_D);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_D) % CAPACITY;
                        } else {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                            readIndex = (readIndex + remainingBytes) % CAPACITY;
                            System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.FRAME_LENGTH_D - remainingBytes);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_D - remainingBytes) % CAPACITY;
                        }
                        count -= FrameConstants.FRAME_LENGTH_D; // 更新读取后的缓冲区数据量
                        return newFrame; // 成功返回一个帧

                    case FrameConstants.FRAME_TYPE_E:
                        newFrame.type = 5; // 类型 E
                        if (remainingBytes >= FrameConstants.FRAME_LENGTH_E) {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.FRAME_LENGTH_E);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_E) % CAPACITY;
                        } else {
                            System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                            readIndex = (readIndex + remainingBytes) % CAPACITY;
                            System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.FRAME_LENGTH_E - remainingBytes);
                            readIndex = (readIndex + FrameConstants.FRAME_LENGTH_E - remainingBytes) % CAPACITY;
                        }
                        count -= FrameConstants.FRAME_LENGTH_E; // 更新读取后的缓冲区数据量
                        return newFrame; // 成功返回一个帧

                    default:
                        // The version type is tested inside default rather than as a case label.
                        // It is extracted like the others, but its raw bytes are also logged
                        // through toHexString.
                        if (byteAt(index + 3) == FrameConstants.VERSION_FRAME_TYPE) {
                            newFrame.type = 6; // 版本号帧
                            if (remainingBytes >= FrameConstants.VERSION_FRAME_LENGTH) {
                                System.arraycopy(buffer, readIndex, newFrame.data, 0, FrameConstants.VERSION_FRAME_LENGTH);
                                readIndex = (readIndex + FrameConstants.VERSION_FRAME_LENGTH) % CAPACITY;
                            } else {
                                System.arraycopy(buffer, readIndex, newFrame.data, 0, remainingBytes);
                                readIndex = (readIndex + remainingBytes) % CAPACITY;
                                System.arraycopy(buffer, readIndex, newFrame.data, remainingBytes, FrameConstants.VERSION_FRAME_LENGTH - remainingBytes);
                                readIndex = (readIndex + FrameConstants.VERSION_FRAME_LENGTH - remainingBytes) % CAPACITY;
                            }
                            LogUtil.e("版本号源数据：" + toHexString(newFrame.data));
                            count -= FrameConstants.VERSION_FRAME_LENGTH; // 更新读取后的缓冲区数据量
                            return newFrame; // 成功返回一个帧
                        } else {
                            // 未知帧类型，跳过3字节并返回未设置类型的帧
                            readIndex = (readIndex + 3) % CAPACITY;
                            count -= 3;
                            return newFrame;
                        }
                }
            } else {
                // 帧头无效，跳过当前字节
                count--;
                // Without a header at readIndex, exactly one byte is discarded per call. The
                // parser therefore resynchronises by sliding one byte at a time until HEADER_FIRST
                // and HEADER_SECOND line up.
                readIndex++;
                if (readIndex >= CAPACITY) {
                    readIndex = readIndex % CAPACITY; // 读取索引回绕
                }
            }
        }
        // A frame is returned only when a header was found. null means either that 27 or more
        // bytes were not buffered, or that a non-header byte was just skipped.
        return null; // 数据不足或帧头无效，返回null
    }

    /**
     * 返回指定位置的字节
     *
     * @param pos 读取索引位置
     * @return 指定位置的字节
     */
    public final byte byteAt(int pos) {
        // Callers in this class pass readIndex plus 0, 1 or 3, which may run past the end; the
        // modulo folds that back in. A negative pos would stay negative and index out of range.
        pos = pos % CAPACITY; // 确保索引在缓冲区范围内
        return buffer[pos];
    }
}
