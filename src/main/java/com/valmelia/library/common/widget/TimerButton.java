/*
 * A button that counts down. startCountdown disables it and rewrites its label every second from
 * suffix or afterText. When the timer finishes, the button enables itself again and restores the
 * label captured in the attribute constructor. duration and afterText come from XML attributes or
 * setCountdown and must be set before startCountdown, which reads them when it builds the timer.
 */
package com.valmelia.library.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.valmelia.library.common.R;

import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class TimerButton extends Button {

    public CountDownTimer timer;
    public CharSequence originalText; //按钮的初始状态显示文字
    public String suffix; //倒计时秒数后显示的文字
    /**
     * Default countdown text from resources, replaced by the afterText attribute when one is
     * given.
     */
    public String afterText = getResources().getString(R.string.verification_button_timer);
    public int duration = 10000;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.timerButton);
        String text = a.getString(R.styleable.timerButton_afterText);
        if (text != null) {
            afterText = text;
        }
        duration = a.getInt(R.styleable.timerButton_ms, 10000);
        a.recycle();
        //初始时按钮上的文字，缓存起来用于计时结束后显示
        originalText = getText();
    }

    /**
     * 取消计时器
     */
    public void cancelTimer() {
        // CountDownTimer.cancel stops further ticks without calling onFinish, so the button keeps
        // its countdown text and stays disabled.
        if (timer != null)
            timer.cancel();
    }

    /**
     * 设置计时时候显示的文本
     */
    public void setCountdown(String afterText, int duration) {
        this.afterText = afterText;
        this.duration = duration;
    }

    @SuppressLint("StringFormatInvalid")
    public void startCountdown() {
        this.setEnabled(false);//设置不可点击
        // The extra 1000 ms adds one tick interval to the run; onTick truncates the remaining
        // milliseconds to whole seconds.
        timer = new CountDownTimer(duration + 1000, 1000) {
            //1000表示1秒
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {//每隔一秒回调，参数为剩余毫秒数
                // Label priority: a non-empty suffix gives, for example, "7s" plus the suffix.
                // Otherwise an afterText containing % is used as a format string with the seconds.
                // Otherwise the seconds are appended to afterText.
                if (!TextUtils.isEmpty(suffix)) {
                    TimerButton.this.setText(millisUntilFinished / 1000 + "s" + suffix);
                } else if (!TextUtils.isEmpty(afterText) && afterText.contains("%")) {
                    TimerButton.this.setText(String.format(Locale.getDefault(), afterText, millisUntilFinished / 1000));
                } else {
                    TimerButton.this.setText(afterText + "  " + millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                TimerButton.this.setEnabled(true);
                TimerButton.this.setText(!TextUtils.isEmpty(originalText) ? originalText : afterText);
            }
        }.start();
    }

    /**
     * Sets the suffix that takes priority over afterText in onTick.
     */
    public void setStr(String string) {
        suffix = string;
    }
}
