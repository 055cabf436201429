/*
 * Draws a horizontal row of scaled color bars with a formatted label under each bar. setData or
 * setDataAndFormat stores two string arrays, a flat list of RGB components and a format flag, then
 * calls invalidate. onDraw lays out one 50-unit cell for each entry of the first array, or of the
 * second array when the first is null. Labels come from UrineResultUtils.formatValueWithSymbol,
 * with '-' for an empty result. All geometry is in unscaled units, which drawScaledRect and
 * drawScaledText multiply by scale.
 */
package com.valmelia.module.urine.ui.view.paper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.util.ArrayList;

import app.urine.monitor.UrineResultUtils;

public class PaperItemView extends View {
    public Paint paint = null;

    public String[] values;
    public String[] extras;
    public ArrayList<Integer> colors;
    /**
     * Passed to formatValueWithSymbol for every label; setData always passes false.
     */
    public boolean useGradeFormat = false;

    /**
     * Unscaled units: each bar runs from padding to barBottom vertically, and the label baseline
     * sits at textY; all are multiplied by scale when drawn.
     */
    public final float barBottom = 35;
    public final float textY = 45;
    public final float cellWidth = 50;
    public final float padding = 5;

    /**
     * At 2.5 the first bar covers 12.5 to 87.5 px both across and down, with its label baseline at
     * 112.5 px; the text size itself is not scaled.
     */
    public float scale = 2.5f;

    public PaperItemView(Context context) {
        this(context, null);
    }

    public PaperItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PaperItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Placeholder until setDataAndFormat replaces it with the caller's list, which is kept by
        // reference.
        colors = new ArrayList<>();
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setData(String[] txtDatas, String[] values, ArrayList<Integer> dis) {
        setDataAndFormat(txtDatas, values, dis, false);
    }

    public void setDataAndFormat(String[] txtDatas, String[] values, ArrayList<Integer> dis, boolean useGradeFormat) {
        // The first array becomes values and the second becomes extras; onDraw uses values as the
        // primary labels and extras as the per-cell second argument.
        this.values = txtDatas;
        this.extras = values;
        this.colors = dis;
        this.useGradeFormat = useGradeFormat;

        // invalidate only schedules onDraw; nothing is drawn synchronously here.
        invalidate();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 颜色按每格 r、g、b 三个分量依次读取
        int colorIndex = -1;
        // 优先用 values；若 values 为空则回退到 extras
        if (values != null) {
            // endX of 30 makes each bar 30 units wide inside a 50-unit cell, leaving a 20-unit gap
            // before the next bar.
            float startX = 0;
            float endX = 30;
            float textStartX = 0;


            for (int i = 0; i < values.length; i++) {
                int color;
                // Once the list has no entry at the next index, the bar falls back to white, so
                // fewer colors than cells leaves the trailing bars white.
                if (colors.size() > colorIndex + 1) {
                    color = Color.rgb(colors.get(colorIndex + 1), colors.get(colorIndex + 2),
                            colors.get(colorIndex + 3));
                    colorIndex += 3;
                } else {
                    color = Color.rgb(255, 255, 255);
                }

                drawScaledRect(canvas, startX + padding, padding, endX + padding,
                        barBottom, Paint.Style.FILL, color);

                // A missing or shorter extras array gives an empty string for that cell rather
                // than failing.
                String extraVal = extras != null && i < extras.length ? extras[i] : "";
                String displayText = UrineResultUtils.formatValueWithSymbol(values[i], extraVal, useGradeFormat);
                if (TextUtils.isEmpty(displayText)) {
                    displayText = "-";
                }
                // The label starts at the bar's left edge because textStartX advances in step with
                // startX.
                drawScaledText(canvas, displayText, textStartX + padding, textY);
                // Advancing by cellWidth moves the next cell 50 units to the right, which is 125
                // px at a scale of 2.5.
                startX += cellWidth;
                endX += cellWidth;
                textStartX += cellWidth;
            }
        } else if (extras != null) {
            // Same layout as the branch above, but the labels come from extras alone, with an
            // empty first argument.
            float startX = 0;
            float endX = 30;
            float textStartX = 0;

            for (int i = 0; i < extras.length; i++) {
                int color;
                if (colors.size() > colorIndex + 1) {
                    color = Color.rgb(colors.get(colorIndex + 1), colors.get(colorIndex + 2),
                            colors.get(colorIndex + 3));
                    colorIndex += 3;
                } else {
                    color = Color.rgb(255, 255, 255);
                }

                drawScaledRect(canvas, startX + padding, padding, endX + padding,
                        barBottom, Paint.Style.FILL, color);

                String extraValue = extras != null && i < extras.length ? extras[i] : "";
                String displayText = UrineResultUtils.formatValueWithSymbol("", extraValue, useGradeFormat);
                if (TextUtils.isEmpty(displayText)) {
                    displayText = "-";
                }
                drawScaledText(canvas, displayText, textStartX + padding, textY);
                startX += cellWidth;
                endX += cellWidth;
                textStartX += cellWidth;
            }
        }
    }

    /**
     * 以放大比例 scale 绘制矩形
     */
    public void drawScaledRect(Canvas canvas, float left, float top, float right, float bottom, Paint.Style sty, int color) {
        paint.setStyle(sty);
        paint.setColor(color);
        paint.setStrokeWidth(1f);
        // Only the coordinates are scaled; the 1f stroke width has no effect with the FILL style.
        canvas.drawRect(left * scale, top * scale, right * scale, bottom * scale, paint);
    }

    /**
     * 以放大比例 scale 绘制文字
     */
    public void drawScaledText(Canvas canvas, String text, float x, float y) {
        // A new paint for each label, separate from the shared paint field, so a bar's color never
        // carries into the black text.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        // FILL_AND_STROKE with a 0.2 stroke thickens the glyphs slightly.
        textPaint.setStrokeWidth(0.2f);
        textPaint.setTextSize(DisplayUtil.dp2px(10f));
        canvas.drawText(text, x * scale, y * scale, textPaint);
    }

}
