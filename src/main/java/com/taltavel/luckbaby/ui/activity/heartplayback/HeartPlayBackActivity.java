/*
 * Plays back a recorded fetal heart session: an MP3 driven by MediaPlayer, shown beside
 * heart-rate, mean and maternal vital samples in a chart and a readout panel. A monitorItem with
 * isUpLoad() 0 is resolved to files in the download directory. Missing files are fetched by
 * background tasks or a Retrofit call and then converted. Any other start is treated as a local
 * recording, read from the local directory, which can be uploaded. Worker threads and network
 * callbacks report by posting MSG_* codes to PlaybackHandler, which loads data, builds the player
 * or changes dialogs. A 500 ms ticker, seeks and chart scrolling all feed refreshPlaybackDisplay,
 * so the time text and readouts follow the playback position.
 */
package com.taltavel.luckbaby.ui.activity.heartplayback;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.FhrJsonFileBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.ShareRecommendDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityHeartPlayBackLayoutBinding;
import com.taltavel.luckbaby.ui.view.HeartMonitorLayout;
import com.taltavel.luckbaby.ui.view.RecordTocoEcgView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import device.BluetoothDeviceService;

import fetal2.FhrConverter;
import fetal2.FileDownloader;

import okhttp3.ResponseBody;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.audio2.FetalRecordManager;
import app.audio2.MonitorUtils;
import app.audio2.RecordFileParser;
import app.config.PlaybackFlags;
import app.config.UserManager;
import app.constants3.ApiConfig;
import app.pulse.JsonFiles;
import url.PathNormalizer;
import app.callback.ErrorCallback;
import network.RetrofitClient;
import api.ServiceApi;
import org.greenrobot.eventbus.EventBus;

/**
 * 胎心音回放
 */
@Route(path = "/baby/heart_play_back_activity")
public class HeartPlayBackActivity extends BaseActivity<HeartPlayBackViewModel, ActivityHeartPlayBackLayoutBinding> implements View.OnClickListener {

    /**
     * Message codes handled by PlaybackHandler. Download tasks, the Retrofit callback and UI code
     * post them, so the work they trigger runs on the thread that created the handler.
     */
    public static final int MSG_DISABLE_CONTROLS = 0;  // 禁用控件
    public static final int MSG_DOWNLOAD_START = 1;   // 开始下载
    public static final int MSG_DATA_READY = 2;    // 数据准备完成
    public static final int MSG_DOWNLOAD_FAILED = 3;   // 下载失败
    public static final int MSG_PLAYBACK_RESET = 4;    // 关闭加载框
    public static final int MSG_MP3_FAILED = 5;   // MP3下载失败
    public static final int MSG_MP3_DOWNLOAD = 6;   // 下载MP3
    public static final int MSG_PROGRESS_SHOW = 7;   // 显示进度
    public static final int MSG_PROGRESS_HIDE = 8;   // 隐藏进度
    public static final int MSG_PROGRESS_HIDE_QUIET = 9;    // 安静隐藏进度
    /**
     * Handled outside the switch in PlaybackHandler. It only builds the player from the MP3 in the
     * download directory and does not start it.
     */
    public static final int MSG_PLAY_TOGGLE = 200; // 创建播放器
    //线程
    public Thread mp3Thread = null;
    /**
     * mp3Thread and fhrThread are only kept as references and are never joined or interrupted. A
     * task can outlive the activity and stops reporting only because handler is null by then.
     */
    public Thread fhrThread = null;
    /**
     * Server path of the JSON data file, copied from monitorItem. When it is null,
     * initFromMonitorItem plays a local file or reports a download failure instead.
     */
    public String dataName = null; //胎心数据地址

    public String audioUrl = null;  //mp3地址

    //是否是本地文件
    public boolean isLocalRecord = false;
    //播放进度时长
    public String totalTime = "00:00";
    /**
     * Names built as fileName plus ".fhr" and ".mp3" in initFromMonitorItem. fhrFileName is also
     * passed as the name of a retried MP3 download.
     */
    public String fhrFileName = null;
    public String mp3FileName = null;
    /**
     * dataFile is the downloaded JSON, fhrFile is the record file converted from it or found
     * locally, and mp3File is the audio. Download tasks and player setup reassign these, so their
     * directory is set by whoever wrote them last.
     */
    public File dataFile = null;
    public File fhrFile = null;
    public File mp3File = null;

    //判断是否打开声音
    public boolean voiceOn = true;

    /**
     * Title built from the record's gestational week in init(); getPageTitle() returns it too.
     */
    public String gestationalWeekText;

    /**
     * Server id of an uploaded record. Once it is set, the share dialog builds its link from it
     * instead of uploading first.
     */
    public String mid;
    /**
     * Recordings shorter than this many whole seconds cannot be uploaded; for example, 9,800 ms
     * gives 9 and is refused.
     */
    public int minDurationSec = 10;
    public UserInfoBean userInfo;
    /**
     * Most recent share dialog. Articles are passed to it only while it is still added.
     */
    public ShareRecommendDialogFragment shareDialog;


    /**
     * Base name of the record without an extension. Every local file name (.fhr, .mp3, AVG.fhr,
     * Vitals.fhr) and the upload parts are derived from it.
     */
    public String fileName;
    public String directory;


    /**
     * Null until a player is built. onPlayClicked uses null to choose between building or
     * downloading and simply toggling.
     */
    public MediaPlayer mediaPlayer;

    //是否在播放
    public boolean playing;

    //接收数据的跳转
    @Autowired(name = "Bean")
    public MonitorUpLoadItemBean monitorItem;

    //播放时间
    public int durationMs;

    /**
     * Filled from the "Boolean" extra by the ARouter injector, which keeps the current value when
     * the extra is missing.
     */
    @Autowired(name = "Boolean")
    public boolean autoPlay;
    //加载弹框
    public ProgressDialog progressDialog;
    //胎心数据
    public BluetoothDeviceService.EventRecord[] fhrSamples;
    /**
     * Read at the same index as fhrSamples in refreshPlaybackDisplay. Each array is bounds-checked
     * on its own, so a shorter array just stops updating its readouts.
     */
    public BluetoothDeviceService.FhrMeanSample[] meanSamples;
    public BluetoothDeviceService.SampleRecord[] vitalsSamples;

    /**
     * Placeholder shown for missing or out-of-range values; it is assigned at the end of init().
     */
    public String noDataText;
    /**
     * Set to null in onDestroy. Background tasks and callbacks check it before posting, which is
     * how they stop reporting once the activity is destroyed.
     */
    public PlaybackHandler handler;

    /**
     * 刷新播放进度：每 500ms 读取 MediaPlayer 当前位置，驱动绑定进度调整
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while a player exists. pausePlayback, onCompletion and onDestroy
            // remove it; without that it would keep ticking after playback stops.
            if (mediaPlayer != null) {
                int offset = mediaPlayer.getCurrentPosition();
                updateTimeDisplay(offset);
                handler.postDelayed(progressTicker, 500);
            }
        }
    };

    /**
     * Resets both play icons and stops the ticker when the audio ends, then shows the readouts for
     * the last sample pair.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            //播放结束处理
            binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressTicker);
            try {
                // Passes the last half-second position. The try also swallows the
                // NullPointerException when no FHR data was loaded.
                int duration = fhrSamples.length / 2 - 1;
                // For example, 1,200 records give 599, which is the last index for which
                // refreshPlaybackDisplay still reads a sample.
                refreshPlaybackDisplay(duration, totalTime);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Converts the position after a seek the same way updateTimeDisplay does, but does not move
     * the chart. For example, 61,700 ms gives formatTime(61) and offset 123.
     */
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            //播放位置发送改变代码处理
            int ms = mediaPlayer.getCurrentPosition();
            String timeStr = BluetoothDeviceService.formatTime(ms / 1000);
            int offset = ms / 500;
            refreshPlaybackDisplay(offset, timeStr);
        }
    };

    @Override
    public void loadData() {

    }

    /**
     * The share icon is set only for remote records that have a mid; tapping it opens the share
     * dialog.
     */
    @Override
    public void onRightImageClick() {
        showShareDialog();
    }

    /**
     * Both play buttons lead to onPlayClicked. Tapping the heart panel toggles sound, and only
     * muting asks for confirmation.
     */
    @Override
    public void setupViews() {
        binding.ivPlay.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
        binding.ivPlayRecord.setOnClickListener(this);
        binding.heartView.setListener(new HeartMonitorLayout.HeartClickListener() {
            @Override
            public void onHeartClick() {
                switchVoice(!voiceOn);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_play_back_layout;
    }


    /**
     * Order matters here. The handler must exist before observers or loaders post to it, and the
     * LiveData observers are registered before any upload can start. Then the record is loaded
     * either from monitorItem (remote, isUpLoad() 0) or from the "f_name" extra (local). Finally
     * the chart, the title and the placeholder text are set.
     */
    @Override
    public void init() {
        setKeepLoadingVisible(false);
        handler = new PlaybackHandler(this);
        userInfo = UserManager.getUserInfo();


        // Result of uploadAlarmData from uploadFhrFile. On success it notifies listeners through
        // EventBus, deletes the local record, greys out the upload button and closes the page.
        viewModel.getAlarmData().observe(this, upLoadMonitorBean -> {
            if (upLoadMonitorBean != null) {
                Logger.getInstance().info("上传成功>>>");
                ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                //发送事件通知上传成功
                UpdateMonitorDataEvent updateMonitorDataEvent = new UpdateMonitorDataEvent(0, true, upLoadMonitorBean.getDataId(), "");
                updateMonitorDataEvent.setMonitorDataType(1);
                EventBus.getDefault().post(updateMonitorDataEvent);
                //删除文件
                FetalRecordManager.deleteRecord(context, fileName);
                //通知页面刷新
                Message message = new Message();
                // Disabling the controls also hides the progress dialog, and finish() follows
                // straight after.
                message.what = MSG_DISABLE_CONTROLS;
                handler.sendMessage(message);
                finish();
            } else {
                Logger.getInstance().info("上传成功>>>但未进入成功的判断");
            }

        });

        // Result of uploadEventData from uploadShareFile. A non-empty mid marks success and is
        // stored, and the share dialog is reopened so it now offers a link built from that mid.
        viewModel.getEventData().observe(this, upLoadMonitorBean -> {
            if (upLoadMonitorBean == null || TextUtils.isEmpty(upLoadMonitorBean.getMid())) {
                Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                return;
            }
            dismissProgressHud();
            Logger.getInstance().info("上传成功>>> 去分享");
            LogUtil.e("上传成功 去分享");

            mid = upLoadMonitorBean.getMid();
            //弹出分享
            showShareDialog();
            ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
            //发送事件通知上传成功
            UpdateMonitorDataEvent updateMonitorDataEvent = new UpdateMonitorDataEvent(0, true, upLoadMonitorBean.getDataId(), "");
            updateMonitorDataEvent.setMonitorDataType(1);
            EventBus.getDefault().post(updateMonitorDataEvent);
            //删除文件
            FetalRecordManager.deleteRecord(context, fileName);

            //通知页面刷新
            if (handler != null) {
                handler.sendEmptyMessage(MSG_DISABLE_CONTROLS);
            }
        });

        // Articles requested by prepareShare. The HUD is dismissed even when no dialog is left to
        // receive them.
        viewModel.getArticleList().observe(this, articleItemBeans -> {
            dismissProgressHud();
            if (articleItemBeans != null && shareDialog != null && shareDialog.isAdded()) {
                shareDialog.setArticles(articleItemBeans);
            }
        });

        // Any view-model error closes both the HUD and the upload progress dialog before the
        // message is shown as a toast.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_PROGRESS_HIDE);
                }
                ToastUtils.showSafeToast(msg);
            }
        });


        // Remote branch: only a record whose isUpLoad() is 0 is handled here. A null monitorItem
        // or any other value falls through to the local branch.
        if (monitorItem != null && monitorItem.isUpLoad() == 0) {
            //传进来的参数
            fileName = monitorItem.getFileName();
            isLocalRecord = false;
            if (!TextUtils.isEmpty(monitorItem.getAudioName())) {
                // A missing prefix is taken from the first segment of the data path; for example,
                // "abc/x/y.json" gives "abc". It is later used for the fallback JSON download.
                if (TextUtils.isEmpty(monitorItem.getPrefix()) && monitorItem.getDataName() != null) {
                    String date[] = monitorItem.getDataName().split("/");
                    if (date.length > 0) {
                        monitorItem.setPrefix(date[0]);
                    }
                }
                monitorItem.setAudioName(PathNormalizer.normalize(monitorItem.getAudioName()));
                monitorItem.setAudio2Name(PathNormalizer.normalize(monitorItem.getAudio2Name()));
                monitorItem.setDataName(PathNormalizer.normalize(monitorItem.getDataName()));

                // The base name comes from the audio path: "abc/rec01.mp3" gives "rec01", the text
                // after the last "/" and before the first ".".
                fileName = monitorItem.getAudioName();
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                fileName = fileName.substring(0, fileName.indexOf("."));
                isLocalRecord = false;
            } else {
                // Without an audio name, the record's own file name is used and the record counts
                // as local, which changes what the share dialog does.
                fileName = monitorItem.getFileName();
                isLocalRecord = true;
            }
            if (!TextUtils.isEmpty(monitorItem.getMid())) {
                setRightImageResource(R.mipmap.icon_share);
            }
            // Remote records show only ivPlay and hide the upload button; local ones show
            // ivPlayRecord and tvUpload instead.
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlayRecord.setVisibility(View.GONE);
            binding.tvUpload.setVisibility(View.GONE);
            initFromMonitorItem();
        } else {
            //传进来的参数
            fileName = getIntent().getStringExtra("f_name");
            isLocalRecord = true;
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivPlayRecord.setVisibility(View.VISIBLE);
            binding.tvUpload.setVisibility(View.VISIBLE);
            prepareLocalPlayer();
            updateVitalsDisplay();
        }

        // Scrolling the chart reports a position through updateTimeDisplay, so the readouts follow
        // manual scrolling as well as playback.
        binding.recordView.setNotifycrolledListener(new RecordTocoEcgView.ScrollListener() {
            @Override
            public void onScrolled(int timeIndex) {
                updateTimeDisplay(timeIndex);
            }
        });
        binding.recordView.setCurve(0);
        binding.recordView.setMhrWave(0);
        binding.recordView.setSingleDouble(0);
        //设置数据
        binding.recordView.setDatas(fhrSamples);

        if (monitorItem != null && !TextUtils.isEmpty(monitorItem.getGestationalWeek())) {
            // A week such as "32+4" splits into two parts and becomes 32, the week label, 4, the
            // day label. Any other form is shown as given.
            String weeks[] = monitorItem.getGestationalWeek().split("\\+");
            if (weeks.length == 2) {
                gestationalWeekText = weeks[0] + context.getResources().getString(R.string.week) + weeks[1] + context.getResources().getString(R.string.day);
            } else {
                gestationalWeekText = monitorItem.getGestationalWeek();
            }

        }
        // A single space keeps the title non-empty when no week is known.
        setTitleText(!TextUtils.isEmpty(gestationalWeekText) ? gestationalWeekText : " ");

        noDataText = getString(R.string.data_none2);

        Logger.getInstance().info("HeartPlayBackActivity>>>");
    }


    /**
     * 切换声音开关，关闭声音前先弹框确认
     *
     * @param voiceOn
     */
    private void switchVoice(boolean voiceOn) {

        // Unmuting takes effect at once. Muting waits for the user to confirm, and nothing changes
        // on cancel or while the activity is finishing.
        if (voiceOn) {
            //关闭静音
            this.voiceOn = true;
            binding.heartView.setVoice(true);
            if (mediaPlayer != null) {

                mediaPlayer.setVolume(this.voiceOn ? 1.0f : 0.0f, this.voiceOn ? 1.0f : 0.0f);
            }
            return;
        }
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment closeVoiceTipsDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                getString(R.string.monitor_fetal_close_voice), getString(R.string.confirm2_text), getResources().getString(R.string.cancel_text));
        closeVoiceTipsDialogFragment.show(getSupportFragmentManager(), TipsContentDialogFragment.class.getSimpleName());
        closeVoiceTipsDialogFragment.setCancelable(false);
        closeVoiceTipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                HeartPlayBackActivity.this.voiceOn = false;
                binding.heartView.setVoice(false);
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(HeartPlayBackActivity.this.voiceOn ? 1.0f : 0.0f, HeartPlayBackActivity.this.voiceOn ? 1.0f : 0.0f);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Works in two modes. A local record without a mid has nothing to link to yet, so sharing
     * first uploads it and the eventData observer reopens this dialog with a mid. Otherwise the
     * dialog gets a link built from mid (null if mid is empty), and sharing only refreshes that
     * link.
     */
    private void showShareDialog() {
        if (isLocalRecord && TextUtils.isEmpty(mid)) {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), ShareRecommendDialogFragment.class.getSimpleName());
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                @Override
                public void onShare() {
                    if (!TextUtils.isEmpty(fileName)) {
                        uploadShareFile(fileName);
                    }
                }
            });
            //加载分享文章
            prepareShare();
        } else {
            String url = null;
            if (!TextUtils.isEmpty(mid)) {
                url = ApiConfig.BASE_URL + "/share-txy/share.html?mid=" + mid;
            }
            shareDialog = new ShareRecommendDialogFragment(url, false);
            shareDialog.show(getSupportFragmentManager(), ShareRecommendDialogFragment.class.getSimpleName());
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                public void onShare() {
                    updateShareUrl();
                }
            });
            // Both modes load articles for the dialog, with a HUD shown until they arrive or an
            // error is reported.
            prepareShare();
        }

    }

    @Override
    public void onClick(View v) {
        // Both play buttons run the same toggle logic; only ivPlay is logged.
        if (v.getId() == R.id.ivPlay) {
            Logger.getInstance().info("点击本地回放按钮>>>开始播放");
            onPlayClicked();
        } else if (v.getId() == R.id.ivPlayRecord) {
            onPlayClicked();
        } else if (v.getId() == R.id.tvUpload) {
            onUploadClicked();
        } else if (v.getId() == R.id.ivVoice) {
            switchVoice(!voiceOn);
        }
    }

    /**
     * super runs first, then the player is paused, stopped and released. stop() can throw
     * IllegalStateException on a player that was never prepared; it is caught so release() still
     * runs. pausePlayback uses handler, so handler is cleared only after it.
     */
    @Override
    public void onDestroy() {
        // 完整的 MediaPlayer 释放流程
        super.onDestroy();

        if (mediaPlayer != null) {
            pausePlayback();
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
        }

        if (handler != null) {
            // Drops the ticker and every pending MSG_*. Setting the field to null makes background
            // tasks and callbacks skip posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; every other key goes to the superclass.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return true;
    }

    /**
     * 按播放位置（毫秒）刷新时间轴和各项数据
     *
     * @param positionMs
     */
    private void updateTimeDisplay(int positionMs) {
        // Moves the chart to positionMs and refreshes the readouts with positionMs / 500 as the
        // index. For example, 3,000 ms gives the time text from formatTime(3) and index 6, which
        // reads fhrSamples[12].
        binding.recordView.setTime((positionMs));
        String timeStr = BluetoothDeviceService.formatTime(positionMs / 1000);
        int offset = positionMs / 500;
        refreshPlaybackDisplay(offset, timeStr);
    }

    private void loadFhrData() {

        // Reads the converted record from the download directory and the JSON in dataFile, then
        // fills the readouts and the chart. It needs dataFile to be set, as initFromMonitorItem
        // does. Only argument, security and state exceptions are caught.
        try {

            //获得sdcard中的fhr文件
            File myRecord = new File(MonitorUtils.getDownloadDir(), fileName + ".fhr");
            fhrFile = myRecord;
            // loadRecords fills this out-array. Slot 0 is formatted as the total time, and slot 1
            // is passed to setFm.
            int intent_time[] = new int[3];
            //解析fhr文件
            fhrSamples = RecordFileParser.loadRecords(fhrFile, intent_time);
            //解析数据文件
            FhrJsonFileBean fhrJsonFileBean = JsonFiles.readObject(dataFile.getAbsolutePath(), FhrJsonFileBean.class);
            if (fhrJsonFileBean != null) {
                if (fhrJsonFileBean.getFhrmean() != null && !fhrJsonFileBean.getFhrmean().isEmpty()) {
                    // fhrmean is a flat list of mean/extra pairs. Five values give two samples;
                    // the trailing odd value is skipped by the length check, which also keeps
                    // get(i + 1) in range.
                    meanSamples = new BluetoothDeviceService.FhrMeanSample[fhrJsonFileBean.getFhrmean().size()/2];
                    for (int i = 0; i < fhrJsonFileBean.getFhrmean().size(); i+= 2) {
                        if (meanSamples.length > i/2) {
                            meanSamples[i/2] = new BluetoothDeviceService.FhrMeanSample();
                            meanSamples[i/2].mean = fhrJsonFileBean.getFhrmean().get(i);
                            meanSamples[i/2].extra = fhrJsonFileBean.getFhrmean().get(i + 1);
                        }
                    }
                }
                if (fhrJsonFileBean.getMaternal_vitals() != null && !fhrJsonFileBean.getMaternal_vitals().isEmpty()) {
                    // Vitals taken from the JSON; updateVitalsDisplay later replaces them if a
                    // local Vitals.fhr file exists.
                    vitalsSamples = RecordFileParser.buildSampleRecords(fhrJsonFileBean.getMaternal_vitals());
                }
            }

            int totle = intent_time[0];
            int fm = intent_time[1];
            //设置各个地方的数据
            if (fhrSamples != null) {
                // A zero total falls back to half the record count; for example, 1,200 records
                // give formatTime(600).
                if (totle != 0) {
                    totalTime = BluetoothDeviceService.formatTime(totle);
                } else {
                    totalTime = BluetoothDeviceService.formatTime(fhrSamples.length / 2);
                }
            }
            // Starts the time text and readouts at position 0 before the chart receives its data.
            updateTimeDisplay(0);
            binding.recordView.setDatas(fhrSamples);
            binding.heartView.setFm((fm));
            binding.heartView.setFmMode((getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")"));
            updateVitalsDisplay();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs on its own thread and reports only through handler. If the MP3 already exists it posts
     * MSG_DATA_READY. Otherwise it downloads the file. On failure, with isCreate true it deletes
     * the partial file and asks for one retry through MSG_MP3_DOWNLOAD, which comes back with
     * isCreate false; that second failure posts MSG_MP3_FAILED.
     */
    public class Mp3DownloadTask implements Runnable {
        public String fileName;
        public String url;
        public boolean isCreate;

        public Mp3DownloadTask(String fileName, String url, boolean isCreate) {
            this.fileName = fileName;
            this.url = url;
            this.isCreate = isCreate;
        }


        @Override
        public void run() {
            try {
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File directory = MonitorUtils.getDownloadDir();
                // An existing mp3File is reused, so the fileName argument matters only while the
                // field is still null.
                if (mp3File == null) {
                    mp3File = new File(directory, fileName);
                }
                //音频
                //判断mp3文件是否存在
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    Message m = Message.obtain();
                    Bundle data = new Bundle();
                    data.clear();
                    m.setData(data);
                    m.what = MSG_DATA_READY;
                    handler.sendMessage(m);
                } else {
                    Message m = Message.obtain();
                    Bundle data = new Bundle();
                    data.clear();
                    m.setData(data);
                    int res = FileDownloader.downloadFile(mp3File, url);
                    // downloadFile reports success as 0; any other value is treated as a failure.
                    if (res != 0) {
                        if (isCreate) {
                            mp3File.delete();
                            m.what = MSG_MP3_DOWNLOAD;
                            handler.sendMessage(m);
                        } else {
                            handler.sendEmptyMessage(MSG_MP3_FAILED);
                        }
                    } else {
                        m.what = MSG_DATA_READY;
                        handler.sendMessage(m);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checks for the record file first. If it is missing, it downloads the JSON into dataFile,
     * converts it into fhrFile and posts MSG_DATA_READY. A failed download falls back to the
     * Retrofit downloadFile, whose callback then does the reporting.
     */
    public class FhrDownloadTask implements Runnable {
        public String fileName;
        public String url;

        public FhrDownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }


        @Override
        public void run() {
            try {
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File downloadDir = MonitorUtils.getDownloadDir();
                // fhrFile is replaced with this path in the download directory before the
                // existence check.
                fhrFile = new File(downloadDir, fileName);
                //判断fhr文件是否存在
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DATA_READY);
                } else {

                    int res = FileDownloader.downloadFile(dataFile, url);
                    if (res != 0) {
                        if (monitorItem != null) {
                            // Uses the activity's fileName rather than this task's, and an empty
                            // prefix when none is known.
                            downloadFile(!TextUtils.isEmpty(monitorItem.getPrefix()) ? monitorItem.getPrefix() : "", HeartPlayBackActivity.this.fileName + ".json");
                        }
                    } else {
                        // On success the record file is converted from the JSON before readiness
                        // is posted.
                        FhrConverter.convertFhrFile(fhrFile, dataFile, directory);
                        handler.sendEmptyMessage(MSG_DATA_READY);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startFhrDownload(String fileName, String url) {
        // fhrThread keeps only the most recently started task.
        fhrThread = new Thread(new FhrDownloadTask(fileName, url));
        fhrThread.start();
    }


    private void prepareShare() {
        // Shows the HUD; the articleList observer or the error callback dismisses it.
        showProgressHud();
        viewModel.loadArticles();
    }

    /**
     * Resolves the record to three files in the download directory: the JSON named after the last
     * segment of dataName, plus fileName.fhr and fileName.mp3. When both .fhr and .mp3 exist, it
     * loads the data and builds the player at once. Otherwise it converts or downloads the record
     * data and leaves the MP3 to onPlayClicked.
     */
    private void initFromMonitorItem() {
        if (monitorItem != null) {
            // The total time starts from the record's stated length; loadFhrData overwrites it
            // once the records are parsed.
            totalTime = DateUtils.timeConversion(monitorItem.getTimeLong());
            //获得地址信息
            dataName = monitorItem.getDataName();
            audioUrl = monitorItem.getAudioUrl();
            // Without a data path, a known fileName is played as a local recording from the local
            // directory; otherwise a download failure is reported.
            if (dataName == null) {
                if (!TextUtils.isEmpty(fileName)) {
                    prepareLocalPlayer();
                } else if (handler != null) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
                return;
            }

            mid = monitorItem.getMid();
            // For example, "abc/x/rec01.json" gives "rec01.json" as the data file name.
            String mDataName = dataName.substring(dataName.lastIndexOf("/") + 1);


            File fhrDir = MonitorUtils.getDownloadDir();

            fhrFileName = fileName + ".fhr";
            //mp3的名称
            mp3FileName = fileName + ".mp3";

            File dataDirectory = MonitorUtils.getDownloadDir();
            File mp3Directory = MonitorUtils.getDownloadDir();
            //如果不存在就创建文件夹
            dataDirectory.mkdirs();
            dataFile = new File(dataDirectory, mDataName);
            fhrFile = new File(fhrDir, fhrFileName);
            mp3File = new File(mp3Directory, mp3FileName);
            //判断文件否存在
            Logger.getInstance().info("回放界面>>> mp3File：" + ((mp3File != null && mp3File.exists()) ? "存在" : "不存在"));
            if (fhrFile.exists() && mp3File.exists()) {
                LogUtil.e("文件存在，初始化数据，初始化player");
                loadFhrData();
                createMediaPlayer();
                dismissProgressHud();
            } else {
                if (fhrFile.exists()) {
                    //如果fhr文件存在
                    LogUtil.e("fhr文件存在");
                    // Conversion runs on the calling thread here, unlike the download paths. The
                    // following MSG_DATA_READY then loads the records, because fhrSamples is still
                    // null at this point.
                    FhrConverter.convertFhrFile(fhrFile, dataFile, directory);
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_DATA_READY);
                    }
                } else {
                    LogUtil.e("fhr文件不存在，下载>>>");
                    // The download task posts MSG_DATA_READY when it finishes, which loads the
                    // records; the MP3 is fetched only when the user presses play.
                    startFhrDownload(fhrFileName, monitorItem.getDataUrl());
                }
                //音频
                //判断mp3文件是否存在
                if (mp3File.exists()) {
                    LogUtil.e("mp3文件存在");
                }
            }
        }
    }

    /**
     * Picks the maternal panels for the heart view. SpO2 and maternal heart rate are each passed
     * to selectLayout as true only if the first vitals sample holds a value other than -1 and the
     * PlaybackFlags switch for it is not set. With no vitals, both are passed as false. A local
     * Vitals.fhr file takes priority over vitals from the JSON.
     */
    public final void updateVitalsDisplay() {
        File myRecord = new File(MonitorUtils.getLocalDir(), fileName+"Vitals.fhr");
        if (myRecord.exists()) {
            vitalsSamples = RecordFileParser.loadSampleRecords(myRecord);
        }

        boolean spo2Valid = false;
        boolean mhrValid = false;
        if (vitalsSamples != null && vitalsSamples.length > 0) {
            BluetoothDeviceService.SampleRecord first = vitalsSamples[0];
            mhrValid = first.mhr != -1;
            spo2Valid = first.spo2 != -1;
        }
        boolean spo2Flag = PlaybackFlags.isOffSpo2Pr(false);
        boolean mhrFlag = PlaybackFlags.isOffMhr(false);
        binding.heartView.setPlayback(true);
        binding.heartView.selectLayout(
                spo2Valid && !spo2Flag,
                mhrValid && !mhrFlag,
                false);
    }

    /**
     * 创建MediaPlayer并加载音频文件
     */
    private void createMediaPlayer() {
        // Builds a new player for fileName.mp3 in the download directory. If that file is missing,
        // no data source is set, prepare() throws IllegalStateException and the catch skips the
        // rest. That leaves an unprepared player without the chart hookup below.
        try {
            mediaPlayer = new MediaPlayer();
            File myRecord = new File(MonitorUtils.getDownloadDir(), fileName + ".mp3");
            mp3File = myRecord;

            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setVolume(voiceOn ? 1.0f : 0.0f, voiceOn ? 1.0f : 0.0f);

            if (mp3File.exists()) {
                mediaPlayer.setDataSource(mp3File.toString());
            }
            mediaPlayer.prepare();
            durationMs = mediaPlayer.getDuration();
            // Whole seconds are compared; for example, 9,999 ms counts as 9 and greys out the
            // upload button.
            if (durationMs / 1000 < minDurationSec) {

                binding.tvUpload.setEnabled(false);
                binding.tvUpload.setSolidColor(getResources().getColor(R.color.color_cccccc)).setStrokeColor(getResources().getColor(R.color.color_cccccc)).apply();
            } else {
                //开放点击
                binding.tvUpload.setClickable(true);
            }

            // The chart is bound to this player and shown at its current position, which is 0
            // right after prepare().
            binding.recordView.setMediaPlay(mediaPlayer);
            updateTimeDisplay(mediaPlayer.getCurrentPosition());
            binding.recordView.setDatas(fhrSamples);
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
     * Plays a recording from the local directory: fileName.mp3 for audio, fileName.fhr for records
     * and fileName plus "AVG.fhr" for means. The player is bound to the chart before any file is
     * checked. A missing MP3 therefore still leaves a non-null player with durationMs at its
     * initial 0, which startPlayback and the upload length check both refuse.
     */
    private void prepareLocalPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        binding.recordView.setMediaPlay(mediaPlayer);

        try {
            File localDir = MonitorUtils.getLocalDir();
            File myRecord = new File(localDir, fileName + ".fhr");
            fhrFile = myRecord;
            File mp3Record = new File(localDir, fileName + ".mp3");
            mp3File = mp3Record;
            if (mp3Record.exists()) {
                // reset() returns the player to the idle state, where MediaPlayer accepts
                // setDataSource.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                durationMs = mediaPlayer.getDuration();
            }

            Logger.getInstance().info("回放界面>>> total：" + (durationMs) / 1000);
            File averageFile = new File(localDir, fileName + "AVG.fhr");
            if (averageFile.exists()) {
                // 读取平均心率文件
                meanSamples = RecordFileParser.loadPairRecords(averageFile);
            }


            int[] durationResult = new int[3];
            //解析出fhr
            fhrSamples = RecordFileParser.loadRecords(fhrFile, durationResult);

            int totle = durationResult[0];
            int fhm = durationResult[1];
            //设置各个地方的数据
            if (fhrSamples != null) {
                if (totle != 0) {
                    totalTime = BluetoothDeviceService.formatTime(totle);
                } else {
                    totalTime = BluetoothDeviceService.formatTime(fhrSamples.length / 2);
                }
                // This path never calls updateTimeDisplay, so the starting time text is written
                // here directly.
                binding.tvTime.setText(("00:00/" + totalTime));
            }

            binding.heartView.setFm((fhm));
            binding.heartView.setFmMode((getString(R.string.baby_beat) + "(" + getResources().getString(R.string.manuals) + ")"));

        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
        } catch (SecurityException e4) {
            e4.printStackTrace();
        } catch (IllegalStateException e5) {
            e5.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fallback fetch of the JSON record through Retrofit, used when FileDownloader fails. The call
     * is asynchronous, and its outcome is posted to handler. MSG_DATA_READY follows conversion,
     * MSG_DOWNLOAD_FAILED follows a write or network failure, and MSG_PLAYBACK_RESET with a toast
     * follows a response without a body.
     */
    private void downloadFile(String prefix, String fileName) {
        Call<ResponseBody> call = RetrofitClient.getInstance().create(ServiceApi.class).downloadFileCall(prefix, fileName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    FileOutputStream fos = null;
                    OutputStream os = null;
                    try {
                        // The whole response body is held in memory and written over dataFile. A
                        // missing body leaves dataFile untouched.
                        File file = new File(dataFile.getPath());
                        fos = new FileOutputStream(file);
                        os = new BufferedOutputStream(fos);
                        // 写入文件
                        os.write(response.body().bytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (handler != null) {
                            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        }
                        return;
                    } finally {
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Reached only when the body was written. Conversion runs off the callback
                    // thread and reports through MSG_DATA_READY, unless the activity has been
                    // destroyed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FhrConverter.convertFhrFile(fhrFile, dataFile, directory);
                            if (handler != null) {
                                handler.sendEmptyMessage(MSG_DATA_READY);
                            }
                        }
                    }).start();

                } else {
                    // A response without a body counts as no data: a toast is shown and
                    // MSG_PLAYBACK_RESET closes the HUD.
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_PLAYBACK_RESET);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
            }
        });
    }

    /**
     * 上传
     */
    private void uploadFhrFile(String fileName) {


        //用于上传
        List parts = FetalRecordManager.buildUploadParts(fileName, 1);
        // Null parts end the upload here by hiding the progress dialog shown in confirmUpload;
        // otherwise the alarmData observer handles the result.
        if (parts != null) {
            LogUtil.e("上传：" + new Gson().toJson(parts));
            viewModel.uploadAlarmData(parts);
        } else if (handler != null) {
            handler.sendEmptyMessage(MSG_PROGRESS_HIDE);
        }
    }

    private void uploadShareFile(String fileName) {

        //用于上传
        List parts = FetalRecordManager.buildUploadParts(fileName, 1);
        // Builds the same parts as uploadFhrFile but sends them as event data, so the result
        // reaches the eventData observer, which opens sharing with the returned mid.
        if (parts != null) {
            LogUtil.e("上传分享：" + new Gson().toJson(parts));
            this.showProgressHud();
            viewModel.uploadEventData(parts);
        } else if (handler != null) {
            handler.sendEmptyMessage(MSG_PROGRESS_HIDE);
        }
    }

    /**
     * 开始或者暂停播放
     */
    public final void togglePlayback() {
        // Does nothing until a player exists. Otherwise it switches between pause and start based
        // on the player's own state, not the playing field.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        // Icons are reset and the ticker is stopped even when nothing was playing; pause() is
        // called only while the player is playing. handler must still be set, which onDestroy
        // keeps true by clearing it afterwards.
        binding.ivPlay.setBackgroundResource(R.drawable.pause_button);
        binding.ivPlayRecord.setBackgroundResource(R.drawable.pause_button);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playing = false;
        handler.removeCallbacks(progressTicker);
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // durationMs is set only after prepare() succeeds, so a player left unprepared (MP3
        // missing or prepare failed) is not started.
        if (mediaPlayer != null && durationMs > 0) {
            binding.ivPlay.setBackgroundResource(R.drawable.play_button);
            binding.ivPlayRecord.setBackgroundResource(R.drawable.play_button);
            mediaPlayer.start();
            playing = true;
            // The first tick comes after 100 ms, then progressTicker repeats every 500 ms.
            handler.postDelayed(progressTicker, 100);
        }
    }

    /**
     * 播放点击回调
     */
    public final void onPlayClicked() {
        // Without a player, a local record builds one from the download directory through
        // MSG_PLAY_TOGGLE, and a later tap starts it. A remote record needs a network to fetch the
        // MP3; once MSG_DATA_READY arrives with the records already loaded, the player is built
        // and started. With a player, this just toggles.
        if (mediaPlayer == null) {
            if (isLocalRecord) {
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_PLAY_TOGGLE);
                }
                return;
            }
            if (NetworkUtils.isNetworkAvailable()) {
                // isCreate true allows one retry after a failed download.
                startMp3Download(mp3FileName, audioUrl, true);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.no_network));
            }
        } else {
            togglePlayback();
        }
    }

    /**
     * 发起文件下载任务
     */
    public final void startMp3Download(String fileName, String url, boolean isCreate) {
        mp3Thread = new Thread(new Mp3DownloadTask(fileName, url, isCreate));
        mp3Thread.start();
    }

    /**
     * Always updates the time text, then updates the readouts only when 0 <= timeSec <
     * fhrSamples.length / 2. Every array is read at timeSec * 2. For example, with 1,200 records
     * timeSec 599 reads entry 1198, while 600 updates only the time text.
     */
    private void refreshPlaybackDisplay(int timeSec, String timeText) {
        binding.tvTime.setText(timeText + "/" + this.totalTime);
        if (fhrSamples == null) return;
        int sampleCount = fhrSamples.length / 2;
        if (timeSec < sampleCount && timeSec >= 0) {
            BluetoothDeviceService.EventRecord rec = fhrSamples[timeSec * 2];

            //FHR
            int fhrValue = rec.fhr1;
            // Heart rates below 30 or above 240 show the placeholder instead of the number.
            if (fhrValue < 30 || fhrValue > 240) {
                binding.heartView.setFHR(noDataText);
            } else {
                binding.heartView.setFHR(String.valueOf(fhrValue));
            }

            //mean
            if (meanSamples != null && meanSamples.length > timeSec * 2) {
                binding.heartView.setHeartAvg(
                        String.valueOf(meanSamples[timeSec * 2].mean > 0 ? meanSamples[timeSec * 2].mean : noDataText )
                );
            }

            if (vitalsSamples != null && vitalsSamples.length > timeSec * 2) {
                binding.heartView.setSpo2(String.valueOf(
                        vitalsSamples[timeSec * 2].spo2 > 0 ? vitalsSamples[timeSec * 2].spo2 : noDataText
                ));

                //PR
                binding.heartView.setPr(String.valueOf(
                        vitalsSamples[timeSec * 2].pr > 0 ? vitalsSamples[timeSec * 2].pr : noDataText
                ));

                //mhr
                binding.heartView.setMhr(String.valueOf(
                        vitalsSamples[timeSec * 2].mhr > 0 ? vitalsSamples[timeSec * 2].mhr : noDataText
                ));
            }

        }
    }

    @Override
    public String getPageTitle() {
        // Same rule as the title set in init().
        return !TextUtils.isEmpty(gestationalWeekText) ? gestationalWeekText : " ";
    }



    /**
     * Handles every MSG_* code on the thread that created it. It holds the activity weakly and
     * ignores messages once that reference is cleared. MSG_DATA_READY is the pivot: it loads the
     * records when none are loaded yet, and otherwise builds and starts the player.
     */
    public class PlaybackHandler extends Handler {

        public WeakReference<HeartPlayBackActivity> activityRef;

        public PlaybackHandler(HeartPlayBackActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HeartPlayBackActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            int what = msg.what;
            // Code 200 (MSG_PLAY_TOGGLE) is handled outside the switch and only builds the player.
            if (what != 200) {
                switch (what) {
                    case MSG_DISABLE_CONTROLS:
                        activity.binding.tvUpload.setSolidColor(activity.getResources().getColor(R.color.color_cccccc)).setStrokeColor(activity.getResources().getColor(R.color.color_cccccc)).apply();
                        activity.binding.tvUpload.setOnClickListener((View.OnClickListener) null);
                        // Hiding is posted again as MSG_PROGRESS_HIDE, so that case's finishing
                        // and showing checks still apply.
                        if ( handler!= null) {
                            handler.sendEmptyMessage(MSG_PROGRESS_HIDE);
                        }

                        return;
                    case MSG_DOWNLOAD_START:
                        activity.showProgressHud();
                        return;
                    case MSG_DATA_READY:
                        activity.dismissProgressHud();
                        // The first MSG_DATA_READY after a record download or conversion loads the
                        // records; a later one from the MP3 task builds and starts the player.
                        if (fhrSamples == null) {
                            loadFhrData();
                            return;
                        }
                        createMediaPlayer();
                        activity.togglePlayback();
                        return;
                    case MSG_PLAYBACK_RESET:
                        activity.dismissProgressHud();
                        return;
                    case MSG_DOWNLOAD_FAILED:
                    case MSG_MP3_FAILED:
                        ToastUtils.showSafeToast(activity.getResources().getString(R.string.download_error));
                        activity.dismissProgressHud();
                        return;
                    // Retries a failed MP3 download with isCreate false, so a second failure ends
                    // in MSG_MP3_FAILED instead of looping.
                    case MSG_MP3_DOWNLOAD:
                        if (activity.monitorItem != null) {
                            activity.startMp3Download(activity.fhrFileName, activity.monitorItem.getAudioName(), false);
                            return;
                        }
                        return;
                    case MSG_PROGRESS_SHOW:
                        // A dialog that is showing is dismissed before its message is reset and it
                        // is shown again; nothing is shown once the activity is finishing.
                        if (activity.context != null && !activity.isFinishing()) {
                            if (activity.progressDialog == null) {
                                activity.progressDialog = new ProgressDialog(activity.context);
                            } else if (activity.progressDialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }

                            String message = activity.getResources().getString(R.string.uploading);

                            activity.progressDialog.setMessage(message);
                            activity.progressDialog.show();
                            return;
                        }
                        return;
                    case MSG_PROGRESS_HIDE:
                        // Only a dialog that is showing on a live activity is dismissed, and
                        // exceptions from dismiss() are logged.
                        if (activity.context != null && !activity.isFinishing() && activity.progressDialog != null && activity.progressDialog.isShowing()) {
                            try {
                                activity.progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        return;
                    case MSG_PROGRESS_HIDE_QUIET:
                        if (handler!= null) {
                            handler.sendEmptyMessage(MSG_PROGRESS_HIDE);
                        }

                        return;
                    default:
                        return;
                }
            } else {
                createMediaPlayer();
            }
        }
    }

    public final void updateShareUrl() {
        // Does nothing without a mid; otherwise it passes the share link to the current dialog.
        if (!TextUtils.isEmpty(mid)) {
            String url = ApiConfig.BASE_URL + "/share-txy/share.html?mid=" + mid;
            if (shareDialog != null) {
                shareDialog.shareLink(url);
            }
        }
    }

    /**
     * 执行文件上传
     */
    public void confirmUpload() {

        // Shows the upload progress dialog; the drainage switch from ConfigDataUtils then picks
        // the route. The event upload leads to sharing, and the alarm upload leads to finish().
        // Both routes hide the dialog on success, on error and when no parts are built.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_PROGRESS_SHOW);
        }
        if (ConfigDataUtils.getInstance().isDrainageSwitch()) {
            uploadShareFile(fileName);
        } else {
            uploadFhrFile(fileName);
        }
    }

    /**
     * 上传文件
     */
    public final void showUploadConfirm() {
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getString(R.string.heart_monitor_upload_tip), getString(R.string.confirm2_text), getResources().getString(R.string.cancel_text));
        dialog.show(getSupportFragmentManager(), TipsContentDialogFragment.class.getSimpleName());
        // The confirm dialog cannot be cancelled with back or an outside tap, and its cancel
        // button does nothing.
        dialog.setCancelable(false);
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                confirmUpload();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 点击上去按钮 进行判断逻辑
     */
    private void onUploadClicked() {
        // Stops here when checkNetworkTip returns false. The length check uses whole seconds of
        // durationMs, which is 0 when no MP3 was prepared. Playback is paused before the confirm
        // dialog only while it is playing with an existing MP3.
        if (NetworkUtils.checkNetworkTip()) {
            if (durationMs / 1000 < minDurationSec) {
                ToastUtils.showSafeToast(getResources().getString(R.string.heart_monitor_upload_discontent_tip));
            } else {
                if (mediaPlayer != null && playing) {
                    if (mp3File != null && mp3File.exists()) {
                        pausePlayback();
                    }
                }
                //确认上传
                showUploadConfirm();

            }
        }
    }
}
