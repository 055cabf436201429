package app.callback2;

/**
 * Listener for an upload's start, progress updates and finish.
 */
public interface UploadCallback {

    void onStart();  // 上传开始

    void onProgress(int progress);  // 上传进度

    void onFinish();  // 上传结束
}
