/*
 * Decodes a byte stream into listener callbacks in three stages. feedBytes writes accepted arrays
 * into a PipedOutputStream; ReaderThread reads the connected PipedInputStream in chunks and
 * appends them to a FrameBuffer; ParserThread takes frames out of that buffer and passes each to
 * processFrame. processFrame turns the frame bytes into wave lists, numbers, a Privenex object or
 * a version string for the PrivenexListener. start opens the pipes, creates a fresh FrameBuffer
 * and restarts both threads before setting running, and feedBytes accepts nothing until then. stop
 * clears running and closes the pipes; release also drops the buffer and the listener.
 */
package app.privenex;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import spo2.decoder.LoopThread;

// 血氧数据解析：通过管道接收字节，拆分成帧后回调给监听器
public class PrivenexDecoder {
    public final String logTag = "血氧数据解析>>>";
    /**
     * Both pipe ends are volatile because start and stop replace or null them while ReaderThread
     * and callers of feedBytes read them from other threads.
     */
    public volatile PipedInputStream pipeInput = null;
    public volatile PipedOutputStream pipeOutput = null;
    public ReaderThread readerThread = null;
    /**
     * ReaderThread writes into frameBuffer and ParserThread reads from it; FrameBuffer's
     * synchronized methods keep the two apart.
     */
    public FrameBuffer frameBuffer = null;
    public ParserThread parserThread = null;


    public PrivenexListener listener = null; // 监听器

    /**
     * running gates feedBytes and is written by start and stop on the caller's thread, hence
     * volatile.
     */
    public volatile boolean running = false; // 是否正在运行
    public boolean initialized = false; // 是否已初始化

    /**
     * 构造函数
     */
    public PrivenexDecoder() {

    }

    /**
     * 工具方法：将字节转换为十六进制字符串
     *
     * @param data 输入的字节数组
     * @return 返回表示字节数组的十六进制字符串
     */
    public static String toHexString(byte[] data) {
        // 检查数据是否为null
        if (data == null) {
            return "null"; // 如果数据为null，返回"null"字符串
        }
        // 检查数据长度是否为0
        if (data.length == 0) {
            return "[]"; // 如果数据长度为0，返回空数组的字符串表示"[]"
        }
        // 使用StringBuilder来构建字符串
        StringBuilder sb = new StringBuilder();
        // 将第一个字节转换为十六进制格式，并添加到StringBuilder
        sb.append(String.format("[ %02X", data[0]));
        // 遍历剩余的字节，将它们转换为十六进制格式，并添加到StringBuilder
        for (int i = 1; i < data.length; i++) {
            sb.append(String.format(", %02X", data[i]));
        }
        // 结束构建字符串，添加后缀"]"，并返回最终的字符串
        return sb.append("]").toString();
    }

    /**
     * 清空缓冲区
     */
    public void clearBuffer() {
        // Drops unread bytes without stopping the threads. Nothing happens while frameBuffer is
        // null, that is, before the first start or after release.
        if (frameBuffer != null) {
            frameBuffer.clear();
        }
    }


    /**
     * Each onTick removes at most one frame. When 27 or more bytes are not buffered, it sleeps 10
     * ms instead of polling continuously.
     */
    public class ParserThread extends LoopThread {
        @Override
        public void onTick() {
            if (frameBuffer.hasMinimumData()) {


                // null here is not an error: it follows a discarded non-header byte, and the next
                // tick tries again.
                Frame next = frameBuffer.nextFrame();

                if (null != next) {
                    processFrame(next);
                }

            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 处理不同类型的帧
     *
     * @param frame 待处理的帧对象
     */
    public final void processFrame(Frame frame) {
        // Dispatches on the number set by FrameBuffer.nextFrame: 1 to 5 for the five frame formats
        // and 6 for the version frame. Byte offsets below index the whole frame, header included;
        // any other type is ignored.
        switch (frame.type) {
            case 1:
                // 第一个类型A的情况
                byte[] A1 = {
                        frame.data[5], frame.data[6], frame.data[7], frame.data[8], frame.data[9],
                        frame.data[10], frame.data[11], frame.data[12], frame.data[13], frame.data[14],
                };
                // 提取10个字节到A1数组
                List<Wave> firstWaveList = new ArrayList<>();
                // Only even i are kept, so bytes 5, 7, 9, 11 and 13 become five Wave samples. Each
                // is read unsigned with & 0xFF, so 0xC8 gives 200 rather than -56.
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int data = A1[i] & 0xFF;
                        Wave wave = new Wave();
                        wave.data = data;
                        firstWaveList.add(wave);
                    }
                }
                if (listener != null) {
                    listener.onFirstWaveList(firstWaveList);
                }


                byte[] A2 = {
                        frame.data[15], frame.data[16], frame.data[17], frame.data[18], frame.data[19],
                        frame.data[20], frame.data[21], frame.data[22], frame.data[23], frame.data[24],
                };

                // 提取10个字节到A2数组
                List<Wave> secondWaveList = new ArrayList<>();
                // Same sampling for the second list: bytes 15, 17, 19, 21 and 23.
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int data = A2[i] & 0xFF;
                        Wave wave = new Wave();
                        wave.data = data;
                        secondWaveList.add(wave);
                    }
                }


                if (listener != null) {
                    listener.onSecondWaveList(secondWaveList);
                }
                break;

            case 2:
                // 第二个类型B的情况
                Privenex privenex = new Privenex(Privenex.count, 0, 0, 0.0);
                privenex.setSpo2(Privenex.version);
                // Bytes 5 and 6 form a big-endian value, and byte 5 is sign-extended. 0x01 0x2C
                // gives 300, but a high byte of 0x80 or more gives a negative number, which
                // Math.max below turns into 0.
                int status = (((frame.data[5] << 8) | (frame.data[6] & 0xFF)));
                // Byte 7 is read signed: 0x00 to 0x7F give 0 to 127, and larger bytes become
                // negative and are clamped to 0 below.
                int pulseRate = frame.data[7];
                // Bytes 8 and 9 give tenths: 0x00 0x7B is 123, divided by 10 to 12.3, then rounded
                // to one decimal with HALF_UP. Unlike status and pulse rate, this value is not
                // clamped.
                double perfusionIndex = (double) Math.round((frame.data[8] << 8) | (frame.data[9] & 0xFF)) / 10;
                BigDecimal perfusionIndexBigDecimal = new BigDecimal(perfusionIndex).setScale(1, RoundingMode.HALF_UP);
                perfusionIndex = perfusionIndexBigDecimal.doubleValue();

                pulseRate = Math.max(pulseRate, 0);
                status = Math.max(status, 0);

                privenex.setPulseRate(pulseRate);
                privenex.setState(status);
                privenex.setPerfusionIndex(perfusionIndex);

                if (listener != null) {
                    listener.onPrivenex(privenex);
                }
                break;

            case 3:
                // 第三个类型C的情况
                byte[] C1 = {
                        frame.data[4], frame.data[5], frame.data[6], frame.data[7], frame.data[8],
                        frame.data[9], frame.data[10], frame.data[11], frame.data[12], frame.data[13],
                };

                // 提取10个字节到C1数组
                List<Wave> thirdWaveList = new ArrayList<>();
                // Type C starts one byte earlier than type A's first list: bytes 4, 6, 8, 10 and
                // 12 become five unsigned samples.
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int data = C1[i] & 0xFF;
                        Wave wave = new Wave();
                        wave.data = data;
                        thirdWaveList.add(wave);
                    }
                }
                if (listener != null) {
                    listener.onThirdWaveList(thirdWaveList);
                }

                break;

            case 4:
                // 第四个整数值
                int data1 = ((frame.data[4] << 8) | (frame.data[5] & 0xFF));
                // 处理第四个整数值
                if (listener != null) {

                    // 使用max方法确保值不小于0
                    data1 = Math.max(data1, 0);
                    // data1 is big-endian from bytes 4 and 5; for example, 0x01 0xF4 gives 500. A
                    // high byte of 0x80 or more would make it negative, so it arrives here as 0.
                    listener.onIntValue(data1);
                }
                break;

            case 5:
                // 处理第五个浮点值
                float data = (((frame.data[4] << 8) | (frame.data[5] & 0xFF))) / 10.0f;
                if (listener != null) {
                    // 使用max方法确保值不小于0
                    data = Math.max(data, 0.0f);
                    listener.onDecimalValue(data);
                }
                break;

            case 6:
                // 第六个版本号数据类型
                String versionData = "V" + frame.data[4] + "." + frame.data[5] + "." + frame.data[6];

                LogUtil.e(logTag, "---版本号versionData= " + versionData);
                if (listener != null) {
                    listener.onVersion(versionData);
                }
                break;

            default:
                // 未知类型的帧处理方法
                break;
        }
    }

    /**
     * 返回解码器是否已初始化
     *
     * @return boolean 表示解码器的初始化状态
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 返回解码器是否正在运行
     *
     * @return boolean 表示解码器的运行状态
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 打开输入和输出管道
     *
     * @return boolean 表示管道是否成功打开
     */
    public boolean openPipes() {
        // Each call replaces both pipe fields and, on success, the FrameBuffer, so bytes buffered
        // in an earlier run are gone.
        pipeInput = new PipedInputStream();
        pipeOutput = new PipedOutputStream();
        try {
            // connect links the fresh writer to the fresh reader. If it throws, both streams are
            // closed and nulled, and false is returned without creating a new buffer.
            pipeOutput.connect(pipeInput);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                pipeInput.close();
                pipeOutput.close();
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }

            pipeInput = null;
            pipeOutput = null;
            running = false;
            return false;
        }

        frameBuffer = new FrameBuffer();
        // running stays false here; start sets it only after both threads are launched.
        running = false;
        return true;
    }


    /**
     * 提供数据给管道
     *
     * @param data   要发送的数据
     * @param offset 数据的起始位置
     * @param count  数据的长度
     */
    public void feedBytes(byte[] data, int offset, int count) {
        // Data is dropped silently unless start has set running and the array is non-empty. The
        // offset and count range must lie inside data.
        if (running && data != null && data.length != 0) {
            // Reading the volatile field once means the null check and the write use the same
            // stream, even if stop nulls the field in between.
            PipedOutputStream output = pipeOutput;
            if (output != null && offset >= 0 && count > 0 && offset + count <= data.length) {
                if (data.length < 4) {
                    return;
                }
                try {
                    // The filter reads data[3] and data.length from the whole array, while offset
                    // and count only choose which slice is written. An array is forwarded only if
                    // its byte 3 is FRAME_TYPE_A or FRAME_TYPE_B and its length is FRAME_LENGTH_A
                    // or 36. For example, a 26-byte array with 0x16 at index 3 is written, and a
                    // 20-byte array is dropped.
                    byte type = data[3];
                    if (type == FrameConstants.FRAME_TYPE_A || type == FrameConstants.FRAME_TYPE_B) {
                        if (data.length == FrameConstants.FRAME_LENGTH_A || data.length == 36) {
                            // PipedOutputStream.write blocks while the pipe's internal buffer is
                            // full, so a stalled ReaderThread stalls this caller. After stop
                            // closes the pipe, it throws an IOException that is only printed.
                            output.write(data, offset, count);
                            output.flush();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The pipes are closed before stop runs, so a running decoder's threads are asked to stop
        // after their streams are already closed. A later start creates a new buffer, but
        // setListener must be called again.
        try {
            if (pipeInput != null) {
                pipeInput.close();
                pipeInput = null;
            }

            if (pipeOutput != null) {
                pipeOutput.close();
                pipeOutput = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (running) {
            stop();
        }

        if (frameBuffer != null) {
            frameBuffer = null;
        }

        if (listener != null) {
            listener = null;
        }

    }

    /**
     * 设置血氧监听器
     *
     * @param listener PrivenexListener接口的实现对象
     */
    public void setListener(PrivenexListener listener) {
        this.listener = listener;
    }

    /**
     * 开启線程
     */
    public void start() {
        // 初始化解码器
        openPipes();
        // Existing threads are asked to stop and replaced, so a repeated start replaces rather
        // than adds to the threads this object tracks.
        if (parserThread != null) {
            parserThread.requestStop();
            parserThread = null;
        }
        if (parserThread == null) {
            parserThread = new ParserThread();
        }
        if (parserThread != null) {
            parserThread.start();
        }

        if (readerThread != null) {
            readerThread.requestStop();
            readerThread = null;
        }
        if (readerThread == null) {
            readerThread = new ReaderThread();
        }
        if (readerThread != null) {
            readerThread.start();
        }

        // running is set last, so feedBytes starts accepting bytes only once both threads exist.
        running = true;
    }

    /**
     * 停止线程
     */
    public void stop() {
        // 停止运行
        running = false;

        // running is cleared before the pipes close, so new feedBytes calls stop writing first. A
        // write already in progress may still reach the closed pipe and end in a caught
        // IOException.
        if (readerThread != null) {
            readerThread.requestStop();
            readerThread = null;
        }

        if (parserThread != null) {
            parserThread.requestStop();
            parserThread = null;
        }

        try {
            if (pipeInput != null) {
                pipeInput.close();
                pipeInput = null;
            }

            if (pipeOutput != null) {
                pipeOutput.close();
                pipeOutput = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves bytes from the pipe into frameBuffer. read blocks until at least one byte is available
     * and fills up to 107 bytes; the whole chunk is then appended under FrameBuffer's lock.
     */
    public class ReaderThread extends LoopThread {
        public byte[] buffer = new byte[107];
        public int size = 0;

        @Override
        public void onTick() {
            try {
                if (pipeInput != null && buffer.length > 0) {
                    size = pipeInput.read(buffer);
                    // size is -1 when the write end has been closed and no bytes remain;
                    // writeBytes then copies nothing.
                    frameBuffer.writeBytes(buffer, 0, size);
                    try {
                        // The 10 ms pause after each chunk lets more bytes collect in the pipe
                        // before the next read.
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
