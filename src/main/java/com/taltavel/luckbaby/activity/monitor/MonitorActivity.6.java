/*
 * Monitor screen activity that keeps device, lease and connection flags and drives its alarm
 * display with several java.util.Timer and TimerTask pairs. Each start method builds a fresh pair,
 * schedules it with a 1 ms delay and a caller-given period, and hops to the UI thread on every
 * tick. A shared boolean is flipped on each tick, so ticks alternate between painting and clearing
 * unless a branch resets it. Each matching stop method cancels both objects and nulls them. A
 * confirm dialog toggles a media state between 0 and 1, updates the switch icon and saves the new
 * value through BluetoothModeStore.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;

import callback.DataCallback;
import com.alibaba.android.arouter.facade.annotation.Route;
import store.BluetoothModeStore;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ARouter registers this activity under this path, so callers can open it by path string instead
 * of by class reference.
 */
@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    /**
     * initViews reads this flag together with hasMonitorDevice and isBluetoothConnected; if any of
     * the three is false, the display is reset through monitorDisplay(0, false).
     */
    public boolean hasLease;
    public boolean hasMonitorDevice;
    public MonitorBean monitorBean;
    public String alarmText;
    public boolean isBluetoothConnected;
    public int deviceType;
    public UserInfoBean userInfo;
    public GestureDetector gestureDetector;
    public PowerManager.WakeLock wakeLock;
    public MonitorConsultationBean consultationBean;
    public TipsContentDialog tipsDialog;
    public TipsContentDialogFragment exitDialog;
    public boolean isRecording;
    public boolean isWarning;
    /**
     * Stays null until a dialog is assigned; isProgressDialogShowing checks for null first, so it
     * can be called before any dialog exists.
     */
    public ProgressDialog progressDialog = null;//加载页面
    public byte collectByteTimeOne = 0;
    public byte collectByteTimeTwo = 0;
    /**
     * initViews shows the manual label only when this is 0; any other value, including negative
     * ones, shows the automatic label.
     */
    public int monitorMode;
    /**
     * Passed to waveView in initViews, so the chart draws from whatever list this field holds at
     * that moment.
     */
    public LinkedList<DataCallback.DataItem> dataItems;
    public SoundPool soundPool;
    public int playState;
    public Runnable blinkRunnable;
    /**
     * Each Timer below is paired with the TimerTask after it; both are null while idle, and the
     * stop methods return them to null.
     */
    public Timer alarmTimer;
    public TimerTask alarmTimerTask;
    public Timer backgroundTimer;
    public TimerTask backgroundTimerTask;
    public Timer afmTimer;
    public TimerTask afmTimerTask;
    public Timer backgroundBlinkTimer;
    public TimerTask backgroundBlinkTask;
    public Timer lowTimer;
    public TimerTask lowTimerTask;

    /**
     * Sends every touch on touchLayout to the detector returned by getGestureDetector; the
     * detector's result tells the view whether the event was consumed.
     */
    public class TouchListener implements View.OnTouchListener {
        public TouchListener() {}

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return MonitorActivity.getGestureDetector(MonitorActivity.this).onTouchEvent(event);
        }
    }

    /**
     * Cancelling the Timer stops any further runs of the task; nulling both fields lets a later
     * startTextBlink build a new pair, and a repeat call does nothing.
     */
    public void stopTextBlinkTimer() {
        if (afmTimer != null) {
            afmTimer.cancel();
            afmTimer = null;
        }
        if (afmTimerTask != null) {
            afmTimerTask.cancel();
            afmTimerTask = null;
        }
    }

    /**
     * The detector and its double-tap listener are set up before the touch listener is attached,
     * so forwarded events reach a ready detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(mContext, new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener());
        mBinding.touchLayout.setOnTouchListener(new TouchListener());
    }

    /**
     * Same cancel-then-null pattern as stopTextBlinkTimer, applied to the background blink pair.
     */
    public void stopBackgroundBlinkTimer() {
        if (backgroundBlinkTimer != null) {
            backgroundBlinkTimer.cancel();
            backgroundBlinkTimer = null;
        }

        if (backgroundBlinkTask != null) {
            backgroundBlinkTask.cancel();
            backgroundBlinkTask = null;
        }
    }

    /**
     * Allows up to 10 sounds at once and plays them on the alarm stream, so alarm volume settings
     * apply rather than media volume.
     */
    public final void initSoundPool() {
        soundPool = new SoundPool(10, AudioManager.STREAM_ALARM, 5);
    }

    /**
     * Cancels and clears the low timer pair; calling it when nothing is scheduled has no effect.
     */
    public void stopLowTimer() {
        if (lowTimer != null) {
            lowTimer.cancel();
            lowTimer = null;
        }
        if (lowTimerTask != null) {
            lowTimerTask.cancel();
            lowTimerTask = null;
        }
    }

    public final void initViews() {
        // The chart is bound to dataItems before the mode label and buttons are set, and the reset
        // for a missing device, lease or connection runs last.
        mBinding.tvRateTitle.setText(getString(R.string.baby_rate_multi));
        mBinding.btnMenu.setOnClickListener(this);
        mBinding.btnBack.setOnClickListener(this);
        //各种图表显示
        mBinding.waveView.setDataList(dataItems);

        // Wraps the localized mode name in parentheses, for example "(" + manual text + ")".
        if (monitorMode == 0) {
            mBinding.tvMode.setText("(" + getResources().getString(R.string.manuals) + ")");
        } else {
            mBinding.tvMode.setText("(" + getResources().getString(R.string.automatic) + ")");
        }

        mBinding.btnOpen.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);

        // A single false flag is enough for the reset; the display is left alone only when all
        // three are true.
        if (!hasMonitorDevice || !hasLease || !isBluetoothConnected) {
            monitorDisplay(0, false);
        }
    }

    /**
     * Cancels and nulls the alarm pair, so a later start can create a new one.
     */
    public void stopAlarmTimer() {
        if (alarmTimer != null) {
            alarmTimer.cancel();
            alarmTimer = null;
        }
        if (alarmTimerTask != null) {
            alarmTimerTask.cancel();
            alarmTimerTask = null;
        }
    }

    /**
     * Returns early while the activity is finishing, so no fragment transaction is started on an
     * activity that is closing.
     */
    public final void showTipsDialog2(String content) {
        if (isFinishing()) {
            return;
        }

        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), content);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        dialogFragment.setConfirmListener(new TipsContentDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Only a state of exactly 1 switches to 0 with the off icon; 0 or any other value
                // switches to 1 with the on icon. The value saved is read back after the change,
                // so the stored state matches the icon shown.
                if (MonitorActivity.getMediaState(MonitorActivity.this) == 1) {
                    MonitorActivity.setMediaState(MonitorActivity.this, 0);
                    MonitorActivity.updateMonitorSwitch(MonitorActivity.this, R.mipmap.icon_monitor_off, true);
                } else {
                    MonitorActivity.setMediaState(MonitorActivity.this, 1);
                    MonitorActivity.updateMonitorSwitch(MonitorActivity.this, R.mipmap.icon_monitor_on, true);
                }
                BluetoothModeStore.saveMediaState(MonitorActivity.getMediaState(MonitorActivity.this));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Cancels and nulls the background pair.
     */
    public void stopBackgroundTimer() {
        if (backgroundTimer != null) {
            backgroundTimer.cancel();
            backgroundTimer = null;
        }

        if (backgroundTimerTask != null) {
            backgroundTimerTask.cancel();
            backgroundTimerTask = null;
        }
    }

    /**
     * All three checks must pass: the dialog exists, is visible, and the activity is neither
     * destroyed nor finishing.
     */
    public final boolean isProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing() && isActive();
    }

    /**
     * Blinks the low/high alarm text with a colour by alarm level.
     */
    public final void startTextBlink(int duration) {
        // The period comes from duration in milliseconds. Timer.schedule throws
        // IllegalArgumentException if it is zero or negative.
        afmTimer = new Timer();
        afmTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, and views may only be
                // changed on the UI thread, so every tick posts its work there.
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Alternation: if the flag is true, the tick clears the text to
                        // transparent and sets the flag false; if not, it sets the flag true and
                        // paints. With duration 500, ticks at 1, 501 and 1001 ms paint, clear and
                        // paint again.
                        if (isTimerRunning(MonitorActivity.this)) {
                            setTimerRunning(MonitorActivity.this, false);
                            if (!isFinishing()) {
                                if (mBinding.tvAlarm != null) {
                                    mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                    mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            }
                        } else {
                            setTimerRunning(MonitorActivity.this, true);
                            if (getBatteryLevel(MonitorActivity.this) == 1) {
                                if (isPrinting(MonitorActivity.this)) {
                                    if (getSignalLevel(MonitorActivity.this) == 0) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a*" + getResources().getString(R.string.low));
                                        } else {
                                            mBinding.tvAlarm.setText("*" + getResources().getString(R.string.low));
                                        }

                                        // When the display is hidden, the text is still updated
                                        // but its colours are forced to transparent, so nothing
                                        // shows until this changes.
                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                        // For level 0 the flag is reset to false, so the next tick
                                        // paints again instead of clearing. Level 0 text therefore
                                        // stays steady rather than blinking.
                                        setTimerRunning(MonitorActivity.this, false);
                                    } else if (getSignalLevel(MonitorActivity.this) == 1) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a**" + getResources().getString(R.string.low));
                                        } else {
                                            mBinding.tvAlarm.setText("**" + getResources().getString(R.string.low));
                                        }

                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }

                                    } else if (getSignalLevel(MonitorActivity.this) == 2) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.RED);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a***" + getResources().getString(R.string.low));
                                        } else {
                                            mBinding.tvAlarm.setText("***" + getResources().getString(R.string.low));
                                        }

                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                    }
                                }

                            }


                            // This block runs after the low block in the same tick, so when both
                            // isPrinting and isStarted hold, the high text overwrites the low
                            // text. It keeps the same level-to-asterisk and colour rules.
                            if (getBatteryLevel(MonitorActivity.this) == 1) {
                                if (isStarted(MonitorActivity.this)) {
                                    if (getSignalLevel(MonitorActivity.this) == 0) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a*" + getResources().getString(R.string.high));
                                        } else {
                                            mBinding.tvAlarm.setText("*" + getResources().getString(R.string.high));
                                        }
                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                        // Reset for level 0 again, so the high level 0 label stays
                                        // lit instead of alternating.
                                        setTimerRunning(MonitorActivity.this, false);
                                    } else if (getSignalLevel(MonitorActivity.this) == 1) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.YELLOW);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a**" + getResources().getString(R.string.high));
                                        } else {
                                            mBinding.tvAlarm.setText("**" + getResources().getString(R.string.high));
                                        }

                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }

                                    } else if (getSignalLevel(MonitorActivity.this) == 2) {
                                        if (mBinding.tvAlarm != null) {
                                            mBinding.tvAlarm.setTextColor(getResources().getColor(R.color.black));
                                            mBinding.tvAlarm.setBackgroundColor(Color.RED);
                                        }

                                        if (isLocked(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setText("\u221a***" + getResources().getString(R.string.high));
                                        } else {
                                            mBinding.tvAlarm.setText("***" + getResources().getString(R.string.high));
                                        }


                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.tvAlarm.setTextColor(Color.TRANSPARENT);
                                            mBinding.tvAlarm.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

            }
        };
        // The first tick runs almost at once (1 ms), then repeats every duration ms until
        // stopTextBlinkTimer cancels it.
        afmTimer.schedule(afmTimerTask, 1L, duration);

    }

    /**
     * True only while the activity is neither destroyed nor finishing; isProgressDialogShowing
     * uses this so a dialog on a closing activity does not count.
     */
    public final boolean isActive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * Blinks the alarm background with a colour by alarm level.
     */
    public final void startBackgroundBlink(int blinkDuration) {
        // Uses isConnectedAlive as its alternation flag: a true value clears alarmLayout to
        // transparent, a false value paints by level. The period is blinkDuration ms, and it must
        // be positive.
        backgroundBlinkTimer = new Timer();
        backgroundBlinkTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isConnectedAlive(MonitorActivity.this)) {
                            setConnectedAlive(MonitorActivity.this, false);
                            mBinding.alarmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setConnectedAlive(MonitorActivity.this, true);
                            if (getBatteryLevel(MonitorActivity.this) == 1) {
                                // Level 0 paints yellow on both paths. When neither hasSound nor
                                // isConnecting holds, the flag is reset to false, so the yellow
                                // stays steady instead of blinking.
                                if (getSignalLevel(MonitorActivity.this) == 0) {
                                    if (hasSound(MonitorActivity.this) || isConnecting(MonitorActivity.this)) {
                                        mBinding.alarmLayout.setBackgroundColor(Color.YELLOW);
                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.alarmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                    } else {
                                        mBinding.alarmLayout.setBackgroundColor(Color.YELLOW);
                                        if (getIsDisplayHidden(MonitorActivity.this)) {
                                            mBinding.alarmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                        setConnectedAlive(MonitorActivity.this, false);
                                    }
                                } else if (getSignalLevel(MonitorActivity.this) == 1) {
                                    mBinding.alarmLayout.setBackgroundColor(Color.YELLOW);
                                    if (getIsDisplayHidden(MonitorActivity.this)) {
                                        mBinding.alarmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getSignalLevel(MonitorActivity.this) == 2) {
                                    // Red needs the marker count to reach the alarm code and
                                    // either isStarted or isPrinting. For example, a count of 3
                                    // with a code of 3 while started gives red. Otherwise the
                                    // layout turns yellow only if hasSound or isConnecting holds,
                                    // or else keeps the transparent colour from the previous
                                    // clearing tick.
                                    if (getMarkerCount(MonitorActivity.this) >= getAlarmCode(MonitorActivity.this)) {
                                        if (isStarted(MonitorActivity.this) || isPrinting(MonitorActivity.this)) {
                                            mBinding.alarmLayout.setBackgroundColor(Color.RED);
                                        } else {
                                            if (hasSound(MonitorActivity.this) || isConnecting(MonitorActivity.this)) {
                                                mBinding.alarmLayout.setBackgroundColor(Color.YELLOW);
                                            }
                                        }
                                    } else {
                                        if (hasSound(MonitorActivity.this) || isConnecting(MonitorActivity.this)) {
                                            mBinding.alarmLayout.setBackgroundColor(Color.YELLOW);
                                        }
                                    }
                                    // Hiding is checked after the colour is chosen, so it
                                    // overrides red or yellow for level 2.
                                    if (getIsDisplayHidden(MonitorActivity.this)) {
                                        mBinding.alarmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }

                                }
                            }
                        }
                    }
                });
            }
        };
        // First run after 1 ms, then every blinkDuration ms until stopBackgroundBlinkTimer cancels
        // it.
        backgroundBlinkTimer.schedule(backgroundBlinkTask, 1L, blinkDuration);
    }

    @Override
    public String getDueDateTitle() {
        // A due date of zero or less, or an empty userInfo, falls through to the empty-title
        // string. Only a positive value is formatted by DateUtils.getCycle.
        if (!EmptyUtil.isEmpty(userInfo) && userInfo.getDueDate() > 0) {
            return DateUtils.getCycle(userInfo.getDueDate());
        }
        return getString(R.string.title_empty);
    }
}
