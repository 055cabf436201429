/*
 * Runs the alarm settings screen for SpO2 and pulse rate. It loads ten values from
 * PrSpo2LocalStateStore into fields, shows them, and writes each change straight back to the
 * store. Switches, plus/minus buttons, number-entry dialogs and choice dialogs all edit the same
 * fields, and each numeric edit passes a range check before the field, label and store change. The
 * pulse-rate buttons repeat while held, using a Runnable that reposts itself on a main-thread
 * Handler until the finger lifts or the activity is destroyed. When the screen finishes, the
 * current values go out on EventBus as a SettingEvent.
 */
package com.valmelia.module.spo2.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.config.PrSpo2LocalStateStore;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.databinding.ActivityPrSpo2SettingLayoutBinding;
import com.valmelia.module.spo2.model.event.SettingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/spo2/setting_activity")
public class PrSettingActivity extends BaseActivity<PrSettingViewModel, ActivityPrSpo2SettingLayoutBinding> implements View.OnClickListener {
    /**
     * Milliseconds a pulse-rate button must be held before repeating starts, after which a step
     * runs every REPEAT_INTERVAL ms. For example, holding for one second gives one step on press
     * plus repeats at 400, 480, … 960 ms, nine steps in all, taking prMin from 60 to 69.
     */
    public static final long LONG_PRESS_DELAY = 400L;
    public static final long REPEAT_INTERVAL = 80L;
    public static final int DEFAULT_STEP = 1;

    /**
     * 0, 1 or 2, matching bellWay, vibrateWay and bothWay and the order of the alarm-way choice
     * list.
     */
    public int alarmWay;
    /**
     * Minutes, offered from 1 to 30 in the interval choice list.
     */
    public int alarmInterval;

    /**
     * Each setter here keeps these within 80–99 (spo2Low), 30–90 (prMin) and 90–250 (prMax).
     * Values read from the store in init are not checked.
     */
    public int spo2Low, prMin, prMax;

    /**
     * Stored as 1 for on and 0 for off, and loadData treats any value other than 1 as off.
     */
    public int disconnectEnabled, deviceLowEnabled, phoneLowEnabled, spo2Enabled, prEnabled;

    public Runnable pendingRepeat;

    @Autowired(name = "value")
    public String value;

    @Autowired(name = "Boolean")
    public boolean flag;

    /**
     * The alarm-way dialog builds its list in this same order, so a picked position is used
     * directly as one of these codes.
     */
    public final int bellWay = 0;
    public final int vibrateWay = 1;
    public final int bothWay = 2;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Pushes the fields filled by init into the views, so it needs init to have run first. For
     * example, spo2Low 90 shows as "90%", and updateAlarmWay also writes alarmWay back to the
     * store.
     */
    @Override
    public void loadData() {
        binding.smDisconnect.setChecked(disconnectEnabled == 1);
        binding.smDeviceLow.setChecked(deviceLowEnabled == 1);
        binding.smPhoneLow.setChecked(phoneLowEnabled == 1);
        binding.switchSpo2.setChecked(spo2Enabled == 1);
        binding.tvLowValue.setText(String.valueOf(spo2Low + "%"));
        binding.switchPr.setChecked(prEnabled == 1);
        binding.tvPrLowValue.setText(String.valueOf(prMin + "bpm"));
        binding.tvPrHighValue.setText(String.valueOf(prMax + "bpm"));
        updateAlarmWay(alarmWay);
        binding.tvAlarmInterval.setText(String.valueOf(alarmInterval + getString(R.string.unit_minute)));

        if (!TextUtils.isEmpty(value)) {
            binding.tvValue.setText(value);
        }
    }

    @Override
    public void setupViews() {
        binding.smDisconnect.setOnClickListener(this);
        binding.smDeviceLow.setOnClickListener(this);
        binding.smPhoneLow.setOnClickListener(this);
        binding.switchSpo2.setOnClickListener(this);
        binding.switchPr.setOnClickListener(this);
        binding.ivSpo2Minus.setOnClickListener(this);
        binding.ivSpo2Plus.setOnClickListener(this);
        bindRepeatTouch(binding.ivPrLowMinus, this::decreasePrMin);
        bindRepeatTouch(binding.ivPrLowPlus, this::increasePrMin);
        bindRepeatTouch(binding.ivPrHighMinus, this::decreasePrMax);
        bindRepeatTouch(binding.ivPrHighPlus, this::increasePrMax);
        binding.tvAlarmWayBell.setOnClickListener(this);
        binding.tvAlarmWayVibrate.setOnClickListener(this);
        binding.llAlarmWay.setOnClickListener(this);
        binding.llAlarmInterval.setOnClickListener(this);
        binding.tvLowValue.setOnClickListener(this);
        binding.tvPrLowValue.setOnClickListener(this);
        binding.tvPrHighValue.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_spo2_setting_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        disconnectEnabled = PrSpo2LocalStateStore.updateSwDisconnect(0);
        deviceLowEnabled = PrSpo2LocalStateStore.updateSwDeviceLow(0);
        phoneLowEnabled = PrSpo2LocalStateStore.updateSwPhoneLow(0);
        spo2Enabled = PrSpo2LocalStateStore.updateSwSpo2(1);
        spo2Low = PrSpo2LocalStateStore.updateSpo2(90);
        prEnabled = PrSpo2LocalStateStore.updateSwPr(1);
        prMin = PrSpo2LocalStateStore.updatePrMin(60);
        prMax = PrSpo2LocalStateStore.updatePrMax(100);
        alarmWay = PrSpo2LocalStateStore.updateAlarmWay(0);
        alarmInterval = PrSpo2LocalStateStore.updateAlarmInterval(5);
    }

    public final void decreasePrMin() {
        adjustPrMin(-DEFAULT_STEP);
    }

    public final void increasePrMin() {
        adjustPrMin(DEFAULT_STEP);
    }

    public final void decreasePrMax() {
        adjustPrMax(-DEFAULT_STEP);
    }

    public final void increasePrMax() {
        adjustPrMax(DEFAULT_STEP);
    }

    /**
     * A step that would leave 90–250 is dropped without feedback, so holding plus at 250 just
     * stops changing. The label and stored value change only when a step is accepted.
     */
    private void adjustPrMax(int step) {
        int newPrMax = prMax + step;
        if (newPrMax >= 90 && newPrMax <= 250) {
            prMax = newPrMax;
            binding.tvPrHighValue.setText(String.valueOf(prMax + "bpm"));
            PrSpo2LocalStateStore.setPrMax(prMax);
        }
    }

    /**
     * Same rule within 30–90: for example, prMin 30 with a minus step gives 29, which is rejected,
     * so prMin stays 30.
     */
    private void adjustPrMin(int step) {
        int newPrMin = prMin + step;
        if (newPrMin >= 30 && newPrMin <= 90) {
            prMin = newPrMin;
            binding.tvPrLowValue.setText(String.valueOf(prMin + "bpm"));
            PrSpo2LocalStateStore.setPrMin(prMin);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindRepeatTouch(View view, Runnable action) {
        view.setOnTouchListener((v, event) -> onRepeatTouch(action, v, event));
    }

    /**
     * On down it steps once at once, cancels any pending chain so its reference is not lost, then
     * schedules a RepeatRunnable after LONG_PRESS_DELAY. Returning true on down is what delivers
     * the later up or cancel, which clear the pressed look and end the chain. Other actions, such
     * as moves, return false.
     */
    public final boolean onRepeatTouch(Runnable action, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                action.run();
                stopRepeat();
                pendingRepeat = new RepeatRunnable(this, action);
                mainHandler.postDelayed(pendingRepeat, LONG_PRESS_DELAY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                stopRepeat();
                return true;
            default:
                return false;
        }
    }

    /**
     * One removeCallbacks stops the whole chain because RepeatRunnable reposts the same instance.
     * With nothing pending it does nothing.
     */
    public final void stopRepeat() {
        if (pendingRepeat != null) {
            mainHandler.removeCallbacks(pendingRepeat);
            pendingRepeat = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.smDisconnect) {
            disconnectEnabled = ((SwitchMaterial) v).isChecked() ? 1 : 0;
            PrSpo2LocalStateStore.setSwDisconnect(disconnectEnabled);
        } else if (v.getId() == R.id.smDeviceLow) {
            deviceLowEnabled = ((SwitchMaterial) v).isChecked() ? 1 : 0;
            PrSpo2LocalStateStore.setSwDeviceLow(deviceLowEnabled);
        } else if (v.getId() == R.id.smPhoneLow) {
            phoneLowEnabled = ((SwitchMaterial) v).isChecked() ? 1 : 0;
            PrSpo2LocalStateStore.setSwPhoneLow(phoneLowEnabled);
        } else if (v.getId() == R.id.switchSpo2) {
            spo2Enabled = ((SwitchMaterial) v).isChecked() ? 1 : 0;
            PrSpo2LocalStateStore.setSwSpo2(spo2Enabled);
        } else if (v.getId() == R.id.ivSpo2Minus) {
            adjustSpo2Low(-DEFAULT_STEP);
        } else if (v.getId() == R.id.ivSpo2Plus) {
            adjustSpo2Low(DEFAULT_STEP);
        } else if (v.getId() == R.id.switchPr) {
            prEnabled = ((SwitchMaterial) v).isChecked() ? 1 : 0;
            PrSpo2LocalStateStore.setSwPr(prEnabled);
        } else if (v.getId() == R.id.llAlarmWay) {
            List<BabyPositionItem> list = Arrays.asList(
                    new BabyPositionItem(getString(R.string.alarm_way_bell), ""),
                    new BabyPositionItem(getString(R.string.alarm_way_vibrate), ""),
                    new BabyPositionItem(getString(R.string.alarm_way_bell) + "+" + getString(R.string.alarm_way_vibrate), "")
            );
            // A stored alarmWay of 3 or more leaves no item preselected.
            if (list.size() > alarmWay) {
                list.get(alarmWay).setSelected(1);
            }
            showChoiceDialog(R.string.alarm_way, list);
        } else if (v.getId() == R.id.llAlarmInterval) {
            List<BabyPositionItem> list = new ArrayList<>();
            for (int i = 0; i < 30; i++) {
                list.add(new BabyPositionItem((i + 1) + getString(R.string.unit_minute), ""));
            }
            // Entry i stands for i + 1 minutes, so alarmInterval 5 selects entry 4. A value of 0
            // or less, or above 30, preselects nothing.
            if (alarmInterval > 0 && list.size() > alarmInterval - 1) {
                list.get(alarmInterval - 1).setSelected(1);
            }
            showChoiceDialog(R.string.alarm_interval, list);
        } else if (v.getId() == R.id.tvAlarmWayBell) {
            updateAlarmWay(bellWay);
        } else if (v.getId() == R.id.tvAlarmWayVibrate) {
            updateAlarmWay(vibrateWay);
        } else if (v.getId() == R.id.tvLowValue) {
            // The int picks which threshold the typed value goes to: 0 for spo2Low, 1 for prMin, 2
            // for prMax.
            showEditDialog(String.valueOf(spo2Low), 0);
        } else if (v.getId() == R.id.tvPrLowValue) {
            showEditDialog(String.valueOf(prMin), 1);
        } else if (v.getId() == R.id.tvPrHighValue) {
            showEditDialog(String.valueOf(prMax), 2);
        }
    }

    // 长按后按固定间隔重复执行操作
    private static class RepeatRunnable implements Runnable {
        private final PrSettingActivity activity;
        private final Runnable runnable;

        RepeatRunnable(PrSettingActivity activity, Runnable runnable) {
            this.activity = activity;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Performs one step, then schedules this same object again after REPEAT_INTERVAL, so
            // it runs until stopRepeat removes it. It reaches mainHandler through the activity
            // reference it holds.
            runnable.run();
            activity.mainHandler.postDelayed(this, REPEAT_INTERVAL);
        }
    }

    /**
     * Sets the field, the label and the store in one place. A way outside 0–2 leaves the label
     * unchanged but is still stored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateAlarmWay(int way) {
        alarmWay = way;
        switch (alarmWay) {
            case bellWay:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_bell));
                break;
            case vibrateWay:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_vibrate));
                break;
            case bothWay:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_bell) + "+" + getString(R.string.alarm_way_vibrate));
                break;
        }
        PrSpo2LocalStateStore.setAlarmWay(way);
    }

    /**
     * Same bounds as setSpo2Low, applied to single taps, so at 99 a plus tap is ignored.
     */
    private void adjustSpo2Low(int step) {
        int newSpo2 = spo2Low + step;
        if (newSpo2 >= 80 && newSpo2 <= 99) {
            spo2Low = newSpo2;
            binding.tvLowValue.setText(String.valueOf(spo2Low + "%"));
            PrSpo2LocalStateStore.setSpo2(spo2Low);
        }
    }

    /**
     * The setters repeat the range checks already made in showEditDialog, so they refuse
     * out-of-range values from any caller.
     */
    private void setSpo2Low(int value) {
        if (value >= 80 && value <= 99) {
            spo2Low = value;
            binding.tvLowValue.setText(String.valueOf(spo2Low + "%"));
            PrSpo2LocalStateStore.setSpo2(spo2Low);
        }
    }

    private void setPrMin(int value) {
        if (value >= 30 && value <= 90) {
            prMin = value;
            binding.tvPrLowValue.setText(String.valueOf(prMin + "bpm"));
            PrSpo2LocalStateStore.setPrMin(prMin);
        }
    }

    private void setPrMax(int value) {
        if (value >= 90 && value <= 250) {
            prMax = value;
            binding.tvPrHighValue.setText(String.valueOf(prMax + "bpm"));
            PrSpo2LocalStateStore.setPrMax(prMax);
        }
    }

    /**
     * The title resource decides which setting a picked position changes. For the interval,
     * position 0 means 1 minute, and for the alarm way the position is the code itself. Picking
     * the value already set writes nothing.
     */
    private void showChoiceDialog(int titleRes, List<BabyPositionItem> choiceList) {
        SettingChoiceBottomDialogFragment dialog = new SettingChoiceBottomDialogFragment(choiceList, titleRes);
        dialog.show(getSupportFragmentManager(), "SettingChoiceBottomDialogFragment");
        dialog.setListener(position -> {
            if (titleRes == R.string.alarm_interval) {
                if (alarmInterval != position + 1) {
                    alarmInterval = position + 1;
                    binding.tvAlarmInterval.setText(String.valueOf(alarmInterval + getString(R.string.unit_minute)));
                    PrSpo2LocalStateStore.setAlarmInterval(alarmInterval);
                }
            } else if (titleRes == R.string.alarm_way) {
                if (alarmWay != position) {
                    alarmWay = position;
                    updateAlarmWay(alarmWay);
                }
            }
        });
    }

    /**
     * Empty text, text that is not a whole number, and numbers outside the chosen type's range
     * each show a toast and leave the dialog open. Only an accepted value dismisses it. The input
     * type allows a decimal point, but input such as 92.5 fails Integer.parseInt and gets the
     * toast.
     */
    private void showEditDialog(String content, int type) {
        EditContentBottomDialogFragment dialog = new EditContentBottomDialogFragment(content,
                getString(R.string.alarm_please_edit_value),
                getString(R.string.alarm_please_edit_value),
                5, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        dialog.setCancelable(true);
        dialog.setListener(input -> {
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                return;
            }
            int value;
            try {
                value = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                return;
            }
            if (type == 0) {
                if (value >= 80 && value <= 99) {
                    setSpo2Low(value);
                    dialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                }
            } else if (type == 1) {
                if (value >= 30 && value <= 90) {
                    setPrMin(value);
                    dialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                }
            } else if (type == 2) {
                if (value >= 90 && value <= 250) {
                    setPrMax(value);
                    dialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                }
            }
        });
    }

    /**
     * Packs all ten current fields into one SettingEvent, changed or not, and posts it on the
     * default EventBus.
     */
    private void postSettingEvent() {
        SettingEvent event = new SettingEvent();
        event.setSwDisconnect(disconnectEnabled);
        event.setSwDeviceLow(deviceLowEnabled);
        event.setSwPhoneLow(phoneLowEnabled);
        event.setSwSpo2(spo2Enabled);
        event.setLowSpo2(spo2Low);
        event.setSwPr(prEnabled);
        event.setPrMin(prMin);
        event.setPrMax(prMax);
        event.setAlarmWay(alarmWay);
        event.setAlarmInterval(alarmInterval);
        EventBus.getDefault().post(event);
    }

    @Override
    public void finish() {
        postSettingEvent();
        super.finish();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.lp3_reminder_setting);
    }

    @Override
    public void onDestroy() {
        stopRepeat();
        super.onDestroy();
    }
}
