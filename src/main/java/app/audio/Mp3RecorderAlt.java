/*
 * Drives a second native MP3 encoder that writes "<name>_2.mp3" beside a .wav path it only names
 * and never opens. startRecording sets that path and starts the encoder, encode forwards samples,
 * and stopRecording flushes and drops the encoder so that a later start creates a fresh one.
 */
package app.audio;

import com.example.lame.lame.JNIMp3eNCODE2;

import java.io.File;

/**
 * Mp3RecorderAlt encodes PCM samples to an mp3 file
 *
 */
public class Mp3RecorderAlt {
    public static final String WAV_EXTENSION = ".wav";

    public WavHeaderWriter16 waveHeader = null;
    public File cacheDir = recordutil.RecordFileUtils.getRecordDir();
    public String timestamp = null;
    public File currentFile = null;
    public int bytesWritten = 0;

    public String lameTag = "LAME_MAIN";
    public JNIMp3eNCODE2 encoder = null;

    public Mp3RecorderAlt() {
        timestamp = String.valueOf(System.currentTimeMillis());
    }

    public  void  encode( short[] buffer, int offset, int length) {
        // No null check here: encode must come after startRecording, or the call throws
        // NullPointerException. A non-zero offset copies just offset to offset + length.
        encoder.encode( offset == 0 ? buffer : java.util.Arrays.copyOfRange(buffer, offset, offset + length), length);
    }

    /**
     * 录音完成,清理缓存数据,释放内存、资源
     */
    public void stopRecording() {
        // The path is cleared whether or not a file exists there, so the next start builds a new
        // path.
        if (currentFile != null && currentFile.exists()) {
            currentFile.delete();
        }
        currentFile = null;

        if (encoder != null) {
            encoder.flush();
            encoder = null;
        }
    }

    public void initEncoder() {
        if (encoder == null) {
            encoder = new JNIMp3eNCODE2();
        }
        if (currentFile != null) {
            String wavPath = currentFile.toString();
            int lastIndexOf = wavPath.lastIndexOf(".");
            // The "_2" suffix keeps this output apart from the MP3 recorder's; "/rec/a.wav"
            // becomes "/rec/a_2.mp3".
            String name = wavPath.substring(0, lastIndexOf) + "_2.mp3";
            encoder.start(name);
        }
    }

    /**
     * 开始录音
     *
     * @param path    录音后音频文件保存路径
     * @param fname 录音后音频文件名，不包括后缀名
     */
    public void startRecording(File path, String fname) {
        bytesWritten = 0;
        synchronized (this) {
            try {
                if (currentFile == null) {
                    currentFile = new File(path, fname + WAV_EXTENSION);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (currentFile != null) {
                initEncoder();
            }
        }
    }

    /**
     * Flushes the native encoder
     */
    public void flushEncoder() {
        if (encoder != null) {
            encoder.flush();
        }
    }
}
