/*
 * Lets the user pick a jaundice unit, a standard and a measure mode from bottom choice dialogs,
 * and toggle an auto tip switch. loadData reads the stored values into the index fields and
 * labels, and takes a snapshot of the three indexes. Each pick updates its list, label and index
 * and stores the value at once. onPause compares the indexes with the snapshot and posts a
 * JaundiceSettingEvent if any of them changed. The auto tip switch is not part of that comparison.
 */
package com.valmelia.module.multi.ui.activity.jaundicesetting;

import android.view.View;

import app.config.DeviceSettingAccessor;
import app.config.JaundiceState;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityJaundiceSettingLayoutBinding;

import popup.TipPopup;

import java.util.Arrays;
import java.util.List;

import jaundice.TallanorPrefs;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Unit and standard are stored through DeviceSettingAccessor, measure mode through TallanorPrefs,
 * and the auto tip switch through JaundiceState.
 */
@Route(path = "/multi/jaundice_setting_activity")
public class JaundiceSettingActivity extends BaseActivity<JaundiceSettingViewModel, ActivityJaundiceSettingLayoutBinding> implements View.OnClickListener {

    /**
     * Position 0 is mg/dL and 1 is umol/L, in the same order as unitList and the label in
     * loadData.
     */
    public int unitIndex = 0;
    public List<BabyPositionItem> unitList;

    public int standardIndex = 0;
    public List<BabyPositionItem> standardList;

    public int measureModeIndex = 0;
    public List<BabyPositionItem> measureModeList;
    public boolean autoTipEnabled;

    /**
     * These three fields are filled once in loadData and compared with the live indexes in
     * onPause.
     */
    public int savedUnitIndex;
    public int savedStandardIndex;
    public int savedMeasureModeIndex;


    @Override
    public void init() {

    }


    /**
     * The list is rebuilt on each tap, so the selection flags always start from the current index.
     * The index must be 0 or 1, because the list has two items.
     */
    public final void initUnitList() {
        unitList = Arrays.asList(
                new BabyPositionItem("mg/dL"),
                new BabyPositionItem("umol/L")
        );
        unitList.get(unitIndex).setSelected(1);
    }

    public final void initStandardList() {
        standardList = Arrays.asList(
                new BabyPositionItem(getString(R.string.device_your_device_jaundice_standard_cn)),
                new BabyPositionItem(getString(R.string.device_your_device_jaundice_standard_us))
        );

        standardList.get(standardIndex).setSelected(1);
    }

    public final void initMeasureModeList() {
        measureModeList = Arrays.asList(
                new BabyPositionItem(getString(R.string.device_your_device_jaundice_measure_mode_single)),
                new BabyPositionItem(getString(R.string.device_your_device_jaundice_measure_mode_average))
        );

        measureModeList.get(measureModeIndex).setSelected(1);
    }


    private void showChoiceDialog(List<BabyPositionItem> list, int titleRes) {
        SettingChoiceBottomDialogFragment settingChoiceBottomDialogFragment = new SettingChoiceBottomDialogFragment(list, titleRes);
        settingChoiceBottomDialogFragment.show(getSupportFragmentManager(), "DeviceSettingChoiceDialogFragment");
        // The listener is attached after show, and the dialog's title resource decides which
        // setting the chosen position applies to.
        settingChoiceBottomDialogFragment.setListener(new SettingChoiceBottomDialogFragment.SelectionListener() {
            @Override
            public void onItemSelected(int position) {
                if (titleRes == R.string.device_your_device_jaundice_unit_title) {
                    // Previous flags are cleared first so that exactly one item stays selected
                    // when the dialog is opened again with the same list.
                    for (int i = 0; i < unitList.size(); i++) {
                        unitList.get(i).setSelected(0);
                    }
                    unitList.get(position).setSelected(1);
                    binding.tvUnit.setText(unitList.get(position).getName());
                    unitIndex = position;
                    // The choice is stored as soon as it is picked, not when the screen is left.
                    DeviceSettingAccessor.setJaundiceUnit(position);
                } else if (titleRes == R.string.device_your_device_jaundice_standard_title) {
                    for (int i = 0; i < standardList.size(); i++) {
                        standardList.get(i).setSelected(0);
                    }
                    standardList.get(position).setSelected(1);
                    binding.tvStandard.setText(standardList.get(position).getName());
                    standardIndex = position;
                    DeviceSettingAccessor.setJaundiceStandard(position);
                } else if (titleRes == R.string.device_your_device_jaundice_measure_mode_title) {
                    for (int i = 0; i < measureModeList.size(); i++) {
                        measureModeList.get(i).setSelected(0);
                    }
                    measureModeList.get(position).setSelected(1);
                    binding.tvMeasureMode.setText(measureModeList.get(position).getName());
                    measureModeIndex = position;
                    // Measure mode is saved per context through TallanorPrefs, not
                    // DeviceSettingAccessor.
                    TallanorPrefs.setMeasureMode(JaundiceSettingActivity.this, position);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // A missing stored unit or standard falls back to index 0, which is mg/dL and the first
        // standard.
        unitIndex = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        standardIndex = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
        measureModeIndex = TallanorPrefs.getMeasureMode(this);
        // The returned value, not the argument, is what the switch shows.
        autoTipEnabled = JaundiceState.replaceAutoSwitch(false);

        // The snapshot taken here is what onPause uses to tell whether any setting changed during
        // this visit.
        savedUnitIndex = unitIndex;
        savedStandardIndex = standardIndex;
        savedMeasureModeIndex = measureModeIndex;

        // Any unit index other than 0 shows umol/L, and any measure mode other than 1 shows
        // single. For example, a stored measure mode of 0 shows single and 1 shows average.
        binding.tvUnit.setText(0 == unitIndex ? "mg/dL" : "umol/L");
        binding.tvStandard.setText(0 == standardIndex ? getString(R.string.device_your_device_jaundice_standard_cn) : getString(R.string.device_your_device_jaundice_standard_us));
        binding.tvMeasureMode.setText(1 == measureModeIndex ? getString(R.string.device_your_device_jaundice_measure_mode_average) : getString(R.string.device_your_device_jaundice_measure_mode_single));
        binding.switchAutoTip.setChecked(autoTipEnabled);
    }

    @Override
    public void setupViews() {
        binding.llStandard.setOnClickListener(this);
        binding.llUnit.setOnClickListener(this);
        binding.llMeasureMode.setOnClickListener(this);
        binding.ivTip.setOnClickListener(this);
        // The switch saves its new checked state on every click, so toggling it never triggers the
        // event in onPause.
        binding.switchAutoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JaundiceState.setAutoSwitch(((SwitchMaterial) v).isChecked());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jaundice_setting_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llUnit) {
            initUnitList();
            showChoiceDialog(unitList, R.string.device_your_device_jaundice_unit_title);
        } else if (v.getId() == R.id.llStandard) {
            initStandardList();
            showChoiceDialog(standardList, R.string.device_your_device_jaundice_standard_title);
        } else if (v.getId() == R.id.llMeasureMode) {
            initMeasureModeList();
            showChoiceDialog(measureModeList, R.string.device_your_device_jaundice_measure_mode_title);
        } else if (v.getId() == R.id.ivTip) {
            // The tip popup gets a list holding a single string resource.
            List<String> listPop = Arrays.asList(getResources().getString(R.string.device_your_device_jaundice_auto_tip));
            new TipPopup(context, listPop).show(v);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: the screen loads with unit 0, the user picks umol/L, so unitIndex is 1 and
        // differs from 0, and the event is posted. Picking mg/dL again before leaving gives no
        // event. The snapshot is not updated here, so every later pause posts again while any
        // value still differs.
        if (unitIndex != savedUnitIndex
                || standardIndex != savedStandardIndex
                || measureModeIndex != savedMeasureModeIndex) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new JaundiceSettingEvent(true));
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_your_device_jaundice_setting);
    }
}
