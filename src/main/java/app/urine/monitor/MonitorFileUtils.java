/*
 * Helpers for monitor files: byte-order conversion for short and int values, a file-name prefix
 * check, a buffered file copy, and folder getters under the AppStorage root. Each getter builds
 * its path, creates the last folder level if it is missing, logs the path and returns it. The
 * getters for the test and PDF folders sit under "local" and make only one level, so "local" has
 * to exist before them. deleteRecord uses getLocalDir to remove a record's bitmap and then deletes
 * the record's database rows by id.
 */
package app.urine.monitor;

import android.content.Context;
import android.text.TextUtils;

import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;

import storage.AppStorage;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MonitorFileUtils {

    public static final String LOG_TAG = "MONITOR_UTILS";

    /**
     * Prefixes accepted by isMonitorFileName, compared case-sensitively at the start of the name.
     */
    public static final String PREFIX_LC    = "LC";
    public static final String PREFIX_IFM   = "iFM";
    public static final String PREFIX_L8D   = "L8D";

    /**
     * EXT_BMP is appended to record names by deleteRecord and by findImageFile in the upload
     * helper.
     */
    public static final String EXT_BMP      = ".bmp";
    public static final String EXT_TXT      = ".txt";
    public static final String EXT_PDF      = ".pdf";

    /**
     * Subfolder names placed under "local" by getLocalTestDir and getLocalPdfDir.
     */
    public static final String DIR_TEST = "test";
    public static final String DIR_PDF = "pdf";

    /**
     * Little-endian, low byte first: the short 0x1234 becomes 0x34, 0x12. The result holds 2*len
     * bytes. It is null when offset+len exceeds shorts.length.
     */
    public static byte[] shortsToBytes(short[] shorts, int offset, int len) {
        // An offset at or past the end is also rejected, so an empty array gives null even for len
        // 0.
        if (offset >= shorts.length) return null;
        if ((offset+len) > shorts.length) return null;
        byte[] bits = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            bits[i * 2] = (byte) (shorts[offset+i] & 0xff);
            // The arithmetic shift copies in sign bits, but the mask keeps only the original high
            // byte; -2 (0xFFFE) gives 0xFE, then 0xFF.
            bits[i * 2 + 1] = (byte) ((shorts[offset+i] >> 8) & 0xff);
        }
        return bits;
    }

    /**
     * Swaps the two bytes: 0x1234 becomes 0x3412. The masks keep sign extension out, so 0x80FF
     * gives 0xFF80.
     */
    public static short swapShortBytes(short value) {
        return (short)(
                (0xFF & value) << 8          |
                        (0xFF & (value >> 8))
        );
    }

    /**
     * Reverses all four bytes, converting between big- and little-endian: 0x12345678 becomes
     * 0x78563412. Each byte is masked after its shift, so the sign bit of a negative input does
     * not spread into the other bytes.
     */
    public static int swapIntBytes(int value) {
        return
                ((value & 0xFF) << 24)          |     // Byte 0 to byte 3
                        ((value >> 8  & 0xFF) << 16)    |    // Byte 1 to byte 2
                        ((value >> 16 & 0xFF) << 8)     |    // Byte 2 to byte 1
                        ((value >> 24 & 0xFF) << 0);        // Byte 3 to byte 0

    }

    /**
     * Only the start of the name is checked; a null name throws NullPointerException.
     */
    public static boolean isMonitorFileName(String fname) {
        return (fname.startsWith(PREFIX_LC)
                || fname.startsWith(PREFIX_IFM)
                || fname.startsWith(PREFIX_L8D));
    }

    /**
     * Returns without copying when the source is missing, is not a regular file or cannot be read.
     * Any existing destination is deleted first and missing parent folders are created. I/O errors
     * are printed and swallowed, so the caller gets no signal of success.
     */
    public static void copyFile(File src, File dest) {
        if (!src.exists()) return;
        if (!src.isFile()) return;
        if (!src.canRead()) return;
        if (!dest.getParentFile().exists())
            dest.getParentFile().mkdirs();
        if (dest.exists())
            dest.delete();
        try (FileInputStream fis  = new FileInputStream(src);
             FileOutputStream fos = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ( (length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fis.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建文件夹
     */
    public static void createMonitorDirs() {
        LogUtil.e("创建胎监网络下载文件夹");
        getDownloadDir();

        LogUtil.e("创建胎监本地监测文件夹");
        // getLocalDir runs before getLocalPdfDir because the PDF folder is made with a single
        // mkdir inside "local".
        getLocalDir();
        getLocalPdfDir();
    }

    /**
     * 删除存储根目录下的文件
     */
    public static void clearCacheFiles() {
        // Deletes only the direct children of the root. File.delete fails on a folder that is not
        // empty, and such failures are ignored.
        File baseDir = AppStorage.getRootDir();
        if (!baseDir.exists()) return;
        File[] fList = baseDir.listFiles();
        if (fList == null) return;
        if (fList.length == 0) return;

        for (int i=0; i<fList.length; i++) {
            fList[i].delete();
        }
    }

    /**
     * 删除一条记录
     */
    public static void deleteRecord(Context context, int id,String fName) {
        // This call also creates the local folder if it is missing.
        File localDir = getLocalDir();
        if (!TextUtils.isEmpty(fName)) {
            // 根据id对应的fName，删除本地文件
            File delFile = new File(localDir, fName + MonitorFileUtils.EXT_BMP);
            delFile.delete();
            Logger.getInstance().info("删除一条检测数据>>>fName：" + fName);
        }
        try {
            // 根据id，删除数据库内对应数据
            MonitorRecordDao.deleteById(context, id);
            MonitorDetailDao.deleteByRecordId(context, id);
            Logger.getInstance().info("删除一条数据库数据>>>id：" + id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地检测文件夹
     */
    public static File getLocalDir() {
        // mkdir makes one level, so this relies on the storage root existing. The File is returned
        // whether or not mkdir succeeded.
        File local = new File(AppStorage.getRootDir(), "local");
        if (!local.isDirectory()) {
            local.mkdir();
        }
        LogUtil.e(LOG_TAG, "本地胎监文件存储路径 = " + local.getPath());
        return local;
    }

    /**
     * 本地检测文件夹（测试保存增加子文件目录 test）
     */
    public static File getLocalTestDir() {
        // Needs "local" to exist already; this method does not create it.
        File local = new File(AppStorage.getRootDir(), "local" + File.separator + DIR_TEST);
        if (!local.isDirectory()) {
            local.mkdir();
        }
        LogUtil.e(LOG_TAG, "本地胎监文件存储路径 = " + local.getPath());
        return local;
    }

    /**
     * 本地PDF文件夹
     */
    public static File getLocalPdfDir() {
        File pdf = new File(AppStorage.getRootDir(), "local" + File.separator + DIR_PDF);
        if (!pdf.isDirectory()) {
            pdf.mkdir();
        }
        LogUtil.e(LOG_TAG, "本地PDF文件存储路径 = " + pdf.getPath());
        return pdf;
    }

    /**
     * 网络下载文件夹
     */
    public static File getDownloadDir() {
        // A sibling of "local" under the same root.
        File local = new File(AppStorage.getRootDir(), "download");
        if (!local.isDirectory()) {
            local.mkdir();
        }
        LogUtil.e(LOG_TAG, "网络下载文件存储路径 = " + local.getPath());
        return local;
    }

}
