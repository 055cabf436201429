package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 数值计算与格式化：加减乘除用 BigDecimal，避免浮点误差
 */
public class NumberUtils {
    /** 除法默认保留的小数位 */
    public static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 乘法，结果四舍五入保留 scale 位小数
     */
    public static double mul(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 文字数值的除法，结果四舍五入保留 scale 位小数（文字）
     */
    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留 scale 位小数的文字
     */
    public static String double2String(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额：两位小数
     */
    public static String getDoubleTwo(double value) {
        return double2String(value, 2);
    }

    /**
     * 整数值不带小数，例如 5.0 显示 "5"，5.5 显示 "5.5"
     */
    public static String isIntegerDouble(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 数量单位：满一万显示为 x.x万（非中文为 x.xk）
     */
    public static String getNumberUnit(long count) {
        if (SystemUtils.isLanguageZh()) {
            return count >= 10000 ? double2String(count / 10000.0, 1) + "万" : String.valueOf(count);
        }
        return count >= 1000 ? double2String(count / 1000.0, 1) + "k" : String.valueOf(count);
    }

    /**
     * 左补零到 length 位
     */
    public static String addZeroForNum(int number, int length) {
        return String.format(Locale.US, "%0" + length + "d", number);
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /**
     * 手机号脱敏：前三位、后四位之间用 **** 代替
     */
    public static String splitPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
