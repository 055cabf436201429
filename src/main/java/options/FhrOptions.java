package options;

import android.content.Context;

import com.valmelia.module.monitor.R;

import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsLimits;
import model.BabyPositionItem;

/**
 * 胎心监护算法设置的可选项：选项位置与设置值的换算及显示文字
 */
public class FhrOptions {

    /**
     * 监测时长（秒）：3 起，步长 1，与 SettingsLimits 的取值范围一致
     */
    public static final int MONITOR_TIME_MIN = 3;
    public static final int MONITOR_TIME_MAX = 60;
    /**
     * 持续时长、提示间隔（秒）
     */
    public static final int[] DURATIONS = {30, 60, 120, 180, 300, 600};
    /**
     * 信号等级 0~3
     */
    public static final int SIGNAL_LEVELS = 4;
    /**
     * 胎心占比（%）：0~100，步长 10
     */
    public static final int FHR_STEP = 10;
    /**
     * 有效范围：30~250，步长 10
     */
    public static final int RANGE_STEP = 10;

    public static List<BabyPositionItem> monitorTimeOptions(Context context) {
        List<BabyPositionItem> items = new ArrayList<>();
        for (int value = MONITOR_TIME_MIN; value <= MONITOR_TIME_MAX; value++) {
            items.add(new BabyPositionItem(timeLabel(context, value)));
        }
        return items;
    }

    public static List<BabyPositionItem> durationOptions(Context context) {
        List<BabyPositionItem> items = new ArrayList<>();
        for (int value : DURATIONS) {
            items.add(new BabyPositionItem(timeLabel(context, value)));
        }
        return items;
    }

    public static List<BabyPositionItem> signalOptions() {
        List<BabyPositionItem> items = new ArrayList<>();
        for (int level = 0; level < SIGNAL_LEVELS; level++) {
            items.add(new BabyPositionItem(signalLabel(level)));
        }
        return items;
    }

    public static List<BabyPositionItem> fhrOptions() {
        List<BabyPositionItem> items = new ArrayList<>();
        for (int value = 0; value <= 100; value += FHR_STEP) {
            items.add(new BabyPositionItem(fhrLabel(value)));
        }
        return items;
    }

    public static List<BabyPositionItem> validRangeOptions() {
        List<BabyPositionItem> items = new ArrayList<>();
        for (int value = SettingsLimits.MIN_RANGE; value <= SettingsLimits.DEFAULT_RANGE; value += RANGE_STEP) {
            items.add(new BabyPositionItem(validRangeLabel(value)));
        }
        return items;
    }

    /**
     * 秒数的显示文字，整分钟以分钟显示
     */
    public static String timeLabel(Context context, int seconds) {
        String minute = context.getString(R.string.unit_minute);
        String second = context.getString(R.string.unit_second);
        if (seconds < 60) {
            return seconds + " " + second;
        }
        if (seconds % 60 == 0) {
            return seconds / 60 + " " + minute;
        }
        return seconds / 60 + " " + minute + " " + seconds % 60 + " " + second;
    }

    public static String validRangeLabel(int value) {
        return String.valueOf(value);
    }

    public static String signalLabel(int level) {
        return String.valueOf(level);
    }

    public static String fhrLabel(int percent) {
        return percent + "%";
    }

    public static int validRangeValueAt(int position) {
        return SettingsLimits.MIN_RANGE + position * RANGE_STEP;
    }

    public static int fhrValueAt(int position) {
        return position * FHR_STEP;
    }

    public static int durationValueAt(int position) {
        return DURATIONS[position];
    }

    /**
     * 以下 indexOf 对不在选项中的值返回 -1（不标记任何选项）
     */
    public static int monitorTimeIndexOf(int value) {
        return value >= MONITOR_TIME_MIN && value <= MONITOR_TIME_MAX ? value - MONITOR_TIME_MIN : -1;
    }

    public static int validRangeIndexOf(int value) {
        int offset = value - SettingsLimits.MIN_RANGE;
        return offset >= 0 && offset % RANGE_STEP == 0 && value <= SettingsLimits.DEFAULT_RANGE ? offset / RANGE_STEP : -1;
    }

    public static int fhrIndexOf(int value) {
        return value >= 0 && value <= 100 && value % FHR_STEP == 0 ? value / FHR_STEP : -1;
    }

    public static int durationIndexOf(int value) {
        for (int i = 0; i < DURATIONS.length; i++) {
            if (DURATIONS[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
