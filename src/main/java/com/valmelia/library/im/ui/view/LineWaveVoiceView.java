/*
 * Draws a centred text label flanked by two mirrored rows of ten rounded bars whose heights scroll
 * outward while recording. startRecording hands a WaveRunnable to a thread pool. That worker loops
 * through shiftWave, a sleep of updateSpeed milliseconds and an invalidate request. onDraw copies
 * the shared heights list under the view's lock before drawing. stopRecording ends the worker loop
 * and puts every bar back to its resting height.
 */
package com.valmelia.library.im.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.library.im.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 折线语音控件
 */

public class LineWaveVoiceView extends View {

    private static final int DEFAULT_LINE_WIDTH = 9;
    private static final int DEFAULT_LINE_GAP = 2;
    private static final int DEFAULT_PADDING = 12;
    private static final int DEFAULT_UPDATE_SPEED = 100;
    /**
     * Resting heights of the ten bars, in multiples of lineWidth. onDraw reads indices 0 to 9, so
     * this array and the heights list must hold at least ten entries.
     */
    private static final int[] DEFAULT_HEIGHTS = new int[]{
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
            DEFAULT_LINE_GAP,
    };

    public class WaveRunnable implements Runnable {

        private WaveRunnable() {
        }

        @Override
        public void run() {
            // The identity check lets startRecording retire an older runnable. Once waveRunnable
            // points to a newer instance, the old loop exits after its current sleep, so only one
            // loop keeps shifting the wave.
            while (isRecording && waveRunnable == this) {
                stepWave(LineWaveVoiceView.this);
                try {
                    // The delay is re-read on every pass, so a call to setUpdateSpeed applies from
                    // the next step.
                    Thread.sleep(getUpdateSpeed(LineWaveVoiceView.this));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // postInvalidate is used because this loop runs on a pool thread, not on the UI
                // thread.
                postInvalidate();
            }
        }
    }

    public static void stepWave(LineWaveVoiceView view) {
        view.shiftWave();
    }

    public static int getUpdateSpeed(LineWaveVoiceView view) {
        return view.updateSpeed;
    }


    private int lineColor;
    private int textColor;
    private float textSize;
    private float lineWidth;
    private String text;
    private int updateSpeed;

    private Paint paint = new Paint();
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Volatile because the worker thread compares itself with this field on each pass while the UI
     * thread replaces it.
     */
    private volatile Runnable waveRunnable;

    private RectF leftRect = new RectF();
    private RectF rightRect = new RectF();

    /**
     * Shared between the worker thread (shiftWave) and the UI thread (onDraw, stopRecording).
     * Every access is synchronized on the view.
     */
    private LinkedList<Integer> heights = new LinkedList<Integer>();

    private float randomScale;

    public boolean isRecording = false;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, context);
        fillList(heights, DEFAULT_HEIGHTS);
        waveRunnable = new WaveRunnable();
    }

    /**
     * 初始化自定义属性
     *
     * @param attrs
     * @param context
     */
    private void initAttributes(AttributeSet attrs, Context context) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);
        lineColor = array.getColor(R.styleable.LineWaveVoiceView_voiceLineColor,context.getResources().getColor(R.color.im_style_color));
        // The fallbacks 9 and 42 are used as raw pixels, because getDimension returns its default
        // value unconverted.
        lineWidth = array.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth, 9);
        textSize = array.getDimension(R.styleable.LineWaveVoiceView_voiceTextSize, 42);
        textColor = array.getColor(R.styleable.LineWaveVoiceView_voiceTextColor,context.getResources().getColor(R.color.im_style_color));
        updateSpeed = array.getColor(R.styleable.LineWaveVoiceView_updateSpeed, 100);
        array.recycle();

        text=context.getString(com.valmelia.library.im.R.string.im_record_please);
    }

    /**
     * 波动动画
     */
    private synchronized void shiftWave() {
        // nextInt(5) yields 0 to 4, so the scale is 2 to 6. For example, 4 gives 40 plus
        // DEFAULT_LINE_GAP, which is 42, so new bars range from 22 to 62 line widths tall.
        randomScale = (float) (new Random().nextInt(5) + 2);
        float height = randomScale * 10;
        height = Math.round(height);
        int h = (int) height + DEFAULT_LINE_GAP;
        // Adding at the front and dropping the last entry keeps the list at ten entries and moves
        // each height one bar outward per step.
        heights.add(0, h);
        heights.removeLast();
    }

    private void fillList(List<Integer> list, int[] heights) {
        list.clear();
        for (int height : heights) {
            list.add(height);
        }
    }

    /**
     * 开始波动
     */
    public synchronized void startRecording() {
        isRecording = true;
        // A fresh runnable replaces the previous one, so any older loop still sleeping stops at
        // its next check.
        waveRunnable = new WaveRunnable();
        executor.execute(waveRunnable);
    }

    /**
     * 停止波动
     */
    public synchronized void stopRecording() {
        isRecording = false;
        heights.clear();
        // fillList clears the list itself, so it ends with exactly the ten resting heights before
        // the redraw.
        fillList(heights, DEFAULT_HEIGHTS);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        float textwidth = paint.measureText(text);

        // Subtracting half of ascent plus descent (ascent is negative) places the text's vertical
        // middle on centerY.
        canvas.drawText(text, centerX - textwidth / 2,
                centerY - (paint.ascent() + paint.descent()) / 2, paint);

        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        List<Integer> drawHeights;
        synchronized (this) {
            // The copy is taken under the lock, so the worker's add and remove cannot change the
            // list while the loop below reads it.
            drawHeights = new ArrayList<Integer>(heights);
        }
        for (int i = 0; i < 10; i++) {
            // Bar i is one lineWidth wide and starts (2i+1) line widths past the text edge, so
            // bars and gaps alternate at equal width. With lineWidth 9, bar 0 covers 9 to 18 px
            // right of the text and bar 1 covers 27 to 36 px.
            leftRect.left = centerX + textwidth / 2 + lineWidth * (i * 2 + 1);
            // Bar height is lineWidth times the list value, centred on centerY. The resting value
            // 2 with lineWidth 9 gives an 18 px bar.
            leftRect.top = centerY - (lineWidth * drawHeights.get(i)) / 2;
            leftRect.right = centerX + textwidth / 2 + lineWidth * (i * 2 + 2);
            leftRect.bottom = centerY + (lineWidth * drawHeights.get(i)) / 2;

            // Mirror of the bar above, placed the same distance to the left of the text.
            rightRect.left = centerX - textwidth / 2 - lineWidth * (i * 2 + 2);
            rightRect.top = centerY - (lineWidth * drawHeights.get(i)) / 2;
            rightRect.right = centerX - textwidth / 2 - lineWidth * (i * 2 + 1);
            rightRect.bottom = centerY + (lineWidth * drawHeights.get(i)) / 2;

            canvas.drawRoundRect(leftRect, 6, 6, paint);
            canvas.drawRoundRect(rightRect, 6, 6, paint);
        }
    }

    /**
     * 动态显示文字
     */
    public synchronized void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    /**
     * 设置刷新频率
     */
    public void setUpdateSpeed(int updateSpeed) {
        this.updateSpeed = updateSpeed;
    }
}
