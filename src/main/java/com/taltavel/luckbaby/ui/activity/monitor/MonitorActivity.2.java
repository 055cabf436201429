package com.taltavel.luckbaby.ui.activity.monitor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import com.taltavel.luckbaby.online.SocketUtils;
import com.taltavel.luckbaby.ui.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.ui.layout.MonitorMultiLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import legend.BabyPositionItem;
import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.audio2.ToastHelper;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding>
        implements View.OnClickListener {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MAX_RETRY_COUNT = 4;
    public static final int MAX_RETRY_COUNT2 = 18;
    public static final int MSG_BATTERY_LOW = 19;
    public static final int MSG_FINISH = 23;

    public TipsContentDialog tipsDialog;
    public RealtimeMessageItemBody lastMessageItem;
    public TipsContentDialog tipsDialog2;
    public GuideDoubleFetalPopupWindow guidePopup;
    public TipsContentDialogFragment alarmTipsFragment;
    public boolean alarmPlaying;
    public boolean alarmPending;
    public int autoFmIntervalIndex;
    public int fetalRateState;
    public HeartbeatThread receiveThread;
    public ClientSockThread mSM;
    public boolean hasLease;
    public boolean hasDevice;
    public boolean connected;
    public int durationType;
    public String chatId;
    public MonitorConsultationBean consultationBean;
    public int deviceState;
    public boolean alarmEnabled = false;
    public int alarmFlags = 0;
    public int afmFlag = 0;
    public boolean isFhrLinked;
    public BluetoothBaseService bluetoothService;
    public boolean isListening;
    public int fetalHeartRate2;
    public int afmSum;
    public int resetCount;
    public int fhrDisplayMode;
    public int alarmCount2;
    public int fetalCount;
    public int fetalMinValue;
    public int beatEnabled;
    public int alarmMode;
    public int alarmLevel;
    public int fhrDisplayCount;
    public int fhrHighCount;
    public int alarmLowLimit;
    public int alarmHighLimit;
    public float fetalGain;
    public int afmLowCount;
    public int highAlarmValue;
    public int lowAlarmValue;
    public int displayMode;
    public int brightnessSetting;
    public int alarmMode2;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    public boolean hasConnectError;
    public boolean alarmMuted;
    public int alarmCount;
    public long elapsedTime;
    public int blinkCount;
    public CountDownTimer countDownTimer;
    public int consultationState;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public String ctrlCmdText;
    public int markFlags;
    public List<String> bleDeviceAddresses;
    public String deviceAddress;

    private void showRecordStopTips() {
        // Returns before touching the views or showing a fragment once the activity is finishing.
        if (isFinishing()) return;
        // Drops the click listener and greys the start button, so recording cannot restart from it
        // while the dialog is up.
        binding.btStart.setOnClickListener(null);
        binding.btStart.setStrokeColor(getResources().getColor(R.color.color_cccccc)).setSolidColor(getResources().getColor(R.color.color_cccccc)).applyShape();
        binding.btStart.setText(getResources().getString(R.string.start_record));
        String str;
        // Message priority is blinkCount == 1 first, then a missing device, then a missing lease.
        // With a device and a lease, and blinkCount not 1, the body is empty.
        if (blinkCount == 1) {
            str = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        } else if (!hasDevice) {
            str = getResources().getString(R.string.tips_monitor_empty_device_end_tips_text);
        } else if (!hasLease) {
            str = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        } else {
            str = "";
        }
        // Without a device the button reads "back" and the title stays empty.
        String strBtn = getString(!hasDevice ? R.string.back : R.string.confirm_text);

        String tipsTitle = "";
        if (hasDevice) {
            tipsTitle = getString(R.string.tips_public);
        }
        TipsDialogFragment tipsDialog = new TipsDialogFragment(tipsTitle, str, R.mipmap.icon_sigh_gray, strBtn);
        tipsDialog.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm finishes the activity when the ready flag is not set. Otherwise it only
                // clears the ready state and the activity stays open.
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
     * Writes isFhrLinked and returns the same value, so it can be used inside an expression.
     */
    public static boolean setLocked(MonitorActivity monitorActivity, boolean z) {
        monitorActivity.isFhrLinked = z;
        return z;
    }

    public static int getDeviceState(MonitorActivity monitorActivity) {
        return monitorActivity.deviceState;
    }

    public static void writeRecord(MonitorActivity monitorActivity, String str, String str2, long j) {
        monitorActivity.uploadDeviceInfo(str, str2, j);
    }

    private void connectSocket() {
        // A socket is opened only when consultationState is 1. Any other state leaves mSM
        // untouched.
        if (consultationState == 1) {
            mSM = new ClientSockThread(context);
            // The handler and user info are set before the thread starts, so the socket thread
            // sees them from its first run.
            mSM.SetInterface(this.ctrlCmdHandler);
            mSM.setUserInfo(UserManager.getInstance().getToken(), deviceAddress);
            String ip = IPList._ip;
            // A cached IPList._ip is used with IPList._Port. With no cached address, the address
            // setup goes through applyServerAddress instead.
            if (ip == null) {
                applyServerAddress();
            } else {
                mSM.setIpAndPort(ip, IPList._Port);
            }
            new Thread(mSM).start();
        }

    }

    private void showConnectErrorDialog() {
        // A new dialog is built only when none is showing, so repeated connect errors do not stack
        // dialogs.
        if (tipsDialog2 == null || !tipsDialog2.isShowing()) {
            tipsDialog2 = new TipsContentDialog(context, "", getString(R.string.device_setting_toco_connect_error), R.mipmap.icon_sigh_gray);
            tipsDialog2.setNotTip(false);
            tipsDialog2.setConfirm(getString(R.string.device_setting_toco_connect_confirm));
            tipsDialog2.setTipContentListener(new TipsContentDialog.TipContentListener() {
                @Override
                public void onNotRemind(boolean isChecked) {
                    // A checked "don't remind" box stores 0 and an unchecked one stores 1. The
                    // stored value is then persisted as the toco connect-error alert setting.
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

    /**
     * Returns alarmMuted.
     */
    public static boolean isConnectingState(MonitorActivity monitorActivity) {
        return monitorActivity.alarmMuted;
    }

    public static void setModeState(MonitorActivity monitorActivity, int i, boolean z) {
        monitorActivity.switchFetalChannel(i, z);
    }

    private void resetToco() {
        // A reset is honoured only while listening. Otherwise the user just gets a toast.
        if (isListening) {
            LogUtil.e("\u5bab\u7f29\u590d\u4f4d>>>" + this.fetalHeartRate2);
            Logger.getInstance().info("\u5bab\u7f29\u590d\u4f4d>>>");
            // flag bit 2 marks a toco reset in the current record
            markFlags |= 2;
            binding.monitorView.addTocoResetMark();
            if (bluetoothService != null) {
                // fetalHeartRate2 is the toco reset level, 0 to 3, and is sent to the device
                // unchanged. Any other value sends nothing, but the mark, flag and counter below
                // are still applied.
                if (fetalHeartRate2 == 0) {
                    bluetoothService.sendTocoReset(0);
                } else if (fetalHeartRate2 == 1) {
                    bluetoothService.sendTocoReset(1);
                } else if (fetalHeartRate2 == 2) {
                    bluetoothService.sendTocoReset(2);
                } else if (fetalHeartRate2 == 3) {
                    bluetoothService.sendTocoReset(3);
                }
            }
            resetCount++;
            // The reset button is disabled here, and message 6 is posted for one second later.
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
        // Reads the cached list stored under "fhrdata1". An empty list sends nothing, not even the
        // start and end markers. The method is synchronized, so two resends on this activity
        // cannot interleave their frames.
        List<String> list = IPList.stringToList(IPList.getStringValue(context, "fhrdata1", ""));
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (mSM != null && item != null) {
                String socketData = SocketUtils.getSocketData(item);
                if (!TextUtils.isEmpty(socketData)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(socketData);
                        // An empty "to" falls back to deviceAddress, and an empty "sid" is sent as
                        // an empty string.
                        object.put("to", TextUtils.isEmpty(to) ? deviceAddress : to);
                        object.put("sid", TextUtils.isEmpty(sid) ? "" : sid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (i == 0) {
                        // The start marker goes out only with the item at index 0, and the end
                        // marker only with the last index. A one-item list therefore sends start,
                        // data and end in that order. If the first or last item is null or yields
                        // empty socket data, its marker is skipped along with it.
                        String startData = "@L$s-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        mSM.writeLossDatas(startData);
                        LogUtil.e("Web\u91cd\u8fde\u8865\u53d1\u80ce\u5fc3\u6570\u636e startData: " + startData);
                    }
                    // Every frame has the same shape: "@L$", a tag, a space, the JSON payload,
                    // then the "*$&#" terminator.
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

    public static void refreshFhrView(MonitorActivity monitorActivity, int what) {
        monitorActivity.sendEmptyHandlerMessage(what);
    }

    public static HeartbeatThread getSendThread(MonitorActivity monitorActivity) {
        return monitorActivity.receiveThread;
    }

    /**
     * Writes deviceState and returns the value written.
     */
    public static int setDeviceState(MonitorActivity monitorActivity, int i) {
        monitorActivity.deviceState = i;
        return i;
    }

    public static MonitorConsultationBean setConsultationInfo(MonitorActivity monitorActivity, MonitorConsultationBean monitorConsultationBean) {
        monitorActivity.consultationBean = monitorConsultationBean;
        return monitorConsultationBean;
    }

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
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        if (appConfigBean != null && appConfigBean.getMonitorPage() != null && appConfigBean.getMonitorPage().getMonitorTip() != null) {
            alarmPlaying = appConfigBean.getMonitorPage().getMonitorTip().isOnOff();
            alarmPending = appConfigBean.getMonitorPage().getMonitorTip().isShow();
            // The monitor tip message 4 is scheduled one second out only when the config has it
            // both switched on and shown.
            if (alarmPlaying && alarmPending) {
                sendDelayedEmptyMessage(4, 1000L);
            }

        }

        //时间
        binding.tvTime.setText(DateUtils.longToStringS(System.currentTimeMillis()));
        List<BabyPositionItem> listOnlineDevice = new ArrayList<>();
        displayMode = DeviceSettingAccessor.getTocoSensOrDefault(displayMode);

        brightnessSetting = DeviceSettingAccessor.getTocoConnectErrorAlertOrDefault(brightnessSetting);
        alarmMode2 = DeviceSettingAccessor.getAutoFmSensOrDefault(alarmMode2);
        autoFmIntervalIndex = DeviceSettingAccessor.getAutoFmIntervalOrDefault(autoFmIntervalIndex);
        fetalRateState = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        alarmCount = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(3600);
        fetalHeartRate2 = DeviceSettingAccessor.getTocoResetOrDefault(1);

        // Reset levels 0 to 3 are labelled (0), (10), (15) and (20). Other values leave the label
        // unchanged.
        if (fetalHeartRate2 == 0) {
            binding.tvUcText.setText("(0)");
        } else if (fetalHeartRate2 == 1) {
            binding.tvUcText.setText("(10)");
        } else if (fetalHeartRate2 == 2) {
            binding.tvUcText.setText("(15)");
        } else if (fetalHeartRate2 == 3) {
            binding.tvUcText.setText("(20)");
        }

        // The SoundPool must exist before any load call below.
        initSoundPool();
        // Key 1 always holds alarm_m, whatever alarm level is configured.
        soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
        alarmMode = DeviceSettingAccessor.getAlarmStatusOrDefault(0);
        alarmLevel = DeviceSettingAccessor.getAlarmLevelOrDefault(0);

        if (alarmMode != 0) {
            startLowHighBlinkTimer(750);
            startBlinkTimer(750);
            binding.rlAlarmLight.setVisibility(View.INVISIBLE);
            binding.rlAlarm.setVisibility(View.VISIBLE);
            binding.ivFhVolume.setVisibility(View.VISIBLE);
            binding.tvAlarmPause.setVisibility(View.VISIBLE);
            binding.tvAlarmMute.setVisibility(View.VISIBLE);
            // Sound key equals the alarm level: 0 is alarm_l, 1 is alarm_m and 2 is alarm_h. The
            // background blink runs every 1000 ms for levels 0 and 1, and every 350 ms for level
            // 2.
            if (alarmLevel == 0) {
                soundIdMap.put(0, soundPool.load(this, R.raw.alarm_l, 1));
                startBackgroundBlinkTimer(1000);
            } else if (alarmLevel == 1) {
                soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
                startBackgroundBlinkTimer(1000);
            } else if (alarmLevel == 2) {
                soundIdMap.put(2, soundPool.load(this, R.raw.alarm_h, 1));
                startBackgroundBlinkTimer(350);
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

        // The high limit index maps in steps of 10 bpm: 0 is 160, 1 is 170, 2 is 180 and 3 is 190.
        // Any other index keeps the previous highAlarmValue.
        if (fhrDisplayCount == 0) {
            highAlarmValue = 160;
        } else if (fhrDisplayCount == 1) {
            highAlarmValue = 170;
        } else if (fhrDisplayCount == 2) {
            highAlarmValue = 180;
        } else if (fhrDisplayCount == 3) {
            highAlarmValue = 190;
        }

        // The low limit index maps in steps of 10 bpm: 0 is 90, 1 is 100, 2 is 110 and 3 is 120.
        // The default index 2 gives 110 bpm.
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
        // A stored value of 0 gives 30 and any other value gives 60.
        if (alarmLowLimit == 0) {
            afmLowCount = 30;
        } else {
            afmLowCount = 60;
        }

        alarmHighLimit = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        // Values 0 and 1 give 0.2 and 0.4. Every other value, including ones above 2, falls to
        // 0.8.
        if (alarmHighLimit == 0) {
            fetalGain = 0.2f;
        } else if (alarmHighLimit == 1) {
            fetalGain = 0.4f;
        } else {
            fetalGain = 0.8f;
        }

        fhrDisplayMode = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        alarmCount2 = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

        // The first fetal heart rate entry is always first in the legend. The optional entries
        // follow in a fixed order: second fetal heart rate, maternal heart rate, fetal movement,
        // then toco and the reset mark. Manual and automatic marks always come last.
        BabyPositionItem model = new BabyPositionItem();
        model.setTitle(getString(R.string.baby_rate));
        model.setSymbol("一");
        model.setColor(getResources().getColor(R.color.black_light));
        listOnlineDevice.add(model);
        if (fhrDisplayMode > 0) {
            binding.rlFHR2.setVisibility(View.VISIBLE);
            String fhrName = "";
            // The second channel's offset label maps 0 to 0 bpm, 1 to -20 bpm and 2 to -30 bpm.
            // Any other value leaves fhrName empty, and that empty name overwrites the title set
            // just below.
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

        fetalCount = DeviceSettingAccessor.getFetalCountOrDefault(0);

        fetalMinValue = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        // With toco off, both the toco area and its reset button are hidden, and no toco legend
        // entries are added.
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


        afmSum = DeviceSettingAccessor.getOnlineStatusOrDefault(0);
        consultationState = DeviceSettingAccessor.getCurrentStatusOrDefault(0);

        // The online monitor icon is shown only when online status is 1, a lease and a device are
        // present, and blinkCount is not 1. In every other case the mode is set with icon 0.
        if (afmSum == 1 && hasLease && hasDevice && blinkCount != 1) {
            if (consultationState == 1) {
                // Writes current status 1 back to settings so the "on" state persists.
                DeviceSettingAccessor.setCurrentStatus(1);
                setFetalMode(R.mipmap.icon_monitor_on, true);
            } else {
                setFetalMode(R.mipmap.icon_monitor_off, true);
            }
        } else {
            setFetalMode(0, true);
        }
        if (durationType == 1) {
            // The value is in seconds: 20 * 60 = 1200 when durationType is 1, otherwise 5 * 60 =
            // 300.
            elapsedTime = 20 * 60;
        } else {
            elapsedTime = 5 * 60;
        }
        // Runs last, after every visibility above has been set.
        hideChartsForSingleMode();
    }

    private void startChatSession() {
        SessionHelper.startP2PSession(context, chatId, true);
    }

    /**
     * Returns ctrlCmdText.
     */
    public static String getDeviceId(MonitorActivity monitorActivity) {
        return monitorActivity.ctrlCmdText;
    }

    /**
     * Passes data through as the low/high blink timer argument.
     */
    public static void updateTocoLine(MonitorActivity monitorActivity, int data) {
        monitorActivity.startLowHighBlinkTimer(data);
    }

    /**
     * Writes hasConnectError and returns the value written.
     */
    public static boolean setConnecting(MonitorActivity monitorActivity, boolean z) {
        monitorActivity.hasConnectError = z;
        return z;
    }

    /**
     * Returns alarmEnabled.
     */
    public static boolean isFetalMonitorOn(MonitorActivity monitorActivity) {
        return monitorActivity.alarmEnabled;
    }
}
