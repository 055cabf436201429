package cache;

import android.text.TextUtils;

/**
 * 服务详情：监护属性的展示文字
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
}
