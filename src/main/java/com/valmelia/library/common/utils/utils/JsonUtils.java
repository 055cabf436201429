package com.valmelia.library.common.utils.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * JSON 文件读取
 */
public class JsonUtils {

    /**
     * 读取 assets 中的 JSON 文件内容，读取失败时为空字符串
     */
    public static String getJSONFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.e("读取" + fileName + "失败", e);
            return "";
        }
    }
}
