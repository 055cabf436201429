/*
 * Decodes incoming device bytes in two stages joined by a pipe. writeData pushes bytes into a
 * PipedOutputStream, the PipeReader thread reads the connected PipedInputStream into a
 * FrameBuffer, and the FrameParser thread pulls frames from that buffer through handleFrame, which
 * turns them into listener callbacks. start must run before writeData has any effect, since it
 * creates the pipes and threads and sets started. stop ends both threads and closes the pipes, and
 * closePipes additionally drops the buffer and the listener. Both threads read the inputPipe and
 * frameBuffer fields afresh on every pass.
 */
package app.elbezo.protocol;

import com.valmelia.library.common.utils.utils.LogUtil;
import app.privenex.Frame;
import com.valmelia.module.lp3.lmtpdecorder.Wave;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LmtpDecoder {
    public final String logTag = "LP3数据解析>>>";
    // 输入流
    public PipedInputStream inputPipe = null;
    // 输出流
    public PipedOutputStream outputPipe = null;
    public PipeReader readerThread = null;
    /**
     * Replaced with a new, empty buffer on each createPipes call and set to null by closePipes.
     */
    public FrameBuffer frameBuffer = null;
    public FrameParser parserThread = null;
    public DecoderListener listener = null;
    public boolean started = false;
    public boolean initialized = false;

    public void setListener(DecoderListener lsr) {
        this.listener = lsr;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * On a connect failure both ends are closed and nulled, no new buffer is made, and false is
     * returned; on success a fresh FrameBuffer replaces the old one. In both cases started stays
     * false, and start sets it afterwards.
     */
    public boolean createPipes() {
        inputPipe = new PipedInputStream();
        outputPipe = new PipedOutputStream();
        try {
            outputPipe.connect(inputPipe);
        } catch (IOException e) {
            // 如果出现异常，关闭管道并返回失败
            e.printStackTrace();
            try {
                inputPipe.close();
                outputPipe.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            inputPipe = null;
            outputPipe = null;
            started = false;
            return false;
        }

        frameBuffer = new FrameBuffer(); // 创建一个新的帧缓冲区
        started = false;
        return true;
    }

    /**
     * Bytes are ignored until start has run, and an IOException, such as one from a closed pipe,
     * is printed and the bytes are lost. The write can block while the pipe's buffer is full,
     * until PipeReader drains it.
     */
    public void writeData(byte[] data, int offset, int len) {
        if (started) {
            try {
                if (outputPipe != null) {
                    // 如果解码器开始解码且输出管道可用，则写入数据到解码器的输出管道中，并刷新输出管道
                    if (data.length > 0) {
                        outputPipe.write(data, offset, len);
                        outputPipe.flush();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike stop, this also nulls the listener, so setListener must be called again after a later
     * start before any callbacks arrive.
     */
    public void closePipes() {
        // 关闭输入和输出管道，停止解码器
        try {
            if (inputPipe != null) {
                inputPipe.close();
                inputPipe = null;
            }
            if (outputPipe != null) {
                outputPipe.close();
                outputPipe = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (started) {
            stop();
        }
        if (frameBuffer != null) {
            frameBuffer = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    public void clearBuffer() {
        if (frameBuffer != null) {
            frameBuffer.clear();
        }
    }

    public void start() {
        // A previous run is stopped first: its pipes are closed, so a reader blocked on them ends.
        stop();
        // 调用函数创建管道流
        createPipes();

        // 创建帧解析线程和管道读取线程，并开始执行
        if (parserThread != null) {
            parserThread.requestStop();
            parserThread = null;
        }
        if (parserThread == null)
            parserThread = new FrameParser(); // 帧解析线程，负责解析缓冲区中的数据帧
        if (parserThread != null)
            parserThread.start();

        if (readerThread != null) {
            readerThread.requestStop();
            readerThread = null;
        }
        if (readerThread == null)
            readerThread = new PipeReader(); // 管道读取线程，负责从管道流中读取数据并放入缓冲区中
        if (readerThread != null)
            readerThread.start();
        // 将运行标记设置为 true，表示解码器已经开始运行
        started = true;
    }

    /**
     * requestStop only clears each thread's loop flag; the fields are nulled without waiting, and
     * each thread exits after finishing its current pass.
     */
    public void stop() {
        // 设置运行标记为 false，表示停止解码器
        started = false;
        // 停止管道读取线程
        if (readerThread != null) {
            readerThread.requestStop();
            readerThread = null;
        }

        // 停止帧解析线程
        if (parserThread != null) {
            parserThread.requestStop();
            parserThread = null;
        }
        try {
            // 关闭输入流和输出流
            if (inputPipe != null) {
                inputPipe.close();
                inputPipe = null;
            }
            if (outputPipe != null) {
                outputPipe.close();
                outputPipe = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void handleFrame(Frame frame) {
        // The cases match the frame.type values that FrameBuffer.nextFrame sets; types 3 and 4, or
        // any other value, fall through with no callback.
        switch (frame.type) {
            case 1:
                // In a wave frame, bytes 5 to 14 belong to channel A and bytes 15 to 24 to channel
                // B; only the even positions in each group (5, 7, 9, 11, 13 and 15 to 23) are
                // kept, read as unsigned, giving five amplitudes per channel.
                byte[] stateA = {frame.data[5], frame.data[6], frame.data[7], frame.data[8],
                        frame.data[9], frame.data[10], frame.data[11], frame.data[12],
                        frame.data[13], frame.data[14]};
                List<Wave> channelA = new ArrayList<>();
                for (int j = 0; j < 10; j++) {
                    if (j % 2 == 0) {
                        int intensityA = stateA[j];
                        //过滤出偶数位数
                        int intensityA1 = intensityA & 0xFF;
                        Wave a = new Wave();
                        a.amplitude = intensityA1;
                        channelA.add(a);
                    }
                }
                if (this.listener != null) this.listener.onWaveA(channelA);

                byte[] stateB = {frame.data[15], frame.data[16], frame.data[17], frame.data[18],
                        frame.data[19], frame.data[20], frame.data[21], frame.data[22],
                        frame.data[23], frame.data[24]};
                List<Wave> channelB = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int intensityB = stateB[i];
                        //过滤出偶数位数
                        int intensityB1 = intensityB & 0xFF;
                        Wave b = new Wave();
                        b.amplitude = intensityB1;
                        channelB.add(b);
                    }
                }

                if (this.listener != null) this.listener.onWaveB(channelB);
                break;

            case 2:
                //频道、强度等设置
                ChannelSettings channelSettings = new ChannelSettings(ChannelSettings.defaultChannel, 0, 0);

                //设置频道
                channelSettings.setChannel(ChannelSettings.selectedChannel);
                // Bytes 5 and 6 form a big-endian value whose high byte is signed. Negative
                // results are clamped to zero.
                int strengthA = frame.data[5] << 8 | frame.data[6] & 0xFF;
                //设置强度
                channelSettings.setIntensity(Math.max(strengthA, 0));

                // Byte 7 is read as unsigned, so the level ranges from 0 to 255.
                int strengthB = frame.data[7] & 0xFF;
                channelSettings.setLevel(strengthB);
                if (listener != null) {
                    listener.onChannelSettings(channelSettings);
                }
                break;

            case 5:
                // Bytes 4 and 5 form a big-endian count of tenths, so 0x01 0x2C is 300 and is
                // reported as 30.0; a negative high byte gives a negative value, which is clamped
                // to 0.
                float speed = (frame.data[4] << 8 | frame.data[5] & 0xFF) / 10.0F;
                if (listener != null) {
                    listener.onSpeed(Math.max(speed, 0));
                }
                break;

            case 6:
                // The status byte is signed, so 0x80 to 0xFF arrive as negative ints.
                int statusCode = frame.data[4];
                if (listener != null) {
                    listener.onStatusCode(statusCode);
                }
                break;
            case 7:
                // Each version byte prints as a signed decimal, so bytes 1, 2, 3 give V1.2.3.
                final String version = "V" + frame.data[4] + "." + frame.data[5] + "." + frame.data[6];
                LogUtil.e(logTag, "---版本号versionData= " + version);
                if (listener != null) {
                    listener.onVersion(version);
                }
                break;
        }
    }

    // 内部类，继承自 PollingThread，实现不断地从 pipe 中读取数据
    public class PipeReader extends PollingThread {
        // 缓冲区
        public byte[] buffer = new byte[107];
        public int bytesRead = 0;

        @Override
        public void processOnce() {
            try {
                PipedInputStream in = inputPipe;
                FrameBuffer fb = frameBuffer;
                if (in != null && fb != null) {
                    // 判断缓冲区长度是否大于 0
                    if (buffer.length > 0) {
                        // read blocks until the pipe has data and returns at most 107 bytes, or -1
                        // at end of stream, which writeBytes treats as nothing to copy.
                        bytesRead = in.read(buffer);
                        // frameBuffer is read once per pass, so a pass skips it once it is
                        // dropped.
                        fb.writeBytes(buffer, 0, bytesRead);
                        try {
                            // Every read is followed by this 10 ms pause, even when it returned
                            // data.
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 内部类，继承自 PollingThread，实现不断地从缓冲区中获取并处理数据。
    public class FrameParser extends PollingThread {

        @Override
        public void processOnce() {
            FrameBuffer fb = frameBuffer;
            // When frameBuffer is null or holds fewer than 27 bytes, the parser sleeps 10 ms;
            // otherwise it loops without sleeping, taking one frame or skipping one or three bytes
            // per pass.
            if (fb != null && fb.hasEnoughData()) {
                Frame frame = fb.nextFrame();

                if (frame != null) {
                    handleFrame(frame);
                }
            } else {
                // 等待一段时间再次检查缓冲区，避免 CPU 使用率过高
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
