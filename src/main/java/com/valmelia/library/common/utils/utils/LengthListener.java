package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.valmelia.library.common.R;

/**
 * 输入长度限制：超出时截断并提示
 */
public class LengthListener implements InputFilter {
    public final int maxLength;
    public final Context context;

    public LengthListener(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (context != null) {
            ToastUtils.showSafeToast(context.getString(R.string.input_length_limit, maxLength));
        }
        if (keep <= 0) {
            return "";
        }
        keep += start;
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
