package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;
import com.taltavel.luckbaby.ui.adapter.MonitorMultiAdapter;
import com.taltavel.luckbaby.ui.layout.MonitorMultiLayoutManager;

import app.config.DeviceSettingAccessor;
import app.config.UserManager;
import legend.BabyPositionItem;
import monitor.MonitorData;
import service.ServiceNavigator;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.config.LocalStateStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 监护主页
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding>
        implements View.OnClickListener {

    public static final int MSG_WHAT_16 = 16;
    public static final int FHR_LIMIT_SECONDS = 24;
    /**
     * This list is static, so every instance of this activity shares the same list.
     */
    public static List<MonitorData.MonitorDataItem> deviceList = new ArrayList<>();
    public int autoFmInterval;
    public long startTime;
    public boolean isDetecting;
    public Handler uiHandler;
    public int motherHeartRateOn;
    public int modeFlag;
    public boolean hasPermission;
    public boolean autoStart;
    public boolean dataUploaded;
    public long detectStartTime;
    public String displayText;
    public ClientSockThread socketThread;
    public int currentUserId;
    public TipsContentDialog tipsDialog;
    public boolean isAlarmOn;
    public boolean alarmEnabled2;
    public ProgressDialog progressDialog = null;
    public boolean isStarted = false;
    public int alarmCount1 = 0;
    public int counterJ = 0;
    public int counterK = 0;
    public boolean isRecording;
    public BluetoothBaseService bluetoothService;
    public boolean isListening;
    public int tocoResetLevel;
    public int autoModeFlag;
    public int tocoResetCount;
    public int afmValue;
    public int curveIntervalStatus;
    public int alarmCounter;
    public int tocoStatus;
    public int beatValue;
    public int alarmStatus;
    public int alarmLevel;
    public int alarmHighIndex;
    public int alarmLowerIndex;
    public int alarmDurationIndex;
    public int fetalSecond;
    public float scaleFactor;
    public int alarmDuration;
    public int alarmHighValue;
    public int alarmLowerValue;
    public int tocoSens;
    public int tocoConnectErrorAlert;
    public int autoFmSensitivity;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIdMap;
    public int monitoringLength;
    public long monitorLimitSeconds;
    public final int presetValue;
    public int babyRateMode;
    public int overlapAlarmStatus;
    public Timer blinkTimer;
    public int connectType;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public int alarmFlags;
    public List<String> chatMessageList;
    public String currentChatFrom;

    /**
     * These static accessors let the anonymous listeners and other classes reach instance members.
     */
    public static int getModeFlag(Efm60eMonitorActivity mainActivity) {
        return mainActivity.modeFlag;
    }

    public static void accessStartBackgroundAlarm(Efm60eMonitorActivity mainActivity, int interval) {
        mainActivity.startBackgroundAlarm(interval);
    }

    public static boolean accessIsStarted(Efm60eMonitorActivity mainActivity) {
        return mainActivity.isStarted;
    }

    public static boolean accessDataUploaded(Efm60eMonitorActivity mainActivity) {
        return mainActivity.dataUploaded;
    }

    /**
     * 设置连接提示框
     */
    public final void showConnectingDialog() {
        // Without uiHandler the 20 s message 13 could not be posted, so neither the dialog nor the
        // connect attempt starts.
        if (isFinishing() || uiHandler == null) {
            return;
        }
        // One ProgressDialog is reused, so repeated calls show the same dialog instead of stacking
        // new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(Efm60eMonitorActivity.this);
        }
        progressDialog.setMessage(this.getResources().getString(R.string.connecting));
        progressDialog.show();
        // Message 13 is delivered to uiHandler 20000 ms after the dialog is shown.
        uiHandler.sendEmptyMessageDelayed(13, 20000);

        // The connect call runs after the dialog is up. If there is no service, the dialog still
        // stays until message 13 arrives.
        if (bluetoothService != null)
            bluetoothService.connect();

    }

    /**
     * 检测提示
     */
    public final void showRedetectDialog() {
        // isDetecting is cleared when the activity is finishing, because no dialog will appear to
        // resolve the detection.
        if (isFinishing()) {
            isDetecting = false;
            return;
        }
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.find_fhr_find_error_tip),
                        getString(R.string.find_fhr_find_redetect), getString(R.string.find_fhr_find_continue), false);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                accessBeginRecording(Efm60eMonitorActivity.this);
            }

            @Override
            public void onCancel() {
                if (!accessIsRecording(Efm60eMonitorActivity.this)) {
                    accessSetAutoRecording(Efm60eMonitorActivity.this, false);
                } else {
                    accessRedetect(Efm60eMonitorActivity.this);
                }
            }
        });
        dialogFragment.setCheckListener(new TipsContentDialogFragment.ContentCheckListener() {
            @Override
            public void onCheckChanged(boolean selected) {
                // A checked box stores 0 and an unchecked box stores 1 as the find-FHR tip flag.
                // onCancel later reads the same flag to pick between turning off auto recording
                // and redetecting.
                accessSetRecording(Efm60eMonitorActivity.this, !selected);
                DeviceSettingAccessor.setFindFhrTip(accessIsRecording(Efm60eMonitorActivity.this) ? 1 : 0);
                accessSetAutoRecording(Efm60eMonitorActivity.this, false);
                if (selected) {
                    accessShowFindFhrTip(Efm60eMonitorActivity.this);
                }
            }
        });
    }


    public final void startSocketConnection() {
        // A socket is opened only when connectType is 1. Any other value leaves socketThread
        // untouched.
        if (connectType == 1) {
            socketThread = new ClientSockThread(context);
            socketThread.SetInterface(ctrlCmdHandler);
            socketThread.setUserInfo(UserManager.getInstance().getToken(),
                    currentChatFrom);

            String ip = IPList._ip;
            if (ip == null) {
                updateSocketIpAndPort();
            } else {
                socketThread.setIpAndPort(ip, IPList._Port);
            }

            // The socket runs on its own plain Thread. The socketThread field keeps the reference
            // so updateSocketIpAndPort can change its address later.
            new Thread(socketThread).start();

        }
    }

    /**
     * 显示对话框
     */
    public final void showTipDialog(String str) {
        if (isFinishing()) {
            return;
        }
        final TipsContentDialogFragment dialogFragment
                = new TipsContentDialogFragment(
                this.getResources().getString(R.string.tips_public),
                str,
                this.getResources().getString(R.string.button_text_confirm),
                this.getResources().getString(R.string.button_text_continue_monitor));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                accessStopRecordingAndSave(Efm60eMonitorActivity.this);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void resetToco() {
        if (isListening) {
            LogUtil.e("宫缩复位>>>" + tocoResetLevel);
            Logger.getInstance().info("宫缩复位>>>");

            // Sets bit 0x02 of alarmFlags and leaves the other bits as they are.
            alarmFlags |= 0x02;
            mBinding.fetalWaveView.resetToco();
            if (bluetoothService != null) {
                // Only levels 0 to 3 are sent to the device. Any other level sends nothing, but
                // the count, the button lock and message 6 still happen.
                if (tocoResetLevel == 0) {
                    bluetoothService.setTocoReset(0);
                } else if (tocoResetLevel == 1) {
                    bluetoothService.setTocoReset(1);
                } else if (tocoResetLevel == 2) {
                    bluetoothService.setTocoReset(2);
                } else if (tocoResetLevel == 3) {
                    bluetoothService.setTocoReset(3);
                }
            }
            tocoResetCount++;
            // The reset button stays disabled until uiHandler handles message 6, which is posted
            // 1000 ms later. With no handler nothing is posted.
            mBinding.ucResetButton.setEnabled(false);
            if (uiHandler != null) {
                Message msg = new Message();
                msg.what = 6;
                uiHandler.sendMessageDelayed(msg, 1000);
            }
        } else {
            ToastUtils.showSafeToast(getString(R.string.listen_not_start));
        }
    }

    /**
     * 弹框提示
     */
    public final void showMonitorRemindDialog() {
        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        // If any part of the monitor tip config is missing, no dialog is shown.
        if (appConfigBean == null || appConfigBean.getMonitorPage() == null || appConfigBean.getMonitorPage().getMonitorTip() == null) {
            return;
        }
        MonitorRemindDialogFragment dialogFragment = new MonitorRemindDialogFragment();
        // The tip is bound after show() so the fragment is already added.
        dialogFragment.show(getSupportFragmentManager(), "MonitorRemindDialogFragment");
        dialogFragment.bindTip(appConfigBean.getMonitorPage().getMonitorTip());
        dialogFragment.setListener(new MonitorRemindDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                ConfigDataUtils.getInstance().setAppConfigMonitorTip(false);
            }

            @Override
            public void onDismiss() {
                accessOnMonitorRemindDismiss(Efm60eMonitorActivity.this);
            }
        });
    }

    /**
     * Parses "mm:ss" or "hh:mm:ss" and returns SystemClock.elapsedRealtime() minus that duration,
     * which is the start point on the elapsedRealtime clock that the given time has already run
     * from. "02:30" gives now minus 150000 ms; "01:00:05" gives now minus 3605000 ms. Null, text
     * without ':' or any other field count subtracts nothing. A non-numeric field throws
     * NumberFormatException.
     */
    public long elapsedSinceDuration(String str) {
        long durationMs = 0L;
        if (str != null && str.contains(":")) {
            String[] split = str.split(":");
            String minutes = split[0];
            String seconds = split[1];
            if (split.length == 2) {  // mm:ss
                durationMs = Integer.parseInt(minutes) * 60000 + Integer.parseInt(seconds) * 1000;
            } else if (split.length == 3) {  // hh:mm:ss
                // In the three-field form split[0] holds hours, not minutes, so it is scaled by
                // 3600000.
                durationMs = Integer.parseInt(minutes) * 3600000
                        + Integer.parseInt(split[1]) * 60000
                        + Integer.parseInt(split[2]) * 1000;
            }
        }
        // Based on elapsedRealtime, not wall-clock time, so changing the system clock does not
        // shift the result.
        return SystemClock.elapsedRealtime() - durationMs;
    }

    /**
     * 显示设备空弹框
     */
    public final void showEmptyDeviceDialog() {
        if (isFinishing()) {
            return;
        }
        Logger.getInstance().info("试用用户>>>");
        String message;
        // currentUserId 0 gets the first empty-device text. Every other id gets the second.
        if (currentUserId == 0) {
            message = this.getResources().getString(R.string.tips_monitor_empty_device_tips_text);
        } else {
            message = this.getResources().getString(R.string.tips_monitor_empty_device_tips2_text);
        }

        final TipsDialogFragment dialogFragment = new TipsDialogFragment(message,
                R.mipmap.icon_sigh_gray, getString(R.string.confirm_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {

            @Override
            public void onConfirm() {
                accessOpenMonitoringService(Efm60eMonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final long getStartTime2() {
        return startTime;
    }

    /**
     * 显示空数据包开始提示框
     */
    public final void showEmptyPackageStartDialog() {
        Logger.getInstance().info("已绑定设备但无监护服务>>>");
        String m1 = this.getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(
                        getString(R.string.tips_public),
                        m1,
                        getString(R.string.gravid_service_open_text),
                        getString(R.string.tips_i_know));
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // A baby id of 0 goes through ServiceNavigator with code 7. Any other id opens the
                // set-meal order route.
                if (LocalStateStore.getLastBabyId() == 0) {
                    ServiceNavigator.showServiceDialog(getSupportFragmentManager(), 7,
                            (Activity) context);
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {
                // Cancelling still opens the monitoring service, the same as confirming in the
                // empty-device dialog.
                accessOpenMonitoringService(Efm60eMonitorActivity.this);
            }
        });
    }


    /**
     * 更新IP和Port
     */
    public void updateSocketIpAndPort() {
        if (socketThread != null) {
            socketThread.setIpAndPort(IPList._ip, IPList._Port);
        }
    }


    /**
     * 显示空数据包结束提示框
     */
    public final void showEmptyPackageEndDialog() {
        final TipsContentDialogFragment dialogFragment =
                new TipsContentDialogFragment(
                        getString(R.string.tips_public),
                        this.getResources().getString(R.string.tips_monitor_empty_package_end_tips_text),
                        getString(R.string.confirm2_text),
                        getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                accessStopRecordingAndSave(Efm60eMonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 加载配置，并刷新页面
     */
    @SuppressLint("UsingALog")
    public final void loadSettingsAndRefresh() {

        AppConfigBean appConfigBean = ConfigDataUtils.getInstance().getAppConfig();
        // If this config is missing, isAlarmOn and alarmEnabled2 keep their earlier values for the
        // check below.
        if (appConfigBean != null && appConfigBean.getMonitorPage() != null && appConfigBean.getMonitorPage().getMonitorTip() != null) {
            isAlarmOn = appConfigBean.getMonitorPage().getMonitorTip().isOnOff();
            alarmEnabled2 = appConfigBean.getMonitorPage().getMonitorTip().isShow();
            if (isAlarmOn && alarmEnabled2) {
                if (uiHandler != null) {
                    uiHandler.sendEmptyMessageDelayed(4, 1000);
                }
            }
        }
        // Exactly one path runs. Message 4 is posted after 1 s when both flags are set, and the
        // find-FHR dialog is shown otherwise.
        if (!isAlarmOn || !alarmEnabled2) {
            showFindFhrDialog();
        }

        mBinding.timeText.setText(DateUtils.longToStringS(System.currentTimeMillis()));

        //最终展示的数据
        List<BabyPositionItem> positionItems = new ArrayList<>();

        // The current field values are passed as defaults, so a missing setting keeps what the
        // field already holds.
        tocoSens = DeviceSettingAccessor.getTocoSensOrDefault(tocoSens);
        tocoConnectErrorAlert = DeviceSettingAccessor.getTocoConnectErrorAlertOrDefault(tocoConnectErrorAlert);
        autoFmSensitivity = DeviceSettingAccessor.getAutoFmSensOrDefault(autoFmSensitivity);
        autoFmInterval = DeviceSettingAccessor.getAutoFmIntervalOrDefault(autoFmInterval);
        motherHeartRateOn = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        modeFlag = DeviceSettingAccessor.getMhrEcgOrDefault(0);
        monitoringLength = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(3600);
        tocoResetLevel = DeviceSettingAccessor.getTocoResetOrDefault(1);
        // Label mapping for the levels sent by resetToco: 0 shows (0), 1 shows (10), 2 shows (15),
        // 3 shows (20). Other levels leave the labels unchanged.
        if (tocoResetLevel == 0) {
            mBinding.ucLabel.setText("(0)");
            mBinding.uc2Label.setText("(0)");
        } else if (tocoResetLevel == 1) {
            mBinding.ucLabel.setText("(10)");
            mBinding.uc2Label.setText("(10)");
        } else if (tocoResetLevel == 2) {
            mBinding.ucLabel.setText("(15)");
            mBinding.uc2Label.setText("(15)");
        } else if (tocoResetLevel == 3) {
            mBinding.ucLabel.setText("(20)");
            mBinding.uc2Label.setText("(20)");
        }

        // initSoundPool must run before soundPool and soundIdMap are used below. Key 1 is always
        // loaded here, whatever the alarm level.
        initSoundPool();
        soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
        alarmStatus = DeviceSettingAccessor.getAlarmStatusOrDefault(0);
        overlapAlarmStatus = DeviceSettingAccessor.getOverlapAlarmStatusOrDefault(overlapAlarmStatus);
        alarmLevel = DeviceSettingAccessor.getAlarmLevelOrDefault(0);
        // An alarmStatus of 0 hides every alarm widget and starts no timers. Any other value
        // starts the text alarm and the blink timer at 750 ms.
        if (alarmStatus == 0) {
            mBinding.alarmLightRow.setVisibility(View.GONE);
            mBinding.fhVolumeIcon.setVisibility(View.GONE);
            mBinding.alarmPauseText.setVisibility(View.GONE);
            mBinding.alarmMuteText.setVisibility(View.GONE);
        } else {
            startTextAlarm(750);
            startBlinkTimer(750);

            mBinding.alarmLightRow.setVisibility(View.INVISIBLE);
            mBinding.fhVolumeIcon.setVisibility(View.VISIBLE);
            mBinding.alarmPauseText.setVisibility(View.VISIBLE);
            mBinding.alarmMuteText.setVisibility(View.VISIBLE);

            adjustChartMargin();

            // The alarm level chooses the sound key and the background alarm interval: 0 gives
            // 1000 ms, 1 gives 1000 ms, 2 gives 350 ms. Other levels load no extra sound and start
            // no background alarm.
            if (alarmLevel == 0) {
                soundIdMap.put(0, soundPool.load(this, R.raw.alarm_l, 1));
                startBackgroundAlarm(1000);
            } else if (alarmLevel == 1) {
                soundIdMap.put(1, soundPool.load(this, R.raw.alarm_m, 1));
                startBackgroundAlarm(1000);
            } else if (alarmLevel == 2) {
                soundIdMap.put(2, soundPool.load(this, R.raw.alarm_h, 1));
                startBackgroundAlarm(350);
            }
        }

        alarmHighIndex = DeviceSettingAccessor.getAlarmHighOrDefault(0);
        alarmLowerIndex = DeviceSettingAccessor.getAlarmLowerOrDefault(2);
        // The index maps to an upper limit in steps of 10, from 0 giving 160 up to 3 giving 190.
        // The lower limit below maps from 0 giving 90 up to 3 giving 120. An index outside 0 to 3
        // keeps the previous value.
        if (alarmHighIndex == 0) {
            alarmHighValue = 160;
        } else if (alarmHighIndex == 1) {
            alarmHighValue = 170;
        } else if (alarmHighIndex == 2) {
            alarmHighValue = 180;
        } else if (alarmHighIndex == 3) {
            alarmHighValue = 190;
        }

        if (alarmLowerIndex == 0) {
            alarmLowerValue = 90;
        } else if (alarmLowerIndex == 1) {
            alarmLowerValue = 100;
        } else if (alarmLowerIndex == 2) {
            alarmLowerValue = 110;
        } else if (alarmLowerIndex == 3) {
            alarmLowerValue = 120;
        }

        new StringBuilder().append("alarm_high= ").append(alarmHighIndex).append("alarm_lower= ").append(alarmLowerIndex);
        new StringBuilder().append("alarm_high= ").append(alarmHighValue).append("alarm_lower= ").append(alarmLowerValue);
        alarmDurationIndex = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        // 0 gives 30. Every other index gives 60.
        if (alarmDurationIndex == 0) {
            alarmDuration = 30;
        } else {
            alarmDuration = 60;
        }
        fetalSecond = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        // 0 gives 0.2f and 1 gives 0.4f. Every other value, including negatives, gives 0.8f.
        if (fetalSecond == 0) {
            scaleFactor = 0.2f;
        } else if (fetalSecond == 1) {
            scaleFactor = 0.4f;
        } else {
            scaleFactor = 0.8f;
        }

        afmValue = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        curveIntervalStatus = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

        BabyPositionItem babyRateItem = new BabyPositionItem();
        babyRateItem.setTitle(getString(R.string.baby_rate));
        babyRateItem.setDotResId(R.drawable.shape_round_point_fhr_1_bg);
        positionItems.add(babyRateItem);

        String tip;
        // The second fetal rate row and legend entry appear only when afmValue is above 0.
        // curveIntervalStatus 0, 1 and 2 append the offset to the title. Other values leave the
        // plain title.
        if (afmValue > 0) {
            mBinding.fhr2Row.setVisibility(View.VISIBLE);
            tip = getString(R.string.baby_rate2);
            switch (curveIntervalStatus) {
                case 0:
                    tip = getResources().getString(R.string.baby_rate2) + "(0bpm)";
                    break;
                case 1:
                    tip = getResources().getString(R.string.baby_rate2) + "(-20bpm)";
                    break;
                case 2:
                    tip = getResources().getString(R.string.baby_rate2) + "(-30bpm)";
                    break;

            }
            BabyPositionItem babyRateItem2 = new BabyPositionItem();
            babyRateItem2.setDotResId(R.drawable.shape_round_point_fhr_2_bg);
            babyRateItem2.setTitle(tip);
            positionItems.add(babyRateItem2);
        } else {
            mBinding.fhr2Row.setVisibility(View.GONE);
        }

        if (motherHeartRateOn == 1) {
            BabyPositionItem motherRate = new BabyPositionItem();
            motherRate.setTitle(getString(R.string.mother_heart_rate));
            motherRate.setDotResId(R.drawable.shape_round_point_red_bg);
            positionItems.add(motherRate);
        }

        alarmCounter = DeviceSettingAccessor.getAlarmCounterOrDefault(0);
        beatValue = DeviceSettingAccessor.getBeatValueOrDefault(0);

        if (beatValue > 0) {
            BabyPositionItem beatRate = new BabyPositionItem();
            beatRate.setTitle(getString(R.string.baby_beat));
            beatRate.setDotResId(R.drawable.shape_round_point_59f287_bg);
            positionItems.add(beatRate);
        }

        tocoStatus = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        if (tocoStatus == 0) {
            mBinding.ucRow.setVisibility(View.GONE);
            mBinding.ucResetButton.setVisibility(View.GONE);
        } else {
            mBinding.ucRow.setVisibility(View.VISIBLE);
            mBinding.ucResetButton.setVisibility(View.VISIBLE);
            BabyPositionItem tocoItem = new BabyPositionItem();
            tocoItem.setTitle(getString(R.string.baby_toco));
            tocoItem.setDotResId(R.drawable.shape_round_point_toco_bg);
            positionItems.add(tocoItem);

            BabyPositionItem tocoResetPosition = new BabyPositionItem();
            tocoResetPosition.setTitle(getString(R.string.tocoReset));
            tocoResetPosition.setIconResId(R.mipmap.icon_fetal_toco_reset_mark);
            positionItems.add(tocoResetPosition);
        }


        // The order of positionItems is the legend order. Manual and automatic movement markers
        // are always added last.
        BabyPositionItem manualPosition = new BabyPositionItem();
        manualPosition.setTitle(getString(R.string.device_setting_manual_text));
        manualPosition.setIconResId(R.mipmap.icon_fetal_manual_fm);
        positionItems.add(manualPosition);

        BabyPositionItem automaticPosition = new BabyPositionItem();
        automaticPosition.setTitle(getString(R.string.device_setting_automatic_text));
        automaticPosition.setIconResId(R.mipmap.icon_fetal_auto_fm);
        positionItems.add(automaticPosition);

        MonitorMultiAdapter monitorMultiAdapter = new MonitorMultiAdapter(context);
        monitorMultiAdapter.setData(positionItems);
        mBinding.flowLayout.setLayoutManager(new MonitorMultiLayoutManager());
        mBinding.flowLayout.setNestedScrollingEnabled(false);
        mBinding.flowLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.flowLayout.setAdapter(monitorMultiAdapter);

        autoModeFlag = DeviceSettingAccessor.getOnlineStatusOrDefault(0);
        connectType = DeviceSettingAccessor.getCurrentStatusOrDefault(0);

        // Auto mode needs all four conditions. With connectType 1 it also stores current status 1
        // before showing the on icon.
        if (autoModeFlag == 1 && hasPermission && autoStart && babyRateMode != 1) {
            if (connectType == 1) {
                DeviceSettingAccessor.setCurrentStatus(1);
                applyMode(R.mipmap.icon_monitor_on, true);
            } else {
                applyMode(R.mipmap.icon_monitor_off, true);
            }
        } else {
            applyMode(0, true);
        }

        // currentUserId 1 gets a limit of 1200. Every other id gets 300.
        if (currentUserId == 1) {
            monitorLimitSeconds = 1200;
        } else {
            monitorLimitSeconds = 300;
        }

        applyRateLayout();
    }
}
