/*
 * Draws a banner's page indicator as a row of circles: the current page is a filled white dot and
 * the others are rings in the configured normal color. onMeasure derives both radii and the shared
 * vertical center from the config widths, and onDraw reads them, so drawing relies on a measure
 * pass having run first. With one page or none, nothing is drawn and the view keeps the size from
 * the superclass measure.
 */
package com.valmelia.module.main.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public int selectedRadius;
    public int normalRadius;
    public int centerY;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        // Radii are half the widths with integer division, so a width of 15 gives 7; onMeasure
        // recomputes them from the config on every pass.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;

        for (int i = 0; i < count; i++) {
            mPaint.setAntiAlias(true);

            int color = config.getCurrentPosition() == i ? Color.WHITE : config.getNormalColor();
            mPaint.setColor(color);
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            int radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;

            // Selected dot is filled, the others are drawn as rings
            if (config.getCurrentPosition() != i) {
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.STROKE);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
            }

            canvas.drawCircle(left + radius,
                    centerY,
                    radius,
                    mPaint);

            // Each step uses the width of the dot just drawn. With normal 10, selected 14, space 8
            // and the first dot selected, the dots start at 0, 22 and 40.
            left += width + config.getIndicatorSpace();

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        // Centering on the larger radius keeps every circle inside the height set below, which
        // equals the larger width.
        centerY = Math.max(selectedRadius, normalRadius);

        // One selected dot plus count minus one normal dots and gaps: normal 10, selected 14,
        // space 8 and three dots give 14 + 16 + 20 = 50, which matches where the last dot ends in
        // onDraw.
        int width = config.getSelectedWidth() + config.getIndicatorSpace() * (count - 1) + config.getNormalWidth() * (count - 1);
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }
}
