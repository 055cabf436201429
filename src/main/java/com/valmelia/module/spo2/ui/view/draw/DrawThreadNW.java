/*
 * Draws a red trace of the data array, a white cursor bar and an optional centred message, and
 * feeds that array from the static waveQueue of PrSpo2MonitorFragment. run takes the oldest queued
 * sample on each pass, hands its amplitude to addPoint and waits between samples. reset and the
 * end of run both empty the shared queue.
 */
package com.valmelia.module.spo2.ui.view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;

public class DrawThreadNW extends BaseDraw {
    public final int range = 300;
    public int gain = 2;//放大信号
    /**
     * Pixels per input unit. It stays 0 until onSizeChanged runs, so before the first layout every
     * point maps to the bottom edge.
     */
    public float scale = 0;

    public String message;

    public DrawThreadNW(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);

    }

    public DrawThreadNW(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawThreadNW(Context context) {
        super(context);

    }

    @Override
    public synchronized void reset() {
        super.reset();
        clearQueue();
    }

    @Override
    public void clearQueue() {
        // The queue is a static field of the fragment, so this clear is seen by all code that uses
        // that field.
        PrSpo2MonitorFragment.waveQueue.clear();
        super.clearQueue();

    }

    public final void drawMessage(Canvas canvas) {

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(2 * metrics.density);
        p.setColor(Color.BLACK);
        p.setTextSize(20f * metrics.density);

        // Centres the text by its measured width; textY is a baseline, so the glyphs sit just
        // above mid-height.
        float textX = (viewWidth - p.measureText(message)) / 2;
        float textY = viewHeight / 2f;
        canvas.drawText(message, textX, textY, p);
    }

    public void setMessage(String msg) {
        message = msg;
        postInvalidate();
    }


    /**
     * Flips the axis so larger values rise: with viewHeight 600, scale is 2, and y 150 maps to 600
     * - 300 = 300, which is mid-height.
     */
    public final float toScreenY(int y) {
        return viewHeight - scale * y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode())
            return;

        if (message != null && !message.equals("")) {
            drawMessage(canvas);
        }

        wavePaint.setPathEffect(pathEffect);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setColor(Color.RED);

        wavePaint.setStrokeWidth(metrics.density);

        Path mPath = new Path();
        mPath.moveTo(0, toScreenY(data[0]));

        for (int X = 0; X < data.length; ++X)
            mPath.lineTo(X * stepX, toScreenY(data[X]));

        canvas.drawPath(mPath, wavePaint);

        wavePaint.setColor(Color.WHITE);
        wavePaint.setStrokeWidth(5f);// 线宽
        canvas.drawLine(cursor * stepX, 0, cursor * stepX, viewHeight, wavePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        scale = viewHeight / (float) range;

    }

    public void run() {
        super.run();
        // The loop holds this monitor the whole time. Only while wait has released it can
        // synchronized methods such as reset get in.
        synchronized (this) {

            while (!stopped) {
                try {

                    if (paused)
                        wait();
                    if (PrSpo2MonitorFragment.waveQueue.size() > 0) {
                        addPoint(PrSpo2MonitorFragment.waveQueue.remove(0).amplitude);
                        // More than 20 pending samples shortens the pause from 25 to 12 ms so the
                        // trace catches up.
                        if (PrSpo2MonitorFragment.waveQueue.size() > 20)
                            wait(12);
                        else
                            wait(25);
                    }
                    else
                        wait(500);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            clearQueue();
        }

    }

    public void setGain(int k) {
        gain = k;
        if (k == 0)
            gain = 2;
    }

}
