package com.valmelia.library.widget.ui.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 胎心页的进度条（布局中的 seekBar）
 */
public class FetalHeartSeekBar extends AppCompatSeekBar {

    public FetalHeartSeekBar(Context context) {
        super(context);
    }

    public FetalHeartSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
