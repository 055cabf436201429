/*
 * Shows a running heating or blue-light session, chosen by the state extra, and mirrors live
 * device status on blueLightView. Starting values come from the model extra; later reports arrive
 * through the listener registered on DeviceStateController, which feeds applyDeviceState and the
 * connection handling. A disconnect starts a PreheatHandler message chain: message 1 calls
 * reconnect, which queues three message-2 attempts two seconds apart, and a restored connection
 * queues message 3 to close the dialogs. Commands to the device are posted as BlueLightEvent
 * objects on the default EventBus.
 */
package com.valmelia.module.light.ui.activity.preheat;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ActivityPreheatLayoutBinding;
import com.valmelia.module.light.model.bean.BlueLightStateBean;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import event.BlueLightEvent;

import app.device2.DeviceStateController;

@Route(path = "/blue/blue_light_preheat_activity")
public class PreheatActivity extends BaseActivity<PreheatViewModel, ActivityPreheatLayoutBinding> {
    /**
     * Values compared against state to choose heat or light behaviour throughout the class.
     */
    public final static int MODE_HEAT = 1;
    public final static int MODE_LIGHT = 2;
    public final static int MODE_THIRD = 3;

    /**
     * Filled from the State extra; any value other than MODE_HEAT gets the light labels in init
     * and confirmExit.
     */
    @Autowired(name = "State")
    public int state;//1：加热   2：蓝光
    /**
     * Status snapshot passed at launch; when null, the view shows nothing device-specific until
     * the first listener callback.
     */
    @Autowired(name = "Model")
    public BlueLightStateBean model;
    /**
     * Starting alarm flag for the view; later changed by onHeatAlarm and cleared by reconnect.
     */
    @Autowired(name = "Boolean")
    public boolean heatAlarm;

    public PreheatHandler handler;
    /**
     * Last known connection state. It starts false, so the first connected report redraws the
     * view, and a true connection callback that follows a false state counts as a reconnect.
     */
    public boolean connected = false;
    /**
     * Latest isHeat and isLight values; confirmExit reads them to decide whether to ask before
     * leaving.
     */
    public int heatStatus;
    public int lightStatus;
    /**
     * Latest light power, sent along with the stop-light event in onStopClick.
     */
    public int lightPower;
    public TipsDialogFragment reconnectDialog;
    public TipsDialogFragment reconnectFailDialog;

    @Override
    public void loadData() {
        binding.blueLightView.setTimeLayout(0);
        binding.blueLightView.setState(state);
        binding.blueLightView.setHeatAlarm(heatAlarm);

        if (model != null) {
            applyDeviceState(
                    model.isConnect(),
                    model.getIsHeat(),
                    model.getHeatTime(),
                    model.getIsLight(),
                    model.getLightPower(),
                    model.getLightTime(),
                    model.getLightTiming(),
                    model.getTemperature(),
                    model.getIsLamp(),
                    model.getCurrentSource(),
                    model.getPower());
        }

        // Device reports come in through this listener; onDestroy sets it back to null so the
        // controller stops calling into a destroyed activity.
        DeviceStateController.getInstance().setListener(new DeviceStateController.DeviceStateListener() {
            @Override
            public void onStatusChanged(boolean isConnect, int isHeat, int heatTime, int isLight,
                                        int lightPower, int lightTime, int lightTiming,
                                        int temperature, int isLamp, int currentSource, int power) {

                // When the device says this screen's mode is off (heat mode with isHeat 0, or
                // light mode with isLight 0), the screen closes. The report is still applied
                // below, because finish only schedules the close.
                if ((state == MODE_HEAT && isHeat == 0) || (state == MODE_LIGHT && isLight == 0)) {
                    finish();
                }

                applyDeviceState(isConnect, isHeat, heatTime, isLight, lightPower, lightTime,
                        lightTiming, temperature, isLamp, currentSource, power);
            }

            @Override
            public void onConnectionChanged(boolean isConnect) {
                // The view is redrawn only on a real change, so repeated reports with the same
                // value do not reset it.
                if (connected != isConnect) {
                    binding.blueLightView.setState(state);
                    updateConnectView(isConnect);
                }
                // Each disconnected callback sends message 1 while the handler exists, which
                // starts a reconnect round.
                if (!isConnect && handler != null) {
                    handler.sendEmptyMessage(1);
                } else if (isConnect && !connected) {
                    LogUtil.e("重连成功>>>");
                    if (handler != null) {
                        handler.removeMessages(2);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(3, 500);
                    }
                }
                // Updated last, so the checks above compare against the previous value.
                connected = isConnect;
            }

            @Override
            public void onHeatAlarm(boolean isAlarm) {
                binding.blueLightView.setHeatAlarm(isAlarm);
            }
        });
    }

    @Override
    public void setupViews() {
        binding.tvEnd.setOnClickListener(this::onStopClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preheat_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        // The handler holds only a weak reference to this activity, so delayed reconnect messages
        // do not keep it alive.
        handler = new PreheatHandler(this);
        binding.tvEnd.setText(getString(state == MODE_HEAT ? R.string.blue_light_end_heat : R.string.blue_light_end_light));
        binding.blueLightView.setTextColors(
                getResources().getColor(R.color.color_666666),
                getResources().getColor(R.color.color_999999));
    }

    /**
     * Sends the base class's finish request through confirmExit, so it gets the same confirmation
     * as Back.
     */
    @Override
    public void finishActivity() {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener and every queued message stops further callbacks into this
        // activity. Nulling handler makes the null checks in the listener and reconnect skip it.
        DeviceStateController.getInstance().setListener(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; confirmExit decides whether to ask first or finish at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.blue_light_title);
    }

    private void onStopClick(View view) {
        // Posts the stop command for the current mode: code 84 in heat mode, or code 86 with the
        // current lightPower in light mode; any other state sends nothing. The screen itself
        // closes later, when the device reports the mode off through the listener.
        if (state == MODE_HEAT) {
            EventBus.getDefault().post(new BlueLightEvent(84, 1));
        } else if (state == MODE_LIGHT) {
            EventBus.getDefault().post(new BlueLightEvent(86, 1, lightPower));
        }
    }

    /**
     * Example: in heat mode, connected with heatStatus 1, the dialog appears; with heatStatus 0 or
     * while disconnected, the screen finishes at once. In light mode the heat clause is always
     * true, so only lightStatus matters.
     */
    public final void confirmExit() {
        // While connected and still heating or lighting, ask before leaving
        if (connected && (state != MODE_HEAT || heatStatus != 0) && (state != MODE_LIGHT || lightStatus != 0)) {
            TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                    getString(state == MODE_HEAT ? R.string.blue_light_heat_finish_tip : R.string.blue_light_light_finish_tip),
                    getString(R.string.confirm2_text), getString(R.string.cancel_text));
            tipsDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            tipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Queues three message-2 attempts at 0, 2000 and 4000 ms, with arg1 holding the attempt index
     * 0 to 2. It then shows the in-progress dialog and clears the heat alarm on the view.
     */
    public final void reconnect() {
        if (handler != null) {
            for (int i = 0; i < 3; i++) {
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = i;
                handler.sendMessageDelayed(msg, i * 2000);
            }
        }
        showReconnectDialog(getString(R.string.blue_light_reconnect_ing_tip));
        binding.blueLightView.setHeatAlarm(false);
    }

    /**
     * Closes whichever reconnect dialogs are showing; reached through message 3 after the
     * connection returns.
     */
    public final void dismissDialogs() {
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            reconnectDialog.dismiss();
        }
        if (reconnectFailDialog != null && reconnectFailDialog.isVisible()) {
            reconnectFailDialog.dismiss();
        }
    }

    /**
     * Runs once per attempt message and posts an event of type 3 for the EventBus subscriber to
     * act on.
     */
    public final void onDisconnected() {
        LogUtil.e("断线重连>>>");
        BlueLightEvent event = new BlueLightEvent();
        event.setType(3);
        EventBus.getDefault().post(event);
    }

    /**
     * The end button can be clicked only while connected, and its text, fill and stroke colours
     * switch between the active and grey looks.
     */
    public final void updateConnectView(boolean isConnect) {
        binding.blueLightView.setConnect(isConnect);
        binding.tvEnd.setClickable(isConnect);
        binding.tvEnd.setTextColor(getResources().getColor(isConnect ? R.color.white : R.color.color_999999));
        binding.tvEnd.setSolidColor(getResources().getColor(isConnect ? R.color.app_FF85A8 : R.color.gray)).setStrokeColor(getResources().getColor(isConnect ? R.color.app_FF85A8 : R.color.gray)).apply();
    }

    /**
     * Copies one status report into the fields and the view. The time shown is heatTime in heat
     * mode and lightTime otherwise.
     */
    public final void applyDeviceState(boolean isConnect, int isHeat, int heatTime, int isLight,
                                  int lightPower, int lightTime, int lightTiming,
                                  int temperature, int isLamp, int currentSource, int power) {
        if (connected != isConnect) {
            binding.blueLightView.setState(state);
            updateConnectView(isConnect);
        }

        connected = isConnect;
        heatStatus = isHeat;
        lightStatus = isLight;

        // With currentSource 1 the view gets -2 instead of the reported power; for example,
        // currentSource 1 and power 80 shows -2.
        binding.blueLightView.setElectricPower(currentSource == 1 ? -2 : power);
        binding.blueLightView.setLightState(isLamp);
        binding.blueLightView.setTime(state == MODE_HEAT ? heatTime : lightTime);
        binding.blueLightView.setTemperature(temperature);

        // Power buttons exist only in light mode, and the stored lightPower is the value
        // onStopClick sends.
        if (state == MODE_LIGHT) {
            if (this.lightPower != lightPower) {
                this.lightPower = lightPower;
            }
            binding.blueLightView.updatePowerButtons(lightPower);
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; messages handled after the activity
     * is gone are dropped by the null check.
     */
    public static class PreheatHandler extends Handler {
        public WeakReference<PreheatActivity> activityRef;

        public PreheatHandler(PreheatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PreheatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // Connection lost: schedule reconnect attempts
                    activity.reconnect();
                    break;
                case 2:
                    // One reconnect attempt; report failure after the last one
                    activity.onDisconnected();
                    // arg1 2 marks the third and last attempt, at 4000 ms. The fail dialog appears
                    // only if the connection has not returned by then, although a reconnect
                    // normally removes these messages first.
                    if (msg.arg1 >= 2 && !activity.connected) {
                        activity.showReconnectFailDialog();
                    }
                    break;
                case 3:
                    // Reconnected
                    activity.dismissDialogs();
                    break;
            }
        }
    }

    /**
     * Does nothing while finishing or while a reconnect dialog is already visible, so repeated
     * disconnect callbacks do not stack dialogs. Its only button sends the exit event and closes
     * the screen.
     */
    public final void showReconnectDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            return;
        }
        reconnectDialog = new TipsDialogFragment(msg, R.mipmap.icon_sigh_gray, getString(R.string.back));
        reconnectDialog.show(getSupportFragmentManager(), "reconnectDialog");
        reconnectDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                sendStopCommand();
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Swaps the in-progress dialog for the failure dialog. Its button likewise sends the exit
     * event and finishes the screen.
     */
    public final void showReconnectFailDialog() {
        if (isFinishing()) {
            return;
        }
        if (reconnectDialog != null && reconnectDialog.isVisible()) {
            reconnectDialog.dismiss();
        }
        reconnectFailDialog = new TipsDialogFragment(getResources().getString(R.string.blue_light_reconnect_fail_tip), R.mipmap.icon_sigh_gray, getString(R.string.back));
        reconnectFailDialog.show(getSupportFragmentManager(), "reconnectFailDialog");
        reconnectFailDialog.setListener(new TipsDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                sendStopCommand();
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Posts an event with the exit flag set, unlike the mode-specific stop codes in onStopClick.
     */
    public final void sendStopCommand() {
        BlueLightEvent event = new BlueLightEvent();
        event.setExit(true);
        EventBus.getDefault().post(event);
    }

}
