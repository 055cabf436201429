package com.taltavel.luckbaby.ui.view.ecg;

import android.content.Context;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A view that draws a scrolling wave of the last samples it was given and owns the thread that
 * feeds them. restart() starts the thread (run() is the subclass's feeding loop), stopDraw() ends
 * it, and resume() wakes it after a pause.
 */
public class BaseDraw extends View implements Runnable {
    public static final int SAMPLE_COUNT = 300;

    public DisplayMetrics displayMetrics;
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PathEffect pathEffect = new CornerPathEffect(10.0F);
    public int viewWidth;
    public int viewHeight;
    public float waveHeight;
    public float pointSpacing;
    public int[] waveData = new int[SAMPLE_COUNT];
    public volatile boolean stopped = true;
    public volatile boolean paused = false;
    public Thread drawThread;

    public BaseDraw(Context context) {
        super(context);
        displayMetrics = getResources().getDisplayMetrics();
    }

    public BaseDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMetrics = getResources().getDisplayMetrics();
    }

    public BaseDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        waveHeight = h * 0.8F;
        pointSpacing = w / (float) waveData.length;
    }

    @Override
    public void run() {
    }

    public synchronized void restart() {
        stopped = false;
        paused = false;
        drawThread = new Thread(this);
        drawThread.start();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public synchronized void stopDraw() {
        stopped = true;
        paused = false;
        notifyAll();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void refresh() {
        postInvalidate();
    }

    /**
     * Appends the samples at the right end; older ones scroll off the left.
     */
    public void addData(int[] samples) {
        if (samples == null || samples.length == 0) {
            return;
        }
        int n = Math.min(samples.length, waveData.length);
        int[] next = new int[waveData.length];
        System.arraycopy(waveData, n, next, 0, waveData.length - n);
        System.arraycopy(samples, samples.length - n, next, waveData.length - n, n);
        waveData = next;
        postInvalidate();
    }

    public void clearData() {
        waveData = new int[SAMPLE_COUNT];
        postInvalidate();
    }
}
