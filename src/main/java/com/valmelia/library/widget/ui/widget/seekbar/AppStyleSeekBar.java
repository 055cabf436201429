package com.valmelia.library.widget.ui.widget.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 应用风格进度条：可关闭拖动（仅显示进度），拖动时回调当前位置
 */
public class AppStyleSeekBar extends AppCompatSeekBar {

    public interface SeekBarListener {
        void onChanged(int position);
    }

    public boolean motion = true;
    public SeekBarListener listener;

    public AppStyleSeekBar(Context context) {
        this(context, null);
    }

    public AppStyleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * false: the bar only shows progress and ignores touches.
     */
    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    public void setOnChanged(SeekBarListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return motion && super.onTouchEvent(event);
    }
}
