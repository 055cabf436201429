/*
 * Shows one saved record: start and end times, duration, extreme values, and two wave charts. init
 * reads chart settings, creates the handler and calls showRecordInfo. If the record has a data
 * URL, prepareDataFile uses a cached JSON file or starts a DownloadTask thread; otherwise the
 * record's inline JSON is drawn at once. The thread only posts messages, and MessageHandler does
 * the UI work, calling loadLocalFile and then showWaveData when a file is ready. The handler and
 * localFile are the state shared between the main thread and the download thread.
 */
package com.valmelia.module.lp3.ui.activity.detail;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.config.Spo2AlarmDefaults;

import app.lp3.util.Lp3UploadHelper;

import app.media.FileDownloader;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.ActivityLp3DetailLayoutBinding;
import com.valmelia.module.lp3.model.bean.Lp3RecordLocalBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录详情
 */
@Route(path = "/lp3/detail_activity")
public class Lp3DetailActivity extends BaseActivity<Lp3DetailViewModel, ActivityLp3DetailLayoutBinding> {

    /**
     * 记录数据
     */
    @Autowired(name = "Model")
    public Lp3RecordDataBean recordData;

    /**
     * localFile is written by prepareDataFile on the main thread and by DownloadTask on its own
     * thread. loadLocalFile reads it when MSG_DOWNLOAD_DONE is handled, and every path assigns it
     * before posting that message.
     */
    public String dataUrl = null;
    public File localFile = null;
    public Thread downloadThread = null;
    public MessageHandler handler;
    /**
     * MessageHandler codes: LOAD_LOCAL shows the progress indicator, DOWNLOAD_DONE hides it and
     * loads the file, and DOWNLOAD_FAILED toasts and hides it.
     */
    public static final int MSG_LOAD_LOCAL = 1;
    public static final int MSG_DOWNLOAD_DONE = 2;
    public static final int MSG_DOWNLOAD_FAILED = 3;
    public static final int MSG_WAIT = 200;
    /**
     * Set in init; tempUnit also picks the unit used when formatting the max and min temperature
     * text.
     */
    public int lowHeatValue, rangeMin, rangeMax, tempUnit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lp3_detail_layout;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        // Must exist before showRecordInfo, because prepareDataFile and the download thread post
        // to it. Created with no Looper argument, it binds to the looper of the thread running
        // init.
        handler = new MessageHandler(this);
        // 读取配置数据
        tempUnit = Spo2AlarmDefaults.getUnitState(0);
        // The charts get these settings before showRecordInfo draws any waves, and tempUnit is set
        // before the temperature labels are formatted.
        binding.tempChartView.setUnitState(tempUnit);
        lowHeatValue = Spo2AlarmDefaults.getLowSpo2(90);
        rangeMin = Spo2AlarmDefaults.getTempMin(3650);
        rangeMax = Spo2AlarmDefaults.getTempMax(3750);
        binding.spo2ChartView.setValueLowHeat(lowHeatValue);
        binding.tempChartView.setRange(rangeMin, rangeMax);

        // 显示记录信息
        showRecordInfo();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing queued messages stops a pending MSG_DOWNLOAD_DONE from loading the file after
        // destroy. The download thread reads this field, and its catch block re-checks it for null
        // before posting.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void showRecordInfo() {
        if (null != recordData) {
            // A non-empty URL means the samples live in a remote JSON file. Otherwise the record's
            // own data string is parsed as a JSON array of integers and drawn right away; a null
            // result is ignored by showWaveData's check.
            if (!TextUtils.isEmpty(recordData.getDataUrl())) {
                prepareDataFile();
            } else {
                if (null != recordData) {
                    LogUtil.e("解析数据>>>" + recordData.getData());
                    List<Integer> list = new Gson().fromJson(recordData.getData(), new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    showWaveData(list);
                }
            }

            // 时间设置
            binding.tvStartTime.setText(recordData.getStartTime() > 0 ? DateUtils.longToString(DateUtils.convertTimeMillis(recordData.getStartTime()), "yyyy/MM/dd HH:mm") : "--");
            binding.tvEndTime.setText(recordData.getEndTime() > 0 ? DateUtils.longToString(DateUtils.convertTimeMillis(recordData.getEndTime()), "yyyy/MM/dd HH:mm") : "--");
            // Duration is the seconds between start and end passed to DateUtils.secondToHms. It is
            // computed even when a time is 0, while the start and end labels show "--" in that
            // case.
            binding.tvDuration.setText(DateUtils.secondToHms((int) DateUtils.getIntervalSecond(DateUtils.convertTimeMillis(recordData.getStartTime()), DateUtils.convertTimeMillis(recordData.getEndTime()))));
            // The value and unit are joined before String.valueOf, so a minimum of 95 displays as
            // "95%".
            binding.tvMinSpo2.setText(String.valueOf(recordData.getMinSpo2() + "%"));
            binding.tvMaxPr.setText(String.valueOf(recordData.getMaxPr() + "bpm"));
            binding.tvMinPr.setText(String.valueOf(recordData.getMinPr() + "bpm"));
            binding.tvMaxTemp.setText(String.valueOf(Lp3UploadHelper.formatTemperature(recordData.getMaxTemp(), tempUnit)));
            binding.tvMinTemp.setText(String.valueOf(Lp3UploadHelper.formatTemperature(recordData.getMinTemp(), tempUnit)));
        }
    }

    /**
     * Runs on the thread started by startDownload. It posts MSG_LOAD_LOCAL so the progress
     * indicator shows, downloads into the upload directory unless the file already exists, then
     * posts DONE or FAILED. All view changes are left to MessageHandler.
     */
    public class DownloadTask implements Runnable {

        public String fileName;
        public String fileUrl;

        public DownloadTask(String fileName, String fileUrl) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
        }

        @Override
        public void run() {

            try {
                handler.sendEmptyMessage(MSG_LOAD_LOCAL);

                File dir = Lp3UploadHelper.getUploadDir();
                localFile = new File(dir, fileName);

                if (!localFile.exists()) {
                    // Only a result of 0 counts as success; any other value posts
                    // MSG_DOWNLOAD_FAILED and also shows its own download-failure toast from this
                    // thread.
                    int result = FileDownloader.downloadFile(localFile, fileUrl);

                    if (result == 0) {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                    } else {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        ToastUtils.showSafeToast(getString(R.string.download_file_fail));
                    }
                } else {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Copying the field first makes the null check and the send use the same
                // reference, since onDestroy can null it from the main thread.
                MessageHandler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }
        }
    }

    // 通过URL地址判断有没有数据
    public final void prepareDataFile() {

        if (null != recordData) {
            dataUrl = recordData.getDataUrl();
            if (TextUtils.isEmpty(dataUrl)) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                return;
            }
            // The file name is the last path segment up to ".json". For
            // ".../records/abc123.json?v=2", startIdx points at the last slash and endIdx at
            // ".json", giving "abc123.json". With no ".json" the tail runs to the end, so
            // ".../records/abc123" also gives "abc123.json". With no slash, startIdx is -1 and the
            // name starts at index 0.
            int startIdx = dataUrl.lastIndexOf("/");
            int endIdx = dataUrl.indexOf(".json", startIdx);
            if (endIdx == -1) {
                endIdx = dataUrl.length();
            }
            String fileName = dataUrl.substring(startIdx + 1, endIdx) + ".json";
            File dir = Lp3UploadHelper.getUploadDir();
            // DownloadTask does not create this directory, so it must exist before a download
            // starts.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            localFile = new File(dir, fileName);
            // Only the derived file name keys the cache, so any URL with the same last segment
            // reuses this local file without downloading.
            if (localFile.exists()) {
                LogUtil.e("文件存在，初始化数据");
                handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
            } else {
                LogUtil.e("fhr文件不存在，下载>>>");
                startDownload(fileName, recordData.getDataUrl());
            }
        }
    }

    public final void startDownload(String fileName, String fileUrl) {
        // Each call starts a new thread and overwrites downloadThread; nothing joins or interrupts
        // it.
        this.downloadThread = new Thread(new DownloadTask(fileName, fileUrl));
        this.downloadThread.start();
    }

    public final void loadLocalFile() {

        // Runs on the handler's thread after MSG_DOWNLOAD_DONE. If the file is missing or not a
        // regular file, it returns without posting anything and the charts stay empty.
        if (localFile.exists() && localFile.isFile()) {

            String json = Lp3UploadHelper.readFileText(localFile);
            if (!TextUtils.isEmpty(json)) {
                LogUtil.e("读取本地Json数据>>>" + json);
                try {
                    // Gson builds the whole Lp3RecordLocalBean, but only its data list is drawn.
                    // Empty text, a null bean or a JsonParseException each post
                    // MSG_DOWNLOAD_FAILED.
                    Lp3RecordLocalBean bean = new Gson().fromJson(json, Lp3RecordLocalBean.class);
                    if (bean != null) {
                        showWaveData(bean.getData());
                    } else {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            } else {
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }
        }
    }

    /**
     * 数据每 8 个一组，取每组前三个值绘制波形
     */
    public final void showWaveData(List<Integer> data) {
        if (null != data && !data.isEmpty()) {

            if (null != recordData) {

                List<Integer> lightList = new ArrayList<>();
                List<Integer> spo2List = new ArrayList<>();
                List<Integer> prList = new ArrayList<>();
                // With 16 values, i takes 0 and 8, so each list gets two points, read from indices
                // 0,1,2 and 8,9,10; the other five values of each group are skipped. The reads at
                // i+1 and i+2 need at least three values in the last group.
                for (int i = 0; i < data.size(); i = i + 8) {
                    lightList.add(data.get(i));
                    spo2List.add(data.get(i + 1));
                    prList.add(data.get(i + 2));
                }

                // Offset 0 feeds spo2ChartView and offset 2 feeds tempChartView, both timed from
                // the record's start time after DateUtils.convertTimeMillis.
                binding.spo2ChartView.setValues(lightList, DateUtils.convertTimeMillis(recordData.getStartTime()));
                binding.tempChartView.setValues(prList, DateUtils.convertTimeMillis(recordData.getStartTime()));

                int pr = recordData.getAvgPr();
                // A stored average of 0 is treated as missing. The fallback is
                // Lp3UploadHelper.averageAtOffset over data at offset 1, cast to int.
                if (recordData.getAvgPr() == 0) {
                    pr = (int) Lp3UploadHelper.averageAtOffset(data, 1);
                }
                binding.tvAvgPr.setText(String.valueOf(pr + "bpm"));
            }

        }
    }

    @Override
    public void onScreenSizeChanged(boolean isOrientation) {
        // With isOrientation true, the landscape view shows, both layouts go horizontal and the
        // chart weight is 1.3. With false, the layouts stack vertically with weight 1.1. Margins
        // are dp_15 on the left, top and right and 0 at the bottom.
        binding.landscapeView.setVisibility(isOrientation ? View.VISIBLE : View.GONE);
        binding.infoLayout.setOrientation(isOrientation ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        binding.contentLayout.setOrientation(isOrientation ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        float weight = isOrientation ? 1.3f : 1.1f;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_15);
        params.setMargins(margin, margin, margin, 0);
        binding.chartLayout.setLayoutParams(params);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.record_detail);
    }

    public class MessageHandler extends Handler {

        /**
         * handleMessage checks this reference and drops the message once it has been cleared.
         */
        public WeakReference<Lp3DetailActivity> activityRef;

        public MessageHandler(Lp3DetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Lp3DetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // The calls resolve to the enclosing activity, so the progress indicator and
            // loadLocalFile run on the handler's thread, not on the download thread.
            switch (msg.what) {
                case MSG_LOAD_LOCAL:
                    showProgressHud();
                    break;
                case MSG_DOWNLOAD_DONE:
                    dismissProgressHud();
                    loadLocalFile();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    // Hides the progress indicator after the toast; a failed download also shows
                    // DownloadTask's own toast, so the user sees two.
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    dismissProgressHud();
            }
        }
    }
}
