/*
 * Records a monitoring session to local files: six-byte frames go to a .fhr file, optional
 * companion files hold averaged values and maternal vitals, and 16-bit samples go to a .wav file
 * whose header is patched in on close. Callers push each frame through writeFhr or
 * writeFhrWithPrivenex. These open files when isRecord turns true, queue frames under lock and
 * hand batches of five or more to flushFrames. The pending lists, the streams and fileName are
 * shared state. closeFiles flushes everything, closes the streams, patches the wav header and
 * clears the name, so the next start generates a new file name.
 */
package com.taltavel.luckbaby.bean;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import app.config.UserManager;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import co.FhrSampleCounter;

import fhr.FhrFileHeader;
import jn.WavHeader;

import app.audio2.FetalRecordManager;
import app.audio2.MonitorUtils;

import app.pulse.PulseAnalyzer;
import app.pulse.PulseTracker;

public class WaveFile {
    /**
     * Sample rate in Hz used by the playback track; writeWavHeader writes the same 4000 literally,
     * so the two must change together.
     */
    public static final int SAMPLE_RATE = 4000;

    public String fileName;
    public long startTime;
    public boolean closed;
    public boolean recording;
    public int mode;
    /**
     * Counts 16-bit samples already written to the wav stream, not bytes; writeWavHeader doubles
     * it for byte sizes and then zeroes it.
     */
    public int dataSize = 0;

    public File wavFile;
    public File fhrFile;
    public File avgFile;
    public File vitalsFile;
    public DataOutputStream wavStream = null;
    public DataOutputStream fhrStream = null;
    public DataOutputStream avgStream = null;
    public DataOutputStream vitalsStream = null;
    /**
     * Holds samples waiting for flushWavBuffer; bufferLength is the number of leading entries that
     * are filled.
     */
    public short[] sampleBuffer = null;
    public int bufferLength = 0;
    public WavHeader wavHeader = null;
    public AudioTrack audioTrack;
    public Context context = null;
    public boolean recordAvg, recordVitals;
    public String deviceModel = null;

    /**
     * Frames waiting for flushFrames; each must hold at least six bytes, since six are copied per
     * frame.
     */
    public ArrayList<byte[]> pendingFrames = new ArrayList<>();
    // 解码血氧信息
    public ArrayList<Privenex> pendingPrivenex = new ArrayList<>();
    /**
     * Guards additions to and swaps of the two pending lists; the lists are replaced rather than
     * cleared, so a batch taken by flushFrames stays stable.
     */
    public final Object lock = new Object();

    public boolean ready = false;

    /**
     * Accumulates error text across calls until replaced; getFhrFileStatus reports it.
     */
    public String errorLog = "";

    /**
     * Cycles 0 to 4 for iFM10B models, so that every fifth frame is queued twice.
     */
    public int decimationCounter = 0;

    /**
     * deviceModel stays null here, so iFM10B duplication is off and the .fhr header records the
     * model as "null".
     */
    public WaveFile(Context context) {
        this.context = context;
        if (sampleBuffer == null) {
            sampleBuffer = new short[5120];
        }
        if (wavHeader == null) {
            wavHeader = new WavHeader();
            // The four identifier arrays are set once here; writeWavHeader fills the numeric
            // fields at each close and writes all of them.
            wavHeader.chunkId = new byte[]{0x52, 0x49, 0x46, 0x46};
            wavHeader.format = new byte[]{0x57, 0x41, 0x56, 0x45};
            wavHeader.subchunk1Id = new byte[]{0x66, 0x6d, 0x74, 0x20};
            wavHeader.subchunk2Id = new byte[]{0x64, 0x61, 0x74, 0x61};
        }
    }

    public WaveFile(Context context, String model) {
        this.context = context;
        this.deviceModel = model;
        if (sampleBuffer == null) {
            sampleBuffer = new short[5120];
        }
        if (wavHeader == null) {
            wavHeader = new WavHeader();
            wavHeader.chunkId = new byte[]{0x52, 0x49, 0x46, 0x46};
            wavHeader.format = new byte[]{0x57, 0x41, 0x56, 0x45};
            wavHeader.subchunk1Id = new byte[]{0x66, 0x6d, 0x74, 0x20};
            wavHeader.subchunk2Id = new byte[]{0x64, 0x61, 0x74, 0x61};
        }
    }

    /**
     * Returns an instance with recording already true but no streams open. When the name has at
     * least four underscore parts, the fourth becomes startTime, so "0_12_1_500" gives 500. A
     * non-numeric part leaves startTime at 0.
     */
    public static WaveFile CreateWaveFile(Context context, String deviceModel, String fileName) {
        WaveFile wav = new WaveFile(context, deviceModel);
        wav.fileName = fileName;
        wav.recording = true;
        if (!TextUtils.isEmpty(fileName)) {
            String[] names = fileName.split("_");
            if (names.length >= 4) {
                try {
                    wav.startTime = Long.parseLong(names[3]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return wav;
    }

    /**
     * Reopens the record of this name for a screen rebuilt while the service records: its .fhr is
     * opened for appending, so the frames written from now on follow those written before.
     */
    public static WaveFile open(Context context, String deviceModel, String fileName) {
        // Append mode keeps the earlier frames; no header is written and no wav stream is opened
        // here.
        WaveFile wav = CreateWaveFile(context, deviceModel, fileName);
        wav.fhrFile = new File(MonitorUtils.getLocalDir(), fileName + ".fhr");
        try {
            wav.fhrStream = new DataOutputStream(new FileOutputStream(wav.fhrFile, true));
        } catch (IOException e) {
            // On failure the error is only recorded: fhrStream stays null, and flushFrames then
            // skips the .fhr write.
            wav.errorLog = "open：" + e.getMessage();
            e.printStackTrace();
        }
        return wav;
    }

    // 带血氧信息保存
    public void writeFhrWithPrivenex(byte[] byteData, Privenex privenex, boolean finish, boolean isRecord, int mode, boolean isRecordAvg, boolean isRecordVitals) {
        // Closes with finish true so that flushFrames carries no frame forward, then reset clears
        // the counters and the name; the frame passed with finish is dropped.
        if (finish) {
            if (recording) {
                closeFiles(true);
                recording = false;
            }
            reset();
            return;
        }
        // Only changes of isRecord act. Going from true to false closes the files. Going from
        // false to true trims the queue to its newest frame, opens both outputs and restarts the
        // pulse averagers. Because CreateWaveFile starts with recording true, a first call with
        // isRecord true opens nothing here.
        if (recording != isRecord) {
            if (recording && !isRecord) {
                closeFiles(false);
                errorLog += "     writeFhr：将数据写入到Fhr文件输出流 保存胎监数据 analyse >>> 停止记录";
            } else if (!recording && isRecord) {
                trimPendingFrames();
                prepareWav();
                prepareFhr(mode, isRecordAvg, isRecordVitals);
                PulseTracker.reset();
                PulseAnalyzer.reset();
                errorLog += "     writeFhr：将数据写入到Fhr文件输出流 保存胎监数据 analyse >>> 开始记录";
            }
            recording = isRecord;
        }
        // The frame and its privenex entry are added together under the lock so the two lists stay
        // index-aligned.
        synchronized (lock) {
            pendingFrames.add(byteData);
            pendingPrivenex.add(privenex);
            // iFM10B 设备每第5帧重复写入一次
            if(deviceModel != null && deviceModel.startsWith("iFM10B")) {
                if (decimationCounter < 4) {
                    ++decimationCounter;
                } else {
                    decimationCounter = 0;
                    pendingFrames.add(byteData);
                    pendingPrivenex.add(privenex);
                }
            }
        }
        // Five or more queued frames are written while recording. When not recording, the queue is
        // cut to its newest frame so it can't grow, and that frame is kept for the next start.
        if (pendingFrames.size() > 4) {
            if (recording) {
                flushFrames(false, finish);
            } else {
                trimPendingFrames();
            }
        }
    }

    /**
     * Uses the same state handling as writeFhrWithPrivenex. Calling both on one instance leaves
     * pendingPrivenex shorter than pendingFrames.
     */
    public void writeFhr(byte[] byteData, boolean finish, boolean isRecord, int mode, boolean isRecordAvg, boolean isRecordVitals) {
        if (finish) {
            if (recording) {
                closeFiles(true);
                recording = false;
            }
            reset();
            return;
        }
        if (recording != isRecord) {
            if (recording && !isRecord) {
                closeFiles(false);
                errorLog += "     writeFhr：将数据写入到Fhr文件输出流 保存胎监数据 analyse >>> 停止记录";
            } else if (!recording && isRecord) {
                trimPendingFrames();
                prepareWav();
                prepareFhr(mode, isRecordAvg, isRecordVitals);
                PulseTracker.reset();
                PulseAnalyzer.reset();
                errorLog += "     writeFhr：将数据写入到Fhr文件输出流 保存胎监数据 analyse >>> 开始记录";
            }
            recording = isRecord;
        }
        // Same queuing as writeFhrWithPrivenex, but without privenex entries, so the vitals data
        // stays empty.
        synchronized (lock) {
            pendingFrames.add(byteData);
            // iFM10B 设备每第5帧重复写入一次
            if(deviceModel != null && deviceModel.startsWith("iFM10B")) {
                if (decimationCounter < 4) {
                    ++decimationCounter;
                } else {
                    decimationCounter = 0;
                    pendingFrames.add(byteData);
                }
            }
        }
        if (pendingFrames.size() > 4) {
            if (recording) {
                flushFrames(false, finish);
            } else {
                trimPendingFrames();
            }
        }
    }

    /**
     * Leaves the streams as they are; clearing fileName makes the next prepareWav or prepareFhr
     * generate a fresh name.
     */
    public void reset() {
        dataSize = 0;
        bufferLength = 0;

        fileName = null;
    }

    /**
     * Keeps only the newest frame and the privenex entry at the end of its list. If that list was
     * empty, it stays empty.
     */
    public void trimPendingFrames() {
        synchronized (lock) {
            byte[] lastFrame = null;
            Privenex lastPrivenex = null;
            if (pendingFrames != null && !pendingFrames.isEmpty())
                lastFrame = pendingFrames.get(pendingFrames.size() - 1);

            boolean hasPrivenex = pendingPrivenex != null && !pendingPrivenex.isEmpty();
            if (hasPrivenex) {
                lastPrivenex = pendingPrivenex.get(pendingPrivenex.size() - 1);
            }

            // New lists replace the old ones instead of clearing them, matching flushFrames, whose
            // local references to the old lists are then unaffected.
            pendingFrames = new ArrayList<>();
            pendingPrivenex = new ArrayList<>();

            if (lastFrame != null) {
                pendingFrames.add(lastFrame);
                if (hasPrivenex) {
                    pendingPrivenex.add(lastPrivenex);
                }
            }
        }
    }

    /**
     * Only drops the stream references without closing them, then deletes the record named by
     * fileName through FetalRecordManager; close files first if their data should be written out.
     */
    public void finishRecording() {
        this.wavStream = null;
        this.fhrStream = null;
        this.avgStream = null;
        FetalRecordManager.deleteRecord(context, getFileName());
    }

    public void ensureFileName() {
        if (TextUtils.isEmpty(fileName)) {
            fileName = generateFileName();
        }
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * An empty status part means the .fhr file exists on disk; errorLog follows six spaces in
     * either case.
     */
    public String getFhrFileStatus() {
        String status = "";
        if (fhrFile == null) {
            status += "无.fhr文件";
        } else if (!fhrFile.exists()) {
            status += "不存在.fhr文件";
        }
        return status + "      " + errorLog;
    }

    /**
     * 生成文件名
     */
    public String generateFileName() {
        // The time is in seconds, and startTime gets the same value. The resulting four-part name
        // "0_<id>_<type>_<seconds>" is read by prepareFhr as id at index 1 and time at index 3.
        long timeStamp = System.currentTimeMillis() / 1000;
        //补齐用户id
        int userId = UserManager.getUserInfo().getId();
        //补齐用户类型
        int userType = UserManager.getUserInfo().getUserType();

        startTime = timeStamp;
        String startName= "0_" + userId + "_" + userType + "_" + timeStamp;
        LogUtil.e("保存监护文件名：" + startName);
        return startName;
    }

    /**
     * 获取文件名
     */
    public String getFileName() {
        return fileName;
    }

    public final void initAudioTrack() {
        int audioFormat, channelConfiguration, bufferSize;
        channelConfiguration = AudioFormat.CHANNEL_OUT_MONO;
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // Three times the platform minimum buffer for 16-bit mono at SAMPLE_RATE.
        bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, channelConfiguration, audioFormat) * 3;
        audioTrack = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                SAMPLE_RATE,
                channelConfiguration,
                audioFormat,
                bufferSize,
                AudioTrack.MODE_STREAM);

        audioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());

        audioTrack.flush(); // 清空上一播放操作留下的缓冲区
        audioTrack.play();
    }

    /**
     * When fhrStream is already open, as after open(), only the flags are stored, so no header is
     * written into an appended file.
     */
    public void prepareFhr(int mode, boolean recordAvg, boolean recordVitals) {
        this.recordAvg = recordAvg;
        this.recordVitals = recordVitals;
        if (fileName == null) {
            fileName = generateFileName();
            "nullFileNameFhr：".concat(fileName);
        }
        if (fhrStream == null) {
            fhrFile = new File(MonitorUtils.getLocalDir(), fileName + ".fhr");
            // The average file is used only if it does not exist yet; only then is avgStream
            // opened and given two leading zero bytes. If the file exists, avgStream keeps its
            // earlier value. IO errors here and for the vitals file propagate as RuntimeException,
            // unlike the .fhr error below.
            if (recordAvg) {
                avgFile = new File(MonitorUtils.getLocalDir(), fileName + "AVG" + ".fhr");
                try {
                    if (!avgFile.exists()) {
                        avgFile.createNewFile();
                        avgStream = new DataOutputStream(new FileOutputStream(avgFile, true));
                        avgStream.write(new byte[]{0, 0});
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (recordVitals) {
                vitalsFile = new File(MonitorUtils.getLocalDir(), fileName + "Vitals" + ".fhr");
                try {
                    if (!vitalsFile.exists()) {
                        vitalsFile.createNewFile();
                        vitalsStream = new DataOutputStream(new FileOutputStream(vitalsFile, true));
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            try {
                if (!fhrFile.exists()) {
                    fhrFile.createNewFile();
                }
                String model = deviceModel == null ? "null" : deviceModel;
                // Header fields come from the name. Three parts use indexes 0 and 2; four parts
                // use 1 and 3, so "0_12_1_500" gives id 12 and time 500. Any other count writes no
                // header. The stream is opened after header.write and appends to whatever that
                // call left.
                String[] names = fileName.split("_");
                if (names.length == 3) {
                    FhrFileHeader header = new FhrFileHeader(Integer.valueOf(names[0]), mode, model, Long.valueOf(names[2]));
                    header.write(fhrFile);
                } else if (names.length == 4) {
                    FhrFileHeader header = new FhrFileHeader(Integer.valueOf(names[1]), mode, model, Long.valueOf(names[3]));
                    header.write(fhrFile);
                }
                fhrStream = new DataOutputStream(new FileOutputStream(fhrFile, true));
            } catch (IOException e) {
                errorLog = "prepareFhr：" + e.getMessage();
                ToastUtils.showSafeToast("error" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the wav stream without append, truncating any existing file. It then writes 44 zero
     * bytes as space for the header that writeWavHeader fills on close, so samples start at byte
     * 44.
     */
    public void prepareWav() {
        if (fileName == null) {
            fileName = generateFileName();
            "nullFileNameFhr：".concat(fileName);
        }
        if (wavStream == null) {
            wavFile = new File(MonitorUtils.getLocalDir(), fileName + ".wav");
            try {
                if (!wavFile.exists()) {
                    wavFile.createNewFile();
                }
                wavStream = new DataOutputStream(new FileOutputStream(wavFile));
                byte[] header = new byte[44];
                wavStream.write(header);
            } catch (IOException e) {
                errorLog += "     prepareWav：" + e.getMessage();
                ToastUtils.showSafeToast("error" + e.getMessage());
                e.printStackTrace();
                try {
                    if (wavStream != null) {
                        wavStream.close();
                    }
                } catch (IOException e2) {
                    errorLog += "     prepareWav：" + e2.getMessage();
                    ToastUtils.showSafeToast("error" + e2.getMessage());
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The order of steps matters. The wav buffer is flushed before its stream closes, so dataSize
     * counts the last samples. Frames are flushed before fhrStream closes. The header is patched
     * only after wavStream is closed. With finish false, the last frame stays queued for the next
     * recording. The finally block clears streams, file references and fileName even on failure.
     */
    public void closeFiles(boolean finish) {
        try {
            if (wavStream != null) {
                flushWavBuffer();
                wavStream.close();
            }
            if (fhrStream != null) {
                flushFrames(true, finish);
                fhrStream.close();
            }
            if (avgStream != null) {
                avgStream.close();
            }
            if (vitalsStream != null) {
                vitalsStream.close();
            }
            if (wavFile != null) {
                writeWavHeader();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            wavStream = null;
            fhrStream = null;
            wavFile = null;
            fhrFile = null;
            avgFile = null;
            avgStream = null;
            vitalsStream = null;
            fileName = null;
        }
    }

    /**
     * The lists are swapped for new ones so producers can keep adding while this batch is written.
     * With forceFlush and no stop, the last frame (and its privenex entry) is carried into the new
     * list for the next write.
     */
    public void flushFrames(boolean forceFlush, boolean stopRecording) {
        ArrayList<byte[]> frames = pendingFrames;
        ArrayList<Privenex> dataPrivenex = pendingPrivenex;
        synchronized (lock) {
            pendingFrames = new ArrayList<>();
            pendingPrivenex = new ArrayList<>();
            // 保留最后一条数据给下一次写入
            if (forceFlush && !stopRecording) {
                // pendingFrames was just replaced and is empty, so the checks on it always hold;
                // the carried frame is written in this batch and again in the next one.
                if (!frames.isEmpty() && pendingFrames.isEmpty()) {
                    pendingFrames.add(frames.get(frames.size() - 1));
                }
                if (!dataPrivenex.isEmpty() && pendingPrivenex.isEmpty()) {
                    pendingPrivenex.add(dataPrivenex.get(dataPrivenex.size() - 1));
                }
            }
        }
        int n = frames.size();
        int oxSize = dataPrivenex.size();
        // The shared counter grows by the batch size, including duplicated iFM10B entries and
        // carried-over frames.
        FhrSampleCounter.totalSamples += n;

        // Each frame takes 6 bytes in the .fhr data, 2 in the averages and 10 in the vitals, so a
        // batch of 5 frames gives 30, 10 and 50 bytes.
        byte[] byteFrames = new byte[6 * n];
        byte[] avgFrames = new byte[2 * n];
        // 母亲生命体征数据
        byte[] vitalsFrames = new byte[10 * n];
        byte[] frame = new byte[0];
        int pointer = 0;
        for (int i = 0; i < n; ++i) {
            frame = frames.get(i);
            byteFrames[pointer++] = frame[0];
            byteFrames[pointer++] = frame[1];
            byteFrames[pointer++] = frame[2];
            byteFrames[pointer++] = frame[3];
            byteFrames[pointer++] = frame[4];
            byteFrames[pointer++] = frame[5];
        }
        try {
            if (fhrStream != null) {
                fhrStream.write(byteFrames);
            }
            if (recordAvg && avgStream != null) {
                // Only the last frame of the batch feeds the averagers, once per flush, and the
                // two results are repeated for each of the n frames.
                int mhr = frame[0] & 0xFF;
                int mspo = (frame[1] & 0xFF);
                short smhr = PulseTracker.addSample((short) mhr);
                short mspo2 = PulseAnalyzer.addSample((short) mspo);
                int pointerAvg = 0;
                for (int i = 0; i < n; ++i) {
                    avgFrames[pointerAvg++] = (byte) smhr;
                    avgFrames[pointerAvg++] = (byte) mspo2;
                }
                avgStream.write(avgFrames);
            }
            // Each privenex entry fills ten bytes: reserved, pulseRate and state cast to bytes,
            // then seven 0xff bytes. The array is sized from the frame count, so with fewer
            // entries than frames its tail stays zero and is written too. Nothing is written when
            // no entries were queued, as with writeFhr.
            if (recordVitals && vitalsStream != null && !dataPrivenex.isEmpty()) {
                int pointerVitals = 0;
                for (int i = 0; i < oxSize; ++i) {
                    vitalsFrames[pointerVitals++] = (byte) dataPrivenex.get(i).reserved;
                    vitalsFrames[pointerVitals++] = (byte) dataPrivenex.get(i).pulseRate;
                    vitalsFrames[pointerVitals++] = (byte) dataPrivenex.get(i).state;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                    vitalsFrames[pointerVitals++] = (byte) 0xff;
                }
                LogUtil.e("写入母亲生命体征数据>>>" + vitalsFrames.length + "mhr" + dataPrivenex.get(0).reserved);
                vitalsStream.write(vitalsFrames);
            }
        } catch (IOException e) {
            // The stream fields are not cleared here; closeFiles clears them later.
            errorLog += "     writeFhr：" + e.getMessage();
            e.printStackTrace();
            try {
                if (fhrStream != null) {
                    fhrStream.flush();
                    fhrStream.close();
                }
                if (avgStream != null) {
                    avgStream.flush();
                    avgStream.close();
                }
                if (vitalsStream != null) {
                    vitalsStream.flush();
                    vitalsStream.close();
                }
            } catch (IOException e2) {
                errorLog += "     writeFhr：" + e2.getMessage();
                e2.printStackTrace();
            }
        }
    }

    /**
     * Converts the first bufferLength samples to bytes through MonitorUtils and appends them.
     * dataSize grows by bufferLength even if the write failed, and the buffer is marked empty in
     * either case.
     */
    public final void flushWavBuffer() {
        if (bufferLength == 0) {
            return;
        }
        try {
            byte[] bytes = MonitorUtils.shortsToBytes(sampleBuffer, 0, bufferLength);
            wavStream.write(bytes, 0, bytes.length);
        } catch (IOException e1) {
            e1.printStackTrace();
            try {
                if (wavStream != null) {
                    wavStream.flush();
                    wavStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        dataSize += bufferLength;
        bufferLength = 0;
    }


    public final void writeWavHeader() {
        // Worked example: 4000 samples, one second at 4000 Hz, give subchunk2Size 8000 bytes and
        // chunkSize 36 + 8000 = 8036. byteRate is 8000 bytes per second and blockAlign is 2 for
        // 16-bit mono.
        wavHeader.chunkSize = 4 * 9 + dataSize * 2;
        wavHeader.subchunk1Size = 16;
        wavHeader.audioFormat = 1; // PCM code
        wavHeader.numChannels = 1; // 1 - mono; 2 - stereo
        wavHeader.sampleRate = 4000;
        wavHeader.bitsPerSample = 16;
        wavHeader.byteRate = 4000 * 16 / 8;
        wavHeader.blockAlign = 16 / 8;
        wavHeader.subchunk2Size = dataSize * 2;
        // 将 dataSize 提前清空，以防止多次重复刷缓存而重复写入Wav
        dataSize = 0;

        // Overwrites the 44 bytes reserved by prepareWav, field by field in header order.
        // RandomAccessFile writes ints and shorts big-endian, so each numeric field passes through
        // a MonitorUtils swap helper first, while the identifier arrays are written as they are.
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(wavFile, "rw");
            rf.seek(0);
            rf.write(wavHeader.chunkId);
            rf.writeInt(MonitorUtils.swapIntBytes(wavHeader.chunkSize));
            rf.write(wavHeader.format);
            rf.write(wavHeader.subchunk1Id);
            rf.writeInt(MonitorUtils.swapIntBytes(wavHeader.subchunk1Size));
            rf.writeShort(MonitorUtils.swapShortBytes(wavHeader.audioFormat));
            rf.writeShort(MonitorUtils.swapShortBytes(wavHeader.numChannels));
            rf.writeInt(MonitorUtils.swapIntBytes(wavHeader.sampleRate));
            rf.writeInt(MonitorUtils.swapIntBytes(wavHeader.byteRate));
            rf.writeShort(MonitorUtils.swapShortBytes(wavHeader.blockAlign));
            rf.writeShort(MonitorUtils.swapShortBytes(wavHeader.bitsPerSample));
            rf.write(wavHeader.subchunk2Id);
            rf.writeInt(MonitorUtils.swapIntBytes(wavHeader.subchunk2Size));
            rf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
