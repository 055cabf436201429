package fhr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The 64-byte header at the start of a .fhr file. Layout, little-endian: "FH", format version,
 * record layout type, user id (4), mode (4), start time in seconds (8), device number length (1)
 * and 20 bytes of device number, dnc length (1) and 22 bytes of dnc. A file that does not start
 * with "FH" is an old headerless one: format version 0, layout type 0, data from byte 0.
 */
public class FhrFileHeader {
    public static final int headerSize = 64;
    public static final int FORMAT_VERSION = 2;
    /** Six-byte frames fhr1, fhr2, afm, toco, status, extra status, with an optional Vitals file. */
    public static final int TYPE_FULL_FRAMES = 3;
    public static final int BLUE_NUM_MAX = 20;
    public static final int DNC_MAX = 22;

    public int formatVersion = FORMAT_VERSION;
    public int type = TYPE_FULL_FRAMES;
    public int id;
    public int mode;
    public long startTime;
    public char[] blueNumChars = new char[BLUE_NUM_MAX];
    public int blueNumLength;
    public String dnc = "";
    public int dataOffset = headerSize;

    public FhrFileHeader() {
    }

    public FhrFileHeader(int id, int mode, String blueNum, long startTime) {
        this.id = id;
        this.mode = mode;
        this.startTime = startTime;
        String num = blueNum == null ? "" : blueNum;
        blueNumLength = Math.min(num.length(), BLUE_NUM_MAX);
        num.getChars(0, blueNumLength, blueNumChars, 0);
    }

    public int getType() {
        return type;
    }

    public int getFileVersion() {
        return mode;
    }

    public int getFormatVersion() {
        return formatVersion;
    }

    public String getDeviceSn() {
        return String.valueOf(blueNumChars, 0, blueNumLength);
    }

    public byte[] toBytes() {
        ByteBuffer b = ByteBuffer.allocate(headerSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 'F').put((byte) 'H').put((byte) formatVersion).put((byte) type);
        b.putInt(id).putInt(mode).putLong(startTime);
        b.put((byte) blueNumLength);
        for (int i = 0; i < BLUE_NUM_MAX; i++) {
            b.put(i < blueNumLength ? (byte) blueNumChars[i] : 0);
        }
        byte[] d = dnc.getBytes(StandardCharsets.US_ASCII);
        int dl = Math.min(d.length, DNC_MAX);
        b.put((byte) dl);
        b.put(d, 0, dl);
        return b.array();
    }

    /**
     * Writes the header as the whole content of file, so frames are appended after it.
     */
    public void write(File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file, false);
        try {
            out.write(toBytes());
        } finally {
            out.close();
        }
    }

    /**
     * Stores dnc in the header already at the start of file.
     */
    public void writeDnc(File file, String dnc) throws IOException {
        this.dnc = dnc == null ? "" : dnc;
        RandomAccessFile rf = new RandomAccessFile(file, "rw");
        try {
            rf.seek(0);
            rf.write(toBytes());
        } finally {
            rf.close();
        }
    }

    /**
     * Reads the header of file; an unreadable or headerless file leaves the old-format values.
     */
    public void load(File file) {
        formatVersion = 0;
        type = 0;
        dataOffset = 0;
        byte[] raw = new byte[headerSize];
        int n = 0;
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                int r;
                while (n < headerSize && (r = in.read(raw, n, headerSize - n)) > 0) {
                    n += r;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (n < headerSize || raw[0] != 'F' || raw[1] != 'H') {
            return;
        }
        ByteBuffer b = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        b.position(2);
        formatVersion = b.get() & 0xFF;
        type = b.get() & 0xFF;
        id = b.getInt();
        mode = b.getInt();
        startTime = b.getLong();
        blueNumLength = Math.min(b.get() & 0xFF, BLUE_NUM_MAX);
        for (int i = 0; i < BLUE_NUM_MAX; i++) {
            blueNumChars[i] = (char) (b.get() & 0xFF);
        }
        int dl = Math.min(b.get() & 0xFF, DNC_MAX);
        byte[] d = new byte[dl];
        b.get(d);
        dnc = new String(d, StandardCharsets.US_ASCII);
        dataOffset = headerSize;
    }
}
