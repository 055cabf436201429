/*
 * Replays a stored fetal-monitoring record: it finds or downloads the .fhr record and its mp3
 * audio (plus an optional second heart-rate track ending in "_2.mp3"), parses the record into an
 * EventRecord array and plays the audio in a MediaPlayer whose position drives the chart view and
 * the numeric readouts. init turns the route arguments into recordName and the file names, then
 * runs initSettings before loadMonitorData, because loading reads the settings it stores.
 * Background download threads never touch the player; they post message codes to PlayerHandler,
 * which builds the player and starts playback on the handler's looper. Playback state lives in
 * shared fields: currentPosition, pausedPosition, selectedFhr, hasAudio2, fhrData and the three
 * File fields. Upload and share go through the view model, whose observers registered in init
 * close the page or share a link.
 */
package com.taltavel.luckbaby.ui.activity.efm60eplay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorPlayLayoutBinding;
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

import api.ServiceApi;
import device.BluetoothDeviceService;
import app.callback.ErrorCallback;
import app.config.DeviceSettingAccessor;
import app.constants3.ApiConfig;
import fetal2.FhrConverter;
import fetal2.FileDownloader;
import model.BabyPositionItem;
import app.audio2.MonitorUtils;
import app.audio2.RecordFileParser;
import app.audio2.FetalRecordManager;
import service.ServiceNavigator;
import network.RetrofitClient;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import network.ResultCallback;
import network.RxSchedulers;
import url.PathNormalizer;

@Route(path = "/baby/efm60e_monitor_play_activity")
public class Efm60eMonitorPlayerActivity extends BaseActivity<Efm60ePlayerViewModel, ActivityEfm60eMonitorPlayLayoutBinding> implements View.OnClickListener {

    /**
     * Message codes handled by PlayerHandler.handleMessage; MSG_PLAY_LOCAL (200) is checked before
     * the switch, and only MSG_DOWNLOAD_START leaves the switch to show the progress indicator.
     */
    public static final int MSG_UPLOAD_SUCCESS = 0;
    public static final int MSG_DOWNLOAD_START = 1;
    public static final int MSG_DOWNLOAD_DONE = 2;
    public static final int MSG_DOWNLOAD_ERROR = 3;
    public static final int MSG_DISMISS_LOADING = 4;
    public static final int MSG_AUDIO_DOWNLOAD_ERROR = 5;
    public static final int MSG_RETRY_DOWNLOAD = 6;
    public static final int MSG_SHOW_UPLOADING = 7;
    public static final int MSG_DISMISS_UPLOADING = 8;
    public static final int MSG_UPLOAD_FAILED = 9;
    public static final int MSG_PLAY_LOCAL = 200;

    /**
     * Created in init before any download or upload can post to it, and bound to the looper of the
     * thread that runs init; releaseResources clears every pending message and callback on it.
     */
    public PlayerHandler handler;
    /**
     * Base record name with no directory and no extension; every local file name is built from it
     * as recordName + ".fhr", ".mp3" or "_2.mp3".
     */
    public String recordName;
    public String uploadName;
    public String mid;
    public String gestationalWeek;
    public int motherHeartEnabled;
    /**
     * 1 when a second heart-rate audio track exists; loadFhrData and loadLocalPlayer force it back
     * to 0 when the first record carries a mother heart rate, which also hides the track switch
     * button.
     */
    public int hasAudio2;
    public boolean flag;
    /**
     * Playback position in milliseconds, written by seekToTime (every 500 ms while playing) and by
     * the seek listener while paused.
     */
    public int currentPosition;
    public int totalDuration;
    /**
     * Position saved when playback pauses or a track switch starts; startPlay seeks the second
     * track here and compares it with audio2Duration.
     */
    public int pausedPosition;
    /**
     * Duration in milliseconds of the second track, read by preparing that file once; 0 until a
     * second file has been prepared.
     */
    public int audio2Duration;
    /**
     * Parsed record samples; the readout for a playback time of t ms reads element (t / 500) * 2,
     * so it must hold at least two elements per half-second step shown.
     */
    public BluetoothDeviceService.EventRecord[] fhrData;
    public MediaPlayer mediaPlayer;
    public TipsContentDialogFragment emptyPackageDialog;
    /**
     * Mirrors whether playback was started by startPlay; pausePlayback only acts when it is true.
     */
    public boolean isPlaying;
    public ProgressDialog uploadDialog;
    public boolean hasMp3;
    public int manualMovementCount;
    /**
     * Type 1 strips the screen down to the first heart-rate curve in initDataTypeView and may open
     * the share dialog on load.
     */
    public int monitorDataType;
    public int autoMovementCount;
    public ShareRecommendDialogFragment shareDialog;
    public TipsContentDialogFragment switchDialog;

    /**
     * Filled from the route extra named "Bean"; when it is null, init and loadMonitorData skip all
     * record loading.
     */
    @Autowired(name = "Bean")
    public MonitorUpLoadItemBean monitorItem;

    @Autowired(name = "Boolean")
    public boolean fromHistory;

    // Threads
    public Thread mediaDownloadThread = null;
    /**
     * Runs FhrDownloadTask; mediaDownloadThread runs AudioDownloadTask. Both write shared File
     * fields from their own threads.
     */
    public Thread fhrDownloadThread = null;

    public String dataName = null;
    public String audioUrl = null;
    /**
     * Total-duration text shown after the slash in the time label; replaced from the item's
     * duration or from the parsed record.
     */
    public String totalTime = "00:00";
    public String fhrFileName = null;
    public String mp3FileName = null;
    public String audio2FileName = null;
    public String audio2Url = null;
    /**
     * Path the raw record data is downloaded to (download dir plus the last segment of dataName);
     * downloadDataJson writes here, and FhrConverter is then called with it and fhrFile.
     */
    public File localFhrDir = null;
    public File fhrFile = null;
    public File mp3File = null;
    public File audio2File = null;
    /**
     * True when the item has no audio name, meaning the record exists only in the local directory
     * and plays through loadLocalPlayer and prepareAndPlay.
     */
    public boolean isOffline = false;
    /**
     * Toco reset setting, 0 to 3; initSettings maps 0, 1, 2 and 3 to the labels "(0)", "(10)",
     * "(15)" and "(20)".
     */
    public int tocoResetValue = 0;
    public int movementMode = 0;
    public int fhr2Enabled = 0;
    public int fhr2Offset = 0;
    public int tocoEnabled = 0;
    public int beatEnabled = 0;
    public int ecgEnabled = 0;
    /**
     * Compared with totalDuration / 1000; a 300,000 ms recording gives 300, which is below 360, so
     * upload is refused.
     */
    public int monitorSecond = 360; // minimum monitoring duration in seconds
    public String symptom = "";
    /**
     * Which audio track plays: 1 for the main mp3, 2 for the second heart-rate track.
     */
    public int selectedFhr = 1;

    /**
     * Polls the player every 500 ms and pushes the position through seekToTime so chart and
     * readouts follow the audio; startPlay posts it first, and pause, completion and
     * releaseResources remove it.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int pos = mediaPlayer.getCurrentPosition();
            seekToTime(pos);
            // Re-posts itself, so the loop keeps running until removeCallbacks is called; it
            // assumes mediaPlayer is still non-null while posted.
            handler.postDelayed(progressTask, 500L);
        }
    };

    public MediaPlayer.OnCompletionListener mCompleteListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Reaching the end of the second track may leave the main track still longer, so
            // onPlaybackEnd offers a switch before the positions are reset.
            if (selectedFhr == 2) {
                onPlaybackEnd();
            }
            // Both positions go to 0 so the next start plays from the beginning rather than from
            // the old pause point.
            currentPosition = 0;
            pausedPosition = 0;
            binding.btStart.setText(R.string.start_play);
            binding.btStart.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_start, 0, 0);
            handler.removeCallbacks(progressTask);
            try {
                // Sets the time text to the full duration; the try block absorbs the
                // NullPointerException raised when no record has been parsed.
                updateProgressDisplay(fhrData.length - 1, totalTime);
            } catch (Exception e) {
                // no FHR data loaded
            }
        }
    };

    /**
     * After a seek, converts the new position to a time text and a half-second index; for example
     * 12,300 ms gives formatTime(12) and index 24.
     */
    public MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (mediaPlayer != null) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                String progressTimeText = BluetoothDeviceService.formatTime(currentPosition / 1000);
                int index = currentPosition / 500;
                updateProgressDisplay(index, progressTimeText);
                // While paused, the seek result becomes currentPosition so the next start resumes
                // from the sought point.
                if (!mediaPlayer.isPlaying()) {
                    Efm60eMonitorPlayerActivity.this.currentPosition = currentPosition;
                }
            }
        }
    };

    /**
     * 加载监护数据
     */
    private void loadMonitorData() {
        // Chooses the loading path by what is present: with both .fhr and .mp3 in the download dir
        // the record is parsed and the player built at once; with only .fhr it is converted and
        // MSG_DOWNLOAD_DONE is posted; with neither a download thread starts. The mp3 itself is
        // not fetched here; the first play request does that through playOrDownload.
        if (monitorItem != null) {
            totalTime = DateUtils.timeConversion(monitorItem.getTimeLong());
            dataName = monitorItem.getDataName();
            audioUrl = monitorItem.getAudioUrl();
            if (dataName != null) {
                mid = monitorItem.getMid();
                // A second track counts only when its name is set and lacks "empty.mp3";
                // switchAudio(1) here just records track 1 and its indicator, as the player does
                // not exist yet.
                if (!TextUtils.isEmpty(monitorItem.getAudio2Name()) && !monitorItem.getAudio2Name().contains("empty.mp3")) {
                    hasAudio2 = 1;
                    switchAudio(1);
                }
                // Takes the last path segment, e.g. "x/y/rec.json" becomes "rec.json", as the
                // local name for the raw data file.
                String fhrName = dataName.substring(dataName.lastIndexOf("/") + 1);
                File fhrDir = MonitorUtils.getDownloadDir();
                fhrFileName = recordName + ".fhr";
                mp3FileName = recordName + ".mp3";
                audio2FileName = recordName + "_2.mp3";
                audio2Url = monitorItem.getAudio2Url();
                File dataDir = MonitorUtils.getDownloadDir();
                File mediaDir = MonitorUtils.getDownloadDir();
                // The download directory must exist before any of the files below are written by
                // the download threads.
                dataDir.mkdirs();
                localFhrDir = new File(dataDir, fhrName);
                fhrFile = new File(fhrDir, fhrFileName);
                mp3File = new File(mediaDir, mp3FileName);
                audio2File = new File(mediaDir, audio2FileName);
                Logger.getInstance().info("回放界面>>> mp3File：" + (mp3File != null && mp3File.exists() ? "存在" : "不存在"));
                if (fhrFile.exists() && mp3File.exists()) {
                    LogUtil.e("文件存在，初始化数据，初始化player");
                    loadFhrData();
                    initPlayer();
                    dismissProgressHud();
                    // The early return also skips the share-dialog check at the end of the method.
                    return;
                }
                if (fhrFile.exists()) {
                    LogUtil.e("fhr文件存在");
                    // Conversion runs synchronously here; the posted MSG_DOWNLOAD_DONE then finds
                    // fhrData null and calls loadFhrData to parse the converted file.
                    FhrConverter.convertFhrFile(fhrFile, localFhrDir, uploadName);
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                } else {
                    // 下载 FHR 文件
                    LogUtil.e("fhr文件不存在，下载>>>");
                    downloadFhr(fhrFileName, monitorItem.getDataUrl());
                }
                if (mp3File.exists()) {
                    LogUtil.e("mp3文件存在");
                }
            } else if (!TextUtils.isEmpty(recordName)) {
                // No remote data name but a local record name means a record stored only on the
                // device.
                loadLocalPlayer();
            } else {
                // Neither a data name nor a record name: the handler shows the download error
                // toast.
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
            // Type 1 records open the share dialog automatically when the drainage switch in the
            // shared config is on.
            if (monitorDataType == 1 && ConfigDataUtils.getInstance().isDrainageSwitch()) {
                showShareRecommend();
            }
        }
    }

    /**
     * The task runs off the main thread and reports only through handler messages.
     */
    private void downloadFhr(String fileName, String url) {
        fhrDownloadThread = new Thread(new FhrDownloadTask(fileName, url));
        fhrDownloadThread.start();
    }

    /**
     * Builds a fresh player for downloaded files. When a non-empty second track exists it is
     * prepared first only to read audio2Duration; reset then makes the mp3 the active source, so
     * playback always starts on track 1 here.
     */
    private void initPlayer() {
        try {
            if (mp3File == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mCompleteListener);
            mediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            if (audio2File != null && audio2File.exists() && audio2File.length() > 0L) {
                mediaPlayer.setDataSource(audio2File.getAbsolutePath());
                mediaPlayer.prepare();
                audio2Duration = mediaPlayer.getDuration();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();
            totalDuration = mediaPlayer.getDuration();
            // At position 0 the display is refreshed directly; otherwise the player seeks and the
            // seek listener refreshes it.
            if (currentPosition == 0) {
                seekToTime(mediaPlayer.getCurrentPosition());
            } else {
                mediaPlayer.seekTo(currentPosition);
            }
            binding.recordView.setMediaPlay(mediaPlayer);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Every failure clears the field, so playOrDownload later sees no player and goes back
            // to loading instead of toggling a broken one.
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
     * Releases and then clears the reference, so later null checks treat the player as absent.
     */
    private void discardPlayer() {
        releasePlayer();
        mediaPlayer = null;
    }

    /**
     * Uses the lease cached in the shared config; only state 0 lets upload skip the server lease
     * request.
     */
    private boolean hasActiveLease() {
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        return leaseInfoBean != null && leaseInfoBean.getState() == 0;
    }

    /**
     * Clears the handler first so no queued progressTask or message reaches the player after it is
     * released.
     */
    private void releaseResources() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            // Pause, stop and release run in that order; stop and release each catch their own
            // exceptions so the sequence always reaches the dialog dismissal.
            pausePlayback();
            stopPlayer();
            releasePlayer();
        }
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    private void closePage() {
        finish();
    }

    /**
     * Saves currentPosition, which progressTask keeps current, so a later resume or switch to the
     * second track can seek back to it.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && isPlaying) {
            pausedPosition = currentPosition;
            mediaPlayer.pause();
            isPlaying = false;
            binding.btStart.setText(R.string.start_play);
            binding.btStart.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_start, 0, 0);
            handler.removeCallbacks(progressTask);
        }
    }

    // When FHR2, ECG and toco are all shown, switch to the merged layout
    private void updateMergedLayout() {
        // Must run after initSettings has set the row visibilities, since it only reads them; it
        // is called at the end of initSettings.
        if (binding.rlMHR.getVisibility() == View.VISIBLE
                && binding.rlFHR2.getVisibility() == View.VISIBLE
                && binding.rlUc.getVisibility() == View.VISIBLE) {
            binding.rlFetalMove2.setVisibility(View.VISIBLE);
            binding.rlUc2.setVisibility(View.VISIBLE);
            binding.rlUc.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 shows only the first heart-rate curve. The share icon appears for an offline record
     * with a name, or for any record with a mid, since && binds tighter than ||.
     */
    private void initDataTypeView() {
        if (monitorDataType == 1) {
            binding.rlUc.setVisibility(View.GONE);
            binding.rlFHR2.setVisibility(View.GONE);
            binding.rlMHR.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.recordView.setCurve(0);
            binding.tvFhrBpm.setText(getString(R.string.baby_rate_2));
            if (isOffline && !TextUtils.isEmpty(recordName) || !TextUtils.isEmpty(mid)) {
                setRightImageResource(R.mipmap.icon_share);
            }
        }
    }

    /**
     * Ignored when the requested track is already selected; confirming track 2 goes through
     * switchToFhr2 so its length check applies.
     */
    private void showSwitchFhrDialog(int fhr) {
        if (selectedFhr == fhr) {
            return;
        }
        switchDialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.baby_rate2_tip9) + fhr + "?", getString(R.string.confirm2_text),
                getString(R.string.cancel_text));
        switchDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        switchDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (fhr == 1) {
                    switchAudio(fhr);
                } else if (fhr == 2) {
                    switchToFhr2();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * MediaPlayer.stop throws IllegalStateException in states where stopping is invalid; it is
     * caught so teardown continues.
     */
    private void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must ensure mediaPlayer is non-null; starting is skipped until the record has been
     * parsed into fhrData.
     */
    public final void togglePlay(int fhr) {
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else if (fhrData != null) {
            startPlay(fhr);
        }
    }

    /**
     * The first attempt passes retry true; a failure then posts MSG_RETRY_DOWNLOAD, which calls
     * this again with retry false.
     */
    public final void downloadAudio(String fileName, String url, String url2, boolean retry, int fhr) {
        mediaDownloadThread = new Thread(new AudioDownloadTask(fileName, url, url2, retry, fhr));
        mediaDownloadThread.start();
    }

    /**
     * Asks the server for the lease when the cached one is missing or not in state 0; state 0
     * continues to the symptom dialog, anything else (including null) opens the lease tips dialog.
     */
    public final void requestLeaseInfo() {
        showProgressHud();
        RetrofitClient.getInstance().create(ServiceApi.class).getLeaseInfo().compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<LeaseInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissProgressHud();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(LeaseInfoBean bean) {
                        dismissProgressHud();
                        if (bean != null && bean.getState() == 0) {
                            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
                            showSymptomDialog();
                        } else {
                            showLeaseTipsDialog(bean);
                        }
                    }
                });
    }

    /**
     * Fills the share dialog with recommended articles only if the dialog is still attached when
     * the response arrives.
     */
    @SuppressLint("CheckResult")
    public final void requestArticleList() {
        showProgressHud();
        RetrofitClient.getInstance().create(ServiceApi.class).getRecommendArticles(0).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<List<ArticleItemBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissProgressHud();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(List<ArticleItemBean> list) {
                        dismissProgressHud();
                        // A dialog closed before the reply gets no articles; the list is then
                        // dropped.
                        if (list != null && shareDialog != null && shareDialog.isAdded()) {
                            shareDialog.setArticles(list);
                        }
                    }
                });
    }

    /**
     * Parses fhrFile and updates the movement counters. The parser fills info with [total seconds,
     * manual count, auto count]; only the counts are used here. seekToTime(0) resets the readouts
     * before the data goes to the chart.
     */
    public final void loadFhrData() {
        try {
            int[] info = new int[3];
            fhrData = RecordFileParser.loadRecords(fhrFile, info);
            manualMovementCount = info[1];
            autoMovementCount = info[2];
            seekToTime(0);
            binding.recordView.setDatas(fhrData);
            // movementMode 0 shows the manual count, any other value the automatic count.
            if (movementMode == 0) {
                binding.tvFM.setText(Integer.toString(manualMovementCount));
                binding.tvFM2.setText(Integer.toString(manualMovementCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.manuals) + ")");
                binding.tvFMMode2.setText("(" + getResources().getString(R.string.manuals) + ")");
            } else {
                binding.tvFM.setText(Integer.toString(autoMovementCount));
                binding.tvFM2.setText(Integer.toString(autoMovementCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.automatic) + ")");
                binding.tvFMMode2.setText("(" + getResources().getString(R.string.automatic) + ")");
            }
            // A first record with mhr other than -1 is treated as an ECG record: the second track
            // is disabled. Otherwise the mother heart-rate row is hidden.
            if (fhrData != null && fhrData.length > 0 && fhrData[0].mhr != -1) {
                hasAudio2 = 0;
            } else {
                binding.rlMHR.setVisibility(View.GONE);
            }
            // The switch button needs both a second track and the dual heart-rate setting equal to
            // 1.
            if (hasAudio2 == 1 && fhr2Enabled == 1) {
                binding.btnSwitchFM.setVisibility(View.VISIBLE);
            } else {
                binding.btnSwitchFM.setVisibility(View.GONE);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // Reads the device settings and builds the curve legend
    public final void initSettings() {
        // Each getter takes the value used when the setting is absent, e.g. movement mode defaults
        // to 1 (automatic) and toco to 1 (shown).
        movementMode = DeviceSettingAccessor.getFmCountOrDefault(1);
        fhr2Enabled = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        fhr2Offset = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);
        beatEnabled = DeviceSettingAccessor.getAfmStatusOrDefault(0);
        ecgEnabled = DeviceSettingAccessor.getMhrEcgOrDefault(0);
        tocoEnabled = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        tocoResetValue = DeviceSettingAccessor.getTocoResetOrDefault(1);
        List<BabyPositionItem> list = new ArrayList<>();
        // Values outside 0 to 3 leave the label text unchanged.
        if (tocoResetValue == 0) {
            binding.tvUcText.setText("(0)");
        } else if (tocoResetValue == 1) {
            binding.tvUcText.setText("(10)");
        } else if (tocoResetValue == 2) {
            binding.tvUcText.setText("(15)");
        } else if (tocoResetValue == 3) {
            binding.tvUcText.setText("(20)");
        }
        // The first heart-rate legend item is always present; later items follow in the order
        // FHR2, mother heart rate, beat, toco and toco reset, manual and automatic movement.
        BabyPositionItem fhr1Item = new BabyPositionItem();
        fhr1Item.setName(getString(R.string.baby_rate));
        fhr1Item.setDotRes(R.drawable.shape_round_point_fhr_1_bg);
        list.add(fhr1Item);
        if (fhr2Enabled > 0) {
            binding.rlFHR2.setVisibility(View.VISIBLE);
            // Offset 0, 1 and 2 give labels with 0, -20 and -30 bpm; any other value gives an
            // empty legend name.
            String fhr2Text = fhr2Offset == 0 ? getResources().getString(R.string.baby_rate2) + "(0bpm)"
                    : fhr2Offset == 1 ? getResources().getString(R.string.baby_rate2) + "(-20bpm)"
                    : fhr2Offset == 2 ? getResources().getString(R.string.baby_rate2) + "(-30bpm)" : "";
            BabyPositionItem fhr2Item = new BabyPositionItem();
            fhr2Item.setDotRes(R.drawable.shape_round_point_fhr_2_bg);
            fhr2Item.setName(fhr2Text);
            list.add(fhr2Item);
        } else {
            binding.rlFHR2.setVisibility(View.GONE);
        }
        // The assignment inside the condition stores the setting in motherHeartEnabled whether or
        // not the item is added.
        if ((motherHeartEnabled = DeviceSettingAccessor.getMhrWaveOrDefault(0)) == 1) {
            BabyPositionItem motherItem = new BabyPositionItem();
            motherItem.setName(getString(R.string.mother_heart_rate));
            motherItem.setDotRes(R.drawable.shape_round_point_red_bg);
            list.add(motherItem);
        }
        if (ecgEnabled == 0) {
            binding.rlMHR.setVisibility(View.GONE);
        } else {
            binding.rlMHR.setVisibility(View.VISIBLE);
        }
        if (beatEnabled > 0) {
            BabyPositionItem beatItem = new BabyPositionItem();
            beatItem.setName(getString(R.string.baby_beat));
            beatItem.setDotRes(R.drawable.shape_round_point_59f287_bg);
            list.add(beatItem);
        }
        if (tocoEnabled == 0) {
            binding.rlUc.setVisibility(View.GONE);
        } else {
            binding.rlUc.setVisibility(View.VISIBLE);
            BabyPositionItem tocoItem = new BabyPositionItem();
            tocoItem.setName(getString(R.string.baby_toco));
            tocoItem.setDotRes(R.drawable.shape_round_point_toco_bg);
            list.add(tocoItem);
            BabyPositionItem tocoResetItem = new BabyPositionItem();
            tocoResetItem.setName(getString(R.string.tocoReset));
            tocoResetItem.setIconRes(R.drawable.toco_reset_mark);
            list.add(tocoResetItem);
        }
        // Manual and automatic movement markers are always in the legend, whatever movementMode
        // is.
        BabyPositionItem manualItem = new BabyPositionItem();
        manualItem.setName(getString(R.string.device_setting_manual_text));
        manualItem.setIconRes(R.mipmap.icon_fetal_manual_fm);
        list.add(manualItem);
        BabyPositionItem autoItem = new BabyPositionItem();
        autoItem.setName(getString(R.string.device_setting_automatic_text));
        autoItem.setIconRes(R.mipmap.icon_fetal_auto_fm);
        list.add(autoItem);
        MonitorMultiAdapter adapter = new MonitorMultiAdapter(context);
        adapter.setData(list);
        binding.flowLayout.setLayoutManager(new MonitorMultiLayoutManager());
        binding.flowLayout.setNestedScrollingEnabled(false);
        binding.flowLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.flowLayout.setAdapter(adapter);
        // Runs last so it sees the final FHR2, mother heart-rate and toco row visibilities.
        updateMergedLayout();
    }

    /**
     * Left empty; loading starts from init instead.
     */
    @Override
    public void loadData() {
    }

    /**
     * Loads a record stored only on the device. The second track, when present, is prepared first
     * to read audio2Duration; the mp3 is then loaded as the active source only when track 1 is
     * selected. It also decides upload eligibility and the total-time text from the parsed record.
     */
    public final void loadLocalPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mCompleteListener);
        mediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
        binding.recordView.setMediaPlay(mediaPlayer);
        try {
            File dir = MonitorUtils.getLocalDir();
            String fhrName = recordName + ".fhr";
            fhrFile = new File(dir, fhrName);
            String mp3Name = recordName + ".mp3";
            String audio2Name = recordName + "_2.mp3";
            mp3File = new File(dir, mp3Name);
            audio2File = new File(dir, audio2Name);
            // An empty second file is ignored, so hasAudio2 stays unchanged and the track
            // indicator is not shown.
            if (audio2File.exists() && audio2File.length() > 0L) {
                hasAudio2 = 1;
                showFhrIndicator(selectedFhr);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audio2File.toString());
                mediaPlayer.prepare();
                audio2Duration = mediaPlayer.getDuration();
            }
            if (selectedFhr == 1 && mp3File.exists()) {
                hasMp3 = true;
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                totalDuration = mediaPlayer.getDuration();
            }
            Logger.getInstance().info("回放界面>>> total：" + totalDuration / 1000);
            if (fhrFile != null && fhrFile.exists()) {
                Logger.getInstance().info("回放界面>>> fhrFile：有数据");
            } else {
                Logger.getInstance().info("回放界面>>> fhrFile：null");
            }
            if (mp3File != null && mp3File.exists()) {
                Logger.getInstance().info("回放界面>>> mp3File：有数据");
            } else {
                Logger.getInstance().info("回放界面>>> mp3File：null");
            }
            // Upload needs at least monitorSecond seconds of audio; for example 200,000 ms gives
            // 200, below 360, so the button is disabled and shows the off icon.
            if (totalDuration / 1000 < monitorSecond) {
                binding.btnUpload.setEnabled(false);
                binding.btnUpload.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fetal_upload_off, 0, 0);
            } else {
                binding.btnUpload.setClickable(true);
                binding.btnUpload.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fetal_upload_on, 0, 0);
            }
            // info[0] is the total seconds stored in the record file, info[1] the manual count and
            // info[2] the automatic count.
            int[] info = new int[3];
            fhrData = RecordFileParser.loadRecords(fhrFile, info);
            int totalSeconds = info[0];
            int manualCount = info[1];
            manualMovementCount = manualCount;
            int autoCount = info[2];
            autoMovementCount = autoCount;
            if (movementMode == 0) {
                movementMode = manualCount;
                binding.tvFM.setText(Integer.toString(manualCount));
                binding.tvFM2.setText(Integer.toString(manualMovementCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.manuals) + ")");
                binding.tvFMMode2.setText("(" + getResources().getString(R.string.manuals) + ")");
                binding.tvFmText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_manual, 0, 0, 0);
            } else {
                movementMode = autoCount;
                binding.tvFM.setText(Integer.toString(autoCount));
                binding.tvFM2.setText(Integer.toString(autoMovementCount));
                binding.tvFmMode.setText("(" + getResources().getString(R.string.automatic) + ")");
                binding.tvFMMode2.setText("(" + getResources().getString(R.string.automatic) + ")");
                binding.tvFmText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fetal_fm_auto, 0, 0, 0);
            }
            if (fhrData != null) {
                // When the file stores no duration, length / 2 is used as seconds; 1,440 samples
                // give formatTime(720).
                if (totalSeconds != 0) {
                    totalTime = BluetoothDeviceService.formatTime(totalSeconds);
                } else {
                    totalTime = BluetoothDeviceService.formatTime(fhrData.length / 2);
                }
                binding.tvTime.setText("00:00/" + totalTime);
            }
            // Same rule as in loadFhrData: an ECG record disables the second track, otherwise the
            // mother heart-rate row is hidden.
            if (fhrData != null && fhrData.length > 0 && fhrData[0].mhr != -1) {
                hasAudio2 = 0;
            } else {
                binding.rlMHR.setVisibility(View.GONE);
            }
            if (hasAudio2 == 1 && fhr2Enabled == 1) {
                binding.btnSwitchFM.setVisibility(View.VISIBLE);
            } else {
                binding.btnSwitchFM.setVisibility(View.GONE);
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
     * Runs on MSG_PLAY_LOCAL for offline records. It loads the local mp3, replaces it with the
     * second track when track 2 is selected and that file is non-empty, then hands the player to
     * the chart and starts through togglePlay.
     */
    public final void prepareAndPlay() {
        try {
            File dir = MonitorUtils.getLocalDir();
            String mp3Name = recordName + ".mp3";
            mp3File = new File(dir, mp3Name);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setOnCompletionListener(mCompleteListener);
            mediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            if (mp3File.exists()) {
                mediaPlayer.setDataSource(mp3File.toString());
                mediaPlayer.prepare();
                totalDuration = mediaPlayer.getDuration();
            }
            // The reset here discards the mp3 source prepared above, so only one track is ever
            // active in the player.
            if (hasAudio2 == 1 && selectedFhr == 2) {
                if (audio2File != null && audio2File.exists() && audio2File.length() > 0L) {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audio2File.toString());
                    mediaPlayer.prepare();
                }
            }
            binding.recordView.setMediaPlay(mediaPlayer);
            // Refreshes the readouts at the player's current position before the data is attached
            // and playback starts.
            seekToTime(mediaPlayer.getCurrentPosition());
            binding.recordView.setDatas(fhrData);
            togglePlay(selectedFhr);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // FHR2 audio may be shorter than the record; ask before switching past its end
    public final void switchToFhr2() {
        // Compares the position in use (current while playing, paused otherwise) with
        // audio2Duration; && binds tighter than ||. For example, paused at 400,000 ms with a
        // 300,000 ms track opens the dialog, while paused at 200,000 ms switches at once.
        if (hasAudio2 == 0) {
            return;
        }
        boolean playing = isPlaying;
        if (playing && currentPosition > audio2Duration || !playing && pausedPosition > audio2Duration) {
            // An open switch dialog is dismissed first so two tip dialogs do not stack.
            if (switchDialog != null && switchDialog.isVisible()) {
                switchDialog.dismiss();
            }
            String title = getString(R.string.tips_public);
            String content = getString(R.string.baby_rate2_tip5, DateUtils.longToString(audio2Duration, "mm分ss秒"));
            String confirmText = getString(R.string.baby_rate2_switch);
            String cancelText = getString(R.string.baby_rate2_switch_not);
            TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, content, confirmText, cancelText);
            fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    // Confirming restarts the second track from its beginning, since the old
                    // position lies past its end.
                    currentPosition = 0;
                    pausedPosition = 0;
                    isPlaying = true;
                    switchAudio(2);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            switchAudio(2);
        }
    }

    /**
     * The title-bar share icon opens the share dialog.
     */
    @Override
    public void onRightImageClick() {
        showShareRecommend();
    }

    /**
     * For track 2 there are three checks in order: a pause point past the track's end hands over
     * to switchToFhr2's dialog, a visible track-1 indicator asks for confirmation first, and
     * otherwise playback resumes from pausedPosition, replaced by currentPosition when that lies
     * within the track.
     */
    public final void startPlay(int fhr) {
        if (mediaPlayer != null) {
            if (hasAudio2 == 1 && fhr == 2) {
                LogUtil.e("total2:" + audio2Duration + " currentPosition2:" + pausedPosition + " currentPosition:" + currentPosition);
                if (audio2Duration > 0 && pausedPosition > audio2Duration) {
                    mediaPlayer.seekTo(currentPosition);
                    isPlaying = false;
                    switchToFhr2();
                    return;
                }
                if (binding.ivFhr1.getVisibility() == View.VISIBLE) {
                    showConfirmSwitchDialog(fhr);
                    return;
                }
                if (currentPosition < audio2Duration) {
                    pausedPosition = currentPosition;
                }
                mediaPlayer.seekTo(pausedPosition);
            }
            // Only a stopped player is started; progressTask is posted 100 ms later to begin the
            // 500 ms display loop.
            if (!mediaPlayer.isPlaying()) {
                isPlaying = true;
                binding.btStart.setText(R.string.stop_play);
                binding.btStart.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fetal_stop, 0, 0);
                mediaPlayer.start();
                handler.postDelayed(progressTask, 100L);
            }
        }
    }

    /**
     * Any exception is swallowed so teardown never fails; the field keeps its reference, and
     * discardPlayer is the variant that also clears it.
     */
    public final void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the track is already selected or no second track exists. For track 2 it
     * saves the position, then either opens the end-of-track dialog, asks for confirmation, or
     * starts the download when the second file is missing.
     */
    public final void requestSwitchFhr(int fhr) {
        if (selectedFhr != fhr && hasAudio2 != 0) {
            if (fhr == 2) {
                pausedPosition = currentPosition;
                if (audio2File != null && audio2File.exists()) {
                    if (pausedPosition > audio2Duration) {
                        switchToFhr2();
                    } else {
                        showConfirmSwitchDialog(fhr);
                    }
                } else {
                    LogUtil.e("暂无胎心二文件,去下载>>>");
                    playOrDownload(2);
                }
            } else {
                showConfirmSwitchDialog(fhr);
            }
        }
    }

    /**
     * Indicators change only when the dual heart-rate setting is 1; otherwise their visibility is
     * left as it is.
     */
    public final void showFhrIndicator(int fhr) {
        if (fhr == 1) {
            if (fhr2Enabled == 1) {
                binding.ivFhr1.setVisibility(View.VISIBLE);
                binding.ivFhr2.setVisibility(View.GONE);
            }
        } else if (fhr == 2 && fhr2Enabled == 1) {
            binding.ivFhr1.setVisibility(View.GONE);
            binding.ivFhr2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the second track finishes; only when the main audio is longer does it offer to
     * continue on track 1. Cancel resets the display to time 0.
     */
    public final void onPlaybackEnd() {
        if (totalDuration > audio2Duration) {
            if (switchDialog != null && switchDialog.isVisible()) {
                switchDialog.dismiss();
            }
            String title = getString(R.string.tips_public);
            String content = getString(R.string.baby_rate2_tip6, DateUtils.longToString(audio2Duration, "mm分ss秒"));
            String confirmText = getString(R.string.baby_rate1_switch);
            String cancelText = getString(R.string.baby_rate_stop_play);
            TipsContentDialogFragment fragment = new TipsContentDialogFragment(title, content, confirmText, cancelText);
            fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    switchAudio(1);
                }

                @Override
                public void onCancel() {
                    seekToTime(0);
                }
            });
        }
    }

    /**
     * With no player, offline records are loaded locally through the handler and online ones are
     * downloaded (with one retry) when the network is up; with a player, the call just toggles
     * playback.
     */
    public final void playOrDownload(int fhr) {
        if (mediaPlayer == null) {
            if (isOffline) {
                handler.sendEmptyMessage(MSG_PLAY_LOCAL);
            } else if (NetworkUtils.isNetworkAvailable()) {
                downloadAudio(mp3FileName, audioUrl, audio2Url, true, fhr);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.no_network));
            }
        } else {
            togglePlay(fhr);
        }
    }

    @Override
    public void setupViews() {
        // All three buttons share onClick, which dispatches on the view id.
        binding.btStart.setOnClickListener(this);
        binding.btnSwitchFM.setOnClickListener(this);
        binding.btnUpload.setOnClickListener(this);
    }

    /**
     * Single place that moves the shared position, the chart and the readouts together; for
     * example 65,400 ms shows formatTime(65) and half-second index 130.
     */
    public final void seekToTime(int time) {
        currentPosition = time;
        binding.recordView.setTime(time);
        String timeText = BluetoothDeviceService.formatTime(time / 1000);
        updateProgressDisplay(time / 500, timeText);
    }

    // Shows the values of the record at the given half-second index
    public final void updateProgressDisplay(int index, String timeText) {
        // The time text is always updated; the values below change only for an index inside the
        // record.
        binding.tvTime.setText(timeText + "/" + totalTime);
        // index < length / 2 keeps index * 2 inside the array; with 100 samples the index runs 0
        // to 49 and the last sample read is 98.
        if (fhrData != null && index < fhrData.length / 2 && index >= 0) {
            BluetoothDeviceService.EventRecord record = fhrData[index * 2];
            int fhr1 = record.fhr1;
            // Values outside 30 to 240 for the first heart rate and 50 to 210 for the second show
            // the no-data text; mother heart rate shows it at 30 or below.
            if (fhr1 >= 30 && fhr1 <= 240) {
                binding.tvFHR1.setText(String.valueOf(fhr1));
            } else {
                binding.tvFHR1.setText(getString(R.string.data_none));
            }
            int fhr2 = record.fhr2;
            if (fhr2 >= 50 && fhr2 <= 210) {
                binding.tvFHR2.setText(String.valueOf(fhr2));
            } else {
                binding.tvFHR2.setText(getString(R.string.data_none));
            }
            int ecg = record.mhr;
            if (ecg <= 30) {
                binding.tvMHR.setText(getString(R.string.data_none));
            } else {
                binding.tvMHR.setText(String.valueOf(ecg));
            }
            // Toco is shown unfiltered in both the normal and the merged row.
            binding.tvUc.setText(String.valueOf(record.toco));
            binding.tvUc2.setText(String.valueOf(record.toco));
        }
    }

    /**
     * Acts only when a second track exists. Track 1 reloads the mp3, seeks to currentPosition and
     * plays. Track 2 downloads first when its file is missing; otherwise it loads the file and
     * falls back to track 1 when the position lies past the second track's end.
     */
    public final void switchAudio(int fhr) {
        if (hasAudio2 == 1) {
            selectedFhr = fhr;
            if (fhr == 1) {
                showFhrIndicator(fhr);
            } else if (fhr == 2 && fhr2Enabled == 1) {
                showFhrIndicator(fhr);
                if (audio2File == null || !audio2File.exists()) {
                    playOrDownload(2);
                    LogUtil.e("没有可播放的胎心2音频>>> 去下载");
                    return;
                }
            }
            try {
                // The track-1 branch always returns, and a missing mp3 or player leaves playback
                // untouched.
                if (fhr == 1) {
                    if (mediaPlayer != null && mp3File != null && mp3File.exists()) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mp3File.toString());
                        mediaPlayer.prepare();
                        mediaPlayer.seekTo(currentPosition);
                        startPlay(1);
                    }
                    return;
                }
                if (fhr == 2 && mediaPlayer != null) {
                    if (audio2File != null && audio2File.exists() && audio2File.length() > 0L) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(audio2File.toString());
                        mediaPlayer.prepare();
                        // Falling back calls this method with 1, which never recurses again, so
                        // the fallback ends after one step.
                        if (currentPosition > mediaPlayer.getDuration()) {
                            switchAudio(1);
                            return;
                        }
                        mediaPlayer.seekTo(currentPosition);
                        startPlay(2);
                    }
                }
            } catch (IOException | IllegalStateException e) {
                LogUtil.e("切换胎心音频失败 fhr=" + fhr + " " + e.getMessage());
                // A failure loading the second track shows the download error and falls back to
                // track 1; a failure on track 1 is only logged.
                if (fhr == 2) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    switchAudio(1);
                }
            }
        }
    }

    /**
     * Only one instance is shown at a time; confirming opens the package purchase page.
     */
    public final void showPackageEmptyDialog(String msg) {
        if (emptyPackageDialog != null && emptyPackageDialog.isVisible()) {
            return;
        }
        emptyPackageDialog = new TipsContentDialogFragment(msg,
                getResources().getString(R.string.tips_monitor_upload_package_empty_tips_text));
        emptyPackageDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        emptyPackageDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Picks the message: a null bean, or a non-zero state with a stop time and an interval above
     * 24, gives the not-opened text; a non-zero state with a stop time and an interval below 24
     * gives the expired text; state 0 or an interval of exactly 24 gives an empty text. The
     * interval comes from DateUtils.getIntervalTime against the current time.
     */
    public final void showLeaseTipsDialog(LeaseInfoBean bean) {
        String content = bean != null && (bean.getState() == 0 || bean.getStopTime() <= 0L
                || 24L >= DateUtils.getIntervalTime(bean.getStopTime(), System.currentTimeMillis()))
                ? bean.getState() != 0 && bean.getStopTime() > 0L
                && 24L > DateUtils.getIntervalTime(bean.getStopTime(), System.currentTimeMillis())
                ? getString(R.string.tips_monitor_empty_package_exceed_time_text) : ""
                : getString(R.string.tips_monitor_empty_package_not_open_text);
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public), content,
                getString(R.string.gravid_service_open_text), getString(R.string.tips_i_see));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Business model 0 opens the in-app service dialog; any other value, or no user
                // info, opens the package page.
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

    /**
     * The chosen symptom is kept in symptom, which upload sends as a form field and the success
     * event carries.
     */
    public final void showSymptomDialog() {
        MonitorUploadBottomDialogFragment fragment = new MonitorUploadBottomDialogFragment();
        fragment.show(getSupportFragmentManager(), "MonitorUploadDialogFragment");
        fragment.setListener(new MonitorUploadBottomDialogFragment.UploadListener() {
            @Override
            public void onSuccess(String result) {
                symptom = result;
                Logger.getInstance().info("不适症状>>>点击开始上传");
                startUpload();
            }
        });
    }

    /**
     * finish does not destroy the activity at once, so the release runs while it is still alive;
     * the handler's isFinishing check then drops any message that arrives later.
     */
    @Override
    public void finish() {
        super.finish();
        releaseResources();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_efm60e_monitor_play_layout;
    }

    /**
     * Confirming track 2 saves the position first, so switchToFhr2 compares the current point with
     * the second track's length.
     */
    public final void showConfirmSwitchDialog(int fhr) {
        switchDialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                "您确认要切换播放胎心" + fhr + "?",
                getString(R.string.confirm2_text), getString(R.string.cancel_text));
        switchDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        switchDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (fhr == 1) {
                    switchAudio(fhr);
                } else if (fhr == 2) {
                    pausedPosition = currentPosition;
                    switchToFhr2();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Offline records have no server link yet, so sharing first uploads the record through
     * uploadForShare, and the second-upload observer shares the link built from the returned mid.
     * Online records share a link built from the existing mid. Both variants load the article
     * list.
     */
    public final void showShareRecommend() {
        if (isOffline) {
            shareDialog = new ShareRecommendDialogFragment(false);
            shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                @Override
                public void onShare() {
                    if (!TextUtils.isEmpty(recordName)) {
                        uploadForShare(recordName);
                    }
                }
            });
            requestArticleList();
        } else {
            String url = ApiConfig.BASE_URL + "/share/share.html?mid=" + mid;
            shareDialog = new ShareRecommendDialogFragment(url, false);
            shareDialog.show(getSupportFragmentManager(), "ShareDialogFragment");
            shareDialog.setShareListener(new ShareRecommendDialogFragment.OnShareListener() {
                @Override
                public void onShare() {
                    shareDialog.shareLink(url);
                }
            });
            requestArticleList();
        }
    }

    /**
     * Order matters: the handler exists before observers or downloads can post to it, recordName
     * and isOffline are derived before the file names are built, and initSettings runs before
     * loadMonitorData because parsing reads movementMode and fhr2Enabled.
     */
    @Override
    public void init() {
        setStatusBarStyle(1);
        handler = new PlayerHandler(this);
        if (fromHistory && NetworkUtils.isNetworkAvailable()) {
            binding.btnUpload.setVisibility(View.VISIBLE);
        } else {
            binding.btnUpload.setVisibility(View.GONE);
        }
        // A successful upload publishes the update event, deletes the local record, and posts
        // MSG_UPLOAD_SUCCESS, which disables upload and closes the page.
        viewModel.getFirstUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean bean) {
                if (bean != null) {
                    Logger.getInstance().info("上传成功>>>");
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                    EventBus.getDefault().post(new UpdateMonitorDataEvent(0, true, bean.getDataId(), symptom));
                    FetalRecordManager.deleteRecord(context, recordName);
                    Message message = new Message();
                    message.what = MSG_UPLOAD_SUCCESS;
                    handler.sendMessage(message);
                } else {
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });
        // A share upload succeeds only with a non-empty mid; its link is shared through the dialog
        // that started it.
        viewModel.getSecondUpload().observe(this, new Observer<UpLoadMonitorBean>() {
            @Override
            public void onChanged(UpLoadMonitorBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getMid())) {
                    dismissProgressHud();
                    Logger.getInstance().info("上传成功>>> 去分享");
                    LogUtil.e("上传成功 去分享");
                    String url = ApiConfig.BASE_URL + "/share/share.html?mid=" + bean.getMid();
                    if (shareDialog != null) {
                        shareDialog.shareLink(url);
                    }
                } else {
                    Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                }
            }
        });
        // Any upload error dismisses the uploading dialog through the handler; code 12075 opens
        // the package dialog instead of a toast.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                Logger.getInstance().info("上传失败>>>  msg：" + msg + "  code：" + code);
                Message message = new Message();
                message.what = MSG_UPLOAD_FAILED;
                handler.sendMessage(message);
                if (code == 12075) {
                    showPackageEmptyDialog(msg);
                } else {
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(msg);
                }
                LogUtil.e("上传失败：" + msg);
            }
        });
        if (monitorItem != null) {
            if (!TextUtils.isEmpty(monitorItem.getAudioName())) {
                // A missing prefix is taken from the first segment of the data name, e.g.
                // "p/x/rec.json" gives "p", for the fallback download in downloadDataJson.
                if (TextUtils.isEmpty(monitorItem.getPrefix()) && monitorItem.getDataName() != null) {
                    String[] parts = monitorItem.getDataName().split("/");
                    if (parts.length > 0) {
                        monitorItem.setPrefix(parts[0]);
                    }
                }
                monitorItem.setAudioName(PathNormalizer.normalize(monitorItem.getAudioName()));
                monitorItem.setAudio2Name(PathNormalizer.normalize(monitorItem.getAudio2Name()));
                monitorItem.setDataName(PathNormalizer.normalize(monitorItem.getDataName()));
                // An audio name containing "empty" means there is no real audio, so the record
                // name comes from the data name.
                if (monitorItem.getAudioName().contains("empty")) {
                    recordName = monitorItem.getDataName();
                } else {
                    recordName = monitorItem.getAudioName();
                }
                // Strips the directory and then everything from the first dot, e.g.
                // "dir/rec.a.mp3" gives "rec".
                String fileName = recordName.substring(recordName.lastIndexOf("/") + 1);
                recordName = fileName;
                recordName = fileName.substring(0, fileName.indexOf("."));
                isOffline = false;
            } else {
                // No audio name means a device-only record, identified by its file name.
                recordName = monitorItem.getFileName();
                isOffline = true;
            }
            monitorDataType = monitorItem.getMonitorDataType();
            if (!TextUtils.isEmpty(monitorItem.getMid())) {
                setRightImageResource(R.mipmap.icon_share);
            }
        }
        initSettings();
        loadMonitorData();
        binding.recordView.setNotifycrolledListener(new RecordTocoEcgView.ScrollListener() {
            @Override
            public void onScrolled(int time) {
                seekToTime(time);
            }
        });
        // fhrData may still be null while a download runs; loadFhrData hands the data to the chart
        // again once parsed.
        binding.recordView.setDatas(fhrData);
        if (monitorItem != null) {
            monitorDataType = monitorItem.getMonitorDataType();
            if (!TextUtils.isEmpty(monitorItem.getGestationalWeek())) {
                // "28+3" becomes "28" + week text + "3" + day text; any other format is shown as
                // it stands.
                String[] parts = monitorItem.getGestationalWeek().split("\\+");
                if (parts.length == 2) {
                    gestationalWeek = parts[0] + context.getResources().getString(R.string.week) + parts[1]
                            + context.getResources().getString(R.string.day);
                } else {
                    gestationalWeek = monitorItem.getGestationalWeek();
                }
            }
        }
        setTitleText(!TextUtils.isEmpty(gestationalWeek) ? gestationalWeek : " ");
        applyTitleBarStyle(R.mipmap.bg_fetal_monitor);
        initDataTypeView();
        Logger.getInstance().info("Efm60eMonitorPlayerActivity>>>");
    }

    // Fetches the record data file when the direct download failed
    public final void downloadDataJson(String prefix, String name) {
        // Called from FhrDownloadTask when the direct download fails, with the item's prefix (or
        // "") and recordName + ".json".
        RetrofitClient.getInstance().create(ServiceApi.class).downloadFileCall(prefix, name).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    OutputStream outputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // The whole body is read into memory and written to the raw data path that
                        // FhrConverter later reads.
                        File file = new File(localFhrDir.getPath());
                        fileOutputStream = new FileOutputStream(file);
                        outputStream = new BufferedOutputStream(fileOutputStream);
                        outputStream.write(response.body().bytes());
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                        return;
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
                    // Retrofit delivers this callback on the main thread, so conversion runs on
                    // its own thread; a write error reports the download error above instead.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FhrConverter.convertFhrFile(fhrFile, localFhrDir, uploadName);
                            handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                        }
                    }).start();
                } else {
                    // An unsuccessful or empty response hides the loading indicator and shows the
                    // empty-record toast instead of the download error.
                    handler.sendEmptyMessage(MSG_DISMISS_LOADING);
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                }
            }
        });
    }

    /**
     * FetalRecordManager builds the parts from the named record; when it returns null nothing is
     * sent.
     */
    public final void upload(String name) {
        List<MultipartBody.Part> list = FetalRecordManager.buildUploadParts(name, monitorDataType);
        if (list != null) {
            // The symptom picked in the dialog travels as an extra form field.
            list.add(MultipartBody.Part.createFormData("symptom", symptom));
            LogUtil.e("上传：" + new Gson().toJson(list));
            viewModel.uploadFirst(list);
        }
    }

    /**
     * Sends no symptom; the progress indicator shown here is dismissed by the second-upload
     * observer on success.
     */
    public final void uploadForShare(String name) {
        List<MultipartBody.Part> list = FetalRecordManager.buildUploadParts(name, monitorDataType);
        if (list != null) {
            LogUtil.e("上传分享：" + new Gson().toJson(list));
            showProgressHud();
            viewModel.uploadSecond(list);
        }
    }

    /**
     * Refuses recordings shorter than monitorSecond, pauses any playing audio, then goes to the
     * symptom dialog when the cached lease is active or asks the server otherwise.
     */
    public final void onUploadClick() {
        if (totalDuration / 1000 < monitorSecond) {
            ToastUtils.showSafeToast(getResources().getString(R.string.monitor_note));
        } else {
            if (mediaPlayer != null && isPlaying) {
                if (mp3File != null && mp3File.exists()) {
                    pausePlayback();
                }
            }
            if (!hasActiveLease()) {
                requestLeaseInfo();
                return;
            }
            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
            showSymptomDialog();
        }
    }

    public void startUpload() {
        // The uploading dialog is requested through the handler before the upload call, so it is
        // queued before any result message.
        handler.sendEmptyMessage(MSG_SHOW_UPLOADING);
        upload(recordName);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btStart) {
            playOrDownload(selectedFhr);
        } else if (id == R.id.btnSwitchFM) {
            // Offers the track that is not selected: 1 asks for 2, 2 asks for 1.
            showSwitchFhrDialog(selectedFhr == 1 ? 2 : 1);
        } else if (id == R.id.btnUpload) {
            onUploadClick();
        }
    }

    /**
     * Back goes through closePage and finish, so resources are released; other keys keep the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        closePage();
        return true;
    }

    @Override
    public String getTitleText() {
        // Returns a single space rather than an empty title when no gestational week was parsed.
        return !TextUtils.isEmpty(gestationalWeek) ? gestationalWeek : " ";
    }

    /**
     * Holds the activity weakly and drops every message once it is gone, finishing or destroyed,
     * so late results from download threads do not touch a closed screen.
     */
    public class PlayerHandler extends Handler {
        public WeakReference<Efm60eMonitorPlayerActivity> activityRef;

        public PlayerHandler(Efm60eMonitorPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Efm60eMonitorPlayerActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            int what = msg.what;
            // Checked before the switch because 200 is not one of the switch cases.
            if (what == MSG_PLAY_LOCAL) {
                prepareAndPlay();
                return;
            }
            switch (what) {
                case MSG_UPLOAD_SUCCESS:
                    // After a successful upload the button is disabled, the uploading dialog is
                    // dismissed through a follow-up message, and the page closes.
                    binding.btnUpload.setEnabled(false);
                    binding.btnUpload.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_fetal_upload_off, 0, 0);
                    handler.sendEmptyMessage(MSG_DISMISS_UPLOADING);
                    closePage();
                    return;

                case MSG_DOWNLOAD_START:
                    break;

                // A null fhrData means this message came from the record download, so the record
                // is parsed. Otherwise it came from the audio download: the player is rebuilt and
                // started on the track stored in the bundle, defaulting to 1 when the message
                // carries no data.
                case MSG_DOWNLOAD_DONE: {
                    activity.dismissProgressHud();
                    if (fhrData == null) {
                        loadFhrData();
                        return;
                    }
                    int selectFhr = msg.getData().getInt("selectFhr", 1);
                    initPlayer();
                    if (mediaPlayer != null) {
                        togglePlay(selectFhr);
                    }
                    return;
                }

                case MSG_DOWNLOAD_ERROR:
                case MSG_AUDIO_DOWNLOAD_ERROR:
                    ToastUtils.showSafeToast(getResources().getString(R.string.download_error));
                    activity.dismissProgressHud();
                    return;

                case MSG_DISMISS_LOADING:
                    activity.dismissProgressHud();
                    return;

                // The retry reuses the stored file name and both audio URLs, with the track choice
                // taken from the failed attempt's bundle.
                case MSG_RETRY_DOWNLOAD:
                    if (monitorItem != null) {
                        int selectFhr = msg.getData().getInt("selectFhr", 1);
                        // The retry passes the audio URLs again and sets retry to false, so a
                        // failing download is retried at most once.
                        downloadAudio(mp3FileName, audioUrl, audio2Url, false, selectFhr);
                    }
                    return;

                case MSG_SHOW_UPLOADING:
                    if (context != null && !isFinishing()) {
                        // One progress dialog is reused; a showing one is dismissed before the
                        // message is reset and shown again.
                        if (uploadDialog == null) {
                            uploadDialog = new ProgressDialog(context);
                        } else if (uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        String message = getResources().getString(R.string.uploading);
                        uploadDialog.setMessage(message);
                        uploadDialog.show();
                    }
                    return;

                case MSG_DISMISS_UPLOADING:
                    // Dismissal is skipped when the activity is finishing or no dialog is showing,
                    // and any error from dismiss is only printed.
                    if (context != null && !isFinishing() && uploadDialog != null && uploadDialog.isShowing()) {
                        try {
                            uploadDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;

                case MSG_UPLOAD_FAILED:
                    // Failure reuses the dismiss path through a second message rather than closing
                    // the dialog here.
                    handler.sendEmptyMessage(MSG_DISMISS_UPLOADING);
                    return;

                default:
                    return;
            }
            // Only the case that breaks out of the switch gets here: MSG_DOWNLOAD_START.
            activity.showProgressHud();
        }
    }

    /**
     * Runs on its own thread and replaces the shared fhrFile. An existing file reports done at
     * once; a successful download (result 0) is converted and reported; a failed one falls back to
     * downloadDataJson. Any exception posts the download error.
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
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File dir = MonitorUtils.getDownloadDir();
                fhrFile = new File(dir, fileName);
                if (fhrFile.exists()) {
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                } else if (FileDownloader.downloadFile(localFhrDir, url) != 0) {
                    if (monitorItem != null) {
                        downloadDataJson(!TextUtils.isEmpty(monitorItem.getPrefix()) ? monitorItem.getPrefix() : "",
                                recordName + ".json");
                    }
                } else {
                    FhrConverter.convertFhrFile(fhrFile, localFhrDir, uploadName);
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }
        }
    }

    /**
     * Runs on its own thread to fetch the main mp3 and the second track. An existing mp3 is
     * reported done without downloading either file; otherwise both downloads are attempted and
     * the result decides between done, retry and error. The chosen track travels in the message
     * bundle.
     */
    public class AudioDownloadTask implements Runnable {
        public String fileName;
        public String url;
        public String url2;
        public boolean retry;
        public int selectFhr;

        public AudioDownloadTask(String fileName, String url, String url2, boolean retry, int selectFhr) {
            this.fileName = fileName;
            this.url = url;
            this.url2 = url2;
            this.retry = retry;
            this.selectFhr = selectFhr;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
                File dir = MonitorUtils.getDownloadDir();
                // An mp3File set earlier by loadMonitorData is kept, so the task writes where the
                // loader will look.
                if (mp3File == null) {
                    mp3File = new File(dir, fileName);
                }
                if (hasAudio2 == 1) {
                    audio2File = new File(dir, audio2FileName);
                }
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    // The bundle carries selectFhr so the handler starts the track that was
                    // requested.
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("selectFhr", selectFhr);
                    message.setData(bundle);
                    message.what = MSG_DOWNLOAD_DONE;
                    handler.sendMessage(message);
                } else {
                    // The message is prepared before the downloads so the same object can become
                    // either the retry or the done message.
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.clear();
                    bundle.putInt("selectFhr", selectFhr);
                    message.setData(bundle);
                    int result1 = FileDownloader.downloadFile(mp3File, url);
                    int result2 = FileDownloader.downloadFile(audio2File, url2);
                    // With a second track either failed download counts; without one only the mp3
                    // result matters. On either pass the partial files are deleted so the
                    // existence check above does not take them as complete.
                    if (hasAudio2 == 1 && (result1 != 0 || result2 != 0)) {
                        mp3File.delete();
                        audio2File.delete();
                        if (retry) {
                            message.what = MSG_RETRY_DOWNLOAD;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(MSG_AUDIO_DOWNLOAD_ERROR);
                        }
                    } else if (result1 != 0) {
                        mp3File.delete();
                        if (retry) {
                            message.what = MSG_RETRY_DOWNLOAD;
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(MSG_AUDIO_DOWNLOAD_ERROR);
                        }
                    } else {
                        message.what = MSG_DOWNLOAD_DONE;
                        handler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
