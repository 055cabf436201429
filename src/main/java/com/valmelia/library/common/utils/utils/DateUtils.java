package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类。时间戳均为毫秒；孕期按末次月经起算，预产期为末次月经后 280 天。
 */
public class DateUtils {
    public static final long SECOND = 1000L;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;
    /** 孕期天数 */
    public static final int PREGNANCY_DAYS = 280;

    // ==================== 格式化 ====================

    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    public static String longToString2(long time, String format) {
        return longToString(time, format);
    }

    /** yyyy-MM-dd */
    public static String longToStringY(long time) {
        return longToString(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String longToStringM(long time) {
        return longToString(time, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String longToStringS(long time) {
        return longToString(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** 中文年月日，其他语言 yyyy-MM-dd */
    public static String longToStringC(long time) {
        return longToString(time, SystemUtils.isLanguageZh() ? "yyyy年MM月dd日" : "yyyy-MM-dd");
    }

    /** HH:mm */
    public static String longToStringMinute2(long time) {
        return longToString(time, "HH:mm");
    }

    /**
     * 毫秒字符串转 yyyy-MM-dd
     */
    public static String longFormatStr(String time) {
        return longToStringY(Long.parseLong(time));
    }

    /** 今天 yyyy-MM-dd */
    public static String getDate() {
        return longToStringY(System.currentTimeMillis());
    }

    /** 今天的年月日 */
    public static String getDateYYMMDD() {
        return longToStringC(System.currentTimeMillis());
    }

    public static long getTodayLong() {
        return System.currentTimeMillis();
    }

    /** 某一时刻的 HH:mm */
    public static String getTimeSlot(long time) {
        return longToStringMinute2(time);
    }

    /**
     * 星期，例如 "周一"；非中文为星期缩写
     *
     * @param prefix 星期前缀（"周"/"星期"）
     */
    public static String getWeek(long time, String prefix) {
        if (!SystemUtils.isLanguageZh()) {
            return longToString(time, "EEE");
        }
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar calendar = calendar(time);
        return prefix + names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ==================== 解析 ====================

    /**
     * yyyy-MM-dd 转时间戳，无法解析时为 0
     */
    public static long dateToStamp(String date) {
        return dateToStamp(date, "yyyy-MM-dd");
    }

    public static long dateToStamp(String date, String format) {
        return dateToTimeMillis(date, format);
    }

    public static long dateToTimeMillis(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            Date parsed = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 是否为 yyyyMMddHHmmss 形式的时间（记录文件名中的开始时间）
     */
    public static boolean isValidDate(String date) {
        if (date == null || date.length() != 14) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 时间文字转时间戳：yyyyMMddHHmmss、yyyy-MM-dd HH:mm:ss，或秒/毫秒数字
     */
    public static long getLong(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        if (isValidDate(time)) {
            return dateToTimeMillis(time, "yyyyMMddHHmmss");
        }
        if (TextUtils.isDigitsOnly(time)) {
            return convertTimeMillis(Long.parseLong(time));
        }
        return dateToTimeMillis(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 10 位秒级时间戳换算为毫秒，其余原样返回
     */
    public static long convertTimeMillis(long time) {
        return time > 0 && time < 100000000000L ? time * 1000 : time;
    }

    public static long convertTime(long time) {
        return convertTimeMillis(time);
    }

    public static long convertLongTime(long time) {
        return convertTimeMillis(time);
    }

    // ==================== 日历字段 ====================

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /** 月份，与 Calendar.MONTH 相同，0 为一月 */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH);
    }

    public static int getDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long time) {
        return calendar(time).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long time) {
        return calendar(time).get(Calendar.MINUTE);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 当前时段：0 上午，1 下午
     */
    public static int timeSlot() {
        return getHour(System.currentTimeMillis()) < 12 ? 0 : 1;
    }

    /**
     * 当前时间是否在 HH:mm 表示的时段内
     */
    public static boolean isTimeSlot(String startTime, String endTime) {
        int now = getHour(System.currentTimeMillis()) * 60 + getMinute(System.currentTimeMillis());
        int start = minuteOfDay(startTime);
        int end = minuteOfDay(endTime);
        return start >= 0 && end >= 0 && now >= start && now <= end;
    }

    private static int minuteOfDay(String hhmm) {
        if (TextUtils.isEmpty(hhmm) || !hhmm.contains(":")) {
            return -1;
        }
        String[] parts = hhmm.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ==================== 加减 ====================

    public static long getAddTime(long time, int amount, int field) {
        Calendar calendar = calendar(time);
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    public static long getNetTime(long time, int amount, int field) {
        return getAddTime(time, amount, field);
    }

    public static long getNetHourTime(long time, int hours) {
        return getAddTime(time, hours, Calendar.HOUR_OF_DAY);
    }

    public static long getNetMinuteTime(long time, int minutes) {
        return getAddTime(time, minutes, Calendar.MINUTE);
    }

    /** 前后推 days 天 */
    public static long getNextDayDate(long time, int days) {
        return getAddTime(time, days, Calendar.DAY_OF_YEAR);
    }

    // ==================== 间隔 ====================

    public static long getIntervalSecond(long startTime, long endTime) {
        return (endTime - startTime) / SECOND;
    }

    public static long getIntervalMinute(long startTime, long endTime) {
        return (endTime - startTime) / MINUTE;
    }

    /** 两个时刻相差的小时数 */
    public static long getIntervalTime(long time1, long time2) {
        return Math.abs(time2 - time1) / HOUR;
    }

    /** 两个时刻相差的分钟数 */
    public static long getDistanceMinutes(long time1, long time2) {
        return Math.abs(time2 - time1) / MINUTE;
    }

    /** 两个时刻相差的天数 */
    public static long getDistanceDay(long startTime, long endTime) {
        return (endTime - startTime) / DAY;
    }

    public static long getDistanceDay2(long startTime, long endTime) {
        return (endTime - startTime) / DAY;
    }

    /** 相差天数（含小数） */
    public static float getDistanceDayF(long startTime, long endTime) {
        return (endTime - startTime) / (float) DAY;
    }

    /** 从末次月经到今天的整周数 */
    public static int getDistanceWeek(long lastMenstruation) {
        return (int) (getDistanceDay(lastMenstruation, System.currentTimeMillis()) / 7);
    }

    /** 从末次月经到今天，不足一周的天数 */
    public static int getDistanceDay(long lastMenstruation) {
        return (int) (getDistanceDay(lastMenstruation, System.currentTimeMillis()) % 7);
    }

    // ==================== 孕期 ====================

    /** 预产期推末次月经 */
    public static long calculateLastMenstruation(Date dueDate) {
        return getNextDayDate(dueDate.getTime(), -PREGNANCY_DAYS);
    }

    /** 末次月经推预产期 */
    public static long calculateExpect(Date lastMenstruation) {
        return getNextDayDate(lastMenstruation.getTime(), PREGNANCY_DAYS);
    }

    /** 预产期推末次月经（孕期起点） */
    public static long getLastDayDate(long dueDate) {
        return getNextDayDate(dueDate, -PREGNANCY_DAYS);
    }

    /**
     * 预产期不能早于今天
     */
    public static boolean isSetDueDate(long dueDate) {
        return getDistanceDay(startOfDay(System.currentTimeMillis()), startOfDay(dueDate)) >= 0;
    }

    /**
     * 预产期距今不能超过整个孕期
     */
    public static boolean isDueDate(long dueDate) {
        return getDistanceDay(startOfDay(System.currentTimeMillis()), startOfDay(dueDate)) <= PREGNANCY_DAYS;
    }

    private static long startOfDay(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 今天的孕周，例如 "12+3"（周+天，调用方自加单位） */
    public static String getCycle(long dueDate) {
        return getCycle(dueDate, System.currentTimeMillis());
    }

    /** 某一时刻的孕周 */
    public static String getCycle(long dueDate, long time) {
        if (dueDate <= 0) {
            return "";
        }
        long days = Math.max(0, getDistanceDay(startOfDay(getLastDayDate(dueDate)), startOfDay(time)));
        return (days / 7) + "+" + (days % 7);
    }

    /** 孕期起点到某一时刻的周+天 */
    public static String getDistanceWeekDay(long startTime, long endTime) {
        return getDistanceWeekDay(startTime, endTime, "+");
    }

    public static String getDistanceWeekDay(long startTime, long endTime, String separator) {
        long days = Math.max(0, getDistanceDay(startOfDay(startTime), startOfDay(endTime)));
        return (days / 7) + unit(R.string.unit_week) + separator + (days % 7) + unit(R.string.unit_day);
    }

    /** 周天之间不加分隔 */
    public static String getDistanceWeekDay2(long startTime, long endTime) {
        return getDistanceWeekDay(startTime, endTime, "");
    }

    // ==================== 年龄 ====================

    /** 周岁 */
    public static int getAge(long birthday) {
        Calendar birth = calendar(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** 宝宝日龄：X天Y小时 */
    public static String getDistanceDayHour(long birthday, long time) {
        long diff = Math.max(0, time - birthday);
        return (diff / DAY) + unit(R.string.unit_day) + ((diff % DAY) / HOUR) + unit(R.string.unit_hour);
    }

    /** 出生后的时长：不满一天时只写小时 */
    public static String formatTimeSpanBetween(long birthday, long time) {
        long diff = Math.max(0, time - birthday);
        long days = diff / DAY;
        long hours = (diff % DAY) / HOUR;
        return days > 0 ? days + unit(R.string.unit_day) + hours + unit(R.string.unit_hour) : hours + unit(R.string.unit_hour);
    }

    /** 宝宝年龄：X岁Y周Z天，略去前面为 0 的单位 */
    public static String getYearWeekDay(long birthday) {
        Calendar birth = calendar(birthday);
        int years = getAge(birthday);
        Calendar anniversary = calendar(birthday);
        anniversary.set(Calendar.YEAR, birth.get(Calendar.YEAR) + years);
        long days = Math.max(0, getDistanceDay(startOfDay(anniversary.getTimeInMillis()), startOfDay(System.currentTimeMillis())));
        StringBuilder builder = new StringBuilder();
        if (years > 0) {
            builder.append(years).append(unit(R.string.unit_year));
        }
        if (years > 0 || days >= 7) {
            builder.append(days / 7).append(unit(R.string.unit_week));
        }
        builder.append(days % 7).append(unit(R.string.unit_day));
        return builder.toString();
    }

    // ==================== 时长 ====================

    /** 秒数转 mm:ss，满一小时为 HH:mm:ss */
    public static String getTimer(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    public static String timeConversion(long seconds) {
        return getTimer(seconds);
    }

    /** 秒数转 HH:mm:ss */
    public static String timeConversionHour(long seconds) {
        return secondToHms(seconds);
    }

    public static String secondToHms(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 倒计时：两个时刻之差的 HH:mm:ss */
    public static String getMHSTime(long endTime, long startTime) {
        return secondToHms(Math.max(0, endTime - startTime) / SECOND);
    }

    /** 毫秒时长转 X分Y秒（满一小时前加小时） */
    public static String getSecondConvertUnits(long millis) {
        long seconds = Math.max(0, millis) / SECOND;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (h > 0) {
            builder.append(h).append(unit(R.string.unit_hour));
        }
        if (h > 0 || m > 0) {
            builder.append(m).append(unit(R.string.unit_minute));
        }
        builder.append(s).append(unit(R.string.unit_second));
        return builder.toString();
    }

    private static String unit(int resId) {
        return BaseApplication.getContext().getString(resId);
    }
}
