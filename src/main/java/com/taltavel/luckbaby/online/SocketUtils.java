/*
 * Static helpers for org.json socket messages. getSocketData cuts the JSON body out of a raw
 * frame. filterData keeps only its index and data keys, while getStartAndEndData keeps every other
 * key. makeSocketData turns a message into an upload object by replacing index and data with a
 * list and its length. The methods share no state.
 */
package com.taltavel.luckbaby.online;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketUtils {

    /**
     * 从socket数据中的到开始和结束的信息
     */
    public static String getStartAndEndData(String socketStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(socketStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The key is removed whenever the serialized text contains "index" anywhere, even inside a
        // value; removing an absent key does nothing, so the check only skips a no-op.
        if (Objects.requireNonNull(jsonObject).toString().contains("index")) {
            jsonObject.remove("index");
        }
        if (jsonObject.toString().contains("data")) {
            jsonObject.remove("data");
        }
        return jsonObject.toString();
    }

    /**
     * 过滤数据
     */
    public static JSONObject filterData(String socketStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(socketStr);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparsable input gives an empty object rather than null.
            return new JSONObject();
        }
        JSONObject jsonAll = new JSONObject();
        try {
            Objects.requireNonNull(jsonObject);
            jsonAll.put("index", jsonObject.get("index"));
            // If a key is missing, get throws, the exception is printed, and the object is
            // returned with whatever was put before it, e.g. only index when data is absent.
            jsonAll.put("data", jsonObject.get("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonAll;
    }

    /**
     * 从socket数据中拿到有价值的数据
     */
    public static String getSocketData(String socketStr) {
        String errorString = "";
        // Example: "@ab{"k":1}*xy" gives {"k":1}, the text from the first brace up to but not
        // including the first asterisk; a frame without a leading @, a brace or an asterisk gives
        // the empty string.
        if (socketStr.contains("{") && socketStr.contains("*") && socketStr.startsWith("@")) {
            return socketStr.substring(socketStr.indexOf("{"), socketStr.indexOf("*"));
        }
        return errorString;
    }

    /**
     * 构造socket需要上传的数据
     */
    public static JSONObject makeSocketData(JSONObject socketData, List<JSONObject> jsonList) {
        try {
            // socketData is changed in place and the same instance is returned; length is always
            // the number of entries put into list.
            socketData.remove("index");
            socketData.remove("data");
            socketData.put("length", jsonList.size());
            socketData.put("list", new JSONArray(jsonList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return socketData;
    }
}
