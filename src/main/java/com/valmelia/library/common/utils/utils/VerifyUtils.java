package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class VerifyUtils {

    /**
     * 手机号：中国大陆（86）为 1 开头的 11 位，其他地区为 5 到 15 位数字
     */
    public static boolean verifyMobile(String mobile, int areaCode) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        if (areaCode == 86) {
            return Pattern.matches("^1[3-9]\\d{9}$", mobile);
        }
        return Pattern.matches("^\\d{5,15}$", mobile);
    }

    /**
     * 昵称：1 到 20 位汉字、字母、数字或下划线
     */
    public static boolean verifyNickName(String name) {
        return !TextUtils.isEmpty(name) && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9_]{1,20}$", name);
    }

    /**
     * 姓名：2 到 20 位汉字（可含间隔号），或 2 到 40 位字母（可含空格、点）
     */
    public static boolean verifyRealName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return Pattern.matches("^[\\u4e00-\\u9fa5·]{2,20}$", name) || Pattern.matches("^[A-Za-z][A-Za-z .]{1,39}$", name);
    }

    /**
     * 密码：6 到 16 位，须同时含字母和数字
     */
    public static boolean verifyPassWord(String password) {
        return !TextUtils.isEmpty(password) && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,16}$", password);
    }
}
