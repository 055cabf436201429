package com.taltavel.luckbaby.ui.view.draw;

import android.content.Context;
import android.util.AttributeSet;

import com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity;

import java.util.Arrays;

/**
 * The heart screen's pulse wave: the SpO2 module's wave view fed from the screen's waveList. The
 * screen runs it on a thread of its own (new Thread(view)), so it is not stopped until stopDraw().
 */
public class DrawThreadNW extends com.valmelia.module.spo2.ui.view.draw.DrawThreadNW {

    public DrawThreadNW(Context context, AttributeSet attrs) {
        super(context, attrs);
        stopped = false;
    }

    @Override
    public void clearQueue() {
        MonitorHeartActivity.waveList.clear();
        Arrays.fill(data, 0);
        cursor = 0;
        postInvalidate();
    }

    @Override
    public void run() {
        synchronized (this) {
            while (!stopped) {
                try {
                    if (paused)
                        wait();
                    if (MonitorHeartActivity.waveList.size() > 0) {
                        addPoint(MonitorHeartActivity.waveList.remove(0).data);
                        Thread.sleep(MonitorHeartActivity.waveList.size() > 20 ? 12 : 25);
                    } else
                        Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            clearQueue();
        }
    }
}
