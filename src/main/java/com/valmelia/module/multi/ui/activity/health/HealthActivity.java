/*
 * Drives a Bluetooth therapy device screen: after permissions are granted it checks the adapter,
 * binds HealthService and, once connected, polls the device every 200 ms while the user changes
 * function, output mode, strength, time and start/stop. Each user change mutates one shared
 * ProtocolFrame, sends it through the service and sets a matching pending counter to 2. The poll
 * timer counts those counters down, and device status frames, routed through CureHandler onto the
 * main thread, only overwrite a UI value once its counter has reached 0. Disconnects and charging
 * reports surface as dialogs, and onDestroy stops the service link, the timer and the handler.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityHealthLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import dialog.ProgressDialog2;
import listener.CircleProgressListener;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/multi/health_activity")

public class HealthActivity extends BaseActivity<HealthViewModel, ActivityHealthLayoutBinding> implements View.OnClickListener {
    /**
     * The MSG_ values mirror the literal cases 0 to 6 in CureHandler.handleMessage; the senders in
     * this class use the literals, so a changed constant must be changed in both places.
     */
    public static final int MSG_SEARCH_TIMEOUT = 0;
    public static final int MSG_CURE_DATA = 1;
    public static final int MSG_DISCONNECTED = 2;
    public static final int MSG_ENABLE_SUB = 3;
    public static final int MSG_ENABLE_ADD = 4;
    public static final int MSG_ENABLE_FUNCTION = 5;
    public static final int MSG_ENABLE_OUTPUT = 6;
    public static final int REQUEST_CODE_PERMISSION = 1;

    public AlertDialog positionDialog;
    public View positionView;
    public View contentView;

    public TitleAdapter listAdapter;

    public TextView listText;


    /**
     * Location permissions are the default set; checkMonitorPermissions replaces the array on API
     * 31 and above before checking it.
     */
    public String[] permissions = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; senders check for null
     * because clicks can arrive before the connection or after it drops.
     */
    public HealthService service = null;
    public boolean bound = false;//服务是否绑定成功
    public BluetoothAdapter bluetoothAdapter = null;//蓝牙连接
    public TextView zgfjText, chcrText;
    public TextView dlscText, slscText;

    /**
     * Stays -1 until the first status frame; any value of 0 or more makes back and finishActivity
     * ask for confirmation, and the 15 s search timeout stays silent.
     */
    public int probeBattery = -1;//设备电量
    /**
     * Only the low two bits are read to pick the alarm text; a value of 0 hides the alarm button.
     */
    public int alarmFlags;

    /**
     * Match the battery values that setBatteryIcon maps to icons; any other value keeps the empty
     * icon.
     */
    public final int levelZero = 0, levelOne = 1, levelTwo = 2, levelThree = 3;
    public AlertDialog noteDialog;
    public ProgressDialog2 progressDialog;

    //电量
    public ImageView batteryIcon;
    //蓝牙连接
    public ImageView bluetoothIcon;
    //判断选择多路输出
    public boolean outputOn = false;
    //开关
    public boolean functionOn = false;

    //时间暂停
    public static byte pausedFlag = 0;
    //报警
    public Button alarmButton;
    //开关
    public ImageView functionButton;
    //多路输出
    public ImageView outputButton;
    //位置
    public Button positionButton;
    //外框
    public ArcProgress circleProgress;

    /**
     * 时间
     */
    public int timeMinutes;
    /**
     * 治疗强度
     */
    public int cureStrength;
    /**
     * 开始
     */
    public boolean cureRunning = false;
    public ImageView subButton, addButton, startButton;
    public TextView startText;
    /**
     * 标题资源
     */
    public Integer[] titleRes = {R.string.lactagogue, R.string.analgesia};
    /**
     * 标题描述资源
     */
    public Integer[] descRes = {R.string.breast, R.string.sacrococcyx, R.string.little_belly, R.string.sacrococcyx, R.string.little_belly, R.string.sacrococcyx, R.string.waist2};
    /**
     * 标题列表图标资源
     */
    public int[] listIcons = {R.drawable.shoulder, R.drawable.back, R.drawable.waist, R.drawable.arm, R.drawable.thigh, R.drawable.shank, R.drawable.foot};
    /**
     * 标题运动图标资源
     */
    public int[] dialogIcons = {
            R.drawable.chcr_xyzs, R.drawable.pdkf_zgfj, R.drawable.mxpqy_shzt, R.drawable.pdkf_zgfj, R.drawable.mxpqy_shzt, R.drawable.pdkf_zgfj, R.drawable.chxt};

    /**
     * Rebuilt on each showPositionListDialog call; selectPosition needs it to be non-null.
     */
    public Position7Adapter positionAdapter;

    @Override
    public int getLayoutId() {
        // Inflated by BaseActivity into binding, which init and initView read from.
        return R.layout.activity_health_layout;
    }

    @Override
    public void init() {
        // Permission check runs before initView, but the service callbacks that touch the views
        // only arrive after bindService has been asynchronously answered, by which time initView
        // has found them.
        setKeepLoadingVisible(false);
        binding.titleBar.tvTitle.setText(getString(R.string.postpartum));
        binding.titleBar.rlTitle.setBackgroundResource(R.color.transparent);
        checkMonitorPermissions();
        initView();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishActivity() {
        // A device has reported at least once, so leaving is confirmed through the exit dialog
        // instead of finishing at once.
        if (probeBattery >= 0) {
            showExitDialog(getResources().getString(R.string.are_monitoring));
        } else {
            super.finishActivity();
        }
    }

    @Override
    public void setupViews() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * EasyPermissions calls this method again after all permissions with request code 1 are
     * granted, via the results forwarded from onRequestPermissionsResult.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void checkMonitorPermissions() {
        // API 31 introduced the runtime Bluetooth permissions, so on those versions they replace
        // the location pair.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_ADVERTISE,
                    android.Manifest.permission.BLUETOOTH_CONNECT
            };
        }
        if (EasyPermissions.hasPermissions(context, permissions)) {  //检测app是否拥有这些权限
            //拥有相应权限后所要进行的操作写在这里
            handler.sendEmptyMessageDelayed(0, 15000);
            // Message 0 after 15000 ms shows the not-found toast only if probeBattery is still -1;
            // it is posted before the Bluetooth check and binding so the timeout counts from the
            // moment permissions are known.
            checkBluetooth();
            bindHealth();
        } else {
            //没有申请过这些权限的话，就弹出一个权限对话框
            //第一个参数是上下文
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request),
                    1, permissions);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求权限的结果转发给EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Holds the activity weakly so the delayed messages queued on it, such as the 15 s timeout and
     * the 500 ms re-enable messages, do not keep a finished activity reachable; each message is
     * dropped once the activity is gone or finishing.
     */
    public static class CureHandler extends Handler {
        public WeakReference<HealthActivity> activityRef;

        public CureHandler(HealthActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HealthActivity activity = activityRef.get();

            if (activity == null || activity.isFinishing()) return;

            switch (msg.what) {
                case 0:
                    // Fires only while no device has reported, since probeBattery stays -1 until
                    // the first status frame.
                    if (activity.probeBattery < 0)
                        ToastUtils.showSafeToast(activity.getString(R.string.not_found_bluetooth));
                    break;
                case 1:
                    // Runs the frame on the main thread, then redraws the battery icon from the
                    // probeBattery value handleProtocol just stored.
                    activity.handleProtocol((ProtocolFrame) msg.obj);
                    //电量图标
                    activity.setBatteryIcon(activity.probeBattery);
                    break;
                case 2: //断开
                    // The note dialog's single button finishes the activity, so a reported
                    // disconnect ends this screen.
                    activity.showNoteDialog(activity.getResources().getString(R.string.equipment_disconnected));
                    break;
                case 3:
                    // Cases 3 to 6 re-enable the button that onClick disabled 500 ms earlier,
                    // limiting each control to one command per half second.
                    activity.subButton.setEnabled(true);
                    break;
                case 4:
                    activity.addButton.setEnabled(true);
                    break;
                case 5:
                    activity.functionButton.setEnabled(true);
                    break;
                case 6:
                    activity.outputButton.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * Created during activity construction, so it uses the main thread's looper; messages sent
     * from service callbacks are therefore handled on the UI thread.
     */
    public CureHandler handler = new CureHandler(this);

    /**
     * Each pending counter is set to 2 when the user or this screen changes the matching value;
     * the 200 ms poll tick lowers it by one, and handleProtocol applies the device's value only at
     * 0, so a frame arriving within roughly two ticks of a local change cannot overwrite it.
     */
    public byte strengthPending = 2;

    public byte timePending = 2;
    public byte startPending = 2;
    public byte functionPending = 2;
    public byte outputPending = 2;
    public byte versionPending = 2;

    /**
     * One frame object is reused for every command, so fields such as menu, strength and time keep
     * their last values when a later command of another type is sent.
     */
    public ProtocolFrame command = new ProtocolFrame(0);
    /**
     * 当前选中的位置
     */
    public int selectedPosition = 0;

    @Override
    public void onClick(View v) {
        // The function toggle sends type -26 with menu = selectedPosition + 1, so switching off
        // sends menu 1 and switching on sends menu 2; handleProtocol treats a reported menu of 1
        // as off, matching this.
        if (v.getId() == R.id.btn_function_item) {
            if (functionOn) {//关闭
                selectedPosition = 0;
                command.type = -26;
                command.menu = (byte) (selectedPosition + 1);
                if (service != null)
                    service.sendFrame(command);
                functionOn = false;
                functionButton.setBackgroundResource(R.drawable.function_switch_off);
                //字体变色
                chcrText.setTextColor(getResources().getColor(R.color.app_style_color));
                zgfjText.setTextColor(getResources().getColor(R.color.color_999999));

            } else {
                selectedPosition = 1;
                command.type = -26;
                command.menu = (byte) (selectedPosition + 1);
                if (service != null)
                    service.sendFrame(command);
                functionOn = true;
                functionButton.setBackgroundResource(R.drawable.function_switch_on);
                //字体变色
                chcrText.setTextColor(getResources().getColor(R.color.color_999999));
                zgfjText.setTextColor(getResources().getColor(R.color.app_style_color));
            }
            // Blocks status frames from reverting the toggle for two poll ticks and disables the
            // button until message 5 arrives 500 ms later.
            functionPending = 2;
            functionButton.setEnabled(false);
            //0.5秒后启用
            Message msg = new Message();
            msg.what = 5;
            handler.sendMessageDelayed(msg, 500);
        } else if (v.getId() == R.id.btn_output) {
            // Both branches send the same type -25 without setting any other field, so the command
            // toggles the device rather than naming a mode; the local flag and colours flip to
            // match.
            if (outputOn) {//单路输出
                command.type = -25;
                if (service != null)
                    service.sendFrame(command);
                outputOn = false;
                outputButton.setBackgroundResource(R.drawable.output_switch_off);//关闭图标
                dlscText.setTextColor(getResources().getColor(R.color.color_5BAFFF));
                slscText.setTextColor(getResources().getColor(R.color.color_999999));
            } else {//多路输出
                command.type = -25;
                if (service != null)
                    service.sendFrame(command);
                outputOn = true;
                outputButton.setBackgroundResource(R.drawable.output_switch_on);
                dlscText.setTextColor(getResources().getColor(R.color.color_999999));
                slscText.setTextColor(getResources().getColor(R.color.color_5BAFFF));
            }
            outputPending = 2;
            outputButton.setEnabled(false);
            //0.5秒后启用
            Message msg = new Message();
            msg.what = 6;
            handler.sendMessageDelayed(msg, 500);
        } else if (v.getId() == R.id.btn_position) {
            // Positions 7, 8 and 9 open the selectable list dialog; every other position opens the
            // single description dialog.
            if (selectedPosition == 7 || selectedPosition == 8 || selectedPosition == 9) {
                showPositionListDialog();
            } else {
                showPositionDialog();
            }
        } else if (v.getId() == R.id.sub) {
            // Strength is kept between 0 and the seek bar's maximum: at 0 a sub click resends 0
            // rather than going negative.
            if (cureLevel > 0)
                cureLevel -= 1;
            binding.seekBar.setProgress(cureLevel);
            command.type = -27;
            // The level is narrowed to a byte; for example, level 12 is sent as strength 12.
            command.strength = (byte) (cureLevel);
            if (service != null)
                service.sendFrame(command);
            strengthPending = 2;
            subButton.setEnabled(false);
            //0.5秒后启用
            Message msg = new Message();
            msg.what = 3;
            handler.sendMessageDelayed(msg, 500);
        } else if (v.getId() == R.id.add) {
            // At the maximum the click resends the same level, so the device still receives a
            // command.
            if (cureLevel < binding.seekBar.getMax())
                cureLevel += 1;
            binding.seekBar.setProgress(cureLevel);
            command.type = -27;
            command.strength = (byte) (cureLevel);
            if (service != null)
                service.sendFrame(command);
            strengthPending = 2;
            addButton.setEnabled(false);
            //0.5秒后启用
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessageDelayed(msg, 500);
        } else if (v.getId() == R.id.start) {
            // startCure and stopCure call the service directly, so the whole branch is skipped
            // until a service is bound.
            if (service == null)
                return;
            if (cureRunning) {
                stopCure();
            } else {
                startCure();
            }
            // The run state in status frames is ignored for two ticks so the optimistic button
            // change made by startCure or stopCure stays visible.
            startPending = 2;
            // Sent after startCure/stopCure has already sent its own command (-30 or -29). The
            // branch returns early while service is null.
            command.type = -23;
            service.sendFrame(command);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service's own work and disconnects the device before the binding is released.
        if (service != null) {
            service.running = false;
            service.disconnect();
        }
        unbindHealth();
        if (cureTimer != null) {
            cureTimer.cancel();
            cureTimer = null;
        }
        // Pending messages, including delayed re-enable and timeout messages, are removed so none
        // reach a destroyed activity; the field is then cleared.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (cureStateListener != null) {
            cureStateListener = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With a device reporting (probeBattery ≥ 0) a confirmation is shown; otherwise
                // the task is moved to the background and the activity finishes.
                // Returning true consumes the key.
                if (probeBattery >= 0) {
                    showExitDialog(getResources().getString(R.string.are_monitoring));
                } else {
                    moveTaskToBack(false);
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Current strength level shared by the seek bar listener, the sub and add buttons and incoming
     * status frames.
     */
    public int cureLevel = 0;

    /**
     * Poll timer created on each service connection; the previous one is cancelled first so only
     * one poll runs at a time.
     */
    private Timer cureTimer;


    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The binder is cast to the service's own binder type, so this only works for a local
            // bind of HealthService.
            service = ((HealthService.ServiceBinder) iBinder).getService();
            service.setCureStateListener(cureStateListener);
            service.setOnExceptionExitListener(disconnectListener);
            // Listeners are registered before connect so the first connection change and data
            // frames are not missed.
            service.connect();
            if (cureTimer != null)
                cureTimer.cancel();
            Timer timer = new Timer();
            cureTimer = timer;
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Counters and views are only touched on the UI thread, since the TimerTask
                    // runs on the timer's own thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (strengthPending > 0) {
                                strengthPending--;
                            }
                            if (timePending > 0) {
                                timePending--;
                            }
                            if (startPending > 0) {
                                startPending--;
                            }
                            if (outputPending > 0) {
                                outputPending--;
                            }
                            if (functionPending > 0) {
                                functionPending--;
                            }
                            if (versionPending > 0) {
                                versionPending--;
                            }
                            // After the counters are lowered, command -31 is sent on every tick,
                            // so the device is polled about five times a second; the replies
                            // arrive through onDataReceived.
                            service.sendCommand((byte) -31);
                        }
                    });
                }
            };
            // First run after 1 ms, then every 200 ms; a pending value of 2 therefore lasts about
            // 200 to 400 ms.
            timer.schedule(timerTask, 1, 200);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public HealthService.DisconnectListener disconnectListener = new HealthService.DisconnectListener() {
        @Override
        public void onDisconnected() {
            // Hands the disconnect to the handler as message 2 so the dialog is shown from the
            // main thread.
            handler.sendEmptyMessage(2);
        }
    };

    public HealthService.CureStateListener cureStateListener = new HealthService.CureStateListener() {
        @Override
        public void onConnectionChanged(boolean connected) {
            // A lost connection returns the display to its searching state; a new connection
            // updates the icon, status text and title.
            if (!connected) {
                resetViews();
            } else {
                bluetoothIcon.setImageResource(R.drawable.cure_bluetooth1);
                binding.tvConnectState.setText(getString(R.string.multi_setting_connect_success));
                if (!isFinishing()) {
                    // The title gets a fixed version suffix only while the activity is not
                    // finishing.
                    binding.titleBar.tvTitle.setText(getString(R.string.postpartum) + "(V1_0_1)");
                }
            }
        }

        @Override
        public void onDataReceived(ProtocolFrame protocolFrame) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = protocolFrame;
            // Frames are passed as message 1 instead of being handled here, so handleProtocol
            // always runs on the handler's thread.
            handler.sendMessage(msg);
        }
    };

    /**
     * Type 0x01 frames carry status: function menu, time, strength, run state, output mode,
     * battery and alarm; type 0x07 frames report charging. Each status part is applied only when
     * its pending counter is 0, so recent local changes take priority.
     */
    public final void handleProtocol(ProtocolFrame protocolFrame) {
        if (protocolFrame.type == 0x01) {
            int timeValue = 0;
            if (functionPending == 0) {//功能
                // Bit 7 of menu is masked off before comparing; for example, 0x81 and 0x01 both
                // count as menu 1 and switch the function off.
                int menu = protocolFrame.menu & 0x7F;
                if (menu == 0x01) {
                    if (functionOn) {//关闭
                        functionOn = false;
                        functionButton.setBackgroundResource(R.drawable.function_switch_off);
                        //字体变色
                        chcrText.setTextColor(getResources().getColor(R.color.app_style_color));
                        zgfjText.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                } else {
                    // Any menu other than 1 is treated as the function being on.
                    if (!functionOn) {//打开此功能
                        functionOn = true;
                        functionButton.setBackgroundResource(R.drawable.function_switch_on);
                        //字体变色
                        chcrText.setTextColor(getResources().getColor(R.color.color_999999));
                        zgfjText.setTextColor(getResources().getColor(R.color.app_style_color));
                    }
                }
            }

            if (0 == pausedFlag && timePending == 0) {
                timeValue = protocolFrame.time;
                // Only the low 12 bits hold seconds, up to 4095. For time 0x1234 the masked value
                // is 0x234, which is 564 seconds: formatTime gives "09:24", the ring shows seconds
                // "24" and tempTime is 9.
                int tempTime = ((timeValue & 0xFFF)) / 60;  //当前治疗时间
                String timetext = formatTime(timeValue & 0xFFF);
                if(timetext.length()>0){
                    // Takes the text after the colon, so only the seconds part reaches the ring's
                    // second label.
                    String finaltext=  timetext.substring( timetext.indexOf(":")+1,timetext.length() );
                    circleProgress.setSeconds(finaltext);
                }
                if (tempTime != timeMinutes) {    //时间与原来不一致，发生了改变
                    // timeMinutes is given the masked seconds value here, and the ring progress is
                    // that value divided by 60.
                    timeMinutes = (protocolFrame.time & 0xFFF);  //设置当前治疗时间值
                    circleProgress.setProgress(timeMinutes / 60);
                }
            }
            if (timeMinutes == 0) {
                timeMinutes = 0;
            }
            if (strengthPending == 0) {//强度
                // Masked to read the byte as unsigned, so strength bytes above 127 become 128 to
                // 255 instead of negative levels.
                cureLevel = protocolFrame.strength & 0xFF;
                binding.seekBar.setProgress(cureLevel);
            }
            if (startPending == 0) {//开始暂停
                // Run state 0 means stopped; the function and output buttons get their listeners
                // back only on a stopped report, mirroring stopCure.
                if (protocolFrame.runState == 0) {
                    if (cureRunning) {
                        cureRunning = false;
                        startButton.setBackgroundResource(R.drawable.cure_start_selector);
                        startText.setText(getString(R.string.start));
                        functionButton.setOnClickListener(this);
                        outputButton.setOnClickListener(this);
                    }
                } else {
                    if (!cureRunning) {
                        cureRunning = true;
                        startButton.setBackgroundResource(R.drawable.cure_stop_selector);
                        startText.setText(getString(R.string.stop));
                        functionButton.setOnClickListener(null);
                        outputButton.setOnClickListener(null);
                    }
                }
            }

            if (outputPending == 0) {//单路输出
                // When bit 0x10 of status is clear the single-output branch applies; any set value
                // selects the multi-output branch.
                if ((protocolFrame.status & 0x10) == 0) {//单路输出
                    if (outputOn) {//关闭
                        outputOn = false;
                        outputButton.setBackgroundResource(R.drawable.output_switch_off);
                        dlscText.setTextColor(getResources().getColor(R.color.color_5BAFFF));
                        slscText.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                } else {//多路输出
                    if (!outputOn) {//启动
                        outputOn = true;
                        outputButton.setBackgroundResource(R.drawable.output_switch_on);
                        dlscText.setTextColor(getResources().getColor(R.color.color_999999));
                        slscText.setTextColor(getResources().getColor(R.color.color_5BAFFF));
                    }
                }
            }

            // Only the low four bits are kept, giving 0 to 15; setBatteryIcon shows a level icon
            // only for 0 to 3. For example, 0x23 gives 3.
            probeBattery = protocolFrame.battery & 0xF;
            alarmFlags = protocolFrame.alarm & 0xFF;
            // A zero alarm hides the button; a non-zero value that matches no case below leaves
            // its visibility as it was.
            if (alarmFlags == 0) {
                alarmButton.setVisibility(View.INVISIBLE);
            }
            if ((protocolFrame.status & 0x10) == 0) {//单路输出
                // In single-output mode only the case with both low bits set shows an alarm; for
                // example, alarm 0x07 gives 3 and shows the fall text.
                if ((alarmFlags & 0x3) == 3) {
                    alarmButton.setText(getResources().getString(R.string.fall));
                    alarmButton.setVisibility(View.VISIBLE);
                }
            } else {//多路输出
                // In multi-output mode each low-bit value 1, 2 and 3 has its own alarm text.
                if ((alarmFlags & 0x3) == 1) {
                    alarmButton.setText(getResources().getString(R.string.fall1));
                    alarmButton.setVisibility(View.VISIBLE);
                } else if ((alarmFlags & 0x3) == 2) {
                    alarmButton.setText(getResources().getString(R.string.fall2));
                    alarmButton.setVisibility(View.VISIBLE);
                } else if ((alarmFlags & 0x3) == 3) {
                    alarmButton.setText(getResources().getString(R.string.fall));
                    alarmButton.setVisibility(View.VISIBLE);
                }
            }
        }
        if (protocolFrame.type == 0x07) {
            // Any 0x07 frame closes the shared note dialog, whichever message it is showing.
            if (noteDialog != null)
                noteDialog.dismiss();
            if (protocolFrame.charging == 0x1) {//充电
                // The progress dialog is created once and reused for later charging reports.
                if (progressDialog == null)
                    progressDialog = new ProgressDialog2(this, getResources().getString(R.string.device_charging));
                progressDialog.show();
            }
        }
    }

    public final void bindHealth() {
        Intent servIntent = new Intent(this, HealthService.class);
        bindService(servIntent,
                serviceConnection,
                Context.BIND_AUTO_CREATE);
        // Records that bindHealth ran so unbindHealth calls unbindService only once per bind.
        bound = true;
    }

    public void unbindHealth() {
        if (bound) {
            unbindService(serviceConnection);
            bound = false;
        }
    }


    /**
     * Splits seconds into zero-padded minutes and seconds; for example, 125 gives "02:05" and 600
     * gives "10:00". Minutes are not capped, so 6000 gives "100:00".
     */
    public String formatTime(int second) {
        int minutes = second / 60;
        int seconds = second % 60;
        String tmpMinutes = "";
        if (minutes < 10)
            tmpMinutes = "0" + minutes;
        else
            tmpMinutes = Integer.toString(minutes);
        if (seconds < 10)
            tmpMinutes += ":0" + seconds;
        else
            tmpMinutes += ":" + seconds;
        return tmpMinutes;
    }

    public final void showNoteDialog(String content) {
        // The same dialog object serves showExitDialog too, and each call replaces its window
        // content with a freshly inflated layout.
        if (noteDialog == null)
            noteDialog = new AlertDialog.Builder(this).create();
        // The window content is set after show, and show is skipped while finishing, but the
        // content is still set on the window.
        if (!isFinishing())
            noteDialog.show();
        Window window = noteDialog.getWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_note, null);
        TextView contentTv = (TextView) view.findViewById(R.id.choice_dlg_content_tv);
        Button submitBtn = (Button) view.findViewById(R.id.choice_dlg_posi_btn);
        contentTv.setText(content);
        // Its only button closes the dialog and ends the activity.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
                finish();
            }
        });
        int width = (int) getResources().getDimension(R.dimen.dialog_width);
        int height = (int) getResources().getDimension(R.dimen.dialog_height);
        window.setContentView(view, new ViewGroup.LayoutParams(width, height));
        noteDialog.setCanceledOnTouchOutside(true);
    }

    public final void showExitDialog(String content) {
        if (noteDialog == null)
            noteDialog = new AlertDialog.Builder(this).create();
        if (!isFinishing())
            noteDialog.show();
        Window window = noteDialog.getWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_note_health, null);
        TextView contentTv = (TextView) view.findViewById(R.id.choice_dlg_title_tv);
        Button cancelBtn = (Button) view.findViewById(R.id.exit_dlg_posi_btn);
        Button submitBtn = (Button) view.findViewById(R.id.exit_dlg_nega_btn);
        contentTv.setText(content);
        // The button with id exit_dlg_nega_btn only closes the dialog, so the user stays on the
        // screen.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
            }
        });
        // The button with id exit_dlg_posi_btn closes the dialog and finishes the activity.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
                finish();
            }
        });
        int height = (int) getResources().getDimension(R.dimen.dialog_height);
        // Width wraps the content, unlike the note dialog, which uses a fixed width from
        // resources.
        window.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        noteDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Restores the ring, strength bar, alarm, icons and status text to their searching state after
     * a lost connection; probeBattery and the toggle flags keep their last values.
     */
    public final void resetViews() {
        circleProgress.setProgress(0);
        circleProgress.setSeconds("00");
        binding.seekBar.setProgress(0);
        alarmButton.setVisibility(View.GONE);
        bluetoothIcon.setImageResource(R.drawable.cure_bluetooth2);
        batteryIcon.setImageResource(R.drawable.battery0);
        binding.tvConnectState.setText(getString(R.string.search_ing));
    }

    /**
     * 检测手机蓝牙是否开启
     */
    public final void checkBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // A device without Bluetooth gets a toast and nothing else; binding still goes ahead in
        // checkMonitorPermissions.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, getString(R.string.not_support_bluetooth), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            //弹出对话框提示用户是后打开
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Only asks the system to enable the adapter; no result handling is in this class, so
            // the device search relies on the service.
            startActivityForResult(enabler, 1);
            Logger.getInstance().info("开启蓝牙");

        }
    }

    public final void setBatteryIcon(int battery) {
        // The empty-battery icon is the default, so values outside 0 to 3 show it.
        int icon = R.drawable.battery0;
        switch (battery) {
            case levelZero:
                icon = R.drawable.battery0;
                break;
            case levelOne:
                icon = R.drawable.battery1;
                break;
            case levelTwo:
                icon = R.drawable.battery2;
                break;
            case levelThree:
                icon = R.drawable.battery30;
                break;
        }
        batteryIcon.setImageResource(icon);
    }

    /**
     * Requires a bound service. The button is switched to its stop state right away, and the
     * function and output listeners are removed so those modes cannot be changed while a session
     * runs.
     */
    public final void startCure() {
        service.sendCommand((byte) -30);
        startButton.setBackgroundResource(R.drawable.cure_stop_selector);
        startText.setText(getString(R.string.stop));
        cureRunning = true;
        functionButton.setOnClickListener(null);
        outputButton.setOnClickListener(null);
    }


    /**
     * Undoes startCure's lock by giving the function and output buttons their listeners back.
     */
    public final void stopCure() {
        service.sendCommand((byte) -29);
        startButton.setBackgroundResource(R.drawable.cure_start_selector);
        startText.setText(getString(R.string.start));
        cureRunning = false;
        functionButton.setOnClickListener(this);
        outputButton.setOnClickListener(this);
    }


    private void initView() {
        functionButton = findViewById(R.id.btn_function_item);
        alarmButton = findViewById(R.id.btn_alarm);

        outputButton = findViewById(R.id.btn_output);

        chcrText = findViewById(R.id.tv_chcr);
        zgfjText = findViewById(R.id.tv_zgfj);

        dlscText = findViewById(R.id.tv_dlsc);
        slscText = findViewById(R.id.tv_slsc);
        //初始值
        chcrText.setTextColor(getResources().getColor(R.color.app_style_color));

        dlscText.setTextColor(getResources().getColor(R.color.color_5BAFFF));


        positionButton = findViewById(R.id.btn_position);
        bluetoothIcon = findViewById(R.id.bluetooth_icon);
        batteryIcon = findViewById(R.id.battery_icon);

        subButton = findViewById(R.id.sub);
        startButton = findViewById(R.id.start);
        addButton = findViewById(R.id.add);
        startText = findViewById(R.id.tv_start);
        circleProgress = findViewById(R.id.circleProgress);


        functionButton.setOnClickListener(this);

        outputButton.setOnClickListener(this);

        positionButton.setOnClickListener(this);

        subButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // The ring is registered with this listener, but onClick has no branch for its id, so a
        // click on it does nothing there.
        circleProgress.setOnClickListener(this);
        //外框监听
        circleProgress.setCircleProgressChangeListener(new CircleProgressListener() {
            @Override
            public void onSelectionFinished(int selectedTime) {
                // On release the chosen minutes are sent as seconds in a type -28 command; for
                // example, 15 minutes are sent as time 900.
                timeMinutes = selectedTime;
                command.type = -28;
                command.time = 60 * timeMinutes;
                if (service != null)
                    service.sendFrame(command);
                timePending = 2;
            }

            @Override
            public void onProgressChanging(int selectedTime) {
                // While dragging only the local value changes; nothing is sent and timePending is
                // left alone.
                timeMinutes = selectedTime;

            }

            @Override
            public void onProgressChanged(int selectedTime) {
                timeMinutes = selectedTime;
                // Holds off device time updates for two ticks without sending anything.
                timePending = 2;
            }
        });
        //进度条监听
        binding.seekBar.setOnChanged(new AppStyleSeekBar.SeekBarListener() {
            @Override
            public void onChanged(int position) {
                // Dragging the bar only updates the local level and pauses device strength
                // updates; a command is sent only by the sub and add buttons.
                cureLevel = position;
                strengthPending = 2;
            }
        });
        binding.seekBar.setMotion(false);
    }

    /**
     * 功能位置选择Dialog
     */
    public final void showPositionDialog() {
        // Title, description and image come from arrays indexed by selectedPosition, so it must be
        // a valid index into all three.
        positionView = LayoutInflater.from(this).inflate(R.layout.position_layout, null);
        TextView positionTv = positionView.findViewById(R.id.position_layout_btn);
        TextView positionContentTv = positionView.findViewById(R.id.position_layout_tv);
        ImageView imageView = positionView.findViewById(R.id.position_layout_iv);
        if (selectedPosition >= 0 && titleRes.length > 0) {
            positionTv.setText(titleRes[selectedPosition]);
            positionContentTv.setText(descRes[selectedPosition]);
            imageView.setImageResource(dialogIcons[selectedPosition]);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, 3);
        dialog.setView(positionView);
        // Any open position dialog is cancelled before a new one is shown, so at most one is open.
        if (positionDialog != null)
            positionDialog.cancel();
        positionDialog = dialog.show();
        positionDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 位置列表Dialog
     */
    public final void showPositionListDialog() {
        positionView = LayoutInflater.from(this).inflate(R.layout.position_list, null);
        ListView titleList = positionView.findViewById(R.id.list);
        ImageView imageView = positionView.findViewById(R.id.position_iv);
        // A fresh adapter each time starts the list at item 0, whatever was chosen before.
        positionAdapter = new Position7Adapter(this);
        titleList.setAdapter(positionAdapter);
        selectPosition(0);
        titleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection highlight and the image follow the tapped row; position indexes
                // listIcons.
                selectPosition(position);
                imageView.setImageResource(listIcons[position]);
            }
        });
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, 3);
        dialog.setView(positionView);
        if (positionDialog != null)
            positionDialog.cancel();
        positionDialog = dialog.show();
        positionDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Requires positionAdapter, which only showPositionListDialog creates; notifyDataSetChanged
     * redraws the rows so the new selection shows.
     */
    public void selectPosition(int position) {
        positionAdapter.setSelectedPosition(position);
        positionAdapter.notifyDataSetChanged();
    }

    /**
     * Lists one row per entry in titleRes; it is an inner class so it reads the activity's arrays
     * and writes the activity's listText field.
     */
    public class TitleAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater;

        public TitleAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return titleRes.length;
        }

        @Override
        public Object getItem(int position) {
            return titleRes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only inflated when the list passes none.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.bank_item, null);
            // Stores the row's text view in the activity field, so after a draw it refers to the
            // last row bound.
            listText = convertView.findViewById(R.id.list_text);
            if (titleRes.length > 0)
                listText.setText(titleRes[position]);
            return convertView;
        }
    }
}
