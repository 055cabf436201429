package com.taltavel.luckbaby.activity.monitor;
import android.app.ProgressDialog;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.MessageManagerEvent;
import com.valmelia.library.model.model.event.OnlineMonitorEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;
import com.taltavel.luckbaby.online.ClientSockThread;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.online.MasCtrlcmdHandler;

import store.UserInfoStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.callback.ErrorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import data.DataCallback;

/**
 * 监护页面,包含了蓝牙监护和实时监护逻辑
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_8 = 8;

    public WaveFile waveFile;
    public String currentFile;
    public SoundPool soundPool;
    public boolean isBluetoothConnected;
    public boolean isPlaying = false;

    public boolean isPaused;

    public int mode;
    public int displayMode;
    public int autoFmSensLevel;
    public byte alarmFlagHigh = 0;
    public boolean hasLease;

    public float scaleFactor;
    public MonitorWorkerThread countdownTask;
    public Timer afmTimer;
    public int countdownCount;
    public int blinkCount;
    public int tickCount = 0;
    public TimerTask backgroundBlinkTask;
    public Timer backgroundBlinkTimer;
    public TimerTask alarmTimerTask;
    public Timer alarmTimer;
    public TimerTask lowTimerTask;

    public boolean isUploading;
    public CountDownTimer countDownTimer;

    /**
     * 蓝牙相关实例,用于连接蓝牙
     */
    public BluetoothBaseService bluetoothService;
    public ServiceConnection bluetoothConnection;

    /**
     * 实时监护线程
     */
    public ClientSockThread socketThread;
    public MasCtrlcmdHandler ctrlCmdHandler;
    public DataCallback dataCallback;
    public Handler handler;

    public ProgressDialog progressDialog = null;
    public MonitorBean monitorBean;
    public PowerManager.WakeLock wakeLock;

    /**
     * 配置数据
     */
    public int deviceType;
    public String chatRoomId;
    public MonitorConsultationBean consultationBean;
    public UserInfoBean userInfo;
    public String chatId;
    public int STATE_CONNECTED;

    public TipsContentDialogFragment tipsDialog;

    @Override
    public void initData() {
        int orientation = getRequestedOrientation();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Logger.getInstance().info("当前界面为竖屏>>>");
        } else {
            Logger.getInstance().info("当前界面为横屏>>>");
        }
        setTitleIcon(R.mipmap.icon_monitor_on);
        // Keeps the screen on for as long as this window is shown during monitoring.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        userInfo = UserInfoStore.getUserInfo();

        // Registers at most once, even if initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        initBluetooth();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.connecting));
        progressDialog.show();
        // Message 13 fires 20 s after the connecting dialog appears. stopMonitor clears all
        // pending messages, so it cannot arrive after exit.
        handler.sendEmptyMessageDelayed(13, 20000L);

        initViews();
        initGestureDetector();
        // Chat data from a previous session is removed before the new config is applied.
        // stopMonitor does the same on exit.
        IPList.remove(MonitorActivity.this, "chatData");
        IPList.clear(MonitorActivity.this);
        mViewModel.getOnLineConfig().observe(this, new Observer<OnLineMonitorConfigBean>() {
            @Override
            public void onChanged(OnLineMonitorConfigBean bean) {
                // Runs on every emission of the config, so values from an earlier emission are
                // reset before this bean is applied.
                resetConfig(MonitorActivity.this);
                if (!EmptyUtil.isEmpty(bean)) {
                    // The log buffer is emptied here. If it is still empty at the check further
                    // down, the hospital-mode tip is shown and realtime monitoring is not started.
                    setLogBuffer(MonitorActivity.this, "");
                    LogUtil.e("configJson:" + new Gson().toJson(bean));
                    List<String> serviceAddresses = bean.getServiceAddresses();
                    String string = serviceAddresses.get(0);
                    // 地址格式为 ip:端口
                    String[] split = string.split(":");
                    IPList._ip = split[0];
                    IPList._Port = Integer.parseInt(split[1]);
                    LogUtil.e("实时监护连接地址" + IPList._ip + ":" + IPList._Port);
                    if (!EmptyUtil.isEmpty(bean) && !EmptyUtil.isEmpty(bean.getHospitalRealtimeViewInfo())) {

                        for (int a = 0; a < bean.getHospitalRealtimeViewInfo().size(); a++) {
                            // Only entries with a non-empty chatId set the chat id and mode. A
                            // later such entry overwrites an earlier one.
                            if (!TextUtils.isEmpty(bean.getHospitalRealtimeViewInfo().get(a).getChatId())) {
                                setChatId(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getChatId());
                                setMode(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getUserId());
                            }
                            // Each key is userId@userType, with a comma after every entry except
                            // the last. For example, two entries give "12@1," and then "34@2".
                            addMemberKey(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getUserId() + "@" + bean.getHospitalRealtimeViewInfo().get(a).getUserType() + (a == bean.getHospitalRealtimeViewInfo().size() - 1 ? "" : ","));
                            // Entries with roleType 1 set the doctor key and doctor id, so the
                            // last such entry in the list wins.
                            if (bean.getHospitalRealtimeViewInfo().get(a).getRoleType() == 1) {
                                setDoctorKey(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getUserId() + "@" + bean.getHospitalRealtimeViewInfo().get(a).getUserType());
                            } else if (bean.getHospitalRealtimeViewInfo().get(a).getRoleType() == 1) {
                                if (TextUtils.isEmpty(getDoctorKey(MonitorActivity.this))) {
                                    setDoctorKey(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getUserId() + "@" + bean.getHospitalRealtimeViewInfo().get(a).getUserType());
                                }
                            }

                            if (bean.getHospitalRealtimeViewInfo().get(a).getRoleType() == 1) {
                                setDoctorId(MonitorActivity.this, bean.getHospitalRealtimeViewInfo().get(a).getUserId());
                            }
                        }
                        if (bean.getMonitorConsultation() != null) {
                            setConsultation(MonitorActivity.this, bean.getMonitorConsultation());
                        }
                    }

                    if (TextUtils.isEmpty(getLogBuffer(MonitorActivity.this))) {
                        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment(getString(R.string.tips_hospital_mode_text),
                                R.mipmap.icon_sigh_gray, getString(R.string.confirm_text));
                        tipsDialogFragment.show(getSupportFragmentManager(),
                                "TipsDialogFragment");
                    } else {
                        // The device id is set only when a monitor user exists. Realtime
                        // monitoring starts either way.
                        if (getMonitorUser(MonitorActivity.this) != null) {
                            setDeviceId(MonitorActivity.this, getMonitorUser(MonitorActivity.this).getId() + "@" + getMonitorUser(MonitorActivity.this).getUserType());
                        }
                        // The file name is the start time in milliseconds, so each session gets
                        // its own name.
                        setCurrentFile(MonitorActivity.this, "" + System.currentTimeMillis());
                        startRealtimeMonitor(MonitorActivity.this);
                        Logger.getInstance().info("开始实时监护>>>接口返回配置信息为>>> chatId:" + getChatId2(MonitorActivity.this) + "  userId" + getMode(MonitorActivity.this) + "  " + "dutyDoctorId" + getDutyDoctorId(MonitorActivity.this) + "  判读集合：" + getLogBuffer(MonitorActivity.this));
                    }
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口返回配置信息为null>>> onLineTarget:" + getLogBuffer(MonitorActivity.this));
                }
            }
        });
        mViewModel.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // Skips the error UI when the activity is already closing.
                if (!isFinishing()) {
                    handleError(MonitorActivity.this);
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口报错>>> msg：" + msg + "  code:" + code);
                }
            }
        });
        initLiveMonitor();
        acquireWakeLock();
    }


    public final void unbindBluetooth() {

        // Unbinds the service connection and releases the service. Any
        // exception from unbinding is caught and printed.
        if (bluetoothConnection != null) {
            try {
                unbindService(bluetoothConnection);
                if (bluetoothService != null) {
                    bluetoothService.release();
                    bluetoothService = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转到回放
     *
     * @param online 是否在线监护
     */
    public final void jumpToPlayback(boolean online) {
        if (online) {
            EventBus.getDefault().post(new OnlineMonitorEvent(true));
        }
        Logger.getInstance().info("监护结束>>>跳转去回放>>>");
        // waveFile must be set before this is called, because it is read without a null check.
        Logger.getInstance().info("WaveFileError>>>" + waveFile.getErrorInfo());
        // Without a monitorBean, there is no navigation and the activity stays open.
        if (monitorBean != null) {
            MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
            bean.setGestationalWeek(DateUtils.getCycle(UserInfoStore.getUserInfo().getDueDate(),
                    monitorBean.getStartTime()));
            bean.setCreateTime(monitorBean.getStartTime());
            // The duration is cast to int, so any fractional part is dropped.
            bean.setTimeLong((int) monitorBean.getMilTime());
            bean.setFileName(monitorBean.getFileName());
            bean.setOnline(online);
            bean.setMonitorDataType(deviceType);
            bean.setUpLoad(-1);
            ARouter.getInstance().build("/baby/monitor_player_activity")
                    .withObject("Bean", bean)
                    .withBoolean("Boolean", true)
                    .navigation();
            // Monitoring is stopped and the activity finished only after navigation has been
            // requested.
            exitMonitor();
        }
    }


    /**
     * 提示文字闪烁
     */
    public final void startBlink(int time) {
        // The first tick runs after 1 ms, then one every time ms. Each tick flips visibility, so
        // one on/off cycle takes 2 × time. For example, time 500 gives a 1 s blink.
        alarmTimer = new Timer();
        alarmTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so view changes are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In the hidden phase, both labels are made transparent, for text and
                        // background alike.
                        if (isBlinkVisible(MonitorActivity.this)) {
                            setBlinkVisible(MonitorActivity.this, false);
                            mBind.tvBlueReconnect.setTextColor(getResources().getColor(R.color.transparent));
                            mBind.tvBlueReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                            mBind.tvBatteryLow.setTextColor(getResources().getColor(R.color.transparent));
                            mBind.tvBatteryLow.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setBlinkVisible(MonitorActivity.this, true);
                            // When battery level is 1, the text gets a "√**" prefix if locked, or
                            // "**" otherwise. Any other level shows the plain strings.
                            if (getBatteryLevel(MonitorActivity.this) == 1) {
                                if (mBind.tvBlueReconnect != null) {
                                    mBind.tvBlueReconnect.setTextColor(getResources().getColor(R.color.black));
                                    mBind.tvBlueReconnect.setBackgroundColor(Color.YELLOW);
                                }
                                if (!isFinishing()) {
                                    mBind.tvBatteryLow.setTextColor(getResources().getColor(R.color.black));
                                    mBind.tvBatteryLow.setBackgroundColor(Color.YELLOW);
                                }
                                if (isLocked(MonitorActivity.this)) {
                                    mBind.tvBlueReconnect.setText(
                                            "√**" + getResources().getString(R.string.blue_reconnect)
                                    );
                                    mBind.tvBatteryLow.setText(
                                            "√**" + getResources().getString(R.string.battery_low)
                                    );
                                } else {
                                    mBind.tvBlueReconnect.setText(
                                            "**" + getResources().getString(R.string.blue_reconnect)
                                    );
                                    mBind.tvBatteryLow.setText(
                                            "**" + getResources().getString(R.string.battery_low)
                                    );
                                }
                                // When the display is hidden, the colours are made transparent
                                // again, but the text set above is kept.
                                if (isDisplayHidden(MonitorActivity.this)) {
                                    mBind.tvBlueReconnect.setTextColor(Color.TRANSPARENT);
                                    mBind.tvBlueReconnect.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    mBind.tvBatteryLow.setTextColor(Color.TRANSPARENT);
                                    mBind.tvBatteryLow.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            } else {
                                mBind.tvBlueReconnect.setTextColor(getResources().getColor(R.color.black));
                                mBind.tvBlueReconnect.setText(
                                        "" + getResources().getString(R.string.blue_reconnect));
                                mBind.tvBlueReconnect.setBackgroundColor(Color.YELLOW);
                                mBind.tvBatteryLow.setTextColor(getResources().getColor(R.color.black));
                                mBind.tvBatteryLow.setText(
                                        "" + getResources().getString(R.string.battery_low));
                                mBind.tvBatteryLow.setBackgroundColor(Color.YELLOW);
                            }
                        }
                    }
                });
            }
        };
        alarmTimer.schedule(alarmTimerTask, 1, time);

    }

    public final void checkConsultation() {
        // Without a chat id, no appointment is sent and only a toast is shown.
        if (TextUtils.isEmpty(chatId)) {
            ToastUtils.showSafeToast(getString(R.string.network_loading_online_doctor));
            return;
        }
        if (consultationBean != null && consultationBean.isState() &&
                consultationBean.getTimes() != null) {
            LogUtil.e(new Gson().toJson(consultationBean));
            // If now falls inside any configured time slot and no upload is running, the
            // consultation message is shown instead of sending an appointment.
            for (int t = 0; t < consultationBean.getTimes().size(); t++) {
                if (DateUtils.isTimeSlot(consultationBean.getTimes().get(t).getStartTime(),
                        consultationBean.getTimes().get(t).getEndTime()) && !isUploading) {
                    showMessageTip(consultationBean.getMessage());
                    return;
                }
            }
        }
        sendAppointment();
    }


    /**
     * 消息管理事件
     *
     * @param manager 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageManager(MessageManagerEvent manager) {
        // Only events for the current chat update the badge. A count of 0 or less hides it.
        if (manager != null && manager.isChange() && !TextUtils.isEmpty(manager.getChatId())) {
            if (manager.getChatId().equals(chatId)) {
                if (!isFinishing()) {
                    if (manager.getUnreadCount() > 0) {
                        mBind.tvUnreadCount.setText(manager.getUnreadCount() + "");
                        mBind.tvUnreadCount.setVisibility(View.VISIBLE);
                    } else {
                        mBind.tvUnreadCount.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * 停止监护并释放资源
     */
    public final void stopMonitor() {
        // Unbinding comes first. If it failed before the service was released, the
        // service is still released below.
        unbindBluetooth();

        if (countdownTask != null) {
            countdownTask = null;
        }
        if (bluetoothService != null) {
            bluetoothService.release();
            bluetoothService = null;
        }
        if (soundPool != null) {
            soundPool.release();
        }
        stopTextBlinkTimer();
        stopBackgroundBlinkTimer();
        stopBackgroundTimer();
        stopLowTimer();
        stopAlarmTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The receiver is unregistered and the thread uninitialised before the stop flag is set
        // and the reference dropped.
        if (socketThread != null) {
            socketThread.unregisterReceiver();
            socketThread.UnInit();
            socketThread.isStopMonitor = true;
            socketThread = null;
        }


        IPList.remove(MonitorActivity.this, "chatData");
        IPList.clear(MonitorActivity.this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Removes every pending message and callback, including the delayed connect message posted
        // in initData.
        handler.removeCallbacksAndMessages(null);

    }

    public TipsContentDialogFragment exitDialog;

    public final void showReconnectDialog(String content) {
        if (!isFinishing()) {
            // A new dialog is created only when none is visible, so repeated calls do not stack
            // dialogs.
            if (exitDialog == null || !exitDialog.isVisible()) {
                exitDialog = new TipsContentDialogFragment(getResources().
                        getString(R.string.tips_public), content,
                        getResources().getString(R.string.reconnect),
                        getResources().getString(R.string.finish_monitor));
                exitDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
                // The dialog cannot be dismissed, so the user must choose either to reconnect or
                // to finish monitoring.
                exitDialog.setCancelable(false);


                exitDialog.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onReconnect(MonitorActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        onFinishMonitor(MonitorActivity.this);
                    }
                });
            }
        }

    }

    public final void exitMonitor() {
        Logger.getInstance().info("退出监护界面>>>");
        // Resources are released before finish, so nothing keeps running after the activity
        // closes.
        stopMonitor();
        finish();
    }


}
