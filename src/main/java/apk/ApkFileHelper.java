package apk;

import android.content.Context;

import com.valmelia.library.upgrade.ApkDownloader;

import java.io.File;

/**
 * 安装包文件整理
 */
public class ApkFileHelper {

    /**
     * 下载完成后删除 apk 目录里没下完的 .tmp 文件
     */
    public static void onDownloaded(Context context) {
        File[] files = ApkDownloader.getApkDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(ApkDownloader.TEMP_SUFFIX)) {
                file.delete();
            }
        }
    }
}
