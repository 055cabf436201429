/*
 * Plays back a fetal heart recording by drawing its heart-rate samples on a chart that follows an
 * mp3 played by a MediaPlayer. loadData chooses between a server record and a local record. A
 * server record is fetched and converted on worker threads, while a local record is read from the
 * record directory. Worker threads and network callbacks never touch the UI directly; they send
 * message codes to PlaybackHandler, which loads data, builds the player and shows or hides loading
 * and upload dialogs on its looper. While playing, progressUpdater polls the player position and
 * maps it to a sample index. Uploads go through the view model, and its observers post an EventBus
 * update, mark the file uploaded and open sharing.
 */
package com.taltavel.luckbaby.activity.heartplayback;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.FhrJsonFileBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.ShareRecommendDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityHeartPlayBackLayoutBinding;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import api.ApiService;

import app.callback.ErrorCallback;

import config.ServerConfig;

import fileio.DownloadUtils;
import fileio.FileArchiveUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import json.JsonUtils;

import monitor.DataCallback;

import network.ApiClient;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import record.AppFileDirs;
import record.FhrFileReader;
import record.UploadUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import user.UserInfoStore;

import util.FileNameUtils;

/**
 * @description 胎心回放
 */
@Route(path = "/baby/heart_play_back_activity")
public class HeartPlayBackActivity
        extends BaseActivity<HeartPlayBackViewModel, ActivityHeartPlayBackLayoutBinding>
        implements View.OnClickListener {

    // region 常量定义
    public static final int MSG_SHARE_READY = 0;
    /**
     * Message codes for PlaybackHandler. What each code does is set in handleMessage, not by its
     * name. For example, MSG_SHARE_DONE starts an mp3 download retry, MSG_PLAYBACK_STOPPED shows
     * the upload dialog and MSG_RESERVED_6 dismisses it.
     */
    public static final int MSG_START_LOADING = 1;
    public static final int MSG_FILE_READY = 2;
    public static final int MSG_DOWNLOAD_FAILED = 3;
    public static final int MSG_PLAYER_RESET = 4;
    public static final int MSG_UPLOAD_PROGRESS = 5;
    public static final int MSG_SHARE_DONE = 6;
    public static final int MSG_PLAYBACK_STOPPED = 7;
    public static final int MSG_RESERVED_6 = 8;
    public static final int MSG_DISMISS_DIALOG = 9;
    /**
     * Sent by onPlayClicked for local records that have no player yet, so the player is built on
     * the handler's looper.
     */
    public static final int MSG_INIT_PLAYER = 200;
    // endregion

    // region 核心字段
    public PlaybackHandler handler;
    public MediaPlayer mediaPlayer;
    public Thread mp3Thread = null;
    public Thread fhrThread = null;
    /**
     * Samples read from the .fhr file. The UI reads them at index dataIndex * 2, where dataIndex
     * is the position in milliseconds divided by 500.
     */
    public DataCallback.DataItem[] fhrData;
    /**
     * Mean-rate points, either paired from the JSON fhrmean list or read from the AVG.fhr file of
     * a local record.
     */
    public DataCallback.FhrMeanPoint[] avgData;
    /**
     * Server path of the monitor data file. When it is null, handleMonitorFileDownload falls back
     * to local playback.
     */
    public String dataName = null;
    /**
     * True when the record has no audio name or was opened from a local file. It decides whether a
     * play click builds the player directly or downloads audio, and which share branch is used.
     */
    public boolean isLocalRecord = false;
    public String durationText = "00:00";
    /**
     * Player duration in milliseconds. It stays 0 when no mp3 was prepared, which also blocks
     * upload through the minDurationSec check.
     */
    public int durationMs;
    public UserInfoBean userInfo;
    /**
     * Server id of the record. It is used to build the share link and is replaced by the mid
     * returned from a playback upload.
     */
    public String monitorId;
    /**
     * Set only by startPlayback and pausePlayback. onUploadClicked reads it to decide whether to
     * pause first.
     */
    public boolean isPlaying;
    /**
     * Created lazily by MSG_PLAYBACK_STOPPED and reused afterwards; it is dismissed by
     * MSG_RESERVED_6 and by onDestroy.
     */
    public ProgressDialog uploadDialog;
    // endregion

    // region 文件路径
    public String fileKey;
    /**
     * Base name shared by the .fhr, .mp3, AVG.fhr and .json files and by the upload calls.
     * loadData sets it before any file is touched.
     */
    public String fileBaseName;
    public String fhrFileName = null;
    public String mp3FileName = null;
    public String audioUrl = null;
    /**
     * These three files are reassigned by several methods and worker threads, so each holds
     * whichever path was last built.
     */
    public File monitorFile = null;
    public File fhrFile = null;
    public File mp3File = null;
    // endregion

    // region 状态
    public boolean isVoiceOn = true;
    /**
     * Uploads need at least this many whole seconds of audio. For example, 9500 ms gives 9, which
     * is under 10, so upload is refused.
     */
    public int minDurationSec = 10;
    public ShareRecommendDialogFragment shareDialog;
    //endregion

    @Autowired(name = "Model")
    public MonitorUpLoadItemBean monitorItem;

    @Autowired(name = "Boolean")
    public boolean isRemote;

    @Override
    public void bindClickListeners() {
        binding.ivVoice.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
        binding.ivPlayRecord.setOnClickListener(this);
    }

    @Override
    public void onShareRequested() {
        showShareOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_play_back_layout;
    }

    /**
     * Does nothing without monitorItem. The duration text set here from the stored length is
     * replaced once loadFhrDataFile reads the sample file.
     */
    public final void prepareMonitorData() {
        if (monitorItem != null) {
            durationText = DateUtils.timeConversion(monitorItem.getTimeLong());
            dataName = monitorItem.getDataName();
            audioUrl = monitorItem.getAudioUrl();

            handleMonitorFileDownload();
        }
    }

    /**
     * 处理监护数据下载
     */
    private void handleMonitorFileDownload() {
        if (dataName != null) {
            monitorId = monitorItem.getMid();
            // Keeps the last path segment, for example "a/b/x.json" becomes "x.json". With no
            // slash, lastIndexOf returns -1 and the whole name is kept.
            String monitorFileName = dataName.substring(dataName.lastIndexOf("/") + 1);

            File fhrDirectory = AppFileDirs.getDownloadDir();
            fhrFileName = fileBaseName + ".fhr";
            mp3FileName = fileBaseName + ".mp3";
            File monitorDirectory = AppFileDirs.getDownloadDir();
            File playbackDirectory = AppFileDirs.getDownloadDir();

            // Creates the download directory before any file is written into it.
            monitorDirectory.mkdirs();
            monitorFile = new File(monitorDirectory, monitorFileName);
            fhrFile = new File(fhrDirectory, fhrFileName);
            mp3File = new File(playbackDirectory, mp3FileName);

            Logger.getInstance().info("回放界面>>> mp3File：" + (mp3File != null && mp3File.exists() ? "存在" : "不存在"));

            // With both files cached, the chart data and player are ready at once, so no handler
            // message is needed.
            if (fhrFile.exists() && mp3File.exists()) {
                LogUtil.e("文件存在，初始化数据，初始化player");
                loadFhrDataFile();
                initMediaPlayer();
                hideLoading();
            } else {
                if (fhrFile.exists()) {
                    LogUtil.e("fhr文件存在");
                    // This conversion runs on the calling thread. The MSG_FILE_READY that follows
                    // has arg1 0, so it loads the data but builds no player.
                    FileArchiveUtils.convertToFhr(fhrFile, monitorFile, fileKey);
                    handler.sendEmptyMessage(MSG_FILE_READY);
                } else {
                    LogUtil.e("fhr文件不存在，下载>>>");
                    startFhrDownload(fhrFileName, monitorItem.getDataUrl());
                }

                if (mp3File.exists()) {
                    LogUtil.e("mp3文件存在");
                }
            }
        } else {
            // 远程记录为空，使用本地记录
            if (!TextUtils.isEmpty(fileBaseName)) {
                loadLocalPlayback();
            } else {
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }
        }
    }

    public final void startFhrDownload(String fileName, String fhrUrl) {
        // The task reports only through handler messages; the thread reference is kept but not
        // joined.
        fhrThread = new Thread(new FhrDownloadTask(fileName, fhrUrl));
        fhrThread.start();
    }

    public final void startMp3DownloadTask(String fileName, String audioUrl, boolean isDelete) {
        // When isDelete is true, a failed download deletes the partial file and sends
        // MSG_SHARE_DONE. That retries once with monitorItem's audio name and isDelete false, so a
        // second failure shows the download error toast.
        mp3Thread = new Thread(new Mp3DownloadTask(fileName, audioUrl, isDelete));
        mp3Thread.start();
    }

    // region 工具方法：显示加载并请求数据
    public final void dismissLoadingAndClear() {
        // Shows loading and requests articles for the share dialog. The loading is hidden by the
        // article observer or by the error callback.
        showLoading();
        viewModel.loadArticles();
    }
    // endregion

    /**
     * 读取Fhr文件数据
     */
    public final void loadFhrDataFile() {
        try {
            File dir = AppFileDirs.getDownloadDir();
            String fileName = fileBaseName + ".fhr";

            fhrFile = new File(dir, fileName);

            int[] durationInfo = new int[3];

            fhrData = FhrFileReader.readFhr(fhrFile, durationInfo);

            FhrJsonFileBean fhrJsonFileBean = JsonUtils.parseFile(monitorFile.getAbsolutePath(), FhrJsonFileBean.class);
            if (fhrJsonFileBean != null && fhrJsonFileBean.getFhrmean() != null && !fhrJsonFileBean.getFhrmean().isEmpty()) {

                // fhrmean is a flat list alternating value and time. An odd size such as 5 gives 2
                // points, and the guard below skips i = 4, so get(5) is never reached.
                avgData = new DataCallback.FhrMeanPoint[fhrJsonFileBean.getFhrmean().size() / 2];
                for (int i = 0; i < fhrJsonFileBean.getFhrmean().size(); i += 2) {
                    if (avgData.length > i / 2) {
                        avgData[i / 2] = new DataCallback.FhrMeanPoint();
                        avgData[i / 2].value = fhrJsonFileBean.getFhrmean().get(i);
                        avgData[i / 2].time = fhrJsonFileBean.getFhrmean().get(i + 1);
                    }
                }
            }

            int duration = durationInfo[0];
            int heartRate = durationInfo[1];
            int extraInfo = durationInfo[2];

            // Prefers the stored duration. If it is 0, half the sample count is used, for example
            // 1200 samples gives formatTime(600).
            if (fhrData != null && duration != 0) {
                durationText = DataCallback.formatTime(duration);
            } else if (fhrData != null) {
                durationText = DataCallback.formatTime(fhrData.length / 2);
            }

            // Puts the time text and rate readouts at the start before playback begins.
            updateTimeDisplay(0);
            binding.ecgView.setDatas(fhrData);
            binding.tvBeatCount.setText(String.valueOf(heartRate));
            binding.tvBeatLabel.setText(String.valueOf(getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")"));

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化播放器
     */
    public final void initMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            File dir = AppFileDirs.getDownloadDir();
            String fileName = fileBaseName + ".mp3";
            mp3File = new File(dir, fileName);

            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);

            if (mp3File.exists()) {
                mediaPlayer.setDataSource(mp3File.toString());
            }
            mediaPlayer.prepare();
            // Applies the current mute choice: volume 1 when voice is on, 0 when off.
            mediaPlayer.setVolume(isVoiceOn ? 1 : 0, isVoiceOn ? 1 : 0);
            durationMs = mediaPlayer.getDuration();

            // Greys out and disables upload when the audio is shorter than minDurationSec, for
            // example 8000 ms gives 8, which is under 10. The other branch only sets clickable,
            // not enabled.
            if (durationMs / 1000 < minDurationSec) {
                binding.tvUpload.setEnabled(false);
                binding.tvUpload.setSolidColor(getResources().getColor(R.color.color_cccccc)).setPressedColor(getResources().getColor(R.color.color_cccccc)).apply();
            } else {
                binding.tvUpload.setClickable(true);
            }

            // The chart receives the player so it can follow the playback position.
            binding.ecgView.setMediaPlay(mediaPlayer);
            updateTimeDisplay((int) mediaPlayer.getCurrentPosition());
            binding.ecgView.setDatas(fhrData);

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

    @Override
    public String getTitleText() {
        return !EmptyUtil.isEmpty(userInfo) && userInfo.getDueDate() > 0 ? DateUtils.getCycle(userInfo.getDueDate()) : getString(R.string.title_empty);
    }

    /**
     * 加载本地记录播放
     */
    public final void loadLocalPlayback() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        binding.ecgView.setMediaPlay(mediaPlayer);
        try {
            File dir = AppFileDirs.getRecordDir();
            String fileName = fileBaseName + ".fhr";
            fhrFile = new File(dir, fileName);
            String mp3FileName = fileBaseName + ".mp3";
            mp3File = new File(dir, mp3FileName);
            if (mp3File.exists()) {
                // Returns the new player to its idle state before a data source is set.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                durationMs = mediaPlayer.getDuration();
            }

            Logger.getInstance().info("回放界面>>> total：" + (durationMs / 1000));
            File avgFile = new File(dir, fileBaseName + "AVG.fhr");
            if (avgFile.exists()) {
                avgData = FhrFileReader.readAverage(avgFile);
            }

            int[] durationInfo = new int[3];
            fhrData = FhrFileReader.readFhr(fhrFile, durationInfo);
            int duration = durationInfo[0];
            int heartRate = durationInfo[1];
            int extraInfo = durationInfo[2];
            if (fhrData != null) {
                if (duration != 0) {
                    durationText = DataCallback.formatTime(duration);
                } else {
                    durationText = DataCallback.formatTime(fhrData.length / 2);
                }
                // Shows zero elapsed time against the total until playback or scrolling updates
                // it.
                binding.tvTime.setText("00:00" + "/" + durationText);
            }
            binding.tvBeatCount.setText(String.valueOf(heartRate));
            binding.tvBeatLabel.setText(String.valueOf(getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")"));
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
     * 暂停播放
     */
    public final void pausePlayback() {
        binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
        binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        isPlaying = false;
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void initObservers() {
        // The handler is created first because the observers below and the later loadData paths
        // send through it.
        handler = new PlaybackHandler(this);
        userInfo = UserInfoStore.getUserInfo();

        viewModel.getMonitorUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean bean) {
                if (bean != null) {
                    Logger.getInstance().info("上传成功>>>");
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                    // Notifies other screens with the returned data id and type 1, and records
                    // locally that this file was uploaded.
                    UpdateMonitorDataEvent updateMonitorDataEvent = new UpdateMonitorDataEvent(0, true, bean.getDataId(), "");
                    updateMonitorDataEvent.setMonitorDataType(1);
                    EventBus.getDefault().post(updateMonitorDataEvent);
                    UploadUtils.markUploaded(context, fileBaseName);
                    // Greys out the upload button and dismisses the upload dialog through the
                    // handler, then closes the screen.
                    Message message = new Message();
                    message.what = MSG_SHARE_READY;
                    handler.sendMessage(message);
                    finish();
                } else {
                    // A null result only closes the upload dialog.
                    handler.sendEmptyMessage(MSG_RESERVED_6);
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });

        // 注册回放上传返回的结果回调
        viewModel.getPlaybackUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getMid())) {
                    hideLoading();
                    Logger.getInstance().info("上传成功>>> 去分享");
                    LogUtil.e("上传成功 去分享");
                    monitorId = bean.getMid();
                    showShareOptions();
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                    UpdateMonitorDataEvent updateMonitorDataEvent = new UpdateMonitorDataEvent(0, true, bean.getDataId(), "");
                    updateMonitorDataEvent.setMonitorDataType(1);
                    EventBus.getDefault().post(updateMonitorDataEvent);
                    UploadUtils.markUploaded(context, fileBaseName);
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHARE_READY);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_RESERVED_6);
                    }
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });

        viewModel.getArticleList().observe(this, new Observer<List<ArticleItemBean>>() {
            @Override
            public void onChanged(List<ArticleItemBean> articles) {
                // Loading is hidden in every case, but articles are handed over only while the
                // share dialog is still attached.
                hideLoading();
                if (articles != null && shareDialog != null && shareDialog.isAdded()) {
                    shareDialog.setArticles(articles);
                }
            }
        });

        viewModel.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                // Any view-model error hides both the loading view and the upload dialog, then
                // shows the server message.
                hideLoading();
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_RESERVED_6);
                }
                ToastUtils.showSafeToast(message);
            }
        });
    }

    /**
     * 开始播放
     */
    public final void startPlayback() {
        if (mediaPlayer != null) {
            binding.ivPlay.setBackgroundResource(R.drawable.play_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.play_button);
            mediaPlayer.start();
            isPlaying = true;
            handler.postDelayed(progressUpdater, 100);
        }
    }

    /**
     * 切换播放状态
     */
    public final void togglePlaybackState() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    /**
     * With no player, a local record builds one through MSG_INIT_PLAYER. A server record downloads
     * the mp3 first, and the resulting MSG_FILE_READY with arg1 1 builds and starts the player.
     * With a player, this toggles play and pause.
     */
    public final void onPlayClicked() {
        if (mediaPlayer == null) {
            if (isLocalRecord) {
                handler.sendEmptyMessage(MSG_INIT_PLAYER);
            } else {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    startMp3DownloadTask(mp3FileName, audioUrl, true);
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.no_network));
                }
            }
        } else {
            togglePlaybackState();
        }
    }

    // region 回调与进度条处理
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            if (mediaPlayer != null) {
                int currentPosition = (int) mediaPlayer.getCurrentPosition();
                updateTimeDisplay(currentPosition);
                handler.postDelayed(progressUpdater, 500);
            }
        }
    };

    /**
     * 更新进度条到指定位置
     */
    public final void updateTimeDisplay(int timeMs) {
        binding.ecgView.setTime(timeMs);
        String displayTime = DataCallback.formatTime(timeMs / 1000);
        updatePlaybackUi(timeMs / 500, displayTime);
    }

    /**
     * 更新播放界面
     *
     * @param dataIndex 数据下标，乘以2为真实下标
     * @param timeText  当前时间
     */
    public final void updatePlaybackUi(final int dataIndex, String timeText) {
        binding.tvTime.setText(timeText + "/" + durationText);
        // Checking dataIndex < length / 2 keeps dataIndex * 2 inside the array. For example,
        // length 100 allows dataIndex up to 49, which is index 98.
        if (fhrData != null && dataIndex < fhrData.length / 2 && dataIndex >= 0) {
            int heartRate = fhrData[dataIndex * 2].fhr;
            // Only rates from 30 to 240 are shown as numbers; anything else shows the no-data
            // string.
            if (heartRate >= 30 && heartRate <= 240) {
                binding.tvHeartRate.setText(String.valueOf(heartRate));
            } else {
                binding.tvHeartRate.setText(getString(R.string.data_none));
            }
            // avgData is indexed with the same doubled index, so a mean is shown only when the
            // array is long enough.
            if (avgData != null && avgData.length > dataIndex * 2) {
                binding.tvAvgHeartRate.setText(String.valueOf(avgData[dataIndex * 2].value));
            }
        }
    }

    /**
     * 播放完成监听
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressUpdater);
            try {
                updatePlaybackUi(fhrData.length / 2 - 1, durationText);
            } catch (Exception e) {
            }
        }
    };

    /**
     * 拖动后回调
     */
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            int currentPosition = (int) mediaPlayer.getCurrentPosition();
            String currentTime = DataCallback.formatTime(currentPosition / 1000);
            int dataIndex = (int) (currentPosition / 500);
            updatePlaybackUi(dataIndex, currentTime);
        }
    };
    // endregion

    public class PlaybackHandler extends Handler {
        public WeakReference<HeartPlayBackActivity> activityRef;

        public PlaybackHandler(HeartPlayBackActivity activity) {
            activityRef = new WeakReference<HeartPlayBackActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HeartPlayBackActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                // After a successful upload, removing the click listener stops the upload from
                // being sent again. The dialog is then dismissed through MSG_RESERVED_6.
                case MSG_SHARE_READY:
                    // 按钮设置不可用
                    binding.tvUpload.setSolidColor(getResources().getColor(R.color.color_cccccc)).setPressedColor(getResources().getColor(R.color.color_cccccc)).apply();
                    binding.tvUpload.setOnClickListener(null);
                    handler.sendEmptyMessage(MSG_RESERVED_6);
                    break;
                case MSG_START_LOADING:
                    activity.showLoading();
                    break;

                // Two senders share this message. Data loads whenever fhrData is still null. Only
                // the mp3 sender sets arg1 to 1; then a new player is built, and the toggle starts
                // it because a fresh player is not playing.
                case MSG_FILE_READY:
                    hideLoading();
                    if (fhrData == null) {
                        loadFhrDataFile();
                    }
                    if (msg.arg1 == 1) {
                        initMediaPlayer();
                        activity.togglePlaybackState();
                    }
                    break;

                // Download failures, including a failed mp3 retry, end here with a toast and
                // hidden loading.
                case MSG_DOWNLOAD_FAILED:
                case MSG_UPLOAD_PROGRESS:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    hideLoading();
                    break;

                case MSG_PLAYER_RESET:
                    hideLoading();
                    break;

                // Retry after a first mp3 failure, using the item's audio name and no
                // delete-on-fail, so a second failure reaches MSG_UPLOAD_PROGRESS.
                case MSG_SHARE_DONE:
                    if (monitorItem != null) {
                        startMp3DownloadTask(fhrFileName, monitorItem.getAudioName(), false);
                    }
                    break;

                // Shows the upload progress dialog only while the screen is alive. An existing
                // dialog that is showing is dismissed and shown again with the same message.
                case MSG_PLAYBACK_STOPPED:
                    if (context != null && !isFinishing()) {
                        if (uploadDialog == null) {
                            uploadDialog = new ProgressDialog(context);
                        } else if (uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        String content = getResources().getString(R.string.uploading);
                        uploadDialog.setMessage(content);
                        uploadDialog.show();
                    }
                    break;

                case MSG_DISMISS_DIALOG:
                    handler.sendEmptyMessage(MSG_RESERVED_6);
                    break;

                // Dismiss is wrapped because the dialog's window may already be detached.
                case MSG_RESERVED_6:
                    if (context != null && !isFinishing()) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            try {
                                uploadDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case MSG_INIT_PLAYER:
                    initMediaPlayer();
                    break;
                default:
                    break;
            }
        }
    }

    // region Fhr下载任务
    public class FhrDownloadTask implements Runnable {
        public String fileName;
        public String fileUrl;

        public FhrDownloadTask(String fileName, String fileUrl) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
        }

        public void run() {
            try {
                handler.sendEmptyMessage(MSG_START_LOADING);
                File dir = AppFileDirs.getDownloadDir();

                // Reassigns the shared fhrFile field from this worker thread.
                fhrFile = new File(dir, fileName);
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_FILE_READY);
                    return;
                }

                int status = DownloadUtils.download(monitorFile, fileUrl);
                if (status != 0) {
                    // 下载失败，调用接口
                    if (monitorItem != null) {
                        // A missing prefix is sent as an empty string.
                        requestMonitorUploadNow(!TextUtils.isEmpty(monitorItem.getPrefix()) ? monitorItem.getPrefix() : "", fileBaseName + ".json");
                    }
                } else {
                    FileArchiveUtils.convertToFhr(fhrFile, monitorFile, fileKey);
                    handler.sendEmptyMessage(MSG_FILE_READY);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a worker thread. Both a cached file and a successful download send MSG_FILE_READY
     * with arg1 1, which builds and starts the player.
     */
    public class Mp3DownloadTask implements Runnable {
        public String fileName;
        public String fileUrl;
        public boolean deleteOnFail;

        public Mp3DownloadTask(String fileName, String fileUrl, boolean deleteOnFail) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.deleteOnFail = deleteOnFail;
        }

        public void run() {
            try {
                handler.sendEmptyMessage(MSG_START_LOADING);
                File dir = AppFileDirs.getDownloadDir();

                // fileName is used only when mp3File is still null; otherwise the existing path is
                // reused.
                if (mp3File == null) {
                    mp3File = new File(dir, fileName);
                }
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    Message fileReady = android.os.Message.obtain();
                    Bundle data = new Bundle();
                    data.clear();
                    fileReady.setData(data);
                    fileReady.what = MSG_FILE_READY;
                    fileReady.arg1 = 1;
                    handler.sendMessage(fileReady);
                } else {
                    Message message = android.os.Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    message.setData(bundle);

                    int status = DownloadUtils.download(mp3File, fileUrl);
                    if (status != 0) {
                        if (deleteOnFail) {
                            // Removes the partial file so the retry starts from nothing.
                            mp3File.delete();
                            message.what = MSG_SHARE_DONE;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(MSG_UPLOAD_PROGRESS);
                        }
                    } else {
                        message.what = MSG_FILE_READY;
                        message.arg1 = 1;
                        handler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // endregion

    // region 上传与分享
    public final void requestMonitorUploadNow(String prefix, String fileName) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        Call<ResponseBody> requestCall = service.downloadMonitorFile(prefix, fileName);
        requestCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    BufferedOutputStream bufferedOutputStream = null;
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(new File(monitorFile.getPath()));
                        bufferedOutputStream = new BufferedOutputStream(outputStream);
                        // bytes() reads the entire body into memory before writing.
                        bufferedOutputStream.write(response.body().bytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing the buffered stream also closes the file stream beneath it, so
                        // the second close has no further effect.
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileArchiveUtils.convertToFhr(fhrFile, monitorFile, fileKey);
                            // A local copy is taken because onDestroy may set the field to null
                            // between the check and the send.
                            PlaybackHandler playbackHandler = handler;
                            if (playbackHandler != null) {
                                playbackHandler.sendEmptyMessage(MSG_FILE_READY);
                            }
                        }
                    }).start();
                } else {
                    String content = getResources().getString(R.string.tips_monitor_upload_long_click_empty_text);
                    ToastUtils.showSafeToast(content);
                }
            }
        });
    }

    /**
     * Does nothing without a monitorId or an open share dialog. Otherwise the dialog shares the
     * page link built from the base URL and mid.
     */
    public final void shareMonitorLinkNow() {
        if (!TextUtils.isEmpty(monitorId)) {
            String tmp = ServerConfig.BASE_URL + "/share-txy/share.html?mid=" + monitorId;
            if (shareDialog != null) {
                shareDialog.shareToSelected(tmp);
            }
        }
    }


    /**
     * buildUploadParts returning null means nothing is sent. A successful result reaches the
     * getMonitorUpload observer, which closes the screen.
     */
    public final void uploadMonitorData(String fileName) {
        List paramList = UploadUtils.buildUploadParts(fileName, 1);
        if (paramList != null) {
            LogUtil.e("上传：" + new Gson().toJson(paramList));
            viewModel.uploadMonitorData(paramList);
        }
    }

    /**
     * Shows loading before sending. The result reaches the getPlaybackUpload observer, which opens
     * sharing with the returned mid.
     */
    public final void uploadSharedData(String fileName) {
        List paramList = UploadUtils.buildUploadParts(fileName, 1);
        if (paramList != null) {
            LogUtil.e("上传分享：" + new Gson().toJson(paramList));
            showLoading();
            viewModel.uploadPlaybackData(paramList);
        }
    }

    /**
     * Both branches open the same dialog and request articles. A local record without a mid must
     * upload before it can share, while any other record shares its link directly.
     */
    public final void showShareOptions() {
        if (isLocalRecord && TextUtils.isEmpty(monitorId)) {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
            shareDialog.setListener(new ShareRecommendDialogFragment.MediaSelectListener() {
                @Override
                public void onShare() {
                    if (!TextUtils.isEmpty(fileBaseName)) {
                        uploadSharedData(fileBaseName);
                    }
                }
            });
            dismissLoadingAndClear();
        } else {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
            shareDialog.setListener(new ShareRecommendDialogFragment.MediaSelectListener() {
                @Override
                public void onShare() {
                    shareMonitorLinkNow();
                }
            });
            dismissLoadingAndClear();
        }
    }
    // endregion

    @Override
    public void onClick(View v) {
        // ivPlay and ivPlayRecord both play; only one of them is visible, depending on the record
        // type chosen in loadData.
        if (v.getId() == R.id.ivPlay) {
            Logger.getInstance().info("点击本地回放按钮>>>开始播放");
            onPlayClicked();
        } else if (v.getId() == R.id.ivPlayRecord) {
            onPlayClicked();
        } else if (v.getId() == R.id.tvUpload) {
            onUploadClicked();
        } else if (v.getId() == R.id.ivVoice) {
            setVoiceState(!isVoiceOn);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
        if (monitorItem != null && monitorItem.isUpLoad() == 0) {
            fileBaseName = monitorItem.getFileName();
            isLocalRecord = false;
            if (!TextUtils.isEmpty(monitorItem.getAudioName())) {
                if (TextUtils.isEmpty(monitorItem.getPrefix())) {
                    // The prefix comes from the first segment of the unconverted data name, for
                    // example "prefix/file.json" gives "prefix".
                    String[] strings = monitorItem.getDataName().split("/");
                    if (strings.length > 0) {
                        monitorItem.setPrefix(strings[0]);
                    }
                }
                monitorItem.setAudioName(FileNameUtils.convert(monitorItem.getAudioName()));
                monitorItem.setAudio2Name(FileNameUtils.convert(monitorItem.getAudio2Name()));
                monitorItem.setDataName(FileNameUtils.convert(monitorItem.getDataName()));
                fileBaseName = monitorItem.getAudioName();
                fileBaseName = fileBaseName.substring(fileBaseName.lastIndexOf("/") + 1);
                fileBaseName = fileBaseName.substring(0, fileBaseName.indexOf("."));
                isLocalRecord = false;
            } else {
                fileBaseName = monitorItem.getFileName();
                isLocalRecord = true;
            }
            // The share icon appears only when the record already has a server id.
            if (!TextUtils.isEmpty(monitorItem.getMid())) {
                setRightIcon(R.mipmap.icon_share);
            }
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlayRecord.setVisibility(View.GONE);
            binding.tvUpload.setVisibility(View.GONE);
            prepareMonitorData();
        } else {
            fileBaseName = getIntent().getStringExtra("f_name");
            isLocalRecord = true;
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivPlayRecord.setVisibility(View.VISIBLE);
            binding.tvUpload.setVisibility(View.VISIBLE);
            loadLocalPlayback();
        }
        // Scrolling the chart by hand updates the time text and rate readouts as if playback had
        // reached that time.
        binding.ecgView.setNotifycrolledListener(new RecordTocoEcgView.OnScrolledListener() {
            @Override
            public void onScrolled(int currentTime) {
                updateTimeDisplay(currentTime);
            }
        });
        // fhrData may still be null here while a download is pending; loadFhrDataFile sets the
        // chart data again once the file is ready.
        binding.ecgView.setDatas(fhrData);
        binding.ecgView.setCurve(0);
    }

    /**
     * Turning voice on takes effect immediately. Turning it off waits for the confirmation dialog,
     * and cancelling leaves the voice on.
     */
    public final void setVoiceState(boolean isOn) {
        if (isOn) {
            isVoiceOn = true;
            binding.ivVoice.setImageResource(R.mipmap.icon_heart_voice);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(isVoiceOn ? 1 : 0, isVoiceOn ? 1 : 0);
            }
            return;
        }
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment mTipsFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getString(R.string.monitor_fetal_close_voice),
                getString(R.string.confirm2_text),
                getResources().getString(R.string.cancel_text));
        mTipsFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        mTipsFragment.setCancelable(false);
        mTipsFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                isVoiceOn = false;
                binding.ivVoice.setImageResource(R.mipmap.icon_heart_voice_close);
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(isVoiceOn ? 1 : 0, isVoiceOn ? 1 : 0);
                }
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * 点击上传
     */
    public final void onUploadClicked() {
        // Short recordings are refused with a toast. Otherwise playback is paused first, but only
        // when a playing player has its mp3 on disk.
        if (durationMs / 1000 < minDurationSec) {
            ToastUtils.showSafeToast(getResources().getString(R.string.heart_monitor_upload_discontent_tip));
        } else {

            if (mediaPlayer != null && isPlaying && mp3File != null && mp3File.exists()) {
                pausePlayback();
            }
            showUploadTipDialog();
        }
    }

    public void onUploadConfirmed() {
        // The progress dialog is shown before sending. The config switch picks the shared-upload
        // path, which opens sharing, or the monitor-upload path, which closes the screen on
        // success.
        handler.sendEmptyMessage(MSG_PLAYBACK_STOPPED);
        if (ConfigDataUtils.getInstance().isDrainageSwitch()) {
            uploadSharedData(fileBaseName);
        } else {
            uploadMonitorData(fileBaseName);
        }
    }

    /**
     * The dialog cannot be dismissed outside its buttons, and only confirm starts the upload.
     */
    public final void showUploadTipDialog() {
        TipsContentDialogFragment mTipsFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getString(R.string.heart_monitor_upload_tip),
                getString(R.string.confirm2_text),
                getResources().getString(R.string.cancel_text));
        mTipsFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        mTipsFragment.setCancelable(false);
        mTipsFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                onUploadConfirmed();
            }

            @Override
            public void onCancel() {

            }
        });
    }


}
