/*
 * Shows the temperature monitor's chart full-screen in landscape, with the highest reading as
 * text. init registers a listener on the TempMonitorManager singleton, seeds the chart with its
 * stored values and start time, and takes the chart's maximum. Each added value extends the chart
 * and raises the shown maximum only when it is exceeded. setupViews can load a saved record passed
 * through the route instead. Alarm and warning callbacks reuse one dialog each, and onDestroy
 * clears the listener so the singleton stops calling into this screen.
 */
package com.valmelia.module.thermometer.ui.activity.horizontal;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import app.monitor3.TempDataUtils;
import app.monitor3.TempMonitorManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerHorizontalLayoutBinding;
import com.valmelia.module.thermometer.model.bean.TempRecordLocalBean;
import com.valmelia.module.thermometer.ui.dialog.AlarmDialog;

import app.config.ThermometerLocalStateStore;

import events.AlarmSwitchEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * 注释：横向体温界面
 */
@Route(path = "/thermometer/horizontal_activity")
public class ThermometerHorizontalActivity extends BaseActivity<ThermometerHorizontalViewModel, ActivityThermometerHorizontalLayoutBinding> {


    /**
     * ARouter fills this from the route extra named Model; when it is null or has no base data,
     * applyRecord leaves the chart unchanged.
     */
    @Autowired(name = "Model")
    public TempRecordLocalBean mModel;

    /**
     * 0 selects Celsius; setUnit and refreshTemperature treat any other value as Fahrenheit.
     */
    public int unit;

    public AlarmDialog alarmDialog;
    public TipsContentDialog tipsDialog;
    /**
     * Highest reading in hundredths of a degree Celsius, for example 3725 for 37.25.
     */
    public int maxValue;
    public Random random;
    public String unitText;

    @Override
    public void onViewReady() {
        binding.imgLeftBtn.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_horizontal_layout;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void init() {
        //无虚拟键
        SystemUtils.hideBottomUIMenu(getWindow().getDecorView());
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int temperatureUnit = ThermometerLocalStateStore.updateThermometerUnit(0);//切换单位
        // The unit is set before data loads, so the refreshTemperature calls below already convert
        // with it.
        setUnit(temperatureUnit);

        TempMonitorManager.getInstance().setListener(new TempMonitorManager.MonitorListener() {
            @Override
            public void onConnectionChanged(boolean isConnect) {
                // A reconnect closes an existing warning dialog; a disconnect leaves it as it is.
                if(isConnect && tipsDialog != null)
                    tipsDialog.dismiss();
            }

            @Override
            public void onValueAdded(int value) {
                binding.thermometerView.addValue(value);

                // Only a strictly greater reading updates the label, so an equal value does not
                // redraw it.
                if(value > maxValue){
                    maxValue = value;
                    refreshTemperature();
                }
            }

            @Override
            public void onValuesNotified(List<Integer> values) {

            }

            @Override
            public void onAlarm(int alarmLv, String content) {
                showAlarm(alarmLv, content);
            }

            @Override
            public void onMessage(String warning, int resId) {
                showTips(warning, resId);
            }
        });

        binding.thermometerView.setData(TempMonitorManager.getInstance().getValues(), TempMonitorManager.getInstance().getStartTime(), true);
        // Taken from the chart after setData, so the label starts from the highest stored value
        // rather than 0.
        maxValue = binding.thermometerView.getMaxValue();
        refreshTemperature();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the singleton's listener so it no longer calls into this destroyed activity.
        TempMonitorManager.getInstance().setListener(null);
    }

    @Override
    public void setupViews() {
        applyRecord();
    }

    public final void applyRecord() {
        if (mModel != null) {

            // Both the record and its base are required, because the start time and the maximum
            // come from the base.
            if (mModel.getBase() != null) {
                binding.thermometerView.setData(mModel.getData(), mModel.getBase().getStartTime(), true);
                maxValue = mModel.getBase().getMax();
                refreshTemperature();
            }
        }
    }

    public final void refreshTemperature(){
        // With unit 0 the Celsius hundredths are used as they are; for example 3725 becomes 37.25
        // after dividing by 100 and formatting to two places.
        int maxHundredths = unit == 0 ? maxValue : TempDataUtils.celsiusToFahrenheitHundredths(this.maxValue);
        float maxDegrees = Float.parseFloat(NumberUtils.double2String(((float) maxHundredths / 100f), 2));
        // Printing the float drops trailing zeros, so 3720 shows as 37.2.
        binding.tvMax.setText(String.valueOf(maxDegrees));
    }

    public final void setUnit(int unit){
        this.unit = unit;
        binding.thermometerView.setUnitState(unit);
        String unit_c = unit == 0 ? getResources().getString(R.string.unit_c) : getResources().getString(R.string.unit_f);
        this.unitText = unit_c;
        binding.tvMaxUnit.setText(unit_c);
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void showAlarm(int alarmLv, String content) {
        // The first alarm builds the dialog and starts playback 500 ms later through a Handler on
        // the current thread. Later alarms reuse the dialog, replace its text and play at once.
        if (alarmDialog == null) {
            alarmDialog = new AlarmDialog(context);
            alarmDialog.setContent(content);
            alarmDialog.setListener(new AlarmDialog.OnStopListener() {
                @Override
                public void onStopped() {
                    // Stopping the alarm posts an AlarmSwitchEvent with enabled false on the
                    // default EventBus, so subscribers receive the switch-off.
                    AlarmSwitchEvent message = new AlarmSwitchEvent();
                    message.setEnabled(false);
                    EventBus.getDefault().post(message);
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alarmDialog.playAlarm(alarmLv);
                }
            }, 500);

        } else {
            alarmDialog.setContent(content);
            alarmDialog.playAlarm(alarmLv);
        }
    }

    public final void showTips(String tips, int icon) {
        // Later calls reuse the same dialog, swapping in the new text and icon before showing it.
        if (tipsDialog == null) {
            tipsDialog = new TipsContentDialog(Objects.requireNonNull(context), "", tips, icon);
            tipsDialog.setConfirm(getString(R.string.tips_i_see_my));
            tipsDialog.setListener(new TipsContentDialog.mOnClickCallback() {
                @Override
                public void confirmOnClick() {
                }
            });
        } else {
            tipsDialog.setContent(tips);
            tipsDialog.setIcon(icon);
            tipsDialog.show();
        }
    }

}
