package download;

import java.io.File;

/**
 * 安装包下载进度回调
 */
public interface DownloadListener {
    /**
     * 进度百分比 0-100，在下载线程回调
     */
    void onProgress(int progress);

    void onPause(int progress);

    /**
     * 下载完成，在主线程回调
     */
    void onComplete(File file);

    /**
     * 下载失败：HTTP 状态码，或 -1（网络/读写错误），在主线程回调
     */
    void onFailed(int errorCode);
}
