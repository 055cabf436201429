/*
 * Handles the thermometer's files on disk and the raw bytes it sends: byte-order conversion,
 * reading the device version from a packet, copying and clearing files, and finding folders under
 * AppStorage's root. The folder getters all build on "local". The static LOCAL_DIR_PATH
 * initializer creates that folder through getLocalDir when the class is first used, so the later
 * single-level mkdir for "local/pdf" finds its parent. TempDataUtils writes its upload JSON into
 * the folder from getTempDir, and clearTempFiles empties the same folder.
 */
package app.monitor3;

import android.text.TextUtils;

import storage.AppStorage;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 监测文件工具类
 */
public class MonitorFileUtils {
    public static final String TAG = "MONITOR_UTILS";
    public static final String PREFIX_L8D = "L8D";
    public static final String PREFIX_IFM = "iFM";
    public static final String PREFIX_LC = "LC";

    public static final String EXT_BMP = ".bmp";
    public static final String DIR_TEMP = "temp";
    public static final String EXT_JSON = ".json";

    public static final String EXT_FHR = ".fhr";
    public static final String EXT_PDF = ".pdf";
    public static final String DIR_PDF = "pdf";
    /**
     * Evaluated during class initialization, so the first use of any member of this class creates
     * the "local" folder and logs its path.
     */
    public static final String LOCAL_DIR_PATH = getLocalDir().toString() + "/";



    /**
     * Packs shorts little-endian, low byte first. Example: 0x1234 → 0x34, 0x12. Requires pos +
     * length <= src.length, otherwise null.
     */
    public static byte[] shortsToBytes(short[] src,  int pos,
                                       int length) {
        // This also rejects pos equal to the array length, so a zero-length request at the end of
        // the array returns null rather than an empty array.
        if (pos >= src.length) {
            return null;
        }
        if (pos + length > src.length) {
            return null;
        }
        byte[] result = new byte[2 * length];
        for (int i = 0; i < length; i++) {
            result[i * 2] = (byte) (src[pos + i] & 0xFF);
            result[i * 2 + 1] = (byte) ((src[pos + i] >> 8) & 0xFF);
        }
        return result;
    }

    /**
     * Swaps the two bytes, e.g. 0x1234 becomes 0x3412.
     */
    public static short swapShort(short value) {
        int firstSByte = (value & 0xFF);
        int secondByte = (value >> 8 & 0xFF);
        return (short) (firstSByte << 8 | secondByte << 0);
    }

    /**
     * Reverses all four bytes, e.g. 0x12345678 becomes 0x78563412; the masks stop the sign
     * extension of the arithmetic shifts from spilling into other byte positions.
     */
    public static int swapInt(int value) {
        int b1 = value & 0xff;
        int b2 = (value >> 8) & 0xff;
        int b3 = (value >> 16) & 0xff;
        int b4 = (value >> 24) & 0xff;
        return b1 << 24 | b2 << 16 | b3 << 8 | b4;
    }

    public static char toChar(int backnum) {
        return ((char) backnum);
    }

    /**
     * Case-sensitive prefix test against the three device prefixes; a null name throws
     * NullPointerException.
     */
    public static boolean isKnownFileName(String name) {
        return name.startsWith(PREFIX_LC) || name.startsWith(PREFIX_IFM) || name.startsWith(PREFIX_L8D);
    }

    /**
     * 清除体温计临时目录下的所有文件
     */
    public static void clearTempFiles() {
        File tempDir = getTempDir();
        if (!tempDir.exists() || !tempDir.isDirectory()) {
            LogUtil.e(TAG,"目录不存在，无需清空");
            return;
        }

        // 获取目录下所有文件
        File[] files = tempDir.listFiles();
        if (files == null || files.length == 0) {
            LogUtil.e(TAG,"目录下无文件");
            return;
        }

        // 遍历并删除文件
        for (File file : files) {
            // Only plain files are deleted; subfolders and their contents are left in place, and
            // each outcome is only logged.
            if (file.isFile()) {
                boolean delete = file.delete();
                LogUtil.e(TAG,"删除文件：" + file.getName() + " 结果=" + delete);
            }
        }
    }

    /**
     * 直接文件拷贝
     *
     * @param src  源文件
     * @param desc 目标文件
     */
    public static void copyFile(File src, File desc) {
        // All three checks return silently, so the caller cannot tell a skipped copy from a
        // finished one.
        if (!src.exists()) {
            return;
        }
        if (!src.isFile()) {
            return;
        }
        if (!src.canRead()) {
            return;
        }
        if (!desc.getParentFile().exists()) {
            desc.getParentFile().mkdirs();
        }
        if (desc.exists()) {
            desc.delete();
        }
        // Copies in 1 KB chunks until read reports end of stream; I/O errors, including a target
        // that cannot be opened, are printed and swallowed, so a partial target may remain.
        try (FileInputStream fis = new FileInputStream(src);
             FileOutputStream fos = new FileOutputStream(desc)) {

            int readCount;
            byte[] buffer = new byte[1024];
            while ((readCount = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, readCount);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static String parseDeviceVersion(byte[] data, int length) {
        try {
            // Index 2 must hold 'v'; this one-character string contains "v" only when that byte is
            // exactly 'v'.
            String toNum = toChar(data[2]) + "";
            if (!TextUtils.isEmpty(toNum) && toNum.contains("v")) {
                StringBuilder sb = new StringBuilder();
                // Collects up to length characters starting at index 2 and stops early at the end
                // of the array; e.g. bytes {a, b, 'v', '1', '.', '2'} with length 4 give "v1.2"
                // before the string goes to StringUtils.getDeviceVersionAll.
                for (int i = 0; i < length; i++) {
                    if (data.length > 2 + i) {
                        sb.append(toChar(data[2 + i]));
                    }
                }
                String version = sb.toString();
                String verson = StringUtils.getDeviceVersionAll(version);
                LogUtil.e("版本号：version= " + verson);
                return verson;
            } else return null;
        } catch (Exception e) {
            // Any failure here, such as an array shorter than three bytes, reaches the caller as
            // an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static File getLocalDir() {
        File dir = new File(AppStorage.getRootDir(), "local");
        if (!dir.isDirectory()) {
            // mkdir creates only one level, so this needs AppStorage's root folder to exist
            // already.
            dir.mkdir();
        }
        LogUtil.e(TAG, "本地胎监文件存储路径 = " + dir.getPath());
        return dir;
    }

    public static File getLocalPdfDir() {
        File dir = new File(AppStorage.getRootDir(), "local/pdf");
        if (!dir.isDirectory()) {
            dir.mkdir();
        }
        LogUtil.e(TAG, "本地PDF文件存储路径 = " + dir.getPath());
        return dir;
    }

    /**
     * Builds "<userId>_<startTime>.pdf" inside local/pdf, e.g. user 7 and start 1000 give
     * local/pdf/7_1000.pdf; only the folder is created, not the file.
     */
    public static File getPdfFile(int userId, long startTime) {
        File dir = new File(AppStorage.getRootDir(), "local/pdf");
        if (!dir.isDirectory()) {
            dir.mkdir();
        }
        LogUtil.e(TAG, "本地PDF文件存储路径 = " + dir.getPath());
        String fileName = userId + "_" + startTime;
        String filePath = dir + "/" + fileName + ".pdf";
        File pdfFile = new File(filePath);
        return pdfFile;
    }


    public static File getTempDir() {
        File dir = new File(AppStorage.getRootDir(), "local/temp");
        if (!dir.isDirectory()) {
            // Unlike the other getters, this uses mkdirs, which also creates "local" if it is
            // missing.
            dir.mkdirs();
        }
        LogUtil.e(TAG, "本地体温计文件存储路径 = " + dir.getPath());
        return dir;
    }
}
