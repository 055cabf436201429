package utils;

import android.text.Html;
import android.text.Spanned;

/**
 * 回复内容展示：服务端下发的内容带 html 标签（换行、颜色），转成可显示的文字
 */
public class MonitoringStatusUtils {

    public static Spanned fromStr(String content) {
        return Html.fromHtml(content == null ? "" : content, Html.FROM_HTML_MODE_LEGACY);
    }
}
