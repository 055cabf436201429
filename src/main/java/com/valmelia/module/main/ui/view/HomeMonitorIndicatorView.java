/*
 * Draws a thin rounded track across the padded width, with a colored segment covering
 * progressRatio of it. The segment sits at the left edge while forward is true and at the right
 * edge otherwise. setCurrent sets forward only for position 0, so any later position moves the
 * segment to the right end. The view's height is the bar height plus vertical padding, and the bar
 * is centered in that space.
 */
package com.valmelia.module.main.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.module.main.R;

public class HomeMonitorIndicatorView extends View {

    public int indicatorCount = 4;
    public int position = 0;
    /**
     * These parsed defaults are replaced by resource colors in the constructor.
     */
    public int trackColor = Color.parseColor("#E5E5E5");
    public int progressColor = Color.parseColor("#FF69B4");
    public float barHeight = 5f;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF trackRect;
    public RectF progressRect;

    public float progressRatio = 0.5f;

    public boolean forward = true;

    public HomeMonitorIndicatorView(Context context) {
        this(context, null);
    }

    public HomeMonitorIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the 5 dp default into pixels once, after which barHeight holds pixels; a
        // density of 3 gives a 15 px bar.
        barHeight = dpToPx(barHeight);
        trackRect = new RectF();
        progressRect = new RectF();

        progressColor = getResources().getColor(R.color.app_style_color);
        trackColor = getResources().getColor(R.color.color_DDDDDD);
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();

        // Centers the bar inside the padded content height: with height 30, no padding and a 10 px
        // bar, the bar spans 10 to 20.
        float barTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - barHeight) / 2f;
        float barBottom = barTop + barHeight;

        float startX = paddingLeft;
        float endX = getWidth() - paddingRight;

        paint.setColor(trackColor);
        trackRect.set(startX, barTop, endX, barBottom);
        // A corner radius of half the bar height gives fully rounded ends.
        canvas.drawRoundRect(trackRect, barHeight / 2f, barHeight / 2f, paint);

        float totalWidth = endX - startX;

        // With the default ratio of 0.5 and a 200 px track, the segment covers 0 to 100 when
        // forward and 100 to 200 otherwise.
        float progressWidth = totalWidth * progressRatio;

        // The progress bar sits on the left for the first page and on the right otherwise
        if (forward) {
            progressRect.set(startX, barTop, startX + progressWidth, barBottom);
            // Both gradient stops use progressColor, so the segment comes out as a solid color.
            LinearGradient gradient = new LinearGradient(progressRect.left, 0, progressRect.right, 0, progressColor, progressColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        } else {
            progressRect.set(endX - progressWidth, barTop, endX, barBottom);
            LinearGradient gradient = new LinearGradient(progressRect.right, 0, progressRect.left, 0, progressColor, progressColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }

        canvas.drawRoundRect(progressRect, barHeight / 2f, barHeight / 2f, paint);

        // The shader overrides the paint color, so it is cleared here; otherwise the next track
        // would be painted with the progress gradient.
        paint.setShader(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (barHeight + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, height);
    }

    public void setCurrent(int position) {
        setDirection(position == 0);
        invalidate();
    }

    public void setDirection(boolean forward) {
        this.forward = forward;
        invalidate();
    }
}
