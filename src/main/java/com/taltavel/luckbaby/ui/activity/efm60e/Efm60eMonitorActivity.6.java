/*
 * Runs a fetal monitoring screen: it starts a recording session, shows dialogs for online mode,
 * reconnection, consultation slots and connection errors, and tears everything down on exit. A
 * start goes through tryStartRecording or startRecording. startRecording calls
 * startSocketConnection, starts the chronometer, switches the UI into recording state, configures
 * the sample window, schedules fhrPollTask on mainHandler, binds the wave file to the Bluetooth
 * service and sends a start command from a worker thread. Shared fields such as isRecording,
 * connectType, connectStatus, autoStart and hasPermission decide which branch each handler takes.
 * releaseResources stops pollers, threads, timers, the socket and handlers, and nulls each one so
 * a second call skips them.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.event.OnlineMonitorEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.SocketUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import audio.AudioController;
import app.settings.SampleWindow;
import app.settings.SettingsLimits;
import app.audio2.MonitorUtils;

/**
 * Registers the screen under this router path so it can be opened by path string, the same way
 * navigateToPlayback opens the playback screen.
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * Mode and handler message codes; onManualMoveClick and startRecording post the literal codes
     * 5 and 24 rather than any of these constants.
     */
    public static final int MODE_COMPLETE = 12;
    public static final int MSG_NOT_REMIND = 13;
    public static final int MSG_RECONNECT = 15;
    public static final int MSG_CONFIRM_RECONNECT = 17;
    public static final int MSG_CANCEL_RECONNECT = 19;
    public static final int MSG_PLAYBACK_DELAY = 25;
    public static final int MSG_STOP_DELAY = 26;
    public static final long MILLIS_PER_SECOND = 1000L;
    public String chatId;
    public int rateLevel;
    /**
     * Gate for startRealtimeRecorder; while false, no sample window is configured and no poll task
     * is scheduled.
     */
    public boolean fhrReady;
    /**
     * Millisecond deadline: updateTickDeadline sets it to now plus an offset, and
     * startRealtimeRecorder resets it to 0.
     */
    public long bgFlashOn;
    public boolean isDetecting;
    public Handler uiHandler;
    /**
     * Receiver and processor worker threads; releaseResources closes both and sets them to null.
     */
    public ReceiveThread dataReceiver;
    public SendThread dataProcessor;
    public boolean hasPermission;
    public boolean autoStart;
    public boolean isPaused;
    /**
     * Placeholder text that initDisplayText writes into every value field.
     */
    public String displayText;
    public ClientSockThread socketThread;
    public MonitorBean monitorBean;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialogFragment confirmDialogFragment;
    public TipsContentDialog tipsDialog;
    public TipsContentDialog alarmDialog;
    public TipsContentDialogFragment deleteTipsFragment;
    public ProgressDialog progressDialog = null;
    public byte alarmFlagSecondary = 0;
    public int alarmCount = 0;
    public int deviceState;
    public DateFormat timeFormat;
    public BluetoothBaseService bluetoothService;
    /**
     * Set once by initDisplayText; startRecording proceeds only when it is true, so the value
     * fields must be initialized before a session can start.
     */
    public boolean fetalPositionAbnormal;
    /**
     * True once startRecording has run; finishActivity, onManualMoveClick and onRightImageClick
     * branch on it.
     */
    public boolean isRecording;
    /**
     * When zero, onManualMoveClick writes the manual movement count into both FM text fields.
     */
    public int fhrCount;
    public WaveFile waveFile;
    public int fetalMoveCount;
    /**
     * tryStartRecording requires both connectStatus and connectType to equal 1.
     */
    public int connectStatus;
    public SoundPool soundPool;
    public boolean backPressed;
    /**
     * A value of 1 selects a dedicated end tip in showStopRecordDialog; navigateToPlayback also
     * passes this value as the monitor data type.
     */
    public int babyRateMode;
    /**
     * Once true, checkConsultationThenStart no longer shows the continue dialog inside a
     * consultation time slot.
     */
    public boolean consultationSent;
    /**
     * Sample window that startRealtimeRecorder reconfigures and clears at every session start.
     */
    public final SampleWindow chronometerHelper;
    public final Handler mainHandler;
    /**
     * Poll task posted on mainHandler; startRealtimeRecorder removes any pending copy before
     * posting it again.
     */
    public final Runnable fhrPollTask;
    public Handler delayHandler;
    public boolean dataUploaded;
    public CountDownTimer countDownTimer;
    public int connectType;
    public int tocoAlertState;
    /**
     * Bit field of flags; onManualMoveClick ORs in the value 8.
     */
    public int alarmFlags;
    /**
     * Fallback recipient that resendLossData uses when the caller passes an empty "to".
     */
    public String currentChatFrom;

    /**
     * Shows a one-button tip, but only while the activity is alive. finishActivity uses it while
     * recording. Confirming clears the back-tip flag through setBackTipFlag; cancelling does
     * nothing.
     */
    public final void showConfirmTips(String message, int iconResId) {
        if (!isAlive()) {
            return;
        }
        final TipsDialogFragment tipsFrag = new TipsDialogFragment(message, iconResId, getString(R.string.confirm_text));
        tipsFrag.show(getSupportFragmentManager(), "TipsDialogFragment");
        tipsFrag.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.setBackTipFlag(Efm60eMonitorActivity.this, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Starts recording only when connectType and connectStatus are both 1 and autoStart and
     * hasPermission are both true; if any one condition fails, the can't-start tip is shown
     * instead.
     */
    public final void tryStartRecording() {
        if (isFinishing()) {
            return;
        }
        if (connectType == 1 && connectStatus == 1 && autoStart && hasPermission) {
            startRecording();
        } else {
            showCannotStartTip();
        }
    }

    /**
     * Routes clicks on the move button to onManualMoveClick.
     */
    public final void bindRecordButton() {
        Efm60eMonitorActivity activity = this;
        ((ActivityEfm60eMonitorLayoutBinding) this.binding).moveButton.setOnClickListener(view -> activity.onManualMoveClick(view));
    }

    /**
     * Allows up to 10 sounds to play at once on the alarm audio stream.
     */
    public final void initSoundPool() {
        this.soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
    }

    /**
     * Builds the question by appending the index and a question mark to the tip text, so index 3
     * ends the text with "3?". Confirming calls applyRateValue with that index and false.
     */
    public final void showSetValueDialog(int index) {
        confirmDialogFragment =
                new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.baby_rate2_tip9) + index + "?",
                        getString(R.string.confirm2_text), getString(R.string.cancel_text));
        confirmDialogFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        confirmDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.applyRateValue(Efm60eMonitorActivity.this, index, false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Each confirm flips the online mode: 1 becomes 0 with the "off" icon, and any other value,
     * such as 0, becomes 1 with the "on" icon.
     */
    public final void showOnlineChoiceDialog(String text) {
        if (isFinishing()) {
            return;
        }
        final TipsContentDialogFragment tipsContentDialogFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), text);
        tipsContentDialogFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (Efm60eMonitorActivity.getOnlineMode(Efm60eMonitorActivity.this) == 1) {
                    Efm60eMonitorActivity.setOnlineMode(Efm60eMonitorActivity.this, 0);
                    Efm60eMonitorActivity.applyModeFor(Efm60eMonitorActivity.this, R.mipmap.icon_monitor_off, true);
                } else {
                    Efm60eMonitorActivity.setOnlineMode(Efm60eMonitorActivity.this, 1);
                    Efm60eMonitorActivity.applyModeFor(Efm60eMonitorActivity.this, R.mipmap.icon_monitor_on, true);
                }
                // Persists the mode just set, read back through the getter after the flip.
                DeviceSettingAccessor.setCurrentStatus(Efm60eMonitorActivity.getOnlineMode(Efm60eMonitorActivity.this));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Maps signal 0 to signal0, 1 to signal2, 2 to signal3 and 3 to signal4; any other value,
     * including a negative one, shows signal0.
     */
    public final void setSignalIcon(int signal) {
        int resId;
        switch (signal) {
            case 0:
                resId = R.drawable.signal0;
                break;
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
        ((ActivityEfm60eMonitorLayoutBinding) this.binding).fhr1Badge.setImageResource(resId);
    }

    @Override
    public void loadData() {
        setLayoutBackground(R.mipmap.bg_fetal_monitor);
        MonitorUtils.createFolders();
    }

    /**
     * False when progressDialog is null; true only when the dialog is showing and the activity is
     * neither finishing nor destroyed.
     */
    public final boolean isDialogShowing() {
        Dialog dialog = this.progressDialog;
        return dialog != null && dialog.isShowing() && this.isAlive();
    }

    /**
     * Removes the start button's listener and resets its label before the dialog appears, so the
     * button no longer reacts while the tip is shown.
     */
    public final void showStopRecordDialog() {
        if (isFinishing()) {
            return;
        }
        String tip = "";
        ((ActivityEfm60eMonitorLayoutBinding) this.binding).startButton.setOnClickListener(null);
        ((ActivityEfm60eMonitorLayoutBinding) this.binding).startButton.setText(getResources().getString(R.string.start_record));
        // Tip priority: babyRateMode 1 wins, then a missing autoStart, then missing permission; if
        // none of these match, the tip stays an empty string.
        if (babyRateMode == 1) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tip2);
        } else if (!this.autoStart) {
            tip = getResources().getString(R.string.tips_monitor_empty_device_end_tips_text);
        } else if (!this.hasPermission) {
            tip = getResources().getString(R.string.tips_monitor_empty_package_start_tips_text);
        }
        String title = "";
        // With autoStart, the dialog gets a title and a confirm button; without it, the title is
        // empty and the button reads "back".
        if (this.autoStart) {
            title = getString(R.string.tips_public);
        }

        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(title, tip, R.mipmap.icon_sigh_gray,
                this.autoStart ? getString(R.string.confirm_text) : getString(R.string.back));
        tipsDialogFragment.show(this.getSupportFragmentManager(), "TipsDialogFragment");
        // The back key cannot dismiss the dialog, so the user must press its button.
        tipsDialogFragment.setBackCancelable(false);
        tipsDialogFragment.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming finishes the activity unless the stay-after-tip flag is set; in that
                // case the flag is cleared, so the next confirm finishes.
                if (!Efm60eMonitorActivity.shouldStayAfterTip(Efm60eMonitorActivity.this)) {
                    Efm60eMonitorActivity.this.finish();
                } else {
                    Efm60eMonitorActivity.setStayAfterTip(Efm60eMonitorActivity.this, false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void finishActivity() {
        // Marks that back was pressed. While recording, a confirmation tip is shown and the page
        // stays open; otherwise the Bluetooth service is closed before exitPage.
        this.backPressed = true;
        if (this.isRecording) {
            this.showConfirmTips(this.getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
        } else {
            BluetoothBaseService service = this.bluetoothService;
            if (service != null) {
                service.close();
            }
            this.exitPage();
        }
    }

    public final boolean isAlive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * A new dialog is built only when none exists or the old one is hidden, so repeated errors do
     * not stack dialogs.
     */
    public final void showConnectErrorDialog() {
        Dialog dialog = this.alarmDialog;
        if (dialog == null || !dialog.isShowing()) {
            alarmDialog = new TipsContentDialog(context, "",
                    getString(R.string.device_setting_toco_connect_error),
                    R.mipmap.icon_sigh_gray);
            alarmDialog.setNotTip(false);
            alarmDialog.setConfirm(getString(R.string.device_setting_toco_connect_confirm));
            alarmDialog.setTipContentListener(new TipsContentDialog.TipContentListener() {
                @Override
                public void onNotRemind(boolean option) {
                    // A checked "don't remind" option stores 0 and an unchecked one stores 1; the
                    // value is persisted right away.
                    Efm60eMonitorActivity.setTocoAlertState(Efm60eMonitorActivity.this, !option ? 1 : 0);
                    DeviceSettingAccessor.setTocoConnectErrorAlert(Efm60eMonitorActivity.getTocoAlertState(Efm60eMonitorActivity.this));
                }
            });
            alarmDialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                    // Pressing confirm resets the toco confirm state to 0.
                    Efm60eMonitorActivity.setTocoConfirmState(Efm60eMonitorActivity.this, 0);
                }
            });
            alarmDialog.show();
        }
    }

    public boolean isChineseLocale() {
        // True when the configured language code ends with "zh".
        String language = getResources().getConfiguration().locale.getLanguage();
        if (!language.endsWith("zh")) {
            return false;
        }
        return true;
    }

    // Resends the cached fetal heart data through the socket after a reconnect.
    public final synchronized void resendLossData(String to, String sid) {
        // Reads the cached list stored under "fhrdata1", with an empty string as the default. An
        // item is skipped when socketThread is null, the item is null, or the item yields no
        // socket data.
        List<String> list = IPList.stringToList(IPList.getStringValue(context, "fhrdata1", ""));
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (socketThread != null && item != null) {
                String socketData = SocketUtils.getSocketData(item);
                if (!TextUtils.isEmpty(socketData)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(socketData);
                        // An empty "to" falls back to currentChatFrom, and an empty sid is sent as
                        // an empty string.
                        object.put("to", TextUtils.isEmpty(to) ? currentChatFrom : to);
                        object.put("sid", TextUtils.isEmpty(sid) ? "" : sid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The start frame is tied to index 0 and the end frame to the last index.
                    // Three items give five writes: start, three data frames, end. A single item
                    // gives start, data, end. If the item at either end is skipped, its frame is
                    // not sent.
                    if (i == 0) {
                        String startData = "@L$s-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        socketThread.writeLossDatas(startData);
                        LogUtil.e("Web重连补发胎心数据 startData: " + startData);
                    }
                    String fhrData = "@L$fhrdat " + object.toString() + "*$&#";
                    socketThread.writeLossDatas(fhrData);
                    LogUtil.e("Web重连补发胎心数据 fhrdata: " + fhrData);
                    if (i == list.size() - 1) {
                        String endData = "@L$e-mend " + SocketUtils.getStartAndEndData(object.toString()) + "*$&#";
                        socketThread.writeLossDatas(endData);
                        LogUtil.e("Web重连补发胎心数据 endData: " + endData);
                    }
                }
            }
        }
    }

    public final void navigateToPlayback(boolean isOnline) {
        // The online event is posted only for online sessions; the navigation below runs in both
        // cases.
        if (isOnline) {
            EventBus.getDefault().post(new OnlineMonitorEvent(true));
        }
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        Logger.getInstance().info("WaveFileError>>>" + this.waveFile.getFhrFileStatus());
        // With no monitorBean there is no navigation and no exitPage, so the user stays on this
        // screen.
        if (this.monitorBean != null) {
            MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
            // The gestational week is derived from the user's due date and the session start time.
            bean.setGestationalWeek(DateUtils.getCycle(UserManager.getInstance().getDueDate(), this.monitorBean.getStartTime()));
            bean.setCreateTime(this.monitorBean.getStartTime());
            // Session length is narrowed from long to int. The upload flag is set to -1 before the
            // bean is handed to the playback screen.
            bean.setTimeLong((int) this.monitorBean.getMilTime());
            bean.setFileName(this.monitorBean.getFileName());
            bean.setOnline(isOnline);
            bean.setMonitorDataType(babyRateMode);
            bean.setUpLoad(-1);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baby/efm60e_monitor_play_activity")
                    .withSerializable("Bean", bean)
                    .withBoolean("Boolean", true).navigation();
            // Leaves this page after starting navigation to the playback screen.
            this.exitPage();
        }
    }

    public final void startSession() {
        SessionHelper.startP2PSession(this.context, this.chatId, true);
    }

    @Override
    public void onRightImageClick() {
        // Ignored while recording. connectType is reloaded from settings with a default of 0, and
        // 1 selects the "cancel online" wording.
        if (!this.isRecording) {
            this.connectType = DeviceSettingAccessor.getCurrentStatusOrDefault(0);
            if (this.connectType == 1) {
                this.showOnlineChoiceDialog(this.getResources().getString(R.string.online_cancel));
            } else {
                this.showOnlineChoiceDialog(this.getResources().getString(R.string.online_choose));
            }
        }
    }

    /**
     * Without a chatId, a toast is shown and nothing is sent.
     */
    public final void checkConsultationThenStart() {
        if (TextUtils.isEmpty(this.chatId)) {
            ToastUtils.showSafeToast(this.getString(R.string.network_loading_online_doctor));
            return;
        }

        MonitorConsultationBean bean = this.consultationBean;
        // When consultations are enabled and have time slots, the first slot containing the
        // current time shows the continue dialog and returns without sending. For example, with
        // slots 9–11 and 14–16 at 10:00, the dialog appears if consultationSent is false; if it is
        // true, the loop runs through and the appointment is sent.
        if (bean != null && bean.isState() && this.consultationBean.getTimes() != null) {
            LogUtil.e(new Gson().toJson(this.consultationBean));

            for (int i = 0; i < this.consultationBean.getTimes().size(); i++) {
                if (DateUtils.isTimeSlot(this.consultationBean.getTimes().get(i).getStartTime(), this.consultationBean.getTimes().get(i).getEndTime())) {
                    if (!this.consultationSent) {
                        showContinueDialog(this.consultationBean.getMessage());
                        return;
                    }
                }
            }
        }
        // Reached when there is no active consultation, no slot matches, or the message was
        // already sent.
        this.sendAppointment();
    }

    @Override
    public void onMoreClick() {
        goToMonitorActivity();
    }

    public final void onManualMoveClick(final View view) {
        LogUtil.e("onSingleTapConfirmed");
        // Outside a recording, only a "not started" toast is shown and nothing is counted.
        if (this.isRecording) {
            Logger.getInstance().info("手动胎动>>>+1");
            this.alarmFlags |= 8;
            // Pre-increment, so the text shows the new total: a count of 4 displays 5.
            int count = ++fetalMoveCount;
            if (fhrCount == 0) {
                ((ActivityEfm60eMonitorLayoutBinding) this.binding).fmValue.setText(Integer.toString(count));
                ((ActivityEfm60eMonitorLayoutBinding) this.binding).fm2Value.setText(Integer.toString(fetalMoveCount));
            }
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fetalWaveView.markMovement();
            // Marks the movement on the wave view and through the Bluetooth service so the record
            // holds it too.
            this.bluetoothService.markSelriZo();
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).moveButton.setEnabled(false);
            // Disables the button and posts message 5 to uiHandler 5 seconds later; if uiHandler
            // is null, nothing is queued.
            if (this.uiHandler != null) {
                Message msg = new Message();
                msg.what = 5;
                this.uiHandler.sendMessageDelayed(msg, 5000L);
            }
        } else {
            ToastUtils.showSafeToast(this.getResources().getString(R.string.listen_not_start));
        }
    }

    public final void startRealtimeRecorder() {
        // Does nothing until fhrReady is true.
        if (!fhrReady) return;
        // Configures the sample window from the current settings limits, with a fixed value of 30
        // passed as the fourth argument, then clears it so old samples do not carry into the new
        // session.
        chronometerHelper.configure(SettingsLimits.getIntervalSeconds(),
                SettingsLimits.getModeIndex(), SettingsLimits.getThresholdRatio(), 30,
                SettingsLimits.getDelayLimit(), SettingsLimits.isFeatureOneEnabled(),
                SettingsLimits.isFeatureTwoEnabled());
        chronometerHelper.clear();
        bgFlashOn = 0L;
        isDetecting = false;
        // Removing the callback before posting means repeated starts leave only one pending run of
        // fhrPollTask, first due 1 second later.
        mainHandler.removeCallbacks(fhrPollTask);
        mainHandler.postDelayed(fhrPollTask, 1000L);
    }

    public final void bindWaveFile() {
        WaveFile file = this.waveFile;
        if (file == null) return;
        // The file name is ensured before binding so the service receives a name. With no service,
        // the name is still ensured but nothing is bound.
        file.ensureFileName();
        BluetoothBaseService service = this.bluetoothService;
        if (service != null) {
            // The chronometer base is passed along as the time reference for the record file.
            service.bindRecordFile(this.waveFile.getFileName(),
                    ((ActivityEfm60eMonitorLayoutBinding) this.binding).chronometer.getBase());
        }
    }

    public final void initDisplayText() {
        // Runs only once, because the flag is set before the fields are filled; all seven value
        // fields get displayText and the wave view is reset.
        if (!fetalPositionAbnormal) {
            fetalPositionAbnormal = true;
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fmValue.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fm2Value.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).ucValue.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).uc2Value.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fhr1Value.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fhr2Value.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).mhrValue.setText(displayText);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fetalWaveView.reset();
        }
    }

    public final void releaseResources() {
        // Polling stops first, so no poll runs against resources being released below.
        stopFhrPolling();
        SendThread sendThread = this.dataProcessor;
        if (sendThread != null) {
            // Each resource is closed and its field set to null, so a second call skips it.
            sendThread.close();
            this.dataProcessor = null;
        }
        ReceiveThread receiveThread = this.dataReceiver;
        if (receiveThread != null) {
            receiveThread.close();
            this.dataReceiver = null;
        }
        BluetoothBaseService service = this.bluetoothService;
        if (service != null) {
            service.close();
            this.bluetoothService = null;
        }
        cancelHeartTimer();
        cancelSoundTimer();
        SoundPool pool = this.soundPool;
        if (pool != null) {
            pool.release();
            this.soundPool = null;
        }
        cancelAlarmTimer();
        cancelPulseTimer();
        cancelUploadTimer();
        cancelPendingTasks();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        // The socket thread is unregistered and uninitialized, and its stop flag is set, before
        // the field is dropped.
        ClientSockThread sockThread = this.socketThread;
        if (sockThread != null) {
            sockThread.unregisterReceiver();
            this.socketThread.UnInit();
            this.socketThread.isStopMonitor = true;
            this.socketThread = null;
        }
        // Drops the stored "chatData" entry, then calls IPList.clear.
        IPList.remove(this, "chatData");
        IPList.clear(this);
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Handlers are cleared last. removeCallbacksAndMessages(null) drops every pending message
        // and runnable, including the delayed message 5 from onManualMoveClick.
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.uiHandler = null;
        }
        Handler handler1 = this.delayHandler;
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            this.delayHandler = null;
        }
    }

    public final void showReconnectDialog(String message) {
        if (isFinishing()) {
            return;
        }
        // Returns early while a previous reconnect dialog is visible, so only one is shown.
        Fragment deleteTipsFragment = this.deleteTipsFragment;
        if (deleteTipsFragment != null && deleteTipsFragment.isVisible()) {
            return;
        }
        this.deleteTipsFragment =
                new TipsContentDialogFragment(getResources().getString(R.string.tips_public), message,
                        getResources().getString(R.string.reconnect), getResources().getString(R.string.finish_monitor));
        this.deleteTipsFragment.show(this.getSupportFragmentManager(), "TipsContentDialogFragment");
        // Not cancelable, so the user must choose: reconnect calls onReconnectConfirmed, and
        // finish monitor calls onFinishMonitorChosen.
        this.deleteTipsFragment.setCancelable(false);
        this.deleteTipsFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Efm60eMonitorActivity.onReconnectConfirmed(Efm60eMonitorActivity.this);
            }

            @Override
            public void onCancel() {
                Efm60eMonitorActivity.onFinishMonitorChosen(Efm60eMonitorActivity.this);
            }
        });
    }

    public final void startRecording() {
        // Message 24 is sent whenever a chatId exists, even if the duplicate check below then
        // returns.
        if (!TextUtils.isEmpty(this.chatId)) {
            Handler handler = this.uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(24);
            }
        }

        boolean recording = this.isRecording;
        if (recording) {
            Logger.getInstance().info("已在记录中，忽略重复开始>>>");
            return;
        }

        // Needs initDisplayText to have run first; the !recording test is already guaranteed by
        // the return above.
        if (fetalPositionAbnormal && !recording) {
            Logger.getInstance().info("开始实时监护>>>实时监护配置信息：" + currentChatFrom);

            // The socket connection is started before the UI switches into recording state.
            this.startSocketConnection();

            // 计时
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).chronometer.setBase(
                    this.elapsedSinceDuration(((ActivityEfm60eMonitorLayoutBinding) this.binding).chronometer.getText().toString()));
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).chronometer.start();

            Date date = new Date(System.currentTimeMillis());

            ((ActivityEfm60eMonitorLayoutBinding) this.binding).timeText.setVisibility(View.VISIBLE);
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).timeText.setText(timeFormat.format(date));

            // 开始/结束文字切换
            ((ActivityEfm60eMonitorLayoutBinding) this.binding).startButton.setText(R.string.stop_record);

            // Charts and the wave view are reset so the new session starts from empty traces.
            this.initializeChartsUI();

            ((ActivityEfm60eMonitorLayoutBinding) this.binding).fetalWaveView.reset();

            // Audio starts only when a Bluetooth service exists.
            if (this.bluetoothService != null) {
                AudioController.start();
            }
            this.applyMode(R.mipmap.icon_monitor_on, false);
            this.waveFile.recording = false;
            // isRecording is set before startRealtimeRecorder and bindWaveFile, and before the
            // start command thread reads the socket thread.
            this.isRecording = true;

            startRealtimeRecorder();

            bindWaveFile();

            // The start command runs on a separate thread, off the UI thread. socketThread is read
            // inside run, so if it is null by then, no command is sent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Efm60eMonitorActivity activity = Efm60eMonitorActivity.this;
                    ClientSockThread sockThread = activity.socketThread;
                    if (sockThread != null) {
                        sockThread.StartOrStopCmd("start_", Efm60eMonitorActivity.getCmdFrom(activity),
                                Efm60eMonitorActivity.getCmdTo(Efm60eMonitorActivity.this),
                                Efm60eMonitorActivity.getCmdSid(Efm60eMonitorActivity.this));
                    }
                }
            }).start();

            // Schedules the countdown tick last, after the whole session state is in place.
            this.scheduleCountdownTick();
        }
    }

    public final void updateTickDeadline() {
        // Clears detection and sets the deadline to now plus getStartTime2(); with now at
        // 1,000,000 ms and an offset of 5,000 ms, bgFlashOn becomes 1,005,000.
        isDetecting = false;
        bgFlashOn = System.currentTimeMillis() + getStartTime2();
    }

}
