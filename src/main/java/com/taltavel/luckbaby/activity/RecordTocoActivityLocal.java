/*
 * Plays back a locally stored fetal monitoring record, keeping an MP3 recording, a scrolling trace
 * view and the numeric readouts in step. onCreate reads the intent extras, binds the views and
 * loads the `.fhr` samples. onResume rebuilds the legend from the saved settings and may then hide
 * panels for single-curve records. Playback position in milliseconds maps to sample slots of 500
 * ms; player progress, seeks and trace scrolling all go through the same display method. The share
 * button uploads the audio plus a JSON conversion of the `.fhr` file, and the dialog receives the
 * returned share URL.
 */
package com.taltavel.luckbaby.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fhrformat.FhrFileFormat;
import fhrformat.FhrFileLogs;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.widget.adapter.MonitorMultiAdapter;
import com.valmelia.module.widget.dialog.ShareRecommendDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import recordutil.ActivityTransitions;
import recordutil.FhrReader;
import recordutil.RecordDirs;

import com.alibaba.android.arouter.facade.annotation.Route;

import http.ApiClient;

import apicall.ApiCallback;
import network.RxSchedulers;

import api.MonitorApi;

import config.AppConfig;

import store.ConfigSettings;
import store.DueDateManager;
import store.UserInfoStore;

import fhr.FhrParser;
import fhr.TimeFormatter;

import monitor.MonitorItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 本地回放
 */
@Route(path = "/baby/record_toco_local_activity")
public class RecordTocoActivityLocal extends BaseActivity implements View.OnClickListener{
    /**
     * Message code that makes the handler call prepareMediaPlayer; sent once per tap on the play
     * control.
     */
    public static final int MSG_UPDATE_PROGRESS = 200;
    public ShareRecommendDialogFragment shareDialog;
    public  ImageButton moreButton;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText;
    public String dueDateText;
    public TextView beatTimesText;
    public TextView fmText;
    public ImageView heartBeatIcon;
    public TextView heartRateText;
    public TextView bpmText;
    public TextView heart2RateText;
    public TextView tocoText;
    public TextView tocoResetText;
    public TextView timingText;
    public TextView motherRateText;
    public RecordTocoEcgView ecgView;
    public ImageView controlButton;

    public RelativeLayout fhr2Layout;
    public RelativeLayout motherLayout;
    public RelativeLayout tocoLayout;
    public RelativeLayout fetalMoveLayout;
    public LinearLayout monitorInfoLayout;

    /**
     * showDataAt reads only the even entries, so this array holds fhrData.length / 2 display
     * slots.
     */
    public TimeFormatter.FhrSample[] fhrData;       //胎心胎动率数据队列
    public byte fileType = 0;          //本地回放0，线上回放
    public String fileName, fileId ;               //文件名称
    public String timeText = "00:00";      //回放总时长
    /**
     * Written by showDataAt from fhr1, even when that value is outside 30–240; heartBeatRunnable
     * reads it to set the blink interval.
     */
    public int lastHeartRate;
    public boolean heartBeatOn = false;
    public int sampleCount = 0;
    public int fhrFlagN = 0;
    public int fhrSetting = 0;
    public int fhrAutoMode = 0;
    public int beatCount;
    public int tocoValue;
    public int twinCount = 0;
    public int motherRate = 0;
    public int fhr2Mode = 0;
    /**
     * Filled from counts[1] and counts[2] of FhrReader.read; the fetal-movement mode setting
     * chooses which one is shown.
     */
    public int manualFhr, autoFhr;
    public TextView fhrBpmText;
    /**
     * Intent extra; loadFhrData only checks it for null, and uploadRecord computes its own local
     * value with the same name.
     */
    public String timeLong;

    /**
     * Set by loadFhrData; onResume and uploadRecord treat null as "no record loaded".
     */
    public File fhrFile = null;
    /**
     * Set by prepareMediaPlayer, or built from the file name in uploadRecord if playback never
     * started.
     */
    public File mp3File = null;


    public MediaPlayer mediaPlayer;
    public SharedPreferences preferences = null;

    /**
     * Created during field initialisation, so it runs on the thread that builds the activity, the
     * main thread, which the UI updates in the posted runnables need.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                prepareMediaPlayer();
            }
        }
    };

    /**
     * Re-posts itself every 500 ms while the player field is non-null, so the readouts move in 500
     * ms steps; pausePlayback and the completion listener stop it.
     */
    public Runnable progressRunnable = new Runnable() {
        public void run() {
            if (mediaPlayer != null) {
                int time = mediaPlayer.getCurrentPosition();
                updateTime(time);
                handler.postDelayed(progressRunnable, 500);
            }
        }
    };

    /**
     * Swaps between two heart images on each run, so one full image cycle takes two intervals.
     */
    public Runnable heartBeatRunnable = new Runnable() {
        public void run() {
            if (heartBeatOn) {
                heartBeatIcon.setImageResource(R.drawable.heart_beat2);
            } else {
                heartBeatIcon.setImageResource(R.drawable.heart_beat1);
            }

            heartBeatOn = !heartBeatOn;

            long beatTime = 250;
            if(lastHeartRate != 0) {
                // Two toggles make one beat, so the interval is half a beat period: at 120 bpm,
                // 30000 / 120 = 250 ms per toggle and 500 ms per cycle.
                beatTime = 30000 / lastHeartRate;
            }

            handler.postDelayed(heartBeatRunnable, beatTime);
        }
    };

    /**
     * On completion the control drawable is reset, the progress loop is stopped, and the readouts
     * are pinned to the last slot with the total time shown as the current time.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            controlButton.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(progressRunnable);

            // If fhrData is null, reading its length throws NullPointerException, and the empty
            // catch absorbs it.
            try {
                showDataAt(fhrData.length / 2 - 1, timeText);
            }catch (Exception e){

            }


        }
    };

    /**
     * After a seek, the readouts are redrawn from the player's new position with the same
     * ms-to-slot mapping as updateTime, but the trace view's time is left as it is.
     */
    public MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            int time = mediaPlayer.getCurrentPosition();

            String currTime = TimeFormatter.format(time / 1000);

            int dataIndex = time / 500;
            showDataAt(dataIndex, currTime);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: readArguments supplies fileName and the player, bindViews supplies the
        // views, and loadRecord needs both.
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_record_toco);

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this,true);

        readArguments();

        bindViews();

        loadRecord();
        Logger.getInstance().info("跳转到本地回放记录>>>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            // pausePlayback removes progressRunnable first, so no queued tick reads the player
            // after release.
            pausePlayback();
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Finishes and then sets the exit animation; the back button in onClick does the
                // same.
                finish();
                ActivityTransitions.overrideExitAnimation(this);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // setupMonitorItems shows the fhr2, mother and toco panels from settings;
        // hideUnsupportedViews must run after it so a mode-1 record can hide them again.
        setupMonitorItems();
        if (fhrFile != null && fhrFile.exists()){
            hideUnsupportedViews();
        }
    }

    /**
     * 整体不支持的逻辑
     */
    public final void hideUnsupportedViews() {
        // Parses the header of the already loaded `.fhr` file on each resume; mode 1 records get
        // the single-curve layout.
        FhrParser parser = new FhrParser();
        parser.load(fhrFile);
        if(parser.getMode() == 1){
            tocoLayout.setVisibility(View.GONE);
            fhr2Layout.setVisibility(View.GONE);
            motherLayout.setVisibility(View.GONE);
            fetalMoveLayout.setVisibility(View.GONE);
            monitorInfoLayout.setVisibility(View.GONE);
            // Limits the trace to its first curve, matching the hidden second-rate, mother and
            // toco panels.
            ecgView.setCurve(0);
            bpmText.setText(getString(R.string.baby_rate_2));
            // The share button is made visible and given its click listener only here, so sharing
            // is reachable only for mode-1 records with a file name.
            if (!TextUtils.isEmpty(fileName)){
                moreButton = findViewById(R.id.record_toco_more_ib);
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener(this);
            }
        }
    }

    /**
     * 更新时间。
     * @param time 毫秒
     */

    public final void updateTime(int time)
    {
        // The trace view takes milliseconds, while the formatter is given whole seconds.
        ecgView.setTime(time);
        String currTime = TimeFormatter.format(time / 1000);

        // One slot per 500 ms: time 61 500 ms gives slot 123, which showDataAt reads from
        // fhrData[246].
        int dataIndex = time / 500;
        showDataAt(dataIndex, currTime);
    }

    public final void showDataAt(int dataIndex, String currTime)
    {
        // The time label is updated before the range check, so it still changes when the slot is
        // out of range.
        timingText.setText(currTime + "/" + timeText);

        // Slots run from 0 to fhrData.length / 2 - 1; outside that range the rate texts keep their
        // previous values.
        if (fhrData == null || dataIndex >= fhrData.length / 2 || dataIndex < 0) {
            return;
        }

        TimeFormatter.FhrSample data = fhrData[dataIndex * 2];
        // Rates outside 30–240 bpm show the "no data" string instead of the number.
        if (((data.fhr1 >= 30) && (data.fhr1 <= 240))) {
            heartRateText.setText(String.valueOf(data.fhr1));
        } else {
            heartRateText.setText(getString(R.string.data_none));
        }
        if (((data.fhr2 >= 30) && (data.fhr2 <= 240))){
            heart2RateText.setText(String.valueOf(data.fhr2));
        }else {
            heart2RateText.setText(getString(R.string.data_none));
        }
        // The mother-rate text uses the same fhr2 field and the same 30–240 check as the second
        // fetal rate.
        if(((data.fhr2 >= 30) && (data.fhr2 <= 240))){
            motherRateText.setText(String.valueOf(data.fhr2));
        }else {
            motherRateText.setText(getString(R.string.data_none));
        }
        // Assigned without the range check, so an invalid reading such as 0 makes
        // heartBeatRunnable fall back to 250 ms.
        lastHeartRate = data.fhr1;

        tocoText.setText(String.valueOf(data.toco));
    }
    public final void loadRecord()
    {
        if (!TextUtils.isEmpty(fileName))
        {
            // updateTitleAndTime may strip a ".json" suffix from fileName, so it has to run before
            // loadFhrData builds the `.fhr` path from that name.
            updateTitleAndTime();
            loadFhrData();
        }
    }

    public final void readArguments()
    {
        preferences =

                this.getSharedPreferences("config",

                        MODE_PRIVATE);

        // Extras are "f_name" (record base name), "f_id", "FS" (file type byte, default 0) and
        // "timeLong".
        fileName = getIntent().getStringExtra("f_name");

        fileId = getIntent().getStringExtra("f_id");

        fileType = getIntent().getByteExtra("FS", (byte) 0);

        timeLong = getIntent().getStringExtra("timeLong");

        // The player is created here but not given a data source until prepareMediaPlayer runs on
        // the first play tap.
        mediaPlayer = new MediaPlayer();
    }

    public final void loadFhrData()
    {
        try
        {
            // The record is read from the record directory as <fileName>.fhr.
            fhrFile = new File(RecordDirs.getRecordDir(), fileName + ".fhr");
            // Out-parameter for FhrReader.read: index 0 sample count, 1 manual movement count, 2
            // automatic movement count.
            int[] counts = new int[3];
            fhrData = FhrReader.read(fhrFile, counts);
            sampleCount = counts[0];
            manualFhr = counts[1];
            autoFhr = counts[2];
            // Total time comes from the sample count for type 0 (when non-zero) and for type 2
            // (when timeLong is present); otherwise from the number of display slots.
            if(fileType == 0 && sampleCount != 0){
                timeText = TimeFormatter.format(sampleCount);
            }else if(fileType == 2 && timeLong != null){
                timeText = TimeFormatter.format(sampleCount);
            }else if(fhrData != null){
                timeText = TimeFormatter.format(fhrData.length / 2);
            }

            // Shows slot 0 and the new total time in the label, replacing the "00:00/00:00" set by
            // updateTitleAndTime.
            updateTime(0);

            ecgView.setDatas(fhrData);
            // Fetal-movement mode 0 shows the manual count and label; any other value shows the
            // automatic one.
            fhrAutoMode = ConfigSettings.getFmMode(1);
            if(fhrAutoMode == 0){
                beatTimesText.setText(Integer.toString(manualFhr));
                fmText.setText("(" + getResources().getString(com.taltavel.luckbaby.R.string.manuals) + ")");
            }else{
                beatTimesText.setText(Integer.toString(autoFhr));
                fmText.setText("(" + getResources().getString(com.taltavel.luckbaby.R.string.automatic) + ")");
            }
        }
        catch (IllegalArgumentException e1)
        {
            e1.printStackTrace();
        }
        catch (SecurityException e1)
        {
            e1.printStackTrace();
        }
        catch (IllegalStateException e1)
        {
            e1.printStackTrace();
        }
    }

    public final void updateTitleAndTime() {
        File name = new File(RecordDirs.getRecordDir(), fileName + ".mp3");
        // A name such as "a_b.json" becomes "a_b" only when it contains both "_" and ".json" and
        // no "a_b.json.mp3" exists.
        if (fileName != null && fileName.contains("_") && !(name.exists()) && fileName.contains(".json")) {
            fileName = fileName.substring(0, fileName.lastIndexOf(".json"));
        }

        // A stored due date greater than 0 becomes the title through DateUtils.getCycle;
        // otherwise, or if the result is empty, the empty-title string is used.
        if (DueDateManager.getInstance().getDueDate() > 0L) {
            dueDateText = DateUtils.getCycle(DueDateManager.getInstance().getDueDate());
        } else {
            dueDateText = getString(R.string.title_empty);
        }
        titleText.setText(TextUtils.isEmpty(dueDateText) ? getString(R.string.title_empty) : dueDateText);

        // Runs before loadFhrData, so timeText still holds its "00:00" default here.
        timingText.setText("00:00" + "/" + timeText);


    }
    public final void bindViews()
    {
        fhrBpmText = findViewById(R.id.fhr_bpm);
        fhrBpmText.setText(getString(R.string.baby_rate_multi));

        tocoResetText = findViewById(R.id.tv_tocoreset);
        backButton = (ImageView) this.findViewById(R.id.record_back_btn);
        titleText = (TextView) this.findViewById(R.id.record_title_tv);
        beatTimesText = (TextView) this.findViewById(R.id.record_beat_times_tv);
        fmText = findViewById(R.id.tv_fm);
        heartBeatIcon = (ImageView) this.findViewById(R.id.record_heart_beat_iv);
        heartRateText = (TextView) this.findViewById(R.id.record_heart_rate_tv);
        bpmText = (TextView) this.findViewById(R.id.heart_rate_tv);
        heart2RateText = (TextView) this.findViewById(R.id.record_heart2_rate_tv);
        tocoText = (TextView) this.findViewById(R.id.record_toco_tv);
        timingText = (TextView) this.findViewById(R.id.record_timing_tv);
        fhr2Layout = (RelativeLayout) this.findViewById(R.id.rl_fhr2);
        motherLayout = (RelativeLayout) this.findViewById(R.id.rl_mother);
        motherRateText = (TextView) this.findViewById(R.id.fl_mother_rate_tv);
        tocoLayout = (RelativeLayout) this.findViewById(R.id.rl_toco);
        fetalMoveLayout = (RelativeLayout) this.findViewById(R.id.rlFetalMove);
        monitorInfoLayout = findViewById(R.id.llMonitorInfo);
        recyclerView = findViewById(R.id.recycler);

        ecgView = (RecordTocoEcgView) this.findViewById(R.id.record_self_erv);
        // Dragging the trace reports a time in ms and goes through updateTime, so the readouts
        // follow the scroll position.
        ecgView.setNotifycrolledListener(new RecordTocoEcgView.OnScrollListener() {
            @Override
            public void onScroll(int time) {
                updateTime(time);
            }
        });
        controlButton = (ImageView) this.findViewById(R.id.record_contorl_btn);

        backButton.setOnClickListener(this);

        controlButton.setOnClickListener(this);
    }

    public final void prepareMediaPlayer()
    {
        try
        {
            // Rebuilt from fileName each time, and its path is also the one uploadRecord sends.
            mp3File = new File(RecordDirs.getRecordDir(), fileName + ".mp3");

            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekListener);

            // Without the MP3 no data source is set, and prepare then fails with
            // IllegalStateException, which is caught and printed.
            if (mp3File.exists())
            {
                mediaPlayer.setDataSource(mp3File.toString());
            }

            // A synchronous prepare blocks the main thread while the file is opened.
            mediaPlayer.prepare();

            ecgView.setMediaPlay(mediaPlayer);

            int time = mediaPlayer.getCurrentPosition();
            updateTime(time);

            ecgView.setDatas(fhrData);

            // Toggles the state left by the click handler, which toggled once before posting the
            // message.
            togglePlayback();
        }
        catch (IllegalArgumentException e1)
        {
            e1.printStackTrace();
        }
        catch (SecurityException e1)
        {
            e1.printStackTrace();
        }
        catch (IllegalStateException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e1)
        {
            e1.printStackTrace();
        }
    }

    public final void pausePlayback()
    {
        controlButton.setBackgroundResource(R.drawable.pause_button);
        if (mediaPlayer.isPlaying())
        {
            mediaPlayer.pause();
        }
        // Removing the progress callbacks freezes the readouts at the paused position.
        handler.removeCallbacks(progressRunnable);

    }

    public final void startPlayback()
    {
        controlButton.setBackgroundResource(R.drawable.play_button);
        mediaPlayer.start();
        // The first tick comes after 100 ms; progressRunnable then repeats every 500 ms.
        handler.postDelayed(progressRunnable, 100);
    }

    public final void togglePlayback()
    {
        if (mediaPlayer.isPlaying())
        {
            pausePlayback();
        }
        else
        {
            // Playback starts only when samples were loaded, so the readouts always have an array
            // to index.
            if (fhrData != null)
            {
                startPlayback();
            }
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.record_back_btn) {
            finish();
            ActivityTransitions.overrideExitAnimation(this);

        } else if (id == R.id.record_contorl_btn) {
            Logger.getInstance().info("点击本地回放按钮>>>开始播放");
            // The click toggles first, then posts MSG_UPDATE_PROGRESS, so prepareMediaPlayer runs
            // after this handler returns and toggles again.
            if (mediaPlayer != null) {
                togglePlayback();
                handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }

        }
        // A separate check from the chain above; the share button only gets this listener in
        // hideUnsupportedViews.
        if (view.getId() == R.id.record_toco_more_ib) {
            if (!TextUtils.isEmpty(fileName)) {
                showShareDialog();
            }
        }
    }

    /**
     * 分享弹窗
     */
    public final void showShareDialog() {
        // The dialog is kept in a field so the upload and article callbacks can later push the
        // share URL and articles into it.
        shareDialog = new ShareRecommendDialogFragment(false);
        shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
        shareDialog.setOnShareListener(new ShareRecommendDialogFragment.OnShareListener() {
            @Override
            public void onShare() {
                if (!TextUtils.isEmpty(fileName))
                    uploadRecord(fileName);
            }
        });
        // Articles are requested as soon as the dialog opens, independently of any upload.
        loadArticles();
    }

    /**
     * 上传文件
     *
     * @param fileName 文件名称
     */
    public final void uploadRecord(final String fileName) {

        showLoading();
        // The parameter fileName hides the field of the same name throughout this method.
        if (mp3File == null)
            mp3File = new File(RecordDirs.getRecordDir(), fileName + ".mp3");

        if (!mp3File.exists()) {
            hideLoading();
            ToastUtils.showSafeToast(getString(R.string.share_monitor_error_text));
            return;
        }

        // Each failed precondition hides the loading indicator before returning, so no spinner is
        // left on screen.
        if (fhrFile == null) {
            hideLoading();
            ToastUtils.showSafeToast(getString(R.string.share_monitor_error_text));
            return;
        }

        // Creates the JSON target file; convert then writes into it the contents read from the
        // `.fhr` field file.
        File jsonFile = FhrFileFormat.createFhrFile(fileName);
        Logger.getInstance().info("RecordTocoActivityLocal>>> 创建json转换后的结果文件 FileFormat.fhrFileCreat");
        if (!jsonFile.exists()) {
            hideLoading();
            ToastUtils.showSafeToast(getString(R.string.share_monitor_error_text));
            return;
        }

        FhrFileFormat.convert(jsonFile, fhrFile);
        Logger.getInstance().info("RecordTocoActivityLocal>>> 文件转换过程 FileFormat.fhrFileFormatConversion");
        Logger.getInstance().info(FhrFileLogs.CONVERT_LOG);
        FhrParser fhrParser = new FhrParser();
        fhrParser.load(fhrFile);
        // The "startDate" field carries the parser's durationSeconds scaled to milliseconds.
        long startDateMs = fhrParser.durationSeconds * 1000L;
        String startDate = String.valueOf(startDateMs);
        // Each record takes 24 bytes after the header: a file 2 400 bytes past HEADER_LENGTH gives
        // "timeLong" 100.
        long endTimeMs = (fhrFile.length() - FhrParser.HEADER_LENGTH) / 24L;
        String timeLong = String.valueOf(endTimeMs);
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody audioFile = RequestBody.create(MediaType.parse("application/octet-stream")
                , mp3File);

        // From here on, fhrFile names this JSON request body, not the field.
        RequestBody fhrFile = RequestBody.create(MediaType.parse("application/json"), jsonFile);
        MultipartBody.Part audioFileBody = MultipartBody.Part.createFormData("audioName", fileName + ".mp3", audioFile);
        MultipartBody.Part fhrFileBody = MultipartBody.Part.createFormData("dataName", fileName + ".json", fhrFile);
        String deviceSn = fhrParser.getDeviceSn();
        // A non-empty device serial in the stored user info replaces the one read from the file
        // header, after trimming.
        if (!EmptyUtil.isEmpty(UserInfoStore.getUserInfo()) && !TextUtils.isEmpty(UserInfoStore.getUserInfo().getDeviceSn())) {
            deviceSn = StringUtils.trim(UserInfoStore.getUserInfo().getDeviceSn());
        }
        MultipartBody.Part deviceSnBody = MultipartBody.Part.createFormData("deviceSn", TextUtils.isEmpty(deviceSn) ? "" : deviceSn);
        // The "fmCount" field is sent the fetal-movement mode setting set in loadFhrData.
        MultipartBody.Part fmCountBody = MultipartBody.Part.createFormData("fmCount", fhrAutoMode + "");
        MultipartBody.Part startDateBody = MultipartBody.Part.createFormData("startDate", startDate + "");
        MultipartBody.Part timeLongBody = MultipartBody.Part.createFormData("timeLong", timeLong + "");
        partList.add(audioFileBody);
        partList.add(fhrFileBody);
        partList.add(deviceSnBody);
        partList.add(fmCountBody);
        partList.add(startDateBody);
        partList.add(timeLongBody);
        addDisposable(ApiClient.getInstance().create(MonitorApi.class)
                .uploadMonitor(partList)
                .compose(RxSchedulers.io())
                .subscribeWith(new ApiCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onError(String errorMsg, int code) {
                        hideLoading();
                        ToastUtils.showSafeToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                        hideLoading();
                        // Only a non-empty mid builds the share URL (base URL +
                        // "/share/share.html?mid=" + mid); otherwise the outcome is only logged.
                        if (upLoadMonitorBean != null && !TextUtils.isEmpty(upLoadMonitorBean.getMid())) {
                            Logger.getInstance().info("上传成功>>> 去分享");
                            LogUtil.e("上传成功 去分享");
                            String shareUrl = AppConfig.BASE_URL + "/share/share.html?mid="
                                    + upLoadMonitorBean.getMid();
                            if (shareDialog != null) {
                                shareDialog.setShareUrl(shareUrl);
                            }

                        } else {
                            Logger.getInstance().info("上传成功>>>但未进入成功的判断");

                        }

                    }
                }));

    }

    /**
     * 获取推荐数据
     */
    public final void loadArticles() {

        // Each callback branch hides the loading indicator that this call shows.
        showLoading();

        addDisposable(ApiClient.getInstance().create(MonitorApi.class)
                .getArticles()
                .compose(RxSchedulers.io())
                .subscribeWith(new ApiCallback<List<ArticleItemBean>>() {
                    @Override
                    public void onError(String errorMsg, int code) {

                        hideLoading();
                        ToastUtils.showSafeToast(errorMsg);

                    }

                    @Override
                    public void onSuccess(List<ArticleItemBean> articles) {
                        hideLoading();

                        if (articles != null) {

                            // Articles are applied only while the dialog is still attached; after
                            // it is dismissed they are dropped.
                            if (shareDialog != null && shareDialog.isAdded()) {
                                shareDialog.setArticles(articles);
                            }
                        }
                    }
                }));
    }

    public final void setupMonitorItems(){
        List<MonitorItem> items = new ArrayList<>();
        fhrSetting = ConfigSettings.getFhrSetting(1);
        // Baseline-reset settings 0–3 show "(0)", "(10)", "(15)" or "(20)"; any other value leaves
        // the text as it was.
        if(fhrSetting == 0){
            tocoResetText.setText("(0)");
        }else if(fhrSetting == 1){
            tocoResetText.setText("(10)");
        }else if(fhrSetting == 2){
            tocoResetText.setText("(15)");
        }else if(fhrSetting == 3){
            tocoResetText.setText("(20)");
        }

        // The legend list is rebuilt on every resume, so settings changed elsewhere show on
        // return.
        twinCount = ConfigSettings.getTwinCount(1);
        fhr2Mode = ConfigSettings.getFhr2Mode(1);
        MonitorItem fhr1 = new MonitorItem();
        fhr1.setTitle(getString(R.string.baby_rate));
        fhr1.setSymbol("一");
        fhr1.setColor(getResources().getColor(R.color.black_light));
        items.add(fhr1);
        if(twinCount > 0){
            fhr2Layout.setVisibility(View.VISIBLE);
            String fhr2 = "";
            // The offset labels are 0, -20 and -30 bpm for modes 0–2; any other mode leaves fhr2
            // empty.
            if(fhr2Mode == 0){
                fhr2 = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            }else if(fhr2Mode == 1){
                fhr2 = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            }else if(fhr2Mode == 2){
                fhr2 = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }
            MonitorItem fhr22 = new MonitorItem();
            fhr22.setTitle(getString(R.string.baby_rate2));
            fhr22.setSymbol("一");
            fhr22.setColor(getResources().getColor(R.color.fhr2_line));
            // Replaces the plain title set above with the label that includes the offset.
            fhr22.setTitle(fhr2);
            items.add(fhr22);

        }else{
            fhr2Layout.setVisibility(View.GONE);
        }

        beatCount = ConfigSettings.getBeatCount(0);
        if(beatCount > 0){
            MonitorItem beat = new MonitorItem();
            beat.setTitle(getString(R.string.baby_beat));
            beat.setSymbol("一");
            beat.setColor(Color.GREEN);
            items.add(beat);
        }

        motherRate = ConfigSettings.getMotherRate(0);
        // The mother panel stays hidden when the mother-rate setting is 0 or there is exactly one
        // twin channel.
        if(motherRate == 0 || twinCount == 1){
            motherLayout.setVisibility(View.GONE);
        }else{
            motherLayout.setVisibility(View.VISIBLE);
        }

        tocoValue = ConfigSettings.getTocoCount(1);
        // With toco enabled the legend gets two entries: the toco line and the reset marker.
        if(tocoValue == 0){
            tocoLayout.setVisibility(View.GONE);
        }else{
            tocoLayout.setVisibility(View.VISIBLE);
            MonitorItem toco = new MonitorItem();
            toco.setTitle(getString(R.string.baby_toco));
            toco.setSymbol("一");
            toco.setColor(getResources().getColor(R.color.toco_line));
            items.add(toco);

            MonitorItem re = new MonitorItem();
            re.setTitle(getString(R.string.tocoReset));
            re.setIconRes(R.drawable.toco_reset_mark);
            items.add(re);
        }

        // The manual and automatic movement markers are always added, so the legend has at least
        // three entries (fetal rate, manual, automatic) and at most seven.
        MonitorItem manual = new MonitorItem();
        manual.setTitle(getString(R.string.device_setting_manual_text));
        manual.setIconRes(R.drawable.beat_zd);
        items.add(manual);

        MonitorItem automatic = new MonitorItem();
        automatic.setTitle(getString(R.string.device_setting_automatic_text));
        automatic.setSymbol("I");
        automatic.setColor(Color.GREEN);
        items.add(automatic);

        MonitorMultiAdapter adapter = new MonitorMultiAdapter(context);
        adapter.setItems(items);
        // The legend is laid out in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

}
