package com.taltavel.luckbaby.ui.activity.efm60e;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.bean.MonitorConsultationBean;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.widget.ui.popupwindow.GuideDoubleFetalPopupWindow;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBinding;
import fetal.FetalScorer;
import java.util.Timer;
import java.util.TimerTask;
import com.alibaba.android.arouter.facade.annotation.Route;
import record.MonitorRecordRepo;

/**
 * Screen that runs blinking text and background-light alarms on timers and saves the finished
 * monitoring session as a record.
 */
@Route(path = "/baby/efm60e_monitor_activity")
public class Efm60eMonitorActivity extends BaseActivity<Efm60eMonitorViewModel, ActivityEfm60eMonitorLayoutBinding> implements View.OnClickListener {

    public final Handler mainHandler;
    public int counterJ = 0;
    public boolean isStopped = false;

    public Runnable refreshRunnable;

    public Timer fhrTimer, afmTimer;
    public TimerTask afmTimerTask, bgFlashTask;
    public Timer bgFlashTimer;

    public Handler handler;

    public WaveFile waveFile;
    public int alarmLevel, babyRateMode, beatValue;

    public FetalScorer fetalScorer1, fetalScorer2;

    public boolean isRecording, isConnected, isFirst, isPaused, hasPermission;

    public long startTime, lastTime;

    public TipsContentDialog alarmDialog, tipsDialog3;

    public GuideDoubleFetalPopupWindow guidePopup;

    public MonitorBean monitorBean;

    public MonitorConsultationBean consultationBean;

    public TipsContentDialogFragment deleteTipsFragment;


    /**
     * 开始文字报警。
     *
     * @param cycle 时间周期（ms）
     */
    public final void startTextAlarm(int cycle) {
        afmTimer = new Timer();
        afmTimerTask = new TimerTask() {
            public void run() {
                // TimerTask runs on the timer's own thread, so view updates are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Each tick flips between a blank phase and a drawing phase. With alarm
                        // mode not 1, the drawing phase writes nothing and the text keeps its
                        // blank look.
                        if (isTextAlarmHidden(Efm60eMonitorActivity.this)) {
                            setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                            // View writes in the blank phase are skipped once the activity is
                            // finishing.
                            if (!isFinishing()) {
                                if (binding.alarmText != null) {
                                    binding.alarmText.setTextColor(Color.TRANSPARENT);
                                    binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            }
                        } else {
                            setTextAlarmHidden(Efm60eMonitorActivity.this, true);
                            String text = "";
                            String fhr = "";
                            // A rate above getLowThreshold and below 300 is reported as high, and
                            // one above 0 and below getLowLimit as low. For example, with 160 and
                            // 110, a rate of 170 is high, 100 is low, and 0, 300 or 130 add
                            // nothing.
                            if ((getFhr1(Efm60eMonitorActivity.this) > getLowThreshold(Efm60eMonitorActivity.this)) && (getFhr1(Efm60eMonitorActivity.this) < 300)) {
                                fhr = getString(R.string.baby_rate) + getString(R.string.height_text);
                            } else if ((getFhr1(Efm60eMonitorActivity.this) > 0) && (getFhr1(Efm60eMonitorActivity.this) < (getLowLimit(Efm60eMonitorActivity.this)))) {
                                fhr = getString(R.string.baby_rate) + getString(R.string.low_text);
                            }

                            // The second channel follows the same rule. Its text is joined to the
                            // first with a comma, or stands alone when the first produced nothing.
                            if ((getFhr2(Efm60eMonitorActivity.this) > getLowThreshold(Efm60eMonitorActivity.this)) && (getFhr2(Efm60eMonitorActivity.this) < 300)) {
                                text = getString(R.string.baby_rate2) + getString(R.string.height_text);
                                if (!TextUtils.isEmpty(fhr)) {
                                    fhr = fhr + "," + text;
                                } else {
                                    fhr = text;
                                }
                            } else if ((getFhr2(Efm60eMonitorActivity.this) > 0) && (getFhr2(Efm60eMonitorActivity.this) < (getLowLimit(Efm60eMonitorActivity.this)))) {
                                text = getString(R.string.baby_rate2) + getString(R.string.low_text);
                                if (!TextUtils.isEmpty(fhr)) {
                                    fhr = fhr + "," + text;
                                } else {
                                    fhr = text;
                                }

                            }

                            if ((getAlarmMode(Efm60eMonitorActivity.this) == 1) && isListening(Efm60eMonitorActivity.this)) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.YELLOW);
                                    }
                                    // The number of asterisks is the alarm level plus one, and a
                                    // leading √ marks the acknowledged state. Levels outside 0 to
                                    // 2 write no text.
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√*" + fhr);
                                    } else {
                                        binding.alarmText.setText("*" + fhr);
                                    }
                                    // This must follow the colour and text writes. A hidden alarm
                                    // still gets its text set but is drawn transparent.
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                    // Clearing the flag again at level 0 makes the next tick take
                                    // the show branch too, so a level-0 text stays steady instead
                                    // of blinking. Levels 1 and 2 alternate, for example 500 ms
                                    // shown and 500 ms blank when cycle is 500.
                                    setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√**" + fhr);
                                    } else {
                                        binding.alarmText.setText("**" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.RED);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√***" + fhr);
                                    } else {
                                        binding.alarmText.setText("***" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                }

                            }


                            // This repeats the rendering of the block above. When isListening and
                            // isAlarmEnabled both hold, the second pass writes the same values, so
                            // the result equals one pass.
                            if ((getAlarmMode(Efm60eMonitorActivity.this) == 1) && isAlarmEnabled(Efm60eMonitorActivity.this)) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√*" + fhr);
                                    } else {
                                        binding.alarmText.setText("*" + fhr);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                    setTextAlarmHidden(Efm60eMonitorActivity.this, false);
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.YELLOW);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√**" + fhr);
                                    } else {
                                        binding.alarmText.setText("**" + fhr);
                                    }
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    if (binding.alarmText != null) {
                                        binding.alarmText.setTextColor(getResources().getColor(R.color.black));
                                        binding.alarmText.setBackgroundColor(Color.RED);
                                    }
                                    if (isAcknowledged(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setText("√***" + fhr);
                                    } else {
                                        binding.alarmText.setText("***" + fhr);
                                    }

                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmText.setTextColor(Color.TRANSPARENT);
                                        binding.alarmText.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        // cycle must be positive, because Timer.schedule rejects a zero or negative period. The
        // first tick runs after 1 ms. Each call builds a fresh Timer and overwrites afmTimer and
        // afmTimerTask.
        afmTimer.schedule(afmTimerTask, 1, cycle);
    }


    public final void saveMonitorRecord() {
        // Each save builds a new bean and replaces the monitorBean field, so a second call stores
        // a second record.
        monitorBean = new MonitorBean();
        //录制时间
        monitorBean.setStartTime(waveFile.getStartTime());
        // The end time is wall-clock time, while the duration below comes from the monotonic
        // clock. The two can disagree if the device clock changes during recording.
        monitorBean.setEndTime(System.currentTimeMillis());
        //录制时的文件名
        monitorBean.setFileName(waveFile.fileName);
        // The chronometer base is on the elapsedRealtime clock, so this duration is not shifted by
        // wall-clock changes. Integer division drops the fraction, so 125,900 ms is stored as 125
        // s.
        long timeLong = (SystemClock.elapsedRealtime() - binding.chronometer.getBase()) / 1000;
        monitorBean.setMilTime(timeLong);
        monitorBean.setDeviceType(babyRateMode);
        //记录未上传
        monitorBean.setUpload(false);
        monitorBean.setPackage(hasPermission);
        MonitorRecordRepo.save(context, monitorBean);
    }


    /**
     * 开始背景灯报警
     *
     * @param cycle 时间周期（ms）
     */
    public final void startBackgroundAlarm(int cycle) {
        bgFlashTimer = new Timer();
        bgFlashTask = new TimerTask() {
            public void run() {
                // Timer callbacks run off the UI thread, so the row colour is changed through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isBgFlashOn(Efm60eMonitorActivity.this)) {
                            setBgFlashOn(Efm60eMonitorActivity.this, false);
                            binding.alarmLightRow.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            setBgFlashOn(Efm60eMonitorActivity.this, true);

                            // With any alarm mode other than 1, the on tick draws nothing, so the
                            // row stays transparent.
                            if (getAlarmMode(Efm60eMonitorActivity.this) == 1) {
                                if (getAlarmLevel(Efm60eMonitorActivity.this) == 0) {
                                    if (!isDetecting(Efm60eMonitorActivity.this) && !hasAlarmPending(Efm60eMonitorActivity.this)) {
                                        binding.alarmLightRow.setBackgroundColor(Color.YELLOW);
                                        if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                            binding.alarmLightRow.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                        // At level 0 with nothing detecting or pending, the flag
                                        // is reset so the next tick lights the row again. The
                                        // yellow then stays steady, while every other case blinks
                                        // with period 2 × cycle.
                                        setBgFlashOn(Efm60eMonitorActivity.this, false);
                                    } else {
                                        binding.alarmLightRow.setBackgroundColor(Color.YELLOW);
                                        if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                            binding.alarmLightRow.setBackgroundColor(getResources().getColor(R.color.transparent));
                                        }
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 1) {
                                    binding.alarmLightRow.setBackgroundColor(Color.YELLOW);
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmLightRow.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                } else if (getAlarmLevel(Efm60eMonitorActivity.this) == 2) {
                                    // At level 2 the row turns red only once the counter reaches
                                    // the threshold and alarming or listening is on. Otherwise it
                                    // turns yellow while detecting or pending. If neither holds,
                                    // the row stays transparent from the previous off tick.
                                    if (getFhrCounter(Efm60eMonitorActivity.this) >= getAlarmThreshold(Efm60eMonitorActivity.this)
                                            && (isAlarmEnabled(Efm60eMonitorActivity.this) || isListening(Efm60eMonitorActivity.this))) {
                                        binding.alarmLightRow.setBackgroundColor(Color.RED);
                                    } else if (isDetecting(Efm60eMonitorActivity.this) || hasAlarmPending(Efm60eMonitorActivity.this)) {
                                        binding.alarmLightRow.setBackgroundColor(Color.YELLOW);
                                    }
                                    // Hiding is applied last so it overrides whichever colour was
                                    // chosen above.
                                    if (isAlarmHidden(Efm60eMonitorActivity.this)) {
                                        binding.alarmLightRow.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }

                                }
                            }

                        }

                    }
                });
            }
        };
        // cycle must be positive, because Timer.schedule rejects a zero or negative period. Each
        // call replaces bgFlashTimer and bgFlashTask with new ones.
        bgFlashTimer.schedule(bgFlashTask, 1, cycle);
    }



}
