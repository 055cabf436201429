/*
 * Custom LinearLayout that inflates a data-binding layout and switches between a single panel and
 * a double panel. updateLayoutState maps which sensors are present to a state code, and
 * setLayoutState applies that code to row visibility, label text and size, and the positions of
 * the voice and monitor icons. The value setters then write only into rows visible at that moment,
 * so the layout state should be set before values arrive. fhrValue and heartAvgValue are cached so
 * that states 2 and 3 can show both values combined in tvFhr, whichever value arrives second. Taps
 * on the voice icon are forwarded to the ClickListener.
 */
package com.taltavel.luckbaby.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ViewHeartMonitorLayoutBinding;

/**
 *
 * 听诊横显示布局
 *
 */
public class HeartMonitorLayout extends LinearLayout {

    /**
     * Inflated once in initView and attached as this view's child content.
     */
    public ViewHeartMonitorLayoutBinding binding;
    public ClickListener listener;
    /**
     * 当前的布局状态
     */
    public int layoutState = 1;
    /**
     * State codes: 1 means no sensor, 2 only sensor one, 3 both, 4 only sensor two, as set by
     * updateLayoutState. State 0 leaves every view untouched.
     */
    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateThree = 3;
    public final int stateFour = 4;
    public final int stateZero = 0;

    /**
     * Power levels accepted by setHeartPower. Any other value shows the level-0 icons.
     */
    public final int iconStateOne = 1;
    public final int iconStateTwo = 2;
    public final int iconStateThree = 3;
    public Context context;

    /**
     * 是否为回放
     */
    public boolean playback;

    /**
     * Latest non-empty values, combined as "fhr/avg" in states 2 and 3. Before the other value
     * arrives, one half is empty, giving for example "140/".
     */
    public String fhrValue = "";
    public String heartAvgValue = "";

    /**
     * Ten dp converted to pixels, used as the monitor icon's margin in the double states.
     */
    public int margin;

    public HeartMonitorLayout(Context context) {
        this(context, null);
    }

    public HeartMonitorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartMonitorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HeartMonitorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // attachToParent is true, so the inflated views become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heart_monitor_layout, this, true);
        binding.ivVoice.setOnClickListener(this::onClickView);

        margin = DisplayUtil.dp2px(10.0F);
    }


    /**
     * A tap while no listener is set is ignored.
     */
    public final void onClickView(View view) {
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * 根据是否有仪器信息，设置布局 （单条/双边）
     *
     * @param hasOne 是否有传感器一
     * @param hasTwo 是否有传感器二
     */
    public void updateLayoutState(boolean hasOne, boolean hasTwo) {
        // Trace: (false, false) keeps 1, (true, false) gives 2, (false, true) gives 4, and (true,
        // true) gives 3. State 0 is never produced here.
        int state = stateOne;

        if (hasOne && !hasTwo) {
            state = stateTwo;
        } else if (!hasOne && hasTwo) {
            state = stateFour;
        } else if (hasOne && hasTwo) {
            state = stateThree;
        }
        setLayoutState(state);
        LogUtil.e("设置布局类型>>>" + state);
    }

    public final void setViewSize(View view, int width, int height) {
        // Edits the view's existing layout params, so the view must already have params, as
        // inflated views do. setLayoutParams reapplies them.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Null or empty input is ignored and leaves the cache unchanged. In states 2 and 3 an input of
     * "140" with a cached average of "138" shows "140/138".
     */
    public void setFHR(String spo2) {
        if (!TextUtils.isEmpty(spo2)) {
            fhrValue = spo2;
            if (layoutState == stateTwo || layoutState == stateThree){
                binding.tvFhr.setText(String.valueOf(spo2 + "/" + heartAvgValue));
            } else {
                binding.tvFhr.setText(spo2);
            }
        }
    }

    /**
     * Writes both the single and double copies regardless of visibility, so either panel is
     * current after a state switch.
     */
    public void setFm(int fm) {
        binding.tvFm.setText(String.valueOf(fm));
        binding.tvFmSecond.setText(String.valueOf(fm));
    }

    /**
     * 进位模式
     */
    public void setFmMode(String spo2) {
        // Empty input is ignored; otherwise both copies are written, as in setFm.
        if (!TextUtils.isEmpty(spo2)) {
            binding.tvFmMode.setText(spo2);
            binding.tvFmModeSecond.setText(spo2);
        }
    }

    /**
     * In states 2 and 3 this rewrites the combined tvFhr text. Otherwise the value goes only to an
     * average row that is visible, but it is still cached for a later switch to states 2 or 3.
     */
    public void setHeartAvg(String spo2) {
        if (!TextUtils.isEmpty(spo2)) {
            heartAvgValue = spo2;
            if (layoutState == stateTwo || layoutState == stateThree){
                binding.tvFhr.setText(String.valueOf(fhrValue + "/" + spo2));
            } else {
                // Visibility checks read each row's own flag, not its parent panel's. A row left
                // VISIBLE inside a hidden panel is therefore still written.
                if (binding.llAvgFirst.getVisibility() == VISIBLE) {
                    binding.tvHeartAvg.setText(spo2);
                }

                if (binding.llAvgSecond.getVisibility() == VISIBLE) {
                    binding.tvHeartAvgSecond.setText(spo2);
                }
            }
        }
    }

    /**
     * Trace: 2 selects icon_heart_power_2 and icon_heart_power2_2; 0 or any out-of-range value
     * keeps both level-0 icons.
     */
    public void setHeartPower(int heartPower) {
        int powerOne = R.mipmap.icon_heart_power_0;
        int powerTwo = R.mipmap.icon_heart_power2_0;

        switch (heartPower) {
            case iconStateOne:
                powerOne = R.mipmap.icon_heart_power_1;
                powerTwo = R.mipmap.icon_heart_power2_1;
                break;
            case iconStateTwo:
                powerOne = R.mipmap.icon_heart_power_2;
                powerTwo = R.mipmap.icon_heart_power2_2;
                break;
            case iconStateThree:
                powerOne = R.mipmap.icon_heart_power_3;
                powerTwo = R.mipmap.icon_heart_power2_3;
                break;
        }

        //第一个螺旋波
        if (binding.llPowerFirst.getVisibility() == VISIBLE) {
            binding.ivPowerFirst.setImageResource(powerOne);
        }

        //第二个螺旋波
        if (binding.llPowerSecond.getVisibility() == VISIBLE) {
            // This row uses the same powerOne icon as the first row; only ivPower2 takes the
            // powerTwo set.
            binding.ivPowerSecond.setImageResource(powerOne);
        }

        //90的螺旋波
        if (binding.ivPower2.getVisibility() == View.VISIBLE) {
            binding.ivPower2.setImageResource(powerTwo);
        }
    }

    /**
     * 设置当前布局
     */
    public void setLayoutState(int layoutState) {
        // The code is stored even for 0 or unknown values, which change no view but still steer
        // the text branches in setFHR and setHeartAvg.
        this.layoutState = layoutState;

        switch (layoutState) {
            case stateZero:
                break;
            case stateOne:
                // Single panel with the SpO2 and PR rows hidden; the first power row is shown
                // unless in playback.
                binding.layoutDouble.setVisibility(GONE);
                binding.layoutSingle.setVisibility(VISIBLE);

                binding.llSpo2Single.setVisibility(GONE);
                binding.llPrSingle.setVisibility(GONE);

                binding.tvRateLabel.setText(context.getString(R.string.baby_rate_2));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel size is applied
                // unchanged.
                binding.tvRateLabel.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_15));

                //隐藏nirp2像素点
                if (playback) {
                    // Both branches hide ivPower2 in this state.
                    binding.ivPower2.setVisibility(GONE);
                } else {
                    binding.ivPower2.setVisibility(GONE);
                }
                binding.llPowerFirst.setVisibility(!playback ? VISIBLE : GONE);
                binding.llAvgFirst.setVisibility(VISIBLE);

                //右边icon显示
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_END, -1);
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_START, 0);
                // States 1 and 2 clear the monitor icon's margins and size it dp_163 square.
                // States 3 and 4 pass margin and use dp_163 by dp_149.
                LayoutUtils.setRelativeLayoutMargin(binding.ivMonitor, 0, 0, 0, 0);
                setViewSize(binding.ivMonitor, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_163));
                break;
            case stateTwo:
                // Single panel showing SpO2 and PR rows with the average row hidden. The label
                // changes to the average text because tvFhr will carry the combined "fhr/avg"
                // value.
                binding.layoutDouble.setVisibility(GONE);
                binding.layoutSingle.setVisibility(VISIBLE);
                binding.tvRateLabel.setText(context.getString(R.string.baby_rate_avg));
                binding.tvRateLabel.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_12));
                // tvFhr's size is set only in states 2 and 3; states 1 and 4 leave whatever size
                // was last applied.
                binding.tvFhr.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_25));
                //隐藏nirp2像素点
                if (playback) {
                    binding.ivPower2.setVisibility(GONE);
                } else {
                    binding.ivPower2.setVisibility(VISIBLE);
                }
                binding.llPowerFirst.setVisibility(GONE);

                binding.llAvgFirst.setVisibility(GONE);
                binding.llSpo2Single.setVisibility(VISIBLE);
                binding.llPrSingle.setVisibility(VISIBLE);

                //右边icon显示
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_END, -1);
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_START, 0);
                LayoutUtils.setRelativeLayoutMargin(binding.ivMonitor, 0, 0, 0, 0);
                setViewSize(binding.ivMonitor, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_163));
                break;
            case stateThree:
                // Double panel with the SpO2 and PR rows shown and the second power and average
                // rows hidden. ivPower2 shows only outside playback.
                binding.layoutDouble.setVisibility(VISIBLE);
                binding.layoutSingle.setVisibility(GONE);
                binding.llSpo2Double.setVisibility(VISIBLE);
                binding.llPowerSecond.setVisibility(GONE);
                binding.llPrDouble.setVisibility(VISIBLE);
                binding.llAvgSecond.setVisibility(GONE);

                binding.tvRateLabel.setText(context.getString(R.string.baby_rate_avg));
                binding.tvRateLabel.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_12));
                binding.tvFhr.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_25));
                //隐藏nirp2像素点
                if (playback) {
                    binding.ivPower2.setVisibility(GONE);
                } else {
                    binding.ivPower2.setVisibility(VISIBLE);
                }
                binding.llPowerFirst.setVisibility(GONE);

                //左边icon显示
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_START, -1);
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_END, 0);
                LayoutUtils.setRelativeLayoutMargin(binding.ivMonitor, 0, margin, 0, margin);
                setViewSize(binding.ivMonitor, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_149));
                break;
            case stateFour:
                // Double panel with the SpO2 and PR rows hidden and the second power and average
                // rows shown. ivPower2 is hidden regardless of playback.
                binding.layoutDouble.setVisibility(VISIBLE);
                binding.layoutSingle.setVisibility(GONE);
                binding.llSpo2Double.setVisibility(GONE);
                binding.llPowerSecond.setVisibility(VISIBLE);
                binding.llPrDouble.setVisibility(GONE);
                binding.llAvgSecond.setVisibility(VISIBLE);

                binding.ivPower2.setVisibility(GONE);
                binding.llPowerFirst.setVisibility(GONE);

                binding.tvRateLabel.setText(context.getString(R.string.baby_rate_2));
                binding.tvRateLabel.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_12));

                //左边icon显示
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_START, -1);
                LayoutUtils.setLayoutAlignParent(binding.ivVoice, RelativeLayout.ALIGN_PARENT_END, 0);
                LayoutUtils.setRelativeLayoutMargin(binding.ivMonitor, 0, margin, 0, margin);
                setViewSize(binding.ivMonitor, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_149));
                break;
            default:
                break;
        }
    }

    /**
     * Single callback, fired when ivVoice is tapped.
     */
    public interface ClickListener {
        void onClick();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag; call it before setLayoutState for it to affect power-icon visibility.
     */
    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    /**
     * Empty input is ignored; otherwise the value goes to whichever PR rows are flagged visible,
     * which may be both.
     */
    public void setPr(String spo2) {
        if (!TextUtils.isEmpty(spo2)) {
            if (binding.llPrDouble.getVisibility() == VISIBLE) {
                binding.tvPrDouble.setText(spo2);
            }

            if (binding.llPrSingle.getVisibility() == VISIBLE) {
                binding.tvPrSingle.setText(spo2);
            }
        }
    }

    /**
     * Same rule as setPr, applied to the SpO2 rows.
     */
    public void setSpo2(String spo2) {
        if (!TextUtils.isEmpty(spo2)) {
            if (binding.llSpo2Double.getVisibility() == VISIBLE) {
                binding.tvSpo2Double.setText(spo2);
            }

            if (binding.llSpo2Single.getVisibility() == VISIBLE) {
                binding.tvSpo2Single.setText(spo2);
            }
        }
    }

    public void setVoice(boolean voice){
        // True shows the open voice icon; false shows the closed one.
        binding.ivVoice.setImageResource(voice ? R.mipmap.icon_heart_voice : R.mipmap.icon_heart_voice_close);
    }
}
