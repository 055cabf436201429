package com.valmelia.library.im.uikit.common.util.storage;

import java.io.File;

/**
 * IM 数据目录：ImKitApi.init 时按存储配置建立，可写即就绪
 */
public class StorageHelper {

    public static volatile StorageHelper instance;

    public String rootPath;

    public static StorageHelper getInstance() {
        if (instance == null) {
            synchronized (StorageHelper.class) {
                if (instance == null) {
                    instance = new StorageHelper();
                }
            }
        }
        return instance;
    }

    public void init(String rootPath) {
        this.rootPath = rootPath;
        new File(rootPath).mkdirs();
    }

    public boolean isStorageReady() {
        if (rootPath == null) {
            return false;
        }
        File root = new File(rootPath);
        return root.isDirectory() && root.canWrite();
    }
}
