/*
 * Shows and edits a screen of device monitoring settings, with each value read from and written
 * back to DeviceSettingAccessor. loadData first copies every stored value into an int field. It
 * then builds one list of labelled choices per multi-choice setting, marks the stored index as
 * selected and fills the row labels and switch states from those fields. On/off switches write 1
 * or 0 as soon as they are clicked. Clicking a row opens SettingChoiceBottomDialogFragment, and
 * the title resource id passed in later decides which setting the picked position is saved to.
 * Picking the Bluetooth mode also posts an EventBus event.
 */
package com.valmelia.module.device.ui.activity.settingfactory;

import android.view.View;

import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.event.BluetoothModeEvent;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityFactorySettingLayoutBinding;
import com.valmelia.module.device.ui.activity.settingmonitor.MonitorSettingViewModel;

import java.util.Arrays;
import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * The ARouter path lets other modules open this screen by building this exact string, so renaming
 * it breaks every navigation call that uses the old path.
 */
@Route(path = "/device/factory_setting_activity")
public class FactorySettingActivity extends BaseActivity<MonitorSettingViewModel, ActivityFactorySettingLayoutBinding> implements View.OnClickListener {
    /**
     * In each list, the item's position is the value stored for that setting, and a status of 1
     * marks the one selected item. Every list is built once in initDialogItems, and the click
     * handlers and dialog callbacks assume they already exist.
     */
    public List<BabyPositionItem> tocoResetItems, fmCountItems, monitorLengthItems, interfaceItems, curveIntervalItems, alarmHighItems, alarmLowerItems, alarmDelayItems, alarmVolumeItems, bluetoothModeItems, tocoSensItems, autoFmSensItems, autoFmIntervalItems;

    /**
     * 设备监护相关的设置
     */
    public int tocoReset, fmCount, autoTime, monitoringLength, interfaceStatus, singleDoubleStatus, curveInterval, tocoStatus, afmStatus, alarmStatus, overlapAlarmStatus, alarmHigh, alarmLower, alarmDelay, alarmVolume, bluetoothMode, factoryMode, tocoSens = 2, tocoConnectErrorAlert = 0, autoFmSens = 2, autoFmInterval, mhrStatus, mhrWave, mhrEcg, findFhr, findFhrTip;
    /**
     * Read from the hospital info in init and used only there to decide whether the online status
     * is forced to 0.
     */
    public boolean fetalRealtimeMonitorState;

    @Override
    public void loadData() {
        // The order matters because initDialogItems indexes every list with the fields that
        // loadDeviceSettings has just filled; swapping the two calls would select items from
        // default zeroes instead of stored values.
        loadDeviceSettings();
        initDialogItems();
    }

    @Override
    public void setupViews() {
        // Each of these rows is routed through onClick below, which picks the list, dialog title
        // and anchor view by view id.
        binding.llType1.setOnClickListener(this);
        binding.llType4.setOnClickListener(this);
        binding.llType5.setOnClickListener(this);
        binding.llType9.setOnClickListener(this);
        binding.llType10.setOnClickListener(this);
        binding.llType11.setOnClickListener(this);
        binding.llType12.setOnClickListener(this);
        binding.llType13.setOnClickListener(this);
        binding.llTocoSens.setOnClickListener(this);
        binding.llAutoFmSens.setOnClickListener(this);
        binding.llAutoFmInterval.setOnClickListener(this);
        binding.llFhrMonitorAlgorithm.setOnClickListener(this);
        // The single/double switch also controls whether the curve-interval row is usable. Turning
        // it on persists 1 and opens the curve dialog, and turning it off persists 0 and hides the
        // curve label.
        binding.swSingleDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state here because the click listener runs
                // after SwitchMaterial has toggled itself.
                if (((SwitchMaterial) v).isChecked()) {


                    binding.tvCurveInterval.setVisibility(View.VISIBLE);
                    // The selection is rebuilt only on the 0 to 1 change, so opening the dialog
                    // while the status is already 1 keeps whatever marks the list holds.
                    if (singleDoubleStatus == 0) {
                        singleDoubleStatus = 1;
                        DeviceSettingAccessor.setSingleDoubleStatus(1);
                        // Reads the persisted curve index (default 1) rather than the
                        // curveInterval field, because dialog picks save to storage without
                        // updating the field. For example, a stored 2 clears all three marks and
                        // sets item 2.
                        int curveIndex = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);
                        for (int i = 0; i < curveIntervalItems.size(); i++) {
                            curveIntervalItems.get(i).setStatus(0);
                        }
                        curveIntervalItems.get(curveIndex).setStatus(1);
                    }
                    // The dialog opens on every switch-on with the switch itself as the popup
                    // anchor, so the user picks an interval immediately.
                    showChoiceDialog(curveIntervalItems, R.string.device_setting_dialog_title4_text, binding.swSingleDouble);
                    return;
                }
                // INVISIBLE keeps the label's layout space, so the rows below do not shift when
                // the switch turns off.
                binding.tvCurveInterval.setVisibility(View.INVISIBLE);
                singleDoubleStatus = 0;
                DeviceSettingAccessor.setSingleDoubleStatus(0);
                // Only the in-memory marks fall back to item 0. The stored curve interval is not
                // rewritten, so switching back on restores the stored choice through the block
                // above.
                for (int i = 0; i < curveIntervalItems.size(); i++) {
                    curveIntervalItems.get(i).setStatus(0);
                }
                curveIntervalItems.get(0).setStatus(1);
            }
        });
        // The toggles from here on all follow one pattern: checked maps to 1 and unchecked to 0,
        // the field mirrors the value and it is persisted at once with no confirmation step.
        binding.swToco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    tocoStatus = 1;
                } else {
                    tocoStatus = 0;
                }
                DeviceSettingAccessor.setTocoStatus(tocoStatus);
            }
        });
        binding.swAfm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    afmStatus = 1;
                } else {
                    afmStatus = 0;
                }
                DeviceSettingAccessor.setAfmStatus(afmStatus);
            }
        });
        binding.swMhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    mhrStatus = 1;
                } else {
                    mhrStatus = 0;
                }
                DeviceSettingAccessor.setMhrStatus(mhrStatus);
            }
        });
        binding.swMhrWave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    mhrWave = 1;
                } else {
                    mhrWave = 0;
                }
                DeviceSettingAccessor.setMhrWave(mhrWave);
            }
        });

        binding.swMhrEcg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    mhrEcg = 1;
                } else {
                    mhrEcg = 0;
                }
                DeviceSettingAccessor.setMhrEcg(mhrEcg);
            }
        });
        binding.swAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    alarmStatus = 1;
                } else {
                    alarmStatus = 0;
                }
                DeviceSettingAccessor.setAlarmStatus(alarmStatus);
            }
        });
        // 重叠报警
        binding.swOverlapAlarm.setOnClickListener(v -> onOverlapAlarmSwitchClick(v));
        // Factory mode is stored like the other toggles. This screen only saves it and reads it
        // back for the switch state.
        binding.swFactoryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    factoryMode = 1;
                } else {
                    factoryMode = 0;
                }
                DeviceSettingAccessor.setFactoryMode(factoryMode);
            }
        });
        // 已找到胎心提示
        binding.swFindFhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((SwitchMaterial) v).isChecked()) {
                    findFhr = 1;
                } else {
                    findFhr = 0;
                }
                DeviceSettingAccessor.setFindFhr(findFhr);
            }
        });

        // 找到胎心提示
        binding.swFindFhrTip.setOnClickListener(v -> onFindFhrTipSwitchClick(v));

        // 宫缩信号线断开报警开关
        binding.swTocoConnectError.setOnClickListener(v -> onTocoConnectErrorSwitchClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_setting_layout;
    }

    @Override
    public void init() {
        // The hospital info is fetched fresh each time init runs, so the flag follows the current
        // configuration rather than anything saved on this screen.
        fetalRealtimeMonitorState = ConfigRepository.getHospitalInfo().isFetalRealtimeMonitorState();

        // 非实时胎监状态下将该项设为 0
        if (!fetalRealtimeMonitorState) {
            // Only writes 0 when real-time monitoring is off. When it is on, the stored online
            // status is left untouched rather than set to 1.
            DeviceSettingAccessor.setOnlineStatus(0);
        }
    }

    /**
     * 加载设备设置
     */
    public final void loadDeviceSettings() {
        // Each getter returns the stored value or the given default, which is also the list index
        // used later. For example, an empty store gives tocoReset 1 and alarmLower 2.
        tocoReset = DeviceSettingAccessor.getTocoResetOrDefault(1);
        fmCount = DeviceSettingAccessor.getFmCountOrDefault(1);
        // monitoringLength and autoTime are loaded here but are not used to mark any list or label
        // in initDialogItems.
        monitoringLength = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(0);
        autoTime = DeviceSettingAccessor.getAutoTimeOrDefault(0);
        interfaceStatus = DeviceSettingAccessor.getInterfaceSettingsStatusOrDefault(0);
        singleDoubleStatus = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
        curveInterval = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);
        tocoStatus = DeviceSettingAccessor.getTocoStatusOrDefault(1);
        afmStatus = DeviceSettingAccessor.getAfmStatusOrDefault(0);
        alarmStatus = DeviceSettingAccessor.getAlarmStatusOrDefault(0);
        overlapAlarmStatus = DeviceSettingAccessor.getOverlapAlarmStatusOrDefault(1);
        alarmDelay = DeviceSettingAccessor.getAlarmDelayOrDefault(0);
        bluetoothMode = DeviceSettingAccessor.getBluetoothModeOrDefault(0);
        alarmHigh = DeviceSettingAccessor.getAlarmHighOrDefault(0);
        alarmLower = DeviceSettingAccessor.getAlarmLowerOrDefault(2);
        alarmVolume = DeviceSettingAccessor.getAlarmVolumeOrDefault(0);

        factoryMode = DeviceSettingAccessor.getFactoryModeOrDefault(0);
        // These four pass their own field as the default, so the field initializers act as the
        // fallbacks: tocoSens 2, tocoConnectErrorAlert 0, autoFmSens 2 and autoFmInterval 0, which
        // is the int default.
        tocoSens = DeviceSettingAccessor.getTocoSensOrDefault(tocoSens);
        tocoConnectErrorAlert = DeviceSettingAccessor.getTocoConnectErrorAlertOrDefault(tocoConnectErrorAlert);
        autoFmSens = DeviceSettingAccessor.getAutoFmSensOrDefault(autoFmSens);
        autoFmInterval = DeviceSettingAccessor.getAutoFmIntervalOrDefault(autoFmInterval);

        mhrStatus = DeviceSettingAccessor.getMhrStatusOrDefault(0);
        mhrWave = DeviceSettingAccessor.getMhrWaveOrDefault(0);
        mhrEcg = DeviceSettingAccessor.getMhrEcgOrDefault(0);
        findFhr = DeviceSettingAccessor.getFindFhrOrDefault(0);
        findFhrTip = DeviceSettingAccessor.getFindFhrTipOrDefault(0);
    }


    /**
     * Uses the same 1/0 mapping as the inline toggles. It is a named method so the lambda in
     * setupViews stays short.
     */
    public final void onOverlapAlarmSwitchClick(View v) {
        if (((SwitchMaterial) v).isChecked()) {
            overlapAlarmStatus = 1;
        } else {
            overlapAlarmStatus = 0;
        }
        DeviceSettingAccessor.setOverlapAlarmStatus(overlapAlarmStatus);
    }


    public final void onFindFhrTipSwitchClick(View v) {
        if (((SwitchMaterial) v).isChecked()) {
            findFhrTip = 1;
        } else {
            findFhrTip = 0;
        }
        DeviceSettingAccessor.setFindFhrTip(findFhrTip);
    }

    /**
     * Sets whether an alert is raised when the contraction sensor line disconnects; this screen
     * only stores the flag, as 1 for on and 0 for off.
     */
    public final void onTocoConnectErrorSwitchClick(View v) {
        if (((SwitchMaterial) v).isChecked()) {
            tocoConnectErrorAlert = 1;
        } else {
            tocoConnectErrorAlert = 0;
        }
        DeviceSettingAccessor.setTocoConnectErrorAlert(tocoConnectErrorAlert);
    }


    /**
     * Builds every choice list in display order and marks the loaded index on each. A stored value
     * outside a list's range makes get throw IndexOutOfBoundsException and stops the screen from
     * loading, so stored values must stay between 0 and size - 1.
     */
    private void initDialogItems() {
        // All four entries share one label prefix with a literal suffix of 0, 10, 15 or 20, so
        // stored index 2 shows the prefix followed by " 15".
        tocoResetItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_content1_text) + " 0"), new BabyPositionItem(getResources().getString(R.string.device_setting_content1_text) + " 10"), new BabyPositionItem(getResources().getString(R.string.device_setting_content1_text) + " 15"), new BabyPositionItem(getResources().getString(R.string.device_setting_content1_text) + " 20"));
        tocoResetItems.get(tocoReset).setStatus(1);
        // 手动/自动
        fmCountItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_manual_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_automatic_text)));
        // Index 0 is the manual label and 1 is the automatic label, so the default of 1 selects
        // automatic.
        fmCountItems.get(fmCount).setStatus(1);
        // 监测时间
        monitorLengthItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_monitor1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_monitor2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_monitor3_text)));
        // 界面设置
        interfaceItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_heart1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_heart2_text)));
        // interfaceStatus must be 0 or 1 because the list holds only two labels.
        interfaceItems.get(interfaceStatus).setStatus(1);
        // 曲线间隔
        curveIntervalItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_curve1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_curve2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_curve3_text)));
        // curveInterval defaults to 1 and selects the second of three curve labels. The switch
        // handler and llType5 later re-mark this list from storage.
        curveIntervalItems.get(curveInterval).setStatus(1);
        // 高胎心报警
        alarmHighItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_call_top1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_top2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_top3_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_top4_text)));
        alarmHighItems.get(alarmHigh).setStatus(1);
        // 低胎心报警集合
        alarmLowerItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_call_bottom1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_bottom2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_bottom3_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_call_bottom4_text)));
        // alarmLower defaults to 2, so with nothing stored the third of four low-alarm labels is
        // marked.
        alarmLowerItems.get(alarmLower).setStatus(1);
        // 延时时间
        alarmDelayItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_delay2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_delay3_text)));
        alarmDelayItems.get(alarmDelay).setStatus(1);
        // 报警音量
        alarmVolumeItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_volume1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_volume2_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_volume3_text)));
        alarmVolumeItems.get(alarmVolume).setStatus(1);
        // 蓝牙模式
        bluetoothModeItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.device_setting_bluetooth1_text)), new BabyPositionItem(getResources().getString(R.string.device_setting_bluetooth2_text)));
        // The Bluetooth mode list has two entries, so only 0 and 1 are valid stored values.
        bluetoothModeItems.get(bluetoothMode).setStatus(1);

        // 宫缩灵敏度
        tocoSensItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.low_text)), new BabyPositionItem(getResources().getString(R.string.normal_text)), new BabyPositionItem(getResources().getString(R.string.height_text)));
        // The default tocoSens of 2 selects the third entry. The contraction and auto-movement
        // sensitivity lists share the same three labels but keep separate item objects, so marking
        // one does not change the other.
        tocoSensItems.get(tocoSens).setStatus(1);
        // 自动打开胎动开关灵敏度
        autoFmSensItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.low_text)), new BabyPositionItem(getResources().getString(R.string.normal_text)), new BabyPositionItem(getResources().getString(R.string.height_text)));
        autoFmSensItems.get(autoFmSens).setStatus(1);
        // 自动打开胎动开关间隔时间
        autoFmIntervalItems = Arrays.asList(new BabyPositionItem(getResources().getString(R.string.interval_time_10)), new BabyPositionItem(getResources().getString(R.string.interval_time_20)), new BabyPositionItem(getResources().getString(R.string.interval_time_30)), new BabyPositionItem(getResources().getString(R.string.interval_time_60)));
        // autoFmInterval falls back to 0, so the first of the four interval labels is marked when
        // nothing is stored.
        autoFmIntervalItems.get(autoFmInterval).setStatus(1);


        // Labels are taken from the same index just marked, so the text and the dialog's
        // preselected row agree at startup.
        binding.tvTocoReset.setText(tocoResetItems.get(tocoReset).getName());
        binding.tvInterfaceSettings.setText(interfaceItems.get(interfaceStatus).getName());
        binding.tvCurveInterval.setText(curveIntervalItems.get(curveInterval).getName());

        // Any nonzero stored value counts as on; a stored 2 checks the switch, but clicking it
        // afterwards writes back 1 or 0.
        binding.swSingleDouble.setChecked(singleDoubleStatus != 0);
        binding.swToco.setChecked(tocoStatus != 0);
        binding.swAfm.setChecked(afmStatus != 0);

        binding.swMhr.setChecked(mhrStatus != 0);
        binding.swMhrWave.setChecked(mhrWave != 0);
        binding.swMhrEcg.setChecked(mhrEcg != 0);
        binding.swFindFhr.setChecked(findFhr != 0);
        binding.swFindFhrTip.setChecked(findFhrTip != 0);

        binding.swAlarm.setChecked(alarmStatus != 0);
        binding.swOverlapAlarm.setChecked(overlapAlarmStatus != 0);
        binding.swFactoryMode.setChecked(factoryMode != 0);

        binding.tvAlarmDelay.setText(alarmDelayItems.get(alarmDelay).getName());
        binding.tvAlarmVolume.setText(alarmVolumeItems.get(alarmVolume).getName());


        binding.tvBluetoothMode.setText(bluetoothModeItems.get(bluetoothMode).getName());


        binding.tvAlarmHigh.setText(alarmHighItems.get(alarmHigh).getName());
        binding.tvAlarmLower.setText(alarmLowerItems.get(alarmLower).getName());
        binding.tvTocoSens.setText(tocoSensItems.get(tocoSens).getName());
        binding.swTocoConnectError.setChecked(tocoConnectErrorAlert != 0);
        binding.tvAutoFmSens.setText(autoFmSensItems.get(autoFmSens).getName());

        binding.tvAutoFmInterval.setText(autoFmIntervalItems.get(autoFmInterval).getName());


        // Matches the switch handler: the curve label is hidden but keeps its space while
        // single/double is 0.
        binding.tvCurveInterval.setVisibility(singleDoubleStatus == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each row passes itself as the anchor view, which setPopupMode receives along with
        // isTablet.
        if (v.getId() == R.id.llType1) {
            showChoiceDialog(tocoResetItems, R.string.device_setting_dialog_title1_text, binding.llType1);
        } else if (v.getId() == R.id.llType4) {
            showChoiceDialog(interfaceItems, R.string.device_setting_dialog_title5_text, binding.llType4);
        } else if (v.getId() == R.id.llType5) {
            // The curve row does nothing while single/double is off. When it is on, the marks are
            // rebuilt from storage (default 1), because picks in the dialog save the position
            // without re-marking this list.
            if (binding.swSingleDouble.isChecked()) {
                int curveIntervalStatusOrDefault = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);
                for (int i = 0; i < curveIntervalItems.size(); i++) {
                    curveIntervalItems.get(i).setStatus(0);
                }
                curveIntervalItems.get(curveIntervalStatusOrDefault).setStatus(1);
                showChoiceDialog(curveIntervalItems, R.string.device_setting_dialog_title4_text, binding.llType5);
            }
        } else if (v.getId() == R.id.llType9) {
            showChoiceDialog(alarmHighItems, R.string.device_setting_dialog_title10_text, binding.llType9);
        } else if (v.getId() == R.id.llType13) {
            showChoiceDialog(alarmLowerItems, R.string.device_setting_dialog_title11_text, binding.llType13);
        } else if (v.getId() == R.id.llType10) {
            showChoiceDialog(alarmDelayItems, R.string.device_setting_dialog_title8_text, binding.llType10);
        } else if (v.getId() == R.id.llType11) {
            showChoiceDialog(alarmVolumeItems, R.string.device_setting_dialog_title6_text, binding.llType11);
        } else if (v.getId() == R.id.llType12) {
            showChoiceDialog(bluetoothModeItems, R.string.device_setting_dialog_title7_text, binding.llType12);
        } else if (v.getId() == R.id.llTocoSens) {
            showChoiceDialog(tocoSensItems, R.string.device_setting_dialog_title12_text, binding.llTocoSens);
        } else if (v.getId() == R.id.llAutoFmSens) {
            showChoiceDialog(autoFmSensItems, R.string.device_setting_dialog_title13_text, binding.llAutoFmSens);
        } else if (v.getId() == R.id.llAutoFmInterval) {
            showChoiceDialog(autoFmIntervalItems, R.string.device_setting_dialog_title14_text, binding.llAutoFmInterval);
        } else if (v.getId() == R.id.llFhrMonitorAlgorithm) {
            // Opens another module's screen by route path without a compile-time reference to its
            // class.
            ARouter.getInstance().build("/monitor/fetal_heart_setting_activity").navigation();
        }
    }

    /**
     * 设置监测时长
     */
    public final void setMonitorSetting(int exposition) {
        // autoTime takes the raw argument, while monitoringLength changes only for 1, 2 or 3 and
        // keeps its previous value otherwise. For example, exposition 2 sets monitoringLength to
        // 1810, marks item 1 and persists both values.
        autoTime = exposition;
        switch (exposition) {
            case 1:
                monitoringLength = 1208;
                break;
            case 2:
                monitoringLength = 1810;
                break;
            case 3:
                monitoringLength = 2410;
                break;
            default:

                break;
        }
        // Both values are saved only when EmptyUtil reports the list as non-empty. Otherwise the
        // fields change in memory but storage keeps its old values.
        if (!EmptyUtil.isEmpty(monitorLengthItems)) {
            for (int i = 0; i < monitorLengthItems.size(); i++) {
                monitorLengthItems.get(i).setStatus(0);
            }
            // Shifts the 1-based argument to a list index; 0 or a negative value falls back to
            // item 0. Any value above 3 goes past the three-item list and get throws.
            monitorLengthItems.get(exposition >= 1 ? exposition - 1 : 0).setStatus(1);
            DeviceSettingAccessor.setMonitoringTheLength(monitoringLength);
            DeviceSettingAccessor.setAutoTime(exposition);
        }
    }

    /**
     * 弹出设置对话框
     */
    public final void showChoiceDialog(List<BabyPositionItem> list, int resId, View view) {
        // A new dialog is made on each call from the given list and title. The list is passed by
        // reference, so whatever marks the caller has set are the marks the dialog gets.
        SettingChoiceBottomDialogFragment fragment = new SettingChoiceBottomDialogFragment(list, resId);
        fragment.setPopupMode(isTablet, view);
        fragment.show(getSupportFragmentManager(), "DeviceSettingChoiceDialogFragment");
        // The listener is attached right after show; the callback only runs once the user picks a
        // row.
        fragment.setListener(new SettingChoiceBottomDialogFragment.SelectionListener() {
            @Override
            public void onItemSelected(int position) {
                // The title resource id decides which setting a position belongs to, so two lists
                // opened with the same title would save to the same setting.
                int dialogTitle = resId;
                if (dialogTitle == R.string.device_setting_dialog_title1_text) {
                    // Clears every mark and sets the picked one so exactly one item stays
                    // selected, then updates the row label and persists the position as the stored
                    // value.
                    for (int i = 0; i < tocoResetItems.size(); i++) {
                        tocoResetItems.get(i).setStatus(0);
                    }
                    tocoResetItems.get(position).setStatus(1);
                    binding.tvTocoReset.setText(tocoResetItems.get(position).getName());
                    DeviceSettingAccessor.setTocoReset(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title5_text) {
                    for (int i = 0; i < interfaceItems.size(); i++) {
                        interfaceItems.get(i).setStatus(0);
                    }
                    interfaceItems.get(position).setStatus(1);
                    binding.tvInterfaceSettings.setText(interfaceItems.get(position).getName());
                    DeviceSettingAccessor.setInterfaceSettingsStatus(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title4_text) {
                    // Only the stored value and the label change here. Both ways of opening this
                    // dialog rebuild the marks from storage first, so the next opening still shows
                    // this pick.
                    DeviceSettingAccessor.setCurveIntervalStatus(position);
                    binding.tvCurveInterval.setText(curveIntervalItems.get(position).getName());
                } else if (dialogTitle == R.string.device_setting_dialog_title1_text) {
                    DeviceSettingAccessor.setTocoStatus(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title6_text) {
                    for (int i = 0; i < alarmVolumeItems.size(); i++) {
                        alarmVolumeItems.get(i).setStatus(0);
                    }
                    alarmVolumeItems.get(position).setStatus(1);
                    binding.tvAlarmVolume.setText(alarmVolumeItems.get(position).getName());
                    DeviceSettingAccessor.setAlarmVolume(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title8_text) {
                    for (int i = 0; i < alarmDelayItems.size(); i++) {
                        alarmDelayItems.get(i).setStatus(0);
                    }
                    alarmDelayItems.get(position).setStatus(1);
                    binding.tvAlarmDelay.setText(alarmDelayItems.get(position).getName());
                    DeviceSettingAccessor.setAlarmDelay(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title7_text) {
                    for (int i = 0; i < bluetoothModeItems.size(); i++) {
                        bluetoothModeItems.get(i).setStatus(0);
                    }
                    bluetoothModeItems.get(position).setStatus(1);
                    binding.tvBluetoothMode.setText(bluetoothModeItems.get(position).getName());
                    DeviceSettingAccessor.setBluetoothMode(position);
                    // After saving, the new mode is broadcast on the default EventBus so any
                    // registered subscriber can react at once; the event carries the same position
                    // just stored.
                    EventBus.getDefault().post(new BluetoothModeEvent(position));
                } else if (dialogTitle == R.string.device_setting_dialog_title10_text) {
                    for (int i = 0; i < alarmHighItems.size(); i++) {
                        alarmHighItems.get(i).setStatus(0);
                    }
                    alarmHighItems.get(position).setStatus(1);
                    binding.tvAlarmHigh.setText(alarmHighItems.get(position).getName());
                    DeviceSettingAccessor.setAlarmHigh(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title11_text) {
                    for (int i = 0; i < alarmLowerItems.size(); i++) {
                        alarmLowerItems.get(i).setStatus(0);
                    }
                    alarmLowerItems.get(position).setStatus(1);
                    binding.tvAlarmLower.setText(alarmLowerItems.get(position).getName());
                    DeviceSettingAccessor.setAlarmLower(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title12_text) {
                    for (int i = 0; i < tocoSensItems.size(); i++) {
                        tocoSensItems.get(i).setStatus(0);
                    }
                    tocoSensItems.get(position).setStatus(1);
                    binding.tvTocoSens.setText(tocoSensItems.get(position).getName());
                    DeviceSettingAccessor.setTocoSens(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title13_text) {
                    for (int i = 0; i < autoFmSensItems.size(); i++) {
                        autoFmSensItems.get(i).setStatus(0);
                    }
                    autoFmSensItems.get(position).setStatus(1);
                    binding.tvAutoFmSens.setText(autoFmSensItems.get(position).getName());
                    DeviceSettingAccessor.setAutoFmSens(position);
                } else if (dialogTitle == R.string.device_setting_dialog_title14_text) {
                    for (int i = 0; i < autoFmIntervalItems.size(); i++) {
                        autoFmIntervalItems.get(i).setStatus(0);
                    }
                    autoFmIntervalItems.get(position).setStatus(1);
                    binding.tvAutoFmInterval.setText(autoFmIntervalItems.get(position).getName());
                    DeviceSettingAccessor.setAutoFmInterval(position);
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        // The title is read from resources on each call, so it follows the current locale.
        return getResources().getString(R.string.device_setting_factory_title_text);
    }
}
