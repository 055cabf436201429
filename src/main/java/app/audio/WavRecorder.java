/*
 * Records raw bytes into a WAV file with an 8-bit mono 4000 Hz header. One of the three start
 * methods opens a fresh file, writes a zero-size header and resets the counter. writeData appends
 * bytes and counts them, and stopRecording closes the stream and rewrites the header with the
 * final count. Nothing here locks, so all calls are expected from one thread or with outside
 * ordering.
 */
package app.audio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * WavRecorder writes PCM data to a wav file
 *
 */
public class WavRecorder {
    public static final String WAV_EXTENSION = ".wav";

    /**
     * The header claims 8-bit samples at 4000 Hz, so data passed to writeData must match that
     * format for the file to play correctly.
     */
    public WavHeaderWriter8 waveHeader = null;
    public File cacheDir = recordutil.RecordFileUtils.getRecordDir();
    public String timestamp = null;
    public File currentFile = null;
    public FileOutputStream outputStream = null;
    public int bytesWritten = 0;

    /**
     * 默认录音文件名称为当前系统时间
     */
    public WavRecorder() {
        // The name is fixed here, so every startRecording on one instance targets the same file
        // and replaces what it already holds.
        timestamp = String.valueOf(System.currentTimeMillis());
    }

    /**
     * 录音完成,清理缓存数据,释放内存、资源
     */
    public void stopRecording() {
        // Stop does nothing unless a start has opened both the stream and the header, so a second
        // stop is a no-op.
        if (outputStream == null || waveHeader == null) {
            return;
        }
        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The sizes are patched after the stream closes; for example, three writes of 1600 bytes
        // give dataLength 4800 and riffSize 4836.
        waveHeader.setDataSize(bytesWritten);
        waveHeader.writeHeader(currentFile);
        waveHeader = null;
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        bytesWritten = 0;
        recordutil.RecordFileUtils.createRecordDir();
        try {
            currentFile = new File(cacheDir, timestamp + WAV_EXTENSION);
            // The old file is deleted first; otherwise the append-mode stream would add to
            // whatever the file already held.
            currentFile.delete();
            outputStream = new FileOutputStream(currentFile, true);
            waveHeader = new WavHeaderWriter8();
            waveHeader.writeHeader(currentFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始录音
     *
     * @param fname 录音后音频文件名，不包括后缀名
     */
    public void startRecordingToFile(File fname) {
        bytesWritten = 0;
        try {
            // The extension is added to the whole path, so "/rec/a" becomes "/rec/a.wav".
            currentFile = new File(fname + WAV_EXTENSION);
            currentFile.delete();
            outputStream = new FileOutputStream(currentFile, true);
            waveHeader = new WavHeaderWriter8();
            waveHeader.writeHeader(currentFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始录音
     * @param path  录音后音频文件保存路径
     * @param fname 录音后音频文件名，不包括后缀名
     */
    public void startRecordingAt(File path, String fname) {
        bytesWritten = 0;
        try {
            currentFile = new File(path, fname + WAV_EXTENSION);
            currentFile.delete();
            outputStream = new FileOutputStream(currentFile, true);
            waveHeader = new WavHeaderWriter8();
            waveHeader.writeHeader(currentFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将录音数据写入缓存
     * @param wave
     */
    public void writeData(byte[] wave) {
        // Bytes that arrive before a start or after a stop are dropped.
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.write(wave);
            outputStream.flush();
            // The count goes up only after a successful write, so the final header matches the
            // bytes that reached the file.
            bytesWritten += wave.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
