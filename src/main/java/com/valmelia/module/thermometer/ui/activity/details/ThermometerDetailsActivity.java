/*
 * Shows one thermometer record: its max and min temperature, duration, normal or abnormal result,
 * a curve chart and a care-record list, with share, collect and add or delete care actions. init
 * wires the collect observer, sets the unit, builds the care list and calls loadRecordData.
 * loadRecordData either rebuilds the data from the local ThermometerRecordDao row or finds a
 * cached JSON file, downloading it on a worker thread when absent. The worker reports back through
 * ActivityHandler messages, and both paths end in showRecord, which sets localRecord. Care-record
 * changes are written back to the DAO row as JSON and announced with a RecordEvent.
 */
package com.valmelia.module.thermometer.ui.activity.details;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.ThermometerLocalStateStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerDetailsLayoutBinding;
import com.valmelia.module.thermometer.model.bean.TempAlarmSettingBean;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.model.bean.TempConnectRecordBean;
import com.valmelia.module.thermometer.model.bean.TempRecordLocalBean;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;
import com.valmelia.module.thermometer.ui.adapter.DetailsCareRecordsAdapter;
import com.valmelia.module.thermometer.ui.dialog.ThermometerRecordShareDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.media.FileDownloader;

import com.valmelia.module.thermometer.model.event.RecordEvent;

import db.ThermometerRecordDao;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.monitor3.MonitorFileUtils;
import app.monitor3.TempDataUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:体温计记录详情页
 */
@Route(path = "/thermometer/details_activity")
public class ThermometerDetailsActivity extends BaseActivity<ThermometerDetailsViewModel, ActivityThermometerDetailsLayoutBinding> implements View.OnClickListener {
    /**
     * onActivityResult does not compare this code; it acts on any RESULT_OK result that carries a
     * "Model" extra.
     */
    public static final int REQUEST_ADD_CARE = 200;
    /**
     * 护理记录
     */
    public DetailsCareRecordsAdapter careRecordsAdapter;

    /**
     * Message codes for ActivityHandler: start shows the progress HUD, load-local hides it and
     * parses dataFile, error shows a toast and hides it.
     */
    public static final int MSG_DOWNLOAD_START = 1;
    public static final int MSG_LOAD_LOCAL = 2;
    public static final int MSG_ERROR = 3;
    /**
     * Created in init and cleared in onDestroy; prepareJsonFile and the download thread post
     * through it, so they depend on init having run first.
     */
    public ActivityHandler handler;
    public String dataUrl = null;
    /**
     * Cache file for the remote JSON; it is set on the main thread in prepareJsonFile, set again
     * on the download thread, and read by loadLocalJson.
     */
    public File dataFile = null;
    public Thread downloadThread = null;
    /**
     * Unit code passed to TempDataUtils.formatTemperature and to the chart; it changes only
     * through setDisplayMode.
     */
    public int displayMode;

    /**
     * 当前体温数据
     */
    public TempRecordLocalBean localRecord;

    /**
     * When this is null, loadRecordData returns early, so the page shows no data and the share,
     * collect and horizontal actions do nothing.
     */
    @Autowired(name = "Model")
    public TempRecordBean record;

    /**
     * When true, init opens the share dialog 500 ms after startup.
     */
    @Autowired(name = "Boolean")
    public boolean showShareOnStart;


    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_details_layout;
    }

    @Override
    public void init() {
        // Order matters here: handler and careRecordsAdapter must exist before loadRecordData,
        // which may post messages and hand care records to the adapter.
        setKeepLoadingVisible(false);
        setRightImageResource(R.mipmap.icon_temp_details_share);

        handler = new ActivityHandler(this);

        // Each emission counts as a successful collect: the local state flips between 0 and 1
        // without reading the result, the icon follows, and RecordEvent(true) is posted.
        viewModel.getRecordLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean result) {
                hideLoadingAfterCollect(ThermometerDetailsActivity.this);
                if (record != null) {
                    //收藏
                    record.setCollectState(record.getCollectState() == 1 ? 0 : 1);
                    setMoreImageResource(record.getCollectState() == 1 ? R.mipmap.icon_temp_details_collect : R.mipmap.icon_temp_details_uncollect);
                    EventBus.getDefault().post(new RecordEvent(true));
                }
            }
        });
        // A view-model error only dismisses the HUD that collectRecord showed; the collect state
        // is left unchanged.
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                hideLoadingAfterError(ThermometerDetailsActivity.this);
            }
        };
        viewModel.registerCallback(errorCallback);

        // The unit must be set before showRecord formats any temperature.
        setDisplayMode(ThermometerLocalStateStore.updateThermometerUnit(0));

        initCareRecordsList();

        binding.loading.show();

        loadRecordData();

        if (showShareOnStart) {
            // This runs on a new main-thread Handler, not ActivityHandler, so onDestroy does not
            // remove it. Unlike onRightImageClick, it skips the network check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (record != null) {
                        shareRecordStatic(ThermometerDetailsActivity.this, record);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    TempCareRecordsBean bean = (TempCareRecordsBean) data.getSerializableExtra("Model");
                    if (bean != null) {
                        // record must be non-null here. The new entry goes to index 0, so the list
                        // stays newest first.
                        List<TempCareRecordsBean> arrayList = record.getCareRecords();
                        if (arrayList == null) arrayList = new ArrayList<>();
                        arrayList.add(0, bean);
                        record.setCareRecords(arrayList);

                        if (careRecordsAdapter != null) {
                            careRecordsAdapter.setData(record.getCareRecords());
                            //手动添加的记录
                            if (bean.getMonitorRecordId() == 0) {
                                // Only entries with monitorRecordId 0 are saved: the row matched
                                // by start time gets the whole care list as JSON, then a
                                // RecordEvent is posted. Saving sits inside the adapter check, and
                                // a missing row throws, which the catch below rethrows.
                                ThermometerRecordBean recordBean = ThermometerRecordDao.queryByStartTime(context, this.record.getStartTime());
                                //保存
                                recordBean.setCareRecords(new Gson().toJson(record.getCareRecords()));
                                ThermometerRecordDao.update(context, recordBean);
                                //广播界面事件通知
                                EventBus.getDefault().post(new RecordEvent());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a bad cast of the extra, is rethrown as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.llAdd.setOnClickListener(this);
        binding.ivHorizontal.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.record_detail);
    }

    @Override
    public void onRightImageClick() {
        if (NetworkUtils.checkNetworkTip()) {
            if (record != null) {
                shareRecord(record);
            }

        }
    }

    @Override
    public void onMoreClick() {
        if (record != null) {
            collectRecord(record);
        }
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before any view is handled.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (view.getId() == R.id.llAdd) {
            if (NetworkUtils.checkNetworkTip()) {
                openAddCareRecord();
            }
        } else if (view.getId() == R.id.ivHorizontal) {
            // The horizontal screen gets the parsed data, so this button does nothing until
            // showRecord has accepted a record.
            if (localRecord != null) {
                ARouter.getInstance().build("/thermometer/horizontal_activity")
                        .withSerializable("Model", localRecord)
                        .navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any queued start, load or error messages, so none is handled after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 添加护理记录
     */
    public final void openAddCareRecord() {
        // Without a record, the add-care screen receives id 0.
        int recordId = record != null ? record.getId() : 0;
        ARouter.getInstance().build("/thermometer/add_care_activity")
                .withInt("Id", recordId)
                .navigation(this, REQUEST_ADD_CARE);
    }

    /**
     * 收藏记录
     */
    public final void collectRecord(TempRecordBean record) {
        // The HUD shown here is dismissed by the recordLiveData observer or by the error callback;
        // the toggle itself is applied in that observer.
        showProgressHud();
        viewModel.loadRecord(record.getId());
    }

    /**
     * 分享当前记录
     */
    public final void shareRecord(TempRecordBean record) {
        ThermometerRecordShareDialog shareDialog = new ThermometerRecordShareDialog();
        // The dialog is shown first; data, size and touch point are bound afterwards, and only
        // when localRecord and the field record both exist.
        shareDialog.show(getSupportFragmentManager(), "ThermometerRecordShareDialog");
        shareDialog.setShareListener(new ThermometerRecordShareDialog.ShareListener() {
            @Override
            public void onShare() {
                // The share screen receives only the id of the parameter record.
                ARouter.getInstance().build("/thermometer/share_activity")
                        .withInt("Id", record.getId())
                        .navigation();
            }
        });

        if (localRecord != null && this.record != null) {
            float positionX = binding.thermometerView.thermometerView.getPositionX();
            float positionY = binding.thermometerView.thermometerView.getPositionY();
            int viewWidth = binding.thermometerView.thermometerView.getViewWidth();
            int viewHeight = binding.thermometerView.thermometerView.getViewHeight();
            shareDialog.bindData(localRecord, this.record.getChild());
            shareDialog.setSize(viewWidth, viewHeight);
            // A touch point is passed only when both coordinates are positive; for example, (0,
            // 120) is skipped.
            if (positionX > 0 && positionY > 0) {
                shareDialog.setTouchPoint(positionX, positionY);
            }
        }
    }

    /**
     * 加载当前记录数据
     */
    private void loadRecordData() {
        if (record == null) return;

        // The collect icon is set only for a positive id; otherwise the more button keeps its
        // default image.
        if (record.getId() > 0) {
            setMoreImageResource(record.getCollectState() == 1 ? R.mipmap.icon_temp_details_collect : R.mipmap.icon_temp_details_uncollect);
        }

        // A non-empty dataUrl selects the remote JSON path. Otherwise the DAO row matched by start
        // time is read; it holds base, samples, connect records and alarm settings as separate
        // JSON strings, each parsed and combined into one bean. A missing row throws.
        if (!TextUtils.isEmpty(record.getDataUrl())) {
            //远程数据
            prepareJsonFile();
        } else {
            //本地数据
            ThermometerRecordBean recordBean = ThermometerRecordDao.queryByStartTime(context, record.getStartTime());
            //转换
            TempBaseBean base = new Gson().fromJson(recordBean.getBase(), TempBaseBean.class);
            List<Integer> data = new Gson().fromJson(recordBean.getData(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            // This local list named record hides the field only inside this branch.
            List<TempConnectRecordBean> record = new Gson().fromJson(recordBean.getConnectRecord(), new TypeToken<ArrayList<TempConnectRecordBean>>() {
            }.getType());
            List<TempAlarmSettingBean> setting = new Gson().fromJson(recordBean.getAlarmSetting(), new TypeToken<ArrayList<TempAlarmSettingBean>>() {
            }.getType());

            TempRecordLocalBean recordLocalBean = new TempRecordLocalBean();
            recordLocalBean.setBase(base);
            recordLocalBean.setData(data);
            recordLocalBean.setConnectRecord(record);
            recordLocalBean.setAlarmSetting(setting);

            showRecord(recordLocalBean);
        }

        // Care records always come from the launching record, whichever data path ran.
        if (careRecordsAdapter != null && record.getCareRecords() != null) {
            careRecordsAdapter.setData(record.getCareRecords());
        }
    }

    /**
     * 加载网络数据
     */
    private void prepareJsonFile() {
        // The remote data is shown later, from the handler, after the cached or downloaded file is
        // parsed.
        if (record == null) return;

        dataUrl = record.getDataUrl();
        if (TextUtils.isEmpty(dataUrl)) {
            handler.sendEmptyMessage(MSG_ERROR);
            return;
        }
        // The name is the text after the last '/' up to the first ".json" after it, plus ".json".
        // For example, "a/b/rec7.json?x=1" gives "rec7.json", and "a/b/rec7" gives "rec7.json".
        // With no '/', start is -1 and the name begins at index 0.
        int start = dataUrl.lastIndexOf("/");
        int end = dataUrl.indexOf(".json", start);
        if (end == -1) end = dataUrl.length();
        String fileName = dataUrl.substring(start + 1, end) + ".json";
        File tempDir = MonitorFileUtils.getTempDir();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        dataFile = new File(tempDir, fileName);
        // A cached file is reused without downloading, and it is matched by file name alone, so
        // two URLs with the same last segment share one file.
        if (dataFile.exists()) {
            LogUtil.e("文件存在，初始化数据");
            //文件存在则向Handler发送消息,加载数据，初始化
            handler.sendEmptyMessage(MSG_LOAD_LOCAL);
        } else {
            LogUtil.e("fhr文件不存在，下载>>>");
            //开始下载json文件
            startDownload(fileName, record.getDataUrl());
        }
    }

    /**
     * 执行文件下载
     */
    private void startDownload(String fileName, String fileUrl) {
        // JsonDownloadTask runs off the main thread and reports back only through handler
        // messages.
        downloadThread = new Thread(new JsonDownloadTask(fileName, fileUrl));
        downloadThread.start();
    }

    /**
     * @Description 下载Task线程
     */
    public class JsonDownloadTask implements Runnable {

        public String fileName;
        public String url;

        public JsonDownloadTask(String name, String url) {
            this.fileName = name;
            this.url = url;
        }

        @Override
        public void run() {
            // On the worker thread, it posts the start message, then checks the file again in case
            // it now exists. It posts load-local on reuse or success, and error plus a toast when
            // downloadFile fails.
            try {
                //向Handler发送消息提示Loading
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);

                File tempDir = MonitorFileUtils.getTempDir();
                // This reassigns the shared dataFile from the worker thread; the main thread reads
                // it in loadLocalJson.
                dataFile = new File(tempDir, fileName);
                if (dataFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_LOAD_LOCAL);
                } else {
                    //下载文件
                    int result = FileDownloader.downloadFile(dataFile, url);
                    // A return of 0 means success; any other value counts as failure.
                    if (result == 0) {
                        //下载成功，向Handler发送消息,加载数据，初始化
                        handler.sendEmptyMessage(MSG_LOAD_LOCAL);
                    } else {
                        //下载失败
                        handler.sendEmptyMessage(MSG_ERROR);
                        ToastUtils.showSafeToast(getString(R.string.download_file_fail));
                    }
                }
            } catch (Exception e) {
                // Exceptions are only printed; they send no message to the handler.
                e.printStackTrace();
            }
        }
    }

    /**
     * @Description Handler主要用于识别下载、读取本地文件等线程中消息，在主线程中更新对应处理的UI布局及状态
     */
    public class ActivityHandler extends Handler {
        /**
         * Held weakly; once the activity has been collected, handleMessage drops the message.
         */
        public WeakReference<ThermometerDetailsActivity> set;

        public ActivityHandler(ThermometerDetailsActivity set) {
            this.set = new WeakReference<>(set);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ThermometerDetailsActivity ref = set.get();
            if (ref == null) return;

            // Runs on the main thread, because init builds the handler there with the default
            // looper.
            switch (msg.what) {
                case MSG_DOWNLOAD_START:
                    //显示loading
                    showProgressHudStatic(ref);
                    break;
                // The HUD is hidden before parsing, so a slow parse is not covered by it.
                case MSG_LOAD_LOCAL:
                    //隐藏Loading
                    hideLoadingAfterDownloadDone(ref);
                    //加载本地文件
                    loadLocalJsonStatic(ThermometerDetailsActivity.this);
                    break;
                case MSG_ERROR:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    hideLoadingAfterDownloadError(ref);
                    break;
            }
        }
    }


    /**
     * 加载本地Json文件
     */
    private void loadLocalJson() {
        // Does nothing when dataFile is missing or is a directory. An empty file posts an error,
        // and a non-empty one is parsed with Gson and passed to showRecord.
        if (dataFile.exists() && dataFile.isFile()) {
            String jsonStr = TempDataUtils.readFileText(dataFile);
            if (!TextUtils.isEmpty(jsonStr)) {
                LogUtil.e("读取本地Json数据>>>" + jsonStr);
                Gson gson = new Gson();
                final TempRecordLocalBean localBean = gson.fromJson(jsonStr, TempRecordLocalBean.class);
                showRecord(localBean);
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    }

    /**
     * 初始化护理记录列表
     */
    private void initCareRecordsList() {
        careRecordsAdapter = new DetailsCareRecordsAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(careRecordsAdapter);
        // A tap on a care record opens the delete confirmation.
        careRecordsAdapter.setListener(new DetailsCareRecordsAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(TempCareRecordsBean data) {
                deleteCareRecordStatic(ThermometerDetailsActivity.this, data);
            }
        });
    }

    /**
     * 展示体温数据
     */
    public final void showRecord(TempRecordLocalBean bean) {
        // Data without a base is ignored, and localRecord keeps its previous value.
        if (bean == null || bean.getBase() == null) return;

        localRecord = bean;

        int max = bean.getBase().getMax();
        int min = bean.getBase().getMin();
        binding.tvContentMax.setText(TempDataUtils.formatTemperature(max, displayMode));
        binding.tvContentMin.setText(TempDataUtils.formatTemperature(min, displayMode));

        if (bean.getData() != null && !bean.getData().isEmpty()) {
            // Samples are counted as 4 s apart, so the end is the start plus (n−1)×4 s. For
            // example, 901 samples give 3600 s, one hour, and one sample gives zero.
            long end = TempDataUtils.addToTime(bean.getBase().getStartTime(), (bean.getData().size() - 1) * 4, Calendar.SECOND);
            binding.tvContentDuration.setText(TempDataUtils.formatDuration(bean.getBase().getStartTime(), end));
        }

        // Result text and colour come from the launching record's dataState: 0 is normal with
        // color_333333, and any other value is abnormal with app_style_color.
        if (record != null) {
            //文字提示
            binding.tvContentResult.setText(getString(record.getDataState() == 0 ? R.string.thermometer_normal : R.string.thermometer_abnormal));
            binding.tvContentResult.setTextColor(context.getResources().getColor(record.getDataState() == 0 ? R.color.color_333333 : R.color.app_style_color));
        }

        //绘图
        binding.thermometerView.thermometerView.setValues(bean.getData(), bean.getBase().getStartTime());
    }

    /**
     * 设置显示单位
     */
    private void setDisplayMode(int mode) {
        // Keeps the text formatting and the chart on the same unit.
        displayMode = mode;
        binding.thermometerView.thermometerView.setUnitState(mode);
    }

    /**
     * 删除记录
     */
    public final void confirmDeleteCareRecord(TempCareRecordsBean careRecord) {
        TipsContentDialogFragment tipsContentDialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getString(R.string.thermometer_care_record_delete_tip), getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
        tipsContentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // On confirm, the entry is removed from the in-memory list by equals, the matched
                // DAO row is rewritten with the remaining list as JSON, a RecordEvent is posted
                // and the adapter is refreshed. Unlike adding, deleting saves regardless of
                // monitorRecordId.
                if (record != null && record.getCareRecords() != null) {

                    //移除记录
                    record.getCareRecords().remove(careRecord);

                    //从数据库中删除
                    ThermometerRecordBean recordBean = ThermometerRecordDao.queryByStartTime(context, record.getStartTime());
                    recordBean.setCareRecords(new Gson().toJson(record.getCareRecords()));

                    ThermometerRecordDao.update(context, recordBean);

                    EventBus.getDefault().post(new RecordEvent());

                    if (careRecordsAdapter != null) {
                        careRecordsAdapter.setData(record.getCareRecords());
                    }
                }
            }
        });
    }

    /**
     * This and the static helpers below only forward to instance members; the callbacks and
     * ActivityHandler call them with the activity.
     */
    public static void shareRecordStatic(ThermometerDetailsActivity thermometerDetailsActivity, TempRecordBean record) {
        thermometerDetailsActivity.shareRecord(record);
    }

    public static void hideLoadingAfterCollect(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.dismissProgressHud();
    }

    public static void hideLoadingAfterError(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.dismissProgressHud();
    }

    public static void hideLoadingAfterDownloadError(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.dismissProgressHud();
    }

    public static void deleteCareRecordStatic(ThermometerDetailsActivity thermometerDetailsActivity, TempCareRecordsBean s) {
        thermometerDetailsActivity.confirmDeleteCareRecord(s);
    }

    public static DetailsCareRecordsAdapter getCareRecordsAdapter(ThermometerDetailsActivity thermometerDetailsActivity) {
        return thermometerDetailsActivity.careRecordsAdapter;
    }

    public static ActivityHandler getHandler(ThermometerDetailsActivity thermometerDetailsActivity) {
        return thermometerDetailsActivity.handler;
    }

    public static File getDataFile(ThermometerDetailsActivity thermometerDetailsActivity) {
        return thermometerDetailsActivity.dataFile;
    }

    public static File setDataFile(ThermometerDetailsActivity thermometerDetailsActivity, File file) {
        thermometerDetailsActivity.dataFile = file;
        return file;
    }

    public static void showProgressHudStatic(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.showProgressHud();
    }

    public static void hideLoadingAfterDownloadDone(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.dismissProgressHud();
    }

    public static void loadLocalJsonStatic(ThermometerDetailsActivity thermometerDetailsActivity) {
        thermometerDetailsActivity.loadLocalJson();
    }

}
