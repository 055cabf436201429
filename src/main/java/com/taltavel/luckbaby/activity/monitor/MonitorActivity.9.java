/*
 * Runs part of a fetal monitoring screen: it trims the layout for one device type, switches the
 * listening channel on screen and on the Bluetooth service, and handles back navigation and an
 * upload prompt. Touch input reaches a GestureDetector through TouchListener. GestureListener
 * drags the fetal-move button inside its container, and DoubleTapListener records a manual
 * movement mark on a single tap. The drag state is kept through static helpers on the activity
 * that take the instance: onDown seeds them and onScroll reads and updates them. Two
 * java.util.Timer jobs run off the main thread and report back through message codes on the
 * activity's handler: a reconnect check (code 7) and a 50 ms heartbeat toggle.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.body.RealtimeMessageItemBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BluetoothBaseService;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import callback.DataCallback;

import tips.MessageTips;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public int alarmLevel;
    public int alarmCounter;
    public int recordCount;
    public int fetalMoveCount;
    public int temperatureCount;
    public int heartRateCount;
    public int eventFlags;
    public int playMode;

    /**
     * switchChannel does nothing unless this is exactly 1.
     */
    public int channelSwitchMode;
    public boolean isAlarmSounding;

    public static final int CHANNEL_FIRST = 1;
    public static final int CHANNEL_SECOND = 2;


    public byte alarmFlagHigh = 0;


    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds;


    public TipsContentDialog tipsDialog2;

    public BluetoothBaseService bluetoothService;
    public Handler handler;
    public String deviceSn;
    public boolean hasMonitorDevice;
    public List<RealtimeMessageItemBody> itemBodies;
    public RealtimeMessageItemBody currentItemBody;

    /**
     * When this is 1, switchChannel also redraws the channel highlight; any other value changes
     * only the service state.
     */
    public int bytesPerSample;

    /**
     * Holds the channel last passed to the service by switchChannel, so it stays 1 or 2 from there
     * on.
     */
    public int channelCount = 1;


    public long lastActionTime;

    public boolean isBackgrounded;
    public boolean isAlarmOn;
    public boolean isRecording;

    public int maxDuration;


    public boolean isPaused;
    public boolean isAlarmShown;


    /**
     * Decides whether the back action asks for confirmation or releases the service and exits at
     * once.
     */
    public boolean isCountdownMode;
    public volatile boolean isRunning;
    public int deviceType;
    /**
     * Set to 600 by applyMinimalLayout for device type 1; not assigned anywhere else here.
     */
    public long chatIntervalMs;

    public int connectTimeoutMs;


    /**
     * Acts only when deviceType is 1 and leaves every other type untouched. It sets chatIntervalMs
     * to 600, hides the extra, heart-rate, temperature, fetal-move, options and serial-number
     * views, switches the curve to mode 0 and swaps the rate label text.
     */
    public final void applyMinimalLayout() {
        if (deviceType == 1) {
            chatIntervalMs = 600;
            mViewBinding.layoutExtra.setVisibility(View.GONE);
            mViewBinding.tvHeartRate.setVisibility(View.GONE);
            mViewBinding.tvTemperature.setVisibility(View.GONE);
            mViewBinding.btnFetalMove.setVisibility(View.GONE);
            mViewBinding.layoutOptions.setVisibility(View.GONE);
            mViewBinding.tvDeviceSn.setVisibility(View.GONE);
            mViewBinding.curveView.setCurve(0);
            mViewBinding.tvRateLabel.setText(getString(R.string.baby_rate_2));
        }
    }

    /**
     * Switches the selected channel.
     *
     * @param channel 当前选择的通道
     * @param state   when false the channel is also sent to the device
     */
    public final void switchChannel(int channel, boolean state) {
        // Channel values other than CHANNEL_FIRST and CHANNEL_SECOND fall through both branches
        // and change nothing.
        if (channelSwitchMode == 1) {
            if (channel == CHANNEL_FIRST) {
                //通道1
                if (bytesPerSample == 1) {
                    mViewBinding.layoutChannelFirst.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    mViewBinding.layoutChannelSecond.setBackgroundColor(getResources().getColor(R.color.white));

                    mViewBinding.ivChannelFirst.setVisibility(View.VISIBLE);
                    mViewBinding.ivChannelSecond.setVisibility(View.GONE);
                }
                // With no service, the highlight may already show the new channel while
                // channelCount keeps the old value. The device command takes a zero-based index,
                // so channel 1 sends 0 and channel 2 sends 1, and it is sent only when state is
                // false.
                if (bluetoothService != null) {
                    channelCount = channel;
                    bluetoothService.setChannel(channel);
                    if (!state) {
                        bluetoothService.sendChannelCommand(0);
                    }
                }
            } else if (channel == CHANNEL_SECOND) {
                //通道2
                if (bytesPerSample == 1) {
                    mViewBinding.layoutChannelFirst.setBackgroundColor(getResources().getColor(R.color.white));
                    mViewBinding.layoutChannelSecond.setBackgroundResource(R.drawable.shape_round_light_app_5_bg);
                    mViewBinding.ivChannelFirst.setVisibility(View.GONE);
                    mViewBinding.ivChannelSecond.setVisibility(View.VISIBLE);

                }
                if (bluetoothService != null) {
                    channelCount = channel;
                    bluetoothService.setChannel(channel);
                    if (!state) {
                        bluetoothService.sendChannelCommand(1);
                    }
                }
            }
        }
    }

    public final void setStatusBar(int color, boolean darkFont) {
        setStatusBarColor(color);
        setStatusBarDarkFont(darkFont);
    }

    @Override
    public void onPrepareUi() {


    }

    public void onReleaseUi() {

    }

    public void onDestroyHook() {


    }

    @Override
    public void onBackClick() {
        // isBackgrounded is set before either branch, so it stays set even if the countdown dialog
        // is then dismissed. In countdown mode the service is left running until the dialog
        // decides.
        isBackgrounded = true;
        if (isCountdownMode) {
            showConfirmDialog(getResources().getString(R.string.back_note), R.mipmap.icon_sigh_gray);
        } else {
            if (bluetoothService != null) {
                // The service is released before exitMonitor runs, so the Bluetooth work stops
                // before the screen closes.
                bluetoothService.release();
            }
            exitMonitor();
        }
    }

    public final void showMessageTip(String messageTips) {
        TipsContentDialogFragment tips = new TipsContentDialogFragment(getString(R.string.tips_public), messageTips, getString(R.string.tips_continue), getString(R.string.service_tips1));
        tips.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // On confirm, the uploading flag is set before the upload starts. Cancel does nothing,
        // which leaves upload state unchanged.
        tips.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                MonitorActivity.setUploading(MonitorActivity.this, true);
                MonitorActivity.startUpload(MonitorActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    public class GestureListener implements GestureDetector.OnGestureListener {

        public GestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Stores the touch's raw X and Y as the reference point for the next onScroll, plus
            // the container's measured height and width, which onScroll uses as the drag bounds.
            MonitorActivity.setZoomLevel(MonitorActivity.this, e.getRawX());
            MonitorActivity.setBatteryLevel(MonitorActivity.this, e.getRawY());
            MonitorActivity.setDataLen(MonitorActivity.this, mViewBinding.layoutContainer.getMeasuredHeight());
            MonitorActivity.setSampleIndex(MonitorActivity.this, mViewBinding.layoutContainer.getMeasuredWidth());
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent curEvent, float distanceX, float distanceY) {
            MonitorActivity activity = MonitorActivity.this;
            // Negative raw coordinates are clamped to 0. The new button X is its current X plus
            // the finger's movement since the last accepted point, e.g. button at 100, last X 200,
            // finger now at 230 gives 130.
            MonitorActivity.setHeartScale(activity, curEvent.getRawX() > 0 ? curEvent.getRawX() : 0);
            MonitorActivity.setTempScale(activity, curEvent.getRawY() > 0 ? curEvent.getRawY() : 0);
            MonitorActivity.setXOffset(activity, mViewBinding.btnFetalMove.getX()
                    + (MonitorActivity.getHeartScale(activity) - MonitorActivity.getZoomLevel(activity)));
            MonitorActivity.setYOffset(activity, mViewBinding.btnFetalMove.getY()
                    + (MonitorActivity.getTempScale(activity) - MonitorActivity.getOffsetY(activity)));
            // The move is applied only when the new X lies strictly between 0 and container width
            // minus button width. With width 600 and button 80, 130 < 520, so the button moves to
            // 130 and 230 becomes the new reference. A rejected move keeps the old reference, so
            // the next step measures from it.
            if (MonitorActivity.getXOffset(activity) > 0 && MonitorActivity.getXOffset(activity)
                    < MonitorActivity.getSampleIndex(activity) - mViewBinding.btnFetalMove.getWidth()) {
                mViewBinding.btnFetalMove.setX(MonitorActivity.getXOffset(activity) > 0 ? MonitorActivity.getXOffset(activity) : 0);
                MonitorActivity.setZoomLevel(activity, MonitorActivity.getHeartScale(activity));
            }
            // The vertical check works the same way against the drag-area height minus button
            // height, and only an accepted move updates the stored Y reference.
            if (MonitorActivity.getYOffset(activity) > 0 && MonitorActivity.getYOffset(activity)
                    < MonitorActivity.getDragAreaHeight(activity) - mViewBinding.btnFetalMove.getHeight()) {
                mViewBinding.btnFetalMove.setY(MonitorActivity.getYOffset(activity) > 0 ? MonitorActivity.getYOffset(activity) : 0);
                MonitorActivity.setBatteryLevel(activity, MonitorActivity.getTempScale(activity));
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            return false;
        }
    }

    public class TouchListener implements View.OnTouchListener {

        public TouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch goes to the gesture detector, and its return value decides whether the
            // view consumes the event.
            return MonitorActivity.getGestureDetector(MonitorActivity.this).onTouchEvent(event);
        }
    }

    public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

        public DoubleTapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            LogUtil.e("onSingleTapConfirmed");
            // Recording is allowed only while monitoring is online; otherwise a not-started tip is
            // shown. Either way the tap is reported as handled.
            if (MonitorActivity.isOnline(MonitorActivity.this)) {
                Logger.getInstance().info("手动胎动>>>+1");
                // Bit 0x08 in eventFlags marks that a manual movement happened. The on-screen
                // count is refreshed here only when the packet count is 0.
                eventFlags = eventFlags | 0x08;
                MonitorActivity.getAndIncrementEventCount(MonitorActivity.this);
                if (MonitorActivity.getPacketCount(MonitorActivity.this) == 0) {
                    mViewBinding.tvFetalMoveCount.setText(Integer.toString(MonitorActivity.getEventCount(MonitorActivity.this)));
                }
                mViewBinding.curveView.addMark();
                MonitorActivity.getBluetoothService(MonitorActivity.this).addSelriZo();
                // The button is disabled and message 0x5 is posted 5000 ms later, so taps in that
                // window reach a disabled button.
                mViewBinding.btnFetalMove.setEnabled(false);
                MonitorActivity.getBluetoothService(MonitorActivity.this).refreshRecord();
                Message message = new Message();
                message.what = 0x5;
                MonitorActivity.getMessageHandler(MonitorActivity.this).sendMessageDelayed(message, 5000);
            } else {
                String content = getResources().getString(R.string.listen_not_start);
                MessageTips.getInstance().show(MonitorActivity.this, null, content);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            LogUtil.e("onDoubleTap");

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }
    }

    public class ReconnectPromptTimer {
        public Timer t = new Timer();

        public ReconnectPromptTimer() {
        }

        /**
         * 10秒钟后提示重连弹窗，之后每20秒检查一次
         */
        public void startReconnectPrompt() {

            if (t != null) {
                Logger.getInstance().info("10秒钟后提示重连弹窗");
                // The first check runs 10000 ms after scheduling and then every 20000 ms on the
                // Timer's own thread, not the UI thread.
                t.schedule(new ReconnectPromptTask(), 10 * 1000, 20 * 1000);
            }

        }

        public class ReconnectPromptTask extends TimerTask {

            @Override
            public void run() {
                // While the service has not timed out, each tick asks it to retry. Once it reports
                // a timeout, the whole Timer is cancelled so no further ticks run, and code 7 goes
                // to the handler so the prompt is shown from the handler's thread. With a null
                // service, a tick does nothing and the timer keeps running.
                if (MonitorActivity.getBluetoothService(MonitorActivity.this) != null) {
                    if (!MonitorActivity.getBluetoothService(MonitorActivity.this).isConnectTimeout()) {
                        MonitorActivity.getBluetoothService(MonitorActivity.this).retryConnect(true);
                    } else {
                        if (t != null) {
                            t.cancel();
                        }
                        Logger.getInstance().info("提示重连");
                        MonitorActivity.getMessageHandler(MonitorActivity.this).sendEmptyMessage(7);
                    }
                }
            }
        }
    }

    /**
     * 心跳线程：每50毫秒检查一次心跳标记并切换播放模式
     */
    public class HeartbeatThread extends Thread {

        public boolean running;

        public DataCallback heartbeatHelper;

        public Timer timer;

        public TimerTask timerTask;

        /**
         * The constructor only builds the timer and task; nothing is scheduled until run().
         */
        public HeartbeatThread() {

            Logger.getInstance().info("初始化心跳线程");
            running = true;
            heartbeatHelper = new DataCallback();
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    // Each 50 ms tick consumes the stopped flag, flips playMode between 0 and 1,
                    // and sends a heartbeat only after landing on 0. Starting from mode 0, the
                    // first flag gives mode 1 and no send, and the second gives mode 0 and a send.
                    if (MonitorActivity.isStopped(MonitorActivity.this)) {
                        MonitorActivity.setStopped(MonitorActivity.this, false);
                        if (MonitorActivity.getPlayMode(MonitorActivity.this) == 0) {
                            MonitorActivity.setPlayMode(MonitorActivity.this, 1);
                        } else {
                            MonitorActivity.setPlayMode(MonitorActivity.this, 0);
                        }
                        if (MonitorActivity.getPlayMode(MonitorActivity.this) == 0) {
                            MonitorActivity.sendHeartbeat(MonitorActivity.this);
                        }
                    }
                }
            };
        }

        /**
         * A cancelled Timer cannot be scheduled again, so timer and task are nulled, which makes a
         * later run() do nothing. Pending handler messages with code 3 are dropped as well.
         */
        public void stopHeartbeat() {

            Logger.getInstance().info("关闭心跳线程");
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            running = false;
            MonitorActivity.getMessageHandler(MonitorActivity.this).removeMessages(3);
        }

        @Override
        public void run() {
            // The thread exits right after scheduling; the periodic work continues on the Timer's
            // own thread until stopHeartbeat cancels it.
            if (timer != null) {
                if (timerTask != null) {
                    timer.schedule(timerTask, 0, 50);
                    Logger.getInstance().info("运行心跳线程");
                }
            }
        }
    }
}
