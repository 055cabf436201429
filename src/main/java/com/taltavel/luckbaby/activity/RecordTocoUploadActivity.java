/*
 * Plays back a stored monitoring recording, made of an mp3 and a .fhr sample track, and uploads or
 * shares it. In onCreate, initIntentData reads the MonitorBean extra, resolves the file names and
 * loads the player and the sample array. initViews then binds those into the chart and labels, so
 * the two must run in that order. During playback, playProgressTask polls the player every 500 ms,
 * and updateDataAt turns the position into a sample index, one sample per 500 ms. Uploading passes
 * a length check, a lease check and a symptom dialog before uploadRecord converts the .fhr track
 * to JSON and posts a multipart form. For deviceType 1 the upload button is hidden and the share
 * path through uploadAndShare is offered instead.
 */
package com.taltavel.luckbaby.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MonitorApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.module.widget.adapter.MonitorMultiAdapter;
import com.valmelia.module.widget.dialog.MonitorUploadBottomDialogFragment;
import com.valmelia.module.widget.dialog.ShareRecommendDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.view.RecordTocoEcgView;

import config.HostConfig;

import format.FhrFileFormat;
import format.FileFormatLog;
import format.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import legend.MonitorItem;

import network.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import openservice.OpenServiceDialog;

import org.greenrobot.eventbus.EventBus;

import parser.FhrParser;
import parser.TimeFormatter;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import record.RecordCacheUtils;
import record.RecordDirs;
import record.RecordFileLoader;
import record.TipsDialogHelper;

import rx.ApiCallback;
import network.RxSchedulers;

import store.ConfigSettings;
import store.DueDateManager;
import store.RealtimeMessageStore;
import store.UserInfoStore;

public class RecordTocoUploadActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Message codes for handler. Upload results and progress-dialog changes are posted as messages
     * so the dialog and button work runs on the handler's thread. Codes 2 and 3 have no case in
     * handleMessage and fall to default.
     */
    public static final int MSG_UPLOAD_SUCCESS = 0;
    public static final int MSG_UPLOAD_FAILED = 1;
    public static final int MSG_RESERVED_2 = 2;
    public static final int MSG_RESERVED_3 = 3;
    public static final int MSG_SHOW_PROGRESS = 4;
    public static final int MSG_DISMISS_PROGRESS = 5;
    /**
     * Its only use is as the fallback value passed to the ConfigSettings getters for the toco
     * reset option, the second-rate offset, the toco switch and the fm mode.
     */
    public static final int DEFAULT_PLAY_SPEED = 1;

    private ImageView backButton;
    private TextView titleText;
    private RecordTocoEcgView ecgView;
    private ImageView playButton;
    private ImageView heartImage;
    private TextView heartRateText;
    private TextView heartRateLabelText;
    private TextView heart2RateText;
    private TextView tocoText;
    private TextView timingText;
    private ShapeTextView uploadButton;
    private ProgressDialog progressDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Holds one sample per 500 ms of audio. seekToTime and the seek listener divide a player
     * position in ms by 500 to get the index, so position 61,250 ms reads ecgData[122].
     */
    private TimeFormatter.FhrSample[] ecgData;
    private String recordTitle;
    /**
     * Total length shown after the slash in timingText. It is formatted from the sample count
     * loaded in initPlayer and stays 00:00 when loading fails.
     */
    private String duration = "00:00";
    /**
     * Rate of the sample last shown by updateDataAt. heartBeatTask derives its blink interval from
     * it.
     */
    private int lastHeartRate;
    private boolean heartBeatOn = false;
    private int fhrCount;
    private int fhrCountAuto;
    private int totalSamples = 0;
    /**
     * Audio length read from the prepared player. initViews and the upload click both compare it,
     * in whole seconds, against minDuration.
     */
    private int mediaDurationMs;
    private String fileName;
    private File audioFile;
    private File fhrFile;
    private File jsonFile;
    private String startDate;
    private String timeLong = null;
    private FhrParser fhrParser;
    private RelativeLayout fhr2Layout;
    private RelativeLayout tocoLayout;
    private int rateOption = 0;
    private TextView beatTimesText;
    private TextView fmText;
    private int fmCount = 0;
    private TextView tocoResetText;
    private int babyRateCount = 0;
    private int tocoRateOption = 0;
    private int tocoValue = 0;
    private int beatCount = 0;
    private int motherEnabled = 0;
    private RelativeLayout motherLayout;
    private TextView motherRateText;
    private RelativeLayout fetalMoveLayout;
    private LinearLayout monitorInfoLayout;
    /**
     * Minimum length in seconds for upload. Integer division drops the fraction, so 359,999 ms
     * counts as 359 s and is refused, while 360,000 ms passes.
     */
    private int minDuration = 360;
    private String unUsed1 = null;
    private String symptom;
    private static final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    private static final String[] readPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private ShareRecommendDialogFragment shareDialog;
    private boolean isOnline;
    private boolean hasAudio;
    private int deviceType;
    private boolean isPackage;
    private ImageButton moreButton;
    /**
     * Trimmed serial from the stored user info, set in initIntentData. uploadRecord sends it as
     * deviceSn, or an empty string when none was stored.
     */
    private String deviceSn = "";
    private MonitorBean monitorBean;
    private RecyclerView recyclerView;
    private TextView fhrBpmText;
    /**
     * Runs the UI work of the upload flow. Callbacks post MSG_* codes here instead of touching the
     * dialog directly. MSG_SHOW_PROGRESS creates the dialog once and then reuses it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPLOAD_SUCCESS:
                    // Greys the button and drops its listener so a second tap cannot start another
                    // upload of the same record, then leaves the page.
                    uploadButton.setSolidColor(getResources().getColor(R.color.color_cccccc))
                            .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                            .intoBackground();
                    uploadButton.setOnClickListener(null);
                    // This queued dismiss is cleared by removeCallbacksAndMessages when exitPage
                    // calls releaseResources; releaseResources then dismisses the dialog itself.
                    handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                    exitPage();
                    break;
                case MSG_UPLOAD_FAILED:
                    // Failure only closes the progress dialog. The button keeps its listener so
                    // the user can try again, and onFail in uploadRecord shows the reason.
                    handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);

                    break;
                case MSG_DISMISS_PROGRESS:
                    // The activity must not be finishing, and the dismiss is wrapped in a try so a
                    // dialog whose window is gone does not crash the handler.
                    if (mContext != null && !isFinishing() && progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // A dialog already on screen is dismissed before its message is set and it is
                    // shown again, so repeated show messages leave a single dialog.
                    if (mContext != null && !isFinishing()) {
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(mContext);
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        String text = getResources().getString(R.string.uploading);
                        progressDialog.setMessage(text);
                        progressDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Keeps the chart and labels in step with the audio. Each run reads the position, updates the
     * view and reposts itself 500 ms later, one sample per tick. It stops when pausePlayback,
     * completion or releaseResources removes it, or when mediaPlayer is null.
     */
    private Runnable playProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                seekToTime(currentPosition);
                handler.postDelayed(playProgressTask, 500);
            }
        }
    };
    private Runnable heartBeatTask = new Runnable() {
        @Override
        public void run() {
            if (heartBeatOn) {
                heartImage.setImageResource(R.drawable.heart_beat2);
            } else {
                heartImage.setImageResource(R.drawable.heart_beat1);
            }
            heartBeatOn = !heartBeatOn;
            // Two toggles make one beat, so 30000 / rate gives half the beat period in ms. At 120
            // bpm the image flips every 250 ms, a full beat every 500 ms. A rate of 0 falls back
            // to 250 ms to avoid dividing by zero. The division is on ints, so 7 bpm gives 4285
            // ms.
            long interval = lastHeartRate != 0 ? 30000 / lastHeartRate : 250;
            handler.postDelayed(heartBeatTask, interval);
        }
    };
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // On completion the last sample and the full duration are shown, so the label reads
            // N/N instead of the last polled position. The empty catch covers ecgData being null
            // after a failed track load.
            playButton.setBackgroundResource(R.drawable.pause_button);
            handler.removeCallbacks(playProgressTask);
            try {
                updateDataAt(ecgData.length - 1, duration);
            } catch (Exception ignored) {
            }
        }
    };
    private MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (mediaPlayer != null) {
                // After a seek, the labels jump to the new position without waiting for the next
                // progress tick. For example, 90,400 ms gives 90 s and index 180.
                int positionMs = mediaPlayer.getCurrentPosition();
                String cur = TimeFormatter.formatTime(positionMs / 1000);
                int index = positionMs / 500;
                updateDataAt(index, cur);
            }
        }
    };

    /**
     * 权限处理
     */
    @AfterPermissionGranted(1)
    private void checkStoragePermissions() {
        // Because request code 1 matches the annotation, EasyPermissions calls this method again
        // once both storage permissions are granted; that second call only logs.
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            Logger.getInstance().info("上传回放开启权限");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage), 1, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @org.jetbrains.annotations.NotNull List<String> perms) {
        // Only request code 1, the storage request, is handled. Denying either storage permission
        // offers the shortcut to the settings page.
        if (requestCode == 1) {
            if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //拒绝内存写入权限
                showPermissionDeniedDialog(getString(R.string.permission_external_storage));
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the system result is what lets EasyPermissions call onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限被拒绝的显示
     */
    public void showPermissionDeniedDialog(String content) {
        // Confirm opens this app's system settings page, where a denied permission can be switched
        // on. Cancel only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(getResources().getString(R.string.tips_public))
                .setMessage(content)
                .setNegativeButton(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到应用设置
                        SystemUtils.startAppSettings((AppCompatActivity) mContext);
                    }
                }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_record_toco_upload);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The storage request is made only on API levels 23 through 28.
            checkStoragePermissions();
        }
        // initIntentData must run first: it loads the player, the sample array, the title and the
        // duration that initViews hands to the chart and labels.
        initIntentData();
        initViews();


    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("onStop");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
        Logger.getInstance().info("退出回放界面>>>");
        // After exitPage this is the second run of releaseResources. The player helpers catch
        // IllegalStateException from a player that is already stopped or released.
        releaseResources();
        // isFinishing is true once finish has been called, so this branch runs only when the
        // activity is destroyed without finishing. Otherwise releaseResources has already closed
        // the dialog.
        if (mContext != null && !isFinishing()) {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The legend is rebuilt on every resume so that setting changes made elsewhere show up.
        // applyDeviceTypeLayout runs after it so that, for deviceType 1, it hides layouts
        // updateRateOptions may have made visible.
        updateRateOptions();
        applyDeviceTypeLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through exitPage so the player and pending work are released before
            // finish. Returning true stops the default back handling.
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initIntentData() {
        ClientUserInfoBean clientUserInfoBean = UserInfoStore.getClientUserInfo();
        if (clientUserInfoBean != null) {
            if (!TextUtils.isEmpty(clientUserInfoBean.getDeviceSn())) {
                deviceSn = StringUtils.trim(clientUserInfoBean.getDeviceSn());
            }
        }

        if (getIntent() != null) {
            // Without the MonitorBean extra, fileName stays null, and the loaders below look for
            // files named null.mp3 and null.fhr.
            monitorBean = (MonitorBean) getIntent().getSerializableExtra("MonitorBean");

            if (monitorBean != null) {
                this.isOnline = monitorBean.isOnline();
                fileName = monitorBean.getFileName();
                deviceType = monitorBean.getDeviceType();
                isPackage = monitorBean.isPackage();
            }

            recordDir = RecordDirs.getRecordDir();
            initTitle();
            // These two labels are found here, before initViews, because initPlayer writes the
            // fetal-movement count into them.
            beatTimesText = findViewById(R.id.record_beat_times_tv);
            fmText = findViewById(R.id.tv_fm);
            initPlayer();
        }

        //监护仪：有引流开关时直接分享
        if (deviceType == 1 && ConfigDataUtils.getInstance().isDrainageSwitch()) {
            showShareDialog();
        }
    }


    private TipsContentDialogFragment tipsDialog;

    private void showPackageEmptyTips(String msg) {
        // A dialog that is still visible is left alone, so repeated failures do not stack dialogs.
        // Confirming opens the meal-set order route.
        if (tipsDialog != null && tipsDialog.isVisible()) {
            return;
        }
        tipsDialog = new TipsContentDialogFragment(msg, getResources().getString(R.string.tips_monitor_upload_package_empty_tips_text));
        tipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setListener(new TipsContentDialogFragment.OnClickListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showLeaseTips(LeaseInfoBean leaseInfoBean) {
        String content = "";
        // The body text depends on the lease. A null lease, or a nonzero state with a stop time
        // set and an interval from now above 24, gives the not-open text. The same case with an
        // interval below 24 gives the exceeded text. State 0, a stop time of 0, or an interval of
        // exactly 24 leaves the content empty, and the dialog still shows.
        if (leaseInfoBean == null || (leaseInfoBean.getState() != 0 && leaseInfoBean.getStopTime() > 0 && 24 < DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis()))) {
            //未开通
            content = getString(R.string.tips_monitor_empty_package_not_open_text);
        } else if (leaseInfoBean.getState() != 0 && leaseInfoBean.getStopTime() > 0 && 24 > DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis())) {
            content = getString(R.string.tips_monitor_empty_package_exceed_time_text);
        }
        com.valmelia.module.base.dialog.TipsContentDialogFragment dialog = new com.valmelia.module.base.dialog.TipsContentDialogFragment(getString(R.string.tips_public), content, getString(R.string.gravid_service_open_text), getString(R.string.tips_i_see));
        dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialog.setListener(new com.valmelia.module.base.dialog.TipsContentDialogFragment.OnClickListener() {
            @Override
            public void onConfirm() {
                // Business model 0 opens the service dialog in place; any other model goes to the
                // order page.
                if (ConfigDataUtils.getInstance().getClientUserInfo().getBusinessModel() == 0) {
                    OpenServiceDialog.show(getSupportFragmentManager());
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
     * 上传弹框
     */
    private void showUploadDialog() {
        MonitorUploadBottomDialogFragment uploadFragment = new MonitorUploadBottomDialogFragment();
        uploadFragment.show(getSupportFragmentManager(), "MonitorUploadDialogFragment");
        uploadFragment.setListener(new MonitorUploadBottomDialogFragment.OnUploadListener() {
            @Override
            public void onSuccess(String content) {
                // symptom must be set before startUpload, because uploadRecord sends it as the
                // symptom part.
                symptom = content;
                Logger.getInstance().info("不适症状>>>点击开始上传");
                startUpload();
            }
        });
    }

    /**
     * 分享弹框
     */
    private void showShareDialog() {
        // The dialog is shown at once and filled with articles when loadArticles returns. Its
        // share callback uploads the current file to obtain a share link.
        shareDialog = new ShareRecommendDialogFragment(false);
        shareDialog.show(getSupportFragmentManager(), "ShareRecommendDialogFragment");
        shareDialog.setListener(new ShareRecommendDialogFragment.OnShareListener() {
            @Override
            public void onShare() {
                if (!TextUtils.isEmpty(fileName)) {
                    uploadAndShare(fileName);
                }
            }
        });

        loadArticles();

    }

    private void loadArticles() {
        showLoading();
        addDisposable(ApiClient.getInstance().create(MonitorApi.class).getArticles()
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ApiCallback<List<ArticleItemBean>>() {
                    @Override
                    public void onFail(String msg, int code) {
                        hideLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(List<ArticleItemBean> resultBean) {
                        hideLoading();
                        // The dialog may be closed before the response arrives, so the articles
                        // are set only while it is still added.
                        if (resultBean != null && shareDialog != null && shareDialog.isAdded()) {
                            shareDialog.setArticles(resultBean);
                        }

                    }
                }));
    }


    /**
     * Reads the cached lease only, and state 0 counts as valid. Anything else, including no cached
     * lease, sends the click through checkLeaseAndUpload for a fresh server check.
     */
    private boolean hasValidLease() {
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        return leaseInfoBean != null && leaseInfoBean.getState() == 0;
    }


    /**
     * 更新监护项的显示和图例。
     */
    private void updateRateOptions() {

        List<MonitorItem> monitorItems = new ArrayList<>();

        // Option codes 0 to 3 map to the labels (0), (10), (15) and (20). Any other code leaves
        // the label as it was.
        rateOption = ConfigSettings.getTocoResetOption(DEFAULT_PLAY_SPEED);
        if (rateOption == 0) {
            tocoResetText.setText("(0)");
        } else if (rateOption == 1) {
            tocoResetText.setText("(10)");
        } else if (rateOption == 2) {
            tocoResetText.setText("(15)");
        } else if (rateOption == 3) {
            tocoResetText.setText("(20)");
        }

        // 胎心2
        babyRateCount = ConfigSettings.getFhr2Switch(1);
        tocoRateOption = ConfigSettings.getFhr2Offset(DEFAULT_PLAY_SPEED);
        // The first fetal-rate entry is added to the legend whatever the switches say.
        MonitorItem babyItem = new MonitorItem();
        babyItem.setName(getString(R.string.baby_rate));
        babyItem.setMark("一");
        babyItem.setColor(getResources().getColor(R.color.black_light));
        monitorItems.add(babyItem);
        if (babyRateCount > 0) {
            fhr2Layout.setVisibility(View.VISIBLE);

            String optionText;
            // Offset codes 0, 1 and 2 map to 0, -20 and -30 bpm in the label; any other code gives
            // an empty label.
            if (tocoRateOption == 0) {
                optionText = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (tocoRateOption == 1) {
                optionText = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (tocoRateOption == 2) {
                optionText = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            } else {
                optionText = "";
            }
            MonitorItem babyItem2 = new MonitorItem();
            babyItem2.setName(getString(R.string.baby_rate2));
            babyItem2.setMark("一");
            babyItem2.setColor(getResources().getColor(R.color.fhr2_line));
            // This second setName replaces the first, so the legend shows optionText, even when it
            // is empty.
            babyItem2.setName(optionText);
            monitorItems.add(babyItem2);
        } else {
            fhr2Layout.setVisibility(View.GONE);
        }

        // 胎动
        beatCount = ConfigSettings.getFetalMoveSwitch(0);
        if (beatCount > 0) {
            MonitorItem beatItem = new MonitorItem();
            beatItem.setName(getString(R.string.baby_beat));
            beatItem.setMark("一");
            beatItem.setColor(Color.GREEN);
            monitorItems.add(beatItem);
        }

        // 母亲心率
        motherEnabled = ConfigSettings.getMotherRateSwitch(0);
        // The mother-rate row shows only when its switch is on and the second fetal-rate switch is
        // not exactly 1; a switch value of 2 still lets it show.
        if (motherEnabled != 0 && babyRateCount != 1) {
            motherLayout.setVisibility(View.VISIBLE);
        } else {
            motherLayout.setVisibility(View.GONE);
        }

        // 宫缩
        tocoValue = ConfigSettings.getTocoSwitch(DEFAULT_PLAY_SPEED);
        // With toco on, two legend entries are added: the curve colour and the reset mark. With
        // toco off, the row is hidden and neither entry is added.
        if (tocoValue == 0) {
            tocoLayout.setVisibility(View.GONE);
        } else {
            tocoLayout.setVisibility(View.VISIBLE);

            MonitorItem tocoItem = new MonitorItem();
            tocoItem.setName(getString(R.string.baby_toco));
            tocoItem.setMark("一");
            tocoItem.setColor(getResources().getColor(R.color.toco_line));
            monitorItems.add(tocoItem);

            MonitorItem resetItem = new MonitorItem();
            resetItem.setName(getString(R.string.tocoReset));
            resetItem.setIcon(R.drawable.toco_reset_mark);
            monitorItems.add(resetItem);
        }

        // The manual and automatic fetal-movement marks are always appended last.
        MonitorItem manualItem = new MonitorItem();
        manualItem.setName(getString(R.string.device_setting_manual_text));
        manualItem.setIcon(R.drawable.beat_zd);
        monitorItems.add(manualItem);

        MonitorItem automaticItem = new MonitorItem();
        automaticItem.setName(getString(R.string.device_setting_automatic_text));
        automaticItem.setMark("I");
        automaticItem.setColor(Color.GREEN);
        monitorItems.add(automaticItem);

        MonitorMultiAdapter monitorMultiAdapter = new MonitorMultiAdapter(mContext);
        monitorMultiAdapter.setData(monitorItems);
        // Three columns, so the legend wraps after every third entry. A new adapter is built on
        // each call and replaces the old one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(monitorMultiAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.record_back_btn) {
            exitPage();
        } else if (v.getId() == R.id.record_upload_btn) {
            // This is the same whole-second test as in initViews, made again at click time. A
            // recording shorter than minDuration stops here with the note dialog instead of
            // reaching any upload step.
            int second = mediaDurationMs / 1000;
            if (second < minDuration) {
                //胎心监护音频时间低于6分钟无法上传
                TipsDialogHelper.getInstance().show(this, null,
                        getResources().getString(R.string.monitor_note));
                return;
            }

            // Playback is paused before any dialog opens so the audio does not keep running behind
            // it.
            if (mediaPlayer != null && hasAudio) {
                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                    playButton.setBackgroundResource(R.drawable.pause_button);
                }
            }
            // 检查套餐服务
            if (!hasValidLease()) {
                checkLeaseAndUpload();
                return;
            }
            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
            showUploadDialog();
        } else if (v.getId() == R.id.iv_play_record) {
            try {
                // Tapping pauses while audio plays; otherwise it starts playback, but only when
                // the sample track loaded. An exception is logged, and the icon may be left
                // unchanged.
                if (mediaPlayer != null && hasAudio && mediaPlayer.isPlaying()) {
                    pausePlayback();
                    playButton.setBackgroundResource(R.drawable.pause_button);
                } else {
                    if (ecgData != null) {
                        startPlayback();
                        playButton.setBackgroundResource(R.drawable.play_button);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("异常：" + e);
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.record_toco_more_ib) {
            // The more button gets this listener in applyDeviceTypeLayout when deviceType is 1.
            if (!TextUtils.isEmpty(fileName)) {
                //已保存的文件分享
                showShareDialog();
            }

        }
    }

    /**
     * 上传并分享
     */
    private void uploadAndShare(@NonNull String uploadFileName) {

        // Builds the same form as uploadRecord but without the symptom or realtime parts and posts
        // it to the share endpoint. On success it hands the share link to the open dialog.
        showLoading();
        //存储
        audioFile = new File(StoragePaths.appRootDir + uploadFileName + ".mp3");
        fhrFile = new File(StoragePaths.appRootDir + uploadFileName + ".fhr");
        jsonFile = FhrFileFormat.fhrFileCreat(uploadFileName);
        Logger.getInstance().info("RecordTocoActivityLocal>>> 创建json转换后的结果文件 FileFormat.fhrFileCreat");

        // Here a JSON file that was not created, or does not exist, aborts with an error toast and
        // clears the loading state.
        if (jsonFile == null || !jsonFile.exists()) {
            //文件不存在
            hideLoading();
            ToastUtils.showSafeToast(getString(R.string.share_monitor_error_text));
            return;
        }
        // The conversion writes the .fhr samples into jsonFile. The parse that follows reads the
        // same .fhr file for its start time and serial.
        FhrFileFormat.fhrFileFormatConversion(jsonFile, fhrFile);
        Logger.getInstance().info("RecordTocoUploadActivity>>> 文件转换过程 FileFormat.fhrFileFormatConversion");
        Logger.getInstance().info(FileFormatLog.message);
        fhrParser = new FhrParser();
        fhrParser.parse(fhrFile);
        // startTime is scaled by 1000, and the 1000L literal makes the product a long, so a large
        // start time cannot overflow int.
        startDate = String.valueOf(fhrParser.startTime * 1000L);
        long fhrFileLength = fhrFile.length() - FhrParser.headerLength;
        // Takes the payload length after the header as 12-byte records worth 0.5 each. For
        // example, 8,640 bytes give 720 records and a timeLong of 360. The cast truncates, so
        // 8,644 bytes also give 360.
        long timeLong = (long) (fhrFileLength / 12.0D * 0.5D);
        this.timeLong = String.valueOf(timeLong);
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody audioRequest = RequestBody.create(MediaType.parse("application/octet-stream"), audioFile);
        RequestBody jsonRequest = RequestBody.create(MediaType.parse("application/json"), jsonFile);
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("audioName", uploadFileName + ".mp3", audioRequest);
        MultipartBody.Part jsonPart = MultipartBody.Part.createFormData("dataName", uploadFileName + ".json", jsonRequest);
        String deviceSnKey = fhrParser.getDeviceSn();
        // A serial in the stored user info wins over the parsed one. A null parsed serial with no
        // stored one is sent as an empty string.
        if (!EmptyUtil.isEmpty(UserInfoStore.getClientUserInfo()) && !TextUtils.isEmpty(UserInfoStore.getClientUserInfo().getDeviceSn())) {
            deviceSnKey = StringUtils.trim(UserInfoStore.getClientUserInfo().getDeviceSn());
        }
        MultipartBody.Part configSnPart = MultipartBody.Part.createFormData("deviceSn", deviceSnKey == null ? "" : deviceSnKey);
        MultipartBody.Part fmCountPart = MultipartBody.Part.createFormData("fmCount", fmCount + "");
        MultipartBody.Part startDatePart = MultipartBody.Part.createFormData("startDate", startDate);
        MultipartBody.Part timeLongPart = MultipartBody.Part.createFormData("timeLong", this.timeLong);
        parts.add(audioPart);
        parts.add(jsonPart);
        parts.add(configSnPart);
        parts.add(fmCountPart);
        parts.add(startDatePart);
        parts.add(timeLongPart);
        //添加
        addDisposable(ApiClient.getInstance().create(MonitorApi.class).uploadShareMonitor(parts)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ApiCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onFail(String msg, int code) {
                        hideLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(UpLoadMonitorBean resultBean) {

                        //上传成功
                        if (resultBean != null && !TextUtils.isEmpty(resultBean.getMid())) {


                            hideLoading();
                            Logger.getInstance().info("上传成功>>> 去分享");
                            LogUtil.e("上传成功 去分享");

                            String shareUrl = HostConfig.baseUrl + "/share/share.html?mid=" + resultBean.getMid();
                            if (shareDialog != null) {
                                shareDialog.setShareUrl(shareUrl);
                            }

                        } else {
                            hideLoading();
                            ToastUtils.showSafeToast(getString(R.string.share_monitor_error_text));
                            Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                        }

                    }
                }));
    }

    /**
     * 提示弹框
     */
    public void showTips(String content) {
        // Builds a tips dialog with an empty title and a confirm callback that does nothing.
        new TipsContentDialog(mContext, "", content, 0)
                .setListener(new TipsContentDialog.mOnClickCallback() {
                    @Override
                    public void confirmOnClick() {
                    }
                });
    }


    /**
     * Folder for the playback files. initIntentData sets it before initTitle and initPlayer read
     * it.
     */
    private File recordDir;

    private void initTitle() {
        // Built before fileName is trimmed, so for a name like a_b.json it checks for
        // a_b.json.mp3. When that file is missing and the name has an underscore, everything from
        // the last .json on is cut, leaving a_b.
        File audioFile = new File(recordDir, fileName + ".mp3");
        if (fileName != null && fileName.contains("_")) {
            if (!audioFile.exists() && fileName.contains(".json")) {
                fileName = fileName.substring(0, fileName.lastIndexOf(".json"));
            }
        }

        // With a due date above 0, the title is the cycle text DateUtils derives from it;
        // otherwise the empty-title string is used.
        if (DueDateManager.getInstance().getDueDate() > 0) {
            recordTitle = DateUtils.getCycle(DueDateManager.getInstance().getDueDate());
        } else {
            recordTitle = getString(R.string.title_empty);
        }
    }

    private void initPlayer() {
        // Listeners are attached before prepare so they are in place for any later completion or
        // seek.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnSeekCompleteListener(seekListener);

        try {
            File audioFile = new File(recordDir, fileName + ".mp3");
            // Without the mp3, no source is set and hasAudio stays false. If prepare then throws,
            // the catches below skip the rest of the block, leaving ecgData null and duration at
            // 00:00.
            if (audioFile.exists()) {
                hasAudio = true;
                mediaPlayer.setDataSource(audioFile.toString());
            }
            mediaPlayer.prepare();
            mediaDurationMs = mediaPlayer.getDuration();

            String track = fileName + ".fhr";
            File temp = new File(recordDir, track);

            // RecordFileLoader fills counts, which are read back as the sample total followed by
            // the two counts that the mode check below chooses between.
            int[] counts = new int[3];
            ecgData = RecordFileLoader.load(temp, counts);
            totalSamples = counts[0];
            fhrCount = counts[1];
            fhrCountAuto = counts[2];
            duration = TimeFormatter.formatTime(totalSamples);

            fmCount = ConfigSettings.getFmMode(DEFAULT_PLAY_SPEED);
            // Mode 0 shows counts[1] with the manuals label; any other mode shows counts[2] with
            // the automatic label. The count chosen is the fmCount later sent with the upload.
            if (fmCount == 0) {
                fmCount = fhrCount;
                beatTimesText.setText(Integer.toString(fmCount));

                CharSequence automatic = getResources().getString(R.string.manuals);
                String text = "(" + automatic + ")";
                fmText.setText(text);
            } else {
                fmCount = fhrCountAuto;
                beatTimesText.setText(Integer.toString(fmCount));

                CharSequence manual = getResources().getString(R.string.automatic);
                String text = "(" + manual + ")";
                fmText.setText(text);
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
     * 初始化控件及其他
     */
    private void initViews() {

        fhrBpmText = findViewById(R.id.fhr_bpm);
        fhrBpmText.setText(getString(R.string.baby_rate_multi));

        backButton = findViewById(R.id.record_back_btn);
        titleText = findViewById(R.id.record_title_tv);
        heartImage = findViewById(R.id.record_heart_beat_iv);
        heartRateText = findViewById(R.id.record_heart_rate_tv);
        heartRateLabelText = findViewById(R.id.heart_rate_tv);
        heart2RateText = findViewById(R.id.record_heart2_rate_tv);
        tocoText = findViewById(R.id.record_toco_tv);
        timingText = findViewById(R.id.record_timing_tv);
        ecgView = findViewById(R.id.record_self_erv);
        uploadButton = findViewById(R.id.record_upload_btn);
        playButton = findViewById(R.id.iv_play_record);

        backButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        titleText.setText(!TextUtils.isEmpty(recordTitle) ? recordTitle : getString(R.string.title_empty));

        // The chart gets the sample array and the player so it can follow playback; after a failed
        // load it receives a null array.
        ecgView.setDatas(ecgData);
        ecgView.setMediaPlay(mediaPlayer);
        // The label starts at 00:00 over the total. updateDataAt rewrites the whole label on each
        // tick.
        String value = "00:00" + "/" + duration;
        timingText.setText(value);

        // These views are bound here and first used by updateRateOptions and applyDeviceTypeLayout
        // in onResume, which runs after onCreate.
        tocoResetText = findViewById(R.id.tv_tocoreset);

        fhr2Layout = findViewById(R.id.rl_fhr2);
        tocoLayout = findViewById(R.id.rl_toco);
        motherLayout = findViewById(R.id.rl_mother);
        motherRateText = findViewById(R.id.fl_mother_rate_tv);
        fetalMoveLayout = findViewById(R.id.rlFetalMove);
        monitorInfoLayout = findViewById(R.id.llMonitorInfo);
        recyclerView = findViewById(R.id.recycler);

        int second = mediaDurationMs / 1000;
        // A short recording gets a disabled, grey button; the click path runs the same test.
        if (second < minDuration) {
            uploadButton.setEnabled(false);
            uploadButton.setSolidColor(getResources().getColor(R.color.color_cccccc))
                    .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                    .intoBackground();
        } else {
            uploadButton.setClickable(true);
        }

    }


    public boolean isChinese() {
        Locale locale = getResources().getConfiguration().locale;
        String languageType = locale.getLanguage();
        // Compares the language code, so zh gives true; endsWith would also match any code that
        // ends in zh.
        if (languageType.endsWith("zh")) {
            return true;
        }
        return false;
    }

    /**
     * Moves the chart's time in ms, then shows the matching sample. For example, 30,700 ms gives
     * 30 s and index 61.
     */
    private void seekToTime(int currentTime) {
        ecgView.setTime(currentTime);
        int timeInSeconds = currentTime / 1000;
        String cur = TimeFormatter.formatTime(timeInSeconds);
        int index = currentTime / 500;
        updateDataAt(index, cur);
    }

    private void updateDataAt(int index, String currStr) {
        String value1 = currStr + "/" + duration;
        timingText.setText(value1);
        // A null array, or an index outside it, only updates the time label; the rate labels keep
        // their last values.
        if (ecgData != null && index < ecgData.length && index >= 0) {
            TimeFormatter.FhrSample amp = ecgData[index];
            // Rates outside 30 to 240 bpm inclusive show the data-none text, so 29 and 241 appear
            // as no data while 30 and 240 appear as numbers.
            if (amp.fhr >= 30 && amp.fhr <= 240) {
                heartRateText.setText(String.valueOf(amp.fhr));
            } else {
                String dataNone = getString(R.string.data_none);
                heartRateText.setText(dataNone);
            }

            if (amp.fhr2 >= 30 && amp.fhr2 <= 240) {
                heart2RateText.setText(String.valueOf(amp.fhr2));
            } else {
                String dataNone = getString(R.string.data_none);
                heart2RateText.setText(dataNone);
            }

            // The mother label is filled from fhr2 as well, with the same 30 to 240 range.
            if (amp.fhr2 >= 30 && amp.fhr2 <= 240) {
                motherRateText.setText(String.valueOf(amp.fhr2));
            } else {
                String dataNone = getString(R.string.data_none);
                motherRateText.setText(dataNone);
            }
            // Stored even when it is out of range, so heartBeatTask's interval follows the raw
            // value.
            lastHeartRate = amp.fhr;
            tocoText.setText(String.valueOf(amp.toco));
        }
    }

    /**
     * Shows the progress dialog through the handler, then starts uploading the current file.
     * uploadRecord closes the dialog on each of its paths.
     */
    public void startUpload() {
        handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        uploadRecord(fileName);
    }


    private void applyDeviceTypeLayout() {
        // 监护仪隐藏
        if (deviceType == 1) {
            tocoLayout.setVisibility(View.GONE);
            fhr2Layout.setVisibility(View.GONE);
            motherLayout.setVisibility(View.GONE);
            fetalMoveLayout.setVisibility(View.GONE);
            monitorInfoLayout.setVisibility(View.GONE);
            ecgView.setCurve(0);
            heartRateLabelText.setText(getString(R.string.baby_rate_2));
            uploadButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(fileName)) {
                //可以分享
                moreButton = findViewById(R.id.record_toco_more_ib);
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener(this);
            }
        }
    }


    /**
     * 上传监护数据
     */
    private void uploadRecord(@NonNull String uploadFileName) {

        audioFile = new File(StoragePaths.appRootDir + uploadFileName + ".mp3");
        fhrFile = new File(StoragePaths.appRootDir + uploadFileName + ".fhr");
        jsonFile = FhrFileFormat.fhrFileCreat(uploadFileName);
        Logger.getInstance().info("RecordTocoUploadActivity>>> 创建json转换后的结果文件 FileFormat.fhrFileCreat");

        // A null json file aborts the upload and closes the progress dialog shown by
        // startUpload.
        if (jsonFile == null) {
            handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
            return;
        }
        FhrFileFormat.fhrFileFormatConversion(jsonFile, fhrFile);

        Logger.getInstance().info("RecordTocoUploadActivity>>> 文件转换过程 FileFormat.fhrFileFormatConversion");
        Logger.getInstance().info(FileFormatLog.message);
        fhrParser = new FhrParser();
        fhrParser.parse(fhrFile);
        //开始时间
        startDate = String.valueOf(fhrParser.startTime * 1000L);
        long fhrFileLength = fhrFile.length() - FhrParser.headerLength;
        long timeLong = (long) (fhrFileLength / 12.0D * 0.5D);
        this.timeLong = String.valueOf(timeLong);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody audioRequest = RequestBody.create(MediaType.parse("application/octet-stream"), audioFile);
        RequestBody jsonRequest = RequestBody.create(MediaType.parse("application/json"), jsonFile);
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("audioName", uploadFileName + ".mp3", audioRequest);
        MultipartBody.Part jsonPart = MultipartBody.Part.createFormData("dataName", uploadFileName + ".json", jsonRequest);
        // Uses the serial saved from the user info in initIntentData, not the one parsed from the
        // .fhr track.
        MultipartBody.Part configSnPart = MultipartBody.Part.createFormData("deviceSn", TextUtils.isEmpty(deviceSn) ? "" : deviceSn);
        MultipartBody.Part fmCountPart = MultipartBody.Part.createFormData("fmCount", fmCount + "");
        MultipartBody.Part startDatePart = MultipartBody.Part.createFormData("startDate", startDate);
        MultipartBody.Part timeLongPart = MultipartBody.Part.createFormData("timeLong", this.timeLong);
        // symptom holds the text returned by the upload dialog's onSuccess.
        MultipartBody.Part symptomPart = MultipartBody.Part.createFormData("symptom", symptom);
        parts.add(audioPart);
        parts.add(jsonPart);
        parts.add(configSnPart);
        parts.add(fmCountPart);
        parts.add(startDatePart);
        parts.add(timeLongPart);
        parts.add(symptomPart);
        //实时曲线
        if (isOnline) {
            //上传实时曲线

            List<RealtimeMessageBody> realtimeMessageBodyList = RealtimeMessageStore.getMessages();
            // For an online recording, the stored realtime message whose time equals the parsed
            // start time is attached as JSON. If several match, the last one wins; if none match,
            // no part is added.
            if (!EmptyUtil.isEmpty(realtimeMessageBodyList) && realtimeMessageBodyList.size() > 0) {
                RealtimeMessageBody realtimeMessageBody = null;
                for (RealtimeMessageBody bean : realtimeMessageBodyList) {
                    if (bean.getMilTime() == fhrParser.startTime) {
                        realtimeMessageBody = bean;
                    }
                }

                if (!EmptyUtil.isEmpty(realtimeMessageBody)) {
                    MultipartBody.Part jsonPart3 = MultipartBody.Part.createFormData("realtimeMessage", new Gson().toJson(realtimeMessageBody));
                    parts.add(jsonPart3);
                }

                LogUtil.e("RealtimeMessageBody：" + new Gson().toJson(realtimeMessageBody));
            }
        }


        // Toasts are muted while the request runs. Every result path turns them back on, just
        // before showing its own message where it shows one.
        ToastUtils.setIsShow(false);
        //添加
        addDisposable(ApiClient.getInstance().create(MonitorApi.class).uploadMonitor(parts)
                .compose(RxSchedulers.ioToMain())
                .doFinally(() -> ToastUtils.setIsShow(true))
                .subscribeWith(new ApiCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onFail(String msg, int code) {
                        Logger.getInstance().info("上传失败>>>  msg：" + msg + "  code：" + code);
                        // The progress dialog is closed through the handler. Code 12075 opens the
                        // package tips dialog with the server message; any other code shows a
                        // toast.
                        Message message = new Message();
                        message.what = MSG_UPLOAD_FAILED;
                        handler.sendMessage(message);
                        if (code == 12075) {
                            //套餐不足
                            ToastUtils.setIsShow(true);
                            showPackageEmptyTips(msg);
                        } else {
                            ToastUtils.setIsShow(true);
                            ToastUtils.showSafeToast(msg);
                        }
                        LogUtil.e("上传失败：" + msg);
                    }

                    @Override
                    public void onSuccess(UpLoadMonitorBean resultBean) {

                        //上传成功
                        if (resultBean != null) {
                            Logger.getInstance().info("上传成功>>>");
                            ToastUtils.setIsShow(true);
                            ToastUtils.showSafeToast(getResources().getString(R.string.uploaded_ok));
                            EventBus.getDefault().post(new UpdateMonitorDataEvent(0, true, resultBean.getDataId()));


                            RecordCacheUtils.deleteRecord(mContext, uploadFileName);
                            Message message = new Message();
                            message.what = MSG_UPLOAD_SUCCESS;
                            handler.sendMessage(message);
                        } else {
                            ToastUtils.setIsShow(true);
                            // A null body only closes the dialog, so the button stays active for
                            // another try.
                            handler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                            Logger.getInstance().info("上传成功>>>但未进入成功的判断");
                        }

                    }
                }));
    }

    /**
     * Asks the server for the lease instead of using the cache. State 0 opens the symptom dialog,
     * any other state or a null body shows the lease tips, and a failed request shows the message.
     */
    private void checkLeaseAndUpload() {

        showLoading();
        addDisposable(ApiClient.getInstance().create(MonitorApi.class).getLeaseInfo()
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ApiCallback<LeaseInfoBean>() {
                    @Override
                    public void onFail(String msg, int code) {
                        hideLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(LeaseInfoBean resultBean) {

                        hideLoading();
                        if (resultBean != null && resultBean.getState() == 0) {
                            Logger.getInstance().info("点击上传按钮>>>弹出不适症状");
                            showUploadDialog();
                        } else {
                            showLeaseTips(resultBean);
                        }
                    }
                }));
    }

    /**
     * 释放资源。
     */
    private void releaseResources() {
        // Pending handler work is dropped first, so playProgressTask and queued dialog messages
        // cannot run against a released player.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // Pause, stop, then release. Each step catches its own exceptions, so a player in an
            // unexpected state is still released.
            pausePlayback();
            stopPlayer();
            releasePlayer();
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        clearDisposables();
    }

    private void exitPage() {
        releaseResources();
        // finish follows the release, so onDestroy later runs releaseResources again.
        finish();
    }

    private void pausePlayback() {
        try {
            if (mediaPlayer != null) {
                // Without audio the player is never paused, but the progress task is still
                // removed.
                if (hasAudio && mediaPlayer.isPlaying())
                    mediaPlayer.pause();
            }
            handler.removeCallbacks(playProgressTask);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void startPlayback() {
        if (mediaPlayer != null) {
            // The first progress tick comes after 100 ms; after that, playProgressTask reposts
            // itself every 500 ms.
            mediaPlayer.start();
            handler.postDelayed(playProgressTask, 100);
        }
    }

    private void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
