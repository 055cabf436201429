/*
 * Plays back a recorded monitoring session: a JSON bean from the intent names a data file and an
 * audio file, which are found in the download directory or fetched on worker threads, then parsed
 * and synced to an MP3 player. Worker tasks and network callbacks do not touch views; they post
 * message codes to the main-thread handler, which shows or dismisses the progress dialog and, on
 * MSG_LOAD_DONE, parses the trace the first time and builds the player on later calls. onCreate
 * must run parseIntentData before prepareFiles, since every file name derives from monitorItem and
 * fileBaseName. Once playing, a 500 ms ticker, seeks and scrolls of the trace view all go through
 * updateTime and updateDisplay, which turn a millisecond position into a sample index.
 * refreshInfoGrid rebuilds the legend grid and panel visibility from stored settings on each
 * resume.
 */
package com.taltavel.luckbaby.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.PermissionsUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.widget.adapter.MonitorMultiAdapter;
import com.valmelia.module.widget.dialog.ShareRecommendDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import files.FhrConverter;
import files.FileDownloader;

import util.ActivityHelper;
import util.FhrFileParser;
import util.NetworkState;
import util.RecordDirs;
import util.TipsDialogHelper;

import net.ApiClient;
import rx.ApiCallback;
import network.RxSchedulers;
import api.MonitorApi;
import settings.ConfigSettings;
import legend.MonitorItem;
import record.TimeFormatter;
import server.ServerConfig;
import naming.NameConverter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with ARouter under this path; the generated injector fills json from the "Json"
 * extra, and parseIntentData reads the same extra again.
 */
@Route(path = "/baby/play_back_activity")
public class PlayBackActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleText;
    public ImageButton moreButton;
    public TextView beatTimesText;
    public TextView fmText;
    public ImageView heartBeatImage;
    public TextView heartRateText;
    public TextView heart2RateText;
    public TextView tocoText;
    public TextView timingText;
    public RelativeLayout fhr2Layout;
    public RelativeLayout motherLayout;
    public TextView fhrBpmText;
    public TextView tocoResetText;
    public TextView motherRateText;
    public RelativeLayout tocoLayout;
    public RecordTocoEcgView ecgView;
    public ImageView controlButton;
    public String gestationalWeek;

    /**
     * Storage permissions checked before the first audio download is started from the control
     * button.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public MediaPlayer mediaPlayer;
    /**
     * beatCountManual and beatCountAuto come from slots 1 and 2 of the array FhrFileParser fills;
     * displayMode picks which one is shown.
     */
    public int beatCount = 0, beatCountManual, beatCountAuto;
    public int tocoCount = 0;
    public int motherCount = 0;
    public int tocoResetMode;  //宫缩清零
    public int displayMode; //显示模式(0:手动/ 1:自动)
    /**
     * Last first-fetal rate seen by updateDisplay; heartBeatRunnable derives its blink interval
     * from it, with 0 meaning the 250 ms default.
     */
    public int heartRate;
    public boolean heartBeatOn = false;
    public int fhr2Count = 0;
    public int fhr2Mode = 0;
    public String dataName;
    public String downloadType = "download";
    /**
     * Formatted session length from the bean; stays "00:00" if no bean was parsed, and forms the
     * right half of the timer text.
     */
    public String totalTime = "00:00";
    public ProgressDialog progressDialog = null;

    /**
     * dataFile holds the raw download named after the last segment of dataName, fhrFile the file
     * FhrFileParser reads, mp3File the audio; prepareFiles puts all three in the same download
     * directory.
     */
    public File fhrFile, mp3File, dataFile;

    /**
     * Null until parseFhrData succeeds; MSG_LOAD_DONE uses that null to choose between parsing and
     * building the player, and togglePlayback refuses to start without it.
     */
    public TimeFormatter.FhrSample[] dataPoints;
    @Autowired(name = "Json")
    public String json;

    public String monitorId;
    public SharedPreferences prefs;
    public Thread fhrThread, audioThread;
    public String fhrFileName, mp3FileName;
    public String fileBaseName;
    public String fileId;
    /**
     * Deserialized from the Json extra; when it is null prepareFiles does nothing, so only the 10
     * second fallback message closes the progress dialog.
     */
    public MonitorUpLoadItemBean monitorItem;
    public ShareRecommendDialogFragment shareDialog;

    /**
     * Message codes for handler; worker threads send them so that dialogs, parsing and the
     * MediaPlayer are handled on the main thread.
     */
    public static final int MSG_SHOW_PROGRESS = 1;
    public static final int MSG_LOAD_DONE = 2;
    public static final int MSG_DOWNLOAD_FAILED = 3;
    public static final int MSG_DISMISS_PROGRESS = 4;
    public static final int MSG_AUDIO_FAILED = 5;
    public static final int MSG_PLAY_AUDIO = 6;

    /**
     * Built with the default constructor while the activity is constructed, so it is bound to the
     * main looper and may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A download that ends after the page has closed builds no player.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    break;

                // Both the trace path and the audio task send this code. Whichever message arrives
                // while dataPoints is still null only parses the trace; a later arrival, such as
                // the audio task finishing, creates the player.
                case MSG_LOAD_DONE:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (dataPoints == null) {
                        parseFhrData();
                    } else {
                        initPlayer();
                    }
                    break;

                case MSG_DOWNLOAD_FAILED:
                    TipsDialogHelper.getInstance().show(PlayBackActivity.this, null, PlayBackActivity.this.getResources().getString(R.string.download_error));
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;

                case MSG_DISMISS_PROGRESS:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    break;

                // Unlike MSG_DOWNLOAD_FAILED this leaves open the progress dialog that the audio
                // task showed.
                case MSG_AUDIO_FAILED:
                    TipsDialogHelper.getInstance().show(PlayBackActivity.this, null, PlayBackActivity.this.getResources().getString(R.string.download_error));
                    break;
                // Retry path for a failed first audio download: it uses the bean's audio name as
                // the URL and passes isQiNiu false, so a second failure ends in MSG_AUDIO_FAILED
                // instead of another retry. mp3File is normally set by then, so the fileName
                // argument only matters when it is null.
                case MSG_PLAY_AUDIO:
                    if (monitorItem == null) {
                        return;
                    }
                    String fileName = fhrFileName;
                    String mp3FileName = monitorItem.getAudioName();
                    String mp3Url = mp3FileName;
                    startAudioDownloadThread(fileName, mp3Url, false);
                    break;

            }
        }

    };

    /**
     * Posts itself every 500 ms while playing; startPlayback posts it, and pausePlayback,
     * completion and onDestroy remove it before the player is released.
     */
    public Runnable progressUpdater = new Runnable() {

        public void run() {
            int currentPos = mediaPlayer.getCurrentPosition();
            updateTime(currentPos);
            handler.postDelayed(progressUpdater, 500);
        }

    };

    /**
     * Swaps the heart image on each run, so one full beat takes two runs: at 120 bpm, 30000 / 120
     * = 250 ms per run, 500 ms per beat. A rate of 0 falls back to 250 ms, avoiding a division by
     * zero.
     */
    public Runnable heartBeatRunnable = new Runnable() {

        public void run() {
            if (heartBeatOn) {
                heartBeatImage.setImageResource(R.drawable.heart_beat2);
            } else {
                heartBeatImage.setImageResource(R.drawable.heart_beat1);
            }
            heartBeatOn = !heartBeatOn;
            long interval = 250;
            if (heartRate != 0) {
                interval = (long) 30000 / heartRate;
            }
            handler.postDelayed(heartBeatRunnable, interval);
        }

    };

    /**
     * Stops the ticker and sets the timer text to totalTime/totalTime; updateDisplay is handed the
     * last index, and the empty catch absorbs the exception when dataPoints is still null.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaplayer) {
            controlButton.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressUpdater);
            try {
                updateDisplay(dataPoints.length - 1, totalTime);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Same conversion as updateTime but without calling ecgView.setTime: 12600 ms gives
     * formatSeconds(12) and present 25, so entry 50 is read.
     */
    public MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            int currentTime = mediaPlayer.getCurrentPosition();
            String currStr = TimeFormatter.formatSeconds(currentTime / 1000);
            int present = currentTime / 500;
            updateDisplay(present, currStr);
        }
    };

    //开始下载Audio文件
    public class AudioDownloadTask implements Runnable {
        /**
         * Worker that fetches the session audio; started from the control button with the bean's
         * audio URL and again from MSG_PLAY_AUDIO as a retry.
         */
        public String fileName;
        public String url;
        /**
         * True on the first attempt only; decides whether a failed download asks for one retry or
         * reports MSG_AUDIO_FAILED.
         */
        public boolean isQiNiu;

        public AudioDownloadTask(String fileName, String url, boolean isQiNiu) {
            this.fileName = fileName;
            this.url = url;
            this.isQiNiu = isQiNiu;
        }

        /**
         * Runs on a worker thread. An existing mp3 file is used as it is. Only a non-zero result
         * from FileDownloader counts as failure. Its partial file is deleted, and with isQiNiu set
         * one retry is requested through MSG_PLAY_AUDIO. Exceptions are only printed, and no load
         * message is sent then.
         */
        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
                File downLoadDir = RecordDirs.getDownloadDir();
                if (mp3File == null) {
                    mp3File = new File(downLoadDir, fileName);
                }
                if (mp3File.exists()) {
                    LogUtil.e("MP3文件存在，不下载 length = " + mp3File.length());
                    handler.sendEmptyMessage(MSG_LOAD_DONE);
                } else {
                    boolean result = FileDownloader.download(mp3File, url) == 0;
                    if (!result) {
                        mp3File.delete();
                        if (isQiNiu) {
                            handler.sendEmptyMessage(MSG_PLAY_AUDIO);
                        } else {
                            handler.sendEmptyMessage(MSG_AUDIO_FAILED);
                        }
                    } else {
                        handler.sendEmptyMessage(MSG_LOAD_DONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //开始下载fhr文件
    public class MonitorDownloadTask implements Runnable {
        /**
         * Worker that fetches the monitoring data when no fhr file is present, falling back to the
         * MonitorApi download if the direct URL fails.
         */
        public String fileName;
        public String url;

        public MonitorDownloadTask(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
                File downLoadDir = RecordDirs.getDownloadDir();
                // Reassigns fhrFile from the given name in the download directory; prepareFiles
                // passes the same name, so the path does not change.
                fhrFile = new File(downLoadDir, fileName);
                if (fhrFile.exists()) {   //监护文件存在，不下载
                    LogUtil.e("监护文件存在，不下载");
                    handler.sendEmptyMessage(MSG_LOAD_DONE);
                } else {  //下载Monitor文件
                    // The direct download writes into dataFile, not fhrFile; a zero return counts
                    // as success.
                    boolean result = FileDownloader.download(dataFile, url) == 0;
                    if (!result) {
                        // Falls back to the API with the bean's prefix, or an empty one, and
                        // fileBaseName plus ".json"; that callback sends the load or failure
                        // message itself.
                        String prefix = "";
                        if (!TextUtils.isEmpty(monitorItem.getPrefix())) {
                            prefix = monitorItem.getPrefix();
                        }
                        downloadMonitorFile(prefix, fileBaseName + ".json");
                    } else {
                        // FhrConverter is given fhrFile, dataFile and fileId before MSG_LOAD_DONE
                        // is sent, so parseFhrData reads fhrFile afterwards.
                        FhrConverter.convert(fhrFile, dataFile, fileId);
                        handler.sendEmptyMessage(MSG_LOAD_DONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: parseIntentData fills monitorItem, loadGestationalWeek reads it, initViews
     * puts that week in the title, and prepareFiles needs both the bean and the views that later
     * messages update.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar so the trace has the full screen.
        int Visibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(Visibility);
        setContentView(R.layout.activity_record_toco);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        downloadType = "download";
        parseIntentData();
        loadGestationalWeek();
        initViews();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.being_loaded));
        progressDialog.show();
        // Fallback so the dialog closes after 10 s even if no load or failure message ever
        // arrives, for example when monitorItem is null.
        handler.sendEmptyMessageDelayed(MSG_DISMISS_PROGRESS, 10000);
        prepareFiles();
    }

    public final void initViews() {
        fhrBpmText = (TextView) findViewById(R.id.fhr_bpm);
        fhrBpmText.setText(getString(R.string.baby_rate_multi));
        tocoResetText = (TextView) findViewById(R.id.tv_tocoreset);

        backButton = (ImageView) findViewById(R.id.record_back_btn);
        titleText = (TextView) findViewById(R.id.record_title_tv);

        moreButton = (ImageButton) findViewById(R.id.record_toco_more_ib);
        beatTimesText = (TextView) findViewById(R.id.record_beat_times_tv);
        fmText = (TextView) findViewById(R.id.tv_fm);
        heartBeatImage = (ImageView) findViewById(R.id.record_heart_beat_iv);
        heartRateText = (TextView) findViewById(R.id.record_heart_rate_tv);
        heart2RateText = (TextView) findViewById(R.id.record_heart2_rate_tv);
        tocoText = (TextView) findViewById(R.id.record_toco_tv);
        timingText = (TextView) findViewById(R.id.record_timing_tv);
        fhr2Layout = (RelativeLayout) findViewById(R.id.rl_fhr2);
        motherLayout = (RelativeLayout) findViewById(R.id.rl_mother);
        motherRateText = (TextView) findViewById(R.id.fl_mother_rate_tv);

        // The recyclerView field is declared further down, next to audioUrl.
        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        tocoLayout = (RelativeLayout) findViewById(R.id.rl_toco);
        ecgView = (RecordTocoEcgView) findViewById(R.id.record_self_erv);
        // Scrolling the trace view reports a time in milliseconds, which updates the readouts the
        // same way the playback ticker does.
        ecgView.setNotifycrolledListener(new RecordTocoEcgView.OnNotifyScrolledListener() {
            @Override
            public void onNotifyScrolled(int time) {
                updateTime(time);
            }

        });
        // dataPoints is still null on first creation; parseFhrData passes the parsed array once
        // the file is read.
        ecgView.setDatas(dataPoints);
        controlButton = (ImageView) findViewById(R.id.record_contorl_btn);


        backButton.setOnClickListener(this);

        moreButton.setOnClickListener(this);
        controlButton.setOnClickListener(this);
        if (TextUtils.isEmpty(gestationalWeek)) {
            titleText.setText(getString(R.string.title_empty));
        } else {
            titleText.setText(gestationalWeek);
        }
    }

    /**
     * Removes the ticker even when the player was already paused, so repeated calls leave no
     * pending ticks.
     */
    public final void pausePlayback() {
        controlButton.setBackgroundResource(R.drawable.pause_button);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * The first tick comes after 100 ms; progressUpdater then reschedules itself every 500 ms.
     */
    public final void startPlayback() {
        controlButton.setBackgroundResource(R.drawable.play_button);
        mediaPlayer.start();
        handler.postDelayed(progressUpdater, 100);
    }

    /**
     * currentTime is in milliseconds: 7300 gives formatSeconds(7) for the text and present 14, so
     * updateDisplay reads dataPoints[28].
     */
    public final void updateTime(int currentTime) {
        ecgView.setTime(currentTime);
        String currStr = TimeFormatter.formatSeconds(currentTime / 1000);
        int present = currentTime / 500;
        updateDisplay(present, currStr);
    }

    /**
     * Writes "current/total" every time, then sets the rate readouts only when present * 2 lies
     * inside dataPoints, which present < length / 2 guarantees: with 100 entries, present 49 reads
     * index 98 and present 50 is skipped.
     */
    public final void updateDisplay(int present, String currStr) {
        timingText.setText(currStr + "/" + totalTime);
        if (dataPoints != null && present < dataPoints.length / 2 && present >= 0) {
            // The first fetal rate is shown only between 30 and 240 inclusive; outside that range
            // the no-data text appears.
            if (dataPoints[present * 2].fhr1 >= 30 && dataPoints[present * 2].fhr1 <= 240) {
                heartRateText.setText(String.valueOf(dataPoints[present * 2].fhr1));
            } else {
                heartRateText.setText(getString(R.string.data_none));
            }

            // The same fhr2 value feeds two readouts with different bounds: 50 to 210 for the
            // second fetal rate and 30 to 240 for the mother rate, so a value of 40 shows only on
            // the mother readout.
            if (dataPoints[present * 2].fhr2 >= 50 && dataPoints[present * 2].fhr2 <= 210) {
                heart2RateText.setText(String.valueOf(dataPoints[present * 2].fhr2));
            } else {
                heart2RateText.setText(getString(R.string.data_none));
            }

            if (dataPoints[present * 2].fhr2 >= 30 && dataPoints[present * 2].fhr2 <= 240) {
                motherRateText.setText(String.valueOf(dataPoints[present * 2].fhr2));
            } else {
                motherRateText.setText(getString(R.string.data_none));
            }
            // Stored even when out of range, so the blink interval follows the raw value.
            heartRate = dataPoints[present * 2].fhr1;
            tocoText.setText(String.valueOf(dataPoints[present * 2].toco));
        }
    }

    /**
     * 下载监护数据文件
     */
    public final void downloadMonitorFile(String uploadType, String fileName) {
        // Called from MonitorDownloadTask after the direct download failed; uploadType carries the
        // bean's prefix and the request runs asynchronously through Retrofit's enqueue.
        ApiClient.getInstance().create(MonitorApi.class).downloadFile(uploadType, fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Only a successful response with a body is written; otherwise a toast is shown
                // and no handler message is sent.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    FileOutputStream outputStream = null;
                    BufferedOutputStream bufferedStream = null;
                    try {
                        // The whole body is read into memory and written over dataFile.
                        File file = new File(dataFile.getPath());
                        outputStream = new FileOutputStream(file);
                        bufferedStream = new BufferedOutputStream(outputStream);
                        bufferedStream.write(response.body().bytes());
                    } catch (Exception e) {
                        Logger.getInstance().info("下载胎监文件失败>>>" + e.getMessage() + ">>>");
                        e.printStackTrace();
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                        return;
                    } finally {
                        if (bufferedStream != null) {
                            try {
                                bufferedStream.close();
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
                    // Reached only when the whole body was written; a failed write reports the
                    // download error above.
                    new Thread(new Runnable() {
                        // Conversion runs off the callback thread; the load message then triggers
                        // parsing on the main thread.
                        @Override
                        public void run() {
                            FhrConverter.convert(fhrFile, dataFile, fileId);
                            handler.sendEmptyMessage(MSG_LOAD_DONE);
                        }
                    }).start();
                } else {
                    ToastUtils.showSafeToast(PlayBackActivity.this.getResources()
                            .getString(R.string.tips_monitor_upload_long_click_empty_text));
                }
            }
        });
    }

    /**
     * Starting requires parsed data while pausing does not, so before the trace is read a player
     * can be paused but not started.
     */
    public final void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else {
            if (dataPoints != null) {
                startPlayback();
            }
        }
    }

    public RecyclerView recyclerView;
    public String audioUrl;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.record_back_btn) {
            finish();

        } else if (id == R.id.record_toco_more_ib) {
            // The share link carries monitorId as the mid parameter; refreshInfoGrid hides this
            // button when monitorId is empty.
            final String shareUrl = ServerConfig.baseUrl + "/share/share.html?mid=" + monitorId;
            shareDialog = new ShareRecommendDialogFragment(shareUrl, false);
            shareDialog.show(getSupportFragmentManager(), "ShareDialogFragment");
            shareDialog.setOnShareClickListener(new ShareRecommendDialogFragment.OnShareClickListener() {

                @Override
                public void onShareClick() {
                    shareDialog.share(shareUrl);
                }
            });
            // Articles load after the dialog is shown and are handed to it only if it is still
            // added when they arrive.
            loadShareArticles();

        } else if (id == R.id.record_contorl_btn) {
            // No player yet means the audio has not been fetched: storage permission is requested
            // first, and with a network connection the first download attempt starts with isQiNiu
            // true, allowing one retry.
            if (mediaPlayer == null) {
                if (!EasyPermissions.hasPermissions(context, permissions)) {
                    PermissionsUtil.requestPermission(context, permissions, PermissionsUtil.REQUEST_CODE_MY_FILE);
                    return;
                }
                if (NetworkState.isConnected(this)) {
                    startAudioDownloadThread(mp3FileName, audioUrl, true);
                } else {
                    String tips = getResources().getString(R.string.no_network);
                    TipsDialogHelper.getInstance().show(this, null, tips);
                }
            } else {
                togglePlayback();
            }


        }
    }

    /**
     * pausePlayback runs before stop and release so the ticker is removed first;
     * removeCallbacksAndMessages(null) then drops pending messages, including the 10 s dismiss,
     * and the isDestroyed check in handleMessage covers messages worker threads send later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Back finishes the activity and calls ActivityHelper.afterFinish; returning true consumes the
     * key so the default back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                PlayBackActivity.this.finish();
                ActivityHelper.afterFinish(this);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The legend and panels are rebuilt on every resume, so settings changed on another screen
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshInfoGrid();
    }

    /**
     * Does nothing without a bean. When both the fhr and mp3 files exist, the single MSG_LOAD_DONE
     * only parses; the player is built after the control button runs the audio task, which finds
     * the mp3 and sends a second load message. Audio is never downloaded here.
     */
    public final void prepareFiles() {
        if (monitorItem != null) {
            totalTime = DateUtils.timeConversion(monitorItem.getTimeLong());
            dataName = monitorItem.getDataName();
            audioUrl = monitorItem.getAudioUrl();
            if (dataName == null) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                return;
            }
            // Keeps the text after the last slash: "a/b/c.dat" gives "c.dat"; a name without a
            // slash is kept whole, because lastIndexOf returns -1.
            String fileName = dataName.substring(dataName.lastIndexOf("/") + 1);
            File fhrDir = RecordDirs.getDownloadDir();
            fhrFileName = fileBaseName + ".fhr";
            //下载保存时的文件名
            mp3FileName = fileBaseName + ".mp3";

            File dataDir = RecordDirs.getDownloadDir();
            File audioDir = RecordDirs.getDownloadDir();
            //先创建父目录
            dataDir.mkdirs();
            dataFile = new File(dataDir, fileName);    //data文件路径
            fhrFile = new File(fhrDir, fhrFileName);    //fhr文件路径
            mp3File = new File(audioDir, mp3FileName);
            if (fhrFile.exists() && mp3File.exists()) {   //文件存在，不下载
                LogUtil.e("文件存在，不下载");
                handler.sendEmptyMessage(MSG_LOAD_DONE);
            } else {
                if (fhrFile.exists()) {
                    LogUtil.e("fhr文件存在");
                    // This conversion runs on the main thread, unlike the ones in the download
                    // paths.
                    FhrConverter.convert(fhrFile, dataFile, fileId);
                    handler.sendEmptyMessage(MSG_LOAD_DONE);
                } else {
                    LogUtil.e("fhr文件不存在，下载>>>");
                    startFhrDownload(fhrFileName, monitorItem.getDataUrl());
                }
                if (mp3File.exists()) {
                    LogUtil.e("mp3文件存在");
                }
            }
        }
    }

    /**
     * Each call creates a new thread; fhrThread keeps only the latest one.
     */
    public final void startFhrDownload(String fhrFileName, String fhrUrl) {
        //下载fhr文件
        fhrThread = new Thread(new MonitorDownloadTask(fhrFileName, fhrUrl));
        fhrThread.start();
    }


    public final void startAudioDownloadThread(String fileName, String url, boolean isQiNiu) {
        audioThread = new Thread(new AudioDownloadTask(fileName, url, isQiNiu));
        audioThread.start();
    }

    /**
     * 获取分享的文章列表
     */
    public final void loadShareArticles() {
        // Both callbacks below hide this loading indicator; the subscription is registered through
        // addDisposable.
        this.showLoading();

        this.addDisposable(ApiClient.getInstance().create(MonitorApi.class).getShareArticles().compose(RxSchedulers.applySchedulers()).subscribeWith(new ApiCallback<List<ArticleItemBean>>() {

            @Override
            public void onFailed(String msg, int code) {
                PlayBackActivity.this.hideLoading();
                ToastUtils.showSafeToast(msg);
            }

            @Override
            public void onSuccess(List<ArticleItemBean> articleItemss) {
                PlayBackActivity.this.hideLoading();
                // A null list is ignored, and a dialog that is no longer added gets nothing.
                if (null == articleItemss) {
                    return;
                }
                if (shareDialog != null && shareDialog.isAdded()) {
                    shareDialog.setArticles(articleItemss);
                }
            }
        }));
    }

    public final void refreshInfoGrid() {
        // The share button is shown only when there is a monitor id to put in the link.
        if (TextUtils.isEmpty(monitorId)) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }

        List<MonitorItem> data = new ArrayList<>();

        // Reads toco_reset from the private config preferences with default 1: modes 0 to 3 show
        // (0), (10), (15) and (20); any other value leaves the label as it was.
        tocoResetMode = prefs.getInt("toco_reset", 1);
        if (tocoResetMode == 0) {
            tocoResetText.setText("(0)");
        } else if (tocoResetMode == 1) {
            tocoResetText.setText("(" + 10 + ")");
        } else if (tocoResetMode == 2) {
            tocoResetText.setText("(" + 15 + ")");
        } else if (tocoResetMode == 3) {
            tocoResetText.setText("(" + 20 + ")");
        }

        // Settings come from ConfigSettings with the given defaults; fhr2Count and fhr2Mode decide
        // the second rate panel and its legend entry.
        fhr2Count = ConfigSettings.getFhr2Count(1);
        fhr2Mode = ConfigSettings.getFhr2Mode(1);

        //胎心率信息
        MonitorItem baseItem = new MonitorItem();
        baseItem.setName(getString(R.string.baby_rate));
        baseItem.setSymbol("一");
        baseItem.setColor(getResources().getColor(R.color.black_light));
        data.add(baseItem);

        //双胎心信息
        if (fhr2Count > 0) {
            fhr2Layout.setVisibility(View.VISIBLE);

            String fhrText = "";
            // The legend label carries the offset for the mode: 0 gives 0bpm, 1 gives -20bpm, 2
            // gives -30bpm; any other mode leaves an empty label.
            if (fhr2Mode == 0) {
                fhrText = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (fhr2Mode == 1) {
                fhrText = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (fhr2Mode == 2) {
                fhrText = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }


            MonitorItem fhrItem = new MonitorItem();
            fhrItem.setName(getString(R.string.baby_rate2));
            fhrItem.setSymbol("一");
            fhrItem.setColor(getResources().getColor(R.color.fhr2_line));
            // This second setName replaces the plain name set above with the label carrying the
            // offset.
            fhrItem.setName(fhrText);

            data.add(fhrItem);
        } else {
            fhr2Layout.setVisibility(View.GONE);

        }

        // 胎动信息
        beatCount = ConfigSettings.getBeatCount(0);
        if (beatCount > 0) {
            MonitorItem beatModeItem = new MonitorItem();
            beatModeItem.setName(getString(R.string.baby_beat));
            beatModeItem.setSymbol("一");
            beatModeItem.setColor(Color.GREEN);
            data.add(beatModeItem);
        }

        //母亲心率信息
        motherCount = ConfigSettings.getMotherCount(0);
        // The mother panel shows only with a nonzero mother count and a second-rate count other
        // than 1.
        if ((motherCount != 0) && (fhr2Count != 1)) {
            motherLayout.setVisibility(View.VISIBLE);

        } else {
            motherLayout.setVisibility(View.GONE);

        }

        // The default of 1 keeps the toco panel and its two legend entries unless the count is
        // stored as 0.
        tocoCount = ConfigSettings.getTocoCount(1);
        if (tocoCount == 0) {
            tocoLayout.setVisibility(View.GONE);
        } else {
            tocoLayout.setVisibility(View.VISIBLE);

            MonitorItem tocoModeItem = new MonitorItem();
            tocoModeItem.setName(getString(R.string.baby_toco));
            tocoModeItem.setSymbol("一");
            tocoModeItem.setColor(getResources().getColor(R.color.toco_line));
            data.add(tocoModeItem);

            MonitorItem resetItem = new MonitorItem();
            resetItem.setName(getString(R.string.tocoReset));
            resetItem.setIcon(R.drawable.toco_reset_mark);
            data.add(resetItem);
        }

        // The manual and automatic beat markers are listed whatever the settings are.
        MonitorItem manualModeItem = new MonitorItem();
        manualModeItem.setName(getString(R.string.device_setting_manual_text));
        manualModeItem.setIcon(R.drawable.beat_zd);
        data.add(manualModeItem);

        MonitorItem autoModeItem = new MonitorItem();
        autoModeItem.setName(getString(R.string.device_setting_automatic_text));
        autoModeItem.setSymbol("I");
        autoModeItem.setColor(Color.GREEN);
        data.add(autoModeItem);

        MonitorMultiAdapter adapter = new MonitorMultiAdapter(context);
        adapter.setData(data);
        // Three columns; a new adapter and layout manager replace the old ones on every call.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置adapter
        recyclerView.setAdapter(adapter);
    }

    public final void parseIntentData() {
        // Reads the extra directly, so json is set even without ARouter injection.
        json = getIntent().getStringExtra("Json");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            monitorItem = gson.fromJson(json, MonitorUpLoadItemBean.class);
            LogUtil.e(json);

        }
        if (monitorItem != null) {
            // With no stored prefix, the first path segment of dataName is used: "abc/def/x.dat"
            // gives "abc".
            if (TextUtils.isEmpty(monitorItem.getPrefix()) && monitorItem.getDataName() != null) {
                String[] prefixs = monitorItem.getDataName().split("/");
                if (prefixs.length > 0) {
                    monitorItem.setPrefix(prefixs[0]);
                }
            }
            // Both names pass through NameConverter before any file name is derived from them.
            monitorItem.setAudioName(NameConverter.convert(monitorItem.getAudioName()));
            monitorItem.setDataName(NameConverter.convert(monitorItem.getDataName()));
            String audioName = monitorItem.getAudioName();
            //文件名称
            fileBaseName = audioName.substring(audioName.lastIndexOf("/") + 1);
            fileBaseName = fileBaseName.substring(0, fileBaseName.indexOf("."));
            monitorId = monitorItem.getMid();
        }

        // prefs is read by refreshInfoGrid, which onResume calls after onCreate, so it has to be
        // set here.
        prefs = getSharedPreferences("config", MODE_PRIVATE);
        // fileId is passed to every FhrConverter call.
        fileId = getIntent().getStringExtra("f_id");
    }

    public final void parseFhrData() {
        try {
            // The parser fills beatsMode; slots 1 and 2 hold the manual and automatic beat counts,
            // and slot 0 is not read here.
            int[] beatsMode = new int[3];
            dataPoints = FhrFileParser.parse(fhrFile, beatsMode);
            beatCountManual = beatsMode[1];
            beatCountAuto = beatsMode[2];
            // Sets the readouts for position 0 before the data is handed to the trace view.
            updateTime(0);
            ecgView.setDatas(dataPoints);
            // Display mode defaults to 1, automatic; only 0 selects the manual count.
            displayMode = ConfigSettings.getDisplayMode(1);
            if (displayMode == 0) {
                beatTimesText.setText(Integer.toString(beatCountManual));
                fmText.setText("(" + getResources().getString(R.string.manuals) + ")");
            } else {
                beatTimesText.setText(Integer.toString(beatCountAuto));
                fmText.setText("(" + getResources().getString(R.string.automatic) + ")");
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
     * Returns without a player when mp3File was never set or cannot be prepared. prepare() is
     * synchronous and runs on the main thread. togglePlayback then starts playback at once if the
     * data is parsed.
     */
    public final void initPlayer() {
        try {
            if (mp3File == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekListener);
            // The player reads the audio from the local file, not from the network.
            mediaPlayer.setDataSource(mp3File.getAbsolutePath());
            mediaPlayer.prepare();
            // Hands the player to the trace view, then sets the readouts from the player's
            // starting position before togglePlayback.
            ecgView.setMediaPlay(mediaPlayer);
            updateTime(mediaPlayer.getCurrentPosition());
            togglePlayback();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Only an IOException releases the player and resets the field, so a later tap on the
            // control button runs the audio task and reaches initPlayer again.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Must follow parseIntentData; without a bean gestationalWeek stays null and initViews shows
     * the empty title text.
     */
    public final void loadGestationalWeek() {

        if (monitorItem != null) {
            gestationalWeek = monitorItem.getGestationalWeek();
        }

    }
}
