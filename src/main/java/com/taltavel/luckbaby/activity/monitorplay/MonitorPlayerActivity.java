/*
 * Plays back a recorded monitoring session, with the heart-rate data drawn as a scrolling chart
 * and one or two MP3 tracks played in step with it, and offers upload and share. initView works
 * out file names from the injected uploadItem. It then either reads files already on disk or
 * starts background downloads (FhrFileTask, AudioFileTask, downloadMonitorFile), which report back
 * by posting codes to MonitorHandler. The handler's download-start case loads chart data on the
 * first pass and builds the MediaPlayer and toggles playback on a later one. While playing,
 * progressUpdater keeps currentPosition, the chart time and the readouts in step with the player.
 * savedPosition and fhr2Duration decide when switching to the second track is allowed. Uploads go
 * through the view model, whose observers finish the screen or open sharing.
 */
package com.taltavel.luckbaby.activity.monitorplay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.adapter.MonitorMultiAdapter;
import com.valmelia.module.widget.dialog.MonitorUploadBottomDialogFragment;
import com.valmelia.module.widget.dialog.ShareRecommendDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityMonitorPlayerLayoutBinding;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import api.ApiService;

import app.callback.ErrorCallback;

import config.UrlConfig;

import download.DownloadUtils;
import download.FileArchiveUtils;

import fhr.DataCallback;

import network.RetrofitClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import legend.LegendItem;

import naming.NameUtils;

import observer.BaseObserver;
import network.RxSchedulers;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import service.ServiceDialogUtils;

import settings.BluetoothModeStore;

import storage.AppFileDirs;
import storage.FhrFileReader;
import storage.UploadUtils;

/**
 * 回放界面
 */
@Route(path = "/baby/monitor_player_activity")
public class MonitorPlayerActivity extends BaseActivity<MonitorPlayerViewModel, ActivityMonitorPlayerLayoutBinding> implements View.OnClickListener {
    /**
     * Message codes handled in MonitorHandler.handleMessage; go by the handling rather than the
     * names: MSG_DOWNLOAD_START loads data or starts playback, MSG_DOWNLOAD_PROGRESS and
     * MSG_FILE_READY show a download error, and MSG_PLAY_READY retries the audio download.
     */
    public static final int MSG_STATE_IDLE = 0;
    public static final int MSG_STATE_PREPARING = 1;
    public static final int MSG_DOWNLOAD_START = 2;
    public static final int MSG_DOWNLOAD_PROGRESS = 3;
    public static final int MSG_DOWNLOAD_DONE = 4;
    public static final int MSG_FILE_READY = 5;
    public static final int MSG_PLAY_READY = 6;
    public static final int MSG_UPLOAD_START = 7;

    public static final int MSG_UPLOAD_DONE = 8;
    public static final int MSG_UPLOAD_FAILED = 9;
    public static final int MSG_RELOAD_PLAYER = 200;

    /**
     * Filled from the "Bean" extra; when null, initView and loadDataFromItem skip almost all
     * setup, so no files, player or chart data are created.
     */
    @Autowired(name = "Bean")
    public MonitorUpLoadItemBean uploadItem;

    /**
     * Filled from the "Boolean" extra; true shows the record-style play button and the upload
     * button, false shows only the plain play button.
     */
    @Autowired(name = "Boolean")
    public boolean fromHistory;

    public Thread fileThread = null;
    public Thread downloadThread = null;

    public String dataName = null;
    public String audioUrl = null;
    public String audio2Url = null;
    /**
     * Local names derived from fileBaseName in loadDataFromItem; for a base name rec01 they become
     * rec01.fhr, rec01.mp3 and rec01_2.mp3, the last being the second heart-rate track.
     */
    public String fhrFileName = null;
    public String mp3FileName = null;
    public String mp3File2Name = null;
    public String fileBaseName;
    /**
     * Total length shown after the slash in tvTime as elapsed/total; replaced from the item's time
     * length or from the data file.
     */
    public String totalTimeText = "00:00";
    public File dataFile = null;
    public File fhrFile = null;
    public File mp3File = null;
    public File secondMp3File = null;
    public ShareRecommendDialogFragment shareDialog;

    /**
     * True when the item carries no audio name. Files are then read from AppFileDirs.getLocalDir
     * instead of being downloaded, and sharing uploads the record first instead of using mid.
     */
    public boolean isLocalRecord = false;
    /**
     * Beat counts taken from slots 1 and 2 of the stats array that FhrFileReader.read fills.
     */
    public int manualBeatCount;
    public int autoBeatCount;
    public String gestationalWeek;//孕周
    public int monitorDataType;//监护数据类型
    public int fhrScale = 0;
    /**
     * Read from BluetoothModeStore in setupIndicatorList; zero makes the count readout show the
     * manual count, any other value shows the automatic count.
     */
    public int selectedFhrMode = 0;
    /**
     * When 1, updateFhrLayout highlights the selected track's panel and switchPlaybackFhr checks
     * for the second track's file; any value above 0 adds the second-rate legend entry.
     */
    public int fhrDisplayMode = 0;
    public int fhr2Baseline = 0;
    public int tocoEnabled = 0;
    public int beatEnabled = 0;
    public int fetalMoveEnabled = 0;
    public TipsContentDialogFragment emptyPackageTipsDialog;
    public TipsContentDialogFragment switchFhrDialog;

    public ProgressDialog uploadProgressDialog;
    /**
     * Chart samples; updateTimeDisplay reads entry dataIndex * 2 for dataIndex = positionMs / 500,
     * so only even entries feed the readouts.
     */
    public DataCallback.DataItem[] fhrSamples;
    public MonitorHandler handler;
    public MediaPlayer mediaPlayer;
    /**
     * Track currently chosen, 1 or 2; switching and download paths pass it along as the selectFhr
     * value.
     */
    public int selectedFhr = 1;
    /**
     * 1 once a second track is known to exist; switchFhrSelection, switchPlaybackFhr and
     * resetFhrSelectionIfNeeded do nothing while it is 0.
     */
    public int dualFhrMode = 0;
    public boolean fhr1AudioReady;
    /**
     * Play state kept by startPlayback and pausePlayback; the restart dialog in
     * resetFhrSelectionIfNeeded also sets it before switching tracks.
     */
    public boolean playing;
    /**
     * Last position in milliseconds pushed through seekToPosition or the seek-complete callback;
     * savedPosition holds the position stored on pause or before a switch to track 2.
     */
    public int currentPosition;
    public int savedPosition;
    /**
     * Track durations in milliseconds from MediaPlayer.getDuration, for track 2 and track 1; both
     * stay 0 until that track has been prepared.
     */
    public int fhr2Duration;
    public int audioDuration;
    /**
     * Compared with audioDuration / 1000, so the minimum uploadable length is 360 seconds: 300000
     * ms gives 300 and is refused, 360000 ms gives 360 and passes.
     */
    public int minDurationSeconds = 360;
    public String uploadPrefix;
    public String symptom;
    /**
     * Server id of the record, taken from uploadItem; the share URL is built as baseUrl +
     * "/share/share.html?mid=" + mid.
     */
    public String mid;

    //播放进度监听
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int position = mediaPlayer.getCurrentPosition();
            seekToPosition(position);
            handler.postDelayed(progressUpdater, 500);
        }
    };

    @Override
    public void initObserver() {
        // Every download, playback and upload path posts to this handler, so it has to exist
        // before any of them starts.
        handler = new MonitorHandler(this);

        if (fromHistory) {
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.ivPlayRecord.setVisibility(View.VISIBLE);
            mBinding.tvUpload.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPlay.setVisibility(View.VISIBLE);
            mBinding.ivPlayRecord.setVisibility(View.GONE);
            mBinding.tvUpload.setVisibility(View.GONE);
        }

        // 上传数据或者分享
        mViewModel.getFirstUpload().observe(this, upLoadMonitorBean -> {
            if (upLoadMonitorBean != null) {
                Logger.getInstance().info("上传成功>>>");
                ToastUtils.setIsShow(true);
                ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateMonitorDataEvent(0, true, upLoadMonitorBean.getDataId(), symptom));
                UploadUtils.deleteLocalFiles(mContext, fileBaseName);
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            } else {
                Logger.getInstance().info("上传成功>>>但未进入成功的判断");
            }
        });

        // Result of the upload made for sharing; the share link needs the mid the server returns,
        // so a result with an empty mid shares nothing and leaves loading shown.
        mViewModel.getSecondUpload().observe(this, upLoadMonitorBean -> {
            if (upLoadMonitorBean != null && !TextUtils.isEmpty(upLoadMonitorBean.getMid())) {
                dismissLoading();
                Logger.getInstance().info("上传成功>>> 去分享");
                LogUtil.e("上传成功 去分享");
                final String shareUrl = UrlConfig.baseUrl + "/share/share.html?mid=" + upLoadMonitorBean.getMid();
                if (shareDialog != null) {
                    shareDialog.shareToSelected(shareUrl);
                }
            } else {
                Logger.getInstance().info("上传成功>>>但未进入成功的判断");
            }
        });

        // Shared by both uploads. Every failure sends MSG_UPLOAD_FAILED, which closes the progress
        // dialog through MSG_UPLOAD_DONE. Code 12075 opens the package dialog titled with msg; any
        // other code shows msg as a toast.
        mViewModel.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                Logger.getInstance().info("上传失败>>>  msg：" + msg + "  code：" + code);
                Message message = new Message();
                message.what = MSG_UPLOAD_FAILED;
                handler.sendMessage(message);
                if (code == 12075) {
                    showPackageEmptyTips(msg);
                } else {
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(msg);
                }
                LogUtil.e("上传失败：" + msg);
            }
        });

    }

    @Override
    public void setListener() {
        // Play, record-play, upload and both track panels all route to onClick.
        mBinding.ivPlay.setOnClickListener(this);
        mBinding.tvUpload.setOnClickListener(this);
        mBinding.ivPlayRecord.setOnClickListener(this);
        mBinding.layoutFhr1.setOnClickListener(this);
        mBinding.layoutFhr2.setOnClickListener(this);

    }

    @Override
    public void onRightClick() {
        showShareDialog();
    }

    @Override
    public void initView() {
        // A record with an audio name is stored on the server. Its prefix, if missing, is taken
        // from the data name's first path segment, its names go through NameUtils.convert, and
        // fileBaseName is cut from the audio name.
        if (uploadItem != null) {
            if (!TextUtils.isEmpty(uploadItem.getAudioName())) {
                if (TextUtils.isEmpty(uploadItem.getPrefix())){
                    // split("/") on a name without a slash yields the whole name, so "p1/x.json"
                    // gives prefix "p1" while "x.json" gives "x.json".
                    String[] dataNames=uploadItem.getDataName().split("/");
                    if(dataNames.length>0){
                        uploadItem.setPrefix(dataNames[0]);
                    }
                }
                uploadItem.setAudioName(NameUtils.convert(uploadItem.getAudioName()));
                uploadItem.setAudio2Name(NameUtils.convert(uploadItem.getAudio2Name()));
                uploadItem.setDataName(NameUtils.convert(uploadItem.getDataName()));

                fileBaseName = uploadItem.getAudioName();
                // Drops the directories and then everything from the first dot; "p1/rec01.mp3"
                // gives "rec01". The remaining name must contain a dot, since substring(0, -1)
                // throws.
                fileBaseName = fileBaseName.substring(fileBaseName.lastIndexOf("/") + 1);
                fileBaseName = fileBaseName.substring(0, fileBaseName.indexOf("."));
                isLocalRecord = false;
            } else {
                // Local records already carry the bare base name used for the .fhr and .mp3 files
                // in the local directory.
                fileBaseName = uploadItem.getFileName();
                isLocalRecord = true;
            }

            if (!TextUtils.isEmpty(uploadItem.getMid())) {
                setRightImage(R.mipmap.icon_share);
            }
        }

        // Must run before loadDataFromItem, because it loads fhrDisplayMode and selectedFhrMode,
        // which updateFhrLayout and loadFhrData read.
        setupIndicatorList();
        loadDataFromItem();
        // A drag on the chart reports a position that goes through seekToPosition, updating
        // currentPosition and the readouts.
        mBinding.ecgView.setNotifycrolledListener(new RecordTocoEcgView.NotifyScrolledListener() {
            @Override
            public void onScrolled(int ecgMoveLength) {
                seekToPosition(ecgMoveLength);
            }
        });

        // fhrSamples is still null here while the data file is downloading; loadFhrData hands the
        // chart its data once the file exists.
        mBinding.ecgView.setDatas(fhrSamples);

        if (uploadItem != null) {
            gestationalWeek = uploadItem.getGestationalWeek();
            monitorDataType = uploadItem.getMonitorDataType();
        }
        // Falls back to a single space so the title is never empty.
        setTitleText(!TextUtils.isEmpty(gestationalWeek) ? gestationalWeek : " ");

        setupViewsForMode();
    }

    /**
     * Local records have no server link yet, so choosing a target uploads the record through
     * uploadForShare, and the second-upload observer shares once a mid comes back. Server records
     * share the mid link at once. Both paths then load the recommended articles into the dialog.
     */
    public final void showShareDialog() {
        if (isLocalRecord) {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
            shareDialog.setListener(new ShareRecommendDialogFragment.MediaSelectListener() {
                @Override
                public void onSelect() {
                    if (!TextUtils.isEmpty(fileBaseName)) {
                        uploadForShare(fileBaseName);
                    }
                }
            });
            loadShareRecommend();
        } else {
            final String shareUrl = UrlConfig.baseUrl + "/share/share.html?mid=" + mid;
            shareDialog = new ShareRecommendDialogFragment(shareUrl, false);
            shareDialog.show(getSupportFragmentManager(), "ShareDialogFragment");
            shareDialog.setListener(new ShareRecommendDialogFragment.MediaSelectListener() {
                @Override
                public void onSelect() {
                    shareDialog.shareToSelected(shareUrl);
                }
            });
            loadShareRecommend();
        }
    }

    /**
     * Fetches page 0 of the article list; the result is ignored when null or when the share dialog
     * is no longer attached.
     */
    @SuppressLint("CheckResult")
    public final void loadShareRecommend() {
        showLoading();
        RetrofitClient.getInstance().create(ApiService.class).getArticleList(0)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<ArticleItemBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(List<ArticleItemBean> articleList) {
                        dismissLoading();
                        if (articleList == null) {
                            return;
                        }
                        if (shareDialog != null && shareDialog.isAdded()) {
                            shareDialog.setArticles(articleList);
                        }
                    }
                });
    }


    /**
     * Asks the server for the lease state: state 0 leads to the symptom dialog, and anything else,
     * including a null result, opens the lease dialog.
     */
    public final void checkLeaseAndUpload() {
        showLoading();
        RetrofitClient.getInstance().create(ApiService.class).getLeaseInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<LeaseInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(LeaseInfoBean leaseInfoBean) {
                        dismissLoading();
                        if (leaseInfoBean == null || leaseInfoBean.getState() != 0) {
                            showLeaseDialog(leaseInfoBean);
                        } else {
                            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
                            showUploadDialog();
                        }
                    }
                });
    }

    /**
     * Chooses the message from the lease's stop time. A null lease, or an inactive one whose
     * interval exceeds 24, gets the not-open text; an interval under 24 gets the exceeded text.
     * Exactly 24, or no stop time, leaves the message empty.
     */
    public final void showLeaseDialog(LeaseInfoBean leaseInfoBean) {
        String message;
        if (leaseInfoBean == null || (leaseInfoBean.getState() != 0 && leaseInfoBean.getStopTime() > 0 && 24 < DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis()))) {
            message = getString(R.string.tips_monitor_empty_package_not_open_text);
        } else if (leaseInfoBean.getState() != 0 && leaseInfoBean.getStopTime() > 0 && 24 > DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis())) {
            message = getString(R.string.tips_monitor_empty_package_exceed_time_text);
        } else {
            message = "";
        }
        com.valmelia.module.base.dialog.TipsContentDialogFragment dialogFragment = new com.valmelia.module.base.dialog.TipsContentDialogFragment(getString(R.string.tips_public), message, getString(R.string.gravid_service_open_text), getString(R.string.tips_i_see));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setConfirmCallback(new com.valmelia.module.base.dialog.TipsContentDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Business model 0 opens the service dialog; any other model navigates to the
                // set-meal route.
                if (ConfigDataUtils.getInstance().getClientUserInfo().getBusinessModel() == 0) {
                    ServiceDialogUtils.show(getSupportFragmentManager());
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showPackageEmptyTips(String title) {
        // Returns while a previous copy is still visible, so repeated failures don't stack
        // dialogs.
        if (emptyPackageTipsDialog != null && emptyPackageTipsDialog.isVisible()) {
            return;
        }
        emptyPackageTipsDialog = new TipsContentDialogFragment(title,
                getResources().getString(R.string.tips_monitor_upload_package_empty_tips_text));
        emptyPackageTipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        emptyPackageTipsDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onSelect() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void onUploadClick() {
        // audioDuration is in milliseconds, so this value is seconds; 359999 ms gives 359, which
        // is below the minimum, so only the toast shows.
        int minute = audioDuration / 1000;
        if (minute < minDurationSeconds) {
            ToastUtils.showSafeToast(getResources().getString(R.string.monitor_note));
            return;
        }
        //先暂停播放
        if (mediaPlayer != null && playing && (mp3File != null && mp3File.exists())) {
            pausePlayback();
        }
        // The cached lease is checked first; the server is asked only when it is missing or not in
        // state 0.
        if (isLeaseValid()) {
            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
            showUploadDialog();
        } else {
            checkLeaseAndUpload();
        }
    }

    public final void showUploadDialog() {
        MonitorUploadBottomDialogFragment uploadDialog = new MonitorUploadBottomDialogFragment();
        uploadDialog.show(getSupportFragmentManager(), "MonitorUploadDialogFragment");
        uploadDialog.setOnUploadListener(new MonitorUploadBottomDialogFragment.OnUploadListener() {
            @Override
            public void onSuccess(String symptoms) {
                // Stored before startUpload because uploadWithSymptom reads this field, and the
                // success observer puts it in the posted event.
                symptom = symptoms;
                Logger.getInstance().info("不适症状>>>点击开始上传");
                startUpload();
            }
        });
    }

    public void startUpload() {
        // MSG_UPLOAD_START shows the progress dialog, which MSG_UPLOAD_DONE or cleanupPlayer
        // closes later.
        handler.sendEmptyMessage(MSG_UPLOAD_START);
        uploadWithSymptom(fileBaseName);
    }

    public final boolean isLeaseValid() {
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        // Valid only when a cached lease exists and its state is 0.
        return leaseInfoBean != null && leaseInfoBean.getState() == 0;
    }

    public final void setupViewsForMode() {
        // Type 1 records have no contraction, movement or second-rate display and cannot be
        // uploaded; the chart curve is set to 0 and the share icon shows when a local base name or
        // a mid exists.
        if (monitorDataType == 1) {
            mBinding.layoutToco.setVisibility(View.GONE);
            mBinding.layoutFhrName.setVisibility(View.GONE);
            mBinding.layoutFetus.setVisibility(View.GONE);
            mBinding.ll2.setVisibility(View.GONE);
            mBinding.layoutFhr2Title.setVisibility(View.GONE);
            mBinding.ecgView.setCurve(0);
            mBinding.tvName.setText(getString(R.string.baby_rate_2));
            mBinding.tvUpload.setVisibility(View.GONE);
            //分享
            if ((isLocalRecord && !TextUtils.isEmpty(fileBaseName)) || !TextUtils.isEmpty(mid)) {
                setRightImage(R.mipmap.icon_share);
            }
        }


    }

    public final void loadDataFromItem() {
        if (null != uploadItem) {
            // Server records are handled when dataName is set, local records when only
            // fileBaseName is set; with neither, the download-error toast appears.
            totalTimeText = DateUtils.timeConversion(uploadItem.getTimeLong());
            dataName = uploadItem.getDataName();
            audioUrl = uploadItem.getAudioUrl();

            if (dataName != null) {
                mid = uploadItem.getMid();
                //支持双胎心
                if (!TextUtils.isEmpty(uploadItem.getAudio2Name()) && !uploadItem.getAudio2Name().contains("empty.mp3")) {
                    dualFhrMode = 1;
                    switchPlaybackFhr(1);
                }

                // Last path segment of the data name, used as the name of the downloaded data
                // file; "p1/x.json" gives "x.json".
                String fileName = dataName.substring(dataName.lastIndexOf("/") + 1);

                File dataDir = AppFileDirs.getDownloadDir();
                // 存储的文件名
                fhrFileName = fileBaseName + ".fhr";
                mp3FileName = fileBaseName + ".mp3";
                mp3File2Name = fileBaseName + "_2.mp3";
                audio2Url = uploadItem.getAudio2Url();
                // 首先创建文件夹。
                File audioDir = AppFileDirs.getDownloadDir();
                File fhrDir = AppFileDirs.getDownloadDir();
                audioDir.mkdirs();
                // 分别创建每个文件。
                dataFile = new File(audioDir, fileName);
                fhrFile = new File(dataDir, fhrFileName);
                mp3File = new File(fhrDir, mp3FileName);
                secondMp3File = new File(fhrDir, mp3File2Name);
                Logger.getInstance().info("回放界面>>> mp3File：" + (mp3File != null && mp3File.exists() ? "存在" : "不存在"));
                // When both the data file and track 1 are on disk, chart and player are built at
                // once without any download.
                if (fhrFile.exists() && mp3File.exists()) {
                    LogUtil.e("文件存在，初始化数据，初始化player");
                    loadFhrData();
                    initPlayer();
                    dismissLoading();
                    return;
                } else {
                    if (fhrFile.exists()) {
                        LogUtil.e("fhr文件存在");
                        // Runs FileArchiveUtils.extract on the calling thread, then
                        // MSG_DOWNLOAD_START loads the chart; the audio is fetched later, on the
                        // first play press.
                        FileArchiveUtils.extract(fhrFile, dataFile, uploadPrefix);
                        handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                    } else {
                        LogUtil.e("fhr文件不存在，下载>>>");
                        downloadFhrFile(fhrFileName, uploadItem.getDataUrl());
                    }

                    if (mp3File.exists()) {
                        LogUtil.e("mp3文件存在");
                    }
                }
            } else {
                if (!TextUtils.isEmpty(fileBaseName)) {
                    // Local records go straight to building the player from the local directory.
                    initLocalPlayer();
                } else {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_PROGRESS);
                }
            }
            //分享
            if (monitorDataType == 1 && ConfigDataUtils.getInstance().isDrainageSwitch()) {
                showShareDialog();
            }
        }

    }

    public final void loadFhrData() {
        // FhrFileReader.read fills stats with three ints: slot 0 is used elsewhere as total
        // seconds, slots 1 and 2 are the beat counts. Only the three listed runtime exceptions are
        // caught.
        try {
            int[] stats = new int[3];
            fhrSamples = FhrFileReader.read(fhrFile, stats);
            manualBeatCount = stats[1];
            autoBeatCount = stats[2];
            seekToPosition(0);
            mBinding.ecgView.setDatas(fhrSamples);
            if (selectedFhrMode == 0) {
                mBinding.tvFetusCount.setText(String.valueOf(Integer.toString(manualBeatCount)));
                mBinding.tvManual.setText(String.valueOf("(" + getResources().getString(R.string.manuals) + ")"));
            } else {
                mBinding.tvFetusCount.setText(String.valueOf(Integer.toString(autoBeatCount)));
                mBinding.tvManual.setText(String.valueOf("(" + getResources().getString(R.string.automatic) + ")"));
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        }
    }

    public final void downloadFhrFile(String fileName, String dataUrl) {
        // Runs FhrFileTask on a new thread; results arrive later as handler messages.
        downloadThread = new Thread(new FhrFileTask(fileName, dataUrl));
        downloadThread.start();
    }

    /**
     * Fallback when the direct download fails: the named file is fetched by prefix through the API
     * and written whole to dataFile. It is then extracted and MSG_DOWNLOAD_START is sent; a
     * network failure sends the download-error code instead.
     */
    public final void downloadMonitorFile(String prefix, String fileName) {
        RetrofitClient.getInstance().create(ApiService.class).downloadData(prefix, fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_PROGRESS);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream outputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(new File(dataFile.getPath()));
                        outputStream = new BufferedOutputStream(fileOutputStream);
                        // bytes() reads the full body into memory before writing; write errors are
                        // only printed, and extraction still runs afterwards.
                        outputStream.write(response.body().bytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Extraction runs on its own thread so the callback returns at once.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileArchiveUtils.extract(fhrFile, dataFile, uploadPrefix);
                            handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                        }
                    }).start();
                } else {
                    // Shown when there is no response or no usable body.
                    dismissLoading();
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                }
            }
        });
    }

    /**
     * Arguments are passed to AudioFileTask in order, so the caller's track-2 URL lands in the
     * task's mp3Name field.
     */
    public final void prepareAudioFile(String dataFileName, String audioUrl, String audio2Url, boolean deleteOnFailure, int selectedChannel) {
        fileThread = new Thread(new AudioFileTask(dataFileName, audioUrl, audio2Url, deleteOnFailure, selectedChannel));
        fileThread.start();
    }

    /**
     * Moves only the display, not the player. 61500 ms shows formatTime(61) and dataIndex 123,
     * whose readouts come from sample 246.
     */
    public final void seekToPosition(int positionMs) {
        currentPosition = positionMs;
        mBinding.ecgView.setTime(positionMs);
        String timeStr = DataCallback.formatTime(positionMs / 1000);
        int dataIndex = positionMs / 500;
        updateTimeDisplay(dataIndex, timeStr);
    }

    public final void startPlayOrDownload(int selectedFhr) {
        // Without a player, local records post MSG_RELOAD_PLAYER and server records download the
        // audio, needing a network. Once a player exists, each press toggles play and pause.
        if (mediaPlayer == null) {
            if (isLocalRecord) {
                handler.sendEmptyMessage(MSG_RELOAD_PLAYER);
            } else {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    prepareAudioFile(mp3FileName, audioUrl, audio2Url, true, selectedFhr);
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.no_network));
                }
            }
        } else {
            togglePlayback(selectedFhr);
        }
    }

    /**
     * 播放音频
     */
    public final void togglePlayback(int selectedFhr) {
        // Needs a non-null player; playback starts only after chart data is loaded.
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else if (fhrSamples != null) {
            startPlayback(selectedFhr);
        }
    }

    public final void startPlayback(int selectedFhr) {

        if (mediaPlayer != null) {
            // Track 2 in dual mode has three cases. If savedPosition is beyond track 2's length,
            // it rewinds and hands over to resetFhrSelectionIfNeeded. If the track 1 panel is
            // showing, it asks first. Otherwise it resumes at savedPosition, updated from
            // currentPosition when that is within track 2.
            if (dualFhrMode == 1) {
                if (selectedFhr == 2) {
                    LogUtil.e("total2:" + fhr2Duration + " currentPosition2:" + savedPosition + " currentPosition:" + currentPosition);
                    // Example: fhr2Duration 600000 and savedPosition 650000 take this branch, so
                    // track 2 does not play.
                    if (fhr2Duration > 0 && savedPosition > fhr2Duration) {
                        mediaPlayer.seekTo(currentPosition);
                        playing = false;
                        resetFhrSelectionIfNeeded();
                        return;
                    } else if (mBinding.fhr1Panel.getVisibility() == View.VISIBLE) {
                        showSwitchFhrDialog(selectedFhr);
                        return;
                    } else {
                        if (currentPosition < fhr2Duration) {
                            savedPosition = currentPosition;
                        }
                        mediaPlayer.seekTo(savedPosition);
                    }
                }
            }
            // The first progress tick comes after 100 ms, then progressUpdater repeats every 500
            // ms.
            if (!mediaPlayer.isPlaying()) {
                playing = true;
                mBinding.ivPlay.setBackgroundResource(R.drawable.play_button);
                mBinding.ivPlayRecord.setBackgroundResource(R.drawable.play_button);
                mediaPlayer.start();
                handler.postDelayed(progressUpdater, 100);
            }
        }
    }

    public final void resetFhrSelectionIfNeeded() {
        // While playing, the switch is direct if currentPosition is within track 2; when paused,
        // savedPosition is checked. Beyond track 2's length, a dialog offers to restart track 2
        // from 0.
        if (dualFhrMode == 0) {
            return;
        } else if ((!playing || currentPosition <= fhr2Duration) && (playing || savedPosition <= fhr2Duration)) {
            switchPlaybackFhr(2);
        } else {
            if (switchFhrDialog != null && switchFhrDialog.isVisible()) {
                switchFhrDialog.dismiss();
            }
            final TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                    getString(R.string.baby_rate2_tip5, DateUtils.longToString(fhr2Duration, "mm分ss秒")),
                    getString(R.string.baby_rate2_switch),
                    getString(R.string.baby_rate2_switch_not));
            dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
                @Override
                public void onSelect() {
                    currentPosition = 0;
                    savedPosition = 0;
                    playing = true;
                    switchPlaybackFhr(2);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    public final void pausePlayback() {
        // The playing flag, not the player's own state, guards this, so a pause runs once and
        // keeps the position for the next resume.
        if (mediaPlayer != null && playing) {
            savedPosition = currentPosition;
            mediaPlayer.pause();
            playing = false;
            mBinding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            mBinding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressUpdater);
        }
    }

    public final void stopPlayer() {
        // Stop and release swallow player-state errors so cleanup continues on a player in any
        // state.
        try {
            if (mediaPlayer != null) mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public final void releasePlayer() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void switchPlaybackFhr(int target) {
        // Ignored unless dual mode. The player is reset, loaded with the chosen track, prepared on
        // this thread and moved to currentPosition. A track 2 shorter than currentPosition falls
        // back to track 1. IOException is rethrown as unchecked.
        if (dualFhrMode == 1) {
            selectedFhr = target;
            if (target == 1) {
                updateFhrLayout(target);
            } else if (target == 2) {
                if (fhrDisplayMode == 1) {
                    updateFhrLayout(target);
                    // In display mode 1, a missing track 2 file starts its download and stops
                    // here; the download message starts playback later.
                    if (secondMp3File == null || !secondMp3File.exists()) {
                        startPlayOrDownload(2);
                        LogUtil.e("没有可播放的胎心2音频>>> 去下载");
                        return;
                    }
                }
            }
            try {
                if (target == 1) {
                    if (mediaPlayer != null && (mp3File != null && mp3File.exists())) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mp3File.toString());
                        mediaPlayer.prepare();
                        mediaPlayer.seekTo(currentPosition);
                        startPlayback(1);
                    }
                } else if (target == 2) {
                    if (mediaPlayer != null) {
                        if (secondMp3File != null && secondMp3File.exists()) {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(secondMp3File.toString());
                            mediaPlayer.prepare();
                            if (currentPosition > mediaPlayer.getDuration()) {
                                switchPlaybackFhr(1);
                            } else {
                                mediaPlayer.seekTo(currentPosition);
                                startPlayback(2);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void updateFhrLayout(int target) {
        // Has an effect only in display mode 1, where the chosen track's panel is highlighted and
        // shown and the other is hidden.
        if (target == 1) {
            if (fhrDisplayMode == 1) {
                mBinding.layoutFhr1.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                mBinding.layoutFhr2.setBackgroundColor(getResources().getColor(R.color.white));
                mBinding.fhr1Panel.setVisibility(View.VISIBLE);
                mBinding.fhr2Panel.setVisibility(View.GONE);
            }
        } else if (target == 2) {
            if (fhrDisplayMode == 1) {
                mBinding.layoutFhr1.setBackgroundColor(getResources().getColor(R.color.white));
                mBinding.layoutFhr2.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                mBinding.fhr1Panel.setVisibility(View.GONE);
                mBinding.fhr2Panel.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupIndicatorList() {
        // Loads the stored display settings and builds the legend, shown three per row. Entries in
        // order: rate, second rate, beat, contraction and its reset mark, manual, automatic. The
        // scale label covers values 0 to 3; other values leave it unchanged.
        List<LegendItem> indicatorItems = new ArrayList<>();
        selectedFhrMode = BluetoothModeStore.getCountMode(1);
        fhrDisplayMode = BluetoothModeStore.getFhrMode(1);
        fhr2Baseline = BluetoothModeStore.getFhr2Baseline(1);
        beatEnabled = BluetoothModeStore.getBeatEnabled(0);
        fetalMoveEnabled = BluetoothModeStore.getFetalMoveEnabled(0);
        tocoEnabled = BluetoothModeStore.getTocoEnabled(1);
        fhrScale = BluetoothModeStore.getFhrScale(1);

        if (fhrScale == 0) {
            mBinding.tvRate.setText("(0)");
        } else if (fhrScale == 1) {
            mBinding.tvRate.setText("(10)");
        } else if (fhrScale == 2) {
            mBinding.tvRate.setText("(15)");
        } else if (fhrScale == 3) {
            mBinding.tvRate.setText("(20)");
        }
        LegendItem item = new LegendItem();
        item.setName(getString(R.string.baby_rate));
        item.setMark("一");
        item.setColor(getResources().getColor(R.color.black_light));
        indicatorItems.add(item);

        //胎心二
        if (fhrDisplayMode > 0) {
            mBinding.layoutFhrName.setVisibility(View.VISIBLE);
            String mTvFhr2 = "";
            if (fhr2Baseline == 0) {
                mTvFhr2 = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (fhr2Baseline == 1) {
                mTvFhr2 = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (fhr2Baseline == 2) {
                mTvFhr2 = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }
            LegendItem item2 = new LegendItem();
            item2.setName(getString(R.string.baby_rate2));
            item2.setMark("一");
            item2.setColor(getResources().getColor(R.color.fhr2_line));
            // Replaces the name set above with the version carrying the offset; a baseline outside
            // 0 to 2 leaves the name empty.
            item2.setName(mTvFhr2);
            indicatorItems.add(item2);
        } else {
            mBinding.layoutFhrName.setVisibility(View.GONE);
        }

        //胎心节拍
        if (beatEnabled > 0) {
            LegendItem item3 = new LegendItem();
            item3.setName(getString(R.string.baby_beat));
            item3.setMark("一");
            item3.setColor(-16711936);
            indicatorItems.add(item3);
        }

        //胎儿
        if (fetalMoveEnabled != 0 && fhrDisplayMode != 1) {
            mBinding.layoutFetus.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutFetus.setVisibility(View.GONE);
        }

        //宫缩
        if (tocoEnabled != 0) {
            mBinding.layoutToco.setVisibility(View.VISIBLE);
            LegendItem item5 = new LegendItem();
            item5.setName(getString(R.string.baby_toco));
            item5.setMark("一");
            item5.setColor(getResources().getColor(R.color.toco_line));
            indicatorItems.add(item5);

            LegendItem item6 = new LegendItem();
            item6.setName(getString(R.string.tocoReset));
            item6.setIcon(R.drawable.toco_reset_mark);
            indicatorItems.add(item6);
        } else {
            mBinding.layoutToco.setVisibility(View.GONE);
        }

        LegendItem item7 = new LegendItem();
        item7.setName(getString(R.string.device_setting_manual_text));
        item7.setIcon(R.drawable.beat_zd);
        indicatorItems.add(item7);

        LegendItem item8 = new LegendItem();
        item8.setName(getString(R.string.device_setting_automatic_text));
        item8.setMark("I");
        item8.setColor(-16711936);
        indicatorItems.add(item8);


        MonitorMultiAdapter adapter = new MonitorMultiAdapter(mContext);
        adapter.setItems(indicatorItems);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(adapter);
    }

    public final void initLocalPlayer() {
        // Builds the player from the local directory. If a _2 file exists, it enters dual mode and
        // prepares track 2 only to read fhr2Duration. It then reloads track 1 when that is
        // selected. A missing track 1 leaves audioDuration at 0, which disables upload.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        mBinding.ecgView.setMediaPlay(mediaPlayer);
        try {
            File rootDir = AppFileDirs.getLocalDir();
            String fhrName = fileBaseName + ".fhr";
            fhrFile = new File(rootDir, fhrName);
            String mp3Name = fileBaseName + ".mp3";
            String mp3Name2 = fileBaseName + "_2.mp3";
            mp3File = new File(rootDir, mp3Name);
            secondMp3File = new File(rootDir, mp3Name2);
            //双胎心
            if (secondMp3File.exists()) {
                dualFhrMode = 1;
                updateFhrLayout(selectedFhr);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(secondMp3File.toString());
                mediaPlayer.prepare();
                fhr2Duration = mediaPlayer.getDuration();
            }
            if (selectedFhr == 1 && mp3File.exists()) {
                fhr1AudioReady = true;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                audioDuration = mediaPlayer.getDuration();
            }
            // Seconds below minDurationSeconds grey and disable the upload button.
            int total = audioDuration / 1000;
            Logger.getInstance().info("回放界面>>> total：" + total);
            if (total < minDurationSeconds) {
                mBinding.tvUpload.setEnabled(false);
                ShapeTextView shapeTextView = mBinding.tvUpload;
                shapeTextView.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).applyShape();
            } else {
                mBinding.tvUpload.setClickable(true);
            }

            int[] arrResult = new int[3];
            fhrSamples = FhrFileReader.read(fhrFile, arrResult);
            int index = arrResult[0];
            manualBeatCount = arrResult[1];
            autoBeatCount = arrResult[2];
            if (selectedFhrMode == 0) {
                // The mode field is overwritten with the chosen count itself.
                selectedFhrMode = manualBeatCount;
                mBinding.tvFetusCount.setText(Integer.toString(manualBeatCount));
                mBinding.tvManual.setText("(" + getResources().getString(R.string.manuals) + ")");
            } else {
                selectedFhrMode = autoBeatCount;
                mBinding.tvFetusCount.setText(Integer.toString(autoBeatCount));
                mBinding.tvManual.setText("(" + getResources().getString(R.string.automatic) + ")");
            }
            if (fhrSamples != null) {
                // Slot 0 of the stats, when non-zero, gives the total time in seconds; otherwise
                // half the sample count is passed to formatTime.
                if (index != 0) {
                    totalTimeText = DataCallback.formatTime(index);
                } else {
                    totalTimeText = DataCallback.formatTime(fhrSamples.length / 2);
                }
                mBinding.tvTime.setText("00:00" + "/" + totalTimeText);
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public final void initPlayer() {
        try {
            // With no track 1 file name there is nothing to play, so no player is made.
            if (mp3File == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            // Track 2 is prepared only to measure fhr2Duration; the reset then loads track 1, the
            // track playback starts on.
            if (secondMp3File != null && secondMp3File.exists()) {
                mediaPlayer.setDataSource(secondMp3File.getAbsolutePath());
                mediaPlayer.prepare();
                fhr2Duration = mediaPlayer.getDuration();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();
            audioDuration = mediaPlayer.getDuration();
            // At position 0 the readouts follow the player's start; otherwise the player is moved
            // back to the remembered position.
            if (currentPosition == 0) {
                seekToPosition(mediaPlayer.getCurrentPosition());
            } else {
                mediaPlayer.seekTo(currentPosition);
            }
            mBinding.ecgView.setMediaPlay(mediaPlayer);
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer arg0) {
            // At the end of track 2, showStopPlayTips offers track 1 when it is longer. Positions
            // reset to 0, the progress loop stops, and the last sample with the full time is
            // shown; a null sample array is ignored.
            if (selectedFhr == 2) {
                showStopPlayTips();
            }
            currentPosition = 0;
            savedPosition = 0;
            mBinding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            mBinding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressUpdater);
            try {
                updateTimeDisplay(fhrSamples.length - 1, totalTimeText);
            } catch (Exception e) {
                // 无胎心数据时忽略
            }
        }
    };
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            // Updates the readouts at the player's new position. The position is stored only while
            // paused, because progressUpdater keeps it while playing.
            if (MonitorPlayerActivity.this.mediaPlayer != null) {
                int position = MonitorPlayerActivity.this.mediaPlayer.getCurrentPosition();
                String timeStr = DataCallback.formatTime(position / 1000);
                int dataIndex = position / 500;
                updateTimeDisplay(dataIndex, timeStr);
                if (!MonitorPlayerActivity.this.mediaPlayer.isPlaying()) {
                    currentPosition = position;
                }
            }
        }
    };

    public final void updateTimeDisplay(int dataIndex, String timeStr) {
        // The time text is always set, but readouts only for 0 <= dataIndex < samples / 2. In
        // range, heart rate shows for 30 to 240, second rate for 50 to 210 and contraction for 30
        // to 240; otherwise the no-data text appears. Index 10 reads sample 20.
        mBinding.tvTime.setText(String.valueOf(timeStr + "/" + totalTimeText));
        if (fhrSamples != null && dataIndex < fhrSamples.length / 2 && dataIndex >= 0) {
            DataCallback.DataItem item1 = fhrSamples[dataIndex * 2];
            int fhr = item1.fhr;
            if (fhr >= 30 && fhr <= 240) {
                mBinding.tvRateValue.setText(String.valueOf(fhr));
            } else {
                mBinding.tvRateValue.setText(getString(R.string.data_none));
            }
            int fhr2 = item1.fhr2;
            if (fhr2 >= 50 && fhr2 <= 210) {
                mBinding.tvRate2Value.setText(String.valueOf(fhr2));
            } else {
                mBinding.tvRate2Value.setText(getString(R.string.data_none));
            }
            int toco = item1.toco;
            if (toco >= 30 && toco <= 240) {
                mBinding.tvToco.setText(String.valueOf(toco));
            } else {
                mBinding.tvToco.setText(getString(R.string.data_none));
            }
            mBinding.tvFetusValue.setText(String.valueOf(item1.fetusMove));
        }
    }

    public final void uploadWithSymptom(String fileName) {
        List<MultipartBody.Part> partList =
            UploadUtils.buildParts(fileName, monitorDataType);
        // UploadUtils builds the file parts from the base name and data type; a null list sends
        // nothing. The symptom is added as its own form field.
        if (partList != null) {
            partList.add(MultipartBody.Part.createFormData("symptom",symptom));
            LogUtil.e("上传：" + new Gson().toJson(partList));

            mViewModel.uploadFirst(partList);
        }
    }

    public final void uploadForShare(String fileName) {
        // Same parts without a symptom; the second-upload observer dismisses the loading shown
        // here once a mid comes back.
        List<MultipartBody.Part> partList = UploadUtils.buildParts(fileName, monitorDataType);
        if (partList != null) {
            LogUtil.e("上传分享：" + new Gson().toJson(partList));
            showLoading();
            mViewModel.uploadSecond(partList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_player_layout;
    }


    /**
     * Runs on a worker thread to fetch the data file. An existing .fhr file skips the download. A
     * failed direct download falls back to downloadMonitorFile with the prefix, or an empty one,
     * and "<base>.json". A success is extracted and signalled. Any exception sends the
     * download-error code.
     */
    public class FhrFileTask implements Runnable {
        public String fileName;
        public String sourceUrl;

        public FhrFileTask(String fileName, String sourceUrl) {
            this.fileName = fileName;
            this.sourceUrl = sourceUrl;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_STATE_PREPARING);

                File dir = AppFileDirs.getDownloadDir();
                fhrFile = new File(dir, fileName);
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                    return;
                }

                int status = DownloadUtils.download(dataFile, sourceUrl);
                if (status != 0) {
                    if (uploadItem != null) {
                        downloadMonitorFile(!TextUtils.isEmpty(uploadItem.getPrefix()) ? uploadItem.getPrefix() : "", fileBaseName + ".json");
                    }
                } else {
                    FileArchiveUtils.extract(fhrFile, dataFile, uploadPrefix);
                    handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                }
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_DOWNLOAD_PROGRESS);
            }
        }
    }


    /**
     * Worker that fetches the audio. sourceUrl is track 1's location; mp3Name holds track 2's.
     * allowDelete marks the first try, and selectFhr travels back in the message bundle.
     */
    public class AudioFileTask implements Runnable {
        public String fileName;
        public String sourceUrl;
        public String mp3Name;
        public boolean allowDelete;
        public int selectFhr;

        public AudioFileTask(String fileName, String sourceUrl, String mp3Name, boolean allowDelete, int selectFhr) {
            this.fileName = fileName;
            this.sourceUrl = sourceUrl;
            this.mp3Name = mp3Name;
            this.allowDelete = allowDelete;
            this.selectFhr = selectFhr;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_STATE_PREPARING);

                File dir = AppFileDirs.getDownloadDir();
                // mp3File is kept when already set; fileName only names it when it is still null.
                if (mp3File == null) {
                    mp3File = new File(dir, fileName);
                }
                if (dualFhrMode == 1) {
                    secondMp3File = new File(dir, mp3File2Name);
                }

                // Both tracks are downloaded. On the first try a failure deletes the partial files
                // and posts MSG_PLAY_READY, which retries with the item's audio names and
                // allowDelete false. A second failure shows the error toast.
                if (!mp3File.exists()) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("selectFhr", selectFhr);
                    message.setData(bundle);
                    int status = DownloadUtils.download(mp3File, sourceUrl);
                    int status2 = DownloadUtils.download(secondMp3File, mp3Name);
                    if (dualFhrMode == 1 && (status != 0 || status2 != 0)) {
                        if (allowDelete) {
                            mp3File.delete();
                            secondMp3File.delete();
                            message.what = MSG_PLAY_READY;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(MSG_FILE_READY);
                        }
                    } else if (status != 0) {
                        if (allowDelete) {
                            mp3File.delete();
                            message.what = MSG_PLAY_READY;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(MSG_FILE_READY);
                        }
                    } else {
                        message.what = MSG_DOWNLOAD_START;
                        handler.sendMessage(message);
                    }
                } else {
                    // An existing track 1 skips the download and goes straight to
                    // MSG_DOWNLOAD_START with the chosen track.
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("selectFhr", selectFhr);
                    message.setData(bundle);
                    message.what = MSG_DOWNLOAD_START;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void cleanupPlayer() {
        // Clearing the queue first keeps later messages and progress ticks from touching the
        // player after it is released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (mediaPlayer != null) {
            pausePlayback();
            stopPlayer();
            releasePlayer();
        }
        if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
            uploadProgressDialog.dismiss();
        }
    }

    public final void cleanupAndFinish() {
        cleanupPlayer();
        finish();
    }


    public final void showStopPlayTips() {
        // Offered only when track 1 is longer than track 2. Confirming plays track 1 from
        // currentPosition; cancelling returns the display to the start.
        if (audioDuration > fhr2Duration) {
            if (switchFhrDialog != null && switchFhrDialog.isVisible()) {
                switchFhrDialog.dismiss();
            }
            final TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                    getString(R.string.baby_rate2_tip6, DateUtils.longToString(fhr2Duration, "mm分ss秒")),
                    getString(R.string.baby_rate1_switch),
                    getString(R.string.baby_rate_stop_play));
            dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
                @Override
                public void onSelect() {
                    switchPlaybackFhr(1);
                }

                @Override
                public void onCancel() {
                    seekToPosition(0);
                }
            });
        }
    }

    /**
     * The title button and the back key both release the player and finish.
     */
    @Override
    public void onBackClick() {
        //点击返回键
        cleanupAndFinish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            startPlayOrDownload(selectedFhr);
        } else if (id == R.id.ivPlayRecord) {
            startPlayOrDownload(selectedFhr);
        } else if (id == R.id.tvUpload) {
            onUploadClick();
        } else if (id == R.id.layoutFhr1) {
            switchFhrSelection(1);
        } else if (id == R.id.layoutFhr2) {
            switchFhrSelection(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        cleanupAndFinish();
        return true;
    }

    @Override
    public String getTitleText() {
        return " ";
    }

    public final void switchFhrSelection(int targetFhr) {
        // Ignored when the track is already selected or there is no second track. A switch to
        // track 2 remembers the position, downloads a missing file, asks for confirmation within
        // track 2's length, and otherwise defers to resetFhrSelectionIfNeeded.
        if (selectedFhr == targetFhr) return;
        if (dualFhrMode == 0) return;
        if (targetFhr == 2) {
            savedPosition = currentPosition;
            if (secondMp3File == null || !secondMp3File.exists()) {
                LogUtil.e("暂无胎心二文件,去下载>>>");
                startPlayOrDownload(2);
                return;
            }
            if (savedPosition <= fhr2Duration && targetFhr == 2) {
                showSwitchFhrDialog(targetFhr);
            } else {
                resetFhrSelectionIfNeeded();
            }
        } else {
            showSwitchFhrDialog(targetFhr);
        }
    }

    public final void showSwitchFhrDialog(int targetFhr) {
        // Confirming track 1 switches at once; confirming track 2 refreshes savedPosition and lets
        // resetFhrSelectionIfNeeded switch directly or offer a restart from 0.
        switchFhrDialog = new TipsContentDialogFragment(getString(R.string.tips_public), "您确认要切换播放胎心" + targetFhr + "?",
            getString(R.string.confirm2_text), getString(R.string.cancel_text));
        switchFhrDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        switchFhrDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onSelect() {
                if (targetFhr == 1) {
                    switchPlaybackFhr(targetFhr);
                } else if (targetFhr == 2) {
                    savedPosition = currentPosition;
                    resetFhrSelectionIfNeeded();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Handles the codes on the thread that created it. It reads the activity through a weak
     * reference and returns when the activity is gone.
     */
    public class MonitorHandler extends Handler {
        public WeakReference<MonitorPlayerActivity> activityRef;

        public MonitorHandler(MonitorPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MonitorPlayerActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_STATE_IDLE:
                    // After a successful upload the button is greyed and detached.
                    // cleanupAndFinish then clears the queue, including the MSG_UPLOAD_DONE just
                    // sent, and closes the progress dialog itself.
                    ShapeTextView shapeTextView = activity.mBinding.tvUpload;
                    shapeTextView.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).applyShape();
                    activity.mBinding.tvUpload.setOnClickListener(null);
                    handler.sendEmptyMessage(MSG_UPLOAD_DONE);
                    activity.cleanupAndFinish();
                    activity.showLoading();
                    break;
                case MSG_STATE_PREPARING:
                    activity.showLoading();
                    break;
                case MSG_DOWNLOAD_START:
                    activity.dismissLoading();
                    // Two stages: with no chart data yet, the data file has just arrived, so only
                    // the chart loads. Otherwise audio is ready, so the player is built and
                    // toggled.
                    if (fhrSamples == null) {
                        loadFhrData();
                    } else {
                        // Messages sent as empty codes carry no bundle, so track 1 is the default.
                        int ndx = msg.getData().getInt("selectFhr", 1);
                        initPlayer();
                        togglePlayback(ndx);
                    }
                    break;
                case MSG_DOWNLOAD_PROGRESS:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    activity.dismissLoading();
                    break;
                case MSG_DOWNLOAD_DONE:
                    activity.dismissLoading();
                    break;
                case MSG_FILE_READY:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    activity.dismissLoading();
                    break;
                case MSG_PLAY_READY:
                    // Retries the audio download with the item's stored audio names instead of its
                    // URLs; allowDelete false makes a second failure end in the error toast.
                    if (uploadItem != null) {
                        int ndx = msg.getData().getInt("selectFhr", 1);
                        prepareAudioFile(fhrFileName, uploadItem.getAudioName(), uploadItem.getAudio2Name(), false, ndx);
                    }
                    break;
                case MSG_UPLOAD_START:
                    // Reuses one progress dialog, closing it first if it is already showing.
                    if (activity.mContext != null && !activity.isFinishing()) {
                        if (uploadProgressDialog == null) {
                            uploadProgressDialog = new ProgressDialog(activity.mContext);
                        } else if (uploadProgressDialog.isShowing()) {
                            uploadProgressDialog.dismiss();
                        }
                        String msg1 = getResources().getString(R.string.uploading);
                        uploadProgressDialog.setMessage(msg1);
                        uploadProgressDialog.show();
                    }
                    break;
                case MSG_UPLOAD_DONE:
                    if (activity.mContext != null && !activity.isFinishing()) {
                        if (uploadProgressDialog != null && uploadProgressDialog.isShowing()) {
                            try {
                                uploadProgressDialog.dismiss();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    break;
                case MSG_UPLOAD_FAILED:
                    // A failure only closes the progress dialog; the error callback has already
                    // shown the message.
                    handler.sendEmptyMessage(MSG_UPLOAD_DONE);
                    break;
                case MSG_RELOAD_PLAYER:
                    reloadPlayerFromFile();
                    break;
            }
        }
    }

    public final void reloadPlayerFromFile() {
        // Local-record path for a play press without a player. It loads track 1 when present, and
        // replaces it with track 2 when dual and track 2 is selected. It then syncs readouts and
        // chart and toggles playback.
        try {
            File dir = AppFileDirs.getLocalDir();
            String mp3Name = fileBaseName + ".mp3";
            mp3File = new File(dir, mp3Name);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            if (mp3File.exists()) {
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                audioDuration = mediaPlayer.getDuration();
            }
            //胎心二
            if (dualFhrMode == 1) {
                if (selectedFhr == 2) {
                    if (secondMp3File != null && secondMp3File.exists()) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(secondMp3File.toString());
                        mediaPlayer.prepare();
                    }
                }
            }
            mBinding.ecgView.setMediaPlay(mediaPlayer);
            int d = mediaPlayer.getCurrentPosition();
            seekToPosition(d);
            mBinding.ecgView.setDatas(fhrSamples);
            togglePlayback(selectedFhr);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e1) {
            e1.printStackTrace();
        }
    }
}
