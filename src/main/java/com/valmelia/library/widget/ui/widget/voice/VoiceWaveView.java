package com.valmelia.library.widget.ui.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmelia.library.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 语音输入的声波：一排竖条（addBar 的高度，dp），start 后每 duration 毫秒整体移动一格
 */
public class VoiceWaveView extends View {

    public final List<Integer> bars = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public long duration = 100L;
    public boolean running;

    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            Collections.rotate(bars, 1);
            invalidate();
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.app_style_color));
    }

    public void reset() {
        stop();
        bars.clear();
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void addBar(int heightDp) {
        bars.add(heightDp);
        invalidate();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(step, duration);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 3 * density;
        float gap = 3 * density;
        float total = bars.size() * barWidth + (bars.size() - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < bars.size(); i++) {
            float half = Math.min(bars.get(i) * density, getHeight()) / 2f;
            rect.set(left, centerY - half, left + barWidth, centerY + half);
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, paint);
            left += barWidth + gap;
        }
    }
}
