/*
 * Shows and edits the LP3 alarm settings: disconnect and battery switches, a low SpO2 limit,
 * pulse-rate low and high limits, body-temperature limits, alarm style, alarm interval and
 * temperature unit. init loads the fourteen setting fields through Spo2AlarmDefaults, loadData
 * paints them into the bound views, and setupViews routes the tappable views to onClick. Switch
 * taps store 1 or 0 directly, and threshold changes go through range-checked methods that update
 * the field, its label and Spo2AlarmDefaults together. When the screen closes, finish posts every
 * setting field on EventBus as one SettingEvent.
 */
package com.valmelia.module.lp3.ui.activity.setting;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import app.config.Spo2AlarmDefaults;
import app.lp3.util.Lp3UploadHelper;

import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.ActivityLp3SettingLayoutBinding;
import com.valmelia.module.lp3.model.event.SettingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter registers the activity under this path so other modules can open it by path.
 */
@Route(path = "/lp3/setting_activity")
public class Lp3SettingActivity extends BaseActivity<Lp3SettingViewModel, ActivityLp3SettingLayoutBinding> implements View.OnClickListener {

    /**
     * Switch states are kept as ints, with 1 for on and 0 for off, matching what onClick writes
     * and what loadData treats as checked.
     */
    public int swDisconnect;
    public int swDeviceLow;
    public int swPhoneLow;
    public int swSpo2;
    /**
     * Lowest SpO2 percentage. setLowSpo2 and adjustLowSpo2 accept only 80..99.
     */
    public int lowSpo2;
    public int swPr;
    /**
     * Pulse limits in bpm: prMin moves within 30..90 and prMax within 90..250.
     */
    public int prMin;
    public int prMax;
    public int swTemp;
    // temperature limits in hundredths of a degree
    public int tempMin;
    public int tempMax;
    /**
     * 0 selects bell and 1 selects vibrate, as drawn by setAlarmWay.
     */
    public int alarmWay;
    /**
     * Minutes between alarms. The interval dialog offers 1 to 30.
     */
    public int alarmInterval;
    /**
     * 0 shows temperatures in Celsius and 1 shows them in Fahrenheit.
     */
    public int unitState;
    public List<BabyPositionItem> choices;
    // value types edited in the edit dialog
    public final int typeSpo2Low = 0;
    public final int typePrLow = 1;
    public final int typePrHigh = 2;
    public final int typeTempMax = 3;

    /***
     * 携带数据
     */
    @Autowired(name = "value")
    public String intentValue;

    /***
     * 携带数据
     */
    @Autowired(name = "Boolean")
    public boolean booleanValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lp3_setting_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        // loadData renders these fields, so they must be set before it runs.
        swDisconnect = Spo2AlarmDefaults.getSwDisconnect(0);
        swDeviceLow = Spo2AlarmDefaults.getSwDeviceLow(0);
        swPhoneLow = Spo2AlarmDefaults.getSwPhoneLow(0);
        swSpo2 = Spo2AlarmDefaults.getSwSpo2(1);
        lowSpo2 = Spo2AlarmDefaults.getLowSpo2(90);
        swPr = Spo2AlarmDefaults.getSwPr(1);
        prMin = Spo2AlarmDefaults.getPrMin(60);
        prMax = Spo2AlarmDefaults.getPrMax(100);
        swTemp = Spo2AlarmDefaults.getSwTemp(1);
        tempMin = Spo2AlarmDefaults.getTempMin(3650);
        tempMax = Spo2AlarmDefaults.getTempMax(3750);
        alarmWay = Spo2AlarmDefaults.getAlarmWay(0);
        alarmInterval = Spo2AlarmDefaults.getAlarmInterval(5);
        unitState = Spo2AlarmDefaults.getUnitState(0);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.lp3_reminder_setting);
    }

    @Override
    public void loadData() {
        // Only a stored 1 shows as checked, so any other number leaves the switch off.
        boolean disconnectChecked = (swDisconnect == 1);
        binding.smDisconnect.setChecked(disconnectChecked);

        boolean deviceLowChecked = (swDeviceLow == 1);
        binding.smDeviceLow.setChecked(deviceLowChecked);

        boolean phoneLowChecked = (swPhoneLow == 1);
        binding.smPhoneLow.setChecked(phoneLowChecked);

        boolean swSpo2Checked = (swSpo2 == 1);
        binding.switchSpo2.setChecked(swSpo2Checked);

        binding.tvLowValue.setText(String.valueOf((lowSpo2 + "%")));

        boolean prEnableChecked = (swPr == 1);
        binding.switchPr.setChecked(prEnableChecked);

        binding.tvPrLowValue.setText(String.valueOf((prMin + "bpm")));
        binding.tvPrHighValue.setText(String.valueOf((prMax + "bpm")));

        boolean tempEnableChecked = (swTemp == 1);
        binding.switchTemp.setChecked(tempEnableChecked);

        // Temperatures go through formatTemperature so the text follows unitState. applyUnitState
        // below repaints both after setting the unit label.
        binding.tvTempMinValue.setText(formatTemperature(tempMin));
        binding.tvTempMaxValue.setText(formatTemperature(tempMax));

        // setAlarmWay also writes alarmWay to Spo2AlarmDefaults, so loading the screen stores the
        // loaded value again.
        setAlarmWay(alarmWay);
        binding.tvAlarmInterval.setText(String.valueOf((alarmInterval + getString(R.string
                .unit_minute))));
        applyUnitState(unitState);
        // The version label keeps its layout text unless a non-empty string arrived through the
        // "value" extra.
        if (!TextUtils.isEmpty(intentValue)) {
            binding.tvVersion.setText(intentValue);
        }
    }

    @Override
    public void setupViews() {
        // All controls share onClick, which tells them apart by view id.
        binding.smDisconnect.setOnClickListener(this);
        binding.smDeviceLow.setOnClickListener(this);
        binding.smPhoneLow.setOnClickListener(this);
        binding.switchSpo2.setOnClickListener(this);
        binding.switchPr.setOnClickListener(this);
        binding.switchTemp.setOnClickListener(this);

        binding.ivSpo2Minus.setOnClickListener(this);
        binding.ivSpo2Plus.setOnClickListener(this);

        binding.ivPrLowMinus.setOnClickListener(this);
        binding.ivPrLowPlus.setOnClickListener(this);

        binding.ivPrHighMinus.setOnClickListener(this);
        binding.ivPrHighPlus.setOnClickListener(this);

        binding.ivTempLowMinus.setOnClickListener(this);
        binding.ivTempLowPlus.setOnClickListener(this);

        binding.ivTempHighMinus.setOnClickListener(this);
        binding.ivTempHighPlus.setOnClickListener(this);

        binding.tvAlarmWayBell.setOnClickListener(this);
        binding.tvAlarmWayVibrate.setOnClickListener(this);
        binding.llAlarmInterval.setOnClickListener(this);
        // llTemp opens the unit chooser and the value labels open the typed-entry dialog.
        // tvTempMinValue has no listener, so the low temperature changes only through its minus
        // and plus buttons.
        binding.llTemp.setOnClickListener(this);
        binding.tvLowValue.setOnClickListener(this);
        binding.tvPrLowValue.setOnClickListener(this);
        binding.tvPrHighValue.setOnClickListener(this);
        binding.tvTempMaxValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.smDisconnect) {
            // A SwitchMaterial toggles itself before its click listener runs, so isChecked already
            // holds the new state.
            swDisconnect = ((((com.google.android.material.switchmaterial.SwitchMaterial) v)).isChecked()) ? 1 : 0;
            Spo2AlarmDefaults.setSwDisconnect(swDisconnect);
        } else if (v.getId() == R.id.smDeviceLow) {
            swDeviceLow = ((((com.google.android.material.switchmaterial.SwitchMaterial) v)).isChecked()) ? 1 : 0;
            Spo2AlarmDefaults.setSwDeviceLow(swDeviceLow);
        } else if (v.getId() == R.id.smPhoneLow) {
            swPhoneLow = ((((com.google.android.material.switchmaterial.SwitchMaterial) v)).isChecked()) ? 1 : 0;
            Spo2AlarmDefaults.setSwPhoneLow(swPhoneLow);
        } else if (v.getId() == R.id.switchSpo2) {
            swSpo2 = ((((com.google.android.material.switchmaterial.SwitchMaterial) v)).isChecked()) ? 1 : 0;
            Spo2AlarmDefaults.setSwSpo2(swSpo2);
        } else if (v.getId() == R.id.ivSpo2Minus) {
            // SpO2 steps by 1, pulse limits by 10 bpm and temperatures by 10 hundredths, which is
            // 0.1 degree.
            adjustLowSpo2(-1);
        } else if (v.getId() == R.id.ivSpo2Plus) {
            adjustLowSpo2(1);
        } else if (v.getId() == R.id.ivPrLowMinus) {
            adjustPrLow(-10);
        } else if (v.getId() == R.id.ivPrLowPlus) {
            adjustPrLow(10);
        } else if (v.getId() == R.id.ivPrHighMinus) {
            adjustPrHigh(-10);
        } else if (v.getId() == R.id.ivPrHighPlus) {
            adjustPrHigh(10);
        } else if (v.getId() == R.id.ivTempLowMinus) {
            adjustTempMin(-10);
        } else if (v.getId() == R.id.ivTempLowPlus) {
            adjustTempMin(10);
        } else if (v.getId() == R.id.ivTempHighMinus) {
            adjustTempMax(-10);
        } else if (v.getId() == R.id.ivTempHighPlus) {
            adjustTempMax(10);
        } else if (v.getId() == R.id.switchPr) {
            swPr = ((com.google.android.material.switchmaterial.SwitchMaterial) v).isChecked() ? 1 : 0;
            Spo2AlarmDefaults.setSwPr(swPr);
        } else if (v.getId() == R.id.switchTemp) {
            swTemp = ((com.google.android.material.switchmaterial.SwitchMaterial) v).isChecked() ? 1 : 0;
            Spo2AlarmDefaults.setSwTemp(swTemp);

        } else if (v.getId() == R.id.llAlarmInterval) {
            // Builds 30 entries labelled 1 to 30 minutes. Entry i stands for i + 1 minutes, which
            // is why the selection listener stores index + 1.
            List<BabyPositionItem> items = new ArrayList<>();
            for (int i = 0; i < 30; i++) {
                items.add(new BabyPositionItem((i + 1) + getString(R.string.unit_minute), ""));
            }
            // Marks the current interval, so 5 minutes selects entry 4. An interval of 0 or above
            // 30 marks nothing.
            if (alarmInterval > 0 && items.size() > alarmInterval - 1) {
                items.get(alarmInterval - 1).setSelected(1);
            }
            showChoiceDialog(R.string.alarm_interval, items);
        } else if (v.getId() == R.id.tvAlarmWayBell) {
            setAlarmWay(0);
        } else if (v.getId() == R.id.tvAlarmWayVibrate) {
            setAlarmWay(1);
        } else if (v.getId() == R.id.llTemp) {
            // Entry order matches unitState: index 0 is Celsius and index 1 is Fahrenheit.
            List<BabyPositionItem> items = Arrays.asList(
                    new BabyPositionItem(getString(R.string.temperature_unit_c), ""),
                    new BabyPositionItem(getString(R.string.temperature_unit_f), ""));
            if (items.size() > unitState) {
                items.get(unitState).setSelected(1);
            }
            showChoiceDialog(R.string.unit, items);
        } else if (v.getId() == R.id.tvLowValue) {
            // Integer values are offered as plain numbers, and showEditDialog parses and
            // range-checks the reply.
            showEditDialog(String.valueOf(lowSpo2), typeSpo2Low);
        } else if (v.getId() == R.id.tvPrLowValue) {
            showEditDialog(String.valueOf(prMin), typePrLow);
        } else if (v.getId() == R.id.tvPrHighValue) {
            showEditDialog(String.valueOf(prMax), typePrHigh);
        } else if (v.getId() == R.id.tvTempMaxValue) {
            // Hundredths are divided by 100, so 3750 is offered for editing as 37.5, converted to
            // Fahrenheit when that unit is selected.
            double tempMaxShown = unitState == 0 ? tempMax / 100.0 : tempMax / 100.0 * 9 / 5 + 32;
            // Example: with unitState 1, 3750 gives 37.5 * 9 / 5 + 32 = 99.5.
            showEditDialog(String.valueOf(NumberUtils.double2String(tempMaxShown, 1)), typeTempMax);
        }
    }

    /**
     * Delegates to Lp3UploadHelper with the current unitState, so every temperature label must be
     * reformatted after the unit changes.
     */
    private String formatTemperature(int rawValue) {
        return Lp3UploadHelper.formatTemperature(rawValue, unitState);
    }

    /**
     * Out-of-range values are dropped silently here, while the edit dialog shows a toast before it
     * would call this.
     */
    private void setLowSpo2(int value) {
        if (value < 80 || value > 99) {
            return;
        }
        lowSpo2 = value;
        binding.tvLowValue.setText(String.valueOf((lowSpo2 + "%")));
        Spo2AlarmDefaults.setLowSpo2(lowSpo2);
    }

    /**
     * Rejects a step that would leave 80..99, so 99 + 1 = 100 changes nothing. An accepted step
     * updates the field, the label and storage.
     */
    public final void adjustLowSpo2(int delta) {
        int newValue = lowSpo2 + delta;
        if (newValue >= 80 && newValue <= 99) {
            lowSpo2 = newValue;
            binding.tvLowValue.setText(String.valueOf((lowSpo2 + "%")));
            Spo2AlarmDefaults.setLowSpo2(lowSpo2);
        }
    }

    /**
     * Accepts 30..90 bpm. The edit dialog checks the same range before calling, and applyPrLow
     * calls it directly.
     */
    public final void setPrLow(int value) {
        if (value < 30 || value > 90) {
            return;
        }
        prMin = value;
        binding.tvPrLowValue.setText(String.valueOf((prMin + "bpm")));
        Spo2AlarmDefaults.setPrMin(prMin);
    }

    /**
     * From 60, a step of +10 gives 70. From 90, +10 gives 100 and is ignored.
     */
    public final void adjustPrLow(int delta) {
        int newValue = prMin + delta;
        if (newValue >= 30 && newValue <= 90) {
            prMin = newValue;
            binding.tvPrLowValue.setText(String.valueOf((prMin + "bpm")));
            Spo2AlarmDefaults.setPrMin(prMin);
        }
    }

    /**
     * Accepts 90..250 bpm, the same bounds that adjustPrHigh enforces.
     */
    public final void setPrHigh(int value) {
        if (value < 90 || value > 250) {
            return;
        }
        prMax = value;
        binding.tvPrHighValue.setText(String.valueOf((prMax + "bpm")));
        Spo2AlarmDefaults.setPrMax(prMax);
    }

    /**
     * From 250, +10 gives 260 and is refused, so the plus button stops at 250.
     */
    public final void adjustPrHigh(int delta) {
        int newValue = prMax + delta;
        if (newValue >= 90 && newValue <= 250) {
            prMax = newValue;
            binding.tvPrHighValue.setText(String.valueOf((prMax + "bpm")));
            Spo2AlarmDefaults.setPrMax(prMax);
        }
    }

    /**
     * Takes hundredths as a double and truncates them with the int cast, so 3849.9 becomes 3849.
     * It accepts 3700..4100, which is 37.00 to 41.00 degrees Celsius.
     */
    public final void setTempMax(double value) {
        int newValue = (int) value;
        if (newValue >= 3700 && newValue <= 4100) {
            tempMax = newValue;
            binding.tvTempMaxValue.setText(formatTemperature(tempMax));
            Spo2AlarmDefaults.setTempMax(tempMax);
        }
    }

    /**
     * Uses the same 3700..4100 window as setTempMax and moves 10 hundredths per tap.
     */
    public final void adjustTempMax(int delta) {
        int newValue = tempMax + delta;
        if (newValue >= 3700 && newValue <= 4100) {
            tempMax = newValue;
            binding.tvTempMaxValue.setText(formatTemperature(tempMax));
            Spo2AlarmDefaults.setTempMax(tempMax);
        }
    }

    /**
     * The low temperature moves within 3500..3650. From 3650, +10 gives 3660 and is ignored.
     */
    public final void adjustTempMin(int delta) {
        int newValue = tempMin + delta;
        if (newValue >= 3500 && newValue <= 3650) {
            tempMin = newValue;
            binding.tvTempMinValue.setText(formatTemperature(tempMin));
            Spo2AlarmDefaults.setTempMin(tempMin);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setAlarmWay(int alarmId) {
        alarmWay = alarmId;
        binding.tvAlarmWayBell.setBackgroundResource(alarmId == 0 ? R.drawable.shape_app_style_btn_25_bg : 0);
        binding.tvAlarmWayVibrate.setBackgroundResource(alarmId == 1 ? R.drawable.shape_app_style_btn_25_bg : 0);
        binding.tvAlarmWayBell.setTextColor(getResources().getColor(alarmId == 0 ? R.color.white : R.color.color_666666));
        binding.tvAlarmWayVibrate.setTextColor(getResources().getColor(alarmId == 1 ? R.color.white : R.color.color_666666));
        Spo2AlarmDefaults.setAlarmWay(alarmWay);
    }

    /**
     * Sets unitState first because formatTemperature reads it. It does not persist the unit; the
     * unit dialog listener does that after calling it.
     */
    public final void applyUnitState(int value) {
        unitState = value;
        binding.tvTempUnit.setText(getString(unitState == 0 ? R.string.temperature_unit_c : R.string.temperature_unit_f));
        binding.tvTempMinValue.setText(formatTemperature(tempMin));
        binding.tvTempMaxValue.setText(formatTemperature(tempMax));
    }

    /**
     * The title resource doubles as the selection key: the listener compares it with R.string.unit
     * or R.string.alarm_interval to decide what the chosen index means.
     */
    public final void showChoiceDialog(int title, List<BabyPositionItem> mData) {
        SettingChoiceBottomDialogFragment choiceBottomDialogFragment = new SettingChoiceBottomDialogFragment(mData, title);
        choiceBottomDialogFragment.show(getSupportFragmentManager(), "SettingChoiceBottomDialogFragment");
        choiceBottomDialogFragment.setListener(new SettingChoiceBottomDialogFragment.SelectionListener() {
            @Override
            public void onItemSelected(int index) {
                // Choosing the current unit does nothing. Otherwise the labels are redrawn in the
                // new unit and the index is persisted.
                if (title == R.string.unit) {
                    if (getUnitState(Lp3SettingActivity.this) != index) {
                        setUnitState(Lp3SettingActivity.this, index);
                        Spo2AlarmDefaults.setUnitState(getUnitState(Lp3SettingActivity.this));
                    }
                } else if (title == R.string.alarm_interval) {
                    // Index 9 becomes 10 minutes. Choosing the current interval skips the field,
                    // label and storage update.
                    if (getAlarmInterval(Lp3SettingActivity.this) != index + 1) {
                        setAlarmInterval(Lp3SettingActivity.this, index + 1);
                        binding.tvAlarmInterval.setText(String.valueOf((getAlarmInterval(Lp3SettingActivity.this) + getString(R.string.unit_minute))));
                        Spo2AlarmDefaults.setAlarmInterval(getAlarmInterval(Lp3SettingActivity.this));
                    }
                }
            }
        });
    }

    /**
     * Every type opens with the same numeric-and-decimal keyboard. Invalid input keeps the dialog
     * open, and only a value that passes its range check dismisses it.
     */
    public final void showEditDialog(String content, int type) {
        EditContentBottomDialogFragment editDrawerBottomDialogFragment = new EditContentBottomDialogFragment(content, getString(R.string.alarm_please_edit_value), getString(R.string.alarm_please_edit_value), 5, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editDrawerBottomDialogFragment.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        editDrawerBottomDialogFragment.setCancelable(true);
        editDrawerBottomDialogFragment.setListener(new EditContentBottomDialogFragment.InputConfirmListener() {
            @Override
            public void onConfirm(String inputContent) {
                // An empty entry shows the not-satisfiable toast and leaves the dialog open.
                if (TextUtils.isEmpty(inputContent)) {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    return;
                }
                int newValue = 0;
                // Integer types are parsed here, so a decimal such as 85.5 fails and returns with
                // a toast. typeTempMax is parsed as a double below instead.
                if (type != typeTempMax) {
                    try {
                        newValue = Integer.parseInt(inputContent);
                    } catch (NumberFormatException e) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                }
                // The ranges repeat the setter bounds so the user sees a toast instead of a silent
                // no-op.
                if (type == typeSpo2Low) {
                    if (newValue < 80 || newValue > 99) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    } else {
                        setLowSpo2(newValue);
                        editDrawerBottomDialogFragment.dismiss();
                    }
                } else if (type == typePrLow) {
                    if (newValue < 30 || newValue > 90) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    } else {
                        setPrLow(newValue);
                        editDrawerBottomDialogFragment.dismiss();
                    }
                } else if (type == typePrHigh) {
                    if (newValue < 90 || newValue > 250) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    } else {
                        setPrHigh(newValue);
                        editDrawerBottomDialogFragment.dismiss();
                    }
                } else if (type == typeTempMax) {
                    int tempValue;
                    try {
                        // Entered degrees become hundredths, so 38.5 becomes 3850. The cast drops
                        // anything finer than that. Fahrenheit entries are converted to Celsius
                        // and rounded.
                        double entered = Double.parseDouble(inputContent);
                        // Example in Fahrenheit: 100.4 gives (100.4 - 32) * 5 / 9 * 100 = 3800, so
                        // tempMax is stored in Celsius hundredths whatever unit is shown.
                        tempValue = unitState == 0 ? (int) NumberUtils.mul(entered, 100.0)
                                : (int) Math.round((entered - 32) * 5 / 9 * 100);
                    } catch (NumberFormatException e) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                    // The check runs on Celsius hundredths, so in Fahrenheit the accepted entries
                    // run from about 98.6 to 105.8.
                    if (tempValue < 3700 || tempValue > 4100) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    } else {
                        setTempMax(tempValue);
                        editDrawerBottomDialogFragment.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        postSettingEvent();
        super.finish();
    }

    /**
     * Copies all fourteen setting fields as they stand into one SettingEvent on the default
     * EventBus, so listeners receive the whole set at once.
     */
    public final void postSettingEvent() {
        SettingEvent event = new SettingEvent();
        event.setSwDisconnect(swDisconnect);
        event.setSwDeviceLow(swDeviceLow);
        event.setSwPhoneLow(swPhoneLow);
        event.setSwSpo2(swSpo2);
        event.setLowSpo2(lowSpo2);
        event.setSwPr(swPr);
        event.setPrMin(prMin);
        event.setPrMax(prMax);
        event.setSwTemp(swTemp);
        event.setTempMin(tempMin);
        event.setTempMax(tempMax);
        event.setAlarmWay(alarmWay);
        event.setAlarmInterval(alarmInterval);
        event.setUnitState(unitState);
        EventBus.getDefault().post(event);
    }

    /**
     * These static accessors serve the dialog listeners. setUnitState goes through applyUnitState
     * so the temperature labels are redrawn.
     */
    public static int getUnitState(Lp3SettingActivity activity) {
        return activity.unitState;
    }

    public static void setUnitState(Lp3SettingActivity activity, int value) {
        activity.applyUnitState(value);
    }

    public static int getAlarmInterval(Lp3SettingActivity activity) {
        return activity.alarmInterval;
    }

    /**
     * Stores the value without a range check and returns it. The caller updates the label and
     * storage.
     */
    public static int setAlarmInterval(Lp3SettingActivity activity, int value) {
        activity.alarmInterval = value;
        return activity.alarmInterval;
    }

    /**
     * These static wrappers route through the range-checked setters, so out-of-range values are
     * ignored.
     */
    public static void applyLowSpo2(Lp3SettingActivity activity, int value) {
        activity.setLowSpo2(value);
    }

    public static void applyPrLow(Lp3SettingActivity activity, int value) {
        activity.setPrLow(value);
    }

    public static void applyPrHigh(Lp3SettingActivity activity, int value) {
        activity.setPrHigh(value);
    }

    public static void applyTempMax(Lp3SettingActivity activity, double value) {
        activity.setTempMax(value);
    }
}
