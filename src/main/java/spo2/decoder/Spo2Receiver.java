/*
 * Bytes handed to feed are written into a PipedOutputStream. ReaderThread reads them from the
 * connected PipedInputStream and pushes them into a FrameBuffer. ParserThread takes whole frames
 * out, and processFrame decodes each one by type and calls the listener. startReceiving has to run
 * first, since feed returns early until connected is true. stopReceiving and release clear that
 * flag, stop both threads and close the pipes. pipeIn and parser are fields shared between the
 * caller's thread and the two worker threads.
 */
package spo2.decoder;

import com.valmelia.library.common.utils.utils.LogUtil;
import app.privenex.Frame;
import com.valmelia.module.spo2.lmtpdecorder.Wave;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
* 数据接收--通过管道将字节流喂给 SPO2 解析模块，并输出 SPO2 结果和波形。
* */
public class Spo2Receiver {

    public final String TAG = "Spo2数据解析>>>";

    // 管道用于把数据从 feed 传递到 readerThread（readerThread 会从 pipeIn 读取并交给 parser）
    public PipedInputStream pipeIn = null;
    /**
     * Written by feed on the caller's thread; openPipes connects it to pipeIn.
     */
    public PipedOutputStream pipeOut = null;
    //2个线程
    // readerThread 负责从 pipeIn 读取字节并写入 parser
    public ReaderThread readerThread = null;
    // parser 是核心的字节流解析器（把二进制帧解析为 Java 对象）
    public FrameBuffer parser = null;
    public ParserThread parserThread = null;
    // 解析完成后的数据通过这个 listener 回调给 UI / 上层
    public Spo2Listener listener = null;

    /**
     * Gate for feed, which reads it without taking the lock. It is set true only after both
     * threads have started.
     */
    public volatile boolean connected = false;
    public boolean enabled = false;

    /**
     * ParserThread（解析线程）：
     * 从 parser 中取出完整帧（parseFrame），交给 processFrame 做语义解析（并回调给 listener）。
     * 如果 parser.hasFrame() 为 false，会短暂 Thread.sleep(10) 避免空转占满 CPU。
     * <p>
     * ReaderThread（读取线程）：
     * 循环从 pipeIn.read(buffer) 读取字节，然后调用 parser.pushAll(buffer, 0, size) 把字节喂给 parser
     */
    public Spo2Receiver() {

    }

    /**
     * 重置解析模块
     */
    public synchronized void resetParser() {
        // Drops every buffered byte, including a partly received frame.
        if (parser != null) {
            parser.reset();
        }
    }

    /**
     * 释放资源，停止线程，释放管道，释放解析模块
     */
    public synchronized void release() {
        // After the threads stop, dropping parser makes the next openPipes create a fresh
        // FrameBuffer. Dropping listener silences callbacks until setListener is called again.
        stopReceiving();
        parser = null;
        listener = null;
    }


    /**
     * 关闭管道
     */
    public final void closeStreams() {
        // Each stream is closed in its own try, so a failure on pipeIn still lets pipeOut close.
        // Both references are nulled in finally whatever happens.
        try {
            if (pipeIn != null) {
                pipeIn.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            pipeIn = null;
        }

        try {
            if (pipeOut != null) {
                pipeOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            pipeOut = null;
        }
    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public void setListener(Spo2Listener listener) {
        this.listener = listener;
    }

    /**
     * 解析结果回调
     * 帧类型：1=0x16 波形，2=0x17 SpO2/脉率，5=0x1D SpO2，6=0xA0 脉率，7=0xA1 版本号
     *
     * @param data
     */
    public final void processFrame(Frame data) {
        // Runs on ParserThread, so every listener callback comes from that thread.
        switch (data.type) {
            case 1:
                byte[] waveFirstData = {
                        data.data[5],
                        data.data[6],
                        data.data[7],
                        data.data[8],
                        data.data[9],
                        data.data[10],
                        data.data[11],
                        data.data[12],
                        data.data[13],
                        data.data[14]
                };
                // Only even positions of the ten bytes are kept: data[5], 7, 9, 11 and 13 give
                // five samples. Each is read unsigned, so 0xC8 becomes amplitude 200.
                List<Wave> waves1 = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int waveData = waveFirstData[i] & 0xFF;
                        Wave wave = new Wave();
                        wave.amplitude = waveData;
                        waves1.add(wave);
                    }
                }
                if (listener != null) {
                    listener.onWaveFirst(waves1);
                }

                byte[] waveSecondData = {
                        data.data[15],
                        data.data[16],
                        data.data[17],
                        data.data[18],
                        data.data[19],
                        data.data[20],
                        data.data[21],
                        data.data[22],
                        data.data[23],
                        data.data[24]
                };
                // Same sampling on data[15] through data[23], giving a second list of five
                // samples.
                List<Wave> waves2 = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    if (i % 2 == 0) {
                        int waveData = waveSecondData[i] & 0xFF;
                        Wave wave = new Wave();
                        wave.amplitude = waveData;
                        waves2.add(wave);
                    }
                }
                if (listener != null) {
                    listener.onWaveSecond(waves2);
                }

                break;
            case 2:
                Spo2Result result = new Spo2Result(Spo2Result.initialMode, 0, 0);
                result.setMode(Spo2Result.modeOn);
                // data[5] is the signed high byte and data[6] the unsigned low byte: 0x00, 0x62
                // gives 98. A high byte of 0x80 or more makes the value negative, which the next
                // line clamps to 0.
                int spo2 = (data.data[5] << 8) | (data.data[6] & 0xFF);
                spo2 = Math.max(spo2, 0);
                // Pulse rate is one unsigned byte, 0..255.
                result.setPulseRate(data.data[7] & 0xFF);
                result.setSpo2(spo2);
                if (listener != null) {
                    listener.onResult(result);
                }
                break;
            case 5:
                // The value arrives in tenths: 0x03, 0xD4 gives 980 and then 98.0.
                int rawSpo2 = ((data.data[4] << 8) | (data.data[5] & 0xFF));
                float spo2Value = rawSpo2 / 10.0f; // 精度 0.1

                if (listener != null) {
                    // 确保SpO2值不为负数
                    spo2Value = Math.max(spo2Value, 0); // 最小值设为0
                    listener.onSpo2(spo2Value);
                }
                break;

            case 6: //0xA0
                // Pulse rate is one unsigned byte, 0..255.
                int value = data.data[4] & 0xFF;
                if (listener != null) {
                    listener.onPulse(value);
                }
                break;

            case 7: // 0xA1
                // Bytes are printed as signed decimals: 1, 2, 3 give V1.2.3, and a byte above 0x7F
                // prints as a negative number.
                String version = "V" + data.data[4] + "." + data.data[5] + "." + data.data[6];
                LogUtil.e(TAG, "---版本号versionData= " + version);
                if (listener != null) {
                    listener.onVersion(version);
                }
                break;

            // Types 3 and 4, and frames returned for an unknown type code, are consumed without
            // any callback.
            default:
                break;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 检查线程是否都处于存活状态
     */
    public final boolean areThreadsAlive() {
        // startReceiving calls this while holding the instance lock, together with the connected
        // check.
        return readerThread != null && readerThread.isAlive() &&
                parserThread != null && parserThread.isAlive();
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * 初始化管道，初始化解析模块
     */
    public synchronized boolean openPipes() {
        // Any previous pair is closed first, so a reader still holding the old pipeIn finds it
        // closed.
        closeStreams(); // 确保旧的流已关闭
        pipeIn = new PipedInputStream();
        pipeOut = new PipedOutputStream();
        try {
            // 把两根管子连接起来
            // 从这之后，写 pipeOut 里的数据，就能从 pipeIn 读出来
            pipeOut.connect(pipeIn);
        } catch (IOException e) {
            e.printStackTrace();
            closeStreams();
            return false;
        }

        // A reused buffer is emptied so bytes from an earlier session are not parsed along with
        // the new stream.
        if (parser == null) {
            parser = new FrameBuffer();
        } else {
            parser.reset();
        }

        return true;
    }

    /**
     * 喂数据：原始数据——写入pipeOut管道
     *
     * @param buffer 数据
     * @param off    起始索引
     * @param len    长度
     */
    public void feed(byte buffer[], int off, int len) {
        // 未连接或数据为空时直接返回
        if (!connected || buffer == null || len <= 0) {
            return;
        }

        // 捕获 pipeOut 引用，避免执行过程中被置空
        PipedOutputStream currentPipeOut = pipeOut;
        if (currentPipeOut == null) {
            return;
        }

        try {
            // off and len go straight to the pipe, so len is a count here. The write can block
            // while the pipe's internal buffer is full, until ReaderThread reads from it.
            currentPipeOut.write(buffer, off, len);
            currentPipeOut.flush();
        } catch (IOException e) {
            // 写入失败（可能是管道已关闭）
            e.printStackTrace();
        }
    }

    /**
     * 启动接收
     */
    public synchronized void startReceiving() {
        // 如果已经在运行，且线程都存活，则直接返回（不重置）
        if (connected && areThreadsAlive()) {
            resetParser(); // 仅重置解析器状态，不断开连接
            return;
        }

        // 标记为断开，阻止 feed 写入
        connected = false;

        // 停止旧线程
        shutdownThreads(false);

        // 初始化管道和解析器
        if (!openPipes()) {
            // On failure, connected stays false and no threads run, so feed keeps discarding data.
            return;
        }

        // 启动线程
        parserThread = new ParserThread();
        // The parser thread starts before the reader. connected turns true only after both are
        // running, so feed never writes before a reader exists.
        parserThread.start();

        readerThread = new ReaderThread();
        readerThread.start();

        // 标记为已连接
        connected = true;
    }

    /**
     * 停止接收
     */
    public synchronized void stopReceiving() {
        // 标记为断开，阻止 feed 继续写入
        connected = false;

        // 停止线程并等待结束
        shutdownThreads(true);
    }

    /**
     * The fields are nulled first so areThreadsAlive reports false at once. Both threads are asked
     * to stop, then the pipes are closed so a reader blocked in read returns or fails. Only then
     * is each thread joined for up to 500 ms, which can add up to one second. Passing true also
     * empties the buffer; startReceiving passes false because openPipes resets it anyway.
     */
    public final void shutdownThreads(boolean clearParser) {
        LoopThread oldReader = readerThread;
        LoopThread oldParser = parserThread;
        readerThread = null;
        parserThread = null;

        if (oldReader != null) oldReader.requestStop();
        if (oldParser != null) oldParser.requestStop();

        closeStreams();

        if (oldReader != null) oldReader.stopAndWait(500);
        if (oldParser != null) oldParser.stopAndWait(500);

        if (clearParser) {
            if (parser != null) parser.reset();
        }
    }


    //------通过管道 pipeIn 读取数据并送入 parser
    public class ReaderThread extends LoopThread {
        /**
         * Each read takes at most 107 bytes; read blocks until at least one byte is available.
         */
        public byte[] buffer = new byte[107];
        public int count = 0;

        @Override
        public void onTick() {
            if (!running) return;
            // A local copy keeps the null check and the read on the same stream even if
            // closeStreams nulls the field meanwhile.
            InputStream local = pipeIn;
            if (local == null) {
                running = false;
                return;
            }

            try {
                count = local.read(buffer);
                if (count > 0 && parser != null) {
                    parser.pushAll(buffer, 0, count);
                } else if (count < 0) {
                    // -1 means the writing side was closed; the thread then ends instead of
                    // spinning.
                    running = false;
                }
            } catch (IOException e) {
                // A closed or broken pipe also ends the thread, and only startReceiving starts a
                // new one.
                running = false;
            }
        }
    }

    /**
     * Takes at most one frame per tick and sleeps 10 ms when 26 or fewer bytes are buffered, so
     * idle polling stays light.
     */
    public class ParserThread extends LoopThread {
        @Override
        public void onTick() {
            if (!running) return;
            if (parser != null && parser.hasFrame()) {
                Frame frame = parser.parseFrame();
                // null means parseFrame dropped one non-header byte; the next tick keeps scanning
                // without sleeping.
                if (frame != null) {
                    processFrame(frame);
                }
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // The interrupt sent by requestStop lands here; the flag is restored and the
                    // loop is ended.
                    Thread.currentThread().interrupt();
                    running = false;
                }
            }
        }

    }

}
