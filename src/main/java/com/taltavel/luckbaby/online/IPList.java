/*
 * Holds the framing strings of the socket protocol and small helpers over the one
 * SharedPreferences file named by SETTING. A frame is _Head + command + _Space + JSON + _End, e.g.
 * "@L$login {...}*$&#"; _RepairHead is _Head with the data command and a space already joined. The
 * preference helpers write with commit, so each call blocks until stored. Two join helpers and one
 * split helper convert between string lists and delimited strings.
 */
package com.taltavel.luckbaby.online;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class IPList {

    /**
     * Static, so one server address and port are shared by the whole process.
     */
    public static String _ip ;  //胎心服务IP地址
    public static int _Port;   //胎心服务端口号

    public static final String _Head = "@L$";
    public static final String _RepairHead = "@L$fhrdat ";
    public static final String _Space = " ";
    public static final String _End = "*$&#";
    public static final String _Start = "start_";
    public static final String _Stop = "stoop_";
    public static final String _Chat = "takmsg";
    public static final String _Fhrdat = "fhrdat";
    public static final String _Login = "login";
    public static final String _RepairStart = "s-mend";//补传起始包
    public static final String _RepairEnd = "e-mend";//补传结束包
    public static final String _TocoReset = "tocrst";//宫缩复位
    public static final String SETTING = "SharedPrefsStrList";

    /**
     * Mode 0 is Context.MODE_PRIVATE; clear removes every key in this file.
     */
    public static void clear(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, 0);
        return settings.getString(key, defValue);
    }

    public static void putStringValue(Context context, String key,
                                      String value) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void remove(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Joins with '~', e.g. [a, b] gives "a~b"; a null list, an empty list or a lone null item give
     * null, and a null among several items is written as "null". Items holding '~' do not survive
     * stringToList.
     */
    public static String listToString(List<String> items) {
        if (items != null) {
            if (!items.isEmpty()) {
                if (items.size() == 1 && items.get(0) == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                boolean flag = true;
                for (String item : items) {
                    if (flag) {
                        flag = false;
                    } else {
                        sb.append("~");
                    }
                    sb.append(item);
                }
                return sb.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Splits on '~' into a fixed-size list; trailing empty parts are dropped ("a~" gives [a]) and
     * a null text throws NullPointerException.
     */
    public static List<String> stringToList(String text) {
        return Arrays.asList(text.split("~"));
    }
    /**
     * Same join with any separator, e.g. [a, b, c] with "," gives "a,b,c"; here a lone null item
     * gives "null".
     */
    public static String listToString(List list, String separator) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }
}
