/*
 * Draws a thick gradient band along the bottom edge of a bold text view, behind its text. Each
 * onDraw rebuilds the stroke width and gradient from the current size, draws the band, then lets
 * the superclass draw the text on top. setColors swaps the gradient ends and requests a redraw.
 */
package com.valmelia.module.widget.widget.linetext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;

public class LineTextView extends CustomBoldTextView {

    public final Paint linePaint;
    public final double strokeScale = 1.4;
    public int startColor; // 渐变起始颜色
    public int endColor;   // 渐变结束颜色
    public Shader mShader;

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initColors();
    }


    // 初始化颜色
    private void initColors() {
        startColor = Color.parseColor("#FFD7E2"); // 渐变起始颜色
        endColor = Color.parseColor("#FFD7E2");   // 渐变结束颜色
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is the height divided by 1.4, so a 56 px tall view gets a 40 px stroke.
        // The line is centred on the bottom edge, so about half of the stroke falls below the
        // view.
        linePaint.setStrokeWidth((int) (getHeight() / strokeScale));

        // The gradient starts at x = height rather than 0, so with CLAMP everything left of that
        // point is startColor. Both defaults are the same color, so the band stays solid until
        // setColors is called.
        mShader = new LinearGradient(getHeight(), getHeight(), getWidth(), getHeight(),
                startColor, endColor,
                Shader.TileMode.CLAMP);
        linePaint.setShader(mShader);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
        // The text is drawn after the band so it sits above it.
        super.onDraw(canvas);
    }

    // 提供方法修改渐变颜色
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate(); // 重新绘制
    }
}
