/*
 * Turns a byte stream from a monitoring device into decoded packets, audio and listener callbacks,
 * and builds outbound command frames. Bytes given to writeInput pass through a pipe to the
 * StreamReader thread, which feeds a PacketBuffer. The DecodeWorker thread pulls whole packets
 * from that buffer, and dispatch routes each one by type to audio playback, MP3 recording or the
 * DecoderListener and WaveListener callbacks. Calls go open, then start, then writeInput, and stop
 * or close at the end. Mode, channel, measuring, lastSeq and the pending counters are shared
 * between caller methods and dispatch, and they steer how later packets are handled.
 */
package decode;

import com.taltavel.lmtpdecorder.help.ADPCM;
import com.taltavel.lmtpdecorder.spo2.Wave;

import app.audio.Mp3Recorder;
import app.audio.Mp3RecorderAlt;
import app.audio.WavRecorder;
import playback.WaveBuffer;
import spo2.decoder.LoopThread;
import spo2.decoder.Spo2Result;
import protocol.CommandBuilder;
import protocol.EventData;
import protocol.MonitorData;
import protocol.Packet;
import protocol.PacketBuffer;
import protocol.VersionInfo;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProtocolDecoder {

    /**
     * The pipe joins the thread calling writeInput (writer end) to the StreamReader thread (reader
     * end); start replaces both ends, and stop and close null them.
     */
    public PipedInputStream pipeIn = null;
    public PipedOutputStream pipeOut = null;
    public StreamReader streamReader = null;
    /**
     * Accumulates raw bytes and yields whole packets; only open creates it, so the worker threads
     * need open to have run first.
     */
    public PacketBuffer decoder = null;
    public DecodeWorker decodeWorker = null;
    public WaveBuffer audioSink = null;
    public DecoderListener listener = null;
    public WaveListener waveListener = null;

    /**
     * Set only by start; writeInput and openRecording do nothing while it is false.
     */
    public boolean running = false;
    /**
     * True between openRecording and pauseRecording; it gates all MP3 encoding.
     */
    public boolean saving = false;
    /**
     * Each count is a number of requests, and each request flags one later measurement. They are
     * guarded by this object's monitor because sendOptionA increments on the caller's thread while
     * dispatch consumes on the decode worker.
     */
    public int pendingA = 0;
    public int pendingB = 0;
    public int pendingC = 0;
    /**
     * The sequence number the next type-3 packet must carry to be reported; lead packets,
     * setMeasuring and clearWaitFlags reset it to 0.
     */
    public int lastSeq = 0;
    public boolean lastLeadOff = false;
    public WavRecorder recorderSink = null;
    public Mp3Recorder recorderA = null;
    public Mp3RecorderAlt recorderB = null;
    /**
     * 1 when the last type-10 packet carried TYPE_PLAY_MODE at byte 2, else 0.
     */
    public int mode = 0;
    /**
     * Copied from isHaveFhr2 of the last measurement; together with mode 1 it turns on the second
     * MP3 recorder.
     */
    public int channel = 0;
    /**
     * Selects which decoded stream reaches the audio sink: 1 for type-1 packets, 2 for type-8
     * packets; any other value sends neither.
     */
    public int playChannel = 1;
    public boolean playing = true;
    public boolean measuring = false;
    public int seqCounterA = 0;
    public int seqCounterB = 0;
    public boolean waitingSwitch = false;
    public boolean switchPending = false;
    public Timer flushTimer = null;
    public TimerTask flushTask = null;

    public void setListener(DecoderListener l) {
        this.listener = l;
    }

    public void setWaveListener(WaveListener l) {
        this.waveListener = l;
    }

    public class StreamReader extends LoopThread {
        /**
         * Each tick reads at most 107 bytes (FRAME_BUFFER_SIZE) in one call.
         */
        public byte[] readBuffer = new byte[DecoderConstants.FRAME_BUFFER_SIZE];
        public int readCount = 0;

        @Override
        public void onTick() {
            try {
                if (ProtocolDecoder.this.pipeIn != null && this.readBuffer.length > 0) {
                    // read blocks until the writer has supplied at least one byte, so this thread
                    // idles here while no input arrives; only the readCount bytes actually read
                    // are handed to the decoder.
                    this.readCount = ProtocolDecoder.this.pipeIn.read(this.readBuffer);
                    ProtocolDecoder.this.decoder.putAll(this.readBuffer, 0, this.readCount);
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class DecodeWorker extends LoopThread {
        @Override
        public void onTick() {
            // Takes at most one packet per tick and skips the sleep when it gets one, so a backlog
            // drains at full speed; the 10 ms pause happens only while no whole packet is
            // buffered.
            if (ProtocolDecoder.this.decoder.hasPacket()) {
                Packet p = ProtocolDecoder.this.decoder.readPacket();
                if (p != null) {
                    ProtocolDecoder.this.dispatch(p);
                    return;
                }
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a connected pipe, a fresh PacketBuffer and an initialised WaveBuffer, but leaves
     * running false, so input is ignored until start. On a failed connect both pipe ends are
     * closed and nulled and false is returned, with decoder and audio sink left as they were.
     */
    public boolean open() {
        this.pipeIn = new PipedInputStream();
        this.pipeOut = new PipedOutputStream();
        try {
            this.pipeOut.connect(this.pipeIn);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                this.pipeIn.close();
                this.pipeOut.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            this.pipeIn = null;
            this.pipeOut = null;
            this.running = false;
            return false;
        }
        this.decoder = new PacketBuffer();
        WaveBuffer waveBuffer = new WaveBuffer();
        this.audioSink = waveBuffer;
        waveBuffer.init();
        this.running = false;
        return true;
    }

    /**
     * Requires open to have created decoder, since both new threads use it on every tick.
     */
    public void start() {
        // Any earlier decode worker and stream reader are shut down and replaced, so only one
        // reads the pipe and one dispatches packets.
        LoopThread oldWorker = this.decodeWorker;
        if (oldWorker != null) {
            oldWorker.requestStop();
            this.decodeWorker = null;
        }
        if (this.streamReader != null) {
            this.streamReader.requestStop();
        }
        if (this.decodeWorker == null) {
            this.decodeWorker = new DecodeWorker();
        }
        // The new reader gets a fresh pipe: a pipe refuses bytes while the thread that last read
        // or wrote it has ended, as the replaced reader and the link's former writer have.
        this.pipeIn = new PipedInputStream();
        this.pipeOut = new PipedOutputStream();
        try {
            this.pipeOut.connect(this.pipeIn);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.streamReader = new StreamReader();
        LoopThread worker = this.decodeWorker;
        if (worker != null) {
            worker.start();
        }
        LoopThread reader = this.streamReader;
        if (reader != null) {
            reader.start();
        }
        // running turns true only after both threads are started, so writeInput begins writing
        // once a reader exists.
        this.running = true;
    }

    /**
     * Clears running first so writeInput stops writing before the pipe ends close; the threads are
     * only asked to stop, and decoder, listeners and mode state are kept.
     */
    public void stop() {
        this.running = false;
        LoopThread reader = this.streamReader;
        if (reader != null) {
            reader.requestStop();
            this.streamReader = null;
        }
        LoopThread worker = this.decodeWorker;
        if (worker != null) {
            worker.requestStop();
            this.decodeWorker = null;
        }
        try {
            PipedInputStream pipedInputStream = this.pipeIn;
            if (pipedInputStream != null) {
                pipedInputStream.close();
                this.pipeIn = null;
            }
            PipedOutputStream pipedOutputStream = this.pipeOut;
            if (pipedOutputStream != null) {
                pipedOutputStream.close();
                this.pipeOut = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        WaveBuffer waveBuffer = this.audioSink;
        if (waveBuffer != null) {
            waveBuffer.release();
        }
    }

    /**
     * Closes the pipe before stopping, then drops decoder and both listeners, so the object needs
     * open again before start.
     */
    public void close() {
        try {
            PipedInputStream pipedInputStream = this.pipeIn;
            if (pipedInputStream != null) {
                pipedInputStream.close();
                this.pipeIn = null;
            }
            PipedOutputStream pipedOutputStream = this.pipeOut;
            if (pipedOutputStream != null) {
                pipedOutputStream.close();
                this.pipeOut = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.running) {
            stop();
        }
        if (this.decoder != null) {
            this.decoder = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.waveListener != null) {
            this.waveListener = null;
        }
        WaveBuffer waveBuffer = this.audioSink;
        if (waveBuffer != null) {
            waveBuffer.release();
        }
    }

    /**
     * Runs on the producer's thread. write blocks while the pipe's buffer is full, until the
     * StreamReader takes bytes out, and flush wakes the reader. Input is dropped silently while
     * not running.
     */
    public void writeInput(byte[] buffer, int offset, int length) {
        if (!this.running) {
            return;
        }
        try {
            PipedOutputStream pipedOutputStream = this.pipeOut;
            if (pipedOutputStream != null && buffer.length > 0) {
                pipedOutputStream.write(buffer, offset, length);
                pipedOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without recording when not running; otherwise it always starts the primary
     * recorder and returns true. The second recorder starts only when the last type-10 packet set
     * mode 1 and the last measurement reported a second heart channel; a later change of mode or
     * channel neither starts nor stops it.
     */
    public boolean openRecording(File path, String name) {
        if (!this.running) {
            this.saving = false;
            return false;
        }
        Mp3Recorder mp3Recorder = new Mp3Recorder();
        this.recorderA = mp3Recorder;
        mp3Recorder.startRecording(path, name);
        this.saving = true;
        if (this.mode == 1 && this.channel == 1) {
            Mp3RecorderAlt mp3RecorderAlt = new Mp3RecorderAlt();
            this.recorderB = mp3RecorderAlt;
            mp3RecorderAlt.startRecording(path, name);
        }
        return this.saving;
    }

    public void pauseRecording() {
        Mp3Recorder mp3Recorder;
        // Does nothing unless running, saving and a primary recorder all hold; stops the second
        // recorder too if one was made.
        if (!this.running || !this.saving || (mp3Recorder = this.recorderA) == null) {
            return;
        }
        this.saving = false;
        mp3Recorder.stopRecording();
        Mp3RecorderAlt mp3RecorderAlt = this.recorderB;
        if (mp3RecorderAlt != null) {
            mp3RecorderAlt.stopRecording();
        }
    }

    public void onRecordData(short[] samples) {
        if (this.saving) {
            Mp3Recorder mp3Recorder = this.recorderA;
            if (mp3Recorder != null) {
                mp3Recorder.encode(samples, 0, samples.length);
            }
        }
    }

    /**
     * Writes exactly the first 200 samples, matching the 200-sample arrays from types 1 and 8;
     * playing mutes only this path.
     */
    public void onPlaybackData(short[] samples) {
        int len = samples.length;
        WaveBuffer waveBuffer = this.audioSink;
        if (waveBuffer != null && this.playing) {
            waveBuffer.write(samples, 0, 200);
        }
    }

    /**
     * Takes the 400-sample type-4 buffer and sends it to the audio sink as two 200-sample writes,
     * with no playing check; while saving, the whole buffer is also encoded to the primary
     * recorder.
     */
    public void onRecordedSamples(short[] samples) {
        int len = samples.length;
        WaveBuffer waveBuffer = this.audioSink;
        if (waveBuffer != null) {
            waveBuffer.write(samples, 0, 200);
            // A 200-sample array would get only the first write.
            if (400 == len) {
                this.audioSink.write(samples, 200, 200);
            }
        }
        if (this.saving && this.recorderA != null && samples.length > 0) {
            Mp3Recorder mp3Recorder = this.recorderA;
            mp3Recorder.encode(samples, 0, samples.length);
        }
    }

    /**
     * Feeds the type-8 stream to the second recorder under the same mode and channel test
     * openRecording used to create it.
     */
    public void onPlaybackSamples(short[] samples) {
        if (this.saving && this.mode == 1 && this.channel == 1) {
            Mp3RecorderAlt mp3RecorderAlt = this.recorderB;
            if (mp3RecorderAlt != null) {
                mp3RecorderAlt.encode(samples, 0, samples.length);
            }
        }
    }

    public void onRawData(byte[] raw) {}

    /**
     * Runs on the DecodeWorker thread, so all listener callbacks and audio writes happen there;
     * unknown types are ignored.
     */
    public final void dispatch(Packet p) {
        int packetType = p.type;
        if (packetType == 1) {
            short[] ecg = new short[200];
            // Type 1: the 100 bytes from index 3 are decoded into 200 samples, with bytes 104..106
            // passed as the remaining codec arguments; the result is played when playChannel is 1
            // and always offered to the primary recorder.
            ADPCM.decodeAdpcm(ecg, 0, p.data, 3, 100, p.data[104], p.data[105], p.data[106]);
            if (this.playChannel == 1) {
                onPlaybackData(ecg);
            }
            onRecordData(ecg);
        } else if (packetType == 2) {
            MonitorData d = new MonitorData();
            // fhr1 and fhr2 are read unsigned (0..255), while toco and afm keep the byte's sign.
            d.fhr1 = p.data[3] & 255;
            d.fhr2 = p.data[4] & 255;
            d.toco = p.data[5];
            d.afm = p.data[6];
            // Byte 7 holds fhrSignal in bits 0-1 and afmFlag in bit 2; byte 8 holds power in bits
            // 0-3 and the presence flags in bits 4-7. For byte 8 = 0x35: power 5, isHaveFhr1 1,
            // isHaveFhr2 1, isHaveToco 0, isHaveAfm 0.
            d.fhrSignal = (byte) (p.data[7] & 3);
            d.afmFlag = (byte) (((p.data[7] & 4) != 0 ? 1 : 0) & 255);
            d.devicePower = (byte) (p.data[8] & 15);
            d.isHaveFhr1 = (byte) (((p.data[8] & 16) != 0 ? 1 : 0) & 255);
            d.isHaveFhr2 = (byte) (((p.data[8] & 32) != 0 ? 1 : 0) & 255);
            // channel follows the second heart-rate presence flag, which later decides whether
            // openRecording and onPlaybackSamples use the second recorder.
            this.channel = d.isHaveFhr2;
            d.isHaveToco = (byte) (((p.data[8] & 64) != 0 ? 1 : 0) & 255);
            d.isHaveAfm = (byte) (((p.data[8] & 128) != 0 ? 1 : 0) & 255);
            // Each consume takes one pending request, so one increment flags exactly one
            // measurement, whichever of types 2 and 3 comes next.
            if (consumePendingA()) {
                d.statusBit3 = 1;
            }
            if (consumePendingB()) {
                d.statusBit4 = 1;
            }
            if (consumePendingC()) {
                d.pendingCFlag = 1;
            }
            DecoderListener l = this.listener;
            if (l != null) {
                l.onMeasurement(d);
            }
        } else if (packetType == 3) {
            // byte 11 carries the checksum of bytes 0..10
            byte sum = 0;
            // The sum wraps to a byte, so it is compared with data[11] modulo 256; a packet that
            // fails the check is dropped with no reply and no change to lastSeq.
            for (int i = 0; i < 11; i++) {
                sum = (byte) (sum + p.data[i]);
            }
            if (sum == p.data[11]) {
                // Little-endian sequence number: bytes 0x34 then 0x12 give 0x1234 = 4660.
                int seq = (p.data[3] & 255) + ((p.data[4] & 255) << 8);
                // Every packet that passes the checksum gets a reply before the sequence test: a
                // mode-off command when not measuring, otherwise an index command echoing seq.
                if (!this.measuring) {
                    sendMode(false);
                } else {
                    sendIndex(seq);
                }
                // only the packet carrying the expected sequence number is reported
                if (this.lastSeq != seq) {
                    // A mismatch still resyncs: with lastSeq 0 and seq 5 the packet is dropped and
                    // lastSeq becomes 6, so a following seq 6 is reported.
                    this.lastSeq = seq + 1;
                    return;
                }
                this.lastSeq = seq + 1;
                MonitorData d = new MonitorData();
                // Same field layout as type 2, shifted two bytes later to make room for the
                // sequence number.
                d.fhr1 = p.data[5] & 255;
                d.fhr2 = p.data[6] & 255;
                d.toco = p.data[7];
                d.afm = p.data[8];
                d.fhrSignal = (byte) (p.data[9] & 3);
                d.afmFlag = (byte) (((p.data[9] & 4) != 0 ? 1 : 0) & 255);
                d.devicePower = (byte) (p.data[10] & 15);
                d.isHaveFhr1 = (byte) (((p.data[10] & 16) != 0 ? 1 : 0) & 255);
                d.isHaveFhr2 = (byte) (((p.data[10] & 32) != 0 ? 1 : 0) & 255);
                this.channel = d.isHaveFhr2;
                d.isHaveToco = (byte) (((p.data[10] & 64) != 0 ? 1 : 0) & 255);
                d.isHaveAfm = (byte) (((p.data[10] & 128) != 0 ? 1 : 0) & 255);
                if (consumePendingA()) {
                    d.statusBit3 = 1;
                }
                if (consumePendingB()) {
                    d.statusBit4 = 1;
                }
                if (consumePendingC()) {
                    d.pendingCFlag = 1;
                }
                DecoderListener l = this.listener;
                if (l != null) {
                    l.onMeasurement(d);
                }
            }
        } else if (packetType == 4) {
            short[] buf = new short[400];
            // Type 4: decoded into 400 samples with an extra argument of 10.
            ADPCM.decodeAdpcmFor10Or12BitAnd100ms(buf, 0, p.data, 3, 100, p.data[104], p.data[105], p.data[106], (byte) 10);
            onRecordedSamples(buf);
        } else if (packetType == 5) {
            // Types 5 and 6 differ only in lastLeadOff; both clear the switch flags and restart
            // sequence matching at 0.
            resetFlags();
            this.lastLeadOff = true;
            this.lastSeq = 0;
        } else if (packetType == 6) {
            resetFlags();
            this.lastLeadOff = false;
            this.lastSeq = 0;
        } else if (packetType == 7) {
            EventData info = new EventData();
            // Type 7: both fields are read unsigned.
            info.mhr = p.data[3] & 255;
            info.value = p.data[4] & 255;
            DecoderListener l = this.listener;
            if (l != null) {
                l.onDeviceInfo(info);
            }
        } else {
            switch (packetType) {
                case 8:
                    // Type 8: a second stream, decoded the same way as type 1; it is played when
                    // playChannel is 2 and offered to the second recorder.
                    short[] pb = new short[200];
                    ADPCM.decodeAdpcm(pb, 0, p.data, 3, 100, p.data[104], p.data[105], p.data[106]);
                    if (this.playChannel == 2) {
                        onPlaybackData(pb);
                    }
                    onPlaybackSamples(pb);
                    break;
                case 9:
                    int leadStatus = p.data[3] & 255;
                    DecoderListener l4 = this.listener;
                    if (l4 != null) {
                        l4.onLeadStatus(leadStatus);
                        return;
                    }
                    return;
                case 10:
                    VersionInfo vi = new VersionInfo();
                    // Byte 2 is compared with TYPE_PLAY_MODE (37); the resulting mode also gates
                    // the second recorder.
                    int typeByte = p.data[2] & 255;
                    if (DecoderConstants.TYPE_PLAY_MODE == typeByte) {
                        vi.version = 1;
                        this.mode = 1;
                    } else {
                        vi.version = 0;
                        this.mode = 0;
                    }
                    DecoderListener l5 = this.listener;
                    if (l5 != null) {
                        l5.onDeviceType(vi);
                        return;
                    }
                    return;
                case 11:
                    for (int i = 0; i < DecoderConstants.WAVE_COUNT; i++) {
                        // Type 11: 25 little-endian 16-bit values from bytes 3..52. The high byte
                        // keeps its sign, so data[3]=0x10 and data[4]=0xFF give (-1 << 8) | 0x10 =
                        // -240, and the range is -32768..32767.
                        int val = p.data[(i * 2) + 3 + 1];
                        int value = (val << 8) | (p.data[((i * 2) + 3) + 0] & 255);
                        DecoderListener l6 = this.listener;
                        if (l6 != null) {
                            l6.onDataPoint(value);
                        }
                    }
                    return;
                case 12:
                    // Type 12: bytes 5..14 feed onWaveA and bytes 15..24 feed onWaveB. Only even
                    // positions are used, so each list gets five unsigned values (bytes 5, 7, 9,
                    // 11, 13 for A) and the odd bytes are skipped.
                    byte[] aData = {p.data[5], p.data[6], p.data[7], p.data[8], p.data[9], p.data[10], p.data[11], p.data[12], p.data[13], p.data[14]};
                    List<Wave> listA = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        if (i % 2 == 0) {
                            int wd = aData[i] & 255;
                            Wave w = new Wave();
                            w.data = wd;
                            listA.add(w);
                        }
                    }
                    WaveListener wl = this.waveListener;
                    if (wl != null) {
                        wl.onWaveA(listA);
                    }
                    byte[] bData = {p.data[15], p.data[16], p.data[17], p.data[18], p.data[19], p.data[20], p.data[21], p.data[22], p.data[23], p.data[24]};
                    List<Wave> listB = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        if (i % 2 == 0) {
                            int wd = bData[i] & 255;
                            Wave w = new Wave();
                            w.data = wd;
                            listB.add(w);
                        }
                    }
                    WaveListener wl2 = this.waveListener;
                    if (wl2 != null) {
                        wl2.onWaveB(listB);
                        return;
                    }
                    return;
                case 13:
                    Spo2Result result = new Spo2Result(Spo2Result.initialMode, 0, 0);
                    result.setMode(Spo2Result.modeOn);
                    // Byte 4 becomes the SpO2 value and byte 5 the pulse rate, both unsigned.
                    int valueL = p.data[4] & 255;
                    int valueH = p.data[5] & 255;
                    result.setPulseRate(valueH);
                    result.setSpo2(valueL);
                    WaveListener wl3 = this.waveListener;
                    if (wl3 != null) {
                        wl3.onSpo2Result(result);
                        return;
                    }
                    return;
                case 14:
                    DecoderListener l8 = this.listener;
                    if (l8 != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("V");
                        // Version parts are read as signed bytes, so 1, 2, 3 give V1.2.3, while a
                        // byte of 0x81 would print as -127.
                        int h = p.data[3];
                        sb.append(h);
                        sb.append(".");
                        int m = p.data[4];
                        sb.append(m);
                        sb.append(".");
                        int s = p.data[5];
                        sb.append(s);
                        l8.onVersion(sb.toString());
                        return;
                    }
                    return;
                case 15:
                    DecoderListener l7 = this.listener;
                    if (l7 != null) {
                        // An unsigned little-endian 16-bit value from bytes 3 and 4, range
                        // 0..65535.
                        l7.onHeartRate((p.data[3] & 255) + ((p.data[4] & 255) << 8));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public String getProtocolVersion() {
        return DecoderConstants.VERSION_TEXT;
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * Reports the recording flag saving, not the playing flag set by setPlaying.
     */
    public boolean isPlaying() {
        return this.saving;
    }

    public void setChannel(int ch) {
        this.playChannel = ch;
    }

    public void setPlaying(boolean v) {
        this.playing = v;
    }

    /**
     * Each send method builds one frame with CommandBuilder and hands it to onRawFrame; the
     * decoder writes nothing itself, and without a listener the command is lost.
     */
    public void sendMode(boolean on) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.modeCommand(on, 0));
        }
    }

    public void sendVolume(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.volumeCommand(v));
        }
    }

    public void sendThreshold(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.thresholdCommand(v));
        }
    }

    public void sendGain(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.gainCommand(v));
        }
    }

    public void sendChannel(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.channelCommand(v));
        }
    }

    public void sendThresholdCommand(int idx, int th) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.thresholdSettingCommand(idx, th));
        }
    }

    public void sendOptionA(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.optionCommand(v));
        }
        // Unlike sendOptionB, this also marks the next measurement with statusBit4.
        incrementPendingB();
    }

    public void sendOptionB(int v) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.optionCommand(v));
        }
    }

    public void sendQuery() {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.queryCommand());
        }
    }

    public void sendStop() {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.stopCommand());
        }
    }

    public void sendIndex(int index) {
        DecoderListener l = this.listener;
        if (l != null) {
            l.onRawFrame(CommandBuilder.indexCommand(index));
        }
    }

    /**
     * Sends the mode command, then switches which reply type-3 packets get. Either way lastSeq
     * returns to 0, so the next reported stored packet must carry sequence 0.
     */
    public void setMeasuring(boolean on) {
        sendMode(on);
        if (!on) {
            this.measuring = false;
            this.switchPending = true;
            this.seqCounterB = 0;
        } else {
            this.measuring = true;
            this.waitingSwitch = true;
            this.seqCounterA = 0;
        }
        this.lastSeq = 0;
    }

    /**
     * Leaves measuring mode without sending any command, unlike setMeasuring(false), and leaves
     * switchPending untouched.
     */
    public void clearWaitFlags() {
        this.measuring = false;
        this.lastSeq = 0;
    }

    public void resetFlags() {
        this.switchPending = false;
        this.seqCounterB = 0;
        this.waitingSwitch = false;
        this.seqCounterA = 0;
    }

    public synchronized void incrementPendingA() {
        this.pendingA++;
    }

    public synchronized void incrementPendingB() {
        this.pendingB++;
    }

    public synchronized void incrementPendingC() {
        this.pendingC++;
    }

    /**
     * Decrements only when positive, so the counter never drops below zero and an extra consume
     * just returns false.
     */
    public final synchronized boolean consumePendingA() {
        boolean result = false;
        if (this.pendingA > 0) {
            result = true;
            this.pendingA--;
        }
        return result;
    }

    public final synchronized boolean consumePendingB() {
        boolean result = false;
        if (this.pendingB > 0) {
            result = true;
            this.pendingB--;
        }
        return result;
    }

    public final synchronized boolean consumePendingC() {
        boolean result = false;
        if (this.pendingC > 0) {
            result = true;
            this.pendingC--;
        }
        return result;
    }
}
