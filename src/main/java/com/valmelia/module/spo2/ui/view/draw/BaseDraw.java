package com.valmelia.module.spo2.ui.view.draw;

import android.content.Context;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Arrays;

/**
 * A sweeping wave view: addPoint writes each sample at the cursor, which moves right and wraps to
 * the left edge, so the newest samples overwrite the oldest. The subclass's run() feeds the
 * samples on the thread that startDraw() starts; stopDraw() ends it, pause()/resume() hold it.
 */
public class BaseDraw extends View implements Runnable {
    public static final int SAMPLE_COUNT = 300;

    public DisplayMetrics metrics;
    public Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PathEffect pathEffect = new CornerPathEffect(10.0F);
    public int viewWidth;
    public int viewHeight;
    public float stepX;
    public int[] data = new int[SAMPLE_COUNT];
    public int cursor = 0;
    public volatile boolean stopped = true;
    public volatile boolean paused = false;
    public Thread drawThread;

    public BaseDraw(Context context) {
        super(context);
        metrics = getResources().getDisplayMetrics();
    }

    public BaseDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = getResources().getDisplayMetrics();
    }

    public BaseDraw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        metrics = getResources().getDisplayMetrics();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        stepX = w / (float) data.length;
    }

    @Override
    public void run() {
    }

    /**
     * Starts the feeding thread unless it is already running.
     */
    public synchronized void startDraw() {
        if (!stopped) {
            return;
        }
        stopped = false;
        paused = false;
        drawThread = new Thread(this);
        drawThread.start();
    }

    public void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    /**
     * The feeding loop holds this view's lock while it runs, so the stop flag is set first, without
     * it: the loop ends and lets go of the lock, and a paused loop is woken to see the flag.
     */
    public void stopDraw() {
        stopped = true;
        synchronized (this) {
            paused = false;
            notifyAll();
        }
    }

    /**
     * Moves the sweep back to the left edge.
     */
    public void reset() {
        cursor = 0;
    }

    /**
     * Blanks the drawn wave.
     */
    public void clearQueue() {
        Arrays.fill(data, 0);
        cursor = 0;
        postInvalidate();
    }

    /**
     * Writes one sample at the cursor and advances it, wrapping at the right edge.
     */
    public void addPoint(int value) {
        data[cursor] = value;
        cursor = (cursor + 1) % data.length;
        postInvalidate();
    }
}
