/*
 * Plays back a recorded fetal monitoring session. A parsed array of FHR records drives the chart
 * and the numeric readouts, while one MediaPlayer plays either the first or the second audio
 * track. init works out a file key from the routed item. loadMonitorData then uses cached files,
 * converts an existing FHR file, or starts a background download; items that are local records go
 * through loadLocalFiles instead. Worker threads and network callbacks report by posting message
 * codes to MonitorHandler, which parses data, builds the player and starts playback on the main
 * thread. currentPosition and savedPosition (milliseconds) are shared by every playback and
 * track-switch method, and each 500 ms of position maps to one pair of records. Upload and share
 * build multipart parts from the file key and pass them to the view model, whose observers and
 * error callback answer through the same handler.
 */
package com.taltavel.luckbaby.ui.activity.monitorplay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.MonitorUploadBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ShareRecommendDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityMonitorPlayerLayoutBinding;
import com.taltavel.luckbaby.ui.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.ui.layout.MonitorMultiLayoutManager;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import device.BluetoothDeviceService;

import fetal2.FhrConverter;
import fetal2.FileDownloader;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.audio2.FetalRecordManager;
import app.audio2.MonitorUtils;
import app.audio2.RecordFileParser;
import app.config.DeviceSettingAccessor;
import app.constants3.ApiConfig;
import api.ServiceApi;
import service.ServiceNavigator;
import model.BabyPositionItem;
import network.RetrofitClient;
import network.ResultCallback;
import network.RxSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import app.callback.ErrorCallback;
import url.PathNormalizer;

/**
 * 胎心播放
 */
@Route(path = "/baby/monitor_player_activity")
public class MonitorPlayerActivity extends BaseActivity<MonitorPlayerViewModel, ActivityMonitorPlayerLayoutBinding>
        implements View.OnClickListener {

    /**
     * Message codes dispatched in MonitorHandler.handleMessage. MSG_IDLE makes the handler show
     * the progress HUD, and MSG_INIT_PLAYER (200) is one more case in the same switch.
     */
    public static final int MSG_UPLOAD_SUCCESS = 0;
    public static final int MSG_IDLE = 1;
    public static final int MSG_DATA_READY = 2;
    public static final int MSG_DOWNLOAD_ERROR = 3;
    public static final int MSG_DOWNLOAD_FAILED = 4;
    public static final int MSG_MP3_ERROR = 5;
    public static final int MSG_DOWNLOAD_MP3 = 6;
    public static final int MSG_SHOW_PROGRESS = 7;
    public static final int MSG_HIDE_PROGRESS = 8;
    public static final int MSG_UPLOAD_FAILED = 9;
    public static final int MSG_INIT_PLAYER = 200;
    /**
     * Holds the thread from the latest startMp3Download; each call replaces the reference with a
     * new thread and does not touch the old one.
     */
    public Thread mp3DownloadThread = null;//下载任务线程
    public Thread fhrDownloadThread = null;
    public String dataName = null;
    public String audioUrl = null;
    /**
     * Set to 1 when a second audio track exists. parseFhrFile and loadLocalFiles reset it to 0
     * when the first record carries a maternal heart rate. switchFhr, switchAudioSource and
     * showSwitchTips do nothing while it is 0.
     */
    public int hasSecondAudio;
    /**
     * Length of the second track in ms, read from a prepared MediaPlayer. startPlayback and
     * showSwitchTips compare positions against it.
     */
    public int secondDuration;
    /**
     * Right-hand half of the "elapsed/total" time label built in updateFhrValues.
     */
    public String totalTimeText = "00:00";
    public String fhrFileName = null;
    public String audioFileName = null;
    public String audio2FileName = null;
    public String audio2Url = null;
    /**
     * dataFile is the raw download target, named after the last path segment of dataName. fhrFile
     * is the file RecordFileParser reads. FhrConverter.convertFhrFile receives both.
     */
    public File dataFile = null;
    public File fhrFile = null;
    public File mp3File = null;
    public File mp3File2 = null;
    /**
     * True when the item has no audio name. In that case files come from MonitorUtils.getLocalDir,
     * a play tap builds the player through MSG_INIT_PLAYER instead of downloading, and sharing
     * uploads the record instead of linking a mid.
     */
    public boolean isFileSource = false;
    public String monitorId;
    public String fileKey;
    /**
     * Only turned into the "(0)", "(10)", "(15)" or "(20)" label in setupDataList.
     */
    public int thresholdLevel = 0;//宫缩阈值
    /**
     * The setting is 0 for manual and otherwise automatic. loadLocalFiles overwrites it with the
     * count it displays, so a later parseFhrFile shows the manual count only if that count was 0.
     */
    public int fhrSelectionMode = 0;
    public int babyRate2Enabled = 0;
    public int babyRate2Mode = 0;
    public int tocoEnabled = 0;
    public int babyBeatEnabled = 0;
    public int fhrTextVisible = 0;
    public int motherHeartRateEnabled;
    public ShareRecommendDialogFragment shareDialog;
    /**
     * Two records per 500 ms step; updateFhrValues reads the even entries. MSG_DATA_READY treats
     * null as "parse first" and non-null as "build the player".
     */
    public BluetoothDeviceService.EventRecord[] fhrData;
    public TipsContentDialogFragment packageEmptyDialog;
    public MediaPlayer mediaPlayer;
    public String decryptKey;
    /**
     * Tracks whether this activity started playback. pausePlayback and showSwitchTips read this
     * flag, not mediaPlayer.isPlaying().
     */
    public boolean isPlaying;
    public int totalDuration;
    /**
     * currentPosition follows the chart and player in ms. savedPosition is the point to resume
     * from after a pause or a track switch.
     */
    public int currentPosition;
    public int savedPosition;
    public ProgressDialog progressDialog;
    public boolean hasMp3;
    /**
     * In seconds, compared with totalDuration / 1000. Example: 359,999 ms gives 359, which is
     * under 360, so upload is refused.
     */
    public int minRecordSeconds = 360;
    /**
     * Created at the start of init, because loadMonitorData may post to it immediately.
     */
    public MonitorHandler messageHandler;
    /**
     * Which audio track is active, 1 or 2. The play buttons pass it to playOrDownload.
     */
    public int selectedFhr = 1;
    public TipsContentDialogFragment switchDialog;
    /**
     * Filled from the Intent extras "Bean" and "Boolean" by the injector, which runs before init
     * reads them.
     */
    @Autowired(name = "Bean")
    public MonitorUpLoadItemBean monitorItem;
    @Autowired(name = "Boolean")
    public boolean playRecordMode;
    public int manualBeatCount;
    public int automaticBeatCount;
    /**
     * Value 1 hides the contraction, second-heart-rate, info and upload views in
     * configureViewsByMode. It is also tested in loadMonitorData to decide on the share dialog.
     */
    public int monitorDataType;//类型
    public String gestationalWeek;//孕周
    /**
     * Set by the upload sheet before uploadSelectedRecord. It is sent as the "symptom" part and
     * carried in UpdateMonitorDataEvent.
     */
    public String uploadSymptom;//上传记录的描述症状

    @Override
    public void setupViews() {
        // Both play buttons, the upload button and the two track tabs all go to onClick.
        binding.ivPlayRecord.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.layoutFhr1.setOnClickListener(this);
        binding.layoutFhr2.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getPageTitle() {
        // An empty week yields a single space, not an empty string, just as init does for the
        // title.
        return !TextUtils.isEmpty(gestationalWeek) ? gestationalWeek : " ";
    }

    @Override
    public void finish() {
        // releasePlayer first clears queued handler messages and ticks, then releases the player,
        // so no tick runs against a released player.
        super.finish();
        releasePlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_player_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        messageHandler = new MonitorHandler(this);
        // playRecordMode shows the record play button and the upload button; otherwise only the
        // plain play button is visible.
        if (playRecordMode) {
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivPlayRecord.setVisibility(View.VISIBLE);
            binding.tvUpload.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlayRecord.setVisibility(View.GONE);
            binding.tvUpload.setVisibility(View.GONE);
        }

        // On success, shows a toast, posts UpdateMonitorDataEvent with the server dataId and
        // symptom, and deletes the local record under fileKey. MSG_UPLOAD_SUCCESS then greys the
        // button and closes the page.
        viewModel.getPrimaryUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean data) {
                if (data != null) {
                    Logger.getInstance().info("上传成功>>>");
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                    EventBus.getDefault().post(new UpdateMonitorDataEvent(0, true, data.getDataId(), uploadSymptom));
                    FetalRecordManager.deleteRecord(context, fileKey);
                    Message message = new Message();
                    message.what = MSG_UPLOAD_SUCCESS;
                    messageHandler.sendMessage(message);
                } else {
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });
        // The share upload counts only when a mid comes back. That mid builds baseUrl +
        // "/share/share.html?mid=" + mid, which goes to the open share dialog and also ends the
        // HUD that uploadShareData showed.
        viewModel.getSecondaryUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean Bean) {
                if (Bean != null && !TextUtils.isEmpty(Bean.getMid())) {
                    dismissProgressHud();
                    Logger.getInstance().info("上传成功>>> 去分享");
                    LogUtil.e("上传成功 去分享");
                    String shareLink = ApiConfig.baseUrl + "/share/share.html?mid=" + Bean.getMid();
                    if (shareDialog != null) {
                        shareDialog.shareLink(shareLink);
                    }
                } else {
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });
        // Each reported error posts MSG_UPLOAD_FAILED, which hides the upload ProgressDialog. Code
        // 12075 shows the server message in the package dialog instead of a toast.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                Logger.getInstance().info("上传失败>>>  msg：" + message + "  code：" + code);
                Message message1 = new Message();
                message1.what = MSG_UPLOAD_FAILED;
                messageHandler.sendMessage(message1);
                if (code == 12075) {
                    showPackageEmptyDialog(message);
                } else {
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(message);
                }
                LogUtil.e("上传失败：" + message);
            }
        });
        if (monitorItem != null) {
            // Without an audio name the item is a local record, keyed by its file name.
            if (TextUtils.isEmpty(monitorItem.getAudioName())) {
                fileKey = monitorItem.getFileName();
                isFileSource = true;
            } else {
                // Prefix falls back to the first segment of dataName. Example: "abc/x/m42.dat"
                // gives "abc". fetchMonitorJson later uses it as the directory.
                if (TextUtils.isEmpty(monitorItem.getPrefix()) && monitorItem.getDataName() != null) {
                    String[] segments = monitorItem.getDataName().split("/");
                    if (segments.length > 0) {
                        monitorItem.setPrefix(segments[0]);
                    }
                }
                monitorItem.setAudioName(PathNormalizer.normalize(monitorItem.getAudioName()));//audioName
                monitorItem.setAudio2Name(PathNormalizer.normalize(monitorItem.getAudio2Name()));
                monitorItem.setDataName(PathNormalizer.normalize(monitorItem.getDataName()));//dataName
                // Key is the last segment up to its first dot. Example: audio "rec/m42.mp3" gives
                // "m42". An audio name containing "empty" takes the key from dataName, e.g.
                // "rec/m42.dat" also gives "m42".
                if (monitorItem.getAudioName().contains("empty")) {
                    fileKey = monitorItem.getDataName();
                } else {
                    fileKey = monitorItem.getAudioName();
                }
                fileKey = fileKey.substring(fileKey.lastIndexOf("/") + 1);
                fileKey = fileKey.substring(0, fileKey.indexOf("."));
                isFileSource = false;
            }
            if (!TextUtils.isEmpty(monitorItem.getMid())) {
                setRightImageResource(R.mipmap.icon_share);
            }
        }
        // Settings must be read before loading, because parseFhrFile and loadLocalFiles branch on
        // fhrSelectionMode.
        setupDataList();
        loadMonitorData();
        // Chart scrolling goes through seekToPosition, which updates currentPosition, the chart
        // time and the readouts but does not call the player itself.
        binding.recordView.setNotifycrolledListener(new RecordTocoEcgView.ScrollListener() {
            @Override
            public void onScrolled(int time) {
                seekToPosition(time);
            }
        });
        // fhrData is still null here while a download is pending; parseFhrFile and
        // prepareMediaPlayer pass the data again later.
        binding.recordView.setDatas(fhrData);
        if (monitorItem != null) {
            monitorDataType = monitorItem.getMonitorDataType();
            if (!TextUtils.isEmpty(monitorItem.getGestationalWeek())) {
                // Example: "32+4" becomes "32" + week string + "4" + day string. Any other shape
                // is shown unchanged.
                String[] gestationalAge = monitorItem.getGestationalWeek().split("\\+");
                if (gestationalAge.length == 2) {
                    gestationalWeek = gestationalAge[0] + context.getResources().getString(R.string.week)
                            + gestationalAge[1] + context.getResources().getString(R.string.day);
                } else {
                    gestationalWeek = monitorItem.getGestationalWeek();
                }
            }
        }
        String week = "";
        if (!TextUtils.isEmpty(gestationalWeek)) {
            week = gestationalWeek;
        } else {
            week = " ";
        }
        setTitleText(week);
        // Runs after monitorDataType is read from the item, because every branch depends on it.
        configureViewsByMode();
        Logger.getInstance().info("MonitorPlayerActivity>>>");
    }

    /*加载监护数据*/
    private void loadMonitorData() {
        // Three cases: a remote dataName, a local record with only a fileKey, or neither, which
        // posts MSG_DOWNLOAD_ERROR and shows the download-error toast.
        if (monitorItem == null) {
            return;
        }
        // Provisional total; loadLocalFiles recomputes it from the records.
        totalTimeText = DateUtils.timeConversion(monitorItem.getTimeLong());
        dataName = monitorItem.getDataName();
        audioUrl = monitorItem.getAudioUrl();
        if (dataName != null) {
            monitorId = monitorItem.getMid();
            // A second track counts only when audio2Name is non-empty and does not contain
            // "empty.mp3". mediaPlayer is still null here, so switchAudioSource(1) just selects
            // track 1 and highlights its tab.
            if (!TextUtils.isEmpty(monitorItem.getAudio2Name()) && !monitorItem.getAudio2Name().contains("empty.mp3")) {
                hasSecondAudio = 1;
                switchAudioSource(1);
            }
            String fhrAddr = dataName.substring(dataName.lastIndexOf("/") + 1);
            File mp3Dir = MonitorUtils.getDownloadDir();

            // All cache names come from fileKey. Example: key "m42" gives "m42.fhr", "m42.mp3" and
            // "m42_2.mp3", all in the download directory.
            fhrFileName = fileKey + ".fhr";
            audioFileName = fileKey + ".mp3";
            audio2FileName = fileKey + "_2.mp3";
            audio2Url = monitorItem.getAudio2Url();
            File fileDir = MonitorUtils.getDownloadDir();
            File dataDir = MonitorUtils.getDownloadDir();
            fileDir.mkdirs();
            dataFile = new File(dataDir, fhrAddr);
            fhrFile = new File(fileDir, fhrFileName);
            mp3File = new File(mp3Dir, audioFileName);
            mp3File2 = new File(mp3Dir, audio2FileName);
            Logger.getInstance().info("回放界面>>> mp3File：" + (mp3File != null && mp3File.exists() ? "存在" : "不存在"));
            // With both files cached, playback is ready at once. The return also skips the
            // share-dialog check at the end of this method.
            if (fhrFile.exists() && mp3File.exists()) {//文件都存在
                LogUtil.e("文件存在，初始化数据，初始化player");
                parseFhrFile();
                initMediaPlayer();
                dismissProgressHud();
                return;
            } else if (fhrFile.exists()) {//fhr文件存在
                LogUtil.e("fhr文件存在");
                FhrConverter.convertFhrFile(fhrFile, dataFile, decryptKey);
                messageHandler.sendEmptyMessage(MSG_DATA_READY);
            } else {//不存在，下载
                LogUtil.e("fhr文件不存在，下载>>>");
                startFhrDownload(fhrFileName, monitorItem.getDataUrl());
            }
            if (mp3File.exists()) {
                LogUtil.e("mp3文件存在");
            }
        } else if (!TextUtils.isEmpty(fileKey)) {
            loadLocalFiles();
        } else {
            messageHandler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
        }
        if (monitorDataType == 1) {
            if (ConfigDataUtils.getInstance().isDrainageSwitch()) {
                showShareDialog();
            }
        }
    }

    /**
     * The worker reports only through messageHandler: MSG_IDLE first, then MSG_DATA_READY or
     * MSG_DOWNLOAD_ERROR.
     */
    private void startFhrDownload(String addr, String ftpAddr) {
        fhrDownloadThread = new Thread(new FhrDownloadTask(addr, ftpAddr));
        fhrDownloadThread.start();
    }

    private void startMp3Download(String fname, String m3pAddr, String m3pAddr2, boolean haveRetry, int selectFhr) {
        mp3DownloadThread = new Thread(new Mp3DownloadTask(fname, m3pAddr, m3pAddr2, haveRetry, selectFhr));
        mp3DownloadThread.start();
    }

    /**
     * Recordings shorter than minRecordSeconds are refused with a toast. Longer ones pause
     * playback and need a lease in state 0 before the symptom sheet opens.
     */
    private void onUploadClicked() {
        if ((totalDuration / 1000) < minRecordSeconds) {
            ToastUtils.showSafeToast(getResources().getString(R.string.monitor_note));
        } else {
            if (mediaPlayer != null && isPlaying && mp3File != null && mp3File.exists()) {
                pausePlayback();
            }
            // The cached lease is checked first; only when it is missing or not in state 0 does
            // the server get asked.
            if (!hasValidLease()) {
                requestLeaseInfo();
                return;
            }
            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
            showMonitorUploadSheet();
        }
    }

    /**
     * Server state 0 opens the symptom sheet; any other state, or a null body, shows
     * showLeaseStatusDialog.
     */
    private void requestLeaseInfo() {
        showProgressHud();
        RetrofitClient.getInstance().create(ServiceApi.class).getLeaseInfo().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<LeaseInfoBean>() {
            @Override
            public void onSuccess(LeaseInfoBean data) {
                dismissProgressHud();
                if (data != null && data.getState() == 0) {
                    Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
                    showMonitorUploadSheet();
                } else {
                    showLeaseStatusDialog(data);
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
                ToastUtils.showSafeToast(message);
            }
        });
    }

    /**
     * Local records share by uploading the record first; the link arrives through the
     * secondary-upload observer. Server records build the mid link at once. Both then load
     * recommended articles into the dialog.
     */
    private void showShareDialog() {
        if (isFileSource) {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                @Override
                public void onShare() {
                    if (!TextUtils.isEmpty(fileKey)) {
                        uploadShareData(fileKey);
                    }
                }
            });
            loadShareArticles();
        } else {
            String link = ApiConfig.baseUrl + "/share/share.html?mid=" + monitorId;
            shareDialog = new ShareRecommendDialogFragment(link, false);
            shareDialog.show(getSupportFragmentManager(), "ShareDialogFragment");
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                @Override
                public void onShare() {
                    shareDialog.shareLink(link);
                }
            });
            loadShareArticles();
        }
    }

    /**
     * Only a cached lease with state 0 counts as valid.
     */
    private boolean hasValidLease() {
        LeaseInfoBean leaseInfo = ConfigDataUtils.getInstance().getLeaseInfo();
        return leaseInfo != null && leaseInfo.getState() == 0;
    }

    /**
     * The articles reach the dialog only if it is still attached when the response arrives.
     */
    @SuppressLint("CheckResult")
    private void loadShareArticles() {
        showProgressHud();
        RetrofitClient.getInstance().create(ServiceApi.class).getRecommendArticles(0).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<ArticleItemBean>>() {
            @Override
            public void onSuccess(List<ArticleItemBean> data) {
                dismissProgressHud();
                if (data != null) {
                    if (shareDialog != null && shareDialog.isAdded()) {
                        shareDialog.setArticles(data);
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
                ToastUtils.showSafeToast(message);
            }
        });
    }

    /**
     * The ProgressDialog is shown through the handler before the parts are built.
     * MSG_UPLOAD_SUCCESS or MSG_UPLOAD_FAILED later hides it.
     */
    public void uploadSelectedRecord() {
        messageHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        uploadMonitorData(fileKey);
    }

    /**
     * RecordFileParser fills beatCounts with a total count [0], the manual count [1] and the
     * automatic count [2]. The display is reset to position 0 before the chart gets the new data.
     */
    private void parseFhrFile() {
        try {
            int[] beatCounts = new int[3];
            fhrData = RecordFileParser.loadRecords(fhrFile, beatCounts);
            manualBeatCount = beatCounts[1];
            automaticBeatCount = beatCounts[2];
            seekToPosition(0);
            binding.recordView.setDatas(fhrData);
            // fhrSelectionMode picks which count and label appear.
            if (fhrSelectionMode == 0) {
                binding.tvFm.setText(String.valueOf(Integer.toString(manualBeatCount)));
                binding.tvFmMode.setText(String.valueOf("(" + getResources().getString(R.string.manuals) + ")"));
            } else {
                binding.tvFm.setText(String.valueOf(Integer.toString(automaticBeatCount)));
                binding.tvFmMode.setText(String.valueOf("(" + getResources().getString(R.string.automatic) + ")"));
            }
            // When the first sample carries a maternal heart rate (mhr not -1), switching to the
            // separate second audio track is turned off.
            if (fhrData != null && fhrData.length > 0 && fhrData[0].mhr != -1) {
                hasSecondAudio = 0;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The second track is prepared first only to read secondDuration. The same player is then
     * reset and loaded with track 1, so the player ends on track 1. Any listed exception releases
     * it and sets it to null, so the next play tap goes back through playOrDownload.
     */
    private void initMediaPlayer() {
        try {
            if (mp3File == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekListener);
            // Files of length 0 are skipped so an empty download is never handed to prepare.
            if (mp3File2 != null && mp3File2.exists() && mp3File2.length() > 0) {
                mediaPlayer.setDataSource(mp3File2.getAbsolutePath());
                mediaPlayer.prepare();
                secondDuration = mediaPlayer.getDuration();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();
            totalDuration = mediaPlayer.getDuration();
            // A non-zero position, for example from scrolling the chart before the player existed,
            // is restored on the new player.
            if (currentPosition != 0) {
                mediaPlayer.seekTo(currentPosition);
            } else {
                seekToPosition(mediaPlayer.getCurrentPosition());
            }
            binding.recordView.setMediaPlay(mediaPlayer);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            discardPlayer();
        } catch (SecurityException e) {
            e.printStackTrace();
            discardPlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            discardPlayer();
        } catch (IOException e) {
            e.printStackTrace();
            discardPlayer();
        }
    }

    /**
     * The null is what makes playOrDownload rebuild or download instead of calling togglePlayback
     * on a released player.
     */
    private void discardPlayer() {
        releaseMediaPlayer();
        mediaPlayer = null;
    }

    /**
     * Used for local records. The player is built and wired before any file is read, so the chart
     * holds a player even if the files are missing. With no track-1 file, totalDuration stays 0
     * and upload is disabled.
     */
    private void loadLocalFiles() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnSeekCompleteListener(seekListener);
        binding.recordView.setMediaPlay(mediaPlayer);
        try {
            File fhrDir = MonitorUtils.getLocalDir();
            String fhrName = fileKey + ".fhr";
            fhrFile = new File(fhrDir, fhrName);
            String mp3Name = fileKey + ".mp3";
            String mp3Name2 = fileKey + "_2.mp3";
            mp3File = new File(fhrDir, mp3Name);
            mp3File2 = new File(fhrDir, mp3Name2);
            // Track 2 is loaded only to read secondDuration. Track 1 then replaces it while track
            // 1 is selected.
            if (mp3File2 != null && mp3File2.exists() && mp3File2.length() > 0) {
                hasSecondAudio = 1;
                updateFhrTabs(selectedFhr);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File2.toString());
                mediaPlayer.prepare();
                secondDuration = mediaPlayer.getDuration();
            }
            if (selectedFhr == 1 && mp3File != null && mp3File.exists()) {
                hasMp3 = true;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                totalDuration = mediaPlayer.getDuration();
            }
            Logger.getInstance().info("回放界面>>> total：" + totalDuration / 1000);
            if (fhrFile != null && fhrFile.exists()) {
                Logger.getInstance().info("回放界面>>> fhrFile：" + "有数据");
            } else {
                Logger.getInstance().info("回放界面>>> fhrFile：" + "null");
            }
            if (mp3File != null && mp3File.exists()) {
                Logger.getInstance().info("回放界面>>> mp3File：" + "有数据");
            } else {
                Logger.getInstance().info("回放界面>>> mp3File：" + "null");
            }
            // Upload stays usable only for at least 360 s of audio with a network connection.
            // Otherwise the button is disabled and greyed.
            if ((totalDuration / 1000) >= minRecordSeconds && NetworkUtils.isNetworkAvailable()) {
                binding.tvUpload.setClickable(true);
            } else {
                binding.tvUpload.setEnabled(false);
                binding.tvUpload.setSolidColor(getResources().getColor(R.color.color_cccccc))
                        .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                        .apply();
            }
            int[] beatCounts = new int[3];
            fhrData = RecordFileParser.loadRecords(fhrFile, beatCounts);
            int allCount = beatCounts[0];
            manualBeatCount = beatCounts[1];
            automaticBeatCount = beatCounts[2];
            // Example: with the setting 0 and 7 manual movements, fhrSelectionMode becomes 7 and
            // "7 (manual)" is shown.
            if (fhrSelectionMode == 0) {
                fhrSelectionMode = manualBeatCount;
                binding.tvFm.setText(Integer.toString(manualBeatCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.manuals) + ")");
            } else {
                fhrSelectionMode = automaticBeatCount;
                binding.tvFm.setText(Integer.toString(automaticBeatCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.automatic) + ")");
            }

            // The total comes from the parsed count when non-zero, else from half the records.
            // Example: 1440 records give formatTime(720).
            if (fhrData != null) {
                if (allCount != 0) {
                    totalTimeText = BluetoothDeviceService.formatTime(allCount);
                } else {
                    totalTimeText = BluetoothDeviceService.formatTime(fhrData.length / 2);
                }
                binding.tvTime.setText("00:00" + "/" + totalTimeText);
            }
            if (fhrData != null && fhrData.length > 0 && fhrData[0].mhr != -1) {
                hasSecondAudio = 0;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on MSG_INIT_PLAYER for local records. It reuses or creates the player, loads track 1
     * and swaps in track 2 only when track 2 is selected and available. It ends with
     * togglePlayback, so a single tap both builds and starts playback.
     */
    private void prepareMediaPlayer() {
        try {
            File fhrDir = MonitorUtils.getLocalDir();
            String mp3Name = fileKey + ".mp3";
            mp3File = new File(fhrDir, mp3Name);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekListener);
            if (mp3File != null && mp3File.exists()) {
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                totalDuration = mediaPlayer.getDuration();
            }
            if (hasSecondAudio == 1 && selectedFhr == 2 && mp3File2 != null &&
                    mp3File2.exists() && mp3File2.length() > 0) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File2.toString());
                mediaPlayer.prepare();
            }
            binding.recordView.setMediaPlay(mediaPlayer);
            seekToPosition(mediaPlayer.getCurrentPosition());
            binding.recordView.setDatas(fhrData);
            togglePlayback(selectedFhr);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler messages are cleared before the player is touched. Paused, stopped and released in
     * that order; the field keeps the released object.
     */
    private void releasePlayer() {
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            pausePlayback();
            stopPlayback();
            releaseMediaPlayer();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs every 500 ms, one readout index per tick. startPlayback schedules it; pausePlayback,
     * completion and releasePlayer remove it. It reads mediaPlayer without a null check.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            int pos = mediaPlayer.getCurrentPosition();
            seekToPosition(pos);
            messageHandler.postDelayed(progressTicker, 500);
        }
    };
    /**
     * At the end of track 2, showDurationExceedDialog offers track 1 when track 1 is longer. Both
     * positions reset to 0, so the next play starts from the beginning. The try absorbs a null
     * fhrData.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer arg0) {
            if (selectedFhr == 2) {
                showDurationExceedDialog();
            }
            currentPosition = 0;
            savedPosition = 0;
            // pause_button is the icon while stopped and play_button the icon while playing, as in
            // startPlayback and pausePlayback.
            binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            messageHandler.removeCallbacks(progressTicker);
            try {
                updateFhrValues(fhrData.length - 1, totalTimeText);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Shown only when track 1 is longer than track 2. Confirm switches to track 1; cancel moves
     * the display back to 0.
     */
    private void showDurationExceedDialog() {
        if (totalDuration > secondDuration) {
            if (switchDialog != null && switchDialog.isVisible()) {
                switchDialog.dismiss();
            }
            String string1 = getString(R.string.tips_public);
            String string2 = getString(R.string.baby_rate2_tip6, DateUtils.longToString(secondDuration, "mm分ss秒"));
            String string3 = getString(R.string.baby_rate1_switch);
            String string4 = getString(R.string.baby_rate_stop_play);
            TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(string1, string2, string3, string4);
            dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    switchAudioSource(1);
                }

                @Override
                public void onCancel() {
                    seekToPosition(0);
                }
            });
        }
    }

    /**
     * Refreshes the readouts for the reached position. The position is stored only while paused,
     * so a later start resumes there. Example: pos 65,300 gives formatTime(65) and index 130,
     * which is record 260.
     */
    public MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (mediaPlayer != null) {
                int pos = mediaPlayer.getCurrentPosition();
                String timedesc = BluetoothDeviceService.formatTime(pos / 1000);
                int index = pos / 500;
                updateFhrValues(index, timedesc);
                if (!mediaPlayer.isPlaying()) {
                    currentPosition = pos;
                }
            }
        }
    };

    /**
     * Both play buttons act the same way; playRecordMode only decides which one is visible.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            playOrDownload(selectedFhr);
        } else if (id == R.id.ivPlayRecord) {
            playOrDownload(selectedFhr);
        } else if (id == R.id.tvUpload) {
            //上传
            onUploadClicked();
        } else if (id == R.id.layoutFhr1) {
            switchFhr(1);
        } else if (id == R.id.layoutFhr2) {
            switchFhr(2);
        }
    }

    /**
     * Callers make sure mediaPlayer is non-null. Playback starts only once fhrData has been
     * parsed.
     */
    private void togglePlayback(int fhr) {
        if (mediaPlayer.isPlaying()) {
            //暂停
            pausePlayback();
        } else {
            if (fhrData != null) {
                startPlayback(fhr);
            }
        }
    }

    private void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Track 2 has three outcomes. A saved position past its length seeks back and warns. A still
     * visible track-1 marker asks for confirmation. Otherwise it resumes at currentPosition if
     * that fits, else at savedPosition. Example: secondDuration 300,000 and currentPosition
     * 320,000 keep the earlier savedPosition.
     */
    private void startPlayback(int fhrNum) {
        if (mediaPlayer != null) {
            if (hasSecondAudio == 1 && fhrNum == 2) {
                LogUtil.e("total2:" + secondDuration + " currentPosition2:" + savedPosition + " currentPosition:" + currentPosition);
                if (secondDuration > 0 && savedPosition > secondDuration) {
                    mediaPlayer.seekTo(currentPosition);
                    isPlaying = false;
                    showSwitchTips();
                    return;
                } else if (binding.ivFhr1.getVisibility() == View.VISIBLE) {
                    confirmSwitchFhr(fhrNum);
                    return;
                } else {
                    savedPosition = currentPosition < secondDuration ? currentPosition : savedPosition;
                }
                mediaPlayer.seekTo(savedPosition);
            }

            // Starting twice is avoided, and the first tick comes after 100 ms.
            if (!mediaPlayer.isPlaying()) {
                isPlaying = true;
                binding.ivPlay.setBackgroundResource(R.drawable.play_button);
                binding.ivPlayRecord.setBackgroundResource(R.drawable.play_button);
                mediaPlayer.start();
                messageHandler.postDelayed(progressTicker, 100);
            }
        }
    }

    /**
     * Errors from release are logged only; the field keeps its value for discardPlayer to clear.
     */
    private void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirming track 1 switches at once. Confirming track 2 saves the position and goes through
     * showSwitchTips, which may warn that the position is past the track's end.
     */
    private void confirmSwitchFhr(final int fhr) {
        switchDialog = new TipsContentDialogFragment(getString(R.string.tips_public), "您确认要切换播放胎心" + fhr + "?",
                getString(R.string.confirm2_text), getString(R.string.cancel_text));
        switchDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        switchDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (fhr == 1) {
                    switchAudioSource(fhr);
                } else if (fhr == 2) {
                    savedPosition = currentPosition;
                    showSwitchTips();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Ignored for the active track or when no second track exists. A missing track-2 file goes to
     * playOrDownload(2), which downloads only when no player exists and otherwise toggles
     * playback.
     */
    private void switchFhr(int fhr) {
        if (selectedFhr == fhr || hasSecondAudio == 0) {
            return;
        }
        if (fhr == 2) {
            savedPosition = currentPosition;
            if (mp3File2 != null && mp3File2.exists()) {
                if (savedPosition > secondDuration) {
                    showSwitchTips();
                } else {
                    confirmSwitchFhr(fhr);
                }
            } else {
                LogUtil.e("暂无胎心二文件,去下载>>>");
                playOrDownload(2);
            }
        } else {
            confirmSwitchFhr(fhr);
        }
    }

    /**
     * The tab update has to come before startPlayback(2): startPlayback treats a visible track-1
     * marker as a pending switch and would ask again. A position past track 2's length, or a load
     * error, falls back to track 1. The fallback never calls itself again, so it is bounded.
     */
    private void switchAudioSource(int selectFhr) {
        if (hasSecondAudio == 1) {
            selectedFhr = selectFhr;
            if (selectFhr == 1) {
                updateFhrTabs(selectFhr);
            } else if (selectFhr == 2 && babyRate2Enabled == 1) {
                updateFhrTabs(selectFhr);
                // The track-2 check applies only with the second heart rate enabled. Otherwise the
                // loading below just skips a missing file.
                if (mp3File2 == null || !mp3File2.exists()) {
                    playOrDownload(2);
                    LogUtil.e("没有可播放的胎心2音频>>> 去下载");
                    return;
                }
            }
            try {
                if (selectFhr == 1) {
                    if (mediaPlayer != null && mp3File != null && mp3File.exists()) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mp3File.toString());
                        mediaPlayer.prepare();
                        mediaPlayer.seekTo(currentPosition);
                        startPlayback(1);
                    }
                } else if (selectFhr == 2) {
                    if (mediaPlayer != null && mp3File2 != null && mp3File2.exists() && mp3File2.length() > 0) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mp3File2.toString());
                        mediaPlayer.prepare();
                        if (currentPosition > mediaPlayer.getDuration()) {
                            switchAudioSource(1);
                            return;
                        }
                        mediaPlayer.seekTo(currentPosition);
                        startPlayback(2);
                    }
                }
            } catch (IOException | IllegalStateException e) {
                LogUtil.e("切换胎心音频失败 fhr=" + selectFhr + " " + e.getMessage());
                if (selectFhr == 2) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    switchAudioSource(1);
                }
            }
        }
    }

    /**
     * Past track 2's end, the warning dialog offers to play track 2 from 0. Otherwise it switches
     * directly. The playing state compares currentPosition and the paused state compares
     * savedPosition. Example: paused at 320,000 with secondDuration 300,000 shows the dialog.
     */
    private void showSwitchTips() {
        if (hasSecondAudio == 0) {
            return;
        }
        if ((isPlaying && currentPosition > secondDuration) || (!isPlaying && savedPosition > secondDuration)) {
            if (switchDialog != null && switchDialog.isVisible()) {
                switchDialog.dismiss();
            }
            String string1 = getString(R.string.tips_public);
            String string2 = getString(R.string.baby_rate2_tip5, DateUtils.longToString(secondDuration, "mm分ss秒"));
            String string3 = getString(R.string.baby_rate2_switch);
            String string4 = getString(R.string.baby_rate2_switch_not);
            TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(string1, string2, string3, string4);
            dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    currentPosition = 0;
                    savedPosition = 0;
                    isPlaying = true;
                    switchAudioSource(2);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            switchAudioSource(2);
        }
    }

    /**
     * Tabs change only with the second heart rate enabled. startPlayback relies on ivFhr1's
     * visibility as the marker of track 1.
     */
    private void updateFhrTabs(int selectFhr) {
        if (selectFhr == 1) {
            if (babyRate2Enabled == 1) {
                binding.layoutFhr1.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                binding.layoutFhr2.setBackgroundColor(getResources().getColor(R.color.white));
                binding.ivFhr1.setVisibility(View.VISIBLE);
                binding.ivFhr2.setVisibility(View.GONE);
            }
        } else if (selectFhr == 2) {
            if (babyRate2Enabled == 1) {
                binding.layoutFhr1.setBackgroundColor(getResources().getColor(R.color.white));
                binding.layoutFhr2.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                binding.ivFhr1.setVisibility(View.GONE);
                binding.ivFhr2.setVisibility(View.VISIBLE);
            }
        }
    }

    /*监护类型为1时隐藏宫缩、胎心2等控件*/
    private void configureViewsByMode() {
        // The share icon shows for a local record with a key, or for any item with a monitorId,
        // because && binds tighter than ||.
        if (monitorDataType == 1) {
            binding.rlToco.setVisibility(View.GONE);
            binding.rlFHR2.setVisibility(View.GONE);
            binding.llMonitorInfo.setVisibility(View.GONE);
            binding.linearLayout2.setVisibility(View.GONE);
            binding.linearLayout3.setVisibility(View.GONE);
            binding.recordView.setCurve(0);
            binding.tvFhrBpm.setText(getString(R.string.baby_rate_2));
            binding.tvUpload.setVisibility(View.GONE);
            if (isFileSource && !TextUtils.isEmpty(fileKey) || !TextUtils.isEmpty(monitorId)) {
                setRightImageResource(R.mipmap.icon_share);
            }
        }
    }

    /**
     * A dialog that is already visible is kept, so repeated errors do not stack dialogs.
     */
    private void showPackageEmptyDialog(String message) {
        if (packageEmptyDialog != null && packageEmptyDialog.isVisible()) {
            return;
        }
        packageEmptyDialog = new TipsContentDialogFragment(message, getResources().getString(R.string.tips_monitor_upload_package_empty_tips_text));
        packageEmptyDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        packageEmptyDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {//去服务
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showLeaseStatusDialog(LeaseInfoBean RentalRecordBean) {
        // A null bean, or a non-zero state with positive stopTime and an interval above 24, gives
        // the not-open text. Non-zero state, positive stopTime and interval under 24 gives the
        // exceed text. Every other case, including an interval of exactly 24, leaves the text
        // empty.
        String text = RentalRecordBean != null && (RentalRecordBean.getState() == 0
                || RentalRecordBean.getStopTime() <= 0 || 24 >= DateUtils.
                getIntervalTime(RentalRecordBean.getStopTime(), System.currentTimeMillis())) ?
                (RentalRecordBean.getState() != 0
                        && RentalRecordBean.getStopTime() > 0 &&
                        24 > DateUtils.
                                getIntervalTime(RentalRecordBean.getStopTime(), System.currentTimeMillis())
                        ? getString(R.string.tips_monitor_empty_package_exceed_time_text)
                        : "")
                : getString(R.string.tips_monitor_empty_package_not_open_text);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                text, getString(R.string.gravid_service_open_text), getString(R.string.tips_i_see));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {//去服务
                // Business model 0 opens the service dialog; any other model or a missing user
                // goes to the order page.
                ClientUserInfoBean clientUserInfo = ConfigDataUtils.getInstance().getClientUserInfo();
                if (clientUserInfo != null && clientUserInfo.getBusinessModel() == 0) {
                    ServiceNavigator.showServiceDialog(getSupportFragmentManager());
                } else {
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /*不适症状*/
    private void showMonitorUploadSheet() {
        // The sheet's callback stores the symptom before uploading, so uploadMonitorData sends the
        // chosen value.
        MonitorUploadBottomDialogFragment dialog = new MonitorUploadBottomDialogFragment();
        dialog.applyLayoutMode(playRecordMode);
        dialog.show(getSupportFragmentManager(), "MonitorUploadDialogFragment");
        dialog.setListener(new MonitorUploadBottomDialogFragment.UploadListener() {
            @Override
            public void onSuccess(String symptom) {
                uploadSymptom = symptom;
                Logger.getInstance().info("不适症状>>>点击开始上传");
                uploadSelectedRecord();
            }
        });
    }

    /**
     * Does nothing unless this activity started playback. The saved position is what the next
     * track-2 start may resume from.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && isPlaying) {
            savedPosition = currentPosition;
            mediaPlayer.pause();
            isPlaying = false;
            binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            messageHandler.removeCallbacks(progressTicker);
        }
    }

    private void exitPage() {
        // finish also runs releasePlayer.
        finish();
    }

    private void uploadMonitorData(String addr) {
        // A null part list sends nothing. Otherwise the symptom is appended as one more form
        // field.
        List<MultipartBody.Part> partList = FetalRecordManager.buildUploadParts(addr, monitorDataType);
        if (partList != null) {
            partList.add(MultipartBody.Part.createFormData("symptom", uploadSymptom));
            LogUtil.e("上传：" + new Gson().toJson(partList));
            viewModel.uploadPrimary(partList);
        }
    }

    private void uploadShareData(String addr) {
        // Same parts without the symptom. The HUD shown here is dismissed by the secondary-upload
        // observer.
        List<MultipartBody.Part> partList = FetalRecordManager.buildUploadParts(addr, monitorDataType);
        if (partList != null) {
            LogUtil.e("上传分享：" + new Gson().toJson(partList));
            showProgressHud();
            viewModel.uploadSecondary(partList);
        }
    }

    /**
     * Without a player, local records build one through MSG_INIT_PLAYER, server records download
     * audio (one retry allowed) or toast when offline. With a player, it toggles playback.
     */
    private void playOrDownload(int fhr) {
        if (mediaPlayer == null) {
            if (isFileSource) {
                messageHandler.sendEmptyMessage(MSG_INIT_PLAYER);
            } else if (NetworkUtils.isNetworkAvailable()) {
                startMp3Download(audioFileName, audioUrl, audio2Url, true, fhr);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.no_network));
            }
        } else {
            togglePlayback(fhr);
        }
    }

    private void fetchMonitorJson(final String addr, final String fname) {
        // Fallback when the direct data download fails: fetches "<fileKey>.json" under the item's
        // prefix (empty when none) and writes it to dataFile. A non-success response posts
        // MSG_DOWNLOAD_FAILED with a toast; a transport failure posts MSG_DOWNLOAD_ERROR.
        RetrofitClient.getInstance().create(ServiceApi.class).downloadFileCall(addr, fname).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    File testFile = new File(dataFile.getPath());
                    FileOutputStream fos = null;
                    OutputStream output = null;
                    try {
                        fos = new FileOutputStream(testFile);
                        output = new BufferedOutputStream(fos);
                        // The whole body is read into memory and written in one call.
                        output.write(response.body().bytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                        messageHandler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                        return;
                    } finally {
                        if (output != null) {
                            try {
                                output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Reached only when the body was written. Decoding runs on its own thread.
                    // The result reaches the handler as MSG_DATA_READY.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FhrConverter.convertFhrFile(fhrFile, dataFile, decryptKey);
                            messageHandler.sendEmptyMessage(MSG_DATA_READY);
                        }
                    }).start();
                } else {
                    messageHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                messageHandler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
        });
    }

    /**
     * Updates display state only. Example: 65,300 ms sets the chart time, shows formatTime(65) and
     * reads index 130.
     */
    private void seekToPosition(int seekPos) {
        int pos = seekPos;
        currentPosition = pos;
        binding.recordView.setTime(pos);
        String timedesc = BluetoothDeviceService.formatTime(pos / 1000);
        int index = pos / 500;

        updateFhrValues(index, timedesc);
    }

    private void updateFhrValues(int index, String timedesc) {
        binding.tvTime.setText(timedesc + "/" + totalTimeText);
        // index < length/2 keeps index*2 inside the array. Example: 1441 records allow index 0 to
        // 719, so records up to 1438.
        if (fhrData != null && index < (fhrData.length / 2) && index >= 0) {
            BluetoothDeviceService.EventRecord r = fhrData[index * 2];
            // Heart rates outside 30 to 240 (fetal) or 50 to 210 (maternal) show the placeholder
            // text; contraction is always shown.
            if (r.fhr1 >= 30 && r.fhr1 <= 240) {
                binding.tvFHR1.setText(String.valueOf(r.fhr1));
            } else {
                binding.tvFHR1.setText(getString(R.string.data_none2));
            }
            if (r.mhr >= 50 && r.mhr <= 210) {
                binding.tvMHR.setText(String.valueOf(r.mhr));
            } else {
                binding.tvMHR.setText(getString(R.string.data_none2));
            }
            if (r.fhr2 >= 30 && r.fhr2 <= 240) {
                binding.tvFHR2.setText(String.valueOf(r.fhr2));
            } else {
                binding.tvFHR2.setText(getString(R.string.data_none2));
            }
            binding.tvToco.setText(String.valueOf(r.toco));
        }
    }

    /**
     * Reads device settings with defaults, sets view visibility and builds the chart legend. Items
     * are added in order: heart rate 1, heart rate 2, maternal rate, movement, contraction,
     * threshold, manual and automatic, each only if its setting enables it, except manual and
     * automatic, which are always added.
     */
    private void setupDataList() {
        //胎心
        fhrSelectionMode = DeviceSettingAccessor.getFmCountOrDefault(1);//0 手动 1自动
        babyRate2Enabled = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        babyRate2Mode = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);
        babyBeatEnabled = DeviceSettingAccessor.getAfmStatusOrDefault(0);
        fhrTextVisible = DeviceSettingAccessor.getInterfaceSettingsStatusOrDefault(0);
        //宫缩
        tocoEnabled = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        thresholdLevel = DeviceSettingAccessor.getTocoResetOrDefault(1);
        List<BabyPositionItem> items = new ArrayList<>();
        if (thresholdLevel == 0) {
            binding.tvUcText.setText("(0)");
        } else if (thresholdLevel == 1) {
            binding.tvUcText.setText("(10)");
        } else if (thresholdLevel == 2) {
            binding.tvUcText.setText("(15)");
        } else if (thresholdLevel == 3) {
            binding.tvUcText.setText("(20)");
        }
        /*胎心率*/
        BabyPositionItem positionItem0 = new BabyPositionItem();
        positionItem0.setName(getString(R.string.baby_rate));
        positionItem0.setSymbol("一");
        positionItem0.setColor(getResources().getColor(R.color.black_light));
        items.add(positionItem0);
        /*胎心率2*/
        if (babyRate2Enabled > 0) {
            binding.rlFHR2.setVisibility(View.VISIBLE);
            String text = "";
            // Modes 0, 1 and 2 add "(0bpm)", "(-20bpm)" and "(-30bpm)". Any other mode leaves the
            // text empty, and the later setName(text) replaces the first name.
            if (babyRate2Mode == 0) {
                text = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (babyRate2Mode == 1) {
                text = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (babyRate2Mode == 2) {
                text = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }
            BabyPositionItem positionItem1 = new BabyPositionItem();
            positionItem1.setName(getString(R.string.baby_rate2));
            positionItem1.setSymbol("一");
            positionItem1.setColor(getResources().getColor(R.color.fhr2_line));
            positionItem1.setName(text);
            items.add(positionItem1);
        } else {
            binding.rlFHR2.setVisibility(View.GONE);
        }
        /*母亲心率 */
        motherHeartRateEnabled = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        if (motherHeartRateEnabled == 1) {
            BabyPositionItem positionItem2 = new BabyPositionItem();
            positionItem2.setSymbol("一");
            positionItem2.setName(getString(R.string.mother_heart_rate));
            positionItem2.setColor(Color.RED);
            items.add(positionItem2);
        }
        /*胎动*/
        if (babyBeatEnabled > 0) {
            BabyPositionItem positionItem3 = new BabyPositionItem();
            positionItem3.setName(getString(R.string.baby_beat));
            positionItem3.setSymbol("一");
            positionItem3.setColor(Color.GREEN);
            items.add(positionItem3);
        }
        // 0 hides the live readouts; otherwise they are shown at the larger size.
        if (fhrTextVisible == 0) {//隐藏
            binding.llMonitorInfo.setVisibility(View.GONE);
        } else {
            binding.llMonitorInfo.setVisibility(View.VISIBLE);
            binding.tvFHR1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.dp_30));
            binding.tvMHR.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.dp_30));
            binding.tvFHR2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.dp_30));
            binding.tvToco.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.dp_30));
            binding.tvFm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.dp_30));
        }
        if (tocoEnabled == 0) {
            binding.rlToco.setVisibility(View.GONE);
        } else {
            binding.rlToco.setVisibility(View.VISIBLE);
            //宫缩
            BabyPositionItem positionItem4 = new BabyPositionItem();
            positionItem4.setName(getString(R.string.baby_toco));
            positionItem4.setSymbol("一");
            positionItem4.setColor(getResources().getColor(R.color.toco_line));
            items.add(positionItem4);
            //宫缩阈
            BabyPositionItem positionItem5 = new BabyPositionItem();
            positionItem5.setName(getString(R.string.tocoReset));
            positionItem5.setIconRes(R.drawable.toco_reset_mark);
            items.add(positionItem5);
        }
        //手动
        BabyPositionItem positionItem6 = new BabyPositionItem();
        positionItem6.setName(getString(R.string.device_setting_manual_text));
        positionItem6.setIconRes(R.drawable.beat_zd);
        items.add(positionItem6);
        //自动
        BabyPositionItem positionItem7 = new BabyPositionItem();
        positionItem7.setName(getString(R.string.device_setting_automatic_text));
        positionItem7.setSymbol("I");
        positionItem7.setColor(Color.GREEN);
        items.add(positionItem7);
        MonitorMultiAdapter adapter = new MonitorMultiAdapter(context);
        adapter.setData(items);
        binding.recycler.setLayoutManager(new MonitorMultiLayoutManager());
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitPage();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRightImageClick() {
        showShareDialog();
    }

    /*播放胎心 下载音频 分享*/
    public class MonitorHandler extends Handler {
        /**
         * Messages are dropped once the activity is gone, finishing or destroyed. Several cases
         * still read the outer activity's fields directly.
         */
        public WeakReference<MonitorPlayerActivity> activityRef;

        public MonitorHandler(MonitorPlayerActivity activity) {
            activityRef = new WeakReference<MonitorPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MonitorPlayerActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                // The upload button is greyed and detached before the page closes, so it cannot be
                // tapped again.
                case MSG_UPLOAD_SUCCESS://上传成功
                    activity.binding.tvUpload
                            .setSolidColor(getResources().getColor(R.color.color_cccccc))
                            .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                            .apply();
                    activity.binding.tvUpload.setOnClickListener(null);
                    MonitorPlayerActivity.this.messageHandler.sendEmptyMessage(MSG_HIDE_PROGRESS);
                    exitPage();
                    activity.dismissProgressHud();
                    break;
                case MSG_IDLE:
                    activity.showProgressHud();
                    break;
                // Serves two stages. With no records yet it parses them; once records exist it
                // builds the player and starts playback, using "selectFhr" (default 1) from the
                // audio download.
                case MSG_DATA_READY:
                    activity.dismissProgressHud();
                    if (fhrData == null) {
                        parseFhrFile();
                    } else {
                        Bundle data = msg.getData();
                        int selectFhr = data.getInt("selectFhr", 1);
                        initMediaPlayer();
                        if (mediaPlayer != null) {
                            togglePlayback(selectFhr);
                        }
                    }
                    break;
                case MSG_DOWNLOAD_ERROR:
                case MSG_MP3_ERROR:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    activity.dismissProgressHud();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    activity.dismissProgressHud();
                    break;
                // The retry passes false, so a failing retry posts MSG_MP3_ERROR and there is at
                // most one retry.
                case MSG_DOWNLOAD_MP3:
                    if (monitorItem != null) {
                        Bundle data = msg.getData();
                        int selectFhr = data.getInt("selectFhr", 1);
                        startMp3Download(audioFileName, audioUrl, audio2Url,
                                false, selectFhr);
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // An open dialog is dismissed and reused rather than stacked.
                    if (context != null && !MonitorPlayerActivity.this.isFinishing()) {
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(context);
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        String msgString = getResources().getString(R.string.uploading);
                        progressDialog.setMessage(msgString);
                        progressDialog.show();
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    if (context != null && !MonitorPlayerActivity.this.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_UPLOAD_FAILED:
                    // Hides the upload ProgressDialog through the same handler.
                    MonitorPlayerActivity.this.messageHandler.sendEmptyMessage(MSG_HIDE_PROGRESS);
                    break;
                case MSG_INIT_PLAYER:
                    // Only local records reach here, from playOrDownload.
                    prepareMediaPlayer();
                    break;
                default:
                    break;
            }
        }
    }

    /*下载音频*/
    public class Mp3DownloadTask implements Runnable {
        /**
         * Failed files are always deleted; deleteCorrupt set means one retry is queued.
         */
        public String fileName;
        /**
         * url is the first track's address; mp3Name holds the second track's address (audio2Url).
         */
        public String url;
        public String mp3Name;
        /**
         * Carries the retry allowance given by startMp3Download.
         */
        public boolean deleteCorrupt;
        /**
         * Passed back to the handler as "selectFhr" so playback starts on the requested track.
         */
        public int selectedFhrValue;

        public Mp3DownloadTask(String fileName, String url, String mp3Name, boolean deleteCorrupt, int selectedFhrValue) {
            this.fileName = fileName;
            this.url = url;
            this.mp3Name = mp3Name;
            this.deleteCorrupt = deleteCorrupt;
            this.selectedFhrValue = selectedFhrValue;
        }

        @Override
        public void run() {
            // A cached mp3File from loadMonitorData is kept; fileName is used only when none is
            // set yet. A file that already exists goes straight to MSG_DATA_READY.
            try {
                messageHandler.sendEmptyMessage(MSG_IDLE);
                File mp3Dir = MonitorUtils.getDownloadDir();
                if (mp3File == null) {
                    mp3File = new File(mp3Dir, fileName);
                }
                if (hasSecondAudio == 1) {
                    mp3File2 = new File(mp3Dir, audio2FileName);
                }
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    Message message = Message.obtain();
                    Bundle data = new Bundle();
                    data.clear();
                    data.putInt("selectFhr", selectedFhrValue);
                    message.setData(data);
                    message.what = MSG_DATA_READY;
                    messageHandler.sendMessage(message);
                } else {
                    Message message = Message.obtain();
                    Bundle data = new Bundle();
                    data.clear();
                    data.putInt("selectFhr", selectedFhrValue);
                    message.setData(data);
                    // Both downloads are tried every time; a result of 0 counts as success.
                    int result = FileDownloader.downloadFile(mp3File, url);
                    int result2 = FileDownloader.downloadFile(mp3File2, mp3Name);
                    // With a second track, failure of either file deletes both. Without one, only
                    // track 1's result matters.
                    if (hasSecondAudio == 1 && (result != 0 || result2 != 0)) {
                        mp3File.delete();
                        mp3File2.delete();
                        if (deleteCorrupt) {
                            message.what = MSG_DOWNLOAD_MP3;
                            messageHandler.sendMessage(message);
                        } else {
                            messageHandler.sendEmptyMessage(MSG_MP3_ERROR);
                        }
                    } else if (result != 0) {
                        mp3File.delete();
                        if (deleteCorrupt) {
                            // 重新下载文件(重试一次)
                            message.what = MSG_DOWNLOAD_MP3;
                            messageHandler.sendMessage(message);
                        } else {
                            messageHandler.sendEmptyMessage(MSG_MP3_ERROR);
                        }
                    } else {
                        // The message still carries "selectFhr" for MSG_DATA_READY.
                        message.what = MSG_DATA_READY;
                        messageHandler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*下载monitor json*/
    public class FhrDownloadTask implements Runnable {
        /**
         * Downloads the session's data file on a worker thread and posts its result to the
         * handler.
         */
        public String fileName;
        public String url;

        public FhrDownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        @Override
        public void run() {
            // An FHR file already present skips the download. A failed direct download falls back
            // to fetchMonitorJson, which needs monitorItem. A successful one is converted here and
            // posted as MSG_DATA_READY. Any exception posts MSG_DOWNLOAD_ERROR.
            try {
                messageHandler.sendEmptyMessage(MSG_IDLE);
                File fileDir = MonitorUtils.getDownloadDir();
                fhrFile = new File(fileDir, fileName);
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    messageHandler.sendEmptyMessage(MSG_DATA_READY);
                } else {
                    int result = FileDownloader.downloadFile(dataFile, url);
                    if (result != 0) {
                        if (monitorItem != null) {
                            fetchMonitorJson(!TextUtils.isEmpty(monitorItem.getPrefix()) ? monitorItem.getPrefix() : "",
                                    fileKey + ".json");
                        }
                    } else {
                        FhrConverter.convertFhrFile(fhrFile, dataFile, decryptKey);
                        messageHandler.sendEmptyMessage(MSG_DATA_READY);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                messageHandler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
        }
    }
}
