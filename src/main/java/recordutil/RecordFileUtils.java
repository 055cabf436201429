package recordutil;

import java.io.File;

import app.audio2.MonitorUtils;
import fetal2.ApiUrls;

/**
 * The folder the recorders write to when no path is given, and the byte-order conversions the WAV
 * header writers need: RandomAccessFile writes numbers big-endian, a WAV header holds them
 * little-endian.
 */
public class RecordFileUtils {

    /**
     * The records folder, the one MonitorUtils.ensureRecordDir creates.
     */
    public static File getRecordDir() {
        return new File(ApiUrls.nullDir);
    }

    public static void createRecordDir() {
        MonitorUtils.ensureRecordDir();
    }

    /**
     * Reverses the four bytes, so that writeInt puts them on disk lowest byte first.
     */
    public static int toLittleEndianInt(int value) {
        return Integer.reverseBytes(value);
    }

    /**
     * Reverses the two bytes, so that writeShort puts them on disk lowest byte first.
     */
    public static short toLittleEndianShort(short value) {
        return Short.reverseBytes(value);
    }
}
