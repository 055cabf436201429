/*
 * Static helpers for device recordings: byte-order conversion of samples and integers, UTF-8
 * decoding, reading a version string from a device buffer, device support and binding checks, file
 * copying, and creating or clearing the local and download folders under the AppStorage root. The
 * device checks read LocalStateStore and ConfigDataUtils on each call rather than caching
 * anything. The folder getters create their folder on demand, so callers can use them before
 * createFolders has run.
 */
package app.audio2;

import android.text.TextUtils;

import app.config.LocalStateStore;

import storage.AppStorage;

import fetal2.ApiUrls;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 胎监数据处理工具类
 *
 */
public class MonitorUtils  {



    public static final String TAG = "MONITOR_UTILS";

    public static final byte TYPE_NORMAL = 0x00;
    public static final byte TYPE_FLAG = 0x01;
    public static final byte TYPE_EXTENDED = 0x02;

    public final static String KEY_FILE_ID = "f_id";
    public final static String KEY_FILE_NAME = "f_name";

    /**
     * Serial-number prefixes; isDeviceSeries checks LC, iFM and L8D but not FS.
     */
    public final static String DEVICE_PREFIX_LC = "LC";
    public final static String DEVICE_PREFIX_IFM = "iFM";
    public final static String DEVICE_PREFIX_L8D = "L8D";
    public final static String DEVICE_PREFIX_FS= "FS";

    public final static String EXT_FHR = ".fhr";
    public final static String EXT_AVG_FHR = "AVG.fhr";
    public final static String EXT_VITALS_FHR = "Vitals.fhr";
    public final static String EXT_JSON = ".json";
    public final static String EXT_WAV = ".wav";
    public final static String EXT_MP3 = ".mp3";
    public final static String EXT_LOG = ".log";

    public final static String SUFFIX_DIALOG_JSON = "_dialog" + EXT_JSON;

    public static String downloadDir;
    public static String tempDir;
    public static String localDir;
    public static String logDir;
    public static String currentDeviceSn;
    public static int sampleCount = 0;
    public static String recordDir;
    public static String audioDir;
    public static String jsonDir;
    public static String backupDir;
    public static String uploadDir;
    public static String deviceName;


    /**
     * Packs byteLength shorts from offset as little-endian pairs, e.g. 0x1234 becomes 0x34, 0x12.
     * Returns null when offset + byteLength exceeds data.length.
     */
    public static byte[] shortsToBytes(short[] data, int offset, int byteLength) {
        // Also returns null when offset is at or past the end, even for a byteLength of 0.
        if (offset >= data.length) {
            return null;
        }
        if (offset + byteLength > data.length) {
            return null;
        }
        // Low byte first for each sample.
        byte[] byteArray = new byte[byteLength * 2];
        for (int i = 0; i < byteLength; i++) {
            byteArray[i * 2] = (byte) (data[offset + i] & 0xff);
            byteArray[i * 2 + 1] = (byte) ((data[offset + i] >> 8) & 0xff);
        }
        return byteArray;
    }

    /**
     * Swaps the two bytes, e.g. 0x1234 becomes 0x3412; masking after the signed shift drops
     * sign-extended bits.
     */
    public static short swapShortBytes(short n) {
        return (short) (((n & 0xff) << 8) | ((n >> 8) & 0xff));
    }

    /**
     * Reverses the byte order; each pair of shifts isolates one byte, e.g. 0x11223344 becomes
     * 0x44332211.
     */
    public static int swapIntBytes(int n) {
        return (((n << 24) >> 24) & 0xff) << 24 | (((n << 16) >> 24) & 0xff) << 16 | (((n << 8) >> 24) & 0xff) << 8
                | ((n >> 24) & 0xff);
    }

    /**
     * Narrows to 16 bits, so a sign-extended byte such as -1 becomes U+FFFF rather than U+00FF.
     */
    public static char intToChar(int n) {
        return (char) (n);
    }

    /**
     * 是否不支持的设备
     *
     * @return true则支持，其它为false
     */
    public static boolean isDeviceSupported(String deviceSn) {
        // Returns true unless the serial contains one of the disabled prefixes stored as a JSON
        // string array; e.g. ["AB"] rejects "XAB1", because contains matches anywhere. An empty
        // config, an empty serial or a parse failure leaves the device supported.
        String type = LocalStateStore.getDeviceDisablePrefixes();
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(deviceSn)) {
            try {
                Gson gson = new Gson();
                List<String> disablePrefixes = gson.fromJson(type, new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
                }.getType());
                for (int i = 0; i < disablePrefixes.size(); i++) {
                    if (deviceSn.contains(disablePrefixes.get(i))) {
                        ToastUtils.showSafeToast("设备型号不支持。");
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    public static boolean isDeviceSeries(String deviceSn) {
        // deviceSn must be non-null, and a prefix must sit at the very start.
        return deviceSn.startsWith(DEVICE_PREFIX_LC) || deviceSn.startsWith(DEVICE_PREFIX_IFM) || deviceSn.startsWith(DEVICE_PREFIX_L8D);
    }

    public static boolean isUploadEnabled() {
        // Returns the same device lock flag that isDeviceBound requires.
        return LocalStateStore.getDeviceLock(false);
    }

    public static boolean isDeviceBound(String deviceSn) {
        // Binding needs both the device lock and a network connection; if either is missing, this
        // returns false before the stored client info is read.
        if (!LocalStateStore.getDeviceLock(false) || !NetworkUtils.isNetworkAvailable()) { // 没有启动锁机
            return false;
        }
        ClientUserInfoBean info = ConfigDataUtils.getInstance().getClientUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getDeviceSn())) {
            String sn = info.getDeviceSn();
            sn = StringUtils.trim(sn);
            // StringUtils.matchingDevice decides the match against the trimmed stored serial.
            if (!TextUtils.isEmpty(deviceSn) && !TextUtils.isEmpty(sn) && StringUtils.matchingDevice(deviceSn, sn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies byte for byte and returns silently when the source is missing, not a regular file, or
     * unreadable. An existing target is deleted first and missing parent folders are created; I/O
     * errors are only printed and can leave a partial target.
     */
    public static void copyFile(File sourceFile, File targetFile) {
        if (!sourceFile.exists()) {
            return;
        }
        if (!sourceFile.isFile()) {
            return;
        }
        if (!sourceFile.canRead()) {
            return;
        }
        // 判断目标文件所在的目录是否存在
        if (!targetFile.getParentFile().exists()) {
            // 如果目标文件所在的目录不存在，则创建目录
            targetFile.getParentFile().mkdirs();
        }
        // 如果目标文件存在，那么删除
        if (targetFile.exists()) {
            targetFile.delete();
        }
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            // 新建文件输入流
            input = new FileInputStream(sourceFile);
            // 新建文件输出流
            output = new FileOutputStream(targetFile);

            // 缓冲数组
            byte[] b = new byte[1024];
            int len = 0;
            // read returns -1 at end of file, which ends the loop.
            while ((len = input.read(b)) > 0) {
                output.write(b, 0, len);
            }

            // 关闭流
            input.close();
            output.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing again in finally covers the error paths; a second close of these streams has
            // no effect.
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /**
     * Closes while tolerating null and only prints a failure, so cleanup never throws.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called for the side effect: each getter creates its folder when it is missing.
     */
    public static void createFolders() {
        LogUtil.e("创建胎监网络下载文件夹");
        getDownloadDir();
        LogUtil.e("创建胎监本地监测文件夹");
        getLocalDir();
    }

    public static void clearDownloadDir() {
        // Deletes only the direct entries of the download folder. File.delete fails on non-empty
        // subdirectories, so those stay.
        File downloadDir = new File(AppStorage.getRootDir(), "download");
        if (!downloadDir.exists()) {
            return;
        }
        File[] records = downloadDir.listFiles();
        if (records == null) {
            return;
        }
        if (records.length == 0) {
            return;
        }
        for (int i = 0; i < records.length; i++) {
            records[i].delete();
        }
    }

    public static char[] decodeUtf8(byte[] bytes) {
        Charset charset = Charset.forName("UTF-8");
        // flip switches the buffer from writing to reading; without it, decode would see no bytes.
        // The returned array holds only the decoded text.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
        byteBuffer.put(bytes);
        ((Buffer) byteBuffer).flip();
        // Malformed bytes become replacement characters instead of causing a failure, as
        // Charset.decode does.
        CharBuffer charBuffer = charset.decode(byteBuffer);
        return charBuffer.toString().toCharArray();
    }

    /**
     * Reads a version only when byte 2 is 'v'. It takes up to versionLen characters from index 2,
     * stopping at the buffer end, and normalizes them with StringUtils.getDeviceVersionAll; e.g.
     * bytes x, y, 'v', '1', '.', '2' with versionLen 4 give "v1.2" before normalizing. Returns
     * null without the 'v'. A buffer shorter than 3 bytes throws a RuntimeException that wraps the
     * index error.
     */
    public static String parseVersion(byte[] buffer, int versionLen) {
        try {
            String tv = MonitorUtils.intToChar(buffer[2]) + "";
            if (!TextUtils.isEmpty(tv) && tv.contains("v")) {
                StringBuilder version = new StringBuilder();
                for (int i = 0; i < versionLen; i++) {
                    if (buffer.length > i + 2) {
                        version.append(MonitorUtils.intToChar(buffer[i + 2]));
                    }
                }
                String deviceVersion = StringUtils.getDeviceVersionAll(version.toString());
                LogUtil.e("版本号：" + "version= " + deviceVersion);
                return deviceVersion;
            }

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

        return null;

    }

    /**
     * mkdir creates only the last folder, so the AppStorage root must already exist. The result is
     * not checked, and the File is returned either way; each call also logs the path.
     */
    public static File getLocalDir() {
        File dataDir = new File(AppStorage.getRootDir(), "local");
        if (!dataDir.isDirectory()) {
            dataDir.mkdir();
        }
        LogUtil.e(TAG, "本地胎监文件存储路径 = " + dataDir.getPath());
        return dataDir;
    }

    /**
     * Behaves like getLocalDir, but for the download folder.
     */
    public static File getDownloadDir() {
        File tempDir = new File(AppStorage.getRootDir(), "download");
        if (!tempDir.isDirectory()) {
            tempDir.mkdir();
        }
        LogUtil.e(TAG, "网络下载文件存储路径 = " + tempDir.getPath());
        return tempDir;
    }

    /**
     * mkdirs also creates any missing parent folders of ApiUrls.nullDir.
     */
    public static void ensureRecordDir() {
        final File recordsDir = new File(ApiUrls.nullDir);
        if (!recordsDir.exists()) recordsDir.mkdirs();
    }
}
