/*
 * Draws a pulse-wave bar: a light rounded background with a filled rounded bar whose top edge
 * follows the latest wave amplitude. The run loop takes Wave samples from the shared
 * Lp3MonitorActivity.waveList, stores each amplitude in value and requests a redraw. pause, wakeUp
 * and stop change the loop's flags, and every wait in the loop holds this view's monitor. The
 * drawing area and scale come from onSizeChanged, so nothing is drawn until the first layout.
 */
package com.valmelia.module.lp3.ui.view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.lmtpdecorder.Wave;
import com.valmelia.module.lp3.ui.activity.monitor.Lp3MonitorActivity;

public class DrawPC300SPO2Rect extends View implements Runnable {

    public Paint paint = new Paint();
    public RectF rect;
    public DisplayMetrics metrics;

    public int width;
    public int height;
    public int radius;

    /**
     * Pixels per unit of the 127-unit range; it is set in onSizeChanged.
     */
    public float scale = 0;

    /**
     * A value of 0 means nothing is drawn, which is how clearWave blanks the view.
     */
    public int value = 0;
    public boolean stopped = false;
    public boolean waiting = false;

    public DrawPC300SPO2Rect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public DrawPC300SPO2Rect(Context context) {
        super(context);
        initPaint(context);
    }

    public DrawPC300SPO2Rect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    /**
     * Clears the pause flag and wakes a run loop blocked in wait(). Being synchronized is
     * required, because notify throws unless the caller holds the monitor.
     */
    public synchronized void wakeUp() {
        waiting = false;
        notify();
    }

    /**
     * The background is inset 1 dp on every side from the measured size.
     */
    public final void drawBackground(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.app_FFF8F8));
        rect.set(
                DisplayUtil.dp2px(1f),
                DisplayUtil.dp2px(1f),
                width - DisplayUtil.dp2px(1f),
                height - DisplayUtil.dp2px(1f)
        );
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public final void drawWave(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.app_FF85A8));
        paint.setStyle(Paint.Style.FILL);
        // The top edge is clamped to at least 5 px, so large values stop just inside the top of
        // the view.
        rect.set(
                5f,
                valueToY(value) > 5f ? valueToY(value) : 5f,
                width - 5,
                height - 5
        );
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * 绘制者，实际工作的方法
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        if (value == 0) {
            return;
        }
        // The corner radius is set lazily to half the width; for a 40 px wide view it is 20 px,
        // which rounds the ends of the bar.
        if (radius == 0) radius = width / 2;
        if (rect != null) {
            drawBackground(canvas);
            drawWave(canvas);
        }
    }

    /**
     * 测量时记录控件的宽高
     *
     * @param widthMeasureSpec  宽度 输入
     * @param heightMeasureSpec 高度 输入
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are one pixel less than the measured size, and they feed the right and bottom
        // edges in both draw methods.
        width = getMeasuredWidth() - 1;//得到，总宽度
        height = getMeasuredHeight() - 1;//得到总高度

    }

    /**
     * 控件大小变化时，重建绘制区域并计算缩放比例
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 老宽度，第一次运行代表0
     * @param oldh 老高度，第一次运行代表0
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h);
        // For example, a view 254 px tall gives scale = 254 / 127 = 2 px per unit.
        scale = rect.height() / 127f * 1f;
    }

    /**
     * sleep睡眠的时候，不会释放锁
     * wait暂停的时候，一定会释放锁
     * 一旦notify，是从wait继续，而非从头开始
     */
    @Override
    public void run() {
        // wait releases the lock, so setProgress, wakeUp and stop can get in while the loop
        // sleeps.
        synchronized (this) {
            while (!stopped) {
                try {
                    // A paused loop blocks here until wakeUp or stop calls notify; it then goes on
                    // from this point.
                    if (waiting) {
                        wait();
                    }
                    // One sample is taken per pass, and postInvalidate is used because it may be
                    // called off the UI thread.
                    if (Lp3MonitorActivity.waveList.size() > 0) {
                        Wave wave = Lp3MonitorActivity.waveList.remove(0);
                        if (wave != null)
                            value = wave.amplitude;
                        postInvalidate();

                        // When more than 25 samples are queued, the loop waits 17 ms instead of 20
                        // ms so that it drains the backlog faster.
                        if (Lp3MonitorActivity.waveList.size() > 25) {
                            wait(17);
                        } else {
                            wait(20);
                        }
                    } else {
                        // An empty queue is polled again every 100 ms.
                        wait(100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置进度并刷新
     *
     * @param value 进度
     */
    public void setProgress(int value) {
        this.value = value;
        postInvalidate();
    }

    /**
     * Y is measured upward from rect.bottom by scale times the scaled value, so a larger result
     * raises the top of the bar.
     */
    public final float valueToY(int value) {
        return rect.bottom - scale *
                ((float) NumberUtils.div(value, 15.0) * 100);
    }

    public void pause() {
        this.waiting = true;
    }

    public void start() {
        this.stopped = false;
    }

    /**
     * notify wakes a loop stuck in any wait, so it sees stopped and leaves; without it, a paused
     * loop would never end.
     */
    public void stop() {
        this.stopped = true;
        synchronized (this) {
            notify();
        }
    }

    /**
     * Empties the shared queue as well, so samples still queued are not drawn. Unlike setProgress,
     * this uses invalidate, so it must run on the UI thread.
     */
    public void clearWave() {
        value = 0;
        Lp3MonitorActivity.waveList.clear();
        invalidate();
    }

    public boolean isWaiting() {
        return waiting;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Only the stroke width depends on screen density: 3 dp, or 9 px at a density of 3.
     */
    public final void initPaint(Context context) {
        WindowManager max = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        max.getDefaultDisplay().getMetrics(metrics);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3 * metrics.density);
    }
}
