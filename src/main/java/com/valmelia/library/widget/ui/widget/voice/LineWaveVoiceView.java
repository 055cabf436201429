/*
 * Draws a hint text centred in the view with ten rounded bars on each side, mirrored, whose
 * heights come from the levels list. startWave puts a fresh WaveRunnable on the cached pool. The
 * runnable loops while running is true and it is still the current waveTask: it pushes a random
 * level at the front, drops the last, sleeps updateSpeed ms and posts a redraw. stopWave ends the
 * loop and restores ten minLevel entries. pushRandomLevel, startWave, stopWave, setText and onDraw
 * all lock on the view, so the list never changes while a frame is being drawn.
 */
package com.valmelia.library.widget.ui.widget.voice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.library.widget.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @func: 声纹效果
 */
public class LineWaveVoiceView extends View {

    public static final int defaultLineWidth = 9;
    public static final int minLevel = 2;
    //间隔
    public static final int defaultSpacing = 12;
    public static final int DEFAULT_UPDATE_SPEED = 100;//默认刷新速度

    public Paint paint = new Paint();//画笔
    public ExecutorService executor = Executors.newCachedThreadPool();//用于管理波浪线程的线程池
    public Runnable waveTask;//波浪线程
    public RectF rightBar = new RectF();
    public RectF leftBar = new RectF();
    public LinkedList<Integer> levels = new LinkedList<>();
    public boolean running = false;//是否在运行

    public float level;

    public int lineColor;
    public float lineWidth;
    public float textSize;
    public int textColor;
    public int updateSpeed;
    public String text;

    public final void readAttributes(AttributeSet attrs, Context context) {
        //获取多个属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);

        //获取颜色
        lineColor = typedArray.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, context.getResources().getColor(R.color.app_style_color));
        // getDimension returns the default unconverted, so without the attribute the bars are 9
        // raw pixels wide; textSize likewise falls back to 42 px.
        lineWidth = typedArray.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth, defaultLineWidth);
        textSize = typedArray.getDimension(R.styleable.LineWaveVoiceView_voiceTextSize, 42);
        textColor = typedArray.getColor(R.styleable.LineWaveVoiceView_voiceTextColor, context.getResources().getColor(R.color.app_style_color));
        updateSpeed = typedArray.getColor(R.styleable.LineWaveVoiceView_updateSpeed, DEFAULT_UPDATE_SPEED);

        //使用TypedArray后回收
        typedArray.recycle();
        //设置默认值
        text = context.getString(com.valmelia.library.widget.R.string.im_record_please);
    }

    /**
     * Holds ten entries because onDraw reads indices 0 to 9 and pushRandomLevel keeps the size
     * fixed; at minLevel 2 with lineWidth 9 each bar is 18 px tall.
     */
    public static final int[] defaultLevels = {minLevel, minLevel, minLevel, minLevel, minLevel, minLevel, minLevel, minLevel, minLevel, minLevel};

    /**
     * Produces 22 to 62: nextInt(5) gives 0..4, level becomes 2..6, and realLevel =
     * round(level*2*5)+2. For example, 0 gives 2*10+2 = 22 and 4 gives 6*10+2 = 62.
     */
    public final synchronized void pushRandomLevel() {
        Random random = new Random();
        int number = random.nextInt(5);
        //level的取值范围最低是2
        level = number + 2;
        int eachAdd = 2;
        int realLevel = Math.round(level * eachAdd * 5) + 2;
        // Adding at the head and removing the tail keeps the list at ten entries and shifts older
        // levels one bar outward per tick.
        levels.add(0, realLevel);
        levels.removeLast();
    }

    /**
     * Clears the target, then appends every array value in order, so the list ends up with exactly
     * the array's length.
     */
    public final void fillLevels(List<Integer> levels, int[] array) {
        levels.clear();
        for (int level : array) {
            levels.add(level);
        }
    }

    public class WaveRunnable implements Runnable {

        public WaveRunnable() {
        }

        @Override
        public void run() {
            // The identity check lets startWave replace an older runnable: that one sees waveTask
            // has changed and exits on its next pass instead of running alongside the new one.
            while (running && waveTask == this) {
                advanceWave(LineWaveVoiceView.this);
                try {
                    // The speed is read on every pass, so setUpdateSpeed takes effect from the
                    // next sleep; an interrupt is only printed and the loop keeps going.
                    Thread.sleep(getUpdateSpeed(LineWaveVoiceView.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postInvalidate();
            }
        }
    }

    public static int getUpdateSpeed(LineWaveVoiceView view) {
        return view.updateSpeed;
    }

    public static void advanceWave(LineWaveVoiceView view) {
        view.pushRandomLevel();
    }

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
        fillLevels(levels, defaultLevels);
        // Only assigned, not run; animation begins when startWave submits a new instance.
        waveTask = new WaveRunnable();
    }

    public synchronized void startWave() {
        running = true;
        waveTask = new WaveRunnable();
        executor.execute(waveTask);
    }

    /**
     * Clearing running makes the loop exit after its current sleep; the list is refilled at once
     * so the redraw shows flat bars.
     */
    public synchronized void stopWave() {
        running = false;
        levels.clear();
        fillLevels(levels, defaultLevels);
        postInvalidate();
    }

    public synchronized void setText(String voiceText) {
        this.text = voiceText;
        postInvalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取view的中点
        int horCenter = getWidth() / 2;
        int verCenter = getHeight() / 2;

        paint.setStrokeWidth(0);
        //填充内部文字
        paint.setColor(textColor);
        //绘制提示文件的文本大小
        paint.setTextSize(textSize);
        //绘制默认提示文字
        float textWidth = paint.measureText(text);
        // Ascent is negative, so subtracting half of (ascent + descent) moves the baseline down
        // until the glyph box is centred on verCenter.
        canvas.drawText(text, horCenter - textWidth / 2, verCenter - (paint.ascent() + paint.descent()) / 2, paint);

        //使用画笔绘制直线
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        for (int i = 0; i < 10; i++) {
            // Bar i spans x from textWidth/2 + (2i+1)*lineWidth to +(2i+2)*lineWidth past the
            // centre, leaving one lineWidth gap between bars. Its height is level*lineWidth, split
            // evenly above and below verCenter; level 22 with lineWidth 9 gives 198 px.
            rightBar.set(horCenter + textWidth / 2 + (2 * i + 1) * lineWidth, verCenter - levels.get(i) * lineWidth / 2, horCenter + textWidth / 2 + (2 * i + 2) * lineWidth, verCenter + levels.get(i) * lineWidth / 2);
            // Mirror of the right bar, using the same offsets subtracted from the centre, so both
            // sides show the same level at equal distance from the text.
            leftBar.set(horCenter - textWidth / 2 - (2 * i + 2) * lineWidth, verCenter - levels.get(i) * lineWidth / 2, horCenter - textWidth / 2 - (2 * i + 1) * lineWidth, verCenter + levels.get(i) * lineWidth / 2);
            //绘制四舍五入矩形
            canvas.drawRoundRect(rightBar, 6, 6, paint);
            canvas.drawRoundRect(leftBar, 6, 6, paint);
        }
    }

    public void setUpdateSpeed(int updateSpeed) {
        this.updateSpeed = updateSpeed;
    }
}
