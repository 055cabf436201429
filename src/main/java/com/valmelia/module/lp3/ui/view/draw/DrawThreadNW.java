/*
 * Draws a red trace of amplitude samples with a white vertical cursor and feeds it from the static
 * list Lp3MonitorActivity.sList. run() holds this view's monitor, takes the oldest entry and hands
 * its amplitude to addData from BaseDraw, then waits a delay chosen by the backlog. onDraw plots
 * the data array with y values from valueToY. clearData also empties the shared list, so reset and
 * the end of run drop any samples still queued.
 */
package com.valmelia.module.lp3.ui.view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.valmelia.module.lp3.ui.activity.monitor.Lp3MonitorActivity;

public class DrawThreadNW extends BaseDraw {

    /**
     * Full-scale sample value. onSizeChanged divides the view height by it, so a value of 300
     * reaches the top edge.
     */
    public final int sampleCount = 300;
    public int gain = 2;
    public float scale = 0f;
    public String text;

    @Override
    public synchronized void reset() {
        super.reset();
        clearData();
    }

    @Override
    public void clearData() {
        Lp3MonitorActivity.sList.clear();
        super.clearData();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isInEditMode()) {
            return;
        }
        if (null != text && !text.equals("")) {
            drawText(canvas);
        }
        linePaint.setPathEffect(pathEffect);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(displayMetrics.density);
        Path path = new Path();
        // The path starts at data[0], so data must hold at least one sample; point i sits at x = i
        // * xStep.
        path.moveTo(0, valueToY(data[0]));
        for (int i = 0; i < data.length; i++) {
            path.lineTo(i * xStep, valueToY(data[i]));
        }
        canvas.drawPath(path, linePaint);
        //绘制进度游标
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(5);
        canvas.drawLine(currentIndex * xStep, 0, currentIndex * xStep, viewHeight, linePaint);
    }

    /**
     * Puts 0 at the bottom edge; with viewHeight 600, scale is 600 / 300 = 2 and v = 150 gives 600
     * - 300 = 300, the middle.
     */
    public final float valueToY(int v) {
        return viewHeight - v * scale;
    }

    public final void drawText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2 * displayMetrics.density);
        paint.setColor(Color.BLACK);
        paint.setTextSize(displayMetrics.density * 20);
        float textWidth = paint.measureText(text);
        // Centred horizontally by the measured width; the y argument is the baseline, so the text
        // sits just above the vertical middle.
        canvas.drawText(text, (viewWidth - textWidth) / 2, viewHeight / 2.0F, paint);
    }

    public void setText(String text) {
        this.text = text;
        // postInvalidate queues the redraw on the UI thread, so this may be called from the
        // feeding thread.
        this.postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = this.viewHeight / (sampleCount * 1.0f);
    }

    @Override
    public void run() {
        super.run();
        synchronized (this) {
            while (!stopped) {
                try {
                    if (paused) {
                        // Blocks until another thread notifies this view; wait releases the
                        // monitor meanwhile.
                        this.wait();
                    }
                    if (Lp3MonitorActivity.sList.size() > 0) {
                        addData(Lp3MonitorActivity.sList.remove(0).amplitude);
                        // A backlog above 20 entries shortens the delay to 12 ms so the trace
                        // catches up; an empty list is rechecked every 500 ms.
                        if (Lp3MonitorActivity.sList.size() > 20) {
                            this.wait(12);
                        } else {
                            this.wait(25);
                        }
                    } else {
                        this.wait(500);
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupt, is printed and the loop goes on until
                    // stopped is set.
                    e.printStackTrace();
                }
            }
            clearData();
        }
    }

    public void setGain(int gain) {
        // A gain of 0 is replaced by 2.
        this.gain = gain == 0 ? 2 : gain;
    }

    public DrawThreadNW(Context context) {
        super(context);
    }

    public DrawThreadNW(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawThreadNW(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
