package com.valmelia.library.common.utils.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.valmelia.library.common.BaseApplication;

/**
 * 输入框与剪切板
 */
public class EditTextUtils {

    /**
     * 输入框只允许输入数字
     */
    public static void numericOnlyListener(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * 剪切板中的文字，没有时为空字符串
     */
    public static String paste() {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(BaseApplication.getContext());
        return text == null ? "" : text.toString();
    }

    /**
     * 去掉 HTML 标签，只留文字
     */
    @SuppressWarnings("deprecation")
    public static String removeHtmlTag(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }
}
