/*
 * Runs one fetal monitoring session on screen. init creates the UI handler, the alarm runnables
 * and the Bluetooth callback, then binds the BLE or SPP service named by the intent. Each device
 * frame goes into the wave file, when one exists, and reaches MonitorHandler as message 12, which
 * fills the readouts. A sampling timer feeds the chart and the FHR limit check through message 3.
 * The start button either records locally or, when the online conditions hold, fetches a server
 * config and also streams samples over a socket thread. Stopping saves a MonitorBean and opens
 * playback. Timers, dialogs and inner classes share state through public fields and static
 * accessors.
 */
package com.taltavel.luckbaby.ui.activity.monitor;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ServiceConnection;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import decode.ProtocolDecoder;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import device.BluetoothDeviceService;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.SocketUtils;
import com.taltavel.luckbaby.ui.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.ui.layout.MonitorMultiLayoutManager;
import java.util.ArrayList;
import model.BabyPositionItem;
import org.json.JSONException;
import org.json.JSONObject;
import app.audio2.ToastHelper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import app.config.ConfigRepository;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.OnlineMonitorEvent;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;
import app.config.LocalStateStore;
import com.alibaba.android.arouter.launcher.ARouter;
import app.pulse.PulseAnalyzer;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import app.config.DeviceInfoStore;
import app.config.RealtimeMessageListStore;
import record.MonitorRecordRepo;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.bluetooth.SPPBluetoothService;
import service.ServiceNavigator;
import app.config.LocalStateStore;
import android.content.res.Configuration;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import com.valmelia.library.im.demo.DemoCache;
import com.valmelia.library.share.model.event.LeaseEvent;
import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import android.util.TypedValue;
import app.audio2.MonitorUtils;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;
import androidx.lifecycle.Observer;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import java.text.SimpleDateFormat;
import java.util.Locale;
import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;


/**
 * 胎心监护
 */
/**
 * Description :监护页面 监护
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    /**
     * MonitorHandler switches on the literal numbers rather than these names. 1 and 2 raise the
     * high and low FHR alarm, 3 checks the FHR limits and the time limits, 7 reports the device
     * lost, 8 reconnecting, 9 reconnected, 12 carries a data frame and 14 sends the socket stop
     * command. Several names below share a value, so the number decides what a message does, not
     * the name.
     */
    public static final int MSG_TOGGLE_CHAT = 1;

    public static final int MSG_VERSION_UPGRADE = 2;

    public static final int MSG_SET_TIMER_WHEEL = 3;

    public static final int MSG_SET_FM_TIMER_WHEEL = 4;

    public static final int MSG_SHOW_HISTORY = 5;

    public static final int MSG_FINISH_VIEW = 6;

    public static final int MSG_REPORT_FHR = 7;

    public static final int MSG_REPORT_FM = 8;

    public static final int MSG_VOICE_END = 9;

    public static final int MSG_TOGGLE_NOTES = 11;

    public static final int MSG_PHONE_BATTERY = 12;

    public static final int MSG_SPO2 = 13;

    public static final int MSG_FHR_FM_TIMER = 14;

    public static final int MSG_FHR_ALARM = 15;

    public static final int MSG_PRIVENEX = 16;

    public static final int MSG_DEVICE_BATTERY = 17;

    public static final int MSG_LOG = 18;

    public static final int MSG_PHONE_BATTERY_LEVEL = 19;

    public static final int MSG_CHECK_ACTIVITY = 23;

    public static final int MSG_TIMER_TASK = 24;

    public static final int MSG_UPDATE_STATUS = 25;

    public static final int MSG_UPDATE_VIEW = 26;

    public TipsContentDialogFragment tipsDialogFragment;

    public TipsContentDialog tipsDialog;

    public RealtimeMessageItemBody lastMessageItem;

    public TipsContentDialog alarmTipsDialog;

    public GuideDoubleFetalPopupWindow guidePopup;

    public byte[] frameBuffer;

    /**
     * The reconnect dialog created by showReconnectTip. getReconnectDialog returns it, and message
     * 9 dismisses it when it is visible after the link returns.
     */
    public TipsContentDialogFragment alarmTipsFragment;

    public boolean isConsultationStarted;

    public boolean isConsultationEnded;

    public int fhrValue;

    public boolean isFhrValid;

    public int soundStreamId;

    public int tocoValue;

    public boolean isTocoValid;

    public int afmValue;

    public MonitorProcessor monitorProcessor;

    /**
     * Manual fetal movements, counted by confirmed single taps on btnMove while recording. The tap
     * handler writes the count to tvFM only when the movement count mode (deviceType) is 0.
     */
    public int fmCount;

    public BluetoothDevice bluetoothDevice;

    public boolean isServiceBound;

    /**
     * Socket thread of a real-time session. connectSocket puts the same instance here and in mSM.
     * Message 14 sends the stop command through it and shuts it, and releaseResources unregisters
     * and shuts it again.
     */
    public ClientSockThread socketThread;

    public boolean isRecording;

    public boolean isPaused;

    public Privenex privenex;

    public boolean hasFinished;

    public boolean isUploading;

    public Long lastEventTime;

    public float touchStartX;

    public boolean isOnline;

    public float touchStartY;

    public boolean isMuted;

    public float touchEndX;

    public long monitorStartTime;

    public float touchEndY;

    public String monitorFileName;

    /**
     * Record written by saveMonitorRecord. finishAndOpenPlayback builds the playback item from it
     * and does nothing while it is null.
     */
    public MonitorBean monitorBean;

    public int screenWidth;

    public String recordId;

    public int screenHeight;

    public boolean isSaved;

    public GestureDetector gestureDetector;

    public int monitorDuration;

    public long lastClickTime;

    public UserInfoBean userInfo;//用户信息

    public PowerManager.WakeLock wakeLock;

    /**
     * Online (real-time) monitoring switch, 1 for on. It is read from and written back to the
     * current-status setting, flipped by the title-bar dialog, and set to 0 by initData when no
     * matching device is found.
     */
    public int consultationState;

    public int scrollOffset;

    public BluetoothDeviceService deviceService;

    public String chatId;

    public MonitorConsultationBean consultationBean;//咨询信息

    public int dutyDoctorId;

    public RealtimeMessageBody realtimeBody;

    /**
     * 手机电量对话框
     */
    public ProgressDialog progressDialog = null;//加载动画

    public boolean isConsultationShown = false;

    public boolean isAlarmActive = false;

    public boolean isResumed = false;

    public boolean isSpo2On = false;

    public boolean alarmEnabled = false;

    /**
     * Byte stored into every chart EventRecord by recordSample; getTocoStatus and setTocoStatus
     * read and write it.
     */
    public byte fetalFlag = 0;

    public byte afmFlagByte = 0;

    public int afmFlag = 0;

    /**
     * Holds the first FHR value of the latest frame. setFhr1 and getFhr1 read and write this
     * field, message 3 tests it against the alarm limits, and recordSample puts it first in each
     * chart point.
     */
    public int frameCount = 0;

    /**
     * Holds the second FHR value of the latest frame through setFhr2 and getFhr2. It is shown in
     * tvFHR2 only for values from 30 to 300.
     */
    public int fhr1Value = 0;

    public int alarmType = 0;

    public int countdown = 0;

    public int sampleIndex = 0;

    /**
     * Channel last applied by switchFetalChannel, 1 or 2, starting at 1. selectRateMode returns at
     * once when asked for this same channel.
     */
    public int currentRate = 1;

    /**
     * Holds the toco value of the latest frame through setToco and getToco. tvUc shows it only
     * from 0 to 100 and otherwise shows the placeholder.
     */
    public int currentSignal = 0;

    public int heartbeatCount = 0;

    /**
     * Holds the afm value of the latest frame, set by setAfm. recordSample writes it into each
     * chart point and logs it with the FHR.
     */
    public int recordIndex = 0;

    public int maxBatteryLevel;

    public int minFetalLimit;

    public int fhrErrorValue;

    public int fhrBufferSize;

    public int alarmCount;

    /**
     * Alarm level from settings, 0 to 2. It picks the loaded sound key and the marks in the alarm
     * text (*, ** or ***). It also sets the light colour and, through getAlarmSoundType, the sound
     * repeat period in messages 1 and 2.
     */
    public int alarmLevel;

    public int lowThreshold;

    public int highThreshold;

    public int alarmDelay;

    public int alarmInterval;

    public int alarmRepeatLimit;

    public boolean alarmPlaying;

    public boolean alarmVisible;

    public DateFormat timeFormat;//时间格式

    public BluetoothBaseService bluetoothService;

    public boolean bleConnected;

    public boolean bleReconnecting;

    /**
     * Compared with 8 in updateBatteryIcon. The low battery dialog for device levels 0 and 1 is
     * offered only when it equals 8.
     */
    public int batteryLevel;

    /**
     * Fetal movement count mode from settings, 0 manual and 1 automatic, as labelled in tvFMMode.
     * Message 12 shows the automatic count when it is 1. A tap writes the manual count when it is
     * 0.
     */
    public int deviceType;//设备类型

    public WaveFile waveFile;

    /**
     * Passed to ecgView in initView as its data list.
     */
    public LinkedList<BluetoothDeviceService.EventRecord> dataList;

    /**
     * Required monitoring length in seconds: 1200 when durationType is 1 and 300 otherwise. On
     * stop, the chronometer time is compared with it only to choose the closing message.
     */
    public long elapsedTime;

    public int displayMode;

    /**
     * Single/double setting, default 1. Above 0, the second FHR row and its legend entry appear.
     * At exactly 1, switchFetalChannel highlights the chosen channel's area.
     */
    public int fhrDisplayMode;

    public int afmSumValue;

    public float averageFhr;

    public float tocoAverage;

    public int viewWidth;

    public int viewHeight;

    public int gridWidth;

    public int gridHeight;

    public int chartLeft;

    public int chartTop;

    public int chartRight;

    public int chartBottom;

    public int fhrMin;

    public int fhrMax;

    public int tocoMin;

    public int tocoMax;

    public float scaleFactor;

    /**
     * Set to 30 or 60 by the alarm delay setting. When the battery empties it becomes the check
     * timer period in ms. The level 2 light also needs alarmCounter to reach it before turning
     * red.
     */
    public int afmLowCount;

    public int afmHighCount;

    /**
     * Index of the low FHR limit setting, 0 to 3. loadMonitorConfig maps it to 90, 100, 110 or 120
     * bpm in lowAlarmValue.
     */
    public int fhrHighCount;

    public int fhrLowCount;

    public int alarmHighLimit;

    /**
     * Alarm delay setting index, returned by getAlarmDelayMode. Message 3 waits 15 s when it is 0
     * and 30 s otherwise before an out-of-range FHR raises an alarm.
     */
    public int alarmLowLimit;

    public SoundPool soundPool;//声音池

    public HashMap<Integer, Integer> soundIdMap;//声音id映射

    public volatile boolean isSoundPlaying;

    /**
     * Sound repeat period in ms for level 0 alarms, 10000. addSound (20000) and alarmRepeat
     * (30000) serve the other levels when the pause or mute buttons restart the sound. All three
     * are set in init.
     */
    public int alarmVolume;

    public boolean isVibrateOn;

    public boolean isAlarmSoundOn;

    public boolean isAutoFmOn;

    public int autoFmInterval;

    public int autoFmIntervalIndex;

    public int monitorTimeLimit;

    public int selectedMode;

    public int animationMode;

    public int brightnessSetting;

    public int defaultTimeLimit;

    public int resetCount;

    public String networkType;

    public String connectMode;

    /**
     * chronometer 已过时间
     */
    public long elapsedBase;

    public int ackTimeout;

    public int heartRateStatus;

    /**
     * Cleared by message 9 through setConnectionLost. When set, stopping a real-time record shows
     * the stop tips instead of opening playback.
     */
    public boolean isDeviceOffline;

    public Handler handler;

    public Runnable ackTimeoutTask;

    /**
     * Posted on alarmHandler by message 3 once the FHR stays above the high limit for the alarm
     * delay. When it runs it sends message 1, the high FHR alarm.
     */
    public Runnable highBlinkRunnable;

    public Timer checkTimer;

    public TimerTask checkTimerTask;

    /**
     * Alarm sound timer. startSoundTimer replaces it and stopSoundTimer cancels it together with
     * fetalTimerTask.
     */
    public Timer fetalTimer;

    public TimerTask fetalTimerTask;

    public Timer blinkTimer;//报警文字闪烁定时器

    public TimerTask blinkTask;//报警文字闪烁任务

    public boolean isBlinking;

    /**
     * Timer of startBlinkTimer, which blinks the reconnect and low battery labels.
     * releaseResources and onDestroy cancel it directly.
     */
    public Timer pollTimer;

    public TimerTask pollTask;

    public boolean isPolling;

    public Timer backgroundTimer;//报警灯闪烁定时器

    public TimerTask backgroundTask;//报警灯闪烁任务

    public boolean backgrounded;

    /**
     * Created in init. bindBluetoothService passes it to bindService, and releaseBluetoothService
     * unbinds it while isServiceBinding is set.
     */
    public ServiceConnection serviceConnection;

    public BluetoothBaseService.BluetoothCallback bluetoothListener;

    public CountDownTimer countDownTimer;

    public int serverPort;

    public String serverHost;

    /**
     * Counts every cacheFhrData call. Divided by 4, it becomes the sequence value passed to
     * MakeFhrDataJson; for example, 20 gives 5.
     */
    public int ctrlCmdParam;

    public String ctrlCmdName;

    public int dataRate;

    /**
     * Start time in ms as text, set when the real-time config arrives. It goes with the start and
     * stop socket commands and into every data JSON built by cacheFhrData.
     */
    public String ctrlCmdText;

    /**
     * In a real-time session, the comma-separated userId@userType list of the hospital viewers. It
     * is sent with the start and stop commands and is the default "to" of resent data.
     */
    public String deviceAddress;

    public int ackWindow;

    public MasCtrlcmdHandler ctrlCmdHandler;

    /**
     * 蓝牙名称
     */
    public String chatFrom;

    public int fetalCount;

    public int heartbeatTotal;

    public String chatJson;

    /**
     * Data JSONs built while the socket state is 0, stored under key fhrdata3. cacheFhrData drops
     * the stored list once a flush succeeds in state 200.
     */
    public List<String> afmHistory;

    public List<String> bleDeviceAddresses;

    /**
     * Every data JSON of the session, joined by ~ and stored under key fhrdata1. resendLossData
     * reads that stored list back when a login succeeds.
     */
    public List<String> bleDeviceNames;

    public String alarmText;

    /**
     * Trimmed device SN of the client account. initData matches it against chatFrom to decide
     * hasDevice.
     */
    public String chatContent;

    public List<RealtimeMessageItemBody> realtimeItems;

    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int MODE_THREE = 3;

    public static final int MAX_RETRY_COUNT = 4;

    public static final int MAX_RETRY_COUNT2 = 18;

    public static final int MSG_BATTERY_LOW = 19;

    public static final int MSG_FINISH = 23;

    public TipsContentDialog tipsDialog2;

    public boolean alarmPending;

    /**
     * MHR wave setting. When it is 1, the maternal heart rate entry joins the legend.
     */
    public int fetalRateState;

    /**
     * Heartbeat thread that turns check timer ticks into alarm sounds. It is stopped on stop, on
     * disconnect, while reconnecting and on destroy, and message 9 replaces it after a reconnect.
     */
    public HeartbeatThread receiveThread;

    public ClientSockThread mSM;

    //是否有购买监护套餐
    public boolean hasLease;

    //是否有匹配的设备信息
    public boolean hasDevice;

    //是否正在记录
    public boolean connected;

    /**
     * When 1, hideChartsForSingleMode keeps only the first FHR chart with 600 ms sampling, and the
     * required length becomes 20 minutes instead of 5.
     */
    public int durationType;

    public int deviceState;

    /**
     * Event bits sent with the next cached data JSON. A manual movement tap sets 8 (0b1000), and
     * cacheFhrData clears the bits after each sample it caches.
     */
    public int alarmFlags = 0;

    public boolean isFhrLinked;

    public boolean isListening;

    /**
     * Toco reset setting index, 0 to 3, default 1. It is labelled (0), (10), (15) or (20) in
     * tvUcText and sent unchanged as the sensitivity on each toco reset.
     */
    public int fetalHeartRate2;

    /**
     * Online status setting. Real-time monitoring and the title-bar online icon both need it to be
     * 1.
     */
    public int afmSum;

    public int alarmCount2;

    /**
     * Toco status setting, default 1. At 0 the UC area and reset button are hidden. Above 0, in
     * normal monitoring, a toco reset follows each start by one second through message 25.
     */
    public int fetalMinValue;

    /**
     * AFM status setting. Above 0, the movement curve joins the legend.
     */
    public int beatEnabled;

    /**
     * Alarm status setting. At 1, the full alarm display, light blinking and sounds are used. Any
     * other value hides the alarm controls and shows plain high or low text.
     */
    public int alarmMode;

    /**
     * Index of the high FHR limit setting, 0 to 3. It maps to 160, 170, 180 or 190 bpm in
     * highAlarmValue.
     */
    public int fhrDisplayCount;

    /**
     * SoundPool volume used for both channels by playSoundById: 0.2, 0.4 or 0.8 by the alarm
     * volume setting.
     */
    public float fetalGain;

    public int highAlarmValue;

    public int lowAlarmValue;

    /**
     * Auto movement sensitivity index. sendDeviceSettings converts it and sends it to the device.
     */
    public int alarmMode2;

    public boolean hasConnectError;

    public boolean alarmMuted;

    /**
     * Factory mode setting. At 1, start records without device or lease checks, stop calls
     * stopRecording directly, and the stop tips show their own message. The online icon also stays
     * hidden.
     */
    public int blinkCount;

    public int markFlags;

    /**
     * Locks the start button grey, then shows a tip whose text is chosen in order: factory mode,
     * no matching device, no lease, otherwise empty. Without a device, the button reads back and
     * the dialog has no title. Confirm asks isReadyFlag, which returns hasDevice. With no device
     * the page finishes; with one, only readyFlag is cleared.
     */
    private void showRecordStopTips() {
        if (isFinishing()) return;
        binding.btStart.setOnClickListener(null);
        binding.btStart.setStrokeColor(getResources().getColor(R.color.color_cccccc)).setSolidColor(getResources().getColor(R.color.color_cccccc)).apply();
        binding.btStart.setText(getResources().getString(R.string.start_record));
        String tipsContent;
        if (blinkCount == 1) {
            tipsContent = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        } else if (!hasDevice) {
            tipsContent = getResources().getString(R.string.tips_monitor_empty_device_end_tips_text);
        } else if (!hasLease) {
            tipsContent = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        } else {
            tipsContent = "";
        }
        String strBtn = getString(!hasDevice ? R.string.back : R.string.confirm_text);

        String tipsTitle = "";
        if (hasDevice) {
            tipsTitle = getString(R.string.tips_public);
        }
        TipsDialogFragment tipsDialog = new TipsDialogFragment(tipsTitle, tipsContent, R.mipmap.icon_sigh_gray, strBtn);
        tipsDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                if (!MonitorActivity.isReadyFlag(MonitorActivity.this)) {
                    MonitorActivity.this.finish();
                } else {
                    MonitorActivity.setReadyState(MonitorActivity.this, false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sets isFhrLinked, which isTwinsSupported reads when message 16 chooses how to set the first
     * channel.
     */
    public static boolean setLocked(MonitorActivity monitorActivity, boolean linked) {
        monitorActivity.isFhrLinked = linked;
        return linked;
    }

    public static int getDeviceState(MonitorActivity monitorActivity) {
        return monitorActivity.deviceState;
    }

    /**
     * Stores the device name, version and connect time through uploadDeviceInfo. onVersion calls
     * it with the current time in ms.
     */
    public static void writeRecord(MonitorActivity monitorActivity, String type, String version, long timestamp) {
        monitorActivity.uploadDeviceInfo(type, version, timestamp);
    }

    /**
     * Starts a socket thread only when the online switch is 1. One instance goes into both
     * socketThread and mSM, ctrlCmdHandler receives its control commands, and the user token and
     * viewer list are set before it runs. The IP and port come from IPList, which the
     * monitor-config observer in init fills. The thread then runs on its own.
     */
    private void connectSocket() {
        if (consultationState == 1) {
            socketThread = mSM = new ClientSockThread(context);
            mSM.SetInterface(this.ctrlCmdHandler);
            mSM.setUserInfo(UserManager.getInstance().getToken(), deviceAddress);
            String ip = IPList._ip;
            if (ip == null) {
                applyServerAddress();
            } else {
                mSM.setIpAndPort(ip, IPList._Port);
            }
            new Thread(mSM).start();
        }

    }

    /**
     * Creates the toco connect error dialog unless one is already showing. Its check box stores 0
     * when checked and 1 otherwise into tocoSensIndex and the toco connect error alert setting.
     * Confirm sets heartRateStatus to 0.
     */
    private void showConnectErrorDialog() {
        if (tipsDialog2 == null || !tipsDialog2.isShowing()) {
            tipsDialog2 = new TipsContentDialog(context, "", getString(R.string.device_setting_toco_connect_error), R.mipmap.icon_sigh_gray);
            tipsDialog2.setNotTip(false);
            tipsDialog2.setConfirm(getString(R.string.device_setting_toco_connect_confirm));
            tipsDialog2.setTipContentListener(new TipsContentDialog.TipContentListener() {
                @Override
                public void onNotRemind(boolean isChecked) {
                    int sensor = isChecked ? 0 : 1;
                    MonitorActivity.setSensorCount(MonitorActivity.this, sensor);
                    DeviceSettingAccessor.setTocoConnectErrorAlert(MonitorActivity.getSensorCount(MonitorActivity.this));
                }
            });
            tipsDialog2.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                    MonitorActivity.setHeartRateStatus(MonitorActivity.this, 0);
                }
            });
        }
    }

    public static TipsContentDialogFragment getTipsDialogFragment(MonitorActivity monitorActivity) {
        return monitorActivity.alarmTipsFragment;
    }

    public static boolean isAlarmMuted(MonitorActivity monitorActivity) {
        return monitorActivity.alarmMuted;
    }

    public static void setModeState(MonitorActivity monitorActivity, int channel, boolean isUnusual) {
        monitorActivity.switchFetalChannel(channel, isUnusual);
    }

    /**
     * Works only while recording. It marks the chart and sends the sensitivity matching the toco
     * reset index (0 to 3 are sent as the same value). It then counts the reset and disables the
     * button, and message 6 enables it again one second later. Outside recording, a not-started
     * toast appears instead.
     */
    private void resetToco() {
        if (connected) {
            LogUtil.e("\u5bab\u7f29\u590d\u4f4d>>>" + this.fetalHeartRate2);
            Logger.getInstance().info("\u5bab\u7f29\u590d\u4f4d>>>");
            // flag bit 2 marks a toco reset in the current record
            markFlags |= 2;
            binding.ecgView.flagHC();
            if (bluetoothService != null) {
                if (fetalHeartRate2 == 0) {
                    bluetoothService.setSensitivity(0);
                } else if (fetalHeartRate2 == 1) {
                    bluetoothService.setSensitivity(1);
                } else if (fetalHeartRate2 == 2) {
                    bluetoothService.setSensitivity(2);
                } else if (fetalHeartRate2 == 3) {
                    bluetoothService.setSensitivity(3);
                }
            }
            resetCount++;
            binding.btUcReset.setEnabled(false);
            Message message = new Message();
            message.what = 6;
            sendDelayedMessage(message, 1000L);
        } else {
            String text = getString(R.string.listen_not_start);
            ToastHelper.getInstance().show(this, null, text);
        }
    }

    // Resends the cached fetal heart data after the socket reconnects, wrapped in start and end markers.
    private synchronized void resendLossData(String to, String sid) {
        // The fhrdata1 cache holds every data JSON of the session joined by ~. Each item is
        // re-addressed: "to" falls back to deviceAddress and "sid" to empty. A start frame
        // precedes the first item and an end frame follows the last, so three cached items make
        // five writes: s-mend, three fhrdat, e-mend.
        List<String> list = IPList.stringToList(IPList.getStringValue(context, "fhrdata1", ""));
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (mSM != null && item != null) {
                String socketData = SocketUtils.getSocketData(item);
                if (!TextUtils.isEmpty(socketData)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(socketData);
                        object.put("to", TextUtils.isEmpty(to) ? deviceAddress : to);
                        object.put("sid", TextUtils.isEmpty(sid) ? "" : sid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (i == 0) {
                        // Each frame is a command word after @L$, then the JSON or its start/end
                        // form from SocketUtils, then the *$&# terminator.
                        String startData = "@L$s-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        mSM.writeLossDatas(startData);
                        LogUtil.e("Web\u91cd\u8fde\u8865\u53d1\u80ce\u5fc3\u6570\u636e startData: " + startData);
                    }
                    String fhrData = "@L$fhrdat " + object.toString() + "*$&#";
                    mSM.writeLossDatas(fhrData);
                    LogUtil.e("Web\u91cd\u8fde\u8865\u53d1\u80ce\u5fc3\u6570\u636e fhrdata: " + fhrData);
                    if (i == list.size() - 1) {
                        String endData = "@L$e-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        mSM.writeLossDatas(endData);
                        LogUtil.e("Web\u91cd\u8fde\u8865\u53d1\u80ce\u5fc3\u6570\u636e endData: " + endData);
                    }
                }
            }
        }
    }

    /**
     * Sends an empty message with the given code to uiHandler. DataListener uses it with 7 when
     * reconnecting has failed.
     */
    public static void refreshFhrView(MonitorActivity monitorActivity, int what) {
        monitorActivity.sendEmptyHandlerMessage(what);
    }

    public static HeartbeatThread getSendThread(MonitorActivity monitorActivity) {
        return monitorActivity.receiveThread;
    }

    public static int setDeviceState(MonitorActivity monitorActivity, int state) {
        monitorActivity.deviceState = state;
        return state;
    }

    public static MonitorConsultationBean setConsultationInfo(MonitorActivity monitorActivity, MonitorConsultationBean monitorConsultationBean) {
        monitorActivity.consultationBean = monitorConsultationBean;
        return monitorConsultationBean;
    }

    /**
     * Dismisses the progress HUD; message 26 calls it.
     */
    public static void refreshOnResume(MonitorActivity monitorActivity) {
        monitorActivity.dismissProgressHud();
    }

    public static HeartbeatThread setSendThread(MonitorActivity monitorActivity, HeartbeatThread heartbeatThread) {
        monitorActivity.receiveThread = heartbeatThread;
        return heartbeatThread;
    }

    public static boolean isConnectError(MonitorActivity monitorActivity) {
        return monitorActivity.hasConnectError;
    }

    public static CountDownTimer getCountdownTimer(MonitorActivity monitorActivity) {
        return monitorActivity.countDownTimer;
    }

    @SuppressLint("UsingALog")
    private void loadMonitorConfig() {
        // The app-wide monitor tip shows its dialog through message 4 one second after loading.
        // This happens only when the tip is both switched on and marked to show.
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfigBean != null && appConfigBean.getMonitorPage() != null && appConfigBean.getMonitorPage().getMonitorTip() != null) {
            alarmPlaying = appConfigBean.getMonitorPage().getMonitorTip().isOnOff();
            alarmPending = appConfigBean.getMonitorPage().getMonitorTip().isShow();
            if (alarmPlaying && alarmPending) {
                sendDelayedEmptyMessage(4, 1000L);
            }

        }

        //时间
        binding.tvTime.setText(DateUtils.longToStringS(System.currentTimeMillis()));
        List<BabyPositionItem> listOnlineDevice = new ArrayList<>();
        // Each setting falls back to the current field value or the given default.
        // brightnessSetting holds the toco connect error alert, and alarmMode2 holds the auto
        // movement sensitivity.
        tocoSensIndex = DeviceSettingAccessor.getTocoSensOrDefault(tocoSensIndex);

        brightnessSetting = DeviceSettingAccessor.getTocoConnectErrorAlertOrDefault(brightnessSetting);
        alarmMode2 = DeviceSettingAccessor.getAutoFmSensOrDefault(alarmMode2);
        autoFmIntervalIndex = DeviceSettingAccessor.getAutoFmIntervalOrDefault(autoFmIntervalIndex);
        fetalRateState = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        // timeLimit is the monitoring length limit in seconds, 3600 by default. Message 3 stops
        // recording once the chronometer reaches it and then sets it to 0.
        timeLimit = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(3600);
        fetalHeartRate2 = DeviceSettingAccessor.getTocoResetOrDefault(1);

        // Label of the toco reset index. An index outside 0 to 3 leaves the label text as it was.
        if (fetalHeartRate2 == 0) {
            binding.tvUcText.setText("(0)");
        } else if (fetalHeartRate2 == 1) {
            binding.tvUcText.setText("(10)");
        } else if (fetalHeartRate2 == 2) {
            binding.tvUcText.setText("(15)");
        } else if (fetalHeartRate2 == 3) {
            binding.tvUcText.setText("(20)");
        }

        // The pool must exist before any load. Key 1 holds alarm_m in every mode, and the
        // heartbeat thread plays key 1 when sampleCount is 0.
        initSoundPool();
        soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
        alarmMode = DeviceSettingAccessor.getAlarmStatusOrDefault(0);
        alarmLevel = DeviceSettingAccessor.getAlarmLevelOrDefault(0);

        // With alarm mode on, both label blinkers start at 750 ms and the alarm controls appear
        // with the light area invisible. The level then loads its sound under its own key and
        // starts the light blink: 1000 ms for levels 0 and 1, 350 ms for level 2.
        if (alarmMode != 0) {
            startTextBlinkTimer(750);
            startBlinkTimer(750);
            binding.rlAlarmLight.setVisibility(View.INVISIBLE);
            binding.rlAlarm.setVisibility(View.VISIBLE);
            binding.ivFhVolume.setVisibility(View.VISIBLE);
            binding.tvAlarmPause.setVisibility(View.VISIBLE);
            binding.tvAlarmMute.setVisibility(View.VISIBLE);
            if (alarmLevel == 0) {
                soundIdMap.put(0, soundPool.load(this, R.raw.alarm_l, 1));
                startLightBlinkTimer(1000);
            } else if (alarmLevel == 1) {
                soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
                startLightBlinkTimer(1000);
            } else if (alarmLevel == 2) {
                soundIdMap.put(2, soundPool.load(this, R.raw.alarm_h, 1));
                startLightBlinkTimer(350);
            }
        } else {
            binding.rlAlarmLight.setVisibility(View.GONE);
            binding.rlAlarm.setVisibility(View.GONE);
            binding.ivFhVolume.setVisibility(View.GONE);
            binding.tvAlarmPause.setVisibility(View.GONE);
            binding.tvAlarmMute.setVisibility(View.GONE);
        }

        fhrDisplayCount = DeviceSettingAccessor.getAlarmHighOrDefault(0);
        fhrHighCount = DeviceSettingAccessor.getAlarmLowerOrDefault(2);

        // Example: high index 2 gives 180 bpm and low index 2 gives 110 bpm. Message 3 then counts
        // a reading from 181 to 299 as high and one from 1 to 109 as low; an index outside 0 to 3
        // keeps the earlier limit.
        if (fhrDisplayCount == 0) {
            highAlarmValue = 160;
        } else if (fhrDisplayCount == 1) {
            highAlarmValue = 170;
        } else if (fhrDisplayCount == 2) {
            highAlarmValue = 180;
        } else if (fhrDisplayCount == 3) {
            highAlarmValue = 190;
        }

        if (fhrHighCount == 0) {
            lowAlarmValue = 90;
        } else if (fhrHighCount == 1) {
            lowAlarmValue = 100;
        } else if (fhrHighCount == 2) {
            lowAlarmValue = 110;
        } else if (fhrHighCount == 3) {
            lowAlarmValue = 120;
        }

        new StringBuilder().append("alarm_high= ").append(fhrDisplayCount).append("alarm_lower= ").append(fhrHighCount);
        new StringBuilder().append("alarm_high= ").append(highAlarmValue).append("alarm_lower= ").append(lowAlarmValue);
        alarmLowLimit = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        // Delay index 0 gives an afmLowCount of 30, and any other index gives 60.
        if (alarmLowLimit == 0) {
            afmLowCount = 30;
        } else {
            afmLowCount = 60;
        }

        alarmHighLimit = DeviceSettingAccessor.getAlarmVolumeOrDefault(0);
        // Volume index 0 gives 0.2, 1 gives 0.4, and any other value 0.8.
        if (alarmHighLimit == 0) {
            fetalGain = 0.2f;
        } else if (alarmHighLimit == 1) {
            fetalGain = 0.4f;
        } else {
            fetalGain = 0.8f;
        }

        fhrDisplayMode = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        alarmCount2 = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

        // The legend starts with the first FHR entry. After it, in this order and as settings
        // allow, come the second FHR, MHR, movement curve, toco and its reset mark, then the
        // manual and automatic movement marks.
        BabyPositionItem model = new BabyPositionItem();
        model.setTitle(getString(R.string.baby_rate));
        model.setSymbol("一");
        model.setColor(getResources().getColor(R.color.black_light));
        listOnlineDevice.add(model);
        if (fhrDisplayMode > 0) {
            binding.rlFHR2.setVisibility(View.VISIBLE);
            String fhrName = "";
            // The second FHR title shows the curve offset: index 0, 1 or 2 adds (0bpm), (-20bpm)
            // or (-30bpm). Any other index ends with an empty title, because the second setTitle
            // overwrites the first.
            if (alarmCount2 == 0) {
                fhrName = getResources().getString(R.string.baby_rate2) + "(0bpm)";
            } else if (alarmCount2 == 1) {
                fhrName = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
            } else if (alarmCount2 == 2) {
                fhrName = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
            }

            BabyPositionItem model2 = new BabyPositionItem();
            model2.setTitle(getString(R.string.baby_rate2));
            model2.setSymbol("一");
            model2.setColor(getResources().getColor(R.color.fhr2_line));
            model2.setTitle(fhrName);
            listOnlineDevice.add(model2);
        } else {
            binding.rlFHR2.setVisibility(View.GONE);
        }


        if (fetalRateState == 1) {
            BabyPositionItem model2 = new BabyPositionItem();
            model2.setSymbol("一");
            model2.setTitle(getString(R.string.mother_heart_rate));
            model2.setColor(Color.RED);
            listOnlineDevice.add(model2);
        }


        beatEnabled = DeviceSettingAccessor.getAfmStatusOrDefault(0);

        if (beatEnabled > 0) {
            BabyPositionItem model2 = new BabyPositionItem();
            model2.setTitle(getString(R.string.baby_beat));
            model2.setSymbol("一");
            model2.setColor(Color.GREEN);
            listOnlineDevice.add(model2);
        }

        fetalCount = DeviceSettingAccessor.getFmCountOrDefault(0);

        fetalMinValue = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        if (fetalMinValue == 0) {
            binding.rlUc.setVisibility(View.GONE);
            binding.btUcReset.setVisibility(View.GONE);
        } else {
            binding.rlUc.setVisibility(View.VISIBLE);
            binding.btUcReset.setVisibility(View.VISIBLE);

            BabyPositionItem model2 = new BabyPositionItem();
            model2.setTitle(getString(R.string.baby_toco));
            model2.setSymbol("一");
            model2.setColor(getResources().getColor(R.color.toco_line));
            listOnlineDevice.add(model2);

            BabyPositionItem model3 = new BabyPositionItem();
            model3.setTitle(getString(R.string.tocoReset));
            model3.setIconRes((R.drawable.toco_reset_mark));
            listOnlineDevice.add(model3);
        }

        BabyPositionItem model2 = new BabyPositionItem();
        model2.setTitle(getString(R.string.device_setting_manual_text));
        model2.setIconRes((R.drawable.beat_zd));
        listOnlineDevice.add(model2);


        BabyPositionItem model3 = new BabyPositionItem();
        model3.setTitle(getString(R.string.device_setting_automatic_text));
        model3.setSymbol("I");
        model3.setColor(Color.GREEN);
        listOnlineDevice.add(model3);

        MonitorMultiAdapter adapter = new MonitorMultiAdapter(context);
        adapter.setData(listOnlineDevice);

        binding.flowLayout.setLayoutManager(new MonitorMultiLayoutManager());
        binding.flowLayout.setNestedScrollingEnabled(false);
        binding.flowLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.flowLayout.setAdapter(adapter);


        // The online icon shows only with online status 1, a lease, a matching device and no
        // factory mode, and its picture follows the switch. Otherwise setFetalMode(0, true) leaves
        // no icon.
        afmSum = DeviceSettingAccessor.getOnlineStatusOrDefault(0);
        consultationState = DeviceSettingAccessor.getCurrentStatusOrDefault(0);

        if (afmSum == 1 && hasLease && hasDevice && blinkCount != 1) {
            if (consultationState == 1) {
                DeviceSettingAccessor.setCurrentStatus(1);
                setFetalMode(R.mipmap.icon_monitor_on, true);
            } else {
                setFetalMode(R.mipmap.icon_monitor_off, true);
            }
        } else {
            setFetalMode(0, true);
        }
        if (durationType == 1) {
            elapsedTime = 20 * 60;
        } else {
            elapsedTime = 5 * 60;
        }
        hideChartsForSingleMode();
    }

    private void startChatSession() {
        SessionHelper.startP2PSession(context, chatId, true);
    }

    public static String getDeviceId(MonitorActivity monitorActivity) {
        return monitorActivity.ctrlCmdText;
    }

    /**
     * Starts a text blink timer with data as its period in ms.
     */
    public static void updateTocoLine(MonitorActivity monitorActivity, int data) {
        monitorActivity.startTextBlinkTimer(data);
    }

    public static boolean setHasConnectError(MonitorActivity monitorActivity, boolean hasError) {
        monitorActivity.hasConnectError = hasError;
        return hasError;
    }

    public static boolean isFetalMonitorOn(MonitorActivity monitorActivity) {
        return monitorActivity.alarmEnabled;
    }

    public static final int MSG_DATA_READY = 5;

    public static final int MSG_STATUS = 6;

    public static final int MSG_CONNECT = 7;

    public static final int MSG_DISCONNECT = 8;

    public static final int MSG_RECONNECT = 9;

    public static final int MSG_BATTERY = 11;

    public static final int MSG_VOLUME = 12;

    public static final int MSG_SIGNAL = 13;

    public MonitorHandler monitorHandler;

    public String deviceId;

    public boolean connected3;

    public boolean alarmTriggered = false;

    public boolean alarmAcknowledged = false;

    public boolean backgroundOn;

    public boolean alarmShowing;

    public boolean alarmSounding;

    public boolean hasStarted; //录音是否开始

    public int currentMode;

    public int fhrSample;

    public volatile boolean isRunning;

    public int alarmRepeat;

    public int alarmChannel;

    public int signalLevel;

    //1:实时监护 其他：普通监护
    public int monitorDataType;

    public Timer reconnectTimer;

    public TimerTask reconnectTask;

    public Timer countdownTimer;

    public boolean dialogShown;

    public String deviceSn;

    public int connectState;

    public String monitorConfig;

    /**
     * 把触摸事件交给手势识别
     */
    public class GestureTouchListener implements View.OnTouchListener {
        public GestureTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return MonitorActivity.getGestureDetector(MonitorActivity.this).onTouchEvent(event);
        }
    }

    private void initData() {

        Logger.getInstance().info("监护界面>>>initData");

        // Factory mode and the movement count mode (default 1, automatic) are read before the
        // intent.
        blinkCount = DeviceSettingAccessor.getFactoryModeOrDefault(0);
        deviceType = DeviceSettingAccessor.getFmCountOrDefault(1);

        Intent intent = getIntent();
        bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        bleConnected = getIntent().getBooleanExtra("isBLE", false);

        if (ConfigRepository.getHospitalInfo() != null) {
            connected3 = ConfigRepository.getHospitalInfo().isFetalRealtimeMonitorState();
        }
        // The service is bound before the device checks. onServiceConnected later hands it
        // bluetoothDevice, connects, and takes over any running record.
        bindBluetoothService();

        // This local, not the field, receives the Bluetooth address and is saved as the last
        // device address. The field is filled later from the real-time config.
        String deviceAddress = "";
        if (bluetoothDevice != null) {

            // On API 31 and above, without BLUETOOTH_CONNECT this creates an unnamed waveFile and
            // returns before the lease and device checks. hasLease and hasDevice then keep
            // their defaults.
            if (Build.VERSION.SDK_INT >= 31
                    && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT")
                    != PackageManager.PERMISSION_GRANTED) {
                waveFile = new WaveFile(this, "");
                return;
            }

            String name = "";

            // A device without a name falls back to the DeviceSn extra. With neither, chatFrom
            // stays unset and the wave file gets that empty name.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                name = bluetoothDevice.getName();
            } else {
                name = intent.getStringExtra("DeviceSn");
            }

            if (!TextUtils.isEmpty(name)) {
                String tempName = name.trim();
                String deviceName = StringUtils.trim(tempName);
                chatFrom = deviceName;
                deviceAddress = bluetoothDevice.getAddress();
            }

            waveFile = new WaveFile(this, chatFrom);

            ClientUserInfoBean clientUserInfoBean =
                    ConfigDataUtils.getInstance().getClientUserInfo();

            if (clientUserInfoBean != null) {
                String deviceSn = clientUserInfoBean.getDeviceSn();
                if (!TextUtils.isEmpty(deviceSn)) {
                    deviceSn = StringUtils.trim(deviceSn);
                    chatContent = deviceSn;
                }
            }
        } else {
            waveFile = new WaveFile(this, "");
        }

        //会话套餐逻辑
        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getLeaseInfo())) {
            LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
            // Lease state 0 counts as an active package. Without lease info, hasLease keeps its
            // value, false unless a LeaseEvent has already set it.
            hasLease = ConfigDataUtils.getInstance().getLeaseInfo().getState() == 0;
            Logger.getInstance().info("有监护套餐>>> ");
            Logger.getInstance().info("监护套餐Json>>>" + new Gson().toJson(leaseInfoBean));
        } else {
            Logger.getInstance().info("无监护套餐>>>");
        }

        // hasDevice needs both names present and StringUtils.matchingDevice to accept them.
        // Otherwise the online switch is turned off for this page.
        String chatFrom = this.chatFrom;
        String chatContent = this.chatContent;

        //是否有匹配的设备信息
        if (!TextUtils.isEmpty(chatFrom) && !TextUtils.isEmpty(chatContent) && StringUtils.matchingDevice(chatFrom, chatContent)) {
            hasDevice = true;

        } else {
            hasDevice = false;
            consultationState = 0;
        }

        //蓝牙设备信息
        if (!TextUtils.isEmpty(deviceAddress)) {
            if (monitorDataType == 1) {
                LocalStateStore.setFetalLastDeviceAddress(deviceAddress);
            } else {
                LocalStateStore.setFetalLastDeviceAddress(deviceAddress);
            }
        }

        Logger.getInstance().info(hasDevice ? "有监护设备>>>搜索设备号：" + chatFrom + "  监护设备号：" + chatContent : "无监护设备>>>搜索设备号：" + chatFrom + "  监护设备号：" + chatContent);
    }

    /**
     * Runs once per session. It sets hasStarted, which startRecording and startRealtimeMonitor
     * require. It fills the readouts with deviceId, which init sets to the empty-value text, and
     * clears the chart.
     */
    private void initPlaceholderViews() {
        if (!hasStarted) {
            hasStarted = true;

            binding.tvFM.setText(deviceId);
            binding.tvUc.setText(deviceId);
            binding.tvFHR1.setText(deviceId);
            binding.tvFHR2.setText(deviceId);
            binding.tvMHR.setText(deviceId);
            binding.ecgView.clearData();
        }
    }

    // 供内部类使用的静态访问方法
    public static int setConnectState(MonitorActivity activity, int connectState) {
        activity.connectState = connectState;
        return connectState;
    }

    public static void invokeResetFhrView(MonitorActivity activity) {
        activity.resetFhrView();
    }

    public static boolean isAlarmTriggered(MonitorActivity activity) {
        return activity.alarmTriggered;
    }

    public static boolean setAlarmEnabled(MonitorActivity activity, boolean value) {
        activity.alarmEnabled = value;
        return value;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initGestureDetector() {
        // Touches on btnMove drive both listeners. A confirmed single tap records a manual
        // movement, and a scroll drags the button inside its container.
        gestureDetector = new GestureDetector(context, new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener());
        binding.btnMove.setOnTouchListener(new GestureTouchListener());
    }

    /***
     * 开始记录
     */
    private void startRecording() {

        // A second start while recording is ignored. The session body below also needs hasStarted,
        // which initPlaceholderViews and restoreRecordingState set.
        if (connected) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        if (hasStarted && !connected) {
            Logger.getInstance().info("开始监护>>>");
            connected = true;
            // The chronometer continues from elapsedBase, which is 0 for a new session and is
            // reset to 0 by restartMonitor.
            binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedBase);
            binding.chronometer.start();

            Date curDate = new Date(System.currentTimeMillis());
            binding.tvTime.setVisibility(View.VISIBLE);
            String time = timeFormat.format(curDate);
            if (!TextUtils.isEmpty(time)) {
                binding.tvTime.setText(time);
            }
            binding.btStart.setSolidColor(getResources().getColor(R.color.app_FF85A8))
                    .setStrokeColor(getResources().getColor(R.color.app_FF85A8))
                    .apply();

            binding.btStart.setText(R.string.stop_record);
            binding.tvFM.setText(deviceId);

            // The sample counters and the chart restart with the record. PulseAnalyzer is reset
            // only when the service is bound.
            currentMode = 0;
            fhrSample = 0;
            binding.ecgView.clearData();

            if (bluetoothService != null) {
                PulseAnalyzer.reset();
            }
            // setFetalMode(0, false) hides the online icon and disables the title button for the
            // rest of the record.
            setFetalMode(0, false);

            startWaveRecording();
        }
        if (bluetoothService != null) {
            bluetoothService.setRecording(true);
        }
        // When toco is shown and the record is a normal one (monitorDataType 0), message 25 resets
        // toco one second after the start.
        if (fetalMinValue > 0 && monitorDataType == 0) {
            Message message = new Message();
            message.what = 25;
            sendDelayedMessage(message, 1000);
        }
    }

    public static String setCtrlCmdText(MonitorActivity activity, String ctrlCmdText) {
        activity.ctrlCmdText = ctrlCmdText;
        return ctrlCmdText;
    }

    public static void invokeReconnectDevice(MonitorActivity activity) {
        activity.reconnectDevice();
    }

    public static boolean setAlarmTriggered(MonitorActivity activity, boolean value) {
        activity.alarmTriggered = value;
        return value;
    }

    public static int getSignalLevel(MonitorActivity activity) {
        return activity.signalLevel;
    }

    private void initSoundPool() {
        // Up to 10 simultaneous streams on the alarm audio stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
    }

    /**
     * 实时监护
     */
    private void startRealtimeMonitor() {
        // With a chat id, message 24 shows the chat button. This happens before the recording
        // check, so it also runs when a record is already on.
        if (!TextUtils.isEmpty(chatId)) {
            sendEmptyHandlerMessage(24);
        }

        if (connected) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }
        if (hasStarted && !connected) {
            Logger.getInstance().info("开始实时监护>>>实时监护配置信息：" + monitorConfig);
            // connectSocket creates socketThread only when the online switch is 1. Without it, the
            // start command below is skipped.
            connectSocket();

            binding.chronometer.setBase(SystemClock.elapsedRealtime() - elapsedBase);
            binding.chronometer.start();

            Date curDate = new Date(System.currentTimeMillis());

            binding.tvTime.setVisibility(View.VISIBLE);

            binding.tvTime.setText(timeFormat.format(curDate));


            binding.btStart.setSolidColor(getResources().getColor(R.color.app_FF85A8))
                    .setStrokeColor(getResources().getColor(R.color.app_FF85A8))
                    .apply();


            binding.btStart.setText(R.string.stop_record);
            binding.tvFM.setText(deviceId);

            currentMode = 0;
            fhrSample = 0;
            binding.ecgView.clearData();

            if (bluetoothService != null) {
                PulseAnalyzer.reset();
            }
            setFetalMode(R.mipmap.icon_monitor_on, false);

            waveFile.recording = false;
            connected = true;
            startWaveRecording();
            // The start command carries the user id@type, the viewer list and the start-time text.
            // It is written from a new thread so the socket write stays off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (socketThread != null) {
                        socketThread.StartOrStopCmd("start_", getDeviceId2(MonitorActivity.this), getDeviceAddress(MonitorActivity.this),
                                getDeviceId(MonitorActivity.this));
                    }
                }
            }).start();

            if (fetalMinValue > 0 && monitorDataType == 0) {
                Message message = new Message();
                message.what = 25;
                sendDelayedMessage(message, 1000);
            }
        }

    }

    public static String setDeviceSn(MonitorActivity activity, String deviceSn) {
        activity.deviceSn = deviceSn;
        return deviceSn;
    }

    public static void invokePlayAlarm(MonitorActivity activity) {
        activity.playAlarm();
    }

    public static boolean isDialogShown(MonitorActivity activity) {
        return activity.dialogShown;
    }

    public static int getBatteryLevel(MonitorActivity activity) {
        return activity.batteryLevel;
    }

    /**
     * Confirm flips the online switch between 0 and 1, sets the matching title icon and saves the
     * new value as the current status. Cancel changes nothing.
     */
    private void showTipsDialog(String content) {

        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), content);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (getMonitorSwitch(MonitorActivity.this) == 1) {
                    setMonitorSwitch(MonitorActivity.this, 0);
                    callSetFetalMode(MonitorActivity.this, R.mipmap.icon_monitor_off, true);
                } else {
                    setMonitorSwitch(MonitorActivity.this, 1);
                    callSetFetalMode(MonitorActivity.this, R.mipmap.icon_monitor_on, true);
                }
                DeviceSettingAccessor.setCurrentStatus(getMonitorSwitch(MonitorActivity.this));

            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onRightImageClick() {
        // Online mode can only be changed while not monitoring. consultationState, what Start
        // reads, is reloaded from settings, with 0 as the default.
        if (!connected) {
            consultationState = DeviceSettingAccessor.getCurrentStatusOrDefault(0);
            if (consultationState == 1) {
                showTipsDialog(getResources().getString(R.string.online_cancel));
            } else {
                showTipsDialog(getResources().getString(R.string.online_choose));
            }
        }
    }

    /**
     * Opens a chat session with chatId, passing an empty AppointmentBean.
     */
    private void openConsultationChat() {
        AppointmentBean patientSendMsgBean = new AppointmentBean();
        String target = chatId;
        SessionHelper.startSession(context, target, patientSendMsgBean);
    }

    public static void invokeResendLossData(MonitorActivity activity, String fmStr, String ctnStr) {
        activity.resendLossData(fmStr, ctnStr);
    }

    public static boolean isBleConnected(MonitorActivity activity) {
        return activity.bleConnected;
    }

    public static boolean setDialogShown(MonitorActivity activity, boolean value) {
        activity.dialogShown = value;
        return value;
    }

    public static int getAlarmChannel(MonitorActivity activity) {
        return activity.alarmChannel;
    }

    /**
     * True only when the progress dialog exists and is showing, and the page is neither finishing
     * nor destroyed.
     */
    private boolean isDialogShowing() {
        if (progressDialog != null && progressDialog.isShowing() && isActivityAlive()) {
            return true;
        }
        return false;
    }

    /***
     * 选择实时监护或普通监护
     */
    private void chooseMonitorMode() {

        // Real-time needs online status 1, the switch on, a device, a lease and the hospital
        // real-time flag. With a network, it only requests the config; the observer in init starts
        // the session when the config arrives. Without a network, message 15 shows a toast and
        // nothing starts. Any other case records locally.
        if (afmSum == 1 && consultationState == 1 && hasDevice && hasLease && connected3) {
            //是实时监护
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
            if (isNetworkAvailable) {
                Logger.getInstance().info("用户选择实时监护>>>准备获取实时监护配置信息");
                viewModel.requestMonitorConfig();
            } else {
                Logger.getInstance().info("用户选择实时监护>>>网络异常");
                sendEmptyHandlerMessage(15);
            }
        } else {
            Logger.getInstance().info("用户选择普通监护>>>");
            startRecording();
        }
    }

    public static boolean setAlarmVisible(MonitorActivity activity, boolean alarmVisible) {
        activity.alarmVisible = alarmVisible;
        return alarmVisible;
    }

    public static void invokeStartHeartbeat(MonitorActivity activity) {
        activity.startHeartbeat();
    }

    public static boolean isAlarmShowing(MonitorActivity activity) {
        return activity.alarmShowing;
    }

    public static int getMaxBatteryLevel(MonitorActivity activity) {
        return activity.maxBatteryLevel;
    }

    private boolean isActivityAlive() {
        if (isDestroyed()) {
            return false;
        }
        if (isFinishing()) {
            return false;
        }
        return true;
    }

    public static void invokeOpenConsultationChat(MonitorActivity activity) {
        activity.openConsultationChat();
    }

    public static void invokeUpdateConnectState(MonitorActivity activity) {
        activity.updateConnectState();
    }

    public static boolean setAlarmShowing(MonitorActivity activity, boolean value) {
        activity.alarmShowing = value;
        return value;
    }

    public static boolean isRunning(MonitorActivity activity) {
        return activity.isRunning;
    }

    /**
     * An online session first posts OnlineMonitorEvent(true). The playback item takes the
     * gestational week from DateUtils.getCycle of the due date and the start time times 1000. It
     * also takes start, length and file from the record and marks upload as -1. Without a record,
     * nothing opens and the page stays.
     */
    private void finishAndOpenPlayback(boolean isLimitedMonitor) {

        if (isLimitedMonitor) {
            EventBus.getDefault().post(new OnlineMonitorEvent(true));
        }
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        Logger.getInstance().info("WaveFileError>>>" + waveFile.getFhrFileStatus());
        if (monitorBean != null) {

            MonitorUpLoadItemBean monitorUpLoadItemBean = new MonitorUpLoadItemBean();
            monitorUpLoadItemBean.setGestationalWeek(DateUtils.getCycle(UserManager.getInstance().getDueDate(), monitorBean.getStartTime() * 1000L));
            monitorUpLoadItemBean.setCreateTime(monitorBean.getStartTime());
            monitorUpLoadItemBean.setTimeLong((int) monitorBean.getMilTime());
            monitorUpLoadItemBean.setFileName(monitorBean.getFileName());
            monitorUpLoadItemBean.setOnline(isLimitedMonitor);
            monitorUpLoadItemBean.setMonitorDataType(monitorDataType);
            monitorUpLoadItemBean.setUpLoad(-1);

            ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", monitorUpLoadItemBean).withBoolean("Boolean", true).navigation();
            exitMonitor();
        }
    }

    public static void invokeStopAlarm(MonitorActivity activity) {
        activity.stopAlarm();
    }

    public static String getChatFrom(MonitorActivity activity) {
        return activity.chatFrom;
    }

    public static boolean isAlarmSounding(MonitorActivity activity) {
        return activity.alarmSounding;
    }

    public static boolean setRunning(MonitorActivity activity, boolean value) {
        activity.isRunning = value;
        return value;
    }

    /**
     * Without a chat id, a loading toast appears and nothing opens. If consultation is active and
     * the current time falls in any of its slots while no FHR alarm is shown, the
     * continue-monitoring dialog appears instead of the chat. Otherwise the chat opens.
     */
    private void checkConsultationSlot() {

        if (TextUtils.isEmpty(chatId)) {
            ToastUtils.showSafeToast(getString(R.string.network_loading_online_doctor));
            return;
        }

        if (consultationBean != null && consultationBean.isState() && consultationBean.getTimes() != null) {
            LogUtil.e(new Gson().toJson(consultationBean));

            for (int i = 0; i < consultationBean.getTimes().size(); i++) {
                if (DateUtils.isTimeSlot(consultationBean.getTimes().get(i).getStartTime(), consultationBean.getTimes().get(i).getEndTime())
                        && !alarmVisible) {
                    showContinueMonitorDialog(consultationBean.getMessage());
                    return;
                }
            }
        }
        openConsultationChat();
    }

    public static boolean checkDialogShowing(MonitorActivity activity) {
        return activity.isDialogShowing();
    }

    public static boolean isAlarmAcknowledged(MonitorActivity activity) {
        return activity.alarmAcknowledged;
    }

    public static boolean setAlarmSounding(MonitorActivity activity, boolean value) {
        activity.alarmSounding = value;
        return value;
    }

    public static int getAlarmRepeat(MonitorActivity activity) {
        return activity.alarmRepeat;
    }

    /**
     * Makes sure the wave file has a name, then hands that name and the chronometer base to the
     * service and starts its recording. Without a bound service, only the name is set.
     */
    private void startWaveRecording() {
        if (waveFile == null) {
            return;
        }
        waveFile.ensureFileName();
        if (bluetoothService != null) {
            bluetoothService.start3(waveFile.getFileName(), binding.chronometer.getBase());
            bluetoothService.startRecording(waveFile.getFileName());
        }
    }

    private synchronized void stopRecording() {

        if (bluetoothService != null) {
            bluetoothService.setRecording(false);
        }

        // backgrounded is set on every call, even when no record is running.
        backgrounded = true;
        // Only a running, started session is closed. Both flags are cleared first, so a repeated
        // call skips everything below except the battery log.
        if (connected && hasStarted) {
            connected = false;
            hasStarted = false;

            // Length in whole seconds since the chronometer base; 95 500 ms gives 95. It is only
            // logged here.
            int diff = (int) ((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);
            Logger.getInstance().info("停止记录 时长：" + diff);
            if (receiveThread != null) {
                receiveThread.stopHeartbeat();
            }

            if (bluetoothService != null) {
                bluetoothService.disconnect();
                bluetoothService.stopRecording();
            }

            if (!EmptyUtil.isEmpty(binding.chronometer)) {
                //计时器 停止
                binding.chronometer.stop();
            }

            if (!EmptyUtil.isEmpty(binding.tvReconnect)) {
                binding.tvReconnect.setVisibility(View.GONE);
            }


            String fileName = waveFile.getFileName();

            LogUtil.e("保存文件名：" + fileName);

            // Listeners hear that monitor data changed before the record is saved.
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            //保存数据库
            saveMonitorRecord();

            // The next step depends on the mode. A normal record without a device shows the stop
            // tips. A real-time record shows them if the device was lost and otherwise opens
            // playback. A normal record with online status and switch on sends the socket stop
            // through message 14, locks the buttons, stores the chat messages and opens playback
            // as online. Any other record opens playback.
            if (monitorDataType == 0 && !hasDevice) {
                showRecordStopTips();
                return;
            }
            if (monitorDataType == 1) {
                if (isDeviceOffline) {
                    showRecordStopTips();
                } else {
                    finishAndOpenPlayback(false);
                }
                return;
            }
            if (afmSum == 1 && consultationState == 1) {
                //发送停止命令
                if (socketThread != null) {
                    sendEmptyHandlerMessage(14);
                }
                binding.btUcReset.setOnClickListener(null);

                binding.btStart.setOnClickListener(null);
                binding.btStart.setSolidColor(getResources().getColor(R.color.color_cccccc))
                        .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                        .apply();

                binding.btStart.setText(getResources().getString(R.string.start_record));
                uploadRealtimeMessages();
                LogUtil.e("限制时长>>>停止命令>>>跳转去回放");

                finishAndOpenPlayback(true);

            } else {

                finishAndOpenPlayback(false);
            }

            LogUtil.e("保存监护文件名：" + fileName);

        }

        // The phone battery level is read and logged on every call.
        BatteryManager batteryManager =
                (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batteryLevel =
                batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Logger.getInstance().info("设备当前电量：" + batteryLevel);
    }

    public static final int MSG_ALARM_MUTE = 14;

    public static final int MSG_PAUSE = 15;

    public static final int MSG_BLINK_LOW = 17;

    public static final int MSG_BATTERY_LOW2 = 25;

    public static final int MSG_CLOSE = 26;

    public MonitorHandler uiHandler;

    public int deviceMode;

    public DataListener dataListener;

    public BluetoothDeviceService dataSource;

    public int frameIndex = 0;

    public boolean isOfflineShowing;

    public boolean firstLoad;

    public boolean isConnectError;

    public int errorCode;

    public int lastSoundId;

    public int alarmCounter;

    public Runnable checkRunnable;

    public Runnable delayRunnable;

    public boolean alarmActive;

    public boolean isExplicitStop;

    public static ProgressDialog getProgressDialog(MonitorActivity activity) {
        return activity.progressDialog;
    }

    public static boolean setIsResumed(MonitorActivity activity, boolean value) {
        activity.isResumed = value;
        return value;
    }

    public static int getAlarmCounter(MonitorActivity activity) {
        return activity.alarmCounter;
    }

    public static int setLastSoundId(MonitorActivity activity, int value) {
        activity.lastSoundId = value;
        return value;
    }

    /**
     * Tears down in this order: unbind and disconnect the service, cancel the reconnect prompt,
     * stop the heartbeat, stop the service if still held, cancel every timer, release the sound
     * pool, shut the socket thread, clear the socket caches and dismiss the dialog.
     */
    private void releaseResources() {
        releaseBluetoothService();
        DataListener listener = dataListener;
        if (listener != null) {
            listener.cancelReconnectPrompt();
            dataListener = null;
        }

        HeartbeatThread thread = receiveThread;
        if (thread != null) {
            thread.stopHeartbeat();
            receiveThread = null;
        }

        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.stop();
            bluetoothService = null;
        }

        stopSoundTimer();
        stopCheckTimer();

        SoundPool pool = soundPool;
        if (pool != null) {
            pool.release();
            soundPool = null;
        }

        stopHeartbeatTimer();
        stopPollTimer();
        stopReportTimer();
        if (pollTimer != null) {
            pollTimer.cancel();
        }

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }

        ClientSockThread sockThread = socketThread;
        if (sockThread != null) {
            sockThread.unregisterReceiver();
            socketThread.UnInit();
            socketThread.isStopMonitor = true;
            socketThread = null;
        }
        IPList.remove(this, "chatData");
        IPList.clear(this);

        ProgressDialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
        // uiHandler is set to null before its queue is cleared, so the send helpers post nothing
        // from here on.
        Handler h = uiHandler;
        uiHandler = null;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }

        Handler h1 = handler;
        if (h1 != null) {
            h1.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static boolean accessCheckConnection(MonitorActivity activity) {
        return activity.checkConnection();
    }

    public static boolean getSpo2On(MonitorActivity activity) {
        return activity.isSpo2On;
    }

    public static int setAlarmCounter(MonitorActivity activity, int alarmCounter) {
        activity.alarmCounter = alarmCounter;
        return alarmCounter;
    }

    public static void accessRestartMonitor(MonitorActivity activity) {
        activity.restartMonitor();
    }

    /**
     * Shows one non-cancelable dialog at a time. Its reconnect button calls reconnectDevice, and
     * its finish button exits the monitor.
     */
    private void showReconnectTip(String message) {
        if (!isFinishing()) {
            //已有同类弹框显示时不再创建
            if (alarmTipsFragment == null || !alarmTipsFragment.isVisible()) {
                alarmTipsFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), message,
                        getResources().getString(R.string.reconnect), getResources().getString(R.string.finish_monitor));
                alarmTipsFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
                alarmTipsFragment.setCancelable(false);
                alarmTipsFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                    @Override
                    public void onConfirm() {
                        MonitorActivity.invokeReconnectDevice(MonitorActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        MonitorActivity.accessFinishMonitor(MonitorActivity.this);
                    }
                });
            }
        }
    }

    public static void accessShowReconnectTip(MonitorActivity activity, String message) {
        activity.showReconnectTip(message);
    }

    public static boolean setSpo2On(MonitorActivity activity, boolean value) {
        activity.isSpo2On = value;
        return value;
    }

    public static int getAfmLowCount(MonitorActivity activity) {
        return activity.afmLowCount;
    }

    public static UserInfoBean getUserInfo(MonitorActivity activity) {
        return activity.userInfo;
    }

    /**
     * Releases everything before finish, so onDestroy's isFinishing branch finds most of these
     * fields already null.
     */
    private void exitMonitor() {
        Logger.getInstance().info("退出监护界面>>>");
        releaseResources();
        finish();
    }

    public static void accessRefreshView(MonitorActivity activity) {
        activity.refreshView();
    }

    public static void accessPlaySoundById(MonitorActivity activity, int id) {
        activity.playSoundById(id);
    }

    public static boolean getExplicitStop(MonitorActivity activity) {
        return activity.isExplicitStop;
    }

    public static void accessUpdateAlarm(MonitorActivity activity, int value) {
        activity.updateAlarm(value);
    }

    public static int setRecordIndex(MonitorActivity activity, int value) {
        activity.recordIndex = value;
        return value;
    }

    public static String getAlarmText(MonitorActivity activity) {
        return activity.alarmText;
    }

    public static boolean setExplicitStop(MonitorActivity activity, boolean value) {
        activity.isExplicitStop = value;
        return value;
    }

    public static int getErrorCode(MonitorActivity activity) {
        return activity.errorCode;
    }

    /**
     * Plays the sound loaded under the given key once, at fetalGain on both channels, without
     * looping. A key with no loaded sound, or a released pool, plays nothing.
     */
    private void playSoundById(int id) {
        SoundPool curSoundPool = soundPool;
        Integer soundId = soundIdMap.get(id);
        if (curSoundPool != null && soundId != null) {
            float volume = fetalGain;
            curSoundPool.play(soundId, volume, volume, 0, 0, 1.0F);
        }
    }

    public static int getFrameCount(MonitorActivity activity) {
        return activity.frameCount;
    }

    public static String setAlarmText(MonitorActivity activity, String alarmText) {
        activity.alarmText = alarmText;
        return alarmText;
    }

    public static void accessUpdateStatus(MonitorActivity activity) {
        activity.updateStatus();
    }

    public static int setErrorCode(MonitorActivity activity, int value) {
        activity.errorCode = value;
        return value;
    }

    private void releaseWakeLock() {
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null && lock.isHeld()) {
            wakeLock.release();
        }
    }

    //报警文字闪烁：按报警等级显示 * / ** / *** 加高低提示
    private void startTextBlinkTimer(int period) {
        // Each tick flips textBlinkOn on the UI thread: an on tick clears the text, an off tick
        // draws the marks for the alarm level. Level 0 clears the flag again at the end of its off
        // tick, so its text stays lit, while levels 1 and 2 alternate. A check mark prefix marks
        // an acknowledged alarm, and blinkHidden keeps the visible phase transparent.
        blinkTimer = new Timer();
        TimerTask task = blinkTask = new TimerTask() {
            @Override
            public void run() {
                MonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void run() {
                        if (MonitorActivity.isTextBlinkOn(MonitorActivity.this)) {
                            MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                            if (!MonitorActivity.this.isFinishing()) {
                                if (MonitorActivity.this.binding.tvAlarm != null) {
                                    MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                    MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                }
                            }
                        } else {
                            MonitorActivity.setTextBlinkOn(MonitorActivity.this, true);
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1
                                    && MonitorActivity.isLowAlarm(MonitorActivity.this)) {
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√*" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("*" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                    MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√**" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("**" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√***" + MonitorActivity.this.getResources().getString(R.string.low));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("***" + MonitorActivity.this.getResources().getString(R.string.low));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1
                                    && MonitorActivity.isHighAlarm(MonitorActivity.this)) {
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√*" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("*" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                    MonitorActivity.setTextBlinkOn(MonitorActivity.this, false);
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√**" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("**" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    if (MonitorActivity.this.binding.tvAlarm != null) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(MonitorActivity.this.getResources().getColor(R.color.black));
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(Color.RED);
                                    }
                                    if (MonitorActivity.isAlarmAcknowledged(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setText("√***" + MonitorActivity.this.getResources().getString(R.string.high));
                                    } else {
                                        MonitorActivity.this.binding.tvAlarm.setText("***" + MonitorActivity.this.getResources().getString(R.string.high));
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.tvAlarm.setTextColor(0);
                                        MonitorActivity.this.binding.tvAlarm.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        // The first tick comes after 1 ms, then every period ms.
        blinkTimer.schedule(task, 1L, period);
    }

    public static int setFrameCount(MonitorActivity activity, int value) {
        activity.frameCount = value;
        return value;
    }

    public static GestureDetector getGestureDetector(MonitorActivity activity) {
        return activity.gestureDetector;
    }

    public static String getDeviceAddress(MonitorActivity activity) {
        return activity.deviceAddress;
    }

    public static int setHeartRateStatus(MonitorActivity activity, int value) {
        activity.heartRateStatus = value;
        return value;
    }

    //报警灯背景闪烁：黄色为一般报警，红色为严重报警
    private void startLightBlinkTimer(int period) {
        // Uses the same on/off scheme as the text blinker. Level 0 stays lit when neither the
        // warning nor the reminder is active and blinks otherwise, and level 1 blinks yellow.
        // Level 2 turns red once alarmCounter reaches afmLowCount with an FHR alarm pending, and
        // yellow when a warning or reminder is active. Otherwise it keeps the cleared background.
        backgroundTimer = new Timer();
        TimerTask task = backgroundTask = new TimerTask() {
            @Override
            public void run() {
                MonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (MonitorActivity.isLightBlinkOn(MonitorActivity.this)) {
                            MonitorActivity.setLightBlinkOn(MonitorActivity.this, false);
                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                        } else {
                            MonitorActivity.setLightBlinkOn(MonitorActivity.this, true);
                            if (MonitorActivity.getMonitorMode(MonitorActivity.this) == 1) {
                                if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 0) {
                                    if (!MonitorActivity.isWarningActive(MonitorActivity.this)
                                            && !MonitorActivity.isReminderActive(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                        }
                                        MonitorActivity.setLightBlinkOn(MonitorActivity.this, false);
                                    } else {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                        if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                            MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                        }
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 1) {
                                    MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                } else if (MonitorActivity.getAlarmLevel(MonitorActivity.this) == 2) {
                                    if (MonitorActivity.getAlarmCounter(MonitorActivity.this) >= MonitorActivity.getAfmLowCount(MonitorActivity.this)
                                            && (MonitorActivity.isHighAlarm(MonitorActivity.this)
                                            || MonitorActivity.isLowAlarm(MonitorActivity.this))) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.RED);
                                    } else if (MonitorActivity.isWarningActive(MonitorActivity.this)
                                            || MonitorActivity.isReminderActive(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (MonitorActivity.isBlinkHidden(MonitorActivity.this)) {
                                        MonitorActivity.this.binding.rlAlarmLight.setBackgroundColor(MonitorActivity.this.getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        backgroundTimer.schedule(task, 1L, period);
    }

    public static final int MSG_WHAT_24 = 24;

    public static final int MSG_WHAT_25 = 25;

    public static final int MSG_WHAT_26 = 26;

    public TipsContentDialog tipsContentDialog;

    public GuideDoubleFetalPopupWindow guidePopupWindow;

    public byte[] rawData;

    public ClientSockThread netThread;//长连接线程

    public boolean hasReceivedData;

    public boolean connected2;

    public float fetalHeartRate1;

    public boolean isServiceBinding; // 标记服务是否绑定

    public float signalLevelC;

    public int monitorMode;

    public String deviceId2;

    public int sampleCount;

    public boolean online;

    public long lastDataTime;

    public byte fmStatus = 0;

    public int tickCounter;

    public int deviceVersion;

    public int moduleVersion;

    public long lastSignalAt;

    public int batteryState;

    public float averageFhr2;

    public int tocoSensIndex;

    public boolean blinkEnabled;

    public boolean sendingLoss;

    public int alarmPriority;

    public boolean monitorPaused;

    public ServiceConnection bluetoothServiceConnection;

    public BluetoothBaseService.BluetoothCallback bluetoothCallback;

    public int deviceStatus;

    public int receivedCount;

    public String firmwareVersion;

    public String bluetoothName;

    public int batteryLevel2;

    public static int getCountdown(MonitorActivity activity) {
        return activity.countdown;
    }

    public static float getSignalLevelA(MonitorActivity activity) {
        return activity.averageFhr;
    }

    public static void restoreRecording(MonitorActivity activity) {
        activity.restoreRecordingState();
    }

    /**
     * Starts local recording.
     */
    public static void callDataRefresh(MonitorActivity activity) {
        activity.startRecording();
    }

    /**
     * Rebuilds the recording screen for a session the service is already running. A positive
     * service start time becomes the chronometer base; otherwise timing restarts now. The clock
     * shows the wave file's start time times 1000, or now when the file has none.
     */
    private void showRecordingStarted() {
        connected = true;
        long recordingBase = bluetoothService.getStartTime();
        if (recordingBase > 0) {
            binding.chronometer.setBase(recordingBase);
        } else {
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        binding.chronometer.start();
        binding.tvTime.setVisibility(View.VISIBLE);
        if (waveFile.getStartTime() > 0) {
            binding.tvTime.setText(timeFormat.format(new Date(waveFile.getStartTime() * 1000L)));
        } else {
            binding.tvTime.setText(timeFormat.format(new Date()));
        }
        binding.btStart.setSolidColor(getResources().getColor(R.color.app_FF85A8)).setStrokeColor(getResources().getColor(R.color.app_FF85A8)).apply();
        binding.btStart.setText(R.string.stop_record);
        setFetalMode(0, false);
    }

    /**
     * Blinks the reconnect and low battery labels every interval ms, flipping alarmActive on each
     * tick. The on phase clears both labels and the off phase fills them, with ** marks in alarm
     * mode 1 and plain text otherwise.
     */
    private void startBlinkTimer(int interval) {
        pollTimer = new Timer();
        pollTask = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {


                    public void run() {
                        if (isAlarmActive(MonitorActivity.this)) {
                            setAlarmActive(MonitorActivity.this, false);
                            binding.tvReconnect.setTextColor(getResources().getColor(R.color.transparent));
                            binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                            binding.tvBattery.setTextColor(getResources().getColor(R.color.transparent));
                            binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setAlarmActive(MonitorActivity.this, true);
                            // In alarm mode 1 the labels get a "**" prefix, or "√**" when the
                            // connection is in error. While connecting they stay transparent even
                            // on the visible half of the blink.
                            if (getMonitorType(MonitorActivity.this) == 1) {
                                if (binding.tvReconnect != null) {
                                    binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                                    binding.tvReconnect.setBackgroundColor(Color.YELLOW);
                                }
                                if (!isFinishing()) {
                                    binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                                    binding.tvBattery.setBackgroundColor(Color.YELLOW);
                                }
                                if (isConnectError(MonitorActivity.this)) {
                                    binding.tvReconnect.setText("√**" + getResources().getString(R.string.blue_reconnect));
                                    binding.tvBattery.setText("√**" + getResources().getString(R.string.battery_low));
                                } else {
                                    binding.tvReconnect.setText("**" + getResources().getString(R.string.blue_reconnect));
                                    binding.tvBattery.setText("**" + getResources().getString(R.string.battery_low));
                                }
                                if (isAlarmMuted(MonitorActivity.this)) {
                                    binding.tvReconnect.setTextColor(Color.TRANSPARENT);
                                    binding.tvReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    binding.tvBattery.setTextColor(Color.TRANSPARENT);
                                    binding.tvBattery.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            } else {
                                binding.tvReconnect.setTextColor(getResources().getColor(R.color.black));
                                binding.tvReconnect.setText("" + getResources().getString(R.string.blue_reconnect));
                                binding.tvReconnect.setBackgroundColor(Color.YELLOW);
                                binding.tvBattery.setTextColor(getResources().getColor(R.color.black));
                                binding.tvBattery.setText("" + getResources().getString(R.string.battery_low));
                                binding.tvBattery.setBackgroundColor(Color.YELLOW);
                            }
                        }
                    }
                });
            }
        };
        pollTimer.schedule(pollTask, 1, interval);
    }

    public static int setRate2Count(MonitorActivity activity, int value) {
        activity.countdown = value;
        return value;
    }

    public static float setSignalLevelA(MonitorActivity activity, float value) {
        activity.averageFhr = value;
        return value;
    }

    /**
     * Stores the value in alarmText.
     */
    public static String setWifiName(MonitorActivity activity, String value) {
        activity.alarmText = value;
        return value;
    }

    /**
     * Calls connectDevice.
     */
    public static void callStopPath(MonitorActivity activity) {
        activity.connectDevice();
    }

    /**
     * 恢复正在录音的状态（Activity 重建时）
     */
    private void restoreRecordingState() {
        // Runs from onServiceConnected. Only a service still recording with a session id is taken
        // over. The wave file reopens under that id, hasStarted is set, the screen shows the
        // running record, the HUD closes and pending message 13 is removed.
        if (bluetoothService == null || !bluetoothService.isRecording()) {
            return;
        }
        String recordingFileName = bluetoothService.getSessionId();
        if (TextUtils.isEmpty(recordingFileName)) {
            return;
        }
        Logger.getInstance().info("记录中 Activity 重建，恢复录音状态>>>" + recordingFileName);

        // 使用已有文件名恢复 WaveFile
        waveFile = WaveFile.open(this, chatFrom, recordingFileName);

        // 更新 UI
        hasStarted = true;
        showRecordingStarted();
        dismissProgressHud();

        removeHandlerMessages(13);
    }

    public static int getSampleIndex(MonitorActivity activity) {
        return activity.sampleIndex;
    }

    public static float getSignalLevelB(MonitorActivity activity) {
        return activity.fetalHeartRate1;
    }

    public static DataListener getDataListener(MonitorActivity activity) {
        return activity.dataListener;
    }

    public static void callExitMonitor(MonitorActivity activity) {
        activity.exitMonitor();
    }

    /**
     * 保存设备信息
     */
    private void uploadDeviceInfo(String type, String version, long timestamp) {
        // Saves the device name, version and connect time through DeviceInfoStore, then logs the
        // name and version.
        DeviceInfoBean bean = new DeviceInfoBean();
        bean.setDeviceName(type);
        bean.setDeviceVersion(version);
        bean.setDeviceConnectTime(timestamp);
        DeviceInfoStore.setDeviceInfo(bean);
        LogUtil.e("设备信息>>> deviceName：" + type + " deviceVersion：" + version);
    }

    /**
     * Acts only while bound. It unbinds, clears the bound flag, then disconnects and drops the
     * service. If unbinding throws, the exception is printed and the flag stays set.
     */
    private void releaseBluetoothService() {
        if (serviceConnection != null && isServiceBinding) {
            try {
                unbindService(serviceConnection);
                isServiceBinding = false;
                if (bluetoothService != null) {
                    bluetoothService.disconnect();
                    bluetoothService = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int setSampleIndex(MonitorActivity activity, int value) {
        activity.sampleIndex = value;
        return value;
    }

    public static float setSignalLevelB(MonitorActivity activity, float value) {
        activity.fetalHeartRate1 = value;
        return value;
    }

    public static DataListener setDataListener(MonitorActivity activity, DataListener value) {
        activity.dataListener = value;
        return value;
    }

    public static GuideDoubleFetalPopupWindow getGuidePopup(MonitorActivity activity) {
        return activity.guidePopupWindow;
    }

    /**
     * Runs only when chat items exist. The session's items, with start time, duty doctor and chat
     * id, join the stored list, which is saved. Entries whose DateUtils.getIntervalTime from now
     * is 4 or more are then removed, and the list is saved again.
     */
    private void uploadRealtimeMessages() {
        if (realtimeItems != null) {
            List<RealtimeMessageBody> cachedList = new ArrayList<>();
            if (!EmptyUtil.isEmpty(RealtimeMessageListStore.getRealtimeMessageList())) {
                cachedList.addAll(RealtimeMessageListStore.getRealtimeMessageList());
            }
            realtimeBody = new RealtimeMessageBody();
            realtimeBody.setMilTime(waveFile.getStartTime());
            realtimeBody.setDutyDoctorId(dutyDoctorId);
            realtimeBody.setChatId(chatId);
            realtimeBody.setRealtimeMessageObjects(realtimeItems);
            cachedList.add(realtimeBody);
            RealtimeMessageListStore.setRealtimeMessageList(cachedList);
            for (int i = 0; i < cachedList.size(); i++) {
                String timestamp = cachedList.get(i).getMilTime() + "";
                long parsedTime;
                // A 10-digit time is taken as seconds and multiplied by 1000; any other length is
                // used as is. For example, 1234567890 becomes 1234567890000.
                if (timestamp.length() == 10) {
                    parsedTime = cachedList.get(i).getMilTime() * 1000L;
                } else {
                    parsedTime = cachedList.get(i).getMilTime();
                }
                long intervalHours = DateUtils.getIntervalTime(System.currentTimeMillis(), parsedTime);
                if (intervalHours >= 4) {
                    cachedList.remove(i);
                    // i-- keeps the loop on the element that moved into the removed slot.
                    i--;
                }
            }
            RealtimeMessageListStore.setRealtimeMessageList(cachedList);
        }
    }

    /**
     * Post-increment: returns the index before it grows.
     */
    public static int incrementSampleIndex(MonitorActivity activity) {
        return activity.sampleIndex++;
    }

    public static int getSampleCount(MonitorActivity activity) {
        return activity.sampleCount;
    }

    public static boolean isSendingLoss(MonitorActivity activity) {
        return activity.sendingLoss;
    }

    public static void callStopRecording(MonitorActivity activity) {
        activity.stopRecording();
    }

    /**
     * The start time comes from the wave file, the end time is now in ms, and the length is whole
     * seconds since the chronometer base. userId holds deviceState, deviceType holds the factory
     * mode, and upload starts false.
     */
    private void saveMonitorRecord() {
        monitorBean = new MonitorBean();
        monitorBean.setStartTime(waveFile.getStartTime());
        monitorBean.setEndTime(System.currentTimeMillis());
        monitorBean.setFileName(waveFile.fileName);
        monitorBean.setMilTime((SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000);
        monitorBean.setChatId(chatId);
        monitorBean.setUserId(deviceState);
        monitorBean.setDeviceType(blinkCount);
        monitorBean.setUpload(false);
        monitorBean.setOnline(online);
        monitorBean.setPackage(hasLease);
        // 存储录制实体
        MonitorRecordRepo.save(context, monitorBean);

    }

    public static void callShowTipsDialog(MonitorActivity activity, String message) {
        activity.showTipsDialog2(message);
    }

    public static int setSampleCount(MonitorActivity activity, int value) {
        activity.sampleCount = value;
        return value;
    }

    public static boolean setSendingLoss(MonitorActivity activity, boolean value) {
        activity.sendingLoss = value;
        return value;
    }

    /**
     * Returns hasDevice, not readyFlag; the stop tips dialog uses it to decide whether to finish
     * the page.
     */
    public static boolean isReadyFlag(MonitorActivity activity) {
        return activity.hasDevice;
    }

    /**
     * 手动选择 Rate1/Rate2
     */
    private void selectRateMode(final int mode) {
        // Choosing the mode that is already current does nothing. Switching is only handled on a
        // twin monitor (doubleFetalMode 1).
        if (currentRate == mode) {
            return;
        }
        if (doubleFetalMode == 1) {
            if (mode == 1) {
                // Switching to mode 1 needs the first FHR channel present, and switching to mode 2
                // the second. Otherwise a toast is shown instead of the confirm dialog.
                if (haveFhr1 == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip7));
                } else {
                    showConfirmDialog(mode);
                }
            } else if (mode == 2) {
                if (haveFhr2 == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip8));
                } else {
                    showConfirmDialog(mode);
                }
            }
        }
    }

    public static String getUserAccount(MonitorActivity activity) {
        return activity.deviceId;
    }

    public static int getMonitorMode(MonitorActivity activity) {
        return activity.alarmMode;
    }

    public static byte getTocoStatus(MonitorActivity activity) {
        return activity.fetalFlag;
    }

    public static void callFinishAndOpenPlayback(MonitorActivity activity, boolean openPlayback) {
        activity.finishAndOpenPlayback(openPlayback);
    }

    /**
     * 下发宫缩灵敏度、自动胎动设置（间隔和灵敏度）到蓝牙设备
     */
    private void sendDeviceSettings() {
        // Converts the toco sensitivity, auto movement sensitivity and interval indexes to device
        // values. The toco value is sent after 3.5 s and the auto settings after 4 s. Each send is
        // skipped if by then the page is finishing or the service is gone.
        final int tocoSens = StateContentUtils.getMonitorTocoSens(tocoSensIndex);
        final int autoFmSens = StateContentUtils.getMonitorAutoFmSens(alarmMode2);
        final int autoFmInterval = StateContentUtils.getMonitorAutoFmInterval(autoFmIntervalIndex);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    LogUtil.e("设备设置发送宫缩灵敏度：" + tocoSens);
                    if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).setSensitivityCommand(tocoSens);
                    }
                }
            }
        }, 3500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("设备设置发送自动胎动灵敏度：" + autoFmSens);
                LogUtil.e("设备设置发送自动胎动间隔：" + autoFmInterval);
                if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                    getBluetoothService(MonitorActivity.this).setAutoSettings(autoFmSens, autoFmInterval);
                }
            }
        }, 4000);
    }

    public static int setTickCounter(MonitorActivity activity, int value) {
        activity.tickCounter = value;
        return value;
    }

    public static int setMonitorMode(MonitorActivity activity, int value) {
        activity.monitorMode = value;
        return value;
    }

    public static byte setTocoStatus(MonitorActivity activity, byte value) {
        activity.fetalFlag = value;
        return value;
    }

    public static String getDeviceId2(MonitorActivity activity) {
        return activity.deviceId2;
    }

    /**
     * Called for each sample in real-time mode. batteryLevel2 counts calls, so the body runs on
     * the fifth call and then on every fourth: it resets the counter to 0, and the increment at
     * the end makes it 1. alarmFlags is cleared with it.
     */
    private void cacheFhrData(int fhrLeft, int fhrRight, int condition, int tocoValue, int fmStatus, int conditionMode) {
        if (batteryLevel2 >= 4) {
            if (mSM != null) {
                ctrlCmdName = mSM.MakeFhrDataJson(deviceId2, deviceAddress, ctrlCmdText, ctrlCmdParam / 4, fhrLeft, fhrRight, condition, tocoValue, fmStatus, conditionMode);
            }
            // Every built JSON joins the session list stored under fhrdata1, which resendLossData
            // replays.
            if (ctrlCmdName != null) {
                bleDeviceNames.add(ctrlCmdName);
                // 存入本地
                IPList.putStringValue(this, "fhrdata1", IPList.listToString(bleDeviceNames, "~"));
            }
            // State 202 resends the whole fhrdata1 list once, then moves to -2 so the next sample
            // does not resend it.
            if (this.connectState == 202) {
                LogUtil.e("登录成功 netStatus：" + this.connectState);
                resendLossData("","");
                connectState = -2;
            }


            // With connect mode "0", more than one offline sample and state 200, every fhrdata1
            // item is written, then the offline list fhrdata3 is removed.
            if (connectMode != null && connectMode.equals("0")) {
                if (IPList.stringToList(IPList.getStringValue(MonitorActivity.this, "fhrdata3", "")).size() > 1) {
                    List<String> dataList = IPList.stringToList(IPList.getStringValue(MonitorActivity.this, "fhrdata1", ""));
                    if (connectState == 200) {
                        for (int i = 0; i < dataList.size(); i++) {
                            String data = dataList.get(i);
                            if (mSM != null) {
                                if (data != null) {
                                    mSM.writeLossDatas(data);
                                    LogUtil.e("没网络的情况发送的胎心数据 fhrdata: " + data + "  补发数据时间" + DateUtils.longToStringS(System.currentTimeMillis()));
                                }
                            }

                        }
                        IPList.remove(MonitorActivity.this, "fhrdata3");
                    }
                }
            }
            // In state 0, the sample also joins the offline list fhrdata3.
            if (ctrlCmdName != null && connectState == 0) {
                afmHistory.add(ctrlCmdName);
                IPList.putStringValue(MonitorActivity.this, "fhrdata3", IPList.listToString(afmHistory, "~"));
            }
            batteryLevel2 = 0;
            alarmFlags = 0;
        }
        batteryLevel2++;
        ctrlCmdParam++;
    }

    public static int incrementTickCounter(MonitorActivity activity) {
        return activity.tickCounter++;
    }

    public static float getAverageFhr(MonitorActivity activity) {
        return activity.averageFhr2;
    }

    public static byte getFmStatus(MonitorActivity activity) {
        return activity.fmStatus;
    }

    public static int getConsultationState(MonitorActivity activity) {
        return activity.consultationState;
    }

    /**
     * Unless connected2 is set, stamps lastDataTime and asks the service to start monitoring 3 s
     * later, if the page is still open and the service is bound.
     */
    private void scheduleDeviceStart() {
        if (!connected2) {
            lastDataTime = System.currentTimeMillis();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && getBluetoothService(MonitorActivity.this) != null) {
                        getBluetoothService(MonitorActivity.this).startMonitor();
                    }
                }
            }, 3000);
        }
    }

    public static void callUpdateSignalIcon(MonitorActivity activity, int value) {
        activity.updateSignalIcon(value);
    }

    public static float setAverageFhr(MonitorActivity activity, float value) {
        activity.averageFhr2 = value;
        return value;
    }

    public static byte setFmStatus(MonitorActivity activity, byte value) {
        activity.fmStatus = value;
        return value;
    }

    /**
     * Sets consultationState, the online switch.
     */
    public static int setFetalHeartCount(MonitorActivity activity, int value) {
        activity.consultationState = value;
        return value;
    }

    public static void callUpdateBatteryIcon(MonitorActivity activity, int value) {
        activity.updateBatteryIcon(value);
    }

    public static float getTocoAverage(MonitorActivity activity) {
        return activity.tocoAverage;
    }

    public static byte[] getRawData(MonitorActivity activity) {
        return activity.rawData;
    }

    public static String setDeviceId(MonitorActivity activity, String value) {
        activity.deviceId2 = value;
        return value;
    }

    public static int getFhrSample(MonitorActivity activity) {
        return activity.fhrSample;
    }

    public static float setTocoAverage(MonitorActivity activity, float value) {
        activity.tocoAverage = value;
        return value;
    }

    public static byte[] setRawData(MonitorActivity activity, byte[] value) {
        activity.rawData = value;
        return value;
    }

    public static void callSetFetalMode(MonitorActivity activity, int mode, boolean enabled) {
        activity.setFetalMode(mode, enabled);
    }

    public static int incrementSequenceNo(MonitorActivity activity) {
        return activity.fhrSample++;
    }

    /**
     * Appends the value's string form to deviceAddress and returns the result.
     */
    public static String appendRecordLog(MonitorActivity activity, Object log) {
        return activity.deviceAddress = activity.deviceAddress + log;
    }

    public static WaveFile getWaveFile(MonitorActivity activity) {
        return activity.waveFile;
    }

    public static int getReceivedCount(MonitorActivity activity) {
        return activity.receivedCount;
    }

    public static void callDismissProgressHud(MonitorActivity activity) {
        activity.dismissProgressHud();
    }

    public static float getSignalLevelC(MonitorActivity activity) {
        return activity.signalLevelC;
    }

    public static final int MSG_BLUE_CONNECT = 24;

    public TipsContentDialog tipsDialog5;

    public int fetalHeartRate;

    public boolean isConnected;

    public boolean pendingFlag;

    public int selriZo;

    public boolean readyFlag;

    public Long timeValue;

    public float lastX;

    public boolean finishFlag;

    public float lastY;

    public float moveX;

    public long elapsedSeconds;

    public float moveY;

    public String deviceName;

    public int trialType;

    public int monitorType;

    public int doubleFetalMode;

    public String consultMessage;

    public int signalValue = 0;

    public boolean dataReady;

    public int timeLimit;

    public int validCount;

    public float downX;

    public float downY;

    public int clickCount;

    public int upperLimit;

    public int lowerLimit;

    public int retryCount;

    public long MSG_DRAW_LINE1_INTERVAL;

    public int isMonitoring;

    public Runnable delayTask;

    public Runnable repeatTask;

    public int reconnectCount;

    public int uploadCount;

    public int uploadState;

    public String roomId;

    public List<String> deviceNames;

    public List<String> deviceAddresses;

    public List<String> deviceList;

    public String startTime;

    public String endTime;

    /**
     * Message 11 resets the decoder flags at 1.5 s and again at 2 s. Message 16 at 2.1 s sets the
     * first channel.
     */
    private void scheduleMessages() {
        sendDelayedEmptyMessage(11, 1500L);
        sendDelayedEmptyMessage(11, 2000L);
        sendDelayedEmptyMessage(16, 2100L);
    }

    private void initView() {
        binding.tvFhrBpm.setText(getString(R.string.baby_rate_multi));   //"次/分"

        binding.btUcReset.setOnClickListener(this);
        binding.btStart.setOnClickListener(this);

        binding.ecgView.setDataList(dataList);
        if (deviceType == 0) {  //手动
            binding.tvFMMode.setText("(" + getResources().getString(R.string.manuals) + ")");
        } else { //自动
            binding.tvFMMode.setText("(" + getResources().getString(R.string.automatic) + ")");
        }
        //监听暂停报警与静音
        binding.tvAlarmPause.setOnClickListener(this);
        binding.tvAlarmMute.setOnClickListener(this);

        // Without a device, a lease or the hospital real-time flag, the title's right button is
        // made visible (0) but disabled.
        if (!hasDevice || !hasLease || !connected3) {
            updateRightButton(0, false);
        }
    }

    // 首次进入时显示双胎引导弹窗
    private void showDoubleFetalGuide() {
        // Shown once: the stored twin-tips flag is set after the popup opens. The popup opens half
        // a second later, anchored on layoutFhr1 and sized from its width and height, unless the
        // page is finishing.
        if (!LocalStateStore.getIsDoubleFetalTips() && guidePopupWindow == null) {
            guidePopupWindow = new GuideDoubleFetalPopupWindow(context);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    MonitorActivity.getGuidePopupWindow(MonitorActivity.this).show(binding.layoutFhr1);
                    MonitorActivity.getGuidePopupWindow(MonitorActivity.this)
                            .setLayoutSize(binding.layoutFhr1.getWidth(), binding.layoutFhr1.getHeight());
                    LocalStateStore.setIsDoubleFetalTips(true);
                }
            }, 500L);
        }
    }

    //隐藏相关图形
    private void hideChartsForSingleMode() {
        // durationType 1 keeps only the first FHR chart. Sampling runs every 600 ms, the second
        // FHR, toco, movement, info and reset views are hidden, the chart gets curve 0, and the
        // FHR1 unit text changes.
        if (durationType == 1) {
            MSG_DRAW_LINE1_INTERVAL = 600L;

            binding.rlUc.setVisibility(View.GONE);
            binding.rlFHR2.setVisibility(View.GONE);
            binding.rlFetalMove.setVisibility(View.GONE);
            binding.btnMove.setVisibility(View.GONE);
            binding.llMonitorInfo.setVisibility(View.GONE);
            binding.btUcReset.setVisibility(View.GONE);
            binding.ecgView.setCurve(0);
            binding.tvFHR1Unit.setText(getString(R.string.baby_rate_2));
        }
    }

    /**
     * Acts only on a twin device (doubleFetalMode 1). The chosen channel is highlighted when both
     * areas show, stored in currentRate and sent as the mode. Channel 2 is sent as mode 1 while
     * isConnected is set. isUnusual true, as from changeFhr with fromDevice, skips the speed
     * command (0 for channel 1, 1 for channel 2).
     */
    private void switchFetalChannel(int dFlag, boolean isUnusual) {
        if (doubleFetalMode == 1) {
            if (dFlag == 1) {
                if (fhrDisplayMode == 1) { //显示两区
                    binding.layoutFhr1.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    binding.layoutFhr2.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.ivFhr1.setVisibility(View.VISIBLE);
                    binding.ivFhr2.setVisibility(View.GONE);
                }
                BluetoothBaseService service = bluetoothService;
                if (service != null) {
                    currentRate = dFlag;
                    service.setMode(dFlag);
                    if (!isUnusual) {
                        bluetoothService.setSpeed(0);
                    }
                }
            } else if (dFlag == 2) {
                if (fhrDisplayMode == 1) {  //显示两区
                    binding.layoutFhr1.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.layoutFhr2.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    binding.ivFhr1.setVisibility(View.GONE);
                    binding.ivFhr2.setVisibility(View.VISIBLE);
                }

                BluetoothBaseService service = bluetoothService;
                if (service != null) {
                    currentRate = dFlag;
                    if (!isConnected) {
                        service.setMode(dFlag);
                    } else {
                        service.setMode(1);
                    }
                    if (!isUnusual) {
                        bluetoothService.setSpeed(1);
                    }
                }
            }
        }
    }

    private void updateRightButton(int visibility, boolean enabled) {
        getRightImageButton().setVisibility(visibility);
        setRightButtonEnabled(enabled);
    }

    private void setBluetoothRecording(boolean isRecord) {
        BluetoothBaseService service = bluetoothService;
        if (service != null) {
            service.setRecording(isRecord);
        }
    }

    /**
     * Confirm sets pendingFlag and starts monitoring again through startMonitor; cancel does
     * nothing.
     */
    private void showContinueMonitorDialog(String message) {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                message, getString(R.string.tips_continue), getString(R.string.service_tips1));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.setContinueMonitor(MonitorActivity.this, true);
                MonitorActivity.continueMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Replaces any showing tip dialog with a new one whose button only closes it.
     */
    private void showTipsDialog2(String text) {
        Dialog dialog = tipsDialog5;
        if (dialog != null && dialog.isShowing()) {
            tipsDialog5.dismiss();
        }
        tipsDialog5 = new TipsContentDialog(context, "", text, R.mipmap.icon_sigh_gray);
        tipsDialog5.show();
        tipsDialog5.setButtonContent(getString(R.string.tips_i_see_my));
        tipsDialog5.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            public void confirmOnClick() {

            }
        });
    }

    /**
     * Confirm ends the record through stopRecording. The continue button only closes the dialog,
     * and monitoring goes on.
     */
    private void showContinueDialog(String message) {
        if (isFinishing()) {
            return;
        }
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                message, getResources().getString(R.string.button_text_confirm),
                getResources().getString(R.string.button_text_continue_monitor));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.endMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 显示APP配置到监护页面的提示内容
    private void showMonitorRemindDialog() {
        // Runs from message 4. Confirm turns the app's monitor tip off through ConfigDataUtils.
        AppConfigBean appConfig = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfig != null && appConfig.getMonitorPage() != null
                && appConfig.getMonitorPage().getMonitorTip() != null) {
            MonitorRemindDialogFragment dialogFragment = new MonitorRemindDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "MonitorRemindDialogFragment");
            dialogFragment.bindTip(appConfig.getMonitorPage().getMonitorTip());
            dialogFragment.setListener(new MonitorRemindDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    ConfigDataUtils.getInstance().setAppConfigMonitorTip(false);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    /**
     * The text depends on whether trialType is 0. Confirm leaves the monitor page.
     */
    private void showEmptyDeviceDialog() {
        if (isFinishing()) {
            return;
        }
        Logger.getInstance().info("试用用户>>>");
        String tips = trialType == 0 ? getResources().getString(R.string.tips_monitor_empty_device_tips_text)
                : getResources().getString(R.string.tips_monitor_empty_device_tips2_text);
        TipsDialogFragment dialogFragment = new TipsDialogFragment(tips, R.mipmap.icon_sigh_gray, getString(R.string.confirm_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.callExitMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Confirm opens the service dialog (type 7) when no baby id is stored, and the order page
     * otherwise. Cancel leaves the monitor page.
     */
    private void showBoundNoServiceDialog() {
        Logger.getInstance().info("已绑定设备但无监护服务>>>");
        String tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                tip, getString(R.string.gravid_service_open_text), getString(R.string.tips_i_know));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (LocalStateStore.getLastBabyId() == 0) { //开通服务
                    ServiceNavigator.showServiceDialog(MonitorActivity.this.getSupportFragmentManager(), 7, (Activity) MonitorActivity.this.context);
                } else { //续约
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {
                MonitorActivity.callExitMonitor(MonitorActivity.this);
            }
        });
    }

    /**
     * Confirm stops the record through endMonitor; cancel closes the dialog.
     */
    private void showPackageEndDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getResources().getString(R.string.tips_monitor_empty_package_end_tips_text),
                getString(R.string.confirm2_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.endMonitor(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Takes a partial wake lock with no timeout; onDestroy releases it. With the phone battery
     * below 50 percent, it asks to ignore battery optimisation if the app is not already exempt.
     */
    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    private void acquireWakeLock() {
        final String TAG = "Tag";
        PowerManager.WakeLock lock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, TAG);       //部分唤醒锁
        wakeLock = lock;
        if ((lock != null) && (!lock.isHeld())) {
            wakeLock.acquire();
        }
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        LogUtil.e("设备当前电量：" + current);
        if (current < 50 && !SystemUtils.isIgnoringBatteryOptimizations(context)) {
            //获取忽略电池优化的权限
            SystemUtils.requestIgnoreBatteryOptimizations(context);
        }
    }

    /**
     * Also used for the back-key notice. It shows only while the page is alive. Confirm clears
     * dialogShown through setTipsShowing.
     */
    private void showLowBatteryDialog(String message, int img) {
        if (!isActivityAlive()) {
            return;
        }
        TipsDialogFragment dialogFragment = new TipsDialogFragment(message, img, getString(R.string.confirm_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.setTipsShowing(MonitorActivity.this, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 记录一个采样点并刷新曲线
    private void recordSample() {
        // Runs on the UI thread at each sampling tick. elapsedSeconds grows only while recording,
        // but every tick adds a point to the chart and the data source and sends message 3 for the
        // FHR limit and time checks.
        if (connected) {
            elapsedSeconds++;
            Logger.getInstance().info("time：" + elapsedSeconds + "  胎心1：" + frameCount + "  胎动：" + recordIndex + "  宫缩：" + currentSignal);
        }
        BluetoothDeviceService.EventRecord dataEventRecord = new BluetoothDeviceService.EventRecord(frameCount, fhr1Value, recordIndex, currentSignal, fetalFlag, afmFlagByte, fetalHeartRate);
        binding.ecgView.addRecord(dataEventRecord);
        if (dataSource == null) {
            dataSource = new BluetoothDeviceService();
        }
        dataSource.add(dataEventRecord);
        sendEmptyHandlerMessage(3);
        // Caching needs the online switch on, a start-time text, a socket state other than -1 and
        // dataRate 0. It passes both FHR values, toco, the event bits, device power and selriZo.
        if (consultationState == 1 && ctrlCmdText != null && connectState != -1 && dataRate == 0) {
            cacheFhrData(frameCount, fhr1Value, currentSignal, alarmFlags, curPower, selriZo);
        }
        // alarmCounter grows each tick while isAlarmActive or isConsultationShown is set. The
        // level 2 light compares it with afmLowCount.
        if (isAlarmActive || isConsultationShown) {
            alarmCounter++;
        }
    }

    /**
     * Real-time needs the switch at 1, monitorMode 1, a device and a lease; otherwise the record
     * is local. Nothing starts while the page is finishing.
     */
    private void startMonitor() {
        if (isFinishing()) {
            return;
        }
        if (consultationState == 1 && monitorMode == 1 && hasDevice && hasLease) {
            startRealtimeMonitor();
        } else {
            startRecording();
        }
    }

    /**
     * Picks the BLE or SPP service by the isBLE extra and binds with auto-create. isServiceBinding
     * is set before the call, so releaseBluetoothService will unbind.
     */
    private void bindBluetoothService() {
        Class serviceClass;
        if (bleConnected) {
            Logger.getInstance().info("监护界面>>>BLE蓝牙连接");
            serviceClass = BLEBluetoothService.class;
        } else {
            Logger.getInstance().info("监护界面>>>SPP蓝牙连接");
            serviceClass = SPPBluetoothService.class;
        }
        isServiceBinding = true;
        bindService(new Intent(this, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Levels 0 to 4 show battery0 to battery4, and any other value battery0. Level 0 in alarm mode
     * 1 shows the alarm light and, once through alarmTriggered, the battery label, a check timer
     * every afmLowCount ms and a 1 s light blink. Level 0 in other modes, and level 1, show the
     * low battery dialog once when batteryLevel is 8.
     */
    private void updateBatteryIcon(int level) {
        int resId;
        switch (level) {
            case 0:
                resId = R.drawable.battery0;
                // With alarm mode 1 an empty battery raises the alarm light. alarmTriggered lets
                // the timers start only once.
                if (alarmMode == 1) {
                    if (!isFinishing()) {
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                    }
                    if (!alarmTriggered) {
                        alarmTriggered = true;
                        binding.tvBattery.setVisibility(View.VISIBLE);
                        if (alarmMode == 1) {
                            startCheckTimer(0, afmLowCount);
                            stopPollTimer();
                            startLightBlinkTimer(1000);
                        }
                    }
                } else {
                    if (!dataReady && batteryLevel == 8) {
                        dataReady = true;
                        showLowBatteryDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                    }
                }
                break;
            case 1:
                resId = R.drawable.battery1;
                if (!dataReady && batteryLevel == 8) {
                    dataReady = true;
                    showLowBatteryDialog(getResources().getString(R.string.low_battery_note), R.mipmap.icon_electric_power);
                }
                break;
            case 2:
                resId = R.drawable.battery2;
                break;
            case 3:
                resId = R.drawable.battery3;
                break;
            case 4:
                resId = R.drawable.battery4;
                break;
            default:
                resId = R.drawable.battery0;
                break;
        }
        binding.ivBattery.setImageResource(resId);
    }

    public static final int MSG_ALARM_ON = 11;

    public static final int DELAY_LONG_MS = 12;

    public static final int MSG_ALARM_TOGGLE = 13;

    public boolean isAlarmPause;

    public boolean isAlarm = false;

    public boolean alarmTrigger;

    public boolean lowAlarmTrigger;

    public boolean isConnect;

    public int currentDrawSize;

    public boolean alarmMute;

    public boolean isConnect3;

    public boolean isBack;

    public int addSound;

    /**
     * The FHR areas choose a channel, the reset button resets toco, and the start button starts or
     * stops. The two alarm buttons toggle pause and mute, and the chat view opens the chat.
     */
    @SuppressLint("UsingALog")
    @Override
    public void onClick(View v) {

        if (v == binding.layoutFhr1) {
            selectRateMode(1);
        } else if (v == binding.layoutFhr2) {
            selectRateMode(2);
        } else if (v == binding.btUcReset) {
            resetToco();
        } else if (v == binding.btStart) {

            if (connected) {

                int time = 0;
                // Converts the chronometer text to seconds. Two parts are read as minutes and
                // seconds, three as hours, minutes and seconds. For example, 12:34 gives 12*60+34
                // = 754, and 01:02:03 gives 3723.
                String chronometer = binding.chronometer.getText().toString();
                if (chronometer.contains(":")) {
                    //计算
                    String[] timeParts = chronometer.split(":");
                    String hour = timeParts[0];
                    String min = timeParts[1];
                    if (!TextUtils.isEmpty(hour) && hour.equals("00")) {
                        hour = "0";
                    }
                    if (!TextUtils.isEmpty(min) && min.equals("00")) {
                        min = "0";
                    }
                    if (timeParts.length == 2) {
                        // 为分钟，秒
                        time = Integer.parseInt(hour) * 60 + Integer.parseInt(min);
                    } else if (timeParts.length == 3) {
                        time = Integer.parseInt(hour) * 3600 + Integer.parseInt(min) * 60 + Integer.parseInt(timeParts[2]);
                    }
                }

                // On stop, with a device outside factory mode and with a lease, a confirm dialog
                // appears whose text depends on the length. With a device and no lease, the
                // consultation slot check runs. Otherwise the record stops at once.
                if (hasDevice) {
                    if (blinkCount != 1) {
                        if (hasLease) {
                            String content;
                            // The elapsed time decides only which closing message is shown. It is
                            // compared against the required length, elapsedTime.
                            if (time > elapsedTime) {
                                content = getString(R.string.monitor_stop_note);
                                Logger.getInstance().info("停止监护>>>满足监护时长弹窗");
                            } else {
                                content = getString(R.string.monitor_completion);
                                Logger.getInstance().info("停止监护>>>不满足监护时长弹窗 time:" + time);
                            }
                            //正常结束
                            showContinueDialog(content);
                        } else {
                            checkConsultationSlot();
                        }
                    } else {
                        stopRecording();
                    }
                } else {
                    stopRecording();
                }
            } else {

                // On start, factory mode records at once. Otherwise no device shows the empty
                // device dialog, no lease shows the service dialog, and the remaining case chooses
                // between real-time and local.
                if (blinkCount == 1) {
                    startRecording();
                } else {
                    if (!hasDevice) {
                        showEmptyDeviceDialog();
                    } else {
                        if (!hasLease) {
                            showBoundNoServiceDialog();
                        } else {
                            chooseMonitorMode();
                        }
                    }
                }
            }
        } else if (v == binding.tvAlarmPause) {

            // alarmMute is the pause state. Releasing it restores the button, cancels any
            // countdown and, in alarm mode 1 with an alarm shown, restarts the sound. Pressing it
            // starts the countdown and, in alarm mode 1, stops the sound and check timers.
            if (alarmMute) {
                alarmMute = false;
                alarmTrigger = false;

                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }

                // Sound restarts only in alarm mode 1 while an alarm is shown. The level picks
                // the sound setting: 0 uses alarmVolume or addSound, 1 uses addSound, and 2 uses
                // alarmRepeat.
                if (alarmMode == 1 && alarmVisible) {
                    if (alarmLevel == 0) {
                        if (!alarmTrigger && !lowAlarmTrigger) {
                            startSoundTimer(alarmChannel, alarmVolume);
                        } else {
                            startSoundTimer(alarmChannel, addSound);
                        }
                    } else if (alarmLevel == 1) {
                        startSoundTimer(alarmChannel, addSound);
                    } else if (alarmLevel == 2) {
                        startSoundTimer(alarmChannel, alarmRepeat);
                    }
                }
            } else {
                alarmMute = true;

                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // In alarm mode 1, pausing silences the sound and stops the check timer. The
                // sound comes back only when the pause is pressed again.
                if (alarmMode == 1) {
                    stopSoundTimer();
                    stopCheckTimer();
                }
            }

            // Pressing pause also releases mute.
            if (isConnect3) {
                isConnect3 = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));

            }
        } else if (v == binding.tvAlarmMute) {

            // isConnect3 is the mute state. Releasing it restores the volume icon and the sound;
            // pressing it shows the mute icon and stops the sound. Either way, pause is released
            // below.
            if (isConnect3) {
                isConnect3 = false;
                alarmTrigger = false;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmMute.setText(getResources().getString(R.string.alarm_mute));
                binding.ivFhMute.setVisibility(View.GONE);
                binding.ivFhVolume.setVisibility(View.VISIBLE);
                binding.ivFhVolume.setBackground(getResources().getDrawable(R.drawable.ic_alarm_volume));


                if (alarmMode == 1 && alarmVisible) {
                    if (alarmLevel == 0) {
                        if (!alarmTrigger && !lowAlarmTrigger) {
                            startSoundTimer(alarmChannel, alarmVolume);
                        } else {
                            startSoundTimer(alarmChannel, addSound);
                        }
                    } else if (alarmLevel == 1) {
                        startSoundTimer(alarmChannel, addSound);
                    } else if (alarmLevel == 2) {
                        startSoundTimer(alarmChannel, alarmRepeat);
                    }
                }

            } else {
                isConnect3 = true;
                binding.tvAlarmMute.setBackground(getResources().getDrawable(R.drawable.alarm_pressed));
                binding.ivFhVolume.setVisibility(View.GONE);
                binding.ivFhMute.setVisibility(View.VISIBLE);
                binding.ivFhMute.setBackground(getResources().getDrawable(R.drawable.ic_alarm_mute));

                if (alarmMode == 1) {
                    stopSoundTimer();
                    stopCheckTimer();
                }
            }


            if (alarmMute) {
                alarmMute = false;
                binding.tvAlarmPause.setBackground(getResources().getDrawable(R.drawable.alarm_normal));
                binding.tvAlarmPause.setText(getResources().getString(R.string.alarm_pause));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    binding.tvFhTime.setVisibility(View.GONE);
                }
            }
        } else {
            if (v.getId() == R.id.rlChat) {
                startChatSession();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Logger.getInstance().info("监护界面 用户手机系统配置信息发生改变 可能造成界面初始化>>>");
    }

    /**
     * The title is DateUtils.getCycle of the user's due date, or the empty title when there is no
     * user or due date.
     */
    @Override
    public String getPageTitle() {
        return !EmptyUtil.isEmpty(userInfo) && userInfo.getDueDate() > 0L ? DateUtils.getCycle(userInfo.getDueDate()) : getString(R.string.title_empty);
    }

    /**
     * Only a lease event with an id above 0 and monitor type 0 changes hasLease, and service state
     * 0 counts as active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent leaseEvent) {

        if (leaseEvent != null && leaseEvent.getId() > 0) {

            if (leaseEvent.getMonitorType() == 0) {

                if (leaseEvent.getServiceState() == 0) {
                    hasLease = true;
                } else {
                    hasLease = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the app-wide monitoring flag that init set.
        DemoCache.setMonitoring(false);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        releaseWakeLock();
        // The heartbeat, the reconnect prompt and the alarm timers run on their own threads, so
        // they stop however the page ends, as in releaseResources.
        if (receiveThread != null) {
            receiveThread.stopHeartbeat();
        }
        if (dataListener != null) {
            dataListener.cancelReconnectPrompt();
        }
        stopSoundTimer();
        stopCheckTimer();
        stopHeartbeatTimer();
        stopPollTimer();
        stopReportTimer();
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        // A page finished other than through exitMonitor (the stop tips dialog, the system) lets
        // go of the bound service and the socket thread here; a page only rebuilt keeps them.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void init() {
        // uiHandler is created first, because every send helper does nothing until it exists.
        setKeepLoadingVisible(false);
        uiHandler = new MonitorHandler(this);
        //防止系统息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userInfo = UserManager.getUserInfo();
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // deviceId starts as the empty-value text, which the readouts show as their placeholder.
        emptyValueText = getString(R.string.data_none2);
        deviceId = emptyValueText;
        soundIdMap = new HashMap<>();
        dataList = new LinkedList<>();
        bleDeviceNames = new ArrayList<>();
        afmHistory = new ArrayList<>();
        // Trial users monitor 10 minutes (600 s).
        defaultTimeLimit = 600;
        MSG_DRAW_LINE1_INTERVAL = 500L;
        // Alarm sound repeat periods in ms by alarm level 0, 1 and 2.
        soundIdNormal = alarmVolume = 10000;
        soundIdLow = addSound = 20000;
        soundIdHigh = alarmRepeat = 30000;
        // Both alarm runnables fire after the delay set by message 3: high sends message 1, low
        // sends message 2.
        highBlinkRunnable = new Runnable() {
            @Override
            public void run() {
                sendEmptyHandlerMessage(1);
            }
        };
        delayRunnable = new Runnable() {
            @Override
            public void run() {
                sendEmptyHandlerMessage(2);
            }
        };
        // onServiceConnected casts the binder by the same isBLE flag used for binding. It hands
        // over the device and callback, connects, and then takes over any record already running.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (bleConnected) {
                    bluetoothService = ((BLEBluetoothService.BleBinder) binder).getService();
                } else {
                    bluetoothService = ((SPPBluetoothService.LocalBinder) binder).getService();
                }
                bluetoothService.setDevice(bluetoothDevice);
                bluetoothService.setListener(bluetoothCallback);
                connectDevice();
                restoreRecordingState();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                bluetoothService = null;
            }
        };
        bluetoothCallback = new BluetoothBaseService.BluetoothCallback() {
            @Override
            public void onStatus(String state) {
                // "0" connected, "-1"/"-2" link lost (reconnecting), "-3" reconnecting failed.
                if ("0".equals(state)) {
                    sendEmptyHandlerMessage(9);
                } else if ("-1".equals(state) || "-2".equals(state)) {
                    // On a lost link, message 8 runs, then a new DataListener replaces any earlier
                    // one and prompts 10 s later.
                    sendEmptyHandlerMessage(8);
                    if (dataListener != null) {
                        dataListener.cancelReconnectPrompt();
                    }
                    dataListener = new DataListener();
                    dataListener.scheduleReconnectPrompt();
                } else if ("-3".equals(state)) {
                    sendEmptyHandlerMessage(7);
                }
            }

            @Override
            public void onProgress(int value) {
            }

            @Override
            public void onLevel(int channel) {
                // The device reports channels from 0; the screen counts them from 1.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putInt("changeFHR", channel + 1);
                bundle.putBoolean("isDevice", true);
                message.setData(bundle);
                message.what = 17;
                sendDelayedMessage(message, 0L);
            }

            @Override
            public void onText(String text) {
            }

            @Override
            public void onData(MonitorData data) {
                // The FHR file gets fhr1, fhr2, afm, toco and two status bytes for every frame, and
                // is written while recording.
                if (waveFile != null) {
                    // status1 packs the signal (bits 0-1), afmFlag (bit 2) and status bits 3 and
                    // 4; signal 2 with afmFlag 1 gives 6. status2 packs power (bits 0-2) and the
                    // FHR1, FHR2, toco and afm presence flags (bits 4-7); power 3 with FHR1 and
                    // toco present gives 3+16+64 = 83.
                    byte status1 = (byte) ((data.fhrSignal & 3) + (data.afmFlag << 2 & 4) + (data.statusBit3 << 3 & 8) + (data.statusBit4 << 4 & 0x10));
                    byte status2 = (byte) ((data.devicePower & 7) + (data.isHaveFhr1 << 4 & 0x10) + (data.isHaveFhr2 << 5 & 0x20)
                            + (data.isHaveToco << 6 & 0x40) + (data.isHaveAfm << 7 & 0x80));
                    waveFile.writeFhr(new byte[]{(byte) data.fhr1, (byte) data.fhr2, data.afm, data.toco, status1, status2}, false, connected, 0, false, false);
                }
                // The same frame goes to message 12, which updates the readouts on the UI thread.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putInt("fhr1", data.fhr1);
                bundle.putInt("fhr2", data.fhr2);
                bundle.putInt("toco", data.toco);
                bundle.putInt("afm", data.afm);
                bundle.putInt("fhrSignal", data.fhrSignal);
                bundle.putInt("devicePower", data.devicePower);
                bundle.putInt("isHaveFhr1", data.isHaveFhr1);
                bundle.putInt("isHaveFhr2", data.isHaveFhr2);
                bundle.putInt("afmFlag", data.afmFlag);
                message.setData(bundle);
                message.what = 12;
                sendDelayedMessage(message, 0L);
            }

            @Override
            public void onValue(int value) {
            }

            @Override
            public void onInfo(String deviceId) {
            }

            @Override
            public void onVersion(VersionInfo versionInfo) {
                // The version decides twin support: doubleFetalMode 1 lets channel switching and
                // the twin checks run.
                doubleFetalMode = versionInfo.version;
                MonitorActivity.writeRecord(MonitorActivity.this, getChatFrom(MonitorActivity.this), String.valueOf(versionInfo.version), System.currentTimeMillis());
            }

            @Override
            public void onEvent(EventData eventData) {
                // Maternal heart rate, shown in tvMHR by message 12 when it is from 30 to 300.
                fetalHeartRate = eventData.mhr;
            }
        };
        // Runs when chooseMonitorMode's request returns. An empty config or address list ends it
        // with a toast.
        viewModel.getMonitorConfig().observe(this, new Observer<OnLineMonitorConfigBean>() {
            @Override
            public void onChanged(OnLineMonitorConfigBean bean) {
                if (EmptyUtil.isEmpty(bean) || EmptyUtil.isEmpty(bean.getServiceAddresses())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    return;
                }
                // The first address is "host:port".
                String[] split = bean.getServiceAddresses().get(0).split(":");
                // A port that is not a number makes Integer.parseInt throw here.
                IPList._ip = split[0];
                IPList._Port = Integer.parseInt(split[1]);
                // The viewer list is rebuilt as userId@userType joined by commas; users 5 (type 1)
                // and 8 (type 2) give 5@1,8@2. The last non-empty chat id wins, and role type 1
                // marks the duty doctor.
                deviceAddress = "";
                if (bean.getHospitalRealtimeViewInfo() != null) {
                    for (int i = 0; i < bean.getHospitalRealtimeViewInfo().size(); i++) {
                        OnLineMonitorConfigBean.HospitalRealtimeViewInfoBean info = bean.getHospitalRealtimeViewInfo().get(i);
                        if (!TextUtils.isEmpty(info.getChatId())) {
                            chatId = info.getChatId();
                        }
                        deviceAddress += info.getUserId() + "@" + info.getUserType() + (i == bean.getHospitalRealtimeViewInfo().size() - 1 ? "" : ",");
                        if (info.getRoleType() == 1) {
                            dutyDoctorId = info.getUserId();
                        }
                    }
                }
                setConsultationInfo(MonitorActivity.this, bean.getMonitorConsultation());
                // With no viewers, a hospital mode tip appears and the session does not start.
                if (TextUtils.isEmpty(deviceAddress)) {
                    new TipsDialogFragment(getString(R.string.tips_hospital_mode_text), R.mipmap.icon_sigh_gray, getString(R.string.confirm_text)).show(getSupportFragmentManager(), "TipsDialogFragment");
                    return;
                }
                if (userInfo != null) {
                    setDeviceId(MonitorActivity.this, userInfo.getId() + "@" + userInfo.getUserType());
                }
                // The current time in ms becomes the session's start-time text. monitorDataType 1
                // marks the record as real-time.
                setCtrlCmdText(MonitorActivity.this, "" + System.currentTimeMillis());
                monitorConfig = new Gson().toJson(bean);
                monitorDataType = 1;
                startRealtimeMonitor();
            }
        });
        // Order matters here. initData binds the service and sets the device and lease flags that
        // initView and loadMonitorConfig read, and initPlaceholderViews sets hasStarted for the
        // first start.
        DemoCache.setMonitoring(true);
        initData();
        initView();
        loadMonitorConfig();
        initGestureDetector();
        initPlaceholderViews();
        acquireWakeLock();
        scheduleMessages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_layout;
    }

    @Override
    public void setupViews() {
        binding.layoutFhr1.setOnClickListener(this);
        binding.layoutFhr2.setOnClickListener(this);
        binding.rlChat.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        setLayoutBackground(R.mipmap.bg_fetal_monitor);
        MonitorUtils.createFolders();
    }

    /**
     * These four helpers drop messages once releaseResources has set uiHandler to null.
     */
    private void sendEmptyHandlerMessage(int what) {
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(what);
        }
    }

    private void sendDelayedEmptyMessage(int what, long delay) {
        if (uiHandler != null) {
            uiHandler.sendEmptyMessageDelayed(what, delay);
        }
    }

    private void sendDelayedMessage(Message message, long delay) {
        if (uiHandler != null) {
            uiHandler.sendMessageDelayed(message, delay);
        }
    }

    private void removeHandlerMessages(int what) {
        if (uiHandler != null) {
            uiHandler.removeMessages(what);
        }
    }

    /**
     * 标题栏实时监护图标（0 隐藏）
     */
    private void setFetalMode(int resId, boolean enabled) {
        setRightImageResource(resId);
        setRightButtonEnabled(enabled);
    }

    /**
     * Passes IPList's current address and port to mSM, if it exists.
     */
    private void applyServerAddress() {
        if (mSM != null) {
            mSM.setIpAndPort(IPList._ip, IPList._Port);
        }
    }

    private void connectDevice() {
        // A BLE link is opened by connectDevice (GATT), an SPP link by connect.
        if (bluetoothService != null) {
            if (bleConnected) {
                bluetoothService.connectDevice();
            } else {
                bluetoothService.connect();
            }
        }
    }

    /**
     * Calls the service's connectDevice whether the link is BLE or SPP.
     */
    private void reconnectDevice() {
        if (bluetoothService != null) {
            bluetoothService.connectDevice();
        }
    }

    /**
     * True when the service is bound and reports running; updateConnectState enables the start
     * button by it.
     */
    private boolean checkConnection() {
        return bluetoothService != null && bluetoothService.isRunning();
    }

    private void updateConnectState() {
        binding.btStart.setEnabled(checkConnection());
    }

    /**
     * Creates a new heartbeat thread in receiveThread and starts it.
     */
    private void startHeartbeat() {
        receiveThread = new HeartbeatThread();
        receiveThread.start();
    }

    private void resetFhrView() {
        binding.tvFHR1.setText(emptyValueText);
        binding.tvFHR2.setText(emptyValueText);
        binding.tvUc.setText(emptyValueText);
        binding.tvMHR.setText(emptyValueText);
    }

    private void refreshView() {
        binding.ecgView.invalidate();
    }

    /**
     * Refreshes the battery and signal icons from the latest frame's power and signal.
     */
    private void updateStatus() {
        updateBatteryIcon(curPower);
        updateSignalIcon(signalValue);
    }

    /**
     * Stops the light blink and restarts it with the new period.
     */
    private void updateAlarm(int period) {
        stopPollTimer();
        startLightBlinkTimer(period);
    }

    private void playAlarm() {
        playSoundById(alarmLevel);
    }

    private void stopAlarm() {
        stopSoundTimer();
        stopCheckTimer();
    }

    /**
     * Runs only while recording. It stops the heartbeat and service, saves the current record,
     * clears the session flags and elapsed base, and opens a new wave file. It then restarts the
     * heartbeat and placeholders and starts again through startMonitor.
     */
    private synchronized void restartMonitor() {
        if (connected) {
            Logger.getInstance().info("重新开始监护>>>");
            if (receiveThread != null) {
                receiveThread.stopHeartbeat();
            }
            if (bluetoothService != null) {
                bluetoothService.setRecording(false);
                bluetoothService.stop();
            }
            binding.chronometer.stop();
            EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
            saveMonitorRecord();
            connected = false;
            hasStarted = false;
            elapsedBase = 0;
            waveFile = new WaveFile(this, chatFrom);
            startHeartbeat();
            initPlaceholderViews();
            startMonitor();
        }
    }

    /**
     * 信号强度图标
     */
    private void updateSignalIcon(int signal) {
        // Signal 1 to 3 show signal2 to signal4; 0 and any other value show signal0.
        int resId;
        switch (signal) {
            case 1:
                resId = R.drawable.signal2;
                break;
            case 2:
                resId = R.drawable.signal3;
                break;
            case 3:
                resId = R.drawable.signal4;
                break;
            default:
                resId = R.drawable.signal0;
                break;
        }
        binding.ivFHR1.setImageResource(resId);
    }

    /**
     * The channel number is appended to the question. Confirm switches with fromDevice false, so
     * the speed command is sent too.
     */
    private void showConfirmDialog(int index) {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.baby_rate2_tip9) + index + "?", getString(R.string.confirm2_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.changeFhr(MonitorActivity.this, index, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //定时播放报警声音
    private void startSoundTimer(int delay, int period) {
        // Replaces any running sound timer, then plays the current level's sound after delay ms
        // and every period ms. Message 1 at level 0 repeats every 10000 ms.
        stopSoundTimer();
        fetalTimer = new Timer();
        fetalTimerTask = new TimerTask() {
            @Override
            public void run() {
                playSoundById(alarmLevel);
            }
        };
        fetalTimer.schedule(fetalTimerTask, delay, period);
    }

    private void stopSoundTimer() {
        if (fetalTimer != null) {
            fetalTimer.cancel();
            fetalTimer = null;
        }
        if (fetalTimerTask != null) {
            fetalTimerTask.cancel();
            fetalTimerTask = null;
        }
    }

    //报警检测定时器：由心跳线程按采样情况选择报警音
    private void startCheckTimer(int delay, int period) {
        // Sets stopping every period ms. The heartbeat thread checks it every 50 ms, clears it and
        // may play a sound.
        stopCheckTimer();
        checkTimer = new Timer();
        checkTimerTask = new TimerTask() {
            @Override
            public void run() {
                setStopping(MonitorActivity.this, true);
            }
        };
        checkTimer.schedule(checkTimerTask, delay, period);
    }

    private void stopCheckTimer() {
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
        if (checkTimerTask != null) {
            checkTimerTask.cancel();
            checkTimerTask = null;
        }
    }

    //停止报警文字闪烁
    private void stopHeartbeatTimer() {
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    //停止报警灯闪烁
    private void stopPollTimer() {
        if (backgroundTimer != null) {
            backgroundTimer.cancel();
            backgroundTimer = null;
        }
        if (backgroundTask != null) {
            backgroundTask.cancel();
            backgroundTask = null;
        }
    }

    //采样定时器：每 MSG_DRAW_LINE1_INTERVAL 毫秒记录一个点
    private void restartDataTimer() {
        // Replaces the sampling timer. recordSample runs on the UI thread every
        // MSG_DRAW_LINE1_INTERVAL ms (500, or 600 in single-chart mode), starting after one
        // interval. Message 9 starts it on each reconnect.
        stopReportTimer();
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            recordSample();
                        }
                    }
                });
            }
        }, MSG_DRAW_LINE1_INTERVAL, MSG_DRAW_LINE1_INTERVAL);
    }

    private void stopReportTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * 开始心跳指令线程
     */
    public class HeartbeatThread extends Thread {

        public boolean flag;
        public BluetoothDeviceService heartbeatSender;
        public Timer timer;
        public TimerTask timerTask;


        /**
         * The timer task looks every 50 ms for the stopping flag set by the check timer. On
         * finding it, the task clears it; with sampleCount 0 it plays sound key 1, and otherwise
         * it only sets lastSoundId to 0.
         */
        public HeartbeatThread() {
            Logger.getInstance().info("初始化心跳线程");
            flag = true;
            heartbeatSender = new BluetoothDeviceService();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (MonitorActivity.isStopping(MonitorActivity.this)) {
                        MonitorActivity.setStopping(MonitorActivity.this, false);
                        if (MonitorActivity.getSampleCount(MonitorActivity.this) == 0) {
                            MonitorActivity.setLastSoundId(MonitorActivity.this, 1);
                        } else {
                            MonitorActivity.setLastSoundId(MonitorActivity.this, 0);
                        }
                        if (MonitorActivity.getSampleCount(MonitorActivity.this) == 0) {
                            MonitorActivity.accessPlaySoundById(MonitorActivity.this, MonitorActivity.this.lastSoundId);
                        }
                    }
                }
            };
        }

        /**
         * 用于停止心跳操作
         */
        public void stopHeartbeat() {
            // Cancels and purges the timer, drops the task and sets heartRateStatus to 3. A second
            // call finds both null and only repeats the flag and status.
            Logger.getInstance().info("关闭心跳线程");
            if (null != timer) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            flag = false;
            MonitorActivity.setHeartRateStatus(MonitorActivity.this, 3);
        }

        @Override
        public void run() {

            // Schedules the task and returns at once, leaving the Timer's own thread to run it.
            // After stopHeartbeat, the null timer means run schedules nothing.
            if (null != timer && null != timerTask) {
                timer.schedule(timerTask, 0L, 50L);
                Logger.getInstance().info("运行心跳线程");
            }
        }
    }

    /**
     * Prompts about a lost Bluetooth link. Each instance is single-use: cancelReconnectPrompt sets
     * its timer to null, and later schedule calls do nothing. onStatus builds a new one for each
     * loss.
     */
    public class DataListener {
        public Timer timer = new Timer();

        public DataListener() {
        }

        /**
         * The first run comes after 10 s, then every 20 s.
         */
        public void scheduleReconnectPrompt() {
            if (timer != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                // 20 * 1000:再次提醒时间
                timer.schedule(new ReconnectPromptTask(), 10 * 1000, 20 * 1000);
            }
        }

        public void cancelReconnectPrompt() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        /**
         * While the service has not given up, auto reconnect is switched on. Once the service
         * reports failure, the prompts stop and message 7 shows the reconnect dialog.
         */
        public class ReconnectPromptTask extends TimerTask {
            @Override
            public void run() {
                if (MonitorActivity.getBluetoothService(MonitorActivity.this) != null) {
                    if (!MonitorActivity.getBluetoothService(MonitorActivity.this).isReconnectFailed()) {
                        MonitorActivity.getBluetoothService(MonitorActivity.this).setAutoReconnect(true);
                    } else {
                        DataListener.this.cancelReconnectPrompt();
                        Logger.getInstance().info("提示重连");
                        MonitorActivity.refreshFhrView(MonitorActivity.this, 7);
                    }
                }
            }
        }
    }

    /**
     * Back moves the task to the background instead of closing it. During recording, a notice
     * dialog appears; otherwise the service stops and the page exits. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(false);
                isBack = true;
                if (connected) {
                    showLowBatteryDialog(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
                } else {
                    BluetoothBaseService service = bluetoothService;
                    if (service != null) {
                        service.stop();
                    }
                    exitMonitor();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public static final int ALARM_LOW_BATTERY = 6;

    public static final int ALARM_LINK_LOST = 7;

    public static final int ALARM_DEVICE_OFFLINE = 8;

    public static final int ALARM_CHAT_NOTICE = 9;

    public float maxHeartRate;

    public float minHeartRate;

    public int avgHeartRate;

    public int alarmConfigLow;

    public int alarmConfigHigh;

    public int alarmConfigDelay;

    public int alarmConfigRepeat;

    public boolean isMonTimingStarted;

    public DateFormat dateFormat;

    public BluetoothBaseService btService;

    public boolean isMonStarted;

    public boolean isMonPaused;

    public int fhr2Value;

    public int fhrDevice;

    public LinkedList<BluetoothDeviceService.EventRecord> curEventRecords;

    public int curPower;

    public int monitorMinutes;

    public float chartScale;

    public float chartOffset;

    public int afmCount2;

    public int ucCount;

    public int afmCount;

    public int closeUc;

    public int countValue;

    public int fhr3Count;

    public int alarmHighValue;

    public int alarmLowValue;

    public int fhrVolume;

    public int tocoBase;

    public int afmThreshold;

    public float tocoScale;

    public int soundIdHigh;

    public int soundIdLow;

    public int soundIdNormal;

    public volatile boolean isPlaying;

    public int alarmConfigVolume;

    public Timer alarmTimer;

    public Timer refreshTimer;

    public Timer uploadTimer;

    public BluetoothBaseService.BluetoothCallback btCallback;

    public int recordState;

    public int eventFlags;

    public String recordFileName;

    public List<String> tipList;

    /**
     * UI handler for alarms, device connection state and incoming monitor data.
     */
    public class MonitorHandler extends Handler {
        /**
         * Checked at the start of each message; a cleared reference drops the message.
         */
        public WeakReference<MonitorActivity> activityRef;

        public MonitorHandler(MonitorActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (activityRef.get() == null) {
                return;
            }
            MonitorActivity activity = MonitorActivity.this;
            switch (message.what) {
                // High FHR alarm after the delay. In alarm mode 1, it shows text and light and,
                // unless paused or muted, starts the sound by level: 0 every 10 s, 1 every 20 s
                // with a 1000 ms light, 2 every 30 s with a 350 ms light. Other modes only show
                // the high text.
                case 1:
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                        if (!MonitorActivity.isAlarmSilenced(activity) && !MonitorActivity.isAlarmPaused(activity)) {
                            if (MonitorActivity.getAlarmSoundType(activity) == 0) {
                                activity.startSoundTimer(0, MonitorActivity.getSingleAlarmSoundId(activity));
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 1) {
                                activity.startSoundTimer(0, MonitorActivity.getSlowAlarmSoundId(activity));
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 2) {
                                activity.startSoundTimer(0, MonitorActivity.getFastAlarmSoundId(activity));
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 350);
                            }
                        }
                    } else {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.tvAlarm.setText(activity.getResources().getString(R.string.high));
                    }
                    MonitorActivity.setAlarmShown(activity, true);
                    break;
                // Low FHR alarm, handled like message 1 but with the low text.
                case 2:
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.rlAlarmLight.setVisibility(View.VISIBLE);
                        if (!MonitorActivity.isAlarmSilenced(activity) && !MonitorActivity.isAlarmPaused(activity)) {
                            if (MonitorActivity.getAlarmSoundType(activity) == 0) {
                                activity.startSoundTimer(0, MonitorActivity.getSingleAlarmSoundId(activity));
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 1) {
                                activity.startSoundTimer(0, MonitorActivity.getSlowAlarmSoundId(activity));
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                            } else if (MonitorActivity.getAlarmSoundType(activity) == 2) {
                                activity.startSoundTimer(0, MonitorActivity.getFastAlarmSoundId(activity));
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 350);
                            }
                        }
                    } else {
                        binding.tvAlarm.setVisibility(View.VISIBLE);
                        binding.tvAlarm.setText(activity.getResources().getString(R.string.low));
                    }
                    MonitorActivity.setAlarmShown(activity, true);
                    break;
                case 3:
                    // FHR above the high limit or below the low limit schedules a delayed alarm
                    if (MonitorActivity.getFhr1(activity) > MonitorActivity.getFhrHighLimit(activity)
                            && MonitorActivity.getFhr1(activity) < 300) {
                        // Crossing to the other side first cancels that side's pending alarm. A
                        // new pending alarm hides the text and posts its runnable 15 s away when
                        // the delay index is 0, and 30 s away otherwise. While pending, later
                        // samples post nothing more.
                        if (MonitorActivity.isLowAlarmPending(activity)) {
                            MonitorActivity.setLowAlarmPending(activity, false);
                            MonitorActivity.getAlarmHandler(activity)
                                    .removeCallbacks(MonitorActivity.getLowAlarmRunnable(activity));
                        }
                        if (!MonitorActivity.isHighAlarmPending(activity)) {
                            MonitorActivity.setHighAlarmPending(activity, true);
                            binding.tvAlarm.setVisibility(View.INVISIBLE);
                            if (MonitorActivity.getAlarmDelayMode(activity) == 0) {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getHighAlarmRunnable(activity), 15000L);
                            } else {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getHighAlarmRunnable(activity), 30000L);
                            }
                        }
                        MonitorActivity.setHighAlarmActive(activity, true);
                    } else if (MonitorActivity.getFhr1(activity) > 0
                            && MonitorActivity.getFhr1(activity) < MonitorActivity.getFhrLowLimit(activity)) {
                        if (MonitorActivity.isHighAlarmPending(activity)) {
                            MonitorActivity.setHighAlarmPending(activity, false);
                            MonitorActivity.getAlarmHandler(activity)
                                    .removeCallbacks(MonitorActivity.getHighAlarmRunnable(activity));
                        }
                        if (!MonitorActivity.isLowAlarmPending(activity)) {
                            MonitorActivity.setLowAlarmPending(activity, true);
                            binding.tvAlarm.setVisibility(View.INVISIBLE);
                            if (MonitorActivity.getAlarmDelayMode(activity) == 0) {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getLowAlarmRunnable(activity), 15000L);
                            } else {
                                MonitorActivity.getAlarmHandler(activity)
                                        .postDelayed(MonitorActivity.getLowAlarmRunnable(activity), 30000L);
                            }
                        }
                        MonitorActivity.setLowAlarmActive(activity, true);
                    } else {
                        // An in-range reading, 0, or 300 and above clears both pending alarms and
                        // their runnables and marks the alarm hidden. In alarm mode 1 it also
                        // stops the sound and resets the light for whichever side was active.
                        MonitorActivity.setHighAlarmPending(activity, false);
                        MonitorActivity.setLowAlarmPending(activity, false);
                        MonitorActivity.getAlarmHandler(activity)
                                .removeCallbacks(MonitorActivity.getHighAlarmRunnable(activity));
                        MonitorActivity.getAlarmHandler(activity)
                                .removeCallbacks(MonitorActivity.getLowAlarmRunnable(activity));
                        MonitorActivity.setAlarmShown(activity, false);
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            if (MonitorActivity.isLowAlarmActive(activity)) {
                                activity.stopSoundTimer();
                                MonitorActivity.setLowAlarmActive(activity, false);
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                                MonitorActivity.setAlarmRepeatCount(activity, 0);
                                binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                            }
                            if (MonitorActivity.isHighAlarmActive(activity)) {
                                activity.stopSoundTimer();
                                MonitorActivity.setHighAlarmActive(activity, false);
                                activity.stopPollTimer();
                                MonitorActivity.setAlarmPeriod(activity, 1000);
                                MonitorActivity.setAlarmRepeatCount(activity, 0);
                                binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // While recording, passing a positive timeLimit stops the record once, since
                    // the limit is then set to 0. The trial check follows: it applies unless the
                    // user has a lease and trialType is not 1. At 600 s it marks the trial expired
                    // and stops recording.
                    if (MonitorActivity.isMonitoring(activity)) {
                        int elapsedSeconds = (int) ((SystemClock.elapsedRealtime()
                                - binding.chronometer.getBase()) / 1000L);
                        if (MonitorActivity.getLimitDuration(activity) > 0
                                && elapsedSeconds >= MonitorActivity.getLimitDuration(activity)) {
                            LogUtil.e("\u9650\u5236\u65f6\u957f\uff1a\u5230\u65f6\u95f4\u4e86\u8fdb\u5165if\u5224\u65ad");
                            MonitorActivity.setLimitDuration(activity, 0);
                            MonitorActivity.callStopRecording(activity);
                        }
                        if (MonitorActivity.isPaidUser(activity) && MonitorActivity.getUserType(activity) != 1
                                || elapsedSeconds < MonitorActivity.getTrialDuration(activity)) {
                            break;
                        }
                        MonitorActivity.setTrialExpired(activity, true);
                        LogUtil.e("\u9650\u5236\u65f6\u957f\uff1a\u8bd5\u752810\u5206\u949f\u5230\u671f\uff0c\u80ce\u5fc3\u4eea\u662f10\u5206\u949f");
                        MonitorActivity.callStopRecording(activity);
                    }
                    break;
                case 4:
                    activity.showMonitorRemindDialog();
                    break;
                // Re-enables the movement button 5 s after a tap.
                case 5:
                    binding.btnMove.setEnabled(true);
                    break;
                // Re-enables the toco reset button 1 s after a reset.
                case 6:
                    binding.btUcReset.setEnabled(true);
                    break;
                case 7:
                    {
                        // device disconnected
                        Logger.getInstance().info("\u4eea\u5668\u65ad\u5f00");
                        String exitMessage = activity.getResources().getString(R.string.exception_exit);
                        // The dialog is shown and the loading dialog dismissed only once the
                        // monitor has sent readings. Timers and the heartbeat thread are stopped
                        // either way.
                        if (MonitorActivity.isActivityVisible(activity)) {
                            MonitorActivity.accessShowReconnectTip(activity, exitMessage);
                            if (MonitorActivity.getLoadingDialog(activity) != null
                                    && MonitorActivity.getLoadingDialog(activity).isShowing()) {
                                MonitorActivity.getLoadingDialog(activity).dismiss();
                            }
                            binding.btStart.setEnabled(MonitorActivity.isMonitoring(activity));
                        }
                        if (MonitorActivity.getHeartbeatThread(activity) != null) {
                            MonitorActivity.getHeartbeatThread(activity).stopHeartbeat();
                        }
                        activity.stopSoundTimer();
                        activity.stopCheckTimer();
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            if (binding.tvAlarm != null) {
                                binding.tvAlarm.setVisibility(View.INVISIBLE);
                            }
                            if (!EmptyUtil.isEmpty(binding.tvReconnect)) {
                                binding.tvReconnect.setVisibility(View.INVISIBLE);
                            }
                            if (!EmptyUtil.isEmpty(binding.llMonitorInfo)) {
                                binding.llMonitorInfo.setVisibility(View.INVISIBLE);
                            }
                            if (!activity.isFinishing()) {
                                binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    }
                case 8:
                    {
                        // reconnecting to the device
                        if (!MonitorActivity.isMonitoring(activity)) {
                            binding.btStart.setEnabled(false);
                        }
                        // Pending FHR alarms are dropped, the readouts are blanked and the
                        // controls locked. In alarm mode 1, unless paused, muted or disabled, the
                        // sound repeats every 20 s after alarmPriority ms and the light blinks at
                        // 1000 ms. Other modes show the reconnection text instead.
                        MonitorActivity.setHighAlarmPending(activity, false);
                        MonitorActivity.setLowAlarmPending(activity, false);
                        MonitorActivity.setReconnecting(activity, true);
                        binding.tvAlarm.setVisibility(View.GONE);
                        binding.tvFHR1.setText(MonitorActivity.getEmptyValueText(activity));
                        binding.tvUc.setText(MonitorActivity.getEmptyValueText(activity));
                        if (MonitorActivity.getAudioDecoder(activity) != null) {
                            MonitorActivity.getAudioDecoder(activity).stop();
                        }
                        binding.btnMove.setEnabled(false);
                        binding.btUcReset.setEnabled(false);
                        binding.tvReconnect.setVisibility(View.VISIBLE);
                        binding.tvReconnect.setText(activity.getResources().getString(R.string.blue_reconnect));
                        if (MonitorActivity.isActivityVisible(activity)) {
                            binding.llMonitorInfo.setVisibility(View.GONE);
                        }
                        if (!MonitorActivity.isAlarmPaused(activity) && !MonitorActivity.isAlarmSilenced(activity)
                                && !MonitorActivity.isAlarmDisabled(activity)
                                && MonitorActivity.getAlarmMode(activity) == 1) {
                            activity.startSoundTimer(MonitorActivity.getAlarmPriority(activity),
                                    MonitorActivity.getSlowAlarmSoundId(activity));
                        }
                        if (MonitorActivity.getAlarmMode(activity) == 1) {
                            binding.rlAlarmLight.setVisibility(View.VISIBLE);
                            activity.stopHeartbeatTimer();
                            activity.stopPollTimer();
                            MonitorActivity.setAlarmPeriod(activity, 1000);
                            MonitorActivity.setAlarmShown(activity, true);
                        } else {
                            binding.tvReconnection.setVisibility(View.VISIBLE);
                            binding.tvReconnection.setText(activity.getResources().getString(R.string.blue_reconnect));
                        }
                        if (MonitorActivity.getHeartbeatThread(activity) != null) {
                            MonitorActivity.getHeartbeatThread(activity).stopHeartbeat();
                        }
                        // The chronometer is marked paused and stopped, keeping the time counted
                        // while monitoring. The reconnect branch resumes it from there only while
                        // monitoring.
                        MonitorActivity.setChronometerPaused(activity, true);
                        if (!EmptyUtil.isEmpty(binding.chronometer)) {
                            if (MonitorActivity.isMonitoring(activity)) {
                                activity.elapsedBase = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                            }
                            binding.chronometer.stop();
                        }
                        break;
                    }
                case 9:
                    // reconnected to the device
                    binding.tvReconnect.setVisibility(View.GONE);
                    // Unlocks the controls, dismisses the reconnect dialog and starts a new
                    // heartbeat. It resumes a paused chronometer while recording, and in alarm
                    // mode 1 restarts the text blink at 750 ms. The sampling timer restarts, the
                    // device is started 3 s later, and the settings are resent at 3.5 and 4 s.
                    binding.tvReconnection.setVisibility(View.GONE);
                    binding.btnMove.setEnabled(true);
                    binding.btUcReset.setEnabled(true);
                    MonitorActivity.setReconnecting(activity, false);
                    MonitorActivity.setConnectionLost(activity, false);
                    if (!MonitorActivity.isMonitoring(activity)) {
                        binding.btStart.setEnabled(true);
                    }
                    if (MonitorActivity.getReconnectDialog(activity) != null
                            && MonitorActivity.getReconnectDialog(activity).isVisible()) {
                        MonitorActivity.getReconnectDialog(activity).dismiss();
                    }
                    MonitorActivity.setHeartbeatThread(activity, new HeartbeatThread());
                    MonitorActivity.getHeartbeatThread(activity).start();
                    if (MonitorActivity.isChronometerPaused(activity) && MonitorActivity.isMonitoring(activity)) {
                        binding.chronometer.setBase(SystemClock.elapsedRealtime()
                                - MonitorActivity.getElapsedBeforePause(activity));
                        binding.chronometer.start();
                    }
                    if (MonitorActivity.getAlarmMode(activity) == 1) {
                        binding.rlAlarmLight.setVisibility(View.INVISIBLE);
                        activity.stopSoundTimer();
                        activity.stopHeartbeatTimer();
                        MonitorActivity.setRefreshInterval(activity, 750);
                    }
                    activity.restartDataTimer();
                    activity.scheduleDeviceStart();
                    activity.sendDeviceSettings();
                    break;
                // Resets the decoder's flags when a decoder is set.
                case 11:
                    if (MonitorActivity.getAudioDecoder(activity) != null) {
                        MonitorActivity.getAudioDecoder(activity).resetFlags();
                    }
                    break;
                case 12:
                    {
                        // new monitor data from the device
                        if (MonitorActivity.isActivityVisible(activity) && MonitorActivity.getLoadingDialog(activity) != null) {
                            // The loading dialog is dismissed once a data frame has arrived.
                            MonitorActivity.getLoadingDialog(activity).dismiss();
                        }
                        binding.btStart.setEnabled(true);
                        MonitorActivity.setFhr1(activity, message.getData().getInt("fhr1"));
                        MonitorActivity.setFhr2(activity, message.getData().getInt("fhr2"));
                        MonitorActivity.setFhrSignal(activity, message.getData().getInt("fhrSignal"));
                        MonitorActivity.setDevicePower(activity, message.getData().getInt("devicePower"));
                        MonitorActivity.setToco(activity, message.getData().getInt("toco"));
                        MonitorActivity.setAfm(activity, message.getData().getInt("afm"));
                        activity.afmFlag = message.getData().getInt("afmFlag");
                        // A change in the first channel's presence is taken at once.
                        if (MonitorActivity.getHaveFhr1(activity) != message.getData().getInt("isHaveFhr1")) {
                            MonitorActivity.setHaveFhr1(activity, message.getData().getInt("isHaveFhr1"));
                        }
                        if (MonitorActivity.getHaveFhr2(activity) != message.getData().getInt("isHaveFhr2")) {
                            // the second FHR channel state is only taken over after several changed frames
                            MonitorActivity.incrementFhr2ChangeCount(activity);
                            // This is a post-increment: the count is 1 after the first changed
                            // frame, so the new state is taken on the fifth changed frame in a
                            // row, and a matching frame resets it to 0. Losing FHR2 switches back
                            // to channel 1 with a tip. Gaining it during recording only shows a
                            // tip.
                            if (MonitorActivity.getFhr2ChangeCount(activity) == 5) {
                                MonitorActivity.setHaveFhr2(activity, message.getData().getInt("isHaveFhr2"));
                                if (!MonitorActivity.isMonitoring(activity)) {
                                    if (MonitorActivity.getHaveFhr2(activity) == 0) {
                                        MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip2));
                                        MonitorActivity.changeFhr(activity, 1, false);
                                        Logger.getInstance()
                                                .info("\u672a\u5f00\u59cb\u76d1\u62a4>>> \u80ce\u5fc3\u4e8c\u6389\u843d versionType\uff1a"
                                                + MonitorActivity.getVersionType(activity));
                                    }
                                } else if (MonitorActivity.getHaveFhr2(activity) == 0) {
                                    MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip3));
                                    MonitorActivity.changeFhr(activity, 1, false);
                                    Logger.getInstance()
                                            .info("\u76d1\u62a4\u8fc7\u7a0b\u4e2d>>> \u80ce\u5fc3\u4e8c\u6389\u843d versionType\uff1a"
                                            + MonitorActivity.getVersionType(activity));
                                } else {
                                    MonitorActivity.showFhr2Tip(activity, activity.getString(R.string.baby_rate2_tip4));
                                    Logger.getInstance()
                                            .info("\u76d1\u62a4\u8fc7\u7a0b\u4e2d>>> \u80ce\u5fc3\u4e8c\u63a5\u5165 versionType\uff1a"
                                            + MonitorActivity.getVersionType(activity));
                                }
                            }
                        } else {
                            MonitorActivity.setFhr2ChangeCount(activity, 0);
                        }
                        MonitorActivity.setDataReceived(activity, true);
                        // Values from 30 to 300 inclusive are displayed. Anything outside that
                        // range shows the empty placeholder. The open twin guide's FHR value is
                        // refreshed only for displayable values.
                        if (MonitorActivity.getFhr1(activity) >= 30 && MonitorActivity.getFhr1(activity) <= 300) {
                            binding.tvFHR1.setText(String.valueOf(MonitorActivity.getFhr1(activity)));
                            if (MonitorActivity.getGuidePopup(activity) != null
                                    && MonitorActivity.getGuidePopup(activity).isShowing()) {
                                MonitorActivity.getGuidePopup(activity)
                                        .setFhr1Text(String.valueOf(MonitorActivity.getFhr1(activity)));
                            }
                        } else {
                            binding.tvFHR1.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        if (MonitorActivity.getFhr2(activity) >= 30 && MonitorActivity.getFhr2(activity) <= 300) {
                            binding.tvFHR2.setText(String.valueOf(MonitorActivity.getFhr2(activity)));
                        } else {
                            binding.tvFHR2.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        if (MonitorActivity.getMaternalHeartRate(activity) >= 30
                                && MonitorActivity.getMaternalHeartRate(activity) <= 300) {
                            binding.tvMHR.setText(Integer.toString(MonitorActivity.getMaternalHeartRate(activity)));
                        } else {
                            binding.tvMHR.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        if (MonitorActivity.getToco(activity) <= 100 && MonitorActivity.getToco(activity) >= 0) {
                            binding.tvUc.setText(Integer.toString(MonitorActivity.getToco(activity)));
                        } else {
                            binding.tvUc.setText(MonitorActivity.getEmptyValueText(activity));
                        }
                        // Power 0 or 1 shows the low battery label; any other value resets
                        // batteryState to 0.
                        if (MonitorActivity.getDevicePower(activity) != 0
                                && MonitorActivity.getDevicePower(activity) != 1
                                || MonitorActivity.getDevicePower(activity) >= 8) {
                            MonitorActivity.setLowPowerCount(activity, 0);
                        } else {
                            binding.tvBattery.setVisibility(View.VISIBLE);
                        }
                        MonitorActivity.callUpdateSignalIcon(activity, MonitorActivity.getFhrSignal(activity));
                        MonitorActivity.updatePowerView(activity, MonitorActivity.getDevicePower(activity));
                        // An automatic movement adds to afmCount, shows in tvFM in automatic mode,
                        // marks the chart and sets bit 4 of eventFlags.
                        if (activity.afmFlag == 1) {
                            MonitorActivity.incrementAfmCount(activity);
                            if (MonitorActivity.getFmCountMode(activity) == 1) {
                                binding.tvFM.setText("" + MonitorActivity.getAfmCount(activity));
                            }
                            binding.ecgView.flag();
                            activity.eventFlags |= 4;
                        }
                        if (MonitorActivity.getAutoAfmState(activity) == 1) {
                            binding.ecgView.setAutomaticFetalMove(true);
                        }
                        // Once per page, when firstLoad is set and the screen mode is 1, the info
                        // area appears and the readouts grow to 30dp.
                        if (!MonitorActivity.isLayoutAdjusted(activity) && MonitorActivity.isScreenReady(activity)) {
                            MonitorActivity.setLayoutAdjusted(activity, true);
                            if (MonitorActivity.getScreenMode(activity) == 1) {
                                binding.llMonitorInfo.setVisibility(View.VISIBLE);
                                binding.tvUc.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvFHR1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvFHR2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvMHR.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                                binding.tvFM.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimensionPixelSize(R.dimen.dp_30));
                            }
                        }
                        break;
                    }
                // Power 0 or more dismisses the loading dialog unless readyFlag is set. Negative
                // power, once data has been seen, shows the reconnect dialog.
                case 13:
                    if (MonitorActivity.getDevicePower(activity) >= 0) {
                        if (!MonitorActivity.isWaitingForData(activity)
                                && MonitorActivity.getLoadingDialog(activity) != null
                                && MonitorActivity.getLoadingDialog(activity).isShowing()) {
                            MonitorActivity.getLoadingDialog(activity).dismiss();
                        }
                    } else if (MonitorActivity.isActivityVisible(activity)) {
                        String exitMessage = activity.getResources().getString(R.string.exception_exit);
                        MonitorActivity.accessShowReconnectTip(activity, exitMessage);
                    }
                    break;
                // Sends the stop command with the user, the viewer list and the start-time text,
                // then shuts the socket thread, all on a new thread.
                case 14:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MonitorActivity monitorActivity = MonitorActivity.this;
                            ClientSockThread clientSockThread = monitorActivity.socketThread;
                            if (clientSockThread != null) {
                                clientSockThread.StartOrStopCmd("stoop_", MonitorActivity.getDeviceCode(monitorActivity),
                                        MonitorActivity.getMonitorId(MonitorActivity.this),
                                        MonitorActivity.getMonitorStartTime(MonitorActivity.this));
                            }
                            ClientSockThread currentSockThread = MonitorActivity.this.socketThread;
                            if (currentSockThread != null) {
                                currentSockThread.UnInit();
                                MonitorActivity.this.socketThread.isStopMonitor = true;
                            }
                        }
                    }).start();
                    break;
                // Shows the no-network toast from chooseMonitorMode.
                case 15:
                    {
                        Context context = activity.context;
                        ToastHelper.getInstance().show(context, null, context.getResources().getString(R.string.no_network));
                        break;
                    }
                // With a decoder, a linked twin device gets channel 1 set and channel 0 sent;
                // otherwise the screen switches to channel 1.
                case 16:
                    if (MonitorActivity.getAudioDecoder(activity) != null) {
                        if (MonitorActivity.isTwinsSupported(activity)) {
                            MonitorActivity.getAudioDecoder(activity).setChannel(1);
                            MonitorActivity.getAudioDecoder(activity).sendChannel(0);
                        } else {
                            MonitorActivity.changeFhr(activity, 1, false);
                        }
                    }
                    break;
                // Channel change reported by the device, already counted from 1, so no speed
                // command is sent.
                case 17:
                    MonitorActivity.changeFhr(activity, message.getData().getInt("changeFHR"),
                            message.getData().getBoolean("isDevice"));
                    break;
                // Shows the twin guide when the chat view exists.
                case 19:
                    if (!EmptyUtil.isEmpty(binding.rlChat)) {
                        activity.showDoubleFetalGuide();
                    }
                    break;
                // Shows the chat button of a real-time session.
                case 24:
                    if (!EmptyUtil.isEmpty(binding.rlChat)) {
                        binding.rlChat.setVisibility(View.VISIBLE);
                    }
                    break;
                // The toco reset scheduled one second after a start.
                case 25:
                    activity.resetToco();
                    break;
                // Dismisses the progress HUD.
                case 26:
                    MonitorActivity.refreshOnResume(activity);
                    break;
                default:
                    break;
            }
        }
    }

    public int monitorState;

    /**
     * 滑动判断手势
     */
    public class GestureListener implements GestureDetector.OnGestureListener {

        public GestureListener() {
        }

        /**
         * Stores the touch point and the container size that onScroll bounds against; returns
         * false.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            MonitorActivity.setLastX(MonitorActivity.this, motionEvent.getRawX());
            MonitorActivity.setLastY(MonitorActivity.this, motionEvent.getRawY());
            MonitorActivity.setContainerHeight(MonitorActivity.this, binding.fl.getMeasuredHeight());
            MonitorActivity.setContainerWidth(MonitorActivity.this, binding.fl.getMeasuredWidth());
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        /**
         * Moves btnMove by the finger's travel since the last point, one axis at a time, only if
         * the new position stays inside the container. For example, with a 1000 px container, a
         * 100 px button and x at 850, a 100 px move gives 950, past 900. x then stays put and
         * lastX is not advanced.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            MonitorActivity.setCurrentX(MonitorActivity.this, e2.getRawX() > 0.0F ? e2.getRawX() : 0.0F);
            MonitorActivity.setCurrentY(MonitorActivity.this, e2.getRawY() > 0.0F ? e2.getRawY() : 0.0F);
            MonitorActivity.setTargetX(MonitorActivity.this, binding.btnMove.getX()
                    + (MonitorActivity.getCurrentX(MonitorActivity.this) - MonitorActivity.getLastX(MonitorActivity.this)));
            MonitorActivity.setTargetY(MonitorActivity.this, binding.btnMove.getY()
                    + (MonitorActivity.getCurrentY(MonitorActivity.this) - MonitorActivity.getLastY(MonitorActivity.this)));
            // 仅在容器范围内移动按钮
            if (MonitorActivity.getTargetX(MonitorActivity.this) > 0.0F && MonitorActivity.getTargetX(MonitorActivity.this)
                    < MonitorActivity.getContainerWidth(MonitorActivity.this) - binding.btnMove.getWidth()) {
                binding.btnMove.setX(MonitorActivity.getTargetX(MonitorActivity.this) > 0.0F ? MonitorActivity.getTargetX(MonitorActivity.this) : 0.0F);
                MonitorActivity.setLastX(MonitorActivity.this, MonitorActivity.getCurrentX(MonitorActivity.this));
            }
            if (MonitorActivity.getTargetY(MonitorActivity.this) > 0.0F && MonitorActivity.getTargetY(MonitorActivity.this)
                    < MonitorActivity.getContainerHeight(MonitorActivity.this) - binding.btnMove.getHeight()) {
                binding.btnMove.setY(MonitorActivity.getTargetY(MonitorActivity.this) > 0.0F ? MonitorActivity.getTargetY(MonitorActivity.this) : 0.0F);
                MonitorActivity.setLastY(MonitorActivity.this, MonitorActivity.getCurrentY(MonitorActivity.this));
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * 单击记录手动胎动
     */
    public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

        public DoubleTapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            LogUtil.e("onSingleTapConfirmed");
            // While recording, a tap sets bit 8 in alarmFlags and counts the movement. It shows
            // the count in manual mode, marks the chart, asks the service to initialize and
            // refresh, and locks the button for 5 s through message 5. It returns true either way.
            if (MonitorActivity.isMonitoring(MonitorActivity.this)) {
                Logger.getInstance().info("手动胎动>>>+1");
                alarmFlags |= 0b1000;
                MonitorActivity.this.fmCount++;
                if (MonitorActivity.getRemainingCount(MonitorActivity.this) == 0)
                    binding.tvFM.setText(Integer.toString(MonitorActivity.getMovementCount(MonitorActivity.this)));
                binding.btnMove.setEnabled(false);
                binding.ecgView.flagTC();
                if (MonitorActivity.getBluetoothService(MonitorActivity.this) != null) {
                    MonitorActivity.getBluetoothService(MonitorActivity.this).initialize();
                    MonitorActivity.getBluetoothService(MonitorActivity.this).refresh();
                }
                Message msg = new Message();
                msg.what = 5;
                MonitorActivity.this.sendDelayedMessage(msg, 5000L);
            } else {
                //监护未开始时提示
                String content = getResources().getString(R.string.listen_not_start);
                ToastHelper.getInstance().show(MonitorActivity.this, null, content);
            }
            return true;
        }

        /**
         * Only logs; the single-tap handler records the movement.
         */
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTap");

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }
    }

    public int alarmDelayMode;
    /**
     * Main-looper handler that holds the delayed high and low FHR alarm runnables, so message 3
     * can cancel them.
     */
    public Handler alarmHandler = new Handler(Looper.getMainLooper());
    public int alarmSoundType;
    /**
     * Decoder used by messages 8, 11 and 16 only when it is set.
     */
    public ProtocolDecoder audioDecoder;
    public int autoAfmState;
    public int containerHeight;
    public int containerWidth;
    public float currentX;
    public float currentY;
    public float targetX;
    public float targetY;
    /**
     * Placeholder shown for missing or out-of-range readings, taken from data_none2 in init.
     */
    public String emptyValueText;
    /**
     * Presence of the first FHR channel from the latest frame. selectRateMode refuses channel 1
     * while it is 0.
     */
    public int haveFhr1;
    /**
     * Presence of the second FHR channel, taken only after five changed frames in a row.
     */
    public int haveFhr2;
    public int fhr2ChangeCount;
    /**
     * When set, each blinker's visible phase is drawn transparent.
     */
    public boolean blinkHidden;
    public boolean highAlarmActive;
    /**
     * Set while a high FHR alarm waits out its delay. isHighAlarm returns it for the blinkers.
     */
    public boolean highAlarmPending;
    public boolean lowAlarmActive;
    public boolean lowAlarmPending;
    public boolean layoutAdjusted;
    public boolean lightBlinkOn;
    public boolean textBlinkOn;
    /**
     * Handshake flag: the check timer sets it and the heartbeat thread clears it.
     */
    public boolean stopping;

    public static int getAfmCount(MonitorActivity activity) {
        return activity.afmCount;
    }

    public static int incrementAfmCount(MonitorActivity activity) {
        return activity.afmCount++;
    }

    /**
     * Returns alarmLowLimit, the alarm delay index.
     */
    public static int getAlarmDelayMode(MonitorActivity activity) {
        return activity.alarmLowLimit;
    }

    public static Handler getAlarmHandler(MonitorActivity activity) {
        return activity.alarmHandler;
    }

    public static int getAlarmLevel(MonitorActivity activity) {
        return activity.alarmLevel;
    }

    public static int getAlarmMode(MonitorActivity activity) {
        return activity.alarmMode;
    }

    public static int getAlarmPriority(MonitorActivity activity) {
        return activity.alarmPriority;
    }

    /**
     * Returns alarmLevel, so messages 1 and 2 choose the sound period by level.
     */
    public static int getAlarmSoundType(MonitorActivity activity) {
        return activity.alarmLevel;
    }

    public static ProtocolDecoder getAudioDecoder(MonitorActivity activity) {
        return activity.audioDecoder;
    }

    public static int getAutoAfmState(MonitorActivity activity) {
        return activity.autoAfmState;
    }

    public static BluetoothBaseService getBluetoothService(MonitorActivity activity) {
        return activity.bluetoothService;
    }

    public static int getContainerHeight(MonitorActivity activity) {
        return activity.containerHeight;
    }

    public static int setContainerHeight(MonitorActivity activity, int value) {
        activity.containerHeight = value;
        return value;
    }

    public static int getContainerWidth(MonitorActivity activity) {
        return activity.containerWidth;
    }

    public static int setContainerWidth(MonitorActivity activity, int value) {
        activity.containerWidth = value;
        return value;
    }

    public static float getCurrentX(MonitorActivity activity) {
        return activity.currentX;
    }

    public static float setCurrentX(MonitorActivity activity, float value) {
        activity.currentX = value;
        return value;
    }

    public static float getCurrentY(MonitorActivity activity) {
        return activity.currentY;
    }

    public static float setCurrentY(MonitorActivity activity, float value) {
        activity.currentY = value;
        return value;
    }

    public static float getLastX(MonitorActivity activity) {
        return activity.lastX;
    }

    public static float setLastX(MonitorActivity activity, float value) {
        activity.lastX = value;
        return value;
    }

    public static float getLastY(MonitorActivity activity) {
        return activity.lastY;
    }

    public static float setLastY(MonitorActivity activity, float value) {
        activity.lastY = value;
        return value;
    }

    public static float getTargetX(MonitorActivity activity) {
        return activity.targetX;
    }

    public static float setTargetX(MonitorActivity activity, float value) {
        activity.targetX = value;
        return value;
    }

    public static float getTargetY(MonitorActivity activity) {
        return activity.targetY;
    }

    public static float setTargetY(MonitorActivity activity, float value) {
        activity.targetY = value;
        return value;
    }

    public static String getDeviceCode(MonitorActivity activity) {
        return activity.deviceId2;
    }

    public static String getMonitorId(MonitorActivity activity) {
        return activity.deviceAddress;
    }

    public static String getMonitorStartTime(MonitorActivity activity) {
        return activity.ctrlCmdText;
    }

    public static int getDevicePower(MonitorActivity activity) {
        return activity.curPower;
    }

    public static int setDevicePower(MonitorActivity activity, int value) {
        activity.curPower = value;
        return value;
    }

    public static long getElapsedBeforePause(MonitorActivity activity) {
        return activity.elapsedBase;
    }

    public static String getEmptyValueText(MonitorActivity activity) {
        return activity.emptyValueText;
    }

    /**
     * These three return the repeat periods set in init (30000, 20000 and 10000 ms), which
     * startSoundTimer uses as its period.
     */
    public static int getFastAlarmSoundId(MonitorActivity activity) {
        return activity.soundIdHigh;
    }

    public static int getSlowAlarmSoundId(MonitorActivity activity) {
        return activity.soundIdLow;
    }

    public static int getSingleAlarmSoundId(MonitorActivity activity) {
        return activity.soundIdNormal;
    }

    public static int getFhr1(MonitorActivity activity) {
        return activity.frameCount;
    }

    public static int setFhr1(MonitorActivity activity, int value) {
        activity.frameCount = value;
        return value;
    }

    public static int getFhr2(MonitorActivity activity) {
        return activity.fhr1Value;
    }

    public static int setFhr2(MonitorActivity activity, int value) {
        activity.fhr1Value = value;
        return value;
    }

    public static int getToco(MonitorActivity activity) {
        return activity.currentSignal;
    }

    public static int setToco(MonitorActivity activity, int value) {
        activity.currentSignal = value;
        return value;
    }

    public static int setAfm(MonitorActivity activity, int value) {
        activity.recordIndex = value;
        return value;
    }

    public static int getMaternalHeartRate(MonitorActivity activity) {
        return activity.fetalHeartRate;
    }

    public static int getFhrSignal(MonitorActivity activity) {
        return activity.signalValue;
    }

    public static int setFhrSignal(MonitorActivity activity, int value) {
        activity.signalValue = value;
        return value;
    }

    public static int getHaveFhr1(MonitorActivity activity) {
        return activity.haveFhr1;
    }

    public static int setHaveFhr1(MonitorActivity activity, int value) {
        activity.haveFhr1 = value;
        return value;
    }

    public static int getHaveFhr2(MonitorActivity activity) {
        return activity.haveFhr2;
    }

    public static int setHaveFhr2(MonitorActivity activity, int value) {
        activity.haveFhr2 = value;
        return value;
    }

    public static int getFhr2ChangeCount(MonitorActivity activity) {
        return activity.fhr2ChangeCount;
    }

    public static int setFhr2ChangeCount(MonitorActivity activity, int value) {
        activity.fhr2ChangeCount = value;
        return value;
    }

    public static int incrementFhr2ChangeCount(MonitorActivity activity) {
        return activity.fhr2ChangeCount++;
    }

    public static int getFhrHighLimit(MonitorActivity activity) {
        return activity.highAlarmValue;
    }

    public static int getFhrLowLimit(MonitorActivity activity) {
        return activity.lowAlarmValue;
    }

    public static TipsContentDialog getFhrValueDialog(MonitorActivity activity) {
        return activity.tipsDialog5;
    }

    public static int getFmCountMode(MonitorActivity activity) {
        return activity.deviceType;
    }

    public static GuideDoubleFetalPopupWindow getGuidePopupWindow(MonitorActivity activity) {
        return activity.guidePopupWindow;
    }

    public static HeartbeatThread getHeartbeatThread(MonitorActivity activity) {
        return activity.receiveThread;
    }

    public static HeartbeatThread setHeartbeatThread(MonitorActivity activity, HeartbeatThread value) {
        activity.receiveThread = value;
        return value;
    }

    public static Runnable getHighAlarmRunnable(MonitorActivity activity) {
        return activity.highBlinkRunnable;
    }

    public static Runnable getLowAlarmRunnable(MonitorActivity activity) {
        return activity.delayRunnable;
    }

    public static int getLimitDuration(MonitorActivity activity) {
        return activity.timeLimit;
    }

    public static int setLimitDuration(MonitorActivity activity, int value) {
        activity.timeLimit = value;
        return value;
    }

    public static ProgressDialog getLoadingDialog(MonitorActivity activity) {
        return activity.progressDialog;
    }

    public static TipsContentDialogFragment getReconnectDialog(MonitorActivity activity) {
        return activity.alarmTipsFragment;
    }

    public static int getMonitorSwitch(MonitorActivity activity) {
        return activity.consultationState;
    }

    public static int setMonitorSwitch(MonitorActivity activity, int value) {
        activity.consultationState = value;
        return value;
    }

    public static int getMonitorType(MonitorActivity activity) {
        return activity.alarmMode;
    }

    public static int getMovementCount(MonitorActivity activity) {
        return activity.fmCount;
    }

    public static int getRemainingCount(MonitorActivity activity) {
        return activity.deviceType;
    }

    public static int getScreenMode(MonitorActivity activity) {
        return activity.displayMode;
    }

    public static int getSensorCount(MonitorActivity activity) {
        return activity.tocoSensIndex;
    }

    public static int setSensorCount(MonitorActivity activity, int value) {
        activity.tocoSensIndex = value;
        return value;
    }

    public static int getTrialDuration(MonitorActivity activity) {
        return activity.defaultTimeLimit;
    }

    public static int getUserType(MonitorActivity activity) {
        return activity.trialType;
    }

    public static int getVersionType(MonitorActivity activity) {
        return activity.doubleFetalMode;
    }

    /**
     * Returns hasReceivedData, set once a data frame has been handled.
     */
    public static boolean isActivityVisible(MonitorActivity activity) {
        return activity.hasReceivedData;
    }

    public static boolean isAlarmActive(MonitorActivity activity) {
        return activity.alarmActive;
    }

    public static boolean setAlarmActive(MonitorActivity activity, boolean value) {
        activity.alarmActive = value;
        return value;
    }

    public static boolean isAlarmDisabled(MonitorActivity activity) {
        return activity.alarmMuted;
    }

    /**
     * Returns isConnect3, the mute button state.
     */
    public static boolean isAlarmPaused(MonitorActivity activity) {
        return activity.isConnect3;
    }

    /**
     * Returns alarmMute, the pause button state.
     */
    public static boolean isAlarmSilenced(MonitorActivity activity) {
        return activity.alarmMute;
    }

    public static boolean isBlinkHidden(MonitorActivity activity) {
        return activity.blinkHidden;
    }

    public static boolean isChronometerPaused(MonitorActivity activity) {
        return activity.monitorPaused;
    }

    public static boolean setChronometerPaused(MonitorActivity activity, boolean value) {
        activity.monitorPaused = value;
        return value;
    }

    public static boolean isHighAlarm(MonitorActivity activity) {
        return activity.highAlarmPending;
    }

    public static boolean isLowAlarm(MonitorActivity activity) {
        return activity.lowAlarmPending;
    }

    public static boolean isHighAlarmActive(MonitorActivity activity) {
        return activity.highAlarmActive;
    }

    public static boolean setHighAlarmActive(MonitorActivity activity, boolean value) {
        activity.highAlarmActive = value;
        return value;
    }

    public static boolean isHighAlarmPending(MonitorActivity activity) {
        return activity.highAlarmPending;
    }

    public static boolean setHighAlarmPending(MonitorActivity activity, boolean value) {
        activity.highAlarmPending = value;
        return value;
    }

    public static boolean isLowAlarmActive(MonitorActivity activity) {
        return activity.lowAlarmActive;
    }

    public static boolean setLowAlarmActive(MonitorActivity activity, boolean value) {
        activity.lowAlarmActive = value;
        return value;
    }

    public static boolean isLowAlarmPending(MonitorActivity activity) {
        return activity.lowAlarmPending;
    }

    public static boolean setLowAlarmPending(MonitorActivity activity, boolean value) {
        activity.lowAlarmPending = value;
        return value;
    }

    public static boolean isLayoutAdjusted(MonitorActivity activity) {
        return activity.layoutAdjusted;
    }

    public static boolean setLayoutAdjusted(MonitorActivity activity, boolean value) {
        activity.layoutAdjusted = value;
        return value;
    }

    public static boolean isLightBlinkOn(MonitorActivity activity) {
        return activity.lightBlinkOn;
    }

    public static boolean setLightBlinkOn(MonitorActivity activity, boolean value) {
        activity.lightBlinkOn = value;
        return value;
    }

    public static boolean isTextBlinkOn(MonitorActivity activity) {
        return activity.textBlinkOn;
    }

    public static boolean setTextBlinkOn(MonitorActivity activity, boolean value) {
        activity.textBlinkOn = value;
        return value;
    }

    /**
     * Returns connected, the recording flag.
     */
    public static boolean isMonitoring(MonitorActivity activity) {
        return activity.connected;
    }

    /**
     * Returns hasLease.
     */
    public static boolean isPaidUser(MonitorActivity activity) {
        return activity.hasLease;
    }

    public static boolean isReminderActive(MonitorActivity activity) {
        return activity.alarmShowing;
    }

    public static boolean isWarningActive(MonitorActivity activity) {
        return activity.alarmSounding;
    }

    public static boolean isScreenReady(MonitorActivity activity) {
        return activity.firstLoad;
    }

    public static boolean isStopping(MonitorActivity activity) {
        return activity.stopping;
    }

    public static boolean setStopping(MonitorActivity activity, boolean value) {
        activity.stopping = value;
        return value;
    }

    public static boolean isTwinsSupported(MonitorActivity activity) {
        return activity.isFhrLinked;
    }

    /**
     * Returns readyFlag.
     */
    public static boolean isWaitingForData(MonitorActivity activity) {
        return activity.readyFlag;
    }

    public static boolean setReadyState(MonitorActivity activity, boolean value) {
        activity.readyFlag = value;
        return value;
    }

    /**
     * Starts a new light blink timer with this period. Its callers in MonitorHandler call
     * stopPollTimer first.
     */
    public static int setAlarmPeriod(MonitorActivity activity, int value) {
        activity.startLightBlinkTimer(value);
        return value;
    }

    public static int setAlarmRepeatCount(MonitorActivity activity, int value) {
        activity.alarmCount = value;
        return value;
    }

    public static boolean setAlarmShown(MonitorActivity activity, boolean value) {
        activity.alarmVisible = value;
        return value;
    }

    public static boolean setConnectionLost(MonitorActivity activity, boolean value) {
        activity.isDeviceOffline = value;
        return value;
    }

    public static boolean setContinueMonitor(MonitorActivity activity, boolean value) {
        activity.pendingFlag = value;
        return value;
    }

    public static boolean setDataReceived(MonitorActivity activity, boolean value) {
        activity.hasReceivedData = value;
        return value;
    }

    public static int setLowPowerCount(MonitorActivity activity, int value) {
        activity.batteryState = value;
        return value;
    }

    public static boolean setReconnecting(MonitorActivity activity, boolean value) {
        activity.bleReconnecting = value;
        return value;
    }

    /**
     * Starts a new text blink timer with this period.
     */
    public static int setRefreshInterval(MonitorActivity activity, int value) {
        activity.startTextBlinkTimer(value);
        return value;
    }

    public static boolean setTipsShowing(MonitorActivity activity, boolean value) {
        activity.dialogShown = value;
        return value;
    }

    public static boolean setTrialExpired(MonitorActivity activity, boolean value) {
        activity.finishFlag = value;
        return value;
    }

    public static void accessFinishMonitor(MonitorActivity activity) {
        activity.exitMonitor();
    }

    public static void endMonitor(MonitorActivity activity) {
        activity.stopRecording();
    }

    /**
     * fromDevice becomes switchFetalChannel's isUnusual, so switches reported by the device send
     * no speed command.
     */
    public static void changeFhr(MonitorActivity activity, int channel, boolean fromDevice) {
        activity.switchFetalChannel(channel, fromDevice);
    }

    public static void continueMonitor(MonitorActivity activity) {
        activity.startMonitor();
    }

    public static void showFhr2Tip(MonitorActivity activity, String message) {
        activity.showTipsDialog2(message);
    }

    /**
     * Updates the battery icon for the given device level.
     */
    public static void updatePowerView(MonitorActivity activity, int level) {
        activity.updateBatteryIcon(level);
    }
}
