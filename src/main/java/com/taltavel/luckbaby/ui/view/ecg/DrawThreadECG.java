/*
 * Drives an ECG line view on top of BaseDraw from a background loop. run() takes one packet at a
 * time from the head of the shared Efm60eMonitorActivity.deviceList, passes its data to the
 * inherited addData, and sets its pause by how many packets are waiting. onDraw scales the
 * inherited waveData between its own minimum and maximum and strokes it as a single pink path.
 * stopDraw and the end of run both clear the shared queue along with the inherited data.
 */
package com.taltavel.luckbaby.ui.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import utils.ArrayUtils;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.activity.efm60e.Efm60eMonitorActivity;

public class DrawThreadECG extends BaseDraw {

    /**
     * Divides viewHeight in onSizeChanged to seed yScale; onDraw replaces that yScale on every
     * frame.
     */
    public int sampleWindow = 150;
    public int sampleStep = 10;

    public float currentY = 0f;
    public float yScale = 0;

    public DrawThreadECG(Context context) {
        super(context);
    }

    public DrawThreadECG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawThreadECG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void stopDraw() {
        super.stopDraw();
        // Also empties the shared packet queue, so no queued packets are left for the next run.
        clearData();
    }

    @Override
    public void clearData() {
        Efm60eMonitorActivity.deviceList.clear();
        super.clearData();
    }

    // 将数据值映射为屏幕y坐标，最大值与最小值相同时居中
    public final float toScreenY(int value, float min, float max) {
        // Equal min and max would make yScale infinite in onDraw, so a flat trace is centred
        // instead. Otherwise the value sits 10% down plus its offset times yScale: viewHeight 400,
        // min 100, yScale 2 and value 150 give 40 + 100 = 140.
        if (min == max) {
            currentY = viewHeight / 2f;
        } else {
            currentY = viewHeight * 0.1f + (value - min) * yScale;
        }
        return currentY;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) return;

        linePaint.setPathEffect(pathEffect);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.pink));
        linePaint.setStrokeWidth(displayMetrics.density);

        float max = ArrayUtils.max(waveData);
        float min = ArrayUtils.min(waveData);
        LogUtil.e("需要调整>>> max：" + max + " min：" + min);
        // Maps the min-to-max span onto waveHeight pixels.
        yScale = waveHeight / (max - min);

        Path path = new Path();
        path.moveTo(0, toScreenY(waveData[0], min, max));

        // Index 0 is visited again after moveTo, adding a zero-length segment; x advances by
        // pointSpacing per sample.
        for (int index = 0; index < waveData.length; index++) {
            float y = toScreenY(waveData[index], min, max);
            float x = index * pointSpacing;
            path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        yScale = viewHeight / sampleWindow;
    }

    @Override
    public void run() {
        super.run();
        // The monitor is held for the whole loop. wait() releases it while paused and between
        // packets.
        synchronized (this) {
            while (!stopped) {
                try {
                    if (paused) {
                        wait();
                    }

                    if (Efm60eMonitorActivity.deviceList.size() > 0) {
                        // 从队列中取值并生成波形数据
                        addData(Efm60eMonitorActivity.deviceList.remove(0).data);

                        // With more than 20 packets waiting, the 3 ms pause drains the backlog
                        // faster than the normal 25 ms pace; an empty queue is polled every 500
                        // ms.
                        if (Efm60eMonitorActivity.deviceList.size() > 20) {
                            wait(3);
                        } else {
                            wait(25);
                        }
                    } else {
                        wait(500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            clearData();
        }
    }
}
