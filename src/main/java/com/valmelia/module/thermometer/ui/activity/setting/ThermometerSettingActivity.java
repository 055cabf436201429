/*
 * Lets the user view and change thermometer alarm settings, each kept in
 * ThermometerLocalStateStore and mirrored in this activity's fields. init takes every setting from
 * the values the store returns and fills the views, and setupViews routes every tappable view to
 * onClick. Each change is written back to the store as soon as it is accepted. The four thresholds
 * are integers at 100 times the displayed reading, moved in steps of 10 by adjustThreshold or
 * typed into showEditDialog, and every accepted change keeps 3000 ≤ low < heatLow < heatMiddle <
 * heatHigh < 10000. List settings go through showChoiceDialog, and finish posts all current field
 * values as one SettingEvent on EventBus.
 */
package com.valmelia.module.thermometer.ui.activity.setting;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.config.ThermometerLocalStateStore;

import model.BabyPositionItem;

import app.monitor3.TempDataUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerSettingLayoutBinding;
import com.valmelia.module.thermometer.model.event.SettingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 测温仪设置页面
 */
@Route(path = "/thermometer/setting_activity")
public class ThermometerSettingActivity extends BaseActivity<ThermometerSettingViewModel, ActivityThermometerSettingLayoutBinding> implements View.OnClickListener {
    /**
     * Filled from the "String" intent extra during ARouter injection and shown by loadData.
     */
    @Autowired(name = "String")
    public String title;
    @Autowired(name = "value")
    public String valueText;
    //正常 - 低
    public int thermometerLow = 3500;
    //热
    public int thermometerHeatLow = 3750;
    //热
    public int thermometerHeatMiddle = 3850;
    //发烧 - 高
    public int thermometerHeatHigh = 3900;
    //单位调整幅度
    public final int typeValue = 10;
    /**
     * Selectors for the four thresholds, shared by adjustThreshold and the edit dialog listener:
     * typeA is thermometerLow, typeB thermometerHeatLow, typeC thermometerHeatMiddle and typeD
     * thermometerHeatHigh.
     */
    public final int typeA = 0;
    public final int typeB = 1;
    public final int typeC = 2;
    public final int typeD = 3;

    /**
     * 0 shows Celsius and any other value Fahrenheit. formatTemperature reads it, so it must be
     * set before thresholds are formatted.
     */
    public int temperatureUnit;
    /**
     * Index 0, 1 or 2 into the 0.1/0.2/0.3 choices. The index itself, not the decimal, is stored
     * and sent in SettingEvent.
     */
    public int steadyTempIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_setting_layout;
    }

    @Override
    public void init() {
        //不需要进入后显示加载加载中，就直接隐藏
        setKeepLoadingVisible(false);

        // The unit is read first because every formatTemperature call below formats with it.
        // steadyTempIndex is still its default 0 when passed on the next line.
        temperatureUnit = ThermometerLocalStateStore.updateThermometerUnit(0);
        steadyTempIndex = ThermometerLocalStateStore.updateThermometerDT(steadyTempIndex);

        // The three notification switches are restored and shown before any click can fire, so
        // switch state and fields start out equal.
        offDisconnect = ThermometerLocalStateStore.updateOffDisconnect(true);
        offDeviceLow = ThermometerLocalStateStore.updateOffDeviceLow(true);
        offPhoneLow = ThermometerLocalStateStore.updateOffPhoneLow(true);
        binding.smDisconnect.setChecked(offDisconnect);
        binding.smDeviceLow.setChecked(offDeviceLow);
        binding.smPhoneLow.setChecked(offPhoneLow);

        // Alarm enables are stored as ints, and a switch is shown checked only for the value 1.
        onOffLow = ThermometerLocalStateStore.updateOnOffLow(0);
        onOffHeat = ThermometerLocalStateStore.updateOnOffHeat(1);
        binding.switchLowAlarm.setChecked(onOffLow == 1);
        binding.switchHighAlarm.setChecked(onOffHeat == 1);

        // These replace the field initializers, so the declaration values never reach the views.
        thermometerLow = ThermometerLocalStateStore.updateValueLow(3500);
        thermometerHeatLow = ThermometerLocalStateStore.updateHeatLow(3730);
        thermometerHeatMiddle = ThermometerLocalStateStore.updateHeatMiddle(3800);
        thermometerHeatHigh = ThermometerLocalStateStore.updateHeatHigh(3900);


        binding.tvLowValue.setText(formatTemperature(thermometerLow));
        binding.tvLowHeatValue.setText(formatTemperature(thermometerHeatLow));
        binding.tvMiddleValue.setText(formatTemperature(thermometerHeatMiddle));
        binding.tvHighValue.setText(formatTemperature(thermometerHeatHigh));

        // updateAlarmWayView also writes the value back to the store, so opening the page re-saves
        // the alarm way it just read.
        int updateAlarmWay = ThermometerLocalStateStore.updateAlarmWay(0);
        alarmWay = updateAlarmWay;
        updateAlarmWayView(updateAlarmWay);

        // The interval is a plain count shown with the unit_minute string. The choice dialog later
        // limits it to 1..60.
        alarmInterval = ThermometerLocalStateStore.updateAlarmInterval(5);
        binding.tvAlarmInterval.setText(alarmInterval + getString(R.string.unit_minute));

        // Called last: it re-sets the four threshold texts with the unit. The steady-temperature
        // text is filled only by the call after it.
        updateTemperatureUnitView(temperatureUnit);
        updateSteadyTempView(steadyTempIndex);
    }

    @Override
    public void loadData() {
        // Each extra is shown only when non-empty, so a missing extra leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(valueText)) {
            binding.tvpProbeVersion.setText(valueText);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvpBaseVersion.setText(title);
        }
    }

    @Override
    public void setupViews() {
        // Every control, including the four value texts that open the edit dialog, shares the
        // single onClick dispatcher.
        binding.smDisconnect.setOnClickListener(this);
        binding.smDeviceLow.setOnClickListener(this);
        binding.smPhoneLow.setOnClickListener(this);

        binding.ivLowMinus.setOnClickListener(this);
        binding.ivLowPlus.setOnClickListener(this);
        binding.switchLowAlarm.setOnClickListener(this);

        binding.ivLowHeatMinus.setOnClickListener(this);
        binding.ivLowHeatPlus.setOnClickListener(this);
        binding.ivMiddleMinus.setOnClickListener(this);
        binding.ivMiddlePlus.setOnClickListener(this);
        binding.ivHighMinus.setOnClickListener(this);
        binding.ivHighPlus.setOnClickListener(this);
        binding.switchHighAlarm.setOnClickListener(this);

        binding.tvAlarmWayBell.setOnClickListener(this);
        binding.tvAlarmWayVibrate.setOnClickListener(this);

        binding.llAlarmInterval.setOnClickListener(this);
        binding.llAlarmWay.setOnClickListener(this);
        binding.tdLayout.setOnClickListener(this);
        binding.unitLayout.setOnClickListener(this);


        binding.tvLowValue.setOnClickListener(this);
        binding.tvLowHeatValue.setOnClickListener(this);
        binding.tvMiddleValue.setOnClickListener(this);
        binding.tvHighValue.setOnClickListener(this);
    }

    /**
     * Mirrors of the stored settings. notifyChanged copies these fields, not the store, into the
     * event.
     */
    public boolean offDisconnect;
    public boolean offDeviceLow;
    public boolean offPhoneLow;

    /**
     * 1 when the low or high alarm switch is on, 0 when it is off.
     */
    public int onOffLow;
    public int onOffHeat;

    /**
     * alarmWay is 0 for bell, 1 for vibrate and 2 for both. alarmInterval is a minute count, equal
     * to the chosen list position plus one.
     */
    public int alarmWay;
    public int alarmInterval;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.smDisconnect) {
            // A SwitchMaterial has already toggled when its click listener runs, so isChecked is
            // the new state that gets saved.
            offDisconnect = ((SwitchMaterial) v).isChecked();
            ThermometerLocalStateStore.setOffDisconnect(offDisconnect);
        } else if (v.getId() == R.id.smDeviceLow) {
            offDeviceLow = ((SwitchMaterial) v).isChecked();
            ThermometerLocalStateStore.setOffDeviceLow(offDeviceLow);
        } else if (v.getId() == R.id.smPhoneLow) {
            offPhoneLow = ((SwitchMaterial) v).isChecked();
            ThermometerLocalStateStore.setOffPhoneLow(offPhoneLow);
        } else if (v.getId() == R.id.ivLowMinus) {
            // Each minus or plus button moves one threshold by typeValue, 0.1 on the display,
            // within its neighbours' bounds.
            adjustThreshold(typeA, false);
        } else if (v.getId() == R.id.ivLowPlus) {
            adjustThreshold(typeA, true);
        } else if (v.getId() == R.id.ivLowHeatMinus) {
            adjustThreshold(typeB, false);
        } else if (v.getId() == R.id.ivLowHeatPlus) {
            adjustThreshold(typeB, true);
        } else if (v.getId() == R.id.ivMiddleMinus) {
            adjustThreshold(typeC, false);
        } else if (v.getId() == R.id.ivMiddlePlus) {
            adjustThreshold(typeC, true);
        } else if (v.getId() == R.id.ivHighMinus) {
            adjustThreshold(typeD, false);
        } else if (v.getId() == R.id.ivHighPlus) {
            adjustThreshold(typeD, true);
        } else if (v.getId() == R.id.switchLowAlarm) {
            boolean on = ((SwitchMaterial) v).isChecked();
            onOffLow = on ? 1 : 0;
            ThermometerLocalStateStore.setOnOffLow(onOffLow);
        } else if (v.getId() == R.id.switchHighAlarm) {
            boolean on = ((SwitchMaterial) v).isChecked();
            onOffHeat = on ? 1 : 0;
            ThermometerLocalStateStore.setOnOffHeat(onOffHeat);
        } else if (v.getId() == R.id.tvAlarmWayBell) {
            // The direct bell and vibrate buttons set 0 or 1. updateAlarmWayView both shows and
            // saves the choice.
            alarmWay = 0;
            updateAlarmWayView(alarmWay);
        } else if (v.getId() == R.id.tvAlarmWayVibrate) {
            alarmWay = 1;
            updateAlarmWayView(alarmWay);
        } else if (v.getId() == R.id.llAlarmWay) {
            // Item order must match the codes in updateAlarmWayView, because the chosen position
            // becomes alarmWay directly.
            List<BabyPositionItem> itemList = Arrays.asList(
                    new BabyPositionItem(getString(R.string.alarm_way_bell), ""),
                    new BabyPositionItem(getString(R.string.alarm_way_vibrate), ""),
                    new BabyPositionItem(getString(R.string.alarm_way_bell) + "+" +
                            getString(R.string.alarm_way_vibrate), "")
            );
            // The current choice is marked only when the index fits the list, so a stored value of
            // 3 or more opens the dialog with nothing marked.
            if (itemList.size() > alarmWay) {
                itemList.get(alarmWay).setSelectState(1);
            }
            showChoiceDialog(R.string.alarm_way, itemList);
        } else if (v.getId() == R.id.unitLayout) {
            // Position 0 is Celsius and 1 Fahrenheit, matching updateTemperatureUnitView.
            List<BabyPositionItem> itemList = Arrays.asList(
                    new BabyPositionItem(getString(R.string.temperature_unit_c), ""),
                    new BabyPositionItem(getString(R.string.temperature_unit_f), "")
            );
            if (itemList.size() > temperatureUnit) {
                itemList.get(temperatureUnit).setSelectState(1);
            }
            showChoiceDialog(R.string.unit, itemList);
        } else if (v.getId() == R.id.tdLayout) {
            List<BabyPositionItem> itemList = Arrays.asList(
                    new BabyPositionItem("0.1", ""),
                    new BabyPositionItem("0.2", ""),
                    new BabyPositionItem("0.3", "")
            );
            if (itemList.size() > steadyTempIndex) {
                itemList.get(steadyTempIndex).setSelectState(1);
            }
            showChoiceDialog(R.string.steady_temperature, itemList);
        } else if (v.getId() == R.id.llAlarmInterval) {
            // Builds 60 entries where position i reads i+1 minutes, so position 4 is 5 minutes.
            List<BabyPositionItem> itemList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                itemList.add(new BabyPositionItem(i + 1 + getString(R.string.unit_minute), ""));
            }
            // The stored interval maps back to position interval − 1. An interval of 0 or below,
            // or above 60, marks nothing.
            if (alarmInterval > 0 && itemList.size() > alarmInterval - 1) {
                itemList.get(alarmInterval - 1).setSelectState(1);
            }
            showChoiceDialog(R.string.alarm_interval, itemList);
        } else if (v.getId() == R.id.tvLowValue) {
            // The dialog is prefilled with the stored value divided by 100 to one decimal, so 3500
            // gives 35.0, whatever temperatureUnit is.
            showEditDialog(NumberUtils.double2String(thermometerLow / 100f, 1), typeA);
        } else if (v.getId() == R.id.tvLowHeatValue) {
            showEditDialog(NumberUtils.double2String(thermometerHeatLow / 100f, 1), typeB);
        } else if (v.getId() == R.id.tvMiddleValue) {
            showEditDialog(NumberUtils.double2String(thermometerHeatMiddle / 100f, 1), typeC);
        } else if (v.getId() == R.id.tvHighValue) {
            showEditDialog(NumberUtils.double2String(thermometerHeatHigh / 100f, 1), typeD);
        }
    }

    /**
     * Opens a text dialog for one threshold, and on confirm checks and saves the entry. dismiss is
     * reached only on success, so the dialog stays open after a rejected entry.
     */
    private void showEditDialog(String content, final int type) {
        final EditContentBottomDialogFragment dialog = new EditContentBottomDialogFragment(content,
                getString(R.string.alarm_please_edit_value),
                getString(R.string.alarm_please_edit_value),
                5, 8192
        );
        dialog.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        dialog.setCancelable(true);
        dialog.setListener(new EditContentBottomDialogFragment.InputConfirmListener() {
            @Override
            public void onConfirm(String data) {
                // Empty input and text that does not parse as a number both show the same toast
                // and keep the dialog open.
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    return;
                }
                double newValue;
                try {
                    // The entry is on the display scale and is multiplied by 100 to match the
                    // stored integers.
                    newValue = NumberUtils.mul(Double.parseDouble(data), 100.0);
                } catch (NumberFormatException e) {
                    ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                    return;
                }
                // The cast truncates toward zero, so 37.55 becomes 3755 and 37.559 also becomes
                // 3755. A huge entry saturates at Integer.MAX_VALUE and fails the upper bound
                // checks.
                int value = (int) newValue;
                if (type == typeA) {
                    // Each type accepts only values strictly between its neighbours, with 3000 as
                    // an inclusive floor for the lowest and 10000 as an exclusive ceiling for the
                    // highest, the same bounds adjustThreshold uses. With heatLow at 3730,
                    // entering 37.3 gives 3730, which is rejected.
                    if (value < 3000 || value >= thermometerHeatLow) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                    thermometerLow = value;
                    binding.tvLowValue.setText(formatTemperature(thermometerLow));
                    ThermometerLocalStateStore.setValueLow(thermometerLow);
                    dialog.dismiss();

                } else if (type == typeB) {
                    if (value <= thermometerLow || value >= thermometerHeatMiddle) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                    thermometerHeatLow = value;
                    binding.tvLowHeatValue.setText(formatTemperature(thermometerHeatLow));
                    dialog.dismiss();

                    ThermometerLocalStateStore.setHeatLow(thermometerHeatLow);

                } else if (type == typeC) {
                    if (value <= thermometerHeatLow || value >= thermometerHeatHigh) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                    thermometerHeatMiddle = value;
                    binding.tvMiddleValue.setText(formatTemperature(thermometerHeatMiddle));

                    ThermometerLocalStateStore.setHeatMiddle(thermometerHeatMiddle);
                    dialog.dismiss();

                } else if (type == typeD) {
                    if (value <= thermometerHeatMiddle || value >= 10000) {
                        ToastUtils.showSafeToast(getString(R.string.alarm_edit_not_satisfiable));
                        return;
                    }
                    thermometerHeatHigh = value;
                    binding.tvHighValue.setText(formatTemperature(thermometerHeatHigh));

                    ThermometerLocalStateStore.setHeatHigh(thermometerHeatHigh);
                    dialog.dismiss();

                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateAlarmWayView(int alarmWay) {
        // Codes 0 to 2 map to bell, vibrate and both. Any other code leaves the text as it was but
        // is still saved below.
        switch (alarmWay) {
            case 0:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_bell));
                break;
            case 1:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_vibrate));
                break;
            case 2:
                binding.tvAlarmWay.setText(getString(R.string.alarm_way_bell) + "+" +
                        getString(R.string.alarm_way_vibrate));
                break;
        }
        ThermometerLocalStateStore.setAlarmWay(alarmWay);
    }

    /**
     * Stores the raw index first. An index outside 0 to 2 shows 0.1 while the field keeps the raw
     * index.
     */
    public final void updateSteadyTempView(int steadyTempIndex) {
        this.steadyTempIndex = steadyTempIndex;
        String steadyTempText = "0.1";
        switch (steadyTempIndex) {
            case 0:
                steadyTempText = "0.1";
                break;
            case 1:
                steadyTempText = "0.2";
                break;
            case 2:
                steadyTempText = "0.3";
                break;
        }
        binding.tvTD.setText(steadyTempText);
    }

    public final void updateTemperatureUnitView(int temperatureUnit) {
        // The field must change before the threshold texts are rebuilt, because formatTemperature
        // reads it.
        this.temperatureUnit = temperatureUnit;
        binding.tvUnit.setText(getString(temperatureUnit == 0 ? R.string.temperature_unit_c : R.string.temperature_unit_f));

        binding.tvLowValue.setText(formatTemperature(thermometerLow));
        binding.tvLowHeatValue.setText(formatTemperature(thermometerHeatLow));
        binding.tvMiddleValue.setText(formatTemperature(thermometerHeatMiddle));
        binding.tvHighValue.setText(formatTemperature(thermometerHeatHigh));
    }

    /**
     * All threshold displays go through here, so they follow the current temperatureUnit.
     */
    private String formatTemperature(int value) {
        return TempDataUtils.formatTemperature(value, temperatureUnit);
    }

    /**
     * Adds or subtracts typeValue to the chosen threshold and saves it only when the result stays
     * inside the same bounds as the edit dialog; otherwise the tap does nothing. With low at 3720
     * and heatLow at 3730, plus gives 3730, which is not below 3730, so low stays 3720.
     */
    public final void adjustThreshold(int type, boolean increase) {
        int step = increase ? typeValue : -typeValue;

        switch (type) {
            case typeA:
                int newLow = thermometerLow + step;
                if (newLow < thermometerHeatLow && newLow >= 3000) {
                    thermometerLow = newLow;
                    binding.tvLowValue.setText(formatTemperature(thermometerLow));
                    ThermometerLocalStateStore.setValueLow(thermometerLow);
                }
                break;
            case typeB:
                int newHeatLow = thermometerHeatLow + step;
                if (newHeatLow < thermometerHeatMiddle && newHeatLow > thermometerLow) {
                    thermometerHeatLow = newHeatLow;
                    binding.tvLowHeatValue.setText(formatTemperature(thermometerHeatLow));
                    ThermometerLocalStateStore.setHeatLow(thermometerHeatLow);
                }
                break;
            case typeC:
                int newHeatMiddle = thermometerHeatMiddle + step;
                if (newHeatMiddle < thermometerHeatHigh && newHeatMiddle > thermometerHeatLow) {
                    thermometerHeatMiddle = newHeatMiddle;
                    binding.tvMiddleValue.setText(formatTemperature(thermometerHeatMiddle));
                    ThermometerLocalStateStore.setHeatMiddle(thermometerHeatMiddle);
                }
                break;
            // The highest threshold has no upper neighbour, so 10000 is its exclusive ceiling: at
            // 9990, plus gives 10000 and is refused.
            case typeD:
                int newHree = thermometerHeatHigh + step;
                if (newHree < 10000 && newHree > thermometerHeatMiddle) {
                    thermometerHeatHigh = newHree;
                    binding.tvHighValue.setText(formatTemperature(thermometerHeatHigh));
                    ThermometerLocalStateStore.setHeatHigh(thermometerHeatHigh);
                }
                break;
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.alarm_settings);
    }

    /**
     * notifyChanged runs before super.finish, so listeners receive the final values whenever the
     * page is closed through finish.
     */
    @Override
    public void finish() {
        //收集整理数据通知全局监听
        notifyChanged();
        super.finish();
    }

    /**
     * Builds the event from the in-memory fields. tempDiff carries the steady-temperature index,
     * not the decimal value.
     */
    private void notifyChanged() {
        SettingEvent event = new SettingEvent();
        //Switch
        event.setOffDisconnect(offDisconnect);
        event.setOffDeviceLow(offDeviceLow);
        event.setOffPhoneLow(offPhoneLow);
        //闸值
        event.setOnOffLow(onOffLow);
        event.setOnOffHeat(onOffHeat);
        //阈值
        event.setValueLow(thermometerLow);
        event.setHeatLow(thermometerHeatLow);
        event.setHeatMiddle(thermometerHeatMiddle);
        event.setHeatHigh(thermometerHeatHigh);
        //其他
        event.setAlarmWay(alarmWay);
        event.setAlarmInterval(alarmInterval);
        event.setUnitState(temperatureUnit);
        event.setTempDiff(steadyTempIndex);
        EventBus.getDefault().post(event);
    }

    /**
     * The listener checks the title resource id to decide which setting the chosen position
     * updates, so any new setting needs both its own title and its own branch.
     */
    private void showChoiceDialog(int titleResId, List<BabyPositionItem> itemList) {
        SettingChoiceBottomDialogFragment fragment = new SettingChoiceBottomDialogFragment(itemList, titleResId);
        fragment.show(getSupportFragmentManager(), "DeviceSettingChoiceDialogFragment");
        fragment.setListener(position -> {
            if (titleResId == R.string.unit) {
                // Each branch saves only when the chosen position differs from the current value.
                if (temperatureUnit != position) {
                    updateTemperatureUnitView(position);
                    // Saved after updateTemperatureUnitView, which has already assigned the new
                    // position to temperatureUnit.
                    ThermometerLocalStateStore.setThermometerUnit(temperatureUnit);
                }
            } else if (titleResId == R.string.steady_temperature) {
                if (steadyTempIndex != position) {
                    updateSteadyTempView(position);
                    ThermometerLocalStateStore.setThermometerDT(steadyTempIndex);
                }
            } else if (titleResId == R.string.alarm_interval) {
                if (alarmInterval != position + 1) {
                    // Position p stands for p+1 minutes, the inverse of the mapping used to build
                    // the list.
                    alarmInterval = position + 1;
                    binding.tvAlarmInterval.setText(alarmInterval + getString(R.string.unit_minute));
                    ThermometerLocalStateStore.setAlarmInterval(alarmInterval);
                }
            } else if (titleResId == R.string.alarm_way) {
                if (alarmWay != position) {
                    alarmWay = position;
                    // There is no explicit save here because updateAlarmWayView stores the new
                    // way.
                    updateAlarmWayView(alarmWay);
                }
            }
        });
    }
}
