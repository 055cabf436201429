/*
 * Lets the user edit monitoring settings stored through DeviceSettingAccessor: a manual/automatic
 * type, an automatic monitoring interval chosen from three options, and a fetal alarm switch gated
 * by the hospital's realtime-monitor flag. init loads the hospital flag, then initSettings reads
 * the stored values, and initViews builds the option lists and sets the widgets from them. The
 * switch listeners and dialogs all work on that shared state. monitorIndex 0 means the interval is
 * off, and 1 to 3 select the matching option; applyMonitorSelection derives a frequency code from
 * the index and saves both.
 */
package com.valmelia.module.device.ui.activity.settingmonitor;

import android.view.View;
import android.widget.CompoundButton;

import app.config.DeviceSettingAccessor;

import app.config.ConfigRepository;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityMonitorSettingLayoutBinding;

import java.util.Arrays;
import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @des 监测设置
 */
@Route(path = "/device/monitor_setting_activity")
public class MonitorSettingActivity extends BaseActivity<MonitorSettingViewModel, ActivityMonitorSettingLayoutBinding>
        implements View.OnClickListener {
    /**
     * Must be 0 or 1, because initViews indexes the two-entry typeOptions with it directly.
     */
    public int monitorTypeIndex;
    /**
     * 0 when the interval is off; otherwise 1 to 3, naming monitorOptions entry monitorIndex - 1.
     */
    public int monitorIndex;
    public HospitalInfoBean hospitalInfo;
    /**
     * Stays false unless the hospital info reports realtime fetal monitoring; while false, switch2
     * cannot be left on.
     */
    public boolean fetalRealtimeEnabled;
    public int fetalAlarmState;

    public List<BabyPositionItem> monitorOptions;
    public int monitorFrequency;//监测频率

    public List<BabyPositionItem> typeOptions;

    @Override
    public void setupViews() {
        binding.llType2.setOnClickListener(this);
        binding.llType3.setOnClickListener(this);

        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Does nothing while EmptyUtil deems monitorOptions empty; the list is assigned
                // only in initViews.
                if(EmptyUtil.isEmpty(monitorOptions))return;
                if (isChecked) {
                    // Turning on maps the stored frequency back to an index: 0 or 1208 gives 1,
                    // 1810 gives 2, 2410 gives 3, and any other code keeps the current
                    // monitorIndex. The picker then opens with that option marked.
                    switch (monitorFrequency) {
                        case 0:
                        case 1208:
                            monitorIndex = 1;
                            break;
                        case 1810:
                            monitorIndex = 2;
                            break;
                        case 2410:
                            monitorIndex = 3;
                            break;
                        default:
                            break;
                    }
                    DeviceSettingAccessor.setAutoTime(monitorIndex);
                    applyMonitorSelection(monitorIndex);
                    showChoiceDialog(monitorOptions, R.string.device_setting_dialog_title3_text);
                } else {
                    // Turning off zeroes both stored values and hides the chosen-interval text, so
                    // a later turn-on starts from index 1.
                    monitorFrequency = 0;
                    DeviceSettingAccessor.setAutoTime(0);
                    DeviceSettingAccessor.setMonitoringTheLength(monitorFrequency);
                    binding.tvContent3.setVisibility(View.GONE);
                    // 清除所有选择
                    for (int i = 0; i < monitorOptions.size(); i++) {
                        monitorOptions.get(i).setStatus(0);
                    }
                }
            }
        });

        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When realtime monitoring is not allowed, show a tip and flip the switch back.
                // That setChecked(false) re-enters this listener with isChecked false, which
                // stores 0 for both statuses.
                if (isChecked && !fetalRealtimeEnabled) {
                    new TipsDialogFragment(
                            getResources().getString(R.string.tips_public),
                            getResources().getString(R.string.online_state_tips_text),
                            R.mipmap.icon_sigh_gray,
                            getString(R.string.confirm_text)
                    ).show(getSupportFragmentManager(), "TipsDialogFragment");

                    binding.switch2.setChecked(false);
                    return;
                }

                if (isChecked) {
                    fetalAlarmState = 1;
                } else {
                    fetalAlarmState = 0;
                }
                DeviceSettingAccessor.setOnlineStatus(fetalAlarmState);
                DeviceSettingAccessor.setCurrentStatus(fetalAlarmState);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_setting_layout;
    }

    @Override
    public void init() {
        // The hospital flag must be read before initSettings, which loads the stored alarm state
        // only when the flag is true.
        hospitalInfo = ConfigRepository.getHospitalInfo();
        if (hospitalInfo != null) {
            fetalRealtimeEnabled = hospitalInfo.isFetalRealtimeMonitorState();
        }
        // Clears any previously stored online status when the hospital does not allow realtime
        // monitoring.
        if (!fetalRealtimeEnabled) {
            DeviceSettingAccessor.setOnlineStatus(0);
        }
        initSettings();
        initViews();
    }

    @Override
    public void loadData() {

    }

    private void initSettings() {
        monitorTypeIndex = DeviceSettingAccessor.getFmCountOrDefault(1);
        monitorFrequency = DeviceSettingAccessor.getMonitoringTheLengthOrDefault(0);
        monitorIndex = DeviceSettingAccessor.getAutoTimeOrDefault(0);
        if (fetalRealtimeEnabled) {
            // Otherwise fetalAlarmState stays 0, so initViews leaves switch2 unchecked.
            fetalAlarmState = DeviceSettingAccessor.getOnlineStatusOrDefault(0);
        }
    }

    private void initViews() {
        BabyPositionItem positionItem1 = new BabyPositionItem(getResources().getString(R.string.device_setting_manual_text));
        BabyPositionItem positionItem2 = new BabyPositionItem(getResources().getString(R.string.device_setting_automatic_text));
        // Arrays.asList gives fixed-size lists, and their order fixes what the stored FmCount and
        // AutoTime indices refer to.
        typeOptions = Arrays.asList(positionItem1, positionItem2);
        // 初始化 typeOptions 的选择状态
        typeOptions.get(monitorTypeIndex).setStatus(1);
        BabyPositionItem positionItemMonitor1 = new BabyPositionItem(getResources().getString(R.string.device_setting_monitor1_text));
        BabyPositionItem positionItemMonitor2 = new BabyPositionItem(getResources().getString(R.string.device_setting_monitor2_text));
        BabyPositionItem positionItemMonitor3 = new BabyPositionItem(getResources().getString(R.string.device_setting_monitor3_text));
        monitorOptions = Arrays.asList(positionItemMonitor1, positionItemMonitor2, positionItemMonitor3);
        binding.tvContent2.setText(typeOptions.get(monitorTypeIndex).getName());
        // With monitorIndex 0 the first option's name is set but the text stays hidden. For
        // example, monitorIndex 2 shows the second option's name, with switch1 on and the text
        // visible.
        binding.tvContent3.setText(monitorOptions.get(monitorIndex >= 1 ? monitorIndex - 1 : 0).getName());
        binding.switch1.setChecked(monitorIndex != 0);
        binding.switch2.setChecked(fetalAlarmState != 0);
        // 设置 tvContent3 的显示状态
        binding.tvContent3.setVisibility(monitorIndex == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llType2) {
            showChoiceDialog(typeOptions, R.string.device_setting_dialog_title2_text);
        } else if (v.getId() == R.id.llType3) {
            // The interval picker only opens while switch1 is on. Reapplying monitorIndex first
            // marks the current option in the list the dialog shows.
            if (binding.switch1.isChecked()) {
                applyMonitorSelection(monitorIndex);
                showChoiceDialog(monitorOptions, R.string.device_setting_dialog_title3_text);
            }
        }
    }

    public final void showChoiceDialog(List<BabyPositionItem> list, final int titleResId) {
        final SettingChoiceBottomDialogFragment dialogFragment = new SettingChoiceBottomDialogFragment(list, titleResId);
        dialogFragment.show(getSupportFragmentManager(), "DeviceSettingChoiceDialogFragment");
        // titleResId tells this shared listener which list the dialog shows, so callers must pass
        // one of the two title resources handled here.
        dialogFragment.setListener(new SettingChoiceBottomDialogFragment.SelectionListener() {
            @Override
            public void onItemSelected(int position) {
                if (titleResId == R.string.device_setting_dialog_title2_text) {
                    // Clear every mark before setting the new one so exactly one type stays
                    // selected; the chosen position is saved as FmCount.
                    for (int i = 0; i < typeOptions.size(); i++) {
                        typeOptions.get(i).setStatus(0);
                    }
                    typeOptions.get(position).setStatus(1);
                    binding.tvContent2.setText(typeOptions.get(position).getName());
                    DeviceSettingAccessor.setFmCount(position);
                } else if (titleResId == R.string.device_setting_dialog_title3_text) {
                    // For example, position 2 gives monitorIndex 3 and frequency 2410, and
                    // applyMonitorSelection saves both.
                    applyMonitorSelection(position + 1); // position 从 0 开始，monitorIndex 从 1 开始
                    binding.tvContent3.setText(monitorOptions.get(position).getName());
                }
            }
        });
    }

    private void applyMonitorSelection(int index) {
        // An index outside 1 to 3 leaves monitorFrequency unchanged, but it is still saved as
        // AutoTime and marks the first option.
        monitorIndex = index;
        // 根据 monitorIndex 设置 monitorFrequency
        switch (monitorIndex) {
            case 1:
                monitorFrequency = 1208;
                break;
            case 2:
                monitorFrequency = 1810;
                break;
            case 3:
                monitorFrequency = 2410;
                break;
            default:
                break;
        }

        // monitorIndex and monitorFrequency are updated even when this returns early, but nothing
        // is marked or saved in that case.
        if(EmptyUtil.isEmpty(monitorOptions))return;

        // 更新选择状态
        for (int i = 0; i < monitorOptions.size(); i++) {
            monitorOptions.get(i).setStatus(0);
        }
        monitorOptions.get(monitorIndex >= 1 ? monitorIndex - 1 : 0).setStatus(1); // 设置选择的监测选项
        // 启用并设置 tvContent3 的内容
        binding.tvContent3.setVisibility(View.VISIBLE);
        binding.tvContent3.setText(monitorOptions.get(monitorIndex >= 1 ? monitorIndex - 1 : 0).getName());
        // Saves the frequency and the index together, so the stored pair agrees with the switch1
        // mapping the next time the interval is enabled.
        DeviceSettingAccessor.setMonitoringTheLength(monitorFrequency); // 保存监测频率
        DeviceSettingAccessor.setAutoTime(index);
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.device_setting_monitor_title_text);
    }
}
