/*
 * Custom LinearLayout that shows a light device's live status: connection, battery, temperature
 * with a heat alarm, light on or off, power level and a timer. Outside code pushes values in
 * through the public setters. Each value is kept in a field because setConnect, setHeatAlarm,
 * setState and onTouchEvent read state, heatAlarm, connected and lightPower again to choose images
 * and text. Input flows the other way: tapping low, medium or high updates the buttons and posts a
 * BlueLightEvent on the default EventBus. The power picker opens only in state 2, and in that
 * state it closes on a level choice or on a touch that reaches this view's own onTouchEvent.
 */
package com.valmelia.module.light.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ViewBlueLightLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import event.BlueLightEvent;

public class BlueLightView extends LinearLayout implements View.OnClickListener {

    public ViewBlueLightLayoutBinding binding;

    public Context context;

    /**
     * Takes the values listed on setState. It is 0 until setState runs, and it decides the picker,
     * the temperature image and the timer title.
     */
    public int state;

    public boolean connected;

    /**
     * Index of the selected level button: 0 low, 1 medium, 2 high. It is applied again by
     * setState(2) and by touches in state 2.
     */
    public int lightPower = 0;

    public int lightState;

    /**
     * Last value passed to setElectricPower, including the -1 that setConnect(false) passes in.
     */
    public int electricPower;

    public int preheatTime;

    /**
     * Non-alarm colours of the temperature text and its unit. Both start as the app style colour
     * and are put back when the heat alarm clears.
     */
    public int temperatureColor, unitColor;

    public final boolean enabled = false;

    /**
     * setHeatAlarm compares against this flag so images and colours change only when the alarm
     * actually flips.
     */
    public boolean heatAlarm;


    /**
     * Fades from fully opaque to fully transparent. It runs on valueLayout while the heat alarm is
     * on.
     */
    public AlphaAnimation blinkAnimation = new AlphaAnimation(1, 0);

    public BlueLightView(Context context) {
        this(context, null);
    }

    public BlueLightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlueLightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The three shorter constructors all end here, passing null or 0 for what they lack, so
     * initViews runs once per instance.
     */
    public BlueLightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }


    public final void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach set to true makes the inflated layout a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_blue_light_layout, this, true);
        binding.tvState.setOnClickListener(this);
        binding.tvLow.setOnClickListener(this);
        binding.tvMedium.setOnClickListener(this);
        binding.tvHigh.setOnClickListener(this);
        // When this runs from the constructor, state is still 0, so the title starts as the
        // light-time string until setState changes it.
        binding.tvTimeTitle.setText(getResources().getString(state == 1 ? R.string.blue_light_preheat_time : R.string.blue_light_light_time));
        temperatureColor = getResources().getColor(R.color.app_style_color);
        unitColor = getResources().getColor(R.color.app_style_color);
        // This only configures the animation; nothing blinks until setHeatAlarm(true) starts it.
        startBlinkAnimation();
    }

    public final void startBlinkAnimation() {
        // Each fade takes 1000 ms, and reverse mode fades back in, so one full blink cycle lasts
        // 2000 ms and repeats without end.
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Greys all three buttons, refreshes tvState, then highlights the one matching lightPower. A
     * value outside 0 to 2 leaves all three grey but is still stored.
     */
    public void updatePowerButtons(int lightPower) {
        this.lightPower = lightPower;
        binding.tvLow.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvMedium.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvHigh.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvLow.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvMedium.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvHigh.setBackgroundResource(R.drawable.shape_round_f8f8f8_4_bg);
        setLightPower(lightPower);
        switch (lightPower) {
            case 0:
                binding.tvLow.setTextColor(getResources().getColor(R.color.white));
                binding.tvLow.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
            case 1:
                binding.tvMedium.setTextColor(getResources().getColor(R.color.white));
                binding.tvMedium.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
            case 2:
                binding.tvHigh.setTextColor(getResources().getColor(R.color.white));
                binding.tvHigh.setBackgroundResource(R.drawable.shape_app_style_btn_4_bg);
                break;
            default:
                break;
        }
    }

    public void setTextColors(int temperatureColor, int unitColor) {
        binding.tvTemperature.setTextColor(temperatureColor);
        binding.tvTemperatureUnit.setTextColor(unitColor);
        this.temperatureColor = temperatureColor;
        this.unitColor = unitColor;
    }

    private void setLightPower(int lightPower) {
        // The icon defaults to the level-1 image, so an unknown level keeps that icon and leaves
        // tvState's previous text in place.
        int lightPowerIcon = R.mipmap.icon_blue_light_power_1;
        switch (lightPower) {
            case 0:
                binding.tvState.setText(getResources().getString(R.string.blue_light_power_state_low));
                break;
            case 1:
                lightPowerIcon = R.mipmap.icon_blue_light_power_2;
                binding.tvState.setText(getResources().getString(R.string.blue_light_power_state_medium));
                break;
            case 2:
                lightPowerIcon = R.mipmap.icon_blue_light_power_3;
                binding.tvState.setText(getResources().getString(R.string.blue_light_power_state_high));
                break;
            default:
                break;
        }
        // The end drawable is the down arrow whatever the level, while the start drawable follows
        // the level.
        binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(lightPowerIcon, 0,
                R.mipmap.icon_blue_light_arrow_bottom, 0);
    }

    private void setPower(int power) {
        BlueLightEvent lightEvent = new BlueLightEvent();
        // Sends light command 86 carrying the selected level.
        lightEvent.setCommand(86);
        lightEvent.setPower(power);
        EventBus.getDefault().post(lightEvent);
        // onClick opens the picker only in state 2, so only in that state is it closed here after
        // a choice.
        if (state == 2 && binding.llSelectPower.getVisibility() == View.VISIBLE) {
            binding.llSelectPower.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // In any state other than 2, a tap on tvState does nothing.
        if (v.getId() == R.id.tvState) {
            if (state == 2) {
                binding.llSelectPower.setVisibility(VISIBLE);
            }
        } else if (v.getId() == R.id.tvLow) {
            // The display is updated before the command is posted, so the buttons change even if
            // no EventBus subscriber is registered.
            updatePowerButtons(0);
            setPower(0);
        } else if (v.getId() == R.id.tvMedium) {
            updatePowerButtons(1);
            setPower(1);
        } else if (v.getId() == R.id.tvHigh) {
            updatePowerButtons(2);
            setPower(2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state == 2) {
            // Re-applying the stored level restores tvState's text and icon. For example, after
            // setConnect(false) left "--" with no icons, a touch in state 2 brings back the level
            // label.
            updatePowerButtons(lightPower);
            if (binding.llSelectPower.getVisibility() == View.VISIBLE) {
                binding.llSelectPower.setVisibility(GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setConnect(boolean connect) {
        connected = connect;
        binding.ivBluetooth.setImageResource(connect ? R.mipmap.icon_blue_light_bluetooth_on : R.mipmap.icon_blue_light_bluetooth_off);
        // When disconnected the off image shows in every state. When connected, an active heat
        // alarm gets the alarm image, otherwise state 2 gets the light image and any other state
        // the preheat image.
        binding.ivTemperature.setImageResource(connect ? heatAlarm ? R.mipmap.bg_blue_light_heat_alarm : state == 2 ?
                R.mipmap.bg_blue_light_connect_light : R.mipmap.bg_blue_light_connect_preheat : R.mipmap.bg_blue_light_connect_off);
        binding.tvHH.setTextColor(getResources().getColor(connect ? R.color.app_style_color : R.color.color_999999));
        binding.tvHH.setBackgroundResource(connect ? R.drawable.shape_round_fff6f9_4_bg : R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvMM.setTextColor(getResources().getColor(connect ? R.color.app_style_color : R.color.color_999999));
        binding.tvMM.setBackgroundResource(connect ? R.drawable.shape_round_fff6f9_4_bg : R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvSS.setTextColor(getResources().getColor(connect ? R.color.app_style_color : R.color.color_999999));
        binding.tvSS.setBackgroundResource(connect ? R.drawable.shape_round_fff6f9_4_bg : R.drawable.shape_round_f8f8f8_4_bg);
        binding.tvPoint1.setTextColor(getResources().getColor(connect ? R.color.app_style_color : R.color.color_999999));
        binding.tvPoint2.setTextColor(getResources().getColor(connect ? R.color.app_style_color : R.color.color_999999));
        // A disconnect passes -1, which shows the battery-off image and also replaces the stored
        // electricPower with -1.
        setElectricPower(connect ? electricPower : -1);
        binding.tvState.setBackgroundResource(connect ? R.drawable.shape_round_fff6f9_25_bg : R.drawable.shape_round_f8f8f8_25_bg);
        // Only the disconnect path clears text. After reconnecting, the dashes and 00 stay until
        // setTemperature, setTime, or updatePowerButtons or setState(2) write new values.
        if (!connect) {
            binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvTemperature.setText("--");
            binding.tvState.setText("--");
            binding.tvHH.setText("00");
            binding.tvMM.setText("00");
            binding.tvSS.setText("00");
        }
    }

    /**
     * 电池电量
     *
     * @param electricPower
     */
    public void setElectricPower(int electricPower) {
        this.electricPower = electricPower;
        // -1 and -2 select the off and on images and 0 to 4 select the level images. Any other
        // value leaves the current image but is still stored.
        switch (electricPower) {
            case -1:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_off);
                break;
            case -2:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_on);
                break;
            case 0:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_0);
                break;
            case 1:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_1);
                break;
            case 2:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_2);
                break;
            case 3:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_3);
                break;
            case 4:
                binding.ivBattery.setImageResource(R.mipmap.icon_blue_light_battery_4);
                break;
            default:
                break;
        }
    }

    /**
     * 过热告警
     *
     * @param alarm
     */
    public void setHeatAlarm(boolean alarm) {
        // Images and colours change only when the flag flips, but the blink branch below runs on
        // every call, so each true call calls startAnimation again.
        if (heatAlarm != alarm) {
            // Uses the incoming alarm rather than heatAlarm, because the field is updated only
            // after the visuals have changed.
            binding.ivTemperature.setImageResource(connected ? alarm ? R.mipmap.bg_blue_light_heat_alarm : state == 2 ?
                    R.mipmap.bg_blue_light_connect_light : R.mipmap.bg_blue_light_connect_preheat : R.mipmap.bg_blue_light_connect_off);
            // Clearing the alarm restores temperatureColor and unitColor as last set by setTextColors.
            binding.tvTemperature.setTextColor(alarm ? getResources().getColor(R.color.color_F92332) : temperatureColor);
            binding.tvTemperatureUnit.setTextColor(alarm ? getResources().getColor(R.color.color_F92434) : unitColor);
            heatAlarm = alarm;
        }
        if (alarm) {
            binding.valueLayout.startAnimation(blinkAnimation);
        } else {
            binding.valueLayout.clearAnimation();
            // clearAnimation detaches the animation from valueLayout, and cancel also stops the
            // shared instance itself.
            blinkAnimation.cancel();
        }
    }

    /**
     * 光疗灯状态
     *
     * @param open 0未亮 1亮
     */
    public void setLightState(int open) {
        lightState = open;
        // Any value other than 0 shows the on image.
        binding.ivLight.setImageResource(open == 0 ? R.mipmap.icon_blue_light_light_off : R.mipmap.icon_blue_light_light_on);
    }


    /**
     * 蓝光仪状态
     *
     * @param state 0停止 1预热 2理疗
     */
    public void setState(int state) {
        // The value is stored first, so setConnect and setHeatAlarm use it on their next call.
        // Values other than 0, 1 and 2 are stored but change nothing on screen.
        this.state = state;
        switch (state) {
            case 0:
                binding.llTime.setVisibility(GONE);
                binding.llBg.setVisibility(View.GONE);
                break;
            case 1:
                binding.llTime.setVisibility(VISIBLE);
                binding.tvTimeTitle.setText(getResources().getString(R.string.blue_light_preheat_time));
                break;
            case 2:
                binding.llTime.setVisibility(VISIBLE);
                binding.tvTimeTitle.setText(getResources().getString(R.string.blue_light_light_time));
                binding.tvState.setBackgroundResource(R.drawable.shape_round_fff6f9_25_bg);
                // Restores the level text and icon that setConnect(false) may have cleared.
                setLightPower(lightPower);
                break;
            default:
                break;
        }
    }

    /*
     * 温度
     * @param temperature
     */
    public void setTemperature(int temperature) {
        // The raw reading is divided by 10.0, so a reading of 253 displays as 25.3.
        double temp = NumberUtils.div(temperature, 10.0, 1);
        // Zero and negative readings show "--" rather than a number.
        binding.tvTemperature.setText(temperature > 0 ? String.valueOf(temp) : "--");
    }

    /**
     * 预热/理疗时间
     *
     * @param time
     */
    public void setTime(int time) {
        // The getTimer string is split on colons. Two parts fill minutes and seconds with hours
        // set to "00", three parts fill all three fields, and any other count leaves the digits
        // unchanged.
        String[] times = DateUtils.getTimer(time).split(":");
        if (times.length == 2) {
            binding.tvHH.setText("00");
            binding.tvMM.setText(times[0]);
            binding.tvSS.setText(times[1]);
        } else if (times.length == 3) {
            binding.tvHH.setText(times[0]);
            binding.tvMM.setText(times[1]);
            binding.tvSS.setText(times[2]);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and passes it straight to the timer
     * row.
     */
    public void setTimeLayout(int visible) {
        binding.llTime.setVisibility(visible);
    }
}
