/*
 * Keeps a recording session that names a .wav file, writes a placeholder WAV header into it and
 * starts a native MP3 encoder on a sibling .mp3 path, then takes short PCM samples through encode.
 * startRecording must run first, since it sets currentFile, which initEncoder needs in order to
 * start the encoder. stopRecording patches the header size, then removes the .wav file.
 * flushEncoder is separate and is not called by stopRecording. The start, stop and flush steps
 * lock on the instance; encode does not.
 */
package app.audio;

import com.example.lame.lame.JNIMp3eNCODE;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Mp3Recorder encodes PCM samples to an mp3 file next to a wav file
 *
 */
public class Mp3Recorder {
    public static final String WAV_EXTENSION = ".wav";

    public WavHeaderWriter16 waveHeader = null;
    public File cacheDir = recordutil.RecordFileUtils.getRecordDir();
    public String timestamp = null;
    public File currentFile = null;
    public FileOutputStream outputStream = null;
    public int bytesWritten = 0;

    public String lameTag = "LAME_MAIN";
    public JNIMp3eNCODE encoder = null;

    public Mp3Recorder() {
        timestamp = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Samples are dropped without notice while encoder is null, that is, before startRecording has
     * run.
     */
    public  void  encode( short[] buffer, int offset, int length) {
        if(encoder != null){
            // The native call takes samples from index 0, so a non-zero offset is sliced out
            // first; for example, offset 160 and length 320 copy indices 160 to 479. With offset 0
            // the whole array is passed and length bounds what is read.
            if (offset != 0) {
                buffer = Arrays.copyOfRange(buffer, offset, offset + length);
            }
            encoder.encode( buffer, length);
        }
    }

    /**
     * 录音完成,清理缓存数据,释放内存、资源
     */
    public void stopRecording() {
        synchronized (this) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    outputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The header is rewritten with bytesWritten, which this class resets in startRecording
            // but never adds to.
            if (waveHeader != null) {
                waveHeader.setDataSize(bytesWritten);
                waveHeader.writeHeader(currentFile);
                waveHeader = null;
            }
            // The .wav file is deleted once it is finished, and currentFile is cleared so the next
            // startRecording builds a new one.
            if (currentFile != null && currentFile.exists()) {
                currentFile.delete();
                currentFile = null;
            }
        }
    }

    /**
     * An encoder is created once and reused; it is started only when a recording file is set.
     */
    public void initEncoder() {
        if (encoder == null) {
            encoder = new JNIMp3eNCODE();
        }
        if (currentFile != null) {
            String wavPath = currentFile.toString();
            // Cutting at the last dot swaps the extension, so "/rec/a.wav" becomes "/rec/a.mp3".
            int lastIndexOf = wavPath.lastIndexOf(".");
            String name = wavPath.substring(0, lastIndexOf) + ".mp3";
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
                // A session that is already open is kept, so a second start neither reopens the
                // stream nor resets the header.
                if (currentFile == null) {
                    currentFile = new File(path, fname + WAV_EXTENSION);
                    // Append mode puts every stream write after the header that the next line
                    // writes into the new file.
                    outputStream = new FileOutputStream(currentFile, true);
                    waveHeader = new WavHeaderWriter16();
                    waveHeader.writeHeader(currentFile);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Clearing currentFile on failure keeps the check below from starting the encoder.
                currentFile = null;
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
        synchronized (this) {

            if (encoder != null) {
                encoder.flush();
            }
        }
    }
}
