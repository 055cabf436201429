package cache;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 服务详情：监护属性的展示文字；体重记录：BMI
 */
public class BabyCache {

    /**
     * 服务端以逗号分隔的监护属性，逐项去空白后以顿号连接
     */
    public static String formatMonitorAttributes(String monitorAttributes) {
        StringBuilder builder = new StringBuilder();
        for (String attribute : monitorAttributes.split(",")) {
            if (TextUtils.isEmpty(attribute.trim())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(attribute.trim());
        }
        return builder.toString();
    }

    /**
     * BMI = 体重(kg) / 身高(m)²，身高以厘米计，保留一位小数；没有身高时为空
     */
    public static String calculateBmi(double height, double weight) {
        if (height <= 0) {
            return "";
        }
        double meters = height / 100.0;
        return String.format(Locale.US, "%.1f", weight / (meters * meters));
    }
}
