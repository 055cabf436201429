package com.valmelia.library.upgrade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载：在后台线程下载到 apk 目录，先写 .tmp，下完改名
 */
public class ApkDownloader {
    public static final String APK_DIR = "apk";
    public static final String TEMP_SUFFIX = ".tmp";
    public static final String DEFAULT_FILE_NAME = "upgrade.apk";

    private static volatile ApkDownloader instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public DownloadListener downloadListener;

    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * 安装包所在目录
     */
    public static File getApkDir(Context context) {
        File dir = context.getExternalFilesDir(APK_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), APK_DIR);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * @param size 安装包字节数；不大于 0 时按服务器返回的长度算进度
     */
    public void download(Context context, String url, String fileName, long size) {
        final DownloadListener listener = downloadListener;
        final File dir = getApkDir(context.getApplicationContext());
        final File apkFile = new File(dir, TextUtils.isEmpty(fileName) ? DEFAULT_FILE_NAME : fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File tempFile = new File(dir, apkFile.getName() + TEMP_SUFFIX);
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        response.close();
                        postFailed(listener, response.code());
                        return;
                    }
                    long total = size > 0 ? size : body.contentLength();
                    InputStream in = body.byteStream();
                    try (OutputStream out = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int lastProgress = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            if (total > 0 && listener != null) {
                                final int progress = (int) Math.min(100, read * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgress(progress);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    in.close();
                    response.close();
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    if (!tempFile.renameTo(apkFile)) {
                        postFailed(listener, -1);
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onComplete(apkFile);
                            }
                        }
                    });
                } catch (IOException | IllegalArgumentException e) {
                    tempFile.delete();
                    postFailed(listener, -1);
                }
            }
        }).start();
    }

    private void postFailed(final DownloadListener listener, final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailed(errorCode);
                }
            }
        });
    }
}
