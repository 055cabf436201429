/*
 * Writes the 44-byte header of a mono, 8-bit, 4000 Hz PCM WAV file in place at offset 0, with the
 * same field layout and two-step use as the 16-bit writer. It is written once with zero sizes, and
 * again after setDataSize gives the real byte count. Unlike the 16-bit writer, it rethrows I/O
 * failures as unchecked exceptions.
 */
package app.audio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * WavHeaderWriter for 4k 8bit little_endian, mono wav file
 *
 */
public class WavHeaderWriter8 {
    /**
     * riffSize and dataLength default to 0 until setDataSize is called.
     */
    public int riffSize, dataLength;

    public static final int FMT_CHUNK_SIZE        = 16;
    public static final short AUDIO_FORMAT_PCM    = 1;
    public static final short CHANNELS_MONO       = 1;
    public static final int SAMPLE_RATE_4K        = 4000;
    /**
     * At 8 bits, each sample is one byte, so the data length in bytes equals the sample count.
     */
    public static final short BITS_PER_SAMPLE     = 8;
    /**
     * Byte rate is 4000 × 1 × 8 / 8 = 4000, so 4000 data bytes make one second of audio.
     */
    public static final int BYTE_RATE             = 4000;
    /**
     * Block align is 1 × 8 / 8 = 1 byte per frame.
     */
    public static final short BLOCK_ALIGN         = 1;

    public static final byte[] RIFF_TAG           = {82, 73, 70, 70};
    public static final byte[] WAVE_TAG           = {87, 65, 86, 69};
    public static final byte[] FMT_TAG            = {102, 109, 116, 32};
    public static final byte[] DATA_TAG           = {100, 97, 116, 97};

    /** 设置音频数据大小 */
    public void setDataSize(int size) {
        // The 36 covers the header after the first 8 bytes; 2000 bytes of data (half a second)
        // give riffSize 2036 and dataLength 2000.
        this.riffSize = 36 + size;
        this.dataLength = size;
    }

    /**
     * WriteHeader/Tail
     * @param f who need to write header
     */
    public void writeHeader(File f) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(f, "rw");
            // Starting at offset 0 replaces only the header bytes, so rewriting after audio has
            // been appended leaves the samples intact.
            randomAccessFile.seek(0);  // go to the head
            randomAccessFile.write(RIFF_TAG);  // 0 ~ 3: riff tag
            // Values are converted before writeInt and writeShort, which write high byte first, so
            // that the file holds the little-endian order the format uses.
            randomAccessFile.writeInt(recordutil.RecordFileUtils.toLittleEndianInt(riffSize)); // 4 ~ 7: file size-8
            randomAccessFile.write(WAVE_TAG); // 8 ~ 11: 'WAVE' tag
            randomAccessFile.write(FMT_TAG); // 12 ~ 15: 'fmt ' tag
            randomAccessFile.writeInt(recordutil.RecordFileUtils.toLittleEndianInt(FMT_CHUNK_SIZE)); // 16 ~ 19: fmtSize 16 for pcm
            randomAccessFile.writeShort(recordutil.RecordFileUtils.toLittleEndianShort(AUDIO_FORMAT_PCM)); // 20 ~ 21: 1 for pcm
            randomAccessFile.writeShort(recordutil.RecordFileUtils.toLittleEndianShort(CHANNELS_MONO)); // 22 ~ 23: numChannels 1 for mono
            randomAccessFile.writeInt(recordutil.RecordFileUtils.toLittleEndianInt(SAMPLE_RATE_4K)); // 24 ~ 27: sampleRate 4k
            randomAccessFile.writeInt(recordutil.RecordFileUtils.toLittleEndianInt(BYTE_RATE)); // 28 ~ 31: byteRate=4k
            randomAccessFile.writeShort(recordutil.RecordFileUtils.toLittleEndianShort(BLOCK_ALIGN)); // 32 ~ 33: 1 for blockAlign
            randomAccessFile.writeShort(recordutil.RecordFileUtils.toLittleEndianShort(BITS_PER_SAMPLE)); // 34 ~ 35: 8bit for mono
            randomAccessFile.write(DATA_TAG); // 36 ~ 39: 'data' tag
            randomAccessFile.writeInt(recordutil.RecordFileUtils.toLittleEndianInt(dataLength)); // 40 ~ 43: data length
            randomAccessFile.close();
        } catch (FileNotFoundException e) {
            // Failures reach the caller as RuntimeException, so a recorder that calls this sees
            // its start or stop call throw.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
