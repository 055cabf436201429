package com.valmelia.library.im.demo;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 云信 SDK 配置项
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        return options;
    }

    /**
     * The app's external cache folder, or its internal one where no external storage is mounted.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
