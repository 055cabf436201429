package storage;

import android.content.Context;

import com.valmelia.library.common.BaseApplication;

import java.io.File;

/**
 * 应用文件目录：应用专属存储下以应用目录名命名的根目录（监护文件、下载、报告、日志都放在其下）
 */
public class AppStorage {
    public static String appDirName = "";

    /**
     * 设置应用目录名（启动时调用一次）
     */
    public static void init(String dirName) {
        appDirName = dirName == null ? "" : dirName;
    }

    /**
     * 根目录，不存在时创建
     */
    public static File getRootDir() {
        Context context = BaseApplication.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File root = appDirName.isEmpty() ? base : new File(base, appDirName);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    /**
     * 根目录下的子目录，不存在时创建
     */
    public static File getDirectory(String name) {
        File dir = new File(getRootDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
