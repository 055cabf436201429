package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 子串第 n 次（从 1 起）出现的位置，没有时为 -1
     */
    public static int findStrIndex(String text, String sub, int n) {
        if (text == null || TextUtils.isEmpty(sub) || n < 1) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = text.indexOf(sub, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    /**
     * key 之后的全部内容，没有 key 时为空字符串
     */
    public static String getAfterAll(String text, String key) {
        if (text == null || key == null) {
            return "";
        }
        int index = text.indexOf(key);
        return index < 0 ? "" : text.substring(index + key.length());
    }

    /**
     * start 与其后的 end 之间的内容；没有 end 时取到末尾
     */
    public static String getInsideString(String text, String start, String end) {
        if (text == null || start == null) {
            return "";
        }
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        int to = end == null ? -1 : text.indexOf(end, from);
        return to < 0 ? text.substring(from) : text.substring(from, to);
    }

    /**
     * 设备上报的版本文字：去掉不可见字符与首尾空白
     */
    public static String getDeviceVersionAll(String version) {
        if (version == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < version.length(); i++) {
            char c = version.charAt(i);
            if (c >= 0x20 && c < 0x7f) {
                builder.append(c);
            }
        }
        return builder.toString().trim();
    }

    /**
     * 去掉全部空白及不可见的空字符
     */
    public static String trim(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\s\\u0000\\u00A0\\uFEFF]", "");
    }

    public static String removeAllStr(String text, String remove) {
        if (text == null || TextUtils.isEmpty(remove)) {
            return text;
        }
        return text.replace(remove, "");
    }

    /**
     * 设备地址匹配（忽略大小写与分隔符，任一方包含另一方）
     */
    public static boolean isDeviceMatch(String address1, String address2) {
        if (TextUtils.isEmpty(address1) || TextUtils.isEmpty(address2)) {
            return false;
        }
        String a = normalize(address1);
        String b = normalize(address2);
        return a.contains(b) || b.contains(a);
    }

    /**
     * 设备名与设备编号匹配（忽略大小写与空白，任一方包含另一方）
     */
    public static boolean matchingDevice(String name, String sn) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sn)) {
            return false;
        }
        String a = trim(name).toUpperCase(Locale.US);
        String b = trim(sn).toUpperCase(Locale.US);
        return !a.isEmpty() && !b.isEmpty() && (a.contains(b) || b.contains(a));
    }

    private static String normalize(String address) {
        return address.replace(":", "").replace("-", "").trim().toUpperCase(Locale.US);
    }

    /**
     * 是否为汉字
     */
    public static boolean isSinogram(String text) {
        return !TextUtils.isEmpty(text) && Pattern.matches("[\\u4e00-\\u9fa5]+", text);
    }

    /**
     * 还原被转义的 HTML 字符，使 Html.fromHtml 能识别标签
     */
    public static String translation(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
