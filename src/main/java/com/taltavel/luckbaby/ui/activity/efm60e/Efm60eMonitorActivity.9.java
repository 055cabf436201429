/*
 * A monitoring screen that connects to a Bluetooth service, fetches online-monitoring
 * configuration through its view model, and drives status text on screen. init sets up the window,
 * a connecting dialog with a delayed timeout message, and EventBus registration, then observes the
 * config to build the comma-joined target list and start online monitoring. startBlinkTimer
 * toggles the reconnect and battery labels on a background Timer and hops to the UI thread for
 * each change. sendMonitorSettings pushes converted sensitivity and interval values to the service
 * after fixed delays. switchMode checks the connection and the last readings before asking for a
 * mode change, and onDestroy stops the blink timer.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import app.config.UserManager;
import fetal.FetalScorer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import com.taltavel.luckbaby.online.IPList;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {
    public FetalScorer fetalScorerA;
    public FetalScorer fetalScorerB;
    public FetalScorer fetalScorerC;
    public boolean alarmHidden;
    public int autoFmInterval;
    public Handler uiHandler;
    public boolean alarmHigh;
    public boolean fetalPositionAbnormal;
    public String displayText;
    public UserInfoBean userInfo;
    /**
     * switchMode acts only while this equals 1; any other value makes mode requests silently do
     * nothing.
     */
    public int connectionStatus;
    public boolean alarmHiddenByDuration;
    public ProgressDialog progressDialog = null;
    public boolean backPressed = false;
    /**
     * Starts at 0, and switchMode refuses mode 1 with a toast while it is still 0.
     */
    public int lastFhrValue = 0;
    /**
     * Starts at -1; switchMode treats both -1 and 0 as "no usable state" and refuses mode 2.
     */
    public int lastDeviceState = -1;
    public int stateCounter = 0;
    /**
     * Defaults to mode 1, so asking for mode 1 before any change is ignored by switchMode.
     */
    public int monitorMode = 1;
    public int blinkCount;
    public BluetoothBaseService bluetoothService;
    public boolean mixedModeSettingsEnabled;
    public int algorithmCounter;
    public int chartDisplayMode;
    public int autoModeFlag;
    public int monitorCounter;
    public int autoStart;
    public int tocoSensitivity;
    public int autoFmSensitivity;
    public boolean alarmEnabled;
    public int audioSourceCode;
    public int count;
    public int blinkCounter;
    public int secondAudioSource;
    public int sampleCounter;
    public String deviceIdText;
    public long monitorLimitSeconds;
    /**
     * init creates the three FetalScorer fields only when this is 1; otherwise they stay null.
     */
    public int scoreMode;
    public TimerTask bluetoothTask;
    public Timer blinkTimer;
    public TimerTask blinkTask;
    /**
     * Replaced on every startBlinkTimer call after the old one is cancelled, and cancelled again
     * in onDestroy.
     */
    public Timer blinkTimerHolder;
    public TimerTask blinkTimerTask;

    /**
     * Does nothing when the target equals the current mode or the connection status is not 1, and
     * targets other than 1 and 2 fall through with no effect. The dialog is shown only when the
     * matching last reading exists; otherwise a tip toast explains the refusal.
     */
    public final void switchMode(int targetMode) {
        if (monitorMode != targetMode && connectionStatus == 1) {
            if (targetMode == 1) {
                if (lastFhrValue == 0) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip7));
                } else {
                    showSetValueDialog(targetMode);
                }
            } else if (targetMode == 2) {
                if (lastDeviceState == 0 || lastDeviceState == -1) {
                    ToastUtils.showSafeToast(getString(R.string.baby_rate2_tip8));
                } else {
                    showSetValueDialog(targetMode);
                }
            }
        }
    }


    /**
     * Cancelling the previous Timer first keeps only one blink cycle running, so repeated calls
     * don't stack ticks that toggle the state twice per period.
     */
    public final void startBlinkTimer(int period) {
        if (blinkTimerHolder != null) {
            blinkTimerHolder.cancel();
        }
        blinkTimerHolder = new Timer();
        blinkTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on a background thread, so all view changes are posted to
                // the UI thread.
                runOnUiThread(() -> {
                    // Each tick flips the blink state: when it was on, both labels become fully
                    // transparent; when off, they are drawn again. With a period of 500, a label
                    // shows for 500 ms and hides for 500 ms.
                    if (isBlinkOn(Efm60eMonitorActivity.this)) {
                        setBlinkOn(Efm60eMonitorActivity.this, false);
                        binding.reconnectText.setTextColor(getResources().getColor(R.color.transparent));
                        binding.reconnectText.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.batteryText.setTextColor(getResources().getColor(R.color.transparent));
                        binding.batteryText.setBackgroundColor(getResources().getColor(R.color.transparent));
                    } else {
                        setBlinkOn(Efm60eMonitorActivity.this, true);
                        // With paper status 1, the text gets a "√**" prefix when the alarm check
                        // is set and "**" otherwise. A hidden alarm then overrides the colours to
                        // transparent, even though the blink state was just set to on.
                        if (getPaperStatus(Efm60eMonitorActivity.this) == 1) {
                            if (binding.reconnectText != null) {
                                binding.reconnectText.setTextColor(getResources().getColor(R.color.black));
                                binding.reconnectText.setBackgroundColor(-256);
                            }
                            if(!isFinishing()){
                                binding.batteryText.setTextColor(getResources().getColor(R.color.black));
                                binding.batteryText.setBackgroundColor(-256);
                            }
                            if (isAlarmChecked(Efm60eMonitorActivity.this)) {
                                binding.reconnectText.setText("√**" + getResources().getString(R.string.blue_reconnect));
                                binding.batteryText.setText("√**" + getResources().getString(R.string.battery_low));
                            } else {
                                binding.reconnectText.setText("**" + getResources().getString(R.string.blue_reconnect));
                                binding.batteryText.setText("**" + getResources().getString(R.string.battery_low));
                            }
                            if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                binding.reconnectText.setTextColor(Color.TRANSPARENT);
                                binding.reconnectText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                binding.batteryText.setTextColor(Color.TRANSPARENT);
                                binding.batteryText.setBackgroundColor(getResources().getColor(R.color.transparent));
                            }
                        } else {
                            binding.reconnectText.setTextColor(getResources().getColor(R.color.black));
                            binding.reconnectText.setText("" + getResources().getString(R.string.blue_reconnect));
                            binding.reconnectText.setBackgroundColor(-256);
                            binding.batteryText.setTextColor(getResources().getColor(R.color.black));
                            binding.batteryText.setText("" + getResources().getString(R.string.battery_low));
                            binding.batteryText.setBackgroundColor(-256);
                        }
                    }
                });
            }
        };
        // The first tick runs after 1 ms, then every period milliseconds until the Timer is
        // cancelled.
        blinkTimerHolder.schedule(blinkTimerTask, 1, period);
    }


    /**
     * The stored setting indexes are converted to device values up front and captured by the
     * delayed runnables. The no-argument Handler binds to the calling thread's Looper, so this
     * must run on a thread that has one. The toco sensitivity goes out at 3.5 s and the auto-FM
     * pair at 4 s, half a second apart.
     */
    public final void sendMonitorSettings() {
        int monitorTocoSens = StateContentUtils.getMonitorTocoSens(tocoSensitivity);
        int monitorAutoFmSens = StateContentUtils.getMonitorAutoFmSens(autoFmSensitivity);
        int autoFmIntervalValue = StateContentUtils.getMonitorAutoFmInterval(autoFmInterval);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Checked again before sending because the activity may finish or lose its service
                // during the delay; a skipped send is not retried.
                if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                    LogUtil.e("设备设置发送宫缩灵敏度：" + monitorTocoSens);
                    if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                        getBluetoothService(Efm60eMonitorActivity.this).sendTocoSens(monitorTocoSens);
                    }
                }
            }
        }, 3500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                LogUtil.e("设备设置发送自动胎动灵敏度：" + monitorAutoFmSens);
                LogUtil.e("设备设置发送自动胎动间隔：" + autoFmIntervalValue);
                if (!isFinishing() && getBluetoothService(Efm60eMonitorActivity.this) != null) {
                    getBluetoothService(Efm60eMonitorActivity.this).sendAutoFmConfig(monitorAutoFmSens, autoFmIntervalValue);
                }
            }
        }, 4000);
    }


    @Override
    public void init() {
        setKeepLoadingVisible(false);
        // Created before the timeout message below is queued, which relies on it being non-null.
        uiHandler = new MonitorHandler(this);
        int orientation = getRequestedOrientation();
        //0表示横屏
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            Logger.getInstance().info("监护界面初始化 当前界面为竖屏>>>");
        } else {
            Logger.getInstance().info("监护界面初始化 当前界面为横屏>>>");
        }
        // The title bar's extra text button is restyled as a pill with an icon when it exists;
        // when it is null the step is skipped.
        TextView ivRightOne = getMoreTextButton();
        if (ivRightOne != null) {
            setMoreButtonText(getString(R.string.old_version));
            ivRightOne.setVisibility(View.VISIBLE);
            ivRightOne.setGravity(Gravity.CENTER);
            ivRightOne.setTypeface(Typeface.DEFAULT);
            ivRightOne.setTextColor(getResources().getColor(R.color.app_style_color));
            ivRightOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            ivRightOne.setBackgroundResource(R.drawable.shape_line_app_25_bg);
            ivRightOne.setPadding(DisplayUtil.dp2px(4.0F), 0, DisplayUtil.dp2px(5.0F), 0);
            ivRightOne.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_switch_pink, 0, 0, 0);
            LayoutUtils.setRelativeLayoutMargin(ivRightOne, 0, 0, 0, 0);
        }
        //防止系统息屏

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        userInfo = UserManager.getUserInfo();
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        displayText = getString(R.string.data_none2);

        resetTitle();


        // An existing dialog is reused rather than recreated, so a second init does not leave an
        // orphaned dialog on screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(Efm60eMonitorActivity.this);
        }
        progressDialog.setMessage(getResources().getString(R.string.connecting));
        progressDialog.show();
        if (uiHandler != null) {
            // Queues message 13 to arrive after 20 seconds, which serves as the connecting timeout
            // unless the handler removes it first.
            uiHandler.sendEmptyMessageDelayed(13, 20000);
        }

        initView();
        bindRecordButton();

        // Stale chat data and the address list are cleared before the new config arrives and fills
        // IPList again.
        IPList.remove(this, "chatData");
        IPList.clear(this);
        viewModel.getMonitorConfig().observe(this, new Observer<OnLineMonitorConfigBean>() {
            @Override
            public void onChanged(OnLineMonitorConfigBean onLineMonitorConfigBean) {
                // Runs for every emission, including an empty config, before the content is
                // checked.
                onConfigLoaded(Efm60eMonitorActivity.this);
                if (!EmptyUtil.isEmpty(onLineMonitorConfigBean)) {
                    // Reset to empty because the loop below only appends, so an earlier config
                    // would otherwise leave old targets behind.
                    setOnLineTarget(Efm60eMonitorActivity.this, "");
                    LogUtil.e("configJson:" + new Gson().toJson(onLineMonitorConfigBean));
                    List<String> serviceAddresses = onLineMonitorConfigBean.getServiceAddresses();
                    // Expects at least one address in "host:port" form; only the first entry is
                    // used.
                    String[] split = serviceAddresses.get(0).split(":");
                    IPList._ip = split[0];
                    IPList._Port = Integer.parseInt(split[1]);
                    LogUtil.e("实时监护连接地址" + IPList._ip + ":" + IPList._Port);
                    if (!EmptyUtil.isEmpty(onLineMonitorConfigBean) && !EmptyUtil.isEmpty(onLineMonitorConfigBean.getHospitalRealtimeViewInfo())) {
                        // Builds "userId@userType" entries joined by commas with no trailing
                        // comma. Three viewers give "a@1,b@2,c@1". When several entries carry a
                        // non-empty chatId, the last one sets both chat and user id.
                        for (int i = 0; i < onLineMonitorConfigBean.getHospitalRealtimeViewInfo().size(); i++) {
                            if (!TextUtils.isEmpty(onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getChatId())) {
                                setChatId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getChatId());
                                setUserId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId());
                            }
                            appendOnLineTarget(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType() + (i == (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().size() - 1) ? "" : ","));
                            // Every entry with role type 1 overwrites the duty doctor target and
                            // id, so the last such entry wins.
                            if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1) {
                                setDutyDoctorTarget(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType());
                            } else if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1 && TextUtils.isEmpty(getDutyDoctorTarget(Efm60eMonitorActivity.this))) {
                                setDutyDoctorTarget(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId() + "@" + onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserType());
                            }

                            if (onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getRoleType() == 1) {
                                setDutyDoctorId(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getHospitalRealtimeViewInfo().get(i).getUserId());
                            }
                        }
                        if (onLineMonitorConfigBean.getMonitorConsultation() != null) {
                            setMonitorConsultation(Efm60eMonitorActivity.this, onLineMonitorConfigBean.getMonitorConsultation());
                        }
                    }
                    // An empty target list means no viewer was configured; a tip dialog is shown
                    // and online monitoring is not started.
                    if (TextUtils.isEmpty(getOnLineTarget(Efm60eMonitorActivity.this))) {
                        new TipsDialogFragment(getString(R.string.tips_hospital_mode_text), R.mipmap.icon_sigh_gray, getString(R.string.confirm_text)).show(getSupportFragmentManager(), "TipsDialogFragment");
                        return;
                    }
                    //开始实时监护
                    if (getMonitorUser(Efm60eMonitorActivity.this) != null) {
                        // The self target uses the same "id@userType" shape as the viewer entries
                        // and is set only when a monitor user exists.
                        setSelfTarget(Efm60eMonitorActivity.this, getMonitorUser(Efm60eMonitorActivity.this).getId() + "@" + getMonitorUser(Efm60eMonitorActivity.this).getUserType());
                    }
                    // The start time is stored as a millisecond string before startOnlineMonitor
                    // runs, which may read it.
                    setMonitorStartTime(Efm60eMonitorActivity.this, "" + System.currentTimeMillis());
                    startOnlineMonitor(Efm60eMonitorActivity.this);
                    Logger.getInstance().info("开始实时监护>>>接口返回配置信息为>>> chatId:" + getChatId(Efm60eMonitorActivity.this) + "  userId" + getUserId(Efm60eMonitorActivity.this) + "  dutyDoctorId" + getDutyDoctorId(Efm60eMonitorActivity.this) + "  判读集合：" + getOnLineTarget(Efm60eMonitorActivity.this));
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口返回配置信息为null>>> onLineTarget:" + getOnLineTarget(Efm60eMonitorActivity.this));

                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // Errors that arrive after the activity starts finishing are ignored, so no toast
                // or failure handling runs on a closing screen.
                if (!isFinishing()) {
                    onConfigFailed(Efm60eMonitorActivity.this);
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_loading_online));
                    Logger.getInstance().info("开始实时监护>>>接口报错>>> msg：" + msg + "  code:" + code);
                }
            }

        });


        // scoreMode is read only after this call has run, so the scorers below depend on the value
        // it leaves.
        loadSettingsAndRefresh();
        acquireWakeLock();
        if (scoreMode == 1) {
            fetalScorerA = new FetalScorer();
            fetalScorerB = new FetalScorer();
            fetalScorerC = new FetalScorer();
        }


        Logger.getInstance().info("Efm60eMonitorActivity>>>");

    }

    @Override
    protected void onDestroy() {
        // Stops future blink ticks so the Timer thread no longer posts view updates after the
        // activity is gone; a tick already running still completes.
        if (blinkTimerHolder != null) {
            blinkTimerHolder.cancel();
        }
        super.onDestroy();
    }


}
