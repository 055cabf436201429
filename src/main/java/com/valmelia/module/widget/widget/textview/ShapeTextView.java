package com.valmelia.module.widget.widget.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 形状背景文字：填充色、描边色、按下色设置后调用 apply() 生成背景
 */
public class ShapeTextView extends AppCompatTextView {

    public int solidColor;
    public int strokeColor;
    public int pressedColor;
    public boolean pressedColorSet;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeTextView setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeTextView setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeTextView setPressedColor(int color) {
        this.pressedColor = color;
        this.pressedColorSet = true;
        return this;
    }

    /**
     * 按当前颜色生成背景；没设置按下色时按下与常态相同
     */
    public void apply() {
        int strokeWidth = Math.round(getResources().getDisplayMetrics().density);
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(solidColor);
        normal.setStroke(strokeWidth, strokeColor);
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColorSet ? pressedColor : solidColor);
        pressed.setStroke(strokeWidth, strokeColor);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        setBackground(background);
    }
}
