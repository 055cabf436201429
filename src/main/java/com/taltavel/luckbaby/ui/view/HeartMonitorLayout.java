/*
 * A panel that shows a heart-rate reading together with optional secondary readings and battery
 * icons. It inflates a data-bound layout once. applyLayout (or selectLayout, which picks mode five
 * or six) then sets row visibility, label texts, text sizes, voice-icon anchoring and heart-image
 * size. The value setters write only into rows that are visible at that moment, so a layout must
 * be applied before values arrive. Values sent to hidden rows are dropped, except the heart rate
 * and average, which are cached in fhr and heartAvg. setPlayback only stores a flag that the next
 * applyLayout reads, and taps on the voice icon go to the registered HeartClickListener.
 */
package com.taltavel.luckbaby.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ViewHeartMonitorLayoutBinding;

/**
 * 胎心布局
 */
public class HeartMonitorLayout extends LinearLayout {

    /**
     * Assigned in initView during construction; every setter and layout method dereferences it.
     */
    public ViewHeartMonitorLayoutBinding binding;

    /**
     * 上下文
     */
    public Context context;

    /**
     * Read once in initView. Modes three, four and six use it to choose between the side column
     * (llSpo2Pr) and the bottom row (llBottom) for secondary readings.
     */
    public boolean wideScreen;

    /**
     * 为空时文字
     */
    public String noneText;

    /**
     * 距离
     */
    public int margin;

    /**
     * 是否回放
     */
    public boolean playback;

    /**
     * 布局模式
     */
    public final int modeOne = 1;
    /**
     * applyLayout handles the values 1 to 6; selectLayout can only produce five or six. Any other
     * value reaches the default branch, which changes no view but is still stored in layoutType.
     */
    public final int modeTwo = 2;
    public final int modeThree = 3;
    public final int modeFour = 4;
    public final int modeFive = 5;
    public final int modeSix = 6;
    /**
     * 电量状态
     */
    public final int stateNone = 0;
    /**
     * setHeartPower maps 1, 2 and 3 to their own icons; 0 and every other value fall to the
     * level-0 icons.
     */
    public final int stateOne = 1;
    public final int stateTwo = 2;
    public final int stateThree = 3;

    /**
     * 布局类型
     */
    public int layoutType = 1;

    /**
     * Cached so that setFHR and setHeartAvg can build the combined "fhr/avg" text whichever
     * arrives first. Until the other value arrives the cached one is empty, so setFHR("140") in an
     * averaging mode shows "140/".
     */
    public String fhr = "";
    public String heartAvg = "";

    /**
     * Every constructor chains to this one, so initView runs exactly once per instance.
     */
    public HeartMonitorLayout(Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public HeartMonitorLayout(Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HeartMonitorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartMonitorLayout(Context context) {
        this(context, null);
    }

    /**
     * 初始化布局
     */
    public void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heart_monitor_layout, this, true);

        // Forwarded through onViewClick so a listener set later via setListener is still reached.
        binding.voiceImage.setOnClickListener(this::onViewClick);

        // Side margins are 15dp. The top margin is 10dp on normal screens and 0 on wide screens.
        int layoutTopMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        margin = getResources().getDimensionPixelSize(R.dimen.dp_15);
        wideScreen = ScreenUtils.isWideScreen();
        layoutTopMargin = wideScreen ? 0 : layoutTopMargin;
        // setFm shows this text when the count is zero or negative.
        noneText = getResources().getString(R.string.data_none2);
        LayoutUtils.setRelativeLayoutMargin(binding.layoutContent, margin, layoutTopMargin, margin, 0);
    }

    /**
     * 监听外部点击事件
     */
    public final void onViewClick(View view) {
        // Taps before setListener is called, or after it is set to null, are ignored.
        if (null != listener) {
            listener.onHeartClick();
        }
    }

    /**
     * 选择布局
     */
    public void selectLayout(boolean isOpenSpo2, boolean isOpenMhr, boolean isSideLayout) {
        // Side layout maps to mode six and the stacked layout to mode five; the log line records
        // the chosen number.
        int layoutType = isSideLayout ? modeSix : modeFive;
        applyLayout(layoutType, isOpenSpo2, isOpenMhr);
        LogUtil.e("设置布局类型>>>" + layoutType);
    }

    /**
     * 按模式显示布局
     */
    public void applyLayout(int layoutType, boolean isOpenSpo2, boolean isOpenMhr) {
        // Stored before the switch; setHeartAvg reads it to decide where the average goes.
        this.layoutType = layoutType;
        switch (layoutType) {
            // Heart rate shown alone, with the average in its own llAvg row and no secondary rows.
            // The tvFhr1 text size is not set here, so it keeps whatever size the previous mode
            // applied.
            case modeOne:
                binding.llSpo2Pr.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llBottomSpo2.setVisibility(View.GONE);
                binding.llBottomPr.setVisibility(View.GONE);
                // setFHR compares the unit label against baby_rate_2 to decide whether to append
                // the average. Setting this label therefore also fixes the format of the main
                // reading.
                binding.tvFhr1Unit.setText(context.getString(R.string.baby_rate_2));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
                binding.power2Image.setVisibility(View.GONE);
                binding.llHeartPower.setVisibility(playback ? View.GONE : View.VISIBLE);
                binding.llAvg.setVisibility(View.VISIBLE);
                // The same -1/0 pair appears in modes one, two and five, and on wide screens in
                // three, four and six. Narrow screens in those three modes use the reversed pair,
                // which anchors the voice icon to the opposite parent edge.
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                // Modes one, two and five use no heart-image margins and a 163x163dp size. Modes
                // three, four and six use vertical margins of `margin` and a height of 149dp.
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, 0, 0, 0);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_163));
                break;
            // The unit label is baby_rate_avg, so the main text reads "fhr/avg". The separate
            // average rows are hidden, and SpO2 and PR appear in the bottom row.
            case modeTwo:
                binding.llSpo2Pr.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvFhr1Unit.setText(context.getString(R.string.baby_rate_avg));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
                binding.tvFhr1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_23));
                // The small battery icon is hidden during playback.
                binding.power2Image.setVisibility(playback ? View.GONE : View.VISIBLE);
                binding.llHeartPower.setVisibility(View.GONE);
                binding.llAvg.setVisibility(View.GONE);
                binding.llBottomSpo2.setVisibility(View.VISIBLE);
                binding.llBottomPr.setVisibility(View.VISIBLE);
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, 0, 0, 0);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_163));
                break;
            // On narrow screens SpO2 and PR sit in the side column (llSpo2, llPr). On wide screens
            // they move to the bottom row and the side column is hidden.
            case modeThree:
                binding.llSpo2Pr.setVisibility(wideScreen ? View.GONE : View.VISIBLE);
                binding.llBottom.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llBottomSpo2.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llBottomPr.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llSpo2.setVisibility(View.VISIBLE);
                binding.llPower3.setVisibility(View.GONE);
                binding.llPr.setVisibility(View.VISIBLE);
                binding.llAvg2.setVisibility(View.GONE);
                binding.tvFhr1Unit.setText(context.getString(R.string.baby_rate_avg));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
                binding.tvFhr1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_23));
                binding.power2Image.setVisibility(playback ? View.GONE : View.VISIBLE);
                binding.llHeartPower.setVisibility(View.GONE);
                if (wideScreen) {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                } else {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, 0);
                }
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, margin, 0, margin);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_149));
                break;
            // No SpO2 or PR rows. The side column shows the battery (llPower3) and the average
            // (llAvg2), and on wide screens the bottom row and llHeartPower are shown instead.
            case modeFour:
                binding.llSpo2Pr.setVisibility(wideScreen ? View.GONE : View.VISIBLE);
                binding.llBottom.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llSpo2.setVisibility(View.GONE);
                binding.llPr.setVisibility(View.GONE);
                binding.llPower3.setVisibility(View.VISIBLE);
                binding.llAvg2.setVisibility(View.VISIBLE);
                binding.power2Image.setVisibility(View.GONE);
                binding.llHeartPower.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.tvFhr1Unit.setText(context.getString(R.string.baby_rate_2));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
                if (wideScreen) {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                } else {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, 0);
                }
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, margin, 0, margin);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_149));
                break;
            // Example with playback=false. With SpO2 and MHR both off: llHeartPower is visible,
            // power2Image is hidden, llAvg is visible, the unit is baby_rate_2 at 15dp, the value
            // is 35dp, and only the FM bottom row shows. With SpO2 on: llHeartPower and llAvg are
            // hidden, power2Image shows, the unit is baby_rate_avg at 12dp, the value is 23dp, and
            // SpO2 and PR rows appear.
            case modeFive:
                binding.llSpo2Pr.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llHeartPower.setVisibility(playback || isOpenSpo2 || isOpenMhr ? View.GONE : View.VISIBLE);
                // Reads the llHeartPower visibility set on the previous line, so exactly one
                // battery indicator shows outside playback. Reordering these lines would break
                // that.
                binding.power2Image.setVisibility(playback || binding.llHeartPower.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.llAvg.setVisibility(isOpenSpo2 ? View.GONE : View.VISIBLE);
                // Both the unit text and its size follow llAvg, which must already be set above.
                binding.tvFhr1Unit.setText(context.getString(binding.llAvg.getVisibility() == View.VISIBLE ? R.string.baby_rate_2 : R.string.baby_rate_avg));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                        getDimensionPixelSize(binding.llAvg.getVisibility() == View.VISIBLE ? R.dimen.dp_15 : R.dimen.dp_12));
                binding.tvFhr1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(binding.power2Image.getVisibility() == View.VISIBLE ? R.dimen.dp_23 : R.dimen.dp_35));
                binding.llBottomMhr.setVisibility(isOpenMhr ? View.VISIBLE : View.GONE);
                binding.llBottomSpo2.setVisibility(isOpenSpo2 ? View.VISIBLE : View.GONE);
                binding.llBottomPr.setVisibility(isOpenSpo2 ? View.VISIBLE : View.GONE);
                // The FM row is hidden only when both the MHR and SpO2 rows are visible, leaving
                // room for them.
                binding.llBottomFm.setVisibility(binding.llBottomMhr.getVisibility() == View.VISIBLE && binding.llBottomSpo2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, 0, 0, 0);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_163));
                break;
            // Side-column variant of mode five, with items shown or hidden by the SpO2 and MHR
            // flags. Example with both off and playback=false: llPower3 and llAvg2 are visible,
            // llFm shows, the unit is baby_rate_2 at 15dp, power2Image is hidden and the value is
            // 35dp.
            case modeSix:
                binding.llSpo2Pr.setVisibility(wideScreen ? View.GONE : View.VISIBLE);
                binding.llBottom.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llBottomSpo2.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llBottomPr.setVisibility(wideScreen ? View.VISIBLE : View.GONE);
                binding.llMhr.setVisibility(isOpenMhr ? View.VISIBLE : View.GONE);
                binding.llSpo2.setVisibility(isOpenSpo2 ? View.VISIBLE : View.GONE);
                binding.llPower3.setVisibility(playback || isOpenSpo2 || isOpenMhr ? View.GONE : View.VISIBLE);
                binding.llPr.setVisibility(isOpenSpo2 ? View.VISIBLE : View.GONE);
                // The average column shows only when SpO2 is off. The unit label below depends on
                // it, which in turn switches setFHR between the plain and the "fhr/avg" format.
                binding.llAvg2.setVisibility(!isOpenSpo2 ? View.VISIBLE : View.GONE);
                binding.llFm.setVisibility(binding.llMhr.getVisibility() == View.VISIBLE && binding.llSpo2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.tvFhr1Unit.setText(context.getString(binding.llAvg2.getVisibility() == View.VISIBLE ? R.string.baby_rate_2 : R.string.baby_rate_avg));
                binding.tvFhr1Unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                        getDimensionPixelSize(binding.llAvg2.getVisibility() == View.VISIBLE ? R.dimen.dp_15 : R.dimen.dp_14));
                // Depends on llPower3 set above, so at most one of the two battery indicators is
                // visible. Both are hidden during playback.
                binding.power2Image.setVisibility(playback || binding.llPower3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // 26dp when the small battery icon takes space, otherwise 35dp.
                binding.tvFhr1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(binding.power2Image.getVisibility() == View.VISIBLE ? R.dimen.dp_26 : R.dimen.dp_35));
                binding.llHeartPower.setVisibility(View.GONE);
                if (wideScreen) {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, 0);
                } else {
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_START, -1);
                    LayoutUtils.setLayoutAlignParent(binding.voiceImage, RelativeLayout.ALIGN_PARENT_END, 0);
                }
                LayoutUtils.setRelativeLayoutMargin(binding.heartImage, 0, margin, 0, margin);
                setViewSize(binding.heartImage, getResources().getDimensionPixelSize(R.dimen.dp_163), getResources().getDimensionPixelSize(R.dimen.dp_149));
                break;
            default:
                break;
        }
    }

    /**
     * Mutates the view's existing LayoutParams and reassigns them so the view requests a new
     * layout; the view must already have params.
     */
    public final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    //------------------------ 外部调用--------------------------------------------------------------

    /**
     * 设置麦克风状态
     */
    public void setVoice(boolean result) {
        binding.voiceImage.setImageResource(result ? R.mipmap.icon_heart_voice : R.mipmap.icon_heart_voice_close);
    }

    /**
     * Only stores the flag. Visibility changes take effect on the next applyLayout or selectLayout
     * call.
     */
    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    /**
     * 设置胎心率
     */
    public void setFHR(String fhr) {
        // Empty input leaves the previous reading and cache untouched.
        if (TextUtils.isEmpty(fhr)) {
            return;
        }
        this.fhr = fhr;
        // Example: with fhr "140" and heartAvg "138", a baby_rate_2 label gives "140", while any
        // other label gives "140/138".
        if (TextUtils.equals(binding.tvFhr1Unit.getText().toString(), context.getString(R.string.baby_rate_2))) {
            binding.tvFhr1.setText(fhr);
        } else {
            binding.tvFhr1.setText(fhr + "/" + heartAvg);
        }
    }

    /**
     * 设置平均值
     */
    public void setHeartAvg(String heartAvg) {
        // Empty input keeps the last shown average.
        if (TextUtils.isEmpty(heartAvg)) {
            return;
        }
        this.heartAvg = heartAvg;
        // In modes two and three the average is part of the main text. In other modes it goes only
        // to the average rows that are visible, and tvFhr1 is refreshed only on the next setFHR.
        if (layoutType == modeTwo || layoutType == modeThree) {
            binding.tvFhr1.setText(fhr + "/" + heartAvg);
        } else {
            if (binding.llAvg.getVisibility() == View.VISIBLE) {
                binding.tvAvg.setText(heartAvg);
            }
            if (binding.llAvg2.getVisibility() == View.VISIBLE) {
                binding.tvAvg2.setText(heartAvg);
            }
        }
    }

    /**
     * 设置fm值
     */
    public void setFm(int fm) {
        // Both FM labels are updated regardless of visibility. A count of 0 or less shows noneText
        // instead of a number.
        binding.tvFm.setText(String.valueOf(fm > 0 ? fm : noneText));
        binding.tvFm2.setText(String.valueOf(fm > 0 ? fm : noneText));
    }

    /**
     * 设置Mhr值
     */
    public void setMhr(String value) {
        // Writes only to visible MHR rows and does not cache the value. A row made visible later
        // keeps its old text until the next call.
        if (!TextUtils.isEmpty(value)) {
            if (binding.llBottomMhr.getVisibility() == View.VISIBLE) {
                binding.tvBottomMhr.setText(value);
            }
            if (binding.llMhr.getVisibility() == View.VISIBLE) {
                binding.tvMhr.setText(value);
            }
        }
    }

    /**
     * 设置血氧值
     */
    public void setSpo2(String value) {
        // The same rule as setMhr applies: only visible SpO2 rows get the value, and nothing is
        // cached.
        if (!TextUtils.isEmpty(value)) {
            if (binding.llSpo2.getVisibility() == View.VISIBLE) {
                binding.tvSpo2.setText(value);
            }
            if (binding.llBottomSpo2.getVisibility() == View.VISIBLE) {
                binding.tvSpo22.setText(value);
            }
        }
    }

    /**
     * 设置Pr值
     */
    public void setPr(String value) {
        // Only visible PR rows are updated, and the value is not kept.
        if (!TextUtils.isEmpty(value)) {
            if (binding.llPr.getVisibility() == View.VISIBLE) {
                binding.tvPr.setText(value);
            }
            if (binding.llBottomPr.getVisibility() == View.VISIBLE) {
                binding.tvPr2.setText(value);
            }
        }
    }

    /**
     * 设置电量状态
     */
    public void setHeartPower(int status) {
        // res is for the large indicators (powerImage, power3Image) and res2 for the small
        // power2Image.
        int res;
        int res2;
        switch (status) {
            case stateTwo:
                res = R.mipmap.icon_heart_power_2;
                res2 = R.mipmap.icon_heart_power2_2;
                break;
            case stateThree:
                res = R.mipmap.icon_heart_power_3;
                res2 = R.mipmap.icon_heart_power2_3;
                break;
            case stateOne:
                res = R.mipmap.icon_heart_power_1;
                res2 = R.mipmap.icon_heart_power2_1;
                break;
            default:
                res = R.mipmap.icon_heart_power_0;
                res2 = R.mipmap.icon_heart_power2_0;
                break;
        }
        // Each indicator is updated only while visible, so after a layout change the battery shows
        // the old icon until the next call.
        if (binding.llHeartPower.getVisibility() == View.VISIBLE) {
            binding.powerImage.setImageResource(res);
        }
        if (binding.llPower3.getVisibility() == View.VISIBLE) {
            binding.power3Image.setImageResource(res);
        }
        if (binding.power2Image.getVisibility() == View.VISIBLE) {
            binding.power2Image.setImageResource(res2);
        }
    }

    /**
     * 设置fm模式
     */
    public void setFmMode(String fmMode) {
        // Empty input keeps the previous mode text; both FM mode labels always change together.
        if (!TextUtils.isEmpty(fmMode)) {
            binding.tvFmMode.setText(fmMode);
            binding.tvFmMode2.setText(fmMode);
        }
    }

    /**
     * May be null; onViewClick checks for that before calling it.
     */
    public HeartClickListener listener;

    public void setListener(HeartClickListener listener) {
        this.listener = listener;
    }

    public interface HeartClickListener {
        void onHeartClick();
    }
}
