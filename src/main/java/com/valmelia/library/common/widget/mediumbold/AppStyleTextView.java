package com.valmelia.library.common.widget.mediumbold;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valmelia.library.common.R;

/**
 * 应用主题色的中粗文字（用于文字按钮）
 */
public class AppStyleTextView extends CustomBoldTextView {

    public AppStyleTextView(Context context) {
        super(context);
        init(context);
    }

    public AppStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTextColor(ContextCompat.getColor(context, R.color.app_style_color));
    }
}
