// Stand-in for scwang's MultiWaveHeader (com.scwang.wave.MultiWaveHeader), which no registry serves.
// It fills its bottom part with a few overlapping sine waves, which drift while it is started.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {

    private static final int START_COLOR = 0xFF056CD0;
    private static final int CLOSE_COLOR = 0xFF31AFFE;
    // per wave: wavelength as a share of the width, height as a share of the wave band, speed in widths a second
    private static final float[][] WAVES = {{1.4f, 1.0f, 0.10f}, {1.2f, 0.6f, -0.07f}, {1.0f, 0.8f, 0.05f}};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float waveHeight;
    private boolean running;
    private long lastTime;
    private float seconds;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        waveHeight = 50 * getResources().getDisplayMetrics().density;
        paint.setAlpha(80);
    }

    public void start() {
        if (!running) {
            running = true;
            lastTime = SystemClock.elapsedRealtime();
            invalidate();
        }
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, w, h, START_COLOR, CLOSE_COLOR, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        if (running) {
            long now = SystemClock.elapsedRealtime();
            seconds += (now - lastTime) / 1000f;
            lastTime = now;
        }
        float band = Math.min(waveHeight, height);
        for (float[] wave : WAVES) {
            float length = wave[0] * width;
            float amplitude = wave[1] * band / 2f;
            float shift = wave[2] * width * seconds;
            path.reset();
            path.moveTo(0, height);
            for (int x = 0; x <= width; x += 4) {
                double angle = 2 * Math.PI * (x + shift) / length;
                path.lineTo(x, (float) (height - band + amplitude + amplitude * Math.sin(angle)));
            }
            path.lineTo(width, height);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
