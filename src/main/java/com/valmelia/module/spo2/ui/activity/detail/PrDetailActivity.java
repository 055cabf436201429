/*
 * Shows one saved SpO2 and pulse record: summary times and values from recordData, plus a chart
 * built from samples. The samples come either inline as a JSON string or from a JSON file named
 * after the record's URL and cached in a local directory. A cached file is used directly.
 * Otherwise DownloadTask fetches it on a background thread and posts START, DONE or ERROR to
 * MessageHandler. The handler toggles the progress HUD and, on DONE, parses the file and draws the
 * chart. dataFile is shared by prepareDataFile, the download thread and readLocalJson.
 */
package com.valmelia.module.spo2.ui.activity.detail;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.config.PrSpo2LocalStateStore;
import app.media.FileDownloader;
import app.telvivex.TelviVexUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.ActivityPrSpo2DetailLayoutBinding;
import com.valmelia.module.spo2.model.bean.PrTelviVexLocalBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/spo2/detail_activity")
public class PrDetailActivity extends BaseActivity<PrDetailViewModel, ActivityPrSpo2DetailLayoutBinding> {
    /**
     * Set by the generated injector from the "Model" extra.
     */
    @Autowired(name = "Model")
    public PrRecordDataBean recordData;
    public String dataUrl = null;
    public File dataFile = null;
    public Thread downloadThread = null;
    /**
     * Threshold for the chart, read in init from PrSpo2LocalStateStore.updateSpo2 with 90 passed
     * in.
     */
    public int lowHeatValue;
    /**
     * Message codes: START shows the progress HUD, while DONE and ERROR dismiss it. DONE also
     * loads the file.
     */
    public static final int MSG_DOWNLOAD_START = 1;
    public static final int MSG_DOWNLOAD_DONE = 2;
    public static final int MSG_DOWNLOAD_ERROR = 3;
    public MessageHandler handler;

    /**
     * Derives the cache file name from the URL: the text after the last '/' up to ".json", with
     * ".json" added back. For "data/rec123.json", start is 4 and end is 11, giving "rec123.json".
     * For "data/rec9", end falls back to the length, giving "rec9.json".
     */
    private void prepareDataFile() {
        if (recordData != null) {
            dataUrl = recordData.getDataUrl();
            if (!TextUtils.isEmpty(dataUrl)) {
                int start = dataUrl.lastIndexOf("/");
                int end = dataUrl.indexOf(".json", start);
                if (end == -1) {
                    end = dataUrl.length();
                }
                String fileName = dataUrl.substring(start + 1, end);
                fileName += ".json";

                File saveDir = TelviVexUtils.getLocalDirectory();
                // Creating the directory first lets both the existence check and the downloader
                // work on a first run.
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                dataFile = new File(saveDir, fileName);
                // A cached file skips the network. DONE still goes through the handler, so the
                // file is read on the handler's thread, as after a download.
                if (dataFile.exists()) {
                    LogUtil.e("文件存在，初始化数据");
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                } else {
                    LogUtil.e("fhr文件不存在，下载>>>");
                    startDownload(fileName, this.recordData.getDataUrl());
                }
            } else {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
        }
    }

    private void startDownload(String fileName, String fileUrl) {
        downloadThread = new Thread(new DownloadTask(fileName, fileUrl));
        downloadThread.start();
    }

    /**
     * When a URL is present the samples come from the file; otherwise they come from the inline
     * data string. The summary fields are bound in both cases.
     */
    private void bindRecordData() {
        if (recordData != null) {
            //Json数据
            if (!TextUtils.isEmpty(recordData.getDataUrl())) {
                prepareDataFile();
            } else if (recordData != null) {
                LogUtil.e("解析数据>>>" + recordData.getData());
                // The inline data must be a JSON array of integers in the same eight-per-group
                // layout as the file's data list.
                showWaveData(new Gson().fromJson(recordData.getData(), new TypeToken<ArrayList<Integer>>() {
                }.getType()));
            }

            // A start or end time of 0 or less shows "--"; otherwise it is converted with
            // DateUtils.convertTimeMillis before formatting.
            binding.tvStartTime.setText(recordData.getStartTime() > 0 ? DateUtils.longToString(DateUtils.convertTimeMillis(recordData.getStartTime()), "yyyy/MM/dd HH:mm:ss") : "--");
            binding.tvEndTime.setText(recordData.getEndTime() > 0 ? DateUtils.longToString(DateUtils.convertTimeMillis(recordData.getEndTime()), "yyyy/MM/dd HH:mm:ss") : "--");
            // The duration is computed even when either time is 0.
            binding.tvDuration.setText(DateUtils.secondToHms((int) DateUtils.getIntervalSecond(DateUtils.convertTimeMillis(recordData.getStartTime()), DateUtils.convertTimeMillis(recordData.getEndTime()))));
            binding.tvMinSpo2.setText(String.valueOf(recordData.getMinSpo2() + "%"));
            binding.tvMaxPr.setText(String.valueOf(recordData.getMaxPr() + "bpm"));
            binding.tvMinPr.setText(String.valueOf(recordData.getMinPr() + "bpm"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_spo2_detail_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        lowHeatValue = PrSpo2LocalStateStore.updateSpo2(90);
        // The handler must exist before bindRecordData, because prepareDataFile posts to it.
        handler = new MessageHandler(this);
        binding.spo2ChartView.setValueLowHeat(lowHeatValue);
        bindRecordData();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    /**
     * Runs from the handler on DONE. An empty file text posts ERROR. A missing file posts nothing,
     * and the HUD has already been dismissed by DONE.
     */
    private void readLocalJson() {
        if (dataFile.exists() && dataFile.isFile()) {
            String data = TelviVexUtils.readFileText(dataFile);
            if (!TextUtils.isEmpty(data)) {
                LogUtil.e("读取本地Json数据>>>" + data);
                // Only the data list of the parsed record is used here.
                PrTelviVexLocalBean prTelviVexLocalBean = new Gson().fromJson(data, PrTelviVexLocalBean.class);
                showWaveData(prTelviVexLocalBean.getData());
            } else {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
        }
    }

    /**
     * Returns without drawing for a null or empty list, or when recordData is null.
     */
    private void showWaveData(List<Integer> listData) {
        if (listData == null || listData.isEmpty()) {
            return;
        }
        if (recordData == null) {
            return;
        }
        int avgPr = recordData.getAvgPr();
        List<Integer> spoList = new ArrayList<>();
        List<Integer> prList = new ArrayList<>();
        List<Integer> perfList = new ArrayList<>();
        // Samples are stored in groups of 8 values
        for (int i = 0; i < listData.size(); i = i + 8) {
            spoList.add(listData.get(i));
            prList.add(listData.get(i + 1));
            perfList.add(listData.get(i + 2));
        }
        // Only the SpO2 series is drawn, anchored at the record's converted start time.
        binding.spo2ChartView.setValues(spoList, DateUtils.convertTimeMillis(recordData.getStartTime()));
        // A stored average of 0 counts as missing and is recomputed from the raw list with
        // TelviVexUtils.calcAverage.
        avgPr = recordData.getAvgPr() != 0 ? avgPr : (int) TelviVexUtils.calcAverage(listData, 1);
        binding.tvAvgPr.setText(String.valueOf(avgPr + "bpm"));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.record_detail);
    }

    /**
     * Clearing queued messages before dropping the handler stops a pending DONE or ERROR from
     * being handled after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Runs on its own thread. It rechecks the cache before downloading and treats a downloader
     * result of 0 as success.
     */
    public class DownloadTask implements Runnable {
        public String fileName;
        public String url;

        public DownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File saveDir = TelviVexUtils.getLocalDirectory();
                // Reassigns the shared dataFile from this background thread, with the same
                // directory and name that prepareDataFile used.
                dataFile = new File(saveDir, fileName);
                if (dataFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                } else {
                    int result = FileDownloader.downloadFile(dataFile, url);
                    if (result == 0) {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                    } else {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                        // The handler also toasts on ERROR, so a failed download shows two
                        // messages.
                        ToastUtils.showSafeToast(getString(R.string.download_file_fail));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the download messages on the thread that created it in init. It does nothing once
     * the weakly held activity has been collected.
     */
    public class MessageHandler extends Handler {

        public WeakReference<PrDetailActivity> activityRef;

        public MessageHandler(PrDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_DOWNLOAD_START:
                    onDownloadStart(activity);
                    break;
                case MSG_DOWNLOAD_DONE:
                    onDownloadSuccess(activity);
                    loadLocalJson(PrDetailActivity.this);
                    break;
                case MSG_DOWNLOAD_ERROR:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    onDownloadFailed(activity);
                    break;
            }
        }
    }

    public static PrDetailActivity.MessageHandler getHandler(PrDetailActivity activity) {
        return activity.handler;
    }

    public static File getDataFile(PrDetailActivity activity) {
        return activity.dataFile;
    }

    public static File setDataFile(PrDetailActivity activity, File dataFile) {
        activity.dataFile = dataFile;
        return activity.dataFile;
    }

    /**
     * The static helpers below delegate to the given activity's HUD, handler, file and JSON
     * loading.
     */
    public static void onDownloadStart(PrDetailActivity activity) {
        activity.showProgressHud();
    }

    public static void onDownloadSuccess(PrDetailActivity activity) {
        activity.dismissProgressHud();
    }

    public static void onDownloadFailed(PrDetailActivity activity) {
        activity.dismissProgressHud();
    }

    public static void loadLocalJson(PrDetailActivity activity) {
        activity.readLocalJson();
    }
}
