package com.taltavel.luckbaby.ui.view.draw;

import android.content.Context;
import android.util.AttributeSet;

import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity;

/**
 * The heart screen's SpO2 bar: the SpO2 module's bar fed from the screen's stickList.
 */
public class DrawPC300SPO2Rect extends com.valmelia.module.spo2.ui.view.draw.DrawPC300SPO2Rect {

    public DrawPC300SPO2Rect(Context context, AttributeSet atts) {
        super(context, atts);
    }

    /**
     * Wakes a paused loop too, so that it sees the flag and ends.
     */
    @Override
    public void stop() {
        super.stop();
        resume();
    }

    @Override
    public void clearWave() {
        waveValue = 0;
        MonitorHeartActivity.stickList.clear();
        invalidate();
    }

    @Override
    public void run() {
        synchronized (this) {
            while (!isStopped()) {
                try {
                    if (isPaused()) {
                        wait();
                    }
                    if (MonitorHeartActivity.stickList.size() > 0) {
                        Wave wave = MonitorHeartActivity.stickList.remove(0);
                        if (null != wave) {
                            waveValue = wave.data;
                        }
                        postInvalidate();
                        Thread.sleep(MonitorHeartActivity.stickList.size() > 25 ? 17 : 20);
                    } else {
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
