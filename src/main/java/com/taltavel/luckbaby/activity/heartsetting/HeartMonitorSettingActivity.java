/*
 * Settings screen with two switches whose stored flags live in HeartSettingUtils. init() loads the
 * flags and shows each switch as the inverse of its flag, so a stored true appears unchecked. Each
 * click stores the new inverse and posts a Spo2SettingEvent with both flags on the default
 * EventBus. The screen title comes from the "value" route extra when it is non-empty.
 */
package com.taltavel.luckbaby.activity.heartsetting;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.Spo2SettingEvent;
import com.taltavel.luckbaby.databinding.ActivityHeartMonitorSettingLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import setting.HeartSettingUtils;

@Route(path = "/baby/monitor_heart_setting_activity")
public class HeartMonitorSettingActivity extends BaseActivity<HeartMonitorSettingViewModel, ActivityHeartMonitorSettingLayoutBinding> {

    /**
     * 标题
     */
    @Autowired(name = "value")
    public String title;

    /**
     * 第一个开关状态
     */
    private boolean firstSwitch;

    /**
     * 第二个开关状态
     */
    private boolean secondSwitch;

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
    }

    @Override
    public void initListener() {
        viewBinding.switchFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A switch has already toggled when its click listener runs, so isChecked is the
                // new state. Negating it keeps the stored meaning "unchecked", which matches
                // init().
                firstSwitch = !((SwitchMaterial) v).isChecked();
                HeartSettingUtils.setFirstSwitch(firstSwitch);
                postSettingEvent();
            }
        });

        viewBinding.switchSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondSwitch = !((SwitchMaterial) v).isChecked();
                HeartSettingUtils.setSecondSwitch(secondSwitch);
                postSettingEvent();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_monitor_setting_layout;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.privenex_setting_title);
    }

    @Override
    public void init() {
        firstSwitch = HeartSettingUtils.getFirstSwitch();
        secondSwitch = HeartSettingUtils.getSecondSwitch();

        // The display is inverted: a stored flag of false shows the switch checked.
        viewBinding.switchFirst.setChecked(!firstSwitch);
        viewBinding.switchSecond.setChecked(!secondSwitch);
    }


    /**
     * 发送事件
     */
    private void postSettingEvent() {
        // Both flags are sent even if only one changed, so a receiver always gets the full current
        // pair.
        Spo2SettingEvent event = new Spo2SettingEvent();
        event.setFirstSwitch(firstSwitch);
        event.setSecondSwitch(secondSwitch);
        EventBus.getDefault().post(event);
    }

}
