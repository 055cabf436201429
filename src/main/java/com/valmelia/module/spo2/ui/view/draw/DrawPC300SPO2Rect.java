/*
 * Animates one filled rounded bar whose top edge follows amplitude values taken from the shared
 * PrSpo2MonitorFragment.waveList. run loops until stopped and sleeps between samples, so it
 * belongs on its own thread: it removes the head sample, stores its amplitude in waveValue and
 * posts a redraw, while onDraw paints a background rounded rect and then the bar from that value.
 * pause, resume, start and stop set flags the loop checks, and resume and stop wake a paused wait
 * on this view's monitor. onSizeChanged must run before drawing, since it creates rect and scale,
 * which valueToY needs.
 */
package com.valmelia.module.spo2.ui.view.draw;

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
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.lmtpdecorder.Wave;
import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;

/**
 * pc300spo2血氧波形绘制View
 */
public class DrawPC300SPO2Rect extends View implements Runnable {
    public RectF rect;
    public Paint paint;//画笔
    /**
     * Set in onSizeChanged to the rect height divided by 127; it stays 0 until then.
     */
    public float scale = 0;
    public int height;//view的高度,px
    public int width;//view的宽度,px
    /**
     * 0 means onDraw paints nothing at all.
     */
    public int waveValue = 0;
    /**
     * 0 until the first non-empty draw, which sets it once to half the width.
     */
    public int cornerRadius;
    public boolean isStop = false;
    public boolean isPaused = false;
    public DisplayMetrics dm;

    /**
     * 构造方法
     *
     * @param context view上下文环境
     * @param atts    布局文件传递过来的参数
     */
    public DrawPC300SPO2Rect(Context context, AttributeSet atts) {
        super(context, atts);
        paint = new Paint();
        initPaint(context);
    }

    public DrawPC300SPO2Rect(Context context) {
        super(context);
        paint = new Paint();
        initPaint(context);
    }

    public DrawPC300SPO2Rect(Context context, AttributeSet atts, int defInt) {
        super(context, atts, defInt);
        paint = new Paint();
        initPaint(context);
    }

    public synchronized void resume() {
        isPaused = false;
        // notify needs this object's monitor, hence synchronized; it wakes the wait in run.
        notify();
    }

    public final void drawBackground(Canvas g) {
        paint.setColor(getResources().getColor(R.color.app_FFF8F8));
        // Inset 1 dp on every side of the measured size.
        rect.set(DisplayUtil.dp2px(1), DisplayUtil.dp2px(1), width - DisplayUtil.dp2px(1), height - DisplayUtil.dp2px(1));
        g.drawRoundRect(rect,
                cornerRadius, cornerRadius, paint);
    }

    /**
     * 绘制矩形
     */
    public final void drawWave(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.app_FF85A8));
        paint.setStyle(Paint.Style.FILL);
        // The top is clamped: if valueToY minus 5 is not above 5, the top is 5; e.g. valueToY of 8
        // gives 3, so the top becomes 5.
        rect.set(5,
                valueToY(waveValue) - 5 > 5 ? valueToY(waveValue) : 5,
                width - 5,
                height - 5);
        canvas.drawRoundRect(rect,
                cornerRadius, cornerRadius, paint);
    }

    public void pause() {
        isPaused = true;
    }

    public void start() {
        isStop = false;
    }

    public void stop() {
        isStop = true;
        // Only a paused loop is blocked in wait and needs waking; a running loop sees isStop at
        // its next check.
        if (isPaused) {
            synchronized (this) {
                notify();
            }
        }
    }

    /**
     * 清空波形数据并重绘
     */
    public void clearWave() {
        waveValue = 0;
        // The list is static and shared, so this empties it for every reader.
        PrSpo2MonitorFragment.waveList.clear();
        invalidate();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        width = this.getMeasuredWidth() - 1;
        height = this.getMeasuredHeight() - 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) return;
        // 当波形数值为0时，不再绘制
        if (waveValue == 0) {
            return;
        }
        // 圆角未设置时，使用宽度的一半作为圆角
        if (cornerRadius == 0) {
            // e.g. a width of 40 gives a radius of 20.
            cornerRadius = width / 2;
        }
        // rect is null until the first onSizeChanged, so nothing is drawn before layout.
        if (rect != null) {
            drawBackground(canvas);
            drawWave(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h);
        // e.g. a height of 254 px gives a scale of 2.
        scale = rect.height() / 127f;
    }

    /**
     * 设置血氧波进度
     *
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        waveValue = progress;
        postInvalidate();
    }

    public final float valueToY(int value) {
        // The y value is rect.bottom minus scale times NumberUtils.div(value, 15.0) times 100;
        // e.g. a div result of 1.0 with scale 2 and bottom 254 gives 54, and larger results raise
        // the bar's top.
        return rect.bottom - scale * ((float) NumberUtils.div(value, 15.0) * 100.0F);
    }

    public final void initPaint(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dm.density * 3f);
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isStopped() {
        return isStop;
    }

    @Override
    public void run() {
        // The whole loop holds this monitor; wait releases it while paused, which lets resume and
        // stop notify.
        synchronized (this) {
            while (!isStopped()) {
                try {
                    if (isPaused()) {
                        // After waking, the loop goes on to read one sample; isStop is rechecked
                        // only at the next iteration.
                        wait();
                    }
                    if (PrSpo2MonitorFragment.waveList.size() > 0) {
                        Wave wave = PrSpo2MonitorFragment.waveList.remove(0);
                        // A null entry is still consumed and triggers a redraw with the previous
                        // value.
                        if (null != wave) {
                            waveValue = wave.amplitude;
                        }
                        postInvalidate();
                        // More than 25 queued samples shortens the delay to 17 ms; otherwise 20
                        // ms, and an empty list waits 100 ms.
                        if (PrSpo2MonitorFragment.waveList.size() > 25) {
                            Thread.sleep(17);
                        } else {
                            Thread.sleep(20);
                        }
                    } else {
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    // Any exception, interruption included, is only logged and the loop continues;
                    // only isStop ends it.
                    e.printStackTrace();
                }
            }
        }
    }
}
