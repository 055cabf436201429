/*
 * Shows and edits the fetal heart monitoring algorithm settings. init reads ten current values
 * from SettingsLimits into fields, builds the option lists from FhrOptions and writes the labels.
 * Tapping a row opens a choice dialog anchored to that row, after marking the option that matches
 * that setting's current value. The chosen position returns through applyOption, which turns it
 * into a value and writes it through FhrMonitorSetting. Three rows share signalOptions, three
 * share fhrOptions and two share durationOptions. Selection marks must therefore be reset before
 * each dialog. The nice FHR value is kept greater than or equal to the poor one.
 */
package com.valmelia.module.monitor.ui.activity.fhrsetting;

import android.view.View;

import app.config.FhrMonitorSetting;
import app.settings.SettingsLimits;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.databinding.ActivityFhrMonitorSettingLayoutBinding;
import com.valmelia.module.widget.R;

import options.FhrOptions;

import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * <p>婴儿胎心监护设置界面</p>
 *
 * @noinspection ALL
 */
@Route(path = "/monitor/fetal_heart_setting_activity")
public class FhrSettingActivity extends BaseActivity<FhrSettingViewModel, ActivityFhrMonitorSettingLayoutBinding> implements View.OnClickListener {
    /**
     * These type codes identify which setting a dialog edits. onClick passes one in, the dialog
     * listener carries it back, and applyOption and selectCurrentOption switch on it.
     */
    public static final int TYPE_MONITOR_TIME = 1;
    public static final int TYPE_VALID_RANGE = 2;
    public static final int TYPE_NICE_SIGNAL = 3;
    public static final int TYPE_NICE_FHR = 4;
    public static final int TYPE_POOR_SIGNAL = 5;
    public static final int TYPE_POOR_FHR = 6;
    public static final int TYPE_MIN_DURATION = 7;
    public static final int TYPE_MIN_SIGNAL = 8;
    public static final int TYPE_INVALID = 9;
    public static final int TYPE_TIP_INTERVAL = 10;

    /**
     * These fields cache the current value of each setting. They supply the pre-selection for
     * dialogs and the nice/poor FHR ordering check, so each must be updated whenever its setting
     * is written.
     */
    public int monitorTimeValue;
    public int validRangeValue;
    public int niceSignalValue;
    public int niceFhrValue;
    public int poorSignalValue;
    public int poorFhrValue;
    public int minDurationValue;
    public int minSignalValue;
    public int invalidValue;
    public int tipIntervalValue;

    /**
     * The option lists are shared between rows. Each item's selected flag is overwritten every
     * time a dialog opens for any row that uses the list.
     */
    public List<BabyPositionItem> monitorTimeOptions;
    public List<BabyPositionItem> durationOptions;
    public List<BabyPositionItem> signalOptions;
    public List<BabyPositionItem> fhrOptions;
    public List<BabyPositionItem> validRangeOptions;

    /**
     * 初始化
     */
    @Override
    public void init(){
        // Settings must load first, because updateViews formats the cached values. The lists are
        // not read by updateViews, but they must exist before any row is tapped.
        loadSettings();
        loadOptionLists();
        updateViews();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {

    }

    /**
     * 设置标题数据
     */
    @Override
    public String getPageTitle() {
        return getString(com.valmelia.module.monitor.R.string.find_fhr_find_monitor_algorithm);
    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        return com.valmelia.module.monitor.R.layout.activity_fhr_monitor_setting_layout;
    }

    /**
     * 设置监听器
     */
    @Override
    public void setupViews() {
        binding.llMonitorTime.setOnClickListener(this);
        binding.llValidRange.setOnClickListener(this);
        binding.llNiceSignal.setOnClickListener(this);
        binding.llNiceFhr.setOnClickListener(this);
        binding.llPoorSignal.setOnClickListener(this);
        binding.llPoorFhr.setOnClickListener(this);
        binding.llMinDuration.setOnClickListener(this);
        binding.llMinSignal.setOnClickListener(this);
        binding.llInvalid.setOnClickListener(this);
        binding.llTipInterval.setOnClickListener(this);
        binding.switchOne.setOnClickListener(FhrSettingActivity::onSwitchOneClick);
        binding.switchTwo.setOnClickListener(FhrSettingActivity::onSwitchTwoClick);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.valmelia.module.monitor.R.id.llMonitorTime) {
            // Each row passes its own list, dialog title, type code and anchor view. A click from
            // a view with any other ID does nothing.
            showChoiceDialog(monitorTimeOptions, R.string.find_fhr_setting_monitor_time_dialog, TYPE_MONITOR_TIME, binding.llMonitorTime);
        } else if (id == com.valmelia.module.monitor.R.id.llValidRange) {
            showChoiceDialog(validRangeOptions, R.string.find_fhr_setting_valid_range_dialog, TYPE_VALID_RANGE, binding.llValidRange);
        } else if (id == com.valmelia.module.monitor.R.id.llNiceSignal) {
            showChoiceDialog(signalOptions, R.string.find_fhr_setting_nice_signal_dialog, TYPE_NICE_SIGNAL, binding.llNiceSignal);
        } else if (id == com.valmelia.module.monitor.R.id.llNiceFhr) {
            showChoiceDialog(fhrOptions, R.string.find_fhr_setting_nice_fhr_dialog, TYPE_NICE_FHR, binding.llNiceFhr);
        } else if (id == com.valmelia.module.monitor.R.id.llPoorSignal) {
            showChoiceDialog(signalOptions, R.string.find_fhr_setting_poor_signal_dialog, TYPE_POOR_SIGNAL, binding.llPoorSignal);
        } else if (id == com.valmelia.module.monitor.R.id.llPoorFhr) {
            showChoiceDialog(fhrOptions, R.string.find_fhr_setting_poor_fhr_dialog, TYPE_POOR_FHR, binding.llPoorFhr);
        } else if (id == com.valmelia.module.monitor.R.id.llMinDuration) {
            showChoiceDialog(durationOptions, R.string.find_fhr_setting_min_duration_dialog, TYPE_MIN_DURATION, binding.llMinDuration);
        } else if (id == com.valmelia.module.monitor.R.id.llMinSignal) {
            showChoiceDialog(signalOptions, R.string.find_fhr_setting_min_signal_dialog, TYPE_MIN_SIGNAL, binding.llMinSignal);
        } else if (id == com.valmelia.module.monitor.R.id.llInvalid) {
            showChoiceDialog(fhrOptions, R.string.find_fhr_setting_invalid_dialog, TYPE_INVALID, binding.llInvalid);
        } else if (id == com.valmelia.module.monitor.R.id.llTipInterval) {
            showChoiceDialog(durationOptions, R.string.find_fhr_setting_tip_interval_dialog, TYPE_TIP_INTERVAL, binding.llTipInterval);
        }
    }

    public final void loadSettings() {
        // Values are read from SettingsLimits here, but edits are written through
        // FhrMonitorSetting. The two must stay in step for a reopened screen to show the saved
        // choice.
        monitorTimeValue = SettingsLimits.getPeriodMinutes();
        validRangeValue = SettingsLimits.getDelayLimit();
        niceSignalValue = SettingsLimits.getLevelIndex();
        niceFhrValue = SettingsLimits.getRangeLow();
        poorSignalValue = SettingsLimits.getAltModeIndex();
        poorFhrValue = SettingsLimits.getRangeHigh();
        minDurationValue = SettingsLimits.getIntervalSeconds();
        minSignalValue = SettingsLimits.getModeIndex();
        invalidValue = SettingsLimits.getThresholdPercent();
        tipIntervalValue = SettingsLimits.getSampleWindowSeconds();
    }

    public final void loadOptionLists() {
        // The time and duration lists take this activity as a context, while the others are built
        // without one.
        monitorTimeOptions = FhrOptions.monitorTimeOptions(this);
        durationOptions = FhrOptions.durationOptions(this);
        signalOptions = FhrOptions.signalOptions();
        fhrOptions = FhrOptions.fhrOptions();
        validRangeOptions = FhrOptions.validRangeOptions();
    }

    public final void updateViews() {
        binding.tvMonitorTime.setText(FhrOptions.timeLabel(this, monitorTimeValue));
        // The switch states come from SettingsLimits rather than from the cached fields, because
        // no field holds them.
        binding.switchOne.setChecked(SettingsLimits.isFeatureOneEnabled());
        binding.switchTwo.setChecked(SettingsLimits.isFeatureTwoEnabled());
        binding.tvValidRange.setText(FhrOptions.validRangeLabel(validRangeValue));
        binding.tvNiceSignal.setText(FhrOptions.signalLabel(niceSignalValue));
        binding.tvNiceFhr.setText(FhrOptions.fhrLabel(niceFhrValue));
        binding.tvPoorSignal.setText(FhrOptions.signalLabel(poorSignalValue));
        binding.tvPoorFhr.setText(FhrOptions.fhrLabel(poorFhrValue));
        binding.tvMinDuration.setText(FhrOptions.timeLabel(this, minDurationValue));
        binding.tvMinSignal.setText(FhrOptions.signalLabel(minSignalValue));
        binding.tvInvalid.setText(FhrOptions.fhrLabel(invalidValue));
        binding.tvTipInterval.setText(FhrOptions.timeLabel(this, tipIntervalValue));
    }

    private static void onSwitchOneClick(View v) {
        // The switch has already toggled when the click arrives, so isChecked gives the new state,
        // stored as 1 or 0. No cached field or label changes.
        FhrMonitorSetting.setFhrSignal(((SwitchMaterial) v).isChecked() ? 1 : 0);
    }

    private static void onSwitchTwoClick(View v) {
        FhrMonitorSetting.setFhrValue(((SwitchMaterial) v).isChecked() ? 1 : 0);
    }

    public final void showChoiceDialog(List<BabyPositionItem> items, int titleRes, int type, View anchor) {
        // The current option is marked before the dialog is built from the list. Without this, a
        // shared list would still show the mark left by another row, such as poor signal when nice
        // signal is opened.
        selectCurrentOption(type);
        SettingChoiceBottomDialogFragment dialog = new SettingChoiceBottomDialogFragment(items, titleRes);
        dialog.setPopupMode(true, anchor);
        dialog.show(getSupportFragmentManager(), "FhrSettingChoiceDialog");
        // The lambda captures the type, so one dialog class can serve all ten settings.
        dialog.setListener(position -> onOptionSelected(type, position));
    }

    public final void onOptionSelected(int type, int position) {
        applyOption(type, position);
    }

    /**
     * For each type the steps are: turn the position into a value, mark the list, persist the
     * value, then show the option's own title. A type code with no case does nothing.
     */
    public final void applyOption(int type, int position) {
        switch (type) {
            case TYPE_MONITOR_TIME:
                // option index 0 stands for a monitor time of 3
                monitorTimeValue = position + 3;
                selectOption(monitorTimeOptions, position);
                FhrMonitorSetting.setMonitorTime(monitorTimeValue);
                binding.tvMonitorTime.setText(monitorTimeOptions.get(position).getTitle());
                break;
            case TYPE_VALID_RANGE:
                validRangeValue = FhrOptions.validRangeValueAt(position);
                selectOption(validRangeOptions, position);
                FhrMonitorSetting.setRange(validRangeValue);
                binding.tvValidRange.setText(validRangeOptions.get(position).getTitle());
                break;
            case TYPE_NICE_SIGNAL:
                // For signal settings the stored value is the position itself, which is why
                // selectCurrentOption uses the value directly as the index.
                niceSignalValue = position;
                selectOption(signalOptions, position);
                FhrMonitorSetting.setNiceSignal(niceSignalValue);
                binding.tvNiceSignal.setText(signalOptions.get(position).getTitle());
                break;
            case TYPE_NICE_FHR:
                // The result is ignored. On rejection no field, stored value or label changes, and
                // the list keeps the mark of the current value.
                setNiceFhrValue(FhrOptions.fhrValueAt(position));
                break;
            case TYPE_POOR_SIGNAL:
                poorSignalValue = position;
                selectOption(signalOptions, position);
                FhrMonitorSetting.setPoorSignal(poorSignalValue);
                binding.tvPoorSignal.setText(signalOptions.get(position).getTitle());
                break;
            case TYPE_POOR_FHR:
                setPoorFhrValue(FhrOptions.fhrValueAt(position));
                break;
            case TYPE_MIN_DURATION:
                minDurationValue = FhrOptions.durationValueAt(position);
                selectOption(durationOptions, position);
                FhrMonitorSetting.setMinDuration(minDurationValue);
                binding.tvMinDuration.setText(durationOptions.get(position).getTitle());
                break;
            case TYPE_MIN_SIGNAL:
                minSignalValue = position;
                selectOption(signalOptions, position);
                FhrMonitorSetting.setMinSignal(minSignalValue);
                binding.tvMinSignal.setText(signalOptions.get(position).getTitle());
                break;
            case TYPE_INVALID:
                // Unlike the nice and poor FHR settings, this value has no ordering check against
                // them.
                invalidValue = FhrOptions.fhrValueAt(position);
                selectOption(fhrOptions, position);
                FhrMonitorSetting.setInvalid(invalidValue);
                binding.tvInvalid.setText(fhrOptions.get(position).getTitle());
                break;
            case TYPE_TIP_INTERVAL:
                tipIntervalValue = FhrOptions.durationValueAt(position);
                selectOption(durationOptions, position);
                FhrMonitorSetting.setTipInterval(tipIntervalValue);
                binding.tvTipInterval.setText(durationOptions.get(position).getTitle());
                break;
        }
    }

    public final boolean setNiceFhrValue(int value) {
        // Equal values are accepted. For example, if poorFhrValue is 110, a nice value of 110 is
        // stored and 100 is rejected with a toast.
        if (value < poorFhrValue) {
            ToastUtils.showSafeToast(getString(R.string.find_fhr_setting_nice_fhr_reject));
            return false;
        }
        niceFhrValue = value;
        FhrMonitorSetting.setNiceFhr(niceFhrValue);
        binding.tvNiceFhr.setText(FhrOptions.fhrLabel(niceFhrValue));
        // The mark is placed by looking up the value's index, not from the clicked position. This
        // keeps it right when the method is called with a value directly.
        selectOption(fhrOptions, FhrOptions.fhrIndexOf(niceFhrValue));
        return true;
    }

    public final boolean setPoorFhrValue(int value) {
        // This is the mirror of the nice check: the poor value may equal niceFhrValue but not
        // exceed it.
        if (value > niceFhrValue) {
            ToastUtils.showSafeToast(getString(R.string.find_fhr_setting_poor_fhr_reject));
            return false;
        }
        poorFhrValue = value;
        FhrMonitorSetting.setPoorFhr(poorFhrValue);
        binding.tvPoorFhr.setText(FhrOptions.fhrLabel(poorFhrValue));
        selectOption(fhrOptions, FhrOptions.fhrIndexOf(poorFhrValue));
        return true;
    }

    /**
     * Converts the cached value back into a list index. Signal settings use the value as the
     * index, and the others look up the index through FhrOptions. A type code with no case leaves
     * the marks unchanged.
     */
    public final void selectCurrentOption(int type) {
        switch (type) {
            case TYPE_MONITOR_TIME:
                selectOption(monitorTimeOptions, FhrOptions.monitorTimeIndexOf(monitorTimeValue));
                break;
            case TYPE_VALID_RANGE:
                selectOption(validRangeOptions, FhrOptions.validRangeIndexOf(validRangeValue));
                break;
            case TYPE_NICE_SIGNAL:
                selectOption(signalOptions, niceSignalValue);
                break;
            case TYPE_NICE_FHR:
                selectOption(fhrOptions, FhrOptions.fhrIndexOf(niceFhrValue));
                break;
            case TYPE_POOR_SIGNAL:
                selectOption(signalOptions, poorSignalValue);
                break;
            case TYPE_POOR_FHR:
                selectOption(fhrOptions, FhrOptions.fhrIndexOf(poorFhrValue));
                break;
            case TYPE_MIN_DURATION:
                selectOption(durationOptions, FhrOptions.durationIndexOf(minDurationValue));
                break;
            case TYPE_MIN_SIGNAL:
                selectOption(signalOptions, minSignalValue);
                break;
            case TYPE_INVALID:
                selectOption(fhrOptions, FhrOptions.fhrIndexOf(invalidValue));
                break;
            case TYPE_TIP_INTERVAL:
                selectOption(durationOptions, FhrOptions.durationIndexOf(tipIntervalValue));
                break;
        }
    }

    /**
     * Marks only selectedIndex with 1 and every other item with 0. An index outside the list, such
     * as -1, clears every mark, and an empty list is left unchanged.
     */
    public static void selectOption(List<BabyPositionItem> items, int selectedIndex) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == selectedIndex ? 1 : 0);
        }
    }
}
